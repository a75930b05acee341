package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model class
 */

public class Distributor {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("full_name")
    private String fullName = "";
    @Expose
    @SerializedName("code")
    private String code = "";
    @Expose
    @SerializedName("remarks")
    private String remarks = "";
    /**
     * Contact fields are stored as given, with no format checked.
     */
    @Expose
    @SerializedName("address")
    private String address = "";
    @Expose
    @SerializedName("phone")
    private String phone = "";
    @Expose
    @SerializedName("contact_person")
    private String contactPerson = "";
    @Expose
    @SerializedName("email")
    private String email = "";
    /**
     * A count held as text. The empty default makes Integer.parseInt throw, so guard before
     * converting.
     */
    @Expose
    @SerializedName("active_users")
    private String activeUsers = "";
    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("entered_date")
    private String enteredDate = "";
    @Expose
    @SerializedName("updated_date")
    private String updatedDate = "";
    /**
     * Region, cluster, country and country-region each carry an id and a name, set independently.
     * Nothing here keeps a name matching its id.
     */
    @Expose
    @SerializedName("region_id")
    private String regionId = "";
    @Expose
    @SerializedName("region_name")
    private String regionName = "";
    @Expose
    @SerializedName("cluster_id")
    private String clusterId = "";
    @Expose
    @SerializedName("cluster_name")
    private String clusterName = "";
    @Expose
    @SerializedName("country_id")
    private String countryId = "";
    @Expose
    @SerializedName("country_name")
    private String countryName = "";
    /**
     * countryCode is a third country field alongside countryId and countryName, also set
     * independently.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode = "";
    @Expose
    @SerializedName("country_region_id")
    private String countryRegionId = "";
    @Expose
    @SerializedName("country_region_name")
    private String countryRegionName = "";
    /**
     * These fields are text with no allowed values enforced here. Compare them as strings, not
     * booleans.
     */
    @Expose
    @SerializedName("call_plan")
    private String callPlan = "";
    @Expose
    @SerializedName("multi_brand")
    private String multiBrand = "";
    @Expose
    @SerializedName("cpt")
    private String cpt = "";
    @Expose
    @SerializedName("owl")
    private String owl = "";
    @Expose
    @SerializedName("gka")
    private String gka = "";
    @Expose
    @SerializedName("salesforce")
    private String salesforce = "";
    /**
     * Kept as text, so a value such as "007" keeps its leading zeros. Converting to int would turn
     * it into 7.
     */
    @Expose
    @SerializedName("account_plan_number")
    private String accountPlanNumber = "";
    @Expose
    @SerializedName("unit")
    private String unit = "";
    /**
     * Text, so arithmetic needs parsing. Double.parseDouble("12.50") gives 12.5, while the ""
     * default throws NumberFormatException.
     */
    @Expose
    @SerializedName("amount_per_user")
    private String amountPerUser = "";
    @Expose
    @SerializedName("pardot_id")
    private String pardotId = "";
    @Expose
    @SerializedName("pardot_distributor_id")
    private String pardotDistributorId = "";

    /**
     * The getter sits between the field declarations; its setter is at the end of the class. Its
     * position has no effect on behavior.
     */
    public String getPardotDistributorId() {
        return pardotDistributorId;
    }

    /**
     * Held as text like the other figures. Parse it before any arithmetic and guard against the
     * empty default.
     */
    @Expose
    @SerializedName("actual_sales")
    private String actualSales = "";
    @Expose
    @SerializedName("pass_code")
    private String passCode = "";
    @Expose
    @SerializedName("site_assessment")
    private String siteAssessment = "";
    @Expose
    @SerializedName("b2c")
    private String b2c = "";
    @Expose
    @SerializedName("pipeline_management")
    private String pipelineManagement = "";
    @Expose
    @SerializedName("coaching_call")
    private String coachingCall = "";
    /**
     * The pardot fields each have their own JSON key and are set separately; none is derived from
     * another.
     */
    @Expose
    @SerializedName("pardot_email_id")
    private String pardotEmailId = "";

    /**
     * @param pardotEmailId the pardotEmailId to set
     */
    public void setPardotEmailId(String pardotEmailId) {
        this.pardotEmailId = pardotEmailId;
    }

    /**
     * @return the pardotEmailId
     */
    public String getPardotEmailId() {
        return pardotEmailId;
    }

    /**
     * @param pardotId the pardotId to set
     */
    public void setPardotId(String pardotId) {
        this.pardotId = pardotId;
    }

    /**
     * @return the pardotId
     */
    public String getPardotId() {
        return pardotId;
    }

