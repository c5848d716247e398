/*
 * Connects the activity's view fields and click handlers to the views found under source. For each
 * clickable view it finds the required view, casts it to the field's type, keeps it in a private
 * field, and attaches an OnSafeClickListener whose doClick forwards to the activity. The six mode
 * views go to onViewClicked(View), which branches on the view id, while the back icon goes to the
 * no-argument onViewClicked. unbind reverses all of this and may succeed only once, since it sets
 * target to null and later calls see that null and throw.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.OnSafeClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class SettingVibrateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; its being null is the sign that bindings were already
     * cleared.
     */
    private SettingVibrateActivity target;

    /**
     * These views are held apart from the activity's fields so unbind can still remove their
     * listeners after those fields are set to null.
     */
    private View ivQuietView;
    private View llQuietView;
    private View ivIntermittentView;
    private View llIntermittentView;
    private View ivContinuousView;
    private View llContinuousView;
    private View ivBackView;

    @UiThread
    public SettingVibrateActivity_ViewBinding(SettingVibrateActivity target, View source) {
        this.target = target;

        // The third argument names the field and handler this id is bound for, and is passed along
        // to ViewFinder with the id.
        View view = ViewFinder.findRequiredView(source, R.id.iv_quiet, "field 'mIvQuiet' and method 'onViewClicked'");
        target.mIvQuiet = ViewFinder.castView(view, R.id.iv_quiet, "field 'mIvQuiet'", ImageView.class);
        ivQuietView = view;
        // The clicked view is forwarded so the activity can tell the six mode views apart by id.
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_quiet, "field 'mLlQuiet' and method 'onViewClicked'");
        target.mLlQuiet = ViewFinder.castView(view, R.id.ll_quiet, "field 'mLlQuiet'", LinearLayout.class);
        llQuietView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_intermittent, "field 'mIvIntermittent' and method 'onViewClicked'");
        target.mIvIntermittent = ViewFinder.castView(view, R.id.iv_intermittent, "field 'mIvIntermittent'", ImageView.class);
        ivIntermittentView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_intermittent, "field 'mLlIntermittent' and method 'onViewClicked'");
        target.mLlIntermittent = ViewFinder.castView(view, R.id.ll_intermittent, "field 'mLlIntermittent'", LinearLayout.class);
        llIntermittentView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_continuous, "field 'mIvContinuous' and method 'onViewClicked'");
        target.mIvContinuous = ViewFinder.castView(view, R.id.iv_continuous, "field 'mIvContinuous'", ImageView.class);
        ivContinuousView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_continuous, "field 'mLlContinuous' and method 'onViewClicked'");
        target.mLlContinuous = ViewFinder.castView(view, R.id.ll_continuous, "field 'mLlContinuous'", LinearLayout.class);
        llContinuousView = view;
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The back icon forwards to the no-argument overload, which does not need the clicked
        // view.
        view.setOnClickListener(new OnSafeClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The banner has no click handler, so it is looked up and cast in one call and not kept in
        // a field here.
        target.adBanner = ViewFinder.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and then nulled before anything else, so a second unbind
        // hits the null check and throws.
        SettingVibrateActivity t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            t.mIvQuiet = null;
            t.mLlQuiet = null;
            t.mIvIntermittent = null;
            t.mLlIntermittent = null;
            t.mIvContinuous = null;
            t.mLlContinuous = null;
            t.ivBack = null;
            t.adBanner = null;
            // Each anonymous listener holds the activity passed to the constructor; removing it
            // lets the view drop that reference.
            ivQuietView.setOnClickListener(null);
            this.ivQuietView = null;
            llQuietView.setOnClickListener(null);
            this.llQuietView = null;
            ivIntermittentView.setOnClickListener(null);
            this.ivIntermittentView = null;
            llIntermittentView.setOnClickListener(null);
            this.llIntermittentView = null;
            ivContinuousView.setOnClickListener(null);
            this.ivContinuousView = null;
            llContinuousView.setOnClickListener(null);
            this.llContinuousView = null;
            ivBackView.setOnClickListener(null);
            this.ivBackView = null;
        }
    }
}
