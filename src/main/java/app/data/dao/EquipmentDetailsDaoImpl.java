/*
 * Stores and reads equipment rows of priromex_equipment_details through Room, with a batch upsert,
 * four parameterised UPDATE statements, a full delete and four SELECT queries that all map cursor
 * rows into EquipmentEntry. Each write acquires its SharedSQLiteStatement before opening a
 * transaction and releases it in finally after endTransaction(), so the one compiled statement
 * held by each field can be reused by the next call. Each read takes a pooled RoomSQLiteQuery,
 * copies every cursor row into a new list, then closes the cursor and releases the query.
 * updateDistributor and updateSaId set is_sync_to_server to 0, the value getUnsyncedEvents filters
 * on, while updateEventKey sets it to 1.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.EquipmentEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over priromex_equipment_details. Every write method keeps one order: __db.beginTransaction() is called, the
 * statement runs, __db.setTransactionSuccessful() is called only after it has run without throwing, and __db.endTransaction() sits in
 * finally so it runs on success and on exception alike. Keep setTransactionSuccessful() as the last step inside try,
 * because an exception before it skips setTransactionSuccessful() but never endTransaction().
 */
public final class EquipmentDetailsDaoImpl implements LeadEventDao {
    /**
     * Database that every statement, query and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Upsert adapter used only by insertAll; its bind method fills the 17 placeholders in the same
     * order as the column list in its SQL.
     */
    private final EntityInsertionAdapter<EquipmentEntry> __insertionAdapterOfEquipmentEntry;

    /**
     * Backs updateEventKey: it rewrites a row's id and marks that row as synced in the same
     * statement.
     */
    private final SharedSQLiteStatement __updateAdapterOfEquipmentEntry;

    /**
     * Backs deleteById. The SQL is an UPDATE, so matched rows stay in the table and only their
     * status and sync flag change.
     */
    private final SharedSQLiteStatement __deleteAdapterOfEquipmentEntry;

    /**
     * Backs updateSaId, which re-keys sa_id.
     */
    private final SharedSQLiteStatement __updateAdapterOfEquipmentEntry1;

