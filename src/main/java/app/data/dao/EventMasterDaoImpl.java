/*
 * Keeps visit events in the SQLite table event_master through Room and answers the SiteDataDao
 * calls against it. Writes use an insert-or-replace adapter, a whole-row update adapter keyed on
 * event_key, and five reusable statements for deletes, key rewrites and status flags, each wrapped
 * in its own transaction on the shared RoomDatabase. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and copy columns by name into VisitEvent objects, or into
 * ProgressEntry, TextValue or plain strings for the narrower queries. Two date-filtered reads
 * return LiveData that re-runs its query whenever a write invalidates event_master.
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

import app.lead.model.ProgressEntry;
import app.lead.model.TextValue;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds no per-call state: every field is fixed in the constructor. All SQL and column names are
 * literal strings, so a change to the event_master columns must be made in four places: the insert
 * list, the update list, the binds that follow each, and every cursor mapping below.
 */
public final class EventMasterDaoImpl implements SiteDataDao {
  /**
   * The database behind every method. It opens and ends the transactions, runs the cursor queries,
   * supplies the executor the LiveData reads compute on, and owns the invalidation tracker those
   * reads listen to.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole VisitEvent with INSERT OR REPLACE and is used by insert and insertAll. Its bind
   * order is tied to the column list in its query, position by position.
   */
  private final EntityInsertionAdapter<VisitEvent> __insertionAdapterOfVisitEvent;

