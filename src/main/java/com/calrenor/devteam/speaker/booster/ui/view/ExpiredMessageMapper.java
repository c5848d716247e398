/*
 * Walks a cursor and, for each row, records that row's count of log events from its log source as
 * dropped for being too old.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

public final class ExpiredMessageMapper implements SqliteEventStore.Function {
    public final SqliteEventStore messageStore;

    public ExpiredMessageMapper(SqliteEventStore messageStore) {
        this.messageStore = messageStore;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 0 holds the dropped count and column 1 the log source, so a row with count 5
            // records 5 drops for that source. An empty cursor records nothing, and the cursor is
            // not closed here.
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            messageStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }
}
