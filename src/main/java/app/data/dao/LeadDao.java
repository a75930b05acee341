package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.SalesRecord;

import java.util.List;

public interface LeadDao {
  void insertAll(List<? extends SalesRecord> list);

  void deleteAll();

  List<KeyValue> getProductVolumes();

  List<KeyValue> getProductVolumeBefore(String cus);

  List<KeyValue> getProductVolumeSince(String oem);

  List<KeyValue> getProductVolumeLike(String stage);

  List<KeyValue> getProductVolumeBetween(String oem, String stage);

  List<KeyValue> getCustomerVolumeBetween(String cus, String stage);

  List<KeyValue> getSkuVolumeBetween(String cus, String oem);

  List<KeyValue> getSkuVolumes();

  List<KeyValue> getCustomerVolumes();

  List<KeyValue> getSkuVolumeLike(String salesKey);

  List<KeyValue> getSkuVolumeBefore(String groups);

  List<KeyValue> getSkuVolumeSince(String eventName);

  List<KeyValue> getCustomerVolumeSince(String own);

  List<KeyValue> getCustomerVolumeBefore(String q);

  List<SalesRecord> getSalesSince(String salesKey);

  List<SalesRecord> getSalesBefore(String id);

  List<SalesRecord> getAllSales();

  List<SalesRecord> getSalesBetween(String owner, String event);
}
