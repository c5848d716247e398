/*
 * Verifies two things: the equalizer preset table is seeded with built-in presets at app start,
 * and a saved user preset can be read back after the database is opened again. Repository work is
 * asynchronous, so each step records its callback result in a list and polls with await.
 * openDatabase builds a new Room instance on the same file and replaces the repository's static
 * DAO, so later repository calls go through it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static com.calrenor.devteam.speaker.booster.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.db.EqParameterDataBase;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EqPresetRepositoryTest {
    private Context context;
    private EqParameterDataBase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Closed only when a test opened its own database.
        if (database != null) {
            database.close();
        }
    }

    /** The database steps of MaxVolumeApp.onCreate, as at the next start. */
    private void openDatabase() {
        // Named after the package, so it opens the same file as at app start. Main-thread queries
        // are allowed so the test thread can call the DAO directly.
        database = Room.databaseBuilder(context, EqParameterDataBase.class, context.getPackageName())
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        EqPresetRepository.eqDao = database.presetDao();
    }

    /** Lets the background work finish and its callback run on the main thread. */
    @Test
    public void startUpLoadingSeedsBuiltInPresets() throws InterruptedException {
        // MaxVolumeApp.onCreate has started the load.
        await(() -> VBEQInstance.parameterPreset.getId() != 0);

        // These rows are read only after the engine's preset id has become non-zero, which shows
        // the startup load is done. They must match DatabaseInitCallback.NAMES one for one.
        List<EqParameterListPreset> rows = EqPresetRepository.eqDao.getAll(true);
        assertEquals(DatabaseInitCallback.NAMES.length, rows.size());
        assertEquals("Heavy Metal", rows.get(4).getDisplayName(context));
        for (EqParameterListPreset row : rows) {
            assertTrue(row.isBuiltInPreset());
            // Each built-in row carries ten entries.
            assertEquals(10, row.getData().size());
        }
        // the engine's preset is now the table's "Custom" row
        assertEquals(rows.get(0), VBEQInstance.parameterPreset);
    }

    @Test
    public void savedPresetSurvivesNewDatabase() throws InterruptedException {
        EqParameterListPreset mine = new EqParameterListPreset("Mine", new ArrayList<>(), 1, EqConfig.isAndroidP);
        // Copies the parameters of the ninth preset that DatabaseInitCallback builds, so the saved
        // data is non-empty and can be compared after reloading.
        mine.copyParametersFrom(new DatabaseInitCallback(context).invoke().get(8));
        final List<Integer> saved = new ArrayList<>();
        EqPresetRepository.INSTANCE.savePreset(mine, new Function2<Integer, Unit>() {
            @Override
            public Unit invoke(Integer count) {
                saved.add(count);
                return Unit.INSTANCE;
            }
        });
        await(() -> !saved.isEmpty());
        // The callback reports a count of 1 for the saved preset.
        assertEquals(1, (int) saved.get(0));

        // Reopening replaces the DAO, so the load below must find the row in storage, not through
        // the earlier DAO.
        openDatabase();
        final List<EqParameterListPreset> found = new ArrayList<>();
        EqPresetRepository.INSTANCE.loadPreset("Mine", 1, new Function2<EqParameterListPreset, Unit>() {
            @Override
            public Unit invoke(EqParameterListPreset preset) {
                found.add(preset);
                return Unit.INSTANCE;
            }
        });
        await(() -> !found.isEmpty());
        assertNotNull(found.get(0));
        // The data lists are compared with equals, not by identity.
        assertEquals(mine.getData(), found.get(0).getData());
    }
}
