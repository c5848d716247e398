/*
 * Binds the single tv_content TextView of an EqModeAdapter.ShowerViewHolder in the constructor: it
 * is looked up as a required view, cast, and stored in mTvContent, and unbind has nothing to
 * release.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EqModeAdapter$ShowerViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public EqModeAdapter$ShowerViewHolder_ViewBinding(EqModeAdapter.ShowerViewHolder target,
      View source) {

    target.mTvContent = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"),
        R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
   @CallSuper
  public void unbind() {
    // nothing to unbind
  }
}
