/*
 * An abstract base whose constructor passes the arity, meaning the number of arguments, to
 * Kotlin's Lambda.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class under the name its callers give it. */
public abstract class LambdaBase<R> extends Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
