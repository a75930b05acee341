package app.data.dao;

import app.lead.model.EquipmentSelection;

import java.util.ArrayList;
import java.util.List;

public interface LeadDetailDao {
    void insert(EquipmentSelection data);

    List<EquipmentSelection> getByLead(String id);

    /**
     * Lead and service ids are strings here, while getAllById and the getters below take an int
     * id.
     */
    List<EquipmentSelection> getByPair(String leadId, String serviceId);

    boolean exists(String leadId, String serviceId, String status);


    List<EquipmentSelection> getAllById(int id);

    int countById(int id);

    void updateByKeys(String leadId, String serviceId, String status);

    List<EquipmentSelection> getByApplication(String leadId, String serviceId, String status);

    List<EquipmentSelection> getByPairStatus(String leadId, String status);

    int countByLeadAndService(String leadId, String serviceId);

    /**
     * All six filters are strings, so swapped arguments still compile. Keep the order leadId,
     * serviceId, code, type, rent, status.
     */
    int countByFilters(String leadId, String serviceId, String code, String type, String rent, String status);

    List<EquipmentSelection> getByCode(String code);

    List<EquipmentSelection> getByStatus(String status);

    /**
     * The third key is code, not status as in updateByKeys and getByKeys.
     */
    void deleteByKeys(String leadId, String serviceId, String code);

    void deleteById(int id);

    void setStatusPair(String id, String name);

    void updateStatus(String leadId, String status);

    int getValueById(int lId);

    int getCountById(int lId);

    int getFlagById(int lId);

    int getLastById(int lId);

    int countByKeyStatus(int lId);


    void update(EquipmentSelection data);

    void deleteAll();

    void insertAll(ArrayList<EquipmentSelection> data);
}
