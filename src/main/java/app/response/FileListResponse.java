/*
 * Gson model for a file list response: the JSON array under "data" becomes a list of items, each
 * carrying an id and a dummy_id string.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FileListResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<FileItem> files;

    public ArrayList<FileItem> getFiles() {
        return files;
    }

    public class FileItem {
        @Expose
        @SerializedName("dummy_id")
        private String dummyId;

        @Expose
        @SerializedName("id")
        private String id;

        public String getDummyId() {
            return dummyId;
        }

        public String getId() {
            return id;
        }
    }

}
