/*
 * Concrete Room database for the preset table: it lazily builds one shared EqDaoImpl, empties the
 * table on demand, and supplies the open-helper delegate that creates, drops, validates and opens
 * the schema. createAllTables and onValidateSchema must describe the same five columns. onOpen
 * stores the opened database and starts invalidation tracking before forwarding to any registered
 * callbacks. The invalidation tracker watches only the EqParameterListPreset table.
 */
package com.util.vbeq.equalizer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrenor.devteam.speaker.booster.ui.view.EqDao;
import com.calrenor.devteam.speaker.booster.ui.view.EqDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class EqParameterDataBase_Impl extends EqParameterDataBase {
    /**
     * Volatile so the unlocked first read in presetDao sees a fully constructed DAO published by
     * another thread.
     */
    public volatile EqDao presetDaoImpl;

    public static final int ZERO_VALUE = 0;

    @Override
    public EqDao presetDao() {
        EqDaoImpl presetDaoImpl2;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.presetDaoImpl != null) {
            return this.presetDaoImpl;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads that both passed the first check still
            // create only one EqDaoImpl.
            if (this.presetDaoImpl == null) {
                presetDaoImpl2 = new EqDaoImpl(this);
                this.presetDaoImpl = presetDaoImpl2;
            } else {
                return this.presetDaoImpl;
            }
        }
        return presetDaoImpl2;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `EqParameterListPreset`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether or not the delete succeeded; the full WAL
            // checkpoint writes logged pages into the main file, and the cursor is closed at once
            // because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views, leaving
        // EqParameterListPreset as the only observed table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "EqParameterListPreset");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Builds the platform open helper from the configured factory, context and name; the
        // delegate's version 1 must match the @Database version.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This column list must stay identical to the TableInfo built in onValidateSchema,
                // or opening an existing file fails validation.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `EqParameterListPreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `presetType` INTEGER NOT NULL, `data` TEXT NOT NULL, `isAndroidP` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash; the same string is passed to RoomOpenHelper
                // below, so both must change together.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01a120c41f88104c61d6ab4a3f2f7123')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `EqParameterListPreset`");
                // mCallbacks can be null when no callbacks were registered; otherwise each one is
                // told of the destructive migration after the drop.
                if (EqParameterDataBase_Impl.this.mCallbacks != null) {
                    int size = EqParameterDataBase_Impl.this.mCallbacks.size();
                    for (int i = ZERO_VALUE; i < size; i++) {
                        EqParameterDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (EqParameterDataBase_Impl.this.mCallbacks != null) {
                    int size = EqParameterDataBase_Impl.this.mCallbacks.size();
                    for (int i = ZERO_VALUE; i < size; i++) {
                        EqParameterDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and invalidation tracking started before user callbacks
                // run, so those callbacks see a ready database.
                EqParameterDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                EqParameterDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (EqParameterDataBase_Impl.this.mCallbacks != null) {
                    int size = EqParameterDataBase_Impl.this.mCallbacks.size();
                    for (int i = ZERO_VALUE; i < size; i++) {
                        EqParameterDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before migrating; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, type, notNull, primary-key position, default and
                // created-from; id alone has key position 1, every other column uses 0.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, ZERO_VALUE, null, 1));
                hashMap.put("presetType", new TableInfo.Column("presetType", "INTEGER", true, ZERO_VALUE, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", true, ZERO_VALUE, null, 1));
                hashMap.put("isAndroidP", new TableInfo.Column("isAndroidP", "INTEGER", true, ZERO_VALUE, null, 1));
                // The expected table has no foreign keys and no indices, and is compared with what
                // TableInfo.read finds in the file.
                TableInfo tableInfo = new TableInfo("EqParameterListPreset", hashMap, new HashSet(ZERO_VALUE), new HashSet(ZERO_VALUE));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "EqParameterListPreset");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch the message places the expected and found schemas side by side.
                return new RoomOpenHelper.ValidationResult(false, "EqParameterListPreset(com.util.vbeq.equalizer.parameter.EqParameterListPreset).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "01a120c41f88104c61d6ab4a3f2f7123", "5e553325bca2ee3cb62e3adf936afb87")).build());
    }
}
