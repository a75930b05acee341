/*
 * Stores and reads UserProfile rows in the priromex_distributors_master table through Room's
 * SQLite support layer. The constructor builds statement adapters, each pairing an SQL string with
 * a bind routine whose parameter positions follow that string's column order. insert, update and
 * clear each wrap a single adapter call in a transaction on the shared RoomDatabase, so a failure
 * inside leaves the table as it was before the call. exists and getAll build their own
 * RoomSQLiteQuery, run it through database.query, and close the cursor and then release the query
 * in a finally block. The adapter fields are final and set only in the constructor, so every
 * method can use them once the object exists.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the priromex_distributors_master table, mapping its 30 columns one to one onto
 * UserProfile fields. Writes go through the adapters built in the constructor, and reads build
 * their own queries and cursors.
 */
public final class DistributorDaoImpl2 implements MasterDataDao {
    /**
     * The one RoomDatabase that every method uses to open and close transactions and to run
     * queries. It is also passed to each adapter, so the adapters' statements and this class's
     * transactions act on the same database.
     */
    private final RoomDatabase database;
    /**
     * Holds the INSERT OR REPLACE statement used by insert(). Its insert(entity) call binds the
     * profile and runs the statement.
     */
    private final EntityInsertionAdapter insertAdapter;
    /**
     * Holds the UPDATE statement used by update(). It matches the row by id and rewrites all 30
     * columns, which takes 31 bound parameters in total.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * A single reusable DELETE statement. Callers acquire() it, execute it, and release() it so
     * the compiled statement can be used again.
     */
    private final SharedSQLiteStatement deleteAllAdapter;

