/*
 * Holds one action-area row that Gson maps from JSON through the @SerializedName keys. Fields are
 * public and start as empty strings, so keys missing from the input leave "" rather than null.
 */
package app.lead.model;

import com.google.gson.annotations.SerializedName;

public class ActionAreaRecord {

    @SerializedName("action_area")
    public String actionArea = "";
    @SerializedName("action_area_detail")
    public String actionAreaDetail = "";
    @SerializedName("country_id")
    public String countryId = "";
    @SerializedName("country_name")
    public String countryName = "";
    /**
     * Stays 0 when the id key is absent.
     */
    @SerializedName("id")
    public int recordId;
    @SerializedName("status")
    public String status = "";
    @SerializedName("added_by")
    public String addedBy = "";
    @SerializedName("added_time")
    public String addedTime="";
    @SerializedName("last_modified_by")
    public String lastModifiedBy ="";
    @SerializedName("last_modified_on")
    public String lastModifiedOn = "";


    public String getActionArea() {
        return actionArea;
    }
}
