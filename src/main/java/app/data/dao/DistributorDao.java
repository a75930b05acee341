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


    List<OpportunityService> findAllByName(String name);

    void insert(OpportunityService opportunityService);

    void updateStatus(String userId, String status);

    public void insertAll(ArrayList<OpportunityService> opportunityServices);

    List<OpportunityService> getByCountry(String country);

    void updateRegion(String country, String regionId);

    void updateContact(String name, String contactPerson);

    public boolean existsByName(String name);

}
