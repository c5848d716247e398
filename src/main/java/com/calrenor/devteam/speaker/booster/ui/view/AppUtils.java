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


    // ---- start: policy, splash, rating ----
    /**
     * Gives the view a ripple of the given colour over its current background.
     */
    public static void setRippleBackground(android.view.View view, android.content.res.ColorStateList rippleColor,
                                           android.content.Context context, android.graphics.drawable.Drawable content) {
        view.setBackground(new android.graphics.drawable.RippleDrawable(rippleColor, content, null));
    }


    // ---- boost: degree, gain and level ----


    // ---- volume controls: notification-policy access ----


    // ---- edge lighting ----


    // ---- now playing, visualizer, vibration ----

}
