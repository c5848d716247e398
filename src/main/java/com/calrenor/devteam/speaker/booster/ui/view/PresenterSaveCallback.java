package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditCustomizeColorGroup$PresenterImp;

/**
 * Applies a chosen color group to the edit view and hands it to the interactor; a null group falls
 * back to the default one.
 */
public final class PresenterSaveCallback implements Callback {
    public final ControllerEditCustomizeColorGroup$PresenterImp presenter;

    public PresenterSaveCallback(ControllerEditCustomizeColorGroup$PresenterImp presenterImp) {
        this.presenter = presenterImp;
    }

    @Override
    public final Object invoke(Object obj) {
        ControllerEditCustomizeColorGroup$PresenterImp presenterImp = this.presenter;
        ColorGroup colorGroup = (ColorGroup) obj;
        // A null group becomes an unsaved default: id 0, empty name, and the settings' default
        // colors and style. The view and the task therefore always get a non-null group.
        if (colorGroup == null) {
            // reading the holder makes sure the settings class is initialised first
            colorGroup = new ColorGroup(0L, "", 0, EdgeLightingInstance.ColorGroupSettings.INSTANCE.getDefaultColors(), EdgeLightingInstance.ColorGroupSettings.INSTANCE.getDefaultStyle());
        }
        presenterImp.view.setGroupId(colorGroup.id);
        presenterImp.view.setBorderStyle(BorderStyles.INSTANCE.getIconResId(colorGroup.patternResName));
        presenterImp.view.setColors(colorGroup.getColors());
        return null;
    }
}
