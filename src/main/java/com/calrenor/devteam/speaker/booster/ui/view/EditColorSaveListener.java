/*
 * Handles the result of saving a customized color group. On a non-null ColorGroup it logs two
 * analytics events, returns result code 201 with the group id and a SaveChanged flag, and finishes
 * the activity. A null result leaves the activity open.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Intent;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;

import java.util.Objects;

public final class EditColorSaveListener implements ResultCallback2 {
    public final EditCustomizeColorGroupActivity activity;

    @Override
    public final void onResult(final Object result) {
        final EditCustomizeColorGroupActivity activity = this.activity;
        final ColorGroup colorGroup = (ColorGroup) result;
        Objects.requireNonNull(activity);
        if (colorGroup != null) {
            Analytics2.logEvent("edge_color_customize_click", "save");
            // Pattern positions are logged starting from 1. A pattern missing from
            // DefaultPatterns.PATTERNS gives indexOf -1, so it logs 0.
            Analytics2.logEvent("edge_color_customize_click", "pattern = " + (DefaultPatterns.PATTERNS.indexOf(activity.editState.pattern) + 1));
            final Intent intent = new Intent();
            intent.putExtra("SaveChanged", true);
            intent.putExtra("CustomizeColorGroupId", colorGroup.id);
            activity.setResult(201, intent);
            activity.finish();
        }
    }

    public EditColorSaveListener(final EditCustomizeColorGroupActivity activity) {
        this.activity = activity;
    }
}
