package app.data.dao;

import app.lead.model.CoachingModule;

import java.util.List;

/**
 * Interface definition for a Data Access Object (DAO) class, which is
 * used to abstract from the database work required to retrieve/persist data.
 */
@SuppressWarnings("unused")
public interface ItemDao {

    /**
     * clear() runs the same delete as deleteAll and returns nothing.
     */
    void clear();

    CoachingModule getByCompetency(String competency);

    CoachingModule findByCompetencyAndLevel(String levelEncoded, String competencyEncoded);

    void deleteAll();

    void insertAll(List<? extends CoachingModule> items);

    List<CoachingModule> getAll();

    List<CoachingModule> getActive();

    List<CoachingModule> getInactive();
}
