/*
 * Stores and reads sector records in the priromex_sector_master table through a RoomDatabase.
 * Writes use a compiled insert statement, reused for each record, inside one transaction, and a
 * shared delete statement that is acquired and released around each deleteAll call. Most reads
 * compile a pooled query and bind at most one string argument. They then either walk a cursor,
 * copying all sixteen columns into a new CategoryRecord through its setters, or read a single
 * column from the first row. Every read closes its cursor and releases its query in a finally
 * block. Pairs of single-value lookups translate between a plain name and its encoded form in each
 * direction.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.CategoryRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps CategoryRecord rows of priromex_sector_master. Every column is read back with getString, so
 * ordering by a number has to be forced in SQL with +0, as the queries below do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectorDaoImpl implements SummaryDao {
  // The database on which every statement here is compiled and every query runs. insertAll and
  // deleteAll also begin and end their transactions on it.
  private final RoomDatabase __db;

  // Holds the compiled insert that is reused for every record. Its bind() fills the sixteen
  // placeholders from one CategoryRecord's getters.
  private final EntityInsertionAdapter<CategoryRecord> __insertionAdapterOfCategoryRecord;

  // Holds the one compiled delete statement. Each deleteAll call takes it with acquire() and must
  // hand it back with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds statements here and executes nothing. SQL runs on the database only when one of
  // the methods below is called.
  public SectorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryRecord = new EntityInsertionAdapter<CategoryRecord>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders match the listed columns in order, so bind() must fill
        // positions 1 to 16 in the same order. OR REPLACE means that when a new row conflicts with
        // an existing row on a primary key or unique constraint, SQLite removes the old row before
        // inserting. A field left null on the new object then becomes NULL in the stored row
        // instead of keeping its old value.
        return "INSERT OR REPLACE INTO `priromex_sector_master`(`id`,`global_name`,`local_name`,`remarks`,`status`,`business_type`,`country_id`,`country_name`,`entered_date`,`updated_date`,`display_order`,`is_synced_to_server`,`sub_category_display_order`,`sub_category`,`encode_local_name`,`encode_sub_category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per record during insert. Every column is text, so if a position shifted by
      // one, a value such as local_name would land in global_name without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRecord value) {
        // Each getter is checked first so that a null field reaches the column as SQL NULL through
        // bindNull and is never passed to bindString.
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getGlobalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobalName());
        }
        if (value.getLocalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalName());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessType());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryName());
        }
        if (value.getEnteredDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnteredDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedDate());
        }
        // display_order goes to SQLite as a string. This is why the readers below add +0 whenever
        // they sort by it.
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayOrder());
        }
        // The sync flag is also bound as text. getUnsynced matches the exact text '0', so a record
        // inserted with "0" here is one it returns.
        if (value.getIsSyncedToServer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsSyncedToServer());
        }
        if (value.getSubCategoryDisplayOrder() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubCategoryDisplayOrder());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubCategory());
        }
        // The encoded columns are written in the same row as global_name and sub_category. That
        // shared row is what lets the paired lookups below translate in both directions.
        if (value.getEncodeLocalName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEncodeLocalName());
        }
        if (value.getEncodeSubCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEncodeSubCategory());
        }
      }
    };
    // The update adapter is built but never kept or used.
    new EntityDeletionOrUpdateAdapter<CategoryRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_sector_master` SET `id` = ?,`global_name` = ?,`local_name` = ?,`remarks` = ?,`status` = ?,`business_type` = ?,`country_id` = ?,`country_name` = ?,`entered_date` = ?,`updated_date` = ?,`display_order` = ?,`is_synced_to_server` = ?,`sub_category_display_order` = ?,`sub_category` = ?,`encode_local_name` = ?,`encode_sub_category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRecord value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
        if (value.getGlobalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobalName());
        }
        if (value.getLocalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalName());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessType());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryName());
        }
        if (value.getEnteredDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnteredDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedDate());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayOrder());
        }
        if (value.getIsSyncedToServer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsSyncedToServer());
        }
        if (value.getSubCategoryDisplayOrder() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubCategoryDisplayOrder());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubCategory());
        }
        if (value.getEncodeLocalName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEncodeLocalName());
        }
        if (value.getEncodeSubCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEncodeSubCategory());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRecordId());
        }
      }
    };
    // A SharedSQLiteStatement keeps a single compiled statement for repeated use, so it is
    // compiled once for the table's lifetime and not once for every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row, including rows still marked
        // is_synced_to_server = '0' that getUnsynced would report.
        final String _query = "Delete from priromex_sector_master";
        return _query;
      }
    };
  }

  // Writes all records between beginTransaction() and endTransaction(), with setTransactionSuccessful() in between.
  @Override
  public void insertAll(List<CategoryRecord> records) {
    // The insert, setTransactionSuccessful() and endTransaction() run in this order. If any record throws, setTransactionSuccessful() is skipped, but endTransaction()
    // still runs from the finally block.
    __db.beginTransaction();
    try {
      // Binds each record through bind() and executes it, in list order. All inserts share the one
      // transaction, so if the third of five records fails, the first two are rolled back too and
      // the table ends up unchanged. An empty list commits an empty transaction.
      __insertionAdapterOfCategoryRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so beginTransaction() is always paired with endTransaction().
      __db.endTransaction();
    }
  }

  // Empties the table in a single statement inside a transaction. Afterwards every list reader
  // returns an empty list and every single-value lookup returns null.
  @Override
  public void deleteAll() {
    // Taken before the try, so if this call throws, neither endTransaction() nor the hand-back below runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if this execution does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction() and even when the delete throws, so each statement taken above is always
      // passed back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns one record for each global_name among the rows whose business_type equals the
  // argument, sorted numerically by display_order. A null argument binds SQL NULL, and
  // business_type = NULL is never true in SQL. The result is then an empty list, not the rows
  // whose business_type is NULL.
  @Override
  public List<CategoryRecord> getByBusinessType(String businessType) {
    // Sorting the text directly would put '10' before '2'. Adding 0 turns each value into a number
    // first: '2'+0 is 2 and '10'+0 is 10, so the order becomes 2, 10. In SQLite, text with no
    // leading digits becomes 0, and a NULL stays NULL, which sorts ahead of every number in
    // ascending order. When two rows share a global_name, the group keeps only one of them.
    final String _sql = "SELECT * FROM priromex_sector_master WHERE  business_type =? group by global_name order by display_order+0  asc";
    // Takes a pooled query object sized for one argument. The count must equal the number of ?
    // marks in the SQL. release() in the finally block returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound explicitly with bindNull, since bindString is given only non-null
    // values in this code.
    if (businessType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessType);
    }
    // The query opens no transaction of its own. The returned cursor holds resources until it is
    // closed, which the finally block guarantees.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop, and not again for each row.
      // getColumnIndexOrThrow throws if the result has no such column, so a schema mismatch fails
      // at once instead of producing partly filled records.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGlobalName = _cursor.getColumnIndexOrThrow("global_name");
      final int _cursorIndexOfLocalName = _cursor.getColumnIndexOrThrow("local_name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfSubCategoryDisplayOrder = _cursor.getColumnIndexOrThrow("sub_category_display_order");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfEncodeLocalName = _cursor.getColumnIndexOrThrow("encode_local_name");
      final int _cursorIndexOfEncodeSubCategory = _cursor.getColumnIndexOrThrow("encode_sub_category");
      // The list is created with the cursor's row count as its capacity, so adding every row never
      // has to grow it.
      final List<CategoryRecord> _result = new ArrayList<CategoryRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. With no
      // matching rows the loop never runs, and an empty list is returned, never null.
      while(_cursor.moveToNext()) {
        final CategoryRecord _item;
        _item = new CategoryRecord();
        final String _tmpRecordId;
        // getString returns null for a NULL column, so any field of a returned record may be null.
        // A stored integer comes back as its text, for example 3 becomes "3".
        _tmpRecordId = _cursor.getString(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpGlobalName;
        _tmpGlobalName = _cursor.getString(_cursorIndexOfGlobalName);
        _item.setGlobalName(_tmpGlobalName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        _item.setLocalName(_tmpLocalName);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBusinessType;
        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpDisplayOrder;
        // The value stays a string on the record. If two records were compared as strings in Java,
        // "10" would come before "2", unlike the numeric order the SQL used.
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpSubCategoryDisplayOrder;
        _tmpSubCategoryDisplayOrder = _cursor.getString(_cursorIndexOfSubCategoryDisplayOrder);
        _item.setSubCategoryDisplayOrder(_tmpSubCategoryDisplayOrder);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        _item.setSubCategory(_tmpSubCategory);
        final String _tmpEncodeLocalName;
        _tmpEncodeLocalName = _cursor.getString(_cursorIndexOfEncodeLocalName);
        _item.setEncodeLocalName(_tmpEncodeLocalName);
        final String _tmpEncodeSubCategory;
        _tmpEncodeSubCategory = _cursor.getString(_cursorIndexOfEncodeSubCategory);
        _item.setEncodeSubCategory(_tmpEncodeSubCategory);
        // Each row gets a new CategoryRecord, so calling the method again never returns the same
        // objects.
        _result.add(_item);
      }
      // Rows appear in the order produced by ORDER BY, ascending by numeric display_order.
      return _result;
    } finally {
      // The cursor is closed and release() is called after the result is built, and also when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up global_name by encode_local_name. getEncodedLocalName performs the reverse lookup.
  @Override
  public String getGlobalName(String encodedLocalName) {
    // There is no ORDER BY. If several rows share the encodedLocalName, which global_name is returned is not
    // fixed.
    final String _sql = "select global_name from priromex_sector_master where encode_local_name =? ;";
    // One argument is declared, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (encodedLocalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encodedLocalName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read. A matching row whose global_name is NULL also yields null, so
      // a null result alone does not tell the caller whether any row matched.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only rows with is_synced_to_server equal to '0' are returned. Rows with a
  // NULL flag are left out.
  @Override
  public List<CategoryRecord> getUnsynced() {
    // The comparison value is written into the SQL itself, so nothing is bound, and the query at
    // 404 is acquired with zero arguments. Only the exact text '0' matches, so a row stored with
    // '1' is left out. With no ORDER BY, the order of the rows is not fixed.
    final String _sql = "SELECT * FROM priromex_sector_master WHERE is_synced_to_server = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGlobalName = _cursor.getColumnIndexOrThrow("global_name");
      final int _cursorIndexOfLocalName = _cursor.getColumnIndexOrThrow("local_name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfSubCategoryDisplayOrder = _cursor.getColumnIndexOrThrow("sub_category_display_order");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfEncodeLocalName = _cursor.getColumnIndexOrThrow("encode_local_name");
      final int _cursorIndexOfEncodeSubCategory = _cursor.getColumnIndexOrThrow("encode_sub_category");
      // Unlike the grouped readers, this returns every matching row, so several rows with the same
      // global_name can all appear.
      final List<CategoryRecord> _result = new ArrayList<CategoryRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRecord _item;
        _item = new CategoryRecord();
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpGlobalName;
        _tmpGlobalName = _cursor.getString(_cursorIndexOfGlobalName);
        _item.setGlobalName(_tmpGlobalName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        _item.setLocalName(_tmpLocalName);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBusinessType;
        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpSubCategoryDisplayOrder;
        _tmpSubCategoryDisplayOrder = _cursor.getString(_cursorIndexOfSubCategoryDisplayOrder);
        _item.setSubCategoryDisplayOrder(_tmpSubCategoryDisplayOrder);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        _item.setSubCategory(_tmpSubCategory);
        final String _tmpEncodeLocalName;
        _tmpEncodeLocalName = _cursor.getString(_cursorIndexOfEncodeLocalName);
        _item.setEncodeLocalName(_tmpEncodeLocalName);
        final String _tmpEncodeSubCategory;
        _tmpEncodeSubCategory = _cursor.getString(_cursorIndexOfEncodeSubCategory);
        _item.setEncodeSubCategory(_tmpEncodeSubCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This applies no sync filter. It returns one row per global_name across the
  // whole table.
  @Override
  public List<CategoryRecord> getDistinctSectors() {
    // Each global_name group yields one row, whose other columns come from an arbitrary member of
    // the group. The sort is numeric on display_order; see getByBusinessType.
    final String _sql = "SELECT * FROM  priromex_sector_master group by global_name order by display_order+0  asc";
    // No argument is needed, so the query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGlobalName = _cursor.getColumnIndexOrThrow("global_name");
      final int _cursorIndexOfLocalName = _cursor.getColumnIndexOrThrow("local_name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfSubCategoryDisplayOrder = _cursor.getColumnIndexOrThrow("sub_category_display_order");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfEncodeLocalName = _cursor.getColumnIndexOrThrow("encode_local_name");
      final int _cursorIndexOfEncodeSubCategory = _cursor.getColumnIndexOrThrow("encode_sub_category");
      // The list holds one record for each distinct global_name in the table. Rows with a NULL
      // global_name together form a single group and so a single record.
      final List<CategoryRecord> _result = new ArrayList<CategoryRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRecord _item;
        _item = new CategoryRecord();
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpGlobalName;
        _tmpGlobalName = _cursor.getString(_cursorIndexOfGlobalName);
        _item.setGlobalName(_tmpGlobalName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        _item.setLocalName(_tmpLocalName);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBusinessType;
        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpSubCategoryDisplayOrder;
        _tmpSubCategoryDisplayOrder = _cursor.getString(_cursorIndexOfSubCategoryDisplayOrder);
        _item.setSubCategoryDisplayOrder(_tmpSubCategoryDisplayOrder);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        _item.setSubCategory(_tmpSubCategory);
        final String _tmpEncodeLocalName;
        _tmpEncodeLocalName = _cursor.getString(_cursorIndexOfEncodeLocalName);
        _item.setEncodeLocalName(_tmpEncodeLocalName);
        final String _tmpEncodeSubCategory;
        _tmpEncodeSubCategory = _cursor.getString(_cursorIndexOfEncodeSubCategory);
        _item.setEncodeSubCategory(_tmpEncodeSubCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one local_name that has a usable sub_category, sorted numerically by
  // sub_category_display_order. There is no GROUP BY here, so if a sub_category value repeats for
  // the same local_name, each of those rows appears.
  @Override
  public List<CategoryRecord> getSubSectors(String localName) {
    // NOT IN ('','null') drops rows whose sub_category is an empty string or the four letters
    // null. A SQL NULL is dropped as well, because NULL NOT IN (...) evaluates to NULL, which
    // WHERE treats as false. Adding 0 gives numeric order, so '3' comes before '12'.
    final String _sql = "select * from priromex_sector_master where local_name =? and sub_category not in ('','null') order by sub_category_display_order+0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localName binds SQL NULL, and local_name = NULL never matches, so the result is an
    // empty list.
    if (localName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGlobalName = _cursor.getColumnIndexOrThrow("global_name");
      final int _cursorIndexOfLocalName = _cursor.getColumnIndexOrThrow("local_name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfSubCategoryDisplayOrder = _cursor.getColumnIndexOrThrow("sub_category_display_order");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfEncodeLocalName = _cursor.getColumnIndexOrThrow("encode_local_name");
      final int _cursorIndexOfEncodeSubCategory = _cursor.getColumnIndexOrThrow("encode_sub_category");
      // An empty list is returned when the local_name has no rows or when every one of its rows
      // was filtered out.
      final List<CategoryRecord> _result = new ArrayList<CategoryRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRecord _item;
        _item = new CategoryRecord();
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpGlobalName;
        _tmpGlobalName = _cursor.getString(_cursorIndexOfGlobalName);
        _item.setGlobalName(_tmpGlobalName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        _item.setLocalName(_tmpLocalName);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBusinessType;
        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpSubCategoryDisplayOrder;
        _tmpSubCategoryDisplayOrder = _cursor.getString(_cursorIndexOfSubCategoryDisplayOrder);
        _item.setSubCategoryDisplayOrder(_tmpSubCategoryDisplayOrder);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        _item.setSubCategory(_tmpSubCategory);
        final String _tmpEncodeLocalName;
        _tmpEncodeLocalName = _cursor.getString(_cursorIndexOfEncodeLocalName);
        _item.setEncodeLocalName(_tmpEncodeLocalName);
        final String _tmpEncodeSubCategory;
        _tmpEncodeSubCategory = _cursor.getString(_cursorIndexOfEncodeSubCategory);
        _item.setEncodeSubCategory(_tmpEncodeSubCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps encode_sub_category to sub_category. getEncodedSubCategory performs the reverse lookup.
  @Override
  public String getSubCategory(String encodedSubCategory) {
    // Selects a single column, so the value read at index 0 below is sub_category.
    final String _sql = "select sub_category from priromex_sector_master where encode_sub_category =? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (encodedSubCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encodedSubCategory);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read. A null result covers both no match and a matching row
      // whose sub_category is NULL.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps sub_category to encode_sub_category, the reverse of getSubCategory. A round trip through
  // both gives back the starting value only if the encoded value found is not NULL and no row with
  // a different sub_category shares that encoded value.
  @Override
  public String getEncodedSubCategory(String subCategory) {
    // There is no ORDER BY, so when several rows share this sub_category, the encoded value comes
    // from whichever row the cursor yields first.
    final String _sql = "select encode_sub_category from priromex_sector_master where sub_category =?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategory);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // If no row matches, the result is null, and so is a match whose encode_sub_category is
      // NULL.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps global_name to encode_local_name, the reverse of getGlobalName. If nothing matches, the
  // method returns null.
  @Override
  public String getEncodedLocalName(String globalName) {
    // A null globalName binds SQL NULL, which matches no row, so the method returns null.
    final String _sql = "select encode_local_name from priromex_sector_master where global_name =? ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (globalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // getDistinctSectors groups by global_name, so several rows may share one. Only the first
      // row the cursor yields supplies encode_local_name.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This runs the same query as getByBusinessType, and the two return the same rows for the same
  // argument.
  @Override
  public List<CategoryRecord> getByBranch(String businessType) {
    final String _sql = "SELECT * FROM priromex_sector_master WHERE  business_type =?  group by global_name order by display_order+0  asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other readers, a null argument becomes SQL NULL and yields an empty list.
    if (businessType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGlobalName = _cursor.getColumnIndexOrThrow("global_name");
      final int _cursorIndexOfLocalName = _cursor.getColumnIndexOrThrow("local_name");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfSubCategoryDisplayOrder = _cursor.getColumnIndexOrThrow("sub_category_display_order");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
      final int _cursorIndexOfEncodeLocalName = _cursor.getColumnIndexOrThrow("encode_local_name");
      final int _cursorIndexOfEncodeSubCategory = _cursor.getColumnIndexOrThrow("encode_sub_category");
      final List<CategoryRecord> _result = new ArrayList<CategoryRecord>(_cursor.getCount());
      // Every column is copied into a new CategoryRecord exactly as in getByBusinessType, so the
      // records from the two methods hold the same field values.
      while(_cursor.moveToNext()) {
        final CategoryRecord _item;
        _item = new CategoryRecord();
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpGlobalName;
        _tmpGlobalName = _cursor.getString(_cursorIndexOfGlobalName);
        _item.setGlobalName(_tmpGlobalName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        _item.setLocalName(_tmpLocalName);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBusinessType;
        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpEnteredDate;
        _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
        _item.setEnteredDate(_tmpEnteredDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpIsSyncedToServer;
        _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
        _item.setIsSyncedToServer(_tmpIsSyncedToServer);
        final String _tmpSubCategoryDisplayOrder;
        _tmpSubCategoryDisplayOrder = _cursor.getString(_cursorIndexOfSubCategoryDisplayOrder);
        _item.setSubCategoryDisplayOrder(_tmpSubCategoryDisplayOrder);
        final String _tmpSubCategory;
        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        _item.setSubCategory(_tmpSubCategory);
        final String _tmpEncodeLocalName;
        _tmpEncodeLocalName = _cursor.getString(_cursorIndexOfEncodeLocalName);
        _item.setEncodeLocalName(_tmpEncodeLocalName);
        final String _tmpEncodeSubCategory;
        _tmpEncodeSubCategory = _cursor.getString(_cursorIndexOfEncodeSubCategory);
        _item.setEncodeSubCategory(_tmpEncodeSubCategory);
        _result.add(_item);
      }
      // The list is never null. It is empty when no row has the given business_type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
