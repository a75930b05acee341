/*
 * Stores and reads action-area rows in the priromex_action_area table through the Room database
 * passed to the constructor. The constructor prepares an insert adapter and a delete statement,
 * and the write methods reuse them, each write inside its own transaction so a throw rolls it
 * back. Reads take a pooled query, walk the cursor, and close the cursor and release the query in
 * a finally block. Two lookups map an action_area code to its action_area_detail and differ only
 * in what they give when nothing matches: null or an empty string.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.ActionAreaRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the priromex_action_area table. Reads map cursor columns to ActionAreaRecord fields by
 * column name.
 */
public final class ActionAreaDaoImpl implements AccompanyQueryDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll; it binds one ActionAreaRecord per row
   * into the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<ActionAreaRecord> __insertionAdapterOfActionAreaRecord;

  /**
   * Compiled delete-all statement shared across calls; deleteAll acquires it and must release it
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActionAreaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionAreaRecord = new EntityInsertionAdapter<ActionAreaRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a record that clashes with a stored row on a unique or primary key
        // replaces that row instead of failing, so loading the same records again overwrites them.
        return "INSERT OR REPLACE INTO `priromex_action_area`(`id`,`action_area`,`action_area_detail`,`country_id`,`country_name`,`status`,`added_by`,`added_time`,`last_modified_by`,`last_modified_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionAreaRecord value) {
        // Placeholders are bound by position, so this order must match the column list above: id
        // at 1, action_area at 2, through last_modified_on at 10.
        stmt.bindLong(1, value.recordId);
        // A null Java field becomes SQL NULL through bindNull; every text column up to 10 repeats
        // this check.
        if (value.actionArea == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.actionArea);
        }
        if (value.actionAreaDetail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionAreaDetail);
        }
        if (value.countryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.countryName);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
        if (value.addedBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addedBy);
        }
        if (value.addedTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addedTime);
        }
        if (value.lastModifiedBy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.lastModifiedBy);
        }
        if (value.lastModifiedOn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lastModifiedOn);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_action_area";
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ActionAreaRecord> actionAreas) {
    // The whole list goes in within one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the batch. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActionAreaRecord.insert(actionAreas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction starts and released in the finally block after it ends, so
    // the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ActionAreaRecord> getActiveActionAreas() {
    // Only rows whose status is exactly 'A' are returned; a NULL or other status is left out, and
    // no match gives an empty list.
    final String _sql = "select * from priromex_action_area where status = 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by column name once, before the loop; a missing column throws here,
      // and the finally block still closes the cursor and releases the query.
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActionArea = _cursor.getColumnIndexOrThrow("action_area");
      final int _cursorIndexOfActionAreaDetail = _cursor.getColumnIndexOrThrow("action_area_detail");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final List<ActionAreaRecord> _result = new ArrayList<ActionAreaRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionAreaRecord _item;
        _item = new ActionAreaRecord();
        _item.recordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.actionArea = _cursor.getString(_cursorIndexOfActionArea);
        _item.actionAreaDetail = _cursor.getString(_cursorIndexOfActionAreaDetail);
        _item.countryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.addedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.addedTime = _cursor.getString(_cursorIndexOfAddedTime);
        _item.lastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.lastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCategoryByCode(final String actionArea) {
    // Takes action_area_detail from the first row the cursor yields; if several rows share the
    // code, the rest are ignored.
    final String _sql = "select action_area_detail from priromex_action_area where action_area = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and since NULL = NULL is not true in SQL, no row matches and the
    // method returns null.
    if (actionArea == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionArea);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // No matching row gives null, and so does a match whose action_area_detail is NULL, so
      // callers cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSectorInfo(final String actionArea) {
    // ifnull around the scalar subquery makes the select return one row holding '' when no row
    // matches or the detail is NULL; e.g. an unknown code yields "" rather than null, and the ""
    // fallback below only covers an empty cursor.
    final String _sql = "select ifnull((select action_area_detail from priromex_action_area where action_area = ?), '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (actionArea == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, actionArea);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getString(0) : "";
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
