package app.data.dao;

import app.lead.model.UserProfile;

import java.util.List;

/**
 * Storage contract for UserProfile entries. Lookups in exists go by numeric user id.
 */
public interface MasterDataDao {

    public List<UserProfile> getAll();

    public void insert(UserProfile users);

    public void update(UserProfile users);

    public boolean exists(int userId);


    void clear();
}
