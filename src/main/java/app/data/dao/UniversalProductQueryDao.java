/*
 * Declares SectorProduct lookups that narrow from sector to subsector to segment, plus lookups by
 * equipment and application names, a bulk insert and a delete.
 */
package app.data.dao;

import app.lead.model.SectorProduct;

import java.util.List;

/**
 * Sector, subsector, segment, equipment and application filters are all passed as plain strings.
 */
public interface UniversalProductQueryDao {

    /**
     * Returns a single SectorProduct, not a list, for the name pair.
     */
    SectorProduct getByEquipmentAndApplication(String equipmentName, String applicationName);

    List<String> getSectorNames();

    List<String> getSubsectors(String sectorName);

    List<SectorProduct> getBySector(String sectorName);

    List<SectorProduct> getBySubsector(String sectorName, String subsector);

    List<SectorProduct> getBySegment(String sectorName, String subsector, String sectorSegment);

    List<String> getSegments(String sectorName, String subsector);

    List<SectorProduct> getByEquipmentNames(java.util.List<String> equipmentNames, String sectorName);

    void insertAll(java.util.List<? extends SectorProduct> products);

    void deleteAll();

}
