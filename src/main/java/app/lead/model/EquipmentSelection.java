/*
 * Maps one equipment-and-application selection record to and from JSON with Gson, tying each field
 * to a snake_case key through @SerializedName and @Expose. It carries most of the same identifying
 * and audit keys as EquipmentEntry, without no_of_equipments. It adds fields for applications,
 * current brand and product, two suggested products, and user-defined markers, and keeps
 * is_sync_to_server as an int. Each accessor reads or overwrites one field with no checks. Because
 * no constructor is declared, a Gson-built instance keeps the initial values below for any key its
 * JSON omits.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentSelection {

    @SerializedName("id")
    @Expose
    private int id = 0;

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

    @SerializedName("global_application_name")
    @Expose
    private String globalApplicationName = "";

    @SerializedName("selection_status")
    @Expose
    private String selectionStatus = "";

    @SerializedName("non_selection_reason")
    @Expose
    private String nonSelectionReason = "";

    @SerializedName("current_brand")
    @Expose
    private String currentBrand = "";

    @SerializedName("current_product")
    @Expose
    private String currentProduct = "";

    @SerializedName("suggested_product_1")
    @Expose
    private String suggestedProduct1 = "";

    @SerializedName("suggested_product_2")
    @Expose
    private String suggestedProduct2 = "";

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

    @SerializedName("detailed_application")
    @Expose
    private String detailedApplication = "";

    @SerializedName("dsr_name")
    @Expose
    private String dsrName = "";

    @SerializedName("is_sync_to_server")
    @Expose
    private int isSyncToServer = 1;

    @SerializedName("distributor_id")
    @Expose
    private String distributorId = "";

    @SerializedName("distributor_name")
    @Expose
    private String distributorName = "";

    @SerializedName("user_defined")
    @Expose
    private String userDefined = "no";

    @SerializedName("copied")
    @Expose
    private String copied = "0";

    @SerializedName("user_defined_application")
    @Expose
    private String userDefinedApplication = "";

    @SerializedName("user_defined_application_status")
    @Expose
    private String userDefinedApplicationStatus = "no";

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
        // Takes any int; the value is not limited to 0 or 1 and no other field changes with it.
        this.isSyncToServer = isSyncToServer;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getCopied() {
        return copied;
    }

    public void setCopied(String copied) {
        // Stores the string as given, so "1", "yes" or null are all kept without conversion.
        this.copied = copied;
    }

    public String getCurrentBrand() {
        return currentBrand;
    }

    public void setCurrentBrand(String currentBrand) {
        this.currentBrand = currentBrand;
    }

    public String getCurrentProduct() {
        return currentProduct;
    }

    public void setCurrentProduct(String currentProduct) {
        this.currentProduct = currentProduct;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDetailedApplication() {
        return detailedApplication;
    }

    public void setDetailedApplication(String detailedApplication) {
        this.detailedApplication = detailedApplication;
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

    public String getGlobalApplicationName() {
        return globalApplicationName;
    }

    public void setGlobalApplicationName(String globalApplicationName) {
        this.globalApplicationName = globalApplicationName;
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

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public int getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setNonSelectionReason(String nonSelectionReason) {
        this.nonSelectionReason = nonSelectionReason;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getNonSelectionReason() {
        return nonSelectionReason;
    }

    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    public String getSaId() {
        return saId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSelectionStatus() {
        return selectionStatus;
    }

    public void setSuggestedProduct1(String suggestedProduct1) {
        this.suggestedProduct1 = suggestedProduct1;
    }

    public String getStatus() {
        return status;
    }

    public void setSuggestedProduct2(String suggestedProduct2) {
        this.suggestedProduct2 = suggestedProduct2;
    }

    public String getSuggestedProduct1() {
        return suggestedProduct1;
    }

    public void setUserDefined(String userDefined) {
        // Replaces only user_defined; user_defined_application and its status keep their current
        // values.
        this.userDefined = userDefined;
    }

    public String getSuggestedProduct2() {
        return suggestedProduct2;
    }

    public void setUserDefinedApplication(String userDefinedApplication) {
        this.userDefinedApplication = userDefinedApplication;
    }

    public String getUserDefined() {
        return userDefined;
    }

    public void setUserDefinedApplicationStatus(String userDefinedApplicationStatus) {
        this.userDefinedApplicationStatus = userDefinedApplicationStatus;
    }

    public String getUserDefinedApplication() {
        return userDefinedApplication;
    }

    public String getUserDefinedApplicationStatus() {
        return userDefinedApplicationStatus;
    }
}
