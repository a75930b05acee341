/*
 * Holds one brand and product pairing for a country as Gson fills it from JSON. The class has only
 * getters, so its values come from deserialization alone. Gson creates it through the implicit
 * no-argument constructor, so the field initializers run first, and any key absent from the JSON
 * leaves its field at 0 or an empty string.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>BrandProduct Model</h1>
 **/

public class BrandProduct
{

    @Expose
    @SerializedName("id")
    private int id = 0;

    @Expose
    @SerializedName("brand_name")
    private String brandName = "";

    @Expose
    @SerializedName("product_name")
    private String productName = "";

    @Expose
    @SerializedName("country_id")
    private String countryId = "";

    @Expose
    @SerializedName("country_name")
    private String countryName = "";

    /**
     * Both display orders are kept as text, so String.compareTo ranks "10" before "9"; numeric
     * ordering needs them parsed first.
     */
    @Expose
    @SerializedName("brand_display_order")
    private String brandDisplayOrder = "";

    @Expose
    @SerializedName("product_display_order")
    private String productDisplayOrder = "";

    @Expose
    @SerializedName("status")
    private String status = "";


    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductName() {
        return productName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getBrandDisplayOrder() {
        return brandDisplayOrder;
    }

    public String getProductDisplayOrder() {
        return productDisplayOrder;
    }

    public String getStatus() {
        return status;
    }
}
