/*
 * Stores and loads Summary records in the product master SQLite table through Room's statement
 * helpers. Writes go through two entity adapters and one shared DELETE statement, all built once
 * in the constructor. Each write runs in its own transaction, which commits only when the
 * statement finishes without throwing. Reads take a pooled RoomSQLiteQuery, bind at most one
 * argument, and turn each cursor row into a new Summary. The cursor is closed and the query
 * released in a finally block. Every bind and every read uses the same swapped name/remarks
 * mapping, so a Summary written here and read back here keeps its getName and getRemarks values.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Summary;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for the product master table, reading and writing Summary objects. The
 * field-to-column mapping is fixed and must stay the same in every bind and read below: id→id,
 * remarks→name, name→remarks, status→status, code→code, businessType→business_type,
 * brandId→brand_id, brandName→brand_name, isSyncedToServer→is_synced_to_server, brand→brand,
 * brandDistributorId→brand_distributor_id.
 */
@SuppressWarnings("unchecked")
public final class ProductDaoImpl implements OptionDao {
    /**
     * The Room database that every query and transaction in this class runs against; the two
     * adapters and the shared statement are built on this same instance.
     */
    private final RoomDatabase db;

    /**
     * Holds the INSERT OR ABORT statement so repeated insertOption calls reuse it; its bind method
     * fills all eleven placeholders in the order the columns are listed.
     */
    private final EntityInsertionAdapter<Summary> insertionAdapter;

