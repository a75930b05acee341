/*
 * Moves LeadFollowUp objects in and out of the priromex_keynotes_details table through Room's
 * low-level statement API. The constructor prepares each SQL statement once against the shared
 * RoomDatabase. Each write method then wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception leaves the table as it was.
 * insertKeynote adds one row through the adapter that aborts on a key clash and returns the new
 * row id, while insertAll pushes a batch through the adapter that replaces clashing rows.
 * markSynced rewrites a row's id and sets its sync column, and getByLeadId maps matching rows back
 * into fresh LeadFollowUp objects over the same ten columns.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.LeadFollowUp;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes priromex_keynotes_details through two insert adapters that share one column list but handle
 * a key clash differently.
 */
@SuppressWarnings("unchecked")
public final class KeynoteDaoImpl implements KeynoteDao {
  /**
   * Database handle on which every adapter and statement below is built, and on which each write
   * method opens and closes its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that writes with INSERT OR REPLACE; only insertAll uses it.
   */
  private final EntityInsertionAdapter<LeadFollowUp> __insertionAdapterOfKeynoteDatum;

  /**
   * Adapter with the same ten bindings but INSERT OR ABORT; only insertKeynote uses it, so a clash
   * there surfaces as an exception instead of overwriting a row.
   */
  private final EntityInsertionAdapter<LeadFollowUp> __insertionAdapterOfKeynoteDatum_1;

  /**
   * Reusable UPDATE for markSynced; each acquire must be matched by a release, as markSynced does
   * in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Reusable unconditional DELETE for deleteAll, acquired and released the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeynoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the ten placeholders in the order of the column list in createQuery: index 1
    // takes getRecordId, indexes 2 to 9 take the string getters with a null test each, and index
    // 10 takes getSequenceNumber. A LeadFollowUp whose keynotes is null, for example, gets SQL
    // NULL in column 3 rather than an empty string.
    this.__insertionAdapterOfKeynoteDatum = new EntityInsertionAdapter<LeadFollowUp>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key matches an existing row deletes that row and inserts
        // the new one, so sending a batch again overwrites the earlier copies instead of failing.
        return "INSERT OR REPLACE INTO `priromex_keynotes_details`(`id`,`lead_id`,`keynotes`,`from_date_time`,`status`,`added_by`,`added_date`,`name`,`cus_name`,`is_syn_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LeadFollowUp value) {
        // The record id goes in with bindLong and no null test, unlike the eight string columns
        // that follow.
        statement.bindLong(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCustomerName());
        }
        // getSequenceNumber lands in the is_syn_to_server column; getByLeadId reads that column
        // back through setSequenceNumber, so the value round-trips under these names.
        statement.bindLong(10, value.getSequenceNumber());
      }
    };
    // Same column order and same bindings as the adapter above, and only the conflict clause in
    // createQuery differs, so an edit to one bind() must be copied to the other.
    this.__insertionAdapterOfKeynoteDatum_1 = new EntityInsertionAdapter<LeadFollowUp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash throw a constraint exception; insertKeynote then never
        // reaches setTransactionSuccessful and the transaction rolls back.
        return "INSERT OR ABORT INTO `priromex_keynotes_details`(`id`,`lead_id`,`keynotes`,`from_date_time`,`status`,`added_by`,`added_date`,`name`,`cus_name`,`is_syn_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LeadFollowUp value) {
        statement.bindLong(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCustomerName());
        }
        statement.bindLong(10, value.getSequenceNumber());
      }
    };
    new EntityDeletionOrUpdateAdapter<LeadFollowUp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_keynotes_details` SET `id` = ?,`lead_id` = ?,`keynotes` = ?,`from_date_time` = ?,`status` = ?,`added_by` = ?,`added_date` = ?,`name` = ?,`cus_name` = ?,`is_syn_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LeadFollowUp value) {
        statement.bindLong(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCustomerName());
        }
        statement.bindLong(10, value.getSequenceNumber());
        statement.bindLong(11, value.getRecordId());
      }
    };
    // Prepared once and reused by markSynced, which fills its two placeholders on each call.
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id written into the row and the second selects the row
        // by its current id. For example, markSynced("5", "12") turns the row with id 5 into a row
        // with id 12 and is_syn_to_server 1.
        final String _query = "UPDATE priromex_keynotes_details set is_syn_to_server =1 , id = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_keynotes_details";
        return _query;
      }
    };
  }

  /**
   * Single-row insert through the abort adapter; the returned long is the row id that
   * insertAndReturnId reports for the new row.
   */
  @Override
  public long  insertKeynote(LeadFollowUp item) {
      __db.beginTransaction();
      try {
          // The value from insertAndReturnId(item) is returned only once setTransactionSuccessful() has been reached. If insertAndReturnId(item) throws,
          // no value is returned, and endTransaction() still runs in finally.
          final long _result = __insertionAdapterOfKeynoteDatum_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
      } finally {
          __db.endTransaction();
      }
  }

  /**
   * Writes the whole list inside one transaction, so one failing row also undoes the rows written
   * before it. An empty list inserts nothing and the transaction still commits.
   */
  @Override
  public void insertAll(final ArrayList<LeadFollowUp> items) {
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so if two items in the list share an id, the one later in the
      // list is the row that remains.
      __insertionAdapterOfKeynoteDatum.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameters arrive as current id then new id, the reverse of the placeholder order in the
   * SQL, which is why the binding below starts with newId.
   */
  @Override
  public void markSynced(String id, String newId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newId fills placeholder 1, the value assigned in SET id.
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newId);
      }
      _argIndex = 2;
      // id fills placeholder 2, the WHERE match; a null id binds NULL, and because id = NULL is
      // never true in SQL, no row changes.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of changed rows is discarded, so an id with no matching row produces no error
      // for the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; the shared statement is acquired before and released
   * after, as in markSynced.
   */
  @Override
  public void deleteAll() {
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

  /**
   * Returns every row whose lead_id matches, in the order the query yields them; with no match the
   * result is an empty list, not null. The int argument is bound as a long.
   */
  @Override
  public List<LeadFollowUp> getByLeadId(int id) {
    final String _sql = "select * from priromex_keynotes_details where lead_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of these columns, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfKeynotes = _cursor.getColumnIndexOrThrow("keynotes");
      final int _cursorIndexOfFromDatetime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("is_syn_to_server");
      // Presized to the cursor's row count, so the list does not need to grow while rows are
      // added.
      final List<LeadFollowUp> _result = new ArrayList<LeadFollowUp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeadFollowUp _item;
        final int _tmpRecordId;
        final String _tmpLeadId;
        final String _tmpKeynotes;
        final String _tmpFromDatetime;
        final String _tmpStatus;
        final String _tmpAddedBy;
        final String _tmpAddedDate;
        final String _tmpName;
        final String _tmpCustomerName;
        // A new LeadFollowUp is made for each row, so no object in the result is shared between
        // rows.
        _item = new LeadFollowUp();
        _tmpRecordId = _cursor.getInt(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        _tmpKeynotes = _cursor.getString(_cursorIndexOfKeynotes);
        _item.setKeynotes(_tmpKeynotes);
        _tmpFromDatetime = _cursor.getString(_cursorIndexOfFromDatetime);
        _item.setFromDateTime(_tmpFromDatetime);
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final int _tmpSequenceNumber;
        // is_syn_to_server is read as an int and stored as the sequence number, mirroring index 10
        // in the insert bindings.
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
