/*
 * Declares data-access operations on OpportunityService records, most keyed by a lead id: lookups,
 * single and bulk inserts, lead-id and selection-status updates, a sync marker and an all-services
 * check.
 */
package app.data.dao;

import app.lead.model.OpportunityService;

import java.util.ArrayList;
import java.util.List;

public interface DistributorDao {
    List<OpportunityService> getUnsynced();


    List<OpportunityService> findByLeadId(String leadId);

    void insert(OpportunityService opportunityService);

    void updateLeadId(String oldLeadId, String newLeadId);

    public void insertAll(ArrayList<OpportunityService> opportunityServices);

    List<OpportunityService> getSelectedByLeadId(String leadId);

    void updateSelectionStatus(String leadId, String selectionStatus);

    void markSynced(String oldId, String newId);

    public boolean hasAllServices(String leadId);

}
