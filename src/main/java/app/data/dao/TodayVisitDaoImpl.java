/*
 * Keeps a temporary list of customer visits in today_visit_temp: batches are inserted, read back
 * as customer keys per location, watched as per-location counts, and wiped. Writes go through
 * Room's insertion adapter or one of two shared delete statements, each wrapped in a transaction,
 * while reads bind and run pooled queries. observeAll returns LiveData that recomputes on Room's
 * query executor whenever the invalidation tracker reports a change to the table, so inserts and
 * deletes made through this class reach its observers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.CustomerVisit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unchecked warnings are suppressed because insert is called on the raw-typed adapter field.
 */
@SuppressWarnings("unchecked")
public final class TodayVisitDaoImpl implements NameListDao {
    /**
     * Database that runs every query and transaction here and that each adapter and statement is
     * created against.
     */
    private final RoomDatabase __db;

    /**
     * Binds CustomerVisit values into today_visit_temp for insertAll.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLocationRecord;

    /**
     * Both shared statements delete every row of today_visit_temp; refresh uses this one and
     * deleteAll the other, so the two methods have the same effect.
     */
    private final SharedSQLiteStatement __preparedStmtOfRefresh;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public TodayVisitDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<CustomerVisit>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a visit whose id was left at 0 is
                // inserted without an explicit id; OR ABORT makes any constraint conflict throw
                // instead of replacing a row.
                return "INSERT OR ABORT INTO `today_visit_temp`(`id`,`cmkey`,`cus_name`,`cus_location`,`diff`,`visit_frequency`,`count`,`volume`,`from_date_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }



            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerVisit value) {
                // Placeholders follow the column list: id first as a number, then cmkey through
                // from_date_time as text, with null fields bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getCustomerKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCustomerKey());
                }
                if (value.getCustomerName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomerName());
                }
                if (value.getCustomerLocation()== null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCustomerLocation());
                }
                if (value.getDiff()== null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDiff());
                }
                if (value.getVisitFrequency()== null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVisitFrequency());
                }
                if (value.getCount()== null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCount());
                }
                if (value.getVolume()== null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVolume());
                }
                if (value.getFromDateTime()== null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFromDateTime());
                }
            }
        };
        this.__preparedStmtOfRefresh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from today_visit_temp";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from today_visit_temp";
                return _query;
            }
        };
    }

    @Override
    public List<String> getNamesByArea(String location) {
        // Each cmkey is returned once per location. A null location binds NULL, and "= NULL" matches
        // no row, so the list comes back empty.
        final String _sql = "select cmkey  from today_visit_temp where   cus_location = ? group by cmkey";
        // The query comes from Room's pool and goes back there through release in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (location == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, location);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Only cmkey is selected, so it is always column 0.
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
    public void refresh() {
        // Acquire and release bracket the transaction, so the statement is handed back even if the
        // delete throws and is rolled back.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfRefresh.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfRefresh.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // The same delete as refresh, run through a separate shared statement.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public LiveData<List<CustomerVisit>> observeAll() {
        // Groups rows by cus_location; count is how many rows share that location, while id and
        // cmkey come from one row of the group that SQLite picks. For example three rows at A and
        // one at B give two items with counts 3 and 1.
        final String _sql = "select id,cmkey,cus_location,count(cus_location) as count  from today_visit_temp group by cus_location";
        // Acquired once for the life of the LiveData rather than per computation; every compute
        // reuses it and only finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on the database's query executor when the LiveData
        // becomes active and again after each invalidate.
        return  new ComputableLiveData<List<CustomerVisit>>(__db.getQueryExecutor()) {
            // Held in a field because the invalidation tracker keeps observers only weakly; while
            // this object lives, its observer stays registered.
            private Observer _observer;

            @Override
            protected List<CustomerVisit> compute() {
                // Recompute whenever today_visit_temp changes
                if (_observer == null) {
                    _observer = new Observer("today_visit_temp") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered only on the first compute, so later recomputes add no extra
                    // observers.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The cursor is closed after each computation, but the statement is kept for the
                // next one.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
                    final int _cursorIndexOfCusLocation = _cursor.getColumnIndexOrThrow("cus_location");
                    final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
                    final List<CustomerVisit> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomerVisit _item;
                        _item = new CustomerVisit();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setCustomerKey(_cursor.getString(_cursorIndexOfCmkey));
                        _item.setCustomerLocation(_cursor.getString(_cursorIndexOfCusLocation));
                        // count is read as text into the string field; cus_name, diff and the
                        // other unselected fields are left unset on each item.
                        _item.setCount(_cursor.getString(_cursorIndexOfCount));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once this object is garbage collected, since compute
                // may need it until then.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public void insertAll(ArrayList<CustomerVisit> visits) {
        // All visits go in one transaction: if any insert aborts on a conflict, the exception
        // skips setTransactionSuccessful and the whole batch is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocationRecord.insert(visits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
