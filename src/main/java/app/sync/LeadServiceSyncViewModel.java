/*
 * Queues lead and service-opportunity calls as WorkManager jobs, in the same way as
 * DataSyncViewModel. Each method turns the user id and session id from App.prefs into one JSON
 * header and builds a NetworkActivtyWorker request per endpoint with buildRequestData. It links
 * the requests with then, so each waits for the previous one to succeed, and enqueues the chain
 * under a unique name with REPLACE. Every request needs a connected network through the
 * constraints built in the constructor.
 */
package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest.Builder;
import androidx.work.WorkManager;

import app.config.AppConfig;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.NetworkActivtyWorker;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class LeadServiceSyncViewModel extends AndroidViewModel {
    /**
     * Process-wide WorkManager from the constructor; it is the only path by which these requests
     * are enqueued.
     */
    private WorkManager workManager;
    /**
     * Shared by every request: none runs until a network is connected.
     */
    private final Constraints constraints;

    /**
     * Fetches service opportunities, then the products of leads. A repeat call while the first
     * chain is still pending cancels that chain under the unique name
     * post_request_fetch_service_opporunity_data.
     */
    public final void fetchServiceOpportunityData() {
        HashMap header = new HashMap();
        // Throws if the stored user id is null, so no request is queued without one; the session
        // id is checked the same way.
        String str = App.prefs.getId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getId()");
        header.put("user_id", str);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig.baseUrl);
        stringBuilder.append("lead/fetchOpportunityService");
        header.put("url", stringBuilder.toString());
        str = App.prefs.getSessionId();
        Intrinsics.checkExpressionValueIsNotNull(str, "App.prefs.getSessionId()");
        header.put("session_id", str);
        header.put("accept", "http/https");
        // The header is built only once, so the second request's header still names
        // lead/fetchOpportunityService in its url entry; only the map's url changes at the next
        // step.
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderLeadServiceDetils = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderLeadServiceDetils.addTag("post_request_fetch_service_opporunity_data");
        onTimeWorkRequestBuilderLeadServiceDetils = onTimeWorkRequestBuilderLeadServiceDetils.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadServiceDetils, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        // The body is the empty object {}, so the user is identified only in the header string.
        OneTimeWorkRequest onTimeRequestLeadServiceDetils = onTimeWorkRequestBuilderLeadServiceDetils.setInputData(buildRequestData((String) header.get("url"), "{}", str, "post_request_fetch_service_opporunity_data")).build();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(AppConfig.baseUrl);
        stringBuilder2.append("lead/fetchLeadsProducts");
        header.put("url", stringBuilder2.toString());
        onTimeWorkRequestBuilderLeadServiceDetils = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderLeadServiceDetils.addTag("post_request_fetch_lead_opportunity_opporunity_data");
        onTimeWorkRequestBuilderLeadServiceDetils = onTimeWorkRequestBuilderLeadServiceDetils.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadServiceDetils, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestLeadProductsDetails = onTimeWorkRequestBuilderLeadServiceDetils.setInputData(buildRequestData((String) header.get("url"), "{}", str, "post_request_fetch_lead_opportunity_opporunity_data")).build();
        // The unique name equals the first request's tag, so the chain can be watched either way.
        this.workManager.beginUniqueWork("post_request_fetch_service_opporunity_data", ExistingWorkPolicy.REPLACE, onTimeRequestLeadServiceDetils).then(onTimeRequestLeadProductsDetails).enqueue();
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
     * Sends leads, service opportunities and opportunity products as a three-step chain. It shares
     * the unique name request_save_leads and its first two requests with
     * DataSyncViewModel.syncLeads, so a call from either view model replaces a chain the other
     * left pending.
     */
    public final void syncLeadProducts() {
        HashMap header = new HashMap();
        String str = App.prefs.getId();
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
        str = new JSONObject(header).toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "JSONObject(header).toString()");
        Builder onTimeWorkRequestBuilderLeadSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderLeadSync.addTag("request_save_leads");
        onTimeWorkRequestBuilderLeadSync = onTimeWorkRequestBuilderLeadSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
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
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(AppConfig.baseUrl);
        stringBuilder3.append("lead/saveOpportunityProducts");
        header.put("url", stringBuilder3.toString());
        onTimeWorkRequestBuilderLeadSync = new Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilderLeadSync.addTag("request_save_lead_products");
        onTimeWorkRequestBuilderLeadSync = onTimeWorkRequestBuilderLeadSync.setConstraints(this.constraints);
        Intrinsics.checkExpressionValueIsNotNull(onTimeWorkRequestBuilderLeadSync, "OneTimeWorkRequest.Build…tConstraints(constraints)");
        OneTimeWorkRequest onTimeRequestLeadProductDetails = onTimeWorkRequestBuilderLeadSync.setInputData(buildRequestData((String) header.get("url"), "{}", str, "request_save_lead_products")).build();
        // A failure at any step stops the later ones; for example, a failed lead save leaves both
        // the opportunity save and the product save unrun.
        this.workManager.beginUniqueWork("request_save_leads", ExistingWorkPolicy.REPLACE, onTimeRequestLeadSync).then(onTimeRequestServiceOpporunity).then(onTimeRequestLeadProductDetails).enqueue();
    }

    /**
     * AndroidViewModel needs the Application, and the parameter check throws if it is null. The
     * WorkManager and constraints are fixed here for the life of the view model.
     */
    public LeadServiceSyncViewModel(@NotNull Application c) {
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
