/*
 * Queues server sync calls as WorkManager jobs for the app's screens. Each public sync method
 * reads the user id and session id from App.prefs and turns them into one JSON header string. It
 * then builds one OneTimeWorkRequest per endpoint that runs NetworkActivtyWorker, with the
 * endpoint URL, that header, a body and a type string packed by buildRequestData. The requests of
 * one method are linked with then, so each starts only after the one before it succeeds, and every
 * request waits for a network through the shared constraints. syncLeads, syncUserPrivileges,
 * syncEvents and syncVisitData enqueue under unique names, so a new call acts on a chain still
 * pending under the same name; syncMasters does not.
 */
package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest.Builder;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.config.AppConfig;
import app.prefs.SessionPrefs;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.NetworkActivtyWorker;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class DataSyncViewModel extends AndroidViewModel {
    /**
     * The process-wide WorkManager set in the constructor; every sync method enqueues through it,
     * and getWorkManager hands out this same instance.
     */
    private WorkManager workManager;
    /**
     * Built once in the constructor and shared by every request: work stays enqueued until the
     * device has a connected network of any type.
     */
    private final Constraints constraints;

    /**
     * Builds a new LiveData on every call, holding whatever App.prefs is at that moment.
     * Nothing updates it afterwards, so observers get only that one value. setValue must run on
     * the main thread, so this method must as well.
     */
    public final LiveData<SessionPrefs> getPreferenceLiveData() {
        MutableLiveData sync = new MutableLiveData();
        sync.setValue(App.prefs);
        return sync;
    }

    /**
     * Sends saved leads, then service opportunities, as one chain under the unique name
     * request_save_leads. REPLACE cancels a chain still pending under that name before queuing
     * this one. That includes a chain from LeadServiceSyncViewModel.syncLeadProducts, which uses
     * the same name.
     */
    public final void syncLeads() {
        // The map serves twice: its entries become the JSON header, and its url entry is then
        // reused to carry each request's endpoint into buildRequestData.
        HashMap header = new HashMap();
        String str = App.prefs.getId();
        // Throws when the stored id is null, so nothing is enqueued without a user id; the session
        // id below is checked the same way.
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("lead/updateAllLeads");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        header.put("accept", "http/https");
        // The header string is fixed here, so every request of this method carries the first
        // endpoint in its url entry, even after the map's url is overwritten below. With id 42 and
        // session s1 it reads like
        // {"user_id":"42","url":"<baseUrl>lead/updateAllLeads","session_id":"s1","accept":"http/https"},
        // with keys in whatever order the HashMap yields them.
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderLeadSync = new Builder(NetworkActivtyWorker.class);
        // The tag is the same string later passed as request_type, so observers can look up this
        // request's WorkInfo by the type the worker receives.
        onTimeWorkRequestBuilderLeadSync.addTag("request_save_leads");
        onTimeWorkRequestBuilderLeadSync = onTimeWorkRequestBuilderLeadSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        // The body is the empty JSON object {}, so the user is named only in the header string.
        OneTimeWorkRequest onTimeRequestLeadSync = onTimeWorkRequestBuilderLeadSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_leads")).build();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(AppConfig.baseUrl);
        stringBuilder2.append("lead/save_opportunity_service");
        header.put("url", stringBuilder2.toString());
        onTimeWorkRequestBuilderLeadSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderLeadSync.addTag("request_service_opporunity");
        onTimeWorkRequestBuilderLeadSync = onTimeWorkRequestBuilderLeadSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestServiceOpporunity = onTimeWorkRequestBuilderLeadSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_service_opporunity")).build();
        // then makes the opportunity request wait for the lead request to succeed; if the lead
        // request fails, WorkManager does not run the second one.
        this.workManager.beginUniqueWork("request_save_leads", ExistingWorkPolicy.REPLACE, onTimeRequestLeadSync).then(onTimeRequestServiceOpporunity).enqueue();
    }

    // Packs the request description handed to NetworkActivtyWorker.
    private final Data buildRequestData(String url, String input, String header, String type) {
        Data build = new Data.Builder()
                .putString("request_url", url)
                .putString("request_header", header)
                .putString("request_input", input)
                .putString("request_type", type)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Data.Builder()\n         …\n                .build()");
        return build;
    }

    /**
     * Fetches the service opportunity master and then the SKU details. It uses beginWith rather
     * than a unique name, so each call adds an independent chain, and two quick calls run both
     * fetches twice.
     */
    public final void syncMasters() {
        HashMap header = new HashMap();
        String str = App.prefs.getId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("lead/fetchServiceMaster");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        header.put("accept", "http/https");
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderUserPreviliege = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderUserPreviliege.addTag("post_request_fetch_service_opporunity_master");
        onTimeWorkRequestBuilderUserPreviliege = onTimeWorkRequestBuilderUserPreviliege.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderUserPreviliege, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestFetchUserPreviliege = onTimeWorkRequestBuilderUserPreviliege.setInputData(buildRequestData((String) header.get("url"), "{}", str, "post_request_fetch_service_opporunity_master")).build();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(AppConfig.baseUrl);
        stringBuilder2.append("masters/fetchSkuDetails");
        header.put("url", stringBuilder2.toString());
        onTimeWorkRequestBuilderUserPreviliege = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderUserPreviliege.addTag("request_sku_master_details");
        onTimeWorkRequestBuilderUserPreviliege = onTimeWorkRequestBuilderUserPreviliege.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderUserPreviliege, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestMerchandise = onTimeWorkRequestBuilderUserPreviliege.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_sku_master_details")).build();
        // enqueue returns at once; the requests run later on WorkManager's threads once a network
        // is connected.
        this.workManager.beginWith(onTimeRequestFetchUserPreviliege).then(onTimeRequestMerchandise).enqueue();
    }

    /**
     * Fetches the user's privileges as a single request under the unique name
     * request_fetch_user_previleges. A call made while an earlier one is still pending cancels
     * that one and queues this one. The path is appended straight to the base URL with no folder
     * prefix, unlike the other endpoints here.
     */
    public final void syncUserPrivileges() {
        HashMap header = new HashMap();
        String str = App.prefs.getId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("fetchUserPrevilegesDetails");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        header.put("accept", "http/https");
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderUserPreviliege = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderUserPreviliege.addTag("request_fetch_user_previleges");
        onTimeWorkRequestBuilderUserPreviliege = onTimeWorkRequestBuilderUserPreviliege.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderUserPreviliege, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestFetchUserPreviliege = onTimeWorkRequestBuilderUserPreviliege.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_fetch_user_previleges")).build();
        this.workManager.beginUniqueWork("request_fetch_user_previleges", ExistingWorkPolicy.REPLACE, onTimeRequestFetchUserPreviliege).enqueue();
    }

    /**
     * Saves pending events and then fetches the user's events, both under the unique name
     * saveEvents. Unlike the lead and master syncs, the header here also carries the time zone.
     */
    public final void syncEvents() {
        HashMap header = new HashMap();
        String str = App.prefs.getId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("events/save_events");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        SessionPrefs sessionPrefs = App.prefs;
        Intrinsics.checkExpressionValueIsNotNull(sessionPrefs, "App.prefs");
        // A null time zone makes the check below throw before anything is enqueued.
        str = sessionPrefs.getKeyTimeZone();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.timeZone");
        header.put("time_zone", str);
        header.put("accept", "http/https");
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("saveEvents");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestEventSync = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "saveEvents")).build();
        onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("getEventa");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(AppConfig.baseUrl);
        stringBuilder2.append("events/fetchEvents");
        header.put("url", stringBuilder2.toString());
        // This is the one request with a non-empty body. It names the user by event_user_key, and
        // the id is read again from App.prefs rather than taken from the header map.
        OneTimeWorkRequest onTimeRequestFetchEvents = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData(
                (String) header.get("url"), "{\"event_user_key\":\"" + App.prefs.getId() + "\"}", str, "getEventa")).build();

        // The unique name "saveEvents" is also used by syncVisitData. A chain still pending under
        // that name is kept and this one follows it; with none pending, REPLACE clears the finished
        // ones, so the screens watching the tag see this sync. syncVisitData still replaces a
        // pending one.
        boolean pending = false;
        // get blocks the calling thread until WorkManager answers, so a call from the main thread
        // waits on its query. If the query fails or the thread is interrupted, the trace is
        // printed and pending stays false, which picks REPLACE.
        try {
            for (WorkInfo workInfo : this.workManager.getWorkInfosForUniqueWork("saveEvents").get()) {
                // One unfinished entry is enough. For entries SUCCEEDED then ENQUEUED, pending
                // becomes true on the second, and no later entry can clear it.
                pending |= !workInfo.getState().isFinished();
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Only the fetch waits on the save through then, so events are read back after the save
        // has succeeded.
        this.workManager.beginUniqueWork("saveEvents", pending ? ExistingWorkPolicy.APPEND_OR_REPLACE : ExistingWorkPolicy.REPLACE, onTimeRequestEventSync).then(onTimeRequestFetchEvents).enqueue();
    }

    /**
     * Saves events, visit purposes, sales orders, merchandising and promotion tracking as one
     * five-step chain under saveEvents. Each step waits for the one before to succeed, so a
     * failure leaves every later step unrun. REPLACE always cancels a pending saveEvents chain,
     * including one queued by syncEvents.
     */
    public final void syncVisitData() {
        HashMap header = new HashMap();
        String str = App.prefs.getId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("events/save_events");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        SessionPrefs sessionPrefs = App.prefs;
        Intrinsics.checkExpressionValueIsNotNull(sessionPrefs, "App.prefs");
        str = sessionPrefs.getKeyTimeZone();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.timeZone");
        // The time zone goes into the shared header, so all five requests carry it, together with
        // the save_events URL that is current when str is built below.
        header.put("time_zone", str);
        header.put("accept", "http/https");
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("saveEvents");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestEventSync = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "saveEvents")).build();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(AppConfig.baseUrl);
        stringBuilder2.append("visit_planning/save_purpose");
        header.put("url", stringBuilder2.toString());
        onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("request_save_purpose");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestPurposeOfVisit = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_purpose")).build();
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(AppConfig.baseUrl);
        stringBuilder3.append("lead/save_order");
        header.put("url", stringBuilder3.toString());
        onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("request_save_sales_order");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestSaveOrder = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_sales_order")).build();
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append(AppConfig.baseUrl);
        stringBuilder4.append("visit_planning/save_merchandising");
        header.put("url", stringBuilder4.toString());
        onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("request_save_merchandising");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestMerchandise = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_merchandising")).build();
        StringBuilder stringBuilder5 = new StringBuilder();
        stringBuilder5.append(AppConfig.baseUrl);
        stringBuilder5.append("visit_planning/save_promotion_tracking");
        header.put("url", stringBuilder5.toString());
        onTimeWorkRequestBuilderEventSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderEventSync.addTag("request_save_promotion");
        onTimeWorkRequestBuilderEventSync = onTimeWorkRequestBuilderEventSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderEventSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestPromotion = onTimeWorkRequestBuilderEventSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_promotion")).build();
        this.workManager.beginUniqueWork("saveEvents", ExistingWorkPolicy.REPLACE, onTimeRequestEventSync).then(onTimeRequestPurposeOfVisit).then(onTimeRequestSaveOrder).then(onTimeRequestMerchandise).then(onTimeRequestPromotion).enqueue();
    }

    /**
     * Exposes the instance used for enqueuing, so callers can observe these requests by tag or
     * unique name.
     */
    public final WorkManager getWorkManager() {
        return this.workManager;
    }

    /**
     * AndroidViewModel needs the Application, and the check throws if it is null. The WorkManager
     * and constraints are set here once and reused by every sync call on this view model.
     */
    public DataSyncViewModel(@NotNull Application c) {
        super(c);
        Intrinsics.checkParameterIsNotNull(c, "c");
        WorkManager instance = WorkManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "WorkManager.getInstance()");
        this.workManager = instance;
        Constraints build = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Constraints.Builder().se…rkType.CONNECTED).build()");
        this.constraints = build;
        new MutableLiveData();
    }
}
