/*
 * Holds one merchandising selection tied to a lead, mapped to JSON by Gson through the
 * @SerializedName keys, with a hand-written getter and setter for every field. The getters return
 * fields unchanged, so a JSON null or a null passed to a setter comes back as null, unlike the
 * getters in MediaItem.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchandisingEvent {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("lead_id")
    private String leadId = "";

    @Expose
    @SerializedName("event_key")
    private String eventKey = "";

    /**
     * Maps to the key "cus_name", the same key SalesRecord uses for its cusName field.
     */
    @Expose
    @SerializedName("cus_name")
    private String cusName = "";

    @Expose
    @SerializedName("merchandising_name")
    private String merchandisingName = "";

    @Expose
    @SerializedName("merchandising_id")
    private String merchandisingId = "";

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
     * Starts at "0", whereas CoachingCall and CoachingSession start their sync field at "1", and
     * the key here is "is_synced_to_server" rather than "is_sync_to_server". Code that handles
     * several models must use each class's own key and default.
     */
    @Expose
    @SerializedName("is_synced_to_server")
    private String isSyncedToServer = "0";

    public String getCusName() {
        return cusName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    /**
     * id is primitive, so it reads 0 until set or supplied in JSON, and a JSON null for "id"
     * leaves it at 0.
     */
    public int getId() {
        return id;
    }

    public void setIsSyncedToServer(String isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setMerchandisingId(String merchandisingId) {
        this.merchandisingId = merchandisingId;
    }

    public String getMerchandisingId() {
        return merchandisingId;
    }

    public void setMerchandisingName(String merchandisingName) {
        this.merchandisingName = merchandisingName;
    }

    public String getMerchandisingName() {
        return merchandisingName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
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
