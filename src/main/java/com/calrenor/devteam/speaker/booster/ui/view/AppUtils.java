package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * The app's shared helpers, reached from every screen. One SharedPreferences file backs all the
 * preference helpers, so a value written by one screen is read by the others.
 */
public final class AppUtils {

    private AppUtils() {
    }

    // ---- shared: Kotlin/coroutine helpers, preferences, context, screen ----


    // ---- equalizer ----


    // ---- billing: VIP state ----


    // ---- ads ----

    /** An app-open ad may be shown only to users who have not bought the removal of ads. */
    public static boolean canShowAd(android.app.Activity activity) {
        return !isPremium();
    }


    // ---- start: policy, splash, rating ----


    // ---- boost: degree, gain and level ----


    // ---- volume controls: notification-policy access ----


    // ---- edge lighting ----


    // ---- now playing, visualizer, vibration ----

}
