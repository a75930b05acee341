/*
 * Robolectric tests of the marketing material menu and its sector screen, run against the test
 * server. Before each test a DSR signs in and the menu opens, and setup waits until one sector row
 * shows and the general items are stored. The tests then switch tabs, click rows and follow each
 * started intent into the sector, PDF viewer and share screens. Small helpers read a list's
 * adapter count, lay a list out so its rows exist, send a touch to a tab and drain the main
 * looper. All tests reach the database and documents folder through App, so file and record checks
 * rely on what the test itself wrote or downloaded.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.DetailRecord;
import app.lead.model.MaterialMedia;

import com.github.barteksc.pdfviewer.PDFView;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Marketing material, from the menu LeadMenu opens. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {
    /**
     * Name of the file the sector's first material downloads to. It is also the key its stored
     * version record is looked up by.
     */
    private static final String EXCAVATOR = "Construction_Excavator care_en.pdf";
    private MarketingMaterialMenu menu;

    @Before
    public void openMenu() {
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        menu = Robolectric.buildActivity(MarketingMaterialMenu.class).setup().get();
        // Both conditions must hold: the sector adapter shows its single row, and the general
        // items have reached the database.
        TestSupport.waitFor(() -> rows(menu, R.id.marketing_sector_list) == 1
                && !App.getInstance().getDatabase().subSectorDao().getGeneralItems().isEmpty());
    }

    private static int rows(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        // Returns 0 while the list or its adapter does not exist yet, so a waitFor poll keeps
        // retrying instead of throwing.
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static View row(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        // A RecyclerView only creates child views when it is laid out. Measuring it and placing it
        // in a 1000 by 2000 box lets getChildAt return the row at that position. A position beyond
        // what fits comes back null.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        return view.getChildAt(position);
    }

    private void tab(int index) {
        View tab = ((LinearLayout) menu.findViewById(R.id.sliding_tabs)).getChildAt(index);
        // Sends a single ACTION_DOWN at the tab's top-left corner. The idle then runs whatever the
        // touch posted before any rows are read.
        tab.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuListsSectorsAndEachTabItsFiles() {
        // The first fetch of materials must have asked for the English language code.
        assertEquals("en", TestSupport.server().requests("materials/fetchMaterials").get(0).get("language_code").getAsString());
        assertEquals("Construction", text(row(menu, R.id.marketing_sector_list, 0), R.id.title));
        // Tabs are picked by child index in the tab strip. Index 0 later returns to the sector
        // list.
        tab(2);
        assertEquals("Rimula R4 data sheet", text(row(menu, R.id.material_list, 0), R.id.material_title));
        tab(4);
        assertEquals("Construction guide", text(row(menu, R.id.material_list, 0), R.id.material_title));
        tab(6);
        assertEquals("Distributor price list", text(row(menu, R.id.material_list, 0), R.id.material_title));
        tab(0);
        assertEquals(1, rows(menu, R.id.marketing_sector_list));
    }

    /**
     * Clicks the first sector's title and checks that the started intent carries sec_id "1". It
     * then builds the sector screen from that intent and waits until its two materials are listed.
     */
    private MM_Construction openSector() {
        row(menu, R.id.marketing_sector_list, 0).findViewById(R.id.title).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("sec_id"));
        MM_Construction sector = Robolectric.buildActivity(MM_Construction.class, next).setup().get();
        TestSupport.waitFor(() -> rows(sector, R.id.material_list) == 2);
        return sector;
    }

    @Test
    public void sectorListIsReadOnTheBackgroundScheduler() {
        // From here every Schedulers.io() call returns this TestScheduler, so background reads
        // wait for triggerActions. The reset in finally restores the default schedulers even if
        // the test fails, keeping them out of later tests.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            row(menu, R.id.marketing_sector_list, 0).findViewById(R.id.title).performClick();
            MM_Construction sector = Robolectric.buildActivity(MM_Construction.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            // a material stored after the screen opened and before its background read ran
            MaterialMedia added = App.getInstance().getDatabase().serviceRecordDao().findByPair("1", App.prefs.getLocalLanguage()).get(0);
            // A stored material of sector 1 in the current language gets a new record id and name
            // and is inserted as a third record. The list reaching 3 shows that the read ran when
            // the scheduler was triggered, not when the screen was built.
            added.setRecordId("900");
            added.setMaterialName("Loader care");
            App.getInstance().getDatabase().serviceRecordDao().insertAll(Collections.singletonList(added));
            io.triggerActions();
            TestSupport.waitFor(() -> rows(sector, R.id.material_list) == 3);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void materialIsDownloadedThenOpenedWithoutDownloadingAgain() {
        MM_Construction sector = openSector();
        assertEquals("Excavator care", text(row(sector, R.id.material_list, 0), R.id.material));
        // The first click downloads the file. The wait needs both the file on disk and the version
        // record, since each is written separately.
        row(sector, R.id.material_list, 0).findViewById(R.id.download_en).performClick();
        File pdf = new File(App.getInstance().getDocumentsFolder(), EXCAVATOR);
        TestSupport.waitFor(() -> pdf.exists() && App.getInstance().getDatabase().serviceRecordDao().get(EXCAVATOR) != null);
        // The stored version "1" is what the older "0.5" copy in the next test is compared
        // against.
        assertEquals("1", App.getInstance().getDatabase().serviceRecordDao().get(EXCAVATOR).getVersion());
        // Kept so that the second click can be shown not to rewrite the file.
        long downloaded = pdf.lastModified();

        // With the file and record already present, the same icon starts the viewer instead of
        // downloading.
        row(sector, R.id.material_list, 0).findViewById(R.id.download_en).performClick();
        Intent view = shadowOf(sector).getNextStartedActivity();
        assertEquals(EXCAVATOR, view.getStringExtra("filename"));
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, view).setup().get();
        // Non-null document metadata means the viewer actually loaded the PDF.
        assertNotNull(((PDFView) viewer.findViewById(R.id.doc_view)).getDocumentMeta());
        assertEquals(downloaded, pdf.lastModified());

        // The viewer's home button starts a share intent of type application/pdf carrying the file
        // as EXTRA_STREAM.
        viewer.findViewById(R.id.btn_home).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals("application/pdf", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void newerVersionIsOfferedAndCancelOpensStoredCopy() throws Exception {
        // A one-byte file plus a record with version "0.5" form an older stored copy. Against the
        // server's version, the click then offers an update dialog instead of opening the file.
        Files.write(new File(App.getInstance().getDocumentsFolder(), EXCAVATOR).toPath(), new byte[]{'%'});
        DetailRecord old = new DetailRecord();
        old.setFilename(EXCAVATOR);
        old.setVersion("0.5");
        App.getInstance().getDatabase().serviceRecordDao().insert(old);
        MM_Construction sector = openSector();

        row(sector, R.id.material_list, 0).findViewById(R.id.download_en).performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Choosing the negative button declines the update. Idling runs the posted click handling,
        // and the viewer intent that follows names the stored copy.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(EXCAVATOR, shadowOf(sector).getNextStartedActivity().getStringExtra("filename"));
    }

    @Test
    public void s3MaterialIsFetchedAndHandedToAViewer() {
        // Tab 4's first row is the construction guide, stored as construction-guide.pdf.
        tab(4);
        View icon = row(menu, R.id.material_list, 0).findViewById(R.id.download_en);
        icon.performClick();
        File file = new File(App.getInstance().getDocumentsFolder(), "construction-guide.pdf");
        TestSupport.waitFor(file::exists);
        // Lets the main-thread completion update the row before it is clicked again.
        idle();

        // Once the file exists, clicking the same icon opens it with ACTION_VIEW. The content URI
        // comes from the app's file provider authority.
        row(menu, R.id.material_list, 0).findViewById(R.id.download_en).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("com.lead.pm.nr.my.provider", open.getData().getAuthority());
    }
}
