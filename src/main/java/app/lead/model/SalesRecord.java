/*
 * Holds one sales line, covering invoice, customer, distributor, product and region, mapped to
 * JSON by Gson under the @SerializedName keys. Lombok generates setters for all fields, but
 * getters only where none is written here, because Lombok skips a getter whose method name already
 * exists. The hand-written getters pass each String through ShellUtils.orEmpty, while tempId and
 * revision keep Lombok's plain getters. Setters store values unchanged, so the getters are the
 * only place a field value is adjusted before it is read.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priromex.lead.shell.utility.ShellUtils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesRecord {

    /**
     * tempId is a primitive int with no initializer, so it reads 0 until set or supplied as
     * "temp_id".
     */
    @Expose
    @SerializedName("temp_id")
    private int tempId;

    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo = "";

    @Expose
    @SerializedName("date")
    private String date = "";

    @Expose
    @SerializedName("dsr_email")
    private String dsrEmail = "";

    @Expose
    @SerializedName("dsr_name")
    private String dsrName = "";

    @Expose
    @SerializedName("cus_name")
    private String cusName = "";

    @Expose
    @SerializedName("cus_sector")
    private String cusSector = "";

    @Expose
    @SerializedName("country_id")
    private String countryId = "";

    @Expose
    @SerializedName("country_name")
    private String countryName = "";

    @Expose
    @SerializedName("distributor_id")
    private String distributorId = "";

    @Expose
    @SerializedName("distributor_name")
    private String distributorName = "";

    @Expose
    @SerializedName("distributor_code")
    private String distributorCode = "";

    @Expose
    @SerializedName("product_code")
    private String productCode = "";

    @Expose
    @SerializedName("sku_name")
    private String skuName = "";

    @Expose
    @SerializedName("sku_code")
    private String skuCode = "";

    @Expose
    @SerializedName("volume")
    private String volume = "";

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
    @SerializedName("registration_no")
    private String registrationNo = "";

    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime = "";

    @Expose
    @SerializedName("errors")
    private String errors = "";

    @Expose
    @SerializedName("added_by")
    private String addedBy = "";

    @Expose
    @SerializedName("added_time")
    private String addedTime = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("remarks")
    private String remarks = "";

    @Expose
    @SerializedName("product_name")
    private String productName = "";

    @Expose
    private int revision = 1;

    /**
     * Each of these methods takes the place of a getter Lombok would generate. A new String field
     * added above needs its own wrapper here if it should read through ShellUtils.orEmpty;
     * otherwise it gets a plain Lombok getter.
     */
    public String getStatus() { return ShellUtils.orEmpty(status); }
    public String getVolume() { return ShellUtils.orEmpty(volume); }
    public String getAddedBy() { return ShellUtils.orEmpty(addedBy); }
    public String getAddedTime() { return ShellUtils.orEmpty(addedTime); }
    public String getClusterId() { return ShellUtils.orEmpty(clusterId); }
    public String getClusterName() { return ShellUtils.orEmpty(clusterName); }
    public String getCountryId() { return ShellUtils.orEmpty(countryId); }
    public String getCountryName() { return ShellUtils.orEmpty(countryName); }
    public String getCusName() { return ShellUtils.orEmpty(cusName); }
    public String getCusSector() { return ShellUtils.orEmpty(cusSector); }
    public String getDate() { return ShellUtils.orEmpty(date); }
    public String getDistributorCode() { return ShellUtils.orEmpty(distributorCode); }
    public String getDistributorId() { return ShellUtils.orEmpty(distributorId); }
    public String getDistributorName() { return ShellUtils.orEmpty(distributorName); }
    public String getDsrEmail() { return ShellUtils.orEmpty(dsrEmail); }
    public String getDsrName() { return ShellUtils.orEmpty(dsrName); }
    public String getErrors() { return ShellUtils.orEmpty(errors); }
    public String getInvoiceNo() { return ShellUtils.orEmpty(invoiceNo); }
    public String getLastUpdatedDateTime() { return ShellUtils.orEmpty(lastUpdatedDateTime); }
    public String getProductCode() { return ShellUtils.orEmpty(productCode); }
    public String getProductName() { return ShellUtils.orEmpty(productName); }
    public String getRegionId() { return ShellUtils.orEmpty(regionId); }
    public String getRegionName() { return ShellUtils.orEmpty(regionName); }
    public String getRegistrationNo() { return ShellUtils.orEmpty(registrationNo); }
    public String getRemarks() { return ShellUtils.orEmpty(remarks); }
    public String getSkuCode() { return ShellUtils.orEmpty(skuCode); }
    public String getSkuName() { return ShellUtils.orEmpty(skuName); }
}