    /**
     * Backs updateDistributor. It changes the distributor columns of every row sharing one sa_id
     * and marks them unsynced.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDistributor;

    /**
     * Backs deleteAll. Its SQL has no WHERE clause and no placeholders.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only wraps each SQL string in an adapter or statement object; no SQL runs against the
     * database during construction.
     */
    public EquipmentDetailsDaoImpl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfEquipmentEntry = new EntityInsertionAdapter<EquipmentEntry>(_db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row whose key conflicts with an existing row replace
                // that row instead of failing the insert. There are 17 placeholders, numbered 1 to
                // 17 by the bind calls below.
                return "INSERT OR REPLACE INTO `priromex_equipment_details`(`id`,`sa_id`,`customer_id`,`global_equipment_name`,`equipment_name`,`no_of_equipments`,`non_selection_reason`,`added_by`,`added_date`,`status`,`last_modified_by`,`last_modified_date`,`selection_status`,`dsr_name`,`is_sync_to_server`,`distributor_id`,`distributor_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EquipmentEntry value) {
                // id is bound without a null check. Each of the other 16 columns binds SQL NULL
                // when its getter returns null and binds the string otherwise.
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
                if (value.getGlobalEquipmentName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGlobalEquipmentName());
                }
                if (value.getEquipmentName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEquipmentName());
                }
                if (value.getNoOfEquipments() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNoOfEquipments());
                }
                if (value.getNonSelectionReason() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNonSelectionReason());
                }
                if (value.getAddedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAddedBy());
                }
                if (value.getAddedDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddedDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatus());
                }
                if (value.getLastModifiedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastModifiedBy());
                }
                if (value.getLastModifiedDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastModifiedDate());
                }
                if (value.getSelectionStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSelectionStatus());
                }
                if (value.getDsrName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDsrName());
                }
                if (value.getIsSyncToServer() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsSyncToServer());
                }
                if (value.getDistributorId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDistributorId());
                }
                if (value.getDistributorName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDistributorName());
                }
            }
        };
        this.__updateAdapterOfEquipmentEntry = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new id and the second is the id to match, so a
                // single row is re-keyed and flagged 1 in one statement.
                return "update priromex_equipment_details set is_sync_to_server = 1, id = ? where id =?";
            }
        };
        this.__deleteAdapterOfEquipmentEntry = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // This changes every row of the given sa_id at once, not a single equipment row.
                return "update priromex_equipment_details set  status ='IN' , is_sync_to_server = '0' where sa_id =?";
            }
        };
        this.__updateAdapterOfEquipmentEntry1 = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new sa_id and placeholder 2 is the old one; updateSaId
                // binds them in that order.
                return "update priromex_equipment_details set  sa_id = ?, is_sync_to_server = 0  where sa_id =?";
            }
        };
        this.__preparedStmtOfUpdateDistributor = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Placeholders in order: distributor_id, distributor_name, then the sa_id that
                // selects the rows.
                return "update priromex_equipment_details set  distributor_id = ? , distributor_name = ? ,is_sync_to_server = 0  where sa_id =?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // This removes every row in the table, whatever its sa_id or sync state.
                return "Delete from priromex_equipment_details";
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<EquipmentEntry> equipmentList) {
        this.__db.beginTransaction();
        try {
            // The whole list goes through one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If the adapter throws partway
            // through the list, setTransactionSuccessful() is skipped for all of it.
            this.__insertionAdapterOfEquipmentEntry.insert(equipmentList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Soft delete: marks the rows of the sa_id inactive and pending sync
    @Override
    public void deleteById(int saId) {
        // The statement is acquired outside try; release() in finally returns it even when binding
        // or execution throws.
        SupportSQLiteStatement _stmt = this.__deleteAdapterOfEquipmentEntry.acquire();
        this.__db.beginTransaction();
        try {
            // saId is bound as an int here, while updateDistributor and updateSaId take it as a
            // String.
            _stmt.bindLong(1, saId);
            // The affected-row count is discarded, so a caller cannot tell whether any row matched
            // saId.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteAdapterOfEquipmentEntry.release(_stmt);
        }
    }

    @Override
    public void updateEventKey(String newId, String oldId) {
        // Argument order matters: newId fills the SET placeholder and oldId fills the WHERE
        // placeholder. For example, updateEventKey("57", "12") gives the row with id 12 the id 57
        // and sets its sync flag to 1.
        SupportSQLiteStatement _stmt = this.__updateAdapterOfEquipmentEntry.acquire();
        this.__db.beginTransaction();
        try {
            if (newId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, newId);
            }
            if (oldId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, oldId);
            }
            // As in deleteById, the count of updated rows is not returned.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__updateAdapterOfEquipmentEntry.release(_stmt);
        }
    }

    @Override
    public int updateDistributor(String distributorId, String distributorName, String saId) {
        // Returns how many rows were updated. A null saId binds NULL, and sa_id = NULL is never
        // true in SQL, so that call updates nothing and returns 0.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDistributor.acquire();
        this.__db.beginTransaction();
        try {
            if (distributorId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, distributorId);
            }
            if (distributorName == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, distributorName);
            }
            if (saId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindString(3, saId);
            }
            // v is kept before setTransactionSuccessful(). The return inside try still lets
            // finally run, so endTransaction() and release() complete before the caller receives
            // v.
            int v = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return v;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateDistributor.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // No bind call is needed because this statement has no placeholders.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<EquipmentEntry> getUnsyncedEvents(int saId) {
        // Selects rows still flagged 0 for one sa_id, which includes rows just changed by
        // updateDistributor or updateSaId. With no ORDER BY, SQLite picks the row order.
        String sql = "select * from  priromex_equipment_details where is_sync_to_server = 0 and sa_id = ?;";
        // The second argument is the placeholder count, 1 here for sa_id. The pooled query must be
        // handed back, which the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, saId);

        Cursor _cursor = this.__db.query(statement);
        try {
            // Column positions are resolved once per cursor instead of once per row.
            // getColumnIndexOrThrow throws if a column is absent, so a schema that lacks one of
            // these 17 names fails here before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
            final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
            final int _cursorIndexOfNoEquipments = _cursor.getColumnIndexOrThrow("no_of_equipments");
            final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");

            // The list is sized from the row count. A query that matches nothing returns an empty
            // list, not null.
            final List<EquipmentEntry> _result = new ArrayList<EquipmentEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EquipmentEntry _item;
                _item = new EquipmentEntry();
                // Only id is read as an int. The other 16 columns are read as strings, and SQL
                // NULL comes back as null.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSaId(_cursor.getString(_cursorIndexOfSaId));
                _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _item.setGlobalEquipmentName(_cursor.getString(_cursorIndexOfGlobalEquipmentName));
                _item.setEquipmentName(_cursor.getString(_cursorIndexOfEquipmentName));
                _item.setNoOfEquipments(_cursor.getString(_cursorIndexOfNoEquipments));
                _item.setNonSelectionReason(_cursor.getString(_cursorIndexOfNonSelectionReason));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
                _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
                _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
                _item.setDsrName(_cursor.getString(_cursorIndexOfDsrName));
                _item.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
                _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
                _item.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps also run when
            // mapping throws partway through.
            _cursor.close();
            statement.release();
        }
    }

    // Re-keys the rows of an sa_id (first argument is the new one) and marks them pending sync
    @Override
    public int updateSaId(String newSaId, String oldSaId){
        SupportSQLiteStatement _stmt = this.__updateAdapterOfEquipmentEntry1.acquire();
        this.__db.beginTransaction();
        try {
            // i is always 1 here, so this binds the new sa_id to the SET placeholder.
            int i = 1;
            if (newSaId == null) {
                _stmt.bindNull(i);
            } else {
                _stmt.bindString(i, newSaId);
            }
            if (oldSaId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, oldSaId);
            }

            // Returns the number of rows moved to the new sa_id. For example, updateSaId("200",
            // "100") moves every row of sa_id 100 and returns how many there were. A null oldSaId
            // matches nothing and returns 0.
            int v = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return  v;
        } finally {
            this.__db.endTransaction();
            this.__updateAdapterOfEquipmentEntry1.release(_stmt);
        }
    }


    @Override
    public List<EquipmentEntry> getEventsByType(int saId) {
        // Filters only on sa_id and status 'A'. A row with selection_status 'no' is returned here
        // but not by getEventsByStatus, and a row that deleteById set to status 'IN' is returned
        // by neither.
        String sql = "select * from  priromex_equipment_details where sa_id =?  and status = 'A';";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The int is bound as a long, as in the other three reads.
        statement.bindLong(1, saId);

        Cursor _cursor = this.__db.query(statement);
        try {
            // Same column lookup and row mapping as getUnsyncedEvents; the only difference is the
            // WHERE clause.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
            final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
            final int _cursorIndexOfNoEquipments = _cursor.getColumnIndexOrThrow("no_of_equipments");
            final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");

            final List<EquipmentEntry> _result = new ArrayList<EquipmentEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EquipmentEntry _item;
                _item = new EquipmentEntry();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSaId(_cursor.getString(_cursorIndexOfSaId));
                _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _item.setGlobalEquipmentName(_cursor.getString(_cursorIndexOfGlobalEquipmentName));
                _item.setEquipmentName(_cursor.getString(_cursorIndexOfEquipmentName));
                _item.setNoOfEquipments(_cursor.getString(_cursorIndexOfNoEquipments));
                _item.setNonSelectionReason(_cursor.getString(_cursorIndexOfNonSelectionReason));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
                _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
                _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
                _item.setDsrName(_cursor.getString(_cursorIndexOfDsrName));
                _item.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
                _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
                _item.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing in finally matters here too, because an exception while
            // mapping would otherwise leak the cursor and the pooled query.
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public List<EquipmentEntry> getEventsByStatus(int saId) {
        // Adds selection_status = 'yes' to the test used by getEventsByType, so it returns a
        // subset of what that method returns for the same saId.
        String sql = "select * from  priromex_equipment_details where sa_id =? and selection_status ='yes' and status = 'A';";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, saId);

        Cursor _cursor = this.__db.query(statement);
        try {
            // Mapping is identical to the other reads. If the table gains or loses a column, all
            // four copies need the same change.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
            final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
            final int _cursorIndexOfNoEquipments = _cursor.getColumnIndexOrThrow("no_of_equipments");
            final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");

            final List<EquipmentEntry> _result = new ArrayList<EquipmentEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EquipmentEntry _item;
                _item = new EquipmentEntry();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSaId(_cursor.getString(_cursorIndexOfSaId));
                _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _item.setGlobalEquipmentName(_cursor.getString(_cursorIndexOfGlobalEquipmentName));
                _item.setEquipmentName(_cursor.getString(_cursorIndexOfEquipmentName));
                _item.setNoOfEquipments(_cursor.getString(_cursorIndexOfNoEquipments));
                _item.setNonSelectionReason(_cursor.getString(_cursorIndexOfNonSelectionReason));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
                _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
                _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
                _item.setDsrName(_cursor.getString(_cursorIndexOfDsrName));
                _item.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
                _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
                _item.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public List<EquipmentEntry> getEventsForLead(int saId) {
        // Joins priromex_application_masteer on both sa_id and equipment_name and keeps only a.*, so
        // the cursor has the same columns as the other queries. When several rows of b match one
        // row of a, group by a.id collapses them so each equipment row appears once. The 'yes'
        // test applies to b, not to a's own selection_status.
        String sql = "select  a.* from  priromex_equipment_details a ," +
                "  priromex_application_masteer b where a.sa_id = b.sa_id and  b.selection_status = 'yes'" +
                "   and a.sa_id = ? and a.equipment_name = b.equipment_name  and a.status = 'A'" +
                "group by  a.id";
        // The join still has only one placeholder, which is bound to a.sa_id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, saId);
        Cursor _cursor = this.__db.query(statement);
        try {
            // These lookups work because the select returns only a.* columns. A column taken from
            // b with the same name as an a column would make these name lookups ambiguous.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
            final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
            final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
            final int _cursorIndexOfNoEquipments = _cursor.getColumnIndexOrThrow("no_of_equipments");
            final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
            final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
            final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
            final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
            final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");

            // Without ORDER BY, the order of rows after group by is chosen by SQLite, so callers
            // should not depend on it.
            final List<EquipmentEntry> _result = new ArrayList<EquipmentEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EquipmentEntry _item;
                _item = new EquipmentEntry();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSaId(_cursor.getString(_cursorIndexOfSaId));
                _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _item.setGlobalEquipmentName(_cursor.getString(_cursorIndexOfGlobalEquipmentName));
                _item.setEquipmentName(_cursor.getString(_cursorIndexOfEquipmentName));
                _item.setNoOfEquipments(_cursor.getString(_cursorIndexOfNoEquipments));
                _item.setNonSelectionReason(_cursor.getString(_cursorIndexOfNonSelectionReason));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDate(_cursor.getString(_cursorIndexOfAddedDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setLastModifiedBy(_cursor.getString(_cursorIndexOfLastModifiedBy));
                _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
                _item.setSelectionStatus(_cursor.getString(_cursorIndexOfSelectionStatus));
                _item.setDsrName(_cursor.getString(_cursorIndexOfDsrName));
                _item.setIsSyncToServer(_cursor.getString(_cursorIndexOfIsSyncToServer));
                _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
                _item.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup follows the same order as the other three reads.
            _cursor.close();
            statement.release();
        }
    }
}
