/*
 * Declares reads of unsynced and active CustomerEvent rows, bulk insert, full delete and marking
 * one synced.
 */
package app.data.dao;

import app.lead.model.CustomerEvent;

import java.util.List;

public interface SkillDao {

    List<CustomerEvent> getUnsynced();

    List<CustomerEvent> getActiveByEventKey();

    void deleteAll();

    void insertAll(List<? extends CustomerEvent> events);


    void markSynced(String serverId, String localId);

}
