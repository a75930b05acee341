/*
 * Stores RegionSalesReport objects in priromex_kpi_details and reads one back by brand. The
 * constructor prepares an insert adapter and a delete statement on the shared RoomDatabase;
 * insertAll and deleteAll run them inside transactions, and findByBrandId builds its query on each
 * call and maps the first row into a new object. Each of the 31 columns follows the same path:
 * getter, bind index and column on the way in, then column, cursor index and setter on the way
 * out. A column added or renamed must be changed in the insert SQL, in bind(), in the index
 * lookups and in the setter block together, or the statement and the mapping fall out of step.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.RegionSalesReport;

import java.util.List;

/**
 * Keeps RegionSalesReport rows in the priromex_kpi_details table.
 */
@SuppressWarnings("unchecked")
public final class KpiDetailDaoImpl implements ContactDao2 {
  /**
   * Database handle on which the adapter and the shared statement are built and on which every
   * transaction here is opened.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for whole reports; only insertAll uses it.
   */
  private final EntityInsertionAdapter<RegionSalesReport> __insertionAdapterOfRegionSalesReport;

  /**
   * Shared DELETE statement for deleteAll; each acquire must be followed by a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the adapter and the shared statement to __db; the SQL itself runs in the methods
   * below.
   */
  public KpiDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionSalesReport = new EntityInsertionAdapter<RegionSalesReport>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique key overwrites it
        // instead of failing. Inserting the same batch again therefore updates rows rather than
        // duplicating them. The 31 columns listed here must stay in the same order as bind indexes
        // 1 to 31 in bind() below.
        return "INSERT OR REPLACE INTO `priromex_kpi_details`(`id`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`country_region_id`,`country_region_name`,`distributor_id`,`distributor_name`,`branch_id`,`branch_name`,`brand_id`,`brand_name`,`dsr_id`,`dsr_name`,`last_year_no_of_customers`,`this_year_no_of_customers`,`last_year_sales_country_units`,`last_year_sales_common_units`,`this_year_sales_country_units`,`this_year_sales_common_units`,`cpt_sales_volume`,`cpt_no_of_customers`,`churn_rate`,`status`,`entered_by`,`entered_date`,`deleted_by`,`deleted_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegionSalesReport value) {
        // Column 1 is the only column bound without a null check. Every other getter is tested,
        // and a null value goes to the one-argument bindNull(index) instead of the two-argument call.
        statement.bindLong(1, value.getRecordId());
        // Indexes 2 to 17 carry the hierarchy from region down to DSR, each as an id followed by a
        // name: region 2 and 3, cluster 4 and 5, country 6 and 7, country region 8 and 9,
        // distributor 10 and 11, branch 12 and 13, brand 14 and 15, DSR 16 and 17.
        if (value.getRegionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClusterName());
        }
        if (value.getCountryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountryName());
        }
        if (value.getCountryRegionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCountryRegionId());
        }
        if (value.getCountryRegionName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCountryRegionName());
        }
        if (value.getDistributorId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDistributorName());
        }
        if (value.getBranchId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBranchId());
        }
        if (value.getBranchName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getBranchName());
        }
        // Column 14 holds the brand id that findByBrandId matches on; a report stored with a null
        // brand id is bound as NULL here and can never be found through that method.
        if (value.getBrandId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBrandName());
        }
        if (value.getDsrId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDsrId());
        }
        if (value.getDsrName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getDsrName());
        }
        // The counts, sales units and churn rate are read back with getString in findByBrandId.
        // Whatever type these getters return, a round trip through this table gives text back.
        if (value.getLastYearCustomerCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLastYearCustomerCount());
        }
        if (value.getThisYearCustomerCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getThisYearCustomerCount());
        }
        if (value.getLastYearCountrySalesUnits() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getLastYearCountrySalesUnits());
        }
        if (value.getLastYearCommonSalesUnits() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getLastYearCommonSalesUnits());
        }
        if (value.getThisYearCountrySalesUnits() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getThisYearCountrySalesUnits());
        }
        if (value.getThisYearCommonSalesUnits() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getThisYearCommonSalesUnits());
        }
        if (value.getCptSalesVolume() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCptSalesVolume());
        }
        if (value.getCptCustomerCount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getCptCustomerCount());
        }
        if (value.getChurnRate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getChurnRate());
        }
        // Indexes 27 to 31 hold the status and the entered and deleted fields, bound as text with
        // the same null test as the columns above.
        if (value.getStatus() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getStatus());
        }
        if (value.getEnteredBy() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getEnteredBy());
        }
        if (value.getEnteredDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getEnteredDate());
        }
        if (value.getDeletedBy() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDeletedBy());
        }
        if (value.getDeletedDate() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getDeletedDate());
        }
      }
    };
    // Prepared once and reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in priromex_kpi_details is removed.
        final String _query = "Delete from priromex_kpi_details";
        return _query;
      }
    };
  }

  /**
   * Batch write for a list of reports; an empty list writes nothing and the transaction commits
   * with no change.
   */
  @Override
  public void insertAll(List<RegionSalesReport> reports) {
    // The setTransactionSuccessful() call is reached only if the whole batch call returns. If any row throws, setTransactionSuccessful() is
    // skipped, but endTransaction() in the finally block still runs.
    __db.beginTransaction();
    try {
      // insert(reports) runs the shared insert statement once per element in list order, so when
      // two reports in the list clash on a key, the later one is the row that remains.
      __insertionAdapterOfRegionSalesReport.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is fetched before beginTransaction() and handed back through release(_stmt) after endTransaction(), in the
    // finally block. It is returned on every path, including when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is discarded; deleting from an already
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * This matches on brand_id, not on id, and returns only the first matching row, or null if there
   * is none. The query has no ORDER BY, so when several rows share a brand the choice is
   * unspecified. A null brandId never matches, because in SQL `brand_id = NULL` is never true.
   */
  @Override
  public RegionSalesReport findByBrandId(String brandId) {
    final String _sql = "select * from priromex_kpi_details where brand_id =?";
    // Takes a pooled query holder sized for one argument; it goes back to the pool through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null brandId is bound as SQL NULL rather than rejected, which yields an empty cursor.
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    // The read runs on __db without an explicit transaction, unlike the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is resolved by name before any row is read; a missing column throws
      // at once, before a result object is made.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfCountryRegionId = _cursor.getColumnIndexOrThrow("country_region_id");
      final int _cursorIndexOfCountryRegionName = _cursor.getColumnIndexOrThrow("country_region_name");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_name");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfLastYearCustomerCount = _cursor.getColumnIndexOrThrow("last_year_no_of_customers");
      final int _cursorIndexOfThisYearCustomerCount = _cursor.getColumnIndexOrThrow("this_year_no_of_customers");
      final int _cursorIndexOfLastYearCountrySalesUnits = _cursor.getColumnIndexOrThrow("last_year_sales_country_units");
      final int _cursorIndexOfLastYearCommonSalesUnits = _cursor.getColumnIndexOrThrow("last_year_sales_common_units");
      final int _cursorIndexOfThisYearCountrySalesUnits = _cursor.getColumnIndexOrThrow("this_year_sales_country_units");
      final int _cursorIndexOfThisYearCommonSalesUnits = _cursor.getColumnIndexOrThrow("this_year_sales_common_units");
      final int _cursorIndexOfCptSalesVolume = _cursor.getColumnIndexOrThrow("cpt_sales_volume");
      final int _cursorIndexOfCptCustomerCount = _cursor.getColumnIndexOrThrow("cpt_no_of_customers");
      final int _cursorIndexOfChurnRate = _cursor.getColumnIndexOrThrow("churn_rate");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
      final int _cursorIndexOfDeletedBy = _cursor.getColumnIndexOrThrow("deleted_by");
      final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deleted_date");
      // Declared final and assigned on both branches, so the method returns either one filled
      // object or null.
      final RegionSalesReport _result;
      // moveToFirst is false for an empty cursor, which leads to the null branch; when true, only
      // that first row is mapped and any later rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RegionSalesReport();
        // Each setter receives the column the insert adapter wrote for the matching getter, so
        // stored values come back in the same fields; the id is the only column read with getInt.
        _result.setRecordId(_cursor.getInt(_cursorIndexOfId));
        _result.setRegionId(_cursor.getString(_cursorIndexOfRegionId));
        _result.setRegionName(_cursor.getString(_cursorIndexOfRegionName));
        _result.setClusterId(_cursor.getString(_cursorIndexOfClusterId));
        _result.setClusterName(_cursor.getString(_cursorIndexOfClusterName));
        _result.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
        _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
        _result.setCountryRegionId(_cursor.getString(_cursorIndexOfCountryRegionId));
        _result.setCountryRegionName(_cursor.getString(_cursorIndexOfCountryRegionName));
        _result.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
        _result.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
        _result.setBranchId(_cursor.getString(_cursorIndexOfBranchId));
        _result.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
        _result.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
        _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
        _result.setDsrId(_cursor.getString(_cursorIndexOfDsrId));
        _result.setDsrName(_cursor.getString(_cursorIndexOfDsrName));
        // For example, a report stored with a this-year customer count of "42" comes back here as
        // the string "42", and a NULL column comes back from getString as null.
        _result.setLastYearCustomerCount(_cursor.getString(_cursorIndexOfLastYearCustomerCount));
        _result.setThisYearCustomerCount(_cursor.getString(_cursorIndexOfThisYearCustomerCount));
        _result.setLastYearCountrySalesUnits(_cursor.getString(_cursorIndexOfLastYearCountrySalesUnits));
        _result.setLastYearCommonSalesUnits(_cursor.getString(_cursorIndexOfLastYearCommonSalesUnits));
        _result.setThisYearCountrySalesUnits(_cursor.getString(_cursorIndexOfThisYearCountrySalesUnits));
        _result.setThisYearCommonSalesUnits(_cursor.getString(_cursorIndexOfThisYearCommonSalesUnits));
        _result.setCptSalesVolume(_cursor.getString(_cursorIndexOfCptSalesVolume));
        _result.setCptCustomerCount(_cursor.getString(_cursorIndexOfCptCustomerCount));
        _result.setChurnRate(_cursor.getString(_cursorIndexOfChurnRate));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
        _result.setEnteredDate(_cursor.getString(_cursorIndexOfEnteredDate));
        _result.setDeletedBy(_cursor.getString(_cursorIndexOfDeletedBy));
        _result.setDeletedDate(_cursor.getString(_cursorIndexOfDeletedDate));
      } else {
        // No row carries this brand id, so callers must be ready for a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs in finally, even if reading a column throws
      // part way through.
      _cursor.close();
      _statement.release();
    }
  }
}
