/*
 * Robolectric tests for the session flows: splash, company registration, log in and its refusal,
 * forgot password and help, the safety message, password change, menu flags, role switch and log
 * out. Most tests sign in through TestSupport.signIn, then check App.prefs, the Room database and
 * the requests recorded by TestSupport.server(). Navigation is checked by popping an activity's
 * next started intent with next(), which yields null when nothing was started. Idling the main
 * looper runs delayed main-thread work such as the splash delay and the work queued by log out.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import android.app.AlertDialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.EditFormBinding;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-9: start, log in, forgot password, help, safety message, change password, menu, role switch, log out. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * The newest recorded request body; an empty list throws because the index would be -1.
     */
    private static JsonObject last(java.util.List<JsonObject> requests) {
        return requests.get(requests.size() - 1);
    }

    /**
     * Consumes the intent, so a second call returns the screen started after it, or null.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensLoginAfterTheSplash() {
        // Before any screen opens, the database is at schema version 19 and the stored language
        // defaults to en.
        assertEquals(19, App.getInstance().getDatabase().getOpenHelper().getWritableDatabase().getVersion());
        assertEquals("en", App.prefs.getLocalLanguage());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started right after setup, and Login is started within 600 ms of main-looper
        // time, so the splash delay falls between the two.
        assertEquals(null, next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Login.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void splashRegistrationChecksTheCompany() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // An empty company name sets an error on the TextInputLayout without a toast.
        splash.findViewById(R.id.register).performClick();
        assertEquals("Enter the Company Name",
                ((com.google.android.material.textfield.TextInputLayout) splash.findViewById(R.id.text)).getError());
        ((EditText) splash.findViewById(R.id.registered_company)).setText("Acme");
        splash.findViewById(R.id.register).performClick();
        // A non-empty unknown name gets a toast that joins the name and the message with no space
        // between them.
        assertEquals("Acmeis not registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInFillsTheSessionSyncsAndShowsTheSafetyMessage() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        assertEquals("101", App.prefs.getId());
        assertEquals("yes", App.prefs.getSiteAssessment());
        // Leads for user 101 arrive after sign-in returns, so the test waits for them before going
        // on.
        TestSupport.waitFor(() -> !App.getInstance().getDatabase().recordDao2().getLeadsByUser("101").isEmpty());
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // With a session already stored, a fresh Login forwards straight to the safety message
        // instead of showing its form.
        assertEquals(LeadSafetyMessage.class.getName(), next(login).getComponent().getClassName());
        // the products master lands in Room with its names
        TestSupport.waitFor(() -> App.getInstance().getDatabase().optionDao().findAllSorted().stream()
                .anyMatch(p -> "Spirax S4".equals(p.getName())));
    }

    @Test
    public void logInKeepsNoPlainPasswordInThePreferences() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        // getAll().containsValue checks every stored value of that preferences file against the
        // typed password.
        assertFalse(App.getInstance().getSharedPreferences("shell_service_preference", 0).getAll().containsValue("dsr12345"));
    }

    @Test
    public void anotherUserStartsWithoutThePreviousUsersData() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        // Waits until the first user's events are in event_master, so the later zero count shows
        // they were removed.
        TestSupport.waitFor(() -> count("event_master") > 0);
        // Ticking the safety box, continuing, then confirming log out on the menu performs a full
        // sign-out. The idle runs the main-thread work that log out queues.
        Robolectric.buildActivity(LeadSafetyMessage.class).setup();
        ((android.widget.CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.check_safety)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.safety_continue).performClick();
        LeadMenu menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        menu.findViewById(R.id.lt_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TestSupport.signIn("dflt@lead.test", "dflt12345");
        assertEquals("102", App.prefs.getId());
        // The second user's sign-in finds event_master empty, so the first user's rows did not
        // carry over.
        assertEquals(0, count("event_master"));
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals(LeadSafetyMessage.class.getName(), next(login).getComponent().getClassName());
    }

    private static int count(String table) {
        try (android.database.Cursor c = App.getInstance().getDatabase().query("SELECT count(*) FROM " + table, null)) {
            // count(*) always yields exactly one row, so moving to the first row always succeeds.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Job 3: the next start of a logged-in app registers the device's push token with the server. */
    @Test
    public void nextStartRegistersThePushToken() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        // Baseline count, so the wait below only passes on a registration sent after this restart.
        int sent = TestSupport.server().requests("notification/registerMobile").size();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Builds Login from the intent the splash started, as a real restart would.
        Robolectric.buildActivity(Login.class, next(splash)).setup();
        TestSupport.waitFor(() -> TestSupport.server().requests("notification/registerMobile").size() > sent);
        JsonObject registered = last(TestSupport.server().requests("notification/registerMobile"));
        assertEquals("101", registered.get("user_id").getAsString());
        // The posted token must equal the one FirebaseInstanceId reports in this test run.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), registered.get("device_token").getAsString());
    }

    @Test
    public void logInIsRefusedWithTheServersMessageOrBeforeAnyRequest() {
        int sent = TestSupport.server().requests("login").size();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // With both fields empty, tapping log in shows the email hint toast and sends no request,
        // as the unchanged count proves.
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.lableHintEmail), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestSupport.server().requests("login").size());
        ((EditText) login.findViewById(R.id.email)).setText("dsr@lead.test");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        // Waits for the request and for a second toast, the first being the email hint.
        TestSupport.waitFor(() -> TestSupport.server().requests("login").size() > sent && ShadowToast.shownToastCount() > 1);
        assertFalse(App.prefs.isLoggedIn());
        // The server's refusal message is shown, matched case-insensitively on the word password.
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("password"));
    }

    @Test
    public void forgotPasswordAndHelpRequestReachTheServer() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.forgotpasword).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.new_forgotemail)).setText("dflt@lead.test");
        forgot.findViewById(R.id.btn_continue).performClick();
        // The forgot-password dialog closes once its request is sent.
        TestSupport.waitFor(() -> !forgot.isShowing());
        assertEquals("dflt@lead.test", last(TestSupport.server().requests("forgotPassword")).get("email").getAsString());

        login.findViewById(R.id.lt_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        // The help dialog's content root is data-bound, so findBinding recovers its
        // EditFormBinding.
        EditFormBinding form = DataBindingUtil.findBinding(((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping the status field opens a list dialog; the test lays it out by hand and picks the
        // third row, which sets the status to Training.
        form.statusText.performClick();
        androidx.recyclerview.widget.RecyclerView issues = ShadowDialog.getLatestDialog().findViewById(R.id.hint);
        issues.measure(0, 0);
        issues.layout(0, 0, 1000, 2000);
        issues.getChildAt(2).findViewById(R.id.check_sector).performClick();
        assertEquals("Training", form.statusText.getText().toString());
        form.nameInput.setText("dsr@lead.test");
        form.detailInput.setText("Need a demo");
        form.submitButton.performClick();
        // Waits for the help request before reading its issue type and remarks.
        TestSupport.waitFor(() -> !TestSupport.server().requests("saveHelp").isEmpty());
        JsonObject sent = last(TestSupport.server().requests("saveHelp"));
        assertEquals("Training", sent.get("issue_type").getAsString());
        assertEquals("Need a demo", sent.get("remarks").getAsString());
    }

    @Test
    public void safetyMessageOnceTickedLeadsStraightToTheMenu() {
        LeadSafetyMessage safety = Robolectric.buildActivity(LeadSafetyMessage.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.check_safety)).setChecked(true);
        dialog.findViewById(R.id.safety_continue).performClick();
        // Ticking and continuing stores the safety flag and opens LeadMenu.
        assertTrue(App.prefs.isSafetyLoggedIn());
        assertEquals(LeadMenu.class.getName(), next(safety).getComponent().getClassName());
    }

    @Test
    public void changePasswordThenTheOldOneFails() {
        TestSupport.signIn("retail@lead.test", "retail12345");
        // The retail user's login sets the gallon unit.
        assertEquals("(gal)", App.prefs.getSiUnit());
        UserChangePassword screen = Robolectric.buildActivity(UserChangePassword.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_curpass)).setText("retail12345");
        ((EditText) screen.findViewById(R.id.txt_newpass)).setText("retail54321");
        ((EditText) screen.findViewById(R.id.txt_conpass)).setText("retail54321");
        screen.findViewById(R.id.btn_continue).performClick();
        // The wait is on changePswdReset, yet the assertion reads the latest changeUserPassword
        // body, so both must be recorded by then.
        TestSupport.waitFor(() -> !TestSupport.server().requests("user/changePswdReset").isEmpty());
        assertEquals("retail54321", last(TestSupport.server().requests("user/changeUserPassword")).get("password").getAsString());
        // Clearing the flag makes Login show its form instead of forwarding to the next screen.
        App.prefs.setLoggedIn(false);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("retail@lead.test");
        ((EditText) login.findViewById(R.id.password)).setText("retail12345");
        int logins = TestSupport.server().requests("login").size();
        login.findViewById(R.id.login).performClick();
        TestSupport.waitFor(() -> TestSupport.server().requests("login").size() > logins);
        // Idling runs the handling of the login response before the flag is checked, so the old
        // password leaves the user logged out.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.prefs.isLoggedIn());
    }

    @Test
    public void menuFollowsTheUsersFlagsAndRole() {
        TestSupport.signIn("dflt@lead.test", "dflt12345");
        LeadMenu menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        // For this user, site assessment and coaching are hidden and create stays visible.
        assertEquals(View.GONE, menu.findViewById(R.id.lt_site_assessment).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.lt_coaching).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lt_create).getVisibility());
        // opening the menu fetches the server's clock and the service and SKU masters
        TestSupport.waitFor(() -> !App.prefs.getServerTime().isEmpty()
                && !TestSupport.server().requests("lead/fetchServiceMaster").isEmpty()
                && !TestSupport.server().requests("masters/fetchSkuDetails").isEmpty());
    }

    @Test
    public void roleSwitchRefetchesTheLeads() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        LeadMenu menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        int before = TestSupport.server().requests("lead/fetchDSRLeads").size();
        menu.findViewById(R.id.lt_dflt).performClick();
        // Tapping the dflt entry stores DFLTS as the switched category and sends another lead
        // fetch.
        assertEquals("DFLTS", App.prefs.getSwitchCategory());
        TestSupport.waitFor(() -> TestSupport.server().requests("lead/fetchDSRLeads").size() > before);
    }

    @Test
    public void logOutReturnsToLogin() {
        TestSupport.signIn("dflt@lead.test", "dflt12345");
        LeadMenu menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        menu.findViewById(R.id.lt_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the log out work queued on the main thread before checking that the session is
        // cleared and Login is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.prefs.isLoggedIn());
        assertEquals(Login.class.getName(), next(menu).getComponent().getClassName());
    }
}
