/*
 * The calls the presenter makes to push the pattern name, colour text, border group and a full
 * refresh.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The edge-lighting edit screen as its presenter sees it. */
public interface EdgeLightingView extends MvpView {
    void onTitleChanged(String patternName);

    void onTextChanged(String colors);

    void onColorBorderChanged(ColorGroup colorGroup);

    void onRefresh();
}
