/*
 * Adapts an SQLite database to the event store's Producer interface, so that producing a value
 * begins a transaction on that database.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.sqlite.SQLiteDatabase;

public final class BeginTransactionCallback implements SqlEventStore.Producer {
    public final SQLiteDatabase db;

    public BeginTransactionCallback(SQLiteDatabase sQLiteDatabase) {
        this.db = sQLiteDatabase;
    }

    @Override
    public final Object produce() {
        // Returns null because the work is the side effect; by the SQLite contract, the
        // transaction opened here still needs a matching endTransaction.
        this.db.beginTransaction();
        return null;
    }
}
