/*
 * Runs the lead screens end to end under Robolectric, driving them through views and dialogs as a
 * user would and checking the results in the local database and in the fake server that
 * TestSupport exposes. Each test starts signed in as the DSR account with the sector and SKU
 * masters loaded. Tests that need the DFLT role sign in again on top of that. The helpers click,
 * pick the first row of the newest open popup and lay lists out so their rows exist, and each
 * follows a click with a TestSupport wait before the test reads the screen. Forms keep their state
 * in static fields, so tests set those fields before building an activity. Robolectric only
 * records the intents a screen starts, so each test builds the next activity itself from the
 * recorded intent.
 */
package com.priromex.lead.shell.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA;
import com.priromex.lead.shell.activity.DSR.LeadCreationOpptional;
import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.lead.model.OrgUnit;
import app.lead.model.SectorProduct;
import java.util.ArrayList;
import com.priromex.lead.shell.activity.DFLTSMyReport.CustomerNameSelection;
import com.priromex.lead.shell.activity.DFLT.DFLTSAction;
import com.priromex.lead.shell.activity.DFLT.DFLTSsupport;
import com.priromex.lead.shell.activity.callPlan.CustomerCallPlan;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import app.lead.model.Lead;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The leads part's jobs, each from the screen the user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class LeadsJobsTest {

    /**
     * Runs before every test, so even the DFLT tests first sign in as the DSR account and then
     * sign in again on top of it.
     */
    @Before
    public void dsr() {
        // The app context gets its network state from TestSupport before any sign-in, because
        // signing in and the menu's master fetch both go through requests.
        TestSupport.validatedNetwork(App.appContext);
        signIn("dsr@lead.test", "dsr12345");
    }

    /** Signs in and opens the menu, which fetches the masters (sectors, SKUs) the lead forms pick from. */
    private static void signIn(String email, String password) {
        TestSupport.signIn(email, password);
        // setup() takes the menu through create, start and resume. The wait below holds until both
        // the sector and the SKU tables are non-empty, so any lead form opened afterwards has rows
        // in its pickers.
        Robolectric.buildActivity(LeadMenu.class).setup();
        TestSupport.waitFor(() -> !App.getInstance().getDatabase().summaryDao().getDistinctSectors().isEmpty()
                && !App.getInstance().getDatabase().contactDao().getAllSkus().isEmpty());
        // Clears what the menu started, so the next getNextStartedActivity a test reads comes from
        // its own screens.
        shadowOf(App.getInstance()).clearNextStartedActivities();
    }

    /**
     * The generic return lets a caller take the clicked view as any View subtype without a cast.
     * An unknown id gives null, and performClick then throws a NullPointerException.
     */
    private static <T extends View> T click(Activity a, int id) {
        T v = a.findViewById(id);
        v.performClick();
        // The condition already holds, so this only runs whatever wait step TestSupport.waitFor
        // performs before it returns, after the click's work has been queued.
        TestSupport.waitFor(() -> true);
        return v;
    }

    /** Clicks the view with this id in the first row of the list of the latest dialog showing that list. */
    private static void pickFirst(int listId, int rowViewId) {
        // getShownDialogs also keeps dialogs that were dismissed, so the loop walks from the
        // newest back to the oldest and takes the first one that both has this list and is still
        // showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            RecyclerView list = shown.get(i).findViewById(listId);
            if (list != null && shown.get(i).isShowing()) {
                        // row() lays the list out first, because an unlaid RecyclerView has no
                        // child views and row 0 would be null.
                        row(list, 0).findViewById(rowViewId).performClick();
                TestSupport.waitFor(() -> true);
                return;
            }
        }
        // Reached only when no open dialog holds a view with listId, so a picker that failed to
        // open fails the test here rather than later.
        throw new AssertionError("no dialog shows that list");
    }

    /** The urls of the requests whose replies the app handles from now on. */
    private static List<String> replies() {
        // CopyOnWriteArrayList lets waitFor stream over the urls while the listener keeps
        // appending, without a ConcurrentModificationException.
        List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The listener is never removed and records only requests that finish after this call. It
        // must therefore be attached before the screen that sends the request is built, as
        // dsrCreatesALeadThatSyncs and dfltCreatesALeadForADsrThatSyncs do.
        App.getAppInstance().getRequestQueue().addRequestFinishedListener(r -> urls.add(r.getUrl()));
        return urls;
    }

    /** Once the form has stored its own products reply, the number of rows its product-group popup lists. */
    private static int productGroups(Activity form, List<String> replies) {
        // Waits until a url ending in fetchAllProducts has finished, so the popup is counted after
        // the reply is handled and not while its list is still empty.
        TestSupport.waitFor(() -> replies.stream().anyMatch(u -> u.endsWith("fetchAllProducts")));
        click(form, R.id.lt_prodgrp);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Counts the adapter's items rather than laid-out children, so rows outside the visible
        // area are included.
        int rows = ((RecyclerView) popup.findViewById(R.id.productselect)).getAdapter().getItemCount();
        // Dismissing the popup makes isShowing false, so a later pickFirst skips this popup even
        // though getShownDialogs still lists it.
        popup.dismiss();
        return rows;
    }

    /**
     * Fills a mandatory lead form as the user does: name, place, sector, stage, opportunity type,
     * volumes, estimate date and one product (picked behind productButton); dsrRow (0 for none) picks the first DSR;
     * groups are the rows then ticked in the product-group popup.
     */
    private static void fillMandatory(Activity form, String name, int dsrRow, int productButton, int... groups) {
        // The form's sector picker reads the stored sectors, so the fill waits until they are
        // there before picking.
        TestSupport.waitFor(() -> !App.getInstance().getDatabase().summaryDao().getDistinctSectors().isEmpty());
        ((TextView) form.findViewById(R.id.new_name)).setText(name);
        ((TextView) form.findViewById(R.id.new_address)).setText("Pune");
        // Opens the sector popup, then ticks check_sector in its first row.
        click(form, R.id.lt_csect);
        pickFirst(R.id.hint, R.id.check_sector);
        click(form, R.id.lt_stage);
        // The stage dialog is the newest one, so Prospect is clicked on it directly without
        // searching.
        ShadowDialog.getLatestDialog().findViewById(R.id.check_Prospect).performClick();
        click(form, R.id.lt_optype);
        // The opportunity type popup uses list_group and lt_common, not the hint and check_sector
        // pair that the sector popup uses.
        pickFirst(R.id.list_group, R.id.lt_common);
        // dsrRow is a view id, with 0 meaning no DSR picker. dfltCreatesALeadForADsrThatSyncs
        // passes R.id.lt_dsrname, and the DSR tests pass 0.
        if (dsrRow != 0) {
            click(form, dsrRow);
            pickFirst(R.id.sectorselect, R.id.lt_sector);
        }
        ((TextView) form.findViewById(R.id.new_totval)).setText("100");
        ((TextView) form.findViewById(R.id.new_targval)).setText("50");
        // The date picker is confirmed with the date it opens on, so the estimate date is whatever
        // default the form sets.
        click(form, R.id.lt_estimate);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
        // The product button differs by form: R.id.img_product_group on the standard forms and
        // R.id.multi_product_selection on the multi-brand form.
        click(form, productButton);
        Dialog products = ShadowDialog.getLatestDialog();
        // The product list opens over the products dialog with the same hint and check_sector ids
        // as the sector popup, which is why pickFirst takes the newest showing match.
        products.findViewById(R.id.select_product).performClick();
        pickFirst(R.id.hint, R.id.check_sector);
        ((TextView) products.findViewById(R.id.select_volume)).setText("40");
        products.findViewById(R.id.btn_ok).performClick();
        // groups holds row positions. For example, listFindsALeadByItsSecondProduct passes 0 and
        // 2, which ticks the first and third rows of the product-group popup before continuing.
        if (groups.length > 0) {
            click(form, R.id.lt_prodgrp);
            Dialog popup = ShadowDialog.getLatestDialog();
            for (int group : groups) {
                // row() lays the popup list out again for each position, so rows 0 and 2 both
                // exist when they are ticked.
                row(popup.findViewById(R.id.productselect), group).findViewById(R.id.check_sector).performClick();
            }
            popup.findViewById(R.id.pop_btn_continue).performClick();
        }
        // Continue is pressed last. Callers then read the started intent or the stored lead to see
        // whether the form accepted the input.
        click(form, R.id.btn_continue);
    }

    @Test
    public void dsrCreatesALeadThatSyncs() {
        // Both fields are static, so they are set before the form is built so that it opens blank
        // rather than carrying a lead over.
        LeadCreationMandatory.resetRequested = true;
        LeadCreationMandatory.currentLead = null;
        // Taken before the form is built, so its own fetchAllProducts reply is recorded.
        List<String> replies = replies();
        LeadCreationMandatory form = Robolectric.buildActivity(LeadCreationMandatory.class).setup().get();
        // Expects the three product groups that the fake server returns for this account.
        assertEquals(3, productGroups(form, replies));
        fillMandatory(form, "Acme Works", 0, R.id.img_product_group);

        // Continue has to hand over to the optional form, which is built from this recorded
        // intent.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(LeadCreationOpptional.class.getName(), next.getComponent().getClassName());
        // A lead that has not yet been saved on the server carries a negative local id. The test
        // uses that id below to find the record.
        int localId = LeadCreationOpptional.currentLead.getLeadId();
        assertTrue(localId < 0);
        LeadCreationOpptional optional = Robolectric.buildActivity(LeadCreationOpptional.class, next).setup().get();
        // Ticks tb_dflts before continuing. The stored record's default id is then expected to be
        // 102.
        click(optional, R.id.tb_dflts);
        click(optional, R.id.btn_continue);
        assertNotNull(App.getInstance().getDatabase().recordDao2().findById(String.valueOf(localId)));
        assertEquals("102", App.getInstance().getDatabase().recordDao2().findById(String.valueOf(localId)).getDefaultId());
        // Waits for the work named request_save_lead_products, so the server rows are read only
        // after the upload has run.
        TestSupport.waitForWork("request_save_lead_products");
        // Matches the server row by the exact cus_name value that the app sends for this customer.
        assertTrue(TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("cus_name").getAsString().equals("QWNtZSBXb3Jrcw==")));
        // An empty pending list means the local copy was marked as sent once the server accepted
        // it.
        assertTrue(App.getInstance().getDatabase().recordDao2().getPendingLeads().isEmpty());
    }

    @Test
    public void continueOpensTheOpportunityFormOnceTheLeadIsSaved() {
        LeadCreationMandatory.resetRequested = true;
        LeadCreationMandatory.currentLead = null;
        LeadCreationMandatory form = Robolectric.buildActivity(LeadCreationMandatory.class).setup().get();
        fillMandatory(form, "Tapi Steel", 0, R.id.img_product_group);
        assertEquals(LeadCreationOpptional.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The second read returns null, so Continue started the optional form exactly once.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aLeadWithoutCustomerIsRefused() {
        // Only the reset flag is set. The form is continued empty to reach the customer-name check
        // first.
        LeadCreationMandatory.resetRequested = true;
        LeadCreationMandatory form = Robolectric.buildActivity(LeadCreationMandatory.class).setup().get();
        click(form, R.id.btn_continue);
        // The refusal is shown as an error on txt_name, and no screen is started.
        assertEquals("Please Enter Customer Name", ((TextView) form.findViewById(R.id.txt_name)).getError().toString());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** The lead list as the menu opens it, once it shows the user's leads. */
    private static LeadList openList() {
        // The static flag is set before the list is built. The wait for at least two rows gives
        // the search tests both Metro Builders and Deccan Quarries to filter.
        LeadList.needsSync = true;
        LeadList list = Robolectric.buildActivity(LeadList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.leadlist);
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        return list;
    }

    /** The lead view the list opens for its first row. */
    private static Activity openFirstLead() {
        LeadList list = openList();
        RecyclerView rows = list.findViewById(R.id.leadlist);
        // Clicking the first row records an intent. The view is then built from that intent, which
        // also sets LeadCreationView.currentLead, which later tests read.
        row(rows, 0).performClick();
        Activity view = Robolectric.buildActivity(LeadCreationView.class, shadowOf(list).getNextStartedActivity()).setup().get();
        return view;
    }

    /** Lays the list out and returns its row at this position. */
    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own. Measuring 1000 px wide and at most 4000
        // px high and then laying out makes the RecyclerView create and bind its children.
        // getChildAt(position) matches the adapter position only while the list is unscrolled and
        // every row up to it fits in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    /**
     * Assumes the newest dialog is an AlertDialog; any other kind fails with a ClassCastException.
     */
    private static void yes() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void listReadsTheLeadsOnTheBackgroundScheduler() {
        // The TestScheduler replaces the io scheduler, so work scheduled on it runs only when
        // triggerActions is called. This opens a window between the list's setup and its
        // background read.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            LeadList.needsSync = false;
            LeadList list = Robolectric.buildActivity(LeadList.class).setup().get();
            // a lead stored after the screen opened and before its background read ran
            Lead added = App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId()).get(0);
            // Counted before the insert, so the list has to show stored + 1 rows.
            int stored = App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId()).size();
            added.setLeadId(900);
            App.getInstance().getDatabase().recordDao2().insertRecord(added);
            // Runs the queued read now. If the list read its leads during setup instead, it would
            // show only the stored rows and the wait would not pass.
            io.triggerActions();
            RecyclerView rows = list.findViewById(R.id.leadlist);
            TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == stored + 1);
        } finally {
            // The reset sits in finally, so later tests get the default schedulers even when the
            // wait fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void listSearchesChangesStageAndDeletes() {
        LeadList list = openList();
        RecyclerView rows = list.findViewById(R.id.leadlist);

        ((TextView) list.findViewById(R.id.sear_CusName)).setText("metro");
        // Typing into sear_CusName filters the list straight away, with no Search click, down to
        // the one matching lead.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Metro Builders", ((TextView) row(rows, 0).findViewById(R.id.customer)).getText().toString());

        row(rows, 0).findViewById(R.id.lt_spancop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.check_Order).performClick();
        yes();
        // The stage change has reached the server once the row with id 1 holds the stage Order.
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals("1") && r.get("lead_status").getAsString().equals("Order")));

        // The id is read from the adapter before the long-click, so it can be checked against the
        // delete request and the local record.
        String shown = String.valueOf(((app.ui.adapter.LeadListAdapter) rows.getAdapter()).getLead(0).getLeadId());
        row(rows, 0).performLongClick();
        yes();
        // Exactly one changeStatus request has to carry that id, and the local record has to be
        // marked DEL.
        TestSupport.waitFor(() -> TestSupport.server().requests("changeStatus").size() == 1);
        assertEquals(shown, TestSupport.server().requests("changeStatus").get(0).get("id").getAsString());
        assertEquals("DEL", App.getInstance().getDatabase().recordDao2().findById(shown).getStatus());
        // Waits until the list holds one row whose lead is not the deleted one.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1 && !String.valueOf(((app.ui.adapter.LeadListAdapter) rows.getAdapter()).getLead(0).getLeadId()).equals(shown));
        // nor does the filter bring it back
        list.listFilter(rows);
        click(list, R.id.search);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
    @Test
    public void viewEditsALeadThatSyncs() {
        Activity view = openFirstLead();
        // currentLead is static on the view, so the id is read right after the view has been built
        // from the first row.
        String id = String.valueOf(LeadCreationView.currentLead.getLeadId());

        click(view, R.id.lt_edit);
        Activity form = Robolectric.buildActivity(LeadCreationMandatory.class, shadowOf(view).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.new_address)).setText("Nashik");
        click(form, R.id.btn_continue);
        Activity optional = Robolectric.buildActivity(LeadCreationOpptional.class, shadowOf(form).getNextStartedActivity()).setup().get();
        click(optional, R.id.btn_continue);
        TestSupport.waitForWork("request_save_lead_products");
        assertTrue(TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals(id) && r.get("cus_location").getAsString().equals("Nashik")));
    }

    @Test
    public void editingALeadKeepsItsDistributorAndChosenSuccess() {
        Activity view = openFirstLead();
        String id = String.valueOf(LeadCreationView.currentLead.getLeadId());
        click(view, R.id.lt_edit);
        Activity form = Robolectric.buildActivity(LeadCreationMandatory.class, shadowOf(view).getNextStartedActivity()).setup().get();
        // The mandatory form is continued unchanged, so any change in the server row comes from
        // the edit itself.
        click(form, R.id.btn_continue);
        Activity optional = Robolectric.buildActivity(LeadCreationOpptional.class, shadowOf(form).getNextStartedActivity()).setup().get();
        click(optional, R.id.lt_oppsuccess);
        // Picks the low option in the success dialog, which has to reach the server as
        // opportunity_success Low.
        ShadowDialog.getLatestDialog().findViewById(R.id.lt_oppsuclow).performClick();
        click(optional, R.id.btn_continue);
        TestSupport.waitForWork("request_save_lead_products");
        // Besides the success value, distributor_id has to stay 11 and entered_date_time must not
        // hold 101.
        assertTrue(TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals(id) && r.get("distributor_id").getAsString().equals("11")
                && !r.get("entered_date_time").getAsString().equals("101") && r.get("opportunity_success").getAsString().equals("Low")));
    }

    @Test
    public void dsrNamePopupKeepsTheChosenNameTickedWhenItsRowsAreBoundAgain() {
        Activity view = openFirstLead();
        click(view, R.id.lt_edit);
        Activity form = Robolectric.buildActivity(LeadCreationMandatory.class, shadowOf(view).getNextStartedActivity()).setup().get();
        click(form, R.id.btn_continue);
        Activity optional = Robolectric.buildActivity(LeadCreationOpptional.class, shadowOf(form).getNextStartedActivity()).setup().get();
        click(optional, R.id.tb_dflts);
        click(optional, R.id.lt_dsrname);
        // The DSR names popup opens on the edited lead, so its first row should already be ticked.
        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.sectorselect);
        assertTrue(((android.widget.CheckBox) row(names, 0).findViewById(R.id.check_sector)).isChecked());
        // notifyDataSetChanged followed by row() re-binds the rows, and the tick has to come back
        // after the new bind.
        names.getAdapter().notifyDataSetChanged();
        assertTrue(((android.widget.CheckBox) row(names, 0).findViewById(R.id.check_sector)).isChecked());
    }

    @Test
    public void viewDeletesTheLead() {
        Activity view = openFirstLead();
        String id = String.valueOf(LeadCreationView.currentLead.getLeadId());
        // Deleting from the view has to reach the server row as status DEL, with no confirmation
        // dialog pressed.
        click(view, R.id.lt_delete);
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals(id) && r.get("status").getAsString().equals("DEL")));
    }

    @Test
    public void listFiltersByStageAndProduct() {
        LeadList list = openList();
        RecyclerView rows = list.findViewById(R.id.leadlist);
        ((TextView) list.findViewById(R.id.sear_CusName)).setText("deccan");
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Sets Deccan Quarries to the negotiate stage through its row's stage dialog.
        row(rows, 0).findViewById(R.id.lt_spancop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.check_Nigotiate).performClick();
        // A one-element array acts as a counter that the anonymous observer can change.
        int[] reloads = {0};
        // The observer is registered before yes(), so it counts both reloads that follow the stage
        // change.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        yes();
        // The list reloads when the stage is saved and again on the server's reply; the filter comes after both.
        TestSupport.waitFor(() -> reloads[0] >= 2);

        // listFilter is called before each pass to open the filter panel for this list.
        list.listFilter(rows);
        click(list, R.id.stage_toggle);
        click(list, R.id.negotiate);
        // Filtering by the negotiate stage alone leaves only the lead that was just moved into
        // that stage.
        click(list, R.id.search);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Deccan Quarries", ((TextView) row(rows, 0).findViewById(R.id.customer)).getText().toString());

        list.listFilter(rows);
        // stage_toggle is clicked again here, before product_toggle, so this pass filters by
        // product.
        click(list, R.id.stage_toggle);
        click(list, R.id.product_toggle);
        RecyclerView products = list.findViewById(R.id.filter_product);
        // Ticks the first product in the filter list, which has to leave only Metro Builders.
        row(products, 0).findViewById(R.id.check_box).performClick();
        click(list, R.id.search);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Metro Builders", ((TextView) row(rows, 0).findViewById(R.id.customer)).getText().toString());
        click(list, R.id.sector_toggle);
        // After opening, the sector section has to list at least one sector.
        assertTrue(((RecyclerView) list.findViewById(R.id.filter_sector)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void listFindsALeadByItsSecondProduct() {
        LeadCreationMandatory.resetRequested = true;
        LeadCreationMandatory.currentLead = null;
        // The form is filled with product groups 0 and 2 and continued, but its optional form is
        // never built. The list still has to show the new lead.
        fillMandatory(Robolectric.buildActivity(LeadCreationMandatory.class).setup().get(), "Indus Motors", 0, R.id.img_product_group, 0, 2);
        LeadList list = openList();
        RecyclerView rows = list.findViewById(R.id.leadlist);
        list.listFilter(rows);
        click(list, R.id.product_toggle);
        // Ticking the third product in the filter has to find the lead through its second product
        // group alone.
        row(list.findViewById(R.id.filter_product), 2).findViewById(R.id.check_box).performClick();
        click(list, R.id.search);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Indus Motors", ((TextView) row(rows, 0).findViewById(R.id.customer)).getText().toString());
    }

    @Test
    public void pickingACustomerQuickCreatesOne() {
        // Gson with a TypeToken turns the server's works360 rows into a typed list that is stored
        // directly, so the quick-create pickers have rows.
        App.getInstance().getDatabase().universalProductQueryDao().insertAll(new Gson().fromJson(TestSupport.server().rows("works360").toString(), new TypeToken<List<SectorProduct>>() { }.getType()));
        // The opportunity types are stored the same way, parsed as a list of OrgUnit.
        App.getInstance().getDatabase().getOpportunityTypeRepository().insertAll(new Gson().fromJson(TestSupport.server().rows("opportunity_types").toString(), new TypeToken<ArrayList<OrgUnit>>() { }.getType()));
        // The picker is opened with the isHaveingCreateOpporunity extra set to true, which the
        // create_new button below relies on.
        Activity picker = Robolectric.buildActivity(CustomerNameSelection.class, new Intent().putExtra("isHaveingCreateOpporunity", true)).setup().get();
        click(picker, R.id.create_new);
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.customer)).setText("Nilgiri Farms");
        ((TextView) form.findViewById(R.id.city)).setText("Pune");
        form.findViewById(R.id.sector).performClick();
        pickFirst(R.id.hint, R.id.check_sector);
        form.findViewById(R.id.opporunity_type).performClick();
        pickFirst(R.id.list_group, R.id.lt_common);
        form.findViewById(R.id.stage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.check_Prospect).performClick();
        ((TextView) form.findViewById(R.id.target_volume)).setText("500");
        // Saving has to finish the picker with result code 100, with the new lead's id in the data
        // extra.
        form.findViewById(R.id.save).performClick();

        TestSupport.waitFor(() -> picker.isFinishing());
        assertEquals(100, shadowOf(picker).getResultCode());
        String picked = shadowOf(picker).getResultIntent().getStringExtra("data");
        // The server row with that id has to hold the cus_name value sent for this customer and
        // the Prospect stage.
        assertTrue(TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals(picked) && r.get("cus_name").getAsString().equals("TmlsZ2lyaSBGYXJtcw==") && r.get("lead_status").getAsString().equals("Prospect")));
        // The local copy has to carry a positive id, unlike the negative ids of leads that have
        // not been sent.
        assertTrue(App.getInstance().getDatabase().recordDao2().findAll().stream().anyMatch(l -> l.getCustomerName().equals("TmlsZ2lyaSBGYXJtcw==") && l.getLeadId() > 0));
    }

    @Test
    public void dfltReviewWritesSupportFlags() {
        // Signs in as the DFLT account after the DSR sign-in made in the setup.
        signIn("dflt@lead.test", "dflt12345");
        Activity review = Robolectric.buildActivity(DFLTSsupport.class).setup().get();
        android.widget.ListView rows = review.findViewById(R.id.li_dfltssupport);
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // getView builds a new row that is not attached to the list. Clicking it runs only click
        // handlers set on the row view itself, never a ListView item-click listener.
        rows.getAdapter().getView(0, null, rows).performClick();
        // The controller is kept so the test can pause, stop and resume this screen by hand.
        ActivityController<DFLTSAction> screen = Robolectric.buildActivity(DFLTSAction.class, shadowOf(review).getNextStartedActivity()).setup();
        Activity action = screen.get();
        click(action, R.id.development);
        click(action, R.id.join_call);
        click(action, R.id.lube_analysis);
        click(action, R.id.troubleshooting);
        click(action, R.id.technicalaudit);
        click(action, R.id.field_trial);
        // Reminder opens the lead's hub; back from it the screen resumes and still holds the ticks
        click(action, R.id.lt_remainder);
        // Stops the action screen the way the system does when another screen covers it.
        screen.pause().stop();
        Activity plan = Robolectric.buildActivity(CustomerCallPlan.class, shadowOf(action).getNextStartedActivity()).setup().get();
        click(plan, R.id.btn_back);
        // Brings the screen back through restart, start and resume. The six ticks made earlier
        // have to survive this round to reach the save.
        screen.restart().start().resume();
        click(action, R.id.lt_save);
        // The saved row with id 1 has to show yes in all six support flags.
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals("1") && "yes".equals(r.get("dflt_sup_dvr_rtb").getAsString())
                && "yes".equals(r.get("dflt_sup_jv").getAsString()) && "yes".equals(r.get("dflt_sup_la").getAsString()) && "yes".equals(r.get("dflt_troubleshooting").getAsString())
                && "yes".equals(r.get("dflt_sup_tr_pr").getAsString()) && "yes".equals(r.get("dflt_field_trial").getAsString())));
    }

    @Test
    public void dfltCreatesALeadForADsrThatSyncs() {
        signIn("dflt@lead.test", "dflt12345");
        // These static fields belong to the DFLT form, which is a separate class from the DSR form
        // cleared in the other tests.
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.isFirstLaunch = true;
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.leadData = null;
        List<String> replies = replies();
        Activity form = Robolectric.buildActivity(com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.class).setup().get();
        // Waits until the stored master data is there before the product groups are counted.
        TestSupport.waitFor(() -> !App.getInstance().getDatabase().masterDataDao().getAll().isEmpty());
        assertEquals(3, productGroups(form, replies));
        // Passing R.id.lt_dsrname makes the fill pick the first DSR, so the server row is expected
        // to carry dsr_id 101.
        fillMandatory(form, "Kaveri Mills", R.id.lt_dsrname, R.id.img_product_group);

        Activity optional = Robolectric.buildActivity(com.priromex.lead.shell.activity.DFLT.LeadCreationOpptional.class, shadowOf(form).getNextStartedActivity()).setup().get();
        click(optional, R.id.btn_continue);
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("cus_name").getAsString().equals("S2F2ZXJpIE1pbGxz") && r.get("dsr_id").getAsString().equals("101")));
        TestSupport.waitForWork("request_save_lead_products");
        // Exactly one server row for this customer, so the save does not send the lead twice.
        assertEquals(1, TestSupport.server().rows("leads").stream().filter(r -> r.get("cus_name").getAsString().equals("S2F2ZXJpIE1pbGxz")).count());

        // The optional form opens the DFLT view, and deleting from it has to mark the same server
        // row DEL.
        Activity view = Robolectric.buildActivity(com.priromex.lead.shell.activity.DFLT.LeadCreationView.class, shadowOf(optional).getNextStartedActivity()).setup().get();
        click(view, R.id.lt_delete);
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("cus_name").getAsString().equals("S2F2ZXJpIE1pbGxz") && r.get("status").getAsString().equals("DEL")));
    }

    @Test
    public void multiBrandDsrFormHandsTheLeadOn() {
        // Multi-brand mode is set in the preferences before the USA form is built.
        App.prefs.setMultiBrand("yes");
        LeadCreationMandatoryUSA.formReset = true;
        LeadCreationMandatoryUSA.leadData = null;
        Activity form = Robolectric.buildActivity(LeadCreationMandatoryUSA.class).setup().get();
        // The multi-brand form opens its product dialog through multi_product_selection.
        fillMandatory(form, "Godavari Cement", 0, R.id.multi_product_selection);
        assertEquals(LeadCreationOpptional.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The handed-on lead has to carry DSR id 101, and the local record has to hold the
        // expected customer name value.
        assertEquals("101", LeadCreationOpptional.currentLead.getDsrId());
        assertEquals("R29kYXZhcmkgQ2VtZW50", App.getInstance().getDatabase().recordDao2().findById(String.valueOf(LeadCreationOpptional.currentLead.getLeadId())).getCustomerName());
    }

    @Test
    public void viewRecordsTheCustomersPlace() {
        Activity view = openFirstLead();
        String id = String.valueOf(LeadCreationView.currentLead.getLeadId());
        // Grants fine location and enables the GPS provider before key notes is clicked, so the
        // view can register for GPS fixes.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) view.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        click(view, R.id.lt_key_notes);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.59);
        here.setLongitude(73.74);
        // The simulated fix is delivered to the listeners registered on this LocationManager.
        shadowOf(gps).simulateLocation(here);
        TestSupport.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        // Compares strings, so the server has to store the latitude exactly as 18.59.
        TestSupport.waitFor(() -> TestSupport.server().rows("leads").stream().anyMatch(r -> r.get("id").getAsString().equals(id) && "18.59".equals(r.get("latitude").getAsString())));
    }

}
