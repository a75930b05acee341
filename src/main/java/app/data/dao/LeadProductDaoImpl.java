/*
 * Stores lead product rows in the priromex_lead_products table of a Room database and reads them
 * back. Writes go through one insertion adapter and two shared update statements, and each write
 * runs inside its own transaction. Reads acquire a RoomSQLiteQuery, bind any lead id, and turn
 * each cursor row into a LeadProduct one column at a time, then close the cursor before returning.
 * Sync state is kept in the text column sync_to_server: getUnsyncedLeadProducts lists rows holding
 * '0', and markSynced swaps a row's local id for the server id and writes '1'. The live variant
 * runs its query again whenever Room reports a change to the table.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.lead.model.LeadProduct;

public final class LeadProductDaoImpl implements LeadProductDao {
  /**
   * Every method works through this handle, which supplies the queries, transactions, the query
   * executor and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves both insertLeadProduct and insertLeadProducts, so both follow the same
   * INSERT OR REPLACE rule and the same binding.
   */
  private final EntityInsertionAdapter<LeadProduct> __insertionAdapterOfLeadProduct;

  /**
   * Shared so that repeated markSynced calls reuse one compiled statement. Each use must acquire
   * it and release it afterwards, which markSynced does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Follows the same acquire/release contract as the markSynced statement and is used only by
   * updateLeadId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLeadId;

  /**
   * The constructor only builds the three helpers over __db. Their SQL comes from each helper's
   * createQuery.
   */
  public LeadProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeadProduct = new EntityInsertionAdapter<LeadProduct>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a new row that clashes with a stored row on a unique constraint
        // makes SQLite delete the stored row and insert this one instead of failing. Re-inserting
        // a product whose key is already stored therefore overwrites that row.
        return "INSERT OR REPLACE INTO `priromex_lead_products`(`id`,`lead_id`,`product_id`,`product_name`,`volume`,`premium_percentage`,`dsr_id`,`status`,`added_by`,`added_date`,`updated_by`,`updated_date`,`cus_name`,`product_pack`,`sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadProduct value) {
        // Placeholders are 1-based and follow the column list in the query: position 1 is id and
        // 15 is sync_to_server, so a column added to the query needs a matching bind here. The id
        // is bound as a number with no null check. Every other field is a String, and a null value
        // is written as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getLeadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeadId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVolume());
        }
        if (value.getPremiumPercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPremiumPercentage());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDsrId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddedDate());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedBy());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedDate());
        }
        if (value.getCusName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCusName());
        }
        if (value.getProductPack() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductPack());
        }
        // The flag is stored exactly as given. getUnsyncedLeadProducts later selects only rows
        // whose flag is the text '0'.
        if (value.getSyncToServer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncToServer());
        }
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 is the id being matched. sync_to_server is
        // set to the literal '1', not to a bound value.
        final String _query = "update priromex_lead_products set id =?, sync_to_server ='1' where id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLeadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new lead id and placeholder 2 is the lead id matched. Status and
        // sync_to_server are left as they are, so moved rows keep their sync flag.
        final String _query = "update priromex_lead_products set lead_id =?  where lead_id =? ";
        return _query;
      }
    };
  }

  @Override
  public String getProductFamilySummary(String leadId) {
    // The join is on product_name, so a product with no matching priromex_sku_master row adds no
    // family. 0+a.volume sorts the text volume as a number: '10' ranks above '9', where a text
    // compare would put '9' first. ifnull turns the case with no matching products into an empty
    // string.
    final String _sql = "select ifnull(group_concat(product_family,', '),'') as product_name from (select b.product_family as product_family from priromex_lead_products a , priromex_sku_master b  where a.product_name = b.product_name and lead_id =? and a.status = 'A' group by b.product_family order by (0+a.volume) desc limit 3) a;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null leadId binds NULL, and lead_id = NULL is never true in SQL, so no row matches and the
    // summary comes back as the empty string.
    if (leadId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, leadId);
    }
    // RoomDatabase.query runs on the calling thread and checks that thread. By default Room
    // rejects queries made on the main thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The outer select aggregates without GROUP BY, so it always yields exactly one row, and
      // with ifnull that row never holds NULL. Example: families X, Y, Z and W with volumes '120',
      // '45', '9' and '3' give X, Y and Z joined by ', '; W is cut by limit 3.
      if(_cursor.moveToFirst()) {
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
  public List<LeadProduct> getUnsyncedLeadProducts() {
    // The match is on the exact text '0', so rows whose flag is NULL, or '1' as set by markSynced,
    // are left out. There is no lead or status filter, so inactive rows are returned too.
    final String _sql = "select * from priromex_lead_products where sync_to_server = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent, so a renamed column fails here instead
      // of producing wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfPremiumPercentage = _cursor.getColumnIndexOrThrow("premium_percentage");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfProductPack = _cursor.getColumnIndexOrThrow("product_pack");
      final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("sync_to_server");
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<LeadProduct> _result = new ArrayList<LeadProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeadProduct _item;
        _item = new LeadProduct();
        final int _tmpId;
        // id is read as an int with no NULL check. Each String column below is tested with isNull
        // first, so a SQL NULL becomes a Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLeadId;
        if (_cursor.isNull(_cursorIndexOfLeadId)) {
          _tmpLeadId = null;
        } else {
          _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        }
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpPremiumPercentage;
        if (_cursor.isNull(_cursorIndexOfPremiumPercentage)) {
          _tmpPremiumPercentage = null;
        } else {
          _tmpPremiumPercentage = _cursor.getString(_cursorIndexOfPremiumPercentage);
        }
        _item.setPremiumPercentage(_tmpPremiumPercentage);
        final String _tmpDsrId;
        if (_cursor.isNull(_cursorIndexOfDsrId)) {
          _tmpDsrId = null;
        } else {
          _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        }
        _item.setDsrId(_tmpDsrId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmpAddedDate = null;
        } else {
          _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        }
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        }
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpCusName;
        if (_cursor.isNull(_cursorIndexOfCusName)) {
          _tmpCusName = null;
        } else {
          _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        }
        _item.setCusName(_tmpCusName);
        final String _tmpProductPack;
        if (_cursor.isNull(_cursorIndexOfProductPack)) {
          _tmpProductPack = null;
        } else {
          _tmpProductPack = _cursor.getString(_cursorIndexOfProductPack);
        }
        _item.setProductPack(_tmpProductPack);
        final String _tmpSyncToServer;
        if (_cursor.isNull(_cursorIndexOfSyncToServer)) {
          _tmpSyncToServer = null;
        } else {
          _tmpSyncToServer = _cursor.getString(_cursorIndexOfSyncToServer);
        }
        _item.setSyncToServer(_tmpSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the pooled query is given back even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertLeadProduct(final LeadProduct leadProduct) {
    // The insert goes through the shared adapter, so a repeated key overwrites the stored row
    // instead of raising a conflict.
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the insert returns normally; endTransaction() runs on both paths.
      __insertionAdapterOfLeadProduct.insert(leadProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLeadId(String oldLeadId, String newLeadId) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it goes back for reuse whether the update succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeadId.acquire();
    __db.beginTransaction();
    try {
      // newLeadId fills placeholder 1 (SET) and oldLeadId fills placeholder 2 (WHERE), the reverse of the
      // parameter order. A null oldLeadId matches no row; a null newLeadId sets lead_id to NULL.
      if (newLeadId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, newLeadId);
      }
      if (oldLeadId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, oldLeadId);
      }
      // One statement moves every row carrying oldLeadId, whatever its status. Example: rows 5 and
      // 6 under lead 'L1' end up under 'L2', and getLeadProducts("L2") then returns those of them
      // with status 'A'.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLeadId.release(_stmt);
    }
  }

  @Override
  public void insertLeadProducts(final List<LeadProduct> leadProducts) {
    // The whole list is written in one transaction. If inserting any row throws,
    // setTransactionSuccessful is skipped and the rows already inserted from this list are rolled
    // back as well. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeadProduct.insert(leadProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LeadProduct> getLeadProducts(String leadId) {
    // Only rows with status 'A' are returned, ordered ascending by datetime(updated_date).
    // datetime() yields NULL for text it cannot parse, and SQLite sorts NULL first in ascending
    // order, so such rows lead the list.
    final String _sql = "Select * from priromex_lead_products where lead_id =? and status = 'A' order by datetime(updated_date) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (leadId == null) {
      // lead_id = NULL never holds, so a null leadId returns an empty list, not the rows that have
      // no lead.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, leadId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
      final int _cursorIndexOfPremiumPercentage = _cursor.getColumnIndexOrThrow("premium_percentage");
      final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfProductPack = _cursor.getColumnIndexOrThrow("product_pack");
      final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("sync_to_server");
      // The mapping matches getUnsyncedLeadProducts field for field. A column added to the table
      // has to be added in all three readers.
      final List<LeadProduct> _result = new ArrayList<LeadProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeadProduct _item;
        _item = new LeadProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLeadId;
        if (_cursor.isNull(_cursorIndexOfLeadId)) {
          _tmpLeadId = null;
        } else {
          _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        }
        _item.setLeadId(_tmpLeadId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpPremiumPercentage;
        if (_cursor.isNull(_cursorIndexOfPremiumPercentage)) {
          _tmpPremiumPercentage = null;
        } else {
          _tmpPremiumPercentage = _cursor.getString(_cursorIndexOfPremiumPercentage);
        }
        _item.setPremiumPercentage(_tmpPremiumPercentage);
        final String _tmpDsrId;
        if (_cursor.isNull(_cursorIndexOfDsrId)) {
          _tmpDsrId = null;
        } else {
          _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
        }
        _item.setDsrId(_tmpDsrId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAddedBy;
        if (_cursor.isNull(_cursorIndexOfAddedBy)) {
          _tmpAddedBy = null;
        } else {
          _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        }
        _item.setAddedBy(_tmpAddedBy);
        final String _tmpAddedDate;
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmpAddedDate = null;
        } else {
          _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        }
        _item.setAddedDate(_tmpAddedDate);
        final String _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        }
        _item.setUpdatedBy(_tmpUpdatedBy);
        final String _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        _item.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpCusName;
        if (_cursor.isNull(_cursorIndexOfCusName)) {
          _tmpCusName = null;
        } else {
          _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
        }
        _item.setCusName(_tmpCusName);
        final String _tmpProductPack;
        if (_cursor.isNull(_cursorIndexOfProductPack)) {
          _tmpProductPack = null;
        } else {
          _tmpProductPack = _cursor.getString(_cursorIndexOfProductPack);
        }
        _item.setProductPack(_tmpProductPack);
        final String _tmpSyncToServer;
        if (_cursor.isNull(_cursorIndexOfSyncToServer)) {
          _tmpSyncToServer = null;
        } else {
          _tmpSyncToServer = _cursor.getString(_cursorIndexOfSyncToServer);
        }
        _item.setSyncToServer(_tmpSyncToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * localId is the id matched and serverId the id written. Afterwards the row can be found only under
   * serverId.
   */
  @Override
  public void markSynced(String localId, String serverId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      // The binding order is reversed from the parameter order: serverId fills the SET placeholder
      // and localId fills the WHERE placeholder. A null localId matches no row.
      if (serverId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, serverId);
      }
      if (localId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, localId);
      }
      // After this update the row's flag is '1', so it drops out of getUnsyncedLeadProducts.
      // Example: markSynced("17", "903") turns row 17 into row 903 flagged '1'.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LeadProduct>> getLeadProductsLive(String leadId) {
    // Uses the same filter and order as getLeadProducts. The parameter is bound once, here, and
    // that binding is reused every time compute runs.
    final String _sql = "Select * from priromex_lead_products where lead_id =? and status = 'A'  order by datetime(updated_date) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (leadId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, leadId);
    }
    // ComputableLiveData runs compute() on Room's query executor, away from the caller's thread,
    // and posts each new list to the LiveData it wraps. The method itself returns at once without
    // running the query.
    return new ComputableLiveData<List<LeadProduct>>(__db.getQueryExecutor()) {
      // Created on the first compute and then held in this field. The tracker keeps only a weak
      // reference to it, so this field keeps invalidation working for as long as this object is
      // alive.
      private InvalidationTracker.Observer observer;

      @Override
      protected List<LeadProduct> compute() {
        // Re-run the query whenever the table changes
        if (observer == null) {
          observer = new InvalidationTracker.Observer("priromex_lead_products") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the data stale, so compute runs again on the executor while the
              // LiveData has active observers and a fresh list is emitted.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(observer);
        }
        // Each run opens a new cursor and closes it in finally. The statement itself is not
        // released here.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
          final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
          final int _cursorIndexOfPremiumPercentage = _cursor.getColumnIndexOrThrow("premium_percentage");
          final int _cursorIndexOfDsrId = _cursor.getColumnIndexOrThrow("dsr_id");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
          final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
          final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updated_by");
          final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
          final int _cursorIndexOfCusName = _cursor.getColumnIndexOrThrow("cus_name");
          final int _cursorIndexOfProductPack = _cursor.getColumnIndexOrThrow("product_pack");
          final int _cursorIndexOfSyncToServer = _cursor.getColumnIndexOrThrow("sync_to_server");
          final List<LeadProduct> _result = new ArrayList<LeadProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeadProduct _item;
            _item = new LeadProduct();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLeadId;
            if (_cursor.isNull(_cursorIndexOfLeadId)) {
              _tmpLeadId = null;
            } else {
              _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
            }
            _item.setLeadId(_tmpLeadId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
            }
            _item.setVolume(_tmpVolume);
            final String _tmpPremiumPercentage;
            if (_cursor.isNull(_cursorIndexOfPremiumPercentage)) {
              _tmpPremiumPercentage = null;
            } else {
              _tmpPremiumPercentage = _cursor.getString(_cursorIndexOfPremiumPercentage);
            }
            _item.setPremiumPercentage(_tmpPremiumPercentage);
            final String _tmpDsrId;
            if (_cursor.isNull(_cursorIndexOfDsrId)) {
              _tmpDsrId = null;
            } else {
              _tmpDsrId = _cursor.getString(_cursorIndexOfDsrId);
            }
            _item.setDsrId(_tmpDsrId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            _item.setAddedBy(_tmpAddedBy);
            final String _tmpAddedDate;
            if (_cursor.isNull(_cursorIndexOfAddedDate)) {
              _tmpAddedDate = null;
            } else {
              _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
            }
            _item.setAddedDate(_tmpAddedDate);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpCusName;
            if (_cursor.isNull(_cursorIndexOfCusName)) {
              _tmpCusName = null;
            } else {
              _tmpCusName = _cursor.getString(_cursorIndexOfCusName);
            }
            _item.setCusName(_tmpCusName);
            final String _tmpProductPack;
            if (_cursor.isNull(_cursorIndexOfProductPack)) {
              _tmpProductPack = null;
            } else {
              _tmpProductPack = _cursor.getString(_cursorIndexOfProductPack);
            }
            _item.setProductPack(_tmpProductPack);
            final String _tmpSyncToServer;
            if (_cursor.isNull(_cursorIndexOfSyncToServer)) {
              _tmpSyncToServer = null;
            } else {
              _tmpSyncToServer = _cursor.getString(_cursorIndexOfSyncToServer);
            }
            _item.setSyncToServer(_tmpSyncToServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is handed to release() only when this object is finalized, because every re-run still
      // queries with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getTotalVolume(String leadId) {
    // sum() reads each text volume as a number: '10' and '2.5' give 12.5, which comes back as the
    // string "12.5". When no active rows match, or leadId is null, sum() yields NULL.
    final String _sql = "select sum(volume) from priromex_lead_products where lead_id=? and status ='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (leadId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, leadId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The aggregate always returns one row, so a null result comes only from getString reading
      // that NULL sum.
      if(_cursor.moveToFirst()) {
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
}
