/*
 * Stores Document rows for leads in one local table and reads them back by lead. The constructor
 * prepares an insert adapter and two shared statements once. markSynced and deleteAll each acquire
 * their shared statement, bind arguments, run it in one transaction and release it; insert and
 * insertAll go through the adapter instead. Inserts replace any row that clashes on id, so writing
 * the same record twice leaves one copy. getByKey rebuilds full Document objects from every
 * column. markSynced rewrites a row's id to its first argument and sets the sync flag to 1 in the
 * same statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the priromex_documnet table. Each write opens its own transaction and commits only
 * after its statement returns. Reads run outside any transaction.
 */
public final class DocumentDao implements RecordDao {
  /**
   * The one database that every statement, query and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds all sixteen columns of a Document into the INSERT OR REPLACE below; insert and insertAll
   * both use it.
   */
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  /**
   * Despite its name, this is the statement markSynced runs: it rewrites id and sets isSyncServer
   * to 1 in a single UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfCountByPair;

  /**
   * Empties the whole table; only deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every statement up front so later calls only bind values; nothing is executed against
   * the database here.
   */
  public DocumentDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is deleted and the new one written in its
        // place, so insert does not throw on a duplicate id.
        return "INSERT OR REPLACE INTO `priromex_documnet`(`id`,`lead_id`,`document_title`,`document_type`,`size`,`file_url`,`remarks`,`purpose`,`file_name`,`status`,`added_by`,`added_time`,`distributor_id`,`last_modified_by`,`last_modified_on`,`isSyncServer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // The id is bound as given, with no nullif, so an id of 0 is stored as 0 rather than
        // letting SQLite pick one.
        stmt.bindLong(1, value.getDocumentId());
        // Every nullable text field binds SQL NULL when absent, because bindString does not accept
        // null.
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getDocumentTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentTitle());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentType());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileSize());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedTime());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistributorId());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedOn());
        }
        // The sync flag is bound as a number and read back with getInt. markSynced sets it to 1.
        stmt.bindLong(16, value.getSyncStatus());
      }
    };
    // The update adapter is built but not kept; no method of this DAO uses it.
    new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_documnet` SET `id` = ?,`lead_id` = ?,`document_title` = ?,`document_type` = ?,`size` = ?,`file_url` = ?,`remarks` = ?,`purpose` = ?,`file_name` = ?,`status` = ?,`added_by` = ?,`added_time` = ?,`distributor_id` = ?,`last_modified_by` = ?,`last_modified_on` = ?,`isSyncServer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getDocumentId());
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getDocumentTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentTitle());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentType());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileSize());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedTime());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistributorId());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedOn());
        }
        stmt.bindLong(16, value.getSyncStatus());
        stmt.bindLong(17, value.getDocumentId());
      }
    };
    this.__preparedStmtOfCountByPair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id and the second the id to match. If no row has the
        // second id, nothing changes and markSynced returns 0.
        final String _query = "UPDATE   priromex_documnet set   id = ? , isSyncServer =1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_documnet";
        return _query;
      }
    };
  }

  /**
   * Example: markSynced("501", "7") turns the row with id 7 into id 501 with isSyncServer 1 and
   * returns 1. Repeating the same call returns 0, because no row has id 7 any more.
   */
  @Override
  public int markSynced(final String serverId, final String localId) {
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCountByPair.acquire();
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
      final int _result = _stmt.executeUpdateDelete();
      // The transaction is marked successful only after the update returns; if it throws,
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCountByPair.release(_stmt);
    }
  }

  @Override
  public long insert(final Document item) {
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the written row; with OR REPLACE a clash on id removes the
      // old row and inserts this one.
      long _result = __insertionAdapterOfDocument.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Document> getByKey(final String leadId) {
    // A null leadId binds NULL, which lead_id = NULL never matches, so the result is then empty.
    final String _sql = "select * from priromex_documnet where lead_id =?";
    // The second argument is the number of placeholders, one here, which sizes the bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    // The query runs outside any transaction, so a write from another call may change the table
    // between two reads.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. A column that is missing from
      // the table throws instead of filling the wrong field.
      final int _cursorIndexOfDocumentId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfDocumentTitle = _cursor.getColumnIndexOrThrow("document_title");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_type");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("isSyncServer");
      // The list is presized from the row count; with no matching rows it is empty, never null.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item;
        _item = new Document();
        // The id is read back with getInt while insert binds it with bindLong.
        _item.setDocumentId(_cursor.getInt(_cursorIndexOfDocumentId));
        _item.setLeadId(_cursor.getString(_cursorIndexOfLeadId));
        _item.setDocumentTitle(_cursor.getString(_cursorIndexOfDocumentTitle));
        _item.setDocumentType(_cursor.getString(_cursorIndexOfDocumentType));
        _item.setFileSize(_cursor.getString(_cursorIndexOfFileSize));
        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
        _item.setAddedTime(_cursor.getString(_cursorIndexOfAddedTime));
        _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
        _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
        _item.setLastModifiedOn(_cursor.getString(_cursorIndexOfLastModifiedOn));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if building
      // a Document throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, synced or not; the number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final ArrayList<Document> items) {
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction. If any insert throws, none of the list is
      // kept.
      __insertionAdapterOfDocument.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
