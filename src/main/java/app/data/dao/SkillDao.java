package app.data.dao;

import app.lead.model.CustomerEvent;

import java.util.List;

/**
 * Contract for CustomerEvent skill rows, read all or filtered by status.
 */
public interface SkillDao {

    List<CustomerEvent> getSkills();

    List<CustomerEvent> getSkillsByStatus();

    void deleteAllSkills();

    void insertSkills(List<? extends CustomerEvent> events);


    void updateSkill(String serverId, String localId);

}
