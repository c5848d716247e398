/*
 * Finds the two required text views of PopDialogEQValueTip by id in the given root view, casts
 * each to TextView and assigns it to the matching field. Each lookup passes a description that
 * names the target field.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogEQValueTip_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogEQValueTip_ViewBinding(PopDialogEQValueTip target, View source) {
    target.mTvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'"), R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // No listeners were set: nothing to release.
  }
}
