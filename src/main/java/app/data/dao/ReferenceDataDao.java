/*
 * Declares bulk insert, lookup by application and sector name, and full delete for
 * SectorApplication records.
 */
package app.data.dao;

import app.lead.model.SectorApplication;

import java.util.List;

public interface ReferenceDataDao {

    void insertAll(List<? extends SectorApplication> data);

    List<SectorApplication> findByApplicationAndSector(String applicationName, String sectorName);

    void deleteAll();
}
