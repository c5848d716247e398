/*
 * Captures the arguments of one SQLite update so it can run later against whichever database is
 * passed to apply. apply returns the number of rows changed. The where arguments fill the ?
 * placeholders of the where clause in order, and conflictAlgorithm selects what happens on a
 * constraint conflict.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UpdateFunction implements Function<SupportSQLiteDatabase, Integer> {
    public final String table;
    public final int conflictAlgorithm;
    public final ContentValues values;
    public final String whereClause;
    public final Object[] whereArgs;

    public UpdateFunction(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public Integer apply(SupportSQLiteDatabase input) {
        return input.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
