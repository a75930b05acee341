package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.ProgressEntry;
import app.lead.model.TextValue;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.List;

public interface SiteDataDao {

    VisitEvent findEvent(String leadId,String userId);

    void insert(VisitEvent agendaItem);

    Boolean hasRecord(String userId, String date);

    /**
     * The filter arguments must be given in this order; hasValues takes the same eight.
     */
    List<String> findValues(String userId, String userId1,String userId2, String date, String order, String s, String o, String c);

    /**
     * Same arguments, in the same order, as findValues.
     */
    Boolean hasValues(String userId, String userId1, String userId2, String date, String order, String s, String o, String c);

    VisitEvent findById(String id);

    int updateStatus(String status, String id);

    int updateByKeys(String id, String otherId);

    void deleteById(String id);

    void deleteAll();

    void insertAll(ArrayList<VisitEvent>event);

    int update(VisitEvent event);

    List<VisitEvent> getByUser(String userId);

    /**
     * Takes an int id, while the other id lookups take a String.
     */
    boolean existsById(int id);

    List<ProgressEntry> getProgressEntries();

    /**
     * Observers get the list again whenever the underlying data changes.
     */
    LiveData<List<VisitEvent>> observeByOwner(String orgUnitId);

    List<VisitEvent> getByStatus(String status);

    List<TextValue> getValues(String orgUnitId);

    VisitEvent findByCode(String id);

    VisitEvent findByKey(String key);

    List<VisitEvent> getAll();

    LiveData<List<VisitEvent>> observeByUser(String dsrId);

    List<VisitEvent> getPending();
}
