package app.data.dao;

import app.lead.model.SectorProduct;

import java.util.List;

/**
 * Brand, country and status filters are all passed as plain strings.
 */
public interface UniversalProductQueryDao {

    SectorProduct getProductByBrandAndName(String brandName, String productName);

    List<String> getBrandNames();

    List<String> getProductNamesByBrand(String brand_name);

    List<SectorProduct> getProductsByBrand(String brand_name);

    List<SectorProduct> getProductsByBrandAndStatus(String brand_name, String status);

    List<SectorProduct> getProductsByBrandAndCountry(String brand_name, String country_id, String status);

    List<String> getDistinctNames(String status, String unused);

    List<SectorProduct> getProductsByBrandsIn(java.util.List<String> brand_names, String country_id);

    /**
     * Accepts a list of any SectorProduct subtype.
     */
    void insertAll(java.util.List<? extends SectorProduct> products);

    void deleteAll();

}
