/*
 * Stores coaching module records in one SQLite table through Room and reads them back as
 * CoachingModule objects. The constructor builds one insert adapter and two delete statements over
 * the shared RoomDatabase. insertAll, deleteAll and clear each run their statement inside a
 * transaction on that database. The five read methods each take a pooled RoomSQLiteQuery, run it,
 * map rows column by column, and then close the cursor and release the query. Every read filters
 * on status 'A': three of them also fix purpose to a literal, and two take bound arguments.
 * Single-object reads map only the first row and return null when none matches, while list reads
 * return an empty list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.lead.model.CoachingModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of priromex_coaching_master for ItemDao, mapping all 31 columns of
 * CoachingModule by name. Any change to the table's columns needs matching edits in the insert
 * SQL, in bind() and in every read method's index lookups and setters.
 */
@SuppressWarnings("unchecked")
public final class CoachingDaoImpl implements ItemDao
{
    /**
     * Database shared by every statement and query here. Its beginTransaction,
     * setTransactionSuccessful and endTransaction calls frame every write, and its query method
     * runs every read.
     */
    private final RoomDatabase __db;

    /**
     * Turns one CoachingModule into one row: createQuery supplies the SQL and bind fills its 31
     * slots. insertAll passes a whole list, and the adapter binds and runs the same statement once
     * per element.
     */
    private final EntityInsertionAdapter<CoachingModule> __insertionAdapterOfCoachingModule;

