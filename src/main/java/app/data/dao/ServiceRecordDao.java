package app.data.dao;

import app.lead.model.DetailRecord;
import app.lead.model.MaterialMedia;

import java.util.List;

/**
 * Stores DetailRecord entries and lists of MaterialMedia. Records and media are looked up by a
 * recordId string.
 */
public interface ServiceRecordDao {

    public List<MaterialMedia> findAll(String key);

    public List<MaterialMedia> findByPair( String recordId, String placement);
    
    public MaterialMedia find( String recordId, String mediaType);

    public Long insert(DetailRecord record);

    public void insertAll(List<MaterialMedia> list);

    public boolean exists(String recordId);

    public DetailRecord get(String recordId);
    
    void clear();
}
