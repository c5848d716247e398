package com.calrenor.devteam.speaker.booster.ui.view;

public class SharedInstance {
    public static final com.calrenor.devteam.speaker.booster.ui.view.Registry instance = new com.calrenor.devteam.speaker.booster.ui.view.Registry();

    public SharedInstance() {
    }

}
