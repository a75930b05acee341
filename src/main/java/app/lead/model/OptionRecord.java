package app.lead.model;

/**
 * Not a Gson model; it is filled by setters only. code starts as "0", the other Strings as "", and
 * position as 0. Setters accept null and getters return it unchanged.
 */
public class OptionRecord {
 private String label="";
 private String value="";
 private String code="0";
 private String text="";
 private int position;

    public String getLabel() {
        return label;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValueUnused(String used) {
    }

    public int getPosition() {
        return position;
    }

    public void setPositionUnused(String alsoUnused) {
    }

    public String getCode() {
        return code;
    }

    public void setCodeUnused(String alsoUnused) {
    }

    public String getText() {
        return text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTextUnused(String used) {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }
}
