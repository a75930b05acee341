/*
 * Records files queued for upload, keyed by sa_id, and finds the ones not yet uploaded. insert
 * adds one row and lets SQLite assign the id when it is 0. findPendingBySaId returns rows for one
 * sa_id whose uploadedToServer is 0. updateSaId moves every row from one sa_id to another, so the
 * rows follow a renamed sa_id. Each write acquires a shared statement or uses the adapter inside
 * its own transaction and releases the statement in finally.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Tally;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to priromex_document_upload_master. Tally fields map to columns: id to id, fileName
 * to fileName, filePath to file_path, uploadedToServer to uploadedToServer, saId to sa_id.
 */
public final class DocumentUploadDaoImpl implements DocumentUploadDao {
  private final RoomDatabase __db;

  /**
   * Plain insert adapter; a clash on id throws instead of replacing the row.
   */
  private final EntityInsertionAdapter<Tally> __insertionAdapterOfTally;

  /**
   * Shared statement behind updateSaId; it rewrites sa_id on every row that matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSaId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentUploadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTally = new EntityInsertionAdapter<Tally>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets the database assign the id. OR ABORT
        // makes a clashing id throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `priromex_document_upload_master`(`id`,`fileName`,`file_path`,`uploadedToServer`,`sa_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tally value) {
        // Example: a Tally with id 0 gets a new id from SQLite; one with id 12 is stored as 12,
        // and the insert throws if 12 is already taken.
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        // Bound as a number; findPendingBySaId selects only rows where it equals 0.
        stmt.bindLong(4, value.getUploadedToServer());
        if (value.getSaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaId());
        }
      }
    };
    this.__preparedStmtOfUpdateSaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update priromex_document_upload_master  set sa_id =?  where  sa_id= ?";
        return _query;
      }
    };
    // Built but not kept; no method of this DAO runs this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update priromex_document_upload_master  set uploadedToServer = 1  where  sa_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_document_upload_master";
        return _query;
      }
    };
  }

  /**
   * Returns how many rows changed. Example: updateSaId("S-9", "T-3") moves all rows of T-3 to S-9
   * and returns their count, or 0 if T-3 has none.
   */
  @Override
  public int updateSaId(final String _new, final String old) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSaId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (_new == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // The first placeholder is the SET value, so the new sa_id must bind first and the old one
        // second.
        _stmt.bindString(_argIndex, _new);
      }
      _argIndex = 2;
      if (old == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, old);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSaId.release(_stmt);
    }
  }

  @Override
  public List<Tally> findPendingBySaId(final String saId) {
    // A null saId binds NULL, which sa_id = NULL never matches, so the result is then empty.
    final String _sql = "select * from priromex_document_upload_master where uploadedToServer = 0 and sa_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfUploadedToServer = _cursor.getColumnIndexOrThrow("uploadedToServer");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final List<Tally> _result = new ArrayList<Tally>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tally _item;
        _item = new Tally();
        // The id is read back with getInt while insert binds it with bindLong.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setUploadedToServer(_cursor.getInt(_cursorIndexOfUploadedToServer));
        _item.setSaId(_cursor.getString(_cursorIndexOfSaId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every row, whether uploaded or pending.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final Tally s) {
    __db.beginTransaction();
    try {
      // A clash on id throws out of insert before setTransactionSuccessful, so endTransaction
      // rolls the insert back.
      __insertionAdapterOfTally.insert(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
