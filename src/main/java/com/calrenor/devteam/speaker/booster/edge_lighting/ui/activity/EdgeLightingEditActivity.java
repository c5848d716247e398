/*
 * Screen for editing edge lighting, with an on/off switch, a marquee preview and a two-tab pager
 * holding a color page and a border page. initViews builds the pager and registers for config
 * changes. initData syncs the switch with the stored enabled state and attaches the listeners. The
 * presenter and the listener helpers call back into the view methods, which update the preview and
 * pass each change to the pages through pageFragments. Shared state includes the static inEditMode
 * flag, which is set in initViews and cleared in onDestroy, and a stored visit count that triggers
 * the overlay-permission prompt.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.VPAdapter_EdgeLightingSet;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.controller.ControllerEditEdgeLighting$PresenterImp;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogRequestPermissionOverlay;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingBorderSetFragment;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BasePresenter;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingView;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetView;
import com.calrenor.devteam.speaker.booster.ui.view.ConnectionSource;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingSwitchListener;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingTabConfigurator;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingView;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeTabSelectionListener;
import com.calrenor.devteam.speaker.booster.ui.view.GradientTitleRunnable;
import com.calrenor.devteam.speaker.booster.ui.view.MarqueeSettingsListener;
import com.calrenor.devteam.speaker.booster.ui.view.OverlayPermissionResultListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class EdgeLightingEditActivity extends EdgeLightingActivity<BasePresenter> implements EdgeLightingView {
    @BindView(R.id.EL_Switch_edgeLightingState)
    public SwitchCompat switchEdgeLight;
    @BindView(R.id.EdgeLighting)
    public TextView tvTitle;
    @BindView(R.id.EL_TabLayout_colorBorder)
    public TabLayout tl_colorBorder;
    @BindView(R.id.EL_ViewPage_colorBorder)
    public ViewPager2 vp_colorBorder;
    @BindView(R.id.marqueeCircleView)
    public MarqueeCircleWithShapeView mBottomMarqueeCircleView;
    public VPAdapter_EdgeLightingSet colorBorderAdapter;
    /**
     * These values only choose the analytics label in start. Any other value logs nothing but
     * still opens the screen.
     */
    public static final int DISPLAY_MODE_DIALOG = 0;
    private static final int DISPLAY_MODE_DRAWER = 1;
    private static final int DISPLAY_MODE_ICON   = 2;

    public static void start(Activity source, int displayMode) {
        switch (displayMode) {
            case DISPLAY_MODE_DIALOG:
                Analytics.logEvent("edge_lighting_display", "dialog");
                break;
            case DISPLAY_MODE_DRAWER:
                Analytics.logEvent("edge_lighting_display", "drawer");
                break;
            case DISPLAY_MODE_ICON:
                Analytics.logEvent("edge_lighting_display", "icon");
                break;
        }
        source.startActivity(new Intent(source, EdgeLightingEditActivity.class));
    }
    @Override
    public void initViews() {
        super.initViews();
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults colorGroupDefaults = EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.INSTANCE;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.inEditMode = true;
        // Swiping is off, so the pages change only through the tabs.
        vp_colorBorder.setUserInputEnabled(false);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.Color));
        titles.add(getString(R.string.Border));
        ArrayList<Fragment> fragments = new ArrayList();
        fragments.add(new EdgeLightingColorSetFragment());
        fragments.add(new EdgeLightingBorderSetFragment());
        // The adapter is kept in a field because the fan-out methods use it, and null means the
        // pager is not built yet.
        colorBorderAdapter = new VPAdapter_EdgeLightingSet(getSupportFragmentManager(), getLifecycle(), fragments);
        vp_colorBorder.setAdapter(colorBorderAdapter);
        // The titles must follow the fragment order: index 0 is Color and index 1 is Border.
        new TabLayoutMediator(tl_colorBorder, vp_colorBorder, new EdgeLightingTabConfigurator(this, titles)).attach();
        EdgeLightingInstance.instance.addConfigsChangeListener(this, new MarqueeSettingsListener(this));
    }

    @NonNull
    @Override
    public MarqueeCircleWithShapeView createMarqueeCircleView() {
        return mBottomMarqueeCircleView;
    }

    /**
     * The preview is toggled even before the adapter exists. The border pages are enabled or
     * disabled only once the adapter exists.
     */
    public final void setEditingEnabled(boolean enabled) {
        if (enabled) {
            showView(mBottomMarqueeCircleView);
        } else {
            hideView(mBottomMarqueeCircleView);
        }
        if(colorBorderAdapter != null) {
            // The pages are resolved on each call, because a restored pager holds different
            // instances from the adapter list.
            for (Fragment fragment : pageFragments()) {
                if (fragment instanceof BorderSettingView){
                    ((BorderSettingView)fragment).setEnabled(enabled);
                }
            }
        }
    }

    // The pages the pager shows: after a re-creation it restores its own fragments instead of
    // the adapter's instances.
    private List<Fragment> pageFragments() {
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < colorBorderAdapter.getItemCount(); i++) {
            pages.add(VPAdapter_EdgeLightingSet.page(getSupportFragmentManager(), colorBorderAdapter, i));
        }
        return pages;
    }

    /**
     * Tabs without a custom view or a title view are ignored. setTextSize(float) takes sp, so the
     * sizes are 20sp when selected and 16sp otherwise.
     */
    public final void updateTabTextSize(TabLayout.Tab tab, boolean selected) {
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_ELST_TV_title);
            if (textView != null) {
                textView.setTextSize(selected ? 20f : 16f);
            }
        }
    }

    /**
     * This method and the other broadcast methods do nothing until initViews has created the
     * adapter. After that, they reach each page through pageFragments.
     */
    @Override
    public void onTitleChanged(String title) {
        if( colorBorderAdapter == null)
            return;
        for (Fragment fragment : pageFragments()) {
            if( fragment instanceof  ColorSetView) {
                ((ColorSetView)fragment).selectPatternById(title);
            }
        }
    }

    @Override
    public void onRefresh() {
        if( colorBorderAdapter == null)
            return;
        for (Fragment fragment : pageFragments()) {
            if( fragment instanceof  ColorSetView) {
                ((ColorSetView)fragment).observeColorSets();
            }
        }
    }

    @Override
    public void setMarqueeConfiguration(ColorChangeEvent.ColorChangeAction action) {
        // The preview updates right away; only the pass to the pages waits for the adapter.
        marqueeCircleView.setMarqueeCircleViewConfiguration(action);
        if( colorBorderAdapter == null)
            return;
        for (Fragment fragment : pageFragments()) {
            if( fragment instanceof  BorderSettingCallback)
                ((BorderSettingCallback)fragment).onSettingChanged(action);
        }
    }

    @Override
    public void onColorBorderChanged(ColorGroup colorGroup) {
        // A null colorGroup leaves the preview unchanged, but it is still passed as null to each
        // page's applySelectedColor.
        if(colorGroup != null) {
            mBottomMarqueeCircleView.setBorderColors(colorGroup.getColors());
            // The default pattern name means no shape icon. Any other name is resolved to a
            // drawable, and a missing drawable also clears the icon.
            if(colorGroup.patternResName.equals("icon_border_style_default_1")){
                mBottomMarqueeCircleView.setShapeIcon((Bitmap) null);
            } else{
                Drawable drawable = ContextCompat.getDrawable(EdgeLightingEditActivity.this,BorderStyles.INSTANCE.getIconResId(colorGroup.patternResName) );
                if(drawable != null) {
                    mBottomMarqueeCircleView.setShapeIcon(drawable);
                } else{
                    mBottomMarqueeCircleView.setShapeIcon((Bitmap) null);
                }
            }

        }
        if( colorBorderAdapter == null)
            return;
        for (Fragment fragment : pageFragments()) {
            if( fragment instanceof  ColorSetView) {
                ((ColorSetView)fragment).applySelectedColor(colorGroup);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int[] gradientColors = new int[2];
        gradientColors[0] = ContextCompat.getColor(this, R.color.gradientColorStart_EdgeLighting);
        gradientColors[1] = ContextCompat.getColor(this, R.color.gradientColorEnd_EdgeLighting);
        Context context = tvTitle.getContext();
        // The title is set to white first, and the gradient runnable is posted so that it runs on
        // a later UI-thread pass.
        tvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        tvTitle.post(new GradientTitleRunnable(tvTitle, gradientColors));
        // Counts the first two visits; the second one asks for the overlay permission if missing
        int edgeLightingUsed = AppUtils.getInt(this, "SPKEY_userInEdgeLightingCount", 0);
        // On the first visit (stored 0), the EdgeLightingEnable setting is forced to TRUE.
        if (edgeLightingUsed == 0) {
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.set(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot.EdgeLightingEnable, Boolean.TRUE);
        }
        // For example, a stored 0 becomes 1. A stored 1 becomes 2, and the prompt shows if
        // overlays aren't allowed. A stored 2 or more is left alone, so the prompt can appear only
        // once.
        if (edgeLightingUsed < 2) {
            edgeLightingUsed += 1;
            if (edgeLightingUsed == 2) {
                if (!BorderStyles.INSTANCE.canDrawOverlays(this)) {
                    PopDialogRequestPermissionOverlay dialogRequestPermissionOverlay = new PopDialogRequestPermissionOverlay(this);
                    dialogRequestPermissionOverlay.resultListener = new OverlayPermissionResultListener(this);
                    dialogRequestPermissionOverlay.showPopup();
                }
            }
            SharedPreferences.Editor editor = AppUtils.getPrefsEditor(this);
            editor.putInt("SPKEY_userInEdgeLightingCount", edgeLightingUsed);
            editor.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // finish runs whatever the ad result is, so the screen always closes after the dialog. The
        // default back handling is never called.
        PopDialogAdLoading.loadAndShow(this, AdUnitIds.INTERSTITIAL, "Inter_EdgeLighting", new PopDialogAdLoading.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                finish();
            }
        });
    }

    @OnClick({R.id.EL_IV_back})
    public  void onClickView(View view){
        // The back icon goes through the same ad-then-finish path.
        onBackPressed();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The edit-mode flag is static, so it is cleared here when the screen goes away.
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.inEditMode = false;
    }

    /**
     * When this flag is true, the next onResume checks the overlay permission once, stores and
     * logs the result, and resets the flag.
     */
    public boolean overlayPermissionRequested = false;

    @Override
    public void onResume() {
        if (overlayPermissionRequested) {
            overlayPermissionRequested = false;
            boolean isOverlayAllowed = BorderStyles.INSTANCE.canDrawOverlays(this);
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.setOverlayPermission(isOverlayAllowed);
            if (isOverlayAllowed) {
                Analytics.logEvent("draw_over_app_popup_click", "allow_on");
            } else {
                Analytics.logEvent("draw_over_app_popup_click", "allow_off");
            }
        }
        super.onResume();
        boolean isEdgeLightingEnabled = EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled();
        // The stored state may have changed while the screen was away. If the switch changes here,
        // the listener that initData attached is fired.
        if (isEdgeLightingEnabled != switchEdgeLight.isChecked()) {
            switchEdgeLight.setChecked(isEdgeLightingEnabled);
        }
        // The presenter must implement ConnectionSource, or the refresh cast on the next line
        // fails.
        resumedFlag = Boolean.TRUE;
        ((ConnectionSource) presenter).refresh();
    }

    public Boolean resumedFlag = Boolean.TRUE;

    @Override
    public void onTextChanged(String data) {
        if( colorBorderAdapter == null)
            return;
        for (Fragment fragment : pageFragments()) {
            if( fragment instanceof  ColorSetView) {
                ((ColorSetView)fragment).selectColorGroup(data);
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_edgelighting;
    }
    @Override
    public BasePresenter createPresenter() {
        return new ControllerEditEdgeLighting$PresenterImp(this);
    }
    @Override
    public void initData() {
        // On the very first open, SPKEY_usedEdgeLighting is still false, so the setting is forced
        // on and saved together with that flag.
        boolean enabled = EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled();
        if (!AppUtils.getBoolean(this, "SPKEY_usedEdgeLighting", false)) {
            SharedPreferences.Editor editor = AppUtils.getPrefsEditor(this);
            editor.putBoolean("SPKEY_usedEdgeLighting", true);
            editor.commit();
            enabled = true;
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.setEnabled(true);
        }
        // The state is applied before the switch listener is attached, so this initial setChecked
        // does not reach the listener.
        switchEdgeLight.setChecked(enabled);
        setEditingEnabled(enabled);
        switchEdgeLight.setOnCheckedChangeListener(new EdgeLightingSwitchListener(this));
        tl_colorBorder.addOnTabSelectedListener(new EdgeTabSelectionListener(this));
    }
}
