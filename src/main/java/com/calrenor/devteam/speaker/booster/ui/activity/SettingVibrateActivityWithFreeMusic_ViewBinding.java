/*
 * Binds SettingVibrateActivityWithFreeMusic's views in its constructor: each view is found by id
 * in source, cast into the matching target field, and the clickable ones get a ClickListener. The
 * six mode icons and rows forward to onViewClicked(View), and the back icon forwards to the
 * no-argument overload. The seven clickable views are also kept in this binding's fields, so
 * unbind can remove their listeners. The ad view is bound last and gets no listener.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class SettingVibrateActivityWithFreeMusic_ViewBinding implements Unbinder {
    /**
     * These seven fields exist only so unbind can reach the views it must clear; the activity
     * itself uses its own target fields.
     */
    public View quietIconView;
    public View quietLayout;
    public View intermittentIconView;
    public View intermittentLayout;
    public View continuousIconView;
    public View continuousLayout;
    public View backIconView;

    /**
     * Must run on the UI thread, because it attaches listeners to live views; a missing id or a
     * wrong type stops binding at that view.
     */
    @UiThread
    public SettingVibrateActivityWithFreeMusic_ViewBinding(SettingVibrateActivityWithFreeMusic target, View source) {
        // The icon and row of each mode share the same onViewClicked(View) target, which matches
        // both ids in one case.
        View view = ViewFinder.findRequiredView(source, R.id.iv_quiet, "field 'mIvQuiet' and method 'onViewClicked'");
        target.mIvQuiet = ViewFinder.castView(view, R.id.iv_quiet, "field 'mIvQuiet'", ImageView.class);
        quietIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The quiet row, like the icon above, forwards to onViewClicked so the activity can save
        // mode 0 for either tap.
        view = ViewFinder.findRequiredView(source, R.id.ll_quiet, "field 'mLlQuiet' and method 'onViewClicked'");
        target.mLlQuiet = ViewFinder.castView(view, R.id.ll_quiet, "field 'mLlQuiet'", LinearLayout.class);
        quietLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The intermittent icon forwards its tap to onViewClicked, which maps this id to mode 1.
        view = ViewFinder.findRequiredView(source, R.id.iv_intermittent, "field 'mIvIntermittent' and method 'onViewClicked'");
        target.mIvIntermittent = ViewFinder.castView(view, R.id.iv_intermittent, "field 'mIvIntermittent'", ImageView.class);
        intermittentIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The intermittent row shares the icon's handler, so a tap anywhere on the row also saves
        // mode 1.
        view = ViewFinder.findRequiredView(source, R.id.ll_intermittent, "field 'mLlIntermittent' and method 'onViewClicked'");
        target.mLlIntermittent = ViewFinder.castView(view, R.id.ll_intermittent, "field 'mLlIntermittent'", LinearLayout.class);
        intermittentLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The continuous icon forwards its tap to onViewClicked, which maps this id to mode 2.
        view = ViewFinder.findRequiredView(source, R.id.iv_continuous, "field 'mIvContinuous' and method 'onViewClicked'");
        target.mIvContinuous = ViewFinder.castView(view, R.id.iv_continuous, "field 'mIvContinuous'", ImageView.class);
        continuousIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The continuous row shares the icon's handler, so both save mode 2 and close the screen.
        view = ViewFinder.findRequiredView(source, R.id.ll_continuous, "field 'mLlContinuous' and method 'onViewClicked'");
        target.mLlContinuous = ViewFinder.castView(view, R.id.ll_continuous, "field 'mLlContinuous'", LinearLayout.class);
        continuousLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The back icon is bound to the ivBack field and to the no-argument onViewClicked, so the
        // view is dropped and the activity goes back without touching the saved mode.
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked();
            }
        });
        // The ad view gets only a field cast to NativeADView and no listener, so unbind has
        // nothing to clear for it.
        target.mNativeADView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'mNativeADView'"), R.id.adView, "field 'mNativeADView'", NativeADView.class);
    }

    /**
     * Removes the seven listeners and nulls the stored references in the same order they were
     * bound; target fields, including the ad view, stay set. A second call would fail on the null
     * fields.
     */
    @Override
    public void unbind() {
        quietIconView.setOnClickListener(null);
        quietIconView = null;
        quietLayout.setOnClickListener(null);
        quietLayout = null;
        intermittentIconView.setOnClickListener(null);
        intermittentIconView = null;
        intermittentLayout.setOnClickListener(null);
        intermittentLayout = null;
        continuousIconView.setOnClickListener(null);
        continuousIconView = null;
        continuousLayout.setOnClickListener(null);
        continuousLayout = null;
        backIconView.setOnClickListener(null);
        backIconView = null;
    }
}
