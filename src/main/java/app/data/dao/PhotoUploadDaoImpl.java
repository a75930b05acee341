/*
 * Reads and writes rows of the priromex_site_photo_upload table as UploadedFile objects through
 * Room. The constructor builds two entity adapters that bind all nineteen columns in one fixed
 * order, plus five shared SQL statements. Each write method takes one of these, binds its
 * arguments and runs it, while each read builds a RoomSQLiteQuery, maps the cursor into objects or
 * a count, and closes it. The is_sync_to_server flag links the methods: updateSaId and
 * updateDistributor set it to 0, markSynced sets it to 1, and findByName returns only rows with 0.
 * findByPair and the four count queries require status 'A', and deleteById sets status to 'IN',
 * which drops those rows from their results.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.UploadedFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the priromex_site_photo_upload table.
 */
public final class PhotoUploadDaoImpl implements VersionDao {
    /**
     * Every write method runs between __db.beginTransaction() and __db.endTransaction(). setTransactionSuccessful() is reached only after the write
     * returns normally, and endTransaction() always runs in finally. Queries run without that wrap.
     */
    private final RoomDatabase __db;

    /**
     * Used by insertAllPhotos and by updatePhoto.
     */
    private final EntityInsertionAdapter<UploadedFile> __insertionAdapterOfUploadedFile;

    /**
     * Used by insertPhoto, whatever that name suggests.
     */
    private final EntityDeletionOrUpdateAdapter<UploadedFile> __updateAdapterOfUploadedFile;

    /**
     * Used by deleteById. It sets status to 'IN' on every row whose sa_id matches its single
     * argument; no row is removed.
     */
    private final SharedSQLiteStatement __preparedStmtOfMakeInProgress;

