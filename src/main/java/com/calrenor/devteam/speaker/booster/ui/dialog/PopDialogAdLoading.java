/*
 * Shows a short full-screen loading popup before an interstitial or other ad and reports the
 * outcome through a ResultCallback. loadAndShow checks the activity and ad availability, answers
 * true at once when no ad can run, and otherwise wraps the caller's callback and shows this popup.
 * onPopupDismissed posts ON_BEFORE_SHOW_ADS, dims the window and schedules message 101 after 1200
 * ms, and the handler dismisses the popup when that message arrives. restoreWindowAlpha checks
 * availability again and, while the activity is resumed, shows the ad; otherwise it answers true.
 * The wrapper either shows a remove-ads popup when the count reaches 3 or forwards true and posts
 * ON_AFTER_SHOW_ADS.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AdCallback;
import com.calrenor.devteam.speaker.booster.ui.view.AdPlacement;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.DialogAdRequest;
import org.greenrobot.eventbus.EventBus;
import com.calrenor.devteam.speaker.booster.ui.view.PopupResult;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdListener;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdManager;
import com.calrenor.devteam.speaker.booster.ui.view.PopupDismissListener;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseManager;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeManager;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeStore;

import java.util.Objects;

public class PopDialogAdLoading extends BasePopDialog<Activity> {
    public AdPlacement adType;

    /**
     * Only message 101 is acted on: pending copies are removed first, then the popup is dismissed;
     * any other message returns false.
     */
    public final SafeHandler handler = new SafeHandler(this.activity, new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            PopDialogAdLoading.this.handler.removeMessages(101);
            if (message.what == 101) {
                PopDialogAdLoading.this.dismissPopup();
                return true;
            }
            return false;
        }
    }, true);

    public VolumeManager audioHelper = new VolumeManager(this.activity);

    public String placement;

    public ResultCallback resultCallback;

    public PopDialogAdLoading(@NonNull Activity activity) {
        super(activity);
    }

    public static void loadAndShow(FragmentActivity activity, AdPlacement adType, String placement, ResultCallback callback) {
        // Interstitials need an available ad from InterstitialAdManager, and other types need
        // PurchaseManager to be ready and enabled. In either case, a finishing or destroyed
        // activity or the ad-free state answers true right away and shows nothing.
        if (adType == AdUnitIds.interstitial) {
            if (activity.isFinishing() || activity.isDestroyed() || !InterstitialAdManager.getInstance().isAdAvailable() || AppUtils.isAdFree()) {
                if (callback != null)
                    callback.onResult(true);
                return;
            }
        } else if (activity.isFinishing() || activity.isDestroyed() || !PurchaseManager.getInstance().isReady() || AppUtils.isAdFree() || !PurchaseManager.getInstance().isEnabled()) {
            if (callback != null)
                callback.onResult(true);
            return;
        }
        final ResultCallback dialogCallback = new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // The ad result is not used: the caller always receives true, either through the
                // remove-ads popup's dismiss listener or directly below.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // The prompt appears only when the stored count is exactly 3, and setting it
                    // to 4 keeps it from showing again; any other value, larger ones included,
                    // goes straight to the callback.
                    VolumeStore.Value<Integer> removeAdPromptCount = VolumeStore.removeAdPromptCount;
                    // offer removing ads once the counter reaches 3
                    if (removeAdPromptCount.get().intValue() == 3) {
                        removeAdPromptCount.set(4);
                        PopDialogRemoveAd removeAdDialog = new PopDialogRemoveAd(activity);
                        ResultCallback outerCallback = callback;
                        removeAdDialog.dismissListener = new PopupDismissListener(outerCallback);
                        Analytics2.logEvent("remove_ads_dialog_display", "insert");
                        // If showPopup throws, the exception is swallowed and control falls to the
                        // direct callback below, so the caller is still answered.
                        try {
                            removeAdDialog.showPopup();
                            return;
                        } catch (Exception e) {}
                    }
                }
                ResultCallback outerCallback = callback;
                if (outerCallback != null)
                    outerCallback.onResult(true);
                // The after-ads event is posted after the caller's callback, and only on this
                // direct path, not when the remove-ads popup takes over.
                EventBus.getDefault().post(PopupResult.ResultCodes.ON_AFTER_SHOW_ADS);
            }
        };
        PopDialogAdLoading popDialogAdLoading = new PopDialogAdLoading((Activity)activity);
        popDialogAdLoading.adType = adType;
        popDialogAdLoading.resultCallback = dialogCallback;
        popDialogAdLoading.placement = placement;
        popDialogAdLoading.showPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_dialog_ad_loading;
    }

    @Override
    public int getPopupHeight() {
        return -1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        // The pending timer is cancelled before dismissing, so message 101 cannot trigger a second
        // dismiss later.
        this.handler.removeMessages(101);
        dismissPopup();
    }

    @Override
    public void onPopupDismissed() {
        EventBus.getDefault().post(PopupResult.ResultCodes.ON_BEFORE_SHOW_ADS);
        setWindowAlpha(0.3F);
        // The window stays dimmed to 0.3 for the 1200 ms before message 101 dismisses the popup.
        this.handler.sendEmptyMessageDelayed(101, 1200L);
    }

    @Override
    public void restoreWindowAlpha() {
        super.restoreWindowAlpha();
        this.audioHelper.getAudioManager().isMusicActive();
        // Cancels the timer in case this runs before message 101 has fired.
        this.handler.removeMessages(101);
        Activity activity = (Activity)this.activity;
        if (this.adType == AdUnitIds.interstitial) {
            if (activity.isFinishing() || activity.isDestroyed() || !InterstitialAdManager.getInstance().isAdAvailable() || AppUtils.isAdFree()) {
                if (this.resultCallback != null)
                    this.resultCallback.onResult(true);
                return;
            }
        } else if (activity.isFinishing() || activity.isDestroyed() || !PurchaseManager.getInstance().isReady() || AppUtils.isAdFree()) {
            if (this.resultCallback != null)
                this.resultCallback.onResult(true);
            return;
        }
        // The ad is shown only if the activity is a LifecycleOwner that is at least RESUMED;
        // otherwise the callback gets true and no ad is shown.
        if (activity instanceof LifecycleOwner && ((LifecycleOwner)activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            InterstitialAdListener interstitialAdListener;
            if (this.adType == AdUnitIds.interstitial) {
                InterstitialAdManager.getInstance().showAd(activity, this.placement, (AdCallback)new AdCallback() {
                    @Override
                    public void onResult(boolean verify) {
                        // No null check here; loadAndShow always sets resultCallback before
                        // showing the popup, and this path relies on that order.
                        PopDialogAdLoading.this.resultCallback.onResult(verify);
                    }
                });
            } else {
                interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onResult(boolean verify) {
                        if (PopDialogAdLoading.this.resultCallback != null)
                            PopDialogAdLoading.this.resultCallback.onResult(verify);
                    }
                };
                PurchaseManager purchaseManager = PurchaseManager.getInstance();
                String str = this.placement;
                // requireNonNull throws NullPointerException if PurchaseManager has no config yet.
                Objects.requireNonNull(purchaseManager.getConfig());
                // The configured placement is used when it is available; otherwise a null
                // placement is used if that is available, and failing both the configured
                // placement is used anyway. All three requests carry the caller's placement string
                // and the same two flags.
                if (purchaseManager.isAvailable(purchaseManager.getConfig().placement)) {
                    AdPlacement adPlacement = purchaseManager.getConfig().placement;
                    purchaseManager.show(activity, new DialogAdRequest(adPlacement, str, false, true), interstitialAdListener);
                } else {
                    Objects.requireNonNull(purchaseManager.getConfig());
                    if (purchaseManager.isAvailable((AdPlacement)null)) {
                        Objects.requireNonNull(purchaseManager.getConfig());
                        purchaseManager.show(activity, new DialogAdRequest((AdPlacement)null, str, false, true), interstitialAdListener);
                    } else {
                        AdPlacement adPlacement = purchaseManager.getConfig().placement;
                        purchaseManager.show(activity, new DialogAdRequest(adPlacement, str, false, true), interstitialAdListener);
                    }
                }
            }
        } else if (this.resultCallback != null) {
            this.resultCallback.onResult(true);
        }
    }

    public static interface ResultCallback {
        void onResult(boolean result);
    }
}
