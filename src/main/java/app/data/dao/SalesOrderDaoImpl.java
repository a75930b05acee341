/*
 * Stores order line items in the priromex_sales_order table and reports on them. Items come in as
 * OrderItem objects through insertDetails. Their lead_id, event_key or id can then be rewritten in
 * place. They go out either as full OrderItem copies, filtered by event key, lead, delivery state
 * or sync flag, or as KeyValue pairs that total volume per product, SKU or customer, with optional
 * entered_date limits. The only shared state is the RoomDatabase from the constructor, and the
 * adapter and the four reusable write statements are built against it once. The is_sync_to_server
 * flag links the methods: hasPendingTask and getPendingDetails look for rows where it is 0, and
 * markSynced sets it to 1.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.KeyValue;
import app.lead.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for the priromex_sales_order table. Each write runs in its own
 * transaction. Each read acquires a pooled query, binds its arguments, and closes the cursor and
 * releases the query in finally. Null arguments are bound as SQL NULL, and since "column = NULL"
 * is never true, a null passed to any equality filter matches no rows.
 */
public final class SalesOrderDaoImpl  implements TaskDao{
  /**
   * Every statement, query and transaction in this class runs against this one database, which the
   * caller supplies and every method shares.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one OrderItem per execution; insertDetails
   * drives it over a whole list.
   */
  private final EntityInsertionAdapter<OrderItem> __insertionAdapterOfOrderItem;

  /**
   * Shared UPDATE that moves a row from one id to another and sets its sync flag to 1 in the same
   * statement; only markSynced uses it.
   */
  private final SharedSQLiteStatement __updateIdStatement;

  /**
   * Shared UPDATE that rewrites lead_id on every matching row; only updateLeadId uses it.
   */
  private final SharedSQLiteStatement __updateLeadIdStatement;

  /**
   * Shared UPDATE that rewrites event_key on every matching row; only updateEventKey uses it.
   */
  private final SharedSQLiteStatement __updateEventKeyStatement;

