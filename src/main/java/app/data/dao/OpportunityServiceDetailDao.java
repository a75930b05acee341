/*
 * Maps OpportunityService objects to and from rows of the opportunity service detail table in a
 * Room database. The constructor builds one insert adapter and three reusable update statements.
 * The insert methods go through the adapter, and each update method acquires its statement, binds
 * arguments in the SQL's slot order and releases it afterwards. getUnsynced, findByLeadId and
 * getSelectedByLeadId share the same mapping of seventeen named columns into a fresh
 * OpportunityService per row, and differ only in their WHERE clause. Sync state lives in
 * sync_to_server: getUnsynced picks rows holding '0', and markSynced writes '1' while replacing
 * the id. hasAllServices compares the lead's row count with the size of the master service table.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.OpportunityService;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of priromex_opportunity_service_details. Every write runs in its own
 * transaction. Every read looks up columns by name, so the column order of SELECT * does not
 * matter.
 */
public final class OpportunityServiceDetailDao implements DistributorDao {
       /**
        * Room database that every query and transaction in this class runs against; the adapter
        * and shared statements below are bound to it as well.
        */
       private final RoomDatabase database;

    /**
     * Holds the INSERT OR REPLACE statement and reuses it for both single and bulk inserts.
     */
    private final EntityInsertionAdapter insertAdapter;

    /**
     * Shared statements are reused across calls; each acquire must be paired with a release, as
     * every update method does in its finally block, so the next acquire can reuse the statement.
     */
    private final SharedSQLiteStatement selectionStatusUpdate;

    /**
     * Re-keys rows from one lead id to another; slot 1 takes the new lead id and slot 2 the old
     * one.
     */
    private final SharedSQLiteStatement leadIdUpdate;

    /**
     * Used only by markSynced, which is what moves rows out of the unsynced set.
     */
    private final SharedSQLiteStatement syncStatusUpdate;

