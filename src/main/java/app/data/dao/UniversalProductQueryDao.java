package app.data.dao;

import app.lead.model.SectorProduct;

import java.util.List;

/**
 * Sector, subsector, segment, equipment and application filters are all passed as plain strings.
 */
public interface UniversalProductQueryDao {

    SectorProduct getProductByBrandAndName(String equipmentName, String applicationName);

    List<String> getBrandNames();

    List<String> getProductNamesByBrand(String sectorName);

    List<SectorProduct> getProductsByBrand(String sectorName);

    List<SectorProduct> getProductsByBrandAndStatus(String sectorName, String subsector);

    List<SectorProduct> getProductsByBrandAndCountry(String sectorName, String subsector, String sectorSegment);

    List<String> getDistinctNames(String sectorName, String subsector);

    List<SectorProduct> getProductsByBrandsIn(java.util.List<String> equipmentNames, String sectorName);

    /**
     * Accepts a list of any SectorProduct subtype.
     */
    void insertAll(java.util.List<? extends SectorProduct> products);

    void deleteAll();

}
