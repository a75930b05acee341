/*
 * Declares storage for sales records: bulk insert, delete-all, full SalesRecord reads, and totals
 * returned as KeyValue lists per product, SKU or customer, filtered before, since or between
 * date-time strings, with a key match for products and SKUs.
 */
package app.data.dao;

import app.lead.model.KeyValue;
import app.lead.model.SalesRecord;

import java.util.List;

public interface LeadDao {
  void insertAll(List<? extends SalesRecord> list);

  void deleteAll();

  List<KeyValue> getProductVolumes();

  List<KeyValue> getProductVolumeBefore(String dateTime);

  List<KeyValue> getProductVolumeSince(String dateTime);

  List<KeyValue> getProductVolumeLike(String key);

  /**
   * Between takes the lower bound first and the upper bound second.
   */
  List<KeyValue> getProductVolumeBetween(String from, String to);

  List<KeyValue> getCustomerVolumeBetween(String from, String to);

  List<KeyValue> getSkuVolumeBetween(String from, String to);

  List<KeyValue> getSkuVolumes();

  List<KeyValue> getCustomerVolumes();

  List<KeyValue> getSkuVolumeLike(String key);

  List<KeyValue> getSkuVolumeBefore(String dateTime);

  List<KeyValue> getSkuVolumeSince(String dateTime);

  List<KeyValue> getCustomerVolumeSince(String dateTime);

  List<KeyValue> getCustomerVolumeBefore(String dateTime);

  /**
   * Full SalesRecord rows rather than totals, using the same date-time filters as the totals.
   */
  List<SalesRecord> getSalesSince(String dateTime);

  List<SalesRecord> getSalesBefore(String dateTime);

  List<SalesRecord> getAllSales();

  List<SalesRecord> getSalesBetween(String from, String to);
}
