package app.data.dao;

import app.lead.model.Document;

import java.util.ArrayList;
import java.util.List;

public interface RecordDao {
    List<Document> getByKey(String id);

    /**
     * Key comes first, then category. Both are strings, so the compiler cannot catch swapped
     * arguments.
     */
    int countByPair(String key, String category);

    long insert(Document member);

    void deleteAll();

    void insertAll(ArrayList<Document> records);
}
