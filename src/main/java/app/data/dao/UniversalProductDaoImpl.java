/*
 * Keeps a brand and product catalogue in priromex_universel_product and answers lookups over it.
 * insertItems upserts BrandProduct entities and clearAll empties the table. The read methods
 * return distinct brand names, the products of one brand, the brand of one product, all product
 * names, or whether a brand exists. Every lookup compares brand_name or product_name by plain
 * equality against the bound string.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.BrandProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style access to priromex_universel_product. Writes run in transactions and every query is
 * released in a finally block.
 */
public final class UniversalProductDaoImpl implements SettingsDao {
  private final RoomDatabase database;

  /**
   * Upserts one row per BrandProduct; a uniqueness conflict replaces the stored row rather than
   * failing the batch.
   */
  private final EntityInsertionAdapter<BrandProduct> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public UniversalProductDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BrandProduct>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BrandProduct entity) {
        // Positions 1 to 8 follow the column list in createQuery, with id first and status last.
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL explicitly rather than passed to bindString.
        if (entity.getBrandName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBrandName());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductName());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryId());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryName());
        }
        if (entity.getBrandDisplayOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrandDisplayOrder());
        }
        if (entity.getProductDisplayOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProductDisplayOrder());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `priromex_universel_product`(`id`,`brand_name`,`product_name`,`country_id`,`country_name`,`brand_display_order`,`product_display_order`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: every catalogue row is removed.
        final String _query = "Delete from priromex_universel_product";
        return _query;
      }
    };
  }

  @Override
  public void clearAll() {
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Runs inside the transaction opened just above; a throw here skips
      // setTransactionSuccessful, so the delete is rolled back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertItems(List<? extends BrandProduct> brandProducts) {
    database.beginTransaction();
    try {
      // All items are inserted in one transaction, so a failure on any item keeps none of them.
      insertionAdapter.insert(brandProducts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * count(*) always yields one row, so moveToFirst normally succeeds. The result is true when at
   * least one row has this brand. A null brandName counts nothing and gives false.
   */
  @Override
  public boolean exists(String brandName) {
    final String _sql = "select count(*) from priromex_universel_product where brand_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandName);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNames() {
    // GROUP BY returns each brand once, and with no ORDER BY the order is whatever SQLite
    // produces. Rows with a NULL brand form one group, so null can appear once in the list.
    final String _sql = "select brand_name from priromex_universel_product group by brand_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNamesFor(String brandName) {
    // There is no DISTINCT, so a product listed twice under the same brand appears twice; a null
    // brandName matches nothing.
    final String _sql = "select product_name from priromex_universel_product where  brand_name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandName);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getBrandName(String productName) {
    // limit 1 keeps a single row; if a product sits under several brands, which brand comes back
    // is not fixed without an ORDER BY.
    final String _sql = "select brand_name from priromex_universel_product where  product_name=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // null when no row has this product name; a matching row with a NULL brand_name also gives
        // null, and callers cannot tell the two cases apart.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllProductNames() {
    // Every row is returned, so duplicate and NULL product names are all included.
    final String _sql = "select product_name from priromex_universel_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
