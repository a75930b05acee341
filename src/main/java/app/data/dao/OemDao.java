package app.data.dao;

import app.lead.model.OemProfile;

import java.util.List;

public interface OemDao {

    void deleteAll();
    /**
     * Rows whose id already exists are replaced. The whole list is written in one transaction.
     */
    void insertAll(List<OemProfile> oemProfiles);
    /** Full names of all stored OEMs. */
    List<String> getAllFullNames();
    /** True if at least one OEM is stored. */
    boolean hasAny();
}
