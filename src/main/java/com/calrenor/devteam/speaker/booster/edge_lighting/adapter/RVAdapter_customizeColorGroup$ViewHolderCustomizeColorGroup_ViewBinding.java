/*
 * Binds an editable colour-group card. super first binds the inherited preview line and selection
 * mark, then this binds the settings button.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_customizeColorGroup$ViewHolderCustomizeColorGroup_ViewBinding extends RVAdapter_DefaultColorGroup$ViewHolder_ViewBinding {

    @UiThread
    public RVAdapter_customizeColorGroup$ViewHolderCustomizeColorGroup_ViewBinding(
        RVAdapter_customizeColorGroup.ViewHolderCustomizeColorGroup target, View source) {
        super(target, source);
        // The settings view's id (itemCC_IV_setting) has to exist in item_colorgroup, because both
        // card kinds inflate that layout.
        target.ivSetting = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemCC_IV_setting, "field 'ivSetting'"), R.id.itemCC_IV_setting, "field 'ivSetting'", ImageView.class);
    }
}
