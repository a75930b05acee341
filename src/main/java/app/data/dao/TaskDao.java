/*
 * Declares storage operations for OrderItem records and KeyValue volume summaries. Volume queries
 * come in customer, product and SKU groups, each with an all-time, before-date, since-date and
 * between-dates form, with dates passed as strings. The other methods insert, clear, look up,
 * check for existence and rewrite lead ids and event keys.
 */
package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

public interface TaskDao {
    List<OrderItem> findByEventKey(String eventKey);

    void clearTasks();

    /**
     * This method and updateEventKey take the old value first, while markSynced takes the new id
     * first, so argument order must be checked per method.
     */
    void updateLeadId(String oldLeadId, String newLeadId);

    void insertDetails(ArrayList<OrderItem> orderItems);

    boolean existsOnDate(String leadId, String eventKey, String enteredDate);

    List<KeyValue> getCustomerVolumes();

    List<KeyValue> getCustomerVolumeBefore(String date);

    void updateEventKey(String oldEventKey, String newEventKey);

    List<KeyValue> getProductVolumes();

    List<KeyValue> getSkuVolumeSince(String startDate);

    List<KeyValue> getProductVolumeBetween(String startDate, String endDate);

    List<KeyValue> getSkuVolumes();

    List<KeyValue> getSkuVolumeBefore(String date);

    List<OrderItem> getByLeadAndEventKey(String leadId, String eventKey);

    List<OrderItem> getAllToDeliver();

    List<KeyValue> getCustomerVolumeSince(String startDate);

    boolean hasPendingTask(String leadId, String eventKey);

    List<OrderItem> getPendingDetails();

    List<KeyValue> getProductVolumeBefore(String date);

    List<OrderItem> getToDeliverBetween(String startDate, String endDate);

    List<KeyValue> getProductVolumeSince(String startDate);

    List<KeyValue> getSkuVolumeBetween(String startDate, String endDate);

    List<KeyValue> getCustomerVolumeBetween(String startDate, String endDate);

    void markSynced(String newId, String oldId);
}
