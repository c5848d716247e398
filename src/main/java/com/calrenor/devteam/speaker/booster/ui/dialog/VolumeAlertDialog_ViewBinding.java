/*
 * Looks up the five views of the hearing-warning layout by id and casts them into
 * VolumeAlertDialog's fields: the text, the OK, content and Cancel layouts, and the scroll view.
 * No click listeners are set here, so this binding gives OK and Cancel no tap handling.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class VolumeAlertDialog_ViewBinding implements Unbinder {

    @UiThread
    public VolumeAlertDialog_ViewBinding(VolumeAlertDialog target, View source) {
        // Each lookup finds the required view first and then checks it against the expected class
        // before assigning it, so the field is typed as its class says.
        target.mTvContent = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.tv_synopsis, "field 'mTvContent'"),
                R.id.tv_synopsis, "field 'mTvContent'",
                TextView.class);
        target.mRlOk = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.rl_ok, ""), R.id.rl_ok,
                "", RelativeLayout.class);
        target.mRlContent = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'"),
                R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        target.mScrollview = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'"),
                R.id.scrollview, "field 'mScrollview'", ScrollView.class);
        target.mRlCancel = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.rl_cancel, "field 'mRlCancel'"),
                R.id.rl_cancel, "field 'mRlCancel'", RelativeLayout.class);
    }

    public void unbind() {
    }

}
