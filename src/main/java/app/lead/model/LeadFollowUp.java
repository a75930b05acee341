/*
 * Models a lead follow-up entry that can nest further entries of its own type under the "data"
 * key, forming a tree that Gson builds recursively. Fields other than the id and the sequence
 * number have no initial value, so keys missing from the JSON leave them null.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeadFollowUp {

    /**
     * Stays 0 until set by Gson or setRecordId.
     */
    @Expose
    @SerializedName("id")
    private int recordId ;
    @Expose
    private int sequenceNumber = 1;
    @Expose
    @SerializedName("lead_id")
    private String leadId;

    public String getAddedBy() {
        return addedBy;
    }

    @Expose
    @SerializedName("keynotes")
    private String keynotes;

    @Expose
    @SerializedName("from_date_time")
    private String fromDateTime ;
    @Expose
    @SerializedName("status")
    private String status ;

    @Expose
    @SerializedName("added_by")
    private String addedBy ;

    @Expose
    @SerializedName("added_date")
    private String addedDate ;

    @Expose
    @SerializedName("name")
    private String name ;

    /**
     * Null when the key is absent and an empty list when the JSON holds []; callers must handle
     * both before iterating.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<LeadFollowUp> children ;


    @Expose
    @SerializedName("cus_name")
    private String customerName;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setKeynotes(String keynotes) {
        this.keynotes = keynotes;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry's children.
     */
    public ArrayList<LeadFollowUp> getChildren() {
        return children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeynotes() {
        return keynotes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
