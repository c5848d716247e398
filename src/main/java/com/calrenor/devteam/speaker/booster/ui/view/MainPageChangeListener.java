/*
 * Keeps MainActivity's two tab icons, background, analytics events and player page in step with
 * the ViewPager. Selecting page 0 or 1 highlights the matching icon and logs a display event.
 * Dragging or selecting a page hides the volume tip of the first-page fragment. A scroll in
 * progress clears the remembered player page until the pager is idle again.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        ImageView mIvVb = activity.mIvVb;
        boolean vb = i == 0;
        // Clears the other page's highlight first, so at most one icon stays selected; an index
        // other than 0 or 1 leaves both icons cleared.
        if (mIvVb.isSelected() && !vb) {
            mIvVb.setSelected(false);
        }
        ImageView mIvEq = activity.mIvEq;
        boolean eq = i == 1;
        if (mIvEq.isSelected() && !eq) {
            mIvEq.setSelected(false);
        }
        // Only pages 0 and 1 set an icon, log an event and reset the drawer background; other
        // indices skip this switch.
        switch (i) {
            case 0:
                activity.mIvVb.setSelected(true);
                Analytics.logEvent("vb_page_display");
                activity.mDrawerLayout.setBackgroundResource(R.drawable.bg_main_all);
                break;
            case 1:
                activity.mDrawerLayout.setBackgroundResource(R.drawable.bg_main_all);
                activity.mIvEq.setSelected(true);
                Analytics.logEvent("eq_page_display");
                break;
        }
        activity.selectPlayerPage(i);
        // On every selection, looks up the page-0 fragment through the adapter and, if it is a
        // VbFragment, hides its volume tip.
        Fragment f = activity.pageAdapter.getItem(0);
        if (f instanceof VbFragment) {
            ((VbFragment) f).dismissVolumeTip();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Once scrolling settles, the player page is selected again from the pager's current item;
        // any other state forgets it.
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            activity.selectPlayerPage(activity.mVpContent.getCurrentItem());
        } else {
            if (activity.playerPage != null) {
                activity.playerPage = null;
            }
            if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                Fragment f = activity.pageAdapter.getItem(0);
                if (f instanceof VbFragment) {
                    ((VbFragment) f).dismissVolumeTip();
                }
            }
        }
    }
}
