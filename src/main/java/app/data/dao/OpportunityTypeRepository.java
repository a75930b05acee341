/*
 * Declares the name lookups and bulk load operations on opportunity types that OpportunityTypeDao
 * implements with Room queries.
 */
package app.data.dao;

import app.lead.model.OrgUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository interface for opportunity type operations.
 */
public interface OpportunityTypeRepository {

    /**
     * Takes a local name; getLocalName goes the other way.
     */
    String getGlobalName(String localName);

    void deleteAll();

    void insertAll(ArrayList<OrgUnit> data);

    String getOemLocalName();

    String getLocalName(String globalName);

    List<String> getAllLocalNames();

    String getExistingCustomerLocalName();

    String getSleepLocalName();
}
