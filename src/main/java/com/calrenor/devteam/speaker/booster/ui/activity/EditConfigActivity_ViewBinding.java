/*
 * Wires EditConfigActivity's two buttons by hand. The constructor finds each button in source,
 * keeps it in a field and forwards its clicks to target.onClickView. unbind removes both listeners
 * and drops both references, so it must run only after the constructor has filled b and c.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class EditConfigActivity_ViewBinding implements Unbinder {
    /**
     * b holds the bt_ab_test_origin button and c holds bt_ab_test_openad, kept only so unbind can
     * clear their listeners.
     */
    public View b;
    public View c;

    @UiThread
    public EditConfigActivity_ViewBinding(final EditConfigActivity target, View source) {
        View view;

        // The text names the binding that needs this view, for use when findRequiredView reports
        // the lookup.
        view = ViewFinder.findRequiredView(source, R.id.bt_ab_test_origin, "method 'onClickView'");
        b = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onClickView(unbinder);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.bt_ab_test_openad, "method 'onClickView'");
        c = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onClickView(unbinder);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its field is nulled; after this call both fields are
        // null, so calling unbind again would fail.
        b.setOnClickListener(null);
        b = null;
        c.setOnClickListener(null);
        c = null;
    }
}
