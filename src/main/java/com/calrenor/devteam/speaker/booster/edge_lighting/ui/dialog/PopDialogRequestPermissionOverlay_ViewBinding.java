/*
 * Binds the close icon to ivClose and wires both it and the allow view to onClickView, which
 * branches on the view id.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogRequestPermissionOverlay_ViewBinding implements Unbinder {
  public View closeView;
  public View allowView;

  @UiThread
  public PopDialogRequestPermissionOverlay_ViewBinding(final PopDialogRequestPermissionOverlay target, View source) {
    View view;
    // The lookup result is assigned to view inside the call, so the same view is both cast into
    // ivClose and given the click listener below.
    target.ivClose = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.dialogRequestOverlay_IV_close, "field 'ivClose' and method 'onClickView'"), R.id.dialogRequestOverlay_IV_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The allow view needs no field on the dialog, only its click routing.
    view = ViewFinder.findRequiredView(source, R.id.dialogRequestOverlay_TV_allow, "method 'onClickView'");
    allowView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
