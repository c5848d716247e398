/*
 * Binds PermissionDialog's close icon, title, content text and allow text into its fields and
 * sends clicks on close and allow to onViewClicked. Only those two clickable views are kept here,
 * so unbind can detach their listeners.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PermissionDialog_ViewBinding implements Unbinder {
    public View closeButton;

    public View allowButton;

    @UiThread
    public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
        // The close view is both a field and a click source, so a single lookup feeds the
        // ImageView cast and the listener.
        View view = ViewFinder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = ViewFinder.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title and content are fields only; they get no listener and are not kept for unbind.
        target.mTvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tv_synopsis, "field 'mTvContent'"), R.id.tv_synopsis, "field 'mTvContent'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_allow, "field 'mTvAllow' and method 'onViewClicked'");
        target.mTvAllow = ViewFinder.findRequiredViewAsType(view, R.id.tv_allow, "field 'mTvAllow'", TextView.class);
        this.allowButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind clears the two listeners and references but leaves the dialog's bound fields set;
        // calling it twice throws NullPointerException.
        this.closeButton.setOnClickListener((View.OnClickListener)null);
        this.closeButton = null;
        this.allowButton.setOnClickListener((View.OnClickListener)null);
        this.allowButton = null;
    }
}
