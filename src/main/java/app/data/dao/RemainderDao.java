/*
 * Declares Reminder storage: insert returning an id, bulk insert, lookup by lead, re-keying,
 * delete-all.
 */
package app.data.dao;

import app.lead.model.Reminder;

import java.util.List;

public interface RemainderDao {


  long insert(Reminder reminder);

  List<Reminder> getByLeadId(int leadId);

  void deleteAll();

  void markSynced(String remainderId, String finalId);

  void insertAll(List<Reminder> list);
}
