/*
 * Declares CustomerVisit storage: bulk insert, delete-all, names per area, an observable list and
 * refresh.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.CustomerVisit;

import java.util.ArrayList;
import java.util.List;

public interface NameListDao {
  void insertAll(ArrayList<CustomerVisit> data);
  void deleteAll();
  List<String> getNamesByArea(String location);
  LiveData<List<CustomerVisit>> observeAll();
  void refresh();
}
