package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.ProgressEntry;
import app.lead.model.TextValue;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.List;

public interface SiteDataDao {

    VisitEvent getOpenEventOnDate(String leadId,String userId);

    void insert(VisitEvent agendaItem);

    Boolean hasOpenEventOnDate(String userId, String date);

    /**
     * The filter arguments must be given in this order; hasOpenEventInDates takes the same eight.
     */
    List<String> getOpenDateTimes(String userId, String userId1,String userId2, String date, String order, String s, String o, String c);

    /**
     * Same arguments, in the same order, as getOpenDateTimes.
     */
    Boolean hasOpenEventInDates(String userId, String userId1, String userId2, String date, String order, String s, String o, String c);

    VisitEvent getEventByKey(String id);

    int markSynced(String status, String id);

    int updateCmkey(String id, String otherId);

    void deleteByCmkey(String id);

    void deleteAll();

    void insertAll(ArrayList<VisitEvent>event);

    int update(VisitEvent event);

    List<VisitEvent> getEventsByDate(String userId);

    /**
     * Takes an int id, while the other id lookups take a String.
     */
    boolean exists(int id);

    List<ProgressEntry> getLeadEvents();

    /**
     * Observers get the list again whenever the underlying data changes.
     */
    LiveData<List<VisitEvent>> observeOpenEventsByDate(String orgUnitId);

    List<VisitEvent> getEventsByCmkey(String status);

    List<TextValue> getEventKeys(String orgUnitId);

    VisitEvent getLatestEvent(String id);

    VisitEvent getLatestClosedEvent(String key);

    List<VisitEvent> getAll();

    LiveData<List<VisitEvent>> observeClosedEventsByDate(String dsrId);

    List<VisitEvent> getUnsynced();

    void markEventCompleted(String cmkey, String eventKey);
}
