/*
 * What the presenter pushes into the editor: the group id, the border pattern drawable id and the
 * colours.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The custom colour group editor as its presenter sees it. */
public interface CustomizeColorGroupView extends MvpView {
    void setGroupId(long id);

    void setBorderStyle(int patternResId);

    void setColors(int[] colors);
}
