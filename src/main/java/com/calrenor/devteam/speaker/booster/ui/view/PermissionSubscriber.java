package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * The end of a permission chain: each value goes to onNext, and an exception from it to onError.
 */
public class PermissionSubscriber implements ThrowingConsumer<Object> {
    public final ThrowingConsumer<Object> onNext;
    public final ThrowingConsumer<Throwable> onError;
    public final MarkerInterface onComplete;
    public final ThrowingConsumer<Object> onSubscribe;

    public PermissionSubscriber(ThrowingConsumer<Object> onNext, ThrowingConsumer<Throwable> onError,
                                MarkerInterface onComplete, ThrowingConsumer<Object> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void accept(Object value) throws Exception {
        try {
            onNext.accept(value);
        } catch (Exception e) {
            onError.accept(e);
        }
    }
}
