/*
 * Binds the add-entry card. super first binds the preview line and the selection mark inherited
 * from the default colour-group holder, then this binds the theme image.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_customizeColorGroup$ViewHolderAddCustomizeColorGroup_ViewBinding extends RVAdapter_DefaultColorGroup$ViewHolder_ViewBinding {

    @UiThread
    public RVAdapter_customizeColorGroup$ViewHolderAddCustomizeColorGroup_ViewBinding(
        RVAdapter_customizeColorGroup.ViewHolderAddCustomizeColorGroup target, View source) {
        super(target, source);
        // ivTheme must be bound here, since the holder's constructor calls setImageResource on it.
        target.ivTheme = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemDC_IV_theme, "field 'ivTheme'"), R.id.itemDC_IV_theme, "field 'ivTheme'", ImageView.class);
    }
}
