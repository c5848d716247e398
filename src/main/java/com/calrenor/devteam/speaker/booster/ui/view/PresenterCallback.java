/*
 * Callback that copies the colors of a received color group into the presenter's savedColors. When
 * it receives null, it falls back to the library's default color group.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditCustomizeColorGroup$PresenterImp;

import java.util.Objects;

public final class PresenterCallback implements Callback {
    public final ControllerEditCustomizeColorGroup$PresenterImp presenter;

    public PresenterCallback(ControllerEditCustomizeColorGroup$PresenterImp controllerEditCustomizeColorGroup$PresenterImp) {
        this.presenter = controllerEditCustomizeColorGroup$PresenterImp;
    }

    @Override
    public final Object invoke(Object p1) {
        ControllerEditCustomizeColorGroup$PresenterImp presenterImp = this.presenter;
        ColorGroup colorItem = (ColorGroup) p1;
        Objects.requireNonNull(presenterImp);
        // A null argument is replaced by the default group, so savedColors is always taken from
        // some group's colors.
        if (colorItem == null) {
            colorItem = EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.INSTANCE.defaultColorGroup();
        }
        presenterImp.savedColors = colorItem.getColors();
        // Returns null; the only effect is the field write on the presenter.
        return null;
    }
}
