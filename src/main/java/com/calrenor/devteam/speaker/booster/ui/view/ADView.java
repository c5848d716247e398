/*
 * Serves as a base for native-ad containers. A subclass names its layout, and the constructor
 * inflates it into this FrameLayout, binds the annotated child views and finds the NativeAdView
 * that wraps them. setNativeAd then copies an ad's icon, call-to-action, headline and body into
 * those views and registers each with the NativeAdView. It also shows the plain-ad group, hides
 * the star-rating group and finally queues a NativeAdPostRunnable on the ad view.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static com.calrenor.devteam.speaker.booster.ui.view.ViewUtils.HiddenView;
import static com.calrenor.devteam.speaker.booster.ui.view.ViewUtils.ShowView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrenor.devteam.speaker.booster.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ADView extends FrameLayout {

    @BindView(R.id.nativeAdContent_Group_adStar)
    public Group groupADstarView;

    @BindView(R.id.nativeAdContent_IV_icon)
    public ImageView iconView;
    @BindView(R.id.nativeAdContent_TV_action)
    public TextView actionView;
    @BindView(R.id.nativeAdContent_TV_title)
    public TextView titleView;
    @BindView(R.id.nativeAdContent_TV_content)
    public TextView contentView;
    @BindView(R.id.nativeAdContent_Group_ad)
    public Group groupADView;
    @BindView(R.id.nativeAdContent_TV_titleStar)
    public TextView titleStarView;
    @BindView(R.id.nativeAdContent_TV_contentStar)
    public TextView contentStarView;
    @BindView(R.id.nativeAdContent_TV_starCount)
    public TextView countStarView;

    @BindView(R.id.nativeAdContent_RB_starCount)
    public RatingBar rbCountStarView;

    /**
     * Stays null when no layout is inflated or the layout has no view with that id; setNativeAd
     * then stops right after storing the ad.
     */
    public NativeAdView nativeAdView;
    public NativeAd nativeAd;

    public ADView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This runs while the superclass constructor chain is still executing, so subclass field
        // initializers have not run yet and getLayoutID and initViews must not depend on them. A
        // result of zero or less skips inflation and binding, which leaves every view field null.
        int layoutId = getLayoutID();
        if (layoutId > 0) {
            LayoutInflater.from(context).inflate(layoutId, this);

            ButterKnife.bind(this, this);
            nativeAdView = findViewById(R.id.nativeAdContent_UNAV);
        }
        // Runs whether or not a layout was inflated.
        initViews();
    }

    public abstract int getLayoutID();

    public void initViews() {
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The ad is stored before validation, so even an ad rejected below replaces the previous
        // one.
        this.nativeAd = nativeAd;

        // An ad without media content is not displayed at all.
        if (nativeAd == null || nativeAd.getMediaContent() == null || nativeAdView == null) return;

        if (nativeAdView != null) nativeAdView.setOnClickListener(null);

        if (iconView != null) {
            NativeAd.Image iconImg = nativeAd.getIcon();
            if (iconImg != null) {
                nativeAdView.setIconView(iconView);
                iconView.setImageDrawable(iconImg.getDrawable());
                ShowView(iconView);
            } else {
                HiddenView(iconView);
            }
        }

        if (actionView != null) {
            String callToAction = nativeAd.getCallToAction();
            // With no call to action, the action view keeps its previous text and is not
            // registered.
            if (callToAction != null) {
                actionView.setText(callToAction);
                nativeAdView.setCallToActionView(actionView);
            }
        }

        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();

        // Past the early return, the plain layout is shown and the star layout hidden; the star
        // text and rating views are bound but not filled here.
        if (groupADstarView != null) {
            HiddenView(groupADstarView);
        }
        if (groupADView != null) {
            ShowView(groupADView);
        }
        if (headline != null) {
            titleView.setText(headline);
            nativeAdView.setHeadlineView(titleView);
            ShowView(titleView);
        } else if (titleView != null) {
            HiddenView(titleView);
        }
        if (body != null) {
            contentView.setText(body);
            nativeAdView.setBodyView(contentView);
            ShowView(contentView);
        } else if (contentView != null) {
            HiddenView(contentView);
        }
        // post defers the runnable to the UI thread's queue, so it runs after this method returns
        // and the views above hold their new content.
        nativeAdView.post(new NativeAdPostRunnable(this));
    }
}
