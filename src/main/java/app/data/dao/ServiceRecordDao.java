package app.data.dao;

import app.lead.model.DetailRecord;
import app.lead.model.MaterialMedia;

import java.util.List;

/**
 * Stores DetailRecord entries and lists of MaterialMedia. Records are looked up by file name,
 * media by sector id and language code.
 */
public interface ServiceRecordDao {

    public List<MaterialMedia> findAll(String langcode);

    public List<MaterialMedia> findByPair( String sid, String langcode);
    
    public MaterialMedia find( String sid, String langcode);

    public Long insert(DetailRecord record);

    public void insertAll(List<MaterialMedia> list);

    public boolean exists(String filename);

    public DetailRecord get(String filename);
    
    void clear();
}
