/*
 * Stores promotion-tracking rows per lead and event and tracks which ones have been sent to a
 * server. insertPromotions upserts PromotionLead entities, and getUnsyncedPromotions picks the
 * rows whose is_synced_to_server is 0. markSynced flags a row as synced and swaps its id,
 * updateEventKey moves rows from one event key to another, and clear wipes the table. Reads map
 * each cursor row into a fresh PromotionLead, or into plain name strings. The insertion adapter
 * and the three shared statements are built once in the constructor and reused by every call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.PromotionLead;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for priromex_promotion_tracking. Every write runs in its own transaction.
 * Every query and shared statement is handed back to Room in a finally block, so it can be reused
 * even after a call throws.
 */
public final class PromotionTrackingDaoImpl implements SkuDao {
  /**
   * The database every statement here is compiled against and every transaction is opened on.
   */
  private final RoomDatabase database;

  /**
   * Upserts one row per PromotionLead; INSERT OR REPLACE replaces the stored row on a uniqueness
   * conflict rather than failing the batch.
   */
  private final EntityInsertionAdapter<PromotionLead> promotionInsertionAdapter;

  /**
   * Marks a row synced and rewrites its id in one statement; used by markSynced.
   */
  private final SharedSQLiteStatement updateSyncedStatement;

  /**
   * Rewrites event_key on every row that carries the old key; used by updateEventKey.
   */
  private final SharedSQLiteStatement updateEventKeyStatement;

