package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.lead.model.MerchandisingRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for priromex_merchandising_master, with one-shot reads and an observed read of the
 * whole table.
 */
public final class MerchandisingDaoImpl implements MerchandisingDao {
  private final a.o.f_2 database;

  private final a.o.c_2<MerchandisingRecord> insertionAdapter;

  private final a.o.j deleteAllStatement;

  public MerchandisingDaoImpl(a.o.f_2 roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new a.o.c_2<MerchandisingRecord>(roomDatabase) {
      @Override
      public String c() {
        // OR REPLACE: a record that clashes on a unique or primary key overwrites the stored row.
        // That makes reloading a list with the same ids repeatable.
        return "INSERT OR REPLACE INTO `priromex_merchandising_master`(`id`,`merchandising_name`,`status`,`added_by`,`added_time`,`last_modified_by`,`last_modified_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(a.p.a.f_2 statement, MerchandisingRecord merchandisingRecord) {
        // Bind positions 1 to 7 must match the column order in c().
        statement.a(1, merchandisingRecord.getId());
        if (merchandisingRecord.getMerchandisingName() == null) {
          statement.a(2);
        } else {
          statement.a(2, merchandisingRecord.getMerchandisingName());
        }
        if (merchandisingRecord.getStatus() == null) {
          statement.a(3);
        } else {
          statement.a(3, merchandisingRecord.getStatus());
        }
        if (merchandisingRecord.getAddedBy() == null) {
          statement.a(4);
        } else {
          statement.a(4, merchandisingRecord.getAddedBy());
        }
        if (merchandisingRecord.getAddedTime() == null) {
          statement.a(5);
        } else {
          statement.a(5, merchandisingRecord.getAddedTime());
        }
        if (merchandisingRecord.getLastModifiedBy() == null) {
          statement.a(6);
        } else {
          statement.a(6, merchandisingRecord.getLastModifiedBy());
        }
        if (merchandisingRecord.getLastModifiedOn() == null) {
          statement.a(7);
        } else {
          statement.a(7, merchandisingRecord.getLastModifiedOn());
        }
      }
    };
    this.deleteAllStatement = new a.o.j(roomDatabase) {
      @Override
      public String c() {
        return "Delete from priromex_merchandising_master";
      }
    };
  }

  @Override
  public void deleteAll() {
    // Taken before the try and passed back in finally, after d(), even when the delete throws.
    a.p.a.f_2 statement = this.deleteAllStatement.a();
    this.database.b();
    try {
      statement.i();
      this.database.k();
    } finally {
      this.database.d();
      this.deleteAllStatement.a(statement);
    }
  }

  @Override
  public void insertAll(ArrayList<MerchandisingRecord> arrayList) {
    this.database.b();
    try {
      // k() runs only if every record was bound and inserted; d() runs in every case.
      this.insertionAdapter.a(arrayList);
      this.database.k();
    } finally {
      this.database.d();
    }
  }

  @Override
  public List<String> getMerchandisingNames() {
    // Only one column is selected, so each name is read from index 0. With no ORDER BY, the order
    // of the names is not fixed.
    a.o.i query = a.o.i.b("select merchandising_name from priromex_merchandising_master", 0);
    Cursor cursor = this.database.a(query);
    try {
      ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        arrayList.add(cursor.getString(0));
      }
      return arrayList;
    } finally {
      cursor.close();
      query.b();
    }
  }

  @Override
  public LiveData<List<MerchandisingRecord>> observeAll() {
    // Built once per observeAll() call and shared by every run of a(). For that reason it is not
    // released inside a().
    final a.o.i query = a.o.i.b("select * from priromex_merchandising_master", 0);
    return new androidx.lifecycle.c_2<List<MerchandisingRecord>>(this.database.h()) {
      // Stays null until the first run of a(), so the observer is created and registered only once
      // per returned LiveData.
      private a.o.d_2.c_2 observer;

      @Override
      protected List<MerchandisingRecord> a() {
        // Registers a table observer on first run so changes re-trigger the query.
        if (this.observer == null) {
          this.observer = new a.o.d_2.c_2("priromex_merchandising_master") {
            @Override
            public void a(Set<String> set) {
              c();
            }
          };
          MerchandisingDaoImpl.this.database.f().b(this.observer);
        }
        // Each run opens a fresh cursor over the full table and builds a new list.
        Cursor cursor = MerchandisingDaoImpl.this.database.a(query);
        try {
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int merchandisingNameIndex = cursor.getColumnIndexOrThrow("merchandising_name");
          int statusIndex = cursor.getColumnIndexOrThrow("status");
          int addedByIndex = cursor.getColumnIndexOrThrow("added_by");
          int addedTimeIndex = cursor.getColumnIndexOrThrow("added_time");
          int lastModifiedByIndex = cursor.getColumnIndexOrThrow("last_modified_by");
          int lastModifiedOnIndex = cursor.getColumnIndexOrThrow("last_modified_on");
          ArrayList<MerchandisingRecord> arrayList = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            MerchandisingRecord merchandisingRecord = new MerchandisingRecord();
            merchandisingRecord.setId(cursor.getInt(idIndex));
            merchandisingRecord.setMerchandisingName(cursor.getString(merchandisingNameIndex));
            merchandisingRecord.setStatus(cursor.getString(statusIndex));
            merchandisingRecord.setAddedBy(cursor.getString(addedByIndex));
            merchandisingRecord.setAddedTime(cursor.getString(addedTimeIndex));
            merchandisingRecord.setLastModifiedBy(cursor.getString(lastModifiedByIndex));
            merchandisingRecord.setLastModifiedOn(cursor.getString(lastModifiedOnIndex));
            arrayList.add(merchandisingRecord);
          }
          return arrayList;
        } finally {
          // Only the cursor is closed here. The query is used again on the next run.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.b();
      }
    }.b();
  }
}
