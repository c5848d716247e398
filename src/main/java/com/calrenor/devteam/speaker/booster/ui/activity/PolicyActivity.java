/*
 * Opens a policy screen based on MagicPolicyActivity with a transparent status bar set after the
 * base onCreate. The override of y opens SplashActivity and finishes this activity.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;

import magic.mobile.tech.MagicPolicyActivity;

public class PolicyActivity extends MagicPolicyActivity {

    @Override
    public void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        DeviceUtils.setStatusBarTransparent(this);
    }

    @Override
    public void y() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
