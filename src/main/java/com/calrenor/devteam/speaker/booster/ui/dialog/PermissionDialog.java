/*
 * Dialog shown over MainActivity that asks for microphone access. onCreate inflates the layout,
 * binds the views with ButterKnife and sizes a centred, untitled, transparent window. On allow, it
 * starts the visualizer at once when RECORD_AUDIO is already granted; otherwise it builds a
 * permission request chain through the activity's PermissionChecker, and ActivityHost receives the
 * outcome. Close, back and the already-granted path all end in showEnterInterstitial, and each
 * show clears the "is_first_start_app" flag.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ActivityHost;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import android.app.Dialog;
import com.calrenor.devteam.speaker.booster.ui.view.MarkerInterface;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionChain;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionChecker;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionDenied;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionGranted;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionRequester;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionSchedulers;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionSource;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionStep;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionSubscriber;
import com.calrenor.devteam.speaker.booster.ui.view.ThrowingConsumer;

import java.util.Objects;

public class PermissionDialog extends Dialog {
    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    @BindView(R.id.tv_allow)
    public TextView mTvAllow;

    @BindView(R.id.tv_synopsis)
    public TextView mTvContent;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public Context context;

    public MainActivity activity;

    /**
     * The context is cast to MainActivity, so passing any other context throws ClassCastException.
     */
    public PermissionDialog(@NonNull Context context) {
        super(context, 0);
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before any
        // content is set, so this step runs here ahead of onCreate. ColorDrawable(0) makes the
        // window background fully transparent.
        getWindow().requestFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context;
        this.activity = (MainActivity)context;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the normal back handling closes the dialog.
        this.activity.showEnterInterstitial();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);
        // Outside touches are ignored, so the dialog ends only through close, allow or back.
        setCanceledOnTouchOutside(false);
        AppCompatActivity activity = this.activity;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 17 is Gravity.CENTER.
        attributes.gravity = 17;
        // Tablets get a fixed width of 310 dp, and phones get 310/360 of the screen width; for
        // example, a 1080 px wide screen gives 1080 * 310 / 360 = 930 px.
        if (AppUtils.isTablet((Context)this.activity)) {
            attributes.width = (int)((activity.getResources().getDisplayMetrics()).density * 310.0F);
        } else {
            attributes.width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 310 / 360.0F);
        }
        getWindow().setAttributes(attributes);
    }

    @OnClick
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i != R.id.iv_close) {
            if (i == R.id.tv_allow) {
                MainActivity mainActivity = this.activity;
                MainActivity.ActivityCallback activityCallback = new MainActivity.ActivityCallback() {
                    public void onResult() {
                        PermissionDialog.this.activity.showEnterInterstitial();
                    }
                };
                // Only the already-granted branch calls the activity callback directly; in the
                // other branch the callback goes to ActivityHost, which handles the request
                // outcome.
                if (!mainActivity.permissionChecker.isGranted("android.permission.RECORD_AUDIO")) {
                    PermissionChecker permissionChecker = mainActivity.permissionChecker;
                    String[] permissions = new String[1];
                    permissions[0] = "android.permission.RECORD_AUDIO";
                    Object trigger = PermissionChecker.source;
                    PermissionGranted triggerSource = new PermissionGranted(trigger);
                    Objects.requireNonNull(permissionChecker);
                    // re-emits the trigger only while a request for every permission is already pending
                    int index = 0;
                    PermissionStep pendingStep;
                    while (true) {
                        // The bound 1 matches the single-entry permissions array and has to change
                        // if that array grows.
                        if (index >= 1) {
                            pendingStep = new PermissionGranted(PermissionChecker.source);
                            break;
                        }
                        String permission = permissions[index];
                        // One permission missing from the fragment's subjects map is enough to
                        // make the second source PermissionDenied.instance.
                        if (!permissionChecker.fragment.subjects.containsKey(permission)) {
                            pendingStep = PermissionDenied.instance;
                            break;
                        }
                        index++;
                    }
                    // The trigger and the pending step form the two sources; the chain is
                    // flattened with a limit of 2 and then mapped through a PermissionRequester
                    // built for the same permissions array.
                    PermissionChain permissionChain = new PermissionChain(new PermissionSource[] { triggerSource, pendingStep });
                    PermissionStep requestStep = permissionChain.flatMap(PermissionSchedulers.identity, false, 2).flatMap(new PermissionRequester(permissionChecker, permissions), false, Integer.MAX_VALUE);
                    ActivityHost activityHost = new ActivityHost(mainActivity, activityCallback, "android.permission.RECORD_AUDIO");
                    ThrowingConsumer errorConsumer = PermissionSchedulers.errorConsumer;
                    MarkerInterface emptyAction = PermissionSchedulers.emptyAction;
                    ThrowingConsumer emptyConsumer = PermissionSchedulers.emptyConsumer;
                    // ActivityHost is the subscriber's first handler and carries the callback and
                    // the permission name; the other three handlers are shared defaults from
                    // PermissionSchedulers.
                    requestStep.subscribe(new PermissionSubscriber(activityHost, errorConsumer, emptyAction, emptyConsumer));
                } else {
                    this.activity.startVisualizer();
                    activityCallback.onResult();
                }
                // The dialog closes right after allow in both branches and does not wait for the
                // permission result.
                dismiss();
            }
        } else {
            dismiss();
            this.activity.showEnterInterstitial();
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs on every show, so after the first display the stored "is_first_start_app" flag
        // stays false.
        AppUtils.putBoolean(getContext(), "is_first_start_app", false);
    }
}
