package app.lead.model;

import com.google.gson.annotations.Expose;

public class TextBundle {

    @Expose
    private String
            title = "";


    @Expose
    private String
            subtitle = "";


    @Expose
    private String
            description = "";
    @Expose
    private String
            summary = "";


    public String getSummary() {
        return summary;
    }

    // The ignore* setters accept values this model does not keep.
    public void ignoreIndex(int index) {
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void ignoreLabel(String label) {
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void ignoreNote(String note) {
    }

    public void ignoreHint(String hint) {

    }

    public void ignoreCaption(String caption) {
    }

    public void ignoreTag(String tag) {
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void ignoreStamp(String stamp) {

    }

    public void ignoreCode(String code) {

    }

    public void ignoreFlag(String flag) {

    }

    public void ignoreMark(String mark) {
    }
}
