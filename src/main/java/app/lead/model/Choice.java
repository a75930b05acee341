/*
 * Carries one choice record, made of an int id and six strings, through getters and setters with
 * no logic or validation between them.
 */
package app.lead.model;

/**
 * Plain holder with no Gson annotations. isSyncedToServer starts as "0" and the other strings as "".
 */
public class Choice {

    private String countryId = "";
    private String genericName = "";
    private String specificName = "";
    private String status = "";
    private String enteredDate = "";
    private String updatedDate = "";
    private String isSyncedToServer = "0";
    /**
     * Public and also exposed through getId and setId, so it can change without the setter.
     * It defaults to 0.
     */
    public int id;

    public String getCountryId() {
        return countryId;
    }

    /**
     * Writes the same public field that callers can also assign directly, so whichever path runs
     * last wins.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getEnteredDate() {
        return enteredDate;
    }

    public void setEnteredDate(String enteredDate) {
        this.enteredDate = enteredDate;
    }

    public String getGenericName() {
        return genericName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public int getId() {
        return id;
    }

    /**
     * Accepts any string, including null, and replaces the "0" set at construction without any
     * check.
     */
    public void setIsSyncedToServer(String isSyncedToServer) {
        this.isSyncedToServer = isSyncedToServer;
    }

    public String getIsSyncedToServer() {
        return isSyncedToServer;
    }

    public void setSpecificName(String specificName) {
        this.specificName = specificName;
    }

    public String getSpecificName() {
        return specificName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }



}
