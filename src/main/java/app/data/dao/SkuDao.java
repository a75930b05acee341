package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import app.lead.model.PromotionLead;

public interface SkuDao {

    /**
     * Both filter arguments must match: eventKey against event_key and leadId against lead_id.
     */
    List<PromotionLead> findSkus(String eventKey, String leadId);

    void insertSkus(ArrayList<PromotionLead> promotions);

    List<PromotionLead> getAllSkus();

    void clear();

    void updateFamily(String newId, String oldId);

    /**
     * The event key being replaced comes first and the new one second.
     */
    void updateProductName(String oldEventKey, String newEventKey);

    List<String> getFamilyNames(String eventKey);
}
