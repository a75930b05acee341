/*
 * Keeps a local sales table in step with lists of SalesRecord objects and answers reporting
 * queries against it through the database handle given to the constructor. The constructor
 * prepares two reusable statements, one for inserting and one for deleting, and both writes run
 * inside a transaction so a batch lands or rolls back as a whole. Every read follows the same
 * path: take a pooled RoomSQLiteQuery, bind zero to two string arguments by position, open a
 * cursor, copy each row into a new KeyValue or SalesRecord, then close the cursor and return the
 * statement to its pool. The three fields are the only shared state, and all three are set once in
 * the constructor.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.KeyValue;
import app.lead.model.SalesRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes SalesRecord rows of priromex_actual_sales and computes volume totals grouped by
 * product, SKU or customer. Every query method closes its cursor in finally, so an exception while
 * mapping rows never leaves a cursor open.
 */
public final class SalesDaoImpl implements LeadDao {
  /**
   * Handle every read and write goes through, and the database the two prepared statements below
   * are built against. It is final and set once, so an instance stays tied to one database for its
   * whole life.
   */
  private final RoomDatabase __db;

  /**
   * Holder of the compiled DELETE statement. deleteAll acquires it, runs it and releases it again,
   * so repeated calls can reuse one compiled statement instead of parsing the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Adapter that owns the INSERT SQL and the binding of one SalesRecord to its placeholders.
   * insertAll hands it whole lists, and it runs the same statement once per record.
   */
  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord;

