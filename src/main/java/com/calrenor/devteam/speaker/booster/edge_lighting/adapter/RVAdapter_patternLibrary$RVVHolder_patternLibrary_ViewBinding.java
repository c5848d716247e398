/*
 * Binds a pattern row to its holder. The pattern image (iv_pattern) and the selection mark
 * (iv_selected) are each found by id, cast to ImageView and stored in the holder. unbind resets
 * nothing, so both fields keep their views.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_patternLibrary$RVVHolder_patternLibrary_ViewBinding implements Unbinder {

    @UiThread
    public RVAdapter_patternLibrary$RVVHolder_patternLibrary_ViewBinding(RVAdapter_patternLibrary.RVVHolder_patternLibrary target, View source) {
        // The preview goes into ivPattern, which bindData later fills with a drawable resource.
        target.ivPattern = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_pattern, "field 'ivPattern'"), R.id.iv_pattern, "field 'ivPattern'", ImageView.class);
        target.ivSelected = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
