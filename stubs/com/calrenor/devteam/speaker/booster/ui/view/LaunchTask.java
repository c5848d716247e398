// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** Shows the launch ad once the sequence is due; the session has none. */
public class LaunchTask implements Runnable {

    public final AppSession session;

    public final LaunchCallback callback;

    public LaunchTask(AppSession session, LaunchCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
