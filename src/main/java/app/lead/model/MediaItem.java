/*
 * Represents a media file entry that Gson builds from JSON, including nested entries under the
 * "data" key, so each item can be the root of a tree of any depth. Unlike the other Gson models
 * here, every String getter turns a stored null into "". A JSON null or a null passed to a setter
 * therefore reads back as empty while the field itself still holds null. Accessors are written by
 * hand, and children has a getter but no setter, so only Gson fills it.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class MediaItem {

    @Expose @SerializedName("added_by") private String addedBy = "";
    @Expose @SerializedName("added_time") private String addedTime = "";
    @Expose @SerializedName("country_id") private String countryId = "";
    /**
     * Has no initializer, so children stays null when the JSON has no "data" key or sends null,
     * and callers walking the tree must check for null before iterating. Gson fills the list
     * recursively, each element being a full MediaItem with its own possible children.
     */
    @Expose @SerializedName("data") private  ArrayList<MediaItem> children;
    @Expose @SerializedName("file_url") private String fileUrl = "";
    @Expose @SerializedName("file_name") private String fileName = "";
    @Expose @SerializedName("global_id") private String globalId = "";

    /**
     * Primitive int, so a missing "id" key leaves 0, and Gson skips a JSON null for a primitive
     * field instead of assigning it.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose @SerializedName("last_modified_by") private String lastModifiedBy = "";
    @Expose @SerializedName("last_modified_on") private String lastModifiedOn = "";
    @Expose @SerializedName("language_code") private String languageCode = "";

    /**
     * size is kept as a String, so nothing here parses or checks it as a number; any text the JSON
     * supplies is returned as is.
     */
    @Expose @SerializedName("size") private String size = "";

    @Expose @SerializedName("status") private String status = "";
    @Expose @SerializedName("uploaded_category") private String uploadedCategory = "";
    @Expose @SerializedName("sub_category") private String subCategory = "";

    @Expose @SerializedName("file_title") private String fileTitle = "";
    @Expose @SerializedName("product_name") private String productName = "";
    @Expose @SerializedName("product_sub_name") private String productSubName = "";
    @Expose @SerializedName("distributor_id") private String distributorId = "";
    @Expose @SerializedName("distributor_name") private String distributorName = "";

    public String getAddedBy() { return addedBy == null ? "" : addedBy; }
    public void setAddedBy(String addedBy) { this.addedBy = addedBy; }

    public String getAddedTime() { return addedTime == null ? "" : addedTime; }
    public void setAddedTime(String addedTime) { this.addedTime = addedTime; }

    public String getCountryId() { return countryId == null ? "" : countryId; }
    public void setCountryId(String countryId) { this.countryId = countryId; }

    /**
     * Returns the list itself, not a copy, so changes a caller makes to it alter this item's
     * children and what Gson would serialize from it; it may be null as noted on the field.
     */
    public ArrayList<MediaItem> getChildren() {
        return children;
    }

    public String getDistributorId() { return distributorId == null ? "" : distributorId; }
    public void setDistributorId(String distributorId) { this.distributorId = distributorId; }

    public String getDistributorName() { return distributorName == null ? "" : distributorName; }
    public void setDistributorName(String distributorName) { this.distributorName = distributorName; }

    public String getFileName() { return fileName == null ? "" : fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileTitle() { return fileTitle == null ? "" : fileTitle; }
    public void setFileTitle(String fileTitle) { this.fileTitle = fileTitle; }

    public String getFileUrl() { return fileUrl == null ? "" : fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    public String getGlobalId() { return globalId == null ? "" : globalId; }
    public void setGlobalId(String globalId) { this.globalId = globalId; }

    /**
     * id is the only accessor pair without a null fallback, since an int cannot be null.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getLanguageCode() { return languageCode == null ? "" : languageCode; }

    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }

    public String getLastModifiedBy() { return lastModifiedBy == null ? "" : lastModifiedBy; }
    public void setLastModifiedBy(String lastModifiedBy) { this.lastModifiedBy = lastModifiedBy; }

    public String getLastModifiedOn() { return lastModifiedOn == null ? "" : lastModifiedOn; }
    public void setLastModifiedOn(String lastModifiedOn) { this.lastModifiedOn = lastModifiedOn; }

    public String getProductName() { return productName == null ? "" : productName; }
    public void setProductName(String productName) { this.productName = productName; }

    public String getProductSubName() { return productSubName == null ? "" : productSubName; }
    public void setProductSubName(String productSubName) { this.productSubName = productSubName; }

    public String getSize() { return size == null ? "" : size; }
    public void setSize(String size) { this.size = size; }

    public String getStatus() { return status == null ? "" : status; }
    public void setStatus(String status) { this.status = status; }

    public String getSubCategory() { return subCategory == null ? "" : subCategory; }
    public void setSubCategory(String subCategory) { this.subCategory = subCategory; }

    public String getUploadedCategory() { return uploadedCategory == null ? "" : uploadedCategory; }
    public void setUploadedCategory(String uploadedCategory) { this.uploadedCategory = uploadedCategory; }

}
