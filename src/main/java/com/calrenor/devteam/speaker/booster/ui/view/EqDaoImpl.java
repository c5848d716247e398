/*
 * Implements the preset DAO by hand against a Room database. getAll runs a bound SELECT and maps
 * each cursor row to an EqParameterListPreset. insert goes through an EntityInsertionAdapter that
 * writes the generated ids back, and update and delete share one helper that compiles and binds a
 * statement. PresetConverters turns band lists into the stored text and back. Each write runs in
 * its own transaction, and each call first asserts that it is not inside a suspending transaction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EqDao against the table EqParameterDataBase_Impl creates, written the way Room writes it.
 */
public final class EqDaoImpl implements EqDao {
    /**
     * Shared with the insertion adapter, which compiles its statement against the same database.
     */
    public final RoomDatabase database;
    public final PresetInsertionAdapter presetAdapter;
    /**
     * Converts band lists to and from the text stored in the data column.
     */
    public final PresetConverters converters = new PresetConverters();

    public EqDaoImpl(RoomDatabase database) {
        this.database = database;
        this.presetAdapter = new PresetInsertionAdapter(database);
    }

    @Override
    public List<EqParameterListPreset> getAll(boolean isAndroidP) {
        // Acquires a pooled query with one argument slot; the query must be released afterwards,
        // which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqParameterListPreset WHERE isAndroidP=? ORDER BY id", 1);
        // SQLite has no boolean type, so the flag is bound as 1 or 0, matching how the adapter
        // writes isAndroidP.
        query.bindLong(1, isAndroidP ? 1 : 0);
        database.assertNotSuspendingTransaction();
        // The query is not wrapped in a transaction (false), and no cancellation signal is passed
        // (null).
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indices are looked up by name once, so the mapping does not depend on column
            // order; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int presetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetType");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int isAndroidPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAndroidP");
            List<EqParameterListPreset> presets = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes id, name, bands, type and flag in that order, which
                // differs from the column order; any nonzero isAndroidP reads as true.
                presets.add(new EqParameterListPreset(cursor.getLong(idIndex), cursor.getString(nameIndex),
                        converters.toParameterList(cursor.getString(dataIndex)), cursor.getInt(presetTypeIndex), cursor.getInt(isAndroidPIndex) != 0));
            }
            return presets;
        } finally {
            // Closing the cursor and releasing the query also run when the mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int insert(List<EqParameterListPreset> presets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The array holds the caller's own preset objects, so they receive their new ids as
            // well.
            int count = presetAdapter.handleMultiple(presets.toArray(new EqParameterListPreset[0]));
            // Without this mark endTransaction rolls back, so a failure on any row undoes the
            // whole batch.
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(EqParameterListPreset preset) {
        // Only name and data are written; presetType and isAndroidP keep their stored values.
        return execute("UPDATE EqParameterListPreset SET name=?, data=? WHERE id=?",
                preset.getName(), converters.fromParameterList(preset.getData()), preset.getId());
    }

    @Override
    public int delete(EqParameterListPreset preset) {
        return execute("DELETE FROM EqParameterListPreset WHERE id=?", preset.getId());
    }

    /**
     * Binds each argument by its runtime type: a Long as an integer, anything else cast to String.
     * Placeholders count from 1, hence i + 1; for update, the name goes to 1, the data to 2 and
     * the id to 3.
     */
    private int execute(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) args[i]);
            } else {
                statement.bindString(i + 1, (String) args[i]);
            }
        }
        database.beginTransaction();
        try {
            // The number of rows the UPDATE or DELETE touched is what update and delete return.
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds each preset to the INSERT statement and returns the generated row ids.
     */
    public static final class PresetInsertionAdapter extends EntityInsertionAdapter<EqParameterListPreset> {
        private final PresetConverters converters = new PresetConverters();

        public PresetInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so that SQLite generates the id; a nonzero
            // id is inserted as given, and a clash aborts the statement.
            return "INSERT OR ABORT INTO `EqParameterListPreset` (`id`,`name`,`presetType`,`data`,`isAndroidP`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, EqParameterListPreset preset) {
            // Positions follow the INSERT's column list: id, name, presetType, data, isAndroidP.
            statement.bindLong(1, preset.getId());
            statement.bindString(2, preset.getName());
            statement.bindLong(3, preset.getPresetType());
            statement.bindString(4, converters.fromParameterList(preset.getData()));
            statement.bindLong(5, preset.isAndroidP() ? 1 : 0);
        }

        /** Inserts the presets, sets their generated ids and returns the number of rows. */
        public int handleMultiple(EqParameterListPreset[] presets) {
            // Ids come back in list order, so ids[i] belongs to presets[i].
            long[] ids = insertAndReturnIdsArray(Arrays.asList(presets));
            for (int i = 0; i < ids.length; i++) {
                presets[i].setId(ids[i]);
            }
            return ids.length;
        }
    }
}
