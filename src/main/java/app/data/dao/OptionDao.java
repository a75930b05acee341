/*
 * Declares storage operations for Summary records: insert and update, sorted, keyed, unsynced and
 * business-type lookups, clearing everything, and an existence check by int id.
 */
package app.data.dao;

import app.lead.model.Summary;

import java.util.List;

public interface OptionDao {
    void insertOption(Summary summary);

    List<Summary> findAllSorted();

    List<Summary> findSortedByKey(String brandDistributorId);

    List<Summary> findUnsynced();

    List<Summary> findByKey(String brandId);

    List<Summary> findByBusinessType(String businessType);

    void updateOption(Summary summary);

    void deleteAll();

    boolean existsById(int id);
}
