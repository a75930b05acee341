/*
 * Robolectric tests for settings, information screens, notifications and reminders. @Before writes
 * a signed-in DSR's fields into App.prefs directly, so no test goes through a login request. Tests
 * click through screens, read dialogs through dialogView, and check App.prefs, Room DAOs and the
 * test server's recorded requests and rows. Some tests first write to the test server with a plain
 * HttpURLConnection PUT or POST. Posted notifications are read from the shadow
 * NotificationManager, and remind() seeds a visit and fires MyReceiver so the reminder tests share
 * one setup.
 */
package com.priromex.lead.shell.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.VisitEvent;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.FCM.FirebaseMessaginsServicesPriromex;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.notification.Notification_list;
import com.priromex.lead.shell.service.MyReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/** Settings, information screens, notifications and reminders. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Login is not in this part's build yet: the prefs a signed-in DSR has (dsr@lead.test in server-data.json). */
    @Before
    public void signIn() {
        App.prefs.setId("101");
        App.prefs.setSessionId("test-session");
        App.prefs.setName("Dana Sales");
        App.prefs.setEmail("dsr@lead.test");
        App.prefs.setUserType("dsr");
        // The logged-in flag is set alongside the identity fields, so screens that check for a
        // session treat this user as signed in.
        App.prefs.setLoggedIn(true);
    }

    /**
     * Looks up a view in the latest dialog with the type inferred at the call site; a mismatched
     * type throws ClassCastException there.
     */
    private static <T extends android.view.View> T dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void languageChoiceChangesLocaleAndSurvivesRestart() {
        LeadSetting setting = Robolectric.buildActivity(LeadSetting.class).setup().get();
        setting.findViewById(R.id.lt_language).performClick();
        dialogView(R.id.lt_french).performClick();

        // Choosing French stores fr and applies it to the activity's resources at once.
        assertEquals("fr", App.prefs.getLocalLanguage());
        assertEquals("fr", setting.getResources().getConfiguration().locale.getLanguage());
        // The setting screen restarts itself; building it from that intent shows that the choice
        // survives, both in the label and in the ticked box of the reopened dialog.
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(LeadSetting.class.getName(), restart.getComponent().getClassName());
        LeadSetting restarted = Robolectric.buildActivity(LeadSetting.class, restart).setup().get();
        assertEquals("French", ((TextView) restarted.findViewById(R.id.new_language)).getText().toString());
        restarted.findViewById(R.id.lt_language).performClick();
        assertTrue(((android.widget.CheckBox) dialogView(R.id.check_french)).isChecked());
    }

    @Test
    public void unitChoiceStoresConversionRate() {
        LeadSetting setting = Robolectric.buildActivity(LeadSetting.class).setup().get();
        setting.findViewById(R.id.lt_formula).performClick();
        // Choosing Gallon stores the unit label, the rate as this exact string and the shown name.
        dialogView(R.id.lt_Gallon).performClick();

        assertEquals("(gal)", App.prefs.getSiUnit());
        assertEquals("264.1720523581", App.prefs.getConvertionRate());
        assertEquals("Gallon", ((TextView) setting.findViewById(R.id.new_formula)).getText().toString());
    }

    @Test
    public void privacyPolicyOpensItsAssetPage() throws Exception {
        LeadSetting setting = Robolectric.buildActivity(LeadSetting.class).setup().get();
        setting.findViewById(R.id.lt_privacy_policy).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(TermsCondition.class.getName(), next.getComponent().getClassName());

        TermsCondition terms = Robolectric.buildActivity(TermsCondition.class, next).setup().get();
        String url = shadowOf((WebView) terms.findViewById(R.id.terms)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacypolicy.html", url);
        // Opening an asset throws if it is absent, so both pages must ship in the assets.
        terms.getAssets().open("privacypolicy.html").close();
        terms.getAssets().open("ios.html").close();
    }

    @Test
    public void feedbackFormIsPosted() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        // The help form is prefilled with the stored email.
        assertEquals("dsr@lead.test", ((TextView) help.findViewById(R.id.new_email)).getText().toString());
        ((EditText) help.findViewById(R.id.new_Feedback)).setText("Sync is slow");
        help.findViewById(R.id.btn_Submit).performClick();

        TestSupport.waitFor(() -> !TestSupport.server().requests("dsr/updateDsrQueries").isEmpty());
        JsonObject body = TestSupport.server().requests("dsr/updateDsrQueries").get(0);
        assertEquals("Sync is slow", body.get("remarks").getAsString());
        assertEquals("dsr@lead.test", body.get("email").getAsString());
        // A shown AlertDialog marks the end of the request's handling.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void manualIsDownloadedThenShown() throws Exception {
        // A minimal one-page PDF, written as ISO-8859-1 so each character becomes exactly one
        // byte.
        String pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n";
        // The file is uploaded to the test server first so the manual download finds it; anything
        // other than 200 fails the test.
        URL url = new URL(TestSupport.server().baseUrl() + "s3/YOUR_BUCKET_NAME/quickstartguide/PM_SA_guid_android.pdf");
        HttpURLConnection put = (HttpURLConnection) url.openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(pdf.getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, put.getResponseCode());

        // The site assessment flag must be yes for that manual's entry to be shown.
        App.prefs.setSiteAssessment("yes");
        HowToUse howToUse = Robolectric.buildActivity(HowToUse.class).setup().get();
        android.view.View manual = howToUse.findViewById(R.id.img_site_assessment);
        // The image must sit inside its own layout and have a width, so it is laid out and can be
        // tapped.
        assertTrue(manual.getParent() == howToUse.findViewById(R.id.lt_site_asessment) && manual.getWidth() > 0);
        manual.performClick();

        // pdfView is set once the download finishes. The file must then exist under the documents
        // folder, and non-null metadata shows that the viewer parsed it.
        TestSupport.waitFor(() -> howToUse.pdfView != null);
        assertTrue(new java.io.File(App.getInstance().getDocumentsFolder(), "quickstartguide/PM_SA_guid_android.pdf").exists());
        assertNotNull(((PDFView) dialogView(R.id.pdfView)).getDocumentMeta());
    }

    @Test
    public void distributorAcademyLoadsItsPage() {
        DistributorAcademy academy = Robolectric.buildActivity(DistributorAcademy.class).setup().get();
        String url = shadowOf((WebView) academy.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is the failure message, so a wrong page shows in the report.
        assertTrue(url, url.endsWith("TheDistributorAcademy.html"));
    }

    @Test
    public void notificationsAreFetchedAndDeletedRowIsSentBack() {
        Notification_list list = Robolectric.buildActivity(Notification_list.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.noti_list);
        // The server data holds one notification for this user.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);

        // A long press and confirm delete the row. The server row with id 1 must turn to deleted
        // and the adapter must empty.
        rows.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TestSupport.waitFor(() -> TestSupport.server().rows("notifications").stream()
                .anyMatch(r -> r.get("id").getAsInt() == 1 && "deleted".equals(r.get("status").getAsString())));
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // the menu's badge leaves the deleted notification out
        LeadMenu menu = Robolectric.buildActivity(LeadMenu.class).setup().get();
        // The menu's badge text is empty once the only notification is deleted.
        assertEquals("", ((TextView) menu.findViewById(R.id.notification_count)).getText().toString());
    }

    @Test
    public void openedOpportunityNotificationIsSavedAsViewed() {
        Notification_list list = Robolectric.buildActivity(Notification_list.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.noti_list);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);

        rows.getChildAt(0).performClick();
        // Tapping the row marks the first pending item as viewed.
        assertEquals("viewed", App.getInstance().getDatabase().getLeadItemDao().findPending().get(0).getStatus());
    }

    @Test
    public void notificationListKeepsItsCount() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + "notification/saveNotification").openConnection();
        post.setRequestMethod("POST");
        // The user id goes in a request header, and the row carries an empty id with dummy_id -1.
        post.setRequestProperty("user_id", "101");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"notificationData\":[{\"id\":\"\",\"dummy_id\":\"-1\",\"user_id\":\"101\",\"type\":\"general\",\"status\":\"new\","
                    + "\"notification_text\":\"U3RvY2sgY291bnQgb24gRnJpZGF5\",\"entered_date\":\"2024-05-03 10:00:00\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());

        Notification_list list = Robolectric.buildActivity(Notification_list.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.noti_list);
        // After reaching two rows, the test waits 1.5 s of real time and checks again, so a later
        // refresh that added duplicate rows would fail.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(2, App.getInstance().getDatabase().getLeadItemDao().findSynced().size());
        rows.layout(0, 0, 1000, 2000);
        // The first row's title reads Notification.
        assertEquals("Notification", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void pushMessagePostsNotificationOpeningTheList() throws Exception {
        Bundle push = new Bundle();
        push.putString("gcm.notification.e", "1");
        push.putString("gcm.notification.body", "New lead assigned");
        // Each message goes to a newly set-up service instance, and both must be posted as
        // separate notifications rather than one replacing the other.
        Robolectric.setupService(FirebaseMessaginsServicesPriromex.class).onMessageReceived(new RemoteMessage(push));
        Robolectric.setupService(FirebaseMessaginsServicesPriromex.class).onMessageReceived(new RemoteMessage(push));

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(2, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Notification_list.class.getName(), open.getComponent().getClassName());
        // each tap opens the list, the second after the first
        posted.get(0).contentIntent.send();
        posted.get(1).contentIntent.send();
    }

    @Test
    public void reminderAlarmNamesTheCustomer() {
        Notification posted = remind();
        String text = shadowOf(posted).getContentText().toString();
        // The text must show the visit's time and the customer name decoded from Base64.
        assertTrue(text, text.contains("14:30") && text.contains("Metro Builders"));
        assertEquals(Notification_list.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderAlarmPostsOnAChannelTheAppCreated() {
        // Android 8+ drops a notification whose channel doesn't exist
        String channel = remind().getChannelId();
        assertNotNull("no channel", channel);
        assertNotNull(notificationManager().getNotificationChannel(channel));
    }

    @Test
    public void leadExtraPostsALocalNotificationRow() {
        // A lead extra makes the receiver post a server row with that ref_id and the text Lead
        // Created.
        new MyReceiver().onReceive(App.appContext, new Intent().putExtra("lead", "42"));

        TestSupport.waitFor(() -> TestSupport.server().rows("notifications").stream()
                .anyMatch(r -> "42".equals(r.get("ref_id").getAsString()) && "Lead Created".equals(r.get("notification_text").getAsString())));
    }

    /** The notification that the reminder alarm posts for a stored visit to Metro Builders at 14:30. */
    private static Notification remind() {
        VisitEvent event = new VisitEvent();
        event.setEventKey(-7);
        // The customer name is stored Base64-encoded, and the reminder must show it decoded.
        event.setCustomerName(Base64.getEncoder().encodeToString("Metro Builders".getBytes(StandardCharsets.UTF_8)));
        event.setFromDateTime("2030-01-02 14:30:00");
        event.setStatus("open");
        App.getInstance().getDatabase().siteDataDao().insert(event);

        // The input extra is the visit's event key as a string.
        new MyReceiver().onReceive(App.appContext, new Intent().putExtra("input", "-7"));
        // Takes the first posted notification, so it relies on none having been posted earlier in
        // the test.
        return shadowOf(notificationManager()).getAllNotifications().get(0);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
