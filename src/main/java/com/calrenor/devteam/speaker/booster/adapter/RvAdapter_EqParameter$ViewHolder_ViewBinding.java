/*
 * Binds the three views of one equalizer band row in RvAdapter_EqParameter.ViewHolder: the
 * frequency label, the EqSeekBar and the current gain text. Each view is looked up as a required
 * view under source and cast to its field's type, and unbind releases nothing.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.EqSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RvAdapter_EqParameter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public RvAdapter_EqParameter$ViewHolder_ViewBinding(RvAdapter_EqParameter.ViewHolder holder, View source) {
        holder.tvEqValue = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.tvEqualizerValue, "field 'tvEqValue'"),
                R.id.tvEqualizerValue, "field 'tvEqValue'", TextView.class);

        // The slider is cast to the app's EqSeekBar, so the vbEqualizer view in the row layout has
        // to be of that class for the cast to match.
        holder.eqSeekBar = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.vbEqualizer, "field 'eqSeekBar'"),
                R.id.vbEqualizer, "field 'eqSeekBar'", EqSeekBar.class);

        holder.tvEqCurrentValue = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.tv_eq_current_value, "field 'tvEqCurrentValue'"),
                R.id.tv_eq_current_value, "field 'tvEqCurrentValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // nothing to unbind
    }
}
