package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.CustomerVisit;
import app.lead.model.Lead;
import app.lead.model.Lead2;
import app.lead.model.StringPair;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * No checked exceptions are declared, so any failure from an implementation arrives as an
 * unchecked exception.
 */
public interface RecordDao2 {
    /**
     * This returns a boxed Long, unlike the int of updateRecord. Unboxing a null result throws
     * NullPointerException.
     */
    Long insertRecord(Lead record);

    void insertAllRecords(List<Lead> records);

    int updateRecord(Lead record);

    List<Lead> findByBudget(String budget);

    List<Lead> findBySelection(String selection);

    List<VisitEvent> findByNamesAndKey(List<String> leadIds, String userId);

    List<Lead> findByThreeLists(
            java.util.List<String> budget,
            java.util.List<String> name,
            java.util.List<String> age
    );

    List<Lead> findByArrayAndKeys(String[] stages, String sector, String brandId);

    List<Lead> findByNamesArrayAndKey(String[] stages, String brandId);

    List<Lead> findByNamesArray(String[] customerTypes);

    List<Lead> findByList(List<String> ids);

    List<Lead> findByName(String place);

    List<Lead> findByPlace(String place);

    List<Lead> findByValue(String place);

    List<Lead> findByTerm(String place);

    List<Lead> findByText(String place);

    List<Lead> findByFilter(String filter);

    List<Lead> findByKey(String key);

    Lead findById(String id);

    String getNameById(String phone);

    List<StringPair> findTagsByName(String name);

    String findIdByNames(String record, String pin, String code);

    List<CustomerVisit> findVisitsByLocation(String location);

    boolean existsById(int id);

    List<Lead> findAll();

    int countByArrayAndKey(String[] stages, String brandId);

    int replaceIdAndMarkSynced(String localId, String serverId);

    List<Lead> findByCode(String code);

    Lead findOne(String id);

    String getLatestKey();

    double maxByArray(String[] name, String key);

    double minByArray(String[] name, String key);

    double sumByArray(String[] stages, String brandId);

    double averageByArray(String[] name, String key);


    List<Lead> findByLabel(String churchName);

    void deleteByName(String name);

    void deleteAllRecords();

    void flush();

    void clearCache();

    void truncate();

    void reset();

    /**
     * This takes an ArrayList, not a List, so any other List type must be copied before the call.
     */
    void insertAllNearbyCustomers(ArrayList<Lead2> records);

    /**
     * LiveData delivers values to its observers as they change, rather than returning them from
     * this call.
     */
    LiveData<List<Lead2>> observeAll();

    boolean hasUnsyncedLeads();

    /**
     * This is a boxed Boolean, unlike hasUnsyncedLeads. Using it in a condition unboxes it and throws on
     * null.
     */
    Boolean hasRecords();

    /**
     * Leads the callers ask for by name that no method above stands for: the user's leads, the
     * ones not yet synced, the list filter, the report totals and the top five of a brand.
     */
    List<Lead> getLeadsByUser(String userId);

    List<Lead> getPendingLeads();

    void markAsSynced(String id);

    List<Lead> filterLeads(List<String> products, List<String> sectors, List<String> stages);

    double totalVolumeByStatus(String[] stages, String brandId);

    double sumValueByStatus(String[] stages, String brandId);

    List<Lead> getTopFiveLeads(String brandId);

    List<Lead> getOtherLeads(String brandId);

    /**
     * The reports' charts: target volume per sector, and the converted volume of leads converted
     * between two days (yyyyMMdd), of the given stages for one brand.
     */
    List<StringPair> volumeBySector(String[] stages, String brandId);

    double sumByArrayBetween(String[] stages, String from, String to, String brandId);
}
