/*
 * Connects the remove-ads layout to PopDialogRemoveAd. It looks up the two price labels and the
 * two purchase rows by id and stores them in the dialog's fields. Clicks on the rows, the backdrop
 * and the close icon are routed to onClickView. Each lookup goes through ViewFinder with a
 * description naming the field or method it serves, and the four clickable views are also kept in
 * this binding's own fields.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class PopDialogRemoveAd_ViewBinding implements Unbinder {
    /**
     * One reference per view that received a click listener, in the order the listeners are set
     * below.
     */
    public View monthlyView;
    public View lifetimeView;
    public View baseView;
    public View closeView;

    @UiThread
    public PopDialogRemoveAd_ViewBinding(final PopDialogRemoveAd target, View source) {
        View view =
                ViewFinder.findRequiredView(source, R.id.dialogRA_tv_price_monthly, "field 'tvPriceMonthly'");
        target.tvPriceMonthly = ViewFinder.findRequiredViewAsType(view, R.id.dialogRA_tv_price_monthly,
                "field 'tvPriceMonthly'", TextView.class);
        view =
                ViewFinder.findRequiredView(source, R.id.dialogRA_tv_price_lifetime, "field 'tvPriceLifetime'");
        target.tvPriceLifetime = ViewFinder.findRequiredViewAsType(view, R.id.dialogRA_tv_price_lifetime,
                "field 'tvPriceLifetime'", TextView.class);
        // The purchase rows are stored as plain View, so they need no type check, unlike the price
        // labels above.
        view = ViewFinder.findRequiredView(source, R.id.dialogRA_layout_sub_type_monthly,
                "field 'layoutSubMonthly' and method 'onClickView'");
        target.layoutSubMonthly = view;
        this.monthlyView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = ViewFinder.findRequiredView(source,
                R.id.dialogRA_layout_non_consumable_type_lifetime, "field 'layoutSubLifetime' and method 'onClickView'");
        target.layoutSubLifetime = view;
        this.lifetimeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // Setting a click listener makes the backdrop clickable, so its taps are consumed here
        // even though onClickView takes no action for this id.
        view = ViewFinder.findRequiredView(source, R.id.dialogRA_base, "method 'onClickView'");
        this.baseView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.dialogRA_IV_close, "method 'onClickView'");
        this.closeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    public void unbind() {
    }
}
