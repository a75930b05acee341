package app.data.dao;

import android.database.Cursor;

import app.lead.model.RegionSalesReport;
import a.o.c_2;
import a.o.i;
import a.o.j;
import a.p.a.f_2;

import java.util.List;

/**
 * Keeps RegionSalesReport rows in the priromex_kpi_details table. The contact-named methods from
 * ContactDao2 all act on that table; they do not touch any contact table.
 */
@SuppressWarnings("unchecked")
public final class KpiDetailDaoImpl implements ContactDao2 {
  private final a.o.f_2 __db;

  private final c_2<RegionSalesReport> __insertionAdapterOfRegionSalesReport;

  private final j __preparedStmtOfDeleteAll;

  public KpiDetailDaoImpl(a.o.f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionSalesReport = new c_2<RegionSalesReport>(__db) {
      @Override
      public String c() {
        // With OR REPLACE, a row that clashes with an existing row on a unique key overwrites it
        // instead of failing. Inserting the same batch again therefore updates rows rather than
        // duplicating them. The 31 columns listed here must stay in the same order as bind indexes
        // 1 to 31 in a() below.
        return "INSERT OR REPLACE INTO `priromex_kpi_details`(`id`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`country_region_id`,`country_region_name`,`distributor_id`,`distributor_name`,`branch_id`,`branch_name`,`brand_id`,`brand_name`,`dsr_id`,`dsr_name`,`last_year_no_of_customers`,`this_year_no_of_customers`,`last_year_sales_country_units`,`last_year_sales_common_units`,`this_year_sales_country_units`,`this_year_sales_common_units`,`cpt_sales_volume`,`cpt_no_of_customers`,`churn_rate`,`status`,`entered_by`,`entered_date`,`deleted_by`,`deleted_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 statement, RegionSalesReport value) {
        // Column 1 is the only column bound without a null check. Every other getter is tested,
        // and a null value goes to the one-argument a(index) instead of the two-argument call.
        statement.a(1, value.getRecordId());
        if (value.getRegionId() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          statement.a(3);
        } else {
          statement.a(3, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getClusterName());
        }
        if (value.getCountryId() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getCountryName());
        }
        if (value.getCountryRegionId() == null) {
          statement.a(8);
        } else {
          statement.a(8, value.getCountryRegionId());
        }
        if (value.getCountryRegionName() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getCountryRegionName());
        }
        if (value.getDistributorId() == null) {
          statement.a(10);
        } else {
          statement.a(10, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          statement.a(11);
        } else {
          statement.a(11, value.getDistributorName());
        }
        if (value.getBranchId() == null) {
          statement.a(12);
        } else {
          statement.a(12, value.getBranchId());
        }
        if (value.getBranchName() == null) {
          statement.a(13);
        } else {
          statement.a(13, value.getBranchName());
        }
        if (value.getBrandId() == null) {
          statement.a(14);
        } else {
          statement.a(14, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          statement.a(15);
        } else {
          statement.a(15, value.getBrandName());
        }
        if (value.getDsrId() == null) {
          statement.a(16);
        } else {
          statement.a(16, value.getDsrId());
        }
        if (value.getDsrName() == null) {
          statement.a(17);
        } else {
          statement.a(17, value.getDsrName());
        }
        // The counts, sales units and churn rate are read back with getString in findContact.
        // Whatever type these getters return, a round trip through this table gives text back.
        if (value.getLastYearCustomerCount() == null) {
          statement.a(18);
        } else {
          statement.a(18, value.getLastYearCustomerCount());
        }
        if (value.getThisYearCustomerCount() == null) {
          statement.a(19);
        } else {
          statement.a(19, value.getThisYearCustomerCount());
        }
        if (value.getLastYearCountrySalesUnits() == null) {
          statement.a(20);
        } else {
          statement.a(20, value.getLastYearCountrySalesUnits());
        }
        if (value.getLastYearCommonSalesUnits() == null) {
          statement.a(21);
        } else {
          statement.a(21, value.getLastYearCommonSalesUnits());
        }
        if (value.getThisYearCountrySalesUnits() == null) {
          statement.a(22);
        } else {
          statement.a(22, value.getThisYearCountrySalesUnits());
        }
        if (value.getThisYearCommonSalesUnits() == null) {
          statement.a(23);
        } else {
          statement.a(23, value.getThisYearCommonSalesUnits());
        }
        if (value.getCptSalesVolume() == null) {
          statement.a(24);
        } else {
          statement.a(24, value.getCptSalesVolume());
        }
        if (value.getCptCustomerCount() == null) {
          statement.a(25);
        } else {
          statement.a(25, value.getCptCustomerCount());
        }
        if (value.getChurnRate() == null) {
          statement.a(26);
        } else {
          statement.a(26, value.getChurnRate());
        }
        if (value.getStatus() == null) {
          statement.a(27);
        } else {
          statement.a(27, value.getStatus());
        }
        if (value.getEnteredBy() == null) {
          statement.a(28);
        } else {
          statement.a(28, value.getEnteredBy());
        }
        if (value.getEnteredDate() == null) {
          statement.a(29);
        } else {
          statement.a(29, value.getEnteredDate());
        }
        if (value.getDeletedBy() == null) {
          statement.a(30);
        } else {
          statement.a(30, value.getDeletedBy());
        }
        if (value.getDeletedDate() == null) {
          statement.a(31);
        } else {
          statement.a(31, value.getDeletedDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new j(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so every row in priromex_kpi_details is removed.
        final String _query = "Delete from priromex_kpi_details";
        return _query;
      }
    };
  }

  @Override
  public void insertContacts(List<RegionSalesReport> cats) {
    // The k() call is reached only if the whole batch call returns. If any row throws, k() is
    // skipped, but d() in the finally block still runs.
    __db.b();
    try {
      __insertionAdapterOfRegionSalesReport.a(cats);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void clearContacts() {
    // The statement is fetched before b() and handed back through a(_stmt) after d(), in the
    // finally block. It is returned on every path, including when execution throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.b();
    try {
      _stmt.i();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  /**
   * This matches on brand_id, not on id, and returns only the first matching row, or null if there
   * is none. The query has no ORDER BY, so when several rows share a brand the choice is
   * unspecified. A null code never matches, because in SQL `brand_id = NULL` is never true.
   */
  @Override
  public RegionSalesReport findContact(String code) {
    final String _sql = "select * from priromex_kpi_details where brand_id =?";
    final i _statement = i.b(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, code);
    }
    final Cursor _cursor = __db.a(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is absent. If the table lacks any of these 31
      // columns, the call fails instead of returning a partly filled report.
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
      final RegionSalesReport _result;
      // On an empty cursor moveToFirst returns false, so the method returns null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new RegionSalesReport();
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
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.b() runs in finally, even if reading a column throws
      // part way through.
      _cursor.close();
      _statement.b();
    }
  }
}