    /**
     * Only creates the adapter and statement objects; no SQL runs until one of the methods below
     * is called.
     */
    public OpportunityServiceDetailDao(RoomDatabase database) {
        this.database = database;
this.insertAdapter = new EntityInsertionAdapter<OpportunityService>(database) {
    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored one on a unique constraint replaces it
        // instead of failing, so inserting the same item again overwrites the old values. The
        // seventeen ? slots follow the column list in order.
        return "INSERT OR REPLACE INTO `priromex_opportunity_service_details`(`id`,`lead_id`,`dsr_id`,`opportunity_service_id`,`opportunity_service_name`,`no_of_units`,`status`,`selection_status`,`entered_by`,`entered_date`,`updated_by`,`updated_date`,`sync_to_server`,`last_modified_date_time`,`opportunity_service_name_encoded`,`unit_of_measure`,`unit_of_measure_encoded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Slot numbers must match the positions in the column list: id is slot 1 and
    // unit_of_measure_encoded is slot 17, so adding a column means changing the query and this
    // method together. Absent string fields are bound as SQL NULL, and the read methods turn them
    // back into null.
    @Override
    public void bind(SupportSQLiteStatement statement, OpportunityService entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLeadId() == null)  statement.bindNull(2); else statement.bindString(2, entity.getLeadId());
        if (entity.getDsrId() == null)  statement.bindNull(3); else statement.bindString(3, entity.getDsrId());
        if (entity.getOpportunityServiceId() == null)  statement.bindNull(4); else statement.bindString(4, entity.getOpportunityServiceId());
        if (entity.getOpportunityServiceName() == null)  statement.bindNull(5); else statement.bindString(5, entity.getOpportunityServiceName());
        if (entity.getNoOfUnits() == null)  statement.bindNull(6); else statement.bindString(6, entity.getNoOfUnits());
        if (entity.getStatus() == null)  statement.bindNull(7); else statement.bindString(7, entity.getStatus());
        if (entity.getSelectionStatus() == null)  statement.bindNull(8); else statement.bindString(8, entity.getSelectionStatus());
        if (entity.getEnteredBy() == null)  statement.bindNull(9); else statement.bindString(9, entity.getEnteredBy());
        if (entity.getEnteredDate() == null)  statement.bindNull(10); else statement.bindString(10, entity.getEnteredDate());
        if (entity.getUpdatedBy() == null)  statement.bindNull(11); else statement.bindString(11, entity.getUpdatedBy());
        if (entity.getUpdatedDate() == null)  statement.bindNull(12); else statement.bindString(12, entity.getUpdatedDate());
        // sync_to_server is stored as text, so getUnsynced compares it with the string '0'; an
        // item inserted with a null value here is never returned by getUnsynced.
        if (entity.getSyncToServer() == null)  statement.bindNull(13); else statement.bindString(13, entity.getSyncToServer());
        if (entity.getLastModifiedDateTime() == null)  statement.bindNull(14); else statement.bindString(14, entity.getLastModifiedDateTime());
        if (entity.getOpportunityServiceNameEncoded() == null)  statement.bindNull(15); else statement.bindString(15, entity.getOpportunityServiceNameEncoded());
        if (entity.getUnitOfMeasure() == null)  statement.bindNull(16); else statement.bindString(16, entity.getUnitOfMeasure());
        if (entity.getUnitOfMeasureEncoded() == null)  statement.bindNull(17); else statement.bindString(17, entity.getUnitOfMeasureEncoded());
    }
};
    // The update adapter is created but never kept or used.
    new EntityDeletionOrUpdateAdapter<OpportunityService>(database) {
        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `priromex_opportunity_service_details` SET `id` = ?,`lead_id` = ?,`dsr_id` = ?,`opportunity_service_id` = ?,`opportunity_service_name` = ?,`no_of_units` = ?,`status` = ?,`selection_status` = ?,`entered_by` = ?,`entered_date` = ?,`updated_by` = ?,`updated_date` = ?,`sync_to_server` = ?,`last_modified_date_time` = ?,`opportunity_service_name_encoded` = ?,`unit_of_measure` = ?,`unit_of_measure_encoded` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, OpportunityService entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getLeadId() == null)  statement.bindNull(2); else statement.bindString(2, entity.getLeadId());
            if (entity.getDsrId() == null)  statement.bindNull(3); else statement.bindString(3, entity.getDsrId());
            if (entity.getOpportunityServiceId() == null)  statement.bindNull(4); else statement.bindString(4, entity.getOpportunityServiceId());
            if (entity.getOpportunityServiceName() == null)  statement.bindNull(5); else statement.bindString(5, entity.getOpportunityServiceName());
            if (entity.getNoOfUnits() == null)  statement.bindNull(6); else statement.bindString(6, entity.getNoOfUnits());
            if (entity.getStatus() == null)  statement.bindNull(7); else statement.bindString(7, entity.getStatus());
            if (entity.getSelectionStatus() == null)  statement.bindNull(8); else statement.bindString(8, entity.getSelectionStatus());
            if (entity.getEnteredBy() == null)  statement.bindNull(9); else statement.bindString(9, entity.getEnteredBy());
            if (entity.getEnteredDate() == null)  statement.bindNull(10); else statement.bindString(10, entity.getEnteredDate());
            if (entity.getUpdatedBy() == null)  statement.bindNull(11); else statement.bindString(11, entity.getUpdatedBy());
            if (entity.getUpdatedDate() == null)  statement.bindNull(12); else statement.bindString(12, entity.getUpdatedDate());
            if (entity.getSyncToServer() == null)  statement.bindNull(13); else statement.bindString(13, entity.getSyncToServer());
            if (entity.getLastModifiedDateTime() == null)  statement.bindNull(14); else statement.bindString(14, entity.getLastModifiedDateTime());
            if (entity.getOpportunityServiceNameEncoded() == null)  statement.bindNull(15); else statement.bindString(15, entity.getOpportunityServiceNameEncoded());
            if (entity.getUnitOfMeasure() == null)  statement.bindNull(16); else statement.bindString(16, entity.getUnitOfMeasure());
            if (entity.getUnitOfMeasureEncoded() == null)  statement.bindNull(17); else statement.bindString(17, entity.getUnitOfMeasureEncoded());
            statement.bindLong(18, entity.getId());
        }
    }
