/*
 * Builds and queues the WorkManager jobs that upload one site assessment, identified by saId. Each
 * build method creates a network-constrained request whose input carries an endpoint url, a JSON
 * header object from stored preferences, the saId and a method name that is also the work tag.
 * setSaId must come first: every build method except buildUploadWorkRequest throws
 * NullPointerException while saId is null. enqueueUploadChain runs five upload steps and then an
 * output worker, while enqueueSiteAssessment queues only the assessment step under the same unique
 * name.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.workManager.SiteNetworkWorkManager;
import com.priromex.lead.shell.workManager.SiteUploadWorker;

import app.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SiteUploadViewModel extends ViewModel {
    /**
     * Null until setSaId is called; each build method reads it when called, so the value current
     * at enqueue time goes into every step.
     */
    private String saId;
    private WorkManager workManager;

    public SiteUploadViewModel() {
        this.workManager = WorkManager.getInstance();
    }

    /**
     * The header's url entry is one fixed endpoint for all steps, while request_url carries the
     * step's own endpoint. Header values are read from App.prefs when the request is built.
     */
    private Data buildRequestData(String requestUrl, String saId, String requestMethod) {
        Map hashMap = new HashMap();
        hashMap.put("user_id", App.prefs.getId());
        hashMap.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        hashMap.put("session_id", App.prefs.getSessionId());
        hashMap.put("accept", "http/https");
        String headerJson = new JSONObject(hashMap).toString();
        Data.Builder builder = new Data.Builder();
        builder.putString("request_url", requestUrl);
        builder.putString("request_header", headerJson);
        builder.putString("sa_id", saId);
        builder.putString("request_method", requestMethod);
        return builder.build();
    }

    /**
     * Third step of the upload chain.
     */
    public final OneTimeWorkRequest buildSaveApplicationRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        String url = AppConfig.baseUrl + "site_assessment/save_sa_equipment_application";
        String saId = this.saId;
        // Without an id nothing is built; the exception reaches the caller before enqueue, so no
        // part of a chain is queued.
        if (saId != null) {
            Data requestData = buildRequestData(url, saId, "saveApplication");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteNetworkWorkManager.class);
            requestBuilder.addTag("saveApplication");
            return requestBuilder.setConstraints(constraints).setInputData(requestData).build();
        }
        throw new NullPointerException();
    }

    // Runs all site assessment uploads one after another under a single unique work name.
    public final void enqueueUploadChain() {
        // Order: assessment, equipments, application, photo, additional action, then the output
        // worker. A step starts only after the previous one succeeds, and a failure fails the
        // remaining steps. REPLACE cancels a chain already queued under upload_work_manager.
        this.workManager.beginUniqueWork("upload_work_manager", ExistingWorkPolicy.REPLACE, buildSaveAssessmentRequest()).then(buildSaveEquipmentsRequest()).then(buildSaveApplicationRequest()).then(buildSavePhotoRequest()).then(buildAdditionalActionRequest()).then(buildUploadWorkRequest()).enqueue();
    }

    /**
     * Final step; it carries no input data, so it is built even while saId is null. Its output tag
     * lets observers find it.
     */
    public final OneTimeWorkRequest buildUploadWorkRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteUploadWorker.class);
        requestBuilder.setConstraints(constraints);
        requestBuilder.addTag("output");
        return requestBuilder.setConstraints(constraints).build();
    }

    /**
     * Second step of the chain; its method string is also its tag.
     */
    public final OneTimeWorkRequest buildSaveEquipmentsRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        String url = AppConfig.baseUrl + "site_assessment/save_sa_equipments";
        String saId = this.saId;
        if (saId != null) {
            Data requestData = buildRequestData(url, saId, "saveEqupiments");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteNetworkWorkManager.class);
            requestBuilder.addTag("saveEqupiments");
            return requestBuilder.setConstraints(constraints).setInputData(requestData).build();
        }
        throw new NullPointerException();
    }

    /**
     * Fourth step, uploading the photos for saId.
     */
    public final OneTimeWorkRequest buildSavePhotoRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        String url = AppConfig.baseUrl + "site_assessment/save_sa_photo_upload";
        String saId = this.saId;
        if (saId != null) {
            Data requestData = buildRequestData(url, saId, "savePhoto");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteNetworkWorkManager.class);
            requestBuilder.addTag("savePhoto");
            return requestBuilder.setConstraints(constraints).setInputData(requestData).build();
        }
        throw new NullPointerException();
    }

    /**
     * Fifth step, run just before the output worker.
     */
    public final OneTimeWorkRequest buildAdditionalActionRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        String url = AppConfig.baseUrl + "site_assessment/save_sa_additional_action";
        String saId = this.saId;
        if (saId != null) {
            Data requestData = buildRequestData(url, saId, "addition_action");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteNetworkWorkManager.class);
            requestBuilder.addTag("addition_action");
            return requestBuilder.setConstraints(constraints).setInputData(requestData).build();
        }
        throw new NullPointerException();
    }

    /**
     * First step of the chain; enqueueSiteAssessment also uses it on its own.
     */
    public final OneTimeWorkRequest buildSaveAssessmentRequest() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        String url = AppConfig.baseUrl + "site_assessment/save_site_assessment";
        String saId = this.saId;
        if (saId != null) {
            Data requestData = buildRequestData(url, saId, "saveSiteAssessment");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SiteNetworkWorkManager.class);
            requestBuilder.addTag("saveSiteAssessment");
            return requestBuilder.setConstraints(constraints).setInputData(requestData).build();
        }
        throw new NullPointerException();
    }

    /**
     * Shares the unique name upload_work_manager under REPLACE, so it cancels a pending upload
     * chain, and a later chain cancels it.
     */
    public final void enqueueSiteAssessment() {
        this.workManager.beginUniqueWork("upload_work_manager", ExistingWorkPolicy.REPLACE, buildSaveAssessmentRequest()).enqueue();
    }

    public final WorkManager getWorkManager() {
        return this.workManager;
    }

    /**
     * Must precede any build or enqueue call; passing null makes those calls throw again.
     */
    public final void setSaId(String saId) {
        this.saId = saId;
    }
}
