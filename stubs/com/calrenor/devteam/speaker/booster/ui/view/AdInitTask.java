// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The ad SDK's start-up task, queued on the app's init tasks; there is no SDK to start. */
public class AdInitTask implements Runnable {

    @Override
    public void run() {
    }
}
