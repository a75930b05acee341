package com.priromex.lead.shell.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.sync.DataSyncViewModel;

/**
 * View model of the B2C visit report. syncEvents uploads the visit the way DataSyncViewModel.syncVisitData does:
 * events, visit purpose, sales order, merchandising, then promotion tracking, as one chain under "saveEvents".
 */
public final class EventViewModel extends AndroidViewModel {
    private final DataSyncViewModel dataSync;

    public EventViewModel(Application application) {
        super(application);
        this.dataSync = new DataSyncViewModel(application);
    }

    public final void syncEvents() {
        this.dataSync.syncVisitData();
    }
}
