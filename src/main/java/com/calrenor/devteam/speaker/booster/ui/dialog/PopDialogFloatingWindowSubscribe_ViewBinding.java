/*
 * Finds the close and subscribe buttons, casts both to ImageView for the dialog's fields, and
 * routes their clicks to target.onViewClicked. The same view objects are kept here so unbind can
 * detach the listeners and drop the references.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogFloatingWindowSubscribe_ViewBinding implements Unbinder {
  public View closeView;

  public View subscribeView;

  @UiThread
  public PopDialogFloatingWindowSubscribe_ViewBinding(PopDialogFloatingWindowSubscribe target,
      View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = ViewFinder.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = ViewFinder.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", ImageView.class);
    subscribeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Meant to run once after the constructor has finished; nulling the fields makes a second call
    // throw NullPointerException.
    closeView.setOnClickListener(null);
    closeView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
