/*
 * Drives EqFragment as hosted by MainActivity's page adapter, with the real VBEQInstance engine
 * and preset table. It checks that each control reaches the engine, the stored rows and the
 * preferences. setUp sets the "rated" and "first_start_app" flags, binds services, starts the
 * activity, waits for the start-up seeding, and applies the seeded Custom preset. Helpers fake
 * input: a band drag measured from the slider's drawn thumb, a quarter turn on a knob, and opening
 * the preset list with a forced layout. Most tests click the switch first, because controls do
 * nothing while the engine is off.
 */
package com.calrenor.devteam.speaker.booster.ui.fragment;

import static com.calrenor.devteam.speaker.booster.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.devteam.speaker.booster.AppRestart;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.calrenor.devteam.speaker.booster.adapter.RvAdapter_EqParameter;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.EqSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.parameter.EqParameter;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;


/**
 * The EQ page on MainActivity: switch, band drag, knobs, preset pick, save, delete, reset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so the band sliders get their real height
public class EqFragmentTest {
    private EqFragment fragment;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putBoolean(app, "rated", true);
        AppUtils.putBoolean(app, "first_start_app", false);
        AppRestart.bindServices(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the start-up seeding hands the engine the table's "Custom" row
        await(() -> VBEQInstance.parameterPreset != null && VBEQInstance.parameterPreset.getId() != 0);
        // Page 1 of the pager is the EQ page.
        fragment = (EqFragment) activity.pageAdapter.getItem(1);
        // The band adapter gets its preset asynchronously; applying one earlier would race that
        // load.
        await(() -> fragment.paramAdapter.currentPreset != null);
        // Applies the seeded table row so the band sliders start from the Custom preset.
        fragment.applyPreset(VBEQInstance.parameterPreset);
        ShadowLooper.idleMainLooper();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Touches at the slider's horizontal centre; only y carries the drag.
     */
    private static void touch(EqSeekBar bar, int action, float y) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0));
    }

    /** Drags band 1 (62 Hz) up by 5 dB and lets go. */
    private void dragSecondBandUp() {
        RvAdapter_EqParameter.ViewHolder holder = (RvAdapter_EqParameter.ViewHolder) fragment.mRvEqList.findViewHolderForAdapterPosition(1);
        EqSeekBar bar = holder.eqSeekBar;
        // Drawing once computes the thumb rectangle and pixelsPerDb that the drag below reads.
        Canvas frame = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        bar.draw(frame);
        float y = bar.thumbRect.top;
        touch(bar, MotionEvent.ACTION_DOWN, y);
        // Screen y grows downward, so moving up 5 * pixelsPerDb pixels raises the band by 5 dB.
        touch(bar, MotionEvent.ACTION_MOVE, y - 5 * bar.pixelsPerDb);
        bar.draw(frame);
        bar.draw(frame); // a second frame before the finger moves again
        touch(bar, MotionEvent.ACTION_UP, y - 5 * bar.pixelsPerDb);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchTurnsTheEngineOnAndOff() {
        click(fragment.mChbSwitch);
        assertTrue(VBEQInstance.enabled);
        // Reset is enabled only while the engine is on.
        assertTrue(fragment.mTvReset.isEnabled());
        click(fragment.mChbSwitch);
        assertFalse(VBEQInstance.enabled);
        assertFalse(fragment.mTvReset.isEnabled());
        // menu clicks do nothing while off
        click(fragment.mTvMode);
        // The preset list dialog is created only on a click handled while on, so it is still null
        // here.
        assertEquals(null, fragment.presetListDialog);
    }

    @Test
    public void dragSetsTheEngineBandAndTheCustomPreset() throws InterruptedException {
        click(fragment.mChbSwitch);
        dragSecondBandUp();
        EqParameterListPreset engine = VBEQInstance.parameterPreset;
        assertEquals("Custom", engine.getName());
        // The 62 Hz band of the engine's Custom preset now holds the dragged +5 dB.
        assertEquals(5f, engine.getParameterByFrequency(62f).getGain(), 0f);
        assertEquals("Custom", fragment.mTvMode.getText().toString());
        // The table row is written asynchronously; row 0 is the Custom row the drag edits.
        await(() -> {
            EqParameterListPreset row = EqPresetRepository.eqDao.getAll(true).get(0);
            return row.getParameterByFrequency(62f).getGain() == 5f;
        });
    }

    /** Opens the preset list, waits for its rows to load anew and lays them out. */
    private RecyclerView openList() throws InterruptedException {
        // The current list is remembered so a reload can be detected by a new list reference.
        List<EqParameterListPreset> before = fragment.presetListDialog == null ? null : fragment.presetListDialog.adapter.presets;
        click(fragment.mTvMode);
        // More than 8 rows are needed for the positions 7 and 8 used by the tests.
        await(() -> fragment.presetListDialog.adapter.presets != before && fragment.presetListDialog.adapter.getItemCount() > 8);
        RecyclerView list = fragment.presetListDialog.mRvBg;
        // An exact 480x2000 measure and layout make the rows bind without the popup being drawn on
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void pickingAPresetAppliesItAndShowsItsName() throws InterruptedException {
        click(fragment.mChbSwitch);
        RecyclerView list = openList();
        // Position 8 is expected to be Rock, as the name assertion below checks.
        EqParameterListPreset rock = fragment.presetListDialog.adapter.presets.get(8);
        click(list.findViewHolderForAdapterPosition(8).itemView);
        assertEquals(rock, VBEQInstance.parameterPreset);
        assertEquals("Rock", fragment.mTvMode.getText().toString());
        // The first band of the list adapter carries Rock's first gain, so the sliders follow the
        // pick.
        assertEquals(rock.getData().get(0).getGain(), ((EqParameter) fragment.paramAdapter.getItem(0)).getGain(), 0f);
        assertFalse(fragment.presetListDialog.popupWindow.isShowing());
    }

    @Test
    public void saveStoresTheBandsOfThePresetInUse() throws InterruptedException {
        click(fragment.mChbSwitch);
        RecyclerView list = openList();
        EqParameterListPreset pop = fragment.presetListDialog.adapter.presets.get(7);
        click(list.findViewHolderForAdapterPosition(7).itemView);
        click(fragment.mIvSave);
        fragment.saveDialog.mEditText.setText("Like Pop");
        click(fragment.saveDialog.mTvOk);
        // Saving applies the new preset to the engine asynchronously, so its name is awaited.
        await(() -> "Like Pop".equals(VBEQInstance.parameterPreset.getName()));
        List<EqParameterListPreset> rows = EqPresetRepository.eqDao.getAll(true);
        // The saved row is appended last and keeps the bands of Pop, the preset in use.
        assertEquals("Like Pop", rows.get(rows.size() - 1).getName());
        assertEquals(pop.getData(), rows.get(rows.size() - 1).getData());
    }

    @Test
    public void deletingThePresetInUseSelectsCustom() throws InterruptedException {
        // A type-1 row with ten zero-gain bands, expected at position 12 of the reloaded list.
        EqPresetRepository.eqDao.insert(Arrays.asList(new EqParameterListPreset("Mine B", EqConfig.createBands(new float[10]), 1, true)));
        click(fragment.mChbSwitch);
        click(openList().findViewHolderForAdapterPosition(12).itemView);
        assertEquals("Mine B", fragment.mTvMode.getText().toString());
        // The list is reopened because the pick reloaded it; the delete button lives on the
        // edit-type holder.
        click(((EqModeAdapter.EditViewHolder) openList().findViewHolderForAdapterPosition(12)).mIvDelete);
        await(() -> "Custom".equals(VBEQInstance.parameterPreset.getName()));
        assertEquals("Custom", fragment.mTvMode.getText().toString());
        // The fallback to Custom is also persisted under "preset_name".
        assertEquals("Custom", VBEQInstance.Prefs.preferences().getString("preset_name", null));
    }

    @Test
    public void resetSetsEveryBandToZero() throws InterruptedException {
        click(fragment.mChbSwitch);
        dragSecondBandUp();
        click(fragment.mTvReset);
        // Reset runs asynchronously, so the test waits on the band that was raised.
        await(() -> VBEQInstance.parameterPreset.getParameterByFrequency(62f).getGain() == 0f);
        for (EqParameter band : VBEQInstance.parameterPreset.getData()) {
            assertEquals(0f, band.getGain(), 0f);
        }
        // The band's value label is refreshed to "0" as well.
        assertEquals("0", ((RvAdapter_EqParameter.ViewHolder) fragment.mRvEqList.findViewHolderForAdapterPosition(1)).tvEqCurrentValue.getText().toString());
    }

    /**
     * Uses centerX for both axes, which assumes a square knob. The touch goes down 40 px right of
     * centre (3 o'clock) and moves to 40 px below it (6 o'clock), a 90° turn, clockwise on screen.
     */
    private static void turnAQuarter(NeedleRoundView knob) {
        float c = knob.centerX;
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, c + 40, c, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, c, c + 40, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, c, c + 40, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bassAndVirtualizerKnobsSetTheirEffectsAndAreSaved() {
        click(fragment.mChbSwitch);
        turnAQuarter(fragment.mNRBass);
        turnAQuarter(fragment.mNRVir);
        // The cast binds before the multiply, so progress is truncated first: 3.7 becomes 3, then
        // 30.
        int bass = (int) fragment.mNRBass.getProgress() * 10;
        int virtualizer = (int) fragment.mNRVir.getProgress() * 10;
        assertTrue(bass > 0);
        // Engine strengths must equal the knob value times ten.
        assertEquals(bass, VBEQInstance.INSTANCE.bassBoost.getRoundedStrength());
        assertEquals(virtualizer, VBEQInstance.INSTANCE.virtualizer.getRoundedStrength());
        // -1 as the default makes a missing key fail the comparison.
        assertEquals(bass, VBEQInstance.Prefs.preferences().getInt("BassBoost", -1));
        assertEquals(virtualizer, VBEQInstance.Prefs.preferences().getInt("Virtualizer", -1));
    }
}
