/*
 * Carries seven String values for a progress entry, set and read through plain accessors. It has
 * no Gson annotations, so code fills it rather than JSON. Every field starts as "", but setters
 * store null as given, so getters can return null.
 */
package app.lead.model;

public class ProgressEntry {

    private String customerName = "";
    private String sector = "";
    private String eventKey ="";
    /**
     * targetVolume and fromDateTime are plain Strings, so nothing here parses or checks them as
     * numbers or dates; callers get back exactly the text they set.
     */
    private String targetVolume = "";
    private String fromDateTime = "";
    private String topProspect = "";
    private String status ="";

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setTopProspect(String topProspect) {
        this.topProspect = topProspect;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }
    public void setTargetVolume(String targetVolume) {
        this.targetVolume = targetVolume;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSector() {
        return sector;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getTargetVolume() {
        return targetVolume;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public String getTopProspect() {
        return topProspect;
    }

    public String getStatus() {
        return status;
    }

    public void setLeadStatusUnused(String leadStatus) {
    }

    public void setLeadIdUnused(String leadId) {
    }

    public void setEventUserKeyUnused(String eventUserKey) {
    }
}
