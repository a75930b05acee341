/*
 * Describes one document record tied to a lead id. Gson fills it from JSON using the snake_case
 * keys on its fields, and toJson turns it back into a different JSON shape. toJson does not mirror
 * the Gson names. It writes a subset of the fields, partly under other keys, and wraps them in a
 * one-element "data" array. It also takes the distributor id from App.prefs instead of from this
 * object.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Document {

    /**
     * The sign matters in toJson: a value above zero and a value below zero go to different keys,
     * and 0 goes to neither.
     */
    @SerializedName("id")
    private int documentId;

    @SerializedName("lead_id")
    private String leadId = "";

    @SerializedName("document_title")
    private String documentTitle = "";

    @SerializedName("document_type")
    private String documentType = "";

    @SerializedName("size")
    private String fileSize = "";

    @SerializedName("file_url")
    private String fileUrl = "";

    @SerializedName("remarks")
    private String remarks = "";

    @SerializedName("purpose")
    private String purpose = "";

    @SerializedName("file_name")
    private String fileName = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("added_by")
    private String addedBy = "";

    @SerializedName("added_time")
    private String addedTime = "";

    @SerializedName("distributor_id")
    private String distributorId = "";

    @SerializedName("last_modified_by")
    private String lastModifiedBy = "";

    @SerializedName("last_modified_on")
    private String lastModifiedOn = "";

    /**
     * Starts at 1, both for objects built in code and for JSON without "isSyncServer". toJson
     * never sends it.
     */
    @SerializedName("isSyncServer")
    private int syncStatus=1;


    /**
     * Holds nested documents of the same type under "data". It is null rather than empty when the
     * key is absent, and toJson does not include it.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Document> children;


    public String getAddedBy() {
        return addedBy;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public void setSyncStatus(int syncStatus){
        this.syncStatus =syncStatus;
    }

    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public ArrayList<Document> getChildren() {
        return children;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setLastModifiedOn(String lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getLastModifiedOn() {
        return lastModifiedOn;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Builds {"data":[{...}]} from the current field values on every call. The keys type, filesize
     * and filename differ from the Gson names document_type, size and file_name. file_url,
     * last_modified_by, last_modified_on and isSyncServer are left out, so reading the result back
     * with this class's Gson names would not restore those fields.
     */
    public JSONObject toJson() {
        JSONObject child = new JSONObject();
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();

        try {
            // positive ids come from the server, negative ones are local placeholders
            child.put("id", documentId > 0 ? documentId : "");
            // For documentId 15, this writes id 15 and dummy_id "". For -4, it writes id "" and
            // dummy_id -4. For 0, both keys hold "", so each key's value type depends on the sign.
            child.put("dummy_id", documentId < 0 ? documentId : "");
            child.put("lead_id", leadId);
            child.put("document_title", documentTitle);
            child.put("remarks", remarks);
            child.put("purpose",purpose);
            // Reads App.prefs at call time, so the distributorId set by setDistributorId or by
            // Gson never reaches this output.
            child.put("distributor_id",App.prefs.getDistributorId());
            child.put("type", this.documentType);
            child.put("filesize", fileSize);
            child.put("filename", fileName);
            child.put("status", status);

            child.put("added_time", addedTime);
            child.put("added_by", addedBy);


            array.put(child);
            json.put("data", array);

        } catch (JSONException e) {
            // A JSONException is logged, not thrown, and json is returned as built so far, which
            // may lack the "data" key.
            Logger.error("JsonExcep :", e.toString());
        }

        return json;
    }



}
