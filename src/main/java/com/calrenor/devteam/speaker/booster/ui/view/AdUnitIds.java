/*
 * Holds one AdPlacement object per ad slot; several names reference the same object, so code that
 * compares placements by identity treats them as one slot.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * The app's ad placements. The ad unit ids are the publisher's own and are not in the source, so
 * each placement has an empty id. The interstitial names all stand for the one interstitial
 * placement that PopDialogAdLoading tells apart by identity.
 */
public final class AdUnitIds {

    public static final AdPlacement interstitial = new AdPlacement("");

    /**
     * The same object as interstitial, so == between any two of the interstitial names is true.
     */
    public static final AdPlacement interstitialId = interstitial;

    public static final AdPlacement interstitialAdId = interstitial;

    public static final AdPlacement INTERSTITIAL = interstitial;

    public static final AdPlacement enterSupplement = new AdPlacement("");

    public static final AdPlacement tabSwitch = new AdPlacement("");

    public static final AdPlacement GENRE_INTERSTITIAL = new AdPlacement("");

    public static final AdPlacement SAVE_MODE_INTERSTITIAL = new AdPlacement("");

    public static final AdPlacement mainBanner = new AdPlacement("");

    /**
     * bannerPlacement and bannerInfo are the mainBanner object itself, not copies.
     */
    public static final AdPlacement bannerPlacement = mainBanner;

    public static final AdPlacement bannerInfo = mainBanner;

    public static final AdPlacement VIBRATE_BANNER = new AdPlacement("");

    public static final AdPlacement channelPlacement = new AdPlacement("");

    public static final AdPlacement openAdInfo = new AdPlacement("");

    /**
     * The openAdInfo object under another name; the two compare equal by reference.
     */
    public static final AdPlacement switchInfo = openAdInfo;

    /**
     * Private constructor: only the static fields are used.
     */
    private AdUnitIds() {
    }
}
