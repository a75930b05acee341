package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model class
 */

public class PromotionTracking {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Uses the same JSON key as PromotionLead's promotionTrackingName. The lead holds its own
     * copy, and nothing keeps the two in sync.
     */
    @Expose
    @SerializedName("promotion_tracking_name")
    private String promotionTrackingName = "";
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

    /**
     * Returns the field as stored; it is null only if a setter or an explicit JSON null put it
     * there.
     */
    public String getAddedBy() {
        return addedBy;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param addedBy the addedBy to set
     */
    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * @return the addedTime
     */
    public String getAddedTime() {
        return addedTime;
    }

    /**
     * @param addedTime the addedTime to set
     */
    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param lastModifiedBy the lastModifiedBy to set
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /**
     * @return the lastModifiedBy
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @param lastModifiedOn the lastModifiedOn to set
     */
    public void setLastModifiedOn(String lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    /**
     * @return the lastModifiedOn
     */
    public String getLastModifiedOn() {
        return lastModifiedOn;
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
