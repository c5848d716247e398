package com.calrenor.devteam.speaker.booster.ui.view;

public final class ErrorCallbackAdapter implements g23 {
    public final g23 callback;

    // Ignores the received error and invokes the wrapped callback with null.
    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke(null);
        return null;
    }

    public ErrorCallbackAdapter(g23 callback) {
        this.callback = callback;
    }
}
