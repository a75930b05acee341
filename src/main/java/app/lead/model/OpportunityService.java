/*
 * Holds one record that ties a lead_id and dsr_id to an opportunity service id, name, unit count
 * and unit of measure, mapped to JSON by Gson through @Expose and @SerializedName on each field.
 * The class and every accessor are final, so the getters and setters shown are its whole
 * behaviour: each setter replaces one field and each getter returns it. JetBrains @NotNull marks
 * every String parameter and return value. Nothing in the class checks the argument, so the
 * annotation only informs tools and callers.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OpportunityService
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("lead_id")
    private String leadId = "";

    @Expose
    @SerializedName("dsr_id")
    private String dsrId = "";

    @Expose
    @SerializedName("opportunity_service_id")
    private String opportunityServiceId = "";

    @Expose
    @SerializedName("opportunity_service_name")
    private String opportunityServiceName = "";

    @Expose
    @SerializedName("no_of_units")
    private String noOfUnits = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("selection_status")
    private String selectionStatus = "no";

    @Expose
    @SerializedName("entered_by")
    private String enteredBy = "";

    @Expose
    @SerializedName("entered_date")
    private String enteredDate = "";

    @Expose
    @SerializedName("updated_by")
    private String updatedBy = "";

    @Expose
    @SerializedName("updated_date")
    private String updatedDate = "";

    @Expose
    @SerializedName("sync_to_server")
    private String syncToServer = "1";

    @Expose
    @SerializedName("last_modified_date_time")
    private String lastModifiedDateTime = "";

    @Expose
    @SerializedName("opportunity_service_name_encoded")
    private String opportunityServiceNameEncoded = "";

    @Expose
    @SerializedName("unit_of_measure")
    private String unitOfMeasure = "";

    @Expose
    @SerializedName("unit_of_measure_encoded")
    private String unitOfMeasureEncoded = "";

    // Getter and Setter Methods

    public final void setDsrId(@org.jetbrains.annotations.NotNull() String dsrId) {
        // The @NotNull on the parameter is not checked here, so a null argument is stored as is.
        // Gson also writes fields by reflection, so an explicit JSON null can reach the getters
        // despite their @NotNull.
        this.dsrId = dsrId;
    }

    public final void setEnteredBy(@org.jetbrains.annotations.NotNull() String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public final void setEnteredDate(@org.jetbrains.annotations.NotNull() String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public final void setLastModifiedDateTime(@org.jetbrains.annotations.NotNull() String lastModifiedDateTime)
    {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public final void setLeadId(@org.jetbrains.annotations.NotNull() String leadId) {
        this.leadId = leadId;
    }

    public final void setNoOfUnits(@org.jetbrains.annotations.NotNull() String noOfUnits) {
        this.noOfUnits = noOfUnits;
    }

    public final void setOpportunityServiceId(@org.jetbrains.annotations.NotNull() String opportunityServiceId) {
        this.opportunityServiceId = opportunityServiceId;
    }

    public final void setOpportunityServiceName(@org.jetbrains.annotations.NotNull() String opportunityServiceName) {
        this.opportunityServiceName = opportunityServiceName;
    }

    public final void setOpportunityServiceNameEncoded(@org.jetbrains.annotations.NotNull() String opportunityServiceNameEncoded) {
        this.opportunityServiceNameEncoded = opportunityServiceNameEncoded;
    }

    public final void setSelectionStatus(@org.jetbrains.annotations.NotNull() String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    public final void setStatus(@org.jetbrains.annotations.NotNull() String status) {
        this.status = status;
    }

    public final void setSyncToServer(@org.jetbrains.annotations.NotNull() String syncToServer) {
        this.syncToServer = syncToServer;
    }

    public final void setUnitOfMeasure(@org.jetbrains.annotations.NotNull() String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public final void setUnitOfMeasureEncoded(@org.jetbrains.annotations.NotNull() String unitOfMeasureEncoded) {
        this.unitOfMeasureEncoded = unitOfMeasureEncoded;
    }

    public final void setUpdatedBy(@org.jetbrains.annotations.NotNull() String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedDate(@org.jetbrains.annotations.NotNull() String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public final int getId() {
        // The primitive id carries no @NotNull because an int cannot be null; it reads 0 when
        // never set.
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getDsrId() {
        return this.dsrId;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getEnteredBy() {
        return this.enteredBy;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getEnteredDate() {
        return this.enteredDate;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getLastModifiedDateTime() {
        return this.lastModifiedDateTime;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getLeadId() {
        return this.leadId;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getNoOfUnits() {
        return this.noOfUnits;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getOpportunityServiceId() {
        return this.opportunityServiceId;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getOpportunityServiceName() {
        return this.opportunityServiceName;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getOpportunityServiceNameEncoded() {
        return this.opportunityServiceNameEncoded;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getSelectionStatus() {
        return this.selectionStatus;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getStatus() {
        return this.status;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getSyncToServer() {
        return this.syncToServer;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getUnitOfMeasure() {
        return this.unitOfMeasure;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getUnitOfMeasureEncoded() {
        return this.unitOfMeasureEncoded;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    @org.jetbrains.annotations.NotNull()
    public final String getUpdatedDate()
    {
        return this.updatedDate;
    }

}
