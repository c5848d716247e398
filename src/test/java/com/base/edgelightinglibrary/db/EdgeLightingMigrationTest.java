/*
 * Checks migration 1→2 of the colour-group database. A version-1 file with one type-1 row and one
 * type-0 row is written by hand, the selected id is set, and Room opens the file with the
 * migration. Built-in type-1 rows are dropped. If the selected row was one of them, its colours
 * move into the settings and the selection becomes -1. A selected user row keeps its id, and the
 * remaining user row gains a default pattern name.
 */
package com.base.edgelightinglibrary.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingMigrationTest {

    @After
    public void tearDown() {
        // Listeners registered on the shared instance are removed so they don't reach other tests.
        EdgeLightingInstance.configsChangeListeners.clear();
    }

    /** Version 1 had no pattern column; it held built-in rows (type 1) and user rows (type 0). */
    private EdgeLightingDataBase upgradeWithSelected(long selectedId) {
        Application app = RuntimeEnvironment.getApplication();
        // The instance is set up because the migration's results show up in ColorGroupSettings.
        // Visibility is forced false so no overlay is attached.
        EdgeLightingInstance.marqueeView = new MarqueeCircleWithShapeView(app);
        EdgeLightingInstance.playingVisibility = background -> false;
        EdgeLightingInstance.instance.init(null, callback -> Unit.INSTANCE);
        // Raw SQLite rather than Room, so the file has exactly the old schema, without a pattern
        // column.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("v1.db"), null);
        v1.execSQL("CREATE TABLE `EdgeLightingColorGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorType` INTEGER NOT NULL, `colorGroupString` TEXT)");
        v1.execSQL("INSERT INTO `EdgeLightingColorGroup` VALUES (1, 'a', 1, '1|2'), (2, 'b', 0, '3|4')");
        // Version 1 is what makes Room apply the 1→2 migration when it opens the file.
        v1.setVersion(1);
        v1.close();
        // Set before Room opens the file, since the outcome of the migration depends on the
        // selection.
        ColorGroupSettings.INSTANCE.setSelectedId(selectedId);
        return Room.databaseBuilder(app, EdgeLightingDataBase.class, "v1.db")
                .addMigrations(new EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1())
                .allowMainThreadQueries().build();
    }

    @Test
    public void selectedBuiltInRowMovesIntoSettingsAndBuiltInRowsGo() {
        EdgeLightingDataBase db = upgradeWithSelected(1L);
        List<ColorGroup> left = db.colorGroupDao().selectAllPreset();
        // All type-1 rows are gone after migration.
        assertEquals(0, db.colorGroupDao().selectAllCustom().size());
        assertEquals(1, left.size());
        // The surviving user row gains the default pattern name.
        assertEquals("icon_border_style_default_1", left.get(0).patternResName);
        // Row 1 was built in and no longer exists, so the selection becomes -1 and its colours
        // "1|2" are now held by the settings.
        assertEquals(-1L, ColorGroupSettings.INSTANCE.getSelectedId());
        assertEquals("1|2", ColorGroupSettings.INSTANCE.getColorGroupString());
        db.close();
    }

    @Test
    public void selectedUserRowKeepsItsId() {
        EdgeLightingDataBase db = upgradeWithSelected(2L);
        // Row 2 keeps its id and its colours.
        assertEquals("3|4", db.colorGroupDao().select(2L).colorGroupString);
        assertEquals(2L, ColorGroupSettings.INSTANCE.getSelectedId());
        // With a user row selected, the settings string reads "0|0" instead of any row's colours.
        assertEquals("0|0", ColorGroupSettings.INSTANCE.getColorGroupString());
        db.close();
    }
}
