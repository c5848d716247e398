/*
 * Room database declaration at schema version 1 with EqParameterListPreset as its only entity,
 * exposing the preset DAO through presetDao().
 */
package com.util.vbeq.equalizer.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calrenor.devteam.speaker.booster.ui.view.EqDao;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

@Database(entities = {EqParameterListPreset.class}, version = 1)
public abstract class EqParameterDataBase extends RoomDatabase {
    public abstract EqDao presetDao();
}
