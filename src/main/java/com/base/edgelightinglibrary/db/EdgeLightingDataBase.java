/*
 * Room database declaration at schema version 2 holding only ColorGroup entities, with one
 * accessor for their DAO.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupDao;

@Database(
		entities = {ColorGroup.class},
		version = 2
)
public abstract class EdgeLightingDataBase extends RoomDatabase {
	public abstract ColorGroupDao colorGroupDao();
}
