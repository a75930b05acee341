/*
 * Stores and reads promotion tracking master rows in priromex_promotion_tacking_master through
 * Room: a batch upsert, a full delete, a one-shot query of names, and an observable query of full
 * rows. Writes run in the same transaction bracket as the equipment DAO. getPromotionsLiveData
 * wraps its query in ComputableLiveData, which runs compute() on the database's query executor.
 * The invalidation observer re-runs that query after a committed change to the table, such as from
 * insertAll or deleteAll, so observers receive a fresh list.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;

import app.lead.model.PromotionTracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * DAO over priromex_promotion_tacking_master. Writes keep the same order as the equipment DAO: beginTransaction(),
 * the statement, setTransactionSuccessful() last inside try, and endTransaction() in finally.
 */
public final class PromotionTrackingDaoImpl2 implements PromotionTrackingLiveDao {
  private final RoomDatabase __db;

  /**
   * Upsert adapter that binds 7 columns in the order of its SQL column list.
   */
  private final EntityInsertionAdapter<PromotionTracking> __insertionAdapterOfPromotionTracking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionTrackingDaoImpl2(RoomDatabase _db) {
    this.__db = _db;
    this.__insertionAdapterOfPromotionTracking = new EntityInsertionAdapter<PromotionTracking>(_db) {
      @Override
      public String createQuery() {
        // On a key conflict, INSERT OR REPLACE overwrites the existing row instead of failing.
        return "INSERT OR REPLACE INTO `priromex_promotion_tacking_master`(`id`,`promotion_tracking_name`,`status`,`added_by`,`added_time`,`last_modified_by`,`last_modified_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionTracking value) {
        // id has no null check. Each of the six string columns binds SQL NULL when its getter
        // returns null.
        stmt.bindLong(1, value.getId());
        if (value.getPromotionTrackingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromotionTrackingName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddedTime());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastModifiedOn());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_promotion_tacking_master";
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<PromotionTracking> promotionList) {
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPromotionTracking.insert(promotionList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released after it ends,
    // including when execution throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<String> getPromotionNames() {
    // Only one column is selected, so the loop reads index 0 directly instead of looking the
    // column up by name.
    final String _sql = "select promotion_tracking_name from priromex_promotion_tacking_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // A NULL name becomes a null entry, and no rows give an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PromotionTracking>> getPromotionsLiveData() {
    final String _sql = "select * from priromex_promotion_tacking_master";
    // The statement is acquired once per LiveData and reused by every compute() run. It is
    // released only in finalize(), so it stays held for as long as this ComputableLiveData object
    // is alive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PromotionTracking>>(__db.getQueryExecutor()) {
      // addWeakObserver holds the observer only weakly, so this field is the reference that keeps
      // it alive. Without it, the observer could be garbage-collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PromotionTracking> compute() {
        // The null check builds the override and passes it to __db.getInvalidationTracker().b only once per LiveData,
        // on the first compute. Its callback calls invalidate(), which makes ComputableLiveData
        // run compute() again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("priromex_promotion_tacking_master") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs again on every compute(), each time with the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column lookups run on every compute(), because each run opens a new cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPromotionTrackingName = _cursor.getColumnIndexOrThrow("promotion_tracking_name");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
          final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
          final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
          final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
          final List<PromotionTracking> _result = new ArrayList<PromotionTracking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromotionTracking _item;
            _item = new PromotionTracking();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPromotionTrackingName(_cursor.getString(_cursorIndexOfPromotionTrackingName));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
            _item.setAddedTime(_cursor.getString(_cursorIndexOfAddedTime));
            _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
            _item.setLastModifiedOn(_cursor.getString(_cursorIndexOfLastModifiedOn));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is left alone because later compute()
          // runs reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the shared query back to Room's pool once this LiveData wrapper is finalised.
        _statement.release();
      }
    }.getLiveData();
  }
}
