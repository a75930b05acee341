package app.data.dao;

import app.lead.model.CoachingSession;
import app.lead.model.OptionRecord;

import java.util.List;

/**
 * CoachingSession storage with a server sync flag.
 */
public interface CoachingCallDao {

    List<CoachingSession> getUnsyncedCalls();

    List<OptionRecord> getCallsWithSkill();

    /**
     * The first argument is the new id; the second selects the row.
     */
    void updateSyncStatus(String s, String s1);

    CoachingSession getCall(String s);

    void updateCall(CoachingSession coachingSession);

    void insertCall(CoachingSession callList);

    void insertCalls(List<? extends CoachingSession> menuItems);

    void deleteAllCalls();

}
