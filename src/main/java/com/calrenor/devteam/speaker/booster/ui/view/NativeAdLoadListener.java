/*
 * When a native ad loads, this listener fills the splash activity's ad layout. It cancels the
 * activity's timer, hides the mask and shows the ad container. It then binds the media,
 * call-to-action, headline and body views to the NativeAdView, and posts a task that attaches the
 * ad. A failed load does nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadListener extends NativeAdListenerAdapter {
    public final SplashVolumeActivity activity;

    public NativeAdLoadListener(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(ValueHolder<NativeAd> nativeAdValueHolder) {
        Object value = nativeAdValueHolder.value;
        // A holder with a null value is ignored, which leaves the timer running and the mask
        // visible.
        if (value != null) {
            SplashVolumeActivity activity = this.activity;
            NativeAd ad = (NativeAd) value;
            activity.timer.cancel();
            activity.clMask.setVisibility(View.INVISIBLE);
            activity.clNativeAd.setVisibility(View.VISIBLE);
            // Media is registered only when the ad has it; otherwise the media view is left
            // unregistered and its visibility is not changed.
            if (ad.getMediaContent() != null) {
                activity.nativeAdView.setMediaView(activity.adMediaView);
                activity.adMediaView.setMediaContent(ad.getMediaContent());
            }
            // Each text asset follows the same rule: when present, it is registered, filled and
            // shown; when absent, its view is set to GONE so the layout closes the gap.
            if (ad.getCallToAction() != null) {
                activity.nativeAdView.setCallToActionView(activity.tvInstall);
                activity.tvInstall.setText(ad.getCallToAction());
                activity.tvInstall.setVisibility(View.VISIBLE);
            } else {
                activity.tvInstall.setVisibility(View.GONE);
            }
            if (ad.getHeadline() != null) {
                activity.nativeAdView.setHeadlineView(activity.tvTitle);
                activity.tvTitle.setText(ad.getHeadline());
                activity.tvTitle.setVisibility(View.VISIBLE);
            } else {
                activity.tvTitle.setVisibility(View.GONE);
            }
            if (ad.getBody() != null) {
                activity.nativeAdView.setBodyView(activity.tvContent);
                activity.tvContent.setText(ad.getBody());
                activity.tvContent.setVisibility(View.VISIBLE);
            } else {
                activity.tvContent.setVisibility(View.GONE);
            }
            // The task is posted to the view's queue, so it runs on the UI thread after the view
            // setup above.
            activity.nativeAdView.post(new NativeAdAttachTask(activity, ad));
        }
    }

    @Override
    public void onAdFailed(AdLoadFailure adLoadCallbackError) {
    }
}
