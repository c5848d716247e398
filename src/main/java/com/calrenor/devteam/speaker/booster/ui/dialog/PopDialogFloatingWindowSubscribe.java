/*
 * Full-screen dimmed popup promoting a subscription. The subscribe button sets subscribed,
 * dismisses the popup, logs a subscribe event and opens the main activity's remove-ad dialog. The
 * listener is cast to SubscribeCallbackHolder to reach that activity. The close button only
 * dismisses. restoreWindowAlpha logs a close event unless subscribe was pressed.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.activity.SubscribeCallbackHolder;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;

public class PopDialogFloatingWindowSubscribe extends BasePopDialog<Activity> {
    /**
     * Lets restoreWindowAlpha tell a subscribe click apart from a plain close.
     */
    public boolean subscribed = false;

    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_subscribe)
    public ImageView btnSubscribe;
    public SubscribeListener listener;

    public interface SubscribeListener {
    }

    public PopDialogFloatingWindowSubscribe(@NonNull Activity activity, SubscribeListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void restoreWindowAlpha() {
        if (!subscribed) {
            Analytics.logEvent("floating_explain_click", "close");
        }
        super.restoreWindowAlpha();
    }

    @OnClick({R.id.btn_close, R.id.btn_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismissPopup();
                break;
            case R.id.btn_subscribe:
                // Set before dismissPopup, so the flag is already true if dismissal leads to
                // restoreWindowAlpha.
                subscribed = true;

                dismissPopup();

                // The cast happens after dismissing, so a listener of another type throws
                // ClassCastException once the popup is already closed.
                final SubscribeCallbackHolder callback = (SubscribeCallbackHolder) listener;
                Analytics.logEvent("floating_explain_click", "subscribe");

                final MainActivity mainActivity = callback.activity;
                mainActivity.getRemoveAdDialog().showPopup();
                break;
        }
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_floating_window_subscribe;
    }
}
