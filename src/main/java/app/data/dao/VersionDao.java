/*
 * Declares persistence operations for UploadedFile records: single and batch inserts, updates,
 * lookups by one or two keys, bulk field updates keyed by String ids, and deletes and counts keyed
 * by int ids.
 */
package app.data.dao;

import app.lead.model.UploadedFile;

import java.util.ArrayList;
import java.util.List;

public interface VersionDao {
    void insertPhoto(UploadedFile photoUpload);

    void updatePhoto(UploadedFile photoUpload);

    void deleteAll();

    void insertAllPhotos(ArrayList<UploadedFile> photoUploads);

    List<UploadedFile> findByName(String saId);

    List<UploadedFile> findByPair(String saId, String useType);

    void updateDistributor(String distributorId, String distributorName, String saId);

    void markSynced(String newId, String id);

    /**
     * Returns an int, while the other update methods return nothing.
     */
    int updateSaId(String newSaId, String oldSaId);

    /**
     * The argument here is an int, while updateDistributor and markSynced take Strings.
     */
    void deleteById(int saId);

    int getCountById(int saId);

    int getPriorityById(int saId);

    int getStatusById(int saId);

    int getLevelById(int saId);
}
