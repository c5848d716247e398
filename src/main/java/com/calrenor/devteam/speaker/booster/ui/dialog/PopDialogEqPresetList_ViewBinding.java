/*
 * Finds the required view with id rv_bg in the given root view, casts it to RecyclerView and
 * assigns it to the dialog's mRvBg field. The lookup passes a description that names the field.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogEqPresetList_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogEqPresetList_ViewBinding(PopDialogEqPresetList target, View source) {
    target.mRvBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_bg, "field 'mRvBg'"), R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // No listeners were set: nothing to release.
  }
}
