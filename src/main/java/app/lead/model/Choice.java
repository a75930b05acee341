package app.lead.model;

/**
 * Plain holder with no Gson annotations. flag starts as "0" and the other strings as "".
 */
public class Choice {

    private String label = "";
    private String code = "";
    private String description = "";
    private String type = "";
    private String group = "";
    private String value = "";
    private String flag = "0";
    /**
     * Public and also exposed through getIndex and setIndex, so it can change without the setter.
     * It defaults to 0.
     */
    public int index;

    public String getLabel() {
        return label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }



}
