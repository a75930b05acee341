/*
 * Models one ordered item as a Gson-mapped bean: each field carries the snake_case JSON key it is
 * read from and written to, and the getters and setters only copy values in and out, with no
 * validation or derived state. String fields start as "", with two exceptions: orderTakingStatus
 * starts as "To Deliver" and isSyncToServer as "0". The id is a primitive int and starts at 0.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Methods may refer to cusName before its declaration further down, because Java resolves
     * fields by name regardless of where they are declared.
     */
    public String getCusName() {
        return cusName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    /**
     * Gson builds the object through the implicit no-arg constructor, so keys absent from the JSON
     * keep these "" defaults instead of becoming null.
     */
    @Expose
    @SerializedName("sku_name")
    private String skuName="";
    @Expose
    @SerializedName("event_key")
    private String eventKey="";
    @Expose
    @SerializedName("sku_code")
    private String skuCode="";
    /**
     * quantity and volume below are kept as text. Nothing here parses them, so any numeric check
     * falls to callers.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity="";
    @Expose
    @SerializedName("cus_name")
    private String cusName="";
    @Expose
    @SerializedName("lead_id")
    private String leadId="";
    @Expose
    @SerializedName("product_name")
    private String productName="";
    @Expose
    @SerializedName("volume")
    private String volume="";
    /**
     * Default status of a new item. An object built from JSON without order_taking_status keeps
     * "To Deliver".
     */
    @Expose
    @SerializedName("order_taking_status")
    private String orderTakingStatus="To Deliver";
    @Expose
    @SerializedName("entered_by")
    private String enteredBy="";
    @Expose
    @SerializedName("entered_date")
    private String enteredDate="";
    @Expose
    @SerializedName("status")
    private String status="";
    @Expose
    @SerializedName("last_modified_by")
    private String lastModifiedBy="";
    @Expose
    @SerializedName("last_modified_on")
    private String lastModifiedOn="";
    @Expose
    @SerializedName("dsr_id")
    private String dsrId="";
    /**
     * String flag that starts at "0". Nothing in this class changes it, so it stays "0" until
     * setIsSyncToServer is called or the JSON supplies is_sync_to_server.
     */
    @Expose
    @SerializedName("is_sync_to_server")
    private String isSyncToServer="0";

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public String getEnteredDate() {
        return enteredDate;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getEventKey() {
        return eventKey;
    }

    public int getId() {
        return id;
    }

    public void setIsSyncToServer(String isSyncToServer) {
        this.isSyncToServer = isSyncToServer;
    }

    public String getIsSyncToServer() {
        return isSyncToServer;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedOn(String lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public String getLastModifiedOn() {
        return lastModifiedOn;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setOrderTakingStatus(String orderTakingStatus) {
        this.orderTakingStatus = orderTakingStatus;
    }

    public String getOrderTakingStatus() {
        return orderTakingStatus;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

}
