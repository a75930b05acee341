package app.lead.model;

/**
 * Plain holder with no Gson annotations, so a Gson configured with
 * excludeFieldsWithoutExposeAnnotation writes none of its fields. code starts at Java's int
 * default of 0.
 */
public class Tally {



    private int code ;
    private String label ="" ;
    private String note ="";
    private int level = 0;
    private String tag = "";

    public String getLabel() {
        return label;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCode() {
        return code;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }
}
