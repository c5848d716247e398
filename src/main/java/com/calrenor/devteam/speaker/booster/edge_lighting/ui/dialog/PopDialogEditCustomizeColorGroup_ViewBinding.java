/*
 * Connects the edit and delete views of the popup's content to onClickView, which tells them apart
 * by view id. Both views are looked up in source and kept in fields. Each view gets its own
 * listener that only forwards the clicked view.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogEditCustomizeColorGroup_ViewBinding implements Unbinder {
  public View editView;
  public View deleteView;

  @UiThread
  public PopDialogEditCustomizeColorGroup_ViewBinding(final PopDialogEditCustomizeColorGroup target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.dialogECCG_TV_edit, "method 'onClickView'");
    editView = view;
    // The anonymous listener captures target, so clicks keep reaching that dialog for as long as
    // the view lives.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dialogECCG_TV_delete, "method 'onClickView'");
    deleteView = view;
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
