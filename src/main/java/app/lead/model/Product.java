/*
 * Holds one product row that Gson reads from JSON, with each field bound to a snake_case key.
 * Every field has a getter and a setter with no logic in between. The class and all its methods
 * are final, so it cannot be subclassed and no accessor can be overridden. Strings start as "" and
 * the int starts at 0. Those defaults stay for any key the JSON omits, because Gson runs the
 * implicit no-arg constructor.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Product {


    /**
     * The integer row id under "id", separate from the string productId under "product_id". A
     * quoted numeric value still parses, while a non-numeric one makes Gson throw.
     */
    @SerializedName("id")
    @Expose
    private int recordId;

    /**
     * Country id and name arrive under separate keys, and nothing here checks one against the
     * other.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId = "";

    @SerializedName("country_name")
    @Expose
    private String countryName = "";

    @SerializedName("product_id")
    @Expose
    private String productId = "";

    @SerializedName("product_name")
    @Expose
    private String productName = "";

    @SerializedName("product_code")
    @Expose
    private String productCode = "";

    /**
     * Kept apart from businessType. "product_business_type" and "business_type" are separate keys,
     * and a setter on one leaves the other unchanged.
     */
    @SerializedName("product_business_type")
    @Expose
    private String productBusinessType = "";

    @SerializedName("brand_id")
    @Expose
    private String brandId = "";

    @SerializedName("brand_name")
    @Expose
    private String brandName = "";

    /**
     * globalTier and countryTier come from separate keys, and nothing here derives one from the
     * other.
     */
    @SerializedName("global_tier")
    @Expose
    private String globalTier = "";

    /**
     * skuCode and skuName are plain strings with no link to productCode or productName.
     */
    @SerializedName("sku_code")
    @Expose
    private String skuCode = "";

    @SerializedName("sku_name")
    @Expose
    private String skuName = "";

    /**
     * Unit and volume are both strings, so any arithmetic needs the caller to parse them and
     * handle "" or non-numeric text.
     */
    @SerializedName("uom")
    @Expose
    private String uom = "";

    @SerializedName("volume")
    @Expose
    private String volume = "";

    @SerializedName("country_tier")
    @Expose
    private String countryTier = "";

    @SerializedName("business_type")
    @Expose
    private String businessType = "";

    @SerializedName("package_size")
    @Expose
    private String packageSize = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * Dates stay as the raw strings from JSON; no format is parsed or enforced.
     */
    @SerializedName("entered_date")
    @Expose
    private String enteredDate = "";

    @SerializedName("updated_date")
    @Expose
    private String updatedDate = "";

    @SerializedName("remarks")
    @Expose
    private String remarks = "";

    /**
     * Like every string field here, an explicit JSON null replaces the "" default with null, so
     * getters can return null even though no field starts that way.
     */
    @SerializedName("product_family")
    @Expose
    private String productFamily = "";


    public final String getBrandId() {
        return brandId;
    }

    /**
     * No setter validates its input: setRecordId takes 0 or negatives, and the string setters
     * store null as given.
     */
    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final String getBusinessType() {
        return businessType;
    }

    public final void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final String getCountryTier() {
        return countryTier;
    }

    public final void setCountryTier(String countryTier) {
        this.countryTier = countryTier;
    }

    public final String getEnteredDate() {
        return enteredDate;
    }

    public final void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public final String getGlobalTier() {
        return globalTier;
    }

    public final void setGlobalTier(String globalTier) {
        this.globalTier = globalTier;
    }

    /**
     * Returns 0 when the JSON lacked "id" or when the object was built in code without
     * setRecordId.
     */
    public final int getRecordId() {
        return recordId;
    }

    public final void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public final String getPackageSize() {
        return packageSize;
    }

    public final void setProductBusinessType(String productBusinessType) {
        this.productBusinessType = productBusinessType;
    }

    public final String getProductBusinessType() {
        return productBusinessType;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public final String getProductFamily() {
        return productFamily;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public final String getSkuCode() {
        return skuCode;
    }

    public final void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public final String getSkuName() {
        return skuName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    public final void setUom(String uom) {
        this.uom = uom;
    }

    public final String getUom() {
        return uom;
    }

    public final void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public final String getUpdatedDate() {
        return updatedDate;
    }

    public final void setVolume(String volume) {
        this.volume = volume;
    }

    public final String getVolume() {
        return volume;
    }

}
