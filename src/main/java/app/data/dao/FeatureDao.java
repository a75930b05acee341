/*
 * Declares storage operations for MerchandisingEvent rows: bulk insert, full and filtered reads, a
 * names-only read by event key, a key rename, a sync mark and a full wipe.
 */
package app.data.dao;

import app.lead.model.MerchandisingEvent;

import java.util.ArrayList;
import java.util.List;

public interface FeatureDao {
    void insertAll(ArrayList<MerchandisingEvent> records);

    List<MerchandisingEvent> getAll();

    /**
     * eventKey is matched against event_key and leadId against lead_id.
     */
    List<MerchandisingEvent> getByEventKeyAndLeadId(String eventKey, String leadId);

    List<String> getSelectedNamesByEventKey(String eventKey);

    void updateByPair(String oldEventKey, String newEventKey);

    void markSynced(String serverId, String localId);

    void deleteAll();
}
