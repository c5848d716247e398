/*
 * Base activity that keeps an isActive flag in step with the lifecycle and holds the window in
 * immersive mode. The flag is set true in onCreate, onStart, onRestoreInstanceState and onResume,
 * and false in onSaveInstanceState and onStop. It therefore reads false once state has been saved
 * or the activity has stopped. showView and hideView skip null views and pass the rest to
 * ViewUtils.instance.
 */
package com.calrenor.devteam.speaker.booster.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ViewController;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

public class BaseActivity extends AppCompatActivity implements ViewController {

    /**
     * True from create, start or resume until the next save-state or stop; it is public so other
     * code can ask whether the screen is still live.
     */
    public boolean isActive;
    public Context context;

    public void hideView(View view) {
        if (view != null) {
            ViewUtils.instance.hide(view);
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        context = this;
        DeviceUtils.setStatusBarTransparent(this);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        isActive = true;
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        isActive = true;
        // Reapplied on every resume because the system can drop these flags while the activity is
        // away; IMMERSIVE_STICKY lets a swipe reveal the bars for a moment without ending
        // hide-navigation.
        this.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Cleared before the super call, so anything that runs while state is being saved already
        // sees the activity as inactive.
        isActive = false;
        super.onSaveInstanceState(outState);
    }

    @Override public void onStart() {
        isActive = true;
        super.onStart();
    }

    @Override public void onStop() {
        isActive = false;
        super.onStop();
    }

    public void showView(View view) {
        if (view != null) {
            ViewUtils.instance.show(view);
        }
    }

}
