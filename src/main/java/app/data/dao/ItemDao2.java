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
    /**
     * Both lookups take a single String, so calling the wrong one still compiles. Choose by what
     * the string holds.
     */
    boolean existsByName(String name);
    boolean existsByKey(String key);

    void delete(CustomerReport currentUser);
    void insertAll(ArrayList<CustomerReport> records);
    void deleteAll();

    void updateByPair(String key, String value);

    /**
     * Takes key first, like updateByPair. The second argument is named value1 here.
     */
    void deleteByPair(String key, String value1);
    LiveData<List<CustomerReport>> observeAll();

    String getTableName();
}
