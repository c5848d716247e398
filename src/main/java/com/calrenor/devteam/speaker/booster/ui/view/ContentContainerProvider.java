/*
 * A single method returning the ViewGroup that holds a screen's content.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.ViewGroup;

/**
 * A screen that hands out the view group its content sits in.
 */
public interface ContentContainerProvider {
    ViewGroup getContentContainer();
}
