/*
 * Declares reads of Distributor data, a list of all names and one record by name, plus a bulk
 * insert.
 */
package app.data.dao;

import app.lead.model.Distributor;

import java.util.ArrayList;
import java.util.List;

public interface CountryDao {

    public List<String> getAllNames();

    public Distributor findByName(String name);

    public void insertAll( ArrayList<Distributor> distributors);

}
