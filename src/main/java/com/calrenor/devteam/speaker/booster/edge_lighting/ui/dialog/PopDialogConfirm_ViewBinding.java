/*
 * Binds PopDialogConfirm's title, cancel and confirm text views to its fields, and routes clicks
 * on the two buttons to onClickView.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogConfirm_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogConfirm_ViewBinding(final PopDialogConfirm target, View source) {
    View view;
    // The title is only a field and gets no click listener.
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialogConfirm_TV_title, "field 'tvTitle'"), R.id.dialogConfirm_TV_title, "field 'tvTitle'", TextView.class);
    // One lookup feeds both the tvCancle field and the click listener.
    view = ViewFinder.findRequiredView(source, R.id.dialogConfirm_TV_cancel, "field 'tvCancle' and method 'onClickView'");
    target.tvCancle = ViewFinder.castView(view, R.id.dialogConfirm_TV_cancel, "field 'tvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // Likewise, the confirm view is both tvConfirm and a click target.
    view = ViewFinder.findRequiredView(source, R.id.dialogConfirm_TV_confirm, "field 'tvConfirm' and method 'onClickView'");
    target.tvConfirm = ViewFinder.castView(view, R.id.dialogConfirm_TV_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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

  public View cancelView;

  public View confirmView;
}
