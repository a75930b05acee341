/*
 * Holds one customer report record as a flat set of fields that Gson maps to and from JSON, using
 * the snake_case key given in each @SerializedName. Every field carries @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation reads and writes all of them. Each accessor only reads
 * or replaces its own field, with no validation and no updates to other fields. The class declares
 * no constructor, so Gson can use the implicit no-argument constructor. That keeps the initial
 * values below for any key missing from the incoming JSON.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerReport {

    @SerializedName("id")
    @Expose
    private int id = 0;

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("added_by")
    @Expose
    private String addedBy = "";

    @SerializedName("added_date")
    @Expose
    private String addedDate = "";

    @SerializedName("last_mod_date")
    @Expose
    private String lastModDate = "";

    @SerializedName("last_mod_by")
    @Expose
    private String lastModBy = "";

    @SerializedName("country_id")
    @Expose
    private String countryId = "";

    @SerializedName("country_name")
    @Expose
    private String countryName = "";

    @SerializedName("pm_customer_id")
    @Expose
    private String pmCustomerId = "";

    @SerializedName("customer_name")
    @Expose
    private String customerName = "";

    @SerializedName("customer_volume")
    @Expose
    private String customerVolume = "";

    @SerializedName("customer_sector")
    @Expose
    private String customerSector = "";

    @SerializedName("customer_subsector")
    @Expose
    private String customerSubsector = "";

    @SerializedName("report_status")
    @Expose
    private String reportStatus = "";

    @SerializedName("customer_logo")
    @Expose
    private String customerLogo = "";

    @SerializedName("customer_photo")
    @Expose
    private String customerPhoto = "";

    @SerializedName("customer_display_name")
    @Expose
    private String customerDisplayName = "";

    @SerializedName("report_creation_time")
    @Expose
    private String reportCreationTime = "";

    @SerializedName("is_sync_to_server")
    @Expose
    private int isSyncToServer = 1;


    @SerializedName("newly_created")
    @Expose
    private int newlyCreated = 0;


    @SerializedName("last_modified_by")
    @Expose
    private String lastModifiedBy = "";

    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate = "";

    @SerializedName("dsr_name")
    @Expose
    private String dsrName = "";

    @SerializedName("sector_segment")
    @Expose
    private String sectorSegment = "";


    @SerializedName("pm_sector_segment")
    @Expose
    private String pmSectorSegment = "";

    @SerializedName("distributor_id")
    @Expose
    private String distributorId = "";

    @SerializedName("distributor_name")
    @Expose
    private String distributorName = "";

    @SerializedName("sa_hsse")
    @Expose
    private String saHsse = "no";

    @SerializedName("site_assessment")
    @Expose
    private String siteAssessment = "no";

    @SerializedName("sa_tco")
    @Expose
    private String saTco = "no";

    @SerializedName("distributor_logo")
    @Expose
    private String distributorLogo = "no";

    @SerializedName("distributor_profile")
    @Expose
    private String distributorProfile = "no";

    @SerializedName("site_assessment_service")
    @Expose
    private String siteAssessmentService = "no";

    public String getReportStatus() {
        // Returns the stored reference as is; if JSON supplied an explicit null for report_status,
        // this returns null rather than the empty default.
        return reportStatus;
    }

    public void setSectorSegment(String sectorSegment) {
        // Stores the argument unchecked. A null here makes Gson, under its default settings, leave
        // sector_segment out of the output.
        this.sectorSegment = sectorSegment;
    }

    public String getSaHsse() {
        return saHsse;
    }

    public void setSiteAssessment(String siteAssessment) {
        this.siteAssessment = siteAssessment;
    }

    public String getSaTco() {
        return saTco;
    }

    public void setSiteAssessmentService(String siteAssessmentService) {
        this.siteAssessmentService = siteAssessmentService;
    }

    public String getSectorSegment() {
        return sectorSegment;
    }

    public void setStatus(String status) {
        // Any string is accepted, including null or an empty string; no other field is derived
        // from status.
        this.status = status;
    }

    public String getSiteAssessment() {
        return siteAssessment;
    }

    public String getSiteAssessmentService() {
        return siteAssessmentService;
    }

    public String getStatus() {
        return status;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setId(int id) {
        // Accepts any int, including 0 or negative values; the class never assigns or checks ids
        // itself.
        this.id = id;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setIsSyncToServer(int isSyncToServer) {
        // Takes any int. The class does not restrict the value to 0 or 1; a stored 5 is written as
        // "is_sync_to_server":5.
        this.isSyncToServer = isSyncToServer;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setNewlyCreated(int newlyCreated) {
        // Stores any int as given; the class does not read newly_created for any decision.
        this.newlyCreated = newlyCreated;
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

    public String getCustomerDisplayName() {
        return customerDisplayName;
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        this.customerDisplayName = customerDisplayName;
    }

    public String getCustomerLogo() {
        return customerLogo;
    }

    public void setCustomerLogo(String customerLogo) {
        this.customerLogo = customerLogo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhoto() {
        return customerPhoto;
    }

    public void setCustomerPhoto(String customerPhoto) {
        this.customerPhoto = customerPhoto;
    }

    public String getCustomerSector() {
        return customerSector;
    }

    public void setCustomerSector(String customerSector) {
        this.customerSector = customerSector;
    }

    public String getCustomerSubsector() {
        return customerSubsector;
    }

    public void setCustomerSubsector(String customerSubsector) {
        this.customerSubsector = customerSubsector;
    }

    public String getCustomerVolume() {
        return customerVolume;
    }

    public void setCustomerVolume(String customerVolume) {
        this.customerVolume = customerVolume;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorLogo() {
        return distributorLogo;
    }

    public void setDistributorLogo(String distributorLogo) {
        this.distributorLogo = distributorLogo;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorProfile() {
        return distributorProfile;
    }

    public void setDistributorProfile(String distributorProfile) {
        this.distributorProfile = distributorProfile;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
    }

    public int getId() {
        return id;
    }

    public void setLastModBy(String lastModBy) {
        this.lastModBy = lastModBy;
    }

    public int getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setLastModDate(String lastModDate) {
        this.lastModDate = lastModDate;
    }

    public String getLastModBy() {
        return lastModBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModDate() {
        return lastModDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setPmCustomerId(String pmCustomerId) {
        this.pmCustomerId = pmCustomerId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setPmSectorSegment(String pmSectorSegment) {
        this.pmSectorSegment = pmSectorSegment;
    }

    public int getNewlyCreated() {
        return newlyCreated;
    }

    public void setReportCreationTime(String reportCreationTime) {
        this.reportCreationTime = reportCreationTime;
    }

    public String getPmCustomerId() {
        return pmCustomerId;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getPmSectorSegment() {
        return pmSectorSegment;
    }

    public void setSaHsse(String saHsse) {
        this.saHsse = saHsse;
    }

    public String getReportCreationTime() {
        return reportCreationTime;
    }

    public void setSaTco(String saTco) {
        this.saTco = saTco;
    }
}
