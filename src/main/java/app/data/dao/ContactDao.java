package app.data.dao;

import app.lead.model.Product;

import java.util.List;

/**
 * Contract for Product contact rows, looked up by name, location or cmkey.
 */
public interface ContactDao {

    List<Product> getContacts();

    List<String> getContactNames();

    List<String> getContactNamesByLocation(String cus_location);

    String getContactLocation(String cmkey);

    Product getContactByName(String name);

    void insertContacts(List<Product> contacts);

    void deleteAllContacts();

    Product findContact(String name);
}
