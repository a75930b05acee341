/*
 * Carries one customer visit record between Java and JSON through Gson, each field bound to the
 * snake_case key named in its @SerializedName. Every string starts as "" and id as 0. The class
 * has only the implicit no-argument constructor, so Gson runs these initializers, and a key
 * missing from the JSON keeps its default. Each getter and setter reads or writes its field
 * directly, with no checks or conversion.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerVisit {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("cmkey")
    @Expose
    private String customerKey = "";

    @SerializedName("cus_name")
    @Expose
    private String customerName = "";

    @SerializedName("cus_location")
    @Expose
    private String customerLocation = "";

    /**
     * diff, count and volume are held as text, so any arithmetic needs a parse first.
     * Integer.parseInt on the default "" throws NumberFormatException, so test for empty before
     * converting.
     */
    @SerializedName("diff")
    @Expose
    private String diff = "";

    @SerializedName("visit_frequency")
    @Expose
    private String visitFrequency = "";

    @SerializedName("count")
    @Expose
    private String count = "";

    @SerializedName("volume")
    @Expose
    private String volume = "";

    /**
     * The value is kept exactly as received; no date format is checked or parsed here.
     */
    @SerializedName("from_date_time")
    @Expose
    private String fromDateTime = "";


    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisitFrequency(String visitFrequency) {
        this.visitFrequency = visitFrequency;
    }

    public String getVisitFrequency() {
        return visitFrequency;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }
}
