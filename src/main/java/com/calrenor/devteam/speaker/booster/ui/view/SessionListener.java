package com.calrenor.devteam.speaker.booster.ui.view;

public interface SessionListener {

    void onUserLoaded(ColorGroup user);

    void onCancel();

    void onCodeSent(String sessionId);

    void onNameChanged(String name);

}
