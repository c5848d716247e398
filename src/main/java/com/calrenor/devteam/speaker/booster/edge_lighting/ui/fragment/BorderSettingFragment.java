/*
 * Base for border setting pages that can switch their whole view tree on or off. setEnabled always
 * records the flag but only walks the views once rootView exists. Subclasses therefore reapply the
 * stored flag after their views are built.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingView;
import com.calrenor.devteam.speaker.booster.ui.view.ConnectionSource;

public abstract class BorderSettingFragment extends BaseFragment<EdgeLightingEditActivity> implements BorderSettingView {

    public boolean enabled;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (rootView != null) {
            setViewTreeEnabled(rootView, enabled);
        }
    }

    /**
     * Depth-first walk that enables or disables every view, ViewGroups included, before descending
     * into their children.
     */
    public final void setViewTreeEnabled(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            view.setEnabled(enabled);
            ViewGroup vg = (ViewGroup) view;
            int childrenCount = vg.getChildCount();
            for (int i = 0; i < childrenCount; i++) {
                setViewTreeEnabled(vg.getChildAt(i), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    /**
     * Casts the host activity's presenter; a presenter of another type throws ClassCastException.
     */
    public ConnectionSource getPresenter() {
        return (ConnectionSource) activity.presenter;
    }
}
