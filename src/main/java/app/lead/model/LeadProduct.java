/*
 * Carries one product line of a lead, and Gson maps each snake_case JSON key to a field. Every
 * field has a public setter and getter, so an instance can be filled by Gson or built in code and
 * serialized back. The class and all its methods are final, so no subclass can change how values
 * are stored or read. Setters store the argument as given with no checks, so a null passed in
 * replaces the empty-string default.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>LeadProduct Model</h1>
 **/

public final class LeadProduct
{

    /**
     * Has no initializer, so a new object, or one read from JSON without an "id" key, keeps the
     * int default 0. A JSON string such as "12" is parsed into the int, while non-numeric text
     * makes Gson throw.
     */
    @Expose @SerializedName("id") private int id;

    @Expose @SerializedName("lead_id") private String leadId = "";

    @Expose @SerializedName("product_id") private String productId = "";

    @Expose @SerializedName("product_name") private String productName = "";

    /**
     * Volume and the premium percentage below are stored as strings, so no numeric range or format
     * is enforced here, and callers must parse them before any arithmetic.
     */
    @Expose @SerializedName("volume") private String volume = "";

    @Expose @SerializedName("premium_percentage") private String premiumPercentage = "";

    @Expose @SerializedName("dsr_id") private String dsrId = "";

    @Expose @SerializedName("status") private String status = "";

    @Expose @SerializedName("added_by") private String addedBy = "";

    /**
     * Dates are plain strings, and no format is checked when they are set or read.
     */
    @Expose @SerializedName("added_date") private String addedDate = "";

    @Expose @SerializedName("updated_by") private String updatedBy = "";

    @Expose @SerializedName("updated_date") private String updatedDate = "";

    @Expose @SerializedName("cus_name") private String cusName = "";

    @Expose @SerializedName("product_pack") private String productPack = "";

    /**
     * Starts as the string "1", so any instance created in code or read from JSON without this key
     * reports "1" until setSyncToServer changes it.
     */
    @Expose @SerializedName("sync_to_server") private String syncToServer = "1";

    public final void setId(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public final String getLeadId() {
        return this.leadId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setVolume(String volume) {
        this.volume = volume;
    }

    public final String getVolume() {
        return this.volume;
    }

    public final void setPremiumPercentage(String premiumPercentage) {
        this.premiumPercentage = premiumPercentage;
    }

    public final String getPremiumPercentage() {
        return this.premiumPercentage;
    }

    public final void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public final String getDsrId() {
        return this.dsrId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public final String getAddedBy() {
        return this.addedBy;
    }

    public final void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public final String getAddedDate() {
        return this.addedDate;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public final String getUpdatedDate() {
        return this.updatedDate;
    }

    public final void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public final String getCusName() {
        return this.cusName;
    }

    public final void setProductPack(String productPack) {
        this.productPack = productPack;
    }

    public final String getProductPack() {
        return this.productPack;
    }

    public final void setSyncToServer(String syncToServer) {
        this.syncToServer = syncToServer;
    }

    public final String getSyncToServer() {
        return this.syncToServer;
    }


}
