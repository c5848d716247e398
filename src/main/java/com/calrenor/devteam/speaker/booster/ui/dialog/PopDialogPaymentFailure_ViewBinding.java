/*
 * Attaches a click listener to each of four views, the base layout among them, and each listener
 * forwards to target.onClickView. That method dismisses the dialog and flags a retry only for the
 * try-again view. No dialog fields are bound; the views are held here only so unbind can detach
 * their listeners.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogPaymentFailure_ViewBinding implements Unbinder {
  public View tryAgainView;

  public View noThanksView;

  public View closeView;

  public View baseLayoutView;

  @UiThread
  public PopDialogPaymentFailure_ViewBinding(final PopDialogPaymentFailure target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.dialogPF_tv_tray_again, "method 'onClickView'");
    tryAgainView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dialogPF_tv_no_thanks, "method 'onClickView'");
    noThanksView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dialogPF_iv_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The base layout is clickable too, so a tap on it dismisses the dialog just like no-thanks or
    // close.
    view = ViewFinder.findRequiredView(source, R.id.dialogPF_layout_base, "method 'onClickView'");
    baseLayoutView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Meant to run once after the constructor has finished; the fields are set to null, so a
    // second call throws NullPointerException.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    noThanksView.setOnClickListener(null);
    noThanksView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    baseLayoutView.setOnClickListener(null);
    baseLayoutView = null;
  }
}
