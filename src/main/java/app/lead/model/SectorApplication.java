/*
 * Holds one sector-and-application record for a country, bound by Gson to snake_case keys, with
 * getters and setters that store values as given. Sector and application each have two names, a
 * pm_ one and a plain one. There are also free-text questions, reason and solution strings, plus
 * audit fields, and none of these is derived from another here.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectorApplication {

    /**
     * Explicitly set to 0, the value an int field gets anyway. A missing "id" in the JSON leaves
     * it at 0.
     */
    @SerializedName("id")
    @Expose
    private int recordId = 0;

    @SerializedName("country_id")
    @Expose
    private String countryId = "";

    @SerializedName("country_name")
    @Expose
    private String countryName = "";

    /**
     * Only the pm_ sector has an id field; sectorName has no matching id.
     */
    @SerializedName("pm_sector_id")
    @Expose
    private String pmSectorId = "";

    @SerializedName("pm_sector_name")
    @Expose
    private String pmSectorName = "";

    @SerializedName("sector_name")
    @Expose
    private String sectorName = "";

    /**
     * pmApplicationName and applicationName come from different keys and may differ, and each
     * setter changes only its own field.
     */
    @SerializedName("pm_application_name")
    @Expose
    private String pmApplicationName = "";

    @SerializedName("application_name")
    @Expose
    private String applicationName = "";

    /**
     * Held as a single string; this class does no splitting or parsing of it.
     */
    @SerializedName("dsr_questions")
    @Expose
    private String dsrQuestions = "";

    @SerializedName("potential_reason")
    @Expose
    private String potentialReason = "";

    /**
     * The JSON key differs from the Java name recommendedSolution. Renaming the field leaves
     * parsing unchanged, while changing the annotation's value changes which key is read.
     */
    @SerializedName("shell_solution")
    @Expose
    private String recommendedSolution = "";

    /**
     * The audit fields added_by, added_date, last_modified_by and last_modified_date are raw
     * strings, and no date is parsed.
     */
    @SerializedName("added_by")
    @Expose
    private String addedBy = "";

    @SerializedName("added_date")
    @Expose
    private String addedDate = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("last_modified_by")
    @Expose
    private String lastModifiedBy = "";

    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate = "";



    public String getAddedBy() {
        return addedBy;
    }

    /**
     * Setters store any value without checks, including null for strings and negatives for the id.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }


    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDsrQuestions() {
        return dsrQuestions;
    }

    public void setDsrQuestions(String dsrQuestions) {
        this.dsrQuestions = dsrQuestions;
    }

    /**
     * Returns 0 for a record built in code until setRecordId runs.
     */
    public int getRecordId() {
        return recordId;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setPmApplicationName(String pmApplicationName) {
        this.pmApplicationName = pmApplicationName;
    }

    public String getPmApplicationName() {
        return pmApplicationName;
    }

    public void setPmSectorId(String pmSectorId) {
        this.pmSectorId = pmSectorId;
    }

    public String getPmSectorId() {
        return pmSectorId;
    }

    public void setPmSectorName(String pmSectorName) {
        this.pmSectorName = pmSectorName;
    }

    public String getPmSectorName() {
        return pmSectorName;
    }

    public void setPotentialReason(String potentialReason) {
        this.potentialReason = potentialReason;
    }

    public String getPotentialReason() {
        return potentialReason;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setRecommendedSolution(String recommendedSolution) {
        this.recommendedSolution = recommendedSolution;
    }

    public String getRecommendedSolution() {
        return recommendedSolution;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
