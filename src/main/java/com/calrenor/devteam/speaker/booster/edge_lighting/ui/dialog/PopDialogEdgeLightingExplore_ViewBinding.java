/*
 * Binds three views of PopDialogEdgeLightingExplore (close, explore and the base layout) to its
 * onClickView, and keeps them in closeView, exploreView and baseView.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogEdgeLightingExplore_ViewBinding implements Unbinder {
  @UiThread
  public PopDialogEdgeLightingExplore_ViewBinding(final PopDialogEdgeLightingExplore target, View source) {
    View view;
    // Close and explore both go to onClickView, which picks the analytics parameter and action by
    // view id.
    view = ViewFinder.findRequiredView(source, R.id.dialog_ele_iv_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dialog_ele_iv_explore, "method 'onClickView'");
    exploreView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The base layout gets a listener too, so its taps reach onClickView, which returns without
    // dismissing.
    view = ViewFinder.findRequiredView(source, R.id.dialog_ele_layout_base, "method 'onClickView'");
    baseView = view;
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

  public View closeView;

  public View exploreView;

  public View baseView;
}
