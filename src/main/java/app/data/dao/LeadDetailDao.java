package app.data.dao;

import app.lead.model.EquipmentSelection;

import java.util.ArrayList;
import java.util.List;

public interface LeadDetailDao {
    void insert(EquipmentSelection data);

    List<EquipmentSelection> getByLead(String id);

    /**
     * The sa_id and equipment name are strings here, while getAllById and the getters below take
     * an int sa_id.
     */
    List<EquipmentSelection> getByPair(String saId, String equipmentName);

    boolean exists(String saId, String equipmentName, String applicationName);


    List<EquipmentSelection> getAllById(int id);

    int countById(int id);

    void updateByKeys(String saId, String applicationName, String selectionStatus);

    List<EquipmentSelection> getByApplication(String saId, String applicationName, String equipmentName);

    List<EquipmentSelection> getByPairStatus(String saId, String equipmentName);

    int updateSaId(String newSaId, String oldSaId);

    /**
     * All six filters are strings, so swapped arguments still compile. Keep the order saId,
     * productName, equipmentName, applicationName, detailedApplication, pmSectorName.
     */
    int countByFilters(String saId, String productName, String equipmentName, String applicationName, String detailedApplication, String pmSectorName);

    List<EquipmentSelection> getByCode(String saId);

    List<EquipmentSelection> getByStatus(String saId);

    /**
     * The third argument is the sa_id matched; the first two are the distributor id and name
     * written.
     */
    void updateDistributor(String distributorId, String distributorName, String saId);

    void deleteById(int saId);

    void setStatusPair(String id, String selectionStatus);

    void updateStatus(String newId, String oldId);

    int getValueById(int saId);

    int getCountById(int saId);

    int getFlagById(int saId);

    int getLastById(int saId);

    int countByKeyStatus(int saId);


    void update(EquipmentSelection data);

    void deleteAll();

    void insertAll(ArrayList<EquipmentSelection> data);
}
