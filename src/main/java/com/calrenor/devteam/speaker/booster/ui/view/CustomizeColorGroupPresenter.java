/*
 * The presenter side of the colour group editor: save a colour list with a pattern, load the
 * group, and ask whether given colours count as changes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The custom colour group editor's presenter. */
public interface CustomizeColorGroupPresenter extends MvpPresenter {
    void saveColors(int[] colors, int pattern, ResultCallback2<ColorGroup> callback);

    void loadColorGroup();

    boolean hasChanges(int[] colors);
}
