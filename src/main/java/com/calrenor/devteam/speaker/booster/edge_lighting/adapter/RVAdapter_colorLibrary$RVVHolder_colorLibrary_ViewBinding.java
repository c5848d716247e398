/*
 * Binds the colour-library row's image view, found by id iv_color_style_icon and cast to
 * ImageView, into the holder's ivColor field. unbind resets nothing.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_colorLibrary$RVVHolder_colorLibrary_ViewBinding implements Unbinder {

    @UiThread
    public RVAdapter_colorLibrary$RVVHolder_colorLibrary_ViewBinding(RVAdapter_colorLibrary.RVVHolder_colorLibrary target, View source) {
        target.ivColor = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_color_style_icon, "field 'ivColor'"), R.id.iv_color_style_icon, "field 'ivColor'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
