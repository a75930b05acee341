/*
 * Stores and reads district entries as Choice objects through Room. The constructor builds three
 * reusable statements on one RoomDatabase: an insert that aborts on an id conflict, an update
 * keyed by id, and a delete of every row. Each write runs its statement inside a database
 * transaction that commits only if the statement returns. Each read acquires a pooled
 * RoomSQLiteQuery, maps the cursor into objects, then closes the cursor and releases the query in
 * finally.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.Choice;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for priromex_district_master. The id column is filled from and read back into
 * Choice.id.
 */
public final class DistrictDaoImpl implements DistrictDao {
  /**
   * Shared by every method; all transactions and queries go through it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Choice> insertionAdapter;

  /**
   * Binds nine parameters per row: the eight columns, then the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Choice> updateAdapter;

  /**
   * Hands out one compiled DELETE statement that is reused across deleteAll() calls; each
   * acquire() must be matched by a release().
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DistrictDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<Choice>(roomDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite throw on a duplicate id instead of replacing the row, so insert()
        // leaves the transaction unmarked and the stored row unchanged.
        return "INSERT OR ABORT INTO `priromex_district_master`(`id`,`country_id`,`generic_name`,`specific_name`,`status`,`entered_date`,`updated_date`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Choice choice) {
        // Positions 1 to 8 follow the column list in createQuery(); is_synced_to_server is last.
        statement.bindLong(1, choice.id);
        // Each string field goes to bindNull when it is null and to bindString otherwise, so a
        // null getter stores SQL NULL.
        if (choice.getCountryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, choice.getCountryId());
        }
        if (choice.getGenericName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, choice.getGenericName());
        }
        if (choice.getSpecificName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, choice.getSpecificName());
        }
        if (choice.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, choice.getStatus());
        }
        if (choice.getEnteredDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, choice.getEnteredDate());
        }
        if (choice.getUpdatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, choice.getUpdatedDate());
        }
        if (choice.getIsSyncedToServer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, choice.getIsSyncedToServer());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Choice>(roomDatabase) {
      @Override
      public String createQuery() {
        // Position 1 rewrites id with the same value that the WHERE clause matches at position 9,
        // so the key never changes. An id with no matching row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `priromex_district_master` SET `id` = ?,`country_id` = ?,`generic_name` = ?,`specific_name` = ?,`status` = ?,`entered_date` = ?,`updated_date` = ?,`is_synced_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Choice choice) {
        statement.bindLong(1, choice.id);
        if (choice.getCountryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, choice.getCountryId());
        }
        if (choice.getGenericName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, choice.getGenericName());
        }
        if (choice.getSpecificName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, choice.getSpecificName());
        }
        if (choice.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, choice.getStatus());
        }
        if (choice.getEnteredDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, choice.getEnteredDate());
        }
        if (choice.getUpdatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, choice.getUpdatedDate());
        }
        if (choice.getIsSyncedToServer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, choice.getIsSyncedToServer());
        }
        statement.bindLong(9, choice.id);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table.
        return "Delete from priromex_district_master";
      }
    };
  }

  @Override
  public void deleteAll() {
    SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here.
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction() comes first, then the statement is passed back to deleteAllStatement. Both run even if
      // executeUpdateDelete() throws.
      this.database.endTransaction();
      this.deleteAllStatement.release(statement);
    }
  }

  @Override
  public void insert(Choice choice) {
    this.database.beginTransaction();
    try {
      // A duplicate id throws here and skips setTransactionSuccessful(), so endTransaction() rolls
      // back.
      this.insertionAdapter.insert(choice);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public boolean exists(int id) {
    // count(*) without GROUP BY always yields exactly one row, so the count decides the result: id
    // 5 stored once gives 1 and true, and an absent id gives 0 and false.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM priromex_district_master WHERE id = ?", 1);
    query.bindLong(1, id);
    boolean result = false;
    Cursor cursor = this.database.query(query);
    try {
      if (cursor.moveToFirst()) {
        if (cursor.getInt(0) != 0) {
          result = true;
        }
      }
      return result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public List<Choice> getAll() {
    // Has no ORDER BY, so the list order is whatever SQLite returns.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM priromex_district_master", 0);
    Cursor cursor = this.database.query(query);
    try {
      // Indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int countryIdIndex = cursor.getColumnIndexOrThrow("country_id");
      int genericNameIndex = cursor.getColumnIndexOrThrow("generic_name");
      int specificNameIndex = cursor.getColumnIndexOrThrow("specific_name");
      int statusIndex = cursor.getColumnIndexOrThrow("status");
      int enteredDateIndex = cursor.getColumnIndexOrThrow("entered_date");
      int updatedDateIndex = cursor.getColumnIndexOrThrow("updated_date");
      int isSyncedToServerIndex = cursor.getColumnIndexOrThrow("is_synced_to_server");
      // getCount() only presizes the list; an empty table yields an empty list, never null.
      ArrayList<Choice> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Choice choice = new Choice();
        // The id goes straight into the field, which insert and update read back as choice.id.
        choice.id = cursor.getInt(idIndex);
        choice.setCountryId(cursor.getString(countryIdIndex));
        choice.setGenericName(cursor.getString(genericNameIndex));
        choice.setSpecificName(cursor.getString(specificNameIndex));
        choice.setStatus(cursor.getString(statusIndex));
        choice.setEnteredDate(cursor.getString(enteredDateIndex));
        choice.setUpdatedDate(cursor.getString(updatedDateIndex));
        choice.setIsSyncedToServer(cursor.getString(isSyncedToServerIndex));
        arrayList.add(choice);
      }
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public void update(Choice choice) {
    // Same pattern as insert: setTransactionSuccessful() only after handle() succeeds, and endTransaction() always.
    this.database.beginTransaction();
    try {
      // The affected row count from handle() is discarded, so callers cannot tell whether any row
      // matched.
      this.updateAdapter.handle(choice);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