    /**
     * @param passCode the passCode to set
     */
    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    /**
     * @return the passCode
     */
    public String getPassCode() {
        return passCode;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param pipelineManagement the pipelineManagement to set
     */
    public void setPipelineManagement(String pipelineManagement) {
        this.pipelineManagement = pipelineManagement;
    }

    /**
     * @return the pipelineManagement
     */
    public String getPipelineManagement() {
        return pipelineManagement;
    }

    /**
     * @param regionId the regionId to set
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * @return the regionId
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * @param regionName the regionName to set
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * @return the regionName
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @param salesforce the salesforce to set
     */
    public void setSalesforce(String salesforce) {
        this.salesforce = salesforce;
    }

    /**
     * @return the salesforce
     */
    public String getSalesforce() {
        return salesforce;
    }

    /**
     * @param siteAssessment the siteAssessment to set
     */
    public void setSiteAssessment(String siteAssessment) {
        this.siteAssessment = siteAssessment;
    }

    /**
     * @return the siteAssessment
     */
    public String getSiteAssessment() {
        return siteAssessment;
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

    /**
     * @param unit the unit to set
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return the unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param updatedDate the updatedDate to set
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return the updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @return the accountPlanNumber
     */
    public String getAccountPlanNumber() {
        return accountPlanNumber;
    }

    /**
     * @param accountPlanNumber the accountPlanNumber to set
     */
    public void setAccountPlanNumber(String accountPlanNumber) {
        this.accountPlanNumber = accountPlanNumber;
    }

    /**
     * @return the activeUsers
     */
    public String getActiveUsers() {
        return activeUsers;
    }

    /**
     * @param activeUsers the activeUsers to set
     */
    public void setActiveUsers(String activeUsers) {
        this.activeUsers = activeUsers;
    }

    /**
     * @return the actualSales
     */
    public String getActualSales() {
        return actualSales;
    }

    /**
     * @param actualSales the actualSales to set
     */
    public void setActualSales(String actualSales) {
        this.actualSales = actualSales;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return the amountPerUser
     */
    public String getAmountPerUser() {
        return amountPerUser;
    }

    /**
     * @param amountPerUser the amountPerUser to set
     */
    public void setAmountPerUser(String amountPerUser) {
        this.amountPerUser = amountPerUser;
    }

    /**
     * @return the b2c
     */
    public String getB2c() {
        return b2c;
    }

    /**
     * @param b2c the b2c to set
     */
    public void setB2c(String b2c) {
        this.b2c = b2c;
    }

    /**
     * @return the callPlan
     */
    public String getCallPlan() {
        return callPlan;
    }

    /**
     * @param callPlan the callPlan to set
     */
    public void setCallPlan(String callPlan) {
        this.callPlan = callPlan;
    }

    /**
     * @return the clusterId
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * @param clusterId the clusterId to set
     */
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * @return the clusterName
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * @param clusterName the clusterName to set
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * @return the coachingCall
     */
    public String getCoachingCall() {
        return coachingCall;
    }

    /**
     * @param coachingCall the coachingCall to set
     */
    public void setCoachingCall(String coachingCall) {
        this.coachingCall = coachingCall;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the contactPerson
     */
    public String getContactPerson() {
        return contactPerson;
    }

    /**
     * @param contactPerson the contactPerson to set
     */
    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * @return the countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode the countryCode to set
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return the countryId
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * @param countryId the countryId to set
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * @return the countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * @param countryName the countryName to set
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * @return the countryRegionId
     */
    public String getCountryRegionId() {
        return countryRegionId;
    }

    /**
     * @param countryRegionId the countryRegionId to set
     */
    public void setCountryRegionId(String countryRegionId) {
        this.countryRegionId = countryRegionId;
    }

    /**
     * @return the countryRegionName
     */
    public String getCountryRegionName() {
        return countryRegionName;
    }

    /**
     * @param countryRegionName the countryRegionName to set
     */
    public void setCountryRegionName(String countryRegionName) {
        this.countryRegionName = countryRegionName;
    }

    /**
     * @return the cpt
     */
    public String getCpt() {
        return cpt;
    }

    /**
     * @param cpt the cpt to set
     */
    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the enteredDate
     */
    public String getEnteredDate() {
        return enteredDate;
    }

    /**
     * @param enteredDate the enteredDate to set
     */
    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    /**
     * @return the fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @param fullName the fullName to set
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * @return the gka
     */
    public String getGka() {
        return gka;
    }

    /**
     * @param gka the gka to set
     */
    public void setGka(String gka) {
        this.gka = gka;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param multiBrand the multiBrand to set
     */
    public void setMultiBrand(String multiBrand) {
        this.multiBrand = multiBrand;
    }

    /**
     * @return the multiBrand
     */
    public String getMultiBrand() {
        return multiBrand;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param owl the owl to set
     */
    public void setOwl(String owl) {
        this.owl = owl;
    }

    /**
     * @return the owl
     */
    public String getOwl() {
        return owl;
    }

    /**
     * @param pardotDistributorId the pardotDistributorId to set
     */
    public void setPardotDistributorId(String pardotDistributorId) {
        // Pairs with the getter declared among the fields above.
        this.pardotDistributorId = pardotDistributorId;
    }
}