    /**
     * The database must be the one that holds priromex_distributors_master. The table and column
     * names in the SQL strings below have to match that schema exactly, or the statements fail
     * when they run.
     */
    public DistributorDaoImpl2(RoomDatabase database) {
        this.database = database;
        // This INSERT OR ABORT adapter is created but never kept.
        new EntityInsertionAdapter<UserProfile>(database) {
            // Fills the 30 placeholders in column order. Parameter 1 gets the int id through
            // bindLong, and parameters 2 to 30 get the string fields.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserProfile entity) {
                stmt.bindLong(1, entity.getUserId());
                // Android's SQLite bindString does not accept a null value, so each string field
                // is checked first and a null getter result is written as SQL NULL with bindNull.
                if (entity.getEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getEmail());
                }
                if (entity.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getPassword());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getName());
                }
                if (entity.getAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getAddress());
                }
                if (entity.getPhone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getPhone());
                }
                if (entity.getRemarks() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRemarks());
                }
                if (entity.getEnteredBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getEnteredBy());
                }
                if (entity.getEnteredDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getEnteredDate());
                }
                if (entity.getUpdatedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getUpdatedBy());
                }
                if (entity.getUpdatedDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getUpdatedDate());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getStatus());
                }
                if (entity.getPasswordResetRequest() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getPasswordResetRequest());
                }
                if (entity.getUserType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getUserType());
                }
                if (entity.getUserCategory() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getUserCategory());
                }
                if (entity.getRegionId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getRegionId());
                }
                if (entity.getRegionName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getRegionName());
                }
                if (entity.getClusterId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getClusterId());
                }
                if (entity.getClusterName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getClusterName());
                }
                if (entity.getCountryId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getCountryId());
                }
                if (entity.getCountryName() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getCountryName());
                }
                if (entity.getCountryRegionId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getCountryRegionId());
                }
                if (entity.getCountryRegionName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getCountryRegionName());
                }
                if (entity.getDistributorId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.getDistributorId());
                }
                if (entity.getDistributorName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, entity.getDistributorName());
                }
                if (entity.getBranchId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.getBranchId());
                }
                if (entity.getBranchName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getBranchName());
                }
                if (entity.getIsSyncedToServer() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getIsSyncedToServer());
                }
                if (entity.getUnit() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.getUnit());
                }
                if (entity.getAdditionalRole() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, entity.getAdditionalRole());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort this statement with an error, unlike
                // the OR REPLACE statement that insertAdapter uses.
                return "INSERT OR ABORT INTO `priromex_distributors_master`(`id`,`email`,`password`,`name`,`address`,`phone`,`remarks`,`entered_by`,`entered_date`,`updated_by`,`updated_date`,`status`,`pswd_reset_req`,`user_type`,`user_category`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`country_region_id`,`country_region_name`,`distributor_id`,`distributor_name`,`branch_id`,`branch_name`,`is_synced_to_server`,`unit`,`additional_role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Same column list and same bind order as the adapter above. Only the conflict clause in
        // createQuery differs.
        this.insertAdapter = new EntityInsertionAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict, SQLite's REPLACE deletes the conflicting row and then
                // inserts the new one. The stored row therefore takes every one of its 30 columns
                // from the bound entity, and no old column value carries over.
                return "INSERT OR REPLACE INTO `priromex_distributors_master`(`id`,`email`,`password`,`name`,`address`,`phone`,`remarks`,`entered_by`,`entered_date`,`updated_by`,`updated_date`,`status`,`pswd_reset_req`,`user_type`,`user_category`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`country_region_id`,`country_region_name`,`distributor_id`,`distributor_name`,`branch_id`,`branch_name`,`is_synced_to_server`,`unit`,`additional_role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserProfile entity) {
                // The int from getUserId() is widened to long for binding. For example,
                // getUserId() = 42 binds parameter 1 to 42, and that value becomes the row's id
                // column.
                stmt.bindLong(1, entity.getUserId());
                // Each nullable string gets an explicit check because bindString rejects null. A
                // profile with no email stores NULL in the email column, and getAll later reads
                // that back as null.
                if (entity.getEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getEmail());
                }
                if (entity.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getPassword());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getName());
                }
                if (entity.getAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getAddress());
                }
                if (entity.getPhone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getPhone());
                }
                if (entity.getRemarks() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRemarks());
                }
                if (entity.getEnteredBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getEnteredBy());
                }
                if (entity.getEnteredDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getEnteredDate());
                }
                if (entity.getUpdatedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getUpdatedBy());
                }
                if (entity.getUpdatedDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getUpdatedDate());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getStatus());
                }
                // The column is named pswd_reset_req while the accessor is
                // getPasswordResetRequest. The link between them lives only in this position and
                // in the getAll mapping, so both places must change together.
                if (entity.getPasswordResetRequest() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getPasswordResetRequest());
                }
                if (entity.getUserType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getUserType());
                }
                if (entity.getUserCategory() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getUserCategory());
                }
                if (entity.getRegionId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getRegionId());
                }
                if (entity.getRegionName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getRegionName());
                }
                if (entity.getClusterId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getClusterId());
                }
                if (entity.getClusterName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getClusterName());
                }
                if (entity.getCountryId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getCountryId());
                }
                if (entity.getCountryName() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getCountryName());
                }
                if (entity.getCountryRegionId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getCountryRegionId());
                }
                if (entity.getCountryRegionName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getCountryRegionName());
                }
                if (entity.getDistributorId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.getDistributorId());
                }
                if (entity.getDistributorName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, entity.getDistributorName());
                }
                if (entity.getBranchId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.getBranchId());
                }
                if (entity.getBranchName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getBranchName());
                }
                // is_synced_to_server is bound as a string like the other fields, so whatever text
                // the getter returns is stored unchanged.
                if (entity.getIsSyncedToServer() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getIsSyncedToServer());
                }
                if (entity.getUnit() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.getUnit());
                }
                if (entity.getAdditionalRole() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, entity.getAdditionalRole());
                }
            }
        };
        // The update statement matches the row by id and overwrites all columns with the entity's
        // values. If no row has that id, the statement changes nothing and raises no error.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // 31 placeholders: 30 in the SET list in column order, then a 31st for the WHERE
                // id.
                return "UPDATE OR ABORT `priromex_distributors_master` SET `id` = ?,`email` = ?,`password` = ?,`name` = ?,`address` = ?,`phone` = ?,`remarks` = ?,`entered_by` = ?,`entered_date` = ?,`updated_by` = ?,`updated_date` = ?,`status` = ?,`pswd_reset_req` = ?,`user_type` = ?,`user_category` = ?,`region_id` = ?,`region_name` = ?,`cluster_id` = ?,`cluster_name` = ?,`country_id` = ?,`country_name` = ?,`country_region_id` = ?,`country_region_name` = ?,`distributor_id` = ?,`distributor_name` = ?,`branch_id` = ?,`branch_name` = ?,`is_synced_to_server` = ?,`unit` = ?,`additional_role` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserProfile entity) {
                // Parameters 1 to 30 repeat the insert binding order, so the SET list gets the
                // same column-to-getter mapping as inserts do.
                stmt.bindLong(1, entity.getUserId());
                if (entity.getEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getEmail());
                }
                if (entity.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getPassword());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getName());
                }
                if (entity.getAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getAddress());
                }
                if (entity.getPhone() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getPhone());
                }
                if (entity.getRemarks() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getRemarks());
                }
                if (entity.getEnteredBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getEnteredBy());
                }
                if (entity.getEnteredDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getEnteredDate());
                }
                if (entity.getUpdatedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getUpdatedBy());
                }
                if (entity.getUpdatedDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getUpdatedDate());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getStatus());
                }
                if (entity.getPasswordResetRequest() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getPasswordResetRequest());
                }
                if (entity.getUserType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getUserType());
                }
                if (entity.getUserCategory() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getUserCategory());
                }
                if (entity.getRegionId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getRegionId());
                }
                if (entity.getRegionName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getRegionName());
                }
                if (entity.getClusterId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getClusterId());
                }
                if (entity.getClusterName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getClusterName());
                }
                if (entity.getCountryId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getCountryId());
                }
                if (entity.getCountryName() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getCountryName());
                }
                if (entity.getCountryRegionId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getCountryRegionId());
                }
                if (entity.getCountryRegionName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getCountryRegionName());
                }
                if (entity.getDistributorId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.getDistributorId());
                }
                if (entity.getDistributorName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, entity.getDistributorName());
                }
                if (entity.getBranchId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.getBranchId());
                }
                if (entity.getBranchName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getBranchName());
                }
                if (entity.getIsSyncedToServer() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getIsSyncedToServer());
                }
                if (entity.getUnit() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.getUnit());
                }
                if (entity.getAdditionalRole() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, entity.getAdditionalRole());
                }
                // The WHERE placeholder takes the same id as SET id. For example, getUserId() = 7
                // binds both parameter 1 and parameter 31 to 7, so the matched row keeps id 7, and
                // a profile can never move to a new id through update().
                stmt.bindLong(31, entity.getUserId());
            }
        };
        // A DELETE with no WHERE clause, so it removes every row and leaves the table and its
        // schema in place.
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from priromex_distributors_master";
            }
        };
    }

    @Override
    public void clear() {
        // The statement is acquired before the transaction begins, and it is released in the
        // finally block after endTransaction, so the shared statement is returned even when the
        // delete throws.
        SupportSQLiteStatement stmt = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only when the delete returns normally. endTransaction() in the finally block runs
            // on both the normal and the throwing path.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing the statement lets the next clear() reuse the same compiled statement
            // instead of compiling a new one.
            this.deleteAllAdapter.release(stmt);
        }
    }

    @Override
    public void update(UserProfile obj) {
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if handle returns normally. endTransaction() in the finally block runs either
            // way, so an exception from handle propagates after endTransaction().
            this.updateAdapter.handle(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(UserProfile obj) {
        this.database.beginTransaction();
        try {
            // Same shape as update: setTransactionSuccessful() only after a normal return from insert(obj), and endTransaction() always.
            // With OR REPLACE, a colliding row is replaced instead of raising here.
            this.insertAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public boolean exists(int id) {
        // The 1 passed to acquire is the number of bind arguments in the SQL, which here is the
        // single id placeholder.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM priromex_distributors_master WHERE id = ?", 1);
        // The int id is widened to long for binding, matching how insert and update bind
        // getUserId().
        _statement.bindLong(1, id);
        // count(*) with no GROUP BY always yields exactly one row, which holds the number of rows
        // whose id matches.
        Cursor cursor = this.database.query(_statement);
        try {
            boolean found = true;
            // found is false if the cursor has no first row or the count is 0. For example, with
            // no row for id 12 the count is 0, so exists(12) returns false. With one matching row
            // the count is 1, so it returns true.
            if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                found = false;
            }
            return found;
        } finally {
            // The cursor is closed before release() is called on the statement, on both the returning
            // and the throwing path.
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserProfile> getAll() {
        // No bind arguments, so the count given to acquire is 0. There is no ORDER BY, so the list
        // order is whatever order SQLite returns the rows in.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM priromex_distributors_master", 0);
        Cursor _cursor = this.database.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column name is missing
            // from the result. A schema that lacks any of these 30 columns therefore fails before
            // any row is read, not partway through the list.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
            int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
            int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfPswdResetReq = _cursor.getColumnIndexOrThrow("pswd_reset_req");
            int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
            int _cursorIndexOfUserCategory = _cursor.getColumnIndexOrThrow("user_category");
            int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
            int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
            int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
            int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
            int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            int _cursorIndexOfCountryRegionId = _cursor.getColumnIndexOrThrow("country_region_id");
            int _cursorIndexOfCountryRegionName = _cursor.getColumnIndexOrThrow("country_region_name");
            int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
            int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
            int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
            int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branch_name");
            int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
            int _cursorIndexOfAdditionalRole = _cursor.getColumnIndexOrThrow("additional_role");
            // The list capacity is set to the cursor's row count. An empty table gives an empty
            // list, never null.
            List<UserProfile> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row 0 first and returns
            // false after the last row, which ends the loop.
            while (_cursor.moveToNext()) {
                // A new UserProfile is created for each row, and its fields are filled only
                // through setters. The entity needs a no-argument constructor.
                UserProfile _item = new UserProfile();

                // The id is read with getInt, which matches getUserId() being an int on the write
                // side.
                _item.setUserId(_cursor.getInt(_cursorIndexOfId));
                // getString returns null for an SQL NULL. Fields that insert or update stored with
                // bindNull therefore come back as null and not as empty strings.
                _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                _item.setEnteredBy(_cursor.getString(_cursorIndexOfEnteredBy));
                _item.setEnteredDate(_cursor.getString(_cursorIndexOfEnteredDate));
                _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
                _item.setUpdatedDate(_cursor.getString(_cursorIndexOfUpdatedDate));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                // This reverses the pswd_reset_req naming from the bind routines. If either side
                // is renamed, the other must be renamed too.
                _item.setPasswordResetRequest(_cursor.getString(_cursorIndexOfPswdResetReq));
                _item.setUserType(_cursor.getString(_cursorIndexOfUserType));
                _item.setUserCategory(_cursor.getString(_cursorIndexOfUserCategory));
                _item.setRegionId(_cursor.getString(_cursorIndexOfRegionId));
                _item.setRegionName(_cursor.getString(_cursorIndexOfRegionName));
                _item.setClusterId(_cursor.getString(_cursorIndexOfClusterId));
                _item.setClusterName(_cursor.getString(_cursorIndexOfClusterName));
                _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _item.setCountryRegionId(_cursor.getString(_cursorIndexOfCountryRegionId));
                _item.setCountryRegionName(_cursor.getString(_cursorIndexOfCountryRegionName));
                _item.setDistributorId(_cursor.getString(_cursorIndexOfDistributorId));
                _item.setDistributorName(_cursor.getString(_cursorIndexOfDistributorName));
                _item.setBranchId(_cursor.getString(_cursorIndexOfBranchId));
                _item.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
                _item.setIsSyncedToServer(_cursor.getString(_cursorIndexOfIsSyncedToServer));
                _item.setUnit(_cursor.getString(_cursorIndexOfUnit));
                _item.setAdditionalRole(_cursor.getString(_cursorIndexOfAdditionalRole));

                // Each row becomes its own UserProfile object, so changing one list element does
                // not affect the others or the table.
                _result.add(_item);
            }
            // The full list is built before returning, so the cursor is not read again after the
            // finally block runs.
            return _result;
        } finally {
            // Closing the cursor before releasing the query follows the same order as exists() and
            // runs even if a getter or setter throws while the list is being built.
            _cursor.close();
            _statement.release();
        }
    }

}
