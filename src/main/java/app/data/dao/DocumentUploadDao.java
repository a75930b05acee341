/*
 * Declares insert, pending lookup by sa_id, sa_id renaming and full deletion for Tally rows.
 */
package app.data.dao;

import app.lead.model.Tally;

import java.util.List;

public interface DocumentUploadDao {
    void insert(Tally tally);

    List<Tally> findPendingBySaId(String saId);

    int updateSaId(String newId, String oldId);

    void deleteAll();
}
