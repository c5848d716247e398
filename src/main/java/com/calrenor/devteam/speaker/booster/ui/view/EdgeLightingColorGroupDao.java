/*
 * Room data-access object for the EdgeLightingColorGroup table that turns ColorGroup objects into
 * SQL rows and back. Writes go through three statement adapters built once in the constructor, and
 * each adapter binds ColorGroup fields to numbered placeholders. Every write method wraps its
 * adapter call in a transaction. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil,
 * map cursor rows to new ColorGroup objects by column name, then close the cursor and release the
 * query. upsertGroup chains select, updateGroup or insertGroup, and selectByName inside one outer
 * transaction.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EdgeLightingColorGroupDao
  implements ColorGroupDao
{
  /**
   * Single database shared by the three adapters and every query; all transactions begin and end
   * on it.
   */
  public final RoomDatabase database;
  public final EntityDeletionOrUpdateAdapter<ColorGroup> deletionAdapter;
  public final EntityInsertionAdapter<ColorGroup> insertionAdapter;
  public final EntityDeletionOrUpdateAdapter<ColorGroup> updateAdapter;
  
  public EdgeLightingColorGroupDao(RoomDatabase roomDatabase)
  {
    database = roomDatabase;
    // Insert statement; bind fills placeholders 1 to 5 in the same column order as createQuery.
    insertionAdapter = new EntityInsertionAdapter<ColorGroup>(roomDatabase)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, ColorGroup group)
      {
        statement.bindLong(1, group.id);
        // bindString does not accept null, so a null name is bound as SQL NULL; the other text
        // columns follow the same pattern.
        if (group.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, group.name);
        }
        statement.bindLong(3, group.colorType);
        if (group.colorGroupString == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, group.colorGroupString);
        }
        if (group.patternResName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, group.patternResName);
        }
      }
      
      @Override
      public String createQuery()
      {
        StringBuilder builder = new StringBuilder();
        // nullif(?, 0) stores NULL instead of an id of 0, so a group built with id 0 gets a
        // database-chosen id when id is the integer primary key. OR IGNORE turns a conflicting row
        // into a no-op rather than an error, and insertAndReturnId then reports -1.
        builder.append("INSERT OR IGNORE INTO `EdgeLightingColorGroup` (`id`,`name`,`colorType`,`colorGroupString`,`patternResName`) VALUES (nullif(?, 0),?,?,?,?)");
        return builder.toString();
      }
    };
    // Delete statement keyed only by id; no other field of the passed group is read.
    deletionAdapter = new EntityDeletionOrUpdateAdapter<ColorGroup>(roomDatabase)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, ColorGroup group)
      {
        statement.bindLong(1, group.id);
      }
      
      @Override
      public String createQuery()
      {
        return "DELETE FROM `EdgeLightingColorGroup` WHERE `id` = ?";
      }
    };
    // Update statement: placeholders 1 to 5 set every column and placeholder 6 selects the row.
    // Both ids come from group.id, so an update never moves a row to another id.
    updateAdapter = new EntityDeletionOrUpdateAdapter<ColorGroup>(roomDatabase)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, ColorGroup group)
      {
        statement.bindLong(1, group.id);
        if (group.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, group.name);
        }
        statement.bindLong(3, group.colorType);
        if (group.colorGroupString == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, group.colorGroupString);
        }
        if (group.patternResName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, group.patternResName);
        }
        statement.bindLong(6, group.id);
      }
      
      @Override
      public String createQuery()
      {
        StringBuilder builder = new StringBuilder();
        // OR ABORT makes a constraint violation throw; updateGroup then never marks its
        // transaction successful, so it rolls back.
        builder.append("UPDATE OR ABORT `EdgeLightingColorGroup` SET `id` = ?,`name` = ?,`colorType` = ?,`colorGroupString` = ?,`patternResName` = ? WHERE `id` = ?");
        return builder.toString();
      }
    };
  }
  
  @Override
  public int deleteGroup(ColorGroup group)
  {
    // Fails fast when called inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      // handle returns the number of rows deleted, which is 0 when no row has this id.
      int count = deletionAdapter.handle(group) + 0;
      // Reached only if the delete returned normally; if it threw, endTransaction in finally rolls
      // back.
      database.setTransactionSuccessful();
      return count;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public ColorGroup select(long id)
  {
    // One bind argument, filled with id on the next line before the query runs.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup Where id = ?", 1);
    query.bindLong(1, id);
    database.assertNotSuspendingTransaction();
    ColorGroup group = null;
    // maybeCopy is false and no cancellation signal is passed.
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      // Column indices are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      // moveToFirst is false on an empty result, which leaves group null; only the first row is
      // read.
      if (cursor.moveToFirst())
      {
        long rowId = cursor.getLong(idColumn);
        String name;
        // Each text column is tested with isNull first, so a stored NULL reaches ColorGroup as
        // null.
        if (cursor.isNull(nameColumn)) {
          name = null;
        } else {
          name = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (!cursor.isNull(patternColumn)) {
          patternResName = cursor.getString(patternColumn);
        } else {
          patternResName = null;
        }
        group = new ColorGroup(rowId, name, colorType, colorGroupString, patternResName);
      }
    }
    finally
    {
      // Runs on every path, including exceptions; release hands the query back to Room's pool, so
      // it must not be used afterwards.
      cursor.close();
      query.release();
    }
    return group;
  }
  
  /**
   * Returns the id the database gave the row, or -1 when INSERT OR IGNORE skipped it.
   */
  public long insertGroup(ColorGroup group)
  {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      long id = insertionAdapter.insertAndReturnId(group);
      database.setTransactionSuccessful();
      return id;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public List<Long> insertAllGroups(List<ColorGroup> groups)
  {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      // All groups go in under one transaction. Ids come back in list order, and an exception
      // partway through rolls back the rows already inserted.
      List<Long> ids = insertionAdapter.insertAndReturnIdsList(groups);
      database.setTransactionSuccessful();
      return ids;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  public ColorGroup selectByName(String name)
  {
    // Order By id Desc with moveToFirst picks the row with the highest id when several rows share
    // a name.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup Where name = ? Order By id Desc", 1);
    // A null name binds NULL, and in SQL name = NULL matches no row, so the method then returns
    // null.
    if (name == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, name);
    }
    database.assertNotSuspendingTransaction();
    ColorGroup group = null;
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      if (cursor.moveToFirst())
      {
        long id = cursor.getLong(idColumn);
        String rowName;
        if (cursor.isNull(nameColumn)) {
          rowName = null;
        } else {
          rowName = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (!cursor.isNull(patternColumn)) {
          patternResName = cursor.getString(patternColumn);
        } else {
          patternResName = null;
        }
        group = new ColorGroup(id, rowName, colorType, colorGroupString, patternResName);
      }
    }
    finally
    {
      cursor.close();
      query.release();
    }
    return group;
  }
  
  @Override
  public List<ColorGroup> selectAllCustom()
  {
    // No placeholders, so the bind count is 0. Rows with colorType 1 come back without ORDER BY,
    // in an order SQLite does not guarantee.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup Where colorType =1", 0);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      // Pre-sized to the row count; an empty result gives an empty list, never null.
      ArrayList<ColorGroup> result = new ArrayList<ColorGroup>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (cursor.moveToNext())
      {
        long id = cursor.getLong(idColumn);
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        } else {
          name = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (cursor.isNull(patternColumn)) {
          patternResName = null;
        } else {
          patternResName = cursor.getString(patternColumn);
        }
        result.add(new ColorGroup(id, name, colorType, colorGroupString, patternResName));
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public List<ColorGroup> selectAllPreset()
  {
    // Same mapping as selectAllCustom, but for colorType 0 rows, highest id first.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup Where colorType =0 ORDER BY id DESC ", 0);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      ArrayList<ColorGroup> result = new ArrayList<ColorGroup>(cursor.getCount());
      while (cursor.moveToNext())
      {
        long id = cursor.getLong(idColumn);
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        } else {
          name = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (cursor.isNull(patternColumn)) {
          patternResName = null;
        } else {
          patternResName = cursor.getString(patternColumn);
        }
        result.add(new ColorGroup(id, name, colorType, colorGroupString, patternResName));
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public ColorGroup selectLatestCustom()
  {
    // ORDER BY id DESC LIMIT 1 returns the colorType 1 row with the largest id, or null when there
    // is none.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup WHERE colorType =1 ORDER BY id DESC LIMIT 1", 0);
    database.assertNotSuspendingTransaction();
    ColorGroup group = null;
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      if (cursor.moveToFirst())
      {
        long id = cursor.getLong(idColumn);
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        } else {
          name = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (!cursor.isNull(patternColumn)) {
          patternResName = cursor.getString(patternColumn);
        } else {
          patternResName = null;
        }
        group = new ColorGroup(id, name, colorType, colorGroupString, patternResName);
      }
    }
    finally
    {
      cursor.close();
      query.release();
    }
    return group;
  }
  
  @Override
  public ColorGroup selectLatestPreset()
  {
    // Counterpart of selectLatestCustom for colorType 0 rows.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EdgeLightingColorGroup WHERE colorType =0 ORDER BY id DESC LIMIT 1", 0);
    database.assertNotSuspendingTransaction();
    ColorGroup group = null;
    Cursor cursor = DBUtil.query(database, query, false, null);
    try
    {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int colorTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorType");
      int colorGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "colorGroupString");
      int patternColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patternResName");
      if (cursor.moveToFirst())
      {
        long id = cursor.getLong(idColumn);
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        } else {
          name = cursor.getString(nameColumn);
        }
        int colorType = cursor.getInt(colorTypeColumn);
        String colorGroupString;
        if (cursor.isNull(colorGroupColumn)) {
          colorGroupString = null;
        } else {
          colorGroupString = cursor.getString(colorGroupColumn);
        }
        String patternResName;
        if (!cursor.isNull(patternColumn)) {
          patternResName = cursor.getString(patternColumn);
        } else {
          patternResName = null;
        }
        group = new ColorGroup(id, name, colorType, colorGroupString, patternResName);
      }
    }
    finally
    {
      cursor.close();
      query.release();
    }
    return group;
  }
  
  /**
   * Returns the number of rows changed, 0 when no row has group.id. Commit and rollback follow the
   * same pattern as deleteGroup.
   */
  public int updateGroup(ColorGroup group)
  {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      int count = updateAdapter.handle(group) + 0;
      database.setTransactionSuccessful();
      return count;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  /**
   * Stores group under a fresh name and returns the row read back by that name. Example: a group
   * with id 0 and a non-empty colorGroupString gets its name set to the current milliseconds.
   * select(0) normally finds nothing, so insertGroup adds it with a database-chosen id, and
   * selectByName returns that row carrying the new id. A group whose id already exists is updated
   * in place instead. A null group or an empty colorGroupString returns null and writes nothing.
   */
  @Override
  public ColorGroup upsertGroup(ColorGroup group)
  {
    // Outer transaction: the calls below open nested transactions, and nothing commits until this
    // one ends successfully, so a failure in any step undoes the write. This method makes no
    // not-suspending assertion itself, but each inner call does.
    database.beginTransaction();
    ColorGroup result;
    try
    {
      if (group != null && group.colorGroupString != null && group.colorGroupString.length() > 0)
      {
        // The current time serves as a unique name so the stored row can be read back.
        String name = String.valueOf(System.currentTimeMillis());
        // Changes the caller's object, so the passed group carries the new name after the call.
        group.name = name;
        if (select(group.id) != null) {
          updateGroup(group);
        } else {
          insertGroup(group);
        }
        result = selectByName(name);
      }
      else
      {
        result = null;
      }
      // Marked successful even on the null path, where nothing was written.
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
    }
    return result;
  }
}
