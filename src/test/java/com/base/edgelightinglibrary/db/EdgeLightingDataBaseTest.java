/*
 * Checks the colour-group DAO against a real Room database. Rows with colorType 1 are
 * bulk-inserted and rows with colorType 0 are upserted, and separate queries return each kind. The
 * test then covers upsert by existing id, the empty-string case, select and delete.
 */
package com.base.edgelightinglibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import androidx.room.Room;

import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingDataBaseTest {
    private EdgeLightingDataBase db;
    private ColorGroupDao dao;

    @Before
    public void setUp() {
        // Opened for each test and closed in tearDown.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EdgeLightingDataBase.class, "EdgeLightingColorGroup.db")
                .allowMainThreadQueries().build();
        dao = db.colorGroupDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void builtInThemesAndUserGroupsAreKeptApart() {
        dao.insertAllGroups(Arrays.asList(
                new ColorGroup(0L, "", 1, "-65536|-16776961", "icon_border_style_default_1"),
                new ColorGroup(0L, "", 1, "-1|-16711936", "icon_border_style_default_4")));
        ColorGroup first = dao.upsertGroup(new ColorGroup(0L, "", 0, "1|2", "icon_border_style_default_2"));
        ColorGroup second = dao.upsertGroup(new ColorGroup(0L, "", 0, "3|4|5", "icon_border_style_default_9"));

        // selectAllCustom returns only the two colorType 1 rows; the upserted type 0 rows are not
        // counted.
        assertEquals(2, dao.selectAllCustom().size());
        // Of the two bulk rows, the one inserted second counts as latest.
        assertEquals("-1|-16711936", dao.selectLatestCustom().colorGroupString);
        List<ColorGroup> user = dao.selectAllPreset();
        // selectAllPreset lists the type 0 rows newest first: second, then first.
        assertEquals(Arrays.asList(second.id, first.id), Arrays.asList(user.get(0).id, user.get(1).id));

        // an existing id is updated in place, an empty colour string writes nothing
        second.colorGroupString = "6|7";
        // Upserting a row whose id already exists keeps that id and changes the stored row.
        assertEquals(second.id, dao.upsertGroup(second).id);
        assertEquals("6|7", dao.select(second.id).colorGroupString);
        // An empty colour string makes upsertGroup return null and add no row, so the count below
        // stays 2.
        assertNull(dao.upsertGroup(new ColorGroup(0L, "", 0, "", "icon_border_style_default_1")));
        assertEquals(2, dao.selectAllPreset().size());

        // deleteGroup reports one row removed, after which a select by that id finds nothing.
        assertEquals(1, dao.deleteGroup(first));
        assertNull(dao.select(first.id));
    }
}
