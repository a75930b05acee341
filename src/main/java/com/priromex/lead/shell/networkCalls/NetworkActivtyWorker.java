/*
 * Runs one HTTP round trip per request type and keeps Room in step with the reply. doWork reads
 * the type, buildBody builds the JSON to send (Room rows for save types, request_input for the
 * rest), post sends it, and store applies the reply under the same type. Every step shares the
 * App's Room database and App.prefs. A lead save rewrites the lead id in the lead product,
 * distributor, site data and task tables, and an event save rewrites the event key in several
 * tables. For those rows to go out with server ids, their own saves have to run after the lead or
 * event save.
 */
package com.priromex.lead.shell.networkCalls;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lead.model.CoachingCall;
import app.lead.model.CoachingModule;
import app.lead.model.CoachingSession;
import app.lead.model.CustomerEvent;
import app.lead.model.CustomerVisit;
import app.lead.model.EventRecord;
import app.lead.model.Lead2;
import app.lead.model.LeadProduct;
import app.lead.model.LeadRecord;
import app.lead.model.MerchandisingRecord;
import app.lead.model.OpportunityService;
import app.lead.model.OrderItem;
import app.lead.model.Product;
import app.lead.model.PromotionTracking;
import app.lead.model.ServiceDetail;
import app.lead.model.VisitEvent;

/**
 * The WorkManager work behind every request of NetworkWorkViewModel, DataSyncViewModel and
 * LeadServiceSyncViewModel. Input: request_url, request_header (JSON of the HTTP headers),
 * request_input (JSON body) and request_type (the tag). It POSTs the body on the worker thread and
 * fails on an HTTP or parse error, so the requests chained after it with then() do not run.
 * A save request (its caller passes "" or "{}") sends the unsynced Room rows of its table, rows with
 * a local negative id under dummy_id, and the reply's {id, dummy_id} pairs give those rows (and the
 * rows that point at them) their server ids. A fetch stores the reply's rows into the table its
 * screen reads. request_output: the saved lead's server id (request_save_leads), the coach id
 * (request_get_coach_details).
 */
public class NetworkActivtyWorker extends Worker {

    /** Takes a row from its local id to the id the server gave it. */
    private interface IdMapper {
        /**
         * Called once for each saved item; the arguments are the id the row has in Room and the id
         * the server returned.
         */
        void map(String localId, String serverId);
    }