    /**
     * Used by updateOption; binds 12 parameters, the last being the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<Summary> updateAdapter;

    /**
     * Holds the argument-free DELETE so repeated deleteAll calls reuse one statement instead of
     * preparing a new one each time.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the three statement holders; no SQL runs until one of the methods below uses
     * them.
     */
    public ProductDaoImpl(RoomDatabase _db) {
        this.db = _db;
        // The anonymous subclass supplies the SQL text and the per-object binding; the adapter
        // calls bind once for each Summary passed to insert.
        this.insertionAdapter = new EntityInsertionAdapter<Summary>(_db) {
            @Override
            public String createQuery() {
                // Placeholder k fills the k-th listed column. With OR ABORT, a constraint
                // violation fails the statement and throws, so insertOption's transaction is not
                // marked successful and nothing is committed.
                return "INSERT OR ABORT INTO `priromex_product_master`(`id`,`name`,`remarks`,`status`,`code`,`business_type`,`brand_id`,`brand_name`,`is_synced_to_server`,`brand`,`brand_distributor_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Summary value) {
                // The int id is widened to a long because SQLite integer binding takes a long; for
                // example, id 42 binds as 42L.
                stmt.bindLong(1, value.getId());
                // Android's bindString does not accept null, so each nullable String field is
                // checked first and binds SQL NULL instead. The same pattern repeats for
                // placeholders 2 through 11.
                if (value.getRemarks() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRemarks());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatus());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCode());
                }
                if (value.getBusinessType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBusinessType());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBrandName());
                }
                // isSyncedToServer is stored as text, and findUnsynced matches it against the
                // string '0'. A Summary holding "0" is found there, while one holding null is not.
                if (value.getIsSyncedToServer() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIsSyncedToServer());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBrand());
                }
                if (value.getBrandDistributorId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBrandDistributorId());
                }
            }
        };
        // Used only by updateOption; the adapter calls bind with the object whose row is to be
        // rewritten.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Summary>(_db) {
            @Override
            public String createQuery() {
                // SET id reuses the same id that the WHERE clause matches, so a row keeps its key;
                // this statement cannot move a row to a different id.
                return "UPDATE OR ABORT `priromex_product_master` SET `id` = ?,`name` = ?,`remarks` = ?,`status` = ?,`code` = ?,`business_type` = ?,`brand_id` = ?,`brand_name` = ?,`is_synced_to_server` = ?,`brand` = ?,`brand_distributor_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Summary value) {
                // Positions 1 to 11 must mirror the insertion adapter's binds exactly. A change to
                // one adapter needs the same change in the other, or updated rows will store
                // values in different columns than inserted rows.
                stmt.bindLong(1, value.getId());
                if (value.getRemarks() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRemarks());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatus());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCode());
                }
                if (value.getBusinessType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBusinessType());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBrandName());
                }
                if (value.getIsSyncedToServer() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIsSyncedToServer());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBrand());
                }
                if (value.getBrandDistributorId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBrandDistributorId());
                }
                // Binding the same id as position 1 selects the row to change. If no row has this
                // id, the update touches nothing and raises no error.
                stmt.bindLong(12, value.getId());
            }
        };
        // This shared statement needs no bind step, because the DELETE takes no arguments.
        this.deleteAllStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                final String _query = "Delete from priromex_product_master  ";
                return _query;
            }
        };
    }

    /**
     * Returns every row whose business_type equals businessType. A null businessType binds NULL, and `= NULL` is
     * never true in SQL, so the result is then always empty.
     */
    @Override
    public List<Summary> findByBusinessType(final String businessType) {
        final String _sql = "SELECT * FROM priromex_product_master  WHERE business_type =?";
        // The pooled query is sized for the single placeholder. It goes back to the pool through
        // release in the finally block and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        if (businessType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessType);
        }
        // db.query runs the statement and returns an open cursor; everything after it sits inside
        // try, so the cursor is closed even if mapping a row throws.
        final Cursor _cursor = db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. If a column is
            // missing, getColumnIndexOrThrow throws IllegalArgumentException rather than returning
            // -1.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfBrandDistributorId = _cursor.getColumnIndexOrThrow("brand_distributor_id");
            // getCount only sets the initial capacity; a query that matches nothing still returns
            // an empty, non-null list.
            final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // and an empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
                final Summary _item;
                _item = new Summary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a SQL NULL cell, so absent values reach the Summary
                // as null rather than as an empty string.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setRemarks(_tmpName);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setName(_tmpRemarks);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                _item.setBrand(_tmpBrand);
                final String _tmpBrandDistributorId;
                _tmpBrandDistributorId = _cursor.getString(_cursorIndexOfBrandDistributorId);
                _item.setBrandDistributorId(_tmpBrandDistributorId);
                // Each row becomes a fresh Summary, so changing a returned object does not touch
                // the database until it is passed back to updateOption.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the normal and the
            // exceptional path, so a failed column lookup still frees both.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // acquire hands out the shared statement, and release in the finally block returns it so
        // the next deleteAll can reuse it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // Running the delete inside a transaction makes it all-or-nothing. If executeUpdateDelete
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
        db.beginTransaction();
        try {
            // The count of removed rows is discarded; on an empty table the statement simply
            // deletes zero rows.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertOption(final Summary option) {
        // This uses the same commit pattern as deleteAll: only reaching setTransactionSuccessful
        // commits. A constraint failure thrown by insert leaves the table unchanged, and the
        // exception reaches the caller.
        db.beginTransaction();
        try {
            // insert is the void form, so the row id SQLite assigns is not reported back to the
            // caller.
            insertionAdapter.insert(option);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean existsById(final int id) {
        // count(*) always yields exactly one row, even when nothing matches, so the answer comes
        // from the counted value rather than from whether a row came back.
        final String _sql = "SELECT count(*) FROM priromex_product_master  WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = db.query(_statement);
        try {
            final boolean _result;
            // For a count query moveToFirst succeeds; the false branch only guards against an
            // empty cursor.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // Any non-zero count means true. For example, id 7 stored in two rows gives a
                // count of 2 and true, while no match gives 0 and false.
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed so later calls can reuse the pooled query.
            _statement.release();
        }
    }

    /**
     * Returns the rows whose is_synced_to_server holds '0'. No ORDER BY is applied, so row order
     * is whatever SQLite returns.
     */
    @Override
    public List<Summary> findUnsynced() {
        final String _sql = "SELECT * FROM priromex_product_master  WHERE is_synced_to_server = '0'";
        // The '0' is a literal in the SQL text, not a bound value, so the query is acquired with
        // zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfBrandDistributorId = _cursor.getColumnIndexOrThrow("brand_distributor_id");
            // Rows whose is_synced_to_server is NULL, or holds any text other than '0', never
            // appear in this list.
            final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Summary _item;
                _item = new Summary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setRemarks(_tmpName);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setName(_tmpRemarks);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                _item.setBrand(_tmpBrand);
                final String _tmpBrandDistributorId;
                _tmpBrandDistributorId = _cursor.getString(_cursorIndexOfBrandDistributorId);
                _item.setBrandDistributorId(_tmpBrandDistributorId);
                _result.add(_item);
            }
            // When every row is already marked as something other than '0', the loop does not run
            // and an empty list is returned.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Summary> findByKey(final String brandId) {
        // As in findByBusinessType, a null brandId binds NULL, and brand_id = NULL is never true,
        // so the returned list is empty.
        final String _sql = "SELECT * FROM priromex_product_master where brand_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandId);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfBrandDistributorId = _cursor.getColumnIndexOrThrow("brand_distributor_id");
            // The row mapping is identical to the other finders, including the swapped name and
            // remarks columns.
            final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Summary _item;
                _item = new Summary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setRemarks(_tmpName);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setName(_tmpRemarks);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                _item.setBrand(_tmpBrand);
                final String _tmpBrandDistributorId;
                _tmpBrandDistributorId = _cursor.getString(_cursorIndexOfBrandDistributorId);
                _item.setBrandDistributorId(_tmpBrandDistributorId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateOption(final Summary option) {
        // handle runs the UPDATE for this one object and discards the affected-row count, so an id
        // with no stored row passes silently and still commits.
        db.beginTransaction();
        try {
            updateAdapter.handle(option);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Summary> findAllSorted() {
        // There is no WHERE and no ORDER BY, so all rows come back in whatever order SQLite scans
        // them; callers that need an ordering must sort the list themselves.
        final String _sql = "SELECT * FROM priromex_product_master";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfBrandDistributorId = _cursor.getColumnIndexOrThrow("brand_distributor_id");
            // On an empty table the cursor has no rows, and the method returns an empty list.
            final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Summary _item;
                _item = new Summary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setRemarks(_tmpName);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setName(_tmpRemarks);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                _item.setBrand(_tmpBrand);
                final String _tmpBrandDistributorId;
                _tmpBrandDistributorId = _cursor.getString(_cursorIndexOfBrandDistributorId);
                _item.setBrandDistributorId(_tmpBrandDistributorId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Summary> findSortedByKey(final String brandDistributorId) {
        // IN (?, '0') keeps rows whose brand_distributor_id equals the argument or the string '0';
        // for example, the argument "15" keeps rows holding "15" or "0". A null argument leaves
        // only the '0' rows, because a comparison with NULL is never true. GROUP BY brand_id then
        // keeps one row per brand_id. Because SELECT * includes columns that are neither grouped
        // nor aggregated, SQLite takes their values from an arbitrary row of each group.
        final String _sql = "select * from priromex_product_master where brand_distributor_id in(?,'0')  group by brand_id ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        if (brandDistributorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandDistributorId);
        }
        // The cursor holds one row per group, not one per matching product, so its count can be
        // smaller than the number of matching rows.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfBrandDistributorId = _cursor.getColumnIndexOrThrow("brand_distributor_id");
            // The list size equals the number of distinct brand_id values among the matching rows,
            // and all rows with a NULL brand_id fall into one group. For example, matching rows
            // with brand_id "A", "A" and "B" give two Summaries.
            final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Summary _item;
                _item = new Summary();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setRemarks(_tmpName);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setName(_tmpRemarks);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpIsSyncedToServer;
                _tmpIsSyncedToServer = _cursor.getString(_cursorIndexOfIsSyncedToServer);
                _item.setIsSyncedToServer(_tmpIsSyncedToServer);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                _item.setBrand(_tmpBrand);
                final String _tmpBrandDistributorId;
                _tmpBrandDistributorId = _cursor.getString(_cursorIndexOfBrandDistributorId);
                _item.setBrandDistributorId(_tmpBrandDistributorId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing here, as in every finder, returns the pooled query even when a
            // row fails to map.
            _cursor.close();
            _statement.release();
        }
    }
}
