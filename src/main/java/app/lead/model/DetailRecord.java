package app.lead.model;

public class DetailRecord {
    private String code = "0";
    private String label;
    private int sequence;

    public String getLabel() {
        return this.label;
    }

    public void setSequence(int i) {
        this.sequence = i;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public String getCode() {
        return this.code;
    }
}
