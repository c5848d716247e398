/*
 * Binds a custom-colour row to its holder. The colour swatch (itemCC_CCV_color) is cast to
 * ColorShowView and the delete icon (itemCC_IV_delete) to AppCompatImageView. The adapter's
 * onCreateViewHolder then sets click listeners on both fields. unbind resets nothing.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.example.colorpickerlibrary.view.ColorShowView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class RVAdapter_customizeColor$RVVHolder_CustomizeColorItem_ViewBinding implements Unbinder {

    @UiThread
    public RVAdapter_customizeColor$RVVHolder_CustomizeColorItem_ViewBinding(RVAdapter_customizeColor.RVVHolder_CustomizeColorItem target, View source) {
        // The swatch must exist in item_customizecolor, since onCreateViewHolder sets a click
        // listener on it.
        target.colorCircleView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemCC_CCV_color, "field 'colorCircleView'"), R.id.itemCC_CCV_color, "field 'colorCircleView'", ColorShowView.class);
        target.ivDelete = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.itemCC_IV_delete, "field 'ivDelete'"), R.id.itemCC_IV_delete, "field 'ivDelete'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
