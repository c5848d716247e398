package com.calrenor.devteam.speaker.booster.edge_lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EditCustomizeColorGroupActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EditCustomizeColorGroupActivityTest {
    private EdgeLightingDataBase db;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, EdgeLightingDataBase.class).allowMainThreadQueries().build(); // apart from the app's own file
        ColorGroupRepository.colorDao = db.colorGroupDao();
        EdgeLightingInstance.marqueeView = new MarqueeCircleWithShapeView(app);
        EdgeLightingInstance.playingVisibility = background -> false;
        EdgeLightingInstance.instance.init(null, callback -> Unit.INSTANCE);
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.colors = new int[]{0xFFFF0000, 0xFF0000FF};
    }

    @After
    public void tearDown() {
        EdgeLightingInstance.configsChangeListeners.clear();
        db.close();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newGroupSavedAsUserGroupAndAnswered201() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCustomizeColorGroupActivity.class)
                .putExtra("CustomizeColorGroupId", -1L);
        EditCustomizeColorGroupActivity activity = Robolectric.buildActivity(EditCustomizeColorGroupActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getColors().length == 2);

        activity.tvSave.performClick();
        waitFor(activity::isFinishing);

        assertEquals(201, shadowOf(activity).getResultCode());
        List<ColorGroup> user = ColorGroupRepository.colorDao.selectAllPreset();
        assertEquals(1, user.size());
        assertEquals((0xFFFF0000) + "|" + (0xFF0000FF), user.get(0).colorGroupString);
        assertEquals(user.get(0).id, shadowOf(activity).getResultIntent().getLongExtra("CustomizeColorGroupId", -1));
    }
}
