package com.calrenor.devteam.speaker.booster.ui.view;

/** The view side of a presenter. */
public interface LifecycleAware {
}
