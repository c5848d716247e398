/*
 * A singleton one-argument function: it takes the callback that receives a colour-change action,
 * hands it to ColorGroupRepository.loadEdgeLighting and returns Unit.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/**
 * The loader the app hands to EdgeLightingInstance.init: it builds the marquee configuration from
 * the stored settings and colour group and passes it on.
 */
public final class EdgeLightingListener extends LambdaBase<Unit> implements Callback<Callback<ColorChangeEvent.ColorChangeAction, Unit>, Unit> {
    public static final EdgeLightingListener INSTANCE = new EdgeLightingListener();

    public EdgeLightingListener() {
        // Arity 1 means the function takes the single callback argument.
        super(1);
    }

    @Override
    public Unit invoke(Callback<ColorChangeEvent.ColorChangeAction, Unit> callback) {
        ColorGroupRepository.instance.loadEdgeLighting(callback);
        return Unit.INSTANCE;
    }
}
