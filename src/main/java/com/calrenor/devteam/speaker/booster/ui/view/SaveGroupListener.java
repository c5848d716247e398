/*
 * Runs after the edited colour group is loaded. It writes the chosen colours and pattern into the
 * group and passes it to the presenter's repository save, along with the success and error
 * callbacks it was given.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditCustomizeColorGroup$PresenterImp;

import kotlin.Unit;

/** The edited group is loaded: stores the new colours and pattern in it (a new group if it is gone). */
public final class SaveGroupListener implements Callback<ColorGroup, Unit> {
    public final ControllerEditCustomizeColorGroup$PresenterImp presenter;
    public final int[] colors;
    public final int pattern;
    public final EdgeLightingCallback callback;
    public final ErrorCallbackAdapter errorCallback;

    public SaveGroupListener(ControllerEditCustomizeColorGroup$PresenterImp presenter, int[] colors, int pattern,
                             EdgeLightingCallback callback, ErrorCallbackAdapter errorCallback) {
        this.presenter = presenter;
        this.colors = colors;
        this.pattern = pattern;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Unit invoke(ColorGroup group) {
        // A null group means it no longer exists. A fresh group with id 0 and empty fields is
        // saved instead, so the edit is not lost.
        if (group == null) {
            group = new ColorGroup(0L, "", 0, null, "");
        }
        group.colorGroupString = EdgeLightingInstance.ColorGroupSettings.join(colors);
        // The pattern index is stored as the style name that BorderStyles gives for it.
        group.patternResName = BorderStyles.INSTANCE.getStyleName(pattern);
        // The save result goes to the callbacks passed in, not back here.
        presenter.repository.saveColorGroup(group, callback, errorCallback);
        return Unit.INSTANCE;
    }
}
