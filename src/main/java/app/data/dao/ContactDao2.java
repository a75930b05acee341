/*
 * Declares lookup by brand id, bulk delete and bulk insert of RegionSalesReport records.
 */
package app.data.dao;

import app.lead.model.RegionSalesReport;

import java.util.List;

public interface ContactDao2 {

    RegionSalesReport findByBrandId(String brandId);

    void deleteAll();

    void insertAll(List<RegionSalesReport> reports);
}
