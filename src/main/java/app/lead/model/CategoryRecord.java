/*
 * Carries one category entry between JSON and Java through Gson, and binds each field to the
 * snake_case key in its annotation, with a plain getter and setter per field. Every String field
 * except recordId has an initializer, mostly empty text, so a key absent from the input keeps that
 * value while an absent id leaves null. All values, including dates, display orders and the sync
 * marker, are held as strings and are never parsed or checked here.
 */
package app.lead.model;

import com.google.gson.annotations.SerializedName;

public class CategoryRecord {
    @SerializedName("global_name")
    private String globalName = "";
    @SerializedName("local_name")
    private String localName = "";
    @SerializedName("remarks")
    private String remarks = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("business_type")
    private String businessType = "";

    @SerializedName("country_id")
    private String countryId = "";
    @SerializedName("country_name")
    private String countryName = "";

    @SerializedName("entered_date")
    private String enteredDate = "";
    @SerializedName("updated_date")
    private String updatedDate = "";
    /**
     * Kept as text, so ordering by it as a string puts "10" before "9"; numeric sorting must parse
     * it first.
     */
    @SerializedName("display_order")
    private String displayOrder = "";
    /**
     * The only String field without a default; it stays null unless the JSON or setRecordId
     * supplies it.
     */
    @SerializedName("id")
    private String recordId;
    /**
     * Defaults to the string "0" when the key is missing; the setter stores whatever text it is
     * given and does not check the value.
     */
    @SerializedName("is_synced_to_server")
    private String isSyncedToServer = "0";

    /**
     * Stored apart from display_order above, so the sub-category order is read and set on its own.
     */
    @SerializedName("sub_category_display_order")
    private String subCategoryDisplayOrder = "";
    @SerializedName("sub_category")
    private String subCategory = "";
    /**
     * These two keys are separate fields from local_name and sub_category; no method here derives
     * one from the other, so each must be set on its own.
     */
    @SerializedName("encode_local_name")
    private String encodeLocalName = "";
    @SerializedName("encode_sub_category")
    private String encodeSubCategory = "";

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getEncodeLocalName() {
        return encodeLocalName;
    }

    public void setEncodeLocalName(String encodeLocalName) {
        this.encodeLocalName = encodeLocalName;
    }

    public String getEncodeSubCategory() {
        return encodeSubCategory;
    }

    public void setEncodeSubCategory(String encodeSubCategory) {
        this.encodeSubCategory = encodeSubCategory;
    }

    public String getEnteredDate() {
        return enteredDate;
    }

    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public String getGlobalName() {
        return globalName;
    }

    public void setGlobalName(String globalName) {
        this.globalName = globalName;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Accepts null, which gives the same state as a record read without an id.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public void setIsSyncedToServer(String isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSubCategoryDisplayOrder() {
        return subCategoryDisplayOrder;
    }

    public void setSubCategoryDisplayOrder(String subCategoryDisplayOrder) {
        this.subCategoryDisplayOrder = subCategoryDisplayOrder;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
