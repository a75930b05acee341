package app.data.dao;

import app.lead.model.CategoryRecord;

import java.util.List;

/**
 * Interface definition for a Data Access Object (DAO) class, which is
 * used to abstract from the database work required to retrieve/persist data.
 */

@SuppressWarnings("unused")
public interface SummaryDao {

    List<CategoryRecord> getAll();

    List<CategoryRecord> getByCategory(String code);

    List<CategoryRecord> getByRegion( String code);

    List<CategoryRecord> getByBranch( String code);

    void deleteAll();

    /**
     * These lookups map a code to a single name string. They do not return a CategoryRecord.
     */
    String getCountryName(String code);

    String getClusterName(String code);

    String getRegionName(String code);

    List<CategoryRecord> getPending();

    String getNameById(String code);

    void insertAll(List<CategoryRecord> categories);

}
