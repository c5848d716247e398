/*
 * Animation interpolator that follows a viscous-fluid curve, together with static checks for
 * whether a view is one of several known scrolling types. The class initializer reads the system
 * display density and computes a normalization factor from the curve's value at 1.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

public class ViscousFluidInterpolator implements Interpolator {
    public static float density;
    public static final float normalization;

    static {
        float f = Resources.getSystem().getDisplayMetrics().density;
        density = f;
        float viscousFluid = viscousFluid(1.0f);
        normalization = 1.0f / viscousFluid;
        viscousFluid(1.0f);
    }

    public static boolean isScrollable(View view) {
        // Returns true for every type isScrollableView accepts, and also for ViewPager and nested
        // scrolling parents.
        return isScrollableView(view) || (view instanceof ViewPager) || (view instanceof NestedScrollingParent);
    }

    public static boolean isScrollableView(View view) {
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
    }

    /**
     * The input is scaled by 8. Below 1 the curve is x - (1 - e^-x); at 1 and above,
     * TextHelper.scaledDifference combines 1 and e^(1 - x) with two constants. For example, 0.1
     * scales to 0.8, which gives 0.8 - 0.5507 = 0.2493.
     */
    public static float viscousFluid(float f) {
        float f2 = f * 8.0f;
        if (f2 < 1.0f) {
            return f2 - (1.0f - ((float) Math.exp((double) (-f2))));
        }
        return TextHelper.scaledDifference(1.0f, (float) Math.exp((double) (1.0f - f2)), 0.63212055f, 0.36787945f);
    }

    @Override
    public float getInterpolation(float f) {
        return viscousFluid(f);
    }
}
