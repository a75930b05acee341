package com.priromex.lead.shell.activity.siteAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.lead.model.CustomerReport;
import app.lead.model.EquipmentSelection;
import app.lead.model.SiteAssessmentNote;
import app.lead.model.UploadedFile;

/** Site assessment jobs 46-50 from the SiteAssessment screen the menu opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiteAssessmentJobsTest {
    private final RoomDB db = App.getInstance().getDatabase();

    /** The prefs a DSR's login leaves and the storage the app asks for (Login is not in the build yet). */
    @Before
    public void dsr() {
        App.prefs.setId("101");
        App.prefs.setSessionId("s1");
        App.prefs.setUserType("dsr");
        App.prefs.setName("Dara Rao");
        App.prefs.setDistributorId("11");
        App.prefs.setDistributorName("Acme Lubes");
        App.prefs.setCountryId("7");
        App.prefs.setLoggedIn(true);
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs(); // there on a device
        App.getInstance().onStoragePermissionResult();
    }

    /** The site assessment screen once its masters are in Room. */
    private SiteAssessment home() {
        SiteAssessment home = Robolectric.buildActivity(SiteAssessment.class).setup().get();
        TestSupport.waitFor(() -> db.universalProductQueryDao().getBrandNames().contains("Construction")
                && db.referenceDataDao().findByApplicationAndSector("Engine", "Construction").size() == 1
                && db.settingsDao().getNames().size() == 2
                && db.accompanyQueryDao().getAllAccompany().size() == 2
                && db.countryDao().getAllNames().contains("Acme Lubes")
                && db.districtDao().getAll().size() == 2
                && db.contactDao().getContacts().size() == 3
                && db.recordDao2().findAll().size() == 2);
        return home;
    }

    /** The last screen of that type the app started (others it started are passed over), as Android would create it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view in the tree whose text is the given one. */
    private static void click(View root, String text) {
        TestSupport.waitFor(() -> true);
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void mastersLoadIntoRoom() {
        home();
    }

    @Test
    public void createAssessmentWithPhotoAndNote() {
        SiteAssessment home = home();
        home.findViewById(R.id.lt_create_new_popsa).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.got_it).performClick();
        CreateNewSiteAs create = next(home, CreateNewSiteAs.class);
        create.findViewById(R.id.et_customername).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 100,
                new Intent().putExtra("data", "1"));
        create.findViewById(R.id.btn_save).performClick();

        ApplicationSiteAs application = next(create, ApplicationSiteAs.class);
        int saId = application.getIntent().getIntExtra("sa_id", 0);
        click(application.findViewById(R.id.apllication_list), "Hydraulics");
        application.findViewById(R.id.btn_save).performClick();

        GoodPractice practice = next(application, GoodPractice.class);
        practice.findViewById(R.id.capture).performClick();
        TestSupport.waitFor(() -> true);
        ((EditText) practice.findViewById(R.id.hightlight_category)).setText("Storage");
        ((EditText) practice.findViewById(R.id.remark)).setText("Drums kept covered");
        practice.findViewById(R.id.add).performClick();
        practice.findViewById(R.id.site_notes).performClick();

        SiteAssessmentNotes notes = next(practice, SiteAssessmentNotes.class);
        notes.findViewById(R.id.create_notes).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.note_title)).setText("Storage");
        ((EditText) popup.findViewById(R.id.Remarks)).setText("Shelter the drums");
        popup.findViewById(R.id.btn_keynotes).performClick();

        CustomerReport report = db.itemDao2().getById(saId);
        assertTrue(saId < 0);
        assertEquals("Metro Builders", Base64Utils.decodeBase64(report.getCustomerName()));
        assertEquals(1, db.leadEventDao().getEventsByType(saId).size());
        List<String> used = new ArrayList<>();
        for (EquipmentSelection selection : db.leadDetailDao().getAllById(saId)) {
            if (selection.getSelectionStatus().equals("yes")) {
                used.add(selection.getGlobalApplicationName());
            }
        }
        assertEquals(List.of("Engine"), used);
        UploadedFile photo = db.versionDao().findByName(String.valueOf(saId)).get(0);
        assertEquals("Good Practice", photo.getUseType());
        assertEquals("Drums kept covered", Base64Utils.decodeBase64(photo.getRemarks()));
        assertTrue(new File(App.getInstance().getImagesFolder(), photo.getFileName()).exists());
        SiteAssessmentNote note = db.attachmentDao().findPending(saId).get(0);
        assertEquals("Shelter the drums", Base64Utils.decodeBase64(note.getRemarks()));
        assertTrue(photo.getId() < 0 && note.getId() < 0);
    }
}
