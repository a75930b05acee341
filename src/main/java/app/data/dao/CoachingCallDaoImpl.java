/*
 * Stores coaching call rows in priromex_coaching_calls through Room, with reusable compiled
 * statements for inserts, updates, the sync-flag update and the full delete, and fresh pooled
 * queries for reads. The constructor creates every adapter and shared statement once, and every
 * method runs on the one RoomDatabase passed in. A sync round reads rows whose is_sync_to_server
 * is 0 with getUnsyncedCalls; updateSyncStatus then sets the flag to 1 and swaps the local id for
 * a new one. Every write runs in its own transaction that commits only if the statement finishes
 * without throwing, and every read closes its cursor and releases its query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.CoachingSession;
import app.lead.model.OptionRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields use raw EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter types, so calls such as insert(call) pass values without generic
 * checks.
 */
@SuppressWarnings("unchecked")
public final class CoachingCallDaoImpl implements CoachingCallDao {
    /**
     * Database that runs every query and transaction here, and that each adapter and shared
     * statement is created against.
     */
    private final RoomDatabase __db;

    /**
     * Writes one call or a list with INSERT OR REPLACE: on a uniqueness conflict, such as a key
     * already stored, the old row is deleted and the new one inserted instead of the insert
     * failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCoachingSession;

    /**
     * Rewrites every column of the row whose id matches the entity's id; used only by updateCall.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCoachingSession;

    /**
     * Compiled once and reused; each acquire must be paired with a release, which updateSyncStatus
     * does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

    /**
     * Shared statement for deleteAllCalls, acquired and released the same way.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalls;

    /**
     * Only builds the adapters and statement holders; no SQL runs until a method is called, and
     * each holder compiles its query from createQuery when first acquired.
     */
    public CoachingCallDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCoachingSession = new EntityInsertionAdapter<CoachingSession>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the placeholder numbers used in bind: 1 is id and 10 is
                // is_sync_to_server.
                return "INSERT OR REPLACE INTO `priromex_coaching_calls`(`id`,`coachee_user_id`,`coach_user_id`,`coachee_name`,`coach_name`,`coach_user_category`,`date_time`,`score`,`feedback`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingSession value) {
                // id is bound as a number and every other column as text, with a null field bound
                // as SQL NULL rather than a string.
                stmt.bindLong(1, value.getId());
                if (value.getCoacheeUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCoacheeUserId());
                }
                if (value.getCoachUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCoachUserId());
                }
                if (value.getCoacheeName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCoacheeName());
                }
                if (value.getCoachName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCoachName());
                }
                if (value.getCoachUserCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCoachUserCategory());
                }
                if (value.getDateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateTime());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getScore());
                }
                if (value.getFeedback() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFeedback());
                }
                // The sync flag goes in as whatever string the entity holds; getUnsyncedCalls
                // later compares this column with 0, and updateSyncStatus sets it to 1.
                if (value.getIsSyncToServer() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIsSyncToServer());
                }
            }
        };
        this.__updateAdapterOfCoachingSession = new EntityDeletionOrUpdateAdapter<CoachingSession>(__db) {
            @Override
            public String createQuery() {
                // The id is both set and matched, so an update never moves a row to a new id; a
                // session whose id is not stored updates nothing, and OR REPLACE deletes any other
                // row the new values would clash with on a uniqueness constraint.
                return "UPDATE OR REPLACE `priromex_coaching_calls` SET `id` = ?,`coachee_user_id` = ?,`coach_user_id` = ?,`coachee_name` = ?,`coach_name` = ?,`coach_user_category` = ?,`date_time` = ?,`score` = ?,`feedback` = ?,`is_sync_to_server` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingSession value) {
                // Placeholders 1 to 10 follow the same column order as the insert binding.
                stmt.bindLong(1, value.getId());
                if (value.getCoacheeUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCoacheeUserId());
                }
                if (value.getCoachUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCoachUserId());
                }
                if (value.getCoacheeName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCoacheeName());
                }
                if (value.getCoachName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCoachName());
                }
                if (value.getCoachUserCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCoachUserCategory());
                }
                if (value.getDateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateTime());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getScore());
                }
                if (value.getFeedback() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFeedback());
                }
                if (value.getIsSyncToServer() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIsSyncToServer());
                }
                // Placeholder 11 is the WHERE key; it repeats value.getId(), so the row is found
                // by the id it already has.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag to 1 and renames the row from the second placeholder's id to the
                // first's in one statement.
                final String _query = "update priromex_coaching_calls set is_sync_to_server = 1, id =? where id =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllCalls = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                final String _query = "Delete from priromex_coaching_calls";
                return _query;
            }
        };
    }

    @Override
    public List<CoachingSession> getUnsyncedCalls() {
        // Only rows whose flag compares equal to 0 come back; rows with flag 1 or NULL are
        // skipped, since NULL = 0 is not true.
        final String _sql = "select * from priromex_coaching_calls where is_sync_to_server = 0";
        // RoomSQLiteQuery instances come from a shared pool; the release in the finally block
        // hands this one back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCoacheeUserId = _cursor.getColumnIndexOrThrow("coachee_user_id");
            final int _cursorIndexOfCoachUserId = _cursor.getColumnIndexOrThrow("coach_user_id");
            final int _cursorIndexOfCoacheeName = _cursor.getColumnIndexOrThrow("coachee_name");
            final int _cursorIndexOfCoachName = _cursor.getColumnIndexOrThrow("coach_name");
            final int _cursorIndexOfCoachUserCategory = _cursor.getColumnIndexOrThrow("coach_user_category");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("feedback");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            // Sized to the row count; with no matching rows the method returns an empty list, not
            // null.
            final List<CoachingSession> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CoachingSession _item;
                _item = new CoachingSession();
                // id is read as an int; every other column, the sync flag included, is read back
                // as a string, with NULL giving null.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCoacheeUserId(_cursor.getString(_cursorIndexOfCoacheeUserId));
                _item.setCoachUserId(_cursor.getString(_cursorIndexOfCoachUserId));
                _item.setCoacheeName(_cursor.getString(_cursorIndexOfCoacheeName));
                _item.setCoachName(_cursor.getString(_cursorIndexOfCoachName));
                _item.setCoachUserCategory(_cursor.getString(_cursorIndexOfCoachUserCategory));
                _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
                _item.setScore(_cursor.getString(_cursorIndexOfScore));
                _item.setFeedback(_cursor.getString(_cursorIndexOfFeedback));
                _item.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is closed and the pooled query
            // returned in every case.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<OptionRecord> getCallsWithSkill() {
        // The subquery joins each call's purpose_encoded values from priromex_coaching_details with
        // commas, and ifnull gives '' when the call has none. For example, detail rows "x" and "y"
        // for call 5 give skill "x,y", in no guaranteed order.
        final String _sql = "select *,ifnull((select group_concat(purpose_encoded)  from priromex_coaching_details where a.id = coaching_call_id group by  coaching_call_id ),'') as skill from priromex_coaching_calls a ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCoacheeUserId = _cursor.getColumnIndexOrThrow("coachee_user_id");
            final int _cursorIndexOfCoachUserId = _cursor.getColumnIndexOrThrow("coach_user_id");
            final int _cursorIndexOfCoacheeName = _cursor.getColumnIndexOrThrow("coachee_name");
            final int _cursorIndexOfCoachName = _cursor.getColumnIndexOrThrow("coach_name");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("feedback");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            // The outer query has no join, so every call row yields exactly one OptionRecord,
            // whether or not it has detail rows.
            final List<OptionRecord> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OptionRecord _item;
                _item = new OptionRecord();
                // Columns map onto the OptionRecord fields of the same names: id, coach_name, date_time,
                // score and skill. coachee_user_id, coach_user_id, coachee_name and feedback go to setters
                // that store nothing; coach_user_category and is_sync_to_server are not read.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCoacheeUserIdUnused(_cursor.getString(_cursorIndexOfCoacheeUserId));
                _item.setCoachUserIdUnused(_cursor.getString(_cursorIndexOfCoachUserId));
                _item.setCoacheeNameUnused(_cursor.getString(_cursorIndexOfCoacheeName));
                _item.setCoachName(_cursor.getString(_cursorIndexOfCoachName));
                _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
                _item.setScore(_cursor.getString(_cursorIndexOfScore));
                _item.setFeedbackUnused(_cursor.getString(_cursorIndexOfFeedback));
                _item.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed here whether the loop finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateSyncStatus(String newId, String oldId) {
        // The shared statement is taken before the transaction starts and given back after it
        // ends, so it is released whether the update commits or throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSyncStatus.acquire();
        __db.beginTransaction();
        try {
            // Placeholder 1 is the new id written into the row and placeholder 2 the id used to
            // find it; for example updateSyncStatus("42", "7") turns the row with id 7 into id 42
            // with flag 1.
            int _argIndex = 1;
            // Nulls are bound as SQL NULL. A null oldId makes "id = NULL" match nothing, so no
            // row changes.
            if (newId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newId);
            }
            _argIndex = 2;
            if (oldId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldId);
            }
            // The count of changed rows is ignored, so an oldId that matches no row returns
            // normally.
            _stmt.executeUpdateDelete();
            // Marks the transaction to commit; if executeUpdateDelete throws, this line is skipped
            // and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfUpdateSyncStatus.release(_stmt);
        }
    }

    @Override
    public CoachingSession getCall(String id) {
        final String _sql = "select * from priromex_coaching_calls where id =?";
        // One argument to bind, the id as text; a null id binds NULL, which matches no row, so the
        // method then returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCoacheeUserId = _cursor.getColumnIndexOrThrow("coachee_user_id");
            final int _cursorIndexOfCoachUserId = _cursor.getColumnIndexOrThrow("coach_user_id");
            final int _cursorIndexOfCoacheeName = _cursor.getColumnIndexOrThrow("coachee_name");
            final int _cursorIndexOfCoachName = _cursor.getColumnIndexOrThrow("coach_name");
            final int _cursorIndexOfCoachUserCategory = _cursor.getColumnIndexOrThrow("coach_user_category");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("feedback");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final CoachingSession _result;
            // Only the first matching row is read; with no match the result is null rather than an
            // empty session.
            if(_cursor.moveToFirst()) {
                _result = new CoachingSession();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setCoacheeUserId(_cursor.getString(_cursorIndexOfCoacheeUserId));
                _result.setCoachUserId(_cursor.getString(_cursorIndexOfCoachUserId));
                _result.setCoacheeName(_cursor.getString(_cursorIndexOfCoacheeName));
                _result.setCoachName(_cursor.getString(_cursorIndexOfCoachName));
                _result.setCoachUserCategory(_cursor.getString(_cursorIndexOfCoachUserCategory));
                _result.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
                _result.setScore(_cursor.getString(_cursorIndexOfScore));
                _result.setFeedback(_cursor.getString(_cursorIndexOfFeedback));
                _result.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateCall(CoachingSession coachingSession) {
        // The adapter binds the session's fields and runs its UPDATE inside this transaction, so a
        // throw leaves the stored row unchanged.
        __db.beginTransaction();
        try {
            __updateAdapterOfCoachingSession.handle(coachingSession);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCall(CoachingSession call) {
        __db.beginTransaction();
        try {
            // A single insert in its own transaction; a row that conflicts on a unique key is
            // replaced by this one.
            __insertionAdapterOfCoachingSession.insert(call);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCalls(List<? extends CoachingSession> calls) {
        // One transaction covers the whole list, so either every call is written or, if one insert
        // throws, none are; a later item sharing a key with an earlier one replaces it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCoachingSession.insert(calls);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCalls() {
        // Removes all calls, synced or not. priromex_coaching_details is not touched here.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCalls.acquire();
        // The delete commits only if it completes; the shared statement is released after the
        // transaction ends either way.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfDeleteAllCalls.release(_stmt);
        }
    }
}
