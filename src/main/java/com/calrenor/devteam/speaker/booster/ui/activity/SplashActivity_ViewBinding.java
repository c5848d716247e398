/*
 * Binds SplashActivity's four annotated view fields. The constructor looks up each id inside the
 * given root view and casts the result to the field's type through ViewFinder, passing the quoted
 * field name along for its messages.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.SimpleProgressBar;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class SplashActivity_ViewBinding implements Unbinder {

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {

        // ButterKnife.bind in SplashActivity.onCreate passes the window's decor view as the
        // source, so these ids must exist in the act_splash hierarchy.
        target.simpleProgressBar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spb_ani, "field 'simpleProgressBar'"), R.id.spb_ani, "field 'simpleProgressBar'", SimpleProgressBar.class);
        target.ivAppIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'"), R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvAppDes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_app_des, "field 'tvAppDes'"), R.id.tv_app_des, "field 'tvAppDes'", TextView.class);

    }

    @Override
    public void unbind() {
        // No listeners were set: nothing to release.
    }
}
