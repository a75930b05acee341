/*
 * Stores and reads CustomerReport records in one SQLite table through Room. Writes go through two
 * entity adapters (insert-or-replace, and update by id) and four shared statements (delete one,
 * delete all, re-key and flag as synced, replace pm_customer_id), each run inside its own
 * transaction on the shared database handle. Reads build CustomerReport objects column by column
 * from pooled queries. observeAll instead returns LiveData that re-runs its query whenever the
 * invalidation tracker reports a change to the table. Two boolean checks add up counts from this
 * table and from related tables keyed by sa_id; the 33-column layout repeated in the insert, the
 * update and the readers must stay in step.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.lead.model.CustomerReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Maps CustomerReport rows of the priromex_siteasessment table for ItemDao2. The table name is
 * spelled this way in every query, so renaming it means changing all of them together.
 */
@SuppressWarnings("unchecked")
public final class SiteAssessmentDaoImpl implements ItemDao2 {
  /**
   * The database handle shared by every method. Each write opens and closes its own transaction on
   * it, and each read, including the LiveData query, runs through it, so every statement here
   * targets the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CustomerReport as one INSERT OR REPLACE. Both insert and insertAll use it, so
   * its column order governs single and batch writes alike.
   */
  private final EntityInsertionAdapter<CustomerReport> __insertionAdapterOfCustomerReport;

