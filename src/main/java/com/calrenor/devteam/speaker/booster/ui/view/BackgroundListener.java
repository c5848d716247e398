/*
 * Tracks on its owner whether the app is in the background; on entering the background it also
 * removes the owner's pending callback from its host, while returning to the foreground only
 * clears the flag.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundOwner owner;

    public BackgroundListener(BackgroundOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        if (z) {
            this.owner.inBackground = true;
            RunnableHost runnableHost = this.owner.task;
            runnableHost.host.removeCallbacks(runnableHost.callback);
            return;
        }
        this.owner.inBackground = false;
    }
}
