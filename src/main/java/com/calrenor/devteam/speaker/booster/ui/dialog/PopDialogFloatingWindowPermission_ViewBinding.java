/*
 * Finds the close and allow buttons, casts them to ImageView and TextView for the dialog's fields,
 * and routes clicks on both to target.onViewClicked. Each view is looked up once and used for both
 * its field and its listener. The views are also kept in this binding's fields so unbind can clear
 * the listeners and the references.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogFloatingWindowPermission_ViewBinding implements Unbinder {
  public View closeView;

  public View allowPermissionView;

  @UiThread
  public PopDialogFloatingWindowPermission_ViewBinding(PopDialogFloatingWindowPermission target,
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
    view = ViewFinder.findRequiredView(source, R.id.btn_allow_permission, "field 'btnAllowPermission' and method 'onViewClicked'");
    target.btnAllowPermission = ViewFinder.castView(view, R.id.btn_allow_permission, "field 'btnAllowPermission'", TextView.class);
    allowPermissionView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Meant to run once after the constructor has finished; the fields are set to null, so a
    // second call throws NullPointerException.
    closeView.setOnClickListener(null);
    closeView = null;
    allowPermissionView.setOnClickListener(null);
    allowPermissionView = null;
  }
}