;
this.selectionStatusUpdate = new SharedSQLiteStatement(database) {
    @Override
    public String createQuery() {
        // The lead id is matched with '= ?', which is never true against NULL in SQL, so a null
        // lead id updates no rows.
        return "update priromex_opportunity_service_details set  selection_status =? where  lead_id = ?";
    }

};
this.leadIdUpdate = new SharedSQLiteStatement(database) {
    @Override
    public String createQuery() {
        // Moves every detail row of the old lead to the new lead id, so later findByLeadId calls
        // must use the new id. Rows whose lead_id is NULL are never matched.
        return "update priromex_opportunity_service_details set lead_id =?  where lead_id =? ";
    }

};
// Takes two parameters: 1 = new id and 2 = old id. The sync flag is the literal '1', which drops
// the row out of getUnsynced's '0' filter.
this.syncStatusUpdate = new SharedSQLiteStatement(database) {
    @Override
    public String createQuery() {
        // Only rows whose current id equals slot 2 change; if none match, nothing is marked and
        // the rows stay in getUnsynced.
        return "update priromex_opportunity_service_details set id =?, sync_to_server ='1' where id =? ";
    }

};}
        /**
         * Returns every row still flagged '0', in no set order since the query has no ORDER BY.
         * Rows flagged '1' or NULL are left out. The result is an empty list, not null, when
         * nothing is pending.
         */
        @Override
        public List<OpportunityService> getUnsynced() {
            final String sql = "select * from priromex_opportunity_service_details where sync_to_server = '0'";
            // The 0 is the number of bind arguments. The pooled query object is handed back with
            // release in the finally block.
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
            final Cursor cursor = database.query(statement);
            try {
                // Column positions are looked up once by name, before the loop.
                // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
                // column, so a renamed column must also be renamed here and in the other two read
                // methods.
                final int idIndex = cursor.getColumnIndexOrThrow("id");
                final int leadIdIndex = cursor.getColumnIndexOrThrow("lead_id");
                final int dsrIdIndex = cursor.getColumnIndexOrThrow("dsr_id");
                final int idIndex1 = cursor.getColumnIndexOrThrow("opportunity_service_id");
                final int opportunityServiceNameIndex = cursor.getColumnIndexOrThrow("opportunity_service_name");
                final int noOfUnitsIndex = cursor.getColumnIndexOrThrow("no_of_units");
                final int statusIndex = cursor.getColumnIndexOrThrow("status");
                final int selectionStatusIndex = cursor.getColumnIndexOrThrow("selection_status");
                final int enteredByIndex = cursor.getColumnIndexOrThrow("entered_by");
                final int enteredDateIndex = cursor.getColumnIndexOrThrow("entered_date");
                final int updatedByIndex = cursor.getColumnIndexOrThrow("updated_by");
                final int updatedDateIndex = cursor.getColumnIndexOrThrow("updated_date");
                final int syncToServerIndex = cursor.getColumnIndexOrThrow("sync_to_server");
                final int lastModifiedDateTimeIndex = cursor.getColumnIndexOrThrow("last_modified_date_time");
                final int opportunityServiceNameEncodedIndex = cursor.getColumnIndexOrThrow("opportunity_service_name_encoded");
                final int unitOfMeasureIndex = cursor.getColumnIndexOrThrow("unit_of_measure");
                final int unitOfMeasureEncodedIndex = cursor.getColumnIndexOrThrow("unit_of_measure_encoded");
                // getCount is used only to size the list to the number of matched rows up front.
                final List<OpportunityService> list = new ArrayList<OpportunityService>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final OpportunityService item = new OpportunityService();
                    // id is read as an int while every other column is read as a string; getString
                    // returns null for a NULL column, so null fields survive the round trip.
                    item.setId(cursor.getInt(idIndex));
                    item.setLeadId(cursor.getString(leadIdIndex));
                    item.setDsrId(cursor.getString(dsrIdIndex));
                    item.setOpportunityServiceId(cursor.getString(idIndex1));
                    item.setOpportunityServiceName(cursor.getString(opportunityServiceNameIndex));
                    item.setNoOfUnits(cursor.getString(noOfUnitsIndex));
                    item.setStatus(cursor.getString(statusIndex));
                    item.setSelectionStatus(cursor.getString(selectionStatusIndex));
                    item.setEnteredBy(cursor.getString(enteredByIndex));
                    item.setEnteredDate(cursor.getString(enteredDateIndex));
                    item.setUpdatedBy(cursor.getString(updatedByIndex));
                    item.setUpdatedDate(cursor.getString(updatedDateIndex));
                    item.setSyncToServer(cursor.getString(syncToServerIndex));
                    item.setLastModifiedDateTime(cursor.getString(lastModifiedDateTimeIndex));
                    item.setOpportunityServiceNameEncoded(cursor.getString(opportunityServiceNameEncodedIndex));
                    item.setUnitOfMeasure(cursor.getString(unitOfMeasureIndex));
                    item.setUnitOfMeasureEncoded(cursor.getString(unitOfMeasureEncodedIndex));
                    list.add(item);
                }
                return list;
            } finally {
                // Runs even if mapping throws, so the cursor is always closed and the query
                // released.
                cursor.close();
                statement.release();
            }
        }

        /**
         * Returns every row of the lead, whatever its selection or sync state. Because lead_id =
         * NULL is never true in SQL, a null leadId yields an empty list rather than the rows that
         * have no lead.
         */
        @Override
