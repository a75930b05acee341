package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model class
 */

public class PromotionLead {
    /**
     * Primitive int. A JSON null leaves it at 0, and a non-integer value makes Gson throw while
     * parsing.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * leadId is a separate text identifier from the numeric id. Nothing here links or validates
     * the two.
     */
    @Expose
    @SerializedName("lead_id")
    private String leadId = "";
    @Expose
    @SerializedName("event_key")
    private String eventKey = "";
    @Expose
    @SerializedName("cus_name")
    private String cusName = "";
    /**
     * The tracking name and id are both carried on the lead and set independently. The name is
     * never looked up from the id, so the two can disagree.
     */
    @Expose
    @SerializedName("promotion_tracking_name")
    private String promotionTrackingName = "";
    @Expose
    @SerializedName("promotion_tracking_id")
    private String promotionTrackingId = "";
    @Expose
    @SerializedName("selection_status")
    private String selectionStatus = "";
    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("remarks")
    private String remarks = "";
    @Expose
    @SerializedName("dsr_id")
    private String dsrId = "";
    /**
     * Defaults to "0", not the empty string the other fields use, so a lead built locally or
     * parsed without this key starts with "0". Any other text is accepted.
     */
    @Expose
    @SerializedName("is_synced_to_server")
    private String isSyncedToServer = "0";

    public String getCusName() {
        return cusName;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param cusName the cusName to set
     */
    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    /**
     * @return the dsrId
     */
    public String getDsrId() {
        return dsrId;
    }

    /**
     * @param dsrId the dsrId to set
     */
    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    /**
     * @return the eventKey
     */
    public String getEventKey() {
        return eventKey;
    }

    /**
     * @param eventKey the eventKey to set
     */
    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param isSyncedToServer the isSyncedToServer to set
     */
    public void setIsSyncedToServer(String isSyncedToServer) {
        // Stored as given. Nothing restricts it to "0" or any other value.
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * @return the isSyncedToServer
     */
    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    /**
     * @param leadId the leadId to set
     */
    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    /**
     * @return the leadId
     */
    public String getLeadId() {
        return leadId;
    }

    /**
     * @param promotionTrackingId the promotionTrackingId to set
     */
    public void setPromotionTrackingId(String promotionTrackingId) {
        this.promotionTrackingId = promotionTrackingId;
    }

    /**
     * @return the promotionTrackingId
     */
    public String getPromotionTrackingId() {
        return promotionTrackingId;
    }

    /**
     * @param promotionTrackingName the promotionTrackingName to set
     */
    public void setPromotionTrackingName(String promotionTrackingName) {
        this.promotionTrackingName = promotionTrackingName;
    }

    /**
     * @return the promotionTrackingName
     */
    public String getPromotionTrackingName() {
        return promotionTrackingName;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @param selectionStatus the selectionStatus to set
     */
    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    /**
     * @return the selectionStatus
     */
    public String getSelectionStatus() {
        return selectionStatus;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }
}
