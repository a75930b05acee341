/*
 * Queues a one-off network request as WorkManager work that runs only while a network connection
 * is available. The constructor builds the CONNECTED constraint once, and every enqueue reuses it.
 * enqueueNetworkRequest packs the url, the body, a JSON header object built from stored
 * preferences, and the tag into the worker's input Data under fixed keys.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.NetworkActivtyWorker;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkWorkViewModel extends ViewModel {

    private final Constraints constraints;
    private WorkManager workManager;

    public NetworkWorkViewModel() {
        this.workManager = WorkManager.getInstance();
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        this.constraints = builder.build();
    }

    private Data buildRequestData(String requestUrl, String requestInput, String requestHeader, String requestType) {
        Data.Builder builder = new Data.Builder();
        // These four key names are what the worker must read; renaming one here alone leaves that
        // input missing for the worker.
        builder.putString("request_url", requestUrl);
        builder.putString("request_header", requestHeader);
        builder.putString("request_input", requestInput);
        builder.putString("request_type", requestType);
        return builder.build();
    }

    public final Operation enqueueNetworkRequest(String requestUrl, String requestInput, String uniqueTag) {
        OneTimeWorkRequest.Builder onTimeWorkRequestBuilder = new OneTimeWorkRequest.Builder(NetworkActivtyWorker.class);
        onTimeWorkRequestBuilder.setConstraints(this.constraints);
        onTimeWorkRequestBuilder.addTag(uniqueTag);
        // Header values are read from App.prefs at enqueue time, so work already queued keeps the
        // values it was built with.
        Map hashMap = new HashMap();
        hashMap.put("user_id", App.prefs.getId());
        hashMap.put("url", requestUrl);
        hashMap.put("session_id", App.prefs.getSessionId());
        hashMap.put("time_zone", App.prefs.getKeyTimeZone());
        hashMap.put("accept", "http/https");
        String headerJson = new JSONObject(hashMap).toString();
        // The unique tag is also passed as request_type.
        onTimeWorkRequestBuilder.setInputData(buildRequestData(requestUrl, requestInput, headerJson, uniqueTag));
        OneTimeWorkRequest onTimeWorkRequest = onTimeWorkRequestBuilder.build();
        // REPLACE cancels any pending or running work under the same unique name, so enqueuing the
        // same tag twice keeps only the newer request.
        return this.workManager.beginUniqueWork(uniqueTag, ExistingWorkPolicy.REPLACE, onTimeWorkRequest).enqueue();
    }

    public final WorkManager getWorkManager() {
        return this.workManager;
    }
}
