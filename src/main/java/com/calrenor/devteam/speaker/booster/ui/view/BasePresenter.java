package com.calrenor.devteam.speaker.booster.ui.view;

/** The presenter the edge-lighting edit screen creates. */
public interface BasePresenter extends MvpPresenter {
}
