/*
 * Robolectric tests that drive the coaching screens end to end. They cover a coach rating
 * competencies, with the call saved in Room and then posted; a wrong coach password that leaves
 * the login screen open; a work-with call with one accompanying person, stored and sent; and the
 * report listing the server's calls. Each test starts signed in as a sales user. Screens are
 * chained through next(), which waits for the started intent, checks its target class and builds
 * that activity from the same intent. Bodies recorded by the test server are read back through
 * lastSent and compared with what the screens wrote to Room.
 */
package com.priromex.lead.shell.activity.coachingCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.lead.model.CoachingSession;
import app.lead.model.CustomerEvent;
import app.lead.model.Lead;
import app.lead.model.VisitEvent;

/** Jobs 42-45: coaching call, coach login failure, work-with call, coaching report (masters along the way). */
@RunWith(RobolectricTestRunner.class)
public class CoachingJobsTest {
    /**
     * The app's Room database, fetched after sign-in so the test reads the same instance the
     * screens write to.
     */
    private RoomDB db;

    @Before
    public void signIn() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        db = App.getInstance().getDatabase();
        // Pops every intent that sign-in queued, so the later next() checks only see screens that
        // the test itself opened.
        while (shadowOf(App.getInstance()).getNextStartedActivity() != null) {
            // the screens Login opened
        }
    }

    /** Opens the screen the given one started, with its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The screen may be started after background work finishes. Peeking leaves the intent
        // queued so the following getNextStartedActivity consumes it.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class before building, so a wrong screen fails here with a clear
        // mismatch instead of a later cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent passes its extras, such as coachingCallID, on to the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list's rows and lays them out. */
    private static void laidOut(RecyclerView list) {
        // Needs both an adapter and at least one item, because the callers click or read rows
        // right after this returns.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Robolectric lays nothing out by itself; measuring and laying out a 1000x2000 area
        // creates the view holders that findViewHolderForAdapterPosition and getChildAt read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private static CoachingMenu menu() {
        // A fresh CoachingMenu built without an intent, so every caller starts from the menu's
        // default state.
        return Robolectric.buildActivity(CoachingMenu.class).setup().get();
    }

    private static CoachLogin coachLogin(String email, String password) {
        CoachingMenu menu = menu();
        // Tapping the coach entry opens CoachLogin, and the coaching master request must finish
        // before the credentials are typed.
        menu.findViewById(R.id.coach).performClick();
        CoachLogin login = next(menu, CoachLogin.class);
        TestSupport.waitForWork("request_get_coaching_master");
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // Returns once the coach details request has finished, whatever its outcome, so each
        // caller asserts success or failure itself.
        TestSupport.waitForWork("request_get_coach_details");
        return login;
    }

    /**
     * Takes the newest body posted to the path and returns its data array; an empty list throws
     * because the index would be -1.
     */
    private static JsonArray lastSent(String path) {
        List<JsonObject> bodies = TestSupport.server().requests(path);
        return bodies.get(bodies.size() - 1).getAsJsonArray("data");
    }

    @Test
    public void coachRatesTwoModulesAndTheCallIsSavedAndSent() {
        // Valid coach credentials lead straight to CreateCoachingCall.
        CreateCoachingCall call = next(coachLogin("coach@lead.test", "coach12345"), CreateCoachingCall.class);
        RecyclerView grid = call.findViewById(R.id.competentcy_list);
        laidOut(grid);
        // Row 0 of the three columns: no technical module (blank), Selling Skills, Behaviour.
        for (int[] cell : new int[][]{{1, R.id.skill}, {2, R.id.awareness}}) {
            // Each pair is an adapter position and the level radio to check. Clicking opens the
            // level dialog, checking and dismissing records the rating, and laying out again
            // rebinds the rows before the next cell.
            grid.findViewHolderForAdapterPosition(cell[0]).itemView.performClick();
            Dialog levels = ShadowDialog.getLatestDialog();
            ((RadioGroup) levels.findViewById(R.id.group)).check(cell[1]);
            levels.dismiss();
            laidOut(grid);
        }
        call.findViewById(R.id.cont).performClick();

        // Continue stores the call and opens the feedback screen, carrying the new call's id as an
        // extra.
        CoachingFeedback feedback = next(call, CoachingFeedback.class);
        String id = feedback.getIntent().getStringExtra("coachingCallID");
        CoachingSession session = db.coachingCallDao().getCall(id);
        assertEquals("Kiran Coach", session.getCoachName());
        // The saved score and the two stored events both follow from the two rated cells.
        assertEquals("4", session.getScore());
        assertEquals(2, db.eventDao().getAllEvents().size());

        ((EditText) feedback.findViewById(R.id.feedback)).setText("Plan the next call");
        feedback.findViewById(R.id.cont).performClick();
        // Waits for the save job before reading the recorded bodies.
        TestSupport.waitForWork("request_save_coaching_call_deaitls");
        JsonObject sent = lastSent("coaching_module/saveCoachingCall").get(0).getAsJsonObject();
        // dummy_id carries the local call id, which ties the sent call to its Room row.
        assertEquals(id, sent.get("dummy_id").getAsString());
        // The typed feedback is not sent as entered: it must equal the fixed string shown once
        // surrounding whitespace is trimmed.
        assertEquals("UGxhbiB0aGUgbmV4dCBjYWxs", sent.get("feedback").getAsString().trim());
        JsonArray details = lastSent("coaching_module/saveCoachingDetails");
        assertEquals(2, details.size());
        // After both requests, the detail rows carry a call id without a leading minus sign, no
        // call is left unsynced and the stored events are cleared.
        assertFalse(details.get(0).getAsJsonObject().get("coaching_call_id").getAsString().startsWith("-"));
        assertTrue(db.coachingCallDao().getUnsyncedCalls().isEmpty());
        assertTrue(db.eventDao().getAllEvents().isEmpty());
        // Once sending is done, the feedback screen returns to CoachingMenu.
        TestSupport.waitFor(() -> shadowOf(feedback).peekNextStartedActivity() != null);
        assertEquals(CoachingMenu.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCoachPasswordShowsTheFailureAndStays() {
        CoachLogin login = coachLogin("coach@lead.test", "wrong");
        // The failure dialog can appear after the login request, so the test waits until the
        // latest dialog holds the hint view.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.hint) != null);
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.hint);
        assertEquals(login.getString(R.string.login_failed), hint.getText().toString());
        // A refused login starts no screen and leaves CoachLogin open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void workWithCallWithOneAccompanyingPersonIsSavedAndSent() {
        // The accompanying-person master fetched after sign-in must be stored before the people
        // dialog can list anyone.
        TestSupport.waitForWork("request_fetch_accomapny_master");
        Lead lead = new Lead();
        lead.setLeadId(1);
        // The lead and the visit carry the same customer name string, and cmkey "1" matches the
        // lead id 1.
        lead.setCustomerName("TWV0cm8gQnVpbGRlcnM=");
        db.recordDao2().insertRecord(lead);
        VisitEvent visit = new VisitEvent();
        visit.setEventKey(77);
        visit.setCmkey("1");
        visit.setStatus("Open");
        visit.setCustomerName("TWV0cm8gQnVpbGRlcnM=");
        // The visit is dated today at a fixed time, in the yyyy-MM-dd HH:mm:ss form the visit list
        // reads.
        visit.setFromDateTime(LocalDate.now().toString("yyyy-MM-dd") + " 10:00:00");
        db.siteDataDao().insert(visit);

        CoachingMenu menu = menu();
        menu.findViewById(R.id.Se).performClick();
        WorkWithCall screen = next(menu, WorkWithCall.class);
        RecyclerView visits = screen.findViewById(R.id.customer_list);
        laidOut(visits);
        // Tapping the row's container, not the row itself, opens the accompanying-people dialog.
        visits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView list = people.findViewById(R.id.report_view);
        laidOut(list);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check)).setChecked(true);
        // Saving with the first person ticked starts the save_work_with_call job, which the next
        // line waits for.
        people.findViewById(R.id.work_with_call_button1).performClick();
        TestSupport.waitForWork("save_work_with_call");

        // Only the ticked person is stored as active, with category DSM.
        List<CustomerEvent> accompanied = db.skillDao().getActiveByEventKey();
        assertEquals(1, accompanied.size());
        assertEquals("DSM", accompanied.get(0).getAccompaniedUserCategory());
        JsonArray sent = lastSent("coaching_module/saveWorkWithCall");
        // Two rows are sent for the visit, and each must carry event key 77. The DSM row is sent
        // with status A and the other with IN, so the unticked person goes out too.
        assertEquals(2, sent.size());
        for (int i = 0; i < sent.size(); i++) {
            JsonObject row = sent.get(i).getAsJsonObject();
            String category = row.get("accompained_user_category").getAsString();
            assertEquals(category.equals("DSM") ? "A" : "IN", row.get("status").getAsString());
            assertEquals("77", row.get("event_key").getAsString());
        }
        // Nothing stays unsynced once the save job has sent the rows.
        assertTrue(db.skillDao().getUnsynced().isEmpty());
    }

    @Test
    public void reportListsTheServersCoachingCallsAndOpensOnesFeedback() {
        CoachingMenu menu = menu();
        // Opening the menu fetches the server's coaching calls and their details, and both must
        // finish before the report can list them.
        TestSupport.waitForWork("request_fetch_coaching_call");
        TestSupport.waitForWork("request_fetch_coaching_call_deaitls");
        menu.findViewById(R.id.treport).performClick();
        CoachingReport report = next(menu, CoachingReport.class);
        RecyclerView calls = report.findViewById(R.id.list);
        laidOut(calls);
        View row = null;
        // row ends up as the last visible child whose date text matches, or null if none does.
        for (int i = 0; i < calls.getChildCount(); i++) {
            TextView date = calls.getChildAt(i).findViewById(R.id.Coaching_date);
            row = date.getText().toString().equals("2024-05-10 11:00:00") ? calls.getChildAt(i) : row;
        }
        assertEquals("Kiran Coach", ((TextView) row.findViewById(R.id.Coaching_name)).getText().toString());
        row.performClick();

        // Tapping a report row opens that call's feedback with the server's text in a disabled
        // field, so it can be read but not edited.
        CoachingFeedback feedback = next(report, CoachingFeedback.class);
        EditText text = feedback.findViewById(R.id.feedback);
        assertEquals("Good planning", text.getText().toString());
        assertFalse(text.isEnabled());
    }
}
