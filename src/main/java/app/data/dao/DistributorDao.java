package app.data.dao;

import app.lead.model.OpportunityService;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is typed to OpportunityService. The interface fixes no table, key or
 * null-handling rule.
 */
public interface DistributorDao {
    List<OpportunityService> getAll();


    List<OpportunityService> findAllByName(String leadId);

    void insert(OpportunityService opportunityService);

    void updateStatus(String oldLeadId, String newLeadId);

    public void insertAll(ArrayList<OpportunityService> opportunityServices);

    List<OpportunityService> getByCountry(String leadId);

    void updateRegion(String leadId, String selectionStatus);

    void updateContact(String oldId, String newId);

    public boolean existsByName(String leadId);

}
