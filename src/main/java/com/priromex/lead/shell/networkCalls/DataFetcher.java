/*
 * Pulls lead, report and master data from the server and writes it into the app's local database,
 * one request after another. Each request passes an action string, and onResponse uses that string
 * to pick a background task that converts the response's JSON with Gson or by hand and writes the
 * rows through a DAO. onResponse then often starts the next request, so a single call to
 * fetchLeadsForUserType runs a whole sync chain. The chain runs leads, KPIs, sectors, products,
 * districts, DSRs, events, reminders, key notes, documents and document types. All instances share
 * the static context, and every request sends the user id and session id from App.prefs as header
 * data.
 */
package com.priromex.lead.shell.networkCalls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.ActionAreaRecord;
import app.lead.model.BrandProduct;
import app.lead.model.Category;
import app.lead.model.CategoryRecord;
import app.lead.model.Choice;
import app.lead.model.Document;
import app.lead.model.Lead;
import app.lead.model.LeadFollowUp;
import app.lead.model.MediaItem;
import app.lead.model.OemProfile;
import app.lead.model.OrgUnit;
import app.lead.model.Product;
import app.lead.model.RegionSalesReport;
import app.lead.model.Reminder;
import app.lead.model.SalesRecord;
import app.lead.model.SectorApplication;
import app.lead.model.SectorProduct;
import app.lead.model.Settings;
import app.lead.model.Summary;
import app.lead.model.UserProfile;
import app.lead.model.VisitEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own response listener, so every request sent with "this" comes back to onResponse.
 * The only state is the static fields, and all instances share them.
 */
public class DataFetcher implements ResponseListener {
    /**
     * Static and overwritten by every constructor call, so the most recently built instance's
     * context serves all instances for toasts and resource lookups. Methods that use it need at
     * least one instance to have been built first.
     */
    private static Context appContext;
    /**
     * Path of the opportunity-type endpoint, appended to AppConfig.baseUrl. The action key below
     * is what onResponse compares against, so the sender and the dispatcher must keep using the
     * same field.
     */
    private static String opportunityTypePath = "masters/getOpportunityType";
    private static String opportunityAction = "getOppoutunity";

    /**
     * Action key for the OEM details request; onResponse matches it case-insensitively and hands
     * the response to SyncTask.
     */
    private static String oemDetailsKey = "oem_details";
    /**
     * Action key for the sales request; onResponse checks it before its main if-else chain and
     * hands the response to ListSyncTask.
     */
    private static String actualSalesKey = "actualSales";


    /**
     * Stores the context in the static field, which replaces any context an earlier instance set.
     */
    public DataFetcher(Context context) {
        appContext = context;
    }

