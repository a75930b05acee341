package com.priromex.lead.shell.networkCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;


import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.lead.model.Lead;
import app.sync.DataSyncViewModel;
import app.sync.NetworkWorkViewModel;

/** The WorkManager requests: a save sends the unsynced rows and maps their ids, a fetch fills Room, an HTTP error fails. */
@RunWith(RobolectricTestRunner.class)
public class NetworkWorkerTest {

    /**
     * Runs before each test; the lead inserted below uses the same dsr id "101".
     */
    @Before
    public void userOnline() {
        App.prefs.setId("101");
        App.prefs.setSessionId("s1");
    }

    /**
     * Blocks until the tagged work has ended, then returns the first WorkInfo for that tag; if a
     * tag has several requests, the others are ignored.
     */
    private static WorkInfo work(String tag) throws Exception {
        TestSupport.waitForWork(tag);
        return WorkManager.getInstance(App.appContext).getWorkInfosByTag(tag).get().get(0);
    }

    @Test
    public void savedLeadGoesOutAndTakesItsServerId() throws Exception {
        Lead lead = new Lead();
        // A negative local id; after the sync it must go out as dummy_id "-7", and the row under
        // "-7" must be gone, replaced by one under the id the work outputs.
        lead.setLeadId(-7);
        lead.setCustomerName("QWNtZQ==");
        lead.setDsrId("101");
        App.getInstance().getDatabase().recordDao2().insertRecord(lead);

        new DataSyncViewModel(App.getInstance()).syncLeads();

        WorkInfo saved = work("request_save_leads");
        assertEquals(WorkInfo.State.SUCCEEDED, saved.getState());
        String serverId = saved.getOutputData().getString("request_output");
        List<JsonObject> bodies = TestSupport.server().requests("lead/updateAllLeads");
        // Takes the last body posted to lead/updateAllLeads and the first entry of its leads_data
        // array, so an earlier post in the same run is not what gets checked.
        JsonObject sent = bodies.get(bodies.size() - 1).getAsJsonArray("leads_data").get(0).getAsJsonObject();
        assertEquals("-7", sent.get("dummy_id").getAsString());
        assertEquals("QWNtZQ==", sent.get("cus_name").getAsString());
        assertNotNull(App.getInstance().getDatabase().recordDao2().findById(serverId));
        assertNull(App.getInstance().getDatabase().recordDao2().findById("-7"));
        assertTrue(App.getInstance().getDatabase().recordDao2().getPendingLeads().isEmpty());
    }

    @Test
    public void masterFetchLandsInRoom() throws Exception {
        new DataSyncViewModel(App.getInstance()).syncMasters();

        assertEquals(WorkInfo.State.SUCCEEDED, work("request_sku_master_details").getState());
        assertEquals(TestSupport.server().rows("skus").size(), App.getInstance().getDatabase().contactDao().getAllSkus().size());
    }

    @Test
    public void httpErrorFailsTheRequest() throws Exception {
        // Swaps the "restphp/" path for "missing", so a base ending in restphp/ ends in missing
        // and the request hits a path the server does not serve.
        String missing = TestSupport.server().baseUrl().replace("restphp/", "missing");
        new NetworkWorkViewModel().enqueueNetworkRequest(missing, "{}", "request_sku_master_details");

        assertEquals(WorkInfo.State.FAILED, work("request_sku_master_details").getState());
        assertTrue(App.getInstance().getDatabase().contactDao().getAllSkus().isEmpty());
    }
}
