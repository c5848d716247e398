/*
 * Shows a small non-focusable popup near a control, with a title for one of two modes and the
 * current value as a rounded percentage. The constructor sets the title for the starting mode.
 * showValueTip changes the title and recomputes the width only when the mode changes, then writes
 * the value text and places the popup at a top offset that it measures once from the anchor view.
 * The width is measured from the title text, so the title must be set before getPopupWidth runs.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;

public class PopDialogEQValueTip extends BasePopDialog<MainActivity> {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;

    // 0 = bass, 1 = virtualizer
    public int mode = 0;
    /**
     * Top offset on screen for the popup. Zero or less means it has not been measured yet, so the
     * next showValueTip call measures it and later calls reuse it.
     */
    public int anchorY = 0;

    public PopDialogEQValueTip(@NonNull MainActivity activity) {
        super(activity);
        // Not focusable, so the activity keeps key focus while the tip is shown.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        showTitleForMode(mode);
    }

    @Override
    public void dismissPopup() {
        super.dismissPopup();
    }

    @Override
    public int getPopupHeight() {
        return AppUtils.dpToPx(58.0F);
    }

    @Override
    public int getPopupWidth() {
        // Width is the title width, plus the width of a fixed sample value string, plus 52dp.
        // Measuring a fixed string keeps the width the same as the value changes.
        final float titleWidth = mTvTitle.getPaint().measureText(mTvTitle.getText().toString());
        final float totalValueWidth = mTvValue.getPaint().measureText(" +100%");

        return (int) (titleWidth + totalValueWidth + AppUtils.dpToPx(52.0F));
    }

    public void showTitleForMode(int mode) {
        if (mode == 0) {
            mTvTitle.setText(R.string.Bass_title);
        } else if (mode == 1) {
            mTvTitle.setText(R.string.Virtualizer_title);
        }
    }

    public void showValueTip(int mode, float value, View anchorView) {
        // Width depends on the title text, so it is recomputed only here, right after the title
        // for the new mode is set.
        if (this.mode != mode) {
            showTitleForMode(mode);
            this.mode = mode;
            popupWindow.setWidth(getPopupWidth());
        }

        // Example: a value of 42.6 rounds to 43 and shows " +43%".
        final StringBuilder sb = new StringBuilder(" +")
                .append(Math.round(value)).append("%");

        mTvValue.setText(sb.toString());

        // update anchorY
        if (anchorY <= 0) {
            final int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            anchorY = location[1];
            // Places the popup 58dp above the anchor, the same height as getPopupHeight, and
            // clamps at zero. With an anchor top of 300px and 58dp = 174px, anchorY is 126. A
            // result clamped to 0 counts as unmeasured and is measured again on the next call.
            anchorY = Math.max(anchorY - AppUtils.dpToPx(58.0F), 0);
        }

        final View root = activity.getWindow().getDecorView();
        // Stores the decor view's system UI flags in the inherited field before the popup is
        // shown.
        systemUiVisibility = root.getSystemUiVisibility();
        showAtLocation(root, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, anchorY);
    }

    @Override
    public float getDimAmount() {
        return 1f;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popdialog_eq_value_tip;
    }

}
