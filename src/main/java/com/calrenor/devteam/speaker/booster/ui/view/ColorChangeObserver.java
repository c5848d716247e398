/*
 * Adapts a one-argument error callback so that a failure still ends in the configuration callback,
 * which receives the stored config instead of the error.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** Error path of MarqueeShapeLoader: the configuration goes on as far as it was filled. */
public final class ColorChangeObserver extends LambdaBase<Unit> implements Callback<Throwable, Unit> {
    public final Callback<ColorChangeEvent.ColorChangeAction, Unit> callback;
    public final ColorChangeEvent.ColorChangeAction config;

    public ColorChangeObserver(Callback<ColorChangeEvent.ColorChangeAction, Unit> callback, ColorChangeEvent.ColorChangeAction config) {
        super(1);
        this.callback = callback;
        this.config = config;
    }

    /**
     * The Throwable is dropped, so the callback gets no sign that anything failed.
     */
    @Override
    public Unit invoke(Throwable error) {
        callback.invoke(config);
        return Unit.INSTANCE;
    }
}
