/*
 * Full-height popup shown after a failed payment. Any of its four clickable views dismisses it,
 * and only the try-again view sets retryClicked first. restoreWindowAlpha then passes the stored
 * result to resultListener, but only when retryClicked is set and a listener exists.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;

import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback2;

public class PopDialogPaymentFailure extends BasePopDialog<ComponentActivity> {

    /**
     * Nothing here resets it, so once set, every later restoreWindowAlpha call reports the result
     * again.
     */
    public boolean retryClicked = false;
    public PaymentResult result;
    public ResultCallback2<PaymentResult> resultListener;

    public PopDialogPaymentFailure(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public void restoreWindowAlpha() {
        // The base restore runs before the listener is called.
        super.restoreWindowAlpha();
        if (retryClicked && resultListener != null) {
            resultListener.onResult(result);
        }
    }

    @OnClick({R.id.dialogPF_tv_tray_again, R.id.dialogPF_tv_no_thanks, R.id.dialogPF_iv_close,
            R.id.dialogPF_layout_base})
    public void onClickView(View view) {
        if (R.id.dialogPF_tv_tray_again == view.getId()) {
            retryClicked = true;
        }
        dismissPopup();
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_dialog_payment_failure;
    }
}
