package app.data.dao;

import app.lead.model.Product;

import java.util.List;

/**
 * Contract for the SKU master rows (Product), looked up by SKU or product name, and one lead's
 * premium share.
 */
public interface ContactDao {

    List<Product> getContacts();

    List<String> getContactNames();

    List<String> getContactNamesByLocation(String productName);

    String getContactLocation(String leadId);

    Product getContactByName(String skuName);

    void insertContacts(List<Product> skus);

    void deleteAllContacts();

    Product findContact(String productName);
}
