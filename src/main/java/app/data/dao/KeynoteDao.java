package app.data.dao;

import app.lead.model.LeadFollowUp;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface definition for a Data Access Object (DAO) class, which is
 * used to abstract from the database work required to retrieve/persist data.
 */
@SuppressWarnings("unused")
public interface KeynoteDao {

    List<LeadFollowUp> getByLeadId(int leadId);

    void deleteAll();


    /**
     * The old id comes first and the new id second. The implementation binds them in the reverse
     * order, to match its SQL.
     */
    void markSynced(String oldId , String newId);

    long  insertKeynote(LeadFollowUp item);

    void insertAll(ArrayList<LeadFollowUp> items);

}
