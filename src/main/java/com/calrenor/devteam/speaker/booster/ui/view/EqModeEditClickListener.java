/*
 * Puts one equalizer-mode row into rename mode when its edit control is clicked. The adapter's
 * editingPosition works as a shared lock: -1 means no row is being edited, so only one row can
 * enter edit mode at a time, and a second attempt shows a centered toast instead. Entering edit
 * mode swaps the label for an editable field filled with the trimmed text, focuses it and opens
 * the soft keyboard.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;

public class EqModeEditClickListener implements View.OnClickListener {
  public final EqModeAdapter adapter;
  public final int position;
  public final EqModeAdapter.EditViewHolder holder;
  public final int backgroundRes;

  public EqModeEditClickListener(final EqModeAdapter adapter, final int position, final EqModeAdapter.EditViewHolder holder, final int backgroundRes) {
    super();
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
    this.backgroundRes = backgroundRes;
  }

  public void onClick(final View v) {
    // Claiming editingPosition here stops other rows' listeners from starting a second rename
    // until it is set back to -1.
    if (this.adapter.editingPosition == -1) {
      this.adapter.editingPosition = this.position;
      this.holder.mIvSeleter.setSelected(false);
      final EqModeAdapter.EditViewHolder holder = this.holder;
      final int backgroundRes = this.backgroundRes;
      holder.mIvEdit.setVisibility(View.INVISIBLE);
      holder.mIvDelete.setVisibility(View.GONE);
      holder.mTvContent.setVisibility(View.GONE);
      holder.mIvConfirm.setVisibility(View.VISIBLE);
      holder.mEtContent.setVisibility(View.VISIBLE);
      // Copies the current label, trimmed, into the field and puts the cursor at its end.
      holder.mEtContent.setText((CharSequence) holder.mTvContent.getText().toString().trim());
      holder.mEtContent.setSelection(holder.mEtContent.getText().length());
      holder.mEtContent.setFocusable(true);
      holder.mEtContent.setFocusableInTouchMode(true);
      holder.mEtContent.requestFocus();
      holder.mEtContent.requestFocusFromTouch();
      // Replaces any existing filters, so input is limited only by RenameInputFilter.
      holder.mEtContent.setFilters(new InputFilter[] { new RenameInputFilter() });
      final RelativeLayout mRlContent = holder.mRlContent;
      if (mRlContent != null) {
        mRlContent.setBackgroundResource(backgroundRes);
      }
      final EditText mEtContent = holder.mEtContent;
      final InputMethodManager inputMethodManager = (InputMethodManager)this.adapter.context.getSystemService("input_method");
      // The 2 passed here and to toggleSoftInput is InputMethodManager.SHOW_FORCED, and the 1 is
      // HIDE_IMPLICIT_ONLY.
      inputMethodManager.showSoftInput((View)mEtContent, 2);
      inputMethodManager.toggleSoftInput(2, 1);
    }
    else {
      // Duration 0 is Toast.LENGTH_SHORT and gravity 17 is Gravity.CENTER.
      Toast toast = Toast.makeText(adapter.context, (CharSequence)adapter.context.getString(R.string.can_not_multi_rename), 0);
      toast.setGravity(17, 0, 0);
      toast.show();
    }
  }
}
