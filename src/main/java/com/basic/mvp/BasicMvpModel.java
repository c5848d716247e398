/*
 * Base model that keeps the context it was given.
 */
package com.basic.mvp;

import android.content.Context;

/**
 * MVP的Model基类
 */
public class BasicMvpModel {
    public final Context context;

    public BasicMvpModel(Context context) {
        this.context = context;
    }
}
