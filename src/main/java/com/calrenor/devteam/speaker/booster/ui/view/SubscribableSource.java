/*
 * Base for sources whose subscribe wraps subscribeActual: a NullPointerException escapes
 * unchanged, and any other throwable is first passed to AppUtils.throwIfFatal and then rethrown
 * inside a NullPointerException that carries the original as its cause.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

abstract public class SubscribableSource<T> {
    final public void subscribe(SingleObserver<? super T> observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            AppUtils.throwIfFatal(e);

            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e);

            throw e2;
        }
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);

}
