package com.calrenor.devteam.speaker.booster.ui.view;

/** Presenter of an edge-lighting screen. */
public interface MvpPresenter extends MvpPresenter2 {
}
