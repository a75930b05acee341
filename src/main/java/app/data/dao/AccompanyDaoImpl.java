/*
 * Writes and reads priromex_accompany_master rows for the DAO contract it implements.
 * insertRecords upserts EventRecord entities through a prepared insert, and deleteAll empties the
 * table. getRecords returns every master row, paired with the matching work-with-call status for
 * one event, as TextBundle objects. The insertion adapter and the delete statement are built once
 * in the constructor against the given database and reused by every call. Each write runs inside
 * its own transaction, and each read closes its cursor and releases its query in a finally block,
 * even when mapping throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.EventRecord;
import app.lead.model.TextBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style access to priromex_accompany_master. The read joins in priromex_work_with_call.
 */
public final class AccompanyDaoImpl implements RemoteRecordDao {
  /**
   * The database every statement here is compiled against and every transaction is opened on.
   */
  private final RoomDatabase database;

  /**
   * Upserts one row per EventRecord; with INSERT OR REPLACE, a row that hits a uniqueness conflict
   * replaces the stored row instead of failing the batch.
   */
  private final EntityInsertionAdapter<EventRecord> insertionAdapter;

  /**
   * Compiled delete shared across calls; each use must pair acquire with release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the adapter and statement objects; no SQL runs until one of the methods is called.
   */
  public AccompanyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<EventRecord>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, EventRecord entity) {
        // Placeholder positions follow the column list in createQuery, from 1 for id through 9 for
        // display_order, so adding or moving a column means changing both places together.
        statement.bindLong(1, entity.getRecordId());
        // Each nullable string is bound as SQL NULL when its getter returns null, because
        // bindString is not given a null value.
        if (entity.getAccompaniedUserCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccompaniedUserCategory());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getAddedBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddedBy());
        }
        if (entity.getAddedDateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddedDateTime());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedBy());
        }
        if (entity.getUpdatedDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedDateTime());
        }
        if (entity.getLastUpdatedDateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastUpdatedDateTime());
        }
        if (entity.getDisplayOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayOrder());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `priromex_accompany_master`(`id`,`accompained_user_category`,`status`,`added_by`,`added_date_time`,`updated_by`,`updated_date_time`,`last_updated_date_time`,`display_order`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "Delete from priromex_accompany_master";
        return _query;
      }
    };
  }

  /**
   * Because of the left join, each master row comes back at least once. It repeats if several
   * priromex_work_with_call rows share its category for this event. isChecked is '1' for join status
   * 'A', '2' for 'IN', and '0' otherwise, including when nothing joined. b.id and b.status are
   * aliased so they do not clash with a.id and a.status, which are read below.
   */
  @Override
  public List<TextBundle> getRecords(String eventKey) {
    // The event key is used twice: the first placeholder is echoed back as the event_key column,
    // and the second filters the join. Because that filter sits in the ON clause rather than in
    // WHERE, master rows with no match are kept with NULL join columns. With a null eventKey,
    // b.event_key = NULL is never true, so no row joins. Every master row then comes back once
    // with isChecked '0' and with null accomp_id, cmkey and accomp_status.
    final String _sql = "select a.*,(case b.status when   'A' then '1' when 'IN' then '2' else '0' end ) isChecked, b.id as accomp_id ,? as event_key,b.cmkey , b.status as accomp_status from  priromex_accompany_master  a left join priromex_work_with_call  b on a.accompained_user_category = b.accompained_user_category and b.event_key =? ;";
    // 2 is the number of placeholders in the SQL; both are bound below with the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    _argIndex = 2;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    // Runs synchronously on the calling thread; the cursor it returns must be closed in the
    // finally block below.
    final Cursor _cursor = database.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws if the
      // SQL stops producing one of these names, for example after an alias is renamed.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccompainedUserCategory = _cursor.getColumnIndexOrThrow("accompained_user_category");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDateTime = _cursor.getColumnIndexOrThrow("updated_date_time");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
      final int _cursorIndexOfAccompId = _cursor.getColumnIndexOrThrow("accomp_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCmkey = _cursor.getColumnIndexOrThrow("cmkey");
      final int _cursorIndexOfAccompStatus = _cursor.getColumnIndexOrThrow("accomp_status");
      // The row count is only a capacity hint; rows are appended as the cursor advances.
      final List<TextBundle> _result = new ArrayList<TextBundle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextBundle _item;
        _item = new TextBundle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Master-table columns go to the ignore-prefixed setters, while the category, isChecked,
        // accomp_id and event_key go to set-prefixed setters.
        _item.ignoreId(_tmpId);
        final String _tmpAccompained_user_category;
        _tmpAccompained_user_category = _cursor.getString(_cursorIndexOfAccompainedUserCategory);
        _item.setAccompaniedUserCategory(_tmpAccompained_user_category);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.ignoreStatus(_tmpStatus);
        final String _tmpAdded_by;
        _tmpAdded_by = _cursor.getString(_cursorIndexOfAddedBy);
        _item.ignoreAddedBy(_tmpAdded_by);
        final String _tmpAdded_date_time;
        _tmpAdded_date_time = _cursor.getString(_cursorIndexOfAddedDateTime);
        _item.ignoreAddedDateTime(_tmpAdded_date_time);
        final String _tmpUpdated_by;
        _tmpUpdated_by = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.ignoreUpdatedBy(_tmpUpdated_by);
        final String _tmpUpdated_date_time;
        _tmpUpdated_date_time = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        _item.ignoreUpdatedDateTime(_tmpUpdated_date_time);
        final String _tmpLast_updated_date_time;
        _tmpLast_updated_date_time = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.ignoreLastUpdatedDateTime(_tmpLast_updated_date_time);
        final String _tmpDisplay_order;
        _tmpDisplay_order = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.ignoreDisplayOrder(_tmpDisplay_order);
        final String _tmpIsChecked;
        _tmpIsChecked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIsChecked(_tmpIsChecked);
        final String _tmpAccomp_id;
        _tmpAccomp_id = _cursor.getString(_cursorIndexOfAccompId);
        // accomp_id comes from b.id, is read as a string, and is null for master rows with no
        // joined work-with-call row.
        _item.setAccompId(_tmpAccomp_id);
        final String _tmpEvent_key;
        _tmpEvent_key = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEvent_key);
        final String _tmpCmkey;
        _tmpCmkey = _cursor.getString(_cursorIndexOfCmkey);
        _item.ignoreCmkey(_tmpCmkey);
        final String _tmpAccomp_status;
        _tmpAccomp_status = _cursor.getString(_cursorIndexOfAccompStatus);
        _item.ignoreAccompStatus(_tmpAccomp_status);
        _result.add(_item);
      }
      // An empty list when the master table has no rows; the method does not return null.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties the master table only; priromex_work_with_call is left untouched.
   */
  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call endTransaction rolls the delete back; if executeUpdateDelete throws,
      // this line is skipped and nothing is removed.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertRecords(List<? extends EventRecord> list) {
    // The whole list goes in one transaction: if inserting the third of three records throws,
    // setTransactionSuccessful is skipped and none of the three remains.
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
