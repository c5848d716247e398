/*
 * Item click handler for the drawer's promoted-app list. Every position opens the same store
 * search, with a toast when no store app can take it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a promoted app in the drawer's list opens the publisher's page in the store, as the
 * drawer's "more apps" row does.
 */
public class SlidingMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainActivity activity;

    public SlidingMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position and view are not used, so each item leads to the same page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, StringIds.install_google_play, Toast.LENGTH_LONG).show();
        }
        // Logged after the attempt, whether the store opened or the toast showed.
        Analytics2.logEvent("drawer_click", "local_ad");
    }
}
