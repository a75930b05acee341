/*
 * Stores and reads marketing media rows and per-file version rows in SQLite through Room. Each
 * write runs in its own transaction: insertAll writes media rows with replace-on-conflict, insert
 * adds one version row and returns its rowid, and clear empties the media table. Each read binds
 * its string arguments into a pooled query and runs it. It then maps every result column by name
 * onto a new object and closes the cursor and releases the query in a finally block. Every method
 * works through the RoomDatabase passed to the constructor and the statements prepared there.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.DetailRecord;
import app.lead.model.MaterialMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for two tables: priromex_marketing_details, which holds MaterialMedia rows, and
 * versionMaster, which holds DetailRecord rows. Every MaterialMedia column is written and read as
 * a string. Only the versionMaster id is numeric.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketingDaoImpl implements ServiceRecordDao {
  // Database that every call goes through. It opens the transactions for the three writes and runs
  // the read queries. It is supplied by the caller and held for the life of this object.
  private final RoomDatabase __db;

  // Used by insertAll. Its statement is INSERT OR REPLACE, so a media row that clashes with a
  // stored row on a uniqueness constraint takes that row's place instead of failing the batch.
  private final EntityInsertionAdapter<MaterialMedia> __insertionAdapterOfMaterialMedia;

  // Used by insert for version rows. Its statement is INSERT OR ABORT, so a clash on a constraint
  // throws and stops the write instead of replacing anything.
  private final EntityInsertionAdapter<DetailRecord> __insertionAdapterOfDetailRecord_1;

  // Shared statement behind clear. Each call must acquire it before use and release it afterwards
  // so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the SQL text and the binder for each write. No SQL runs against the tables here, so
  // constructing this object neither reads nor changes any data.
  public MarketingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialMedia = new EntityInsertionAdapter<MaterialMedia>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes each placeholder's position. The 30 question marks match the 30
        // columns in order, and bind below must fill them in exactly that order. Adding a column
        // means adding it to this list, adding one placeholder and adding one bind step at the
        // matching position.
        return "INSERT OR REPLACE INTO `priromex_marketing_details`(`localFilepath`,`english_Filepath`,`last_updated_date_time`,`updated_by`,`entered_by`,`language_code`,`local_status`,`local_file_url`,`local_file_size`,`local_file_version`,`local_file_name`,`local_file_id`,`english_status`,`english_file_url`,`english_file_size`,`english_file_version`,`english_file_name`,`english_file_id`,`display_order`,`media_type`,`media_title_id`,`media_title`,`material_name`,`material_id`,`sec_logo`,`sec_name`,`sec_id`,`id`,`sec_display_name`,`material_display_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMedia value) {
        // bindString does not accept null, so each getter is checked first and a SQL NULL is bound
        // in its place. A missing field is therefore stored as NULL in its column.
        if (value.getCachedLabel() == null) {
          stmt.bindNull(1);
        } else {
          // Position 1 is the localFilepath column, so the cached label ends up there, and
          // position 2, english_Filepath, takes the cached path. The readers below map those two
          // columns back onto the same two fields.
          stmt.bindString(1, value.getCachedLabel());
        }
        if (value.getCachedPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCachedPath());
        }
        // Timestamp, author and language values go in as the text the caller set. There is no
        // parsing or formatting, so whatever format the caller uses is what the later reads
        // return.
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedBy());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnteredBy());
        }
        // language_code is one of the two filter columns in findByPair and find and the only
        // filter in findAll. A row stored with NULL here can't be matched by any of them, because
        // equality with NULL is never true in SQL.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getLocalStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalStatus());
        }
        if (value.getLocalFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalFileUrl());
        }
        // File sizes and versions are bound with bindString like every other media field, so the
        // caller's text is passed through without any numeric conversion.
        if (value.getLocalFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalFileSize());
        }
        if (value.getLocalFileVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalFileVersion());
        }
        if (value.getLocalFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalFileName());
        }
        if (value.getLocalFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalFileId());
        }
        if (value.getEnglishStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnglishStatus());
        }
        if (value.getEnglishFileUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnglishFileUrl());
        }
        if (value.getEnglishFileSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnglishFileSize());
        }
        if (value.getEnglishFileVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnglishFileVersion());
        }
        if (value.getEnglishFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnglishFileName());
        }
        if (value.getEnglishFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnglishFileId());
        }
        // display_order is written here, but none of the reads in this class sort by it.
        // findByPair orders by media_title_id, and the other reads give no order at all.
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisplayOrder());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMediaType());
        }
        if (value.getMediaTitleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMediaTitleId());
        }
        if (value.getMediaTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMediaTitle());
        }
        if (value.getMaterialName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaterialName());
        }
        if (value.getMaterialId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaterialId());
        }
        if (value.getSecLogo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSecLogo());
        }
        if (value.getSecName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSecName());
        }
        // sec_id is the grouping key of findAll and the first filter of findByPair and find. A
        // null here keeps the row out of all three.
        if (value.getSecId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecId());
        }
        // The record id goes to position 28, the id column. In the column list that column sits
        // between sec_id and sec_display_name, not first.
        if (value.getRecordId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecordId());
        }
        if (value.getSecDisplayName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSecDisplayName());
        }
        // Position 30 closes the list. A new field has to get its own placeholder and bind
        // position that agree with its place in the column list, or the fields after it shift onto
        // the wrong columns.
        if (value.getMaterialDisplayName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMaterialDisplayName());
        }
      }
    };
    new EntityInsertionAdapter<MaterialMedia>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `priromex_marketing_details`(`localFilepath`,`english_Filepath`,`last_updated_date_time`,`updated_by`,`entered_by`,`language_code`,`local_status`,`local_file_url`,`local_file_size`,`local_file_version`,`local_file_name`,`local_file_id`,`english_status`,`english_file_url`,`english_file_size`,`english_file_version`,`english_file_name`,`english_file_id`,`display_order`,`media_type`,`media_title_id`,`media_title`,`material_name`,`material_id`,`sec_logo`,`sec_name`,`sec_id`,`id`,`sec_display_name`,`material_display_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMedia value) {
        if (value.getCachedLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCachedLabel());
        }
        if (value.getCachedPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCachedPath());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedBy());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnteredBy());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getLocalStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalStatus());
        }
        if (value.getLocalFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalFileUrl());
        }
        if (value.getLocalFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalFileSize());
        }
        if (value.getLocalFileVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalFileVersion());
        }
        if (value.getLocalFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalFileName());
        }
        if (value.getLocalFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalFileId());
        }
        if (value.getEnglishStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnglishStatus());
        }
        if (value.getEnglishFileUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnglishFileUrl());
        }
        if (value.getEnglishFileSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnglishFileSize());
        }
        if (value.getEnglishFileVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnglishFileVersion());
        }
        if (value.getEnglishFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnglishFileName());
        }
        if (value.getEnglishFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnglishFileId());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisplayOrder());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMediaType());
        }
        if (value.getMediaTitleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMediaTitleId());
        }
        if (value.getMediaTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMediaTitle());
        }
        if (value.getMaterialName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaterialName());
        }
        if (value.getMaterialId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaterialId());
        }
        if (value.getSecLogo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSecLogo());
        }
        if (value.getSecName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSecName());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecordId());
        }
        if (value.getSecDisplayName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSecDisplayName());
        }
        if (value.getMaterialDisplayName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMaterialDisplayName());
        }
      }
    };
    // Builds the version insert. Only three columns are written, and id comes first, so the nullif
    // placeholder is parameter 1.
    this.__insertionAdapterOfDetailRecord_1 = new EntityInsertionAdapter<DetailRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so a record whose id is 0 lets SQLite pick the
        // id. For example, id 0 with the highest stored id at 4 typically yields 5, while
        // id 7 is stored as 7.
        return "INSERT OR ABORT INTO `versionMaster`(`id`,`version`,`filename`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailRecord value) {
        // Id is a primitive, so it is always bound with bindLong and never as NULL. Only the
        // nullif in the SQL maps 0 to "assign one".
        stmt.bindLong(1, value.getId());
        // A null version or filename is stored as NULL. Because get and exists match on filename
        // with '=', a row inserted with a NULL filename can't be found by either of them.
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<MaterialMedia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `priromex_marketing_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMedia value) {
        if (value.getRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecordId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<MaterialMedia>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `priromex_marketing_details` SET `localFilepath` = ?,`english_Filepath` = ?,`last_updated_date_time` = ?,`updated_by` = ?,`entered_by` = ?,`language_code` = ?,`local_status` = ?,`local_file_url` = ?,`local_file_size` = ?,`local_file_version` = ?,`local_file_name` = ?,`local_file_id` = ?,`english_status` = ?,`english_file_url` = ?,`english_file_size` = ?,`english_file_version` = ?,`english_file_name` = ?,`english_file_id` = ?,`display_order` = ?,`media_type` = ?,`media_title_id` = ?,`media_title` = ?,`material_name` = ?,`material_id` = ?,`sec_logo` = ?,`sec_name` = ?,`sec_id` = ?,`id` = ?,`sec_display_name` = ?,`material_display_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMedia value) {
        if (value.getCachedLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCachedLabel());
        }
        if (value.getCachedPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCachedPath());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedBy());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnteredBy());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getLocalStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalStatus());
        }
        if (value.getLocalFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalFileUrl());
        }
        if (value.getLocalFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalFileSize());
        }
        if (value.getLocalFileVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalFileVersion());
        }
        if (value.getLocalFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalFileName());
        }
        if (value.getLocalFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalFileId());
        }
        if (value.getEnglishStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnglishStatus());
        }
        if (value.getEnglishFileUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnglishFileUrl());
        }
        if (value.getEnglishFileSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnglishFileSize());
        }
        if (value.getEnglishFileVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnglishFileVersion());
        }
        if (value.getEnglishFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnglishFileName());
        }
        if (value.getEnglishFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnglishFileId());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisplayOrder());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMediaType());
        }
        if (value.getMediaTitleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMediaTitleId());
        }
        if (value.getMediaTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMediaTitle());
        }
        if (value.getMaterialName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaterialName());
        }
        if (value.getMaterialId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaterialId());
        }
        if (value.getSecLogo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSecLogo());
        }
        if (value.getSecName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSecName());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecordId());
        }
        if (value.getSecDisplayName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSecDisplayName());
        }
        if (value.getMaterialDisplayName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMaterialDisplayName());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRecordId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DetailRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `versionMaster` SET `id` = ?,`version` = ?,`filename` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Builds the statement behind clear. It takes no parameters, so nothing needs binding before
    // it runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of priromex_marketing_details, in all
        // languages. versionMaster is not touched.
        final String _query = "Delete from priromex_marketing_details";
        return _query;
      }
    };
  }

  // Returns the rowid of the new versionMaster row. When id was 0, this is the id SQLite
  // assigned, so callers should read the id from here rather than from the record they passed in.
  @Override
  public Long insert(final DetailRecord detail) {
    // The single insert runs inside its own transaction. If insertAndReturnId throws, for instance
    // on an ABORT conflict, setTransactionSuccessful is skipped, endTransaction rolls the write
    // back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDetailRecord_1.insertAndReturnId(detail);
      __db.setTransactionSuccessful();
      // The primitive long is boxed to Long on return, so this method does not return null when it
      // completes normally.
      return _result;
    } finally {
      // endTransaction has to run on every path, including failure, or the calling thread would be
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Returns one media row for each distinct sec_name and material_name pair among rows whose
  // sec_id and language_code equal the arguments, ordered by media_title_id. With GROUP BY, SQLite
  // takes every other column of a result row from one row of its group and does not say which. So
  // all fields except sec_name and material_name may come from any row in that group.
  @Override
  public List<MaterialMedia> findByPair(final String sid, final String langcode) {
    // For example, with stored pairs (A, M), (A, M) and (A, N) under sec_id "3" and language "en",
    // findByPair("3", "en") yields two items: one for M and one for N. The ordering compares
    // media_title_id values as stored, so text values sort character by character and "10" comes
    // before "9".
    final String _sql = "SELECT distinct * FROM priromex_marketing_details WHERE sec_id =? and language_code =? group by sec_name,material_name  order by media_title_id";
    // The query object comes from a shared pool sized for two arguments. It goes back to the pool
    // through release in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sid binds SQL NULL, and sec_id = NULL is never true. A null argument therefore yields
    // an empty list; it does not match rows whose sec_id is NULL.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    // The language argument follows the same rule: null matches no row, so the list comes back
    // empty.
    if (langcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langcode);
    }
    // From here on the cursor is open. The finally block closes it whether the mapping below
    // succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException before any row is read. Lookup by
      // name also keeps the mapping right if SELECT * returns the columns in another order than
      // the insert list.
      final int _cursorIndexOfCachedLabel = _cursor.getColumnIndexOrThrow("localFilepath");
      final int _cursorIndexOfCachedPath = _cursor.getColumnIndexOrThrow("english_Filepath");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("local_status");
      final int _cursorIndexOfLocalFileUrl = _cursor.getColumnIndexOrThrow("local_file_url");
      final int _cursorIndexOfLocalFileSize = _cursor.getColumnIndexOrThrow("local_file_size");
      final int _cursorIndexOfLocalFileVersion = _cursor.getColumnIndexOrThrow("local_file_version");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("local_file_id");
      final int _cursorIndexOfEnglishStatus = _cursor.getColumnIndexOrThrow("english_status");
      final int _cursorIndexOfEnglishFileUrl = _cursor.getColumnIndexOrThrow("english_file_url");
      final int _cursorIndexOfEnglishFileSize = _cursor.getColumnIndexOrThrow("english_file_size");
      final int _cursorIndexOfEnglishFileVersion = _cursor.getColumnIndexOrThrow("english_file_version");
      final int _cursorIndexOfEnglishFileName = _cursor.getColumnIndexOrThrow("english_file_name");
      final int _cursorIndexOfEnglishFileId = _cursor.getColumnIndexOrThrow("english_file_id");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("media_type");
      final int _cursorIndexOfMediaTitleId = _cursor.getColumnIndexOrThrow("media_title_id");
      final int _cursorIndexOfMediaTitle = _cursor.getColumnIndexOrThrow("media_title");
      final int _cursorIndexOfMaterialName = _cursor.getColumnIndexOrThrow("material_name");
      final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
      final int _cursorIndexOfSecLogo = _cursor.getColumnIndexOrThrow("sec_logo");
      final int _cursorIndexOfSecName = _cursor.getColumnIndexOrThrow("sec_name");
      final int _cursorIndexOfSecId = _cursor.getColumnIndexOrThrow("sec_id");
      // The table's id column fills the record id field, the reverse of the insert's binding at
      // position 28.
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSecDisplayName = _cursor.getColumnIndexOrThrow("sec_display_name");
      final int _cursorIndexOfMaterialDisplayName = _cursor.getColumnIndexOrThrow("material_display_name");
      // The row count only sets the starting capacity. The loop still adds one item per row, and
      // an empty result gives an empty list, not null.
      final List<MaterialMedia> _result = new ArrayList<MaterialMedia>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops at
      // the end.
      while (_cursor.moveToNext()) {
        final MaterialMedia _item;
        // A new object is built for every row, so the items in the list are separate instances.
        _item = new MaterialMedia();
        final String _tmpCachedLabel;
        // localFilepath is read back into the cached label and english_Filepath into the cached
        // path, mirroring insert positions 1 and 2.
        _tmpCachedLabel = _cursor.getString(_cursorIndexOfCachedLabel);
        _item.setCachedLabel(_tmpCachedLabel);
        final String _tmpCachedPath;
        _tmpCachedPath = _cursor.getString(_cursorIndexOfCachedPath);
        _item.setCachedPath(_tmpCachedPath);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item.setLanguageCode(_tmpLanguageCode);
        final String _tmpLocalStatus;
        _tmpLocalStatus = _cursor.getString(_cursorIndexOfLocalStatus);
        _item.setLocalStatus(_tmpLocalStatus);
        final String _tmpLocalFileUrl;
        _tmpLocalFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
        _item.setLocalFileUrl(_tmpLocalFileUrl);
        final String _tmpLocalFileSize;
        _tmpLocalFileSize = _cursor.getString(_cursorIndexOfLocalFileSize);
        _item.setLocalFileSize(_tmpLocalFileSize);
        final String _tmpLocalFileVersion;
        _tmpLocalFileVersion = _cursor.getString(_cursorIndexOfLocalFileVersion);
        _item.setLocalFileVersion(_tmpLocalFileVersion);
        final String _tmpLocalFileName;
        _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _item.setLocalFileName(_tmpLocalFileName);
        final String _tmpLocalFileId;
        _tmpLocalFileId = _cursor.getString(_cursorIndexOfLocalFileId);
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpEnglishStatus;
        _tmpEnglishStatus = _cursor.getString(_cursorIndexOfEnglishStatus);
        _item.setEnglishStatus(_tmpEnglishStatus);
        final String _tmpEnglishFileUrl;
        _tmpEnglishFileUrl = _cursor.getString(_cursorIndexOfEnglishFileUrl);
        _item.setEnglishFileUrl(_tmpEnglishFileUrl);
        final String _tmpEnglishFileSize;
        _tmpEnglishFileSize = _cursor.getString(_cursorIndexOfEnglishFileSize);
        _item.setEnglishFileSize(_tmpEnglishFileSize);
        final String _tmpEnglishFileVersion;
        _tmpEnglishFileVersion = _cursor.getString(_cursorIndexOfEnglishFileVersion);
        _item.setEnglishFileVersion(_tmpEnglishFileVersion);
        final String _tmpEnglishFileName;
        _tmpEnglishFileName = _cursor.getString(_cursorIndexOfEnglishFileName);
        _item.setEnglishFileName(_tmpEnglishFileName);
        final String _tmpEnglishFileId;
        _tmpEnglishFileId = _cursor.getString(_cursorIndexOfEnglishFileId);
        _item.setEnglishFileId(_tmpEnglishFileId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final String _tmpMediaTitleId;
        _tmpMediaTitleId = _cursor.getString(_cursorIndexOfMediaTitleId);
        _item.setMediaTitleId(_tmpMediaTitleId);
        final String _tmpMediaTitle;
        _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        _item.setMediaTitle(_tmpMediaTitle);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        _item.setMaterialName(_tmpMaterialName);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        _item.setMaterialId(_tmpMaterialId);
        final String _tmpSecLogo;
        _tmpSecLogo = _cursor.getString(_cursorIndexOfSecLogo);
        _item.setSecLogo(_tmpSecLogo);
        final String _tmpSecName;
        _tmpSecName = _cursor.getString(_cursorIndexOfSecName);
        _item.setSecName(_tmpSecName);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSecDisplayName;
        _tmpSecDisplayName = _cursor.getString(_cursorIndexOfSecDisplayName);
        _item.setSecDisplayName(_tmpSecDisplayName);
        final String _tmpMaterialDisplayName;
        _tmpMaterialDisplayName = _cursor.getString(_cursorIndexOfMaterialDisplayName);
        _item.setMaterialDisplayName(_tmpMaterialDisplayName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen whether mapping
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all rows of priromex_marketing_details inside a transaction. On an empty table it
  // deletes nothing and finishes normally.
  @Override
  public void clear() {
    // The statement is taken from its holder before the transaction opens. The finally block gives
    // it back after endTransaction, so it returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped here, so
      // callers can't learn from this method whether anything was deleted.
      _stmt.executeUpdateDelete();
      // The delete is committed only if it returned normally. Otherwise endTransaction rolls it
      // back and the rows stay in place.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Writes the items of the list in one transaction, so either every item is stored or, if any
  // insert throws, none of them is. Items that clash on a uniqueness constraint follow the REPLACE
  // rule, so a later item replaces an earlier clashing one and the last one wins. An empty list
  // commits a transaction that changes nothing.
  @Override
  public void insertAll(List<MaterialMedia> meoDetails) {
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the whole list. It binds each item through
      // its bind method and executes it before moving to the next.
      __insertionAdapterOfMaterialMedia.insert(meoDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports whether at least one version row has this filename. count(*) with no GROUP BY returns
  // exactly one row even when nothing matches, so the count decides the result: 0 gives false, and
  // 1 or 2 both give true. A null filename binds NULL, which equals nothing, so it gives false.
  @Override
  public boolean exists(final String filename) {
    final String _sql = "Select count(*) from versionMaster where filename = ?";
    // Pooled query with a single argument slot, which is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Because the aggregate yields one row, moveToFirst succeeds here. The else branch covers an
      // empty cursor and reports false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column, the count itself. It is read as an int, and any non-zero
        // value counts as present.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query object happens on every path, including
      // when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one media row that matches both sec_id and language_code, or null when none does. The
  // query has limit 1 and no ORDER BY, so with several matches SQLite keeps whichever row it
  // reaches first, and the caller can't rely on which one that is. As in findByPair, a null
  // argument binds NULL, matches nothing and so gives null.
  @Override
  public MaterialMedia find(final String sid, final String langcode) {
    final String _sql = "SELECT distinct  * FROM priromex_marketing_details WHERE sec_id =?  and language_code =? limit 1";
    // Two-argument pooled query, released together with the cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sid turns the filter into sec_id = NULL, which no row satisfies, so the method ends
    // up returning null.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    if (langcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name before the row is read, so a missing column throws here even
      // when no row matches.
      final int _cursorIndexOfCachedLabel = _cursor.getColumnIndexOrThrow("localFilepath");
      final int _cursorIndexOfCachedPath = _cursor.getColumnIndexOrThrow("english_Filepath");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("local_status");
      final int _cursorIndexOfLocalFileUrl = _cursor.getColumnIndexOrThrow("local_file_url");
      final int _cursorIndexOfLocalFileSize = _cursor.getColumnIndexOrThrow("local_file_size");
      final int _cursorIndexOfLocalFileVersion = _cursor.getColumnIndexOrThrow("local_file_version");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("local_file_id");
      final int _cursorIndexOfEnglishStatus = _cursor.getColumnIndexOrThrow("english_status");
      final int _cursorIndexOfEnglishFileUrl = _cursor.getColumnIndexOrThrow("english_file_url");
      final int _cursorIndexOfEnglishFileSize = _cursor.getColumnIndexOrThrow("english_file_size");
      final int _cursorIndexOfEnglishFileVersion = _cursor.getColumnIndexOrThrow("english_file_version");
      final int _cursorIndexOfEnglishFileName = _cursor.getColumnIndexOrThrow("english_file_name");
      final int _cursorIndexOfEnglishFileId = _cursor.getColumnIndexOrThrow("english_file_id");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("media_type");
      final int _cursorIndexOfMediaTitleId = _cursor.getColumnIndexOrThrow("media_title_id");
      final int _cursorIndexOfMediaTitle = _cursor.getColumnIndexOrThrow("media_title");
      final int _cursorIndexOfMaterialName = _cursor.getColumnIndexOrThrow("material_name");
      final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
      final int _cursorIndexOfSecLogo = _cursor.getColumnIndexOrThrow("sec_logo");
      final int _cursorIndexOfSecName = _cursor.getColumnIndexOrThrow("sec_name");
      final int _cursorIndexOfSecId = _cursor.getColumnIndexOrThrow("sec_id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSecDisplayName = _cursor.getColumnIndexOrThrow("sec_display_name");
      final int _cursorIndexOfMaterialDisplayName = _cursor.getColumnIndexOrThrow("material_display_name");
      final MaterialMedia _result;
      // moveToFirst returns false on an empty result, which is how the no-match case reaches the
      // null below. When there is a match, only that one row is read.
      if(_cursor.moveToFirst()) {
        _result = new MaterialMedia();
        final String _tmpCachedLabel;
        _tmpCachedLabel = _cursor.getString(_cursorIndexOfCachedLabel);
        _result.setCachedLabel(_tmpCachedLabel);
        final String _tmpCachedPath;
        _tmpCachedPath = _cursor.getString(_cursorIndexOfCachedPath);
        _result.setCachedPath(_tmpCachedPath);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _result.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _result.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _result.setEnteredBy(_tmpEnteredBy);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _result.setLanguageCode(_tmpLanguageCode);
        final String _tmpLocalStatus;
        _tmpLocalStatus = _cursor.getString(_cursorIndexOfLocalStatus);
        _result.setLocalStatus(_tmpLocalStatus);
        final String _tmpLocalFileUrl;
        _tmpLocalFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
        _result.setLocalFileUrl(_tmpLocalFileUrl);
        final String _tmpLocalFileSize;
        _tmpLocalFileSize = _cursor.getString(_cursorIndexOfLocalFileSize);
        _result.setLocalFileSize(_tmpLocalFileSize);
        final String _tmpLocalFileVersion;
        _tmpLocalFileVersion = _cursor.getString(_cursorIndexOfLocalFileVersion);
        _result.setLocalFileVersion(_tmpLocalFileVersion);
        final String _tmpLocalFileName;
        _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _result.setLocalFileName(_tmpLocalFileName);
        final String _tmpLocalFileId;
        _tmpLocalFileId = _cursor.getString(_cursorIndexOfLocalFileId);
        _result.setLocalFileId(_tmpLocalFileId);
        final String _tmpEnglishStatus;
        _tmpEnglishStatus = _cursor.getString(_cursorIndexOfEnglishStatus);
        _result.setEnglishStatus(_tmpEnglishStatus);
        final String _tmpEnglishFileUrl;
        _tmpEnglishFileUrl = _cursor.getString(_cursorIndexOfEnglishFileUrl);
        _result.setEnglishFileUrl(_tmpEnglishFileUrl);
        final String _tmpEnglishFileSize;
        _tmpEnglishFileSize = _cursor.getString(_cursorIndexOfEnglishFileSize);
        _result.setEnglishFileSize(_tmpEnglishFileSize);
        final String _tmpEnglishFileVersion;
        _tmpEnglishFileVersion = _cursor.getString(_cursorIndexOfEnglishFileVersion);
        _result.setEnglishFileVersion(_tmpEnglishFileVersion);
        final String _tmpEnglishFileName;
        _tmpEnglishFileName = _cursor.getString(_cursorIndexOfEnglishFileName);
        _result.setEnglishFileName(_tmpEnglishFileName);
        final String _tmpEnglishFileId;
        _tmpEnglishFileId = _cursor.getString(_cursorIndexOfEnglishFileId);
        _result.setEnglishFileId(_tmpEnglishFileId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _result.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _result.setMediaType(_tmpMediaType);
        final String _tmpMediaTitleId;
        _tmpMediaTitleId = _cursor.getString(_cursorIndexOfMediaTitleId);
        _result.setMediaTitleId(_tmpMediaTitleId);
        final String _tmpMediaTitle;
        _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        _result.setMediaTitle(_tmpMediaTitle);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        _result.setMaterialName(_tmpMaterialName);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        _result.setMaterialId(_tmpMaterialId);
        final String _tmpSecLogo;
        _tmpSecLogo = _cursor.getString(_cursorIndexOfSecLogo);
        _result.setSecLogo(_tmpSecLogo);
        final String _tmpSecName;
        _tmpSecName = _cursor.getString(_cursorIndexOfSecName);
        _result.setSecName(_tmpSecName);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _result.setSecId(_tmpSecId);
        final String _tmpRecordId;
        // The id column fills the record id field, the same pairing that the insert uses at
        // position 28.
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpSecDisplayName;
        _tmpSecDisplayName = _cursor.getString(_cursorIndexOfSecDisplayName);
        _result.setSecDisplayName(_tmpSecDisplayName);
        final String _tmpMaterialDisplayName;
        _tmpMaterialDisplayName = _cursor.getString(_cursorIndexOfMaterialDisplayName);
        _result.setMaterialDisplayName(_tmpMaterialDisplayName);
      } else {
        // null, not an empty object, signals no match, so callers have to check for it before
        // reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, none was found or the mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one media row per sec_id for the given language. For example, rows with sec_id 1, 1 and
  // 2 in that language yield two items. Each item's other columns come from one row of its sec_id
  // group chosen by SQLite, and there is no ORDER BY, so the list order is whatever SQLite
  // produces. A null langcode matches nothing and gives an empty list.
  @Override
  public List<MaterialMedia> findAll(final String langcode) {
    final String _sql = "SELECT distinct * FROM priromex_marketing_details  where language_code =? group by sec_id";
    // One argument slot, for the language code. The query object goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name lookup as in the other media reads, done once before the loop. A schema
      // without any of these columns fails here.
      final int _cursorIndexOfCachedLabel = _cursor.getColumnIndexOrThrow("localFilepath");
      final int _cursorIndexOfCachedPath = _cursor.getColumnIndexOrThrow("english_Filepath");
      final int _cursorIndexOfLastUpdatedDateTime = _cursor.getColumnIndexOrThrow("last_updated_date_time");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("local_status");
      final int _cursorIndexOfLocalFileUrl = _cursor.getColumnIndexOrThrow("local_file_url");
      final int _cursorIndexOfLocalFileSize = _cursor.getColumnIndexOrThrow("local_file_size");
      final int _cursorIndexOfLocalFileVersion = _cursor.getColumnIndexOrThrow("local_file_version");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("local_file_name");
      final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("local_file_id");
      final int _cursorIndexOfEnglishStatus = _cursor.getColumnIndexOrThrow("english_status");
      final int _cursorIndexOfEnglishFileUrl = _cursor.getColumnIndexOrThrow("english_file_url");
      final int _cursorIndexOfEnglishFileSize = _cursor.getColumnIndexOrThrow("english_file_size");
      final int _cursorIndexOfEnglishFileVersion = _cursor.getColumnIndexOrThrow("english_file_version");
      final int _cursorIndexOfEnglishFileName = _cursor.getColumnIndexOrThrow("english_file_name");
      final int _cursorIndexOfEnglishFileId = _cursor.getColumnIndexOrThrow("english_file_id");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("media_type");
      final int _cursorIndexOfMediaTitleId = _cursor.getColumnIndexOrThrow("media_title_id");
      final int _cursorIndexOfMediaTitle = _cursor.getColumnIndexOrThrow("media_title");
      final int _cursorIndexOfMaterialName = _cursor.getColumnIndexOrThrow("material_name");
      final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
      final int _cursorIndexOfSecLogo = _cursor.getColumnIndexOrThrow("sec_logo");
      final int _cursorIndexOfSecName = _cursor.getColumnIndexOrThrow("sec_name");
      final int _cursorIndexOfSecId = _cursor.getColumnIndexOrThrow("sec_id");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSecDisplayName = _cursor.getColumnIndexOrThrow("sec_display_name");
      final int _cursorIndexOfMaterialDisplayName = _cursor.getColumnIndexOrThrow("material_display_name");
      // An empty result gives an empty list here, not null, so callers can iterate the result
      // without checking it first.
      final List<MaterialMedia> _result = new ArrayList<MaterialMedia>(_cursor.getCount());
      // One item is built per group row. A language with no stored rows leaves the loop without
      // adding anything.
      while (_cursor.moveToNext()) {
        final MaterialMedia _item;
        _item = new MaterialMedia();
        final String _tmpCachedLabel;
        _tmpCachedLabel = _cursor.getString(_cursorIndexOfCachedLabel);
        _item.setCachedLabel(_tmpCachedLabel);
        final String _tmpCachedPath;
        _tmpCachedPath = _cursor.getString(_cursorIndexOfCachedPath);
        _item.setCachedPath(_tmpCachedPath);
        final String _tmpLastUpdatedDateTime;
        _tmpLastUpdatedDateTime = _cursor.getString(_cursorIndexOfLastUpdatedDateTime);
        _item.setLastUpdatedDateTime(_tmpLastUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpEnteredBy;
        _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEnteredBy(_tmpEnteredBy);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item.setLanguageCode(_tmpLanguageCode);
        final String _tmpLocalStatus;
        _tmpLocalStatus = _cursor.getString(_cursorIndexOfLocalStatus);
        _item.setLocalStatus(_tmpLocalStatus);
        final String _tmpLocalFileUrl;
        _tmpLocalFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
        _item.setLocalFileUrl(_tmpLocalFileUrl);
        final String _tmpLocalFileSize;
        _tmpLocalFileSize = _cursor.getString(_cursorIndexOfLocalFileSize);
        _item.setLocalFileSize(_tmpLocalFileSize);
        final String _tmpLocalFileVersion;
        _tmpLocalFileVersion = _cursor.getString(_cursorIndexOfLocalFileVersion);
        _item.setLocalFileVersion(_tmpLocalFileVersion);
        final String _tmpLocalFileName;
        _tmpLocalFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _item.setLocalFileName(_tmpLocalFileName);
        final String _tmpLocalFileId;
        _tmpLocalFileId = _cursor.getString(_cursorIndexOfLocalFileId);
        _item.setLocalFileId(_tmpLocalFileId);
        final String _tmpEnglishStatus;
        _tmpEnglishStatus = _cursor.getString(_cursorIndexOfEnglishStatus);
        _item.setEnglishStatus(_tmpEnglishStatus);
        final String _tmpEnglishFileUrl;
        _tmpEnglishFileUrl = _cursor.getString(_cursorIndexOfEnglishFileUrl);
        _item.setEnglishFileUrl(_tmpEnglishFileUrl);
        final String _tmpEnglishFileSize;
        _tmpEnglishFileSize = _cursor.getString(_cursorIndexOfEnglishFileSize);
        _item.setEnglishFileSize(_tmpEnglishFileSize);
        final String _tmpEnglishFileVersion;
        _tmpEnglishFileVersion = _cursor.getString(_cursorIndexOfEnglishFileVersion);
        _item.setEnglishFileVersion(_tmpEnglishFileVersion);
        final String _tmpEnglishFileName;
        _tmpEnglishFileName = _cursor.getString(_cursorIndexOfEnglishFileName);
        _item.setEnglishFileName(_tmpEnglishFileName);
        final String _tmpEnglishFileId;
        _tmpEnglishFileId = _cursor.getString(_cursorIndexOfEnglishFileId);
        _item.setEnglishFileId(_tmpEnglishFileId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final String _tmpMediaTitleId;
        _tmpMediaTitleId = _cursor.getString(_cursorIndexOfMediaTitleId);
        _item.setMediaTitleId(_tmpMediaTitleId);
        final String _tmpMediaTitle;
        _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        _item.setMediaTitle(_tmpMediaTitle);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        _item.setMaterialName(_tmpMaterialName);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        _item.setMaterialId(_tmpMaterialId);
        final String _tmpSecLogo;
        _tmpSecLogo = _cursor.getString(_cursorIndexOfSecLogo);
        _item.setSecLogo(_tmpSecLogo);
        final String _tmpSecName;
        _tmpSecName = _cursor.getString(_cursorIndexOfSecName);
        _item.setSecName(_tmpSecName);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpRecordId;
        // The id column goes back into the record id field, as in findByPair and find.
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpSecDisplayName;
        _tmpSecDisplayName = _cursor.getString(_cursorIndexOfSecDisplayName);
        _item.setSecDisplayName(_tmpSecDisplayName);
        final String _tmpMaterialDisplayName;
        _tmpMaterialDisplayName = _cursor.getString(_cursorIndexOfMaterialDisplayName);
        _item.setMaterialDisplayName(_tmpMaterialDisplayName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the version row for a filename, or null if there is none. If several rows share the
  // filename, only the first one the cursor returns is used, and the query does not fix which one
  // that is. It answers the same match as exists, but returns the row instead of a count.
  @Override
  public DetailRecord get(final String filename) {
    final String _sql = "Select * from versionMaster where filename = ?";
    // Single-argument pooled query. It must be released once the cursor has been read, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      // A null filename binds NULL, which matches no row, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns id, version and filename map to the fields of the same names. This is the same
      // order in which insert binds them.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
      final DetailRecord _result;
      // An empty result skips the mapping and yields null. When rows are found, only the first is
      // turned into a record.
      if(_cursor.moveToFirst()) {
        _result = new DetailRecord();
        final int _tmpId;
        // The id is read back into the int id field that insert bound with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVersion;
        // version and filename come back as the text that insert stored, with no conversion on the
        // way out.
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpFilename;
        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        _result.setFilename(_tmpFilename);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, whether a row was found
      // or not.
      _cursor.close();
      _statement.release();
    }
  }
}
