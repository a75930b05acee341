/*
 * Robolectric tests that walk the site assessment screens as a user would: creating an assessment
 * across the customer, application, good-practice and notes screens, uploading it, listing
 * existing ones, editing one and viewing its report. Each flow starts from home(), which waits
 * until the master tables are stored. next() then moves on by taking queued intents until one of
 * the wanted class appears and building that screen from it. click() and texts() find views by
 * their visible text. Checks read the shared database through its DAOs, the test server's recorded
 * requests and rows, and files in the app's images and documents folders. Records made on the
 * device carry negative ids until the upload swaps in the server's.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Base64Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.lead.model.CustomerReport;
import app.lead.model.EquipmentSelection;
import app.lead.model.SiteAssessmentNote;
import app.lead.model.UploadedFile;
import stub.server.LeadServer;

/** Site assessment jobs from the SiteAssessment screen the menu opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiteAssessmentJobsTest {
    /**
     * Taken from the App singleton when the test instance is created, after Robolectric has built
     * the application.
     */
    private final RoomDB db = App.getInstance().getDatabase();
    /**
     * Set by createAssessment from the application screen's intent, then used to query what the
     * walk stored.
     */
    private int saId;

    /** A DSR signs in on a device whose storage the app may use. */
    @Before
    public void dsr() {
        // Storage permission is granted and the Android/data directory created before the app is
        // told the result, so its handler sees both.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs(); // there on a device
        App.getInstance().onStoragePermissionResult();
        TestSupport.signIn("dsr@lead.test", "dsr12345");
    }

    /** The site assessment screen once its masters are in Room. */
    private SiteAssessment home() {
        SiteAssessment home = Robolectric.buildActivity(SiteAssessment.class).setup().get();
        // Each clause checks that one master table holds what the test server serves. No screen is
        // driven until all of them do.
        TestSupport.waitFor(() -> db.universalProductQueryDao().getSectorNames().contains("Construction")
                && db.referenceDataDao().findByApplicationAndSector("Engine", "Construction").size() == 1
                && db.settingsDao().getNames().size() == 2
                && db.accompanyQueryDao().getActiveActionAreas().size() == 2
                && db.countryDao().getAllNames().contains("Acme Lubes")
                && db.districtDao().getAll().size() == 2
                && db.contactDao().getAllSkus().size() == 3
                && db.recordDao2().findAll().size() == 2);
        return home;
    }

    /** The last screen of that type the app started (others it started are passed over), as Android would create it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Every intent skipped here is consumed, so a later lookup on the same screen will not see
        // it.
        while (!intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view in the tree whose text is the given one. */
    private static void click(View root, String text) {
        TestSupport.waitFor(() -> true);
        // contentEquals compares the CharSequence directly. The walk continues past a match, so
        // every view showing that text is clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The texts the view tree shows. */
    private static List<String> texts(View root) {
        // Same depth-first text collection as in the report tests.
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void mastersLoadIntoRoom() {
        // Passes once every master condition in home() holds.
        home();
    }

    /** The new-assessment screen with the stand-in's first customer picked. */
    private CreateNewSiteAs createWithCustomer() {
        SiteAssessment home = home();
        // The create tile opens an information dialog, and only its got_it button starts the
        // creation screen.
        home.findViewById(R.id.lt_create_new_popsa).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.got_it).performClick();
        CreateNewSiteAs create = next(home, CreateNewSiteAs.class);
        // The customer field starts a screen for result. The test answers it with result code 100
        // and data "1", the id of the first customer.
        create.findViewById(R.id.et_customername).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 100,
                new Intent().putExtra("data", "1"));
        return create;
    }

    /** Job 47 as the user goes through it; leaves the notes screen open and saId set. */
    private SiteAssessmentNotes createAssessment() {
        CreateNewSiteAs create = createWithCustomer();
        // Saving the customer starts the application screen with the new record's sa_id.
        create.findViewById(R.id.btn_save).performClick();

        ApplicationSiteAs application = next(create, ApplicationSiteAs.class);
        saId = application.getIntent().getIntExtra("sa_id", 0);
        click(application.findViewById(R.id.apllication_list), "Hydraulics");
        application.findViewById(R.id.btn_save).performClick();

        GoodPractice practice = next(application, GoodPractice.class);
        practice.findViewById(R.id.browse_gallery).performClick();
        // The gallery button is only checked to start an ACTION_PICK chooser. The photo itself
        // comes from the capture button.
        assertEquals(Intent.ACTION_PICK, shadowOf(practice).getNextStartedActivityForResult().intent.getAction());
        practice.findViewById(R.id.capture).performClick();
        TestSupport.waitFor(() -> true);
        practice.findViewById(R.id.hightlight_category).performClick();
        RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.hint);
        // The category dialog's list is laid out so its rows exist. The row showing "Storage" then
        // has its checkbox clicked.
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        for (int i = 0; i < areas.getChildCount(); i++) {
            if (texts(areas.getChildAt(i)).contains("Storage")) {
                areas.getChildAt(i).findViewById(R.id.check_sector).performClick();
            }
        }
        ((EditText) practice.findViewById(R.id.remark)).setText("Drums kept covered");
        // add stores the photo with its category and remark. site_notes then opens the notes
        // screen.
        practice.findViewById(R.id.add).performClick();
        practice.findViewById(R.id.site_notes).performClick();

        SiteAssessmentNotes notes = next(practice, SiteAssessmentNotes.class);
        notes.findViewById(R.id.create_notes).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.note_title)).setText("Storage");
        ((EditText) popup.findViewById(R.id.Remarks)).setText("Shelter the drums");
        // Saving the note stores it as pending upload under the assessment's id.
        popup.findViewById(R.id.btn_keynotes).performClick();
        return notes;
    }

    @Test
    public void createAssessmentWithPhotoAndNote() {
        createAssessment();

        CustomerReport report = db.itemDao2().getById(saId);
        // A record created offline gets a negative id.
        assertTrue(saId < 0);
        // Customer names and remarks are stored encoded, so they are decoded before comparing.
        assertEquals("Metro Builders", Base64Utils.decodeBase64(report.getCustomerName()));
        assertEquals(1, db.leadEventDao().getEventsByType(saId).size());
        List<String> used = new ArrayList<>();
        for (EquipmentSelection selection : db.leadDetailDao().getAllById(saId)) {
            if (selection.getSelectionStatus().equals("yes")) {
                used.add(selection.getGlobalApplicationName());
            }
        }
        assertEquals(List.of("Engine"), used);
        // Photos are found by the assessment id written as a string.
        UploadedFile photo = db.versionDao().findByName(String.valueOf(saId)).get(0);
        assertEquals("Good Practice", photo.getUseType());
        assertEquals("Storage", photo.getCategoryType());
        assertEquals("Drums kept covered", Base64Utils.decodeBase64(photo.getRemarks()));
        assertTrue(new File(App.getInstance().getImagesFolder(), photo.getFileName()).exists());
        SiteAssessmentNote note = db.attachmentDao().findPending(saId).get(0);
        assertEquals("Shelter the drums", Base64Utils.decodeBase64(note.getRemarks()));
        // The photo and the note also keep negative local ids until they are uploaded.
        assertTrue(photo.getId() < 0 && note.getId() < 0);
    }

    @Test
    public void prepareUploadsInOrderAndDownloadsThePdf() throws Exception {
        SiteAssessmentNotes notes = createAssessment();
        String photo = db.versionDao().findByName(String.valueOf(saId)).get(0).getFileName();
        notes.findViewById(R.id.view_reports).performClick();
        PrepareReportSiteAs prepare = next(notes, PrepareReportSiteAs.class);
        // The upload's reply waits until the screen has seen the upload running, as it does over a real network.
        RequestQueue volley = App.getInstance().getRequestQueue();
        volley.stop();
        try {
            prepare.findViewById(R.id.save).performClick();
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            volley.start();
        }
        TestSupport.waitForWork("output");
        // The screen swaps in the server id when it sees the upload end, then hides its progress.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        LeadServer server = TestSupport.server();
        // The first save request still carried the local negative id.
        JsonObject saved = server.requests("site_assessment/save_site_assessment").get(0).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(saId, saved.get("id").getAsInt());
        // The server id is taken from the newest row the server added to site_assessments.
        String id = server.rows("site_assessments").get(server.rows("site_assessments").size() - 1).get("id").getAsString();
        // Each of the four later steps must send the server id, not the local one. This shows the
        // swap happened before they were sent; the step name labels any failure.
        for (String step : new String[]{"save_sa_equipments", "save_sa_equipment_application", "save_sa_photo_upload", "save_sa_additional_action"}) {
            JsonArray rows = server.requests("site_assessment/" + step).get(0).getAsJsonArray("data");
            assertEquals(step, id, rows.get(0).getAsJsonObject().get("sa_id").getAsString());
        }
        // After the upload the local record exists under the server id, and the negative id no
        // longer exists.
        assertTrue(db.itemDao2().getById(Integer.parseInt(id)) != null && db.itemDao2().getById(saId) == null);
        // The photo must be retrievable from the server's storage path under its file name.
        HttpURLConnection object = (HttpURLConnection) new URL(server.baseUrl() + "s3/YOUR_BUCKET_NAME/" + photo).openConnection();
        assertEquals(200, object.getResponseCode());

        prepare.findViewById(R.id.download_pdf).performClick();
        // The PDF is saved under the record's customer display name.
        String name = db.itemDao2().getById(Integer.parseInt(id)).getCustomerDisplayName() + ".pdf";
        File pdf = new File(App.getInstance().getDocumentsFolder(), name);
        TestSupport.waitFor(pdf::exists);
        // ISO_8859_1 maps each byte to one char, so binary content can be tested for the "%PDF"
        // header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // the next fetch of the list keeps the uploaded assessment synced
        existing();
        assertEquals(1, db.itemDao2().getById(Integer.parseInt(id)).getIsSyncToServer());
    }

    @Test
    public void assessmentWithoutCustomerIsRefused() {
        SiteAssessment home = home();
        home.findViewById(R.id.lt_create_new_popsa).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.got_it).performClick();
        CreateNewSiteAs create = next(home, CreateNewSiteAs.class);
        // Tapping application before any customer is picked must be refused with a toast.
        create.findViewById(R.id.application).performClick();

        assertEquals(create.getString(R.string.error_hint_customer_name), ShadowToast.getTextOfLatestToast());
        // Drains every started intent and checks that none of them is the application screen.
        for (Intent started; (started = shadowOf(create).getNextStartedActivity()) != null; ) {
            assertNotEquals(ApplicationSiteAs.class.getName(), started.getComponent().getClassName());
        }
        assertFalse(create.isFinishing());
    }

    @Test
    public void customersSegmentIsOfferedAndSavedWithTheEquipment() {
        CreateNewSiteAs create = createWithCustomer();
        // The segment row only shows once a customer has been picked.
        assertEquals(View.VISIBLE, create.findViewById(R.id.lt_segment).getVisibility());

        create.findViewById(R.id.et_segment).performClick();
        RecyclerView segments = ShadowDialog.getLatestDialog().findViewById(R.id.hint);
        segments.measure(0, 0);
        segments.layout(0, 0, 1000, 1000);
        // Checks the first segment offered. The saved record must then carry "Heavy" with the
        // equipment.
        segments.getChildAt(0).findViewById(R.id.check_sector).performClick();
        create.findViewById(R.id.btn_save).performClick();

        ApplicationSiteAs application = next(create, ApplicationSiteAs.class);
        assertEquals("Heavy", db.itemDao2().getById(application.getIntent().getIntExtra("sa_id", 0)).getSectorSegment());
    }

    @Test
    public void editingAnAssessmentKeepsItsRecord() {
        MainMenuSiteAs menu = metroMenu();
        // The record id comes from the intent the list passed to the menu.
        int id = menu.getIntent().getIntExtra("sa_id", 0);
        menu.findViewById(R.id.lt_customer).performClick();
        CreateNewSiteAs edit = next(menu, CreateNewSiteAs.class);
        // In edit mode the next button leads to good practices. The stored customer must stay the
        // same.
        edit.findViewById(R.id.good_practices).performClick();

        assertEquals("Metro Builders", Base64Utils.decodeBase64(db.itemDao2().getById(id).getCustomerName()));
        assertEquals(GoodPractice.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    /** The menu that the existing list opens for Metro Builders' assessment. */
    private MainMenuSiteAs metroMenu() {
        Existing existing = existing();
        RecyclerView list = existing.findViewById(R.id.assessmnet_list);
        // Clicks every listed row showing that customer name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Metro Builders")) {
                list.getChildAt(i).performClick();
            }
        }
        MainMenuSiteAs menu = next(existing, MainMenuSiteAs.class);
        return menu;
    }

    /** The existing assessments screen once it lists the stand-in's two. */
    private Existing existing() {
        SiteAssessment home = home();
        home.findViewById(R.id.lt_existing_popsa).performClick();
        Existing existing = next(home, Existing.class);
        RecyclerView list = existing.findViewById(R.id.assessmnet_list);
        // Polls until both assessments from the server are listed.
        TestSupport.waitFor(() -> texts(list).containsAll(List.of("Metro Builders", "Deccan Quarries")));
        return existing;
    }

    @Test
    public void existingListShowsTheServersAssessmentsAndTheSearchNarrowsIt() {
        Existing existing = existing();
        RecyclerView list = existing.findViewById(R.id.assessmnet_list);

        ((EditText) existing.findViewById(R.id.search)).setText("metro");
        TestSupport.waitFor(() -> !texts(list).contains("Deccan Quarries"));
        assertTrue(texts(list).contains("Metro Builders"));
    }

    @Test
    public void pdfDownloadedFromTheListIsSavedUnderTheNameTheListLooksFor() throws Exception {
        File documents = App.getInstance().getDocumentsFolder();
        documents.mkdirs();
        // A one-byte .pptx with the same base name already exists. The download must still be
        // written as the .pdf the list looks for.
        Files.write(new File(documents, "Metro Builders SA.pptx").toPath(), new byte[]{1});
        Existing existing = existing();
        RecyclerView list = existing.findViewById(R.id.assessmnet_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Metro Builders")) {
                list.getChildAt(i).findViewById(R.id.view_pdf).performClick();
            }
        }
        // The download-complete toast marks the end of the download.
        TestSupport.waitFor(() -> existing.getString(R.string.lb_download_completed).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(new File(documents, "Metro Builders SA.pdf").exists());
    }

    @Test
    public void reportSummaryCountsAndOpensTheGuide() {
        MainMenuSiteAs menu = metroMenu();
        menu.findViewById(R.id.lt_view_report).performClick();
        ViewReportSiteAs report = next(menu, ViewReportSiteAs.class);

        // One application is counted as in use.
        assertEquals("1", ((TextView) report.findViewById(R.id.in_use_application)).getText().toString());
        // The guide icon writes siteAssessment_doc.pdf and then opens it with ACTION_VIEW.
        report.findViewById(R.id.download_en).performClick();
        assertTrue(new File(App.getInstance().getDocumentsFolder(), "siteAssessment_doc.pdf").exists());
        assertEquals(Intent.ACTION_VIEW, shadowOf(report).getNextStartedActivity().getAction());
    }
}