    /**
     * Holder for a statement that deletes all rows. deleteAll takes it with acquire, runs it and
     * hands it back with release, so the same compiled statement is reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * A separate holder used only by clear. Its SQL differs from deleteAll's only in the letter
     * case of the keyword, which SQL ignores, so both empty the same table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

    /**
     * Only stores the database and creates the three statement holders. No SQL runs here, so a
     * mismatch between this SQL and the real table surfaces only when a method first executes it.
     */
    public CoachingDaoImpl(RoomDatabase __db)
    {
        this.__db = __db;
        this.__insertionAdapterOfCoachingModule = new EntityInsertionAdapter<CoachingModule>(__db)
        {
            @Override
            public String createQuery()
            {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a primary key
                // or unique constraint replace it instead of failing, so writing a record again
                // overwrites the stored row. The column list and the placeholders are matched by
                // position: the 31st name, coaching_module_code, receives slot 31.
                return "INSERT OR REPLACE INTO `priromex_coaching_master`(`id`,`purpose`,`purpose_encoded`,`underlying_competencies`,`underlying_competencies_encoded`,`not_gradable`,`not_gradable_encoded`,`not_gradable_score`,`awareness`,`awareness_encoded`,`awareness_score`,`knowledge`,`knowledge_encoded`,`knowledge_score`,`skill`,`skill_encoded`,`skill_score`,`mastery`,`mastery_encoded`,`mastery_score`,`country_id`,`country_name`,`status`,`added_by`,`added_date_time`,`update_by`,`update_date_time`,`last_update_date_time`,`display_order`,`language_code`,`coaching_module_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingModule value)
            {
                // Slot 1 is id, bound as a long with no null check, so every stored row gets a
                // numeric id. The read methods bring it back with getInt, which expects the value
                // to fit in an int.
                stmt.bindLong(1, value.getId());
                // Slots 2 to 31 all follow one pattern: a null field is bound with bindNull and a
                // non-null one with bindString. The check is needed because the platform's
                // bindString rejects a null value. With it, a null field is stored as SQL NULL
                // rather than as text.
                if (value.getPurpose() == null)
                {
                    stmt.bindNull(2);
                }
                else
                {
                    stmt.bindString(2, value.getPurpose());
                }
                // The plain column and its _encoded twin are bound independently. bind neither
                // derives one from the other nor checks that they agree.
                if (value.getPurposeEncoded() == null)
                {
                    stmt.bindNull(3);
                }
                else
                {
                    stmt.bindString(3, value.getPurposeEncoded());
                }
                if (value.getUnderlyingCompetencies() == null)
                {
                    stmt.bindNull(4);
                }
                else
                {
                    stmt.bindString(4, value.getUnderlyingCompetencies());
                }
                if (value.getUnderlyingCompetenciesEncoded() == null)
                {
                    stmt.bindNull(5);
                }
                else
                {
                    stmt.bindString(5, value.getUnderlyingCompetenciesEncoded());
                }
                if (value.getNotGradable() == null)
                {
                    stmt.bindNull(6);
                }
                else
                {
                    stmt.bindString(6, value.getNotGradable());
                }
                if (value.getNotGradableEncoded() == null)
                {
                    stmt.bindNull(7);
                }
                else
                {
                    stmt.bindString(7, value.getNotGradableEncoded());
                }
                // Score columns are bound as text like everything else. A score held as "3" and
                // one held as "03" stay different strings and are unequal under any text
                // comparison.
                if (value.getNotGradableScore() == null)
                {
                    stmt.bindNull(8);
                }
                else
                {
                    stmt.bindString(8, value.getNotGradableScore());
                }
                if (value.getAwareness() == null)
                {
                    stmt.bindNull(9);
                }
                else
                {
                    stmt.bindString(9, value.getAwareness());
                }
                if (value.getAwarenessEncoded() == null)
                {
                    stmt.bindNull(10);
                }
                else
                {
                    stmt.bindString(10, value.getAwarenessEncoded());
                }
                if (value.getAwarenessScore() == null)
                {
                    stmt.bindNull(11);
                }
                else
                {
                    stmt.bindString(11, value.getAwarenessScore());
                }
                if (value.getKnowledge() == null)
                {
                    stmt.bindNull(12);
                }
                else
                {
                    stmt.bindString(12, value.getKnowledge());
                }
                if (value.getKnowledgeEncoded() == null)
                {
                    stmt.bindNull(13);
                }
                else
                {
                    stmt.bindString(13, value.getKnowledgeEncoded());
                }
                if (value.getKnowledgeScore() == null)
                {
                    stmt.bindNull(14);
                }
                else
                {
                    stmt.bindString(14, value.getKnowledgeScore());
                }
                if (value.getSkill() == null)
                {
                    stmt.bindNull(15);
                }
                else
                {
                    stmt.bindString(15, value.getSkill());
                }
                if (value.getSkillEncoded() == null)
                {
                    stmt.bindNull(16);
                }
                else
                {
                    stmt.bindString(16, value.getSkillEncoded());
                }
                if (value.getSkillScore() == null)
                {
                    stmt.bindNull(17);
                }
                else
                {
                    stmt.bindString(17, value.getSkillScore());
                }
                if (value.getMastery() == null)
                {
                    stmt.bindNull(18);
                }
                else
                {
                    stmt.bindString(18, value.getMastery());
                }
                if (value.getMasteryEncoded() == null)
                {
                    stmt.bindNull(19);
                }
                else
                {
                    stmt.bindString(19, value.getMasteryEncoded());
                }
                if (value.getMasteryScore() == null)
                {
                    stmt.bindNull(20);
                }
                else
                {
                    stmt.bindString(20, value.getMasteryScore());
                }
                // country_id is handled as a string in both directions: bindString here and
                // getString in the read methods.
                if (value.getCountryId() == null)
                {
                    stmt.bindNull(21);
                }
                else
                {
                    stmt.bindString(21, value.getCountryId());
                }
                if (value.getCountryName() == null)
                {
                    stmt.bindNull(22);
                }
                else
                {
                    stmt.bindString(22, value.getCountryName());
                }
                if (value.getStatus() == null)
                {
                    stmt.bindNull(23);
                }
                else
                {
                    stmt.bindString(23, value.getStatus());
                }
                if (value.getAddedBy() == null)
                {
                    stmt.bindNull(24);
                }
                else
                {
                    stmt.bindString(24, value.getAddedBy());
                }
                if (value.getAddedDateTime() == null)
                {
                    stmt.bindNull(25);
                }
                else
                {
                    stmt.bindString(25, value.getAddedDateTime());
                }
                if (value.getUpdateBy() == null)
                {
                    stmt.bindNull(26);
                }
                else
                {
                    stmt.bindString(26, value.getUpdateBy());
                }
                if (value.getUpdateDateTime() == null)
                {
                    stmt.bindNull(27);
                }
                else
                {
                    stmt.bindString(27, value.getUpdateDateTime());
                }
                if (value.getLastUpdateDateTime() == null)
                {
                    stmt.bindNull(28);
                }
                else
                {
                    stmt.bindString(28, value.getLastUpdateDateTime());
                }
                // display_order is bound as text and read back as text. None of the read methods
                // here sorts on it.
                if (value.getDisplayOrder() == null)
                {
                    stmt.bindNull(29);
                }
                else
                {
                    stmt.bindString(29, value.getDisplayOrder());
                }
                if (value.getLanguageCode() == null)
                {
                    stmt.bindNull(30);
                }
                else
                {
                    stmt.bindString(30, value.getLanguageCode());
                }
                // coaching_module_code fills the last slot, 31, which matches the last name in the
                // column list. A new column has to take the same position in both the list and
                // this sequence.
                if (value.getCoachingModuleCode() == null)
                {
                    stmt.bindNull(31);
                }
                else
                {
                    stmt.bindString(31, value.getCoachingModuleCode());
                }
            }
        };
    // Both delete holders only supply SQL text. SharedSQLiteStatement creates the statement and
    // lends it out through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() { return "delete from priromex_coaching_master"; }

    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() { return "Delete from priromex_coaching_master"; }

    };
    }

    /**
     * All inserts share one transaction. Either every element of the list is written or, if any
     * insert throws, none of them is. An empty list commits an empty transaction and changes
     * nothing.
     */
    @Override
    public void insertAll(List<? extends CoachingModule> brands)
    {
        // beginTransaction sits before try so that the endTransaction in finally only runs once a
        // transaction has actually been opened.
        __db.beginTransaction();
        try
        {
            __insertionAdapterOfCoachingModule.insert(brands);
            // Reached only if every insert succeeded. Without this call, endTransaction would roll
            // back the whole batch.
            __db.setTransactionSuccessful();
        }
        finally
        {
            // Commits when the transaction was marked successful and rolls back otherwise. An
            // exception from a failed insert still reaches the caller after this runs.
            __db.endTransaction();
        }
    }

