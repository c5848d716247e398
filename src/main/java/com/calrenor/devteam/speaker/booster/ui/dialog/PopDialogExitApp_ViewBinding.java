/*
 * Binds the exit ad view and gives each of the three buttons a click listener that forwards to
 * target.onViewClicked, where the view id selects the action. The button views are also kept in
 * this binding's fields so unbind can detach the listeners and drop the references. unbind
 * dereferences every field without null checks, so the constructor must have finished first.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ExitDialogAdView;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogExitApp_ViewBinding implements Unbinder {
  public View exitView;

  public View cancelView;

  public View backView;

  @UiThread
  public PopDialogExitApp_ViewBinding(PopDialogExitApp target, View source) {
    // One local is reused for each lookup; each result is copied to a field before the next lookup
    // overwrites it.
    View view;
    target.exitAdView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.exit_ad, "field 'exitAdView'"), R.id.exit_ad, "field 'exitAdView'", ExitDialogAdView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Meant to run once: the fields are set to null here, so a second call throws
    // NullPointerException.
    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
