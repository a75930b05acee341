package app.data.dao;

import app.lead.model.Product;

import java.util.List;

/**
 * Contract for the SKU master rows (Product), looked up by SKU or product name, and one lead's
 * premium share.
 */
public interface ContactDao {

    List<Product> getAllSkus();

    List<String> getProductNames();

    List<String> getPackSizesByProduct(String productName);

    String getPremiumPercentage(String leadId);

    Product getSkuByName(String skuName);

    void insertSkus(List<Product> skus);

    void deleteAllSkus();

    Product findByProductName(String productName);
}
