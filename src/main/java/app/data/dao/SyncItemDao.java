package app.data.dao;

import app.lead.model.LeadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for LeadRecord sync items. Several methods take two strings whose order carries
 * meaning.
 */
public interface SyncItemDao {

    List<LeadRecord> getSyncItems();

    LeadRecord getSyncItemByKey(String id, String userId);

    void deleteAllSyncItems();

    void insertSyncItem(LeadRecord roadmapItem);

    void markSynced(String s, String s1);

    void insertAll(ArrayList<LeadRecord> menuItems);

    void updateSyncItem(LeadRecord roadmapItem);

    void updateEventKey(String role, String id);


}