    public NetworkActivtyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Concatenating with "" turns a missing type into the text "null". That text matches no
        // case and falls through to each switch's default, so the switch never gets a null string.
        String type = "" + getInputData().getString("request_type");
        try {
            // For save types the body is read from Room at this point, before the request is sent.
            JSONObject body = buildBody(type, getInputData().getString("request_input"));
            JSONObject reply = post(getInputData().getString("request_url"), getInputData().getString("request_header"), body);
            String output = store(type, reply);
            // With no output the work succeeds without any output Data.
            if (output == null) {
                return Result.success();
            }
            return Result.success(new Data.Builder().putString("request_output", output).build());
        } catch (IOException | JSONException e) {
            Logger.log("network work " + type, e.toString());
            return Result.failure();
        }
    }

    /**
     * Save types ignore input and send every row the DAO returns; the other types send input as it
     * was passed.
     */
    private JSONObject buildBody(String type, String input) throws JSONException {
        RoomDB db = App.getInstance().getDatabase();
        switch (type) {
            case "request_save_leads":
                // Leads go out under leads_data and the other tables under data; idKey names the
                // field whose negative value marks a row that has only a local id.
                return rows("leads_data", db.recordDao2().getPendingLeads(), "id");
            case "request_service_opporunity":
                return rows("data", db.distributorDao().getUnsynced(), "id");
            case "request_save_lead_products":
                return rows("data", db.leadProductDao().getUnsyncedLeadProducts(), "id");
            case "saveEvents":
                // Events are identified by event_key rather than id, in both the body and the
                // reply.
                return rows("data", db.siteDataDao().getUnsynced(), "event_key");
            case "request_save_purpose":
                return rows("data", db.syncItemDao().getSyncItems(), "id");
            case "request_save_sales_order":
                return rows("data", db.taskDao().getPendingDetails(), "id");
            case "request_save_merchandising":
                return rows("data", db.getFeatureDao().getAll(), "id");
            case "request_save_promotion":
                return rows("data", db.skuDao().getUnsyncedPromotions(), "id");
            case "request_save_coaching_call":
                return rows("data", db.coachingCallDao().getUnsyncedCalls(), "id");
            case "request_save_coaching_call_deaitls":
                return rows("data", db.eventDao().getAllEvents(), "id");
            case "save_work_with_call":
                return rows("data", db.skillDao().getUnsynced(), "id");
            default:
                // Null or blank input becomes {}. Input that is not a JSON object throws a
                // JSONException, so the work fails before anything is sent.
                return input == null || input.trim().isEmpty() ? new JSONObject() : new JSONObject(input);
        }
    }

    /**
     * Stores the reply as the request's screen expects it and returns the request_output, if any.
     */
    private String store(String type, JSONObject reply) throws JSONException {
        // Save cases hand saved() a mapper that writes the server id into Room. Fetch cases
        // convert the data array with list() and insert the result.
        final RoomDB db = App.getInstance().getDatabase();
        switch (type) {
            case "request_save_leads":
                // The only save case that returns saved()'s value, the last saved lead's server
                // id, as request_output. Each lead id is also rewritten in the four tables that
                // point at leads.
                return saved(reply, "id", (local, server) -> {
                    db.recordDao2().replaceIdAndMarkSynced(local, server);
                    db.leadProductDao().updateLeadId(local, server);
                    db.distributorDao().updateLeadId(local, server);
                    db.siteDataDao().updateCmkey(local, server);
                    db.taskDao().updateLeadId(local, server);
                });
            case "request_service_opporunity":
                // Here, and in the other save cases below, saved()'s return value is dropped, so
                // these requests produce no output.
                saved(reply, "id", (local, server) -> db.distributorDao().markSynced(local, server));
                return null;
            case "request_save_lead_products":
                saved(reply, "id", (local, server) -> db.leadProductDao().markSynced(local, server));
                return null;
            case "saveEvents":
                saved(reply, "event_key", (local, server) -> {
                    db.siteDataDao().markSynced(local, server);
                    // If the event being checked in to gets a new key, the stored check-in key
                    // follows it. Both keys are parsed as ints for this comparison.
                    if (App.prefs.getCheckedInEventKey() == Integer.parseInt(local)) {
                        App.prefs.setCheckedInEventKey(Integer.parseInt(server));
                    }
                    // Some DAO methods take (server, local) and others (local, server); each call
                    // follows its DAO's parameter order, so swapping the arguments would write the
                    // ids the wrong way round.
                    db.syncItemDao().updateEventKey(server, local);
                    db.taskDao().updateEventKey(local, server);
                    db.getFeatureDao().updateByPair(local, server);
                    db.skuDao().updateEventKey(local, server);
                });
                return null;
            case "request_save_purpose":
                saved(reply, "id", (local, server) -> db.syncItemDao().markSynced(server, local));
                return null;
            case "request_save_sales_order":
                saved(reply, "id", (local, server) -> db.taskDao().markSynced(server, local));
                return null;
            case "request_save_merchandising":
                saved(reply, "id", (local, server) -> db.getFeatureDao().markSynced(server, local));
                return null;
            case "request_save_promotion":
                saved(reply, "id", (local, server) -> db.skuDao().markSynced(server, local));
                return null;
            case "request_save_coaching_call":
                saved(reply, "id", (local, server) -> {
                    // Also rewrites the coaching call id held by detail rows, which is why detail
                    // rows saved after this carry the server id.
                    db.coachingCallDao().updateSyncStatus(server, local);
                    db.eventDao().updateCoachingCallId(server, local);
                });
                return null;
            case "request_save_coaching_call_deaitls":
                saved(reply, "id", (local, server) -> db.eventDao().markSynced(server, local));
                return null;
            case "save_work_with_call":
                saved(reply, "id", (local, server) -> db.skillDao().markSynced(server, local));
                return null;
            case "getEventa":
                // Each fetch case turns the reply's data array into entities of the type its table
                // stores and hands the whole list to one insert call.
                db.siteDataDao().insertAll(list(reply, new TypeToken<ArrayList<VisitEvent>>() {
                }));
                return null;
            case "request_sku_master_details":
                db.contactDao().insertSkus(list(reply, new TypeToken<ArrayList<Product>>() {
                }));
                return null;
            case "post_request_fetch_service_opporunity_master":
                db.opportunityUnitDao().insertAll(list(reply, new TypeToken<ArrayList<ServiceDetail>>() {
                }));
                return null;
            case "post_request_fetch_service_opporunity_data":
                db.distributorDao().insertAll(list(reply, new TypeToken<ArrayList<OpportunityService>>() {
                }));
                return null;
            case "post_request_fetch_lead_opportunity_opporunity_data":
                db.leadProductDao().insertLeadProducts(list(reply, new TypeToken<ArrayList<LeadProduct>>() {
                }));
                return null;
            case "request_fetch_merchandising_master":
                db.merchandisingDao().insertAll(list(reply, new TypeToken<ArrayList<MerchandisingRecord>>() {
                }));
                return null;
            case "request_fetch_promotion_tracking_master":
                db.promotionTrackingLiveDao().insertAll(list(reply, new TypeToken<ArrayList<PromotionTracking>>() {
                }));
                return null;
            case "request_get_coaching_master":
                db.itemDao().insertAll(list(reply, new TypeToken<ArrayList<CoachingModule>>() {
                }));
                return null;
            case "request_fetch_accomapny_master":
                db.remoteRecordDao().insertRecords(list(reply, new TypeToken<ArrayList<EventRecord>>() {
                }));
                return null;
            case "request_fetch_coaching_call":
                db.coachingCallDao().insertCalls(list(reply, new TypeToken<ArrayList<CoachingSession>>() {
                }));
                return null;
            case "request_fetch_coaching_call_deaitls":
                db.eventDao().insertEvents(list(reply, new TypeToken<ArrayList<CoachingCall>>() {
                }));
                return null;
            case "request_fetch_work_with_call":
                db.skillDao().insertAll(list(reply, new TypeToken<ArrayList<CustomerEvent>>() {
                }));
                return null;
            case "request_get_Promotion_tacking":
                db.syncItemDao().insertAll(list(reply, new TypeToken<ArrayList<LeadRecord>>() {
                }));
                return null;
            case "request_get_order_taking":
                db.taskDao().insertDetails(list(reply, new TypeToken<ArrayList<OrderItem>>() {
                }));
                return null;
            case "request_today_visits":
                // today_visit_temp inserts abort on a repeated id: the list is replaced, not merged.
                db.nameListDao().deleteAll();
                db.nameListDao().insertAll(list(reply, new TypeToken<ArrayList<CustomerVisit>>() {
                }));
                return null;
            case "request_near_by_customer":
                db.recordDao2().insertAllNearbyCustomers(list(reply, new TypeToken<ArrayList<Lead2>>() {
                }));
                return null;
            case "request_fetch_user_previleges":
                // Privileges come from the reply's data object; when there is none, nothing is
                // stored.
                storePrivileges(reply.optJSONObject("data"));
                return null;
            case "request_get_coach_details":
                // CoachLogin reads the whole reply back; a reply without data is a failed login.
                App.prefs.setCoachingLoginDetails(reply.toString());
                // optString with a null fallback returns null when data has no id, so the work
                // succeeds without any request_output.
                JSONObject coach = reply.optJSONObject("data");
                return coach == null ? null : coach.optString("id", null);
            default:
                return null;
        }
    }

    /**
     * The rows as {key: [...]}: a row whose id is a local (negative) one goes out with that id as
     * dummy_id and an empty id, the others with an empty dummy_id.
     */
    private static JSONObject rows(String key, List<?> rows, String idKey) throws JSONException {
        // Gson serializes each entity, and its field names become the JSON keys, so idKey must
        // match the serialized name. A null list is sent as an empty array.
        JSONArray array = new JSONArray(new Gson().toJson(rows == null ? new ArrayList<>() : rows));
        for (int i = 0; i < array.length(); i++) {
            JSONObject row = array.getJSONObject(i);
            // A missing id reads as "" here and is treated as a server row. Example: a row with id
            // -3 goes out with dummy_id -3 and id "", while a row with id 57 goes out with id 57
            // and dummy_id "".
            if (row.optString(idKey).startsWith("-")) {
                row.put("dummy_id", row.getString(idKey));
                row.put(idKey, "");
            } else {
                row.put("dummy_id", "");
            }
        }
        return new JSONObject().put(key, array);
    }

    /**
     * Maps each saved item of a status 1 reply from its dummy_id (or, for a row the server already
     * knew, its own id) to the server id. Items whose is_success is not 1 stay unsynced. Returns the
     * server id of the last saved item.
     */
    private static String saved(JSONObject reply, String idKey, IdMapper mapper) throws JSONException {
        JSONArray items = reply.optJSONArray("data");
        // If the status is not 1 or there is no data array, no row is marked synced and null is
        // returned.
        if (reply.optInt("status") != 1 || items == null) {
            return null;
        }
        String last = null;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // An item with no is_success field counts as saved; only an explicit value other than
            // 1 is skipped.
            if (item.has("is_success") && item.optInt("is_success") != 1) {
                continue;
            }
            // getString throws if an item lacks idKey; the items mapped before it have already
            // been written to Room by then.
            last = item.getString(idKey);
            String dummy = item.optString("dummy_id");
            // Example: {id 120, dummy_id -3} maps -3 to 120, and {id 57, dummy_id ""} maps 57 to
            // 57.
            mapper.map(dummy.isEmpty() ? last : dummy, last);
        }
        // Null when no item was saved; otherwise the id of the last saved item in reply order.
        return last;
    }

    /**
     * The reply's data rows; rows that come from the server are synced, so their sync flags are set.
     */
    private static <T> T list(JSONObject reply, TypeToken<T> type) throws JSONException {
        JSONArray data = reply.optJSONArray("data");
        // A reply with no data array becomes an empty array, so the DAO receives an empty list.
        if (data == null) {
            data = new JSONArray();
        }
        for (int i = 0; i < data.length(); i++) {
            // Entries that are not objects give null here, and their flags are left alone.
            JSONObject row = data.optJSONObject(i);
            for (String flag : new String[]{"is_synced_to_server", "is_sync_to_server", "sync_to_server"}) {
                if (row != null && row.has(flag)) {
                    // Only flags the row already has are changed; each is set to the text 1.
                    row.put(flag, "1");
                }
            }
        }
        return new Gson().fromJson(data.toString(), type.getType());
    }

    /**
     * The feature flags of the user's privileges, stored as the login stores them.
     */
    private static void storePrivileges(JSONObject data) {
        // Only keys present in data are written; a preference whose key is absent keeps its
        // earlier value.
        if (data == null) {
            return;
        }
        if (data.has("call_plan")) App.prefs.setCallPlan(data.optString("call_plan"));
        if (data.has("additional_role")) App.prefs.setAdditionalRole(data.optString("additional_role"));
        if (data.has("multi_brand")) App.prefs.setMultiBrand(data.optString("multi_brand"));
        if (data.has("uom")) App.prefs.setUom(data.optString("uom"));
        if (data.has("cpt")) App.prefs.setCpt(data.optString("cpt"));
        if (data.has("owl")) App.prefs.setOwl(data.optString("owl"));
        if (data.has("gka")) App.prefs.setGka(data.optString("gka"));
        if (data.has("b2c")) App.prefs.setB2c(data.optString("b2c"));
        if (data.has("pipeline_management")) App.prefs.setPipelineManagement(data.optString("pipeline_management"));
        if (data.has("site_assessment")) App.prefs.setSiteAssessment(data.optString("site_assessment"));
        if (data.has("coaching_call")) App.prefs.setCoachingCall(data.optString("coaching_call"));
        // An empty business type is stored as B2B.
        if (data.has("bussiness_type")) App.prefs.setBussinessType(data.optString("bussiness_type").isEmpty() ? "B2B" : data.optString("bussiness_type"));
        if (data.has("b2c_sector")) App.prefs.setB2cSector(data.optString("b2c_sector"));
        if (data.has("b2b_sector")) App.prefs.setB2bSector(data.optString("b2b_sector"));
        if (data.has("distributor_academy")) App.prefs.setDistributorAcademy(data.optString("distributor_academy"));
        if (data.has("smart_planning")) App.prefs.setSmartPlanning(data.optString("smart_planning"));
    }

    /**
     * POSTs the JSON body with the given headers and returns the JSON reply; an HTTP error status
     * is an IOException.
     */
    private static JSONObject post(String url, String headerJson, JSONObject body) throws IOException, JSONException {
        Logger.log("network call detail", " " + url + " " + body);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // A connect or read timeout after 30 seconds raises an IOException, so the work fails.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            // The JSON content type is set first, so a Content-Type entry in the header JSON
            // replaces it.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Null or empty header JSON means no extra headers; header JSON that does not parse
            // throws before the connection is used.
            JSONObject headers = headerJson == null || headerJson.isEmpty() ? new JSONObject() : new JSONObject(headerJson);
            for (Iterator<String> keys = headers.keys(); keys.hasNext(); ) {
                String key = keys.next();
                connection.setRequestProperty(key, headers.optString(key));
            }
            // The stream is closed before the response code is read, which ends the request body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status from 400 up is an error, and the reply body is not read.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Reads 8 KB at a time until read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            // The reply is decoded as UTF-8 whatever charset the server declares.
            String response = text.toString("UTF-8");
            Logger.log("response form work manager", response);
            // A reply that is not a JSON object, such as an array or an empty body, throws a
            // JSONException and fails the work.
            return new JSONObject(response);
        } finally {
            // Runs after success and after any exception, so the connection is always released.
            connection.disconnect();
        }
    }
}