    /**
     * Empties the table in one transaction. The deleted-row count from executeUpdateDelete is
     * discarded, and an already empty table is not an error.
     */
    @Override
    public void deleteAll()
    {
        // Taken before the transaction opens and handed back in finally after it ends, so it
        // returns to the holder whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try
        {
            // Runs the DELETE with nothing bound. It affects every row because the SQL has no
            // WHERE clause.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Removes every row in a transaction exactly as deleteAll does, but through its own statement
     * holder, so the two methods never share a statement object.
     */
    @Override
    public void clear()
    {
        // This holder's statement, not deleteAll's, is taken here and returned in finally. The
        // transaction framing around it is the same.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try
        {
            // Same bare DELETE as in deleteAll: nothing is bound and the affected-row count is
            // ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally
        {
            __db.endTransaction();
            __preparedStmtOfDeleteAll_1.release(_stmt);
        }
    }

    /**
     * Returns the first active row whose underlying_competencies equals competency, mapped into a
     * new CoachingModule, or null if there is none. The '=' comparison on text is case sensitive
     * under SQLite's default BINARY collation, so "Sales" does not match "sales".
     */
    @Override
    public CoachingModule getByCompetency(String competency)
    {
        // The single placeholder is why acquire below is given 1. That count must equal the number
        // of '?' in the SQL.
        final String _sql = "select  * from priromex_coaching_master where status ='A' and underlying_competencies =? ";
        // RoomSQLiteQuery.acquire takes a query object from a shared pool. It goes back with
        // release() in finally, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and `underlying_competencies = NULL` is never
        // true. A null competency therefore always makes this method return null.
        if (competency == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            // Binding the argument instead of splicing it into the SQL means quotes or other
            // special characters in competency are compared as plain text.
            _statement.bindString(_argIndex, competency);
        }
        // query runs the SELECT and returns an open cursor, which the finally block closes.
        final Cursor _cursor = __db.query(_statement);
        try
        {
            // All 31 column indexes are resolved by name before any row is read, so the column
            // order of SELECT * does not matter. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing, and finally still closes the
            // cursor.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
            final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
            final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
            final int _cursorIndexOfNotGradable = _cursor.getColumnIndexOrThrow("not_gradable");
            final int _cursorIndexOfNotGradableEncoded = _cursor.getColumnIndexOrThrow("not_gradable_encoded");
            final int _cursorIndexOfNotGradableScore = _cursor.getColumnIndexOrThrow("not_gradable_score");
            final int _cursorIndexOfAwareness = _cursor.getColumnIndexOrThrow("awareness");
            final int _cursorIndexOfAwarenessEncoded = _cursor.getColumnIndexOrThrow("awareness_encoded");
            final int _cursorIndexOfAwarenessScore = _cursor.getColumnIndexOrThrow("awareness_score");
            final int _cursorIndexOfKnowledge = _cursor.getColumnIndexOrThrow("knowledge");
            final int _cursorIndexOfKnowledgeEncoded = _cursor.getColumnIndexOrThrow("knowledge_encoded");
            final int _cursorIndexOfKnowledgeScore = _cursor.getColumnIndexOrThrow("knowledge_score");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            final int _cursorIndexOfSkillEncoded = _cursor.getColumnIndexOrThrow("skill_encoded");
            final int _cursorIndexOfSkillScore = _cursor.getColumnIndexOrThrow("skill_score");
            final int _cursorIndexOfMastery = _cursor.getColumnIndexOrThrow("mastery");
            final int _cursorIndexOfMasteryEncoded = _cursor.getColumnIndexOrThrow("mastery_encoded");
            final int _cursorIndexOfMasteryScore = _cursor.getColumnIndexOrThrow("mastery_score");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("update_by");
            final int _cursorIndexOfUpdateDateTime = _cursor.getColumnIndexOrThrow("update_date_time");
            final int _cursorIndexOfLastUpdateDateTime = _cursor.getColumnIndexOrThrow("last_update_date_time");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
            final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
            final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
            final CoachingModule _result;
            // moveToFirst is false for an empty result, which leads to the null return. When
            // several rows match, only the one the cursor reaches first is mapped and the rest are
            // dropped.
            if(_cursor.moveToFirst())
            {
                // A new object is built on every call; nothing is cached between lookups.
                _result = new CoachingModule();
                // id is the only column read with getInt. The other 30 are read with getString,
                // which on Android's SQLite cursor returns null for a NULL column, so fields
                // stored as NULL come back as null.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                _result.setPurposeEncoded(_cursor.getString(_cursorIndexOfPurposeEncoded));
                _result.setUnderlyingCompetencies(_cursor.getString(_cursorIndexOfUnderlyingCompetencies));
                _result.setUnderlyingCompetenciesEncoded(_cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded));
                _result.setNotGradable(_cursor.getString(_cursorIndexOfNotGradable));
                _result.setNotGradableEncoded(_cursor.getString(_cursorIndexOfNotGradableEncoded));
                _result.setNotGradableScore(_cursor.getString(_cursorIndexOfNotGradableScore));
                _result.setAwareness(_cursor.getString(_cursorIndexOfAwareness));
                _result.setAwarenessEncoded(_cursor.getString(_cursorIndexOfAwarenessEncoded));
                _result.setAwarenessScore(_cursor.getString(_cursorIndexOfAwarenessScore));
                _result.setKnowledge(_cursor.getString(_cursorIndexOfKnowledge));
                _result.setKnowledgeEncoded(_cursor.getString(_cursorIndexOfKnowledgeEncoded));
                _result.setKnowledgeScore(_cursor.getString(_cursorIndexOfKnowledgeScore));
                _result.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _result.setSkillEncoded(_cursor.getString(_cursorIndexOfSkillEncoded));
                _result.setSkillScore(_cursor.getString(_cursorIndexOfSkillScore));
                _result.setMastery(_cursor.getString(_cursorIndexOfMastery));
                _result.setMasteryEncoded(_cursor.getString(_cursorIndexOfMasteryEncoded));
                _result.setMasteryScore(_cursor.getString(_cursorIndexOfMasteryScore));
                _result.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _result.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _result.setAddedDateTime(_cursor.getString(_cursorIndexOfAddedDateTime));
                _result.setUpdateBy(_cursor.getString(_cursorIndexOfUpdateBy));
                _result.setUpdateDateTime(_cursor.getString(_cursorIndexOfUpdateDateTime));
                _result.setLastUpdateDateTime(_cursor.getString(_cursorIndexOfLastUpdateDateTime));
                _result.setDisplayOrder(_cursor.getString(_cursorIndexOfDisplayOrder));
                _result.setLanguageCode(_cursor.getString(_cursorIndexOfLanguageCode));
                _result.setCoachingModuleCode(_cursor.getString(_cursorIndexOfCoachingModuleCode));
            }
            else
            {
                _result=null;
            }
            // Returned only after every setter has run. An exception inside the block skips this
            // return, so no partly filled object reaches the caller.
            return _result;
        }
        finally
        {
            // Runs on every exit, including the null result and any exception from the column
            // lookups.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes no arguments and returns only rows with status 'A' whose purpose equals one fixed
     * literal. A row with another status or another purpose is left out, and the method returns an
     * empty list when nothing matches.
     */
    @Override
    public List<CoachingModule> getAll()
    {
        // Both filters are literals inside the SQL. A row is returned only if its stored purpose
        // text matches the literal character for character. SQLite accepts '==' as equality, the
        // same as '='.
        final String _sql = "select  * from priromex_coaching_master where status ='A' and purpose == 'U2VsbGluZyBTa2lsbHM='";
        // Zero bind slots because nothing is bound; the pooled query is still released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try
        {
            // The indexes are resolved once per call, outside the row loop, so a large result pays
            // for the 31 name lookups only once.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
            final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
            final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
            final int _cursorIndexOfNotGradable = _cursor.getColumnIndexOrThrow("not_gradable");
            final int _cursorIndexOfNotGradableEncoded = _cursor.getColumnIndexOrThrow("not_gradable_encoded");
            final int _cursorIndexOfNotGradableScore = _cursor.getColumnIndexOrThrow("not_gradable_score");
            final int _cursorIndexOfAwareness = _cursor.getColumnIndexOrThrow("awareness");
            final int _cursorIndexOfAwarenessEncoded = _cursor.getColumnIndexOrThrow("awareness_encoded");
            final int _cursorIndexOfAwarenessScore = _cursor.getColumnIndexOrThrow("awareness_score");
            final int _cursorIndexOfKnowledge = _cursor.getColumnIndexOrThrow("knowledge");
            final int _cursorIndexOfKnowledgeEncoded = _cursor.getColumnIndexOrThrow("knowledge_encoded");
            final int _cursorIndexOfKnowledgeScore = _cursor.getColumnIndexOrThrow("knowledge_score");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            final int _cursorIndexOfSkillEncoded = _cursor.getColumnIndexOrThrow("skill_encoded");
            final int _cursorIndexOfSkillScore = _cursor.getColumnIndexOrThrow("skill_score");
            final int _cursorIndexOfMastery = _cursor.getColumnIndexOrThrow("mastery");
            final int _cursorIndexOfMasteryEncoded = _cursor.getColumnIndexOrThrow("mastery_encoded");
            final int _cursorIndexOfMasteryScore = _cursor.getColumnIndexOrThrow("mastery_score");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("update_by");
            final int _cursorIndexOfUpdateDateTime = _cursor.getColumnIndexOrThrow("update_date_time");
            final int _cursorIndexOfLastUpdateDateTime = _cursor.getColumnIndexOrThrow("last_update_date_time");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
            final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
            final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
            // The list is presized with getCount. moveToNext starts before the first row, so the
            // loop visits each row once. An empty result skips the loop and returns an empty list,
            // not null.
            final List<CoachingModule> _result = new ArrayList<CoachingModule>(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final CoachingModule _item;
                // A fresh object per row, so no two list entries share an instance and changing
                // one leaves the others as they are.
                _item = new CoachingModule();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                _item.setPurposeEncoded(_cursor.getString(_cursorIndexOfPurposeEncoded));
                _item.setUnderlyingCompetencies(_cursor.getString(_cursorIndexOfUnderlyingCompetencies));
                _item.setUnderlyingCompetenciesEncoded(_cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded));
                _item.setNotGradable(_cursor.getString(_cursorIndexOfNotGradable));
                _item.setNotGradableEncoded(_cursor.getString(_cursorIndexOfNotGradableEncoded));
                _item.setNotGradableScore(_cursor.getString(_cursorIndexOfNotGradableScore));
                _item.setAwareness(_cursor.getString(_cursorIndexOfAwareness));
                _item.setAwarenessEncoded(_cursor.getString(_cursorIndexOfAwarenessEncoded));
                _item.setAwarenessScore(_cursor.getString(_cursorIndexOfAwarenessScore));
                _item.setKnowledge(_cursor.getString(_cursorIndexOfKnowledge));
                _item.setKnowledgeEncoded(_cursor.getString(_cursorIndexOfKnowledgeEncoded));
                _item.setKnowledgeScore(_cursor.getString(_cursorIndexOfKnowledgeScore));
                _item.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _item.setSkillEncoded(_cursor.getString(_cursorIndexOfSkillEncoded));
                _item.setSkillScore(_cursor.getString(_cursorIndexOfSkillScore));
                _item.setMastery(_cursor.getString(_cursorIndexOfMastery));
                _item.setMasteryEncoded(_cursor.getString(_cursorIndexOfMasteryEncoded));
                _item.setMasteryScore(_cursor.getString(_cursorIndexOfMasteryScore));
                _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDateTime(_cursor.getString(_cursorIndexOfAddedDateTime));
                _item.setUpdateBy(_cursor.getString(_cursorIndexOfUpdateBy));
                _item.setUpdateDateTime(_cursor.getString(_cursorIndexOfUpdateDateTime));
                _item.setLastUpdateDateTime(_cursor.getString(_cursorIndexOfLastUpdateDateTime));
                _item.setDisplayOrder(_cursor.getString(_cursorIndexOfDisplayOrder));
                _item.setLanguageCode(_cursor.getString(_cursorIndexOfLanguageCode));
                _item.setCoachingModuleCode(_cursor.getString(_cursorIndexOfCoachingModuleCode));
                // Rows are appended in cursor order. With no ORDER BY, that order is whatever
                // SQLite produces.
                _result.add(_item);
            }
            // The list is complete before the cursor closes and holds plain objects, so it stays
            // usable after the finally block runs.
            return _result;
        }
        finally
        {
            // The cursor is closed before the query is released, as in getByCompetency; the pooled
            // query must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same body as getAll except for the purpose literal in the WHERE clause. Returns status 'A'
     * rows with that purpose, each as a new CoachingModule, or an empty list.
     */
    @Override
    public List<CoachingModule> getActive()
    {
        // The purpose literal is the only difference from getAll's SQL. Changing it changes which
        // rows this method returns, and it must match the stored purpose text exactly.
        final String _sql = "select  * from priromex_coaching_master where status ='A' and purpose == 'QmVoYXZpb3VyCg=='";
        // No placeholders, so zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try
        {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
            final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
            final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
            final int _cursorIndexOfNotGradable = _cursor.getColumnIndexOrThrow("not_gradable");
            final int _cursorIndexOfNotGradableEncoded = _cursor.getColumnIndexOrThrow("not_gradable_encoded");
            final int _cursorIndexOfNotGradableScore = _cursor.getColumnIndexOrThrow("not_gradable_score");
            final int _cursorIndexOfAwareness = _cursor.getColumnIndexOrThrow("awareness");
            final int _cursorIndexOfAwarenessEncoded = _cursor.getColumnIndexOrThrow("awareness_encoded");
            final int _cursorIndexOfAwarenessScore = _cursor.getColumnIndexOrThrow("awareness_score");
            final int _cursorIndexOfKnowledge = _cursor.getColumnIndexOrThrow("knowledge");
            final int _cursorIndexOfKnowledgeEncoded = _cursor.getColumnIndexOrThrow("knowledge_encoded");
            final int _cursorIndexOfKnowledgeScore = _cursor.getColumnIndexOrThrow("knowledge_score");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            final int _cursorIndexOfSkillEncoded = _cursor.getColumnIndexOrThrow("skill_encoded");
            final int _cursorIndexOfSkillScore = _cursor.getColumnIndexOrThrow("skill_score");
            final int _cursorIndexOfMastery = _cursor.getColumnIndexOrThrow("mastery");
            final int _cursorIndexOfMasteryEncoded = _cursor.getColumnIndexOrThrow("mastery_encoded");
            final int _cursorIndexOfMasteryScore = _cursor.getColumnIndexOrThrow("mastery_score");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("update_by");
            final int _cursorIndexOfUpdateDateTime = _cursor.getColumnIndexOrThrow("update_date_time");
            final int _cursorIndexOfLastUpdateDateTime = _cursor.getColumnIndexOrThrow("last_update_date_time");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
            final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
            final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
            // An empty result leaves the loop unrun and returns an empty list, never null.
            final List<CoachingModule> _result = new ArrayList<CoachingModule>(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final CoachingModule _item;
                _item = new CoachingModule();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                _item.setPurposeEncoded(_cursor.getString(_cursorIndexOfPurposeEncoded));
                _item.setUnderlyingCompetencies(_cursor.getString(_cursorIndexOfUnderlyingCompetencies));
                _item.setUnderlyingCompetenciesEncoded(_cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded));
                _item.setNotGradable(_cursor.getString(_cursorIndexOfNotGradable));
                _item.setNotGradableEncoded(_cursor.getString(_cursorIndexOfNotGradableEncoded));
                _item.setNotGradableScore(_cursor.getString(_cursorIndexOfNotGradableScore));
                _item.setAwareness(_cursor.getString(_cursorIndexOfAwareness));
                _item.setAwarenessEncoded(_cursor.getString(_cursorIndexOfAwarenessEncoded));
                _item.setAwarenessScore(_cursor.getString(_cursorIndexOfAwarenessScore));
                _item.setKnowledge(_cursor.getString(_cursorIndexOfKnowledge));
                _item.setKnowledgeEncoded(_cursor.getString(_cursorIndexOfKnowledgeEncoded));
                _item.setKnowledgeScore(_cursor.getString(_cursorIndexOfKnowledgeScore));
                _item.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _item.setSkillEncoded(_cursor.getString(_cursorIndexOfSkillEncoded));
                _item.setSkillScore(_cursor.getString(_cursorIndexOfSkillScore));
                _item.setMastery(_cursor.getString(_cursorIndexOfMastery));
                _item.setMasteryEncoded(_cursor.getString(_cursorIndexOfMasteryEncoded));
                _item.setMasteryScore(_cursor.getString(_cursorIndexOfMasteryScore));
                _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDateTime(_cursor.getString(_cursorIndexOfAddedDateTime));
                _item.setUpdateBy(_cursor.getString(_cursorIndexOfUpdateBy));
                _item.setUpdateDateTime(_cursor.getString(_cursorIndexOfUpdateDateTime));
                _item.setLastUpdateDateTime(_cursor.getString(_cursorIndexOfLastUpdateDateTime));
                _item.setDisplayOrder(_cursor.getString(_cursorIndexOfDisplayOrder));
                _item.setLanguageCode(_cursor.getString(_cursorIndexOfLanguageCode));
                _item.setCoachingModuleCode(_cursor.getString(_cursorIndexOfCoachingModuleCode));
                // Each row becomes its own object, appended in the order the cursor yields rows.
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            // The cursor is closed first, then the pooled query is released, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same body as getAll with a third purpose literal. It also filters on status 'A', so only
     * active rows with that purpose are returned and rows with any other status never appear.
     */
    @Override
    public List<CoachingModule> getInactive()
    {
        // Only the purpose literal differs from the two methods above; the status filter is the
        // same 'A'.
        final String _sql = "select  * from priromex_coaching_master where status ='A' and purpose == 'VGVjaG5pY2FsIFNraWxsCg=='";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try
        {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
            final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
            final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
            final int _cursorIndexOfNotGradable = _cursor.getColumnIndexOrThrow("not_gradable");
            final int _cursorIndexOfNotGradableEncoded = _cursor.getColumnIndexOrThrow("not_gradable_encoded");
            final int _cursorIndexOfNotGradableScore = _cursor.getColumnIndexOrThrow("not_gradable_score");
            final int _cursorIndexOfAwareness = _cursor.getColumnIndexOrThrow("awareness");
            final int _cursorIndexOfAwarenessEncoded = _cursor.getColumnIndexOrThrow("awareness_encoded");
            final int _cursorIndexOfAwarenessScore = _cursor.getColumnIndexOrThrow("awareness_score");
            final int _cursorIndexOfKnowledge = _cursor.getColumnIndexOrThrow("knowledge");
            final int _cursorIndexOfKnowledgeEncoded = _cursor.getColumnIndexOrThrow("knowledge_encoded");
            final int _cursorIndexOfKnowledgeScore = _cursor.getColumnIndexOrThrow("knowledge_score");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            final int _cursorIndexOfSkillEncoded = _cursor.getColumnIndexOrThrow("skill_encoded");
            final int _cursorIndexOfSkillScore = _cursor.getColumnIndexOrThrow("skill_score");
            final int _cursorIndexOfMastery = _cursor.getColumnIndexOrThrow("mastery");
            final int _cursorIndexOfMasteryEncoded = _cursor.getColumnIndexOrThrow("mastery_encoded");
            final int _cursorIndexOfMasteryScore = _cursor.getColumnIndexOrThrow("mastery_score");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("update_by");
            final int _cursorIndexOfUpdateDateTime = _cursor.getColumnIndexOrThrow("update_date_time");
            final int _cursorIndexOfLastUpdateDateTime = _cursor.getColumnIndexOrThrow("last_update_date_time");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
            final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
            final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
            // Presized to the result count; a result with no rows yields an empty list.
            final List<CoachingModule> _result = new ArrayList<CoachingModule>(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final CoachingModule _item;
                _item = new CoachingModule();
                // id is read via getInt and every other column via getString, as in the other read
                // methods.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                _item.setPurposeEncoded(_cursor.getString(_cursorIndexOfPurposeEncoded));
                _item.setUnderlyingCompetencies(_cursor.getString(_cursorIndexOfUnderlyingCompetencies));
                _item.setUnderlyingCompetenciesEncoded(_cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded));
                _item.setNotGradable(_cursor.getString(_cursorIndexOfNotGradable));
                _item.setNotGradableEncoded(_cursor.getString(_cursorIndexOfNotGradableEncoded));
                _item.setNotGradableScore(_cursor.getString(_cursorIndexOfNotGradableScore));
                _item.setAwareness(_cursor.getString(_cursorIndexOfAwareness));
                _item.setAwarenessEncoded(_cursor.getString(_cursorIndexOfAwarenessEncoded));
                _item.setAwarenessScore(_cursor.getString(_cursorIndexOfAwarenessScore));
                _item.setKnowledge(_cursor.getString(_cursorIndexOfKnowledge));
                _item.setKnowledgeEncoded(_cursor.getString(_cursorIndexOfKnowledgeEncoded));
                _item.setKnowledgeScore(_cursor.getString(_cursorIndexOfKnowledgeScore));
                _item.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _item.setSkillEncoded(_cursor.getString(_cursorIndexOfSkillEncoded));
                _item.setSkillScore(_cursor.getString(_cursorIndexOfSkillScore));
                _item.setMastery(_cursor.getString(_cursorIndexOfMastery));
                _item.setMasteryEncoded(_cursor.getString(_cursorIndexOfMasteryEncoded));
                _item.setMasteryScore(_cursor.getString(_cursorIndexOfMasteryScore));
                _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _item.setAddedDateTime(_cursor.getString(_cursorIndexOfAddedDateTime));
                _item.setUpdateBy(_cursor.getString(_cursorIndexOfUpdateBy));
                _item.setUpdateDateTime(_cursor.getString(_cursorIndexOfUpdateDateTime));
                _item.setLastUpdateDateTime(_cursor.getString(_cursorIndexOfLastUpdateDateTime));
                _item.setDisplayOrder(_cursor.getString(_cursorIndexOfDisplayOrder));
                _item.setLanguageCode(_cursor.getString(_cursorIndexOfLanguageCode));
                _item.setCoachingModuleCode(_cursor.getString(_cursorIndexOfCoachingModuleCode));
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // Released after the cursor is closed, which returns the query to the pool for later
            // calls.
            _statement.release();
        }
    }

    /**
     * Returns the first row with status 'A' whose underlying_competencies_encoded equals competencyEncoded
     * and where levelEncoded equals at least one of the five *_encoded level columns.
     */
    @Override
    public CoachingModule findByCompetencyAndLevel(String levelEncoded, String competencyEncoded)
    {
        // The parentheses around the OR group are required because SQL gives AND higher precedence
        // than OR. Without them, a row whose awareness_encoded, knowledge_encoded, skill_encoded
        // or mastery_encoded matched would be returned whatever its status or competency.
        final String _sql = "select  * from priromex_coaching_master where status ='A' and underlying_competencies_encoded =? and  (not_gradable_encoded =? or awareness_encoded =? or knowledge_encoded=? or skill_encoded =? or mastery_encoded=?)";
        // There are six bind slots, filled in the order the placeholders appear in the SQL. Slot 1
        // takes competencyEncoded and slots 2 to 6 all take levelEncoded.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // The parameters are declared as (levelEncoded, competencyEncoded), but the first
        // placeholder in the SQL is the competency, so slot 1 takes the second parameter. For
        // example, findByCompetencyAndLevel(L, C) binds C to slot 1 and L to slots 2 to 6. Passing
        // them the other way round compares each value against the wrong columns.
        if (competencyEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, competencyEncoded);
        }

        // Slots 2 to 6 repeat the same levelEncoded so it can match any of the five OR'd columns. For
        // example, a levelEncoded equal to a row's skill_encoded but to none of the other four still
        // matches that row.
        _argIndex = 2;
        // A null levelEncoded binds NULL to all five slots. Since `x = NULL` is never true in SQL, no OR
        // branch can match and the method returns null. A null competencyEncoded has the same effect through
        // slot 1.
        if (levelEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, levelEncoded);
        }
        // Slot 2 above pairs with not_gradable_encoded, and slots 3, 4, 5 and 6 pair with
        // awareness_encoded, knowledge_encoded, skill_encoded and mastery_encoded, following the
        // placeholder order. These five blocks differ only in the slot number.
        _argIndex = 3;
        if (levelEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, levelEncoded);
        }
        _argIndex = 4;
        if (levelEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, levelEncoded);
        }
        _argIndex = 5;
        if (levelEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, levelEncoded);
        }
        _argIndex = 6;
        if (levelEncoded == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, levelEncoded);
        }

        // With all six slots filled, query returns an open cursor. From here on, the finally block
        // closes it and releases the pooled query even if mapping fails.
        final Cursor _cursor = __db.query(_statement);
        try
        {
            // The same 31 name lookups as in the other read methods, done once before the row is
            // read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPurposeEncoded = _cursor.getColumnIndexOrThrow("purpose_encoded");
            final int _cursorIndexOfUnderlyingCompetencies = _cursor.getColumnIndexOrThrow("underlying_competencies");
            final int _cursorIndexOfUnderlyingCompetenciesEncoded = _cursor.getColumnIndexOrThrow("underlying_competencies_encoded");
            final int _cursorIndexOfNotGradable = _cursor.getColumnIndexOrThrow("not_gradable");
            final int _cursorIndexOfNotGradableEncoded = _cursor.getColumnIndexOrThrow("not_gradable_encoded");
            final int _cursorIndexOfNotGradableScore = _cursor.getColumnIndexOrThrow("not_gradable_score");
            final int _cursorIndexOfAwareness = _cursor.getColumnIndexOrThrow("awareness");
            final int _cursorIndexOfAwarenessEncoded = _cursor.getColumnIndexOrThrow("awareness_encoded");
            final int _cursorIndexOfAwarenessScore = _cursor.getColumnIndexOrThrow("awareness_score");
            final int _cursorIndexOfKnowledge = _cursor.getColumnIndexOrThrow("knowledge");
            final int _cursorIndexOfKnowledgeEncoded = _cursor.getColumnIndexOrThrow("knowledge_encoded");
            final int _cursorIndexOfKnowledgeScore = _cursor.getColumnIndexOrThrow("knowledge_score");
            final int _cursorIndexOfSkill = _cursor.getColumnIndexOrThrow("skill");
            final int _cursorIndexOfSkillEncoded = _cursor.getColumnIndexOrThrow("skill_encoded");
            final int _cursorIndexOfSkillScore = _cursor.getColumnIndexOrThrow("skill_score");
            final int _cursorIndexOfMastery = _cursor.getColumnIndexOrThrow("mastery");
            final int _cursorIndexOfMasteryEncoded = _cursor.getColumnIndexOrThrow("mastery_encoded");
            final int _cursorIndexOfMasteryScore = _cursor.getColumnIndexOrThrow("mastery_score");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
            final int _cursorIndexOfAddedDateTime = _cursor.getColumnIndexOrThrow("added_date_time");
            final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("update_by");
            final int _cursorIndexOfUpdateDateTime = _cursor.getColumnIndexOrThrow("update_date_time");
            final int _cursorIndexOfLastUpdateDateTime = _cursor.getColumnIndexOrThrow("last_update_date_time");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("display_order");
            final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
            final int _cursorIndexOfCoachingModuleCode = _cursor.getColumnIndexOrThrow("coaching_module_code");
            final CoachingModule _result;
            // As in getByCompetency, only the first match is mapped, and with no ORDER BY its choice
            // among several is undefined. The method returns null when nothing matches.
            if(_cursor.moveToFirst())
            {
                _result = new CoachingModule();
                // All five level columns are copied into the result, so the object does not record
                // which of them matched levelEncoded. Comparing each of them with levelEncoded
                // reveals it.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                _result.setPurposeEncoded(_cursor.getString(_cursorIndexOfPurposeEncoded));
                _result.setUnderlyingCompetencies(_cursor.getString(_cursorIndexOfUnderlyingCompetencies));
                _result.setUnderlyingCompetenciesEncoded(_cursor.getString(_cursorIndexOfUnderlyingCompetenciesEncoded));
                _result.setNotGradable(_cursor.getString(_cursorIndexOfNotGradable));
                _result.setNotGradableEncoded(_cursor.getString(_cursorIndexOfNotGradableEncoded));
                _result.setNotGradableScore(_cursor.getString(_cursorIndexOfNotGradableScore));
                _result.setAwareness(_cursor.getString(_cursorIndexOfAwareness));
                _result.setAwarenessEncoded(_cursor.getString(_cursorIndexOfAwarenessEncoded));
                _result.setAwarenessScore(_cursor.getString(_cursorIndexOfAwarenessScore));
                _result.setKnowledge(_cursor.getString(_cursorIndexOfKnowledge));
                _result.setKnowledgeEncoded(_cursor.getString(_cursorIndexOfKnowledgeEncoded));
                _result.setKnowledgeScore(_cursor.getString(_cursorIndexOfKnowledgeScore));
                _result.setSkill(_cursor.getString(_cursorIndexOfSkill));
                _result.setSkillEncoded(_cursor.getString(_cursorIndexOfSkillEncoded));
                _result.setSkillScore(_cursor.getString(_cursorIndexOfSkillScore));
                _result.setMastery(_cursor.getString(_cursorIndexOfMastery));
                _result.setMasteryEncoded(_cursor.getString(_cursorIndexOfMasteryEncoded));
                _result.setMasteryScore(_cursor.getString(_cursorIndexOfMasteryScore));
                _result.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _result.setAddedBy(_cursor.getString(_cursorIndexOfAddedBy));
                _result.setAddedDateTime(_cursor.getString(_cursorIndexOfAddedDateTime));
                _result.setUpdateBy(_cursor.getString(_cursorIndexOfUpdateBy));
                _result.setUpdateDateTime(_cursor.getString(_cursorIndexOfUpdateDateTime));
                _result.setLastUpdateDateTime(_cursor.getString(_cursorIndexOfLastUpdateDateTime));
                _result.setDisplayOrder(_cursor.getString(_cursorIndexOfDisplayOrder));
                _result.setLanguageCode(_cursor.getString(_cursorIndexOfLanguageCode));
                _result.setCoachingModuleCode(_cursor.getString(_cursorIndexOfCoachingModuleCode));
            }
            else
            {
                // No matching row, which includes the case where either argument is null.
                _result=null;
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            _statement.release();
        }
    }
}
