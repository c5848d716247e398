/*
 * Callback that passes each ColorChangeAction to the presenter's view through
 * setMarqueeConfiguration.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

import kotlin.Unit;

public final class SettingsResultHandler implements Callback<ColorChangeEvent.ColorChangeAction, Unit> {

    public final ControllerEditEdgeLighting$PresenterImp presenter;

    public SettingsResultHandler(ControllerEditEdgeLighting$PresenterImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(ColorChangeEvent.ColorChangeAction action) {
        // Forward the loaded configuration to the presenter's attached view
        presenter.view.setMarqueeConfiguration(action);
        // Returning Unit.INSTANCE meets the Callback's Unit result type, the Kotlin value for a
        // function with no meaningful result.
        return Unit.INSTANCE;
    }
}
