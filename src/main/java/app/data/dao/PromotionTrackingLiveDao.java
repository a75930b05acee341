/*
 * Declares reads, a bulk insert and a delete for PromotionTracking rows, including a LiveData list
 * that observers can watch.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lead.model.PromotionTracking;

import java.util.ArrayList;
import java.util.List;

public interface PromotionTrackingLiveDao {

    List<String>  getPromotionNames();

    void insertAll(ArrayList<PromotionTracking> products);

    void  deleteAll();

    LiveData<List<PromotionTracking>> getPromotionsLiveData();


}
