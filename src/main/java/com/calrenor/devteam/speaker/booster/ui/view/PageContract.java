package com.calrenor.devteam.speaker.booster.ui.view;

/** The layout a page or dialog inflates. */
public interface PageContract {
    int getLayoutId();
}
