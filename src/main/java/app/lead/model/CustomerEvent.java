/*
 * Represents a customer event record for Gson, with every field marked @Expose so it is kept even
 * when Gson is set to drop unexposed fields. The JSON id maps to an int that stays 0 when absent.
 * All String fields start with text: empty for most and "1" for the sync marker.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerEvent {

    /**
     * There is a setter and a getter for the id but no constructor, so a new instance has id 0
     * until one is set.
     */
    @Expose
    @SerializedName("id")
    private int eventId ;


    /**
     * accompaniedUserCategory is declared further down; Java resolves the field wherever it
     * appears in the class.
     */
    public String getAccompaniedUserCategory() {
        return accompaniedUserCategory;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setAccompaniedUserCategory(String accompaniedUserCategory) {
        this.accompaniedUserCategory = accompaniedUserCategory;
    }

    @Expose
    @SerializedName("event_key")
    private String eventKey = "";
    /**
     * The JSON key is spelled exactly as written in the annotation; changing the spelling here
     * would stop the field from matching incoming data.
     */
    @Expose
    @SerializedName("accompained_user_category")
    private String accompaniedUserCategory = "";

    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("added_by")
    private String addedBy = "";
    @Expose
    @SerializedName("added_date_time")
    private String addedDateTime = "";
    @Expose
    @SerializedName("updated_by")
    private String updatedBy = "";
    @Expose
    @SerializedName("updated_date_time")
    private String updatedDateTime = "";
    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime = "";

    @Expose
    @SerializedName("customer_name")
    private String customerName = "";
    @Expose
    @SerializedName("cmkey")
    private String cmKey = "";

    /**
     * Starts as "1", unlike the "0" default of the similar field in CategoryRecord, so an object
     * built without this key already carries "1".
     */
    @Expose
    @SerializedName("is_sync_to_server")
    private String isSyncToServer = "1";

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDateTime() {
        return addedDateTime;
    }

    public void setAddedDateTime(String addedDateTime) {
        this.addedDateTime = addedDateTime;
    }

    public String getCmKey() {
        return cmKey;
    }

    public void setCmKey(String cmKey) {
        this.cmKey = cmKey;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public int getEventId() {
        return eventId;
    }

    public void setIsSyncToServer(String isSyncToServer) {
        this.isSyncToServer = isSyncToServer;
    }

    public String getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public String getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }
}
