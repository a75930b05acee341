package app.data.dao;

import app.lead.model.MerchandisingEvent;

import java.util.ArrayList;
import java.util.List;

public interface FeatureDao {
    void insertAll(ArrayList<MerchandisingEvent> records);

    List<MerchandisingEvent> getAll();

    /**
     * Parameter order differs between methods: this one takes key first, while markSynced takes
     * categoryName first.
     */
    List<MerchandisingEvent> getByCategoryAndKey(String key, String value);

    List<String> getNamesByCategory(String value);

    void updateByPair(String key, String value);

    void markSynced(String categoryName, String key);

    void deleteAll();
}
