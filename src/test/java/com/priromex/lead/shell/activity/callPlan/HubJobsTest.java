/*
 * Robolectric tests for the per-lead hub CustomerCallPlan and the document form it opens. Each
 * test signs in, waits for lead 1, and opens the hub through ScreenLauncher with five flags that
 * choose the starting tab. The tests then work the hub's dialogs, tabs and lists, checking Room
 * DAOs and the test server's rows. File tests also talk to the server's s3 path directly over
 * HttpURLConnection, using the base URL in the lead.baseUrl system property.
 */
package com.priromex.lead.shell.activity.callPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.leadAdditional.LeadDocumentCreation;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Base64Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

import app.lead.model.Document;
import app.lead.model.LeadProduct;
import app.navigation.ScreenLauncher;

/** Jobs 18 and 19: the per-lead hub and a document attached to a lead. */
@RunWith(RobolectricTestRunner.class)
public class HubJobsTest {
    /**
     * Room database of the app under test, fetched once sign-in has begun.
     */
    private RoomDB db;

    @Before
    public void signInWithSyncedLead() throws Exception {
        // FileProvider keeps the roots it read in a static cache; each Robolectric test has its own storage folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is needed to clear it. Without the
        // clear, a later test would resolve files against an earlier test's folder.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        TestSupport.signIn("dsr@lead.test", "dsr12345");
        db = App.getInstance().getDatabase();
        // Lead 1 must be in Room before the hub can be opened for it.
        TestSupport.waitFor(() -> db.recordDao2().findOne("1") != null);
    }

