/*
 * Turns each remaining row of an events query cursor into an EventRecord appended to the caller's
 * list, attaching store to every record. The payload comes either from the row itself or from a
 * second query through the database handle. apply fills the list as a side effect and returns
 * null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

public final class EventCursorMapper implements EventDatabase.Mapper {
    public final EventDatabase database;
    public final List events;
    public final EventRequest store;

    @Override
    public final Object apply(Object object) {
        EventDatabase db = this.database;
        List list = events;
        EventRequest store = this.store;
        Cursor cursor = (Cursor) object;
        Objects.requireNonNull(db);
        // Reading starts from the cursor's current position, so rows already passed are skipped.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 7 tells whether the payload is stored inline or in the event_payloads table
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventContext.Builder builder = EventContext.builder();
            builder.setEvent(cursor.getString(1));
            builder.setTimestamp(cursor.getLong(2));
            builder.setUptime(cursor.getLong(3));
            if (inlinePayload) {
                String encoding = cursor.getString(4);
                // A null encoding column falls back to DEFAULT_ENCODING; the bytes come from
                // column 5.
                builder.setPayload(new EventPayload(encoding == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encoding), cursor.getBlob(5)));
            } else {
                String encoding = cursor.getString(4);
                // A payload stored elsewhere is read from the event_payloads rows for this event
                // id, ordered by sequence_num, and mapped by PayloadMapper to a byte array.
                builder.setPayload(new EventPayload(encoding == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encoding), (byte[]) EventDatabase.mapCursor(db.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"), PayloadMapper.INSTANCE)));
            }
            // A null column 6 leaves the code unset on the builder.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventContextImpl.Builder) builder).code = code;
            }
            EventContext event = builder.build();
            list.add(new EventRecord(id, store, event));
        }
        return null;
    }

    public EventCursorMapper(EventDatabase database, List list, EventRequest store) {
        this.database = database;
        this.events = list;
        this.store = store;
    }
}
