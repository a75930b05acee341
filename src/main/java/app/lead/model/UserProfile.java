/*
 * Holds one user's account and placement record, bound by Gson to snake_case keys. It covers
 * contact details, user type and category, and an organisational chain of region, cluster,
 * country, country region, distributor and branch, each stored as an id and name pair. Every
 * annotated string starts as "" except isSyncedToServer, which starts as "0", and these defaults
 * survive keys missing from the JSON. Getters and setters store values as given, and no field is
 * derived from another.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    /**
     * Email is a plain string, and no format check happens on get or set.
     */
    @SerializedName("email")
    @Expose
    private String email = "";

    /**
     * Bound to "password" like any other string field; getPassword and setPassword read and write
     * it unchanged.
     */
    @SerializedName("password")
    @Expose
    private String password = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("address")
    @Expose
    private String address = "";

    /**
     * Phone and address are stored as plain text with no format enforced.
     */
    @SerializedName("phone")
    @Expose
    private String phone = "";

    @SerializedName("remarks")
    @Expose
    private String remarks = "";

    @SerializedName("entered_by")
    @Expose
    private String enteredBy = "";

    /**
     * The entered and updated audit values, both the by and the date parts, come from separate
     * keys as raw strings, and the dates are not parsed.
     */
    @SerializedName("entered_date")
    @Expose
    private String enteredDate = "";

    @SerializedName("updated_by")
    @Expose
    private String updatedBy = "";

    @SerializedName("updated_date")
    @Expose
    private String updatedDate = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * Bound to "pswd_reset_req" and kept as a string, not a boolean, so callers must compare the
     * exact text the JSON supplied.
     */
    @SerializedName("pswd_reset_req")
    @Expose
    private String passwordResetRequest = "";

    /**
     * userType and userCategory come from separate keys, and nothing here ties one to the other.
     */
    @SerializedName("user_type")
    @Expose
    private String userType = "";

    @SerializedName("user_category")
    @Expose
    private String userCategory = "";

    /**
     * Each level of the chain stores an id and a name from separate keys, and setting an id does
     * not refresh its name.
     */
    @SerializedName("region_id")
    @Expose
    private String regionId = "";

    @SerializedName("region_name")
    @Expose
    private String regionName = "";

    /**
     * Cluster sits between region and country only in field order; the code keeps no link between
     * their ids.
     */
    @SerializedName("cluster_id")
    @Expose
    private String clusterId = "";

    @SerializedName("cluster_name")
    @Expose
    private String clusterName = "";

    @SerializedName("country_id")
    @Expose
    private String countryId = "";

    @SerializedName("country_name")
    @Expose
    private String countryName = "";

    @SerializedName("country_region_id")
    @Expose
    private String countryRegionId = "";

    @SerializedName("country_region_name")
    @Expose
    private String countryRegionName = "";

    /**
     * distributorId is a string here, while Document.toJson reads the distributor id from
     * App.prefs rather than from any profile.
     */
    @SerializedName("distributor_id")
    @Expose
    private String distributorId = "";

    @SerializedName("distributor_name")
    @Expose
    private String distributorName = "";

    @SerializedName("branch_id")
    @Expose
    private String branchId = "";

    @SerializedName("branch_name")
    @Expose
    private String branchName = "";


    /**
     * Starts as "0", unlike the other strings, and stays "0" when the JSON omits
     * "is_synced_to_server". Any other value comes from the JSON or from setIsSyncedToServer.
     */
    @SerializedName("is_synced_to_server")
    @Expose
    private String isSyncedToServer = "0";

    /**
     * A single string under "unit"; the class gives it no meaning beyond storage.
     */
    @SerializedName("unit")
    @Expose
    private String unit = "";

    /**
     * A free-text role string alongside userType, not parsed into a list or checked.
     */
    @SerializedName("additional_role")
    @Expose
    private String additionalRole = "";

    public String getUpdatedBy() {
        return updatedBy;
    }


    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    private int userId;


    public String getAdditionalRole() {
        return additionalRole;
    }

    /**
     * Accepts any int, including 0 or negatives, without checks.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAdditionalRole(String additionalRole) {
        this.additionalRole = additionalRole;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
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

    public String getCountryRegionId() {
        return countryRegionId;
    }

    public void setCountryRegionId(String countryRegionId) {
        this.countryRegionId = countryRegionId;
    }

    public String getCountryRegionName() {
        return countryRegionName;
    }

    public void setCountryRegionName(String countryRegionName) {
        this.countryRegionName = countryRegionName;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getEnteredDate() {
        return enteredDate;
    }

    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    /**
     * Returns 0 when setUserId was never called.
     */
    public int getUserId() {
        return userId;
    }

    public void setIsSyncedToServer(String isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPasswordResetRequest(String passwordResetRequest) {
        this.passwordResetRequest = passwordResetRequest;
    }

    public String getPasswordResetRequest() {
        return passwordResetRequest;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Like the other setters, it overwrites the field and accepts null.
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
