package app.data.dao;

import app.lead.model.EquipmentEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * leadId is a String in the count methods but an int in the list methods.
 */
public interface LeadEventDao {

    int countEvents(String leadId,String status);

    int updateDistributor(String leadId, String cms_closed,String status);

    List<EquipmentEntry> getEventsForLead(int leadId);

    void insertAll(ArrayList<EquipmentEntry> events);

    void deleteAll();

    void deleteById(int id);

    void updateEventKey(String oldEventKey, String newEventKey);

    List<EquipmentEntry> getUnsyncedEvents(int leadId);

    List<EquipmentEntry> getEventsByStatus(int leadId);

    List<EquipmentEntry> getEventsByType(int leadId);
}
