/*
 * Stores and edits site-assessment notes through one RoomDatabase handle: two insert paths, a
 * full-row update, four shared statements that change the sync flag, id, sa_id and distributor
 * fields, and two reads keyed by sa_id. Every write runs inside its own begin,
 * setTransactionSuccessful, end sequence, so a write that throws is rolled back and leaves no
 * partial change. The shared statements are reused between calls through acquire and release in
 * run, which binds string arguments by position and reports the changed-row count. The two reads
 * go through query, which binds the integer sa_id and maps each cursor row back into a
 * SiteAssessmentNote by column name.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.SiteAssessmentNote;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for priromex_site_assessment_notes, carrying out the queries SiteAssessmentNoteDao
 * declares. Every write runs in its own transaction.
 */
public final class SiteAssessmentNoteDaoImpl implements SiteAssessmentNoteDao {
  /**
   * Every adapter and shared statement below is built on this database, and every transaction in
   * this class opens and closes on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a note that collides with an existing row on a unique key
   * replaces that row instead of raising an error.
   */
  private final EntityInsertionAdapter<SiteAssessmentNote> __insertionAdapterOfSiteAssessmentNote;

  /**
   * Rewrites all 13 columns of the row whose id equals the note's id; OR ABORT makes a constraint
   * failure stop the statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<SiteAssessmentNote> __updateAdapterOfSiteAssessmentNote;

  /**
   * In one statement, marks a row as sent by setting sync_to_server to 1 and gives it a new id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

  /**
   * Sets the distributor id and name on every note of one sa_id and clears sync_to_server back to
   * 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFields;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Moves every note from one sa_id to another and clears their sync flag to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSaId;

  public SiteAssessmentNoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteAssessmentNote = new EntityInsertionAdapter<SiteAssessmentNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `priromex_site_assessment_notes`(`id`,`sa_id`,`customer_id`,`use_in_reports`,`title`,`remarks`,`sync_to_server`,`distributor_id`,`distributor_name`,`added_by`,`added_date`,`status`,`dsr_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteAssessmentNote value) {
        // Positions follow the column list in createQuery: 1 id, 2 to 6 sa_id through remarks, 7
        // sync_to_server, 8 to 13 distributor_id through dsr_name; each string getter that returns
        // null is bound as NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getSaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getUseInReports() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUseInReports());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
        }
        // The sync flag is bound straight as a number with no null branch, matching column 7,
        // sync_to_server.
        stmt.bindLong(7, value.getIsSyncToServer());
        if (value.getDistributorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistributorName());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDsrName());
        }
      }
    };
    this.__updateAdapterOfSiteAssessmentNote = new EntityDeletionOrUpdateAdapter<SiteAssessmentNote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_site_assessment_notes` SET `id` = ?,`sa_id` = ?,`customer_id` = ?,`use_in_reports` = ?,`title` = ?,`remarks` = ?,`sync_to_server` = ?,`distributor_id` = ?,`distributor_name` = ?,`added_by` = ?,`added_date` = ?,`status` = ?,`dsr_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteAssessmentNote value) {
        // Same 13 bindings in the same order as the insert, so the SET list receives the note's
        // current values, its own id included, which leaves the id unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getSaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getUseInReports() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUseInReports());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
        }
        stmt.bindLong(7, value.getIsSyncToServer());
        if (value.getDistributorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistributorName());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDsrName());
        }
        // Position 14 fills WHERE id = ?, so the row is found by the note's id; when no row has
        // that id the update changes nothing.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update priromex_site_assessment_notes set  sync_to_server = 1 ,id =? where id =? ";
      }
    };
    this.__preparedStmtOfUpdateFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update priromex_site_assessment_notes set sync_to_server = 0 , distributor_id = ? , distributor_name = ? where sa_id =?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_site_assessment_notes";
      }
    };
    this.__preparedStmtOfUpdateSaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update priromex_site_assessment_notes  set sa_id =? , sync_to_server = 0   where  sa_id= ?";
      }
    };
  }

  @Override
  public List<SiteAssessmentNote> findByLeadId(final int saId) {
    // Only notes of this sa_id whose sync_to_server is still 0; updateFlag sets it to 1, while
    // updateFields and updateSaId put it back to 0.
    return query("select * from priromex_site_assessment_notes where sa_id =? and sync_to_server = 0", saId);
  }

  @Override
  public void insert(final SiteAssessmentNote note) {
    __db.beginTransaction();
    try {
      // A single note still gets its own transaction, so it commits or rolls back on its own.
      __insertionAdapterOfSiteAssessmentNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<SiteAssessmentNote> site) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written.
      __insertionAdapterOfSiteAssessmentNote.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SiteAssessmentNote> findPending(final int saId) {
    // Notes of this sa_id whose status is 'A', whatever their sync flag.
    return query("select * from priromex_site_assessment_notes where sa_id =? and status = 'A'", saId);
  }

  @Override
  public void updateFlag(final String newId, final String id) {
    // newId fills the SET id and id the WHERE; for example updateFlag("57", "12") turns the row
    // with id 12 into a row with id 57 and sync_to_server 1.
    run(__preparedStmtOfUpdateFlag, newId, id);
  }

  @Override
  public void updateFields(final String distributorId, final String distributorName, final String saId) {
    run(__preparedStmtOfUpdateFields, distributorId, distributorName, saId);
  }

  @Override
  public void update(final SiteAssessmentNote note) {
    __db.beginTransaction();
    try {
      // handle binds the note and runs the UPDATE; the number of rows it changed is not passed
      // back to the caller.
      __updateAdapterOfSiteAssessmentNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // No arguments, so run binds nothing and every row of the notes table is deleted.
    run(__preparedStmtOfDeleteAll);
  }

  @Override
  public int updateSaId(final String newId, final String oldId) {
    // Returns how many notes moved to newId; 0 when no note carried oldId.
    return run(__preparedStmtOfUpdateSaId, newId, oldId);
  }

  /**
   * Binds the values in order, a null as NULL, and runs the shared statement in a transaction.
   * Returns the number of rows changed.
   */
  private int run(SharedSQLiteStatement shared, String... args) {
    // The statement is taken before the transaction begins and, in finally, released after it
    // ends, so the next caller can reuse it even when execution throws.
    final SupportSQLiteStatement _stmt = shared.acquire();
    __db.beginTransaction();
    try {
      // Argument i goes to placeholder i + 1; updateFields("D1", "North", "9") binds 1 D1, 2
      // North, 3 9. A null is bound as NULL, and a NULL in a WHERE equality matches no row.
      for (int _i = 0; _i < args.length; _i++) {
        if (args[_i] == null) {
          _stmt.bindNull(_i + 1);
        } else {
          _stmt.bindString(_i + 1, args[_i]);
        }
      }
      // executeUpdateDelete reports how many rows the statement changed, which becomes the return
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  private List<SiteAssessmentNote> query(String _sql, int saId) {
    // Both callers pass SQL with exactly one placeholder, so the pooled query is sized 1 and saId
    // is bound there as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized from the cursor's count; an sa_id with no matching notes gives an empty list.
      final List<SiteAssessmentNote> _result = new ArrayList<SiteAssessmentNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SiteAssessmentNote _item = new SiteAssessmentNote();
        // Columns are looked up by name on each row; getColumnIndexOrThrow throws if a column is
        // missing from the result.
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setSaId(_cursor.getString(_cursor.getColumnIndexOrThrow("sa_id")));
        _item.setCustomerId(_cursor.getString(_cursor.getColumnIndexOrThrow("customer_id")));
        _item.setUseInReports(_cursor.getString(_cursor.getColumnIndexOrThrow("use_in_reports")));
        _item.setTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("title")));
        _item.setRemarks(_cursor.getString(_cursor.getColumnIndexOrThrow("remarks")));
        _item.setIsSyncToServer(_cursor.getInt(_cursor.getColumnIndexOrThrow("sync_to_server")));
        _item.setDistributorId(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_id")));
        _item.setDistributorName(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_name")));
        _item.setAddedBy(_cursor.getString(_cursor.getColumnIndexOrThrow("added_by")));
        _item.setAddedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("added_date")));
        _item.setStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("status")));
        _item.setDsrName(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_name")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
