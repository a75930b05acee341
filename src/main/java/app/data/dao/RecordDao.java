package app.data.dao;

import app.lead.model.Document;

import java.util.ArrayList;
import java.util.List;

public interface RecordDao {
    List<Document> getByKey(String leadId);

    /**
     * The server id comes first, then the local id. Both are strings, so the compiler cannot catch
     * swapped arguments.
     */
    int markSynced(String serverId, String localId);

    long insert(Document document);

    void deleteAll();

    void insertAll(ArrayList<Document> records);
}
