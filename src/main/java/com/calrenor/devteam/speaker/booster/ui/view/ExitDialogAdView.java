/*
 * A frame that inflates the exit-dialog ad layout and fills it from a Google Mobile Ads NativeAd.
 * The constructor inflates the layout returned by getLayoutID, binds the annotated child views
 * with ButterKnife and looks up the NativeAdView container. setNativeAd then fills each asset
 * view, registers it with that container, and finally hands the ad to it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class ExitDialogAdView extends FrameLayout {
  @BindView(R.id.ivIcon)
  public ImageView iconView;
  @BindView(R.id.tvAction)
  public TextView actionView;
  @BindView(R.id.tvTitle)
  public TextView titleView;
  @BindView(R.id.tvContent)
  public TextView contentView;
  @BindView(R.id.tvStarCount)
  public TextView countStarView;
  @BindView(R.id.rbStarCount)
  public RatingBar rbCountStarView;
  @BindView(R.id.mv_native_ad_media)
  public MediaView mediaView;
  public NativeAd nativeAd;
  public NativeAdView nativeAdView;

  public ExitDialogAdView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // A getLayoutID override that returns 0 or less skips inflation, leaving the bound views and
    // nativeAdView null.
    int layoutID = getLayoutID();
    if (layoutID > 0) {
      LayoutInflater.from(context).inflate(layoutID, this);
      ButterKnife.bind(this, this);
      nativeAdView = findViewById(R.id.nativeAdView);
    }
  }

  public int getLayoutID() {
    return R.layout.exit_ad;
  }

  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;

    // An ad without media content leaves the views unchanged, although the field still stores it.
    if (nativeAd == null || nativeAd.getMediaContent() == null) {
      return;
    }
    if (nativeAdView == null) return;
    //Native ad is ready to be shown.
    nativeAdView.setMediaView(mediaView);
    float ratio = this.nativeAd.getMediaContent().getAspectRatio();
    // Aspect ratios narrower than 16:9 are raised to 16:9, capping the media height at width * 9 /
    // 16; a square ad in a 320-pixel-wide view gets height 180.
    if (ratio < 16f / 9f) ratio = 16f / 9f;
    if (ratio > 0) {
      int width = mediaView.getWidth();
      if (width > 0) {
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        params.height = (int) (width / ratio);
        params.width = width;
        mediaView.setLayoutParams(params);
      } else {
        // Before layout the width is 0, so the resize is posted to run once the media view has
        // been measured.
        final float rd = ratio;
        mediaView.post(new Runnable() {
          @Override
          public void run() {
            int width = mediaView.getWidth();
            if (width > 0) {
              ViewGroup.LayoutParams params = mediaView.getLayoutParams();
              params.height = (int) (width / rd);
              params.width = width;
              mediaView.setLayoutParams(params);
            }
          }
        });
      }
      mediaView.setVisibility(VISIBLE);
    } else {
      mediaView.setVisibility(GONE);
    }

    if (iconView != null) {
      NativeAd.Image icon = this.nativeAd.getIcon();
      if (icon != null) {
        nativeAdView.setIconView(iconView);
        iconView.setImageDrawable(icon.getDrawable());
        iconView.setVisibility(VISIBLE);
      } else {
        iconView.setVisibility(GONE);
      }
    }

    if (actionView != null) {
      String action = this.nativeAd.getCallToAction();
      if (action != null) {
        actionView.setText(action);
        nativeAdView.setCallToActionView(actionView);
      }
    }

    // The headline is always set and registered, while body, icon, call to action and rating are
    // registered only when present.
    String title = this.nativeAd.getHeadline();
    String body = this.nativeAd.getBody();
    titleView.setText(title);
    nativeAdView.setHeadlineView(titleView);
    if (body != null) {
      contentView.setVisibility(VISIBLE);
      contentView.setText(body);
      nativeAdView.setBodyView(contentView);
    } else {
      contentView.setVisibility(GONE);
    }

    Double star = this.nativeAd.getStarRating();
    // A missing or zero rating hides both the number and the stars.
    if (star != null && star > 0) {
      countStarView.setVisibility(VISIBLE);
      rbCountStarView.setVisibility(VISIBLE);
      countStarView.setText(String.valueOf(star));
      rbCountStarView.setRating(star.floatValue());
      nativeAdView.setStarRatingView(rbCountStarView);
    } else {
      countStarView.setVisibility(GONE);
      rbCountStarView.setVisibility(GONE);
    }

    // The ad is handed over only after all asset views above have been registered.
    nativeAdView.setNativeAd(nativeAd);
  }
}