  /**
   * Rewrites every column of one row, found by the event's own event_key. It is used by update,
   * which reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<VisitEvent> __updateAdapterOfVisitEvent;

  /**
   * Shared statement that empties event_master. It is acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that deletes the rows of one cmkey. deleteByCmkey binds its single
   * placeholder on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCmkey;

  /**
   * Shared statement that swaps a row's event_key for a new value and sets is_synced_to_server to
   * 1 in the same UPDATE. It is used by markSynced.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Shared statement that moves rows from one cmkey to another. It is used by updateCmkey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCmkey;

  /**
   * Shared statement that sets status to 'Completed' on rows matching both cmkey and event_key. It
   * is used by markEventCompleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkEventCompleted;

  /**
   * Builds the two entity adapters and five shared statements over the given database. Each one
   * hands its SQL over through a createQuery override, so the constructor itself runs no query.
   * The database must stay open for as long as this object is used.
   */
  public EventMasterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the INSERT text. bind fills its 42 placeholders from one VisitEvent,
    // once for each entity inserted.
    this.__insertionAdapterOfVisitEvent = new EntityInsertionAdapter<VisitEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a primary-key or unique
        // constraint deletes the old row and writes the new one in full. Inserting an event whose
        // key is already stored therefore overwrites every column instead of failing. The 42 names
        // here fix the positions bind uses: event_key is 1, cmkey 5, from_date_time 9,
        // is_synced_to_server 33, is_checkedin 36 and check_out_longitude 42.
        return "INSERT OR REPLACE INTO `event_master`(`event_key`,`event_user_key`,`event_title`,`event_type`,`cmkey`,`customer_name`,`event_category_key`,`color_code`,`from_date_time`,`to_date_time`,`event_repeat_config`,`repeat_condition`,`status`,`entered_by`,`entered_on`,`last_modified_by`,`last_modified_on`,`staff_updated_location`,`dsr_status`,`latitude`,`longitude`,`altitude`,`visit_update_time`,`area`,`premise`,`objective`,`anticipate`,`event_description`,`action_resp`,`meet_discuss`,`followup_status`,`last_updated_date_time`,`is_synced_to_server`,`contact_person`,`contact_person_designation`,`is_checkedin`,`notes`,`remarks`,`check_in_time`,`check_out_time`,`check_out_latitude`,`check_out_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 42 placeholders in column-list order. The two values bound with bindLong get no
      // null test. Every other getter returns a String, bound as NULL when absent and as text
      // otherwise, so an empty string and a missing value stay distinct in the table.
      @Override
      public void bind(SupportSQLiteStatement stmt, VisitEvent value) {
        // event_key goes in as an integer. The update adapter and exists bind it the same way,
        // while markSynced, getEventByKey and markEventCompleted pass event keys as text.
        stmt.bindLong(1, value.getEventKey());
        // bindString on Android's SQLite statements rejects null, so each nullable text field is
        // routed to bindNull instead. Example: an event with no user key stores NULL in
        // event_user_key, and getString hands null back when it is read.
        if (value.getEventUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventUserKey());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventType());
        }
        if (value.getCmkey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCmkey());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getEventCategoryKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventCategoryKey());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorCode());
        }
        // from_date_time is stored as whatever text the caller set. The date reads below match it
        // with LIKE and the latest-event reads sort by it, so its format decides what those
        // queries find.
        if (value.getFromDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromDateTime());
        }
        if (value.getToDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToDateTime());
        }
        if (value.getEventRepeatConfig() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventRepeatConfig());
        }
        if (value.getRepeatCondition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRepeatCondition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnteredBy());
        }
        if (value.getEnteredOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnteredOn());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedOn());
        }
        if (value.getStaffUpdatedLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStaffUpdatedLocation());
        }
        if (value.getDsrStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDsrStatus());
        }
        // Coordinates are stored as text exactly as the caller formatted them. Nothing here
        // parses, checks or rounds them, and the same holds for altitude and the check-out
        // coordinates.
        if (value.getLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAltitude());
        }
        if (value.getVisitUpdateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVisitUpdateTime());
        }
        if (value.getArea() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArea());
        }
        if (value.getPremise() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPremise());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getObjective());
        }
        if (value.getAnticipate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnticipate());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventDescription());
        }
        if (value.getActionResp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getActionResp());
        }
        if (value.getMeetDiscuss() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMeetDiscuss());
        }
        if (value.getFollowupStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFollowupStatus());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastUpdatedDateTime());
        }
        // The sync flag is bound as text here, while markSynced writes the integer 1 and
        // getUnsynced tests for the text '0'. How SQLite compares these mixed forms follows the
        // type affinity of the is_synced_to_server column.
        if (value.getIsSyncedToServer() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIsSyncedToServer());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getContactPerson());
        }
        if (value.getContactPersonDesignation() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactPersonDesignation());
        }
        // is_checkedin is the second and last value bound as an integer. It is read back with
        // getInt into setCheckedIn.
        stmt.bindLong(36, value.getIsCheckedIn());
        if (value.getNotes() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNotes());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRemarks());
        }
        if (value.getCheckInTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCheckInTime());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCheckOutTime());
        }
        if (value.getCheckOutLatitude() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCheckOutLatitude());
        }
        // This is the last placeholder. A column appended to the INSERT list needs its own ? and a
        // bind at the next index here; without the bind, that column is written as NULL.
        if (value.getCheckOutLongitude() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCheckOutLongitude());
        }
      }
    };
    // handle binds one VisitEvent into this UPDATE, executes it and returns how many rows changed.
    this.__updateAdapterOfVisitEvent = new EntityDeletionOrUpdateAdapter<VisitEvent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation and throws. update then never
        // reaches setTransactionSuccessful, so endTransaction rolls the change back. The SET list
        // repeats the 42 insert columns in the same order, and placeholder 43 feeds the WHERE
        // clause.
        return "UPDATE OR ABORT `event_master` SET `event_key` = ?,`event_user_key` = ?,`event_title` = ?,`event_type` = ?,`cmkey` = ?,`customer_name` = ?,`event_category_key` = ?,`color_code` = ?,`from_date_time` = ?,`to_date_time` = ?,`event_repeat_config` = ?,`repeat_condition` = ?,`status` = ?,`entered_by` = ?,`entered_on` = ?,`last_modified_by` = ?,`last_modified_on` = ?,`staff_updated_location` = ?,`dsr_status` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`visit_update_time` = ?,`area` = ?,`premise` = ?,`objective` = ?,`anticipate` = ?,`event_description` = ?,`action_resp` = ?,`meet_discuss` = ?,`followup_status` = ?,`last_updated_date_time` = ?,`is_synced_to_server` = ?,`contact_person` = ?,`contact_person_designation` = ?,`is_checkedin` = ?,`notes` = ?,`remarks` = ?,`check_in_time` = ?,`check_out_time` = ?,`check_out_latitude` = ?,`check_out_longitude` = ? WHERE `event_key` = ?";
      }

      // Binds the same 42 values position for position as the insertion adapter, then the row key
      // at 43 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, VisitEvent value) {
        // Column 1 is set to the same event_key that placeholder 43 searches for, so this adapter
        // leaves the key unchanged. Changing a row's key goes through markSynced.
        stmt.bindLong(1, value.getEventKey());
        if (value.getEventUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventUserKey());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventType());
        }
        if (value.getCmkey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCmkey());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getEventCategoryKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventCategoryKey());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorCode());
        }
        if (value.getFromDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromDateTime());
        }
        if (value.getToDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToDateTime());
        }
        if (value.getEventRepeatConfig() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventRepeatConfig());
        }
        if (value.getRepeatCondition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRepeatCondition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnteredBy());
        }
        if (value.getEnteredOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnteredOn());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedOn());
        }
        if (value.getStaffUpdatedLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStaffUpdatedLocation());
        }
        if (value.getDsrStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDsrStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAltitude());
        }
        if (value.getVisitUpdateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVisitUpdateTime());
        }
        if (value.getArea() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArea());
        }
        if (value.getPremise() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPremise());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getObjective());
        }
        if (value.getAnticipate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnticipate());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventDescription());
        }
        if (value.getActionResp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getActionResp());
        }
        if (value.getMeetDiscuss() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMeetDiscuss());
        }
        if (value.getFollowupStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFollowupStatus());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastUpdatedDateTime());
        }
        if (value.getIsSyncedToServer() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIsSyncedToServer());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getContactPerson());
        }
        if (value.getContactPersonDesignation() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactPersonDesignation());
        }
        // is_checkedin again takes the integer form. Each of the other 40 text columns follows the
        // null-or-text rule.
        stmt.bindLong(36, value.getIsCheckedIn());
        if (value.getNotes() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNotes());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRemarks());
        }
        if (value.getCheckInTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCheckInTime());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCheckOutTime());
        }
        if (value.getCheckOutLatitude() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCheckOutLatitude());
        }
        if (value.getCheckOutLongitude() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCheckOutLongitude());
        }
        // This is the WHERE key: the row whose event_key equals the object's current key is
        // overwritten. If no row has that key, the update touches nothing and handle reports 0.
        // Unlike insert, this path cannot create a row.
        stmt.bindLong(43, value.getEventKey());
      }
    };
    // A DELETE with no WHERE clause and no parameters, so nothing needs binding before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of event_master. The table itself and its columns remain.
        final String _query = "Delete from event_master";
        return _query;
      }
    };
    // One text parameter: the cmkey whose rows are removed.
    this.__preparedStmtOfDeleteByCmkey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // cmkey = ? is SQL equality, so a null argument matches no row because NULL = NULL is not
        // true. Under SQLite's default collation the comparison is exact and case-sensitive.
        final String _query = "Delete from event_master where cmkey = ?";
        return _query;
      }
    };
    // Two parameters: the new key for SET, then the current key for WHERE.
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns change in one statement, so a row is never left rekeyed but unflagged, or
        // flagged under its old key. The flag is written as the integer 1, not the text '1'.
        final String _query = "UPDATE event_master SET event_key = ?,is_synced_to_server = 1  WHERE event_key = ?";
        return _query;
      }
    };
    // Two parameters in SET-then-WHERE order: the new cmkey first, the old cmkey second.
    this.__preparedStmtOfUpdateCmkey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row carrying the old cmkey is moved, not just one. Rows with other keys are
        // untouched.
        final String _query = "UPDATE event_master SET cmkey = ? WHERE cmkey = ?";
        return _query;
      }
    };
    // Two parameters, cmkey then event_key; a row changes only when both match.
    this.__preparedStmtOfMarkEventCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 'Completed' is a literal in the SQL, so no other status can be written through this
        // statement. A row already completed is simply updated again. Once set, the row no longer
        // matches any read below that requires status 'Open'.
        final String _query = "UPDATE event_master SET status = 'Completed' WHERE cmkey = ? AND event_key = ?";
        return _query;
      }
    };
  }

  /**
   * Empties event_master in one transaction and returns nothing.
   */
  @Override
  public void deleteAll() {
    // Takes the shared DELETE before the transaction opens. The finally block hands it back so the
    // next deleteAll can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Ending this transaction is also when Room's invalidation tracker looks for changed tables.
    // That check is what wakes the LiveData reads below after the delete.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      _stmt.executeUpdateDelete();
      // Marks the work to be kept. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits if the transaction was marked successful
      // and otherwise rolls it back.
      __db.endTransaction();
      // release frees the shared slot. A statement that is acquired but never released leaves
      // later acquire calls building a fresh statement each time instead of reusing this one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every event of one customer key in its own transaction and reports nothing back.
   */
  @Override
  public void deleteByCmkey(final String cmkey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCmkey.acquire();
    __db.beginTransaction();
    try {
      // A null key is bound as NULL, which SQL equality never matches. deleteByCmkey(null)
      // therefore deletes nothing and commits an empty transaction.
      if (cmkey == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cmkey);
      }
      // The count of deleted rows is returned by this call and dropped, so the method gives no
      // sign whether any row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCmkey.release(_stmt);
    }
  }

  /**
   * Inserts or replaces one event inside its own transaction.
   */
  @Override
  public void insert(VisitEvent event) {
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, fills it through bind above, executes it and
      // releases it. A key clash replaces the stored row instead of throwing.
      __insertionAdapterOfVisitEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a whole list in one transaction, so either every event is stored or, if one insert
   * throws, none are.
   */
  @Override
  public void insertAll(ArrayList<VisitEvent> events) {
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the elements, rebinding it per event. An
      // empty list runs no insert and commits an empty transaction. Two elements that clash on a
      // key constraint resolve through OR REPLACE, so the later one in the list wins.
      __insertionAdapterOfVisitEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row's event_key to newEventKey and marks it synced in a single UPDATE. Returns
   * the number of rows changed.
   */
  @Override
  public int markSynced(final String eventKey, final String newEventKey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is the SET value, so it takes newEventKey even though eventKey comes first
      // in the signature. Swapping the two would rekey a different row, or none.
      int _argIndex = 1;
      if (newEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newEventKey);
      }
      // Placeholder 2 is the WHERE value, the key the row carries now.
      _argIndex = 2;
      if (eventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventKey);
      }
      // The count of rows changed. It is 1 when the old key existed once and 0 when it did not or
      // eventKey was null; it can exceed 1 only if several rows share the old key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends the transaction and releases the
      // statement before the caller sees the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  /**
   * Moves all events from oldCmkey to newCmkey and returns how many moved. Example: three rows
   * under the old key yield 3, and a second identical call yields 0 because no row keeps the old
   * key.
   */
  @Override
  public int updateCmkey(final String oldCmkey, final String newCmkey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCmkey.acquire();
    __db.beginTransaction();
    try {
      // newCmkey fills the SET placeholder first, and oldCmkey fills the WHERE placeholder second.
      // This is the reverse of the parameter order.
      int _argIndex = 1;
      if (newCmkey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newCmkey);
      }
      _argIndex = 2;
      // A null oldCmkey matches nothing and returns 0. A null newCmkey sets cmkey to NULL on every
      // matched row, after which no cmkey lookup in this class can reach them.
      if (oldCmkey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldCmkey);
      }
      // executeUpdateDelete reports the rows the UPDATE touched; that number is what the caller
      // receives.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCmkey.release(_stmt);
    }
  }

  /**
   * Reports whether any row has this event_key, which is taken as an int.
   */
  @Override
  public boolean exists(final int eventKey) {
    // count(*) with no GROUP BY always yields exactly one row, holding 0 when nothing matches.
    final String _sql = "SELECT count(*) FROM event_master WHERE event_key = ?";
    // A pooled query sized for one argument. The count passed here must equal the number of ? in
    // the SQL, since binding a higher index would fall outside the pooled argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer, the same form the adapters use when they write event_key.
    _statement.bindLong(_argIndex, eventKey);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // moveToFirst lands on the single count row. If the cursor were ever empty, the else branch
      // gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any positive count becomes true. Two rows with the key give 2 and still just true.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the query goes back to Room's pool; neither may be used after
      // this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overwrites the stored row whose event_key matches the event. Returns how many rows changed,
   * which is 0 when the key is not stored.
   */
  @Override
  public int update(VisitEvent event) {
    // Starts at 0 so the adapter's count is returned as is.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the event, runs the UPDATE and returns the rows affected. A constraint error
      // throws before setTransactionSuccessful, so the change is rolled back.
      _total +=__updateAdapterOfVisitEvent.handle(event);
      __db.setTransactionSuccessful();
      // Returned from inside try. The transaction still ends in finally before the caller gets the
      // value.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData of open events whose from_date_time matches the given pattern. Its list is
   * recomputed on Room's query executor whenever event_master changes.
   */
  @Override
  public LiveData<List<VisitEvent>> observeOpenEventsByDate(final String date) {
    // date is a LIKE pattern, not an exact value. With a trailing % it matches every stored value
    // that starts with the given text; without wildcards it must match the whole value. LIKE
    // ignores ASCII case, while status = 'Open' needs that exact text and case.
    final String _sql = "select * from event_master where status = 'Open' and  from_date_time like ? ";
    // The query is acquired and bound once, here, and kept for the life of the LiveData. Every
    // later recompute uses this date, so observing another date needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date becomes a NULL pattern. LIKE NULL is never true, so this LiveData emits only
    // empty lists.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // ComputableLiveData runs compute on the query executor when the LiveData first becomes active
    // and again after each invalidate, then posts the list to observers. getLiveData at the end
    // hands back that LiveData.
    return new ComputableLiveData<List<VisitEvent>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field so it registers only once. The tracker
      // holds it weakly, so this field is what keeps it alive.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VisitEvent> compute() {
        // Later computes skip this block because _observer is already set.
        if(_observer == null) {
          // Watches the one table this query reads. A write to event_master through anything that
          // shares this database triggers it, not just the methods in this class.
          _observer = new InvalidationTracker.Observer("event_master") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current list stale and schedules compute again. Observers then receive a
              // fresh list without calling this method a second time.
              invalidate();
            }
          };
          // Weak registration: once this ComputableLiveData is garbage-collected, the tracker
          // drops the observer without an explicit removal.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the shared bound query again. Each recompute gets a new cursor, closed in the
        // finally below.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once, before the loop, so the order of SELECT * does not
          // matter. A missing column throws IllegalArgumentException here instead of silently
          // reading the wrong data.
          final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
          final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
          final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
          final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
          final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
          final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
          final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
          final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
          final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
          final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
          final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
          final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
          final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
          final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
          final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
          final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
          final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
          final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
          final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
          final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
          final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
          final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
          final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
          final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
          final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
          final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
          final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
          final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
          final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
          final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
          final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
          final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
          // getCount only sizes the list. With no ORDER BY in the query, rows arrive in whatever
          // order SQLite returns them.
          final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is read once. An empty result
          // skips the loop and yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final VisitEvent _item;
            _item = new VisitEvent();
            // getInt on a NULL event_key gives 0 from Android's SQLite cursor. Text columns read
            // through getString keep NULL as null.
            _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
            final String _tmpEventUserKey;
            _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
            _item.setEventUserKey(_tmpEventUserKey);
            final String _tmpEventTitle;
            _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            _item.setEventTitle(_tmpEventTitle);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpCmkey;
            _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
            _item.setCmkey(_tmpCmkey);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpEventCategoryKey;
            _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
            _item.setEventCategoryKey(_tmpEventCategoryKey);
            final String _tmpColorCode;
            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            _item.setColorCode(_tmpColorCode);
            final String _tmpFromDateTime;
            _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
            _item.setFromDateTime(_tmpFromDateTime);
            final String _tmpToDateTime;
            _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
            _item.setToDateTime(_tmpToDateTime);
            final String _tmpEventRepeatConfig;
            _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
            _item.setEventRepeatConfig(_tmpEventRepeatConfig);
            final String _tmpRepeatCondition;
            _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
            _item.setRepeatCondition(_tmpRepeatCondition);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpEnteredBy;
            _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            _item.setEnteredBy(_tmpEnteredBy);
            final String _tmpEnteredOn;
            _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
            _item.setEnteredOn(_tmpEnteredOn);
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedOn;
            _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
            _item.setLastModifiedOn(_tmpLastModifiedOn);
            final String _tmpStaffUpdatedLocation;
            _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
            _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
            final String _tmpDsrStatus;
            _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
            _item.setDsrStatus(_tmpDsrStatus);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpAltitude;
            _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVisitUpdateTime;
            _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
            _item.setVisitUpdateTime(_tmpVisitUpdateTime);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            _item.setArea(_tmpArea);
            final String _tmpPremise;
            _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
            _item.setPremise(_tmpPremise);
            final String _tmpObjective;
            _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
            _item.setObjective(_tmpObjective);
            final String _tmpAnticipate;
            _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
            _item.setAnticipate(_tmpAnticipate);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            _item.setEventDescription(_tmpEventDescription);
            final String _tmpActionResp;
            _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
            _item.setActionResp(_tmpActionResp);
            final String _tmpMeetDiscuss;
            _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
            _item.setMeetDiscuss(_tmpMeetDiscuss);
            final String _tmpFollowupStatus;
            _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
            _item.setFollowupStatus(_tmpFollowupStatus);
            final String _tmpLastUpdatedDateTime;
            _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
            _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
            final String _tmpIsSyncedToServer;
            _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
            _item.setIsSyncedToServer(_tmpIsSyncedToServer);
            final String _tmpContactPerson;
            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContactPerson(_tmpContactPerson);
            final String _tmpContactPersonDesignation;
            _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
            _item.setContactPersonDesignation(_tmpContactPersonDesignation);
            // is_checkedin is read with getInt, so a NULL arrives as 0; it has no null form on the
            // object.
            _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpCheckInTime;
            _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
            _item.setCheckInTime(_tmpCheckInTime);
            final String _tmpCheckOutTime;
            _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
            _item.setCheckOutTime(_tmpCheckOutTime);
            final String _tmpCheckOutLatitude;
            _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
            _item.setCheckOutLatitude(_tmpCheckOutLatitude);
            final String _tmpCheckOutLongitude;
            _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
            _item.setCheckOutLongitude(_tmpCheckOutLongitude);
            // Each row gets its own VisitEvent. Changing one returned object affects neither the
            // others nor the table.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every compute shares the statement bound at creation, so it cannot be released after each
      // query. It goes back to Room's pool only when the garbage collector finalizes this object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The same live query as observeOpenEventsByDate, but for status 'Closed'. The pattern is fixed
   * at the call, and the list refreshes whenever event_master changes.
   */
  @Override
  public LiveData<List<VisitEvent>> observeClosedEventsByDate(final String date) {
    // The conditions are listed in a different order from the open query, but AND makes that order
    // irrelevant: a row must match the LIKE pattern and have status exactly 'Closed'.
    final String _sql = "select * from event_master where from_date_time like ? and status = 'Closed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Computes, invalidates and releases in the same way as the open-events LiveData; only the SQL
    // differs.
    return new ComputableLiveData<List<VisitEvent>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VisitEvent> compute() {
        // The table observer is created and registered on the first compute only.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("event_master") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Re-executes the one bound statement on each recompute, so results always reflect the
        // pattern passed in.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
          final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
          final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
          final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
          final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
          final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
          final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
          final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
          final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
          final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
          final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
          final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
          final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
          final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
          final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
          final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
          final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
          final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
          final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
          final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
          final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
          final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
          final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
          final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
          final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
          final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
          final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
          final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
          final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
          final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
          final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
          final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
          // getCount sizes the list; closed events are appended in cursor order.
          final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitEvent _item;
            _item = new VisitEvent();
            // A NULL event_key arrives as 0 through getInt.
            _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
            final String _tmpEventUserKey;
            _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
            _item.setEventUserKey(_tmpEventUserKey);
            final String _tmpEventTitle;
            _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            _item.setEventTitle(_tmpEventTitle);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpCmkey;
            _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
            _item.setCmkey(_tmpCmkey);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpEventCategoryKey;
            _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
            _item.setEventCategoryKey(_tmpEventCategoryKey);
            final String _tmpColorCode;
            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            _item.setColorCode(_tmpColorCode);
            final String _tmpFromDateTime;
            _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
            _item.setFromDateTime(_tmpFromDateTime);
            final String _tmpToDateTime;
            _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
            _item.setToDateTime(_tmpToDateTime);
            final String _tmpEventRepeatConfig;
            _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
            _item.setEventRepeatConfig(_tmpEventRepeatConfig);
            final String _tmpRepeatCondition;
            _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
            _item.setRepeatCondition(_tmpRepeatCondition);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpEnteredBy;
            _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            _item.setEnteredBy(_tmpEnteredBy);
            final String _tmpEnteredOn;
            _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
            _item.setEnteredOn(_tmpEnteredOn);
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedOn;
            _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
            _item.setLastModifiedOn(_tmpLastModifiedOn);
            final String _tmpStaffUpdatedLocation;
            _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
            _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
            final String _tmpDsrStatus;
            _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
            _item.setDsrStatus(_tmpDsrStatus);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpAltitude;
            _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVisitUpdateTime;
            _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
            _item.setVisitUpdateTime(_tmpVisitUpdateTime);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            _item.setArea(_tmpArea);
            final String _tmpPremise;
            _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
            _item.setPremise(_tmpPremise);
            final String _tmpObjective;
            _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
            _item.setObjective(_tmpObjective);
            final String _tmpAnticipate;
            _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
            _item.setAnticipate(_tmpAnticipate);
            final String _tmpEventDescription;
            _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
            _item.setEventDescription(_tmpEventDescription);
            final String _tmpActionResp;
            _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
            _item.setActionResp(_tmpActionResp);
            final String _tmpMeetDiscuss;
            _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
            _item.setMeetDiscuss(_tmpMeetDiscuss);
            final String _tmpFollowupStatus;
            _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
            _item.setFollowupStatus(_tmpFollowupStatus);
            final String _tmpLastUpdatedDateTime;
            _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
            _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
            final String _tmpIsSyncedToServer;
            _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
            _item.setIsSyncedToServer(_tmpIsSyncedToServer);
            final String _tmpContactPerson;
            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContactPerson(_tmpContactPerson);
            final String _tmpContactPersonDesignation;
            _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
            _item.setContactPersonDesignation(_tmpContactPersonDesignation);
            // is_checkedin again goes through getInt, with NULL read as 0.
            _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpCheckInTime;
            _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
            _item.setCheckInTime(_tmpCheckInTime);
            final String _tmpCheckOutTime;
            _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
            _item.setCheckOutTime(_tmpCheckOutTime);
            final String _tmpCheckOutLatitude;
            _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
            _item.setCheckOutLatitude(_tmpCheckOutLatitude);
            final String _tmpCheckOutLongitude;
            _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
            _item.setCheckOutLongitude(_tmpCheckOutLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only at finalization, because each recompute reuses it until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-shot read of every event whose from_date_time matches the LIKE pattern, whatever its
   * status. Returns an empty list, not null, when nothing matches.
   */
  @Override
  public List<VisitEvent> getEventsByDate(final String date) {
    // No status filter here, unlike the two LiveData reads, so open, closed and completed events
    // all appear.
    final String _sql = "SELECT * FROM event_master WHERE from_date_time like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date becomes LIKE NULL, which matches no row and gives an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Runs on the calling thread. Room's query throws if that is the main thread, unless the
    // database was built to allow main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved once, by name, before the loop; a column absent from the
      // table throws here.
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      // Capacity hint only; the list grows if needed and starts empty.
      final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitEvent _item;
        _item = new VisitEvent();
        // event_key uses getInt, so a NULL key arrives as 0.
        _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _item.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _item.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _item.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _item.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _item.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _item.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _item.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _item.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _item.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _item.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _item.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _item.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _item.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _item.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _item.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _item.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _item.setContactPersonDesignation(_tmpContactPersonDesignation);
        // is_checkedin is read through getInt, so a NULL value arrives as 0.
        _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _item.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _item.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _item.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _item.setCheckOutLongitude(_tmpCheckOutLongitude);
        // Appended in cursor order; no sorting by date is applied.
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally closes the cursor and returns the query to the pool even if a mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every event of one customer key in cursor order. Returns an empty list when none match
   * or cmkey is null.
   */
  @Override
  public List<VisitEvent> getEventsByCmkey(final String cmkey) {
    // Exact equality on cmkey. Unlike the date reads there is no pattern matching, so a partial
    // key finds nothing.
    final String _sql = "select * from event_master where cmkey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    // Runs the bound query on the calling thread and reads every column of each match.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      // Sized from the row count; stays empty for an unknown key.
      final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitEvent _item;
        _item = new VisitEvent();
        // Integer read of event_key; NULL becomes 0.
        _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _item.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _item.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _item.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _item.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _item.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _item.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _item.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _item.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _item.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _item.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _item.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _item.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _item.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _item.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _item.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _item.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _item.setContactPersonDesignation(_tmpContactPersonDesignation);
        // getInt for is_checkedin, with 0 for NULL.
        _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _item.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _item.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _item.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _item.setCheckOutLongitude(_tmpCheckOutLongitude);
        _result.add(_item);
      }
      // The list holds one VisitEvent per matched row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the event_key values of one customer, each wrapped in a TextValue.
   */
  @Override
  public List<TextValue> getEventKeys(final String cmkey) {
    // The alias string is the name getColumnIndexOrThrow looks up below. Renaming only one side
    // makes that lookup throw.
    final String _sql = "SELECT event_key as string FROM event_master where cmkey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cmkey matches nothing, so the list comes back empty.
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Resolved once from the alias; the cursor has only this one column.
      final int _cursorIndexOfString = _cursor.getColumnIndexOrThrow("string");
      final List<TextValue> _result = new ArrayList<TextValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextValue _item;
        _item = new TextValue();
        final String _tmpString;
        // If event_key holds an integer, getString returns its decimal text, so 42 comes back as
        // "42". The keys arrive as strings even though the adapters bind event_key as an integer.
        _tmpString = _cursor.getString(_cursorIndexOfString);
        // Only the value is set on each TextValue.
        _item.setValue(_tmpString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one event by a key passed as text. Returns the first matching row, or null if there
   * is none.
   */
  @Override
  public VisitEvent getEventByKey(final String eventKey) {
    // No LIMIT. If several rows shared the key, only the first one the cursor returns is mapped
    // and the rest are ignored.
    final String _sql = "SELECT * FROM event_master where event_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key matches nothing, so the result is null.
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 42 indexes are resolved before the row check, so a column missing from the table
      // throws even when the key is not found.
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      final VisitEvent _result;
      // moveToFirst is false for an empty result, which leads to the null branch; callers must
      // test for null.
      if(_cursor.moveToFirst()) {
        _result = new VisitEvent();
        // Fields are written straight into _result because only one object is built.
        _result.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _result.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _result.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _result.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _result.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _result.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _result.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _result.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _result.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _result.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _result.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _result.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _result.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _result.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _result.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _result.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _result.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _result.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _result.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _result.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _result.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _result.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _result.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _result.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _result.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _result.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _result.setContactPersonDesignation(_tmpContactPersonDesignation);
        _result.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _result.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _result.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _result.setCheckOutLongitude(_tmpCheckOutLongitude);
      } else {
        // No match returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table into one list in memory, so the cost grows with every stored event.
   */
  @Override
  public List<VisitEvent> getAll() {
    // No WHERE and no ORDER BY: every row, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM event_master";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      // The list is sized to the full table, and an empty table gives an empty list.
      final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitEvent _item;
        _item = new VisitEvent();
        // event_key via getInt, NULL read as 0.
        _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _item.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _item.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _item.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _item.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _item.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _item.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _item.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _item.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _item.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _item.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _item.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _item.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _item.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _item.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _item.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _item.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _item.setContactPersonDesignation(_tmpContactPersonDesignation);
        _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _item.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _item.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _item.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _item.setCheckOutLongitude(_tmpCheckOutLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the events whose sync flag equals the text '0'. markSynced changes that flag for a row
   * it rekeys.
   */
  @Override
  public List<VisitEvent> getUnsynced() {
    // Compares against the string '0'. A row whose flag is NULL never matches, since NULL = '0' is
    // not true; whether a stored integer 0 matches follows the column's type affinity.
    final String _sql = "select * from event_master where is_synced_to_server ='0'";
    // No parameters: the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitEvent _item;
        _item = new VisitEvent();
        // Same integer read of event_key as the other full-row mappings.
        _item.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _item.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _item.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _item.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _item.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _item.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _item.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _item.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _item.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _item.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _item.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _item.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _item.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _item.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _item.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _item.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _item.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _item.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        // The flag is read back as text with getString, matching the String type the adapters bind
        // it with.
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _item.setContactPersonDesignation(_tmpContactPersonDesignation);
        _item.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _item.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _item.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _item.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _item.setCheckOutLongitude(_tmpCheckOutLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Joins events to lead rows and returns one ProgressEntry per matching pair. Each entry carries
   * lead fields such as sector, target volume and top prospect next to the event's customer name,
   * date, key and status.
   */
  @Override
  public List<ProgressEntry> getLeadEvents() {
    // This is an inner join. Events whose cmkey has no matching priromex_general_lead id are left
    // out, and an event appears once for each matching lead row. The alias lead_id must match the
    // name read below.
    final String _sql = "select a.customer_name,b.sector,b.target_volume,b.top_prospect,a.from_date_time,event_key,event_user_key,a.status,(b.id)lead_id,b.lead_status from event_master a, priromex_general_lead b where b.id = a.cmkey";
    // No parameters; the filter lives entirely in the join condition.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously and reads the ten selected columns by name.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfSector = _cursor.getColumnIndexOrThrow("sector");
      final int _cursorIndexOfTargetVolume = _cursor.getColumnIndexOrThrow("target_volume");
      final int _cursorIndexOfTopProspect = _cursor.getColumnIndexOrThrow("top_prospect");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfLeadStatus = _cursor.getColumnIndexOrThrow("lead_status");
      // Sized from the joined row count, so an event with two matching leads takes two slots.
      final List<ProgressEntry> _result = new ArrayList<ProgressEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressEntry _item;
        _item = new ProgressEntry();
        // Each column goes to the ProgressEntry field of the same name: customer_name, sector,
        // target_volume, top_prospect, from_date_time, event_key and status. event_user_key,
        // lead_id and lead_status go to setters that store nothing (setEventUserKeyUnused,
        // setLeadIdUnused, setLeadStatusUnused).
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpSector;
        _tmpSector = _cursor.getString(_cursorIndexOfSector);
        _item.setSector(_tmpSector);
        final String _tmpTargetVolume;
        _tmpTargetVolume = _cursor.getString(_cursorIndexOfTargetVolume);
        _item.setTargetVolume(_tmpTargetVolume);
        final String _tmpTopProspect;
        _tmpTopProspect = _cursor.getString(_cursorIndexOfTopProspect);
        _item.setTopProspect(_tmpTopProspect);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _item.setFromDateTime(_tmpFromDateTime);
        final String _tmpEventKey;
        // event_key is read with getString here, unlike the VisitEvent reads that use getInt, so
        // ProgressEntry receives the key as text.
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _item.setEventUserKeyUnused(_tmpEventUserKey);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadIdUnused(_tmpLeadId);
        final String _tmpLeadStatus;
        _tmpLeadStatus = _cursor.getString(_cursorIndexOfLeadStatus);
        _item.setLeadStatusUnused(_tmpLeadStatus);
        _result.add(_item);
      }
      // Empty when no event has a matching lead row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the event of one customer with the highest from_date_time, or null if the customer has
   * none.
   */
  @Override
  public VisitEvent getLatestEvent(final String cmkey) {
    // DESC with LIMIT 1 keeps the row whose from_date_time sorts highest. For text that comparison
    // goes character by character, so it picks the latest in time only if the stored format puts
    // its largest unit first with fixed-width fields. NULLs sort last in descending order, and
    // ties leave the choice to SQLite.
    final String _sql = "select * from event_master where cmkey=? order by  from_date_time desc  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cmkey matches no row, and the method returns null.
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      final VisitEvent _result;
      // LIMIT 1 leaves at most one row; moveToFirst fails only when the customer has no events.
      if(_cursor.moveToFirst()) {
        _result = new VisitEvent();
        _result.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _result.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _result.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _result.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _result.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _result.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _result.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _result.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _result.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _result.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _result.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _result.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _result.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _result.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _result.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _result.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _result.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _result.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _result.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _result.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _result.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _result.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _result.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _result.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _result.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _result.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _result.setContactPersonDesignation(_tmpContactPersonDesignation);
        _result.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _result.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _result.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _result.setCheckOutLongitude(_tmpCheckOutLongitude);
      } else {
        // Null signals that the customer has no events.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the customer's 'Closed' event with the highest from_date_time, or null. The ordering
   * caveats of getLatestEvent apply here too.
   */
  @Override
  public VisitEvent getLatestClosedEvent(final String cmkey) {
    // Both filters must hold: an open or completed event is skipped even when it sorts later.
    final String _sql = "select * from event_master where cmkey = ? and status = 'Closed'  order by from_date_time  desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound as text and compared with exact equality.
      _statement.bindString(_argIndex, cmkey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      final VisitEvent _result;
      // At most one row because of LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = new VisitEvent();
        _result.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _result.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _result.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _result.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _result.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _result.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _result.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _result.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _result.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _result.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _result.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _result.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _result.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _result.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _result.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _result.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _result.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _result.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _result.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _result.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _result.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _result.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _result.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _result.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _result.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _result.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _result.setContactPersonDesignation(_tmpContactPersonDesignation);
        _result.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _result.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _result.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _result.setCheckOutLongitude(_tmpCheckOutLongitude);
      } else {
        // Null when the customer has no closed event.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether the customer has an open event whose from_date_time matches the pattern. The
   * result is a boxed Boolean.
   */
  @Override
  public Boolean hasOpenEventOnDate(final String cmkey, final String date) {
    // Counts matches instead of fetching them. The date is a LIKE pattern, so a trailing % widens
    // it to every value starting with that text.
    final String _sql = "SELECT count(*)  FROM event_master where cmkey =? and from_date_time like ? and status = 'Open'";
    // Two arguments, bound in SQL order: cmkey first, then the date pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    // Placeholder 2 is the pattern. A null pattern makes LIKE fail for every row, so the count is
    // 0.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Boolean _result;
      // The single count row is present even when nothing matches.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // count(*) yields a number, 0 when no row matches, so _tmp receives an Integer here.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Example: two open rows on the day count 2 and give true; none count 0 and give false.
          _result = _tmp != 0;
        }
      } else {
        // An empty cursor gives null instead of false.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the customer's open event matching the date pattern, or null.
   */
  @Override
  public VisitEvent getOpenEventOnDate(final String cmkey, final String date) {
    // No ORDER BY or LIMIT. When more than one open event matches, SQLite decides which row comes
    // first, and only that one is mapped.
    final String _sql = " SELECT * FROM event_master where cmkey = ?  and status = 'Open' and  from_date_time like ? ";
    // Two arguments: cmkey at 1, the date pattern at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    // The pattern goes to placeholder 2, where LIKE ignores ASCII case.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfEventUserKey = _cursor.getColumnIndexOrThrow("event_user_key");
      final int _cursorIndexOfEventTitle = _cursor.getColumnIndexOrThrow("event_title");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfEventCategoryKey = _cursor.getColumnIndexOrThrow("event_category_key");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfFromDateTime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfToDateTime = _cursor.getColumnIndexOrThrow("to_date_time");
      final int _cursorIndexOfEventRepeatConfig = _cursor.getColumnIndexOrThrow("event_repeat_config");
      final int _cursorIndexOfRepeatCondition = _cursor.getColumnIndexOrThrow("repeat_condition");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfStaffUpdatedLocation = _cursor.getColumnIndexOrThrow("staff_updated_location");
      final int _cursorIndexOfDsrStatus = _cursor.getColumnIndexOrThrow("dsr_status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfVisitUpdateTime = _cursor.getColumnIndexOrThrow("visit_update_time");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfPremise = _cursor.getColumnIndexOrThrow("premise");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("objective");
      final int _cursorIndexOfAnticipate = _cursor.getColumnIndexOrThrow("anticipate");
      final int _cursorIndexOfEventDescription = _cursor.getColumnIndexOrThrow("event_description");
      final int _cursorIndexOfActionResp = _cursor.getColumnIndexOrThrow("action_resp");
      final int _cursorIndexOfMeetDiscuss = _cursor.getColumnIndexOrThrow("meet_discuss");
      final int _cursorIndexOfFollowupStatus = _cursor.getColumnIndexOrThrow("followup_status");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactPersonDesignation = _cursor.getColumnIndexOrThrow("contact_person_designation");
      final int _cursorIndexOfIsCheckedIn = _cursor.getColumnIndexOrThrow("is_checkedin");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckOutTime = _cursor.getColumnIndexOrThrow("check_out_time");
      final int _cursorIndexOfCheckOutLatitude = _cursor.getColumnIndexOrThrow("check_out_latitude");
      final int _cursorIndexOfCheckOutLongitude = _cursor.getColumnIndexOrThrow("check_out_longitude");
      final VisitEvent _result;
      // Only the first row is read; any others are left in the cursor and discarded when it
      // closes.
      if(_cursor.moveToFirst()) {
        _result = new VisitEvent();
        _result.setEventKey(_cursor.getInt(_cursorIndexOfEventKey));
        final String _tmpEventUserKey;
        _tmpEventUserKey = _cursor.getString(_cursorIndexOfEventUserKey);
        _result.setEventUserKey(_tmpEventUserKey);
        final String _tmpEventTitle;
        _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        _result.setEventTitle(_tmpEventTitle);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _result.setEventType(_tmpEventType);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _result.setCmkey(_tmpCmkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEventCategoryKey;
        _tmpEventCategoryKey = _cursor.getString(_cursorIndexOfEventCategoryKey);
        _result.setEventCategoryKey(_tmpEventCategoryKey);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        _result.setColorCode(_tmpColorCode);
        final String _tmpFromDateTime;
        _tmpFromDateTime = _cursor.getString(_cursorIndexOfFromDateTime);
        _result.setFromDateTime(_tmpFromDateTime);
        final String _tmpToDateTime;
        _tmpToDateTime = _cursor.getString(_cursorIndexOfToDateTime);
        _result.setToDateTime(_tmpToDateTime);
        final String _tmpEventRepeatConfig;
        _tmpEventRepeatConfig = _cursor.getString(_cursorIndexOfEventRepeatConfig);
        _result.setEventRepeatConfig(_tmpEventRepeatConfig);
        final String _tmpRepeatCondition;
        _tmpRepeatCondition = _cursor.getString(_cursorIndexOfRepeatCondition);
        _result.setRepeatCondition(_tmpRepeatCondition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _result.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredOn;
        _tmpEnteredOn = _cursor.getString(_cursorIndexOfEnteredOn);
        _result.setEnteredOn(_tmpEnteredOn);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _result.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpStaffUpdatedLocation;
        _tmpStaffUpdatedLocation = _cursor.getString(_cursorIndexOfStaffUpdatedLocation);
        _result.setStaffUpdatedLocation(_tmpStaffUpdatedLocation);
        final String _tmpDsrStatus;
        _tmpDsrStatus = _cursor.getString(_cursorIndexOfDsrStatus);
        _result.setDsrStatus(_tmpDsrStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpAltitude;
        _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final String _tmpVisitUpdateTime;
        _tmpVisitUpdateTime = _cursor.getString(_cursorIndexOfVisitUpdateTime);
        _result.setVisitUpdateTime(_tmpVisitUpdateTime);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final String _tmpPremise;
        _tmpPremise = _cursor.getString(_cursorIndexOfPremise);
        _result.setPremise(_tmpPremise);
        final String _tmpObjective;
        _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
        _result.setObjective(_tmpObjective);
        final String _tmpAnticipate;
        _tmpAnticipate = _cursor.getString(_cursorIndexOfAnticipate);
        _result.setAnticipate(_tmpAnticipate);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpActionResp;
        _tmpActionResp = _cursor.getString(_cursorIndexOfActionResp);
        _result.setActionResp(_tmpActionResp);
        final String _tmpMeetDiscuss;
        _tmpMeetDiscuss = _cursor.getString(_cursorIndexOfMeetDiscuss);
        _result.setMeetDiscuss(_tmpMeetDiscuss);
        final String _tmpFollowupStatus;
        _tmpFollowupStatus = _cursor.getString(_cursorIndexOfFollowupStatus);
        _result.setFollowupStatus(_tmpFollowupStatus);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _result.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _result.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        _result.setContactPerson(_tmpContactPerson);
        final String _tmpContactPersonDesignation;
        _tmpContactPersonDesignation = _cursor.getString(_cursorIndexOfContactPersonDesignation);
        _result.setContactPersonDesignation(_tmpContactPersonDesignation);
        _result.setCheckedIn(_cursor.getInt(_cursorIndexOfIsCheckedIn));
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final String _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        _result.setCheckInTime(_tmpCheckInTime);
        final String _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        _result.setCheckOutTime(_tmpCheckOutTime);
        final String _tmpCheckOutLatitude;
        _tmpCheckOutLatitude = _cursor.getString(_cursorIndexOfCheckOutLatitude);
        _result.setCheckOutLatitude(_tmpCheckOutLatitude);
        final String _tmpCheckOutLongitude;
        _tmpCheckOutLongitude = _cursor.getString(_cursorIndexOfCheckOutLongitude);
        _result.setCheckOutLongitude(_tmpCheckOutLongitude);
      } else {
        // Null when no open event of this customer matches the pattern.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the from_date_time text of each open event of one customer that matches any of the day
   * patterns.
   */
  @Override
  public List<String> getOpenDateTimes(final String cmkey, final String sunday,
      final String monday, final String tuesday, final String wednesday, final String thursday,
      final String friday, final String saturday) {
    // The parentheses group the eight LIKE tests so that cmkey and status apply to all of them.
    // Without the parentheses, AND would bind tighter than OR, and a date match alone would admit
    // other customers' rows. Each row is tested once, so a row matching several patterns still
    // appears once.
    final String _sql = "select  from_date_time from event_master where cmkey =? and status ='Open' and (from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or  from_date_time like ? or from_date_time like ? );";
    // Nine arguments: cmkey, then eight date patterns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    // Placeholders 2 to 9 take the day patterns in order. A null pattern matches nothing, but the
    // other patterns still apply.
    _argIndex = 2;
    if (sunday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sunday);
    }
    _argIndex = 3;
    if (monday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monday);
    }
    _argIndex = 4;
    if (tuesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tuesday);
    }
    _argIndex = 5;
    if (wednesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wednesday);
    }
    // eight date placeholders for seven dates: the fourth one fills two of them
    _argIndex = 6;
    if (wednesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wednesday);
    }
    _argIndex = 7;
    if (thursday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thursday);
    }
    _argIndex = 8;
    if (friday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friday);
    }
    _argIndex = 9;
    if (saturday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saturday);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the count of matching rows.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected. A NULL value comes back from getString as null and
        // is added to the list as is.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      // Empty when no open event matches any pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getOpenDateTimes but reports only whether any row matched.
   */
  @Override
  public Boolean hasOpenEventInDates(final String cmkey, final String sunday, final String monday,
      final String tuesday, final String wednesday, final String thursday, final String friday,
      final String saturday) {
    // Counts the rows instead of listing them; the LIKE tests are grouped the same way.
    final String _sql = "select  count(*) from event_master where cmkey =? and status ='Open' and (from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or from_date_time like ? or  from_date_time like ? or from_date_time like ? );";
    // Nine arguments, in the same order as getOpenDateTimes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (cmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmkey);
    }
    // Day patterns start at placeholder 2, one per day.
    _argIndex = 2;
    if (sunday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sunday);
    }
    _argIndex = 3;
    if (monday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monday);
    }
    _argIndex = 4;
    if (tuesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tuesday);
    }
    _argIndex = 5;
    if (wednesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wednesday);
    }
    // eight date placeholders for seven dates: the fourth one fills two of them
    _argIndex = 6;
    if (wednesday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wednesday);
    }
    _argIndex = 7;
    if (thursday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thursday);
    }
    _argIndex = 8;
    if (friday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friday);
    }
    _argIndex = 9;
    if (saturday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saturday);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Boolean _result;
      // count(*) returns its one row even for zero matches.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Any count above 0 gives true; 0 gives false.
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns nothing, so callers cannot tell whether a row matched.
   */
  @Override
  public void markEventCompleted(final String cmkey, final String eventKey) {
    // Sets the status of the customer's visit (cmkey and event_key) to "Completed".
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkEventCompleted.acquire();
    // Runs in its own transaction, so a failure leaves the status unchanged.
    __db.beginTransaction();
    try {
      // cmkey is placeholder 1 and event_key is placeholder 2. A null in either position matches
      // no row.
      if (cmkey == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cmkey);
      }
      // The key is bound as text against event_key, whereas the adapters write that column with
      // bindLong.
      if (eventKey == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, eventKey);
      }
      // The count of updated rows is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot after the transaction ends, ready for the next call.
      __preparedStmtOfMarkEventCompleted.release(_stmt);
    }
  }
}
