/*
 * Calls made on the colour page: apply a group, select by a colours string or a pattern name, and
 * start observing the stored sets.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The colour page: themes, custom groups, colour library and patterns. */
public interface ColorSetView {
    void applySelectedColor(ColorGroup colorGroup);

    void selectColorGroup(String colors);

    void selectPatternById(String patternName);

    void observeColorSets();
}