    /**
     * Requests the DFLT KPI report with an empty body. The caller decides who receives the
     * response, which may be an Activity, a Fragment or a DataFetcher. The "url" header repeats
     * the endpoint, and the action is "getDfltkpi".
     */
    public static void fetchDfltKpi(Object object) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "reports/fetchDFLTsKpi");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        // Chooses the NetworkHelper overload that matches the receiver's type. Fragments go
        // through sendFragmentRequest, and activities and listeners go through sendRequest.
        if (object instanceof Activity) {
            NetworkHelper.sendRequest((Activity) object, AppConfig.baseUrl + "reports/fetchDFLTsKpi", finalObj, headerData, "getDfltkpi");
        } else if (object instanceof Fragment) {
            NetworkHelper.sendFragmentRequest((Fragment) object, AppConfig.baseUrl + "reports/fetchDFLTsKpi", finalObj, headerData, "getDfltkpi");
        } else {
            // Any object that is neither an Activity nor a Fragment is cast to DataFetcher, so
            // passing another type throws ClassCastException. With a DataFetcher, onResponse has
            // no branch for "getDfltkpi", so it only clears the sync flag.
            NetworkHelper.sendRequest((DataFetcher) object, AppConfig.baseUrl + "reports/fetchDFLTsKpi", finalObj, headerData, "getDfltkpi");
        }

    }

    /**
     * Starts RecordListTask on the response, which stores the leads found under the response's
     * "data" array in the background. It is shared by the "leadlist" and "getsiteassisment"
     * branches.
     */
    private void runReportList(JSONObject response) {

        RecordListTask recordListTask = new RecordListTask();
        recordListTask.execute(response);
    }

    /**
     * Requests the DSR KPI report under the action "getkpiDetails". It uses the same receiver
     * dispatch as fetchDfltKpi, so the same ClassCastException rule applies to objects that are
     * neither an Activity nor a Fragment. onResponse calls it with "this" to continue the sync
     * chain.
     */
    public static void fetchDsrKpi(Object object) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "reports/fetchDSRsKpiNew");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        if (object instanceof Activity) {
            NetworkHelper.sendRequest((Activity) object, AppConfig.baseUrl + "reports/fetchDSRsKpiNew", finalObj, headerData, "getkpiDetails");
        } else if (object instanceof Fragment) {
            NetworkHelper.sendFragmentRequest((Fragment) object, AppConfig.baseUrl + "reports/fetchDSRsKpiNew", finalObj, headerData, "getkpiDetails");
        } else {
            // When called from onResponse, the receiver is this instance, so the KPI response
            // comes back to the "getkpiDetails" branch.
            NetworkHelper.sendRequest((DataFetcher) object, AppConfig.baseUrl + "reports/fetchDSRsKpiNew", finalObj, headerData, "getkpiDetails");
        }
    }

    /**
     * Parses the whole KPI response into a RegionSalesReport on a background task and stores its
     * children, then reads the first data entry's KPI fields on the calling thread. The background
     * write starts before any of the JSON checks below, so it happens even when those checks
     * return early or throw.
     */
    @SuppressLint("StaticFieldLeak")
    private void parseKpiDetails(final JSONObject response) {

        // An anonymous AsyncTask; the lint suppression covers its implicit reference to the
        // enclosing instance.
        new AsyncTask<JSONObject, String, String>() {
            @Override
            protected String doInBackground(JSONObject... jsonObjects) {
                Gson jsonConverter = new Gson();
                RegionSalesReport regionSalesReport = jsonConverter.fromJson(jsonObjects[0].toString(), RegionSalesReport.class);
                // An empty child list skips the insert, so the DAO is never called with zero rows.
                if (regionSalesReport.getChildren().size() > 0) {
                    App.getInstance().getDatabase().contactDao2().insertAll(regionSalesReport.getChildren());
                }
                return "";
            }
        }.execute(response);

        try {
            // Reading "status" only confirms the key exists; a missing key throws JSONException,
            // which the catch below prints.
            response.getInt("status");
            // An empty "data" array ends the method before index 0 is read, which would otherwise
            // throw.
            if (response.getJSONArray("data").length() == 0) {
                return;
            }
            JSONObject jsonObject = response.getJSONArray("data").getJSONObject(0);

            // The KPI values are only read; reading fails when a field is missing.
            jsonObject.getInt("last_year_customers");
            jsonObject.getInt("last_year_volume");
            jsonObject.getInt("this_year_customers_target");
            jsonObject.getInt("this_year_volume_target");
            jsonObject.getInt("this_year_customers");
            jsonObject.getInt("this_year_volume");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests every DFLT for the signed-in DSR under the action "getDFLTS". onResponse stores the
     * result through UserSyncTask and starts no follow-up request. It is used only on the DSR path
     * of fetchLeadsForUserType.
     */
    private void fetchAllDflts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "reports/fetchDSRsKpi");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "dsm/fetchAllDFLTsForDSRs",
                finalObj, headerData, "getDFLTS");
    }

    /**
     * Requests opportunity types through the static path and action fields. Its response leads to
     * ListPayloadTask and then to fetchOemDetails.
     */
    private void fetchOpportunityTypes() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "reports/fetchDSRsKpi");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + opportunityTypePath,
                finalObj, headerData, opportunityAction);
    }

    /**
     * Requests DFLT leads with every filter set to "all". The action "leadlist" is the same one
     * DSR leads use, so both lead types continue the chain through the same onResponse branch.
     */
    private void fetchDfltLeads() {
        HashMap<String, Object> requestMap = new HashMap<>();
        // "all" for sector, lead status and opportunity type asks the server for unfiltered leads;
        // fetchDsrLeads and fetchSiteAssessmentLeads send the same three values.
        requestMap.put("sector", "all");
        requestMap.put("lead_status", "all");
        requestMap.put("opportunity_type", "all");
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDFLTLeads");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/fetchDFLTLeads",
                finalObj, headerData, "leadlist");
    }

    /**
     * Requests every DSR under the DSM. Its "getDsmsDsr" response is stored through UserSyncTask,
     * and then fetchEvents runs next.
     */
    private void fetchDsmDsrs() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "dsm/fetchAllDSRS");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "dsm/fetchAllDSRS",
                finalObj, headerData, "getDsmsDsr");
    }

    /**
     * Requests key notes from key_notes/fetch_keynotes. Its "fetchkeynote" response is stored by
     * KeyNoteTask, and then fetchDocumentsByDistributor continues the chain.
     */
    private void fetchKeyNotes() {
        HashMap<String, Object> requestMap = new HashMap<>();
        // The body is built from an empty map, so it is sent as an empty JSON object.
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "key_notes/fetch_keynotes",
                finalObj, headerData, "fetchkeynote");
    }

    /**
     * Requests DSR leads with all filters set to "all" under the shared "leadlist" action, so the
     * response is stored and the chain goes on to KPIs and notifications.
     */
    private void fetchDsrLeads() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("sector", "all");
        requestMap.put("lead_status", "all");
        requestMap.put("opportunity_type", "all");
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/fetchDSRLeads",
                finalObj, headerData, "leadlist");
    }

    /**
     * Requests the product master list only when App.connectivity reports a network. Without one,
     * it shows a connectivity toast and sends nothing, so the chain stops here and fetchDistricts
     * never runs.
     */
    private void fetchProducts() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "masters/fetchAllProducts");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        // The check happens just before sending, after the header data is built. Offline, the only
        // effect is the toast.
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchAllProducts",
                    finalObj, headerData, "products");
        else
            Toast.makeText(appContext, appContext.getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();


    }

    /**
     * Requests sectors when a network is available; otherwise it shows a toast, and products and
     * everything after them in the chain are skipped.
     */
    private void fetchSectors() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "masters/getSectors");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        // A "sector" response triggers both the product request and the DsmTask that stores the
        // sector list.
        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getSectors",
                    finalObj, headerData, "sector");
        } else
            Toast.makeText(appContext, appContext.getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();

    }


    /**
     * Requests actual sales figures under actualSalesKey. onResponse hands them to ListSyncTask,
     * which writes SalesRecord rows through leadDao.
     */
    public void fetchSalesForMobile() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/getSalesForMobile");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/getSalesForMobile",
                finalObj, headerData, actualSalesKey);
    }

    /**
     * Left empty, so a failed request starts no further request of the chain, shows nothing and
     * does not touch the sync flag.
     */
    @Override
    public void onError(com.android.volley.VolleyError syncError) {

    }

    /**
     * Requests the documents for one lead of the current distributor. It shares the
     * "doucmentsDetails" action with fetchDocumentsByDistributor, so its response is also stored
     * by DocumentTask and is followed by fetchDocumentTypes.
     */
    public void fetchDocuments(String leadId) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("distributor_id", App.prefs.getDistributorId());
        requestMap.put("lead_id", leadId);
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "document_upload/fetch_documents");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "document_upload/fetch_documents",
                finalObj, headerData, "doucmentsDetails");
    }


    // Stores each response and starts the next request of the sync chain.
    @Override
    public void onResponse(String action, JSONObject response) throws JSONException {

        // A null response ends handling before any branch runs, so no task starts, no follow-up
        // request is sent and the sync flag stays as it was. Only a null lead list shows a toast.
        if (response == null) {
            if (action.equals("leadlist")) {
                Toast.makeText(appContext, appContext.getResources().getString(R.string.error_Sync_Leads),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Checked outside the if-else chain below. A sales response starts ListSyncTask, matches
        // none of the later branches and then only clears the flag.
        if (action.equals(actualSalesKey) && response != null) {
            new ListSyncTask().execute(response);
        }

        // Lead lists from either user path land here. The leads are stored, and two requests go
        // out at once: the KPI request continues the main chain, and notifications run as a
        // separate single step.
        if (action.equals("leadlist")) {
            runReportList(response);
            // Passing this means the sendRequest overload for DataFetcher is used, so the
            // "getkpiDetails" response returns to this method.
            fetchDsrKpi(this);
            fetchNotifications();
        } else if (action.equals("getsiteassisment")) {
            runReportList(response);
        } else if (action.equalsIgnoreCase("getkpiDetails")) {
            parseKpiDetails(response);
            fetchSectors();
        } else if (action.equals("sector")) {
            fetchProducts();
            new DsmTask().execute(response);
        } else if (action.equals("products")) {
            new BrandSyncTask().execute(response);
            fetchDistricts();
            // Returns before the sync flag at the end of the method is cleared, so a products
            // response leaves TopFiveReportFragment.syncInProgress unchanged.
            return;
        } else if (action.equals("getDsmsDsr")) {

            // DSR users are upserted by UserSyncTask, and then events are requested.
            if (response != null)
                new UserSyncTask().execute(response);
            fetchEvents();
        } else if (action.equalsIgnoreCase("getEventa")) {
            // Events are stored in bulk by EventListTask, and then reminders are requested.
            if (response != null)
                new EventListTask().execute(response);
            fetchRemainders();
        } else if (action.equalsIgnoreCase("getDistricts")) {
            // Districts are upserted by DistrictTask, and then the DSM's DSRs are requested.
            if (response != null)
                new DistrictTask().execute(response);
            fetchDsmDsrs();
        } else if (action.equalsIgnoreCase("getNotification")) {
            // Notifications are the end of their branch; nothing is requested after them.
            if (response != null)
                new NotificationTask().execute(response);
        } else if (action.equalsIgnoreCase("getDFLTS")) {
            // DFLT users go through the same UserSyncTask and upsert by user id as DSRs, so both
            // kinds share one table through masterDataDao.
            if (response != null)
                new UserSyncTask().execute(response);
        } else if (action.equalsIgnoreCase(opportunityAction)) {
            // Opportunity types are stored by ListPayloadTask, and then OEM details are requested;
            // that response ends this side branch.
            if (response != null)
                new ListPayloadTask().execute(response);
            fetchOemDetails();
        } else if (action.equalsIgnoreCase(oemDetailsKey)) {
            // OEM profiles are inserted by SyncTask; nothing follows.
            if (response != null)
                new SyncTask().execute(response);
        } else if (action.equalsIgnoreCase("fetchRemainder")) {
            // Reminders are stored, and key notes are requested next.
            if (response != null) {
                new RemainderTask().execute(response);
                fetchKeyNotes();
            }
        } else if (action.equalsIgnoreCase("fetchkeynote")) {
            // Key notes are stored, and then documents for the whole distributor are requested.
            if (response != null)
                new KeyNoteTask().execute(response);
            fetchDocumentsByDistributor();

        } else if (action.equalsIgnoreCase("doucmentsDetails")) {

            // Documents are stored, and then document types are requested. This also happens after
            // fetchDocuments for a single lead.
            if (response != null)
                new DocumentTask().execute(response);
            fetchDocumentTypes();

        } else if (action.equalsIgnoreCase("doucmentsDetailsType")) {
            // Document types are the last step of the main chain.
            if (response != null)
                new DocumentTypeTask().execute(response);
        } else if (action.equalsIgnoreCase("saveEvents")) {
            // Handles the reply to saveEvents by matching each server event key to the local row
            // it came from.
            JSONArray respEvent;
            // Only status 1 is processed; any other status leaves the local rows as they are. A
            // missing status or "data" key throws JSONException out of onResponse to its caller.
            if (response.getInt(AppConfig.status) == 1) {
                String dummy_id, event_id;
                respEvent = response.getJSONArray("data");
                for (int i = 0; i < respEvent.length(); i++) {
                    JSONObject respObj = respEvent.getJSONObject(i);
                    event_id = respObj.getString(AppConfig.eventKey);

                    dummy_id = respObj.getString("dummy_id");
                    // If the user is checked in to an event that was saved offline, the stored
                    // checked-in key is moved to the server's key. For example, checked-in key 12
                    // with dummy_id "12" and event key "57" becomes 57.
                    if (App.prefs.isCheckedIn() && dummy_id.length() > 0 && App.prefs.getCheckedInEventKey() == Integer.parseInt(dummy_id))
                        App.prefs.setCheckedInEventKey(Integer.parseInt(event_id));
                    // Rows sent with a dummy id are looked up by that id and given the server key;
                    // rows without one are marked synced under their own key.
                    if (dummy_id.length() > 0)
                        App.getInstance().getDatabase().siteDataDao().markSynced(dummy_id, event_id);

                    else
                        App.getInstance().getDatabase().siteDataDao().markSynced(event_id, event_id);
                }
            }
        } else if (action.equalsIgnoreCase("fetchmeterialNew")) {
            // The whole response is parsed as one MediaItem whose children are the items. A null
            // child list skips the insert, and this runs directly inside onResponse rather than in
            // a background task.
            Gson jsonConverter = new Gson();
            ArrayList<MediaItem> mediaItems = jsonConverter.fromJson(response.toString(), MediaItem.class).getChildren();
            if (mediaItems != null)
                App.getInstance().getDatabase().subSectorDao().insertAll(mediaItems);
        } else if (action.equalsIgnoreCase("skuMasterDetails")) {
            // The "data" array is converted to a Product list and stored through insertSkus when
            // it is non-empty. This also runs inside onResponse itself.
            Type categoryType = new TypeToken<List<Product>>() {

            }.getType();
            JSONArray jsonArray = response.getJSONArray("data");
            Gson jsonConverter = new Gson();
            List<Product> products = jsonConverter.fromJson(jsonArray.toString(), categoryType);
            if (products != null && products.size() > 0)
                App.getInstance().getDatabase().contactDao().insertSkus(products);
        } else if (action.equalsIgnoreCase("work360master")) {
            // These four site-assessment actions each hand the response to their own background
            // task and start no follow-up request.
            new Work360MasterTask().execute(response);
        } else if (action.equalsIgnoreCase("dsrQuestion")) {
            new DsrQuestionTask().execute(response);
        } else if (action.equalsIgnoreCase("universelProduct")) {

            new UniversalProductTask().execute(response);
        } else if (action.equalsIgnoreCase("actionArea")) {

            new ActionAreaTask().execute(response);

        }
        // Cleared after every non-null response except products, including responses whose branch
        // has just sent the next request of the chain.
        TopFiveReportFragment.syncInProgress = false;
    }

    /**
     * Requests the Works 360 master list; its "work360master" response is stored as SectorProduct
     * rows by Work360MasterTask.
     */
    public void fetchWorks360Master() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "site_assessment/fetchWorks360Master");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "site_assessment/fetchWorks360Master", finalObj, headerData, "work360master");
    }

    /**
     * Requests the DSR question list; its "dsrQuestion" response is stored as SectorApplication
     * rows by DsrQuestionTask.
     */
    public void fetchDsrQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "site_assessment/fetchDsrQuestions");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "site_assessment/fetchDsrQuestions", finalObj, headerData, "dsrQuestion");
    }

    /**
     * Converts the response's "data" array to SectorApplication objects with Gson and inserts them
     * through referenceDataDao. A missing "data" key is caught and printed, and nothing is
     * written.
     */
    private static class DsrQuestionTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<SectorApplication>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                List<SectorApplication> dsrQuestions = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().referenceDataDao().insertAll(dsrQuestions);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Requests notifications with an empty body; the "getNotification" branch stores them through
     * NotificationTask and starts nothing else.
     */
    public void fetchNotifications() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "notification/getNotification");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "notification/getNotification",
                finalObj, headerData, "getNotification");
    }

    /**
     * Requests OEM details under oemDetailsKey. It is public, so it can run on its own as well as
     * after opportunity types.
     */
    public void fetchOemDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "masters/fetchOemDetails");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_loader);
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchOemDetails",
                finalObj, headerData, oemDetailsKey);
    }

    /**
     * Requests the universal product list; its "universelProduct" response is stored as
     * BrandProduct rows through settingsDao.
     */
    public void fetchUniversalProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "site_assessment/fetchUniversalProducts");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "site_assessment/fetchUniversalProducts",
                finalObj, headerData, "universelProduct");
    }

    /**
     * Requests action areas; its "actionArea" response is stored as ActionAreaRecord rows through
     * accompanyQueryDao.
     */
    public void fetchActionAreas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "site_assessment/fetchactionarea");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        JSONObject headerData = new JSONObject(params);
        JSONObject finalObj = new JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "site_assessment/fetchactionarea",
                finalObj, headerData, "actionArea");
    }

    // DFLT users (and DSMs of DFLT type) load DFLT leads; DSR users and other DSMs load DSR leads.
    public void fetchLeadsForUserType() {
        // All comparisons ignore case. A "dflt" or "dflts" user skips this block and reaches
        // fetchDfltLeads directly.
        if (!App.prefs.getUserType().equalsIgnoreCase("dflt") && !App.prefs.getUserType().equalsIgnoreCase("dflts")) {
            if (App.prefs.getUserType().equalsIgnoreCase("dsr")) {
                fetchDsrLeads();
                fetchAllDflts();
                fetchOpportunityTypes();
                return;
            }
            // User types other than dflt, dflts, dsr and dsm return here without sending any
            // request, so no sync chain starts.
            if (!App.prefs.getUserType().equalsIgnoreCase("dsm")) {
                return;
            }
            // A DSM whose additional role is "dflt" falls out of the block to fetchDfltLeads; any
            // other DSM takes the same three requests as a DSR.
            if (!App.prefs.getAdditionalRole().equalsIgnoreCase("dflt")) {
                fetchDsrLeads();
                fetchAllDflts();
                fetchOpportunityTypes();
                return;
            }
        }
        fetchDfltLeads();
    }

    /**
     * Stores the sector response: its "data" array becomes CategoryRecord objects that are
     * inserted through summaryDao. It starts after the product request is sent, so the two
     * overlap.
     */
    public static class DsmTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            try {
                JSONArray jsonArray = jsonObjects[0].getJSONArray("data");
                Type localType = new TypeToken<List<CategoryRecord>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                List<CategoryRecord> categoryRecords = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().summaryDao().insertAll(categoryRecords);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Stores the OEM details response: its "data" array becomes OemProfile objects that are
     * inserted through oemDao in one call. A missing "data" key writes nothing.
     */
    private static class SyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            JSONArray jsonArray;
            try {
                jsonArray = localJSONObject.getJSONArray("data");


                Type listType = new TypeToken<List<OemProfile>>() {
                }.getType();
                Gson jsonConverter = new Gson();
                List<OemProfile> leadLinkedDocuments = jsonConverter.fromJson(jsonArray.toString(), listType);
                App.getInstance().getDatabase().oemDao().insertAll(leadLinkedDocuments);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Stores the actual sales response: its "data" array becomes SalesRecord objects that are
     * inserted through leadDao.
     */
    private static class ListSyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            JSONArray jsonArray;
            try {
                jsonArray = localJSONObject.getJSONArray("data");
                Type listType = new TypeToken<List<SalesRecord>>() {
                }.getType();
                Gson jsonConverter = new Gson();
                List<SalesRecord> leadLinkedDocuments = jsonConverter.fromJson(jsonArray.toString(), listType);
                App.getInstance().getDatabase().leadDao().insertAll(leadLinkedDocuments);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Builds each product Summary by hand from the "data" entries and upserts it by id through
     * optionDao. A missing or mistyped field throws JSONException, which ends the loop; entries
     * already written stay in the database.
     */
    public static class BrandSyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            JSONObject jsonObject;
            try {
                JSONArray dataArray = localJSONObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    Summary summary = new Summary();
                    jsonObject = dataArray.getJSONObject(i);
                    summary.setName(jsonObject.getString("name"));
                    summary.setId(jsonObject.getInt("id"));
                    summary.setRemarks(jsonObject.getString("remarks"));
                    summary.setStatus(jsonObject.getString("status"));
                    summary.setCode(jsonObject.getString("code"));
                    summary.setBusinessType(jsonObject.getString("business_type"));
                    summary.setBrandId(jsonObject.getString("brand_id"));
                    summary.setBrandName(jsonObject.getString("brand_name"));
                    summary.setBrand(jsonObject.getString("brand"));
                    summary.setBrandDistributorId(jsonObject.getString("brand_distributor_id"));
                    // Marks the row as coming from the server.
                    summary.setIsSyncedToServer("1");
                    // Checking existsById first decides between update and insert, so re-syncing
                    // the same product id replaces the row instead of adding a duplicate.
                    if (App.getInstance().getDatabase().optionDao().existsById(summary.getId()))
                        App.getInstance().getDatabase().optionDao().updateOption(summary);
                    else
                        App.getInstance().getDatabase().optionDao().insertOption(summary);


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Builds a UserProfile from each "data" entry, copying each field named below, and upserts it
     * by user id. It serves both the DSR list and the DFLT list, so both land in the same table.
     */
    public static class UserSyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            JSONObject jsonObject;
            try {
                JSONArray dataArray = localJSONObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    jsonObject = dataArray.getJSONObject(i);
                    UserProfile userProfile = new UserProfile();
                    userProfile.setUserId(jsonObject.getInt("id"));
                    userProfile.setEmail(jsonObject.getString("email"));
                    userProfile.setPassword(jsonObject.getString("password"));
                    userProfile.setName(jsonObject.getString("name"));
                    userProfile.setAddress(jsonObject.getString("address"));
                    userProfile.setPhone(jsonObject.getString("phone"));
                    userProfile.setRemarks(jsonObject.getString("remarks"));
                    userProfile.setEnteredBy(jsonObject.getString(AppConfig.enteredBy));
                    userProfile.setEnteredDate(jsonObject.getString("entered_date"));
                    userProfile.setUpdatedBy(jsonObject.getString("updated_by"));
                    userProfile.setUpdatedDate(jsonObject.getString("updated_date"));
                    userProfile.setStatus(jsonObject.getString(AppConfig.status));
                    userProfile.setPasswordResetRequest(jsonObject.getString("pswd_reset_req"));
                    userProfile.setUserType(jsonObject.getString("user_type"));
                    userProfile.setUserCategory(jsonObject.getString("user_category"));
                    userProfile.setRegionId(jsonObject.getString("region_id"));
                    userProfile.setRegionName(jsonObject.getString("region_name"));
                    userProfile.setClusterId(jsonObject.getString("cluster_id"));
                    userProfile.setClusterName(jsonObject.getString("cluster_name"));
                    userProfile.setCountryId(jsonObject.getString("country_id"));
                    userProfile.setCountryName(jsonObject.getString("country_name"));
                    userProfile.setCountryRegionId(jsonObject.getString("country_region_id"));
                    userProfile.setCountryRegionName(jsonObject.getString("country_region_name"));
                    userProfile.setDistributorId(jsonObject.getString("distributor_id"));
                    userProfile.setDistributorName(jsonObject.getString("distributor_name"));
                    userProfile.setBranchId(jsonObject.getString("branch_id"));
                    userProfile.setBranchName(jsonObject.getString("branch_name"));
                    userProfile.setIsSyncedToServer("1");
                    // Rows with an existing user id are updated in place, and new ids are
                    // inserted. As with the other manual loops, a field missing from one entry
                    // stops the loop, and the earlier entries stay written.
                    if (App.getInstance().getDatabase().masterDataDao().exists(userProfile.getUserId()))
                        App.getInstance().getDatabase().masterDataDao().update(userProfile);
                    else
                        App.getInstance().getDatabase().masterDataDao().insert(userProfile);


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Builds a Choice from each district entry, copying its id, country, names, status and dates,
     * and upserts it by id through districtDao. Entries after a malformed one are not processed.
     */
    public static class DistrictTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            JSONObject jsonObject;
            try {
                JSONArray dataArray = localJSONObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    Choice choice = new Choice();
                    jsonObject = dataArray.getJSONObject(i);
                    choice.setId(jsonObject.getInt("id"));
                    choice.setCountryId(jsonObject.getString("country_id"));
                    choice.setGenericName(jsonObject.getString("generic_name"));
                    choice.setSpecificName(jsonObject.getString("specific_name"));
                    choice.setStatus(jsonObject.getString(AppConfig.status));
                    choice.setEnteredDate(jsonObject.getString("entered_date"));
                    choice.setUpdatedDate(jsonObject.getString("updated_date"));
                    choice.setIsSyncedToServer("1");
                    if (App.getInstance().getDatabase().districtDao().exists(choice.getId()))
                        App.getInstance().getDatabase().districtDao().update(choice);
                    else
                        App.getInstance().getDatabase().districtDao().insert(choice);


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Converts the events in "data" with Gson and inserts them through siteDataDao in one call.
     * The empty list created first is replaced by the converted list.
     */
    public static class EventListTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            ArrayList<VisitEvent> visitEvents = new ArrayList<>();

            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<VisitEvent>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                visitEvents = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().siteDataDao().insertAll(visitEvents);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returns null instead of the empty string the other tasks return; the result has no
            // listener here.
            return null;
        }
    }


    /**
     * Converts the response's "data" array to Lead objects, marks each one synced and inserts them
     * through recordDao2.insertAllRecords.
     */
    public static class RecordListTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<Lead>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                ArrayList<Lead> leads = jsonConverter.fromJson(jsonArray.toString(), localType);
                // Every lead from the server is flagged "1" before insertion, which sets these
                // rows apart from locally created, unsynced leads.
                for (int i = 0; i < leads.size(); i++) {
                    leads.get(i).setSyncedToServer("1");
                }
                App.getInstance().getDatabase().recordDao2().insertAllRecords(leads);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Only calls the parent method, so finishing the task has no visible effect.
         */
        @Override
        protected void onPostExecute(String resMsg) {
            super.onPostExecute(resMsg);
        }
    }


    /**
     * A missing field stops the loop, keeping the notifications already written. A row already
     * stored under the same id is updated, a new one inserted.
     */
    private static class NotificationTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject jsonObject;
            ArrayList<Settings> notificatiolist = new ArrayList<>();
            try {
                JSONArray dataArray = jsonObjects[0].getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    jsonObject = dataArray.getJSONObject(i);
                    Settings notification = new Settings();
                    notification.setId(jsonObject.getInt("id"));
                    notification.setUserId(jsonObject.getString("user_id"));
                    notification.setRefId(jsonObject.getString("ref_id"));
                    notification.setCusName(jsonObject.getString("cus_name"));
                    notification.setType(jsonObject.getString("type"));
                    notification.setNotificationText(jsonObject.getString("notification_text"));
                    notification.setImageUrl(jsonObject.getString("image_url"));
                    notification.setDescription(jsonObject.getString("description"));
                    notification.setStatus(jsonObject.getString("status"));
                    notification.setEnteredBy(jsonObject.getString("entered_by"));
                    notification.setEnteredDate(jsonObject.getString("entered_date"));
                    notification.setViewedTime(jsonObject.getString("viewed_time"));
                    notification.setUpdatedDate(jsonObject.getString("updated_date"));
                    notification.setUpdatedBy(jsonObject.getString("updated_by"));
                    notification.setIsSyncedToServer("1");
                    notificatiolist.add(notification);

                    if (App.getInstance().getDatabase().getLeadItemDao().exists(notification.getId()))
                        App.getInstance().getDatabase().getLeadItemDao().update(notification);
                    else
                        App.getInstance().getDatabase().getLeadItemDao().insert(notification);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

    }


    /**
     * Parses the whole opportunity-type response as an OrgUnit and inserts its children through
     * the opportunity type repository when there are any.
     */
    private static class ListPayloadTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Gson jsonConverter = new Gson();
            OrgUnit orgUnit = jsonConverter.fromJson(jsonObjects[0].toString(), OrgUnit.class);
            if (orgUnit.getChildren().size() > 0) {
                App.getInstance().getDatabase().getOpportunityTypeRepository().insertAll(orgUnit.getChildren());
            }
            return "";
        }
    }

    /**
     * Parses the whole key note response as a LeadFollowUp and inserts its children through
     * keynoteDao when the list is non-empty.
     */
    private static class KeyNoteTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Gson jsonConverter = new Gson();
            LeadFollowUp leadFollowUp = jsonConverter.fromJson(jsonObjects[0].toString(), LeadFollowUp.class);
            if (leadFollowUp.getChildren().size() > 0) {
                App.getInstance().getDatabase().keynoteDao().insertAll(leadFollowUp.getChildren());
            }
            return "";
        }
    }

    /**
     * Parses the whole document type response as a Category and inserts its children through
     * documentDao when there are any.
     */
    private static class DocumentTypeTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Gson jsonConverter = new Gson();
            Category category = jsonConverter.fromJson(jsonObjects[0].toString(), Category.class);
            if (category.getChildren().size() > 0) {
                App.getInstance().getDatabase().documentDao().insertAll(category.getChildren());
            }
            return "";
        }
    }


    /**
     * Parses the whole document response as a Document. Unlike the sibling tasks, it checks the
     * child list for null before its size, so a response without children writes nothing.
     */
    private static class DocumentTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Gson jsonConverter = new Gson();
            Document document = jsonConverter.fromJson(jsonObjects[0].toString(), Document.class);
            if (document.getChildren() != null && document.getChildren().size() > 0) {
                App.getInstance().getDatabase().recordDao().insertAll(document.getChildren());
            }
            return "";
        }
    }

    /**
     * Parses the whole reminder response as a Reminder and inserts its items through remainderDao
     * when the list is non-empty.
     */
    private static class RemainderTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Gson jsonConverter = new Gson();
            Reminder reminders = jsonConverter.fromJson(jsonObjects[0].toString(), Reminder.class);
            if (reminders.getItems().size() > 0) {
                App.getInstance().getDatabase().remainderDao().insertAll(reminders.getItems());
            }
            return "";
        }
    }


    /**
     * Requests every document of the current distributor without a lead id. It uses the same
     * endpoint and action as fetchDocuments, and it is the step of the sync chain that follows key
     * notes.
     */
    public void fetchDocumentsByDistributor() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("distributor_id", App.prefs.getDistributorId());
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "document_upload/fetch_documents");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "document_upload/fetch_documents",
                finalObj, headerData, "doucmentsDetails");
    }

    /**
     * Requests the document type list for the current distributor; its "doucmentsDetailsType"
     * response is the final step of the chain.
     */
    public void fetchDocumentTypes() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("distribitor_id", App.prefs.getDistributorId());
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "masters/fetchDocumentTypes");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchDocumentTypes",
                finalObj, headerData, "doucmentsDetailsType");
    }

    /**
     * Uploads every locally stored event in one request and leaves the reply to the "saveEvents"
     * branch of onResponse. Any JSONException while building the payload is printed, and nothing
     * is sent.
     */
    public void saveEvents() {
        try {
            HashMap<String, Object> params = new HashMap<>();

            params.put("user_id", App.prefs.getId());
            params.put("url", AppConfig.baseUrl + "events/save_events");
            params.put("session_id", App.prefs.getSessionId());
            params.put("accept", "http/https");
            // Loads every event row through siteDataDao, synced or not. The Gson round trip below
            // turns them into a JSONArray whose entries can be edited one by one.
            ArrayList<VisitEvent> visitEventList = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getAll();
            Type listType = new TypeToken<List<VisitEvent>>() {
            }.getType();
            Gson jsonConverter = new Gson();
            String visitEventsJson = jsonConverter.toJson(visitEventList, listType);
            JSONArray jsArray = new JSONArray(visitEventsJson);
            // Events created offline carry a generated key containing '-': it is sent as dummy_id
            // so the server can assign the real key.
            for (int i = 0; i < jsArray.length(); i++) {
                if (jsArray.getJSONObject(i).getString("event_key").contains("-")) {
                    jsArray.getJSONObject(i).put("dummy_id", "" + jsArray.getJSONObject(i).getString("event_key"));
                    jsArray.getJSONObject(i).put(AppConfig.eventKey, "");
                } else {
                    jsArray.getJSONObject(i).put("dummy_id", "");
                }
            }

            JSONObject headerData = new JSONObject(params);
            JSONObject finalObj = new JSONObject();
            // The server receives the events wrapped as {"data": [...]}. For example, key "a-1"
            // goes out with dummy_id "a-1" and an empty key, while key "42" goes out with dummy_id
            // "".
            finalObj.put("data", jsArray);
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "events/save_events",
                    finalObj, headerData, "saveEvents");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the active districts of the user's country. Unlike most requests here, the header
     * has no "accept" entry. The response continues the chain to fetchDsmDsrs.
     */
    public void fetchDistricts() {

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", App.prefs.getId());
            params.put("url", AppConfig.baseUrl + "masters/getDistricts");
            params.put("session_id", App.prefs.getSessionId());
            appContext.getResources().getString(R.string.lb_loader);
            JSONObject headerData = new JSONObject(params);
            JSONObject finalObj = new JSONObject();
            // The filter is sent as and_conditions with status "A". The country id is concatenated
            // to an empty string, so an id of 5 is sent as the string "5".
            JSONObject conditionalDetails = new JSONObject();
            conditionalDetails.put("status", "A");
            conditionalDetails.put("country_id", "" + App.prefs.getCountryId());
            finalObj.put("and_conditions", conditionalDetails);
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getDistricts",
                    finalObj, headerData, "getDistricts");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the user's events, with the body's event_user_key set to the user id; the
     * "getEventa" response is stored and followed by fetchRemainders.
     */
    public void fetchEvents() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", App.prefs.getId());
            params.put("url", AppConfig.baseUrl + "events/fetchEvents");
            params.put("session_id", App.prefs.getSessionId());
            params.put("accept", "http/https");
            appContext.getResources().getString(R.string.lb_loader);
            JSONObject headerData = new JSONObject(params);
            JSONObject finalObj = new JSONObject();
            finalObj.put("event_user_key", App.prefs.getId());
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "events/fetchEvents",
                    finalObj, headerData, "getEventa");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as fetchDsrLeads, but under the action "getsiteassisment", so the
     * leads are stored without starting the KPI and notification requests. Its header also has no
     * "accept" entry.
     */
    public void fetchSiteAssessmentLeads() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("sector", "all");
        requestMap.put("lead_status", "all");
        requestMap.put("opportunity_type", "all");
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        params.put("session_id", App.prefs.getSessionId());
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/fetchDSRLeads",
                finalObj, headerData, "getsiteassisment");
    }

    /**
     * Requests reminders with an empty body from remainder/fetch_remainder; the response is stored
     * and followed by fetchKeyNotes.
     */
    public void fetchRemainders() {
        HashMap<String, Object> requestMap = new HashMap<>();
        JSONObject finalObj = new JSONObject(requestMap);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        params.put("session_id", App.prefs.getSessionId());
        params.put("accept", "http/https");
        appContext.getResources().getString(R.string.lb_syncData);
        JSONObject headerData = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "remainder/fetch_remainder",
                finalObj, headerData, "fetchRemainder");
    }

    /**
     * Converts the "data" array of the action-area response to ActionAreaRecord objects and
     * inserts them through accompanyQueryDao.
     */
    private static class ActionAreaTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<ActionAreaRecord>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                List<ActionAreaRecord> actionAreas = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().accompanyQueryDao().insertAll(actionAreas);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Converts the "data" array of the universal product response to BrandProduct objects and
     * stores them through settingsDao.insertItems.
     */
    private static class UniversalProductTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<BrandProduct>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                List<BrandProduct> universalProducts = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().settingsDao().insertItems(universalProducts);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Converts the "data" array of the Works 360 master response to SectorProduct objects and
     * inserts them through universalProductQueryDao.
     */
    private static class Work360MasterTask extends AsyncTask<JSONObject, String, String> {
        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject localJSONObject = jsonObjects[0];
            try {
                JSONArray jsonArray = localJSONObject.getJSONArray("data");
                Type localType = new TypeToken<List<SectorProduct>>() {

                }.getType();
                Gson jsonConverter = new Gson();
                List<SectorProduct> sectorProducts = jsonConverter.fromJson(jsonArray.toString(), localType);
                App.getInstance().getDatabase().universalProductQueryDao().insertAll(sectorProducts);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
