/*
 * Tests the RoomDB schema and its migration chain under Robolectric with a plain Application, so
 * App's own startup does not run. open() builds the same file, priromex_db, with the migrations
 * App registers, and the @After hook closes whatever open() returned last. One test opens a fresh
 * file, one turns a version 19 file back into the version 18 shape and reopens it to run
 * MIGRATION_18_19, and one runs MIGRATION_7_8 by hand on a version 7 database in memory.
 */
package com.priromex.lead.shell.roomDB;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.lead.model.Lead;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomDBTest {
    /** The steps App.initDatabase registers, in its order. */
    private static final Migration[] APP_MIGRATIONS = {RoomDB.MIGRATION_1_2, RoomDB.MIGRATION_2_3, RoomDB.MIGRATION_3_4,
            RoomDB.MIGRATION_4_5, RoomDB.MIGRATION_5_6, RoomDB.MIGRATION_6_7, RoomDB.MIGRATION_7_8, RoomDB.MIGRATION_8_9,
            RoomDB.MIGRATION_9_10, RoomDB.MIGRATION_10_11, RoomDB.MIGRATION_11_12, RoomDB.MIGRATION_12_13, RoomDB.MIGRATION_13_14,
            RoomDB.MIGRATION_14_15, RoomDB.MIGRATION_15_16, RoomDB.MIGRATION_16_17, RoomDB.MIGRATION_17_18, RoomDB.MIGRATION_18_19};

    /**
     * The database from the latest open(); open() overwrites it, so a test that opens twice must
     * close the first one itself.
     */
    private RoomDB db;

    private RoomDB open() {
        // Main-thread queries are allowed because the tests call DAOs straight from the test
        // thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class, "priromex_db")
                .addMigrations(APP_MIGRATIONS).allowMainThreadQueries().build();
        return db;
    }

    @After
    public void close() {
        if (db != null) db.close();
    }

    @Test
    public void freshDatabaseOpensAtVersion19() {
        // Room checks every table against the schema when it creates the file.
        assertEquals(19, open().getOpenHelper().getWritableDatabase().getVersion());
    }

    /** A version 18 file (no service tables, no service_opportunity, no product_family) is lifted to 19. */
    @Test
    public void version18DatabaseIsMigratedAndOpens() {
        // Creates the file at version 19 and closes Room's handle, so the file can be opened
        // directly with SQLiteDatabase and cut back to version 18.
        open().getOpenHelper().getWritableDatabase();
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("priromex_db");
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The column text must match the stored CREATE statement exactly, leading comma included,
        // or the table is recreated unchanged.
        dropColumn(old, "priromex_general_lead", ", `service_opportunity` TEXT");
        dropColumn(old, "priromex_sku_master", ", `product_family` TEXT");
        for (String t : new String[]{"priromex_opportunity_service_details", "priromex_opportunity_service_master", "priromex_lead_products"}) {
            old.execSQL("DROP TABLE " + t);
        }
        // Inserted after the tables are rebuilt, because dropColumn recreates its table empty.
        old.execSQL("INSERT INTO priromex_general_lead (id, cus_name) VALUES (7, 'Acme')");
        // With version 18 stored, the next open() runs only MIGRATION_18_19 before Room validates
        // the schema.
        old.setVersion(18);
        old.close();

        Lead lead = open().recordDao2().findById("7");
        assertEquals(19, db.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals("Acme", lead.getCustomerName());
        // The existing row had no service_opportunity, so the migration must fill in "no".
        assertEquals("no", lead.getServiceOpportunity());
    }

    /** A version 7 file keeps its stored events, unsynced ones too, when MIGRATION_7_8 rebuilds event_master. */
    @Test
    public void version7EventsSurviveTheUpgrade() throws Exception {
        // A nameless, in-memory database at version 7 whose callbacks do nothing, so only the
        // tables created below exist when the migration runs.
        SupportSQLiteDatabase old = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(new SupportSQLiteOpenHelper.Callback(7) {
                    @Override public void onCreate(SupportSQLiteDatabase d) {}
                    @Override public void onUpgrade(SupportSQLiteDatabase d, int from, int to) {}
                }).build()).getWritableDatabase();
        old.execSQL("CREATE TABLE priromex_sector_master (id INTEGER NOT NULL PRIMARY KEY, global_name TEXT)");
        old.execSQL("CREATE TABLE priromex_opportunity_type (id INTEGER NOT NULL PRIMARY KEY, global_name TEXT)");
        old.execSQL("CREATE TABLE event_master (event_key INTEGER NOT NULL PRIMARY KEY, event_title TEXT, customer_name TEXT,"
                + " is_synced_to_server TEXT, contact_person TEXT)");
        old.execSQL("CREATE TABLE priromex_general_lead (id INTEGER NOT NULL PRIMARY KEY, cus_name TEXT)");
        // The row is unsynced ('0') and leaves contact_person null, so the copy must keep both the
        // flag and a null column.
        old.execSQL("INSERT INTO event_master (event_key, event_title, customer_name, is_synced_to_server)"
                + " VALUES (5, 'Visit', 'Acme', '0')");

        // The migration is called directly, without Room, so no schema check follows; only the
        // data is checked.
        RoomDB.MIGRATION_7_8.migrate(old);

        Cursor c = old.query("SELECT customer_name, is_synced_to_server FROM event_master WHERE event_key = 5");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Acme", c.getString(0));
        assertEquals("0", c.getString(1));
        c.close();
        old.close();
    }

    /**
     * Reads the table's CREATE statement from sqlite_master, cuts the column text out of it, then
     * drops the table and runs the edited statement, which loses all rows in that table.
     */
    private static void dropColumn(SQLiteDatabase d, String table, String column) {
        Cursor c = d.rawQuery("SELECT sql FROM sqlite_master WHERE name = ?", new String[]{table});
        c.moveToFirst();
        String create = c.getString(0).replace(column, "");
        c.close();
        d.execSQL("DROP TABLE " + table);
        d.execSQL(create);
    }
}
