/*
 * Keeps OEM profile rows in priromex_oem_details on the Room database passed to the constructor.
 * Bulk writes go through a replace-on-conflict insert adapter and a shared delete-all statement,
 * each wrapped in a transaction committed only after the statement returns, so a throw rolls the
 * batch back. Reads give the oem_full_name column as a list and whether the table holds any row at
 * all, each closing its cursor and releasing its pooled query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.OemProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the priromex_oem_details table. Only the replace-on-conflict insert, delete-all and the
 * two reads are reachable through this class.
 */
public final class OemDaoImpl implements OemDao {
  /**
   * Database that runs every statement and owns the transactions opened in insertAll and
   * deleteAll.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by insertAll; it binds one OemProfile per row into the INSERT OR REPLACE
   * statement.
   */
  private final EntityInsertionAdapter<OemProfile> __insertionAdapterOfOemProfile;

  /**
   * Compiled delete-all statement shared across calls; deleteAll acquires it and releases it when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOemProfile = new EntityInsertionAdapter<OemProfile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a profile that clashes with a stored row on a unique or primary key
        // replaces that row, so loading the same list again overwrites it rather than aborting the
        // batch.
        return "INSERT OR REPLACE INTO `priromex_oem_details`(`id`,`oem_name`,`oem_full_name`,`address`,`sector`,`sector_id`,`country_id`,`country_name`,`region_id`,`region_name`,`added_by`,`added_time`,`remarks`,`status`,`last_modified_by`,`last_modified_on`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OemProfile value) {
        // Seventeen positional placeholders bound in the exact order of the column list: id at 1,
        // the text columns at 2 to 16, then is_sync_to_server at 17.
        stmt.bindLong(1, value.getId());
        // A null getter result binds SQL NULL; each text column from 2 to 16 follows this same
        // check.
        if (value.getOemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOemName());
        }
        if (value.getOemFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOemFullName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getSector() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSector());
        }
        if (value.getSectorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectorId());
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
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedTime());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedOn());
        }
        // is_sync_to_server is bound as a number straight from getSyncToServer, with no null
        // check.
        stmt.bindLong(17, value.getSyncToServer());
      }
    };
    // Created but never kept
    new EntityInsertionAdapter<OemProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `priromex_oem_details`(`id`,`oem_name`,`oem_full_name`,`address`,`sector`,`sector_id`,`country_id`,`country_name`,`region_id`,`region_name`,`added_by`,`added_time`,`remarks`,`status`,`last_modified_by`,`last_modified_on`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OemProfile value) {
        stmt.bindLong(1, value.getId());
        if (value.getOemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOemName());
        }
        if (value.getOemFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOemFullName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getSector() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSector());
        }
        if (value.getSectorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectorId());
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
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedTime());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedOn());
        }
        stmt.bindLong(17, value.getSyncToServer());
      }
    };
    // Created but never kept
    new EntityDeletionOrUpdateAdapter<OemProfile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_oem_details` SET `id` = ?,`oem_name` = ?,`oem_full_name` = ?,`address` = ?,`sector` = ?,`sector_id` = ?,`country_id` = ?,`country_name` = ?,`region_id` = ?,`region_name` = ?,`added_by` = ?,`added_time` = ?,`remarks` = ?,`status` = ?,`last_modified_by` = ?,`last_modified_on` = ?,`is_sync_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OemProfile value) {
        stmt.bindLong(1, value.getId());
        if (value.getOemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOemName());
        }
        if (value.getOemFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOemFullName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getSector() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSector());
        }
        if (value.getSectorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectorId());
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
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedBy());
        }
        if (value.getAddedTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedTime());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModifiedBy());
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedOn());
        }
        stmt.bindLong(17, value.getSyncToServer());
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_oem_details";
      }
    };
  }

  @Override
  public void insertAll(final List<OemProfile> oemProfiles) {
    // All profiles go in within one transaction: if any row throws, setTransactionSuccessful never
    // runs and endTransaction rolls back the rows already written. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOemProfile.insert(oemProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<String> getAllFullNames() {
    // There is no ORDER BY, so the list follows whatever order SQLite yields; duplicate names are
    // kept and a NULL full name becomes a null element.
    final String _sql = "select oem_full_name from priromex_oem_details;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object comes from Room's pool; the finally block closes the cursor first and then
    // releases the query back to the pool.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count up front; an empty table gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasAny() {
    // count(*) always yields exactly one row, so the else branch below only guards an empty
    // cursor; e.g. 3 stored rows give 3, and 3 != 0 is true.
    final String _sql = "select count(*) from priromex_oem_details;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero count means true; only a count of 0 gives false.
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
}
