package app.data.dao;

import app.lead.model.RegionSalesReport;

import java.util.List;

public interface ContactDao2 {

    RegionSalesReport findContact(String brandId);

    void clearContacts();

    /**
     * Takes List<RegionSalesReport> exactly, so a list typed with a subtype will not compile.
     */
    void insertContacts(List<RegionSalesReport> reports);
}
