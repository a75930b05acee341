/*
 * Reads and writes SectorApplication rows through Room's low-level statement and cursor API. The
 * constructor builds two reusable statements on the shared RoomDatabase: an insert-or-replace that
 * binds sixteen columns, and a delete. insertAll and deleteAll each run their statement inside a
 * transaction. findByApplicationAndSector runs a two-argument select and copies each row into a
 * new SectorApplication. On writes, the column order in the INSERT text must match the bind
 * indexes one to one, while reads match columns by name.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.SectorApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the priromex_dsr_questions table. Column names here must match that table,
 * because reads look each column up by name and throw when one is missing.
 */
public final class QuestionDaoImpl implements ReferenceDataDao {
    /**
     * Runs queries directly and opens and ends the transactions around both writes.
     */
    private final RoomDatabase database;

    /**
     * Binds one SectorApplication per execution; insert(list) reuses it for every element.
     */
    private final EntityInsertionAdapter<SectorApplication> insertionAdapter;

    /**
     * One shared statement that is acquired for each deleteAll call and released again afterwards.
     */
    private final SharedSQLiteStatement deleteAdapter;


    /**
     * Only the SQL text and the binding logic are supplied here; Room prepares each statement from
     * createQuery() when it is needed.
     */
    public QuestionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SectorApplication>(database) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row on a unique key, OR REPLACE removes that row
                // and writes the new one instead of failing. Placeholder n takes column n of the
                // list, so id is 1 and last_modified_date is 16.
                return "INSERT OR REPLACE INTO `priromex_dsr_questions`(`id`,`country_id`,`country_name`,`pm_sector_id`,`pm_sector_name`,`sector_name`,`pm_application_name`,`application_name`,`dsr_questions`,`potential_reason`,`shell_solution`,`added_by`,`added_date`,`status`,`last_modified_by`,`last_modified_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SectorApplication question) {
                // The id goes through bindLong with no null check, unlike the fifteen text columns
                // after it.
                statement.bindLong(1, question.getRecordId());
                // A null field goes through the one-argument bindNull(index). Every field after this one
                // follows the same pattern.
                if (question.getCountryId() == null){
                    statement.bindNull(2);
                }else {
                    statement.bindString(2,question.getCountryId());
                }
                if (question.getCountryName() == null){
                    statement.bindNull(3);
                }else {
                    statement.bindString(3,question.getCountryName());
                }
                if (question.getPmSectorId() == null){
                    statement.bindNull(4);
                }else {
                    statement.bindString(4,question.getPmSectorId());
                }
                if (question.getPmSectorName() == null){
                    statement.bindNull(5);
                }else {
                    statement.bindString(5,question.getPmSectorName());
                }
                if (question.getSectorName() == null){
                    statement.bindNull(6);
                }else {
                    statement.bindString(6,question.getSectorName());
                }
                if (question.getPmApplicationName() == null){
                    statement.bindNull(7);
                }else {
                    statement.bindString(7,question.getPmApplicationName());
                }
                if (question.getApplicationName() == null){
                    statement.bindNull(8);
                }else {
                    statement.bindString(8,question.getApplicationName());
                }
                if (question.getDsrQuestions() == null){
                    statement.bindNull(9);
                }else {
                    statement.bindString(9,question.getDsrQuestions());
                }
                if (question.getPotentialReason() == null){
                    statement.bindNull(10);
                }else {
                    statement.bindString(10,question.getPotentialReason());
                }
                // Column 11 is shell_solution, and it is filled from getRecommendedSolution; the
                // read below maps it back to setRecommendedSolution.
                if (question.getRecommendedSolution() == null){
                    statement.bindNull(11);
                }else {
                    statement.bindString(11,question.getRecommendedSolution());
                }
                if (question.getAddedBy() == null){
                    statement.bindNull(12);
                }else {
                    statement.bindString(12,question.getAddedBy());
                }
                if (question.getAddedDate() == null){
                    statement.bindNull(13);
                }else {
                    statement.bindString(13,question.getAddedDate());
                }
                if (question.getStatus() == null){
                    statement.bindNull(14);
                }else {
                    statement.bindString(14,question.getStatus());
                }
                if (question.getLastModifiedBy() == null){
                    statement.bindNull(15);
                }else {
                    statement.bindString(15,question.getLastModifiedBy());
                }
                if (question.getLastModifiedDate() == null){
                    statement.bindNull(16);
                }else {
                    statement.bindString(16,question.getLastModifiedDate());
                }
            }
        };
        // With no WHERE clause, this statement removes every row of the table.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from priromex_dsr_questions";
            }
        };
    }

    /**
     * appName matches pm_application_name and sectorName matches pm_sector_name. Both must match
     * exactly. A null argument is bound as SQL NULL, and since "= NULL" is never true in SQL, it
     * yields an empty list rather than matching null columns.
     */
    @Override
    public List<SectorApplication> findByApplicationAndSector(String appName, String sectorName) {
        final String sql = "select * from priromex_dsr_questions where pm_application_name =? and pm_sector_name =? ";
        // Takes a pooled query object with two argument slots; the finally block hands it back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (appName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, appName);
        }
        if (sectorName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sectorName);
        }
        // The select runs outside any transaction, so it sees whatever rows are committed at that
        // moment.
        final Cursor query = this.database.query(statement);
        try {
            // The indexes are looked up once before the loop, so each row is read by position
            // instead of by name.
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("country_id");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("country_name");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("pm_sector_id");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("pm_sector_name");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("sector_name");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("pm_application_name");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("application_name");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("dsr_questions");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("potential_reason");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("shell_solution");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("added_by");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("added_date");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("status");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("last_modified_by");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("last_modified_date");
            // getCount() only sizes the list up front. With no matching rows, the loop never runs
            // and the caller gets an empty list, not null.
            final List<SectorApplication> list = new ArrayList<SectorApplication>(query.getCount());
            while (query.moveToNext()) {
                final SectorApplication question = new SectorApplication();
                // id is read with getInt, so it is returned as an int even though the insert binds
                // it as a long.
                question.setRecordId(query.getInt(columnIndexOrThrow));
                question.setCountryId(query.getString(columnIndexOrThrow2));
                question.setCountryName(query.getString(columnIndexOrThrow3));
                question.setPmSectorId(query.getString(columnIndexOrThrow4));
                question.setPmSectorName(query.getString(columnIndexOrThrow5));
                question.setSectorName(query.getString(columnIndexOrThrow6));
                question.setPmApplicationName(query.getString(columnIndexOrThrow7));
                question.setApplicationName(query.getString(columnIndexOrThrow8));
                question.setDsrQuestions(query.getString(columnIndexOrThrow9));
                question.setPotentialReason(query.getString(columnIndexOrThrow10));
                // This mirrors the insert, where shell_solution and getRecommendedSolution are
                // paired at index 11.
                question.setRecommendedSolution(query.getString(columnIndexOrThrow11));
                question.setAddedBy(query.getString(columnIndexOrThrow12));
                question.setAddedDate(query.getString(columnIndexOrThrow13));
                question.setStatus(query.getString(columnIndexOrThrow14));
                question.setLastModifiedBy(query.getString(columnIndexOrThrow15));
                question.setLastModifiedDate(query.getString(columnIndexOrThrow16));
                list.add(question);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the query also happen when a row read throws, so a
            // failed read leaves no cursor open. The released statement must not be used again.
            query.close();
            statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken before beginTransaction() and handed back in the finally block, whether or not
        // executeUpdateDelete() throws.
        final SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // The count of deleted rows that this call returns is discarded.
            statement.executeUpdateDelete();
            // setTransactionSuccessful() is reached only when executeUpdateDelete() returned normally, while endTransaction() runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    /**
     * An empty list still opens and commits a transaction that writes nothing.
     */
    @Override
    public void insertAll(List<? extends SectorApplication> reference) {
        this.database.beginTransaction();
        try {
            // Every row is written between one beginTransaction() and endTransaction() pair. setTransactionSuccessful() runs only after insert(reference)
            // returns without throwing.
            this.insertionAdapter.insert(reference);
            this.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful(), endTransaction() rolls back, so an exception
            // midway through the list undoes every row this call has already written.
            this.database.endTransaction();
        }
    }
}
