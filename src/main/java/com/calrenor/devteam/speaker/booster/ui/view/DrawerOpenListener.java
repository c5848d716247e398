/*
 * Drawer listener that logs the "drawer_display" analytics event each time the drawer finishes
 * opening; its constructor ignores the activity passed in.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;

public class DrawerOpenListener extends DrawerLayout.SimpleDrawerListener {
    public DrawerOpenListener(final MainActivity mainActivity) {
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        super.onDrawerOpened(drawerView);
        Analytics.logEvent("drawer_display");
    }
}