public List<OpportunityService> findByLeadId(String leadId) {
    final String sql = "Select * from priromex_opportunity_service_details where lead_id = ? ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    if (leadId == null)  statement.bindNull(1); else statement.bindString(1, leadId);
    final Cursor cursor = database.query(statement);
    try {
        // Same name-based column lookup as getUnsynced; the three copies must be kept in step when
        // the table changes.
        final int idIndex = cursor.getColumnIndexOrThrow("id");
        final int leadIdIndex = cursor.getColumnIndexOrThrow("lead_id");
        final int dsrIdIndex = cursor.getColumnIndexOrThrow("dsr_id");
        final int idIndex1 = cursor.getColumnIndexOrThrow("opportunity_service_id");
        final int opportunityServiceNameIndex = cursor.getColumnIndexOrThrow("opportunity_service_name");
        final int noOfUnitsIndex = cursor.getColumnIndexOrThrow("no_of_units");
        final int statusIndex = cursor.getColumnIndexOrThrow("status");
        final int selectionStatusIndex = cursor.getColumnIndexOrThrow("selection_status");
        final int enteredByIndex = cursor.getColumnIndexOrThrow("entered_by");
        final int enteredDateIndex = cursor.getColumnIndexOrThrow("entered_date");
        final int updatedByIndex = cursor.getColumnIndexOrThrow("updated_by");
        final int updatedDateIndex = cursor.getColumnIndexOrThrow("updated_date");
        final int syncToServerIndex = cursor.getColumnIndexOrThrow("sync_to_server");
        final int lastModifiedDateTimeIndex = cursor.getColumnIndexOrThrow("last_modified_date_time");
        final int opportunityServiceNameEncodedIndex = cursor.getColumnIndexOrThrow("opportunity_service_name_encoded");
        final int unitOfMeasureIndex = cursor.getColumnIndexOrThrow("unit_of_measure");
        final int unitOfMeasureEncodedIndex = cursor.getColumnIndexOrThrow("unit_of_measure_encoded");
        final List<OpportunityService> list = new ArrayList<OpportunityService>(cursor.getCount());
        while (cursor.moveToNext()) {
            final OpportunityService item = new OpportunityService();
            item.setId(cursor.getInt(idIndex));
            item.setLeadId(cursor.getString(leadIdIndex));
            item.setDsrId(cursor.getString(dsrIdIndex));
            item.setOpportunityServiceId(cursor.getString(idIndex1));
            item.setOpportunityServiceName(cursor.getString(opportunityServiceNameIndex));
            item.setNoOfUnits(cursor.getString(noOfUnitsIndex));
            item.setStatus(cursor.getString(statusIndex));
            item.setSelectionStatus(cursor.getString(selectionStatusIndex));
            item.setEnteredBy(cursor.getString(enteredByIndex));
            item.setEnteredDate(cursor.getString(enteredDateIndex));
            item.setUpdatedBy(cursor.getString(updatedByIndex));
            item.setUpdatedDate(cursor.getString(updatedDateIndex));
            item.setSyncToServer(cursor.getString(syncToServerIndex));
            item.setLastModifiedDateTime(cursor.getString(lastModifiedDateTimeIndex));
            item.setOpportunityServiceNameEncoded(cursor.getString(opportunityServiceNameEncodedIndex));
            item.setUnitOfMeasure(cursor.getString(unitOfMeasureIndex));
            item.setUnitOfMeasureEncoded(cursor.getString(unitOfMeasureEncodedIndex));
            list.add(item);
        }
        return list;
    } finally {
        cursor.close();
        statement.release();
    }
}

        /**
         * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
         * insert back, so no partial row remains.
         */
        @Override
