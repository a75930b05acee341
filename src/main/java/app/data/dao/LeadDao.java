package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.SalesRecord;

import java.util.List;

public interface LeadDao {
  void insertAll(List<? extends SalesRecord> list);

  void deleteAll();

  List<KeyValue> getAllKeyValues();

  List<KeyValue> getKeyValuesByCustomer(String cus);

  List<KeyValue> getKeyValuesByOem(String oem);

  List<KeyValue> getKeyValuesByStages(String stage);

  List<KeyValue> getKeyValuesByOemAndStage(String oem, String stage);

  List<KeyValue> getKeyValuesByCustomerAndStage(String cus, String stage);

  List<KeyValue> getKeyValuesByCustomerAndOem(String cus, String oem);

  List<KeyValue> getActiveKeyValues();

  List<KeyValue> getAllPending();

  List<KeyValue> getKeyValuesByCode(String salesKey);

  List<KeyValue> getKeyValuesByGroup(String groups);

  List<KeyValue> getKeyValuesByEvent(String eventName);

  List<KeyValue> getKeyValuesByOwner(String own);

  List<KeyValue> getKeyValuesByFilter(String q);

  List<SalesRecord> getSalesByKey(String salesKey);

  List<SalesRecord> getAllSalesData(String id);

  List<SalesRecord> getAllSales();

  List<SalesRecord> getSalesByPair(String owner, String event);
}
