/*
 * Robolectric tests of the B2C visit flow and the orders hub, run against the local LeadServer.
 * Each test first signs in as the retail user and empties the started-activity queue. The next
 * helper then opens screens from the intents those screens start, so extras carry over the way
 * they do on a device. Results are checked both in the Room database and in the rows the server
 * received.
 */
package com.priromex.lead.shell.activity.B2C;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.order.OrderEntry;
import com.priromex.lead.shell.activity.orderandbilling.Billed;
import com.priromex.lead.shell.activity.orderandbilling.OrderAndBilling;
import com.priromex.lead.shell.activity.orderandbilling.PendingOrder;
import com.priromex.lead.shell.activity.visitPlanning.B2CReport;
import com.priromex.lead.shell.activity.visitPlanning.TodayVisits;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.ShellUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.lead.model.Lead;
import app.lead.model.VisitEvent;
import app.ui.adapter.B2cMenuDialog;

/** Jobs 32-37: B2C visit actions, order entry, the visit report, the orders hub, pending orders, billed sales. */
@RunWith(RobolectricTestRunner.class)
public class B2cJobsTest {
    /**
     * Customer names are stored encoded (ConfirmDialog decodes them with Base64Utils), so the
     * fixtures hold the encoded value.
     */
    private static final String CUSTOMER = "R3JlZW4gR3JvY2Vy"; // "Green Grocer"

    private RoomDB db;

