/*
 * Carries one equipment line between JSON and Java through Gson, with each field tied to a
 * snake_case key by @SerializedName and marked @Expose. The setters and getters only replace or
 * return a single field. Nothing here links sa_id, customer_id or distributor_id to each other or
 * checks them. With no declared constructor, the field initializers below are what a new instance
 * holds, and what a Gson-built one keeps for keys its JSON lacks.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentEntry {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("sa_id")
    @Expose
    private String saId = "";

    @SerializedName("customer_id")
    @Expose
    private String customerId = "";

    @SerializedName("global_equipment_name")
    @Expose
    private String globalEquipmentName = "";

    @SerializedName("equipment_name")
    @Expose
    private String equipmentName = "";

    @SerializedName("no_of_equipments")
    @Expose
    private String noOfEquipments = "";

    @SerializedName("non_selection_reason")
    @Expose
    private String nonSelectionReason = "";

    @SerializedName("added_by")
    @Expose
    private String addedBy = "";

    @SerializedName("added_date")
    @Expose
    private String addedDate = "";

    @SerializedName("status")
    @Expose
    private String status = "A";

    @SerializedName("last_modified_by")
    @Expose
    private String lastModifiedBy = "";

    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate = "";

    @SerializedName("selection_status")
    @Expose
    private String selectionStatus = "";

    @SerializedName("dsr_name")
    @Expose
    private String dsrName = "";

    @SerializedName("is_sync_to_server")
    @Expose
    private String isSyncToServer = "1";

    @SerializedName("distributor_id")
    @Expose
    private String distributorId = "";

    @SerializedName("distributor_name")
    @Expose
    private String distributorName = "";

    public String getAddedBy() {
        return addedBy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAddedBy(String addedBy)
    {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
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

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getGlobalEquipmentName() {
        return globalEquipmentName;
    }

    public void setGlobalEquipmentName(String globalEquipmentName) {
        this.globalEquipmentName = globalEquipmentName;
    }

    public int getId() {
        return id;
    }

    public void setIsSyncToServer(String isSyncToServer) {
        // Accepts any string, null included. With Gson's default settings a null here drops
        // is_sync_to_server from the output rather than writing "1".
        this.isSyncToServer = isSyncToServer;
    }

    public String getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setNoOfEquipments(String noOfEquipments) {
        // Stores the count string unchanged; callers that need arithmetic must parse it
        // themselves.
        this.noOfEquipments = noOfEquipments;
    }

    public String getNoOfEquipments() {
        return noOfEquipments;
    }

    public void setNonSelectionReason(String nonSelectionReason) {
        this.nonSelectionReason = nonSelectionReason;
    }

    public String getNonSelectionReason() {
        return nonSelectionReason;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getSaId() {
        return saId;
    }

    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    public String getSelectionStatus() {
        return selectionStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
