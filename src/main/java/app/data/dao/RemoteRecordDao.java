/*
 * Declares storage for event records: bulk insert, delete everything, and fetch text bundles by
 * event key.
 */
package app.data.dao;

import java.util.List;

import app.lead.model.EventRecord;
import app.lead.model.TextBundle;

public interface RemoteRecordDao {


    void insertRecords(List<? extends EventRecord> remoteRecords);

    void deleteAll();


    List<TextBundle> getRecords(String eventKey);
}
