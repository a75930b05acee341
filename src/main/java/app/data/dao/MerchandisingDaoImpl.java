/*
 * Persists MerchandisingRecord rows through Room. Bulk inserts replace rows with a conflicting id,
 * deleteAll() removes every row, and getMerchandisingNames() reads the name column alone. Writes
 * run inside database transactions, and the one-shot read releases its pooled query at once.
 * observeAll() keeps its query for the life of the returned LiveData and recomputes on the
 * database's query executor each time the InvalidationTracker reports a change to the table.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.lead.model.MerchandisingRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for priromex_merchandising_master, with one-shot reads and an observed read of the
 * whole table.
 */
public final class MerchandisingDaoImpl implements MerchandisingDao {
  private final RoomDatabase database;

  /**
   * Its INSERT OR REPLACE statement is compiled once and reused for every record in a list.
   */
  private final EntityInsertionAdapter<MerchandisingRecord> insertionAdapter;

  /**
   * Pool for the single DELETE statement; each acquire() needs a matching release().
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public MerchandisingDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<MerchandisingRecord>(roomDatabase) {
      @Override
      public String createQuery() {
        // OR REPLACE means a record whose id already exists removes the old row and writes the new
        // one, so inserting a fresh copy of the master list updates rows rather than failing.
        return "INSERT OR REPLACE INTO `priromex_merchandising_master`(`id`,`merchandising_name`,`status`,`added_by`,`added_time`,`last_modified_by`,`last_modified_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MerchandisingRecord merchandisingRecord) {
        // Bind positions 1 to 7 must match the column order in createQuery().
        statement.bindLong(1, merchandisingRecord.getId());
        // Null strings are bound as SQL NULL through bindNull; other values go through bindString.
        if (merchandisingRecord.getMerchandisingName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, merchandisingRecord.getMerchandisingName());
        }
        if (merchandisingRecord.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, merchandisingRecord.getStatus());
        }
        if (merchandisingRecord.getAddedBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, merchandisingRecord.getAddedBy());
        }
        if (merchandisingRecord.getAddedTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, merchandisingRecord.getAddedTime());
        }
        if (merchandisingRecord.getLastModifiedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, merchandisingRecord.getLastModifiedBy());
        }
        if (merchandisingRecord.getLastModifiedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, merchandisingRecord.getLastModifiedOn());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed.
        return "Delete from priromex_merchandising_master";
      }
    };
  }

  @Override
  public void deleteAll() {
    // Taken before the try and passed back in finally, after endTransaction(), even when the delete throws.
    SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(statement);
    }
  }

  @Override
  public void insertAll(ArrayList<MerchandisingRecord> arrayList) {
    // An empty list inserts nothing and still commits.
    this.database.beginTransaction();
    try {
      // setTransactionSuccessful() runs only if every record was bound and inserted; endTransaction() runs in every case.
      this.insertionAdapter.insert(arrayList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<String> getMerchandisingNames() {
    // Reads only the name column, without ORDER BY; a NULL name comes back as a null entry.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select merchandising_name from priromex_merchandising_master", 0);
    Cursor cursor = this.database.query(query);
    try {
      ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Index 0 is the only selected column, so no lookup by name is needed.
        arrayList.add(cursor.getString(0));
      }
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public LiveData<List<MerchandisingRecord>> observeAll() {
    // Built once per observeAll() call and shared by every run of compute(). For that reason it is not
    // released inside compute().
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from priromex_merchandising_master", 0);
    // ComputableLiveData runs compute() on the Room query executor when the LiveData first becomes
    // active and again after each invalidate(), then posts the result to observers.
    return new ComputableLiveData<List<MerchandisingRecord>>(this.database.getQueryExecutor()) {
      // Stays null until the first run of compute(), so the observer is created and registered only once
      // per returned LiveData.
      private InvalidationTracker.Observer observer;

      @Override
      protected List<MerchandisingRecord> compute() {
        // Registers a table observer on first run so changes re-trigger the query.
        if (this.observer == null) {
          this.observer = new InvalidationTracker.Observer("priromex_merchandising_master") {
            @Override
            public void onInvalidated(Set<String> set) {
              // Any write to the table marks the data stale, which schedules another compute() on
              // the executor.
              invalidate();
            }
          };
          // The tracker holds the observer weakly; the field above keeps it alive as long as this
          // ComputableLiveData is reachable.
          MerchandisingDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
        }
        // Reuses the query built in observeAll(); each run opens a fresh cursor on it.
        Cursor cursor = MerchandisingDaoImpl.this.database.query(query);
        try {
          // Column indexes are resolved on each run; a missing column throws
          // IllegalArgumentException.
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int merchandisingNameIndex = cursor.getColumnIndexOrThrow("merchandising_name");
          int statusIndex = cursor.getColumnIndexOrThrow("status");
          int addedByIndex = cursor.getColumnIndexOrThrow("added_by");
          int addedTimeIndex = cursor.getColumnIndexOrThrow("added_time");
          int lastModifiedByIndex = cursor.getColumnIndexOrThrow("last_modified_by");
          int lastModifiedOnIndex = cursor.getColumnIndexOrThrow("last_modified_on");
          // Each run builds a new list, so observers receive a new object on every change rather
          // than a mutated one.
          ArrayList<MerchandisingRecord> arrayList = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            MerchandisingRecord merchandisingRecord = new MerchandisingRecord();
            merchandisingRecord.setId(cursor.getInt(idIndex));
            merchandisingRecord.setMerchandisingName(cursor.getString(merchandisingNameIndex));
            merchandisingRecord.setStatus(cursor.getString(statusIndex));
            merchandisingRecord.setAddedBy(cursor.getString(addedByIndex));
            merchandisingRecord.setAddedTime(cursor.getString(addedTimeIndex));
            merchandisingRecord.setLastModifiedBy(cursor.getString(lastModifiedByIndex));
            merchandisingRecord.setLastModifiedOn(cursor.getString(lastModifiedOnIndex));
            arrayList.add(merchandisingRecord);
          }
          return arrayList;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool only when this object is garbage-collected,
        // because compute() may run again at any time before then.
        query.release();
      }
    }.getLiveData();
  }
}
