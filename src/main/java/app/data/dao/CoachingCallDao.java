/*
 * Declares the coaching call store: reading unsynced calls, calls with their skills, or one call
 * by id, plus inserting, updating, marking synced and clearing.
 */
package app.data.dao;

import app.lead.model.CoachingSession;
import app.lead.model.OptionRecord;

import java.util.List;

public interface CoachingCallDao {

    List<CoachingSession> getUnsyncedCalls();

    List<OptionRecord> getCallsWithSkill();

    void updateSyncStatus(String newId, String oldId);

    CoachingSession getCall(String id);

    void updateCall(CoachingSession coachingSession);

    void insertCall(CoachingSession call);

    void insertCalls(List<? extends CoachingSession> calls);

    void deleteAllCalls();

}
