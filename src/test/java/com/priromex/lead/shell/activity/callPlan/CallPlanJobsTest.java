/*
 * Robolectric tests that sign a DSR user in against the test server and then drive the call-plan
 * screens: creating, closing, listing and searching visits, check-in and check-out near a
 * customer, visit purposes, area and weekly planning, the month calendar and the joint-visit
 * entry. Visits are seeded straight into Room through SiteDataDao. Screens are driven by clicks,
 * and each test reads the intent a click started. Results are checked against Room rows, the test
 * server's rows and requests, scheduled alarms and the latest dialog. The static fields of
 * CPR_CreateNewPOPSA are shared between tests. Tests set them before opening the form, so the
 * @Before step clears them.
 */
package com.priromex.lead.shell.activity.callPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.DFLTSMyReport.CustomerNameSelection;
import com.priromex.lead.shell.activity.calendarView.DSRDayScreen;
import com.priromex.lead.shell.activity.calendarView.DSRMonthScreen;
import com.priromex.lead.shell.activity.joining.ViewJoining;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.visitPlanning.TodayVisits;
import com.priromex.lead.shell.activity.visitPlanning.VisitPlanning;
import com.priromex.lead.shell.activity.visitPlanning.WeeklyPlanning;
import com.priromex.lead.shell.app.App;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.data.dao.SiteDataDao;
import app.lead.model.VisitEvent;
import app.ui.dialog.CheckinDialog;

/** Jobs 21-31: plan, close and list visits, check in near a customer, purposes, planning, the calendar, joint visits. */
@RunWith(RobolectricTestRunner.class)
public class CallPlanJobsTest {
    private SiteDataDao events;

    /** The stand-in's DSR (b2b, call plan on), signed in, with the leads the login fetches. */
    @Before
    public void signIn() {
        // Fetched before signing in so that the wait condition just below can already query it.
        events = App.getInstance().getDatabase().siteDataDao();
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        // Login is done once lead "2" and event "1" are both in Room. Later tests rely on
        // customers 1 and 2 being present locally.
        TestSupport.waitFor(() -> App.getInstance().getDatabase().recordDao2().findOne("2") != null && events.getEventByKey("1") != null);
        // Drains the queue of started activities, so that getNextStartedActivity in a test returns
        // only what that test's own clicks started.
        while (shadowOf(App.getInstance()).getNextStartedActivity() != null) {
            // the screens the login opened
        }
        // These statics survive from one test to the next in the same process. A value left over
        // would change what the form opens with.
        CPR_CreateNewPOPSA.currentPopsa = null;
        CPR_CreateNewPOPSA.selectedCustomer = null;
        CPR_CreateNewPOPSA.closeOnly = false;
    }

    /**
     * setup() runs the activity up to resumed and visible. A null intent gives Robolectric's
     * default launch intent for the class.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns null when the click started no activity. clockMismatchBlocksTheCallPlan relies on
     * that.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The list's row at position, laid out as the screen would show it. */
    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass, RecyclerView creates no view holders. The 1000×1000
        // box binds only the rows that fit in it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list whose text view id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        // Lays the list out again for every position it checks. The AssertionError at the end lets
        // tests use assertThrows to prove that a row is absent.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) row(list, i).findViewById(id)).getText().toString().equals(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /**
     * Sets the text directly rather than sending key events, so any text watchers fire once with
     * the whole value.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A visit as it stands in Room: local negative key, not yet synced. */
    private VisitEvent visit(int key, String start, String status) {
        // Builds a visit for customer 1 and user 101. It has a negative local key, the same start
        // and end time, and a synced flag of "0", and is inserted at once. The returned object can
        // then be changed and passed to update.
        VisitEvent event = new VisitEvent();
        event.setEventKey(key);
        event.setCmkey("1");
        event.setCustomerName("TWV0cm8gQnVpbGRlcnM=");
        event.setEventUserKey("101");
        event.setFromDateTime(start);
        event.setToDateTime(start);
        event.setStatus(status);
        event.setIsSyncedToServer("0");
        events.insert(event);
        return event;
    }

