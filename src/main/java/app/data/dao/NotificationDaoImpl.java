/*
 * Stores Settings objects as rows of the priromex_notification table through Room and reads them
 * back. The constructor builds one insertion adapter, one update adapter and three reusable
 * statements, all bound to the single RoomDatabase it receives. Each write method runs one
 * statement inside its own transaction: begin, bind, execute, mark successful, end. Statements are
 * released afterwards. The list readers run fixed SELECTs and copy each row into a new Settings by
 * looking up columns by name. observeAll returns LiveData that runs its query again after any
 * write to the table, so inserts, updates and deletes made here reach its observers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the priromex_notification table. It maps the fifteen Settings properties onto that
 * table's columns by position and by name.
 */
public final class NotificationDaoImpl implements LeadItemDao {
    /**
     * The database every method runs against. It supplies transactions, plain queries, the query
     * executor that observeAll computes on, and the invalidation tracker that drives observeAll's
     * refreshes.
     */
    private final RoomDatabase __db;
    /**
     * Used only by insert. It pairs the INSERT text with the bind method that fills its fifteen
     * placeholders from one Settings.
     */
    private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;
    /**
     * Used only by update. The row to change is located by the entity's getId value, not by
     * ref_id.
     */
    private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;
    /**
     * Backs updateStatus. Each use acquires the statement, binds the new id and then the id to
     * match, and releases it in a finally block so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkSynced;
    /**
     * Backs deleteAll. The statement takes no parameters, so nothing is bound before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Backs deleteById. Its single parameter is matched against ref_id, not id, so one call can
     * remove several rows or none.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * Only builds the adapters and statements; no SQL runs here. Each createQuery below returns
     * the text its adapter or statement prepares when used, so editing a query string changes that
     * method's behaviour directly.
     */
    public NotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Under INSERT OR ABORT, any constraint conflict fails the statement with an exception.
        // insert then skips setTransactionSuccessful, the transaction rolls back, and no existing
        // row is replaced.
        this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
            @Override
            public String createQuery() {
                // Fifteen columns and fifteen placeholders. Adding a Settings property means
                // adding it here, adding a bindX at the next index, and reading it in every loop
                // below, or it is silently lost.
                return "INSERT OR ABORT INTO `priromex_notification`(`id`,`user_id`,`ref_id`,`type`,`notification_text`,`image_url`,`description`,`status`,`entered_by`,`entered_date`,`viewed_time`,`updated_date`,`cus_name`,`updated_by`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Settings value) {
                // Bind indices must follow the column list in createQuery exactly. getId
                // goes to id at 1, getUserId to user_id at 2, and so on up to getIsSyncedToServer at
                // is_synced_to_server at 15. The read loops below use the same pairing, so a row
                // written here reads back into the same setters.
                stmt.bindLong(1, value.getId());
                // bindString does not accept null, so every nullable String getter is checked
                // first and SQL NULL is bound instead. The same pattern repeats for indices 2
                // through 15.
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getRefId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getNotificationText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotificationText());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImageUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getEnteredBy() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEnteredBy());
                }
                if (value.getEnteredDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEnteredDate());
                }
                if (value.getViewedTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getViewedTime());
                }
                if (value.getUpdatedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUpdatedDate());
                }
                if (value.getCusName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCusName());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUpdatedBy());
                }
                // The sync flag comes from a String getter and is bound as text. findPending
                // selects rows whose stored value equals '0', and updateStatus writes 1 into this
                // column.
                if (value.getIsSyncedToServer() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsSyncedToServer());
                }
            }
        };
        // handle() binds one entity and runs the UPDATE below, returning how many rows it changed.
        // That count is ignored by update.
        this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten from the entity. Placeholder 16 in the
                // WHERE clause picks the row, so fields left null on the Settings passed in become
                // NULL in the stored row.
                return "UPDATE OR ABORT `priromex_notification` SET `id` = ?,`user_id` = ?,`ref_id` = ?,`type` = ?,`notification_text` = ?,`image_url` = ?,`description` = ?,`status` = ?,`entered_by` = ?,`entered_date` = ?,`viewed_time` = ?,`updated_date` = ?,`cus_name` = ?,`updated_by` = ?,`is_synced_to_server` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Settings value) {
                // Indices 1 to 15 follow the SET list in the same order as the insertion bind. A
                // change to one bind method needs the same change in the other to keep writes
                // consistent.
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getRefId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getNotificationText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotificationText());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImageUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getEnteredBy() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEnteredBy());
                }
                if (value.getEnteredDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEnteredDate());
                }
                if (value.getViewedTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getViewedTime());
                }
                if (value.getUpdatedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUpdatedDate());
                }
                if (value.getCusName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCusName());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUpdatedBy());
                }
                if (value.getIsSyncedToServer() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsSyncedToServer());
                }
                // Index 16 is the WHERE id. The row is located by the entity's own getId
                // value, so this update cannot move a row to another id. Index 1 writes that same
                // value back into id.
                stmt.bindLong(16, value.getId());
            }
        };
        // Two parameters: 1 is the value written into id, 2 is the id to match. The sync flag is
        // the literal 1 in the SQL, not a bound value.
        this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For example, updateStatus("12", "40") binds "40" at 1 and "12" at 2. The row
                // matched by 12 is rewritten to id 40 with is_synced_to_server set to 1, and the
                // call returns 1.
                final String _query = "UPDATE priromex_notification set id =?,is_synced_to_server = 1 WHERE id = ?";
                return _query;
            }
        };
        // With no WHERE clause, this removes every row in the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from priromex_notification  ";
                return _query;
            }
        };
        // Only ref_id is compared. Rows sharing a ref_id are deleted together, whatever their ids.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from priromex_notification where ref_id= ?";
                return _query;
            }
        };
    }

    /**
     * Rewrites a row's id to newId and sets its sync flag to 1. The row is found by matching the
     * first argument, oldId, against the id column. Returns the number of rows changed. That is 0
     * when nothing matches, including when oldId is null, because id = NULL is never true in SQL.
     */
    @Override
    public int updateStatus(String oldId, String newId) {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
        // Because of that, release must run on every path, which the finally block guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        // The update commits only if setTransactionSuccessful is reached. If executeUpdateDelete
        // throws, endTransaction rolls it back and the exception reaches the caller.
        __db.beginTransaction();
        try {
            // the new id is bound first, the id to match second
            if (newId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, newId);
            }
            if (oldId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, oldId);
            }
            // executeUpdateDelete reports the number of rows the UPDATE touched. That number is
            // what the caller receives.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is ended before the statement is released. Both run even when
            // binding or executing throws.
            __db.endTransaction();
            __preparedStmtOfMarkSynced.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction and returns nothing. An active observeAll LiveData then
     * computes again and delivers an empty list.
     */
    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded. Callers cannot tell an empty table from a full
            // one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Writes every field of item over the row whose id equals item.getId(). If no row has that id,
     * nothing changes and no error is raised, because the count from handle is not checked.
     */
    @Override
    public void update(Settings item) {
        __db.beginTransaction();
        try {
            __updateAdapterOfSettings.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all rows whose ref_id equals refId, inside one transaction. A null refId is bound as
     * NULL, and ref_id = NULL matches no row, so nothing is deleted.
     */
    @Override
    public void deleteById(String refId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
            // Same null rule as the adapters' bind methods: bindString cannot take null, so
            // bindNull is used instead.
            if (refId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, refId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Counts rows whose id equals the argument and reports whether the count is above zero. It
     * reads directly, with no transaction, on the calling thread.
     */
    @Override
    public boolean exists(int id) {
        final String _sql = "SELECT count(*) FROM priromex_notification WHERE id = ?";
        // The 1 is the number of bind arguments the pooled query must hold. release in the finally
        // block returns it to Room's pool once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            // count(*) without GROUP BY always yields exactly one row, so the else branch only
            // guards an empty cursor. If two rows have id 5, exists(5) reads 2 and returns true.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding rows whose status is 'new' or 'viewed', sorted by entered_date
     * descending. The list is recomputed off the main thread whenever the table changes while the
     * LiveData has observers.
     */
    @Override
    public LiveData<List<Settings>> observeAll() {
        // The pieces join into: status in ('new','viewed') order by entered_date desc. Rows with
        // any other status, including 'deleted', never appear in this list.
        final String _sql = "SELECT * FROM priromex_notification where status in ('"
                + "new"
                + "','"
                +"viewed"
                +"')"
                +" order by entered_date desc ";
        // The query has no arguments. It is kept for the life of the returned LiveData and reused
        // by every compute, so it is released in finalize rather than after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData calls compute on the database's query executor when the LiveData
        // becomes active, and again each time it is invalidated. getLiveData below returns the
        // object callers observe.
        return new ComputableLiveData<List<Settings>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Settings> compute() {
                // The observer is created and registered on the first compute only. Later runs
                // reuse the stored field, so the tracker never holds more than one observer per
                // LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("priromex_notification") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate() makes ComputableLiveData run compute again on the query
                            // executor, so any write to priromex_notification refreshes observers.
                            invalidate();
                        }
                    };
                    // The tracker holds this observer weakly, so it does not keep the LiveData
                    // alive. Once nothing else references it, the observer can be collected and
                    // finalize can release the statement.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute opens a new cursor on the shared statement and closes it in the
                // finally block below.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are looked up by name once per compute. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a name is missing, so renaming a column without
                    // changing these strings fails on the first read.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                    final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfNotificationText = _cursor.getColumnIndexOrThrow("notification_text");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
                    final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
                    final int _cursorIndexOfViewedTime = _cursor.getColumnIndexOrThrow("viewed_time");
                    final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
                    final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
                    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
                    final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
                    // Capacity is set to the row count so the list does not grow while filling.
                    final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once.
                    // An empty result yields an empty list, never null.
                    while(_cursor.moveToNext()) {
                        final Settings _item;
                        _item = new Settings();
                        final int _tmpId;
                        // id is read as an int while the bind methods write it with bindLong.
                        // Settings.setId therefore receives the narrower type.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserId;
                        // getString returns null for SQL NULL. Fields written with bindNull
                        // therefore come back as null on the new Settings.
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpRefId;
                        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                        _item.setRefId(_tmpRefId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpNotificationText;
                        _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
                        _item.setNotificationText(_tmpNotificationText);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpEnteredBy;
                        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
                        _item.setEnteredBy(_tmpEnteredBy);
                        final String _tmpEnteredDate;
                        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                        _item.setEnteredDate(_tmpEnteredDate);
                        final String _tmpViewedTime;
                        _tmpViewedTime = _cursor.getString(_cursorIndexOfViewedTime);
                        _item.setViewedTime(_tmpViewedTime);
                        final String _tmpUpdatedDate;
                        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                        _item.setUpdatedDate(_tmpUpdatedDate);
                        final String _tmpCusName;
                        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
                        _item.setCusName(_tmpCusName);
                        final String _tmpUpdatedBy;
                        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                        _item.setUpdatedBy(_tmpUpdatedBy);
                        final String _tmpIsSyncedToServer;
                        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open for the next
                    // compute.
                    _cursor.close();
                }
            }

            // Returns the pooled query when the garbage collector finalizes this
            // ComputableLiveData, which happens after the LiveData and its weak observer are no
            // longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Adds one row in its own transaction. If the insert aborts, the exception propagates, the
     * transaction rolls back, and the table is unchanged.
     */
    @Override
    public void insert(Settings item) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSettings.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a one-time snapshot of the rows whose status equals 'deleted'. Unlike observeAll,
     * nothing refreshes it later; call again for new data.
     */
    @Override
    public List<Settings> findAll() {
        final String _sql = "SELECT * FROM priromex_notification WHERE status ='deleted'";
        // Zero arguments. The pooled query is returned in the finally block together with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs synchronously on the calling thread, with no transaction around the read.
        final Cursor _cursor = __db.query(_statement);
        try {
            // The lookup and the loop that follows match observeAll's field by field. A column
            // added to the table must be added to all four readers.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfNotificationText = _cursor.getColumnIndexOrThrow("notification_text");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfDescription= _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfViewedTime = _cursor.getColumnIndexOrThrow("viewed_time");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
            final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
            // Every row in the cursor becomes one new Settings. Zero matching rows give an empty
            // list.
            while(_cursor.moveToNext()) {
                final Settings _item;
                _item = new Settings();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                _item.setRefId(_tmpRefId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpNotificationText;
                _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
                _item.setNotificationText(_tmpNotificationText);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpEnteredBy;
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
                _item.setEnteredBy(_tmpEnteredBy);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _item.setEnteredDate(_tmpEnteredDate);
                final String _tmpViewedTime;
                _tmpViewedTime = _cursor.getString(_cursorIndexOfViewedTime);
                _item.setViewedTime(_tmpViewedTime);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _item.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpCusName;
                _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
                _item.setCusName(_tmpCusName);
                final String _tmpUpdatedBy;
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                _item.setUpdatedBy(_tmpUpdatedBy);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                // is_synced_to_server is read back as a String, the same type its bind uses.
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_item);
            }
            // The cursor has been read completely before returning, and the finally block still
            // closes it and releases the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a snapshot of the rows whose is_synced_to_server equals the text '0'. updateStatus
     * is the method in this class that changes that column, setting it to 1.
     */
    @Override
    public List<Settings> findPending() {
        // The comparison uses the quoted literal '0'. Which stored values match depends on how
        // each row's flag was written, as text by the adapters or as the literal 1 by
        // updateStatus.
        final String _sql = "SELECT * FROM priromex_notification WHERE is_synced_to_server = '0'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfNotificationText = _cursor.getColumnIndexOrThrow("notification_text");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfDescription= _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfViewedTime = _cursor.getColumnIndexOrThrow("viewed_time");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
            final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // Same reader shape as findAll: names resolved once, then one Settings per row.
            final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Settings _item;
                _item = new Settings();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                _item.setRefId(_tmpRefId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpNotificationText;
                _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
                _item.setNotificationText(_tmpNotificationText);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpEnteredBy;
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
                _item.setEnteredBy(_tmpEnteredBy);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _item.setEnteredDate(_tmpEnteredDate);
                final String _tmpViewedTime;
                _tmpViewedTime = _cursor.getString(_cursorIndexOfViewedTime);
                _item.setViewedTime(_tmpViewedTime);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _item.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpCusName;
                _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
                _item.setCusName(_tmpCusName);
                final String _tmpUpdatedBy;
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                _item.setUpdatedBy(_tmpUpdatedBy);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_item);
            }
            // The list may be empty, but it is never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a snapshot of the rows whose status equals 'new'. Those rows are a subset of what
     * observeAll shows, without its ordering.
     */
    @Override
    public List<Settings> findSynced() {
        // No ORDER BY, so rows come back in whatever order SQLite scans them.
        final String _sql = "SELECT * FROM priromex_notification WHERE status ='new'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfNotificationText = _cursor.getColumnIndexOrThrow("notification_text");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfDescription= _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfViewedTime = _cursor.getColumnIndexOrThrow("viewed_time");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
            final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // Column lookup and row mapping repeat the other readers exactly. Changing one mapping
            // means changing it here too.
            final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Settings _item;
                _item = new Settings();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                _item.setRefId(_tmpRefId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpNotificationText;
                _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
                _item.setNotificationText(_tmpNotificationText);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpEnteredBy;
                _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
                _item.setEnteredBy(_tmpEnteredBy);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _item.setEnteredDate(_tmpEnteredDate);
                final String _tmpViewedTime;
                _tmpViewedTime = _cursor.getString(_cursorIndexOfViewedTime);
                _item.setViewedTime(_tmpViewedTime);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _item.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpCusName;
                _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
                _item.setCusName(_tmpCusName);
                final String _tmpUpdatedBy;
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                _item.setUpdatedBy(_tmpUpdatedBy);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                _result.add(_item);
            }
            // The cursor and the pooled query are released in finally whether the loop completes
            // or a getter throws.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
