/*
 * Shows a full-screen dimmed popup that asks for Do Not Disturb access. When OK is tapped, it
 * opens the system notification-policy settings through the SettingsCallbackImpl's activity with
 * request code 10086. The settingsOpened flag links the click handler to restoreWindowAlpha, which
 * logs a cancel event only when OK was not used.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils.SettingsCallbackImpl;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;

import java.util.Objects;

public class NotificationPermissionDialog extends BasePopDialog<Activity> {
    /**
     * Only SettingsCallbackImpl works here, because the OK and cancel paths both cast to it; any
     * other Callback implementation throws ClassCastException.
     */
    public Callback callback;

    /**
     * Set only on the OK path and never reset, so once OK is tapped this dialog instance stops
     * logging cancel.
     */
    public boolean settingsOpened = false;

    public NotificationPermissionDialog(@NonNull Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public float getDimAmount() {
        return 0.3F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_permission_request;
    }

    @Override
    public int getPopupWidth() {
        return -1;
    }

    @Override
    public int getPopupHeight() {
        return -1;
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        if (!this.settingsOpened)
            Analytics2.logEvent("DND_permission_click", "cancel");
    }

    @OnClick
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i != R.id.btn_cancel) {
            if (i == R.id.btn_ok) {
                Callback callback = this.callback;
                if (callback != null) {
                    SettingsCallbackImpl settingsCallback = (SettingsCallbackImpl)callback;
                    Analytics2.logEvent("DND_permission_click", "ok");
                    // opens the system "Do Not Disturb" access screen with this app highlighted
                    Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                    Bundle bundle = new Bundle();
                    // The package name goes both into the plain extra and into the nested bundle,
                    // so the settings screen receives the key in either form.
                    bundle.putString(":settings:fragment_args_key", settingsCallback.activity.getPackageName());
                    intent.putExtra(":settings:fragment_args_key", settingsCallback.activity.getPackageName());
                    intent.putExtra(":settings:show_fragment_args", bundle);
                    // The activity's onActivityResult must match request code 10086 to react when
                    // the user returns from settings.
                    settingsCallback.activity.startActivityForResult(intent, 10086);
                }
                // Without a callback the settings screen is not opened, but the flag is still set,
                // so no cancel event is logged.
                this.settingsOpened = true;
                dismissPopup();
            }
        } else {
            Callback callback = this.callback;
            if (callback != null)
                Objects.requireNonNull((SettingsCallbackImpl)callback);
            dismissPopup();
        }
    }

    public interface Callback {}
}
