/*
 * Declares the Settings operations: insert, update, observed and one-shot full lists, pending and
 * synced lists, status update, deletes and an existence check.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.Settings;

import java.util.List;

public interface LeadItemDao {
    void insert(Settings v);

    void update(Settings v);

    LiveData<List<Settings>> observeAll();

    List<Settings> findAll();

    List<Settings> findPending();

    List<Settings> findSynced();

    int updateStatus(String oldId, String newId);

    void deleteAll();

    void deleteById(String refId);

    boolean exists(int id);
}
