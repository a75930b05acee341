/*
 * Declares MediaItem storage: a bulk insert, a delete of all items, and three reads that each
 * return a list.
 */
package app.data.dao;

import app.lead.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public interface SubSectorDao {

    public void insertAll(ArrayList<MediaItem> mediaItems);

    public List<MediaItem> getProductItems();

    public List<MediaItem> getGeneralItems();

    public void deleteAll();

    public List<MediaItem> getDistributorItems();

}
