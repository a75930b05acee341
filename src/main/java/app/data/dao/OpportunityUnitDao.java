package app.data.dao;

import app.lead.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes ServiceDetail rows. findByLeadId receives its key as serviceName.
 */
public interface OpportunityUnitDao {

    public List<ServiceDetail> findByLeadId(String serviceName);

    public void insertAll(ArrayList<ServiceDetail> items);
}
