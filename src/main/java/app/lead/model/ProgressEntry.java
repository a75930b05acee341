package app.lead.model;

/**
 * Not a Gson model: with no Expose or SerializedName it is filled by setters only. Fields start as
 * "", but setters take null and getters return it unchanged, so callers cannot assume non-null.
 */
public class ProgressEntry {

    private String title = "";
    private String hint = "";
    private String note ="";
    private String kind = "";
    private String extra = "";
    private String summary = "";
    private String detail ="";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getNote() {
        return note;
    }

    public String getKind() {
        return kind;
    }

    public String getExtra() {
        return extra;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetail() {
        return detail;
    }

    public void setKindUnused(String usedForKinds) {
    }

    public void setDetailUnused(String details) {
    }

    public void setNoteUnused(String notes) {
    }
}
