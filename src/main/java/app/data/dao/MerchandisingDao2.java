/*
 * Keeps merchandising selections per lead and event key in one local table, and finds rows whose
 * sync flag is still '0'. The constructor builds a replace-on-conflict insert adapter and three
 * shared statements. Each write acquires its statement or uses the adapter, binds arguments, runs
 * inside a transaction, and releases the statement in finally. Reads map rows into
 * MerchandisingEvent objects, or into plain strings for selected names. markSynced changes a row's
 * id and sets its flag to 1 in the same statement, so afterwards getAll no longer returns that
 * row.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.MerchandisingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to priromex_merchendising_details. Writes run in their own transactions; reads do not.
 * The sync flag is text in this table and is bound with bindString.
 */
public final class MerchandisingDao2 implements FeatureDao {
  /**
   * The one database that every statement, query and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns; a clash on id replaces the existing row.
   */
  private final EntityInsertionAdapter<MerchandisingEvent> __insertionAdapterOfMerchandisingEvent;

  /**
   * Used by markSynced; it sets the flag and rewrites id in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Empties the whole table; only deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by updateByPair to move rows from one event_key to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByPair;

  /**
   * Builds every statement up front; later calls only bind values and run them.
   */
  public MerchandisingDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchandisingEvent = new EntityInsertionAdapter<MerchandisingEvent>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a row with an id that already exists overwrites the
        // stored row instead of throwing.
        return "INSERT OR REPLACE INTO `priromex_merchendising_details`(`id`,`lead_id`,`event_key`,`cus_name`,`merchandising_name`,`merchandising_id`,`selection_status`,`status`,`remarks`,`dsr_id`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchandisingEvent value) {
        // The id is bound as given, with no nullif, so an id of 0 is stored as 0.
        stmt.bindLong(1, value.getId());
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getEventKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventKey());
        }
        if (value.getCusName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCusName());
        }
        if (value.getMerchandisingName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchandisingName());
        }
        if (value.getMerchandisingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMerchandisingId());
        }
        if (value.getSelectionStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectionStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemarks());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDsrId());
        }
        // A null flag is stored as NULL. getAll's is_synced_to_server = '0' test never matches
        // NULL, so such a row is never returned by getAll.
        if (value.getIsSyncedToServer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsSyncedToServer());
        }
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is set to the number 1 here, while the insert binds it as text. Either way it
        // no longer equals '0', so getAll stops returning the row.
        final String _query = "update priromex_merchendising_details set is_synced_to_server = 1 , id =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_merchendising_details";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByPair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update priromex_merchendising_details set event_key =? where event_key =? ";
        return _query;
      }
    };
  }

  /**
   * Returns only the merchandising_name of rows for this key whose selection_status is exactly
   * 'yes'. A null eventKey matches no row, so the result is then empty.
   */
  @Override
  public List<String> getSelectedNamesByEventKey(final String eventKey) {
    final String _sql = "select merchandising_name from priromex_merchendising_details where event_key =? and selection_status ='yes'";
    // One placeholder, so one bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column the query selects; a NULL name adds null to the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both keys must match. If either argument is null it binds NULL, which matches nothing, so the
   * list is empty.
   */
  @Override
  public List<MerchandisingEvent> getByEventKeyAndLeadId(final String eventKey, final String leadId) {
    final String _sql = "select * from priromex_merchendising_details where  event_key =?  and lead_id =? ";
    // Two placeholders, so two bind slots, filled in the order event_key, then lead_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    _argIndex = 2;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a column missing from the
      // table throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfMerchandisingName = _cursor.getColumnIndexOrThrow("merchandising_name");
      final int _cursorIndexOfMerchandisingId = _cursor.getColumnIndexOrThrow("merchandising_id");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is presized from the row count and is empty, never null, when nothing matches.
      final List<MerchandisingEvent> _result = new ArrayList<MerchandisingEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandisingEvent _item;
        _item = new MerchandisingEvent();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _item.setEventKey(_cursor.getString(_cursorIndexOfEventKey));
        _item.setCusName(_cursor.getString(_cursorIndexOfCusName));
        _item.setMerchandisingName(_cursor.getString(_cursorIndexOfMerchandisingName));
        _item.setMerchandisingId(_cursor.getString(_cursorIndexOfMerchandisingId));
        _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setDsrId(_cursor.getString(_cursorIndexOfDsrId));
        // The flag is read back with getString, so a stored number 1 comes back as "1".
        _item.setIsSyncedToServer(_cursor.getString(_cursorIndexOfIsSyncedToServer));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, synced or not; the deleted-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<MerchandisingEvent> items) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; if one insert throws, none of the list is
      // kept.
      __insertionAdapterOfMerchandisingEvent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, returns only rows whose flag equals the text '0'. Example: with three rows
   * whose flags are '0', '1' and NULL, only the first is returned.
   */
  @Override
  public List<MerchandisingEvent> getAll() {
    final String _sql = "select * from priromex_merchendising_details where is_synced_to_server = '0' ";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfMerchandisingName = _cursor.getColumnIndexOrThrow("merchandising_name");
      final int _cursorIndexOfMerchandisingId = _cursor.getColumnIndexOrThrow("merchandising_id");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<MerchandisingEvent> _result = new ArrayList<MerchandisingEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandisingEvent _item;
        _item = new MerchandisingEvent();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _item.setEventKey(_cursor.getString(_cursorIndexOfEventKey));
        _item.setCusName(_cursor.getString(_cursorIndexOfCusName));
        _item.setMerchandisingName(_cursor.getString(_cursorIndexOfMerchandisingName));
        _item.setMerchandisingId(_cursor.getString(_cursorIndexOfMerchandisingId));
        _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setDsrId(_cursor.getString(_cursorIndexOfDsrId));
        _item.setIsSyncedToServer(_cursor.getString(_cursorIndexOfIsSyncedToServer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Renames an event key across all rows: every row with event_key oldEventKey gets newEventKey.
   */
  @Override
  public void updateByPair(final String oldEventKey, final String newEventKey) {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByPair.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newEventKey fills the first placeholder (SET) and oldEventKey fills the second (WHERE), the reverse of
      // the parameter order.
      if (newEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newEventKey);
      }
      _argIndex = 2;
      // A null oldEventKey matches no row, so nothing changes.
      if (oldEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldEventKey);
      }
      // The number of changed rows is discarded, so the caller cannot tell whether any row had
      // oldEventKey.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByPair.release(_stmt);
    }
  }

  /**
   * Example: markSynced("88", "3") turns the row with id 3 into id 88 with flag 1. Nothing is
   * returned, so a call that matches no row goes unnoticed.
   */
  @Override
  public void markSynced(final String serverId, final String localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (serverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serverId);
      }
      _argIndex = 2;
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      // The update count is discarded; the transaction commits even when no row had localId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }
}