    @Test
    public void plannedVisitIsStoredAlarmedAndSynced() {
        // The menu must start the form. The same intent is then reused, so the form opens with
        // whatever extras the menu put in it.
        Intent intent = click(open(CallPlanMenu.class, null), R.id.lt_create_new_popsa);
        assertEquals(CPR_CreateNewPOPSA.class.getName(), intent.getComponent().getClassName());
        // Sets the customer the way the picker screen would, before the form is created.
        CPR_CreateNewPOPSA.selectedCustomer = App.getInstance().getDatabase().recordDao2().findOne("1");
        CPR_CreateNewPOPSA screen = open(CPR_CreateNewPOPSA.class, intent);
        // Two days ahead keeps the visit in the future, so its reminder alarm lies ahead of now.
        LocalDate day = LocalDate.now().plusDays(2);
        type(screen, R.id.et_startdate, day.toString("dd/MM/yyyy"));
        type(screen, R.id.et_starttime, "10:30");
        type(screen, R.id.et_objective, "Order follow-up");
        screen.findViewById(R.id.save).performClick();

        // getEventsByDate takes a LIKE pattern. The day followed by "%" matches every start time
        // on that day.
        VisitEvent saved = events.getEventsByDate(day + "%").get(0);
        assertTrue(saved.getEventKey() < 0);
        assertEquals("1", saved.getCmkey());
        String start = day + " 10:30:00";
        assertEquals(start, saved.getFromDateTime());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The reminder fires one hour before the start, in the default time zone. For a start of
        // 10:30 the alarm is due at 09:30 the same day, in epoch milliseconds.
        assertEquals(LocalDateTime.parse(start.replace(' ', 'T')).minusHours(1).toDate().getTime(), alarm.triggerAtTime);

        // Once the sync succeeds, the local row carries the server's positive key in place of its
        // negative one.
        TestSupport.waitFor(() -> events.getEventsByDate(day + "%").get(0).getEventKey() > 0);
        assertTrue(TestSupport.server().rows("events").stream().anyMatch(e -> e.get("from_date_time").getAsString().equals(start)
                && e.get("objective").getAsString().equals(saved.getObjective())));
        String key = String.valueOf(events.getEventsByDate(day + "%").get(0).getEventKey());
        // After the key changes, an alarm must exist whose saved intent carries the new key in its
        // "input" extra.
        TestSupport.waitFor(() -> alarms.getScheduledAlarms().stream().anyMatch(a -> key.equals(shadowOf(a.operation).getSavedIntent().getStringExtra("input"))));
    }

    @Test
    public void visitWithoutCustomerIsRefused() {
        // A form opened with no customer selected. Save must flag the customer field and write
        // nothing to Room.
        CPR_CreateNewPOPSA screen = open(CPR_CreateNewPOPSA.class, null);
        screen.findViewById(R.id.save).performClick();

        assertNotNull(((TextView) screen.findViewById(R.id.txt_cname)).getError());
        assertTrue(events.getUnsynced().isEmpty());
    }

    @Test
    public void pendingCallReportListsPastOpenVisitAndSyncsIt() {
        // Two past visits: an open one from three days ago and a closed one from four days ago.
        // Only the open one belongs in the pending report.
        visit(-5, LocalDate.now().minusDays(3) + " 09:00:00", "Open");
        visit(-6, LocalDate.now().minusDays(4) + " 09:00:00", "Closed");
        CPR_CallReport screen = open(CPR_CallReport.class, null);

        RecyclerView list = screen.findViewById(R.id.rcv_callplanreport);
        // Dates in this list are shown as dd-MM-yyyy.
        row(list, R.id.date, LocalDate.now().minusDays(3).toString("dd-MM-yyyy"));
        assertThrows(AssertionError.class, () -> row(list, R.id.date, LocalDate.now().minusDays(4).toString("dd-MM-yyyy")));
        // Opening the report also syncs unsynced visits. The last save_events request must carry
        // the local key as dummy_id, and the row with key -5 is gone from Room afterwards.
        TestSupport.waitFor(() -> events.getUnsynced().isEmpty());
        List<JsonObject> sent = TestSupport.server().requests("events/save_events");
        assertTrue(sent.get(sent.size() - 1).toString().contains("\"dummy_id\":\"-5\""));
        assertNull(events.getEventByKey("-5"));
    }

    @Test
    public void callReportClosesTheVisit() {
        // closeOnly opens the form on the given visit in report mode, which hides the objective
        // block.
        VisitEvent open = visit(-7, LocalDate.now().minusDays(1) + " 09:00:00", "Open");
        CPR_CreateNewPOPSA.currentPopsa = open;
        CPR_CreateNewPOPSA.closeOnly = true;
        CPR_CreateNewPOPSA screen = open(CPR_CreateNewPOPSA.class, null);
        assertEquals(View.GONE, screen.findViewById(R.id.lt_objective).getVisibility());
        type(screen, R.id.et_metting, "Trial results");
        type(screen, R.id.et_action, "Send quote");
        screen.findViewById(R.id.save).performClick();

        // Without a "%", the LIKE pattern matches only the exact start time of this visit.
        VisitEvent closed = events.getEventsByDate(open.getFromDateTime()).get(0);
        assertEquals("Closed", closed.getStatus());
        // Waits for the work named "getEventa" before the server rows are read.
        TestSupport.waitForWork("getEventa");
        assertTrue(TestSupport.server().rows("events").stream().anyMatch(e -> e.get("from_date_time").getAsString().equals(open.getFromDateTime())
                && e.get("status").getAsString().equals("Closed") && e.get("meet_discuss").getAsString().equals(closed.getMeetDiscuss())));
    }

