/*
 * Holds one organisational unit mapped from JSON field names, with nested units under the "data"
 * key forming a tree of the same type. The class has no setters, so its values can only come from
 * deserialization and are read back through the getters.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 *
 * Model class
 */

public class OrgUnit {
    /**
     * Primitive with no initializer, so a missing "id" key leaves it at 0.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Text fields start as an empty string, so a key missing from the JSON reads as empty rather
     * than null.
     */
    @Expose
    @SerializedName("global_name")
    private String globalName = "";
    @Expose
    @SerializedName("local_name")
    private String localName = "";
    @Expose
    @SerializedName("remarks")
    private String remarks = "";
    @Expose
    @SerializedName("country_id")
    private String countryId = "";
    @Expose
    @SerializedName("country_name")
    private String countryName = "";
    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("entered_date")
    private String enteredDate = "";
    @Expose
    @SerializedName("updated_date")
    private String updatedDate = "";
    @Expose
    @SerializedName("display_order")
    private String displayOrder = "";
    /**
     * Unlike the text fields, this has no initializer and stays null when "data" is absent, so
     * callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<OrgUnit> children;

    /**
     * @return the countryId
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * @return the countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * @return the displayOrder
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    /**
     * @return the enteredDate
     */
    public String getEnteredDate() {
        return enteredDate;
    }

    /**
     * @return the globalName
     */
    public String getGlobalName() {
        return globalName;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the localName
     */
    public String getLocalName() {
        return localName;
    }

    /**
     * @return the children
     */
    public ArrayList<OrgUnit> getChildren() {
        // Returns the stored list itself, so changes made through it alter this unit's children.
        return children;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }
}
