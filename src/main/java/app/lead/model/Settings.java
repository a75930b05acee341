package app.lead.model;

/**
 * Plain holder with no Gson annotations, unlike the other models in this package. Every text field
 * starts non-null, so a fresh instance can be read without null checks. The setters store whatever
 * they are given, including null, so that holds only until a setter is called.
 */
public class Settings {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from an explicit 0.
     */
    private int id;

    /**
     * Empty string is the "unset" value for every text field below except isSyncedToServer.
     */
    private String userId = "";
    private String refId= "";
    private String type= "";
    private String notificationText = "";
    private String imageUrl = "";
    private String description = "";
    private String status = "";
    private String enteredBy = "";
    private String enteredDate = "";
    private String viewedTime = "";
    private String updatedDate = "";
    private String cusName = "";
    private String updatedBy = "";
    /**
     * Starts as "0" rather than "", so an instance whose flag was never set still parses as a
     * number. Integer.parseInt("") would throw NumberFormatException.
     */
    private String isSyncedToServer = "0";

    /**
     * @return the cusName
     */
    public String getCusName() {
        return cusName;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param cusName the cusName to set
     */
    public void setCusName(String cusName) {
        // No trimming or null check: the value is stored as given, and a null here breaks the
        // non-null starting state.
        this.cusName = cusName;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the enteredBy
     */
    public String getEnteredBy() {
        return enteredBy;
    }

    /**
     * @param enteredBy the enteredBy to set
     */
    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * @return the enteredDate
     */
    public String getEnteredDate() {
        return enteredDate;
    }

    /**
     * @param enteredDate the enteredDate to set
     */
    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @return the imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @param isSyncedToServer the isSyncedToServer to set
     */
    public void setIsSyncedToServer(String isSyncedToServer) {
        // Accepts any text. Nothing keeps it numeric once replaced, so callers that parse it must
        // handle failure.
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * @return the isSyncedToServer
     */
    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    /**
     * @param notificationText the notificationText to set
     */
    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    /**
     * @return the notificationText
     */
    public String getNotificationText() {
        return notificationText;
    }

    /**
     * @param refId the refId to set
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * @return the refId
     */
    public String getRefId() {
        return refId;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param updatedBy the updatedBy to set
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * @return the updatedBy
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * @param updatedDate the updatedDate to set
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return the updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param viewedTime the viewedTime to set
     */
    public void setViewedTime(String viewedTime) {
        this.viewedTime = viewedTime;
    }

    /**
     * @return the viewedTime
     */
    public String getViewedTime() {
        return viewedTime;
    }
}
