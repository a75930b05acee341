/*
 * Plain holder for a filename, an integer id and a version string; version starts as "0", the
 * other fields at null and 0, and no setter checks its input.
 */
package app.lead.model;

public class DetailRecord {
    private String version = "0";
    private String filename;
    private int id;

    public String getFilename() {
        return this.filename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getId() {
        return this.id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }
}
