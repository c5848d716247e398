/*
 * Visibility and size helpers. The three public fields all refer to one instance, and every show
 * or hide form ends in ShowView or HiddenView.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.res.Resources;
import android.view.View;

/** View visibility and size helpers, reached statically and through the shared instance. */
public final class ViewUtils {

    public static final ViewUtils INSTANCE = new ViewUtils();
    public static final ViewUtils instance = INSTANCE;
    public static final ViewUtils ViewVisibility = INSTANCE;

    private ViewUtils() {
    }

    public static void ShowView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void HiddenView(View view) {
        // GONE takes the view out of layout as well as out of drawing, so its siblings move into
        // its space.
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view) {
        ShowView(view);
    }

    public static void setGone(View view) {
        HiddenView(view);
    }

    public void show(View view) {
        ShowView(view);
    }

    public void hide(View view) {
        HiddenView(view);
    }

    public float dpToPx(float dp) {
        // Uses the system display density: 8 dp at density 2.75 gives 22 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
