/*
 * Holds one event record (times, positions, customer and status text) as fields that Gson maps to
 * snake_case JSON keys and that Android can pass between components as a Parcelable. writeToParcel
 * streams eventKey followed by 37 strings in a fixed order. The protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two lists must be edited
 * together. checkedIn, isSyncedToServer, contactPerson and contactPersonDesignation sit outside
 * that stream. The remaining methods are plain accessors that copy values with no validation and
 * no shared state.
 */
package app.lead.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitEvent implements Parcelable {
    /**
     * Android looks this public static field up by name to recreate instances. createFromParcel
     * hands the Parcel to the protected constructor, and newArray only allocates an array of i
     * null slots for the framework to fill.
     */
    public static final Parcelable.Creator<VisitEvent> CREATOR = new Parcelable.Creator<VisitEvent>() {
        @Override
        public VisitEvent createFromParcel(Parcel parcel) {
            return new VisitEvent(parcel);
        }

        @Override
        public VisitEvent[] newArray(int i) {
            return new VisitEvent[i];
        }
    };
    /**
     * Most string fields start as "", so a new object returns empty text instead of null. The same
     * holds for one that Gson builds through the no-arg constructor from JSON lacking the key.
     */
    @Expose
    @SerializedName("altitude")
    private String altitude = "";
    @Expose
    @SerializedName("anticipate")
    private String anticipate = "";
    @Expose
    @SerializedName("area")
    private String area = "";
    @Expose
    @SerializedName("action_resp")
    private String actionResp = "";
    @Expose
    @SerializedName("check_in_time")
    private String checkInTime = "";
    @Expose
    @SerializedName("check_out_time")
    private String checkOutTime = "";
    @Expose
    @SerializedName("check_out_latitude")
    private String checkOutLatitude = "";
    @Expose
    @SerializedName("check_out_longitude")
    private String checkOutLongitude = "";
    @Expose
    @SerializedName("cmkey")
    private String cmkey = "";
    @Expose
    @SerializedName("color_code")
    private String colorCode = "";
    /**
     * contactPerson and contactPersonDesignation have no initializer, so they start as null. They
     * are also left out of writeToParcel and the Parcel constructor, so an object rebuilt from a
     * Parcel always has both null, whatever the sender held.
     */
    @Expose
    @SerializedName("contact_person")
    private String contactPerson;
    @Expose
    @SerializedName("contact_person_designation")
    private String contactPersonDesignation;
    @Expose
    @SerializedName("customer_name")
    private String customerName = "";
    @Expose
    @SerializedName("dsr_status")
    private String dsrStatus = "";
    @Expose
    @SerializedName("entered_by")
    private String enteredBy = "";
    @Expose
    @SerializedName("entered_on")
    private String enteredOn = "";
    @Expose
    @SerializedName("event_category_key")
    private String eventCategoryKey = "";
    @Expose
    @SerializedName("event_description")
    private String eventDescription = "";
    @SerializedName("event_key")
    private int eventKey;
    @Expose
    @SerializedName("event_repeat_config")
    private String eventRepeatConfig = "";
    @Expose
    @SerializedName("event_title")
    private String eventTitle = "";
    @Expose
    @SerializedName("event_type")
    private String eventType = "";
    @Expose
    @SerializedName("event_user_key")
    private String eventUserKey = "";
    @Expose
    @SerializedName("followup_status")
    private String followupStatus = "";
    @Expose
    @SerializedName("from_date_time")
    private String fromDateTime = "";
    /**
     * Read through getIsCheckedIn and written through setCheckedIn, with no range check. It is not
     * parcelled, so after a Parcel round trip it is 0: a sender holding 1 yields a receiver
     * holding 0.
     */
    @Expose
    @SerializedName("is_checkedin")
    private int checkedIn;
    /**
     * Starts as "1", unlike OrderItem's is_sync_to_server default of "0". It is not parcelled, so
     * a rebuilt copy always reads "1": a sender that set "0" yields a receiver with "1".
     */
    @Expose
    @SerializedName("is_synced_to_server")
    private String isSyncedToServer = "1";
    @Expose
    @SerializedName("last_modified_by")
    private String lastModifiedBy = "";
    @Expose
    @SerializedName("last_modified_on")
    private String lastModifiedOn = "";
    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime = "";
    @Expose
    @SerializedName("latitude")
    private String latitude = "";
    @Expose
    @SerializedName("longitude")
    private String longitude = "";
    @Expose
    @SerializedName("meet_discuss")
    private String meetDiscuss = "";
    /**
     * notes, and remarks below, start as null rather than "". Both are parcelled, and a null
     * written by writeString comes back from readString as null.
     */
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("objective")
    private String objective = "";
    @Expose
    @SerializedName("premise")
    private String premise = "";
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("repeat_condition")
    private String repeatCondition = "";
    @Expose
    @SerializedName("staff_updated_location")
    private String staffUpdatedLocation = "";
    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("to_date_time")
    private String toDateTime = "";
    @Expose
    @SerializedName("visit_update_time")
    private String visitUpdateTime = "";

    /**
     * Field initializers run before this body, but every readString then overwrites them, so a
     * rebuilt object holds exactly what was written, nulls included. Because all 37 entries after
     * the int are strings, a read out of order fails silently: if writeToParcel swapped eventTitle
     * and eventType, the title would land in eventType with no error. A field added to the stream
     * must go in the same position here and in writeToParcel.
     */
    protected VisitEvent(Parcel parcel) {
        // eventKey is the only int in the stream and comes first on both sides, so it must be read
        // before any string.
        this.eventKey = parcel.readInt();
        this.eventUserKey = parcel.readString();
        this.eventTitle = parcel.readString();
        this.eventType = parcel.readString();
        this.cmkey = parcel.readString();
        this.customerName = parcel.readString();
        this.eventCategoryKey = parcel.readString();
        this.colorCode = parcel.readString();
        this.fromDateTime = parcel.readString();
        this.toDateTime = parcel.readString();
        this.eventRepeatConfig = parcel.readString();
        this.repeatCondition = parcel.readString();
        this.status = parcel.readString();
        this.enteredBy = parcel.readString();
        this.enteredOn = parcel.readString();
        this.lastModifiedBy = parcel.readString();
        this.lastModifiedOn = parcel.readString();
        this.staffUpdatedLocation = parcel.readString();
        this.dsrStatus = parcel.readString();
        this.latitude = parcel.readString();
        this.longitude = parcel.readString();
        this.altitude = parcel.readString();
        this.visitUpdateTime = parcel.readString();
        this.area = parcel.readString();
        this.premise = parcel.readString();
        this.objective = parcel.readString();
        this.anticipate = parcel.readString();
        this.eventDescription = parcel.readString();
        this.actionResp = parcel.readString();
        this.meetDiscuss = parcel.readString();
        this.followupStatus = parcel.readString();
        this.lastUpdatedDateTime = parcel.readString();
        this.notes = parcel.readString();
        this.remarks = parcel.readString();
        this.checkInTime = parcel.readString();
        this.checkOutTime = parcel.readString();
        this.checkOutLatitude = parcel.readString();
        this.checkOutLongitude = parcel.readString();
    }

    /**
     * Leaves every field at its initializer. Gson uses it when deserializing, and callers use it
     * to build an event through setters.
     */
    public VisitEvent() {

    }

    public String getIsSyncedToServer() {
        return this.isSyncedToServer;
    }

    /**
     * lastModifiedOn, lastUpdatedDateTime and visitUpdateTime are separate fields. Setting one
     * never touches the others, so callers update each explicitly.
     */
    public void setLastModifiedOn(String str) {
        this.lastModifiedOn = str;
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public void setLastUpdatedDateTime(String str) {
        this.lastUpdatedDateTime = str;
    }

    public String getLastModifiedOn() {
        return this.lastModifiedOn;
    }

    /**
     * Coordinates are stored as text with no parsing or range check. Altitude and the check-out
     * pair below are handled the same way.
     */
    public void setLatitude(String str) {
        this.latitude = str;
    }

    public String getLastUpdatedDateTime() {
        return this.lastUpdatedDateTime;
    }

    public void setLongitude(String str) {
        this.longitude = str;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setMeetDiscuss(String str) {
        this.meetDiscuss = str;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public String getMeetDiscuss() {
        return this.meetDiscuss;
    }

    public void setObjective(String str) {
        this.objective = str;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setPremise(String str) {
        this.premise = str;
    }

    public String getObjective() {
        return this.objective;
    }

    public void setRemarks(String str) {
        this.remarks = str;
    }

    public String getPremise() {
        return this.premise;
    }

    public void setRepeatCondition(String str) {
        this.repeatCondition = str;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setStaffUpdatedLocation(String str) {
        this.staffUpdatedLocation = str;
    }

    public String getRepeatCondition() {
        return this.repeatCondition;
    }

    /**
     * status, dsrStatus and followupStatus are separate strings with no link between them, and
     * setStatus changes only status.
     */
    public void setStatus(String str) {
        this.status = str;
    }

    public String getStaffUpdatedLocation() {
        return this.staffUpdatedLocation;
    }

    public void setToDateTime(String str) {
        this.toDateTime = str;
    }

    public String getStatus() {
        return this.status;
    }

    public void setVisitUpdateTime(String str) {
        this.visitUpdateTime = str;
    }

    public String getToDateTime() {
        return this.toDateTime;
    }

    public String getVisitUpdateTime() {
        return this.visitUpdateTime;
    }

    public String getActionResp() {
        return this.actionResp;
    }

    public void setActionResp(String str) {
        this.actionResp = str;
    }

    public void setEventKey(int i) {
        this.eventKey = i;
    }

    public String getAltitude() {
        return this.altitude;
    }

    public void setCheckedIn(int i) {
        this.checkedIn = i;
    }

    public void setAltitude(String str) {
        this.altitude = str;
    }

    public String getAnticipate() {
        return this.anticipate;
    }

    public void setAnticipate(String str) {
        this.anticipate = str;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String str) {
        this.area = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCheckInTime() {
        return this.checkInTime;
    }

    public void setCheckInTime(String str) {
        this.checkInTime = str;
    }

    public String getCheckOutLatitude() {
        return this.checkOutLatitude;
    }

    public void setCheckOutLatitude(String str) {
        this.checkOutLatitude = str;
    }

    public String getCheckOutLongitude() {
        return this.checkOutLongitude;
    }

    public void setCheckOutLongitude(String str) {
        this.checkOutLongitude = str;
    }

    public String getCheckOutTime() {
        return this.checkOutTime;
    }

    public void setCheckOutTime(String str) {
        this.checkOutTime = str;
    }

    public String getCmkey() {
        return this.cmkey;
    }

    public void setCmkey(String str) {
        this.cmkey = str;
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public void setColorCode(String str) {
        this.colorCode = str;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    /**
     * Accepts null. The value does not survive a Parcel round trip, since this field is not
     * written.
     */
    public void setContactPerson(String str) {
        this.contactPerson = str;
    }

    public String getContactPersonDesignation() {
        return this.contactPersonDesignation;
    }

    public void setContactPersonDesignation(String str) {
        this.contactPersonDesignation = str;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String str) {
        this.customerName = str;
    }

    public String getDsrStatus() {
        return this.dsrStatus;
    }

    public void setDsrStatus(String str) {
        this.dsrStatus = str;
    }

    public String getEnteredBy() {
        return this.enteredBy;
    }

    public void setEnteredBy(String str) {
        this.enteredBy = str;
    }

    public String getEnteredOn() {
        return this.enteredOn;
    }

    public void setEnteredOn(String str) {
        this.enteredOn = str;
    }

    public String getEventCategoryKey() {
        return this.eventCategoryKey;
    }

    public void setEventCategoryKey(String str) {
        this.eventCategoryKey = str;
    }

    public String getEventDescription() {
        return this.eventDescription;
    }

    public void setEventDescription(String str) {
        this.eventDescription = str;
    }

    public int getEventKey() {
        return this.eventKey;
    }

    public void setEventRepeatConfig(String str) {
        this.eventRepeatConfig = str;
    }

    public String getEventRepeatConfig() {
        return this.eventRepeatConfig;
    }

    public void setEventTitle(String str) {
        this.eventTitle = str;
    }

    public String getEventTitle() {
        return this.eventTitle;
    }

    public void setEventType(String str) {
        this.eventType = str;
    }

    public String getEventType() {
        return this.eventType;
    }

    public void setEventUserKey(String str) {
        this.eventUserKey = str;
    }

    public String getEventUserKey() {
        return this.eventUserKey;
    }

    public void setFollowupStatus(String str) {
        this.followupStatus = str;
    }

    public String getFollowupStatus() {
        return this.followupStatus;
    }

    public void setFromDateTime(String str) {
        this.fromDateTime = str;
    }

    public String getFromDateTime() {
        return this.fromDateTime;
    }

    /**
     * The value set here reaches JSON only. It does not cross a Parcel, so the receiving side sees
     * the "1" default.
     */
    public void setIsSyncedToServer(String str) {
        this.isSyncedToServer = str;
    }

    public int getIsCheckedIn() {
        return this.checkedIn;
    }

    public void setLastModifiedBy(String str) {
        this.lastModifiedBy = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.eventKey);
        parcel.writeString(this.eventUserKey);
        parcel.writeString(this.eventTitle);
        parcel.writeString(this.eventType);
        parcel.writeString(this.cmkey);
        parcel.writeString(this.customerName);
        parcel.writeString(this.eventCategoryKey);
        parcel.writeString(this.colorCode);
        parcel.writeString(this.fromDateTime);
        parcel.writeString(this.toDateTime);
        parcel.writeString(this.eventRepeatConfig);
        parcel.writeString(this.repeatCondition);
        parcel.writeString(this.status);
        parcel.writeString(this.enteredBy);
        parcel.writeString(this.enteredOn);
        parcel.writeString(this.lastModifiedBy);
        parcel.writeString(this.lastModifiedOn);
        parcel.writeString(this.staffUpdatedLocation);
        parcel.writeString(this.dsrStatus);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.altitude);
        parcel.writeString(this.visitUpdateTime);
        parcel.writeString(this.area);
        parcel.writeString(this.premise);
        parcel.writeString(this.objective);
        parcel.writeString(this.anticipate);
        parcel.writeString(this.eventDescription);
        parcel.writeString(this.actionResp);
        parcel.writeString(this.meetDiscuss);
        parcel.writeString(this.followupStatus);
        parcel.writeString(this.lastUpdatedDateTime);
        // notes and remarks may be null here. writeString accepts null and the reader gets null
        // back.
        parcel.writeString(this.notes);
        parcel.writeString(this.remarks);
        parcel.writeString(this.checkInTime);
        parcel.writeString(this.checkOutTime);
        parcel.writeString(this.checkOutLatitude);
        parcel.writeString(this.checkOutLongitude);
    }
}
