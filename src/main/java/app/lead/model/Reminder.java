/*
 * Holds one reminder linked to a lead id, bound by Gson to snake_case keys. It can also carry a
 * nested list of reminders under "data". Date, time and from_date_time are separate raw strings,
 * and nothing here keeps them consistent.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Reminder {

    /**
     * Integer id under "id". It is 0 when the key is absent and changes only through setReminderId
     * or Gson.
     */
    @SerializedName("id")
    @Expose
    private int reminderId;

    @SerializedName("lead_id")
    @Expose
    private String leadId = "";

    @SerializedName("date")
    @Expose
    private String date = "";

    @SerializedName("time")
    @Expose
    private String time = "";

    @SerializedName("from_date_time")
    @Expose
    private String fromDateTime = "";


    @SerializedName("remainder")
    @Expose
    private String remainder = "";

    /**
     * Starts as "Active", so a reminder built in code, or parsed from JSON without "status",
     * reports that value until it is changed.
     */
    @SerializedName("status")
    @Expose
    private String status = "Active";

    @SerializedName("added_by")
    @Expose
    private String addedBy = "";

    @SerializedName("added_date")
    @Expose
    private String addedDate = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    /**
     * Customer name comes from "cus_name" and is kept separate from name under "name".
     */
    @SerializedName("cus_name")
    @Expose
    private String customerName = "";

    /**
     * Nested reminders of the same type. It is null when "data" is absent, and it has only a
     * getter, so only Gson fills it.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Reminder> items;

    private int repeatCount=1;





    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }



    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setRepeatCount(int repeatCount){
        this.repeatCount=repeatCount;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

   public int getRepeatCount(){
        return this.repeatCount;
   }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public String getName() {
        return name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemainder() {
        return remainder;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<Reminder> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }


}
