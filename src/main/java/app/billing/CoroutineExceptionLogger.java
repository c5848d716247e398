package app.billing;

import com.calrenor.devteam.speaker.booster.ui.view.AbstractCoroutineContextElement;
import com.calrenor.devteam.speaker.booster.ui.view.CoroutineContext;
import com.calrenor.devteam.speaker.booster.ui.view.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineExceptionLogger(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        // Uncaught coroutine exceptions are ignored.
    }
}
