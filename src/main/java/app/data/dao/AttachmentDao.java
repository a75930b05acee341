package app.data.dao;

import app.lead.model.SiteAssessmentNote;

import java.util.ArrayList;
import java.util.List;

public interface AttachmentDao {
    void insert(SiteAssessmentNote r);

    void update(SiteAssessmentNote r);

    List<SiteAssessmentNote> findByLeadId(int leadId);

    List<SiteAssessmentNote> findPending(int id);

    /**
     * Takes the old id first, while updateFields takes the new id first and the old one last.
     */
    int updateSaId(String oldSaId, String siteAssessmentId);

    void updateFields(String newSaId, String siteAssessmentId, String oldSaId);

    void updateFlag(String id, String newFlag);

    void deleteAll();

    void insertAll(ArrayList<SiteAssessmentNote> attachments);
}
