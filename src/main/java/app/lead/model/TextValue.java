package app.lead.model;

public class TextValue {
    /**
     * Starts empty, not null. setValue stores null if given it.
     */
    private String value = "";

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

}
