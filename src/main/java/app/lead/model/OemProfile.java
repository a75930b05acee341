/*
 * Describes one OEM record as Gson reads it from JSON: its names, address, sector, country and
 * region, who added and last changed it, and a sync flag. Only getters exist, so the values are
 * set by deserialization and other code can only read them. Gson creates it through the implicit
 * no-argument constructor, so a key missing from the JSON leaves its field at the initial 0 or
 * empty string rather than null.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>OEM Profile</h1>
 **/

public class OemProfile
{

    @Expose
    @SerializedName("id")
    private int id = 0;

    @Expose
    @SerializedName("oem_name")
    private String oemName = "";

    @Expose
    @SerializedName("oem_full_name")
    private String oemFullName = "";

    @Expose
    @SerializedName("address")
    private String address = "";

    @Expose
    @SerializedName("sector")
    private String sector = "";

    /**
     * The sector's text and its id arrive as separate keys, as do country and region below, and
     * nothing here keeps a name matched to its id.
     */
    @Expose
    @SerializedName("sector_id")
    private String sectorId = "";

    @Expose
    @SerializedName("country_id")
    private String countryId = "";

    @Expose
    @SerializedName("country_name")
    private String countryName = "";

    @Expose
    @SerializedName("region_id")
    private String regionId = "";

    @Expose
    @SerializedName("region_name")
    private String regionName = "";

    @Expose
    @SerializedName("added_by")
    private String addedBy = "";

    @Expose
    @SerializedName("added_time")
    private String addedTime = "";

    @Expose
    @SerializedName("remarks")
    private String remarks = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("last_modified_by")
    private String lastModifiedBy = "";

    @Expose
    @SerializedName("last_modified_on")
    private String lastModifiedOn = "";

    /**
     * Unlike the text fields, this flag is an int read from "is_sync_to_server", and it stays 0
     * when the key is absent.
     */
    @Expose
    @SerializedName("is_sync_to_server")
    private int syncToServer = 0;

    public int getId() {
        return id;
    }

    public String getOemName() {
        return oemName;
    }

    public String getOemFullName() {
        return oemFullName;
    }

    public String getAddress() {
        return address;
    }

    public String getSector() {
        return sector;
    }

    public String getSectorId() {
        return sectorId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedOn() {
        return lastModifiedOn;
    }

    public int getSyncToServer() {
        return syncToServer;
    }
}
