package com.calrenor.devteam.speaker.booster.ui.view;

import com.basic.mvp.BasicMvpController$MvpPresenterImp;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;

public final class SettingsResultHandler implements Callback {

    public final ControllerEditEdgeLighting$PresenterImp presenter;

    public SettingsResultHandler(ControllerEditEdgeLighting$PresenterImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        BasicMvpController$MvpPresenterImp presenter = this.presenter;
        // The argument must be a LightingConfig.Entry and the view an EdgeLightingEditView, or the
        // casts throw ClassCastException.
        LightingConfig.Entry entry = (LightingConfig.Entry) p1;
        // Forward the result to the presenter's attached view
        ((EdgeLightingEditView) presenter.view).updateSettings(entry);
        // Always returns null.
        return null;
    }
}
