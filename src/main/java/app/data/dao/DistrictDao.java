/*
 * Declares the district store's reads, its existence check and its writes for Choice rows.
 */
package app.data.dao;

import app.lead.model.Choice;

import java.util.List;

public interface DistrictDao {

    List<Choice> getAll();

    boolean exists(final int id);
    public void insert(Choice choice);
    public void update(Choice choice);
    void deleteAll();

}