    /** The hub as LeadCreationView opens it for lead 1: keynotes, documents, reminders, products, services. */
    private ActivityController<CustomerCallPlan> hub(boolean... tabs) {
        // A bare activity as the launcher origin, so the hub's intent can be read from its
        // started-activity queue.
        Activity from = Robolectric.buildActivity(Activity.class).get();
        // Exactly five flags must be passed, in the order keynotes, documents, reminders,
        // products, services. Fewer throw ArrayIndexOutOfBoundsException.
        new ScreenLauncher(from).openCustomerCallPlan(db.recordDao2().findOne("1"), tabs[0], tabs[1], tabs[2], tabs[3], tabs[4]);
        return Robolectric.buildActivity(CustomerCallPlan.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Checks the first row of the latest selection dialog's list. */
    private static void pickFirst() {
        // Waits until the list has rows attached, then clicks the check box of its first child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = firstList(dialog.getWindow().getDecorView());
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.check_sector).performClick();
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null. Leaf views end
     * the loop through its instanceof test.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Rows without the column are skipped rather than failing on a null value.
     */
    private static boolean serverHas(String table, String column, String value) {
        return TestSupport.server().rows(table).stream().anyMatch(r -> r.has(column) && r.get(column).getAsString().equals(value));
    }

    /**
     * Plain concatenation, so lead.baseUrl must end with a slash.
     */
    private static HttpURLConnection s3(String key) throws Exception {
        return (HttpURLConnection) new URL(System.getProperty("lead.baseUrl") + "s3/pipelinemanager/" + key).openConnection();
    }

    @Test
    public void hubKeepsRemindersKeyNotesAndProducts() {
        // Opens on the reminders tab, the third flag.
        CustomerCallPlan plan = hub(false, false, true, false, false).get();
        plan.findViewById(R.id.create_new_popsa).performClick();
        ((TextView) dialogView(R.id.edt_reminder)).setText("20-06-2025");
        ((TextView) dialogView(R.id.edt_notes)).setText("Send the price list");
        dialogView(R.id.btn_reminder).performClick();
        // Texts are kept in encoded form, so the expected value is encoded the same way before
        // comparing.
        String reminder = Base64Utils.encodeBase64("Send the price list");
        // Done once the server has the reminder and the local row has been given a positive server
        // id.
        TestSupport.waitFor(() -> serverHas("remainders", "remainder", reminder)
                && db.remainderDao().getByLeadId(1).stream().anyMatch(r -> r.getRemainder().equals(reminder) && r.getReminderId() > 0));
        // The date typed as dd-MM-yyyy reaches the server as yyyy-MM-dd with a midnight time.
        assertTrue(serverHas("remainders", "from_date_time", "2025-06-20 00:00:00"));

        ((ViewGroup) plan.findViewById(R.id.sliding_tabs)).getChildAt(6)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // After the ACTION_DOWN touch on the seventh tab child, the same create button opens the
        // keynote dialog.
        plan.findViewById(R.id.create_new_popsa).performClick();
        ((TextView) dialogView(R.id.edt_keynotes)).setText("Wants a field trial");
        dialogView(R.id.btn_keynotes).performClick();
        String note = Base64Utils.encodeBase64("Wants a field trial");
        TestSupport.waitFor(() -> serverHas("key_notes", "keynotes", note));
        // The list must end up showing as many rows as Room holds keynotes for lead 1.
        TestSupport.waitFor(() -> ((RecyclerView) plan.findViewById(R.id.customer_call_plan_list)).getAdapter().getItemCount()
                == db.keynoteDao().getByLeadId(1).size());

        CustomerCallPlan products = hub(false, false, false, true, false).get();
        // The product picker needs the SKU master data fetched first.
        TestSupport.waitForWork("request_sku_master_details");
        products.findViewById(R.id.date_time).performClick();
        pickFirst();
        // The product name is read back from the field the pick filled in.
        String product = ((TextView) products.findViewById(R.id.date_time)).getText().toString();
        products.findViewById(R.id.checkedbox_type).performClick();
        pickFirst();
        ((TextView) products.findViewById(R.id.input)).setText("200");
        // Back saves the product with volume 200 and the first pack option, then finishes the hub.
        products.findViewById(R.id.btn_back).performClick();
        assertTrue(products.isFinishing());
        LeadProduct saved = db.leadProductDao().getLeadProducts("1").stream().filter(p -> p.getProductName().equals(product)).findFirst().get();
        assertEquals(200.0, Double.parseDouble(saved.getVolume()), 0.001);
        assertEquals("20", saved.getProductPack());
        TestSupport.waitFor(() -> serverHas("lead_products", "product_name", product));
    }

    @Test
    public void hubHeaderShowsTheLeadsAmountOnADeviceWritingDecimalCommas() {
        // The German locale writes decimals with a comma. The header must still show the amount as
        // 120.00.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            CustomerCallPlan plan = hub(false, false, true, false, false).get();
            assertEquals("Construction, 120.00(kL), Prospect", ((TextView) plan.findViewById(R.id.city)).getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void productRemovedByLongPressingItsPackReachesTheServer() {
        CustomerCallPlan add = hub(false, false, false, true, false).get();
        TestSupport.waitForWork("request_sku_master_details");
        add.findViewById(R.id.date_time).performClick();
        pickFirst();
        String product = ((TextView) add.findViewById(R.id.date_time)).getText().toString();
        ((TextView) add.findViewById(R.id.input)).setText("200");
        add.findViewById(R.id.btn_back).performClick();
        // The first hub saves a product and waits until it is on the server and nothing is left
        // unsynced, so the removal acts on a synced row.
        TestSupport.waitFor(() -> serverHas("lead_products", "product_name", product) && db.leadProductDao().getUnsyncedLeadProducts().isEmpty());

        CustomerCallPlan plan = hub(false, false, false, true, false).get();
        RecyclerView list = plan.findViewById(R.id.rv_main_activitys);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Long-pressing the pack asks to remove the product. The confirmation and Back then send
        // it with status "IN".
        list.getChildAt(0).findViewById(R.id.pack).performLongClick();
        dialogView(R.id.pos_button).performClick();
        plan.findViewById(R.id.btn_back).performClick();
        TestSupport.waitFor(() -> serverHas("lead_products", "status", "IN"));
    }

    @Test
    public void productsTabOpensAgainAfterServices() {
        CustomerCallPlan plan = hub(false, false, false, true, false).get();
        for (int tab : new int[] {2, 0}) {
            ((ViewGroup) plan.findViewById(R.id.sliding_tabs)).getChildAt(tab)
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // Runs the fragment change that the tab touch posted, before the next tab is touched.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // After going to tab 2 and back to tab 0, the content frame must again hold the product
        // fragment.
        assertTrue(plan.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof app.amount.ProductDetailsFragment);
    }

    @Test
    public void documentsTabListsTheLeadsDocumentsAndDownloadsOne() throws Exception {
        // The file is uploaded to the test server's s3 path first, so the download has content to
        // fetch.
        HttpURLConnection put = s3("quotation-metro.pdf");
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("%PDF quotation".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());

        ActivityController<CustomerCallPlan> controller = hub(false, true, false, false, false);
        // Waits for the document rows of lead 1 to arrive. The pause and resume then take the
        // screen through onResume again with those rows present.
        TestSupport.waitFor(() -> !db.recordDao().getByKey("1").isEmpty());
        controller.pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.customer_call_plan_list);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Quotation", ((TextView) list.getChildAt(0).findViewById(R.id.doc_title)).getText().toString());

        // The first click downloads the file into the documents folder. The later click, with the
        // file present, opens a viewer intent for it instead.
        list.getChildAt(0).findViewById(R.id.download).performClick();
        File local = new File(App.getInstance().getDocumentsFolder(), "quotation-metro.pdf");
        TestSupport.waitFor(local::exists);
        assertEquals("%PDF quotation", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
        TestSupport.waitFor(() -> true);
        list.getChildAt(0).findViewById(R.id.download).performClick();
        Intent view = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer gets a content URI from the app's FileProvider authority rather than a file
        // path.
        assertEquals("com.lead.pm.nr.my.provider", view.getData().getAuthority());
    }

    private LeadDocumentCreation documentScreen() {
        // the document types come with the sign-in sync
        TestSupport.waitFor(() -> !db.documentDao().getActiveDocuments().isEmpty());
        CustomerCallPlan plan = hub(false, true, false, false, false).get();
        plan.findViewById(R.id.create_new_popsa).performClick();
        Intent create = shadowOf(plan).getNextStartedActivity();
        // The form opens from the intent the hub's create button started.
        LeadDocumentCreation screen = Robolectric.buildActivity(LeadDocumentCreation.class, create).setup().get();
        TestSupport.waitFor(() -> true);
        return screen;
    }

    @Test
    public void attachedFileIsCopiedUploadedAndMapped() throws Exception {
        LeadDocumentCreation screen = documentScreen();
        File picked = File.createTempFile("offer", ".pdf");
        Files.write(picked.toPath(), "%PDF offer".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.browser).performClick();
        // The browse button starts a chooser for a result. Answering it with a file URI stands for
        // the user picking that file.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String name = ((TextView) screen.findViewById(R.id.filename)).getText().toString();
        File copy = new File(App.getInstance().getDocumentsFolder(), name);
        // The picked file is copied into the documents folder under a generated name of the form
        // file_101_ followed by digits and .pdf.
        assertTrue(name.matches("file_101_\\d+\\.pdf") && copy.exists());

        screen.findViewById(R.id.doc_type).performClick();
        pickFirst();
        ((TextView) screen.findViewById(R.id.doc_title)).setText("Offer");
        ((TextView) screen.findViewById(R.id.doc_remarks)).setText("Signed copy");
        screen.findViewById(R.id.save).performClick();
        // Saving uploads the copy and records the document. The wait ends once the local row for
        // that file has a positive server id.
        TestSupport.waitFor(() -> db.recordDao().getByKey("1").stream().anyMatch(d -> d.getFileName().equals(name) && d.getDocumentId() > 0));
        assertTrue(screen.isFinishing());

        // The uploaded bytes must come back unchanged from the s3 path.
        HttpURLConnection get = s3(name);
        try (InputStream in = get.getInputStream()) {
            assertEquals("%PDF offer", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JsonObject row = TestSupport.server().rows("documents").stream().filter(r -> r.get("file_name").getAsString().equals(name)).findFirst().get();
        assertEquals(Base64Utils.encodeBase64("Offer"), row.get("document_title").getAsString());
        assertEquals("1", row.get("lead_id").getAsString());
        Document local = db.recordDao().getByKey("1").stream().filter(d -> d.getFileName().equals(name)).findFirst().get();
        // The local document must carry the same id as the server row it was mapped to.
        assertEquals(row.get("id").getAsInt(), local.getDocumentId());
    }

    @Test
    public void uploadWithoutTitleIsRefused() {
        LeadDocumentCreation screen = documentScreen();
        screen.findViewById(R.id.doc_type).performClick();
        pickFirst();
        screen.findViewById(R.id.save).performClick();
        // With a type picked but no title, Save shows lb_enter_document_details and the form stays
        // open.
        assertEquals(screen.getString(R.string.lb_enter_document_details), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