  /**
   * Needs the database before any method is called, because the adapter and the shared delete
   * statement are created here against that handle and every query later uses the same field.
   */
  public SalesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two pieces: the SQL text and the bind routine. The binding
    // positions in bind must line up one for one with the column list in createQuery.
    this.__insertionAdapterOfSalesRecord = new EntityInsertionAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a record which collides with an existing row on the primary key or
        // any unique constraint deletes that row and stores the new one, rather than failing the
        // batch. The 29 placeholders follow the column list from left to right, so adding,
        // removing or reordering a column means changing the matching index in bind.
        return "INSERT OR REPLACE INTO `priromex_actual_sales`(`temp_id`,`invoice_no`,`date`,`dsr_email`,`dsr_name`,`cus_name`,`cus_sector`,`country_id`,`country_name`,`distributor_id`,`distributor_name`,`distributor_code`,`product_code`,`sku_name`,`sku_code`,`volume`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`registration_no`,`last_updated_date_time`,`errors`,`added_by`,`added_time`,`status`,`remarks`,`product_name`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of the record to its column; null strings are bound as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // temp_id is bound with bindLong and has no null branch, unlike the text columns that
        // follow, so it always receives a number. It is read back with getInt, so a value outside
        // the int range would not come back unchanged.
        stmt.bindLong(1, value.getTempId());
        if (value.getInvoiceNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceNo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getDsrEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsrEmail());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDsrName());
        }
        if (value.getCusName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCusName());
        }
        if (value.getCusSector() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCusSector());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryName());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistributorName());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistributorCode());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductCode());
        }
        if (value.getSkuName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSkuName());
        }
        if (value.getSkuCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSkuCode());
        }
        // volume is written as text like every other field here. The totalling queries later feed
        // this text to SQLite sum(), so what is stored here decides what those totals add up.
        if (value.getVolume() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVolume());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClusterName());
        }
        if (value.getRegistrationNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegistrationNo());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastUpdatedDateTime());
        }
        if (value.getErrors() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getErrors());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddedTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRemarks());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProductName());
        }
        // Position 29 is the is_sync_to_server column, filled from getRevision with bindLong and
        // no null branch. Every row mapper in this class reads that column back with getInt into
        // setRevision, so the pair stays consistent as long as both sides are changed together.
        stmt.bindLong(29, value.getRevision());
      }
    };
    // A SharedSQLiteStatement compiles its SQL lazily and hands out the same compiled statement
    // when it is free. That is why deleteAll must release what it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running it removes every row of the table regardless of
        // status, date or sync flag.
        final String _query = "Delete from priromex_actual_sales";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any record fails to insert, the exception skips
   * setTransactionSuccessful, endTransaction rolls back, and none of the list is kept. An empty
   * list commits a transaction that changed nothing.
   */
  @Override
  public void insertAll(List<? extends SalesRecord> leads) {
    // The transaction opens before the adapter runs, so the per-record inserts join it instead of
    // each committing on its own. That gives one commit for the batch rather than one per record.
    __db.beginTransaction();
    try {
      // Records are bound and executed in list order. When two records in the same list collide on
      // a key, the later one replaces the earlier one because of OR REPLACE.
      __insertionAdapterOfSalesRecord.insert(leads);
      // Marking success must come after the insert returns. If it ran earlier, a failure part way
      // through would still commit the records already written.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the success flag was set and rolls back otherwise. It sits in
      // finally so the transaction is never left open, even when the exception goes on to the
      // caller.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. The returned row count is not passed on, so callers
   * cannot tell how many rows were removed.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins, and release in finally returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. Here it is discarded, and an
      // already empty table is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the compiled statement is not given back to the
      // shared holder while the transaction that used it is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Totals volume per product_name across all rows. Rows whose product_name is null form one group
   * together, and that group comes back with a null name.
   */
  @Override
  public List<KeyValue> getProductVolumes() {
    // sum() treats text that reads as a number by its value and text that does not as zero. For
    // example, a group with volumes "2" and "3" totals 5, and one with "2" and "x" totals 2.0. A
    // group whose volumes are all NULL sums to NULL. An empty table yields no groups, so the list
    // comes back empty rather than with one null row.
    final String _sql = "Select product_name as name , sum(volume) as volume from priromex_actual_sales  group by product_name;";
    // The second argument is the number of placeholders. It is zero because this SQL has none, and
    // it sizes the pooled query's argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by the aliases name and volume given in the SQL, so renaming an
      // alias in the query without changing these strings makes getColumnIndexOrThrow throw. That
      // throw happens inside try, so the cursor is still closed.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      // The cursor's row count presizes the list, so it is not resized while rows are added. The
      // count here is the number of groups, not the number of table rows.
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last, so the loop
      // runs once per group and not at all for an empty result.
      while(_cursor.moveToNext()) {
        final KeyValue _item;
        _item = new KeyValue();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVolume;
        // The total is read as text even though sum() produces a number, so an integer total
        // arrives as a string such as "5", and a group with only NULL volumes gives null here.
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first, and only then does the statement go back to the pool. The result
      // list is already built, so nothing reads from either object after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals per product_name for rows dated at or before the given bound. Grouping, null names and
   * the text form of totals work as in getProductVolumes; only the date filter is added.
   */
  @Override
  public List<KeyValue> getProductVolumeBefore(String dateTme) {
    // The comparison is inclusive and, for text values, compares character by character, so
    // ordering is only correct when all dates share one fixed-width layout with the largest unit
    // first. For example, "9" sorts after "10" as text. A stored value that is the bound followed
    // by more characters sorts after the bound, so <= leaves it out.
    final String _sql = "Select  product_name as name , sum(volume) as volume  from priromex_actual_sales where  date <= ?  group by product_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because date <= NULL is never true, no row passes the
    // filter and the method returns an empty list instead of failing.
    if (dateTme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTme);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Totals per product_name for dates inside an inclusive range. If from sorts after to, no date
   * can satisfy both tests and the list is empty. If they are equal, only rows whose date matches
   * that value exactly are counted.
   */
  @Override
  public List<KeyValue> getProductVolumeBetween(String from, String to) {
    // Both bounds take part in one WHERE clause with AND, so a row must pass both comparisons. A
    // null on either side, bound as NULL, makes that comparison never true and removes every row.
    final String _sql = "Select  product_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?  and date <= ?  group by product_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    // The index moves to 2 because placeholders are numbered from one in the order they appear in
    // the SQL, so the second question mark is the upper bound.
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Totals per product_name for rows dated at or after the bound. A stored value that is the bound
   * followed by more characters sorts after it and is kept here, though getProductVolumeBefore
   * with the same bound would leave it out.
   */
  @Override
  public List<KeyValue> getProductVolumeSince(String dateTime) {
    // A row whose date is NULL never satisfies date >= ?, so such rows are absent from the Since,
    // Before and Between totals alike, yet still counted by getProductVolumes.
    final String _sql = "Select  product_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?   group by product_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Totals per product_name for names that match a LIKE pattern. The result holds one entry per
   * distinct matching name, never an entry with a null name, because a NULL product_name does not
   * satisfy LIKE.
   */
  @Override
  public List<KeyValue> getProductVolumeLike(String key) {
    // The key is used directly as the pattern. Nothing adds % or _ here, so a caller who wants a
    // substring search must include them; a key such as "oil" with no wildcard matches only names
    // equal to it. SQLite LIKE ignores case for ASCII letters by default, so "OIL" matches "oil"
    // too.
    final String _sql = "Select product_name as name , sum(volume) as volume from priromex_actual_sales where product_name like ? group by product_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Because the key is bound as an argument and not spliced into the SQL, a quote in the key
      // cannot change the statement. A % or _ typed by a user still acts as a wildcard, though.
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Matches and groups on sku_name, while getSkuVolumes and the dated SKU methods group on
   * sku_code. So two codes that share one name come back as a single merged entry here but as two
   * entries there.
   */
  @Override
  public List<KeyValue> getSkuVolumeLike(String key) {
    // Pattern rules are the same as getProductVolumeLike: no wildcards are added, ASCII case is
    // ignored, and a null key binds NULL and gives an empty list.
    final String _sql = "Select sku_name as name , sum(volume) as volume from priromex_actual_sales where sku_name like ? group by sku_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Totals per cus_name for dates in the inclusive range from..to. A null customer name forms its
   * own group with a null name. A null bound on either side empties the result.
   */
  @Override
  public List<KeyValue> getCustomerVolumeBetween(String from, String to) {
    // Uses the same inclusive text comparison as the product and SKU range methods, so a date with
    // extra trailing characters beyond to is left out while one beyond from is kept.
    final String _sql = "Select  cus_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?  and date <= ?  group by cus_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Returns whole records dated at or after the bound, not totals, so each matching row becomes
   * one SalesRecord and nothing is merged. There is no ORDER BY, so callers must not rely on the
   * order of the list.
   */
  @Override
  public List<SalesRecord> getSalesSince(String dateTime) {
    // SELECT * returns every column, and the mapper finds each one by name below, so the physical
    // column order of the table does not matter to this method. A column this mapper looks for
    // that is missing from the table makes getColumnIndexOrThrow throw.
    final String _sql = "Select  * from priromex_actual_sales where date >= ? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 29 indexes are resolved once before the loop, so each row only does positional reads.
      // The names here must match the column names in the INSERT.
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDsrEmail = _cursor.getColumnIndexOrThrow("dsr_email");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfCusSector = _cursor.getColumnIndexOrThrow("cus_sector");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributor_code");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfRegistrationNo = _cursor.getColumnIndexOrThrow("registration_no");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfErrors = _cursor.getColumnIndexOrThrow("errors");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      // The is_sync_to_server column is the one that feeds setRevision, matching how bind fills
      // position 29 from getRevision.
      final int _cursorIndexOfRevision = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // Presized to the number of matching rows. Each row becomes a new SalesRecord, so the
      // returned objects share no state with the cursor once it is closed.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        final int _tmpTempId;
        // temp_id is read with getInt, the same integer column bind fills with bindLong. What
        // getInt gives for a NULL is left to the cursor implementation.
        _tmpTempId = _cursor.getInt(_cursorIndexOfTempId);
        _item.setTempId(_tmpTempId);
        final String _tmpInvoiceNo;
        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoiceNo(_tmpInvoiceNo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDsrEmail;
        _tmpDsrEmail = _cursor.getString(_cursorIndexOfDsrEmail);
        _item.setDsrEmail(_tmpDsrEmail);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpDsrName);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpCusSector;
        _tmpCusSector = _cursor.getString(_cursorIndexOfCusSector);
        _item.setCusSector(_tmpCusSector);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpVolume;
        // Here volume is copied as stored text, with no sum() applied, so the record holds exactly
        // the string insertAll wrote, or null.
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _item.setRegionName(_tmpRegionName);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpClusterName;
        _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        _item.setClusterName(_tmpClusterName);
        final String _tmpRegistrationNo;
        _tmpRegistrationNo = _cursor.getString(_cursorIndexOfRegistrationNo);
        _item.setRegistrationNo(_tmpRegistrationNo);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpErrors;
        _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        _item.setErrors(_tmpErrors);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedTime;
        _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        _item.setAddedTime(_tmpAddedTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final int _tmpRevision;
        // The last field read is the is_sync_to_server value, which ends the mapping of this row.
        // The finished record is then added to the list.
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item.setRevision(_tmpRevision);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Whole records dated at or before the bound. The mapping is the same 29-column copy as
   * getSalesSince; only the WHERE clause differs, and a null bound again yields an empty list.
   */
  @Override
  public List<SalesRecord> getSalesBefore(String dateTime) {
    // Inclusive upper bound with text comparison, so a record whose date is the bound followed by
    // more characters is left out of this list.
    final String _sql = "Select  * from priromex_actual_sales where  date <= ? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDsrEmail = _cursor.getColumnIndexOrThrow("dsr_email");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfCusSector = _cursor.getColumnIndexOrThrow("cus_sector");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributor_code");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfRegistrationNo = _cursor.getColumnIndexOrThrow("registration_no");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfErrors = _cursor.getColumnIndexOrThrow("errors");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfRevision = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        final int _tmpTempId;
        _tmpTempId = _cursor.getInt(_cursorIndexOfTempId);
        _item.setTempId(_tmpTempId);
        final String _tmpInvoiceNo;
        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoiceNo(_tmpInvoiceNo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDsrEmail;
        _tmpDsrEmail = _cursor.getString(_cursorIndexOfDsrEmail);
        _item.setDsrEmail(_tmpDsrEmail);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpDsrName);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpCusSector;
        _tmpCusSector = _cursor.getString(_cursorIndexOfCusSector);
        _item.setCusSector(_tmpCusSector);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _item.setRegionName(_tmpRegionName);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpClusterName;
        _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        _item.setClusterName(_tmpClusterName);
        final String _tmpRegistrationNo;
        _tmpRegistrationNo = _cursor.getString(_cursorIndexOfRegistrationNo);
        _item.setRegistrationNo(_tmpRegistrationNo);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpErrors;
        _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        _item.setErrors(_tmpErrors);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedTime;
        _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        _item.setAddedTime(_tmpAddedTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item.setRevision(_tmpRevision);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Whole records dated inside the inclusive range from..to, in no stated order. If from sorts
   * after to, the list is empty, and either bound being null also empties it.
   */
  @Override
  public List<SalesRecord> getSalesBetween(String from, String to) {
    // The two placeholders are bound in the order they appear, lower bound first and upper bound
    // second, matching the index steps below.
    final String _sql = "Select  * from priromex_actual_sales where date >= ?  and date <= ? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDsrEmail = _cursor.getColumnIndexOrThrow("dsr_email");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfCusSector = _cursor.getColumnIndexOrThrow("cus_sector");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributor_code");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfRegistrationNo = _cursor.getColumnIndexOrThrow("registration_no");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfErrors = _cursor.getColumnIndexOrThrow("errors");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfRevision = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        final int _tmpTempId;
        _tmpTempId = _cursor.getInt(_cursorIndexOfTempId);
        _item.setTempId(_tmpTempId);
        final String _tmpInvoiceNo;
        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoiceNo(_tmpInvoiceNo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDsrEmail;
        _tmpDsrEmail = _cursor.getString(_cursorIndexOfDsrEmail);
        _item.setDsrEmail(_tmpDsrEmail);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpDsrName);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpCusSector;
        _tmpCusSector = _cursor.getString(_cursorIndexOfCusSector);
        _item.setCusSector(_tmpCusSector);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _item.setRegionName(_tmpRegionName);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpClusterName;
        _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        _item.setClusterName(_tmpClusterName);
        final String _tmpRegistrationNo;
        _tmpRegistrationNo = _cursor.getString(_cursorIndexOfRegistrationNo);
        _item.setRegistrationNo(_tmpRegistrationNo);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpErrors;
        _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        _item.setErrors(_tmpErrors);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedTime;
        _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        _item.setAddedTime(_tmpAddedTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item.setRevision(_tmpRevision);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Groups by sku_code but names each entry by sku_name. Two codes that share one name give two
   * entries with the same name. One code with several names reports the name of one of its rows,
   * and SQLite does not define which row.
   */
  @Override
  public List<KeyValue> getSkuVolumes() {
    // Rows whose sku_code is NULL fall into one group together, and that group is named by one of
    // its rows' sku_name values. An empty table returns an empty list.
    final String _sql = "Select  sku_name as name , sum(volume) as volume from priromex_actual_sales  group by sku_code;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * SKU totals for rows dated at or before the bound, grouped by sku_code and labelled by sku_name
   * as in getSkuVolumes. A null bound gives an empty list.
   */
  @Override
  public List<KeyValue> getSkuVolumeBefore(String dateTme) {
    // Only rows passing the date filter join a group, so a code whose rows all fall after the
    // bound is absent from the result rather than shown with a zero total.
    final String _sql = "Select  sku_name as name , sum(volume) as volume  from priromex_actual_sales where  date <= ?  group by sku_code ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTme);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * SKU totals for rows dated at or after the bound. Grouping and naming follow getSkuVolumes, and
   * a row with a NULL date is never counted.
   */
  @Override
  public List<KeyValue> getSkuVolumeSince(String dateTime) {
    // The label for each code is taken only from rows that pass this filter, so the same code can
    // show a different sku_name here than in the unfiltered totals when its rows carry several
    // names.
    final String _sql = "Select  sku_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?   group by sku_code ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * SKU totals for the inclusive range from..to, grouped by sku_code. It returns an empty list
   * when from sorts after to or when either bound is null.
   */
  @Override
  public List<KeyValue> getSkuVolumeBetween(String from, String to) {
    final String _sql = "Select  sku_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?  and date <= ?  group by sku_code ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Totals volume per cus_name across all rows. Rows with a null customer name are summed into one
   * entry with a null name.
   */
  @Override
  public List<KeyValue> getCustomerVolumes() {
    // The whole table is read in one pass with no filter, so every row counts toward the total of
    // its customer, including rows with NULL dates that the dated customer methods leave out.
    final String _sql = "Select cus_name as name ,sum(volume) as volume from priromex_actual_sales  group by  cus_name;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Customer totals for rows dated at or after the bound. A null bound binds NULL and gives an
   * empty list. Null customer names still form their own entry when such rows pass the filter.
   */
  @Override
  public List<KeyValue> getCustomerVolumeSince(String dateTime) {
    final String _sql = "Select  cus_name as name , sum(volume) as volume  from priromex_actual_sales where date >= ?   group by cus_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Customer totals for rows dated at or before the bound, using the inclusive text comparison of
   * the other Before methods. A customer with no qualifying rows is absent from the list, not
   * reported as zero.
   */
  @Override
  public List<KeyValue> getCustomerVolumeBefore(String dateTme) {
    final String _sql = "Select  cus_name as name , sum(volume) as volume  from priromex_actual_sales where  date <= ?  group by cus_name ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateTme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTme);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Loads every row of the table as a SalesRecord, with no filter, paging or ORDER BY. The whole
   * table is held in memory at once, so the list grows with the number of stored sales.
   */
  @Override
  public List<SalesRecord> getAllSales() {
    // Unlike the dated record queries, this one has no placeholders, so zero arguments are
    // acquired and nothing is bound before the query runs.
    final String _sql = "Select * from priromex_actual_sales;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDsrEmail = _cursor.getColumnIndexOrThrow("dsr_email");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfCusSector = _cursor.getColumnIndexOrThrow("cus_sector");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributor_code");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
      final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
      final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfRegistrationNo = _cursor.getColumnIndexOrThrow("registration_no");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfErrors = _cursor.getColumnIndexOrThrow("errors");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfRevision = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      // Presized to the full row count of the table. Each row is copied field by field, with
      // is_sync_to_server going to setRevision as in the other record mappers.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        final int _tmpTempId;
        _tmpTempId = _cursor.getInt(_cursorIndexOfTempId);
        _item.setTempId(_tmpTempId);
        final String _tmpInvoiceNo;
        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoiceNo(_tmpInvoiceNo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDsrEmail;
        _tmpDsrEmail = _cursor.getString(_cursorIndexOfDsrEmail);
        _item.setDsrEmail(_tmpDsrEmail);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpDsrName);
        final String _tmpCusName;
        _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        _item.setCusName(_tmpCusName);
        final String _tmpCusSector;
        _tmpCusSector = _cursor.getString(_cursorIndexOfCusSector);
        _item.setCusSector(_tmpCusSector);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpSkuName;
        _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        _item.setSkuName(_tmpSkuName);
        final String _tmpSkuCode;
        _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        _item.setSkuCode(_tmpSkuCode);
        final String _tmpVolume;
        _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        _item.setVolume(_tmpVolume);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _item.setRegionName(_tmpRegionName);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpClusterName;
        _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
        _item.setClusterName(_tmpClusterName);
        final String _tmpRegistrationNo;
        _tmpRegistrationNo = _cursor.getString(_cursorIndexOfRegistrationNo);
        _item.setRegistrationNo(_tmpRegistrationNo);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpErrors;
        _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        _item.setErrors(_tmpErrors);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedTime;
        _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        _item.setAddedTime(_tmpAddedTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item.setRevision(_tmpRevision);
        _result.add(_item);
      }
      // On an empty table the loop never runs and an empty, non-null list is returned.
      return _result;
    } finally {
      // Closed and released in finally as in every other query, so an exception thrown while
      // mapping any of the columns still frees the cursor and returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
