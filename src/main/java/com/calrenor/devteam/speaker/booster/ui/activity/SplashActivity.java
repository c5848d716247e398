/*
 * Runs the launch screen. The first time the window gains focus, it plays a staged intro animation
 * of the app name, description and progress bar. When onLoaded reports that the session is ready,
 * it resets the ad load counters, starts an interstitial request and schedules a DelayedLaunch one
 * second later. A SafeHandler backed by SplashCallback carries messages 200 and 201: onResume
 * posts 201 only while ready is true, and onPause removes it. launchNextScreen then opens either
 * the volume preview or the main screen and finishes this activity.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.XorStringDecoder;
import com.calrenor.devteam.speaker.booster.ui.view.AppSession;
import com.calrenor.devteam.speaker.booster.ui.view.ChannelEntry;
import com.calrenor.devteam.speaker.booster.ui.view.Constants;
import com.calrenor.devteam.speaker.booster.ui.view.DelayedLaunch;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdManager;
import com.calrenor.devteam.speaker.booster.ui.view.LaunchCallback;
import com.calrenor.devteam.speaker.booster.ui.view.LaunchTask;
import com.calrenor.devteam.speaker.booster.ui.view.LoadListener;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseManager;
import com.calrenor.devteam.speaker.booster.ui.view.RequestArgs;
import com.calrenor.devteam.speaker.booster.ui.view.SimpleProgressBar;
import com.calrenor.devteam.speaker.booster.ui.view.SplashCallback;
import com.calrenor.devteam.speaker.booster.ui.view.TrackEntry;

import java.util.Objects;

public class SplashActivity extends BaseActivity implements LoadListener {

    @BindView(R.id.spb_ani)
    public SimpleProgressBar simpleProgressBar;

    @BindView(R.id.iv_app_icon)
    public ImageView ivAppIcon;

    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    @BindView(R.id.tv_app_des)
    public TextView tvAppDes;

    /**
     * Created in onCreate. Its queue is emptied in onDestroy and in launchNextScreen, so no queued
     * message reaches this activity after it is destroyed or has started the next screen.
     */
    public SafeHandler handler;
    /**
     * Gates both the delayed 201 message in onResume and launchNextScreen. Within this class it is
     * only ever assigned false, in onCreate and at its declaration.
     */
    public boolean ready = false;
    /**
     * Built up and started once in onWindowFocusChanged. onDestroy cancels it if it is still
     * running, so the animators stop driving the bound views.
     */
    public AnimatorSet introAnimator = new AnimatorSet();
    /**
     * Cleared on the first focus gain, so the intro plays once per activity instance rather than
     * on every return to focus.
     */
    public boolean introPending = true;

    @Override
    public void onLoaded() {

        AppSession logger = AppSession.instance;
        LaunchCallback tracker = new LaunchCallback() {

        };
        // Three cases. If the session is not ready, message 200 goes to the handler. If it is
        // ready but lacks a context or config, nothing further happens. Otherwise the counters are
        // reset and loading begins.
        if (!logger.isReady()) {
            handler.sendEmptyMessage(200);
        } else if ((logger.context == null || logger.config == null)) {
            XorStringDecoder.xorDecode(new byte[]{},
                    new byte[]{});
        } else {
            XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
            // Reset the load counters before new ad requests
            if (InterstitialAdManager.getInstance().hasAdUnit()) {
                InterstitialAdManager.getInstance().getAdHolder().request.loadCount = 0;
            }
            if (logger.getInterstitialHolder().request != null) {
                logger.getInterstitialHolder().request.loadCount = 0;
            }
            Objects.requireNonNull(logger.getInterstitialHolder());
            if (logger.getBannerHolder().request != null) {
                logger.getBannerHolder().request.loadCount = 0;
            }
            // Throws NullPointerException if the native or reward holder is missing, which aborts
            // onLoaded before the track and channel counters are reset and before any load starts.
            Objects.requireNonNull(logger.getNativeHolder());
            Objects.requireNonNull(logger.getRewardHolder());
            // Every track and channel placement in the launch config restarts at zero; an empty
            // list just skips its loop.
            for (TrackEntry placement : logger.getLaunchConfig().tracks.items) {
                placement.placement.loadCount = 0;
            }
            for (ChannelEntry placement2 : logger.getLaunchConfig().channels.items) {
                placement2.placement.loadCount = 0;
            }
            // With an interstitial ad unit configured, the request goes through
            // InterstitialAdManager, and the session's interstitial request, when present, is
            // attached to PurchaseManager. Without one, PurchaseManager loads by itself while
            // holding its lock.
            if (InterstitialAdManager.getInstance().hasAdUnit()) {
                InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                Context ctx = logger.context;
                RequestArgs request = new RequestArgs(adManager.getAdHolder().request, false);
                adManager.loadAd(ctx, request, null);
                if (logger.getInterstitialHolder().request != null) {
                    PurchaseManager.getInstance().attachAd(logger.context, logger.getInterstitialHolder().request);
                }
            } else {
                PurchaseManager purchaseManager = PurchaseManager.getInstance();
                Context ctx = logger.context;
                synchronized (purchaseManager.lock) {
                    purchaseManager.loadAd(ctx, null);
                }
            }
            // The config's delay is handed to DelayedLaunch together with the start time. The
            // first run still happens 1000 ms after this point, whatever that delay is.
            int launchDelay = logger.getLaunchConfig().delay;
            {
                LaunchTask task = new LaunchTask(logger, tracker);
                int callback = Constants.DEFAULT_VALUE;
                // A plain Handler on the current thread's looper, separate from the SafeHandler
                // field, so the removeCallbacksAndMessages calls in onDestroy and launchNextScreen
                // do not cancel this posted runnable.
                Handler handler = new Handler();
                final long startTime = System.currentTimeMillis();
                handler.postDelayed(new DelayedLaunch(task, startTime, launchDelay, handler), 1000L);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        handler = new SafeHandler(this, new SplashCallback(this), true);
        setContentView(R.layout.act_splash);
        ButterKnife.bind(this, getWindow().getDecorView());
        SplashActivity owner = this;
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(owner);
        // commit writes synchronously, so the flag is stored before the rest of startup continues.
        editor.putBoolean("is_first_start_app", true);
        editor.commit();
        ready = false;
        introAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Passing null removes every pending message and runnable, including any 200 or 201 still
        // queued.
        handler.removeCallbacksAndMessages(null);
        if (introAnimator.isRunning()) {
            introAnimator.cancel();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Drops a pending 201 so it cannot fire while the activity is in the background; onResume
        // posts it again.
        handler.removeMessages(201);
    }

    @Override
    public void onResume() {

        super.onResume();
        if (ready) {
            // Delayed 500 ms, so it is delivered only if the activity stays resumed that long.
            handler.sendEmptyMessageDelayed(201, 500L);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && introPending) {
            introPending = false;
            AnimatorSet composite = new AnimatorSet();
            Animator anim1 = ObjectAnimator.ofFloat(tvAppName, "alpha", new float[]{0.1f, 1.0f});
            TextView view1 = tvAppName;
            float dimension = getResources().getDimension(R.dimen.translationY_view_app_name_loading_activity);
            Animator anim2 = ObjectAnimator.ofFloat(view1, "translationY", new float[]{dimension, 0.0f});
            composite.playTogether(new Animator[]{anim1, anim2});
            // setDuration on the set overrides both children, so the fade and the slide finish
            // together.
            composite.setDuration(700L);
            AnimatorSet composite2 = new AnimatorSet();
            Animator anim3 = ObjectAnimator.ofFloat(tvAppDes, "alpha", new float[]{0.1f, 1.0f});
            TextView view2 = tvAppDes;
            float dimension2 = getResources().getDimension(R.dimen.translationY_view_app_des_loading_activity);
            Animator anim4 = ObjectAnimator.ofFloat(view2, "translationY", new float[]{dimension2, 0.0f});
            composite2.playTogether(new Animator[]{anim3, anim4});
            composite2.setDuration(700L);
            // Progress bar slides and fades in, then fills up
            AnimatorSet progressAnimator = new AnimatorSet();
            float dimension3 = getResources().getDimension(R.dimen.translationY_view_app_des_loading_activity);
            progressAnimator.play(ObjectAnimator.ofFloat(simpleProgressBar, "translationY", new float[]{dimension3, 0.0f}).setDuration(300L))
                    .with(ObjectAnimator.ofFloat(simpleProgressBar, "alpha", new float[]{0.0f, 1.0f}).setDuration(200L))
                    .before(ObjectAnimator.ofFloat(simpleProgressBar, "progress", new float[]{0.0f, 1.0f}).setDuration(1700L));
            // Timeline: the name block runs from 0 to 700 ms, and after(400) places the
            // description at 400 to 1100 ms. The progress set follows it: the slide runs 1100 to
            // 1400 ms, the fade 1100 to 1300 ms, and the fill 1400 to 3100 ms. The interpolator
            // set on introAnimator applies to every child animation.
            introAnimator.play(composite);
            introAnimator.play(composite2).before(progressAnimator).after(400L);
            introAnimator.setInterpolator(new DecelerateInterpolator());
            introAnimator.start();
        }

    }

    public final void launchNextScreen() {

        // Acts only when ready is true and the lifecycle is at least RESUMED; a call made while
        // paused or before ready is ignored.
        if (ready) {
            SplashActivity owner = this;
            if ((owner.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                handler.removeCallbacksAndMessages(null);
                SplashActivity owner2 = this;
                // A stored StartAppCount of 0, or no value at all since the default is 0, leads to
                // the volume preview, and any other value leads to MainActivity. finish removes
                // the splash screen from the back stack in both branches.
                int status = AppUtils.getIntPreference(owner2, "StartAppCount", 0);
                if (status == 0) {
                    Intent intent = new Intent(this, SplashVolumeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent2 = new Intent(this, MainActivity.class);
                    startActivity(intent2);
                    finish();
                }

            }
        }

    }
}