  /**
   * Rewrites every one of the 33 columns of one row, chosen by id, from the object passed in. A
   * field the caller leaves null becomes NULL in the table, even if the row held a value before.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerReport> __updateAdapterOfCustomerReport;

  /**
   * Reused by markSynced. acquire() hands the statement out and release() must follow; markSynced
   * releases it in its finally block so it can be reused even after a failure.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Used by updateByPair to move every row from one pm_customer_id value to another in a single
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByPair;

  /**
   * Used by deleteAll. Its SQL has no placeholders, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by delete. Its one placeholder takes only the id of the object passed in; the other
   * fields of that object play no part.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Creates the two adapters and four shared statements once, for the life of this object. None of
   * them runs SQL here; each runs only when a method below uses it.
   */
  public SiteAssessmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // insert(entity) and insert(iterable) on this adapter both call bind() below for each object
    // and then execute the statement, once per object.
    this.__insertionAdapterOfCustomerReport = new EntityInsertionAdapter<CustomerReport>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes on a unique constraint, SQLite
        // deletes the old row and writes this one. Every column is then overwritten, including
        // ones left null in the object. The 33 columns and 33 placeholders must stay in the same
        // order as the positions bound in bind() below. Adding a column means extending the list, the
        // placeholders and the bindings together.
        return "INSERT OR REPLACE INTO `priromex_siteasessment`(`id`,`status`,`added_by`,`added_date`,`last_mod_date`,`last_mod_by`,`country_id`,`country_name`,`pm_customer_id`,`customer_name`,`customer_volume`,`customer_sector`,`customer_subsector`,`report_status`,`customer_logo`,`customer_photo`,`customer_display_name`,`report_creation_time`,`is_sync_to_server`,`newly_created`,`last_modified_by`,`last_modified_date`,`dsr_name`,`sector_segment`,`pm_sector_segment`,`distributor_id`,`distributor_name`,`sa_hsse`,`site_assessment`,`sa_tco`,`distributor_logo`,`distributor_profile`,`site_assessment_service`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 33 placeholders from the object. A string getter that returns null is bound as
      // SQL NULL; the id and the two flag fields are bound as integers.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerReport value) {
        // Positions follow the column list in createQuery(): 1 is id, 19 is is_sync_to_server, 20 is
        // newly_created and 33 is site_assessment_service.
        stmt.bindLong(1, value.getId());
        // Every string field follows this pattern. A null value goes through bindNull because
        // bindString does not accept null, and the position number must match the column's place
        // in the list.
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddedDate());
        }
        if (value.getLastModDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastModDate());
        }
        if (value.getLastModBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModBy());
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
        if (value.getPmCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPmCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getCustomerVolume() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerVolume());
        }
        if (value.getCustomerSector() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomerSector());
        }
        if (value.getCustomerSubsector() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomerSubsector());
        }
        if (value.getReportStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportStatus());
        }
        if (value.getCustomerLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerLogo());
        }
        if (value.getCustomerPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerPhoto());
        }
        if (value.getCustomerDisplayName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerDisplayName());
        }
        if (value.getReportCreationTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportCreationTime());
        }
        // The sync flag and the newly-created flag are bound with bindLong and have no null
        // branch, so they are always stored as numbers. markSynced later sets the first one to 1,
        // and getAllByGroup selects rows where it is 0.
        stmt.bindLong(19, value.getIsSyncToServer());
        stmt.bindLong(20, value.getNewlyCreated());
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastModifiedDate());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDsrName());
        }
        if (value.getSectorSegment() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSectorSegment());
        }
        if (value.getPmSectorSegment() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPmSectorSegment());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDistributorName());
        }
        if (value.getSaHsse() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSaHsse());
        }
        if (value.getSiteAssessment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSiteAssessment());
        }
        if (value.getSaTco() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSaTco());
        }
        if (value.getDistributorLogo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDistributorLogo());
        }
        if (value.getDistributorProfile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDistributorProfile());
        }
        // Position 33 must match the 33rd column named in createQuery(). A new field needs a new
        // column name, a new placeholder and a new position after this one.
        if (value.getSiteAssessmentService() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSiteAssessmentService());
        }
      }
    };
    // handle(entity) on this adapter binds through bind() below and runs the UPDATE once. OR ABORT
    // means a constraint violation stops this statement with an error and undoes its change.
    this.__updateAdapterOfCustomerReport = new EntityDeletionOrUpdateAdapter<CustomerReport>(__db) {
      @Override
      public String createQuery() {
        // The 33 SET placeholders are followed by a 34th for the WHERE clause. bind() below fills
        // positions 1 to 33 in the same order as the insert, then position 34 with the id.
        return "UPDATE OR ABORT `priromex_siteasessment` SET `id` = ?,`status` = ?,`added_by` = ?,`added_date` = ?,`last_mod_date` = ?,`last_mod_by` = ?,`country_id` = ?,`country_name` = ?,`pm_customer_id` = ?,`customer_name` = ?,`customer_volume` = ?,`customer_sector` = ?,`customer_subsector` = ?,`report_status` = ?,`customer_logo` = ?,`customer_photo` = ?,`customer_display_name` = ?,`report_creation_time` = ?,`is_sync_to_server` = ?,`newly_created` = ?,`last_modified_by` = ?,`last_modified_date` = ?,`dsr_name` = ?,`sector_segment` = ?,`pm_sector_segment` = ?,`distributor_id` = ?,`distributor_name` = ?,`sa_hsse` = ?,`site_assessment` = ?,`sa_tco` = ?,`distributor_logo` = ?,`distributor_profile` = ?,`site_assessment_service` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerReport value) {
        // Position 1 writes the id back into the id column. Because the WHERE clause gets the same
        // value, the row keeps its id: an object with id 12 binds 12 at both 1 and 34. Only
        // markSynced changes a row's id.
        stmt.bindLong(1, value.getId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddedDate());
        }
        if (value.getLastModDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastModDate());
        }
        if (value.getLastModBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModBy());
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
        if (value.getPmCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPmCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getCustomerVolume() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerVolume());
        }
        if (value.getCustomerSector() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomerSector());
        }
        if (value.getCustomerSubsector() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomerSubsector());
        }
        if (value.getReportStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportStatus());
        }
        if (value.getCustomerLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomerLogo());
        }
        if (value.getCustomerPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerPhoto());
        }
        if (value.getCustomerDisplayName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerDisplayName());
        }
        if (value.getReportCreationTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReportCreationTime());
        }
        // The flags are taken from the object as it stands, not from the current row. Whatever
        // sync flag the caller's object holds is what the row ends up with.
        stmt.bindLong(19, value.getIsSyncToServer());
        stmt.bindLong(20, value.getNewlyCreated());
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastModifiedDate());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDsrName());
        }
        if (value.getSectorSegment() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSectorSegment());
        }
        if (value.getPmSectorSegment() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPmSectorSegment());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDistributorName());
        }
        if (value.getSaHsse() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSaHsse());
        }
        if (value.getSiteAssessment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSiteAssessment());
        }
        if (value.getSaTco() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSaTco());
        }
        if (value.getDistributorLogo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDistributorLogo());
        }
        if (value.getDistributorProfile() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDistributorProfile());
        }
        if (value.getSiteAssessmentService() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSiteAssessmentService());
        }
        // The WHERE value. If no row has this id, the UPDATE matches nothing: no row is added and
        // no error is raised.
        stmt.bindLong(34, value.getId());
      }
    };
    // Removes the single row with the given id; used by delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only this table is touched. Rows in other tables that point at the same id through sa_id
        // stay where they are.
        final String _query = "delete from priromex_siteasessment where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id written into the row and the second is the id that
        // picks the row. The flag is fixed at 1 in the SQL text. For example, oldId "-4" and newId
        // "27" turn row -4 into row 27 with is_sync_to_server = 1.
        final String _query = "update priromex_siteasessment set is_sync_to_server = 1, id = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByPair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on pm_customer_id, not on id, so every row sharing the old value changes at
        // once. Three rows holding "P1" all become "P9" in one statement.
        final String _query = "update priromex_siteasessment set pm_customer_id = ?  where pm_customer_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of this table is removed, whatever its status or sync
        // flag. The other tables read by the exists checks are left untouched.
        final String _query = "Delete from priromex_siteasessment";
        return _query;
      }
    };
  }

  /**
   * Writes one object with the id it carries, since id is always bound as a value and never left
   * for SQLite to choose. If the write throws, the transaction ends without being marked
   * successful.
   */
  @Override
  public void insert(final CustomerReport customerReport) {
    // __db.setTransactionSuccessful() is reached only when the write returns normally. __db.endTransaction() runs afterwards in every
    // case, including when the write throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerReport.insert(customerReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData of the rows whose status is 'A', newest added_date first. The query is built
   * once per call and reused for every recompute. Its pooled statement is handed back only when
   * the computing object is finalized.
   */
  @Override
  public LiveData<List<CustomerReport>> observeAll() {
    // Status is compared with the literal 'A', so any other value, or NULL, is left out.
    // added_date is ordered as stored, so text values sort by character, not by any date meaning.
    final String _sql = "select * from priromex_siteasessment  where status = 'A' order by added_date desc";
    // No arguments are bound, so the same statement can run again unchanged on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on the query executor when the LiveData becomes active and
    // again after each invalidate(), then posts the result to observers.
    return new ComputableLiveData<List<CustomerReport>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly. This reference keeps
      // it alive for as long as the computing object lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustomerReport> compute() {
        // The null check keeps one observer per returned LiveData, however many times compute() runs.
        // The observer names only priromex_siteasessment, so writes to the other tables used in this
        // class are not part of what it watches.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("priromex_siteasessment") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the data stale and schedules compute() again. Any insert,
              // update or delete that changes this table therefore yields a fresh list.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive. Once
          // nothing else refers to it, the observer can be collected and stops firing.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread that called compute(), not on the thread that called
        // observeAll.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws when a name is missing. A table without one of these 33
          // columns fails here, before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
          final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
          final int _cursorIndexOfLastModDate = _cursor.getColumnIndexOrThrow("last_mod_date");
          final int _cursorIndexOfLastModBy = _cursor.getColumnIndexOrThrow("last_mod_by");
          final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
          final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
          final int _cursorIndexOfPmCustomerId = _cursor.getColumnIndexOrThrow("pm_customer_id");
          final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
          final int _cursorIndexOfCustomerVolume = _cursor.getColumnIndexOrThrow("customer_volume");
          final int _cursorIndexOfCustomerSector = _cursor.getColumnIndexOrThrow("customer_sector");
          final int _cursorIndexOfCustomerSubsector = _cursor.getColumnIndexOrThrow("customer_subsector");
          final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("report_status");
          final int _cursorIndexOfCustomerLogo = _cursor.getColumnIndexOrThrow("customer_logo");
          final int _cursorIndexOfCustomerPhoto = _cursor.getColumnIndexOrThrow("customer_photo");
          final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customer_display_name");
          final int _cursorIndexOfReportCreationTime = _cursor.getColumnIndexOrThrow("report_creation_time");
          final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
          final int _cursorIndexOfNewlyCreated = _cursor.getColumnIndexOrThrow("newly_created");
          final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
          final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
          final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
          final int _cursorIndexOfSectorSegment = _cursor.getColumnIndexOrThrow("sector_segment");
          final int _cursorIndexOfPmSectorSegment = _cursor.getColumnIndexOrThrow("pm_sector_segment");
          final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
          final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
          final int _cursorIndexOfSaHsse = _cursor.getColumnIndexOrThrow("sa_hsse");
          final int _cursorIndexOfSiteAssessment = _cursor.getColumnIndexOrThrow("site_assessment");
          final int _cursorIndexOfSaTco = _cursor.getColumnIndexOrThrow("sa_tco");
          final int _cursorIndexOfDistributorLogo = _cursor.getColumnIndexOrThrow("distributor_logo");
          final int _cursorIndexOfDistributorProfile = _cursor.getColumnIndexOrThrow("distributor_profile");
          final int _cursorIndexOfSiteAssessmentService = _cursor.getColumnIndexOrThrow("site_assessment_service");
          // Sized from the row count so the list does not regrow as rows are added. With no
          // matching rows the emitted list is empty, not null.
          final List<CustomerReport> _result = new ArrayList<CustomerReport>(_cursor.getCount());
          // Columns are read by the indexes looked up above, so only the column names matter, not
          // their order in the table.
          while(_cursor.moveToNext()) {
            final CustomerReport _item;
            // Each pass builds a new object, and each recompute builds a new list, so objects from
            // an earlier emission are never changed afterwards.
            _item = new CustomerReport();
            final int _tmpId;
            // id and the two flags are read with getInt and the other 30 fields with getString,
            // matching the setter types.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpAddedBy;
            _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            _item.setAddedBy(_tmpAddedBy);
            final String _tmpAddedDate;
            _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
            _item.setAddedDate(_tmpAddedDate);
            final String _tmpLastModDate;
            _tmpLastModDate = _cursor.getString(_cursorIndexOfLastModDate);
            _item.setLastModDate(_tmpLastModDate);
            final String _tmpLastModBy;
            _tmpLastModBy = _cursor.getString(_cursorIndexOfLastModBy);
            _item.setLastModBy(_tmpLastModBy);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            _item.setCountryId(_tmpCountryId);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _item.setCountryName(_tmpCountryName);
            final String _tmpPmCustomerId;
            _tmpPmCustomerId = _cursor.getString(_cursorIndexOfPmCustomerId);
            _item.setPmCustomerId(_tmpPmCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpCustomerVolume;
            _tmpCustomerVolume = _cursor.getString(_cursorIndexOfCustomerVolume);
            _item.setCustomerVolume(_tmpCustomerVolume);
            final String _tmpCustomerSector;
            _tmpCustomerSector = _cursor.getString(_cursorIndexOfCustomerSector);
            _item.setCustomerSector(_tmpCustomerSector);
            final String _tmpCustomerSubsector;
            _tmpCustomerSubsector = _cursor.getString(_cursorIndexOfCustomerSubsector);
            _item.setCustomerSubsector(_tmpCustomerSubsector);
            final String _tmpReportStatus;
            _tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
            _item.setReportStatus(_tmpReportStatus);
            final String _tmpCustomerLogo;
            _tmpCustomerLogo = _cursor.getString(_cursorIndexOfCustomerLogo);
            _item.setCustomerLogo(_tmpCustomerLogo);
            final String _tmpCustomerPhoto;
            _tmpCustomerPhoto = _cursor.getString(_cursorIndexOfCustomerPhoto);
            _item.setCustomerPhoto(_tmpCustomerPhoto);
            final String _tmpCustomerDisplayName;
            _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
            _item.setCustomerDisplayName(_tmpCustomerDisplayName);
            final String _tmpReportCreationTime;
            _tmpReportCreationTime = _cursor.getString(_cursorIndexOfReportCreationTime);
            _item.setReportCreationTime(_tmpReportCreationTime);
            final int _tmpIsSyncToServer;
            _tmpIsSyncToServer = _cursor.getInt(_cursorIndexOfIsSyncToServer);
            _item.setIsSyncToServer(_tmpIsSyncToServer);
            final int _tmpNewlyCreated;
            _tmpNewlyCreated = _cursor.getInt(_cursorIndexOfNewlyCreated);
            _item.setNewlyCreated(_tmpNewlyCreated);
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            _item.setLastModifiedDate(_tmpLastModifiedDate);
            final String _tmpDsrName;
            _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
            _item.setDsrName(_tmpDsrName);
            final String _tmpSectorSegment;
            _tmpSectorSegment = _cursor.getString(_cursorIndexOfSectorSegment);
            _item.setSectorSegment(_tmpSectorSegment);
            final String _tmpPmSectorSegment;
            _tmpPmSectorSegment = _cursor.getString(_cursorIndexOfPmSectorSegment);
            _item.setPmSectorSegment(_tmpPmSectorSegment);
            final String _tmpDistributorId;
            _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
            _item.setDistributorId(_tmpDistributorId);
            final String _tmpDistributorName;
            _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
            _item.setDistributorName(_tmpDistributorName);
            final String _tmpSaHsse;
            _tmpSaHsse = _cursor.getString(_cursorIndexOfSaHsse);
            _item.setSaHsse(_tmpSaHsse);
            final String _tmpSiteAssessment;
            _tmpSiteAssessment = _cursor.getString(_cursorIndexOfSiteAssessment);
            _item.setSiteAssessment(_tmpSiteAssessment);
            final String _tmpSaTco;
            _tmpSaTco = _cursor.getString(_cursorIndexOfSaTco);
            _item.setSaTco(_tmpSaTco);
            final String _tmpDistributorLogo;
            _tmpDistributorLogo = _cursor.getString(_cursorIndexOfDistributorLogo);
            _item.setDistributorLogo(_tmpDistributorLogo);
            final String _tmpDistributorProfile;
            _tmpDistributorProfile = _cursor.getString(_cursorIndexOfDistributorProfile);
            _item.setDistributorProfile(_tmpDistributorProfile);
            final String _tmpSiteAssessmentService;
            _tmpSiteAssessmentService = _cursor.getString(_cursorIndexOfSiteAssessmentService);
            _item.setSiteAssessmentService(_tmpSiteAssessmentService);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws. The statement
          // itself is kept for the next compute().
          _cursor.close();
        }
      }

      // The pooled query is released only here, when the computing object is collected, because
      // compute() may run many times on the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the row with this id, or null when there is none. Unlike observeAll, it runs on the
   * calling thread, returns once and does not watch the table.
   */
  @Override
  public CustomerReport getById(final int id) {
    final String _sql = "select * from priromex_siteasessment where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. With id 12 the query selects where id = 12.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same lookups as observeAll. A missing column throws here even when no row has the id.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfLastModDate = _cursor.getColumnIndexOrThrow("last_mod_date");
      final int _cursorIndexOfLastModBy = _cursor.getColumnIndexOrThrow("last_mod_by");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfPmCustomerId = _cursor.getColumnIndexOrThrow("pm_customer_id");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfCustomerVolume = _cursor.getColumnIndexOrThrow("customer_volume");
      final int _cursorIndexOfCustomerSector = _cursor.getColumnIndexOrThrow("customer_sector");
      final int _cursorIndexOfCustomerSubsector = _cursor.getColumnIndexOrThrow("customer_subsector");
      final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("report_status");
      final int _cursorIndexOfCustomerLogo = _cursor.getColumnIndexOrThrow("customer_logo");
      final int _cursorIndexOfCustomerPhoto = _cursor.getColumnIndexOrThrow("customer_photo");
      final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customer_display_name");
      final int _cursorIndexOfReportCreationTime = _cursor.getColumnIndexOrThrow("report_creation_time");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfNewlyCreated = _cursor.getColumnIndexOrThrow("newly_created");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfSectorSegment = _cursor.getColumnIndexOrThrow("sector_segment");
      final int _cursorIndexOfPmSectorSegment = _cursor.getColumnIndexOrThrow("pm_sector_segment");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfSaHsse = _cursor.getColumnIndexOrThrow("sa_hsse");
      final int _cursorIndexOfSiteAssessment = _cursor.getColumnIndexOrThrow("site_assessment");
      final int _cursorIndexOfSaTco = _cursor.getColumnIndexOrThrow("sa_tco");
      final int _cursorIndexOfDistributorLogo = _cursor.getColumnIndexOrThrow("distributor_logo");
      final int _cursorIndexOfDistributorProfile = _cursor.getColumnIndexOrThrow("distributor_profile");
      final int _cursorIndexOfSiteAssessmentService = _cursor.getColumnIndexOrThrow("site_assessment_service");
      final CustomerReport _result;
      // Only the first row is read; any further rows with the same id would not be turned into
      // objects.
      if(_cursor.moveToFirst()) {
        _result = new CustomerReport();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _result.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.setAddedDate(_tmpAddedDate);
        final String _tmpLastModDate;
        _tmpLastModDate = _cursor.getString(_cursorIndexOfLastModDate);
        _result.setLastModDate(_tmpLastModDate);
        final String _tmpLastModBy;
        _tmpLastModBy = _cursor.getString(_cursorIndexOfLastModBy);
        _result.setLastModBy(_tmpLastModBy);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _result.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _result.setCountryName(_tmpCountryName);
        final String _tmpPmCustomerId;
        _tmpPmCustomerId = _cursor.getString(_cursorIndexOfPmCustomerId);
        _result.setPmCustomerId(_tmpPmCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerVolume;
        _tmpCustomerVolume = _cursor.getString(_cursorIndexOfCustomerVolume);
        _result.setCustomerVolume(_tmpCustomerVolume);
        final String _tmpCustomerSector;
        _tmpCustomerSector = _cursor.getString(_cursorIndexOfCustomerSector);
        _result.setCustomerSector(_tmpCustomerSector);
        final String _tmpCustomerSubsector;
        _tmpCustomerSubsector = _cursor.getString(_cursorIndexOfCustomerSubsector);
        _result.setCustomerSubsector(_tmpCustomerSubsector);
        final String _tmpReportStatus;
        _tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
        _result.setReportStatus(_tmpReportStatus);
        final String _tmpCustomerLogo;
        _tmpCustomerLogo = _cursor.getString(_cursorIndexOfCustomerLogo);
        _result.setCustomerLogo(_tmpCustomerLogo);
        final String _tmpCustomerPhoto;
        _tmpCustomerPhoto = _cursor.getString(_cursorIndexOfCustomerPhoto);
        _result.setCustomerPhoto(_tmpCustomerPhoto);
        final String _tmpCustomerDisplayName;
        _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
        _result.setCustomerDisplayName(_tmpCustomerDisplayName);
        final String _tmpReportCreationTime;
        _tmpReportCreationTime = _cursor.getString(_cursorIndexOfReportCreationTime);
        _result.setReportCreationTime(_tmpReportCreationTime);
        final int _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _result.setIsSyncToServer(_tmpIsSyncToServer);
        final int _tmpNewlyCreated;
        _tmpNewlyCreated = _cursor.getInt(_cursorIndexOfNewlyCreated);
        _result.setNewlyCreated(_tmpNewlyCreated);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _result.setDsrName(_tmpDsrName);
        final String _tmpSectorSegment;
        _tmpSectorSegment = _cursor.getString(_cursorIndexOfSectorSegment);
        _result.setSectorSegment(_tmpSectorSegment);
        final String _tmpPmSectorSegment;
        _tmpPmSectorSegment = _cursor.getString(_cursorIndexOfPmSectorSegment);
        _result.setPmSectorSegment(_tmpPmSectorSegment);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _result.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _result.setDistributorName(_tmpDistributorName);
        final String _tmpSaHsse;
        _tmpSaHsse = _cursor.getString(_cursorIndexOfSaHsse);
        _result.setSaHsse(_tmpSaHsse);
        final String _tmpSiteAssessment;
        _tmpSiteAssessment = _cursor.getString(_cursorIndexOfSiteAssessment);
        _result.setSiteAssessment(_tmpSiteAssessment);
        final String _tmpSaTco;
        _tmpSaTco = _cursor.getString(_cursorIndexOfSaTco);
        _result.setSaTco(_tmpSaTco);
        final String _tmpDistributorLogo;
        _tmpDistributorLogo = _cursor.getString(_cursorIndexOfDistributorLogo);
        _result.setDistributorLogo(_tmpDistributorLogo);
        final String _tmpDistributorProfile;
        _tmpDistributorProfile = _cursor.getString(_cursorIndexOfDistributorProfile);
        _result.setDistributorProfile(_tmpDistributorProfile);
        final String _tmpSiteAssessmentService;
        _tmpSiteAssessmentService = _cursor.getString(_cursorIndexOfSiteAssessmentService);
        _result.setSiteAssessmentService(_tmpSiteAssessmentService);
      } else {
        // An absent id gives null rather than an empty object, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled statement released, whether the read succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses only customerReport.getId(). A null argument fails at that call, after the transaction
   * has begun; the finally block still ends the transaction and releases the statement.
   */
  @Override
  public void delete(final CustomerReport customerReport) {
    // Acquired before the transaction starts and released after it ends, so the statement goes
    // back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, customerReport.getId());
      // The returned row count is not used, so deleting an id that is absent is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The arguments come as (newId, oldId), the reverse of updateByPair's (old, new). Both are bound
   * as strings even though the other methods bind id as a number.
   */
  @Override
  public void markSynced(String newId, String oldId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newId fills the first placeholder (the new id) and oldId the second (the row to match). A null
      // oldId matches nothing, since id = NULL is never true in SQL, so no row changes.
      if (newId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newId);
      }
      // The second placeholder, the WHERE value, comes from oldId.
      _argIndex = 2;
      if (oldId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldId);
      }
      // If no row has oldId, nothing changes and no error is raised, since the count is not
      // checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  /**
   * Parameters come as (old, new), but the new value is bound first because the SET placeholder
   * comes before the WHERE placeholder in the SQL.
   */
  @Override
  public void updateByPair(String oldPmCustomerId, String newPmCustomerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByPair.acquire();
    __db.beginTransaction();
    try {
      // The second argument is the new value, the first one selects the rows.
      int _argIndex = 1;
      // A null newPmCustomerId writes NULL into every matching row.
      if (newPmCustomerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newPmCustomerId);
      }
      _argIndex = 2;
      // A null oldPmCustomerId compares as NULL and matches no row, so the call then changes nothing.
      if (oldPmCustomerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldPmCustomerId);
      }
      // The number of rows changed is not returned, so a caller cannot tell whether any row held
      // the old value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByPair.release(_stmt);
    }
  }

  /**
   * Runs the delete with no WHERE clause inside its own transaction; rows come back only through
   * later inserts.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The table changes, so LiveData from observeAll recomputes and delivers an empty list once
      // the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the ids of all rows whose id is above zero, joined into one comma-separated string.
   * Rows 3, 8 and 12 give "3,8,12"; group_concat promises no order.
   */
  @Override
  public String getTableName() {
    // id > 0 leaves out rows whose id is zero or negative. With no such rows the aggregate still
    // returns one row, and its value is NULL.
    final String _sql = "select group_concat(id) as id from priromex_siteasessment where id > 0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, the concatenated ids.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns true when, for the given id, any of five tables still holds unsynced data. That means
   * this table's row with that id, or rows in the equipment details, application, notes or photo
   * upload tables whose sa_id equals it.
   */
  @Override
  public boolean existsByName(String id) {
    // Each subquery yields one count row, and the five are cross-joined into one row whose single
    // column is their sum. One unsynced report plus two unsynced photos gives 3, so the result is
    // true. The notes table is checked through sync_to_server rather than is_sync_to_server, and
    // each flag is compared with the text '0'.
    final String _sql = "select  (count1+count2+count3+count4+count5) as locaData from ((select count(*) as count1 from priromex_siteasessment where is_sync_to_server ='0' and id = ?) ),(select count(*) as count2 from priromex_equipment_details  where is_sync_to_server ='0' and sa_id = ?)     ,(select count(*) as count3 from priromex_application_masteer  where is_sync_to_server ='0' and sa_id = ?)    ,(select count(*) as count4 from priromex_site_assessment_notes  where sync_to_server ='0' and sa_id = ?) ,(select count(*) as count5 from priromex_site_photo_upload  where is_sync_to_server ='0' and sa_id = ?) t";
    // Five arguments, one per subquery placeholder, all bound to the same id. This number and the
    // placeholders in the SQL must change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null id binds NULL everywhere, so no comparison holds, every count is 0 and the method
    // returns false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 5;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An aggregate without GROUP BY returns a row, so moveToFirst normally succeeds. Any sum
      // above zero gives true.
      if(_cursor.moveToFirst()) {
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
   * Returns true when, for the given id, any of these holds: this table has a row whose sync flag
   * is not '0' and whose display name, sector and subsector are not empty; the equipment details
   * table has such rows with non_selection_reason 'yes'; or the application table has such rows
   * with selection_status 'yes'.
   */
  @Override
  public boolean existsByKey(String id) {
    // != '' also rejects NULL, because a comparison with NULL is never true, so a report with a
    // NULL sector counts 0 just like one with an empty sector. A report counting 0 plus two
    // matching equipment rows gives 2, so the result is true.
    final String _sql = "select  (count1+count2+count3) as locaData from ((select count(*) as count1 from priromex_siteasessment where customer_display_name != '' and is_sync_to_server !='0' and customer_sector !='' and customer_subsector !='' and id =?) ),(select count(*) as count2 from priromex_equipment_details  where  is_sync_to_server !='0' and non_selection_reason ='yes' and sa_id = ?)     ,(select count(*) as count3 from priromex_application_masteer  where is_sync_to_server !='0' and selection_status ='yes' and sa_id = ?) t";
    // Three arguments match three placeholders, all bound to the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null id makes every comparison fail, every count 0 and the result false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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
   * Returns the rows with this id whose sync flag is 0. The list is empty when the row is missing
   * or already flagged, for example after markSynced set the flag to 1.
   */
  @Override
  public List<CustomerReport> getAllByGroup(int id) {
    // Unlike the exists checks, the flag here is compared with the number 0, not the text '0'.
    final String _sql = "select * from priromex_siteasessment where  id =? and  is_sync_to_server = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs on the calling thread and is not watched for changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfLastModDate = _cursor.getColumnIndexOrThrow("last_mod_date");
      final int _cursorIndexOfLastModBy = _cursor.getColumnIndexOrThrow("last_mod_by");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
      final int _cursorIndexOfPmCustomerId = _cursor.getColumnIndexOrThrow("pm_customer_id");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfCustomerVolume = _cursor.getColumnIndexOrThrow("customer_volume");
      final int _cursorIndexOfCustomerSector = _cursor.getColumnIndexOrThrow("customer_sector");
      final int _cursorIndexOfCustomerSubsector = _cursor.getColumnIndexOrThrow("customer_subsector");
      final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("report_status");
      final int _cursorIndexOfCustomerLogo = _cursor.getColumnIndexOrThrow("customer_logo");
      final int _cursorIndexOfCustomerPhoto = _cursor.getColumnIndexOrThrow("customer_photo");
      final int _cursorIndexOfCustomerDisplayName = _cursor.getColumnIndexOrThrow("customer_display_name");
      final int _cursorIndexOfReportCreationTime = _cursor.getColumnIndexOrThrow("report_creation_time");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfNewlyCreated = _cursor.getColumnIndexOrThrow("newly_created");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfSectorSegment = _cursor.getColumnIndexOrThrow("sector_segment");
      final int _cursorIndexOfPmSectorSegment = _cursor.getColumnIndexOrThrow("pm_sector_segment");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfSaHsse = _cursor.getColumnIndexOrThrow("sa_hsse");
      final int _cursorIndexOfSiteAssessment = _cursor.getColumnIndexOrThrow("site_assessment");
      final int _cursorIndexOfSaTco = _cursor.getColumnIndexOrThrow("sa_tco");
      final int _cursorIndexOfDistributorLogo = _cursor.getColumnIndexOrThrow("distributor_logo");
      final int _cursorIndexOfDistributorProfile = _cursor.getColumnIndexOrThrow("distributor_profile");
      final int _cursorIndexOfSiteAssessmentService = _cursor.getColumnIndexOrThrow("site_assessment_service");
      // Sized from the row count. No match yields an empty list, never null.
      final List<CustomerReport> _result = new ArrayList<CustomerReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerReport _item;
        _item = new CustomerReport();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpLastModDate;
        _tmpLastModDate = _cursor.getString(_cursorIndexOfLastModDate);
        _item.setLastModDate(_tmpLastModDate);
        final String _tmpLastModBy;
        _tmpLastModBy = _cursor.getString(_cursorIndexOfLastModBy);
        _item.setLastModBy(_tmpLastModBy);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpPmCustomerId;
        _tmpPmCustomerId = _cursor.getString(_cursorIndexOfPmCustomerId);
        _item.setPmCustomerId(_tmpPmCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerVolume;
        _tmpCustomerVolume = _cursor.getString(_cursorIndexOfCustomerVolume);
        _item.setCustomerVolume(_tmpCustomerVolume);
        final String _tmpCustomerSector;
        _tmpCustomerSector = _cursor.getString(_cursorIndexOfCustomerSector);
        _item.setCustomerSector(_tmpCustomerSector);
        final String _tmpCustomerSubsector;
        _tmpCustomerSubsector = _cursor.getString(_cursorIndexOfCustomerSubsector);
        _item.setCustomerSubsector(_tmpCustomerSubsector);
        final String _tmpReportStatus;
        _tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
        _item.setReportStatus(_tmpReportStatus);
        final String _tmpCustomerLogo;
        _tmpCustomerLogo = _cursor.getString(_cursorIndexOfCustomerLogo);
        _item.setCustomerLogo(_tmpCustomerLogo);
        final String _tmpCustomerPhoto;
        _tmpCustomerPhoto = _cursor.getString(_cursorIndexOfCustomerPhoto);
        _item.setCustomerPhoto(_tmpCustomerPhoto);
        final String _tmpCustomerDisplayName;
        _tmpCustomerDisplayName = _cursor.getString(_cursorIndexOfCustomerDisplayName);
        _item.setCustomerDisplayName(_tmpCustomerDisplayName);
        final String _tmpReportCreationTime;
        _tmpReportCreationTime = _cursor.getString(_cursorIndexOfReportCreationTime);
        _item.setReportCreationTime(_tmpReportCreationTime);
        final int _tmpIsSyncToServer;
        _tmpIsSyncToServer = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSyncToServer);
        final int _tmpNewlyCreated;
        _tmpNewlyCreated = _cursor.getInt(_cursorIndexOfNewlyCreated);
        _item.setNewlyCreated(_tmpNewlyCreated);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final String _tmpDsrName;
        _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpDsrName);
        final String _tmpSectorSegment;
        _tmpSectorSegment = _cursor.getString(_cursorIndexOfSectorSegment);
        _item.setSectorSegment(_tmpSectorSegment);
        final String _tmpPmSectorSegment;
        _tmpPmSectorSegment = _cursor.getString(_cursorIndexOfPmSectorSegment);
        _item.setPmSectorSegment(_tmpPmSectorSegment);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpSaHsse;
        _tmpSaHsse = _cursor.getString(_cursorIndexOfSaHsse);
        _item.setSaHsse(_tmpSaHsse);
        final String _tmpSiteAssessment;
        _tmpSiteAssessment = _cursor.getString(_cursorIndexOfSiteAssessment);
        _item.setSiteAssessment(_tmpSiteAssessment);
        final String _tmpSaTco;
        _tmpSaTco = _cursor.getString(_cursorIndexOfSaTco);
        _item.setSaTco(_tmpSaTco);
        final String _tmpDistributorLogo;
        _tmpDistributorLogo = _cursor.getString(_cursorIndexOfDistributorLogo);
        _item.setDistributorLogo(_tmpDistributorLogo);
        final String _tmpDistributorProfile;
        _tmpDistributorProfile = _cursor.getString(_cursorIndexOfDistributorProfile);
        _item.setDistributorProfile(_tmpDistributorProfile);
        final String _tmpSiteAssessmentService;
        _tmpSiteAssessmentService = _cursor.getString(_cursorIndexOfSiteAssessmentService);
        _item.setSiteAssessmentService(_tmpSiteAssessmentService);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are given back, whether or not mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the list in order inside one transaction. If id is a unique key, a later element whose
   * id was already written replaces the earlier row, so the last one wins. A null list fails
   * inside the try, and the transaction still ends.
   */
  @Override
  public void insertAll(final ArrayList<CustomerReport> list) {
    __db.beginTransaction();
    try {
      // The whole list runs inside one beginTransaction()/endTransaction() pair, unlike calling insert once per element. If
      // any element throws, __db.setTransactionSuccessful() is not reached for any of them.
      __insertionAdapterOfCustomerReport.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id matches the object's, through the update adapter, in its own
   * transaction. Unlike insert, a missing row is not created.
   */
  @Override
  public void update(final CustomerReport customerReport) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. Discarding it means callers cannot tell an id
      // that missed from one that matched.
      __updateAdapterOfCustomerReport.handle(customerReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
