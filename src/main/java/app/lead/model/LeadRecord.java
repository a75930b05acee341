/*
 * Data object for one lead entry that Gson maps to and from JSON, using the snake_case keys given
 * by @SerializedName rather than the field names. String fields start at "" or "yes". Gson builds
 * the object through its implicit no-argument constructor, so a JSON reply that lacks a key leaves
 * that field at its initial value. The setters store whatever they receive, null included, with no
 * checks.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadRecord {
    /**
     * Serialized under the key "id", not "recordId"; an absent key leaves it at 0.
     */
    @Expose
    @SerializedName("id")
    private int recordId;
    @Expose
    @SerializedName("lead_id")
    private String leadId = "";
    @Expose
    @SerializedName("event_key")
    private String eventKey = "";
    @Expose
    @SerializedName("cus_name")
    private String customerName = "";
    /**
     * The three check flags default to the string "yes", not a boolean, and go to and from JSON as
     * strings.
     */
    @Expose
    @SerializedName("order_taking_checked")
    private String orderTakingChecked = "yes";
    @Expose
    @SerializedName("merchandising_checked")
    private String merchandisingChecked = "yes";
    @Expose
    @SerializedName("promotion_tracking_checked")
    private String promotionTrackingChecked = "yes";
    private String sessionFlag = "1";
    @Expose
    @SerializedName("comment")
    private String comment = "";

    public String getComment() {
        return this.comment;
    }

    public void setRecordId(int i) {
        this.recordId = i;
    }

    public void setComment(String str) {
        this.comment = str;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String str) {
        this.customerName = str;
    }

    public String getEventKey() {
        return this.eventKey;
    }

    public void setEventKey(String str) {
        this.eventKey = str;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public void setSessionFlag(String str) {
        this.sessionFlag = str;
    }

    public String getSessionFlag() {
        return this.sessionFlag;
    }

    public void setLeadId(String str) {
        this.leadId = str;
    }

    public String getLeadId() {
        return this.leadId;
    }

    public void setMerchandisingChecked(String str) {
        this.merchandisingChecked = str;
    }

    public String getMerchandisingChecked() {
        return this.merchandisingChecked;
    }

    public void setOrderTakingChecked(String str) {
        this.orderTakingChecked = str;
    }

    public String getOrderTakingChecked() {
        return this.orderTakingChecked;
    }

    public void setPromotionTrackingChecked(String str) {
        this.promotionTrackingChecked = str;
    }

    public String getPromotionTrackingChecked() {
        return this.promotionTrackingChecked;
    }
}
