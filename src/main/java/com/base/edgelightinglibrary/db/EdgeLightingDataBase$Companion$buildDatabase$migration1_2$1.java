/*
 * Room migration from schema version 1 to 2 for the EdgeLightingColorGroup table. It first reads
 * the row whose id is the currently selected id and updates ColorGroupSettings from it. Then it
 * adds the non-null patternResName column and deletes every row whose colorType is 1.
 */
package com.base.edgelightinglibrary.db;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1 extends Migration {
	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Intrinsics.checkNotNullParameter(database, "database");
		Cursor cursor = database.query("select * from `EdgeLightingColorGroup` where id = ?", new Long[]{EdgeLightingInstance.ColorGroupSettings.INSTANCE.getSelectedId()});
		ColorGroupSettings settings;
		String colorGroupString;
		// If no row matches the selected id, the settings are left as they were.
		if (cursor.moveToFirst()) {
			colorGroupString = cursor.getString(cursor.getColumnIndex("colorGroupString"));
			int type = cursor.getInt(cursor.getColumnIndex("colorType"));
			long id = cursor.getLong(cursor.getColumnIndex("id"));
			if (type == 0) {
				settings = ColorGroupSettings.INSTANCE;
				settings.setSelectedId(id);
			} else {
				settings = ColorGroupSettings.INSTANCE;
				settings.setSelectedId((long) -1);
				Intrinsics.checkNotNull(colorGroupString);
				settings.setColorGroupString(colorGroupString);
				ColorGroupSettings.ColorGroupDefaults defaults = ColorGroupSettings.ColorGroupDefaults.INSTANCE;
				settings.setPatternResName(ColorGroupSettings.ColorGroupDefaults.DEFAULT_PATTERN);
			}
		}

		database.execSQL("ALTER TABLE `EdgeLightingColorGroup` ADD COLUMN `patternResName` TEXT NOT NULL Default 'icon_border_style_default_1'");
		database.execSQL("DELETE FROM `EdgeLightingColorGroup` WHERE colorType = 1");
	}

	public EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1() {
		super(1, 2);
	}
}
