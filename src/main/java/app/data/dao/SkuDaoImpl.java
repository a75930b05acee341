/*
 * Stores SKU rows in a Room database, reads them back as Product objects or single-column string
 * lists, and works out one percentage figure for a lead by joining lead products to these SKU
 * rows. The constructor builds two write helpers on the shared database: an insert-or-replace
 * adapter that binds 22 Product fields by position, and a reusable delete-all statement.
 * insertSkus and deleteAllSkus each wrap their work in a transaction of their own. Each read
 * acquires a pooled RoomSQLiteQuery, binds its arguments and walks the cursor, resolving columns
 * by name where a whole row is mapped. It then closes the cursor and releases the query in a
 * finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for the priromex_sku_master table. It maps each row to a Product and reads
 * one lead aggregate from priromex_lead_products. Every query runs synchronously on the calling
 * thread.
 */
public final class SkuDaoImpl implements ContactDao {
    /**
     * The one database handle that every query, transaction and compiled statement in this class
     * goes through. It is set once in the constructor and never replaced.
     */
    private final RoomDatabase database;

    /**
     * Compiled insert helper built in the constructor. insertSkus passes it the whole list, and it
     * binds each Product into its statement in turn.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable compiled DELETE. deleteAllSkus acquires it and hands it back with release
     * afterwards, so later calls can reuse the compiled statement rather than compiling the SQL
     * again.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Both helpers are built against the same database passed in here. Room calls their
     * createQuery when a statement is first acquired, so no SQL is compiled until the first insert
     * or delete.
     */
    public SkuDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Product>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing one on a primary key or
                // unique constraint makes SQLite delete the old row and insert the new one instead
                // of failing. Re-inserting a SKU with the same key therefore overwrites it. The 22
                // placeholders match the column list one to one, and bind fills them in that
                // order.
                return "INSERT OR REPLACE INTO `priromex_sku_master`(`id`,`country_id`,`country_name`,`product_id`,`product_name`,`product_code`,`product_business_type`,`brand_id`,`brand_name`,`global_tier`,`sku_code`,`sku_name`,`uom`,`volume`,`country_tier`,`business_type`,`package_size`,`status`,`entered_date`,`updated_date`,`remarks`,`product_family`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                // Placeholder numbers start at 1 and follow the column order written in
                // createQuery. Moving a column there means renumbering every bind call below. The
                // id is bound as an integer with no null check, unlike the text fields that
                // follow.
                stmt.bindLong(1, value.getRecordId());
                // bindString does not take null, so each text field is checked first. A null field
                // is stored as SQL NULL through bindNull, and getString hands it back as null when
                // the row is read.
                if (value.getCountryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountryName());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProductId());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductName());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductCode());
                }
                if (value.getProductBusinessType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProductBusinessType());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBrandId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBrandName());
                }
                if (value.getGlobalTier() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGlobalTier());
                }
                if (value.getSkuCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSkuCode());
                }
                if (value.getSkuName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSkuName());
                }
                if (value.getUom() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUom());
                }
                if (value.getVolume() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getVolume());
                }
                if (value.getCountryTier() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCountryTier());
                }
                if (value.getBusinessType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBusinessType());
                }
                if (value.getPackageSize() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPackageSize());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getStatus());
                }
                if (value.getEnteredDate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEnteredDate());
                }
                if (value.getUpdatedDate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUpdatedDate());
                }
                if (value.getRemarks() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRemarks());
                }

                // product_family is placeholder 22, the last column. A new column needs a new
                // placeholder and column name in createQuery, a bind here, and a
                // getColumnIndexOrThrow plus setter in each of the three row-mapping read methods.
                if (value.getProductFamily() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getProductFamily());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing this removes every row of the SKU table.
                String _query = "Delete from priromex_sku_master";
                return _query;
            }
        };
    }

    @Override
    public Product getSkuByName(String skuName) {
        // Exact, case-sensitive text match on sku_name under SQLite's default collation.
        final String _sql = "SELECT * from priromex_sku_master where sku_name = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL, and sku_name = NULL is never true in SQL. A null
        // argument therefore returns null even when rows with a null sku_name exist.
        if (skuName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, skuName);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up by name once before any row is read, so the mapping
            // does not depend on the order of columns in the table. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks one of these columns, for example
            // product_family.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
            final int _cursorIndexOfProductBusinessType = _cursor.getColumnIndexOrThrow("product_business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfGlobalTier = _cursor.getColumnIndexOrThrow("global_tier");
            final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
            final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
            final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
            final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
            final int _cursorIndexOfCountryTier = _cursor.getColumnIndexOrThrow("country_tier");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfPackageSize = _cursor.getColumnIndexOrThrow("package_size");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");

            final int _cursorIndexOfProductFamily = _cursor.getColumnIndexOrThrow("product_family");

            final Product _result;
            // moveToFirst is false when no row matches, and the method then returns null. If
            // several rows share the name, only the first one the cursor yields is mapped, and
            // with no ORDER BY the choice of that row is left to SQLite.
            if (_cursor.moveToFirst()) {
                _result = new Product();
                final int _tmpId;
                // id is the only column read as a number; every other column is read with
                // getString, which returns null for SQL NULL.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setRecordId(_tmpId);
                final String _tmpCountryId;
                _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                _result.setCountryId(_tmpCountryId);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _result.setCountryName(_tmpCountryName);
                final String _tmpProductId;
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                _result.setProductId(_tmpProductId);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _result.setProductName(_tmpProductName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmpProductCode);
                final String _tmpProductBusinessType;
                _tmpProductBusinessType = _cursor.getString(_cursorIndexOfProductBusinessType);
                _result.setProductBusinessType(_tmpProductBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _result.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _result.setBrandName(_tmpBrandName);
                final String _tmpGlobalTier;
                _tmpGlobalTier = _cursor.getString(_cursorIndexOfGlobalTier);
                _result.setGlobalTier(_tmpGlobalTier);
                final String _tmpSkuCode;
                _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                _result.setSkuCode(_tmpSkuCode);
                final String _tmpSkuName;
                _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
                _result.setSkuName(_tmpSkuName);
                final String _tmpUom;
                _tmpUom = _cursor.getString(_cursorIndexOfUom);
                _result.setUom(_tmpUom);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _result.setVolume(_tmpVolume);
                final String _tmpCountryTier;
                _tmpCountryTier = _cursor.getString(_cursorIndexOfCountryTier);
                _result.setCountryTier(_tmpCountryTier);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _result.setBusinessType(_tmpBusinessType);
                final String _tmpPackageSize;
                _tmpPackageSize = _cursor.getString(_cursorIndexOfPackageSize);
                _result.setPackageSize(_tmpPackageSize);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _result.setEnteredDate(_tmpEnteredDate);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _result.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _result.setRemarks(_tmpRemarks);

                final String _tmpProductFamily;
                _tmpProductFamily = _cursor.getString(_cursorIndexOfProductFamily);
                // This is the last setter. The Product is fully filled before it leaves the try
                // block, and nothing else holds a reference to it.
                _result.setProductFamily(_tmpProductFamily);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the cursor and returns the query to RoomSQLiteQuery's
            // shared pool, whether mapping succeeded or threw. The statement must not be touched
            // after release, because the pool can hand it to another caller.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllSkus() {
        // The shared statement is acquired before the transaction starts. If another caller is
        // already holding it, Room compiles a fresh one instead of waiting.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // The delete runs inside a transaction. setTransactionSuccessful is reached only after
        // executeUpdateDelete returns, so if the delete throws, endTransaction rolls it back and
        // the table keeps its rows.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction in the finally block, so the shared statement
            // goes back for reuse even when the delete fails.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void insertSkus(List<Product> skus) {
        // The whole list goes in under one transaction. If any row fails, none of the list is
        // kept, and an empty list commits nothing. If two items in the list carry the same key,
        // the later one replaces the earlier because of OR REPLACE.
        database.beginTransaction();
        try {
            insertionAdapter.insert(skus);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<String> getProductNames() {
        // GROUP BY on the single selected column returns each distinct product_name once. Rows
        // with a NULL name fold into one group, which getString reads back as a null entry.
        final String _sql = "SELECT product_name from priromex_sku_master group by product_name;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            // getCount sizes the list up front. A table with no rows gives an empty list rather
            // than null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only selected column, so no lookup by name is needed.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getPackSizesByProduct(String productName) {
        // DISTINCT returns each pack size once for the given product. For example, three rows
        // named Gin with sizes 500, 500 and 1000 give a two-entry list. The comparison is exact
        // text, and a null productName matches no rows, giving an empty list.
        final String _sql = "SELECT distinct package_size from priromex_sku_master where product_name= ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productName);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // The list is built in cursor order. With no ORDER BY, that order is whatever SQLite
            // returns.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Share of Premium/Prime volume among a lead's active products, as a rounded percentage.
    @Override
    public String getPremiumPercentage(String leadId) {
        // The numerator sums volume over this lead's active lead-product rows that join to an
        // active SKU whose global_tier is Premium or Prime. The join matches a.product_id against
        // the SKU's id column, not its product_id column. The subquery's denominator sums volume
        // over all of the lead's active lead products, whatever their tier. Adding 0.0 turns text
        // volumes into real numbers, so 1/3 becomes 0.333 rather than being cut to 0 by integer
        // division.
        final String _sql = "select round(ifnull((sum(a.volume+0.0) /(select sum(c.volume+0.0) from priromex_lead_products c where c.status ='A' and c.lead_id= ?))*100,0),0) as permium_percentage from  priromex_lead_products a , priromex_sku_master b where a.product_id = b.id and a.lead_id = ? and b.global_tier in('Premium','Prime') and  b.status = 'A' and a.status = 'A'  order by (0+a.volume) desc";
        // There are two placeholders, both bound to the lead id. The first in the SQL text is the
        // subquery's c.lead_id, and the second is the outer a.lead_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null lead id makes both comparisons false. The numerator sum is then NULL, and ifnull
        // turns the whole expression into 0.
        if (leadId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, leadId);
        }
        // Worked example: active volumes of 30 Premium, 10 Prime and 60 from another tier give 40
        // / 100 * 100 = 40. round with 0 digits returns a real, so getString yields text such as
        // 40.0. Volumes of 1 Premium and 2 other give 33.33, rounded to 33.0.
        _argIndex = 2;
        if (leadId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, leadId);
        }
        // An aggregate with no GROUP BY always returns exactly one row, even when nothing matches.
        // A NULL sum, or a zero denominator (SQLite returns NULL when dividing by zero), is caught
        // by ifnull and reads back as 0.0.
        final Cursor _cursor = database.query(_statement);
        try {
            final String _result;
            // The value comes back as a String, not a number. Callers that need arithmetic must
            // parse it, and the null branch is reached only if the cursor has no row at all.
            if (_cursor.moveToFirst()) {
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

    @Override
    public List<Product> getAllSkus() {
        // There is no WHERE, LIMIT or ORDER BY, so the whole table is loaded into memory in the
        // order SQLite returns it.
        final String _sql = "SELECT * from priromex_sku_master;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
            final int _cursorIndexOfProductBusinessType = _cursor.getColumnIndexOrThrow("product_business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfGlobalTier = _cursor.getColumnIndexOrThrow("global_tier");
            final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
            final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
            final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
            final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
            final int _cursorIndexOfCountryTier = _cursor.getColumnIndexOrThrow("country_tier");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfPackageSize = _cursor.getColumnIndexOrThrow("package_size");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");

            final int _cursorIndexOfProductFamily = _cursor.getColumnIndexOrThrow("product_family");

            // The list is sized from getCount. An empty table yields an empty list, never null.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once, and the loop ends when it returns false.
            while (_cursor.moveToNext()) {
                final Product _item;
                // Each row gets its own Product, so no object is shared between entries in the
                // list.
                _item = new Product();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setRecordId(_tmpId);
                final String _tmpCountryId;
                _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                _item.setCountryId(_tmpCountryId);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _item.setCountryName(_tmpCountryName);
                final String _tmpProductId;
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.setProductId(_tmpProductId);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductBusinessType;
                _tmpProductBusinessType = _cursor.getString(_cursorIndexOfProductBusinessType);
                _item.setProductBusinessType(_tmpProductBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _item.setBrandName(_tmpBrandName);
                final String _tmpGlobalTier;
                _tmpGlobalTier = _cursor.getString(_cursorIndexOfGlobalTier);
                _item.setGlobalTier(_tmpGlobalTier);
                final String _tmpSkuCode;
                _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                _item.setSkuCode(_tmpSkuCode);
                final String _tmpSkuName;
                _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
                _item.setSkuName(_tmpSkuName);
                final String _tmpUom;
                _tmpUom = _cursor.getString(_cursorIndexOfUom);
                _item.setUom(_tmpUom);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _item.setVolume(_tmpVolume);
                final String _tmpCountryTier;
                _tmpCountryTier = _cursor.getString(_cursorIndexOfCountryTier);
                _item.setCountryTier(_tmpCountryTier);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _item.setBusinessType(_tmpBusinessType);
                final String _tmpPackageSize;
                _tmpPackageSize = _cursor.getString(_cursorIndexOfPackageSize);
                _item.setPackageSize(_tmpPackageSize);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _item.setEnteredDate(_tmpEnteredDate);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _item.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpProductFamily;
                _tmpProductFamily = _cursor.getString(_cursorIndexOfProductFamily);
                _item.setProductFamily(_tmpProductFamily);

                // The item is added only after every column has been copied into it.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Product findByProductName(String productName) {
        // The lookup matches exactly on product_name, so whole-row mapping depends on the same
        // column indexes as getSkuByName.
        final String _sql = "SELECT * from priromex_sku_master where product_name= ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null product name is bound as SQL NULL, matches no row, and the method returns null.
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productName);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("product_code");
            final int _cursorIndexOfProductBusinessType = _cursor.getColumnIndexOrThrow("product_business_type");
            final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brand_id");
            final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brand_name");
            final int _cursorIndexOfGlobalTier = _cursor.getColumnIndexOrThrow("global_tier");
            final int _cursorIndexOfSkuCode = _cursor.getColumnIndexOrThrow("sku_code");
            final int _cursorIndexOfSkuName = _cursor.getColumnIndexOrThrow("sku_name");
            final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
            final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
            final int _cursorIndexOfCountryTier = _cursor.getColumnIndexOrThrow("country_tier");
            final int _cursorIndexOfBusinessType = _cursor.getColumnIndexOrThrow("business_type");
            final int _cursorIndexOfPackageSize = _cursor.getColumnIndexOrThrow("package_size");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfEnteredDate = _cursor.getColumnIndexOrThrow("entered_date");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");

            final int _cursorIndexOfProductFamily = _cursor.getColumnIndexOrThrow("product_family");

            final Product _result;
            // Only the first matching row is mapped. If several SKUs share the product name, which
            // one SQLite returns first is not fixed, because there is no ORDER BY.
            // getPackSizesByProduct lists every size for the name instead of one.
            if (_cursor.moveToFirst()) {
                _result = new Product();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setRecordId(_tmpId);
                final String _tmpCountryId;
                _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                _result.setCountryId(_tmpCountryId);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                _result.setCountryName(_tmpCountryName);
                final String _tmpProductId;
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                _result.setProductId(_tmpProductId);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _result.setProductName(_tmpProductName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmpProductCode);
                final String _tmpProductBusinessType;
                _tmpProductBusinessType = _cursor.getString(_cursorIndexOfProductBusinessType);
                _result.setProductBusinessType(_tmpProductBusinessType);
                final String _tmpBrandId;
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                _result.setBrandId(_tmpBrandId);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _result.setBrandName(_tmpBrandName);
                final String _tmpGlobalTier;
                _tmpGlobalTier = _cursor.getString(_cursorIndexOfGlobalTier);
                _result.setGlobalTier(_tmpGlobalTier);
                final String _tmpSkuCode;
                _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                _result.setSkuCode(_tmpSkuCode);
                final String _tmpSkuName;
                _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
                _result.setSkuName(_tmpSkuName);
                final String _tmpUom;
                _tmpUom = _cursor.getString(_cursorIndexOfUom);
                _result.setUom(_tmpUom);
                final String _tmpVolume;
                _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                _result.setVolume(_tmpVolume);
                final String _tmpCountryTier;
                _tmpCountryTier = _cursor.getString(_cursorIndexOfCountryTier);
                _result.setCountryTier(_tmpCountryTier);
                final String _tmpBusinessType;
                _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                _result.setBusinessType(_tmpBusinessType);
                final String _tmpPackageSize;
                _tmpPackageSize = _cursor.getString(_cursorIndexOfPackageSize);
                _result.setPackageSize(_tmpPackageSize);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpEnteredDate;
                _tmpEnteredDate = _cursor.getString(_cursorIndexOfEnteredDate);
                _result.setEnteredDate(_tmpEnteredDate);
                final String _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                _result.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _result.setRemarks(_tmpRemarks);
                final String _tmpProductFamily;
                _tmpProductFamily = _cursor.getString(_cursorIndexOfProductFamily);
                _result.setProductFamily(_tmpProductFamily);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit path, including
            // when a missing column makes getColumnIndexOrThrow throw.
            _cursor.close();
            _statement.release();
        }
    }
}
