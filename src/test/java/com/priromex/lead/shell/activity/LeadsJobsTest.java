package com.priromex.lead.shell.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The leads part's jobs (survey jobs 13-17, 20), each from the screen the user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class LeadsJobsTest {

    @Before
    public void dsr() {
        // Login is not in the build yet: the prefs it would store for dsr@lead.test (user 101).
        App.prefs.setId("101");
        App.prefs.setSessionId("s1");
        App.prefs.setName("Dara Rao");
        App.prefs.setLoggedIn(true);
        App.prefs.setUserType("dsr");
        App.prefs.setUserCategory("dsr");
        App.prefs.setSwitchCategory("dsr");
        App.prefs.setBussinessType("b2b");
        App.prefs.setMultiBrand("no");
        App.prefs.setSiUnit("(L)");
        App.prefs.setConvertionRate("1000.0");
        App.prefs.setCountryId("7");
        App.prefs.setDistributorId("11");
    }

    @Test
    public void listShowsTheServersLeads() {
        LeadList.needsSync = true;
        LeadList list = Robolectric.buildActivity(LeadList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.leadlist);
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }
}