    /**
     * Sign-in runs before every test, and the promotion tracking master fetch must finish so its
     * late reply cannot land in a test.
     */
    @Before
    public void retailUser() {
        TestSupport.signIn("retail@lead.test", "retail12345");
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and
        // next() later sees only screens the test itself opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens Login opened
        }
        TestSupport.waitForWork("request_fetch_promotion_tracking_master");
        db = App.getInstance().getDatabase();
    }

    /** A planned visit for today (not yet synced, so its key is local) at a customer of the retail user. */
    private void plannedVisit() {
        // Lead 7 and the event's cmkey "7" tie the visit to this customer, and user 103 is both
        // the lead's DSR and the event's user.
        Lead lead = new Lead();
        lead.setLeadId(7);
        lead.setCustomerName(CUSTOMER);
        lead.setDsrId("103");
        db.recordDao2().insertRecord(lead);
        VisitEvent event = new VisitEvent();
        event.setEventKey(-5);
        event.setCmkey("7");
        event.setCustomerName(CUSTOMER);
        event.setEventUserKey("103");
        event.setEventType("b2c");
        event.setStatus("Open");
        // Starting today at 10:00 is what puts the visit in today's visit list, which expects
        // exactly one row.
        event.setFromDateTime(LocalDate.now() + " 10:00:00");
        event.setIsSyncedToServer("0");
        db.siteDataDao().insert(event);
    }

    /**
     * Both keys go as strings, and the event key matches the -5 that plannedVisit stores.
     */
    private static Intent visitExtras(Class<?> screen) {
        return new Intent(App.appContext, screen).putExtra("lead_id", "7").putExtra("cus_name", CUSTOMER).putExtra("event_key", "-5");
    }

    /**
     * Only ACTION_DOWN is sent at (1,1). A waitFor with an always-true condition skips its loop
     * and just idles the main looper once.
     */
    private static void touch(View tab) {
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.waitFor(() -> true);
    }

    /**
     * Takes the next intent that screen started, which throws if it started none, then checks its
     * class and builds that screen from the same intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The order-taking screen that the hub's first tab opens, once its SKU list is fetched. */
    private static OrderEntry orderEntry() {
        // Tab 0 of the hub opens the B2C menu, and choosing order taking there opens OrderEntry.
        // The helper then waits for the SKU list fetch.
        OrderAndBilling hub = Robolectric.buildActivity(OrderAndBilling.class).setup().get();
        touch(tab(hub, 0));
        B2cMenu menu = next(hub, B2cMenu.class);
        menu.findViewById(R.id.check_order_taking).performClick();
        menu.findViewById(R.id.btn_continue).performClick();
        OrderEntry entry = next(menu, OrderEntry.class);
        TestSupport.waitForWork("request_sku_master_details");
        return entry;
    }

    private static View tab(Activity screen, int index) {
        // The index counts every child of the sliding_tabs group.
        return ((ViewGroup) screen.findViewById(R.id.sliding_tabs)).getChildAt(index);
    }

    /** Picks a SKU and quantity, the status through the popup, and adds the line. */
    private static void addLine(View form, String sku, String quantity) {
        ((EditText) form.findViewById(R.id.productselect)).setText(sku);
        ((EditText) form.findViewById(R.id.quantity)).setText(quantity);
        // Tapping the quantity field opens the status popup. The to-deliver choice must be made
        // before add, or the line has no status.
        form.findViewById(R.id.quantity).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lt_to_deliver).performClick();
        form.findViewById(R.id.add).performClick();
    }

    /** Ticks the row of a merchandising or promotion list, then continues. */
    private static void tickAndContinue(FragmentActivity visit, String tag, String item) {
        View page = visit.getSupportFragmentManager().findFragmentByTag(tag).getView();
        RecyclerView list = page.findViewById(R.id.merchadising_list);
        // Waits for exactly two rows, so the server's merchandising and promotion lists must each
        // hold two items.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their visible name, so only the named item gets ticked.
            if (((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(item)) {
                list.getChildAt(i).findViewById(R.id.selection).performClick();
            }
        }
        page.findViewById(R.id.btn_continue).performClick();
        // Idles the main looper once so the next fragment or screen is shown.
        TestSupport.waitFor(() -> true);
    }

    /** A stored kL volume as the lists show it in the user's unit. */
    private static String shown(double kl) {
        // Converts a stored kL value into the user's unit before formatting. With a rate of 1000,
        // 0.1 kL becomes 100 and is then formatted the way the screens format it.
        return ShellUtils.getDecimalFormat(App.appContext).format(kl * Double.parseDouble(App.prefs.getConvertionRate()));
    }

    private static List<String> rows(RecyclerView list) {
        TestSupport.waitFor(() -> true);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Each row is read as its first two TextViews joined by "=", for example "Corner
            // Shop=" plus the formatted volume.
            texts.add(((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText());
        }
        return texts;
    }

    @Test
    public void visitActionsAreStoredThenSynced() {
        plannedVisit();
        Activity today = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu dialog for lead 7 and event -5 is built on a plain Activity, and ticking order
        // taking and merchandising chooses the visit's steps.
        B2cMenuDialog menu = new B2cMenuDialog(today, "7", "-5");
        menu.findViewById(R.id.check_order_taking).performClick();
        menu.findViewById(R.id.check_merchandising).performClick();
        menu.findViewById(R.id.btn_continue).performClick();
        // Continue must close the dialog before the visit screen opens.
        TestSupport.waitFor(() -> !menu.isShowing());

        B2CFragment visit = Robolectric.buildActivity(B2CFragment.class, visitExtras(B2CFragment.class)).setup().get();
        // The order form can only take lines after the SKU list has arrived.
        TestSupport.waitForWork("request_sku_master_details");
        View form = visit.getSupportFragmentManager().findFragmentByTag("orderTaking").getView();
        addLine(form, "Rimula R4 20 L", "3");
        addLine(form, "Tellus S2 20 L", "2");
        form.findViewById(R.id.btn_continue).performClick();
        TestSupport.waitFor(() -> visit.getSupportFragmentManager().findFragmentByTag("merchandising") != null);
        tickAndContinue(visit, "merchandising", "Poster");
        tickAndContinue(visit, "promotionTracking", "Loyalty points");

        // Each 20 L unit counts as 0.02 kL, so 3 Rimula give 0.06 and 2 Tellus give 0.04. The
        // volumes are compared as sorted strings.
        assertEquals(List.of("0.04", "0.06"), db.taskDao().getByLeadAndEventKey("7", "-5").stream()
                .map(o -> o.getVolume()).sorted().collect(Collectors.toList()));
        assertTrue(db.getFeatureDao().getByEventKeyAndLeadId("-5", "7").stream()
                .anyMatch(m -> m.getMerchandisingName().equals("Poster") && m.getSelectionStatus().equals("yes")));

        // Continuing past the promotion tracking step starts the visit report. Saving it runs the
        // upload chain, whose last request carries the request_save_promotion tag.
        B2CReport report = next(visit, B2CReport.class);
        report.findViewById(R.id.save).performClick();
        TestSupport.waitForWork("request_save_promotion");
        List<JsonObject> orders = TestSupport.server().rows("orders").stream()
                .filter(o -> o.get("lead_id").getAsString().equals("7")).collect(Collectors.toList());
        // Exactly two order rows for lead 7 means each line was sent once.
        assertEquals(2, orders.size());
        assertTrue(TestSupport.server().rows("merchandising_events").stream().anyMatch(m -> m.get("merchandising_name").getAsString()
                .equals("Poster") && m.get("selection_status").getAsString().equals("yes")));
    }

    @Test
    public void startPictureOpensTheVisitWithoutThePurposePicture() {
        plannedVisit();
        TodayVisits today = Robolectric.buildActivity(TodayVisits.class).setup().get();
        RecyclerView visits = today.findViewById(R.id.visit_list);
        // The planned visit must be the only row in today's list.
        TestSupport.waitFor(() -> visits.getChildCount() == 1);
        visits.getChildAt(0).findViewById(R.id.img_visit).performClick();
        B2CFragment visit = next(today, B2CFragment.class);
        // The visit header shows the customer name behind a colon and a tab.
        assertEquals(": \tGreen Grocer", ((TextView) visit.findViewById(R.id.customer_name)).getText().toString());
    }

    @Test
    public void orderWithoutQuantityIsRefused() {
        OrderEntry entry = orderEntry();
        View form = entry.findViewById(android.R.id.content);
        CustomAutoSuggestion sku = entry.findViewById(R.id.productselect);
        // Waiting until the adapter holds a known SKU makes sure the list has loaded before lines
        // are entered.
        TestSupport.waitFor(() -> sku.getArrayAdapter().getAllItems().contains("Tellus S2 20 L"));

        // An empty quantity is refused with a toast and adds no line.
        addLine(form, "Rimula R4 20 L", "");
        assertEquals(entry.getString(R.string.err_enter_qty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, entry.getAdapter().getItemCount());

        addLine(form, "Rimula R4 20 L", "4");
        entry.findViewById(R.id.btn_continue).performClick();
        TestSupport.waitForWork("request_save_sales_order");
        // Quantity 4 of a 20 L SKU reaches the server as volume 0.08, and saving returns the user
        // to today's visits.
        assertTrue(TestSupport.server().rows("orders").stream().anyMatch(o -> o.get("quantity").getAsString().equals("4")
                && o.get("volume").getAsString().equals("0.08")));
        assertEquals(TodayVisits.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingACharacterDownToAnotherSkuKeepsItSuggested() {
        OrderEntry entry = orderEntry();
        CustomAutoSuggestion sku = entry.findViewById(R.id.productselect);
        TestSupport.waitFor(() -> sku.getArrayAdapter().getAllItems().contains("Tellus S2 20 L"));

        sku.setText("Rimula R4 209 L");
        sku.getText().delete(12, 13); // the 9, leaving the SKU "Rimula R4 20 L"
        TestSupport.waitFor(() -> true);
        // Deleting the character must run the filter again, so the popup stays open with the exact
        // SKU in the first row.
        assertTrue(sku.getPopup().isShowing());
        assertEquals("Rimula R4 20 L", ((TextView) sku.getPopup().getListView().getChildAt(0).findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void orderOfAnUnknownSkuIsRefused() {
        OrderEntry entry = orderEntry();

        // A partial name that matches no whole SKU is refused with a toast and adds no line.
        addLine(entry.findViewById(android.R.id.content), "Rimula R4", "4");
        assertEquals(entry.getString(R.string.alt_invalid_sku), ShadowToast.getTextOfLatestToast());
        assertEquals(0, entry.getAdapter().getItemCount());
    }

    @Test
    public void reportClosesTheVisitAndSyncsIt() {
        plannedVisit();
        Activity today = Robolectric.buildActivity(Activity.class).setup().get();
        // Continuing with nothing ticked still creates the sync item for lead 7 and event -5,
        // which the report needs.
        new B2cMenuDialog(today, "7", "-5").findViewById(R.id.btn_continue).performClick();
        TestSupport.waitFor(() -> db.syncItemDao().getSyncItemByKey("7", "-5") != null);
        // The location permission is granted before the report opens, so the report asks for
        // location fixes.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        B2CReport report = Robolectric.buildActivity(B2CReport.class, visitExtras(B2CReport.class)).setup().get();
        // the screen asks the fused location client for fixes (which, without Play services, says so)
        TestSupport.waitFor(() -> report.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") != null);
        Location here = new Location("gps");
        here.setLatitude(18.59);
        here.setLongitude(73.74);
        // The fix is fed straight to the report's location callback.
        report.getLocationCallback().onLocationResult(LocationResult.create(List.of(here)));
        ((EditText) report.findViewById(R.id.comment)).setText("Shelf restocked");
        report.findViewById(R.id.save).performClick();

        TestSupport.waitForWork("request_save_promotion");
        JsonObject event = TestSupport.server().rows("events").stream()
                .filter(e -> e.get("cmkey").getAsString().equals("7")).findFirst().get();
        // The server event must be closed and carry the fix's latitude as its check-out position.
        assertEquals("Closed", event.get("status").getAsString());
        assertEquals("18.59", event.get("check_out_latitude").getAsString());
        // The Room event, found by the key the server received, must also be closed.
        VisitEvent stored = db.siteDataDao().getEventByKey(event.get("event_key").getAsString());
        assertEquals("Closed", stored.getStatus());
        assertTrue(TestSupport.server().rows("visit_purposes").stream()
                .anyMatch(p -> p.has("comment") && p.get("comment").getAsString().equals("U2hlbGYgcmVzdG9ja2Vk")));
        // Saving finally opens LeadMenu, once the uploads are done.
        TestSupport.waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        assertEquals(LeadMenu.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportSavedBeforeAnyFixWritesNoCheckoutPosition() {
        plannedVisit();
        Activity today = Robolectric.buildActivity(Activity.class).setup().get();
        new B2cMenuDialog(today, "7", "-5").findViewById(R.id.btn_continue).performClick();
        TestSupport.waitFor(() -> db.syncItemDao().getSyncItemByKey("7", "-5") != null);
        B2CReport report = Robolectric.buildActivity(B2CReport.class, visitExtras(B2CReport.class)).setup().get();
        // Saving with no permission and no fix must still close the visit.
        report.findViewById(R.id.save).performClick();

        TestSupport.waitForWork("request_save_promotion");
        JsonObject event = TestSupport.server().rows("events").stream()
                .filter(e -> e.get("cmkey").getAsString().equals("7")).findFirst().get();
        assertEquals("Closed", event.get("status").getAsString());
        // The check-out latitude is sent as an empty string, not as a number.
        assertEquals("", event.get("check_out_latitude").getAsString());
    }

    @Test
    public void hubFetchesSalesAndOrdersIntoRoom() {
        Robolectric.buildActivity(OrderAndBilling.class).setup();
        // Opening the hub loads the sales into Room, and the order fetch fills the to-deliver list
        // with one task per server order.
        TestSupport.waitFor(() -> db.leadDao().getAllSales().size() == 2);
        TestSupport.waitForWork("request_get_order_taking");
        assertEquals(TestSupport.server().rows("orders").size(), db.taskDao().getAllToDeliver().size());
    }

    @Test
    public void pendingOrdersTotalByCustomerAndByProduct() {
        OrderAndBilling hub = Robolectric.buildActivity(OrderAndBilling.class).setup().get();
        // The orders must be fetched before the pending screen counts them.
        TestSupport.waitForWork("request_get_order_taking");
        touch(tab(hub, 2));
        PendingOrder pending = next(hub, PendingOrder.class);
        List<JsonObject> orders = TestSupport.server().rows("orders");
        // The order list shows one entry per server order row.
        assertEquals(orders.size(), ((RecyclerView) pending.findViewById(R.id.order_list)).getAdapter().getItemCount());

        touch(tab(pending, 2));
        // The per-customer tab totals the volume of each customer's orders. containsAll allows
        // other customers in the list.
        assertTrue(rows(pending.findViewById(R.id.item_list)).containsAll(List.of("Corner Shop=" + shown(0.1), "Lake Store=" + shown(0.02))));
        touch(tab(pending, 4));
        // The expected Rimula R4 total is summed from the server's own rows, so it holds whatever
        // orders the server returns.
        double rimula = orders.stream().filter(o -> o.get("product_name").getAsString().equals("Rimula R4"))
                .mapToDouble(o -> o.get("volume").getAsDouble()).sum();
        assertTrue(rows(pending.findViewById(R.id.item_list)).contains("Rimula R4=" + shown(rimula)));
    }

    @Test
    public void billedShowsTheFetchedSales() {
        OrderAndBilling hub = Robolectric.buildActivity(OrderAndBilling.class).setup().get();
        TestSupport.waitFor(() -> db.leadDao().getAllSales().size() == 2);
        touch(tab(hub, 4));
        Billed billed = next(hub, Billed.class);
        RecyclerView sales = billed.findViewById(R.id.list);
        TestSupport.waitFor(() -> sales.getChildCount() == 2);
        // The first row shows invoice INV-5003 and its date in the screen's date format.
        assertEquals("INV-5003", ((TextView) sales.getChildAt(0).findViewById(R.id.invoice)).getText().toString());
        assertEquals("08/05/2024", ((TextView) sales.getChildAt(0).findViewById(R.id.date)).getText().toString());

        touch(tab(billed, 2));
        // Billed totals are per customer on tab 2 and per product on tab 6, and both lists must
        // match exactly, in this order.
        assertEquals(List.of("Corner Shop=" + shown(0.06), "Lake Store=" + shown(0.02)), rows(billed.findViewById(R.id.item_list)));
        touch(tab(billed, 6));
        assertEquals(List.of("Rimula R4 20 L=" + shown(0.08)), rows(billed.findViewById(R.id.item_list)));
    }
}
