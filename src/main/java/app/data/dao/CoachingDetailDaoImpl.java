/*
 * Stores CoachingCall records in the priromex_coaching_details table through Room and maps them
 * back into objects. The constructor defines one insertion adapter and four reusable statements,
 * all tied to the same RoomDatabase. Each write acquires its statement, binds arguments, executes
 * inside a transaction and then releases the statement. Each read acquires a pooled query, binds
 * its arguments, runs it and turns each cursor row into a new CoachingCall by column name. The
 * sync-related methods work together: getAllEvents picks rows whose is_sync_to_server is 0,
 * markSynced sets that flag to 1 and replaces the id, updateCoachingCallId renames a call id, and
 * findCompetencyLevel reads the latest entry for a competency and looks it up in
 * priromex_coaching_master.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.CoachingCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the priromex_coaching_details table as CoachingCall rows. Each write method runs
 * its single statement in its own transaction. Reads use pooled queries that are released in
 * finally, so a failing cursor does not leak the query.
 */
@SuppressWarnings("unchecked")
public final class CoachingDetailDaoImpl implements EventDao {
  /**
   * The database that every query and statement runs against. Its beginTransaction and
   * endTransaction calls bracket each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole CoachingCall objects. The statement is INSERT OR REPLACE, so a row that clashes
   * on a unique or primary key constraint replaces the stored row instead of raising an error.
   */
  private final EntityInsertionAdapter<CoachingCall> __insertionAdapterOfCoachingCall;

