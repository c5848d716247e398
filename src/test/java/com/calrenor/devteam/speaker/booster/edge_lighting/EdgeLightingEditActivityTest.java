/*
 * Drives the edge-lighting edit screen under Robolectric the way a user would, through clicks,
 * seek bar drags, touch events and tab selections. Each test then checks both the preview view and
 * the values stored in ColorGroupSettings. Before opening the screen, a test writes the visit
 * preferences, because they decide whether the screen switches the light on or asks for the
 * overlay by itself. The static controller keeps the most recently opened activity so that a test
 * can recreate, pause or resume it. Pages are found by fragment type, and the static listener list
 * is cleared after every test.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.Waits;
import com.calrenor.devteam.speaker.booster.Windows;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.edge_lighting.adapter.RVAdapter_customizeColorGroup;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.ColorLibraryFragment;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingBorderSetFragment;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_ColorLibrary;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_CustomizeColor;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder.VHolder_PatternLibrary;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.AudioEffectController;
import com.calrenor.devteam.speaker.booster.ui.view.BorderStyles;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;
import com.calrenor.devteam.speaker.booster.ui.view.DefaultPatterns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;

/** The edge-lighting screen driven as a user drives it: switch, themes, border bars, shape, overlay. */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightingEditActivityTest {
    /**
     * Robolectric's application, used as the context for every preference write and read in these
     * tests.
     */
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Every count check on the theme list later expects these same eight groups, so no screen
        // is opened until the repository holds all of them.
        Waits.await(() -> ColorGroupRepository.colorDao.selectAllCustom().size() == 8); // the start seeds the themes
        // Every test starts without overlay permission, which the overlay tests need in order to
        // see the settings redirect and the switch falling back off.
        ShadowSettings.setCanDrawOverlays(false);
    }

    /** A later visit: the first ones switch the light on and ask for the overlay by themselves. */
    private void visitedBefore(boolean lightOn) {
        // A used flag with a count of two keeps both the first-visit and second-visit behaviour
        // out of the way; the tests for those leave the count unset or set it to one themselves.
        AppUtils.putBoolean(app, "SPKEY_usedEdgeLighting", true);
        AppUtils.saveInt(app, "SPKEY_userInEdgeLightingCount", 2);
        // The stored enabled flag decides whether the switch opens checked.
        ColorGroupSettings.INSTANCE.setEnabled(lightOn);
    }

    @After
    public void tearDown() {
        // The listener list is static and outlives the activity, so clearing it stops listeners
        // added in one test from being called in the next.
        EdgeLightingInstance.configsChangeListeners.clear();
    }

    /**
     * Static so the static helpers can set it; each call to open replaces it, so recreate and
     * pause/resume act on the most recently opened activity.
     */
    private static ActivityController<EdgeLightingEditActivity> controller;

    private static EdgeLightingEditActivity open() {
        // setup runs the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(EdgeLightingEditActivity.class).setup();
        // Idling then runs the work the screen posted during those steps before the activity is
        // handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The user drags a bar to a value and lets go. */
    private static void drag(SeekBar bar, int value) {
        // The listener is taken from the shadow so the start and stop callbacks can be sent by
        // hand.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Start, then the new progress, then stop, in that order, matches a real drag, so code in
        // any of the three callbacks sees the new value.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    private static EdgeLightingBorderSetFragment borderTab(EdgeLightingEditActivity activity) {
        // Selecting the second tab and idling lets the border page be created and attached before
        // page searches for it.
        activity.tl_colorBorder.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity, EdgeLightingBorderSetFragment.class);
    }

    private static <T extends Fragment> T page(EdgeLightingEditActivity activity, Class<T> type) {
        // Returns the first attached fragment of the requested type, so with duplicates the
        // earliest in the manager's list wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // A missing page fails with the type's name instead of a later NullPointerException.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void switchTurnsTheLightOnAndTheEdgeViewShows() {
        visitedBefore(false);
        // Music-only off means the light should appear as soon as it is switched on, without
        // waiting for playback.
        AppUtils.putBoolean(app, "SHOW_WHEN_MUSIC_PLAYING", false);
        EdgeLightingEditActivity activity = open();
        assertFalse(activity.switchEdgeLight.isChecked());
        assertEquals(View.GONE, activity.mBottomMarqueeCircleView.getVisibility());
        // A null parent means the shared marquee view is not attached to any window yet.
        assertNull(EdgeLightingInstance.marqueeView.getParent());

        activity.switchEdgeLight.performClick();
        // Lets the posted work from the switch's click run before the state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ColorGroupSettings.INSTANCE.isEnabled());
        assertEquals(View.VISIBLE, activity.mBottomMarqueeCircleView.getVisibility());
        assertNotNull(EdgeLightingInstance.marqueeView.getParent());
    }

    @Test
    public void firstVisitSwitchesTheLightOnAndStoresIt() {
        // With fresh preferences this counts as the first visit, and the screen switches the light
        // on by itself.
        EdgeLightingEditActivity activity = open();

        assertTrue(activity.switchEdgeLight.isChecked());
        assertEquals(View.VISIBLE, activity.mBottomMarqueeCircleView.getVisibility());
        assertTrue(ColorGroupSettings.INSTANCE.isEnabled());
    }

    @Test
    public void lightComesWithTheMusicAndGoesWithIt() {
        visitedBefore(true);
        // The light is on, but music-only is left at its default, so with no music playing the
        // marquee stays detached.
        open();
        AudioManager audio = AudioEffectController.INSTANCE.audioManager;
        assertNull(EdgeLightingInstance.marqueeView.getParent());

        shadowOf(audio).setIsMusicActive(true);
        // One second of looper time is enough for the screen's periodic music check to run once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the next poll
        assertNotNull(EdgeLightingInstance.marqueeView.getParent());

        shadowOf(audio).setIsMusicActive(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(EdgeLightingInstance.marqueeView.getParent());
    }

    @Test
    public void builtInThemeSetsThePreviewColoursAndIsKept() throws InterruptedException {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        // The theme list lives in the colour page's default-colour holder.
        RecyclerView themes = page(activity, EdgeLightingColorSetFragment.class).defaultColorHolder.rvExclusiveColorList;
        Waits.await(() -> themes.getAdapter().getItemCount() == 8);
        // The fourth seeded group is read from the repository for comparison, which assumes the
        // adapter lists the groups in the same order.
        ColorGroup theme = ColorGroupRepository.colorDao.selectAllCustom().get(3);

        // Scrolling first makes sure position 3 has a bound view holder;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        themes.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking a theme must change the preview's colours and also store the group's id and
        // colour string.
        assertArrayEquals(theme.getColors(), activity.mBottomMarqueeCircleView.getBorderColors());
        assertEquals(theme.id, ColorGroupSettings.INSTANCE.getSelectedId());
        assertEquals(theme.colorGroupString, ColorGroupSettings.INSTANCE.getColorGroupString());

        // Opening a fresh activity reads the stored selection back, which shows that it outlives
        // the activity that set it.
        RecyclerView again = page(open(), EdgeLightingColorSetFragment.class).defaultColorHolder.rvExclusiveColorList;
        Waits.await(() -> again.getAdapter().getItemCount() == 8);
        again.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        Waits.await(() -> again.findViewHolderForAdapterPosition(3).itemView.isSelected()); // marked on the next visit
    }

    @Test
    public void afterARecreationTheShownPagesFollowTheSwitch() {
        visitedBefore(true);
        open();
        // recreate destroys the activity and builds a new one with restored fragments, so this
        // checks that restored pages still follow the switch.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EdgeLightingEditActivity activity = controller.get();
        EdgeLightingColorSetFragment colours = page(activity, EdgeLightingColorSetFragment.class);
        // The colour page's root is enabled while the light is on, and it must become disabled
        // when the switch turns the light off.
        assertTrue(colours.rootView.isEnabled());

        activity.switchEdgeLight.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(colours.rootView.isEnabled());
    }

    @Test
    public void widthAndSpeedBarsChangeThePreviewAndAreStored() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        EdgeLightingBorderSetFragment border = borderTab(activity);
        MarqueeCircleWithShapeView preview = activity.mBottomMarqueeCircleView;
        // The targets are the current values plus a small step, so each drag is a real change; for
        // example, a width of 5.7 cut to int gives 5 + 3 = 8, because SeekBar progress is an int.
        int width = (int) preview.getBorderWidth() + 3;
        int speed = (int) preview.getBorderSpeed() + 2;

        drag(border.baseHolder.sbWidth, width);
        drag(border.baseHolder.sbSpeed, speed);

        // A delta of zero demands an exact match, which holds because the target is a whole
        // number.
        assertEquals(width, preview.getBorderWidth(), 0f);
        assertEquals(speed, preview.getBorderSpeed(), 0f);
        assertEquals(width, ColorGroupSettings.INSTANCE.getWidth(), 0f);
        assertEquals(speed, ColorGroupSettings.INSTANCE.getSpeed(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real paths to measure
    public void notchShapeCutsTheOutlineAndShowsItsBars() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        EdgeLightingBorderSetFragment border = borderTab(activity);
        MarqueeCircleWithShapeView preview = activity.mBottomMarqueeCircleView;
        assertEquals(ColorChangeEvent.ScreenShape.Default, preview.getScreenShape());
        // The length of the default closed outline is taken before the shape changes, as the
        // baseline for the comparison below.
        float fullLength = new PathMeasure(preview.pathLine, true).getLength();

        // Tapping the notch icon on the border page changes the preview, the stored shape and the
        // visible bars together.
        border.layoutScreenShape.findViewById(R.id.fragmentBorder_IV_screenShape_notch).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ColorChangeEvent.ScreenShape.Notch, preview.getScreenShape());
        assertEquals(ColorChangeEvent.ScreenShape.Notch, ColorGroupSettings.INSTANCE.getScreenShape());
        // the outline dips around the notch, so it grows longer than the plain rounded rectangle
        assertTrue(new PathMeasure(preview.pathLine, true).getLength() > fullLength + 1);
        // The notch holder exists only after the notch is chosen, and its bars must be shown and
        // usable.
        assertNotNull(border.notchHolder);
        assertEquals(View.VISIBLE, border.notchHolder.rootView.getVisibility());
        assertTrue(border.notchHolder.rootView.isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real paths to measure
    public void draggingTheHandleMovesTheHoleAndKeepsIt() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        EdgeLightingBorderSetFragment border = borderTab(activity);
        MarqueeCircleWithShapeView preview = activity.mBottomMarqueeCircleView;
        border.layoutScreenShape.findViewById(R.id.fragmentBorder_IV_screenShape_hole).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RectF before = new RectF();
        // With exact set to true, computeBounds gives the tight bounds of the hole path, so the
        // shift can be compared to within half a pixel.
        preview.pathHole.computeBounds(before, true);

        View handle = border.holeHolder.dhvPosition;
        // Down at (60, 60) and a move to (90, 100) is a drag of 30 in x and 40 in y.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 60, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 90, 100, 0));
        // The up repeats the last point, so it adds no further movement.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();

        RectF after = new RectF();
        preview.pathHole.computeBounds(after, true);
        // The hole moves by the same 30 and 40, and the stored offsets equal the drag itself, so
        // they start at zero for the hole shape here.
        assertEquals(before.left + 30, after.left, 0.5f);
        assertEquals(before.top + 40, after.top, 0.5f);
        assertEquals(30, ColorGroupSettings.INSTANCE.getHoleX(), 0f);
        assertEquals(40, ColorGroupSettings.INSTANCE.getHoleY(), 0f);
    }

    @Test
    public void overlaySwitchWithoutPermissionSendsToSettingsAndFallsBackOff() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        EdgeLightingColorSetFragment color = page(activity, EdgeLightingColorSetFragment.class);
        // Without overlay permission the overlay switch starts unchecked.
        assertFalse(color.switchDrawPermissionState.isChecked());

        // With no permission, the click opens the system overlay setting instead of turning the
        // switch on.
        color.switchDrawPermissionState.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The data URI's scheme-specific part is this package's name, so the settings page opens
        // for this app.
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());

        // Pausing and resuming stands for the user returning from settings; permission is still
        // denied, so on resume the switch and the stored flag must both be off.
        controller.pause().resume(); // back without granting it
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(color.switchDrawPermissionState.isChecked());
        assertFalse(ColorGroupSettings.INSTANCE.isOverlaySettingOn());
    }

    @Test
    public void secondVisitAsksForTheOverlayAndAllowOpensSettings() {
        // The used flag with a count of one is the second visit, which shows the overlay request
        // dialog by itself.
        AppUtils.putBoolean(app, "SPKEY_usedEdgeLighting", true);
        AppUtils.saveInt(app, "SPKEY_userInEdgeLightingCount", 1);
        EdgeLightingEditActivity activity = open();

        View allow = Windows.find(R.id.dialogRequestOverlay_TV_allow);
        assertNotNull(allow);
        allow.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Allow closes the dialog, opens the overlay settings and records on the activity that the
        // request was made.
        assertNull(Windows.find(R.id.dialogRequestOverlay_TV_allow));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.overlayPermissionRequested);
    }

    @Test
    public void groupSavedInTheEditorJoinsTheListAndDeleteRemovesIt() throws InterruptedException {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        VHolder_CustomizeColor custom = page(activity, EdgeLightingColorSetFragment.class).customizeColorHolder;
        RVAdapter_customizeColorGroup groups = custom.customizeColorAdapter;
        // With no saved custom group, the list holds only the add entry at position 0.
        Waits.await(() -> groups.getItemCount() == 1); // the add entry alone

        custom.rvCustomizeColorList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the add entry starts the editor for a result, and the recorded intent is reused
        // both to build the editor and to return its result.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditCustomizeColorGroupActivity editor = Robolectric.buildActivity(EditCustomizeColorGroupActivity.class, edit).setup().get();
        // The editor's colour adapter fills asynchronously, so the test waits for it before
        // clicking.
        Waits.await(() -> editor.adapter.getColors().length > 0);
        editor.rvColorList.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add entry
        shadowOf(Looper.getMainLooper()).idle();
        // The colour shown when the picker opens is read before selecting, so the test can check
        // that exactly this colour becomes the first entry.
        int picked = editor.colorPickerDialog.csvCurrentColorShow.getColor();
        Windows.find(R.id.popColorPicker_TV_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] colors = editor.adapter.getColors();
        assertEquals(picked, colors[0]);
        // Saving must finish the editor with result code 201.
        editor.tvSave.performClick();
        Waits.await(editor::isFinishing);
        assertEquals(201, shadowOf(editor).getResultCode());
        // Robolectric does not pass results between activities by itself, so the editor's code and
        // data are handed to the list screen together with the original request intent.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Waits.await(() -> groups.getItemCount() == 2);
        // The preset list is empty at the start, so the only saved group is at index 0.
        ColorGroup made = ColorGroupRepository.colorDao.selectAllPreset().get(0);
        assertArrayEquals(colors, made.getColors());
        // The new group takes position 1, right after the add entry.
        assertEquals(made.id, ((ColorGroup) groups.getItem(1)).id);
        Waits.await(() -> ColorGroupSettings.INSTANCE.getSelectedId() == made.id); // and it is the one applied

        // Idling lets the new row be bound before its settings icon is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RVAdapter_customizeColorGroup.ViewHolderCustomizeColorGroup) custom.rvCustomizeColorList.findViewHolderForAdapterPosition(1)).ivSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete first asks for confirmation; only the confirm button removes the group, after
        // which the list is back to the add entry alone.
        Windows.find(R.id.dialogECCG_TV_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Windows.find(R.id.dialogConfirm_TV_confirm).performClick();
        Waits.await(() -> groups.getItemCount() == 1);
        assertTrue(ColorGroupRepository.colorDao.selectAllPreset().isEmpty());
    }

    @Test
    public void musicOnlySwitchOffShowsTheLightWithoutMusic() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();
        // Music-only starts checked for a visited screen with the light on.
        SwitchCompat musicOnly = page(activity, EdgeLightingColorSetFragment.class).switchShowWhenMusicPlaying;
        assertTrue(musicOnly.isChecked());
        assertNull(EdgeLightingInstance.marqueeView.getParent()); // no music plays

        musicOnly.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The read uses true as its default, so the assert passes only if false was really
        // written.
        assertFalse(AppUtils.getBoolean(app, "SHOW_WHEN_MUSIC_PLAYING", true));
        // With music-only off, the marquee is attached even though no music plays.
        assertNotNull(EdgeLightingInstance.marqueeView.getParent());
    }

    @Test
    public void colourLibraryComboColoursThePreviewAndTheLightAndIsKept() throws InterruptedException {
        AppUtils.putBoolean(app, "SHOW_WHEN_MUSIC_PLAYING", false);
        // There is no visitedBefore here, so this is a first visit, which switches the light on by
        // itself.
        EdgeLightingEditActivity activity = open();
        Waits.await(() -> ColorGroupSettings.INSTANCE.getSelectedId() != -1L); // the first visit applies the first theme
        VHolder_ColorLibrary library = page(activity, EdgeLightingColorSetFragment.class).colorLibraryHolder;
        // Clicking the tab's own view goes through the same path as a tap.
        library.tabLayoutColorLibrary.getTabAt(2).view.performClick(); // the "4" colours tab
        shadowOf(Looper.getMainLooper()).idle();
        // createFragment is asked for the current page to reach its list, and the test assumes it
        // returns the page already shown.
        RecyclerView combos = ((ColorLibraryFragment) library.pagerAdapter.createFragment(library.vpColorLibrary.getCurrentItem())).rvColorLibrary;
        // Entry 1 of the four-colour table is the combo expected from the item at position 1.
        int[] combo = BorderStyles.fourColorsGroup[1];

        combos.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Both the bottom preview and the live marquee view must end up with the combo's colours.
        Waits.await(() -> Arrays.equals(combo, activity.mBottomMarqueeCircleView.getBorderColors())
                && Arrays.equals(combo, EdgeLightingInstance.marqueeView.getBorderColors()));
        // A library combo is stored as its joined colour string, and the selected theme id is set
        // back to -1, so no theme stays marked.
        assertEquals(ColorGroupSettings.join(combo), ColorGroupSettings.INSTANCE.getColorGroupString());
        assertEquals(-1L, ColorGroupSettings.INSTANCE.getSelectedId());
    }

    @Test
    public void patternIconStampsThePreviewAndIsKept() throws InterruptedException {
        EdgeLightingEditActivity activity = open();
        // The first visit applies the first theme asynchronously, and the pattern click should
        // come after that.
        Waits.await(() -> ColorGroupSettings.INSTANCE.getSelectedId() != -1L); // the first visit applies the first theme
        VHolder_PatternLibrary patterns = page(activity, EdgeLightingColorSetFragment.class).patternLibraryHolder;
        // The same Paint is held and polled, so the test sees the style change in place.
        Paint paint = activity.mBottomMarqueeCircleView.mPaint;
        assertEquals(Paint.Style.STROKE, paint.getStyle()); // the plain line

        // Position 3 is the fourth entry of DefaultPatterns.PATTERNS.
        patterns.rvPatternList.findViewHolderForAdapterPosition(3).itemView.performClick();

        Waits.await(() -> paint.getStyle() == Paint.Style.FILL); // stamps of the icon
        // The stored pattern is the style name of the chosen pattern, not its position.
        assertEquals(BorderStyles.INSTANCE.getStyleName(DefaultPatterns.PATTERNS.get(3)), ColorGroupSettings.INSTANCE.getPatternResName());
        // The adapter marks the same pattern as selected.
        assertEquals(DefaultPatterns.PATTERNS.get(3), patterns.patternAdapter.selected);
    }

    @Test
    public void backIconLeavesTheScreenWhenNoAdIsReady() {
        visitedBefore(true);
        EdgeLightingEditActivity activity = open();

        // No ad is loaded in the test, so the back icon finishes the activity at once.
        activity.findViewById(R.id.EL_IV_back).performClick();

        assertTrue(activity.isFinishing());
    }
}
