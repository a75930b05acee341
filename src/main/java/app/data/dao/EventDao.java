package app.data.dao;

import app.lead.model.CoachingCall;

import java.util.List;

public interface EventDao {
    String findEventName(String competencyEncoded);

    void clearEvents();

    void saveEvent(String newId, String oldId);

    void insertEvents(List<? extends CoachingCall> events);

    List<CoachingCall> getAllEvents();

    List<CoachingCall> getEventByKey(String coachingCallId);

    void updateEventField(String newCallId, String oldCallId);

    /**
     * The count is returned as a String, not a number, so callers must parse it.
     */
    String countEvents();

    List<CoachingCall> getEventByRange(String coachingCallId, String purposeEncoded);

    void deleteEvent(String id);
}
