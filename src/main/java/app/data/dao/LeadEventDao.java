package app.data.dao;

import app.lead.model.EquipmentEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * saId is a String in updateSaId and updateDistributor but an int in the list methods.
 */
public interface LeadEventDao {

    int updateSaId(String newSaId,String oldSaId);

    int updateDistributor(String distributorId, String distributorName,String saId);

    List<EquipmentEntry> getEventsForLead(int saId);

    void insertAll(ArrayList<EquipmentEntry> events);

    void deleteAll();

    void deleteById(int saId);

    void updateEventKey(String newId, String oldId);

    List<EquipmentEntry> getUnsyncedEvents(int saId);

    List<EquipmentEntry> getEventsByStatus(int saId);

    List<EquipmentEntry> getEventsByType(int saId);
}
