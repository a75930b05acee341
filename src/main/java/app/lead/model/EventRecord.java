/*
 * Read-only view of an event row that Gson decodes, with exposed fields mapped to snake_case keys.
 * The class offers getters only, so in the shown code values arrive only through deserialization
 * or other reflection.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventRecord {

    @Expose
    @SerializedName("id")
    private int recordId ;
    /**
     * Uses the same key spelling as CustomerEvent, so both classes read the same field from the
     * same JSON.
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
    /**
     * Held as text; compare numerically only after parsing, since "10" sorts before "9" as a
     * string.
     */
    @Expose
    @SerializedName("display_order")
    private String displayOrder = "";

    public String getAccompaniedUserCategory() {
        return accompaniedUserCategory;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getAddedDateTime() {
        return addedDateTime;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }
}
