/*
 * Stores service master entries as ServiceDetail objects through Room and returns the master
 * entries not linked to a given lead. insertAll() writes a whole list in one transaction with
 * replace-on-conflict, keyed by the id column that getServiceId() feeds. findByLeadId() filters
 * the master table with a NOT IN subquery over priromex_opportunity_service_details. It then maps
 * every column of each remaining row back into a ServiceDetail and releases its pooled query when
 * done.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for priromex_opportunity_service_master. Only bulk insert and a read filtered by lead
 * are exposed.
 */
public final class OpportunityServiceDaoImpl implements OpportunityUnitDao {
  /**
   * Runs the transaction in insertAll() and the read in findByLeadId().
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor; its bind() and createQuery() together define the 13-column
   * insert.
   */
  private final EntityInsertionAdapter<ServiceDetail> insertionAdapter;

  public OpportunityServiceDaoImpl(RoomDatabase database) {
    // Building the adapters runs no SQL; Room compiles each statement the first time it is
    // acquired.
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ServiceDetail>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, ServiceDetail serviceDetail) {
        // Bind positions 1 to 13 must follow the column list in createQuery() exactly: id first,
        // unit_of_measure_encoded last. A new column needs a change in both places.
        statement.bindLong(1, serviceDetail.getServiceId());
        // Each string getter is checked before binding: null goes through bindNull as SQL NULL,
        // and anything else through bindString.
        if (serviceDetail.getServiceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, serviceDetail.getServiceName());
        }
        if (serviceDetail.getServiceNameEncoded() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, serviceDetail.getServiceNameEncoded());
        }
        // country_id is bound as a string, not as a number, and is read back with getString.
        if (serviceDetail.getCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, serviceDetail.getCountryId());
        }
        if (serviceDetail.getCountryName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, serviceDetail.getCountryName());
        }
        if (serviceDetail.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, serviceDetail.getStatus());
        }
        // The entered, updated and last-modified values are plain strings bound as text, so no
        // date format is enforced here.
        if (serviceDetail.getEnteredBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, serviceDetail.getEnteredBy());
        }
        if (serviceDetail.getEnteredDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, serviceDetail.getEnteredDate());
        }
        if (serviceDetail.getUpdatedBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, serviceDetail.getUpdatedBy());
        }
        if (serviceDetail.getUpdatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, serviceDetail.getUpdatedDate());
        }
        if (serviceDetail.getLastModifiedDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, serviceDetail.getLastModifiedDateTime());
        }
        // Each plain field sits just before its encoded twin: positions 2 and 3 for the service
        // name, and 12 and 13 for the unit of measure.
        if (serviceDetail.getUnitOfMeasure() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, serviceDetail.getUnitOfMeasure());
        }
        if (serviceDetail.getUnitOfMeasureEncoded() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, serviceDetail.getUnitOfMeasureEncoded());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means an incoming entry whose id matches a stored row deletes that row and
        // inserts the new values, so reloading the master list overwrites rows rather than failing
        // on duplicates.
        return "INSERT OR REPLACE INTO `priromex_opportunity_service_master`(`id`,`service_name`,`service_name_encoded`,`country_id`,`country_name`,`status`,`entered_by`,`entered_date`,`updated_by`,`updated_date`,`last_modified_date_time`,`unit_of_measure`,`unit_of_measure_encoded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update adapter is created but never kept or used.
    new EntityDeletionOrUpdateAdapter<ServiceDetail>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, ServiceDetail serviceDetail) {
        statement.bindLong(1, serviceDetail.getServiceId());
        if (serviceDetail.getServiceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, serviceDetail.getServiceName());
        }
        if (serviceDetail.getServiceNameEncoded() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, serviceDetail.getServiceNameEncoded());
        }
        if (serviceDetail.getCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, serviceDetail.getCountryId());
        }
        if (serviceDetail.getCountryName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, serviceDetail.getCountryName());
        }
        if (serviceDetail.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, serviceDetail.getStatus());
        }
        if (serviceDetail.getEnteredBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, serviceDetail.getEnteredBy());
        }
        if (serviceDetail.getEnteredDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, serviceDetail.getEnteredDate());
        }
        if (serviceDetail.getUpdatedBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, serviceDetail.getUpdatedBy());
        }
        if (serviceDetail.getUpdatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, serviceDetail.getUpdatedDate());
        }
        if (serviceDetail.getLastModifiedDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, serviceDetail.getLastModifiedDateTime());
        }
        if (serviceDetail.getUnitOfMeasure() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, serviceDetail.getUnitOfMeasure());
        }
        if (serviceDetail.getUnitOfMeasureEncoded() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, serviceDetail.getUnitOfMeasureEncoded());
        }
        statement.bindLong(14, serviceDetail.getServiceId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_opportunity_service_master` SET `id` = ?,`service_name` = ?,`service_name_encoded` = ?,`country_id` = ?,`country_name` = ?,`status` = ?,`entered_by` = ?,`entered_date` = ?,`updated_by` = ?,`updated_date` = ?,`last_modified_date_time` = ?,`unit_of_measure` = ?,`unit_of_measure_encoded` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public List<ServiceDetail> findByLeadId(String leadId) {
    // Returns services with no row in priromex_opportunity_service_details for this lead. If that
    // subquery yields any NULL opportunity_service_id, NOT IN is never true under SQL rules, and
    // the list comes back empty.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from priromex_opportunity_service_master where id not in (select opportunity_service_id from priromex_opportunity_service_details where lead_id = ?)", 1);
    // A null leadId binds SQL NULL, and lead_id = NULL is never true. The subquery is then empty,
    // and NOT IN over an empty set keeps every master row.
    if (leadId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, leadId);
    }
    // Example: with master ids 1, 2 and 3 and one detail row for lead L7 that points at service 2,
    // passing "L7" returns services 1 and 3.
    Cursor cursor = this.database.query(query);
    try {
      // Indexes are looked up by name once per call, so the result does not depend on the column
      // order of select *; a missing column throws IllegalArgumentException.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int serviceNameIndex = cursor.getColumnIndexOrThrow("service_name");
      int serviceNameEncodedIndex = cursor.getColumnIndexOrThrow("service_name_encoded");
      int countryIdIndex = cursor.getColumnIndexOrThrow("country_id");
      int countryNameIndex = cursor.getColumnIndexOrThrow("country_name");
      int statusIndex = cursor.getColumnIndexOrThrow("status");
      int enteredByIndex = cursor.getColumnIndexOrThrow("entered_by");
      int enteredDateIndex = cursor.getColumnIndexOrThrow("entered_date");
      int updatedByIndex = cursor.getColumnIndexOrThrow("updated_by");
      int updatedDateIndex = cursor.getColumnIndexOrThrow("updated_date");
      int lastModifiedDateTimeIndex = cursor.getColumnIndexOrThrow("last_modified_date_time");
      int unitOfMeasureIndex = cursor.getColumnIndexOrThrow("unit_of_measure");
      int unitOfMeasureEncodedIndex = cursor.getColumnIndexOrThrow("unit_of_measure_encoded");
      // getCount() only presizes the list; when nothing matches, the result is an empty list
      // rather than null.
      ArrayList<ServiceDetail> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        ServiceDetail serviceDetail = new ServiceDetail();
        // The id column comes back as an int into serviceId, the same value insert binds with
        // bindLong at position 1.
        serviceDetail.setServiceId(cursor.getInt(idIndex));
        serviceDetail.setServiceName(cursor.getString(serviceNameIndex));
        serviceDetail.setServiceNameEncoded(cursor.getString(serviceNameEncodedIndex));
        serviceDetail.setCountryId(cursor.getString(countryIdIndex));
        serviceDetail.setCountryName(cursor.getString(countryNameIndex));
        serviceDetail.setStatus(cursor.getString(statusIndex));
        serviceDetail.setEnteredBy(cursor.getString(enteredByIndex));
        serviceDetail.setEnteredDate(cursor.getString(enteredDateIndex));
        serviceDetail.setUpdatedBy(cursor.getString(updatedByIndex));
        serviceDetail.setUpdatedDate(cursor.getString(updatedDateIndex));
        serviceDetail.setLastModifiedDateTime(cursor.getString(lastModifiedDateTimeIndex));
        serviceDetail.setUnitOfMeasure(cursor.getString(unitOfMeasureIndex));
        serviceDetail.setUnitOfMeasureEncoded(cursor.getString(unitOfMeasureEncodedIndex));
        list.add(serviceDetail);
      }
      // The list holds new objects built from the cursor, so changing them does not touch the
      // database.
      return list;
    } finally {
      // Runs in finally, so the cursor is closed and query.release() is called even when mapping a row
      // throws.
      cursor.close();
      query.release();
    }
  }

  @Override
  public void insertAll(ArrayList<ServiceDetail> serviceDetails) {
    // setTransactionSuccessful() is reached only if insert() returns for the whole list. endTransaction() sits in finally, so it runs after
    // a throw too, with setTransactionSuccessful() skipped.
    this.database.beginTransaction();
    try {
      // Every entry in the list is bound and executed through the one compiled insert; an empty
      // list commits with no rows written.
      this.insertionAdapter.insert(serviceDetails);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
