package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

public interface TaskDao {
    List<OrderItem> findDetailsByTask(String taskKey);

    void clearTasks();

    void updateTaskStatus(String taskKey, String taskName);

    /**
     * Declared with ArrayList, so callers holding any other List type must copy into an ArrayList
     * first.
     */
    void insertDetails(ArrayList<OrderItem> orderItems);

    /**
     * Returns a primitive boolean, like hasPendingTask, so implementations must map an empty
     * result to false rather than null.
     */
    boolean existsTaskStatus(String taskTypeKey, String taskTypeName, String status);

    List<KeyValue> getAllSummaries();

    List<KeyValue> getSummariesByUser(String userKey);

    void updateTaskOwner(String taskKey, String userName);

    List<KeyValue> getPendingSummaries();

    List<KeyValue> getSummariesByCategory(String dateKey);

    List<KeyValue> getSummariesByDate(String dateKey, String status);

    List<KeyValue> getActiveSummaries();

    List<KeyValue> getSummariesByStatus(String status);

    List<OrderItem> getDetailsByRange(String startDate, String endDate);

    List<OrderItem> getAllDetails();

    List<KeyValue> getSummariesByEvent(String status);

    boolean hasPendingTask(String taskTypeKey, String taskTypeName);

    List<OrderItem> getPendingDetails();

    List<KeyValue> getSummariesByOwner(String code);

    List<OrderItem> getDetailsByOwner(String assignee, String taskTypeKey);

    List<KeyValue> getSummariesByCode(String key);

    List<KeyValue> getSummariesByPeriod(String value, String key);

    List<KeyValue> getSummariesByFilter(String userRole, String taskTypeKey);

    void markTaskDone(String user, String userName);
}
