/*
 * Holds one merchandising entry with added and last-modified fields, which Gson maps by the keys
 * in @SerializedName. Each of the seven fields has a plain getter and setter that store and return
 * values unchanged, so nulls pass straight through.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchandisingRecord {

    /**
     * All String fields start as "" and id as 0, and these values remain only for keys the JSON
     * leaves out. An explicit JSON null replaces a String with null, while for id it is skipped.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("merchandising_name")
    private String merchandisingName = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("added_by")
    private String addedBy = "";

    @Expose
    @SerializedName("added_time")
    private String addedTime = "";

    @Expose
    @SerializedName("last_modified_by")
    private String lastModifiedBy = "";

    @Expose
    @SerializedName("last_modified_on")
    private String lastModifiedOn = "";

    public String getAddedBy() {
        return addedBy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    public int getId() {
        return id;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedOn(String lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public String getLastModifiedOn() {
        return lastModifiedOn;
    }

    public void setMerchandisingName(String merchandisingName) {
        this.merchandisingName = merchandisingName;
    }

    public String getMerchandisingName() {
        return merchandisingName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
