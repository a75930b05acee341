/*
 * Declares storage for CustomerReport rows: single and bulk inserts, update and delete, lookups by
 * id, group, name and key, id renames and sync marks, a LiveData stream of all rows, and the
 * backing table name.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.CustomerReport;

import java.util.ArrayList;
import java.util.List;

public interface ItemDao2 {
    void insert(CustomerReport customerReport);
    List<CustomerReport> getAllByGroup(int groupId);
    void update(CustomerReport customerReport);
    CustomerReport getById(int id);
    boolean existsByName(String name);
    boolean existsByKey(String key);

    void delete(CustomerReport customerReport);
    void insertAll(ArrayList<CustomerReport> records);
    void deleteAll();

    void updateByPair(String oldPmCustomerId, String newPmCustomerId);

    /**
     * Takes the new id first and the row's current id second, unlike updateByPair.
     */
    void markSynced(String newId, String oldId);
    LiveData<List<CustomerReport>> observeAll();

    String getTableName();
}
