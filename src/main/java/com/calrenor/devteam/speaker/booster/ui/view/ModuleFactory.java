/*
 * Creates a non-null PanelModule from a non-null Context and ViewHolder.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ModuleFactory {

    @NonNull
    PanelModule create(@NonNull Context context, @NonNull ViewHolder panelHolder);

}
