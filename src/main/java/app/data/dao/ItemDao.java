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
     * count() returns void, so callers get no number back from it.
     */
    void count();

    CoachingModule getByCompetency(String competency);

    CoachingModule findByCompetencyAndLevel(String levelEncoded, String competencyEncoded);

    void deleteAll();

    void insertAll(List<? extends CoachingModule> items);

    List<CoachingModule> getAll();

    List<CoachingModule> getActive();

    List<CoachingModule> getInactive();
}
