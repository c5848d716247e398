/*
 * Wraps a MessageCallback as a MessageHandler whose four callbacks are each packaged as a task and
 * sent to a TaskDispatcher picked at construction, so delivery happens on a thread chosen by where
 * the logger was built. wrap builds one, returns NONE for null and refuses to wrap a
 * MessageLogger.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;

public class MessageLogger implements MessageHandler {
    public final MessageHandler delegate;
    public final TaskDispatcher handler;
    public static final NoOpMessageLogger NONE = new NoOpMessageLogger();

    // Creates an instance without a delegate or a dispatcher.
    public MessageLogger(int ignored) {
        this.delegate = null;
        this.handler = null;
    }

    public MessageLogger(final MessageCallback delegate) {
        this.delegate = delegate;
        Looper myLooper = Looper.myLooper();
        // A thread with a looper gets the shared main handler if that looper is the main one,
        // otherwise a new Handler on its own looper.
        Handler looperHandler = myLooper != null ? myLooper == Looper.getMainLooper() ? MainHandlers.get() : new Handler(myLooper) : null;
        if (looperHandler != null) {
            TaskDispatcher dispatcher = new HandlerTaskDispatcher(looperHandler);
            this.handler = dispatcher;
            looperHandler.getLooper();
            return;
        }
        Thread thread = Thread.currentThread();
        Reference reference = MainThreadDispatch.MAIN_THREAD.threadRef;
        // Without a looper, tasks run immediately on the recorded main thread; on any other thread
        // they are posted to the main handler.
        if (thread == (reference != null ? reference.get() : null)) {
            this.handler = MainThreadDispatch.IMMEDIATE;
        } else {
            this.handler = new HandlerTaskDispatcher(MainHandlers.get());
        }
    }

    public static MessageLogger wrap(final MessageCallback callback) {
        if ((Object) callback instanceof MessageLogger) {
            throw new IllegalArgumentException();
        }
        return callback != null ? new MessageLogger(callback) : NONE;
    }

    @Override
    public void onMessage(String str) {
        this.handler.dispatch(new MessageTask(this, str));
    }

    @Override
    public void onDetail(final String str) {
        this.handler.dispatch(new DetailTask(this, str));
    }

    @Override
    public void onTaggedMessage(final String str, final String str2, final MessagePayload payload) {
        this.handler.dispatch(new TaggedMessageTask(this, str, str2, payload));
    }

    @Override
    public void onMessageWithPayload(final String str, final MessagePayload payload) {
        this.handler.dispatch(new PayloadMessageTask(this, str, payload));
    }
}
