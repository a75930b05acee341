/*
 * Holds one titled note with remarks, tied to other records by sa_id and customer_id, for Gson to
 * map to and from JSON. Every field but one carries @Expose and @SerializedName. Each accessor
 * reads or replaces a single field with no checks. With no declared constructor, a new or
 * Gson-built instance keeps the initial values below for any key the JSON omits.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteAssessmentNote {

    @SerializedName("id")
    @Expose
    private int id = 0;

    @SerializedName("sa_id")
    @Expose
    private String saId = "";

    @SerializedName("customer_id")
    @Expose
    private String customerId = "";

    @SerializedName("use_in_reports")
    @Expose
    private String useInReports = "";

    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("remarks")
    @Expose
    private String remarks = "";

    private int isSyncToServer = 1;

    @SerializedName("distributor_id")
    @Expose
    private String distributorId = "";

    @SerializedName("distributor_name")
    @Expose
    private String distributorName = "";

    @SerializedName("added_by")
    @Expose
    private String addedBy = "";

    @SerializedName("added_date")
    @Expose
    private String addedDate = "";

    @SerializedName("status")
    @Expose
    private String status = "A";

    @SerializedName("dsr_name")
    @Expose
    private String dsrName = "";


    public String getAddedBy() {
        return addedBy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setIsSyncToServer(int isSyncToServer) {
        // Changes only the in-memory value; the Gson behaviour described at the field decides
        // whether it ever appears in JSON.
        this.isSyncToServer = isSyncToServer;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
    }

    public int getId() {
        return id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getSaId() {
        return saId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setUseInReports(String useInReports) {
        this.useInReports = useInReports;
    }

    public String getTitle() {
        return title;
    }

    public String getUseInReports() {
        return useInReports;
    }
}