    @Test
    public void closedHistoryIsSearchedByCustomer() {
        // Two closed visits on the same day. The second is moved to customer 2 through update, so
        // the search has two customers to choose between.
        visit(-11, LocalDate.now().minusDays(2) + " 09:00:00", "Closed");
        VisitEvent deccan = visit(-12, LocalDate.now().minusDays(2) + " 11:00:00", "Closed");
        deccan.setCmkey("2");
        deccan.setCustomerName("RGVjY2FuIFF1YXJyaWVz");
        events.update(deccan);
        ClosePOPSA screen = open(ClosePOPSA.class, null);
        RecyclerView list = screen.findViewById(R.id.rcv_callplanreport);
        row(list, R.id.customer_name, "Metro Builders");

        // Item count before filtering. Typing "dec" must shrink the list, and only the matching
        // customer may stay.
        int all = list.getAdapter().getItemCount();
        type(screen, R.id.sear_CusName, "dec");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() < all);
        row(list, R.id.customer_name, "Deccan Quarries");
        assertThrows(AssertionError.class, () -> row(list, R.id.customer_name, "Metro Builders"));
        row(list, R.id.customer_name, "Deccan Quarries").performClick();
        // Clicking a history row loads that visit into currentPopsa for the form.
        assertEquals(-12, CPR_CreateNewPOPSA.currentPopsa.getEventKey());
    }

    @Test
    public void editListLoadsTheStandInsEvents() {
        // A visit three days ahead is synced to the server and then deleted locally, so the edit
        // screen can get it back only from the server.
        String start = LocalDate.now().plusDays(3) + " 12:00:00";
        visit(-8, start, "Open");
        new app.sync.DataSyncViewModel(App.getInstance()).syncEvents();
        TestSupport.waitForWork("getEventa");
        events.deleteAll();

        CPR_EditExistingPOPSA screen = open(CPR_EditExistingPOPSA.class, null);
        TestSupport.waitFor(() -> !events.getEventsByDate(start).isEmpty());
        // Called after Room has been refilled, so the expandable list is built from the reloaded
        // rows.
        screen.loadLocalEvents();
        assertTrue(((android.widget.ExpandableListView) screen.findViewById(R.id.expanded_list_event)).getExpandableListAdapter().getGroupCount() > 0);
    }

    @Test
    public void checkInListsLeadsWithinTwoKm() {
        Activity menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        // The first fix lists the lead. Moving the fix 0.036° north (about 4 km, at roughly 111 km
        // per degree of latitude) empties the list. The later fix at 18.5912 is 0.009° (about 1
        // km) south of the first.
        Location fix = new Location("gps");
        fix.setLatitude(18.6002);
        fix.setLongitude(73.7389);
        CheckinDialog dialog = new CheckinDialog(menu, fix);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.list_callplan);
        // Row labels in this dialog begin with a space.
        row(list, R.id.text1, " Metro Builders");

        fix.setLatitude(18.6362);
        dialog.setCurrentLocation(fix);
        assertEquals(0, list.getAdapter().getItemCount());

        fix.setLatitude(18.5912);
        dialog.setCurrentLocation(fix);
        row(list, R.id.text1, " Metro Builders").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        Intent form = shadowOf(menu).getNextStartedActivity();
        assertEquals(CPR_CreateNewPOPSA.class.getName(), form.getComponent().getClassName());
        // Confirming the customer marks the user as checked in, before the form is even saved.
        assertTrue(App.prefs.isCheckedIn());
        // today's open visit of the customer if there is one, else the customer for a new one
        assertEquals("1", CPR_CreateNewPOPSA.currentPopsa != null ? CPR_CreateNewPOPSA.currentPopsa.getCmkey()
                : String.valueOf(CPR_CreateNewPOPSA.selectedCustomer.getLeadId()));

        // the visit recorded at the customer syncs; check-out then asks to report it
        CPR_CreateNewPOPSA visit = open(CPR_CreateNewPOPSA.class, form);
        type(visit, R.id.et_objective, "Check-in visit");
        visit.findViewById(R.id.save).performClick();
        TestSupport.waitFor(() -> events.getUnsynced().isEmpty());
        // With the location permission granted, the check-in button goes straight to the check-out
        // prompt. Its hint names the customer of the saved visit.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        menu.findViewById(R.id.checkIn).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hint)).getText().toString().contains("Metro Builders"));
    }

    @Test
    public void checkOutsReplyLeavesTheNextCheckInItsOwnVisit() {
        Activity menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        visit(-9, LocalDate.now() + " 09:00:00", "Open");
        // Puts the app in the checked-in state for visit -9 without going through the dialog.
        App.prefs.setCheckedIn(true);
        App.prefs.setCheckedInEventKey(-9);
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        menu.findViewById(R.id.checkIn).performClick();
        // Answers the check-out prompt with the neg_buttom button. The reply from the server is
        // still pending when the next check-in happens.
        ShadowDialog.getLatestDialog().findViewById(R.id.neg_buttom).performClick();
        // checked in at the customer again before the check-out's reply is in
        Location fix = new Location("gps");
        fix.setLatitude(18.5912);
        fix.setLongitude(73.7389);
        CheckinDialog dialog = new CheckinDialog(menu, fix);
        dialog.show();
        row(dialog.findViewById(R.id.list_callplan), R.id.text1, " Metro Builders").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        assertTrue(App.prefs.isCheckedIn());
        // Waits until the check-out's processing has removed visit -9 from Room.
        TestSupport.waitFor(() -> events.getEventByKey("-9") == null);
        // the new visit gets its key when its form is saved; no event of the reply is it
        assertEquals(0, App.prefs.getCheckedInEventKey());
    }

    @Test
    public void navigateWithoutAMapsAppLeavesTheCheckInOpen() {
        Activity menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        // With checkActivities on, starting an activity that nothing resolves throws. Navigation
        // must not close the dialog when that happens.
        shadowOf(App.getInstance()).checkActivities(true); // a device without the maps app
        Location fix = new Location("gps");
        fix.setLatitude(18.6002);
        fix.setLongitude(73.7389);
        CheckinDialog dialog = new CheckinDialog(menu, fix);
        dialog.show();
        row(dialog.findViewById(R.id.list_callplan), R.id.text1, " Metro Builders").findViewById(R.id.location).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void clockMismatchBlocksTheCallPlan() {
        // A server time far from the device clock. The menu refuses to open the form and shows
        // alt_check_system instead.
        App.prefs.setServerTime("2001-01-01 10:00:00");
        CallPlanMenu menu = open(CallPlanMenu.class, null);

        assertNull(click(menu, R.id.lt_create_new_popsa));
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.hint);
        assertEquals(menu.getString(R.string.alt_check_system), hint.getText().toString());
    }

    @Test
    public void monthDayOpensThatDaysVisits() {
        // A visit today at 10:00, which should show in the 10 AM line of the day screen.
        visit(-9, LocalDate.now() + " 10:00:00", "Open");
        DSRMonthScreen month = open(DSRMonthScreen.class, null);
        GridView grid = month.findViewById(R.id.month_grid);
        int cell = 0;
        // Walks the grid to the first cell whose item is today's day of month as text. Cells
        // before the 1st push that position past the day number.
        while (!String.valueOf(LocalDate.now().getDayOfMonth()).equals(grid.getAdapter().getItem(cell))) {
            cell++;
        }
        grid.performItemClick(null, cell, cell);
        Intent intent = shadowOf(month).getNextStartedActivity();

        DSRDayScreen day = open(DSRDayScreen.class, intent);
        // First child of the 10 AM events container.
        TextView row = ((android.view.ViewGroup) day.findViewById(R.id.am10_line_events)).getChildAt(0).findViewById(R.id.text1);
        assertTrue(row.getText().toString().startsWith("Metro Builders"));
    }

    @Test
    public void customerPickedForAPlannedVisitIsSaved() {
        LocalDate day = LocalDate.now().plusDays(2);
        CPR_CreateNewPOPSA.currentPopsa = visit(-7, day + " 10:30:00", "Open");
        // A controller rather than a plain activity, so the form can be paused while the picker is
        // in front and resumed afterwards.
        ActivityController<CPR_CreateNewPOPSA> form = Robolectric.buildActivity(CPR_CreateNewPOPSA.class).setup();
        Intent pick = click(form.get(), R.id.et_customername);
        form.pause();
        Activity picker = open(CustomerNameSelection.class, pick);
        row(picker.findViewById(R.id.customer_search), R.id.customer_name, "Deccan Quarries").performClick();
        form.resume();
        // Saving after the pick must store the customer chosen in the picker, key "2", on the
        // visit.
        form.get().findViewById(R.id.save).performClick();
        assertEquals("2", events.getEventsByDate(day + "%").get(0).getCmkey());
        form.pause();
    }

    @Test
    public void menuSavesAndFetchesVisitPurposes() {
        open(CallPlanMenu.class, null);
        // Opening the menu saves visit purposes to the server and then fetches them. The fetch
        // must leave sync item ("1", "1") in Room.
        TestSupport.waitForWork("request_get_Promotion_tacking");

        assertFalse(TestSupport.server().requests("visit_planning/save_purpose").isEmpty());
        assertNotNull(App.getInstance().getDatabase().syncItemDao().getSyncItemByKey("1", "1"));
    }

    @Test
    public void areaPlanningSavesVisitsAndListsThemForToday() {
        VisitPlanning planning = open(VisitPlanning.class, null);
        RecyclerView areas = planning.findViewById(R.id.today_list);
        TestSupport.waitFor(() -> areas.getAdapter().getItemCount() > 0);
        // Adds the Hinjewadi area to today's plan. Its two customers then fill the selected list.
        row(areas, R.id.location, "Hinjewadi").findViewById(R.id.addToList).performClick();
        planning.findViewById(R.id.btn_continue).performClick();
        // Runs the work posted to the main thread before the selected list is checked.
        ShadowLooper.idleMainLooper();
        TestSupport.waitFor(() -> ((RecyclerView) planning.findViewById(R.id.selected_list)).getAdapter().getItemCount() == 2);
        // The second Continue saves one visit today for each selected customer, then opens
        // TodayVisits.
        planning.findViewById(R.id.btn_continue).performClick();

        TestSupport.waitFor(() -> shadowOf(planning).peekNextStartedActivity() != null);
        assertEquals(TodayVisits.class.getName(), shadowOf(planning).getNextStartedActivity().getComponent().getClassName());
        for (String customer : new String[]{"1", "2"}) {
            assertTrue(TestSupport.server().rows("events").stream().anyMatch(e -> e.get("cmkey").getAsString().equals(customer)
                    && e.get("from_date_time").getAsString().startsWith(LocalDate.now().toString())));
        }
        TodayVisits today = open(TodayVisits.class, null);
        TestSupport.waitFor(() -> ((RecyclerView) today.findViewById(R.id.visit_list)).getAdapter().getItemCount() >= 2);
    }

    @Test
    public void areaOutletsListItsCustomers() {
        VisitPlanning planning = open(VisitPlanning.class, null);
        RecyclerView areas = planning.findViewById(R.id.today_list);
        TestSupport.waitFor(() -> areas.getAdapter().getItemCount() > 0);
        // The outlets button swaps the area rows in today_list for that area's customers.
        row(areas, R.id.location, "Hinjewadi").findViewById(R.id.outlets).performClick();
        ShadowLooper.idleMainLooper();

        RecyclerView outlets = planning.findViewById(R.id.today_list);
        row(outlets, R.id.customer_name, "Metro Builders");
        row(outlets, R.id.customer_name, "Deccan Quarries");
    }

    @Test
    public void weeklyPlanningListsThisWeeksVisits() {
        // Business type "both" makes the single-visit entry visible, which is asserted just below.
        App.prefs.setBussinessType("both");
        visit(-10, LocalDate.now().plusDays(1) + " 09:00:00", "Open");
        CallPlanMenu menu = open(CallPlanMenu.class, null);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lt_single_visit).getVisibility());
        WeeklyPlanning week = open(WeeklyPlanning.class, click(menu, R.id.lt_single_visit));

        ListView list = week.findViewById(R.id.week_list);
        // Week rows read "EEE dd MMM", then the time, two spaces, the customer name and the status
        // in brackets.
        String row = LocalDate.now().plusDays(1).toString("EEE dd MMM") + " 09:00  Metro Builders [Open]";
        assertTrue(java.util.stream.IntStream.range(0, list.getCount()).anyMatch(i -> list.getItemAtPosition(i).equals(row)));
    }

    @Test
    public void jointVisitEntryOpensJoining() {
        // Menu, then coaching view, then ViewJoining. Each step opens with the intent the click
        // before it produced.
        Intent coaching = click(open(CallPlanMenu.class, null), R.id.lt_coaching_call);
        Intent joining = click(open(CoachingCallView.class, coaching), R.id.lt_coaching_call_view);
        assertEquals(ViewJoining.class.getName(), joining.getComponent().getClassName());
    }
}
