/*
 * Binds PopDialogConfirmSaveColorGroup's confirm and cancel buttons to its onClickView. The dialog
 * has no bound fields, so the two views are kept only in confirmView and cancelView.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogConfirmSaveColorGroup_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogConfirmSaveColorGroup_ViewBinding(final PopDialogConfirmSaveColorGroup target, View source) {
    View view;
    // Both buttons share one handler, and onClickView tells them apart by id, so a layout id
    // change here must match the switch in the dialog.
    view = ViewFinder.findRequiredView(source, R.id.dialogConfirmSaveColorGroup_TV_confirm, "method 'onClickView'");
    confirmView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dialogConfirmSaveColorGroup_TV_cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }

  public View confirmView;

  public View cancelView;
}
