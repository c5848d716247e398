/*
 * Assigns the tab strip and the pager of VHolder_ColorLibrary by looking up their ids under the
 * holder's root view. Each view is requested as the type of its field.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;
import com.google.android.material.tabs.TabLayout;

public class VHolder_ColorLibrary_ViewBinding implements Unbinder {

    /**
     * Both views are fetched the same way: a required lookup of the id under the root, followed by
     * a typed lookup that names the target field and its class.
     */
    @UiThread
    public VHolder_ColorLibrary_ViewBinding(VHolder_ColorLibrary target, View view) {
        // tab_layout_color_library
        target.tabLayoutColorLibrary = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.tab_layout_color_library, "field 'tabLayoutColorLibrary'"),
                R.id.tab_layout_color_library, "field 'tabLayoutColorLibrary'", TabLayout.class);

        // vp_color_library
        target.vpColorLibrary = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(view, R.id.vp_color_library, "field 'vpColorLibrary'"),
                R.id.vp_color_library, "field 'vpColorLibrary'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        // No listeners were set: nothing to release.
    }
}
