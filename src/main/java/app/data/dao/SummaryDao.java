package app.data.dao;

import app.lead.model.CategoryRecord;

import java.util.List;

/**
 * Interface definition for a Data Access Object (DAO) class, which is
 * used to abstract from the database work required to retrieve/persist data.
 */

@SuppressWarnings("unused")
public interface SummaryDao {

    List<CategoryRecord> getUnsynced();

    List<CategoryRecord> getByBusinessType(String businessType);

    List<CategoryRecord> getSubSectors( String localName);

    List<CategoryRecord> getByBranch( String businessType);

    void deleteAll();

    /**
     * These lookups map a code to a single name string. They do not return a CategoryRecord.
     */
    String getEncodedLocalName(String globalName);

    String getEncodedSubCategory(String subCategory);

    String getSubCategory(String encodedSubCategory);

    List<CategoryRecord> getDistinctSectors();

    String getGlobalName(String encodedLocalName);

    void insertAll(List<CategoryRecord> categories);

}
