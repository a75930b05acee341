/*
 * Exposes lookup of ServiceDetail items by a lead id string and insertion of a whole ArrayList of
 * them in one call.
 */
package app.data.dao;

import app.lead.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes ServiceDetail rows.
 */
public interface OpportunityUnitDao {

    public List<ServiceDetail> findByLeadId(String leadId);

    public void insertAll(ArrayList<ServiceDetail> items);
}
