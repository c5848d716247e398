/*
 * Body of the background load. It casts the emitter to Callback2 and hands it every row that
 * eqDao.getAll returns for the EqConfig.isAndroidP flag; any other emitter type fails the cast.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.Unit;

/** Loads the preset list (every preset for this device's equalizer) off the main thread. */
public final class PresetSource implements Function2<Object, Unit> {
    public static final PresetSource INSTANCE = new PresetSource();

    @Override
    public Unit invoke(Object emitter) {
        ((Callback2) emitter).onSuccess(EqPresetRepository.eqDao.getAll(EqConfig.isAndroidP));
        return Unit.INSTANCE;
    }
}
