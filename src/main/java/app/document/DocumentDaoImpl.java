/*
 * Implements DocumentDao on a Room database for the table priromex_documentType, mapping each
 * Category to one row of eight columns. The constructor builds an insertion adapter and a shared
 * delete statement once and reuses them on every call. insertAll and deleteAll each run inside
 * their own transaction, and getActiveDocuments reads rows through a cursor into new Category
 * objects.
 */
package app.document;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class DocumentDaoImpl implements DocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds Category fields to the eight placeholders in column order; INSERT OR REPLACE makes a
    // row that clashes on a unique key replace the stored one instead of failing.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `priromex_documentType`(`id`,`name`,`remarks`,`user_id`,`status`,`entered_date`,`updated_date`,`order_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // id and order_id are bound as numbers and are never null; each text field below binds SQL
        // NULL when its getter returns null.
        stmt.bindLong(1, value.getNodeId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemarks());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getEnteredDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnteredDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedDate());
        }
        stmt.bindLong(8, value.getOrderId());
      }
    };
    // One compiled delete statement, handed out by acquire and handed back by release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_documentType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Category> documentList) {
    // The list goes in as one unit: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(documentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned even when the delete throws.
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
  public List<Category> getActiveDocuments() {
    // Only rows whose status is exactly 'A' are read; with no ORDER BY, SQLite guarantees no row
    // order.
    final String _sql = "select * from priromex_documentType where status = 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a changed
      // table fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      // Sized to the row count; no matching rows yield an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        _item.setNodeId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setEnteredDate(_cursor.getString(_cursorIndexOfEnteredDate));
        _item.setUpdatedDate(_cursor.getString(_cursorIndexOfUpdatedDate));
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
