/*
 * Coroutine exception handler registered under the key given to its constructor. Its
 * handleException does nothing, so any failure routed to it is neither logged nor rethrown.
 */
package app.billing;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineExceptionLogger(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        // Uncaught coroutine exceptions are ignored.
    }
}
