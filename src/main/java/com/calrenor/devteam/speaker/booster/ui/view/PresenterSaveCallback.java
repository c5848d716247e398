package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditCustomizeColorGroup$PresenterImp;

/**
 * Shows the group loaded for the editor in its view; a null group falls back to the default one.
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
        // colors and style. The view therefore always gets a non-null group.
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