  /**
   * Parameterless DELETE used by clearTasks; it has no bind slots, so acquire and release are all
   * it needs.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Only builds the adapter and statement holders. The SQL text is supplied through createQuery
   * overrides and compiled when a statement is first acquired, so nothing touches the database
   * until a method runs.
   */
  public SalesOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItem = new EntityInsertionAdapter<OrderItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing one on a unique or
        // primary-key constraint removes that row first, so re-inserting an item with the same key
        // overwrites it instead of failing. The 17 placeholders follow the column list in order,
        // and bind must fill them at the same positions.
        return "INSERT OR REPLACE INTO `priromex_sales_order`(`id`,`sku_name`,`event_key`,`sku_code`,`quantity`,`cus_name`,`lead_id`,`product_name`,`volume`,`order_taking_status`,`entered_by`,`entered_date`,`status`,`last_modified_by`,`last_modified_on`,`dsr_id`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItem value) {
        // id is the only value bound as a number and the only one bound without a null check.
        // Every later field is text and falls back to SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        // The null test comes before each bindString because the Android binding rejects a null
        // string; bindNull is the way to write SQL NULL.
        if (value.getSkuName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSkuName());
        }
        if (value.getEventKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventKey());
        }
        if (value.getSkuCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSkuCode());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuantity());
        }
        if (value.getCusName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCusName());
        }
        if (value.getLeadId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLeadId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductName());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVolume());
        }
        if (value.getOrderTakingStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderTakingStatus());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnteredBy());
        }
        if (value.getEnteredDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnteredDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedOn());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDsrId());
        }
        if (value.getIsSyncToServer() == null) {
          stmt.bindNull(17);
        } else {
          // Position 17 ends the list. A new column needs both a name in createQuery and a bind
          // here at the matching index, or the values shift into the wrong columns.
          stmt.bindString(17, value.getIsSyncToServer());
        }
      }
    };
    this.__updateIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the new id and the second selects the row to change;
        // markSynced binds them in that order.
        final String _query = "update priromex_sales_order set id =? , is_sync_to_server = 1 where id =? ";
        return _query;
      }
    };
    this.__updateLeadIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the replacement lead_id and placeholder 2 the one being replaced, the
        // reverse of the updateLeadId signature.
        final String _query = "update priromex_sales_order set lead_id =?  where lead_id =? ";
        return _query;
      }
    };
    this.__updateEventKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the replacement key and placeholder 2 the key being replaced, the
        // reverse of the updateEventKey signature.
        final String _query = "update priromex_sales_order set event_key =? where event_key =? ";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so sent and unsent rows are removed alike.
        final String _query = "Delete from priromex_sales_order";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction. Either every item is stored or, if any insert
   * throws, endTransaction runs without the success mark and none are kept. An empty list commits
   * an empty transaction and changes nothing. Items go in list order, so when two items conflict
   * on a key the later one is the one that remains.
   */
  @Override
  public void insertDetails(ArrayList<OrderItem> tasks) {
    __db.beginTransaction();
    try {
      // insert over an Iterable reuses one compiled statement, binding and executing it once per
      // element.
      __insertionAdapterOfOrderItem.insert(tasks);
      // Reached only after every insert has returned. endTransaction then commits; without this
      // call it would roll everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of the table, unsent ones included, so anything getPendingDetails would have
   * returned is gone afterwards.
   */
  @Override
  public void clearTasks() {
    // The statement is acquired before the transaction opens and released only after it ends. It
    // stays held for the whole transaction and is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  /**
   * The parameters arrive as (old, new), but the SQL wants the new value first, so newLeadId goes
   * to placeholder 1 and oldLeadId to placeholder 2. Every row with the old lead_id changes,
   * whatever its sync flag. Example: rows with lead_id "7", "7", "9" and a call with ("7", "12")
   * leave "12", "12", "9". A null old id matches nothing; a null new id sets lead_id to NULL on
   * the matches.
   */
  @Override
  public void updateLeadId(String oldLeadId, String newLeadId) {
    final SupportSQLiteStatement _stmt = __updateLeadIdStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newLeadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newLeadId);
      }
      _argIndex = 2;
      if (oldLeadId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldLeadId);
      }
      // The count of changed rows is dropped, so callers cannot tell from this method whether any
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the statement is never handed
      // out while this transaction still uses it.
      __db.endTransaction();
      __updateLeadIdStatement.release(_stmt);
    }
  }

  /**
   * Unlike updateLeadId and updateEventKey, the signature puts the new value first, matching the
   * placeholder order. A single UPDATE both moves the row from oldId to newId and sets
   * is_sync_to_server to 1, so the id change and the flag change commit or roll back together. If
   * oldId matches no row, nothing changes and no error is raised.
   */
  @Override
  public void markSynced(String newId, String oldId) {
    final SupportSQLiteStatement _stmt = __updateIdStatement.acquire();
    __db.beginTransaction();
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
      // After this succeeds, the row no longer answers to oldId, so any later call that still uses
      // the old id finds nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateIdStatement.release(_stmt);
    }
  }

  /**
   * Same placeholder order as updateLeadId: newEventKey fills SET and oldEventKey fills WHERE,
   * although the signature lists the old key first. Every row carrying the old key is rewritten,
   * whatever its sync state. Afterwards findByEventKey, hasPendingTask and getByLeadAndEventKey
   * find those rows only under the new key.
   */
  @Override
  public void updateEventKey(String oldEventKey, String newEventKey) {
    final SupportSQLiteStatement _stmt = __updateEventKeyStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newEventKey);
      }
      _argIndex = 2;
      if (oldEventKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldEventKey);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateEventKeyStatement.release(_stmt);
    }
  }

  /**
   * True when at least one unsent row (is_sync_to_server = 0) exists for this lead_id and
   * event_key pair. Example: three rows for the pair with flags 1, 0 and 0 give a count of 2, so
   * true; once both 0 rows are marked synced, the count is 0 and the result false.
   */
  @Override
  public boolean hasPendingTask(String leadId, String eventKey) {
    final String _sql = "select count(*) from priromex_sales_order where lead_id=? and event_key =? and is_sync_to_server = 0;";
    // The 2 given to acquire is the number of bind slots the pooled query reserves and must equal
    // the placeholder count in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    _argIndex = 2;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) always yields exactly one row, so the else branch only guards against an empty
      // cursor. Any nonzero count maps to true.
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
   * enteredDate is used as a LIKE pattern, not a plain value: % matches any run of characters and
   * _ any single one. SQLite's LIKE ignores case for ASCII letters by default. A prefix followed
   * by % matches every entered_date that starts with that prefix, and a pattern with no wildcard
   * acts as a case-insensitive equality. Unlike hasPendingTask, the sync flag is not checked, so
   * sent rows count too.
   */
  @Override
  public boolean existsOnDate(String leadId, String eventKey, String enteredDate) {
    final String _sql = "Select count(*) from priromex_sales_order where lead_id =? and event_key =? and entered_date  like ? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    _argIndex = 2;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    _argIndex = 3;
    if (enteredDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enteredDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // A count of 2 or more still just gives true; the method cannot tell one match from many.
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

  @Override
  public List<KeyValue> getProductVolumes() {
    // sum(volume) adds the stored values numerically: "2" and "3.5" give 5.5, and text with no
    // leading number counts as 0. Rows with a NULL product_name form one group whose name is null.
    // A group whose volumes are all NULL gets a null volume.
    final String _sql = "Select product_name as name , sum(volume) as volume from priromex_sales_order  group by product_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The lookups use the aliases name and volume from the SELECT list. Renaming an alias in the
      // SQL without changing these strings makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      // getCount makes the cursor count its rows so the list is sized once. An empty table gives
      // an empty list, never null.
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        // volume is read as text, so an integer or real sum comes back in its string form and
        // callers must parse it to do arithmetic.
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows are grouped by sku_code but labelled with sku_name, which SQLite takes from one row of
   * each group. Two codes that share a name give two entries with the same name. One code stored
   * under several names gives one entry whose name is only one of them. With no ORDER BY, the list
   * order is whatever SQLite produces.
   */
  @Override
  public List<KeyValue> getSkuVolumes() {
    final String _sql = "Select  sku_name as name , sum(volume) as volume from priromex_sales_order  group by sku_code;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals over the whole table, sent and unsent rows alike, with one entry per distinct cus_name.
   * Under SQLite's default binary collation, GROUP BY compares text exactly, so names that differ
   * only in case or spacing form separate groups.
   */
  @Override
  public List<KeyValue> getCustomerVolumes() {
    final String _sql = "Select cus_name as name ,sum(volume) as volume from priromex_sales_order  group by  cus_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * date is an inclusive upper bound compared as text, not as a date. The comparison goes
   * character by character, so it follows time order only when every entered_date uses the same
   * fixed-width, largest-unit-first layout; as text, "10" sorts before "9". A stored value that
   * equals the bound and then carries more characters sorts after it and is left out. A null date
   * matches no rows and gives an empty list.
   */
  @Override
  public List<KeyValue> getCustomerVolumeBefore(String date) {
    final String _sql = "Select cus_name as name ,sum(volume) as volume from priromex_sales_order where entered_date  <=? group by  cus_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * startDate is an inclusive lower bound compared as text, under the same layout rule as
   * getCustomerVolumeBefore. Unlike getSkuVolumes, rows are grouped by sku_name itself, so codes
   * sharing a name merge into one total. Example: two rows named "X" with volumes 2 and 3, both at
   * or after the bound, give a single entry X with total 5.
   */
  @Override
  public List<KeyValue> getSkuVolumeSince(String startDate) {
    final String _sql = "Select sku_name as name ,sum(volume) as volume from priromex_sales_order where entered_date >=?  group by  sku_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lower-bound rule as getSkuVolumeSince, grouped by cus_name. A stored value that equals
   * startDate and then carries extra characters sorts after it and so is included, the opposite of
   * the upper-bound methods.
   */
  @Override
  public List<KeyValue> getCustomerVolumeSince(String startDate) {
    final String _sql = "Select cus_name as name ,sum(volume) as volume from priromex_sales_order where entered_date >=?  group by  cus_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getCustomerVolumeSince, totalled per product_name. A row with a NULL
   * entered_date fails every comparison, so it is left out of all date-limited totals while
   * getProductVolumes still counts it.
   */
  @Override
  public List<KeyValue> getProductVolumeSince(String startDate) {
    final String _sql = "Select product_name as name ,sum(volume) as volume from priromex_sales_order where entered_date >=?  group by  product_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * BETWEEN is inclusive at both ends and means entered_date >= startDate AND entered_date <=
   * endDate, compared as text. If startDate sorts after endDate, no row can meet both conditions
   * and the list is empty; a null for either bound also gives an empty list. Grouping is by
   * sku_name, as in getSkuVolumeSince.
   */
  @Override
  public List<KeyValue> getSkuVolumeBetween(String startDate, String endDate) {
    final String _sql = "Select sku_name as name ,sum(volume) as volume from priromex_sales_order where entered_date between ? and ? group by  sku_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyValue> getProductVolumeBefore(String date) {
    // startDate is the inclusive upper bound here, as in getCustomerVolumeBefore, with totals per
    // product_name.
    final String _sql = "Select product_name as name ,sum(volume) as volume from priromex_sales_order where entered_date  <=? group by  product_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      // For a grouped query the row count is the number of distinct product_name values up to the
      // bound, plus one entry for NULL if such rows exist.
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Upper-bound counterpart of getSkuVolumeSince: inclusive, compared as text, grouped by
   * sku_name. A row whose entered_date equals the bound exactly is counted both here and by
   * getSkuVolumeSince with the same bound, so the two results overlap on that value rather than
   * splitting the table in two.
   */
  @Override
  public List<KeyValue> getSkuVolumeBefore(String date) {
    final String _sql = "Select sku_name as name ,sum(volume) as volume from priromex_sales_order where entered_date  <=? group by  sku_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyValue> getCustomerVolumeBetween(String startDate, String endDate) {
    // Same inclusive text range as getSkuVolumeBetween, grouped by cus_name.
    final String _sql = "Select cus_name as name ,sum(volume) as volume from priromex_sales_order where entered_date between ? and ? group by  cus_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Neither status nor the sync flag is filtered in any of the volume totals, unlike
    // findByEventKey and getToDeliverBetween, so inactive and unsent orders count toward every
    // sum.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyValue> getProductVolumeBetween(String startDate, String endDate) {
    // Same inclusive text range as getSkuVolumeBetween, grouped by product_name.
    final String _sql = "Select product_name as name ,sum(volume) as volume from priromex_sales_order where entered_date between ? and ? group by  product_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose status is exactly the text 'A'. Under the default collation, =
   * compares case by case, so 'a' or 'A ' is excluded. Neither lead nor sync flag is filtered, so
   * one event key can return rows for several leads, sent or not.
   */
  @Override
  public List<OrderItem> findByEventKey(String eventKey) {
    final String _sql = "select * from  priromex_sales_order where status ='A' and event_key =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop instead of being assumed from
      // select *, so the mapping survives a change in the table's column order. A column missing
      // from the table makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfOrderTakingStatus = _cursor.getColumnIndexOrThrow("order_taking_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // Presized from getCount; with no matching rows the list is empty, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmpId;
        // id is the only field read as a number; every other column, the sync flag included, is
        // read back as text to suit the String setters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpEventKey;
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpOrderTakingStatus;
        _tmpOrderTakingStatus = _cursor.getString(_cursorIndexOfOrderTakingStatus);
        _item.setOrderTakingStatus(_tmpOrderTakingStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpDsrId;
        _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsrId);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Three filters combine: status exactly 'A', order_taking_status exactly 'To Deliver', and
   * entered_date inside the inclusive text range. Example: a row with status 'A' and
   * order_taking_status 'to deliver' is skipped, because = does not ignore case. As with
   * getSkuVolumeBetween, a reversed or null range gives an empty list.
   */
  @Override
  public List<OrderItem> getToDeliverBetween(String startDate, String endDate) {
    final String _sql = "select * from  priromex_sales_order where status ='A' and order_taking_status ='To Deliver' and  entered_date  BETWEEN  ? and ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup as findByEventKey; the loop below copies all 17 columns into
      // a fresh OrderItem for each row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfOrderTakingStatus = _cursor.getColumnIndexOrThrow("order_taking_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpEventKey;
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpOrderTakingStatus;
        _tmpOrderTakingStatus = _cursor.getString(_cursorIndexOfOrderTakingStatus);
        _item.setOrderTakingStatus(_tmpOrderTakingStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpDsrId;
        _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsrId);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> getAllToDeliver() {
    // Same status and order_taking_status filters as getToDeliverBetween, but without the date
    // range.
    final String _sql = "select * from  priromex_sales_order where status ='A' and order_taking_status ='To Deliver'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfOrderTakingStatus = _cursor.getColumnIndexOrThrow("order_taking_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // No ORDER BY is applied, so rows come back in whatever order SQLite scans them and callers
      // cannot rely on date order.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpEventKey;
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpOrderTakingStatus;
        _tmpOrderTakingStatus = _cursor.getString(_cursorIndexOfOrderTakingStatus);
        _item.setOrderTakingStatus(_tmpOrderTakingStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpDsrId;
        _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsrId);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> getPendingDetails() {
    // Returns rows still waiting to be sent. In this class a row leaves this set only through
    // markSynced, which sets the flag to 1, or by being re-inserted with another flag value.
    final String _sql = "select * from priromex_sales_order where is_sync_to_server = 0 ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfOrderTakingStatus = _cursor.getColumnIndexOrThrow("order_taking_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // Each row becomes a separate OrderItem. Changing these objects does not touch the table
      // unless they are written back, for example through insertDetails, which replaces a stored
      // row when the keys conflict.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpEventKey;
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpOrderTakingStatus;
        _tmpOrderTakingStatus = _cursor.getString(_cursorIndexOfOrderTakingStatus);
        _item.setOrderTakingStatus(_tmpOrderTakingStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpDsrId;
        _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsrId);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> getByLeadAndEventKey(String leadId, String eventKey) {
    // leadId is matched against lead_id and eventKey against event_key. Unlike hasPendingTask, sync
    // state is not filtered, so sent and unsent rows both come back.
    final String _sql = "select * from priromex_sales_order where lead_id=? and event_key =?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (leadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leadId);
    }
    _argIndex = 2;
    if (eventKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfEventKey = _cursor.getColumnIndexOrThrow("event_key");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfOrderTakingStatus = _cursor.getColumnIndexOrThrow("order_taking_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpEventKey;
        _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.setEventKey(_tmpEventKey);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpLeadId;
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpOrderTakingStatus;
        _tmpOrderTakingStatus = _cursor.getString(_cursorIndexOfOrderTakingStatus);
        _item.setOrderTakingStatus(_tmpOrderTakingStatus);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedOn;
        _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        _item.setLastModifiedOn(_tmpLastModifiedOn);
        final String _tmpDsrId;
        _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        _item.setDsrId(_tmpDsrId);
        final String _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getString(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        _result.add(_item);
      }
      // The list may mix sent and unsent rows; the is_sync_to_server value on each item is the
      // only way to tell them apart.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
