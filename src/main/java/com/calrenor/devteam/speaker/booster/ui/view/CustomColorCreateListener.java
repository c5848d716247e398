/*
 * Handles deleting a custom group through one confirm dialog per holder, created on first use and
 * then reused. Each call overwrites the dialog's payload and callback, so only the latest group
 * and callback are set when it shows. Only a confirmed dialog calls the presenter, and only a true
 * result removes the item.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogConfirm;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_CustomizeColor;

/** "Delete" on a custom group: asks first, then deletes the row and takes it off the list. */
public final class CustomColorCreateListener implements ResultCallback2<ColorGroup> {
    public final VHolder_CustomizeColor holder;

    public CustomColorCreateListener(VHolder_CustomizeColor holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ColorGroup group) {
        if (holder.confirmDialog == null) {
            holder.confirmDialog = new PopDialogConfirm<>((Activity) holder.context);
        }
        holder.confirmDialog.payload = group;
        holder.confirmDialog.callback = (confirmed, target) -> {
            if (!confirmed) return;
            ConnectionSource presenter = (ConnectionSource) ((EdgeLightingEditActivity) holder.context).presenter;
            // The index is looked up when the delete finishes rather than captured earlier, so
            // removal follows the item if the list has shifted in the meantime.
            presenter.updateFavorite(target, deleted -> {
                if (deleted) {
                    holder.customizeColorAdapter.removeItem(holder.customizeColorAdapter.getItemIndex(target));
                }
            });
        };
        holder.confirmDialog.showPopup();
    }
}
