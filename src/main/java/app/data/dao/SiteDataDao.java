package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.ProgressEntry;
import app.lead.model.TextValue;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.List;

public interface SiteDataDao {

    VisitEvent getOpenEventOnDate(String cmkey,String date);

    void insert(VisitEvent event);

    Boolean hasOpenEventOnDate(String cmkey, String date);

    /**
     * The filter arguments must be given in this order; hasOpenEventInDates takes the same eight.
     */
    List<String> getOpenDateTimes(String cmkey, String sunday,String monday, String tuesday, String wednesday, String thursday, String friday, String saturday);

    /**
     * Same arguments, in the same order, as getOpenDateTimes.
     */
    Boolean hasOpenEventInDates(String cmkey, String sunday, String monday, String tuesday, String wednesday, String thursday, String friday, String saturday);

    VisitEvent getEventByKey(String eventKey);

    int markSynced(String eventKey, String newEventKey);

    int updateCmkey(String oldCmkey, String newCmkey);

    void deleteByCmkey(String cmkey);

    void deleteAll();

    void insertAll(ArrayList<VisitEvent>events);

    int update(VisitEvent event);

    List<VisitEvent> getEventsByDate(String date);

    /**
     * Takes an int event key, while the other key lookups take a String.
     */
    boolean exists(int eventKey);

    List<ProgressEntry> getLeadEvents();

    /**
     * Observers get the list again whenever the underlying data changes.
     */
    LiveData<List<VisitEvent>> observeOpenEventsByDate(String date);

    List<VisitEvent> getEventsByCmkey(String cmkey);

    List<TextValue> getEventKeys(String cmkey);

    VisitEvent getLatestEvent(String cmkey);

    VisitEvent getLatestClosedEvent(String cmkey);

    List<VisitEvent> getAll();

    LiveData<List<VisitEvent>> observeClosedEventsByDate(String date);

    List<VisitEvent> getUnsynced();

    void markEventCompleted(String cmkey, String eventKey);
}
