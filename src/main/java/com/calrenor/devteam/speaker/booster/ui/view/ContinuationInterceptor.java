/*
 * Coroutine context element that wraps continuations and releases them again; Key.INSTANCE is the
 * key it is stored under in a CoroutineContext.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

    public interface ContinuationInterceptor extends CoroutineContext.Element {
        /**
         * Initialised through computeDefaultValue, which returns 0.
         */
        int DEFAULT_VALUE = computeDefaultValue();

        static int computeDefaultValue() {
            return 0;
        }

        <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

        void releaseInterceptedContinuation(Continuation<?> continuation);

        final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
            public static final Key INSTANCE = new Key();
        }
    }
