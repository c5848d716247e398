/*
 * Fills the public view fields of an EqModeAdapter.EditViewHolder from its inflated item view, one
 * id at a time, casting each view to the widget class its field declares. All the work happens in
 * the constructor, and unbind releases nothing. Six of the seven views are fetched with
 * ViewFinder.findRequiredView, while rl_content is fetched with a plain findViewById, which
 * matches the @Nullable mark on mRlContent.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EqModeAdapter$EditViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public EqModeAdapter$EditViewHolder_ViewBinding(EqModeAdapter.EditViewHolder target, View source) {
        // Bind: iv_seleter
        int seleterId = com.calrenor.devteam.speaker.booster.R.id.iv_seleter;
        // The same id and field description go to both findRequiredView and castView, so the two
        // calls describe one field.
        View seleterView = ViewFinder.findRequiredView(source, seleterId, "field 'mIvSeleter'");
        target.mIvSeleter = ViewFinder.castView(seleterView, seleterId, "field 'mIvSeleter'", android.widget.ImageView.class);

        // Bind: tv_content
        int contentId = com.calrenor.devteam.speaker.booster.R.id.tv_content;
        View contentView = ViewFinder.findRequiredView(source, contentId, "field 'mTvContent'");
        target.mTvContent = ViewFinder.castView(contentView, contentId, "field 'mTvContent'", android.widget.TextView.class);

        // Bind: iv_edit
        int editId = com.calrenor.devteam.speaker.booster.R.id.iv_edit;
        View editView = ViewFinder.findRequiredView(source, editId, "field 'mIvEdit'");
        target.mIvEdit = ViewFinder.castView(editView, editId, "field 'mIvEdit'", android.widget.ImageView.class);

        // Bind: iv_delete
        int deleteId = com.calrenor.devteam.speaker.booster.R.id.iv_delete;
        View deleteView = ViewFinder.findRequiredView(source, deleteId, "field 'mIvDelete'");
        target.mIvDelete = ViewFinder.castView(deleteView, deleteId, "field 'mIvDelete'", android.widget.ImageView.class);

        // Bind: iv_confirm
        int confirmId = com.calrenor.devteam.speaker.booster.R.id.iv_confirm;
        View confirmView = ViewFinder.findRequiredView(source, confirmId, "field 'mIvConfirm'");
        target.mIvConfirm = ViewFinder.castView(confirmView, confirmId, "field 'mIvConfirm'", android.widget.ImageView.class);

        // Bind: et_content
        int editTextId = com.calrenor.devteam.speaker.booster.R.id.et_content;
        View editTextView = ViewFinder.findRequiredView(source, editTextId, "field 'mEtContent'");
        target.mEtContent = ViewFinder.castView(editTextView, editTextId, "field 'mEtContent'", android.widget.EditText.class);

        // Optional: rl_content (might be missing)
        int rl_id = com.calrenor.devteam.speaker.booster.R.id.rl_content;
        // findViewById returns null when no view with this id exists under source. Unlike the
        // required lookups above, that null is what castView receives here.
        View rlContentView = source.findViewById(rl_id);
        target.mRlContent = ViewFinder.castView(rlContentView, rl_id, "field 'mRlContent'", android.widget.RelativeLayout.class);
    }

    /**
     * The binding holds no listeners or references of its own, so there is nothing to release, and
     * the holder's fields keep their views after this call.
     */
    @Override
    @CallSuper
    public void unbind() {
        // nothing to unbind
    }
}
