/*
 * Describes one media item tied to a section and a material; Gson maps it from JSON, and each
 * stored value has a getter and setter. File details come twice, as a local set and an english
 * set, each with its own status, URL, size, version, name and id, and nothing here links them or
 * picks between them. Apart from the two display names, which start empty, every field starts
 * null.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialMedia {

    /**
     * Section fields are declared before the id, but Gson matches by key name, so declaration
     * order does not affect reading.
     */
    @Expose
    @SerializedName("sec_id")
    private String secId;
    @Expose
    @SerializedName("id")
    private String recordId;


    @Expose
    @SerializedName("sec_logo")
    private String secLogo;
    @Expose
    @SerializedName("sec_name")
    private String secName;
    /**
     * Starts empty rather than null, so a missing key still yields "", though an explicit JSON
     * null replaces it.
     */
    @Expose
    @SerializedName("sec_display_name")
    private String secDisplayName = "";


    public String getSecLogo() {
        return secLogo;
    }

    public void setSecLogo(String secLogo) {
        this.secLogo = secLogo;
    }

    public String getSecName() {
        return secName;
    }

    public void setSecName(String secName) {
        this.secName = secName;
    }

    public String getSecDisplayName() {
        return secDisplayName;
    }

    public void setSecDisplayName(String secDisplayName) {
        this.secDisplayName = secDisplayName;
    }


    /**
     * Stored as raw text with no date parsing; any comparison of update times is left to callers.
     */
    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime;
    private String cachedLabel;
    private String cachedPath;
    @Expose
    @SerializedName("updated_by")
    private String updatedBy;
    @Expose
    @SerializedName("entered_by")
    private String enteredBy;
    /**
     * Kept as received; it does not by itself select between the local and english file groups.
     */
    @Expose
    @SerializedName("language_code")
    private String languageCode;
    /**
     * The local file group holds status, URL, size, version, name and id, all as strings; parse
     * size and version before any numeric comparison, since "9" sorts after "10" as text.
     */
    @Expose
    @SerializedName("local_status")
    private String localStatus;
    @Expose
    @SerializedName("local_file_url")
    private String localFileUrl;
    @Expose
    @SerializedName("local_file_size")
    private String localFileSize;
    @Expose
    @SerializedName("local_file_version")
    private String localFileVersion;
    @Expose
    @SerializedName("local_file_name")
    private String localFileName;
    @Expose
    @SerializedName("local_file_id")
    private String localFileId;
    /**
     * The english group mirrors the local one key for key; updating one group does not touch the
     * other.
     */
    @Expose
    @SerializedName("english_status")
    private String englishStatus;
    @Expose
    @SerializedName("english_file_url")
    private String englishFileUrl;
    @Expose
    @SerializedName("english_file_size")
    private String englishFileSize;
    @Expose
    @SerializedName("english_file_version")
    private String englishFileVersion;
    @Expose
    @SerializedName("english_file_name")
    private String englishFileName;
    @Expose
    @SerializedName("english_file_id")
    private String englishFileId;
    /**
     * Text display order; parse it before numeric sorting.
     */
    @Expose
    @SerializedName("display_order")
    private String displayOrder;
    @Expose
    @SerializedName("media_type")
    private String mediaType;
    /**
     * Media title id and title are set independently, and nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("media_title_id")
    private String mediaTitleId;
    @Expose
    @SerializedName("media_title")
    private String mediaTitle;
    @Expose
    @SerializedName("material_name")
    private String materialName;
    @Expose
    @SerializedName("material_id")
    private String materialId;
    /**
     * Starts empty like secDisplayName; these are the only two String fields with a default.
     */
    @Expose
    @SerializedName("material_display_name")
    private String materialDisplayName = "";

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getEnglishFileId() {
        return englishFileId;
    }

    public void setEnglishFileId(String englishFileId) {
        this.englishFileId = englishFileId;
    }

    public String getEnglishFileName() {
        return englishFileName;
    }

    public void setEnglishFileName(String englishFileName) {
        this.englishFileName = englishFileName;
    }

    public String getEnglishFileSize() {
        return englishFileSize;
    }

    public void setEnglishFileSize(String englishFileSize) {
        this.englishFileSize = englishFileSize;
    }

    public String getEnglishFileUrl() {
        return englishFileUrl;
    }

    public void setEnglishFileUrl(String englishFileUrl) {
        this.englishFileUrl = englishFileUrl;
    }

    public String getEnglishFileVersion() {
        return englishFileVersion;
    }

    public void setEnglishFileVersion(String englishFileVersion) {
        this.englishFileVersion = englishFileVersion;
    }

    public String getEnglishStatus() {
        return englishStatus;
    }

    public void setEnglishStatus(String englishStatus) {
        this.englishStatus = englishStatus;
    }

    /**
     * cachedPath and cachedLabel are plain holders whose accessors do no lookup or caching of
     * their own.
     */
    public String getCachedPath() {
        return cachedPath;
    }

    public void setCachedPath(String cachedPath) {
        this.cachedPath = cachedPath;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Stored as text, unlike the int ids of the event and follow-up models, so it keeps leading
     * zeros or non-numeric ids as received.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public String getLocalFileId() {
        return localFileId;
    }

    public void setLocalFileId(String localFileId) {
        this.localFileId = localFileId;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public String getLocalFileSize() {
        return localFileSize;
    }

    public void setLocalFileSize(String localFileSize) {
        this.localFileSize = localFileSize;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public String getLocalFileVersion() {
        return localFileVersion;
    }

    public void setLocalFileVersion(String localFileVersion) {
        this.localFileVersion = localFileVersion;
    }

    public String getLocalStatus() {
        return localStatus;
    }

    public void setLocalStatus(String localStatus) {
        this.localStatus = localStatus;
    }

    public String getCachedLabel() {
        return cachedLabel;
    }

    public void setCachedLabel(String cachedLabel) {
        this.cachedLabel = cachedLabel;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialDisplayName() {
        return materialDisplayName;
    }

    public void setMaterialDisplayName(String materialDisplayName) {
        this.materialDisplayName = materialDisplayName;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public String getMediaTitleId() {
        return mediaTitleId;
    }

    public void setMediaTitleId(String mediaTitleId) {
        this.mediaTitleId = mediaTitleId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Returns the value read from sec_id, which is null when the key was absent.
     */
    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

}
