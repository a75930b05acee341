/*
 * Maps Distributor objects to and from rows of the priromex_distributor_details table through
 * Room's low-level statement API. The constructor builds one insertion adapter. That adapter's SQL
 * text and its bind method must agree column by column: 40 placeholders in one fixed order.
 * insertAll runs this adapter inside a transaction. findByName and getAllNames each acquire a
 * pooled query and run it on the shared RoomDatabase, then read the cursor, and in a finally block
 * close the cursor before releasing the statement. The database handle passed to the constructor,
 * plus the adapter built from it, is the only state the methods share.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Distributor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistributorDaoImpl implements CountryDao {
    // Database handle shared by every method: queries run through it, and insertAll opens and ends
    // its transaction on it. It is only stored here, never closed.
    private final RoomDatabase __db;

    // Created once in the constructor and reused by every insertAll call, so the insert SQL is
    // built and compiled by Room instead of being rebuilt per row.
    private final EntityInsertionAdapter<Distributor> __insertionAdapterOfDistributor;

    // The adapter is built on the same database object, so its inserts run on the connection that
    // insertAll's transaction was opened on.
    public DistributorDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter supplying two pieces that must stay in step: the SQL text, and a bind
        // routine that fills its placeholders for one Distributor.
        this.__insertionAdapterOfDistributor = new EntityInsertionAdapter<Distributor>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides with an existing key or unique
                // constraint delete and replace the old row instead of failing, so re-inserting a
                // known distributor refreshes it. The 40 listed columns and the 40 question marks
                // pair up by position, and bind uses those same positions.
                return "INSERT OR REPLACE INTO `priromex_distributor_details`(`id`,`name`,`full_name`,`code`,`remarks`,`address`,`phone`,`contact_person`,`email`,`active_users`,`status`,`entered_date`,`updated_date`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`country_code`,`country_region_id`,`country_region_name`,`call_plan`,`multi_brand`,`cpt`,`owl`,`gka`,`salesforce`,`account_plan_number`,`unit`,`amount_per_user`,`pardot_id`,`pardot_distributor_id`,`actual_sales`,`pass_code`,`site_assessment`,`b2c`,`pipeline_management`,`coaching_call`,`pardot_email_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Distributor value) {
                // Placeholder indexes are 1-based and follow the column list: id is position 1. It
                // is bound unconditionally with no null branch, unlike the 39 string columns after
                // it.
                stmt.bindLong(1, value.getId());
                // Each string field follows the same pattern: a null value is stored as SQL NULL
                // via bindNull, anything else via bindString. For example, a Distributor with no
                // name leaves column 2 NULL; full_name still goes to index 3.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                if (value.getRemarks() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRemarks());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhone());
                }
                if (value.getContactPerson() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContactPerson());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                // active_users is bound as text even though its name suggests a count, so the
                // table stores whatever string the object holds, unparsed.
                if (value.getActiveUsers() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getActiveUsers());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStatus());
                }
                if (value.getEnteredDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEnteredDate());
                }
                if (value.getUpdatedDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUpdatedDate());
                }
                if (value.getRegionId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRegionId());
                }
                if (value.getRegionName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegionName());
                }
                if (value.getClusterId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getClusterId());
                }
                if (value.getClusterName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getClusterName());
                }
                if (value.getCountryId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCountryName());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCountryCode());
                }
                if (value.getCountryRegionId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCountryRegionId());
                }
                if (value.getCountryRegionName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCountryRegionName());
                }
                if (value.getCallPlan() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCallPlan());
                }
                if (value.getMultiBrand() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMultiBrand());
                }
                if (value.getCpt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCpt());
                }
                if (value.getOwl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOwl());
                }
                if (value.getGka() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getGka());
                }
                if (value.getSalesforce() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSalesforce());
                }
                if (value.getAccountPlanNumber() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAccountPlanNumber());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getUnit());
                }
                // amount_per_user is also bound as a string; any numeric meaning has to be
                // recovered by the caller, since the reader below returns it unchanged through
                // getString.
                if (value.getAmountPerUser() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getAmountPerUser());
                }
                if (value.getPardotId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPardotId());
                }
                if (value.getPardotDistributorId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPardotDistributorId());
                }
                if (value.getActualSales() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getActualSales());
                }
                if (value.getPassCode() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPassCode());
                }
                if (value.getSiteAssessment() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getSiteAssessment());
                }
                if (value.getB2c() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getB2c());
                }
                if (value.getPipelineManagement() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getPipelineManagement());
                }
                if (value.getCoachingCall() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getCoachingCall());
                }
                // Index 40 is the last placeholder. Adding or removing a column means editing the
                // column list, the placeholder count, every later bind index, and the matching
                // column lookup and setter in findByName together.
                if (value.getPardotEmailId() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getPardotEmailId());
                }
            }
        };
    }

    @Override
    public Distributor findByName(String name) {
        // Selects every column of rows whose name equals the argument. In SQL, name = NULL is
        // never true, so passing null matches no rows and the method returns null.
        final String _sql = "select * from priromex_distributor_details where name = ? ";
        // The second argument, 1, is the number of bind parameters. The acquired statement comes
        // from Room's pool and has to be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument gets bindNull rather than bindString, so the query still runs; as noted
        // above, it finds nothing.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Runs outside any explicit transaction, as a single read of the current table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before any row is read, so select *
            // order does not matter. getColumnIndexOrThrow fails with an exception if a column is
            // absent, and the finally block still cleans up.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final int _cursorIndexOfActiveUsers = _cursor.getColumnIndexOrThrow("active_users");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
            final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
            final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
            final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
            final int _cursorIndexOfCountryRegionId = _cursor.getColumnIndexOrThrow("country_region_id");
            final int _cursorIndexOfCountryRegionName = _cursor.getColumnIndexOrThrow("country_region_name");
            final int _cursorIndexOfCallPlan = _cursor.getColumnIndexOrThrow("call_plan");
            final int _cursorIndexOfMultiBrand = _cursor.getColumnIndexOrThrow("multi_brand");
            final int _cursorIndexOfCpt = _cursor.getColumnIndexOrThrow("cpt");
            final int _cursorIndexOfOwl = _cursor.getColumnIndexOrThrow("owl");
            final int _cursorIndexOfGka = _cursor.getColumnIndexOrThrow("gka");
            final int _cursorIndexOfSalesforce = _cursor.getColumnIndexOrThrow("salesforce");
            final int _cursorIndexOfAccountPlanNumber = _cursor.getColumnIndexOrThrow("account_plan_number");
            final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
            final int _cursorIndexOfAmountPerUser = _cursor.getColumnIndexOrThrow("amount_per_user");
            final int _cursorIndexOfPardotId = _cursor.getColumnIndexOrThrow("pardot_id");
            final int _cursorIndexOfPardotDistributorId = _cursor.getColumnIndexOrThrow("pardot_distributor_id");
            final int _cursorIndexOfActualSales = _cursor.getColumnIndexOrThrow("actual_sales");
            final int _cursorIndexOfPassCode = _cursor.getColumnIndexOrThrow("pass_code");
            final int _cursorIndexOfSiteAssessment = _cursor.getColumnIndexOrThrow("site_assessment");
            final int _cursorIndexOfB2c = _cursor.getColumnIndexOrThrow("b2c");
            final int _cursorIndexOfPipelineManagement = _cursor.getColumnIndexOrThrow("pipeline_management");
            final int _cursorIndexOfCoachingCall = _cursor.getColumnIndexOrThrow("coaching_call");
            final int _cursorIndexOfPardotEmailId = _cursor.getColumnIndexOrThrow("pardot_email_id");
            // Declared final without an initializer, so both branches below must assign it exactly
            // once: either a filled Distributor or null.
            final Distributor _result;
            // Only the first row is read. When several distributors share a name, which one comes
            // back is whatever SQLite yields first, since the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new Distributor();
                final int _tmpId;
                // The id is read with getInt and handed to setId.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a SQL NULL, so a field that bind stored as NULL comes
                // back as null, mirroring the insert side.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                _result.setFullName(_tmpFullName);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _result.setRemarks(_tmpRemarks);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _result.setPhone(_tmpPhone);
                final String _tmpContactPerson;
                _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                _result.setContactPerson(_tmpContactPerson);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final String _tmpActiveUsers;
                _tmpActiveUsers = _cursor.getString(_cursorIndexOfActiveUsers);
                _result.setActiveUsers(_tmpActiveUsers);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _result.setEnteredDate(_tmpEnteredDate);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _result.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpRegionId;
                _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                _result.setRegionId(_tmpRegionId);
                final String _tmpRegionName;
                _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                _result.setRegionName(_tmpRegionName);
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                _result.setClusterId(_tmpClusterId);
                final String _tmpClusterName;
                _tmpClusterName = _cursor.getString(_cursorIndexOfClusterName);
                _result.setClusterName(_tmpClusterName);
                final String _tmpCountryId;
                _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                _result.setCountryId(_tmpCountryId);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _result.setCountryName(_tmpCountryName);
                final String _tmpCountryCode;
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                _result.setCountryCode(_tmpCountryCode);
                final String _tmpCountryRegionId;
                _tmpCountryRegionId = _cursor.getString(_cursorIndexOfCountryRegionId);
                _result.setCountryRegionId(_tmpCountryRegionId);
                final String _tmpCountryRegionName;
                _tmpCountryRegionName = _cursor.getString(_cursorIndexOfCountryRegionName);
                _result.setCountryRegionName(_tmpCountryRegionName);
                final String _tmpCallPlan;
                _tmpCallPlan = _cursor.getString(_cursorIndexOfCallPlan);
                _result.setCallPlan(_tmpCallPlan);
                final String _tmpMultiBrand;
                _tmpMultiBrand = _cursor.getString(_cursorIndexOfMultiBrand);
                _result.setMultiBrand(_tmpMultiBrand);
                final String _tmpCpt;
                _tmpCpt = _cursor.getString(_cursorIndexOfCpt);
                _result.setCpt(_tmpCpt);
                final String _tmpOwl;
                _tmpOwl = _cursor.getString(_cursorIndexOfOwl);
                _result.setOwl(_tmpOwl);
                final String _tmpGka;
                _tmpGka = _cursor.getString(_cursorIndexOfGka);
                _result.setGka(_tmpGka);
                final String _tmpSalesforce;
                _tmpSalesforce = _cursor.getString(_cursorIndexOfSalesforce);
                _result.setSalesforce(_tmpSalesforce);
                final String _tmpAccountPlanNumber;
                _tmpAccountPlanNumber = _cursor.getString(_cursorIndexOfAccountPlanNumber);
                _result.setAccountPlanNumber(_tmpAccountPlanNumber);
                final String _tmpUnit;
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                _result.setUnit(_tmpUnit);
                final String _tmpAmountPerUser;
                _tmpAmountPerUser = _cursor.getString(_cursorIndexOfAmountPerUser);
                _result.setAmountPerUser(_tmpAmountPerUser);
                final String _tmpPardotId;
                _tmpPardotId = _cursor.getString(_cursorIndexOfPardotId);
                _result.setPardotId(_tmpPardotId);
                final String _tmpPardotDistributorId;
                _tmpPardotDistributorId = _cursor.getString(_cursorIndexOfPardotDistributorId);
                _result.setPardotDistributorId(_tmpPardotDistributorId);
                final String _tmpActualSales;
                _tmpActualSales = _cursor.getString(_cursorIndexOfActualSales);
                _result.setActualSales(_tmpActualSales);
                final String _tmpPassCode;
                _tmpPassCode = _cursor.getString(_cursorIndexOfPassCode);
                _result.setPassCode(_tmpPassCode);
                final String _tmpSiteAssessment;
                _tmpSiteAssessment = _cursor.getString(_cursorIndexOfSiteAssessment);
                _result.setSiteAssessment(_tmpSiteAssessment);
                final String _tmpB2c;
                _tmpB2c = _cursor.getString(_cursorIndexOfB2c);
                _result.setB2c(_tmpB2c);
                final String _tmpPipelineManagement;
                _tmpPipelineManagement = _cursor.getString(_cursorIndexOfPipelineManagement);
                _result.setPipelineManagement(_tmpPipelineManagement);
                final String _tmpCoachingCall;
                _tmpCoachingCall = _cursor.getString(_cursorIndexOfCoachingCall);
                _result.setCoachingCall(_tmpCoachingCall);
                final String _tmpPardotEmailId;
                _tmpPardotEmailId = _cursor.getString(_cursorIndexOfPardotEmailId);
                // The setters run in the same column order as the insert binds, ending with
                // pardot_email_id, which keeps the read and write mappings easy to compare.
                _result.setPardotEmailId(_tmpPardotEmailId);
            } else {
                // No matching row gives null rather than an empty Distributor, so callers must
                // check before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps run on
            // every exit path, including exceptions from column lookup or cursor reads.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getAllNames() {
        // Returns only the name column of rows whose status is exactly 'A'; rows with any other or
        // a NULL status are left out. No ORDER BY, so list order is whatever SQLite produces.
        final String _sql = "select name from priromex_distributor_details where status = 'A'";
        // Zero bind parameters, since the filter value is fixed in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Presized to the cursor's row count, so the list does not grow while filling. An
            // empty result gives an empty list, never null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only selected column. NULL names are added as null entries, and
                // duplicate names are kept, one entry per row.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as findByName: close the cursor, then release the pooled
            // statement.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<Distributor> distributors) {
        // Wraps the whole batch in one transaction, so the rows are written all together or not at
        // all. An empty list still opens and commits a transaction that changes nothing.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its compiled statement once per element, in list
            // order. Under INSERT OR REPLACE, a later element with the same key as an earlier one
            // in this batch overwrites it.
            __insertionAdapterOfDistributor.insert(distributors);
            // Reached only if every insert succeeded. If one throws, this line is skipped and the
            // transaction is not marked successful.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. It commits only when setTransactionSuccessful ran, and
            // otherwise rolls back every row from this call while the exception keeps propagating.
            __db.endTransaction();
        }
    }
}
