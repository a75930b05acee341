/*
 * Shows a report screen with two lead lists read from the local database, a top-five list and a
 * list of the others, both filtered by the brand id chosen in the host BottomFragReport activity.
 * Each resume reads that brand id and the stored volume unit, fills the column headers and
 * rebuilds both lists. Network replies come in through onResponse: a "syncleads" reply marks local
 * records as synced under their server ids and then calls refreshLeads, which asks for the lead
 * list under the tag "leadlist"; that reply is parsed and the top-five list is reloaded from the
 * database. One static progress dialog is shared by these steps and is dropped in onDestroy, and
 * tapping a row puts its lead in LeadCreationView.currentLead before opening that screen.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.ui.adapter.LeadListAdapter2;

import com.android.volley.VolleyError;

import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ResponseListener for its own requests, so each reply is routed by its tag string in
 * onResponse.
 */
public class TopFiveReportFragment extends Fragment implements
        ResponseListener, AdapterView.OnItemClickListener {
    public static boolean syncInProgress;
    /**
     * Text appended under the volume column headers. It is set only by updateVolumeUnit and is
     * kept from an earlier resume when the stored unit is not recognised.
     */
    public String volumeUnit = "";
    public LeadListAdapter2 adapter;
    /**
     * Brand filter passed to both DAO queries. It is copied from the host activity in onCreateView
     * and again on each resume, so a brand picked while paused takes effect on return.
     */
    private String brandId = "";
    /**
     * Loaded in onCreateView before bindViews runs, because bindViews applies them to the labels.
     */
    private Typeface regularFont, boldFont;
    private TextView nameLabel, sectorLabel, volumeLabel, spanCopLabel,
            productLabel, premiumLabel, topFiveTitle, otherLabel,
            otherNameLabel, otherSectorLabel, otherVolumeLabel,
            otherSpanCopLabel, otherProductLabel, otherPremiumLabel;
    /**
     * Both lists get their adapters only in showTopFiveList and showOtherList, not in bindViews.
     */
    private RecyclerView topFiveList, otherList;
    /**
     * Message shown in the shared progress dialog while the lead list is requested and parsed.
     */
    private static String loadingText = "Loading...";
    /**
     * Static, so one dialog is shared by every instance of this fragment. It is released when the
     * fragment is destroyed.
     */
    private static ProgressDialog progressDialog;
    /**
     * Reassigned to the list the DAO returns each time the top-five list is shown. onItemClick
     * indexes into it by row position, so it must stay in step with the adapter that is showing.
     */
    private ArrayList<Lead> topFiveLeads = new ArrayList<>();
    private ArrayList<Lead> otherLeads = new ArrayList<>();

    /**
     * When the DAO reports unsynced leads it calls flush first, then asks the server for the lead
     * list. A JSONException while building that request falls back to the locally stored top-five
     * list, so the screen still shows data.
     */
    private void refreshLeads() {
        if (App.getInstance().getDatabase().recordDao2().hasUnsyncedLeads()) {
            App.getInstance().getDatabase().recordDao2().flush();
        }
        try {
            requestLeadList();
        } catch (JSONException e) {
            e.printStackTrace();
            showTopFiveList();
        }
    }

    /**
     * Looks up the header labels of both tables and the two lists, and styles them: section titles
     * use the regular font, while column headers use the bold font and the dark gray colour.
     */
    private void bindViews(View view) {
        topFiveTitle = (TextView) view.findViewById(R.id.txt_tlttopfive);
        nameLabel = (TextView) view.findViewById(R.id.txt_name);
        sectorLabel = (TextView) view.findViewById(R.id.txt_sector);
        volumeLabel = (TextView) view.findViewById(R.id.txt_vol);
        spanCopLabel = (TextView) view.findViewById(R.id.txt_spancop);
        productLabel = (TextView) view.findViewById(R.id.txt_prod);
        premiumLabel = (TextView) view.findViewById(R.id.txt_premium);
        otherLabel = (TextView) view.findViewById(R.id.txt_other);

        otherNameLabel = (TextView) view.findViewById(R.id.txt_name1);
        otherSectorLabel = (TextView) view.findViewById(R.id.txt_sector1);
        otherVolumeLabel = (TextView) view.findViewById(R.id.txt_vol1);
        otherSpanCopLabel = (TextView) view.findViewById(R.id.txt_spancop1);
        otherProductLabel = (TextView) view.findViewById(R.id.txt_prod1);
        otherPremiumLabel = (TextView) view.findViewById(R.id.txt_premium1);
        // regularFont and boldFont must already be loaded here, which onCreateView ensures by
        // loading them before it calls this method.
        topFiveTitle.setTypeface(regularFont);
        nameLabel.setTypeface(boldFont);
        sectorLabel.setTypeface(boldFont);
        volumeLabel.setTypeface(boldFont);
        spanCopLabel.setTypeface(boldFont);
        productLabel.setTypeface(boldFont);
        premiumLabel.setTypeface(boldFont);

        otherLabel.setTypeface(regularFont);
        otherNameLabel.setTypeface(boldFont);
        otherSectorLabel.setTypeface(boldFont);
        otherVolumeLabel.setTypeface(boldFont);
        otherSpanCopLabel.setTypeface(boldFont);
        otherProductLabel.setTypeface(boldFont);
        otherPremiumLabel.setTypeface(boldFont);
        nameLabel.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        volumeLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        spanCopLabel.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        premiumLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));

        otherNameLabel.setTextColor(getResources().getColor(R.color.veryDrakGray));
        otherSectorLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        otherVolumeLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        otherSpanCopLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        otherProductLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));
        otherPremiumLabel.setTextColor(getResources()
                .getColor(R.color.veryDrakGray));

        // Each list gets a vertical LinearLayoutManager, which a RecyclerView needs before it can
        // lay out any rows.
        topFiveList = (RecyclerView) view.findViewById(R.id.list_topfive);
        topFiveList.setLayoutManager(new LinearLayoutManager(getActivity()));

        otherList = (RecyclerView) view.findViewById(R.id.topotherlist);
        otherList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list of other leads sits inside a scrolling parent, so this listener decides which
        // of the two handles the drag.
        otherList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                ViewParent parent = v.getParent();
                // Parent may intercept only on touch down; afterwards the list keeps the gesture
                if (action == MotionEvent.ACTION_DOWN) {
                    parent.requestDisallowInterceptTouchEvent(false);
                } else {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // with it.
                return false;
            }

    });

    }

    /**
     * If the shared dialog is already showing, only its message changes; otherwise a new
     * indeterminate dialog with an empty title opens on the current activity.
     */
    private void showProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            progressDialog = ProgressDialog.show(getActivity(), "", message,
                    true);

        }
    }

    /**
     * Converts each entry of the "data" array into a Lead while the progress dialog is up. Whether
     * parsing succeeds or fails, the top-five list is then reloaded from the local database.
     */
    private void parseLeadList(JSONObject json) {
        try {
            showProgress(loadingText);
            JSONArray leadList = json.getJSONArray("data");
            ArrayList<Lead> leads = new ArrayList<Lead>();
            for (int i = 0; i < leadList.length(); i++) {
                JSONObject leadJson = leadList.getJSONObject(i);
                Lead lead = new Lead();
                // Entries without an "id" key skip every field and are still added as an empty
                // Lead.
                if (leadJson.has("id")) {
                    lead.setLeadId(leadJson.getInt("id"));
                    // getString throws JSONException for any missing key, so a single incomplete
                    // entry ends the whole loop and jumps to the sync-failed toast.
                    lead.setRegionId(leadJson.getString(AppConfig.regionId));
                    lead.setRegionName(leadJson
                            .getString(AppConfig.regionName));
                    lead.setClusterId(leadJson.getString("cluster_id"));
                    lead.setClusterName(leadJson.getString("cluster_name"));
                    lead.setCountryId(leadJson.getString(AppConfig.countryId));
                    lead.setCountryName(leadJson
                            .getString(AppConfig.countryName));
                    lead.setDistributorId(leadJson
                            .getString(AppConfig.distributorId));
                    lead.setDistributorName(leadJson
                            .getString("distributor_name"));
                    lead.setDistributorCode(leadJson.getString("distributor_code"));
                    lead.setLeadGenerationDate(leadJson
                            .getString("lead_generation_date"));
                    lead.setLeadSource(leadJson.getString("lead_source"));
                    lead.setSourceDetails(leadJson.getString("source_details"));
                    lead.setCustomerName(leadJson.getString("cus_name"));
                    lead.setContactPerson(leadJson.getString("contact_person"));
                    lead.setCustomerPhoneNo(leadJson.getString("cus_phone_no"));
                    lead.setCustomerEmail(leadJson.getString("cus_email"));
                    lead.setCustomerLocation(leadJson
                            .getString("cus_location"));
                    lead.setCustomerType(leadJson.getString("customer_type"));
                    lead.setCurrentBrand(leadJson.getString("current_brand"));
                    lead.setProductName(leadJson.getString("product_name"));
                    lead.setAnnualPotential(leadJson
                            .getString("annual_potential"));
                    lead.setTargetVolume(leadJson.getString("target_volume"));
                    lead.setOpportunityPercent(leadJson
                            .getString("opportunity_percent"));
                    lead.setEstimatedOrderDate(leadJson
                            .getString("estimated_order_date"));
                    lead.setTopProspect(leadJson.getString("top_prospect"));
                    lead.setSector(leadJson.getString("sector"));
                    lead.setAccountType(leadJson.getString("account_type"));
                    lead.setLeadType(leadJson.getString("lead_type"));
                    lead.setLeadStatus(leadJson.getString("lead_status"));
                    lead.setVolumeConverted(leadJson
                            .getString("volume_converted"));
                    lead.setNeedDefault(leadJson.getString("need_dflt"));
                    lead.setDsrId(leadJson.getString("dsr_id"));
                    lead.setDsrName(leadJson.getString("dsr_name"));
                    lead.setBranchId(leadJson.getString("branch_id"));
                    lead.setBranchName(leadJson.getString("branch_name"));
                    lead.setDefaultId(leadJson.getString("dflt_id"));
                    lead.setDefaultName(leadJson.getString("dflt_name"));
                    lead.setNextVisitDate(leadJson.getString("next_visit_date"));
                    lead.setKeyNoteForCall(leadJson
                            .getString("key_note_for_this_call"));
                    lead.setEnteredBy(leadJson.getString("entered_by"));
                    lead.setEnteredDateTime(leadJson
                            .getString("entered_date_time"));
                    lead.setUpdatedBy(leadJson.getString("updated_by"));
                    lead.setLastUpdatedDateTime(leadJson
                            .getString("last_updated_date_time"));
                    lead.setStatus(leadJson.getString("status"));
                    lead.setOemName(leadJson.getString("oem_name"));
                    lead.setGkaName(leadJson.getString("gka_name"));
                    lead.setOpportunityType(leadJson.getString("opportunity_type"));
                    lead.setOpportunitySuccess(leadJson.getString("opportunity_success"));
                }
                leads.add(lead);
            }
            // The dialog is hidden on both paths before showTopFiveList runs, so it never stays
            // open after parsing.
            hideProgress();
        } catch (JSONException e) {
            hideProgress();
            e.printStackTrace();
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.lb_syncFailed),
                    Toast.LENGTH_SHORT).show();
        }
        // Runs after the try and its catch, so the list is refreshed whether or not parsing threw.
        showTopFiveList();

    }

    /**
     * Only dismisses; the static field still points at the closed dialog until onDestroy clears
     * it, and showProgress opens a new one because isShowing is then false.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles a successful "syncleads" reply by marking each record the server accepted as synced
     * under its server id, then reloading from the server.
     */
    private void saveSyncedLeads(JSONObject json) {
        JSONArray leadList;
        try {
            // Without a "data" array nothing is marked synced and the updated-leads flag is not
            // set, but the list is still refreshed.
            leadList = json.getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
            refreshLeads();
            return;
        }
        // Each entry has its own try, so one malformed entry is logged and skipped while the rest
        // are still applied.
        for (int i = 0; i < leadList.length(); i++) {
            try {
                JSONObject response = leadList.getJSONObject(i);
                // Only entries carrying is_success equal to 1 change the database; others and
                // entries without the key are ignored.
                if (response.has("is_success")) {
                    if (response.getInt("is_success") == 1) {
                        // A non-empty dummy_id is the local placeholder id, which is replaced by
                        // the server "id". With an empty dummy_id the record is looked up by the
                        // server id itself, which only marks it synced.
                        if (!response.getString("dummy_id").equals("")) {
                            App.getInstance().getDatabase()
                                    .recordDao2()
                                    .replaceIdAndMarkSynced(response.getString("dummy_id"), response.getString("id"));
                        } else {
                            App.getInstance().getDatabase()
                                    .recordDao2()
                                    .replaceIdAndMarkSynced(response.getString("id"), response.getString("id"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set only after the loop has reached the end of a readable "data" array, even if some
        // entries were skipped.
        App.prefs.setUpdatedLeads(true);
        refreshLeads();
    }

    public TopFiveReportFragment() {
    }

    /**
     * REORDER_TO_FRONT brings a running LeadCreationView instance to the front instead of stacking
     * a new one, and that screen reads the lead chosen in onItemClick.
     */
    private void openLeadCreation() {
        startActivity(new Intent(getActivity(), LeadCreationView.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * Replaces topFiveLeads with the DAO's result for the current brandId and gives the list a new
     * adapter. The cast requires the DAO to return an ArrayList, or it throws ClassCastException.
     */
    private void showTopFiveList() {
        Lead lead = new Lead();
        topFiveLeads.clear();
        Logger.log("brand_id", "" + brandId);
        topFiveLeads = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getTopFiveLeads(brandId);
        // The shared adapter field ends up holding whichever list was built last, so after
        // onResume it can refer to either list.
        adapter = new LeadListAdapter2(topFiveLeads, getActivity());
        topFiveList.setAdapter(adapter);
    }

    /**
     * Same steps as showTopFiveList, but for the other leads and the second list.
     */
    private void showOtherList() {
        Lead lead = new Lead();
        otherLeads.clear();
        otherLeads = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getOtherLeads(brandId);
        adapter = new LeadListAdapter2(otherLeads, getActivity());
        otherList.setAdapter(adapter);
    }

    private void updateVolumeUnit() {
        // Only these four unit strings are taken. Any other stored value leaves volumeUnit as it
        // was, which is empty until a known unit has been stored.
        if (App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            volumeUnit = "(gal)";
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(kL)")) {
            volumeUnit = "(kL)";
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(L)")) {
            volumeUnit = "(L)";
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>")) {
            // The cubic-metre entry is HTML with a superscript 3; it renders as markup because
            // onResume passes the header through Html.fromHtml.
            volumeUnit = "(m<font size=10><sup>3</sup>)\t</font>";
        } else {
            return;
        }

    }

    /**
     * Builds a request for active records ("status" = "A") of the general lead table and sends it
     * with the user and session ids as headers. The tag "leadlist" is what onResponse matches to
     * send the reply to parseLeadList.
     */
    private void requestLeadList() throws JSONException {
        showProgress(loadingText);
        Map<String, String> condition = new HashMap<String, String>();
        condition.put("status", "A");
        JSONObject conditionJson = new JSONObject(condition);

        Map<String, String> body = new HashMap<String, String>();
        body.put("table_name", "priromex_general_lead");
        // The condition goes in as a JSON string inside the body, not as a nested object, because
        // the body map holds only strings.
        body.put("and_conditions", conditionJson.toString());
        JSONObject bodyJson = new JSONObject(body);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("user_id", App.prefs.getId());
        headers.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        headers.put("session_id", App.prefs.getSessionId());
        String progressMsg = getResources().getString(R.string.lb_syncData);
        JSONObject headersJson = new JSONObject(
                headers);
        // The dialog opened at the start stays up until onResponse hides it for this tag.
        NetworkHelper.sendRequest(
                getActivity(),
                AppConfig.baseUrl + "lead/fetchDSRLeads",
                bodyJson, headersJson,
                "leadlist");
    }

    /**
     * Routes replies by tag: "syncleads" is matched ignoring case, while "leadlist" must match
     * exactly.
     */
    @Override
    public void onResponse(String responseTag, JSONObject response)
            throws JSONException {
        // With a null reply, a failed sync still refreshes from the server, while a failed list
        // fetch falls back to the local top-five list.
        if (response == null) {
            hideProgress();

            if (responseTag.equalsIgnoreCase("syncleads")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_Update_Lead), Toast.LENGTH_SHORT).show();
                refreshLeads();
            } else if (responseTag.equals("leadlist")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_Sync_Leads), Toast.LENGTH_SHORT).show();
                showTopFiveList();
            }
            return;
        }
        // A status of 1 counts as success; a missing status or any other value takes the error
        // branch.
        if (response.has("status") && response.getInt("status") == 1) {
            hideProgress();
            if (responseTag.equals("leadlist")) {
                parseLeadList(response);
            } else if (responseTag.equalsIgnoreCase("syncleads")) {
                saveSyncedLeads(response);
            }
        } else {
            hideProgress();
            // A failure reply without a "msg" key throws JSONException out of this method before
            // the toast or the list reload.
            String msg = response.getString("msg");
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            showTopFiveList();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Requires the host activity to be a BottomFragReport, because it is cast directly to read the
     * selected brand id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.myreport_topfiv, container, false);
        brandId = ((BottomFragReport) getActivity()).selectedBrandId;
        // Both fonts are read from assets on each view creation, and bindViews needs them already
        // set.
        regularFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");
        bindViews(root);
        return root;
    }

    /**
     * Picks the backing list by the id of the view that was tapped. Taps from any other view are
     * ignored and open nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (parent.getId()) {
            case R.id.list_topfive:
                // A static field hands the lead to LeadCreationView, so it must be set before
                // openLeadCreation starts that activity.
                LeadCreationView.currentLead = topFiveLeads.get(position);
                break;
            case R.id.topotherlist:
                LeadCreationView.currentLead = otherLeads.get(position);
                break;
            default:
                return;
        }
        openLeadCreation();
    }

    /**
     * Re-reads the brand id and unit, rewrites the headers and rebuilds both lists from the
     * database. Only the toast and the order of the two reloads depend on connectivity; nothing is
     * fetched here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // For DSR users (case ignored), the brand picker is hidden when multi-brand is "no" or
        // empty, and shown for any other value. Other user categories leave it as it was.
        if (App.prefs.getUserCategory().toLowerCase().equalsIgnoreCase("dsr")) {
            if (App.prefs.getMultiBrand().equalsIgnoreCase("no") || App.prefs.getMultiBrand().equalsIgnoreCase("")) {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.GONE);
            } else {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.VISIBLE);
            }
        }
        brandId = ((BottomFragReport) getActivity()).selectedBrandId;
        updateVolumeUnit();
        // The volume string and the unit sit on two lines through the br tag; for example, with
        // "(kL)" stored, the header reads the volume label with (kL) beneath it.
        otherVolumeLabel.setText(Html.fromHtml(getActivity().getString(R.string.volume) + "<br/>" + volumeUnit));
        volumeLabel.setText(Html.fromHtml(getActivity().getString(R.string.volume) + "<br/>" + volumeUnit));
        // The premium headers use a plain newline, because these are set as plain text, not HTML.
        premiumLabel.setText(getResources().getString(R.string.premium) + "\n(%)");
        otherPremiumLabel.setText(getResources().getString(R.string.premium) + "\n(%)");
        if (App.connectivity.isNetworkAvailable()) {
            showOtherList();
            showTopFiveList();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
            showTopFiveList();
            showOtherList();
        }

    }

    /**
     * The dialog is static, so it is dismissed and cleared here to keep it from holding this
     * fragment's activity, and the next instance creates its own.
     */
    @Override
    public void onDestroy() {
        hideProgress();
        progressDialog = null;
        super.onDestroy();
    }
}
