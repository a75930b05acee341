package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import app.lead.model.PromotionLead;

public interface SkuDao {

    /**
     * Both filter arguments must match: eventKey against event_key and leadId against lead_id.
     */
    List<PromotionLead> findPromotions(String eventKey, String leadId);

    void insertPromotions(ArrayList<PromotionLead> promotions);

    List<PromotionLead> getUnsyncedPromotions();

    void clear();

    void markSynced(String newId, String oldId);

    /**
     * The event key being replaced comes first and the new one second.
     */
    void updateEventKey(String oldEventKey, String newEventKey);

    List<String> getPromotionNames(String eventKey);
}
