package com.priromex.lead.shell.activity.B2C;

import static org.junit.Assert.assertEquals;

import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.orderandbilling.OrderAndBilling;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 32-37: B2C visit actions, order entry, the visit report, the orders and billing hub, pending orders, billed sales. */
@RunWith(RobolectricTestRunner.class)
public class B2cJobsTest {

    @Before
    public void retailUser() {
        TestSupport.signIn("retail@lead.test", "retail12345");
    }

    @Test
    public void hubFetchesSalesIntoRoom() {
        Robolectric.buildActivity(OrderAndBilling.class).setup();
        TestSupport.waitFor(() -> App.getInstance().getDatabase().leadDao().getAllSales().size() == 2);
        TestSupport.waitForWork("request_get_order_taking");
    }
}
