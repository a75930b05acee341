/*
 * Implements SkillDao over the priromex_work_with_call table through Room's insertion adapter and
 * shared statements. The constructor builds one insert adapter and two reusable statements on the
 * same database, and each write method runs inside its own transaction. insertAll uses INSERT OR
 * REPLACE, so a row that conflicts with an existing key overwrites it; deleteAll empties the
 * table; markSynced rewrites a row's id. Two read methods map cursor rows back into CustomerEvent
 * objects: one returns every column of unsynced rows, and the other returns one merged row per
 * event_key among active rows.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;


import app.lead.model.CustomerEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists CustomerEvent rows in priromex_work_with_call. getUnsynced reads only rows whose
 * is_sync_to_server is '0', and markSynced sets it to '1', so an updated row stops appearing in
 * getUnsynced.
 */
public final class WorkWithCallDaoImpl implements SkillDao {
    /**
     * Database that every statement, query and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Writes CustomerEvent objects with the INSERT OR REPLACE statement below, binding fields by
     * position.
     */
    private final EntityInsertionAdapter<CustomerEvent> __insertionAdapterOfPriromexWorkWithCall;

    /**
     * Reusable DELETE statement, acquired and released around each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserTask;

    /**
     * Reusable UPDATE statement used only by markSynced.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserTask;

    public WorkWithCallDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPriromexWorkWithCall = new EntityInsertionAdapter<CustomerEvent>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes binding indices 1 to 12 in bind, so adding or moving a
                // column means changing this list, the placeholder count and bind together. Column
                // names must match the table's spelling exactly.
                return "INSERT OR REPLACE INTO `priromex_work_with_call`(`id`,`event_key`,`accompained_user_category`,`status`,`added_by`,`added_date_time`,`updated_by`,`updated_date_time`,`last_updated_date_time`,`customer_name`,`cmkey`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomerEvent value) {
                // The id goes through bindLong with no null branch. Every other column is checked
                // first, because bindString does not accept null, so a null field is stored as SQL
                // NULL.
                statement.bindLong(1, value.getEventId());
                if (value.getEventKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEventKey());
                }
                if (value.getAccompaniedUserCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAccompaniedUserCategory());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStatus());
                }
                if (value.getAddedBy() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAddedBy());
                }
                if (value.getAddedDateTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAddedDateTime());
                }
                if (value.getUpdatedBy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUpdatedBy());
                }
                if (value.getUpdatedDateTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUpdatedDateTime());
                }
                if (value.getLastUpdatedDateTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getLastUpdatedDateTime());
                }
                if (value.getCustomerName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCustomerName());
                }
                if (value.getCmKey() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCmKey());
                }
                // The flag is stored as given. getUnsynced matches only the string '0', so a null
                // or any other value here keeps the row out of getUnsynced.
                if (value.getIsSyncToServer() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getIsSyncToServer());
                }
            }
        };
        this.__preparedStmtOfDeleteUserTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed.
                return "Delete from priromex_work_with_call";
            }
        };
        this.__preparedStmtOfUpdateUserTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binding 1 is the new id and binding 2 the current id to match. The same
                // statement sets the flag to '1', so the row drops out of getUnsynced.
                return "update priromex_work_with_call set  id =? ,is_sync_to_server = '1'   where id= ?";
            }
        };
    }

    @Override
    public void insertAll(final List<? extends CustomerEvent> events) {
        // setTransactionSuccessful() is reached only when the whole list is written without throwing. endTransaction() runs on every
        // path, so a failure on any element leaves setTransactionSuccessful() uncalled.
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per element in list order. An
            // empty list writes nothing and the transaction still commits.
            __insertionAdapterOfPriromexWorkWithCall.insert(events);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken before beginTransaction() and handed back through release(stmt) after endTransaction() in finally,
        // so it is returned even when execution throws.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteUserTask.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUserTask.release(stmt);
        }
    }

    @Override
    public void markSynced(String serverId, String localId) {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction(), matching deleteAll.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateUserTask.acquire();
        this.__db.beginTransaction();
        try {
            // A null serverId is bound as NULL, so the new id written is SQL NULL.
            if (serverId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, serverId);
            }
            // A null localId makes the WHERE clause "id = NULL", which is never true in SQL, so no
            // row changes.
            if (localId == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, localId);
            }
            // The affected-row count is ignored, so an id that matches nothing still commits
            // without error. For example, markSynced("501", "12") changes the row with id 12 to id
            // 501 with flag '1', and the same call with no row 12 changes nothing.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateUserTask.release(stmt);
        }
    }

    @Override
    public List<CustomerEvent> getUnsynced() {
        // The flag is compared as the text '0', so rows where it is NULL are not returned.
        final String _sql = "select *  from priromex_work_with_call where is_sync_to_server = '0' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Indices are resolved once by column name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent. The mapping is set by the
            // column strings and setters, not by the local variable names, which differ from the
            // columns they read.
            final int _cursorIndexOfInternalKey = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfClientKey = _cursor.getColumnIndexOrThrow("event_key");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("accompained_user_category");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAllocatedTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfCompleteTime = _cursor.getColumnIndexOrThrow("updated_by");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("updated_date_time");
            final int _cursorIndexOfBookingID = _cursor.getColumnIndexOrThrow("last_updated_date_time");
            final int _cursorIndexOfProductCategory = _cursor.getColumnIndexOrThrow("customer_name");
            final int _cursorIndexOfEnquiryKey = _cursor.getColumnIndexOrThrow("cmkey");
            final int _cursorIndexOfCompanyKey = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<CustomerEvent> _result = new ArrayList<CustomerEvent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomerEvent _item;
                _item = new CustomerEvent();
                final int _tmpInternalKey;
                // The id is read with getInt and passed to setEventId; every other column is read
                // as a string.
                _tmpInternalKey = _cursor.getInt(_cursorIndexOfInternalKey);
                _item.setEventId(_tmpInternalKey);
                final String _tmpClientKey;
                _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                _item.setEventKey(_tmpClientKey);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setAccompaniedUserCategory(_tmpType);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setAddedBy(_tmpUserName);
                final String _tmpAllocatedTime;
                _tmpAllocatedTime = _cursor.getString(_cursorIndexOfAllocatedTime);
                _item.setAddedDateTime(_tmpAllocatedTime);
                final String _tmpCompleteTime;
                _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
                _item.setUpdatedBy(_tmpCompleteTime);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setUpdatedDateTime(_tmpMessage);
                final String _tmpBookingID;
                _tmpBookingID = _cursor.getString(_cursorIndexOfBookingID);
                _item.setLastUpdatedDateTime(_tmpBookingID);
                final String _tmpProductCategory;
                _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
                _item.setCustomerName(_tmpProductCategory);
                final String _tmpEnquiryKey;
                _tmpEnquiryKey = _cursor.getString(_cursorIndexOfEnquiryKey);
                _item.setCmKey(_tmpEnquiryKey);
                final String _tmpCompanyKey;
                _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
                // The stored flag is copied back as read, which for every row here is '0'.
                _item.setIsSyncToServer(_tmpCompanyKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, including a failed column lookup; the cursor is closed before
            // _statement.release().
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CustomerEvent> getActiveByEventKey() {
        // Only rows with status 'A' are read, and GROUP BY returns one row per distinct event_key,
        // with all NULL keys forming a single group. group_concat joins the group's non-null
        // categories with commas. For example, active rows (K1, X), (K1, Y) and (K2, Z) give two
        // items: K1 with "X,Y" in no guaranteed order, and K2 with "Z". The id, customer_name and
        // added_date_time values come from one row of each group, and SQLite does not say which.
        final String _sql = "select id,customer_name,added_date_time,event_key,group_concat(accompained_user_category) accompained_user_category from priromex_work_with_call where status = 'A' group by event_key";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfInternalKey = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("customer_name");
            final int _cursorIndexOfReportTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfClientKey = _cursor.getColumnIndexOrThrow("event_key");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("accompained_user_category");
            // Only five fields are set on each item. The others keep whatever a new CustomerEvent
            // holds.
            final List<CustomerEvent> _result = new ArrayList<CustomerEvent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomerEvent _item;
                _item = new CustomerEvent();
                final int _tmpInternalKey;
                _tmpInternalKey = _cursor.getInt(_cursorIndexOfInternalKey);
                _item.setEventId(_tmpInternalKey);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _item.setCustomerName(_tmpUserName);
                final String _tmpReportTime;
                _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
                _item.setAddedDateTime(_tmpReportTime);
                final String _tmpClientKey;
                _tmpClientKey = _cursor.getString(_cursorIndexOfClientKey);
                _item.setEventKey(_tmpClientKey);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                // This value is the comma-joined list from group_concat, or NULL when every
                // category in the group is NULL.
                _item.setAccompaniedUserCategory(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, as in getUnsynced.
            _cursor.close();
            _statement.release();
        }
    }
}
