/*
 * Click handler of a custom group's settings icon. It opens the adapter's shared edit dialog for
 * the group in the tapped row.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.view.View;

import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColorGroup;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogEditCustomizeColorGroup;

/** The settings icon of a custom group: offers edit and delete for that group. */
public final class SettingClickListener implements View.OnClickListener {
    public final RVAdapter_customizeColorGroup adapter;
    public final RVAdapter_customizeColorGroup.ViewHolderCustomizeColorGroup holder;

    public SettingClickListener(RVAdapter_customizeColorGroup adapter, RVAdapter_customizeColorGroup.ViewHolderCustomizeColorGroup holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The dialog is created once per adapter and reused. Edits are forwarded to the adapter;
        // deletes go to the adapter's groupDeleteListener as read at delete time, so a listener
        // set later still gets them.
        if (adapter.editDialog == null) {
            // The holder's context must be an Activity for this cast.
            adapter.editDialog = new PopDialogEditCustomizeColorGroup((Activity) holder.context);
            adapter.editDialog.editListener = new ColorGroupCallbackForwarder(adapter);
            adapter.editDialog.deleteListener = group -> {
                if (adapter.groupDeleteListener != null) adapter.groupDeleteListener.onResult(group);
            };
        }
        // The row's binding position is read at click time, so a row that has moved since binding
        // still yields its own group.
        adapter.editDialog.selectedGroup = adapter.getItem(holder.getBindingAdapterPosition());
        adapter.editDialog.showPopup();
    }
}
