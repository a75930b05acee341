/*
 * Keeps reminder rows in priromex_remainder_details on the Room database passed to the
 * constructor. The constructor prepares the insert adapter shared by insert and insertAll and the
 * compiled statements for re-keying and delete-all; every write wraps its statement in a
 * transaction committed only after it returns. markSynced changes a row's id from one value to
 * another and sets is_sync_to_sync to 1 in a single UPDATE, so the row is found afterwards only
 * under the new id. getByLeadId maps each active row of a lead back to a Reminder, column by name.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the priromex_remainder_details table. It covers insert, lookup by lead, re-keying after
 * sync, and delete-all.
 */
public final class RemainderDaoImpl implements RemainderDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; binds one Reminder into the twelve-column INSERT OR REPLACE
   * statement.
   */
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  /**
   * Compiled UPDATE that re-keys a row and sets its flag; markSynced acquires and releases it on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  /**
   * Compiled delete-all statement that deleteAll acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RemainderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a reminder that clashes with a stored row on a unique or primary key
        // replaces that row instead of aborting.
        return "INSERT OR REPLACE INTO `priromex_remainder_details`(`id`,`lead_id`,`date`,`time`,`from_date_time`,`remainder`,`status`,`added_by`,`added_date`,`name`,`cus_name`,`is_sync_to_sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Binding is positional: the reminder id at 1, the text columns at 2 to 11 with NULL for
        // null values, and getRepeatCount at 12 into is_sync_to_sync.
        stmt.bindLong(1, value.getReminderId());
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getFromDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromDateTime());
        }
        if (value.getRemainder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemainder());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddedDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerName());
        }
        // getRepeatCount is written to is_sync_to_sync, and getByLeadId reads that column back
        // through setRepeatCount, so the two sides must stay paired.
        stmt.bindLong(12, value.getRepeatCount());
      }
    };
    // Created but never kept
    new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_remainder_details` SET `id` = ?,`lead_id` = ?,`date` = ?,`time` = ?,`from_date_time` = ?,`remainder` = ?,`status` = ?,`added_by` = ?,`added_date` = ?,`name` = ?,`cus_name` = ?,`is_sync_to_sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getReminderId());
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getFromDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromDateTime());
        }
        if (value.getRemainder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemainder());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddedDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerName());
        }
        stmt.bindLong(12, value.getRepeatCount());
        stmt.bindLong(13, value.getReminderId());
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id and the second the id to find; e.g. binding 342 then
        // 17 turns the row with id 17 into id 342 with is_sync_to_sync set to 1.
        return "UPDATE priromex_remainder_details set is_sync_to_sync =1 , id = ? where id =?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_remainder_details  ";
      }
    };
  }

  @Override
  public long insert(final Reminder reminderEntity) {
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the insert and returns the row id SQLite reports for it; the
      // transaction commits only after that call returns.
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminderEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Reminder> entities) {
    // One transaction for the whole list: a throw on any row skips setTransactionSuccessful, and
    // endTransaction rolls back the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Reminder> getByLeadId(final int leadId) {
    // Only rows whose status is exactly 'Active' are returned; leadId is bound as an integer to
    // the single placeholder.
    final String _sql = "SELECT * from priromex_remainder_details where status = 'Active' and lead_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, leadId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are found by column name before the loop; a missing column throws, and the finally
      // block still closes the cursor and releases the query.
      final int _cursorIndexOfReminderId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfRemainder = _cursor.getColumnIndexOrThrow("remainder");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfRepeatCount = _cursor.getColumnIndexOrThrow("is_sync_to_sync");
      // Presized to the row count; no match gives an empty list, not null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminder _item;
        _item = new Reminder();
        _item.setReminderId(_cursor.getInt(_cursorIndexOfReminderId));
        _item.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setFromDateTime(_cursor.getString(_cursorIndexOfFromDateTime));
        _item.setRemainder(_cursor.getString(_cursorIndexOfRemainder));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
        _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        _item.setRepeatCount(_cursor.getInt(_cursorIndexOfRepeatCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markSynced(final String localId, final String realId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    __db.beginTransaction();
    try {
      // The parameter order is reversed relative to the SQL: realId fills placeholder 1 (the new
      // id) and localId fills placeholder 2 (the WHERE match).
      int _argIndex = 1;
      if (realId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, realId);
      }
      _argIndex = 2;
      // A null localId binds NULL, which matches no id in the WHERE clause, so the update changes
      // no row.
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      // If no row has localId, nothing changes and no error is raised, since the returned row
      // count is not checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as markSynced; a throw rolls back the delete and
    // still releases the statement.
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
}