    /**
     * Used by updateSaId to move rows from one sa_id to another.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateOrderIddata;

    /**
     * Used by markSynced to re-key a row and mark it synced.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletes;

    /**
     * Used by deleteAll. Its SQL has no WHERE clause and no arguments, so one run empties the
     * table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Used by updateDistributor to overwrite distributor fields by sa_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDistIdAndName;

    /**
     * Only builds the adapter and statement objects; no SQL runs here. Each adapter or statement
     * is tied to the database passed in, so this instance must be used with that same database.
     */
    public PhotoUploadDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Backs insertAllPhotos and updatePhoto. Its bind indexes 1 to 19 must follow the column
        // order in createQuery below; moving a column in one place without the other writes values
        // into the wrong columns.
        this.__insertionAdapterOfUploadedFile = new EntityInsertionAdapter<UploadedFile>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, UploadedFile value) {
                // id and is_sync_to_server (index 17) are bound without a null branch. Every other
                // field checks for null and uses the one-argument bindNull(index) call in that case.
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
                if (value.getUseType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUseType());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFileName());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileUrl());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileSize());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryType());
                }
                if (value.getRemarks() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRemarks());
                }
                if (value.getUsingReport() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUsingReport());
                }
                if (value.getAddedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAddedBy());
                }
                if (value.getAddedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAddedDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getLastModifiedBy() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLastModifiedBy());
                }
                if (value.getLastModifiedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLastModifiedDate());
                }
                if (value.getDsrName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDsrName());
                }
                // getSyncToServer() is bound as a number, so the flag is stored as 0 or 1 and
                // compared that way by findByName and by the statements that set it.
                stmt.bindLong(17, value.getSyncToServer());
                if (value.getDistributorId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDistributorId());
                }
                if (value.getDistributorName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDistributorName());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that when a row breaks a uniqueness constraint on insert, the
                // existing row is deleted and the new one written, so a repeated insert does not
                // fail.
                return "INSERT OR REPLACE INTO `priromex_site_photo_upload`(`id`,`sa_id`,`customer_id`,`use_type`,`file_name`,`file_url`,`file_size`,`category_type`,`remarks`,`using_report`,`added_by`,`added_date`,`status`,`last_modified_by`,`last_modified_date`,`dsr_name`,`is_sync_to_server`,`distributor_id`,`distributor_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Backs insertPhoto. It binds the same nineteen values as the insertion adapter into the
        // SET list, then one more value for the WHERE clause.
        this.__updateAdapterOfUploadedFile = new EntityDeletionOrUpdateAdapter<UploadedFile>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, UploadedFile value) {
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
                if (value.getUseType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUseType());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFileName());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileUrl());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileSize());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryType());
                }
                if (value.getRemarks() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRemarks());
                }
                if (value.getUsingReport() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUsingReport());
                }
                if (value.getAddedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAddedBy());
                }
                if (value.getAddedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAddedDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getLastModifiedBy() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLastModifiedBy());
                }
                if (value.getLastModifiedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLastModifiedDate());
                }
                if (value.getDsrName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDsrName());
                }
                stmt.bindLong(17, value.getSyncToServer());
                if (value.getDistributorId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDistributorId());
                }
                if (value.getDistributorName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDistributorName());
                }
                // The WHERE value comes from the same getId() as the SET value, so the row keeps
                // its id. For an object with id 7, the statement rewrites every column of the row
                // with id 7 and leaves id at 7.
                stmt.bindLong(20, value.getId());
            }

            @Override
            public String createQuery() {
                // If no row has the given id, the UPDATE changes zero rows and inserts nothing. OR
                // ABORT makes a constraint conflict fail the statement, which throws before
                // setTransactionSuccessful() in insertPhoto.
                return "UPDATE OR ABORT `priromex_site_photo_upload` SET `id` = ?,`sa_id` = ?,`customer_id` = ?,`use_type` = ?,`file_name` = ?,`file_url` = ?,`file_size` = ?,`category_type` = ?,`remarks` = ?,`using_report` = ?,`added_by` = ?,`added_date` = ?,`status` = ?,`last_modified_by` = ?,`last_modified_date` = ?,`dsr_name` = ?,`is_sync_to_server` = ?,`distributor_id` = ?,`distributor_name` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfMakeInProgress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder, filled with the sa_id given to deleteById.
                final String query = "update priromex_site_photo_upload set status = 'IN' where sa_id =?";
                return query;
            }
        };
        this.__preparedStmtOfUpdateOrderIddata = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SET value is the first argument and the WHERE value the second. updateSaId
                // binds in that order.
                final String query = "update priromex_site_photo_upload  set sa_id =?, is_sync_to_server = 0    where  sa_id= ?";
                return query;
            }
        };
        this.__preparedStmtOfDeletes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first argument becomes the new id and the second selects the row.
                // markSynced("42", "7") re-keys the row with id 7 to id 42 and sets its flag to 1,
                // so findByName no longer returns it.
                final String query = "update priromex_site_photo_upload  set id =?, is_sync_to_server  = 1  where  id= ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                final String query = "Delete from priromex_site_photo_upload";
                return query;
            }
        };
        this.__preparedStmtOfUpdateDistIdAndName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Argument order is distributor_id, distributor_name, then sa_id. updateDistributor
                // binds in that order.
                final String query = "update priromex_site_photo_upload set is_sync_to_server = 0 , distributor_id = ? , distributor_name = ? where sa_id =?";
                return query;
            }
        };
    }

    /**
     * Despite the name, this counts nothing itself. It moves every row from oldSaId to newSaId,
     * resets is_sync_to_server to 0 and returns whatever executeUpdateDelete() yields. newSaId fills the SET and
     * oldSaId the WHERE, so swapping the arguments reverses the move.
     */
    @Override
    public int updateSaId(String newSaId, String oldSaId) {
        // The statement is acquired before the transaction starts and handed back only after it
        // ends, so the shared statement is not handed out to another caller while it is still in
        // use here.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderIddata.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null newSaId sets sa_id to NULL on the moved rows. Such rows no longer match
            // findByName, because sa_id = ? is never true against NULL.
            if (newSaId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newSaId);
            }
            _argIndex = 2;
            // A null oldSaId makes the WHERE test sa_id = NULL, which is never true in SQL, so no
            // row changes and the method returns 0.
            if (oldSaId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldSaId);
            }
            // setTransactionSuccessful() is reached only when executeUpdateDelete() returns without throwing. endTransaction() and the statement
            // hand-back in finally run on both paths.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Every statement taken with acquire() from a prepared field is passed back to that field's
            // release(_stmt) here, even when binding or executeUpdateDelete() throws. Keep the two calls paired when
            // editing.
            __db.endTransaction();
            __preparedStmtOfUpdateOrderIddata.release(_stmt);
        }
    }

    /**
     * Returns the rows for saId that still have is_sync_to_server = 0. Rows that markSynced
     * marked with 1 are left out, and rows reset by updateSaId or updateDistributor come back in.
     */
    @Override
    public List<UploadedFile> findByName(String saId) {
        // Filters on both sa_id and the sync flag, so a row set to 1 by markSynced stays hidden
        // until updateSaId or updateDistributor sets it back to 0.
        final String _sql = "select * from priromex_site_photo_upload where sa_id =? and is_sync_to_server = 0 ";
        // The 1 is the number of placeholders in the SQL; binding an index above it would fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null saId compares sa_id with NULL, which never matches, so the method returns an
        // empty list.
        if (saId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, saId);
        }
        // The read runs outside any transaction, unlike every write method here.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws if the query result lacks a named column, so a column
            // renamed in the table breaks this method at once.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfUseType = _cursor.getColumnIndexOrThrow("use_type");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
            final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
            final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("category_type");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfUsingReport = _cursor.getColumnIndexOrThrow("using_report");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
            // The list is sized from the cursor's row count up front, so adding rows in the loop
            // does not need to grow it.
            final List<UploadedFile> _result = new ArrayList<UploadedFile>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UploadedFile _item;
                _item = new UploadedFile();
                final int _tmpId;
                // id is read as an int, matching the long that both adapters bind from getId().
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSaId;
                _tmpSaId = _cursor.getString(_cursorIndexOfSaId);
                _item.setSaId(_tmpSaId);
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpUseType;
                _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
                _item.setUseType(_tmpUseType);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.setFileName(_tmpFileName);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                _item.setFileUrl(_tmpFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final String _tmpCategoryType;
                _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                _item.setCategoryType(_tmpCategoryType);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpUsingReport;
                _tmpUsingReport = _cursor.getString(_cursorIndexOfUsingReport);
                _item.setUsingReport(_tmpUsingReport);
                final String _tmpAddedBy;
                _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
                _item.setAddedBy(_tmpAddedBy);
                final String _tmpAddedDate;
                _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
                _item.setAddedDate(_tmpAddedDate);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLastModifiedBy;
                _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
                _item.setLastModifiedBy(_tmpLastModifiedBy);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                _item.setLastModifiedDate(_tmpLastModifiedDate);
                final String _tmpDsrName;
                _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
                _item.setDsrName(_tmpDsrName);
                final int _tmpSyncToServer;
                // Since the WHERE clause keeps only rows whose flag is 0, every object built here
                // gets 0.
                _tmpSyncToServer = _cursor.getInt(_cursorIndexOfSyncToServer);
                _item.setSyncToServer(_tmpSyncToServer);
                final String _tmpDistributorId;
                _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
                _item.setDistributorId(_tmpDistributorId);
                final String _tmpDistributorName;
                _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
                _item.setDistributorName(_tmpDistributorName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement's release() runs even if a column lookup or a row
            // read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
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
    public void deleteById(int saId) {
        // Despite its name, this runs the status update, not a delete: rows whose sa_id matches
        // get status 'IN' and stay in the table. They then drop out of findByPair and all four
        // count queries, which need status 'A'.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMakeInProgress.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The int argument is bound as a number. findByName, updateSaId and the other write
            // statements bind sa_id as text instead.
            _stmt.bindLong(_argIndex, saId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMakeInProgress.release(_stmt);
        }
    }

    @Override
    public void insertPhoto(UploadedFile photoUpload) {
        __db.beginTransaction();
        try {
            __updateAdapterOfUploadedFile.handle(photoUpload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDistributor(String distributorId, String distributorName, String saId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistIdAndName.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (distributorId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, distributorId);
            }
            _argIndex = 2;
            if (distributorName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, distributorName);
            }
            _argIndex = 3;
            if (saId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, saId);
            }
            // The changed-row count is not returned; a caller cannot tell whether any row matched
            // saId.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDistIdAndName.release(_stmt);
        }
    }

    @Override
    public void insertAllPhotos(ArrayList<UploadedFile> photoUpload) {
        // The whole list goes through one adapter call before setTransactionSuccessful(). If that call throws for any
        // element, setTransactionSuccessful() is skipped for all of them.
        __db.beginTransaction();
        try {
            // The whole list is written in the one transaction opened above, so the rows appear
            // together or not at all.
            __insertionAdapterOfUploadedFile.insert(photoUpload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getCountById(int saId) {
        final String _sql = "select count(*) from priromex_site_photo_upload where sa_id =? and use_type ='improvement' and status ='A'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The sa_id argument is an int bound as a number, as in the other count queries.
        _statement.bindLong(_argIndex, saId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // A count(*) query without GROUP BY returns exactly one row, so moveToFirst() succeeds
            // and the 0 fallback is only a guard.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updatePhoto(UploadedFile photoUpload) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUploadedFile.insert(photoUpload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markSynced(String newId, String id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletes.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (newId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newId);
            }
            _argIndex = 2;
            // A null id makes the WHERE test id = NULL, which matches nothing, so no row changes.
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            // The changed-row count is dropped, so a call that matches no id looks the same to the
            // caller as one that succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletes.release(_stmt);
        }
    }

    @Override
    public int getStatusById(int saId) {
        final String _sql = "select count(*) from priromex_site_photo_upload where sa_id =?  and status ='A' and use_type ='improvement' and using_report ='yes' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, saId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UploadedFile> findByPair(String saId, String useType) {
        final String _sql = "select * from priromex_site_photo_upload where sa_id =? and use_type =? and status ='A'";
        // Two placeholders: sa_id first, then use_type, bound in that order below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (saId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, saId);
        }
        _argIndex = 2;
        // A null useType never matches, because use_type = NULL is not true for any row, so the
        // list comes back empty.
        if (useType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, useType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfUseType = _cursor.getColumnIndexOrThrow("use_type");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
            final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
            final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("category_type");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfUsingReport = _cursor.getColumnIndexOrThrow("using_report");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
            final List<UploadedFile> _result = new ArrayList<UploadedFile>(_cursor.getCount());
            // Each row becomes a new UploadedFile filled field by field with the same mapping used
            // in findByName.
            while(_cursor.moveToNext()) {
                final UploadedFile _item;
                _item = new UploadedFile();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSaId;
                _tmpSaId = _cursor.getString(_cursorIndexOfSaId);
                _item.setSaId(_tmpSaId);
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpUseType;
                _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
                _item.setUseType(_tmpUseType);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.setFileName(_tmpFileName);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                _item.setFileUrl(_tmpFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final String _tmpCategoryType;
                _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                _item.setCategoryType(_tmpCategoryType);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpUsingReport;
                _tmpUsingReport = _cursor.getString(_cursorIndexOfUsingReport);
                _item.setUsingReport(_tmpUsingReport);
                final String _tmpAddedBy;
                _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
                _item.setAddedBy(_tmpAddedBy);
                final String _tmpAddedDate;
                _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
                _item.setAddedDate(_tmpAddedDate);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpLastModifiedBy;
                _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
                _item.setLastModifiedBy(_tmpLastModifiedBy);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                _item.setLastModifiedDate(_tmpLastModifiedDate);
                final String _tmpDsrName;
                _tmpDsrName = _cursor.getString(_cursorIndexOfDsrName);
                _item.setDsrName(_tmpDsrName);
                final int _tmpSyncToServer;
                _tmpSyncToServer = _cursor.getInt(_cursorIndexOfSyncToServer);
                _item.setSyncToServer(_tmpSyncToServer);
                final String _tmpDistributorId;
                _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
                _item.setDistributorId(_tmpDistributorId);
                final String _tmpDistributorName;
                _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
                _item.setDistributorName(_tmpDistributorName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getPriorityById(int saId) {
        final String _sql = "select count(*) from priromex_site_photo_upload where sa_id =? and use_type ='Good Practice'  and status ='A' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, saId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getLevelById(int saId) {
        final String _sql = "select count(*) from priromex_site_photo_upload where sa_id =?  and status ='A' and use_type ='Good Practice' and using_report ='yes' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, saId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // count(*) always yields one row here, so the value read is the count itself, 0
                // when nothing matches.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
