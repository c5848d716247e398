/*
 * Binds MainActivity's views in its constructor. Each view is found by id in source, cast to the
 * type of the matching target field and stored there. Clickable views also get a ClickListener
 * that forwards to target.onViewClicked, or to onClickVPTab for the two tab icons. A copy of each
 * clickable view is kept in this binding's fields, so unbind can later remove the listeners and
 * drop the references. Any lookup or cast runs in the order written, so the fields set before it
 * are already on target.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.ClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;
import com.calrenor.devteam.speaker.booster.ui.view.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The eighteen fields below hold only the views that got a click listener; unbind clears
     * exactly these eighteen.
     */
    public View menuIconView;
    public View vbIconView;
    public View eqIconView;
    public View feedbackLayout;
    public View shareLayout;
    public View policyLayout;
    public View moreAppLayout;
    public View removeAdLayout;
    public View screenLayout;
    public View nextIconView;
    public View playButtonView;
    public View preIconView;
    public View vibrationLayout;
    public View vcLayout;
    public View edgeLightingLayout;
    public View topRightEdgeLightingTipView;
    public View edgeLightingIconView;
    public View floatingWindowLayout;

    /**
     * Must run on the UI thread, because it calls setOnClickListener on live views.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // A view that only needs a field and no click handler is found and cast in one expression
        // and is kept in no binding field.
        target.mVpContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        // The same found view serves both the field cast and the click listener, so the id is
        // looked up only once per view.
        View view = ViewFinder.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
        target.mIvMenu = ViewFinder.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        menuIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The vb and eq icons forward to onClickVPTab rather than onViewClicked, so that method
        // receives the tapped icon and can tell the two apart by id.
        view = ViewFinder.findRequiredView(source, R.id.iv_vb, "field 'mIvVb' and method 'onClickVPTab'");
        target.mIvVb = ViewFinder.castView(view, R.id.iv_vb, "field 'mIvVb'", ImageView.class);
        vbIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onClickVPTab(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_eq, "field 'mIvEq' and method 'onClickVPTab'");
        target.mIvEq = ViewFinder.castView(view, R.id.iv_eq, "field 'mIvEq'", ImageView.class);
        eqIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onClickVPTab(unbinder);
            }
        });
        // Bound as a ViewStub; the cast fails if the layout holds a view of another type under
        // this id.
        target.mvsRemoveAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_vs_top_right_tip_remove_ad, "field 'mvsRemoveAd'"), R.id.main_vs_top_right_tip_remove_ad, "field 'mvsRemoveAd'", ViewStub.class);
        target.mSpaceLeftRemoveAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_space_left_remove_ad, "field 'mSpaceLeftRemoveAd'"), R.id.main_space_left_remove_ad, "field 'mSpaceLeftRemoveAd'", Space.class);
        // The feedback, share, policy, more-app and remove-ad rows below all forward to the shared
        // onViewClicked(View), which must switch on the view id to tell them apart.
        view = ViewFinder.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
        target.mLlFeedback = ViewFinder.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
        feedbackLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
        target.mLlShare = ViewFinder.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
        shareLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_policy, "field 'mLlPolicy' and method 'onViewClicked'");
        target.mLlPolicy = ViewFinder.castView(view, R.id.ll_policy, "field 'mLlPolicy'", LinearLayout.class);
        policyLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_more_app, "field 'mLlMoreApp' and method 'onViewClicked'");
        target.mLlMoreApp = ViewFinder.castView(view, R.id.ll_more_app, "field 'mLlMoreApp'", LinearLayout.class);
        moreAppLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // mLlLeft is bound with no listener, unlike the clickable rows around it.
        target.mLlLeft = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft'"), R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_remove_ad, "field 'mRemoveAdDraw' and method 'onViewClicked'");
        target.mRemoveAdDraw = ViewFinder.castView(view, R.id.ll_remove_ad, "field 'mRemoveAdDraw'", LinearLayout.class);
        removeAdLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The drawer and toolbar containers get fields only; clicks inside them are handled by the
        // child views bound here.
        target.mDrawerLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mLlToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_toolbar, "field 'mLlToolbar'"), R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mLlStart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_start, "field 'mLlStart'"), R.id.ll_start, "field 'mLlStart'", LinearLayout.class);
        target.mRvLocalAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_local_ad, "field 'mRvLocalAd'"), R.id.rv_local_ad, "field 'mRvLocalAd'", RecyclerView.class);
        target.mTvSongName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_song_name, "field 'mTvSongName'"), R.id.tv_song_name, "field 'mTvSongName'", TextView.class);
        target.mTvArtist = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_artist, "field 'mTvArtist'"), R.id.tv_artist, "field 'mTvArtist'", TextView.class);
        // The screen area forwards to onViewClicked like the drawer items, so its id must also be
        // handled in that method's switch.
        view = ViewFinder.findRequiredView(source, R.id.con_screen, "field 'mConScreen' and method 'onViewClicked'");
        target.mConScreen = ViewFinder.castView(view, R.id.con_screen, "field 'mConScreen'", ConstraintLayout.class);
        screenLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // Next, play and previous controls each pass the tapped view to onViewClicked; the player
        // labels above are bound as TextViews without listeners.
        view = ViewFinder.findRequiredView(source, R.id.iv_next, "field 'mIvPlayerNext' and method 'onViewClicked'");
        target.mIvPlayerNext = ViewFinder.castView(view, R.id.iv_next, "field 'mIvPlayerNext'", ImageView.class);
        nextIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_play_button, "field 'mIvPlayButton' and method 'onViewClicked'");
        target.mIvPlayButton = ViewFinder.castView(view, R.id.iv_play_button, "field 'mIvPlayButton'", ImageView.class);
        playButtonView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_pre, "field 'mIvPre' and method 'onViewClicked'");
        target.mIvPre = ViewFinder.castView(view, R.id.iv_pre, "field 'mIvPre'", ImageView.class);
        preIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        target.mConPlayControler = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.con_play_controler, "field 'mConPlayControler'"), R.id.con_play_controler, "field 'mConPlayControler'", ConstraintLayout.class);
        // The vibration row's listener calls the no-argument onViewClicked(), so the tapped view
        // is not passed on, unlike every other listener here.
        view = ViewFinder.findRequiredView(source, R.id.ll_vibration, "field 'mLlVibration' and method 'onViewClicked'");
        target.mLlVibration = ViewFinder.castView(view, R.id.ll_vibration, "field 'mLlVibration'", LinearLayout.class);
        vibrationLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_vc, "field 'mLlVc' and method 'onViewClicked'");
        target.mLlVc = ViewFinder.castView(view, R.id.ll_vc, "field 'mLlVc'", LinearLayout.class);
        vcLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // These fields have no listeners: mClInnerAd must be a NativeADView in the layout and the
        // other three must be ConstraintLayouts, or the cast fails.
        target.mIvVibration = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_vibration, "field 'mIvVibration'"), R.id.iv_vibration, "field 'mIvVibration'", ImageView.class);
        target.mClAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_ad, "field 'mClAd'"), R.id.cl_ad, "field 'mClAd'", ConstraintLayout.class);
        target.mClInnerAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_inner_ad, "field 'mClInnerAd'"), R.id.cl_inner_ad, "field 'mClInnerAd'", NativeADView.class);
        target.mClBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_banner, "field 'mClBanner'"), R.id.cl_banner, "field 'mClBanner'", ConstraintLayout.class);
        target.mClBannerAd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cl_banner_ad, "field 'mClBannerAd'"), R.id.cl_banner_ad, "field 'mClBannerAd'", ConstraintLayout.class);
        // The four views from here on are bound for clicks only: MainActivity gets no field for
        // them, and this binding's fields are the only references kept.
        view = ViewFinder.findRequiredView(source, R.id.ll_edge_lighting, "method 'onViewClicked'");
        edgeLightingLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The top-right edge-lighting tip and the edge-lighting icon forward to the same
        // onViewClicked as the edge-lighting row, so the handler has to cover all three ids.
        view = ViewFinder.findRequiredView(source, R.id.main_iv_top_right_tip_edge_lighting, "method 'onViewClicked'");
        topRightEdgeLightingTipView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_edge_lighting, "method 'onViewClicked'");
        edgeLightingIconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
        // The floating-window row is the last click binding; it shares onViewClicked with the
        // drawer and player views.
        view = ViewFinder.findRequiredView(source, R.id.ll_floating_window, "method 'onViewClicked'");
        floatingWindowLayout = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View unbinder) {
                target.onViewClicked(unbinder);
            }
        });
    }

    /**
     * Clears the listener of every stored clickable view, then nulls the reference; fields already
     * set on target are left as they are. A second call fails, because the fields are null by
     * then.
     */
    @Override
    public void unbind() {
        menuIconView.setOnClickListener(null);
        menuIconView = null;
        vbIconView.setOnClickListener(null);
        vbIconView = null;
        eqIconView.setOnClickListener(null);
        eqIconView = null;
        feedbackLayout.setOnClickListener(null);
        feedbackLayout = null;
        shareLayout.setOnClickListener(null);
        shareLayout = null;
        policyLayout.setOnClickListener(null);
        policyLayout = null;
        moreAppLayout.setOnClickListener(null);
        moreAppLayout = null;
        removeAdLayout.setOnClickListener(null);
        removeAdLayout = null;
        screenLayout.setOnClickListener(null);
        screenLayout = null;
        nextIconView.setOnClickListener(null);
        nextIconView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        preIconView.setOnClickListener(null);
        preIconView = null;
        vibrationLayout.setOnClickListener(null);
        vibrationLayout = null;
        vcLayout.setOnClickListener(null);
        vcLayout = null;
        edgeLightingLayout.setOnClickListener(null);
        edgeLightingLayout = null;
        topRightEdgeLightingTipView.setOnClickListener(null);
        topRightEdgeLightingTipView = null;
        edgeLightingIconView.setOnClickListener(null);
        edgeLightingIconView = null;
        floatingWindowLayout.setOnClickListener(null);
        floatingWindowLayout = null;
    }
}
