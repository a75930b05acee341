package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

public interface TaskDao {
    List<OrderItem> findByEventKey(String taskKey);

    void clearTasks();

    void updateLeadId(String taskKey, String taskName);

    /**
     * Declared with ArrayList, so callers holding any other List type must copy into an ArrayList
     * first.
     */
    void insertDetails(ArrayList<OrderItem> orderItems);

    /**
     * Returns a primitive boolean, like hasPendingTask, so implementations must map an empty
     * result to false rather than null.
     */
    boolean existsOnDate(String taskTypeKey, String taskTypeName, String status);

    List<KeyValue> getCustomerVolumes();

    List<KeyValue> getCustomerVolumeBefore(String userKey);

    void updateEventKey(String taskKey, String userName);

    List<KeyValue> getProductVolumes();

    List<KeyValue> getSkuVolumeSince(String dateKey);

    List<KeyValue> getProductVolumeBetween(String dateKey, String status);

    List<KeyValue> getSkuVolumes();

    List<KeyValue> getSkuVolumeBefore(String status);

    List<OrderItem> getByLeadAndEventKey(String startDate, String endDate);

    List<OrderItem> getAllToDeliver();

    List<KeyValue> getCustomerVolumeSince(String status);

    boolean hasPendingTask(String taskTypeKey, String taskTypeName);

    List<OrderItem> getPendingDetails();

    List<KeyValue> getProductVolumeBefore(String code);

    List<OrderItem> getToDeliverBetween(String assignee, String taskTypeKey);

    List<KeyValue> getProductVolumeSince(String key);

    List<KeyValue> getSkuVolumeBetween(String value, String key);

    List<KeyValue> getCustomerVolumeBetween(String userRole, String taskTypeKey);

    void markSynced(String user, String userName);
}
