/*
 * Models a service entry as a Gson-mapped bean whose fields carry the snake_case JSON keys they
 * map to, reached only through final getters and setters that copy values with no checks. All
 * string fields start as "" and the int service id starts at 0. Gson builds through the implicit
 * no-arg constructor, so it keeps those defaults for any key the JSON leaves out.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ServiceDetail {
    @Expose
    @SerializedName("country_id")
    private String countryId = "";

    @Expose
    @SerializedName("country_name")
    private String countryName = "";

    @Expose
    @SerializedName("entered_by")
    private String enteredBy = "";

    @Expose
    @SerializedName("entered_date")
    private String enteredDate = "";

    /**
     * The JSON key "id" is bound to serviceId, so the Java name can differ from the key. Changing
     * the annotation changes which JSON key is read and written.
     */
    @Expose
    @SerializedName("id")
    private int serviceId;

    /**
     * lastModifiedDateTime, updatedBy and updatedDate are plain values. No setter updates them as
     * a side effect, so callers set each one explicitly.
     */
    @Expose
    @SerializedName("last_modified_date_time")
    private String lastModifiedDateTime = "";

    @Expose
    @SerializedName("service_name")
    private String serviceName = "";

    /**
     * The encoded and plain forms of the name, and of the unit of measure below, are separate
     * fields set independently. Nothing here derives one from the other, so callers must keep each
     * pair in step.
     */
    @Expose
    @SerializedName("service_name_encoded")
    private String serviceNameEncoded = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("unit_of_measure")
    private String unitOfMeasure = "";

    @Expose
    @SerializedName("unit_of_measure_encoded")
    private String unitOfMeasureEncoded = "";

    @Expose
    @SerializedName("updated_by")
    private String updatedBy = "";

    @Expose
    @SerializedName("updated_date")
    private String updatedDate = "";

    public final String getCountryId() {
        return this.countryId;
    }

    /**
     * Takes a primitive int, so unlike the string setters there is no null case.
     */
    public final void setServiceId(int n) {
        this.serviceId = n;
    }

    public final void setCountryId(@NotNull String object) {
        this.countryId = object;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(@NotNull String object) {
        this.countryName = object;
    }

    public final String getEnteredBy() {
        return this.enteredBy;
    }

    public final void setEnteredBy(@NotNull String object) {
        this.enteredBy = object;
    }

    public final String getEnteredDate() {
        return this.enteredDate;
    }

    public final void setEnteredDate(@NotNull String object) {
        this.enteredDate = object;
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final void setLastModifiedDateTime(@NotNull String object) {
        this.lastModifiedDateTime = object;
    }

    public final String getLastModifiedDateTime() {
        return this.lastModifiedDateTime;
    }

    public final void setServiceName(@NotNull String object) {
        this.serviceName = object;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final void setServiceNameEncoded(@NotNull String object) {
        this.serviceNameEncoded = object;
    }

    public final String getServiceNameEncoded() {
        return this.serviceNameEncoded;
    }

    public final void setStatus(@NotNull String object) {
        this.status = object;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setUnitOfMeasure(@NotNull String object) {
        this.unitOfMeasure = object;
    }

    public final String getUnitOfMeasure() {
        return this.unitOfMeasure;
    }

    public final void setUnitOfMeasureEncoded(@NotNull String object) {
        this.unitOfMeasureEncoded = object;
    }

    public final String getUnitOfMeasureEncoded() {
        return this.unitOfMeasureEncoded;
    }

    public final void setUpdatedBy(@NotNull String object) {
        this.updatedBy = object;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final void setUpdatedDate(@NotNull String object) {
        this.updatedDate = object;
    }

    public final String getUpdatedDate() {
        return this.updatedDate;
    }
}
