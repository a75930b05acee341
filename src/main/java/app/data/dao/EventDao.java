package app.data.dao;

import app.lead.model.CoachingCall;

import java.util.List;

public interface EventDao {
    String findEventName(String eventKey);

    void clearEvents();

    void saveEvent(String uid, String enquiryKey);

    void insertEvents(List<? extends CoachingCall> events);

    List<CoachingCall> getAllEvents();

    List<CoachingCall> getEventByKey(String eventKey);

    void updateEventField(String eventKey, String key);

    /**
     * The count is returned as a String, not a number, so callers must parse it.
     */
    String countEvents();

    List<CoachingCall> getEventByRange(String eventKey, String key);

    void deleteEvent(String uid);
}
