package app.data.dao;

import app.lead.model.UploadedFile;

import java.util.ArrayList;
import java.util.List;

public interface VersionDao {
    void insertVersion(UploadedFile version);

    void updateVersion(UploadedFile version);

    void deleteAll();

    /**
     * This takes an ArrayList, not a List, so other List types must be copied first.
     */
    void insertAllVersions(ArrayList<UploadedFile> versions);

    List<UploadedFile> findByName(String name);

    List<UploadedFile> findByPair(String name, String percent);

    void deleteByKeys(String key, String uuid, String name);

    void deleteByPair(String key, String uuid);

    int countByPair(String name, String uuid);

    /**
     * The argument here is an int, while deleteByKeys and deleteByPair take Strings.
     */
    void deleteById(int name);

    int getCountById(int n);

    int getPriorityById(int n);

    int getStatusById(int n);

    int getLevelById(int n);
}
