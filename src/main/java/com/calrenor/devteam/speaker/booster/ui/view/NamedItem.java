/*
 * Type for items that expose a non-null text label.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

public interface NamedItem {
    @NonNull
    String getLabel();
}
