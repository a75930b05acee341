/*
 * Holds one node of a sales report keyed by region, cluster, country, country region, distributor,
 * branch, brand and dsr, each given as an id and name pair. Each node carries customer counts and
 * sales units for last year and this year, plus churn_rate and cpt values, all as strings straight
 * from JSON. Nodes nest through the data key into a tree of the same type, which Gson builds as it
 * reads. No field except the int id has a default, so absent keys leave null.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegionSalesReport {

    /**
     * An int, so an absent key leaves 0; setRecordId is the only other way to change it in the
     * shown code.
     */
    @Expose
    @SerializedName("id")
    private int recordId ;
    /**
     * Each id sits next to its name, but they are stored separately and nothing ties a changed id
     * to a matching name.
     */
    @Expose
    @SerializedName("region_id")
    private String regionId ;
    @Expose
    @SerializedName("region_name")
    private String regionName ;
    @Expose
    @SerializedName("cluster_id")
    private String clusterId ;
    @Expose
    @SerializedName("cluster_name")
    private String clusterName ;
    @Expose
    @SerializedName("country_id")
    private String countryId ;
    @Expose
    @SerializedName("country_name")
    private String countryName ;

    /**
     * Gson matches these by key, so moving the declarations does not change how they are read.
     */
    @Expose
    @SerializedName("country_region_id")
    private String countryRegionId ;
    @Expose
    @SerializedName("country_region_name")
    private String countryRegionName ;

    @Expose
    @SerializedName("distributor_id")
    private String distributorId ;
    @Expose
    @SerializedName("distributor_name")
    private String distributorName ;
    @Expose
    @SerializedName("branch_id")
    private String branchId ;
    @Expose
    @SerializedName("branch_name")
    private String branchName ;

    @Expose
    @SerializedName("brand_id")
    private String brandId ;
    @Expose
    @SerializedName("brand_name")
    private String brandName ;
    /**
     * The dsr id and name follow the same id and name pattern as the fields above.
     */
    @Expose
    @SerializedName("dsr_id")
    private String dsrId ;
    @Expose
    @SerializedName("dsr_name")
    private String dsrName ;
    /**
     * Status is free text; setStatus stores any value, including null.
     */
    @Expose
    @SerializedName("status")
    private String status ;
    @Expose
    @SerializedName("entered_by")
    private String enteredBy ;

    @Expose
    @SerializedName("entered_date")
    private String enteredDate ;
    /**
     * Deletion fields are only stored; this class does not filter nodes by them, so a node with
     * deletedBy set still appears in children.
     */
    @Expose
    @SerializedName("deleted_by")
    private String deletedBy ;
    @Expose
    @SerializedName("deleted_date")
    private String deletedDate ;
    /**
     * Counts and sales units are strings, so parse them before comparing or adding: "95" compares
     * greater than "120" as text, but 120 is greater as a number.
     */
    @Expose
    @SerializedName("last_year_no_of_customers")
    private String lastYearCustomerCount ;


    @Expose
    @SerializedName("this_year_no_of_customers")
    private String thisYearCustomerCount ;


    /**
     * Each year has two unit kinds, country units and common units; nothing here converts between
     * them, so totals must use one kind consistently.
     */
    @Expose
    @SerializedName("last_year_sales_country_units")
    private String lastYearCountrySalesUnits ;


    @Expose
    @SerializedName("last_year_sales_common_units")
    private String lastYearCommonSalesUnits ;

    @Expose
    @SerializedName("this_year_sales_country_units")
    private String thisYearCountrySalesUnits ;


    @Expose
    @SerializedName("this_year_sales_common_units")
    private String thisYearCommonSalesUnits ;


    /**
     * Churn rate is stored as received and is not calculated from the customer counts.
     */
    @Expose
    @SerializedName("churn_rate")
    private String churnRate ;



    /**
     * The two cpt values are kept as delivered and are not derived from the fields above.
     */
    @Expose
    @SerializedName("cpt_sales_volume")
    private String cptSalesVolume ;


    @Expose
    @SerializedName("cpt_no_of_customers")
    private String cptCustomerCount ;


    /**
     * Package-private with a getter but no setter, so outside this package the tree comes only
     * from Gson or from changing the returned list; it is null when data is absent.
     */
    @Expose
    @SerializedName("data")
    ArrayList<RegionSalesReport> children ;

    public String getRegionId() {
        return regionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setThisYearCustomerCount(String thisYearCustomerCount) {
        this.thisYearCustomerCount = thisYearCustomerCount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters exist for this year's figures and for last year's customer count and both unit
     * figures; each stores the text as given, with no parsing or range check.
     */
    public void setThisYearCommonSalesUnits(String thisYearCommonSalesUnits) {
        this.thisYearCommonSalesUnits = thisYearCommonSalesUnits;
    }

    public String getThisYearCustomerCount() {
        return thisYearCustomerCount;
    }

    public void setThisYearCountrySalesUnits(String thisYearCountrySalesUnits) {
        this.thisYearCountrySalesUnits = thisYearCountrySalesUnits;
    }

    public String getThisYearCommonSalesUnits() {
        return thisYearCommonSalesUnits;
    }

    /**
     * Any ratio needs both years parsed first; for example, "150" this year over "100" last year
     * gives 1.5.
     */
    public String getThisYearCountrySalesUnits() {
        return thisYearCountrySalesUnits;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getChurnRate() {
        return churnRate;
    }

    public void setChurnRate(String churnRate) {
        this.churnRate = churnRate;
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

    /**
     * Returns null if the cpt_no_of_customers key was absent.
     */
    public String getCptCustomerCount() {
        return cptCustomerCount;
    }

    public void setCptCustomerCount(String cptCustomerCount) {
        this.cptCustomerCount = cptCustomerCount;
    }

    public String getCptSalesVolume() {
        return cptSalesVolume;
    }

    public void setCptSalesVolume(String cptSalesVolume) {
        this.cptSalesVolume = cptSalesVolume;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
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

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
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

    public int getRecordId() {
        return recordId;
    }

    public void setLastYearCustomerCount(String lastYearCustomerCount) {
        this.lastYearCustomerCount = lastYearCustomerCount;
    }

    public void setLastYearCommonSalesUnits(String lastYearCommonSalesUnits) {
        this.lastYearCommonSalesUnits = lastYearCommonSalesUnits;
    }

    /**
     * Returns the live list, not a copy, so adding or removing nodes through it changes this
     * report.
     */
    public ArrayList<RegionSalesReport> getChildren() {
        return children;
    }

    public String getLastYearCustomerCount() {
        return lastYearCustomerCount;
    }

    public void setLastYearCountrySalesUnits(String lastYearCountrySalesUnits) {
        this.lastYearCountrySalesUnits = lastYearCountrySalesUnits;
    }

    public String getLastYearCommonSalesUnits() {
        return lastYearCommonSalesUnits;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getLastYearCountrySalesUnits() {
        return lastYearCountrySalesUnits;
    }

    /**
     * Sets only the name; regionId must be set separately to keep the pair aligned.
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
