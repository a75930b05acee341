/*
 * Stores and reads the opportunity types of priromex_opportunity_type as OrgUnit rows, and
 * translates between a type's local name and its global name. Rows come in through insertAll,
 * which replaces any row with the same id, and leave through deleteAll. Every read acquires a
 * RoomSQLiteQuery, runs it on the shared RoomDatabase, and releases it with its cursor in a
 * finally block. The single-value lookups share queryString, so each of them answers null when no
 * row comes back.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.OrgUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for priromex_opportunity_type, carrying out the queries OpportunityTypeDao declares.
 */
public final class OpportunityTypeDaoImpl implements OpportunityTypeDao {
  private final RoomDatabase __db;

  /**
   * Builds the insert statement once and binds one OrgUnit per execution; insertAll passes it a
   * whole list.
   */
  private final EntityInsertionAdapter<OrgUnit> __insertionAdapterOfOrgUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OpportunityTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrgUnit = new EntityInsertionAdapter<OrgUnit>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an item whose id is already stored overwrite the old row instead of
        // failing, so loading the same list twice leaves one row per id. The ten columns must stay
        // in step with the bind indexes below.
        return "INSERT OR REPLACE INTO `priromex_opportunity_type`(`id`,`global_name`,`local_name`,`remarks`,`country_id`,`country_name`,`status`,`entered_date`,`updated_date`,`display_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrgUnit value) {
        // The id is bound as a number. Each text field after it goes through bindNull when its
        // getter returns null, so a missing value is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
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
        if (value.getCountryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getEnteredDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnteredDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedDate());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_opportunity_type";
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<OrgUnit> items) {
    // One transaction covers the whole list, so if one insert throws, none of the items is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrgUnit.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared delete statement is acquired before the transaction and released in finally after
    // it ends, so it goes back to its holder even when the delete throws.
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
  public List<String> getAllLocalNames() {
    // Names come back sorted by display_order, ascending. A row whose local_name is NULL still
    // appears, as a null entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT local_name FROM priromex_opportunity_type order by  display_order asc ", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getGlobalName(final String name) {
    // This is an aggregate without GROUP BY, so it yields exactly one row. Mark 1 is the fallback
    // and mark 2 the filter, and both receive the same name. With no match, or only NULL global
    // names, the count is 0 and the name itself comes back: an unknown 'X' returns 'X'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select  case when (count(global_name) == 0) then ? else global_name end as gobal_name from priromex_opportunity_type where local_name =? ;", 2);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    return queryString(_statement);
  }

  @Override
  public String getLocalName(final String name) {
    // Mirrors getGlobalName in the other direction. It filters on global_name and falls back to
    // the given name when no row with a non-null local_name matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select  case when (count(local_name) == 0) then ? else local_name end as local_name from priromex_opportunity_type where global_name =? ;", 2);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    return queryString(_statement);
  }

  @Override
  public String getSleepLocalName() {
    // Matches the literal global name exactly. When there is no such row, queryString returns
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select local_name from priromex_opportunity_type where  global_name ='Sleep' ", 0);
    return queryString(_statement);
  }

  @Override
  public String getOemLocalName() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select local_name from priromex_opportunity_type where  global_name ='OEM' ", 0);
    return queryString(_statement);
  }

  @Override
  public String getExistingCustomerLocalName() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select local_name from priromex_opportunity_type where global_name ='Existing Customer'", 0);
    return queryString(_statement);
  }

  /**
   * The first column of the first row, or null when there is no row.
   */
  private String queryString(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
