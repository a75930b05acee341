/*
 * Declares storage for brand products: bulk insert and clear, name lookups, the brand of a
 * product, and a check that a brand exists.
 */
package app.data.dao;

import java.util.List;

import app.lead.model.BrandProduct;

public interface SettingsDao {

    void insertItems(List<? extends BrandProduct> brandProducts);

    void clearAll();

    List<String> getNames();
    List<String> getNamesFor(String brandName);


    String getBrandName(String productName);

    boolean exists(String brandName);

    List<String> getAllProductNames();
}
