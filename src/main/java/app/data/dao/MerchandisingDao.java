/*
 * Declares a full wipe, a bulk insert, a names-only read and a LiveData view of all merchandising
 * records.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.MerchandisingRecord;

import java.util.ArrayList;
import java.util.List;

public interface MerchandisingDao {
    void deleteAll();

    void insertAll(ArrayList<MerchandisingRecord> records);

    List<String> getMerchandisingNames();

    LiveData<List<MerchandisingRecord>> observeAll();
}
