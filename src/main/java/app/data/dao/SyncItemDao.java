/*
 * Declares storage for LeadRecord sync items: listing them, finding one by lead id and event key,
 * inserting, updating, clearing, marking one synced by new and old id, and changing event keys.
 */
package app.data.dao;

import app.lead.model.LeadRecord;

import java.util.ArrayList;
import java.util.List;

public interface SyncItemDao {

    List<LeadRecord> getSyncItems();

    LeadRecord getSyncItemByKey(String leadId, String eventKey);

    void deleteAllSyncItems();

    void insertSyncItem(LeadRecord leadRecord);

    void markSynced(String newId, String oldId);

    void insertAll(ArrayList<LeadRecord> leadRecords);

    void updateSyncItem(LeadRecord leadRecord);

    void updateEventKey(String newEventKey, String oldEventKey);


}
