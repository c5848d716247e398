package com.calrenor.devteam.speaker.booster.ui.view;

/** Marks the screens on which an app-open ad may show. */
public interface ViewController {
}
