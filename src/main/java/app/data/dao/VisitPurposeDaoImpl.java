/*
 * Maps LeadRecord objects to rows of priromex_purpose_of_visit through Room. The constructor
 * prepares an insert adapter, an update adapter and three reusable fixed statements, all tied to
 * one shared RoomDatabase. Write methods run one of these; read methods build a fresh query and
 * copy cursor rows back into LeadRecord objects. Column order is the same in every path: id,
 * lead_id, event_key, cus_name, the three checked columns, is_sync_to_server (held in the record's
 * session flag), then comment. getSyncItems returns rows whose is_sync_to_server is 0, and
 * markSynced sets it to 1 while swapping the id, so a flagged row drops out of later getSyncItems
 * results.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.lead.model.LeadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes LeadRecord rows in priromex_purpose_of_visit. Every write runs in its own
 * transaction. A write that throws never reaches setTransactionSuccessful, so endTransaction rolls
 * it back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitPurposeDaoImpl implements SyncItemDao {
  // Runs the transactions and queries for every method; all adapters and shared statements below
  // are bound to this same instance.
  private final RoomDatabase __db;

  // Used by insertSyncItem and insertAll; with its OR REPLACE clause, a record that clashes with
  // an existing key replaces that row instead of failing.
  private final EntityInsertionAdapter<LeadRecord> __insertionAdapterOfLeadRecord;

  // Used only by updateSyncItem; it finds the row by the record's id and rewrites every column.
  private final EntityDeletionOrUpdateAdapter<LeadRecord> __updateAdapterOfLeadRecord;

  // A SharedSQLiteStatement hands back the same compiled statement on later acquire calls, so each
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  // Backs updateEventKey; one call renames a key across every row that carries it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEventKey;

  // Backs deleteAllSyncItems; the query has no WHERE clause, so it empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No SQL runs here; the constructor only wires each query string and binding to the shared
  // database.
  public VisitPurposeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeadRecord = new EntityInsertionAdapter<LeadRecord>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by bind() below in this same column order.
        return "INSERT OR REPLACE INTO `priromex_purpose_of_visit`(`id`,`lead_id`,`event_key`,`cus_name`,`order_taking_checked`,`merchandising_checked`,`promotion_tracking_checked`,`is_sync_to_server`,`comment`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadRecord value) {
        // id is bound as a long from getRecordId. The other eight columns are strings that may be
        // null, and each binds SQL NULL when its getter returns null, so bindString never receives
        // null.
        stmt.bindLong(1, value.getRecordId());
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
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getOrderTakingChecked() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderTakingChecked());
        }
        if (value.getMerchandisingChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMerchandisingChecked());
        }
        if (value.getPromotionTrackingChecked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotionTrackingChecked());
        }
        if (value.getSessionFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSessionFlag());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
      }
    };
    this.__updateAdapterOfLeadRecord = new EntityDeletionOrUpdateAdapter<LeadRecord>(__db) {
      @Override
      public String createQuery() {
        // On a constraint clash, OR ABORT undoes only this statement and throws. If no row has the
        // given id, nothing is written and no error is raised.
        return "UPDATE OR ABORT `priromex_purpose_of_visit` SET `id` = ?,`lead_id` = ?,`event_key` = ?,`cus_name` = ?,`order_taking_checked` = ?,`merchandising_checked` = ?,`promotion_tracking_checked` = ?,`is_sync_to_server` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadRecord value) {
        // Positions 1 to 9 mirror the insert binding exactly; if a column is added, keep both bind
        // bodies in step.
        stmt.bindLong(1, value.getRecordId());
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
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getOrderTakingChecked() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderTakingChecked());
        }
        if (value.getMerchandisingChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMerchandisingChecked());
        }
        if (value.getPromotionTrackingChecked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotionTrackingChecked());
        }
        if (value.getSessionFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSessionFlag());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
        // The WHERE id takes the same value as SET id, so this path never renumbers a row;
        // markSynced is the method that changes ids.
        stmt.bindLong(10, value.getRecordId());
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id and the second is the id to find. For example,
        // markSynced("42", "7") turns row 7 into row 42 with is_sync_to_server set to 1.
        final String _query = "update priromex_purpose_of_visit set is_sync_to_server = 1, id =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEventKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose event_key equals the second argument gets the first argument instead.
        final String _query = "update priromex_purpose_of_visit set event_key =? where event_key  =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_purpose_of_visit";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllSyncItems() {
    // The statement is released in the finally block, and only after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected row count is discarded; on an empty table the transaction just commits with
      // nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateSyncItem(LeadRecord leadRecord) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so updating a record
      // whose id matches no row passes silently.
      __updateAdapterOfLeadRecord.handle(leadRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markSynced(String newId, String oldId) {
    // Binding happens inside the try block, so a throw while binding still reaches endTransaction
    // and release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null newId sets the id to NULL. A null oldId gives id = NULL, which SQL never treats as
      // true, so no row changes.
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newId);
      }
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  @Override
  public void insertAll(ArrayList<LeadRecord> leadRecords) {
    __db.beginTransaction();
    try {
      // All records go in under one transaction, so a failure partway leaves none of them stored;
      // an empty list commits nothing.
      __insertionAdapterOfLeadRecord.insert(leadRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LeadRecord> getSyncItems() {
    // This read runs outside any transaction and returns only rows still flagged 0.
    final String _sql = "Select * from priromex_purpose_of_visit where is_sync_to_server = 0";
    // The argument count is zero because the query has no placeholders; the statement goes back to
    // Room's pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query instead of being assumed from SELECT
      // *; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfOrderTakingChecked = _cursor.getColumnIndexOrThrow("order_taking_checked");
      final int _cursorIndexOfMerchandisingChecked = _cursor.getColumnIndexOrThrow("merchandising_checked");
      final int _cursorIndexOfPromotionTrackingChecked = _cursor.getColumnIndexOrThrow("promotion_tracking_checked");
      final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<LeadRecord> _result = new ArrayList<LeadRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeadRecord _item;
        _item = new LeadRecord();
        _item.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
        _item.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _item.setEventKey(_cursor.getString(_cursorIndexOfEventKey));
        _item.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        _item.setOrderTakingChecked(_cursor.getString(_cursorIndexOfOrderTakingChecked));
        _item.setMerchandisingChecked(_cursor.getString(_cursorIndexOfMerchandisingChecked));
        _item.setPromotionTrackingChecked(_cursor.getString(_cursorIndexOfPromotionTrackingChecked));
        // is_sync_to_server is read as text into the session flag, the same field the adapters
        // bind back to that column.
        _item.setSessionFlag(_cursor.getString(_cursorIndexOfSyncToServer));
        _item.setComment(_cursor.getString(_cursorIndexOfComment));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the throwing
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSyncItem(LeadRecord leadRecord) {
    __db.beginTransaction();
    try {
      // Uses the same adapter as insertAll, but for a single record, so an existing key is
      // replaced here too.
      __insertionAdapterOfLeadRecord.insert(leadRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventKey(String newEventKey, String oldEventKey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null oldEventKey gives event_key = NULL, which matches no row, so the call changes
      // nothing.
      if (newEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newEventKey);
      }
      _argIndex = 2;
      if (oldEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldEventKey);
      }
      // If newEventKey equals oldEventKey, the matching rows are rewritten with the values they
      // already hold.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEventKey.release(_stmt);
    }
  }

  @Override
  public LeadRecord getSyncItemByKey(String leadId, String eventKey) {
    final String _sql = "Select * from priromex_purpose_of_visit where lead_id =? and event_key =?";
    // The argument count is two, matching the two placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null leadId or eventKey binds NULL, and "= NULL" matches nothing, so such a lookup returns
    // null.
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    _argIndex = 2;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfOrderTakingChecked = _cursor.getColumnIndexOrThrow("order_taking_checked");
      final int _cursorIndexOfMerchandisingChecked = _cursor.getColumnIndexOrThrow("merchandising_checked");
      final int _cursorIndexOfPromotionTrackingChecked = _cursor.getColumnIndexOrThrow("promotion_tracking_checked");
      final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final LeadRecord _result;
      // Only the first matching row is mapped; if several rows share the lead_id and event_key,
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new LeadRecord();
        _result.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
        _result.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _result.setEventKey(_cursor.getString(_cursorIndexOfEventKey));
        _result.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        _result.setOrderTakingChecked(_cursor.getString(_cursorIndexOfOrderTakingChecked));
        _result.setMerchandisingChecked(_cursor.getString(_cursorIndexOfMerchandisingChecked));
        _result.setPromotionTrackingChecked(_cursor.getString(_cursorIndexOfPromotionTrackingChecked));
        _result.setSessionFlag(_cursor.getString(_cursorIndexOfSyncToServer));
        _result.setComment(_cursor.getString(_cursorIndexOfComment));
      } else {
        // No matching row gives null rather than an empty record, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
