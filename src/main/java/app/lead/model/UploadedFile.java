/*
 * Records one uploaded file for exchange as JSON through Gson: its name, URL, size, category,
 * remarks, owner references and audit fields. Every field has a setter, so code can build a record
 * field by field and then serialize it. A record made with new starts with status "A" and sync
 * flag 1, while id starts at 0 and every other text field starts empty. Gson creates it through
 * the implicit no-argument constructor, so it keeps those defaults for any key missing from the
 * JSON.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>File Model</h1>
 * <p>Gson model of an uploaded file record.</p>
 **/

public class UploadedFile
{

    @Expose
    @SerializedName("id")
    private int id = 0;

    @Expose
    @SerializedName("sa_id")
    private String saId = "";

    @Expose
    @SerializedName("customer_id")
    private String customerId = "";

    @Expose
    @SerializedName("use_type")
    private String useType = "";

    @Expose
    @SerializedName("file_name")
    private String fileName = "";

    @Expose
    @SerializedName("file_url")
    private String fileUrl = "";

    /**
     * The size is text, not a number, so no unit or range is checked. Compared as strings, "900"
     * sorts after "1200".
     */
    @Expose
    @SerializedName("file_size")
    private String fileSize = "";

    @Expose
    @SerializedName("category_type")
    private String categoryType = "";

    @Expose
    @SerializedName("remarks")
    private String remarks = "";

    @Expose
    @SerializedName("using_report")
    private String usingReport = "";

    @Expose
    @SerializedName("added_by")
    private String addedBy = "";

    @Expose
    @SerializedName("added_date")
    private String addedDate = "";

    /**
     * Defaults to "A" rather than an empty string. A record built in code, or read from JSON
     * without a "status" key, carries "A" until setStatus changes it.
     */
    @Expose
    @SerializedName("status")
    private String status = "A";

    @Expose
    @SerializedName("last_modified_by")
    private String lastModifiedBy = "";

    @Expose
    @SerializedName("last_modified_date")
    private String lastModifiedDate = "";

    @Expose
    @SerializedName("dsr_name")
    private String dsrName = "";

    /**
     * Read from "is_sync_to_server" as an int that starts at 1. JSON text that is not a number
     * fails Gson parsing, and an absent key keeps the 1.
     */
    @Expose
    @SerializedName("is_sync_to_server")
    private int syncToServer = 1;

    @Expose
    @SerializedName("distributor_id")
    private String distributorId = "";

    @Expose
    @SerializedName("distributor_name")
    private String distributorName = "";

    /**
     * Sets the int id with no check, so an id of 0 looks the same as the unset default.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int, and this class places no limit on the values the flag may hold.
     */
    public void setSyncToServer(int syncToServer) {
        this.syncToServer = syncToServer;
    }

    public int getSyncToServer() {
        return syncToServer;
    }

    public int getId() {
        return id;
    }

    /**
     * Each setter stores its argument unchanged. Passing null replaces the empty default, and Gson
     * by default then leaves that key out when serializing.
     */
    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getSaId() {
        return saId;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseType() {
        return useType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setUsingReport(String usingReport) {
        this.usingReport = usingReport;
    }

    public String getUsingReport() {
        return usingReport;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorName() {
        return distributorName;
    }
}
