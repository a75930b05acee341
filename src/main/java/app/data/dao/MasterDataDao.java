/*
 * Declares storage operations for UserProfile records: fetch all, insert, update, check whether an
 * int id exists, and clear.
 */
package app.data.dao;

import app.lead.model.UserProfile;

import java.util.List;

public interface MasterDataDao {

    public List<UserProfile> getAll();

    public void insert(UserProfile profile);

    public void update(UserProfile profile);

    public boolean exists(int id);


    void clear();
}
