/*
 * Declares storage operations for CoachingCall records: bulk insert and clear, lookups by call id
 * or by a call id plus a second string, id rewrites, single delete, and two string-valued queries.
 */
package app.data.dao;

import app.lead.model.CoachingCall;

import java.util.List;

public interface EventDao {
    String findCompetencyLevel(String competencyEncoded);

    void clearEvents();

    void markSynced(String newId, String oldId);

    void insertEvents(List<? extends CoachingCall> events);

    List<CoachingCall> getAllEvents();

    List<CoachingCall> getEventByKey(String coachingCallId);

    void updateCoachingCallId(String newCallId, String oldCallId);

    String getTotalScore();

    List<CoachingCall> getEventByRange(String coachingCallId, String purposeEncoded);

    void deleteEvent(String id);
}
