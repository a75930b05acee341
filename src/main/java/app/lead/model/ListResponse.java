/*
 * Wraps a Gson-parsed response whose "data" array becomes a list of MaterialMedia, or null when
 * the key is absent.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse {

    @Expose
    @SerializedName("data")
    private List<MaterialMedia> items;

    public List<MaterialMedia> getItems() {
        return items;
    }
}