public void insert(OpportunityService item) {
    database.beginTransaction();
    try {
        insertAdapter.insert(item);
        database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
    }
}

        /**
         * The method takes the old id first, but the SQL needs the new id in slot 1 and the old
         * one in slot 2. For example, updateLeadId("L1", "L9") runs set lead_id = 'L9' where
         * lead_id = 'L1'.
         */
        @Override
public void updateLeadId(String oldLeadId, String newLeadId) {
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement goes back for reuse even when the update throws.
    final SupportSQLiteStatement statement = leadIdUpdate.acquire();
    database.beginTransaction();
    try {
        // A null new id sets lead_id to NULL on the matched rows, and findByLeadId can no longer
        // reach them.
        if (newLeadId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newLeadId);
        }
        // A null old id matches no row, so the update then changes nothing and still commits.
        if (oldLeadId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, oldLeadId);
        }
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
        leadIdUpdate.release(statement);
    }
}

        /**
         * All items go in one transaction, so a failure on any item rolls back the whole batch,
         * and an empty list commits nothing. Items are written in list order, so when two of them
         * clash on a unique constraint, the later one replaces the earlier.
         */
        @Override
public void insertAll(ArrayList<OpportunityService> items) {
    database.beginTransaction();
    try {
        insertAdapter.insert(items);
        database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
    }
}

        /**
         * Narrows findByLeadId to rows whose selection_status is exactly 'yes' and whose
         * no_of_units is non-empty. Rows with NULL no_of_units are dropped too, because NULL != ''
         * is not true in SQL. Example: rows (yes, '2'), (yes, ''), (no, '3') and (yes, NULL) yield
         * only the first.
         */
        @Override
