/*
 * Turns a query cursor into a LongRange that pairs the first column of the next row with the owner
 * id fixed at construction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

public final class CursorRowMapper implements EventStore.CursorFunction {
    public final long ownerId;

    public CursorRowMapper(long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final Object apply(Object obj) {
        long value_storage_id = ownerId;
        Cursor cursor = (Cursor) obj;
        // The boolean result of moveToNext is not checked, so a row is assumed to exist.
        cursor.moveToNext();
        long first = cursor.getLong(0);
        int defaultValue = LongRange.DEFAULT_VALUE;
        // The value read from the row comes first; the constructor's ownerId comes second.
        return new LongRange(first, value_storage_id);
    }
}
