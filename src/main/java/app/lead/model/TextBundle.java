/*
 * Carries four string values, each starting empty and exposed to Gson under its field name because
 * there is no @SerializedName. Alongside normal accessors it offers ignore methods with empty
 * bodies, so calls that pass a fuller set of event values compile and run while only the four
 * fields change.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;

public class TextBundle {

    @Expose
    private String
            accompaniedUserCategory = "";


    @Expose
    private String
            eventKey = "";


    /**
     * A string, not a boolean; setIsChecked stores any text and nothing converts it.
     */
    @Expose
    private String
            isChecked = "";
    @Expose
    private String
            accompId = "";


    public String getAccompId() {
        return accompId;
    }

    // The ignore* setters accept values this model does not keep.
    public void ignoreId(int id) {
    }

    public void setAccompId(String accompId) {
        this.accompId = accompId;
    }

    public String getAccompaniedUserCategory() {
        return accompaniedUserCategory;
    }

    /**
     * Leaves every field as it was, so the passed status cannot be read back.
     */
    public void ignoreAccompStatus(String accompStatus) {
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setAccompaniedUserCategory(String accompaniedUserCategory) {
        this.accompaniedUserCategory = accompaniedUserCategory;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void ignoreStatus(String status) {
    }

    public void ignoreAddedBy(String addedBy) {

    }

    public void ignoreAddedDateTime(String addedDateTime) {
    }

    public void ignoreUpdatedBy(String updatedBy) {
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void ignoreUpdatedDateTime(String updatedDateTime) {

    }

    public void ignoreLastUpdatedDateTime(String lastUpdatedDateTime) {

    }

    public void ignoreDisplayOrder(String displayOrder) {

    }

    public void ignoreCmkey(String cmkey) {
    }
}
