/*
 * A Handler on the context's main looper that holds the context only weakly. It drops each message
 * once the context has been collected or, for an activity, once it is finishing or destroyed. When
 * it observes the lifecycle, ON_DESTROY clears all of its pending callbacks and messages. The
 * four-argument constructor's mask can override the callback and the observation flag.
 */
package com.basic.withoutbinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * 引用Activity弱引用的Handler
 */
public final class SafeHandler extends Handler implements LifecycleObserver {
    public final WeakReference<Context> contextRef;

    @Override
    public void dispatchMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        final Context context = contextRef.get();
        if (context instanceof Activity) {
            // A finishing or destroyed activity has every message dropped before dispatch.
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }
        // A context that has been garbage collected also drops the message.
        if (context == null) {
            return;
        }
        super.dispatchMessage(msg);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onActivityDestroy() {
        // A null token removes every pending callback and message, whatever its token.
        removeCallbacksAndMessages(null);
    }

    public SafeHandler(Context context, Callback callback, boolean observeLifecycle) {
        super(context.getMainLooper(), callback);
        Intrinsics.checkNotNullParameter(context, "context");
        if (observeLifecycle && context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        // The weak reference keeps queued messages from holding the activity in memory.
        this.contextRef = new WeakReference<>(context);
    }

    public SafeHandler(Context context) {
        this(context, null, true);
    }

    public SafeHandler(Context context, Callback callback) {
        this(context, callback, true);
    }

    // mask bit 2 drops the callback, mask bit 4 forces lifecycle observation
    public SafeHandler(Context context, Callback callback, boolean observeLifecycle, int mask) {
        // With mask 4 and observeLifecycle false, the handler still observes. With mask 2 the
        // callback becomes null. With mask 6 both apply.
        this(context, (mask & 2) != 0 ? null : callback, (mask & 4) != 0 ? true : observeLifecycle);
    }
}
