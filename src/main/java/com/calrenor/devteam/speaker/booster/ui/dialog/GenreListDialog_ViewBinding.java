/*
 * Binds the dialog's RecyclerView field to the rv_bg view under source and clears it on unbind.
 * Because the first unbind sets target to null, a second unbind throws IllegalStateException.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class GenreListDialog_ViewBinding implements Unbinder {
    private GenreListDialog target;

    @UiThread
    public GenreListDialog_ViewBinding(GenreListDialog target, View source) {
        this.target = target;

        target.mRvBg = ViewFinder.findRequiredViewAsType(source, R.id.rv_bg, "field 'mRvBg'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GenreListDialog t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            // target is nulled before the field so a repeat call fails the check above.
            this.target = null;
            t.mRvBg = null;
        }
    }
}
