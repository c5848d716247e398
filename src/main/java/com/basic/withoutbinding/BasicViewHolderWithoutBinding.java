/*
 * Base holder for a context. When the context is a LifecycleOwner, the holder registers itself so
 * onActivityDestroy is called on ON_DESTROY. It also reads dimension resources from that context.
 */
package com.basic.withoutbinding;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder基类
 */
public abstract class BasicViewHolderWithoutBinding<T> implements LifecycleObserver {
    public final Context context;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {

    }

    public float getDimension2(@DimenRes int dimenResID) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimension returns pixels already scaled by the display metrics, as an unrounded
        // float.
        float dimension = context.getResources().getDimension(dimenResID);
        return dimension;
    }

    public BasicViewHolderWithoutBinding(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        // Other contexts never deliver ON_DESTROY to onActivityDestroy.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }
}
