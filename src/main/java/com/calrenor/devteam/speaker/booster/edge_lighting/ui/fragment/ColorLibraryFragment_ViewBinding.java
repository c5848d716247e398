/*
 * Looks up the color list view in the fragment's inflated content and stores it, cast to
 * RecyclerView, in rvColorLibrary, which initViews then uses.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class ColorLibraryFragment_ViewBinding implements Unbinder {
  @UiThread
  public ColorLibraryFragment_ViewBinding(ColorLibraryFragment target, View source) {
    target.rvColorLibrary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fragmentColor_RV_colorLibrary, "field 'rvColorLibrary'"), R.id.fragmentColor_RV_colorLibrary, "field 'rvColorLibrary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
