/*
 * Looks up a stored equalizer preset by name and preset type, limited to rows whose isAndroidP
 * column matches the current EqConfig.isAndroidP setting. It reports the result to the emitter
 * given as the argument. The query runs on the calling thread through the Room-generated
 * EqDaoImpl. Only the first matching row is converted, and its data column is parsed by the DAO's
 * converters.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoadPresetAction extends Lambda implements Function2 {
    public final String $name;
    public final int $presetType;

    public LoadPresetAction(String str, int i) {
        super(1);
        this.$name = str;
        this.$presetType = i;
    }

    @Override
    public Object invoke(Object obj) {
        Callback2 callback2 = (Callback2) obj;
        Intrinsics.checkNotNullParameter(callback2, "it");
        EqDao dao = EqPresetRepository.eqDao;
        Object preset = null;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eqDao");
            throw null;
        }
        String str = this.$name;
        int i = this.$presetType;
        EqConfig eqConfig = EqConfig.INSTANCE;
        // The boolean is stored as an integer column, so true binds 1 and false binds 0.
        int isAndroidP = EqConfig.isAndroidP ? 1 : 0;
        EqDaoImpl daoImpl = (EqDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqParameterListPreset Where name=? AND presetType=? AND isAndroidP=?", 3);
        if (str == null) {
            // A null name binds SQL NULL, and name=NULL matches no row, so such a lookup always
            // reports not found.
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, (long) i);
        query.bindLong(3, (long) isAndroidP);
        daoImpl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int presetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetType");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int isAndroidPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAndroidP");
            if (cursor.moveToFirst()) {
                preset = new EqParameterListPreset(cursor.getLong(idIndex), cursor.getString(nameIndex), daoImpl.converters.toParameterList(cursor.getString(dataIndex)), cursor.getInt(presetTypeIndex), cursor.getInt(isAndroidPIndex) != 0);
            }
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup or the
            // conversion throws; that exception then propagates out of invoke.
            cursor.close();
            query.release();
        }
        // A plain Object stands in for "not found"; the success adapter turns it into null
        callback2.onSuccess(preset == null ? new Object() : preset);
        return Unit.INSTANCE;
    }
}
