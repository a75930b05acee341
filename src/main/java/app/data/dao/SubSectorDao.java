package app.data.dao;

import app.lead.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public interface SubSectorDao {

    /**
     * The parameter is typed ArrayList, so callers holding another List type must copy it first.
     */
    public void insertAll(ArrayList<MediaItem> distributorUserList);

    public List<MediaItem> getAllGrouped();

    public List<MediaItem> getAll();

    public void deleteAll();

    public List<MediaItem> getUnsynced();

}
