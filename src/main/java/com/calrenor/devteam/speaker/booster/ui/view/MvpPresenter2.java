package com.calrenor.devteam.speaker.booster.ui.view;

/** A presenter of the MVP base classes. */
public interface MvpPresenter2 {
}
