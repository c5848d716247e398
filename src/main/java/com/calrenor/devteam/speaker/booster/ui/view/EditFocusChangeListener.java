/*
 * Switches an adapter row between display and edit looks as focus changes. Gaining focus only
 * highlights the row. Losing focus removes the highlight, restores the label and the edit and
 * delete icons, hides the confirm icon and the text field, clears the adapter's editingPosition
 * and closes the soft keyboard.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;

public class EditFocusChangeListener implements View.OnFocusChangeListener {
    public final EqModeAdapter adapter;
    public final EqModeAdapter.EditViewHolder holder;
    /**
     * Drawable resource shown on mRlContent while the row has focus.
     */
    public final int backgroundRes;

    public EditFocusChangeListener(EqModeAdapter adapter, EqModeAdapter.EditViewHolder holder, int backgroundRes) {
        this.adapter = adapter;
        this.holder = holder;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // mRlContent is null-checked in both branches, but the other holder views are used
            // directly and must exist.
            RelativeLayout content = holder.mRlContent;
            if (content != null) {
                content.setBackgroundResource(backgroundRes);
            }
        } else {
            RelativeLayout content = holder.mRlContent;
            if (content != null) {
                // Resource 0 removes the background, undoing the highlight applied on focus.
                content.setBackgroundResource(0);
            }
            holder.mIvEdit.setVisibility(View.VISIBLE);
            holder.mIvDelete.setVisibility(View.VISIBLE);
            holder.mTvContent.setVisibility(View.VISIBLE);

            // GONE rather than INVISIBLE, so the hidden edit views give their layout space back to
            // the restored label.
            holder.mIvConfirm.setVisibility(View.GONE);
            holder.mEtContent.setVisibility(View.GONE);
            // -1 marks that no row is being edited.
            adapter.editingPosition = -1;

            InputMethodManager imm = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from the edit field that just lost focus; flags 0 ask for no
            // special hiding behaviour.
            imm.hideSoftInputFromWindow(holder.mEtContent.getWindowToken(), 0);
        }
    }
}
