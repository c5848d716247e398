/*
 * Runs the edge-lighting color settings page, which holds a row of preset color groups, custom
 * groups, a pattern grid, a color library pager split by color count, and two switches: one for
 * drawing over other apps and one for showing while music plays. initViews wraps the bound layouts
 * in holder objects. loadData then fills the holders and starts presenter and repository requests,
 * passing callback objects that hold this fragment, while the select methods mark an item in the
 * matching list. onResume reconciles the overlay switch with the real system permission each time
 * the page returns. setEnabled disables the whole view tree and raises a touch-blocking layer.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.basic.withoutbinding.BasicRvAdapter;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.VPAdapter_EdgeLightingSet;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ColorLibrary;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_CustomizeColor;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_DefaultColor;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_PatternLibrary;
import com.calrenor.devteam.speaker.booster.ui.view.BorderSettingCallback;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetLoadCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetObserver;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetRefreshCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetUpdateAction;
import com.calrenor.devteam.speaker.booster.ui.view.ColorSetView;
import com.calrenor.devteam.speaker.booster.ui.view.DefaultPatterns;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayingSwitchListener;
import com.calrenor.devteam.speaker.booster.ui.view.OverlayPermissionSwitchListener;
import com.calrenor.devteam.speaker.booster.ui.view.StatisticsLogger;
import com.calrenor.devteam.speaker.booster.ui.view.ViewUtils;

import java.util.Arrays;

public class EdgeLightingColorSetFragment extends BorderSettingFragment implements ColorSetView, BorderSettingCallback {
    /**
     * These layouts are bound from fragment_color by the companion binding class, and initViews
     * hands each one to a holder, so they must be bound before initViews runs.
     */
    @BindView(R.id.fragmentColor_layout_exclusiveColor)
    public View layoutExclusiveColor;
    @BindView(R.id.fragmentColor_layout_customizeColor)
    public View layoutCustomizeColor;
    @BindView(R.id.fragmentColor_RV_pattern_list)
    public View layoutPatternList;
    @BindView(R.id.fragmentColor_layout_color_library)
    public View layoutColorLibrary;
    @BindView(R.id.fragmentColor_layout_clickable)
    public View layoutClickable;
    /**
     * Its checked state is rewritten on every resume from the real permission combined with the
     * stored setting.
     */
    @BindView(R.id.fragmentColor_Switch_drawPermission_state)
    public SwitchCompat switchDrawPermissionState;
    @BindView(R.id.fragmentColor_Switch_showWhenMusicPlaying_state)
    public SwitchCompat switchShowWhenMusicPlaying;

    /**
     * The holders are created in initViews and stay null before it, which is why the selection
     * methods check them first.
     */
    public VHolder_DefaultColor defaultColorHolder;
    public VHolder_CustomizeColor customizeColorHolder;
    public VHolder_PatternLibrary patternLibraryHolder;
    public VHolder_ColorLibrary colorLibraryHolder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color;
    }

    /**
     * The color library holder also receives this fragment, because its pager adapter hosts its
     * pages as child fragments of it.
     */
    @Override
    public void initViews() {
        // If the preference was never saved, the switch starts on.
        switchShowWhenMusicPlaying.setChecked(AppUtils.getBoolean(getContext(), "SHOW_WHEN_MUSIC_PLAYING", true));

        defaultColorHolder = new VHolder_DefaultColor(layoutExclusiveColor);
        customizeColorHolder = new VHolder_CustomizeColor(layoutCustomizeColor);
        patternLibraryHolder = new VHolder_PatternLibrary(layoutPatternList);
        colorLibraryHolder = new VHolder_ColorLibrary(layoutColorLibrary, this);
    }

    /**
     * This flag marks a pending permission request. onResume consumes it at once, so the outcome
     * is logged and stored a single time.
     */
    public boolean awaitingPermissionResult = false;
    /**
     * It is raised only just before onResume changes the draw-permission switch from code.
     */
    public boolean suppressPermissionListener = false;

    @Override
    public void onResume() {
        super.onResume();

        // The permission is read again on every resume, since it can change while the page is not
        // shown.
        boolean realPermission = BorderStyles.INSTANCE.canDrawOverlays(activity);

        // a permission request was pending: report and store the actual permission state
        if (awaitingPermissionResult) {
            // Clearing the flag first means a later resume without a new request skips this block.
            awaitingPermissionResult = false;
            if (realPermission) {
                StatisticsLogger.logEvent("on_done");
            }
            if (realPermission) {
                Analytics.logEvent("draw_over_app_switch","without_permi_on");
            } else {
                Analytics.logEvent("draw_over_app_switch","without_permi_off");
            }
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.setOverlayPermission(realPermission);
        }

        // the switch is on only when the permission is granted and the setting is on
        EdgeLightingInstance.ColorGroupSettings instance = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        boolean wantOn = instance.isOverlaySettingOn();

        // If the permission is granted but the setting is off, this gives false. If the permission
        // is missing but the setting is on, it gives false and also logs the auto-off event below.
        // The switch is on only when both are true.
        boolean shouldBeOn = realPermission && wantOn;
        if (shouldBeOn != switchDrawPermissionState.isChecked()) {
            // The flag is raised only when the state really changes, because setChecked with an
            // unchanged value fires no change callback.
            suppressPermissionListener = true;
            switchDrawPermissionState.setChecked(shouldBeOn);
        }

        if (!realPermission && wantOn) {
            Analytics.logEvent("draw_over_app_switch","with_permi_auto_off");
        }

        // This writes back the switch's final state, which at this point equals realPermission &&
        // wantOn.
        instance.setOverlayPermission(switchDrawPermissionState.isChecked());
    }

    @Override
    public void applySelectedColor(ColorGroup colorGroup) {
        // Returns early when called before initViews has built the holders.
        if (defaultColorHolder == null) return;
        VHolder_DefaultColor holder = defaultColorHolder;

        // The same group is passed to both the preset adapter and the custom adapter, so each list
        // is told about the new selection.
        if (holder.defaultColorAdapter != null) {
            holder.defaultColorAdapter.select(colorGroup);
        }
        if (customizeColorHolder != null && customizeColorHolder.customizeColorAdapter != null) {
            customizeColorHolder.customizeColorAdapter.select(colorGroup);
        }
    }

    @Override
    public void selectColorGroup(String colors) {
        // Null is ignored. An empty string gives no parts, so the page stays where it is, but the
        // string is still passed to every page's select.
        if (colors == null) return;

        if (colorLibraryHolder != null) {
            int page = colorLibraryHolder.vpColorLibrary.getCurrentItem();
            int[] split;
            if (colors.isEmpty()) {
                split = new int[0];
            } else {
                // A limit of -1 keeps trailing empty parts, so the part count is the number of '|'
                // plus one. Each part must parse as an int, or parseInt throws
                // NumberFormatException.
                String[] parts = colors.split("\\|", -1);
                split = new int[parts.length];
                for (int x = 0; x < parts.length; x++) {
                    split[x] = Integer.parseInt(parts[x]);
                }
            }

            // The part count picks both the table and the page: 2 colors go to page 0, and so on
            // up to 5 colors on page 3, matching the tabs labelled position+2. For example,
            // "1|2|3" has three parts and moves to page 1 if it is found in threeColorsGroup. With
            // no match, or with any other count, the current page is kept.
            if (split.length == 2) {
                for (int[] row : BorderStyles.twoColorsGroup)
                    if (Arrays.equals(split, row)) { page = 0; break; }
            } else if (split.length == 3) {
                for (int[] row : BorderStyles.threeColorsGroup)
                    if (Arrays.equals(split, row)) { page = 1; break; }
            } else if (split.length == 4) {
                for (int[] row : BorderStyles.fourColorsGroup)
                    if (Arrays.equals(split, row)) { page = 2; break; }
            } else if (split.length == 5) {
                for (int[] row : BorderStyles.fiveColorsGroup)
                    if (Arrays.equals(split, row)) { page = 3; break; }
            }

            // Passing false switches the page without the smooth-scroll animation.
            colorLibraryHolder.vpColorLibrary.setCurrentItem(page, false);

            // Every page receives the selection, not only the visible one. Pages whose adapter is
            // still null are skipped.
            for (int x = 0; x < colorLibraryHolder.pagerAdapter.getItemCount(); x++) {
                ColorLibraryFragment fragment = (ColorLibraryFragment) VPAdapter_EdgeLightingSet.page(getChildFragmentManager(), colorLibraryHolder.pagerAdapter, x);
                BasicRvAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.select(colors);
                }
            }
        }
    }

    @Override
    public void loadData() {
        // The pattern grid is filled directly from DefaultPatterns, while the other sections are
        // filled through the callback objects passed below.
        patternLibraryHolder.patternAdapter.setItems(DefaultPatterns.PATTERNS);

        getPresenter().loadDevices(new ColorSetLoadCallback(this));
        observeColorSets();

        // The repository path runs only when the SPKEY_userInEdgeLightingCount counter is exactly
        // 1 and the stored group string equals "0|0". Any other count or string asks the settings
        // instance for the current group instead.
        if (AppUtils.getInt(getContext(), "SPKEY_userInEdgeLightingCount", 0) == 1
                && EdgeLightingInstance.ColorGroupSettings.INSTANCE.getColorGroupString().equals("0|0")) {
            ColorGroupRepository.instance.loadColorGroups(new ColorSetUpdateAction(this));
        } else {
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.requestColorGroup(new ColorSetObserver(this));
        }

        // 初始启用状态
        setEnabled(enabled);

        // 绑定开关
        switchDrawPermissionState.setOnCheckedChangeListener(new OverlayPermissionSwitchListener(this));
        // Both listeners are attached last, so the checked states set earlier in initViews do not
        // reach them. Each reload through onSettingChanged replaces them with new instances.
        switchShowWhenMusicPlaying.setOnCheckedChangeListener(new MusicPlayingSwitchListener(this));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag is stored first, so that loadData can reapply the same state later.
        this.enabled = enabled;

        // When rootView is null, only the flag is recorded, and loadData applies it afterwards.
        View root = rootView;
        if (root != null) {
            setViewTreeEnabled(root, enabled);
        }

        View layer = layoutClickable;
        if (layer != null) {
            // The layer swallows touches, so it covers the page only while the light is off.
            if (enabled) {
                ViewUtils.ViewVisibility.hide(layer);
            } else {
                ViewUtils.ViewVisibility.show(layer);
            }
        }
    }

    /**
     * The action is not read: any change that arrives while the views are ready reruns the full
     * loadData, including fresh requests and new listeners.
     */
    @Override
    public void onSettingChanged(ColorChangeEvent.ColorChangeAction action) {
        // reload only once the views are loaded
        if (loaded && defaultColorHolder != null) {
            loadData();
        }
    }

    @Override
    public void observeColorSets() {
        // Results arrive through a ColorSetRefreshCallback that holds this fragment. loadData
        // calls this method right after starting the device load.
        getPresenter().loadFavorites(new ColorSetRefreshCallback(this));
    }

    @Override
    public void selectPatternById(String id) {
        // An id the lookup does not find yields -1 and nothing changes. Otherwise pos is used
        // directly as the pattern adapter's position.
        int pos = BorderStyles.INSTANCE.findPatternIndex(id);
        if (pos == -1) return;

        if (patternLibraryHolder != null && patternLibraryHolder.patternAdapter != null) {
            patternLibraryHolder.patternAdapter.select(patternLibraryHolder.patternAdapter.getItem(pos));
        }
    }

}
