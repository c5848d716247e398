/*
 * Adds nothing to VHolder_borderSetting; it only passes the item view to the constructor.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class VHolder_borderColorSet<T> extends VHolder_borderSetting<T> {
    public VHolder_borderColorSet(@NonNull View view) {
        super(view);
    }
}
