/*
 * Popup dismiss listener that reports a result and then announces on the event bus that the ad
 * popup has closed.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.PopupWindow;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import org.greenrobot.eventbus.EventBus;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopDialogAdLoading.ResultCallback callback;

    public PopupDismissListener(PopDialogAdLoading.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onDismiss() {
        PopDialogAdLoading.ResultCallback callback = this.callback;
        // The callback is optional, and when it is null only the event is posted.
        if (callback != null) {
            callback.onResult(true);
        }
        // Always posted to the default EventBus, whether or not a callback was given.
        EventBus.getDefault().post(PopupResult.ResultCodes.ON_AFTER_SHOW_ADS);
    }
}