  /**
   * Reusable delete-by-id statement. It is bound and executed only by deleteEvent.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCoachingCallById;

  /**
   * Reusable statement that sets the sync flag and rewrites id. It is used only by markSynced.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoachingCallMarkedAsSyncedById;

  /**
   * Reusable statement that renames coaching_call_id. It is used only by updateCoachingCallId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoachingCallId;

  /**
   * Reusable statement without a WHERE clause. It is used only by clearEvents.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCoachingCall;

  /**
   * Only defines the SQL text and binding of each reusable statement. No query runs here, and all
   * five objects share the one __db passed in.
   */
  public CoachingDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoachingCall = new EntityInsertionAdapter<CoachingCall>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers used in bind: id is 1,
        // coaching_call_id is 2, and so on up to is_sync_to_server at 21. The seleted_* spellings
        // must match the table's column names exactly.
        return "INSERT OR REPLACE INTO `priromex_coaching_details`(`id`,`coaching_call_id`,`coaching_module_code`,`purpose`,`purpose_encoded`,`underlying_competencies`,`underlying_competencies_encoded`,`seleted_option`,`seleted_option_encoded`,`seleted_data`,`seleted_data_encoded`,`score`,`next_action`,`next_action_encoded`,`status`,`added_by`,`added_date`,`updated_by`,`updated_date`,`last_updated_date_time`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 21 placeholders from one object. The placeholder numbers must stay in step with
      // the column list in createQuery, because a shift would store every later value in the wrong
      // column.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingCall value) {
        // id is the only value bound without a null check. Every other column below goes through a
        // null branch.
        stmt.bindLong(1, value.getId());
        // A null field becomes SQL NULL rather than an empty string. The query methods compare
        // with =, so a row stored with a NULL coaching_call_id can never be found by getEventByKey
        // or getEventByRange.
        if (value.getCoachingCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoachingCallId());
        }
        if (value.getCoachingModuleCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoachingModuleCode());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurpose());
        }
        if (value.getPurposeEncoded() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurposeEncoded());
        }
        if (value.getUnderlyingCompetencies() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnderlyingCompetencies());
        }
        if (value.getUnderlyingCompetenciesEncoded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnderlyingCompetenciesEncoded());
        }
        if (value.getSelectedOption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelectedOption());
        }
        if (value.getSelectedOptionEncoded() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectedOptionEncoded());
        }
        if (value.getSelectedData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelectedData());
        }
        if (value.getSelectedDataEncoded() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedDataEncoded());
        }
        // score is bound as text. getTotalScore later adds these values with SQL sum.
        if (value.getScore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScore());
        }
        if (value.getNextAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNextAction());
        }
        if (value.getNextActionEncoded() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNextActionEncoded());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddedDate());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedBy());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdatedDate());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastUpdatedDateTime());
        }
        // The flag is written as whatever string the object holds. getAllEvents selects rows where
        // it compares equal to 0, and markSynced sets it to 1.
        if (value.getIsSyncToServer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsSyncToServer());
        }
      }
    };
    this.__preparedStmtOfDeleteCoachingCallById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 receives the id given to deleteEvent.
        final String _query = "delete from priromex_coaching_details where id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoachingCallMarkedAsSyncedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id in SET and placeholder 2 is the old id in WHERE. markSynced
        // binds newId then oldId in that order, so swapping them would match the wrong row.
        final String _query = "update priromex_coaching_details set is_sync_to_server = 1, id =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoachingCallId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the replacement value and placeholder 2 is the value matched.
        // updateCoachingCallId binds in this order.
        final String _query = "update priromex_coaching_details set coaching_call_id=? where coaching_call_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoachingCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row, whether or not it has been synced.
        final String _query = "Delete from priromex_coaching_details";
        return _query;
      }
    };
  }

  @Override
  public void insertEvents(final List<? extends CoachingCall> events) {
    // The whole list goes in under one transaction. If any element fails, setTransactionSuccessful
    // is skipped, endTransaction rolls back, and none of the list is kept. An empty list opens and
    // commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's statement once per element, in list order. Under OR
      // REPLACE, a later element that clashes with an earlier one overwrites it.
      __insertionAdapterOfCoachingCall.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getTotalScore() {
    final String _sql = "select ifnull(sum(score),0)avg_score from (select score as score from priromex_coaching_details group by underlying_competencies_encoded order by last_updated_date_time ) t;";
    // The SQL has no placeholders, so the query is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result;
      // An aggregate query without GROUP BY always yields exactly one row, so this branch is
      // taken. An empty table returns "0" rather than null, and getString renders the numeric sum
      // as text.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on return and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearEvents() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoachingCall.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the table was
      // already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoachingCall.release(_stmt);
    }
  }

  @Override
  public List<CoachingCall> getAllEvents() {
    final String _sql = "select * from priromex_coaching_details where is_sync_to_server = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread and returns a cursor positioned before the first row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCoachingCallId = _cursor.getColumnIndexOrThrow("coaching_call_id");
      final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
      final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
      final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
      final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
      final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
      final int _cursorIndexOfSelectedOption = _cursor.getColumnIndexOrThrow("seleted_option");
      final int _cursorIndexOfSelectedOptionEncoded = _cursor.getColumnIndexOrThrow("seleted_option_encoded");
      final int _cursorIndexOfSelectedData = _cursor.getColumnIndexOrThrow("seleted_data");
      final int _cursorIndexOfSelectedDataEncoded = _cursor.getColumnIndexOrThrow("seleted_data_encoded");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfNextAction = _cursor.getColumnIndexOrThrow("next_action");
      final int _cursorIndexOfNextActionEncoded = _cursor.getColumnIndexOrThrow("next_action_encoded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // The list is presized from the row count. An empty result gives an empty list, never null.
      final List<CoachingCall> _result = new ArrayList<CoachingCall>(_cursor.getCount());
      // Starting from before the first row, moveToNext visits each row exactly once and returns
      // false after the last one.
      while(_cursor.moveToNext()) {
        final CoachingCall _item;
        _item = new CoachingCall();
        final int _tmpId;
        // id is read with getInt to match setId. Every other column is read with getString, so a
        // NULL column produces a null field on the object.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCoachingCallId;
        _tmpCoachingCallId = _cursor.getString(_cursorIndexOfCoachingCallId);
        _item.setCoachingCallId(_tmpCoachingCallId);
        final String _tmpCoachingModuleCode;
        _tmpCoachingModuleCode = _cursor.getString(_cursorIndexOfCoachingModuleCode);
        _item.setCoachingModuleCode(_tmpCoachingModuleCode);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpPurposeEncoded;
        _tmpPurposeEncoded = _cursor.getString(_cursorIndexOfPurposeEncoded);
        _item.setPurposeEncoded(_tmpPurposeEncoded);
        final String _tmpUnderlyingCompetencies;
        _tmpUnderlyingCompetencies = _cursor.getString(_cursorIndexOfUnderlyingCompetencies);
        _item.setUnderlyingCompetencies(_tmpUnderlyingCompetencies);
        final String _tmpUnderlyingCompetenciesEncoded;
        _tmpUnderlyingCompetenciesEncoded = _cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded);
        _item.setUnderlyingCompetenciesEncoded(_tmpUnderlyingCompetenciesEncoded);
        final String _tmpSelectedOption;
        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
        _item.setSelectedOption(_tmpSelectedOption);
        final String _tmpSelectedOptionEncoded;
        _tmpSelectedOptionEncoded = _cursor.getString(_cursorIndexOfSelectedOptionEncoded);
        _item.setSelectedOptionEncoded(_tmpSelectedOptionEncoded);
        final String _tmpSelectedData;
        _tmpSelectedData = _cursor.getString(_cursorIndexOfSelectedData);
        _item.setSelectedData(_tmpSelectedData);
        final String _tmpSelectedDataEncoded;
        _tmpSelectedDataEncoded = _cursor.getString(_cursorIndexOfSelectedDataEncoded);
        _item.setSelectedDataEncoded(_tmpSelectedDataEncoded);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpNextAction;
        _tmpNextAction = _cursor.getString(_cursorIndexOfNextAction);
        _item.setNextAction(_tmpNextAction);
        final String _tmpNextActionEncoded;
        _tmpNextActionEncoded = _cursor.getString(_cursorIndexOfNextActionEncoded);
        _item.setNextActionEncoded(_tmpNextActionEncoded);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        // Each row becomes a fresh CoachingCall, so the returned objects are not shared with any
        // other call.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoachingCall> getEventByKey(String coachingCallId) {
    // Returns one row per distinct purpose_encoded among the rows for this coaching_call_id. With
    // SELECT * and GROUP BY, the other columns come from one row of each group, and no ordering
    // decides which. A null coachingCallId matches nothing and yields an empty list.
    final String _sql = "select * from priromex_coaching_details where coaching_call_id=? group by purpose_encoded";
    // One argument slot is reserved for the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL rather than the text "null". The equality test in the query
    // then fails for every row.
    if (coachingCallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coachingCallId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookup and row mapping here are identical to getAllEvents. If a column changes, all
      // three read methods must be updated together.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCoachingCallId = _cursor.getColumnIndexOrThrow("coaching_call_id");
      final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
      final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
      final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
      final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
      final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
      final int _cursorIndexOfSelectedOption = _cursor.getColumnIndexOrThrow("seleted_option");
      final int _cursorIndexOfSelectedOptionEncoded = _cursor.getColumnIndexOrThrow("seleted_option_encoded");
      final int _cursorIndexOfSelectedData = _cursor.getColumnIndexOrThrow("seleted_data");
      final int _cursorIndexOfSelectedDataEncoded = _cursor.getColumnIndexOrThrow("seleted_data_encoded");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfNextAction = _cursor.getColumnIndexOrThrow("next_action");
      final int _cursorIndexOfNextActionEncoded = _cursor.getColumnIndexOrThrow("next_action_encoded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final List<CoachingCall> _result = new ArrayList<CoachingCall>(_cursor.getCount());
      // Yields one CoachingCall per group produced by the GROUP BY, not one per stored row.
      while(_cursor.moveToNext()) {
        final CoachingCall _item;
        _item = new CoachingCall();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCoachingCallId;
        _tmpCoachingCallId = _cursor.getString(_cursorIndexOfCoachingCallId);
        _item.setCoachingCallId(_tmpCoachingCallId);
        final String _tmpCoachingModuleCode;
        _tmpCoachingModuleCode = _cursor.getString(_cursorIndexOfCoachingModuleCode);
        _item.setCoachingModuleCode(_tmpCoachingModuleCode);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpPurposeEncoded;
        _tmpPurposeEncoded = _cursor.getString(_cursorIndexOfPurposeEncoded);
        _item.setPurposeEncoded(_tmpPurposeEncoded);
        final String _tmpUnderlyingCompetencies;
        _tmpUnderlyingCompetencies = _cursor.getString(_cursorIndexOfUnderlyingCompetencies);
        _item.setUnderlyingCompetencies(_tmpUnderlyingCompetencies);
        final String _tmpUnderlyingCompetenciesEncoded;
        _tmpUnderlyingCompetenciesEncoded = _cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded);
        _item.setUnderlyingCompetenciesEncoded(_tmpUnderlyingCompetenciesEncoded);
        final String _tmpSelectedOption;
        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
        _item.setSelectedOption(_tmpSelectedOption);
        final String _tmpSelectedOptionEncoded;
        _tmpSelectedOptionEncoded = _cursor.getString(_cursorIndexOfSelectedOptionEncoded);
        _item.setSelectedOptionEncoded(_tmpSelectedOptionEncoded);
        final String _tmpSelectedData;
        _tmpSelectedData = _cursor.getString(_cursorIndexOfSelectedData);
        _item.setSelectedData(_tmpSelectedData);
        final String _tmpSelectedDataEncoded;
        _tmpSelectedDataEncoded = _cursor.getString(_cursorIndexOfSelectedDataEncoded);
        _item.setSelectedDataEncoded(_tmpSelectedDataEncoded);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpNextAction;
        _tmpNextAction = _cursor.getString(_cursorIndexOfNextAction);
        _item.setNextAction(_tmpNextAction);
        final String _tmpNextActionEncoded;
        _tmpNextActionEncoded = _cursor.getString(_cursorIndexOfNextActionEncoded);
        _item.setNextActionEncoded(_tmpNextActionEncoded);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      // The list is empty when no row has this coaching_call_id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoachingCall> getEventByRange(String coachingCallId, String purposeEncoded) {
    final String _sql = "select * from priromex_coaching_details where coaching_call_id=? and  purpose_encoded =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (coachingCallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coachingCallId);
    }
    // The second placeholder belongs to purpose_encoded. Binding is positional, so the order of
    // the two arguments must follow the order in the SQL.
    _argIndex = 2;
    if (purposeEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purposeEncoded);
    }
    // The two bound values are used only for equality tests, so no pattern or range matching takes
    // place.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column mapping is the same as in the other read methods.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCoachingCallId = _cursor.getColumnIndexOrThrow("coaching_call_id");
      final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
      final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
      final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
      final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
      final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
      final int _cursorIndexOfSelectedOption = _cursor.getColumnIndexOrThrow("seleted_option");
      final int _cursorIndexOfSelectedOptionEncoded = _cursor.getColumnIndexOrThrow("seleted_option_encoded");
      final int _cursorIndexOfSelectedData = _cursor.getColumnIndexOrThrow("seleted_data");
      final int _cursorIndexOfSelectedDataEncoded = _cursor.getColumnIndexOrThrow("seleted_data_encoded");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfNextAction = _cursor.getColumnIndexOrThrow("next_action");
      final int _cursorIndexOfNextActionEncoded = _cursor.getColumnIndexOrThrow("next_action_encoded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // The capacity equals the number of rows that matched both conditions.
      final List<CoachingCall> _result = new ArrayList<CoachingCall>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoachingCall _item;
        _item = new CoachingCall();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCoachingCallId;
        _tmpCoachingCallId = _cursor.getString(_cursorIndexOfCoachingCallId);
        _item.setCoachingCallId(_tmpCoachingCallId);
        final String _tmpCoachingModuleCode;
        _tmpCoachingModuleCode = _cursor.getString(_cursorIndexOfCoachingModuleCode);
        _item.setCoachingModuleCode(_tmpCoachingModuleCode);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpPurposeEncoded;
        _tmpPurposeEncoded = _cursor.getString(_cursorIndexOfPurposeEncoded);
        _item.setPurposeEncoded(_tmpPurposeEncoded);
        final String _tmpUnderlyingCompetencies;
        _tmpUnderlyingCompetencies = _cursor.getString(_cursorIndexOfUnderlyingCompetencies);
        _item.setUnderlyingCompetencies(_tmpUnderlyingCompetencies);
        final String _tmpUnderlyingCompetenciesEncoded;
        _tmpUnderlyingCompetenciesEncoded = _cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded);
        _item.setUnderlyingCompetenciesEncoded(_tmpUnderlyingCompetenciesEncoded);
        final String _tmpSelectedOption;
        _tmpSelectedOption = _cursor.getString(_cursorIndexOfSelectedOption);
        _item.setSelectedOption(_tmpSelectedOption);
        final String _tmpSelectedOptionEncoded;
        _tmpSelectedOptionEncoded = _cursor.getString(_cursorIndexOfSelectedOptionEncoded);
        _item.setSelectedOptionEncoded(_tmpSelectedOptionEncoded);
        final String _tmpSelectedData;
        _tmpSelectedData = _cursor.getString(_cursorIndexOfSelectedData);
        _item.setSelectedData(_tmpSelectedData);
        final String _tmpSelectedDataEncoded;
        _tmpSelectedDataEncoded = _cursor.getString(_cursorIndexOfSelectedDataEncoded);
        _item.setSelectedDataEncoded(_tmpSelectedDataEncoded);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpNextAction;
        _tmpNextAction = _cursor.getString(_cursorIndexOfNextAction);
        _item.setNextAction(_tmpNextAction);
        final String _tmpNextActionEncoded;
        _tmpNextActionEncoded = _cursor.getString(_cursorIndexOfNextActionEncoded);
        _item.setNextActionEncoded(_tmpNextActionEncoded);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      // An empty list means no row holds this exact pair.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows with the given id. If id is null, nothing is deleted,
   * because id = NULL is never true.
   */
  @Override
  public void deleteEvent(String id) {
    // The shared statement is acquired before the transaction begins and released after it ends,
    // so the bound statement is not reused in between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoachingCallById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of deleted rows is not returned, so the caller cannot tell whether the id
      // matched.
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw. Otherwise endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoachingCallById.release(_stmt);
    }
  }

  /**
   * Marks the row whose id equals oldId as synced and gives it newId as its id, all
   * in one transaction. If oldId is null, nothing is updated, because id = NULL is never true.
   */
  @Override
  public void markSynced(String newId, String oldId) {
    // Both changes, the flag and the new id, are made by one UPDATE, so they succeed or fail
    // together.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoachingCallMarkedAsSyncedById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder 1 is the value written into id. A null newId binds SQL NULL there, and the
      // schema decides whether that is allowed.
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
      // If this throws, for example because newId already belongs to another row,
      // setTransactionSuccessful is skipped and the row keeps both its old id and its old flag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction always ends before the statement goes back for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdateCoachingCallMarkedAsSyncedById.release(_stmt);
    }
  }

  /**
   * Rewrites coaching_call_id from oldCallId to newCallId on all matching rows inside one
   * transaction. If oldCallId is null, no row matches and nothing changes.
   */
  @Override
  public void updateCoachingCallId(String newCallId, String oldCallId) {
    // Every row carrying oldCallId is renamed by one UPDATE, so after this call no row is left
    // with the old value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoachingCallId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null newCallId writes NULL into coaching_call_id on every matched row. After that,
      // getEventByKey and getEventByRange can no longer find those rows by any key.
      if (newCallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newCallId);
      }
      _argIndex = 2;
      if (oldCallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldCallId);
      }
      // The count of renamed rows is discarded. Zero matches is not reported as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoachingCallId.release(_stmt);
    }
  }

  @Override
  public String findCompetencyLevel(String competencyEncoded) {
    final String _sql = "select case when (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1) =  not_gradable_encoded then '0'    when (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1) =  awareness_encoded then '1'    when (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1) =  knowledge_encoded then '2'    when (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1) =  skill_encoded then '3' when (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1) =  mastery_encoded then '4'    else '-1'    end from priromex_coaching_master where    not_gradable_encoded = (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1)  or    awareness_encoded = (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1)  or    knowledge_encoded = (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1)  or    skill_encoded = (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1)  or    mastery_encoded = (select seleted_data_encoded from priromex_coaching_details where underlying_competencies_encoded =?  order by last_updated_date_time desc  limit 1)";
    // The ten placeholders are the ten copies of S: five in the CASE and five in the WHERE. All of
    // them must receive the same value, and the count here must change whenever a copy is added to
    // or removed from the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    // Each of the ten slots is bound identically. A null competencyEncoded makes every S NULL, so
    // no master row passes the WHERE and the method returns null.
    int _argIndex = 1;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 2;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 3;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 4;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 5;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 6;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 7;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 8;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 9;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    _argIndex = 10;
    if (competencyEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, competencyEncoded);
    }
    // Each copy of S is evaluated against the bound value. If several rows share the latest
    // timestamp, which row's value becomes S is not fixed.
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result;
      // Only the first returned row is read. If several master rows match, the query has no ORDER
      // BY, so the row that comes first is not defined. No matching master row, or no details row
      // for the competency, gives null rather than '-1'.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether the lookup returned a level, returned
      // null or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
