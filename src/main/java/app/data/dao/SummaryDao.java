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

    List<CategoryRecord> getByCategory(String businessType);

    List<CategoryRecord> getByRegion( String localName);

    List<CategoryRecord> getByBranch( String businessType);

    void deleteAll();

    /**
     * These lookups map a code to a single name string. They do not return a CategoryRecord.
     */
    String getCountryName(String globalName);

    String getClusterName(String subCategory);

    String getRegionName(String encodedSubCategory);

    List<CategoryRecord> getPending();

    String getNameById(String encodedLocalName);

    void insertAll(List<CategoryRecord> categories);

}
