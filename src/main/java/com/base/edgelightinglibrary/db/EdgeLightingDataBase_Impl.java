/*
 * Room database implementation for the single EdgeLightingColorGroup table. createOpenHelper
 * builds a helper whose delegate creates, drops, validates and opens the schema and relays these
 * events to registered RoomDatabase callbacks. clearAllTables empties the table, and colorGroupDao
 * lazily builds one shared DAO bound to this database.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupDao;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingColorGroupDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EdgeLightingDataBase_Impl extends EdgeLightingDataBase {
	/**
	 * Volatile, so a DAO published under the lock in colorGroupDao is seen fully built by threads
	 * that read it without the lock.
	 */
	public volatile ColorGroupDao cachedColorGroupDao;

	@Override
	public void clearAllTables() {
		// The assert rejects calls on the main thread, and the delete runs inside a transaction so
		// it either fully applies or not at all.
		this.assertNotMainThread();
		SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();

		try {
			this.beginTransaction();
			database.execSQL("DELETE FROM `EdgeLightingColorGroup`");
			this.setTransactionSuccessful();
		} finally {
			// The transaction is ended even if the delete fails. A full WAL checkpoint follows,
			// and VACUUM runs only when no outer transaction is still open, since SQLite cannot
			// vacuum inside one.
			this.endTransaction();
			database.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!database.inTransaction()) {
				database.execSQL("VACUUM");
			}

		}

	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// No shadow tables or views are mapped, so the tracker observes just the one listed table.
		Map<String, String> shadowTablesMap = new HashMap<>(0);
		Map<String, Set<String>> viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, shadowTablesMap, viewTables,
				new String[]{"EdgeLightingColorGroup"});
	}

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// colorGroupString is the only nullable column, and id autoincrements as the
				// primary key.
				_db.execSQL(
						"CREATE TABLE IF NOT EXISTS `EdgeLightingColorGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorType` INTEGER NOT NULL, `colorGroupString` TEXT, `patternResName` TEXT NOT NULL)");
				_db.execSQL(
						"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Writes the schema identity hash into Room's master table, so later opens can
				// compare it with the hash given to RoomOpenHelper below.
				_db.execSQL(
						"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '923b209b797df3e88433bf55dc6aec98')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Drops the table, then tells each registered callback that a destructive
				// migration happened; a null callback list is skipped.
				_db.execSQL("DROP TABLE IF EXISTS `EdgeLightingColorGroup`");
				List<? extends RoomDatabase.Callback> callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
					}
				}

			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				List<? extends RoomDatabase.Callback> callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onCreate(_db);
					}
				}

			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// The database is stored first, then the invalidation tracker is set up on it, and
				// only then are callbacks notified.
				EdgeLightingDataBase_Impl.this.mDatabase = _db;
				EdgeLightingDataBase_Impl.this.internalInitInvalidationTracker(_db);
				List<? extends RoomDatabase.Callback> callbacks = EdgeLightingDataBase_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						EdgeLightingDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
					}
				}

			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
				// Each Column gives the name, type affinity, not-null flag, primary-key position
				// (1 only for id), default value and creation source. The expected table has no
				// foreign keys or indices.
				columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				columns
						.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
				columns
						.put("colorType", new TableInfo.Column("colorType", "INTEGER", true, 0, null, 1));
				columns
						.put("colorGroupString", new TableInfo.Column("colorGroupString", "TEXT", false, 0, null, 1));
				columns
						.put("patternResName", new TableInfo.Column("patternResName", "TEXT", true, 0, null, 1));
				Set<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
				Set<TableInfo.Index> indices = new HashSet<>(0);
				TableInfo _infoEdgeLightingColorGroup = new TableInfo("EdgeLightingColorGroup",
						columns, foreignKeys, indices);
				TableInfo _existingEdgeLightingColorGroup = TableInfo.read(_db, "EdgeLightingColorGroup");
				// Compares the expected table with the one read from disk. On a mismatch the
				// result carries both descriptions for Room's error; otherwise it reports success.
				return !_infoEdgeLightingColorGroup.equals(_existingEdgeLightingColorGroup)
						? new RoomOpenHelper.ValidationResult(false,
						"EdgeLightingColorGroup(com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup).\n Expected:\n" +
								_infoEdgeLightingColorGroup + "\n Found:\n" + _existingEdgeLightingColorGroup)
						: new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "923b209b797df3e88433bf55dc6aec98", "8996201688ed77e9dcce88e07e646c32");
		// The helper configuration gets the configured database name and this callback, and the
		// configured factory creates the real SQLite helper.
		SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
		builder.name(config.name);
		builder.callback(_openCallback);
		SupportSQLiteOpenHelper.Configuration configuration = builder.build();
		return config.sqliteOpenHelperFactory.create(configuration);
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		Map _typeConvertersMap = new HashMap();
		_typeConvertersMap.put(ColorGroupDao.class, Collections.emptyList());
		return _typeConvertersMap;
	}

	@Override
	public ColorGroupDao colorGroupDao() {
		// Double-checked locking: the first read skips the lock once a DAO exists, and the second
		// check inside the lock keeps two threads from each creating one.
		if (this.cachedColorGroupDao != null) {
			return this.cachedColorGroupDao;
		}
		synchronized (this) {
			if (this.cachedColorGroupDao == null) {
				this.cachedColorGroupDao = new EdgeLightingColorGroupDao(this);
			}
			return this.cachedColorGroupDao;
		}
	}
}
