package app.data.dao;

import app.lead.model.SiteAssessmentNote;

import java.util.ArrayList;
import java.util.List;

public interface AttachmentDao {
    void insert(SiteAssessmentNote note);

    void update(SiteAssessmentNote note);

    List<SiteAssessmentNote> findByLeadId(int saId);

    List<SiteAssessmentNote> findPending(int saId);

    /**
     * Takes the new sa_id first and the old one second, while updateFields takes the sa_id last.
     */
    int updateSaId(String newId, String oldId);

    void updateFields(String distributorId, String distributorName, String saId);

    void updateFlag(String newId, String id);

    void deleteAll();

    void insertAll(ArrayList<SiteAssessmentNote> attachments);
}