  /**
   * Empties the whole table; used by clear.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public PromotionTrackingDaoImpl(RoomDatabase database) {
    this.database = database;
    this.promotionInsertionAdapter = new EntityInsertionAdapter<PromotionLead>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, PromotionLead promotion) {
        // Positions 1 to 11 follow the column list in createQuery, with id first and
        // is_synced_to_server last, so the two lists must change together.
        statement.bindLong(1, promotion.getId());
        // Nullable strings are bound as SQL NULL explicitly, since bindString is not given null.
        if (promotion.getLeadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, promotion.getLeadId());
        }
        if (promotion.getEventKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, promotion.getEventKey());
        }
        if (promotion.getCusName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, promotion.getCusName());
        }
        if (promotion.getPromotionTrackingName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, promotion.getPromotionTrackingName());
        }
        if (promotion.getPromotionTrackingId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, promotion.getPromotionTrackingId());
        }
        if (promotion.getSelectionStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, promotion.getSelectionStatus());
        }
        if (promotion.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, promotion.getStatus());
        }
        if (promotion.getRemarks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, promotion.getRemarks());
        }
        if (promotion.getDsrId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, promotion.getDsrId());
        }
        // The sync flag is stored as whatever string the entity carries; a null here writes NULL,
        // which getUnsyncedPromotions will never pick up.
        if (promotion.getIsSyncedToServer() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, promotion.getIsSyncedToServer());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `priromex_promotion_tracking`(`id`,`lead_id`,`event_key`,`cus_name`,`promotion_tracking_name`,`promotion_tracking_id`,`selection_status`,`status`,`remarks`,`dsr_id`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.updateSyncedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id; placeholder 2 is the current id used to find the row.
        final String _query = "update priromex_promotion_tracking set is_synced_to_server = 1, id =? where id =?";
        return _query;
      }
    };
    this.updateEventKeyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the replacement key; placeholder 2 is the key being replaced.
        final String _query = "update priromex_promotion_tracking set event_key =? where event_key =? ";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from priromex_promotion_tracking";
        return _query;
      }
    };
  }

  @Override
  public List<String> getPromotionNames(String eventKey) {
    // Only rows whose selection_status is exactly the lowercase text 'yes' count, since the
    // default comparison is case-sensitive. A null eventKey turns the filter into event_key =
    // NULL, which matches nothing, so the list is empty.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select promotion_tracking_name from priromex_promotion_tracking where event_key = ? and selection_status ='yes' ", 1);
    int _argIndex = 1;
    if (eventKey == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = database.query(_sql);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Index 0 is the single selected column.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and returned in the finally block after it ends, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls the delete back
      // and the rows stay.
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * newId is bound to the first placeholder, so it becomes the row's new id, and oldId
   * picks the row by its current id. The row is marked synced at the same time. If no row matches,
   * the table is left unchanged and no error is raised.
   */
  @Override
  public void markSynced(String newId, String oldId) {
    final SupportSQLiteStatement _stmt = updateSyncedStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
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
      // The affected-row count is discarded, so callers cannot tell whether a row with the old id
      // existed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateSyncedStatement.release(_stmt);
    }
  }

  @Override
  public void insertPromotions(ArrayList<PromotionLead> promotions) {
    // One transaction for the whole list: if any record fails, none of the records from this call
    // are kept.
    database.beginTransaction();
    try {
      promotionInsertionAdapter.insert(promotions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<PromotionLead> getUnsyncedPromotions() {
    // Rows whose flag is NULL are not returned, because comparing NULL with 0 is never true.
    final String _sql = "select * from priromex_promotion_tracking where  is_synced_to_server = 0 ";
    // 0 bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfPromotionTrackingName = _cursor.getColumnIndexOrThrow("promotion_tracking_name");
      final int _cursorIndexOfPromotionTrackingId = _cursor.getColumnIndexOrThrow("promotion_tracking_id");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<PromotionLead> _result = new ArrayList<PromotionLead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromotionLead _item;
        _item = new PromotionLead();
        final int _tmpId;
        // id is read back as an int even though it was written with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLead_id;
        _tmpLead_id = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLead_id);
        final String _tmpEvent_key;
        _tmpEvent_key = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEvent_key);
        final String _tmpCus_name;
        _tmpCus_name = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCus_name);
        final String _tmpPromotion_tracking_name;
        _tmpPromotion_tracking_name = _cursor.getString(_cursorIndexOfPromotionTrackingName);
        _item.setPromotionTrackingName(_tmpPromotion_tracking_name);
        final String _tmpPromotion_tracking_id;
        _tmpPromotion_tracking_id = _cursor.getString(_cursorIndexOfPromotionTrackingId);
        _item.setPromotionTrackingId(_tmpPromotion_tracking_id);
        final String _tmpSelection_status;
        _tmpSelection_status = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpSelection_status);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpDsr_id;
        _tmpDsr_id = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsr_id);
        final String _tmpIs_synced_to_server;
        // The flag is read back as a string, matching how insertPromotions wrote it.
        _tmpIs_synced_to_server = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      // An empty list, not null, when every row is synced or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Parameters arrive old key first, but the SQL wants the new key first, so they are bound in
   * reverse order. For example, updateEventKey("E1", "E2") changes every row keyed E1 to E2, and
   * leaves the table as it is if no row has E1.
   */
  @Override
  public void updateEventKey(String oldEventKey, String newEventKey) {
    final SupportSQLiteStatement _stmt = updateEventKeyStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (newEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newEventKey);
      }
      _argIndex = 2;
      // A null oldEventKey matches no row, so nothing changes.
      if (oldEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldEventKey);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateEventKeyStatement.release(_stmt);
    }
  }

  @Override
  public List<PromotionLead> findPromotions(String eventKey, String leadId) {
    // Both the event key and the lead id must match; a null for either matches nothing and yields
    // an empty list.
    final String _sql = "select * from priromex_promotion_tracking where event_key = ? and lead_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    _argIndex = 2;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    // Columns are resolved by name once; the mapping below repeats that of getUnsyncedPromotions,
    // so a new column has to be added to both.
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfPromotionTrackingName = _cursor.getColumnIndexOrThrow("promotion_tracking_name");
      final int _cursorIndexOfPromotionTrackingId = _cursor.getColumnIndexOrThrow("promotion_tracking_id");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<PromotionLead> _result = new ArrayList<PromotionLead>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromotionLead _item;
        _item = new PromotionLead();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLead_id;
        _tmpLead_id = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLead_id);
        final String _tmpEvent_key;
        _tmpEvent_key = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEvent_key);
        final String _tmpCus_name;
        _tmpCus_name = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCus_name);
        final String _tmpPromotion_tracking_name;
        _tmpPromotion_tracking_name = _cursor.getString(_cursorIndexOfPromotionTrackingName);
        _item.setPromotionTrackingName(_tmpPromotion_tracking_name);
        final String _tmpPromotion_tracking_id;
        _tmpPromotion_tracking_id = _cursor.getString(_cursorIndexOfPromotionTrackingId);
        _item.setPromotionTrackingId(_tmpPromotion_tracking_id);
        final String _tmpSelection_status;
        _tmpSelection_status = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpSelection_status);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpDsr_id;
        _tmpDsr_id = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsr_id);
        final String _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
