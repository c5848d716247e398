/*
 * Tests the save-preset popup and the rename and delete actions of EqModeAdapter against an
 * in-memory Room table. setUp first waits for the app's own start to seed VBEQInstance's preset.
 * It then points EqPresetRepository at a fresh in-memory dao, so that the dialog and adapter write
 * where the test reads. tearDown closes that database and clears the engine preset so the next
 * setUp waits on a fresh start. The helpers build presets with one gain on every band and look
 * rows up by name.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import static com.calrenor.devteam.speaker.booster.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.EqModeAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.calrenor.devteam.speaker.booster.ui.view.EqDao;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.db.EqParameterDataBase;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Saving the bands under a new name, and renaming and deleting a user preset in the list. */
@RunWith(RobolectricTestRunner.class)
public class EqPresetEditTest {
    private Context context;
    private EqParameterDataBase database;
    private EqDao dao;
    /**
     * A bare host activity for the popup and the RecyclerView; no app screen is involved.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        context = RuntimeEnvironment.getApplication();
        EqConfig.isAndroidP = true;
        // the app's start has filled its own table
        await(() -> VBEQInstance.parameterPreset != null && VBEQInstance.parameterPreset.getId() != 0);
        // apart from the app's own table, which its start fills
        database = Room.inMemoryDatabaseBuilder(context, EqParameterDataBase.class).allowMainThreadQueries().build();
        dao = database.presetDao();
        // Redirects every repository read and write to the in-memory table for this test.
        EqPresetRepository.eqDao = dao;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        database.close();
        // Clearing the static preset makes the next setUp's wait depend on a new start and not on
        // this test's value.
        VBEQInstance.parameterPreset = null;
    }

    /**
     * Builds a preset with the same gain on every band, with one band per EqConfig frequency.
     */
    private static EqParameterListPreset preset(String name, int type, float gain) {
        float[] gains = new float[EqConfig.frequencies().length];
        Arrays.fill(gains, gain);
        return new EqParameterListPreset(name, EqConfig.createBands(gains), type, true);
    }

    /**
     * Linear scan of all rows by exact name; returns the first match, or null when no row has that
     * name.
     */
    private EqParameterListPreset row(String name) {
        for (EqParameterListPreset p : dao.getAll(true)) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void saveAddsRowAndEmptyNameShowsToast() throws InterruptedException {
        // Precondition: one row exists, so an unchanged count proves a rejected save added
        // nothing.
        dao.insert(Arrays.asList(preset("Custom", 0, 4f)));
        PopDialogSaveEqPreset dialog = new PopDialogSaveEqPreset(activity);
        dialog.editingPreset = row("Custom");
        List<EqParameterListPreset> saved = new ArrayList<>();
        dialog.presetCallback = saved::add;
        dialog.showPopup();
        ShadowLooper.idleMainLooper();

        // A name of only spaces counts as empty: the toast shows and no row is added.
        dialog.mEditText.setText("  ");
        dialog.mTvOk.performClick();
        await(() -> ShadowToast.showedToast(context.getString(R.string.preset_name_not_be_empty)));
        assertEquals(1, dao.getAll(true).size());

        dialog.mEditText.setText("Mine");
        dialog.mTvOk.performClick();
        // The save is written off the main thread, so the test waits for the callback before
        // reading the table.
        await(() -> !saved.isEmpty());
        EqParameterListPreset mine = row("Mine");
        assertTrue(mine.isUserPreset());
        // The new row copies the bands of the preset being edited.
        assertEquals(dialog.editingPreset.getData(), mine.getData());
        assertEquals(mine, saved.get(0));
        assertFalse(dialog.popupWindow.isShowing());
    }

    @Test
    public void renameAndDeleteChangeTheTable() throws InterruptedException {
        // Two rows: Custom at position 0 and Mine, with type 1, at position 1, the edit-type
        // holder used below.
        dao.insert(Arrays.asList(preset("Custom", 0, 0f), preset("Mine", 1, 3f)));
        // The engine keeps Custom, so deleting Mine must not change the picked preset.
        VBEQInstance.parameterPreset = row("Custom");
        EqModeAdapter adapter = new EqModeAdapter(activity);
        adapter.presets = new ArrayList<>(dao.getAll(true));
        List<EqParameterListPreset> picked = new ArrayList<>();
        adapter.modeListener = picked::add;
        List<Boolean> confirmed = new ArrayList<>();
        adapter.confirmCallback = confirmed::add;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Explicit 480x800 layout parameters give the list a size so it lays out and binds its
        // holders.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        ShadowLooper.idleMainLooper();

        EqModeAdapter.EditViewHolder holder = (EqModeAdapter.EditViewHolder) list.findViewHolderForAdapterPosition(1);
        holder.mIvEdit.performClick();
        assertEquals(View.VISIBLE, holder.mEtContent.getVisibility());
        holder.mEtContent.setText("Loud");
        holder.mIvConfirm.performClick();
        // The confirm callback receives true when the rename is stored.
        await(() -> !confirmed.isEmpty());
        assertTrue(confirmed.get(0));
        assertEquals(1, row("Loud").getPresetType());
        // A rename changes the existing row rather than adding one; the old name is gone and the
        // type stays 1.
        assertEquals(null, row("Mine"));

        // The holder is fetched again because the list may have rebound after the rename.
        holder = (EqModeAdapter.EditViewHolder) list.findViewHolderForAdapterPosition(1);
        holder.mIvDelete.performClick();
        await(() -> confirmed.size() == 2);
        assertEquals(null, row("Loud"));
        // Only Custom remains in the adapter after the delete.
        assertEquals(1, adapter.getItemCount());
        // the engine's preset stays picked
        assertEquals(VBEQInstance.parameterPreset, picked.get(0));
        assertEquals(context.getString(R.string.delete_done), ShadowToast.getTextOfLatestToast());
    }
}
