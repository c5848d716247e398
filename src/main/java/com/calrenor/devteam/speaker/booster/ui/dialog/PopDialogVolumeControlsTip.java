/*
 * Shows a small, non-focusable tip popup next to an anchor view and closes it automatically after
 * a delay. showAtLocation picks one of two title and text pairs and restarts the auto-close timer
 * on hideHandler. It then measures the content to get its height and posts a PopupShowRunnable on
 * the anchor with a vertical offset equal to minus that height. The close button and dismissPopup
 * clear the pending timer first, so a timer left from an earlier showing cannot close a later one.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.NullChecks;
import com.calrenor.devteam.speaker.booster.ui.view.PopupShowRunnable;
import com.basic.withoutbinding.SafeHandler;

public class PopDialogVolumeControlsTip extends BasePopDialog<Activity> {
    @BindView(R.id.tv_tip_title)
    public TextView mTitle;
    @BindView(R.id.tv_tip_content)
    public TextView mContent;
    @BindView(R.id.iv_close_btn)
    public ImageView mCloseBtn;
    public SafeHandler hideHandler;

    /**
     * The popup neither takes focus nor reacts to outside touches, so the tip does not capture
     * input meant for the screen behind it.
     */
    public PopDialogVolumeControlsTip(@NonNull Activity activity) {
        super(activity);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        hideHandler = new SafeHandler(activity);
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 70% of the screen width; for example, 756 px on a 1080 px screen.
     */
    @Override
    public int getPopupWidth() {
        return (int) (AppUtils.getScreenWidth() * 0.7f);
    }

    @Override
    public float getDimAmount() {
        return 1.0f;
    }

    /**
     * type 0 selects the volume-controls tip text, and any other value selects the explore text.
     * delay is the time in milliseconds before the automatic close.
     */
    public void showAtLocation(View locationView, int type, int delay) {
        if (type == 0) {
            mTitle.setText(R.string.vc_tip_dialog_title);
            mContent.setText(R.string.vc_tip_dialog_content);
        } else {
            mTitle.setText(R.string.vc_explore_dialog_title);
            mContent.setText(R.string.vc_explore_dialog_content);
        }
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.postDelayed(this::dismissPopup, delay);

        int offsetX = 0, offsetY = 0;
        int width = AppUtils.getScreenWidth();
        int popupHeight = 0, popupWidth = 0;
        // Measure the content when the popup has no fixed height, so it can be shown above the anchor
        if (popupWindow.getHeight() > 0) {
            popupHeight = popupWindow.getHeight();
        } else {
            // A width of 0 matches none of the branches, so popupWidth stays 0, which MeasureSpec
            // reads as UNSPECIFIED with no size. For WRAP_CONTENT the popup is fixed at half the
            // screen and measured at that width; for example, 540 px on a 1080 px screen.
            if (popupWindow.getWidth() > 0) {
                popupWidth = View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), View.MeasureSpec.EXACTLY);
            } else if (popupWindow.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
                popupWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            } else if (popupWindow.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                popupWindow.setWidth(width / 2);
                popupWidth = View.MeasureSpec.makeMeasureSpec(width / 2, View.MeasureSpec.EXACTLY);
            }
            popupWindow.getContentView().measure(popupWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupHeight = popupWindow.getContentView().getMeasuredHeight();
        }

        // With a measured height of 200 px, offsetY becomes -200.
        offsetY -= popupHeight;

        NullChecks.checkParameter(locationView, "locationView");
        animationStyle = 0;
        // Posting to the anchor defers the show until the anchor's message queue runs it, rather
        // than showing it inside this call.
        locationView.post(new PopupShowRunnable(locationView, this, Gravity.TOP | Gravity.START, offsetX, offsetY));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_volume_controls_tip;
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close_btn) {
            dismissPopup();
        }
    }

    @Override
    public void dismissPopup() {
        hideHandler.removeCallbacksAndMessages(null);
        super.dismissPopup();
    }
}