public List<OpportunityService> getSelectedByLeadId(String leadId) {
    final String sql = "Select * from priromex_opportunity_service_details where lead_id = ? and selection_status = 'yes' and no_of_units != '' ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    if (leadId == null) {
        statement.bindNull(1);
    } else {
        statement.bindString(1, leadId);
    }
    final Cursor cursor = database.query(statement);
    try {
        final int idIndex = cursor.getColumnIndexOrThrow("id");
        final int leadIdIndex = cursor.getColumnIndexOrThrow("lead_id");
        final int dsrIdIndex = cursor.getColumnIndexOrThrow("dsr_id");
        final int idIndex1 = cursor.getColumnIndexOrThrow("opportunity_service_id");
        final int opportunityServiceNameIndex = cursor.getColumnIndexOrThrow("opportunity_service_name");
        final int noOfUnitsIndex = cursor.getColumnIndexOrThrow("no_of_units");
        final int statusIndex = cursor.getColumnIndexOrThrow("status");
        final int selectionStatusIndex = cursor.getColumnIndexOrThrow("selection_status");
        final int enteredByIndex = cursor.getColumnIndexOrThrow("entered_by");
        final int enteredDateIndex = cursor.getColumnIndexOrThrow("entered_date");
        final int updatedByIndex = cursor.getColumnIndexOrThrow("updated_by");
        final int updatedDateIndex = cursor.getColumnIndexOrThrow("updated_date");
        final int syncToServerIndex = cursor.getColumnIndexOrThrow("sync_to_server");
        final int lastModifiedDateTimeIndex = cursor.getColumnIndexOrThrow("last_modified_date_time");
        final int opportunityServiceNameEncodedIndex = cursor.getColumnIndexOrThrow("opportunity_service_name_encoded");
        final int unitOfMeasureIndex = cursor.getColumnIndexOrThrow("unit_of_measure");
        final int unitOfMeasureEncodedIndex = cursor.getColumnIndexOrThrow("unit_of_measure_encoded");
        final List<OpportunityService> list = new ArrayList<OpportunityService>(cursor.getCount());
        while (cursor.moveToNext()) {
            final OpportunityService item = new OpportunityService();
            item.setId(cursor.getInt(idIndex));
            item.setLeadId(cursor.getString(leadIdIndex));
            item.setDsrId(cursor.getString(dsrIdIndex));
            item.setOpportunityServiceId(cursor.getString(idIndex1));
            item.setOpportunityServiceName(cursor.getString(opportunityServiceNameIndex));
            item.setNoOfUnits(cursor.getString(noOfUnitsIndex));
            item.setStatus(cursor.getString(statusIndex));
            item.setSelectionStatus(cursor.getString(selectionStatusIndex));
            item.setEnteredBy(cursor.getString(enteredByIndex));
            item.setEnteredDate(cursor.getString(enteredDateIndex));
            item.setUpdatedBy(cursor.getString(updatedByIndex));
            item.setUpdatedDate(cursor.getString(updatedDateIndex));
            item.setSyncToServer(cursor.getString(syncToServerIndex));
            item.setLastModifiedDateTime(cursor.getString(lastModifiedDateTimeIndex));
            item.setOpportunityServiceNameEncoded(cursor.getString(opportunityServiceNameEncodedIndex));
            item.setUnitOfMeasure(cursor.getString(unitOfMeasureIndex));
            item.setUnitOfMeasureEncoded(cursor.getString(unitOfMeasureEncodedIndex));
            list.add(item);
        }
        return list;
    } finally {
        cursor.close();
        statement.release();
    }
}

        /**
         * Sets selection_status on every row of the lead, which decides what getSelectedByLeadId returns.
         * Bind order follows the SQL, with the status first and the lead second.
         */
        @Override
public void updateSelectionStatus(String leadId, String selectionStatus) {
    final SupportSQLiteStatement statement = selectionStatusUpdate.acquire();
    database.beginTransaction();
    try {
        // A null status writes NULL, which getSelectedByLeadId then leaves out for every row of
        // the lead.
        if (selectionStatus == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, selectionStatus);
        }
        if (leadId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, leadId);
        }
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
        selectionStatusUpdate.release(statement);
    }
}

        /**
         * In one statement, marks the rows whose id is oldId as synced and gives them the id
         * newId. Afterwards getUnsynced no longer returns them. A null oldId matches nothing.
         */
        @Override
public void markSynced(String oldId, String newId) {
    // Follows the same acquire, transaction and release pattern as updateLeadId. Slot 1 takes
    // newId and slot 2 takes oldId, the reverse of the parameter order.
    final SupportSQLiteStatement statement = syncStatusUpdate.acquire();
    database.beginTransaction();
    try {
        if (newId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newId);
        }
        if (oldId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, oldId);
        }
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
    } finally {
        database.endTransaction();
        syncStatusUpdate.release(statement);
    }
}

        /**
         * The SQL yields one row holding 1 or 0 from comparing two counts. Example: 4 detail rows
         * for the lead against 4 master services gives 1, so true; 3 against 4 gives 0, so false.
         * A lead with no rows gives true only when the master table is empty as well. Only counts
         * are compared, so a service stored twice for the lead counts twice.
         */
        @Override
public boolean hasAllServices(String leadId) {
    // True when the lead has as many detail rows as there are master services.
    final String sql = "select count(*) = (select count(*) from priromex_opportunity_service_master) from priromex_opportunity_service_details where lead_id =?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    if (leadId == null) {
        statement.bindNull(1);
    } else {
        statement.bindString(1, leadId);
    }
    final Cursor cursor = database.query(statement);
    try {
        // An aggregate without GROUP BY returns one row even when no detail row matches, so this
        // branch is normally taken; false is the fallback if no row comes back.
        if (cursor.moveToFirst()) {
            final int value = cursor.getInt(0);
            return value != 0;
        }
        return false;
    } finally {
        cursor.close();
        statement.release();
    }
}
}
