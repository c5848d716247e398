/*
 * Full-screen dimmed popup asking for permission to draw over other apps. The allow button marks
 * the permission as requested. On API 23 or later, when overlays are not yet allowed, it launches
 * the system overlay settings for this package through the activity's settingsLauncher, then
 * dismisses. The listener is cast to PermissionDialogCallback to reach that activity, so any other
 * listener type fails on that click. restoreWindowAlpha logs a close event unless the allow button
 * was pressed first.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.activity.PermissionDialogCallback;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.BoostStatusNotifier;

public class PopDialogFloatingWindowPermission extends BasePopDialog<Activity> {
    public FloatingPermissionListener listener;
    /**
     * Lets restoreWindowAlpha tell an allow click apart from a plain close.
     */
    public boolean permissionRequested = false;

    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_allow_permission)
    public TextView btnAllowPermission;

    /**
     * Has no methods; the click handler casts the listener to PermissionDialogCallback to reach
     * its activity.
     */
    public interface FloatingPermissionListener {
    }

    public PopDialogFloatingWindowPermission(@NonNull Activity activity,
                                             FloatingPermissionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void restoreWindowAlpha() {
        if (!permissionRequested) {
            Analytics.logEvent("floating_permission_click", "close");
        }
        super.restoreWindowAlpha();
    }

    @OnClick({R.id.btn_close, R.id.btn_allow_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismissPopup();
                break;
            case R.id.btn_allow_permission:
                // Set first, so any later restoreWindowAlpha call skips the close event.
                permissionRequested = true;

                final PermissionDialogCallback callback = (PermissionDialogCallback) listener;
                // The settings intent is built only when overlays are not yet allowed and the API
                // level is at least 23, where the overlay-permission settings action exists.
                if (!BoostStatusNotifier.canDrawOverlays(callback.activity) && Build.VERSION.SDK_INT >= 23) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    // The package URI opens this app's own overlay setting rather than the list of
                    // all apps.
                    intent.setData(Uri.fromParts("package", callback.activity.getPackageName(), null));
                    callback.activity.settingsLauncher.launch(intent);
                }

                dismissPopup();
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
        return R.layout.dialog_floating_window_permission;
    }
}
