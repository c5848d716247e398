/*
 * Records the outcome of a setup Task on the shared AppContext, 1 for success and 2 for failure,
 * and then notifies each registered setup listener in list order. On success each listener's
 * onSuccess is followed by AnalyticsTracker's onSetupComplete, so the tracker is called once per
 * listener, and not at all when the list is empty.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SetupCompleteListener implements OnCompleteListener<Void> {
    public final AppContext app;

    public SetupCompleteListener(AppContext app) {
        this.app = app;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.app.setupState = 1;
        } else {
            this.app.setupState = 2;
        }
        AppContext appContext = this.app;

        for(int i = 0; i < appContext.setupListeners.size(); ++i) {
            if (task.isSuccessful()) {
                byte[] key = new byte[0];
                byte[] result = new byte[0];
                XorStringDecoder.xorDecode(key, result);
                appContext.setupListeners.get(i).onSuccess();
                AnalyticsTracker.getInstance().onSetupComplete();
            } else {
                appContext.setupListeners.get(i).onFailure();
            }
        }
    }
}
