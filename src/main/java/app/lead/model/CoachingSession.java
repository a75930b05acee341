/*
 * Holds one coaching session as a Gson-mapped record with Lombok accessors. A new instance has id
 * 0, score "0", isSyncToServer "1" and every other String "". Deserialization keeps those values
 * only for keys absent from the JSON.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CoachingSession {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("coachee_user_id")
    private String coacheeUserId = "";

    @Expose
    @SerializedName("coach_user_id")
    private String coachUserId = "";

    @Expose
    @SerializedName("coachee_name")
    private String coacheeName = "";

    @Expose
    @SerializedName("coach_name")
    private String coachName = "";

    @Expose
    @SerializedName("coach_user_category")
    private String coachUserCategory = "";

    @Expose
    @SerializedName("date_time")
    private String dateTime = "";

    @Expose
    @SerializedName("score")
    private String score = "0";

    @Expose
    @SerializedName("feedback")
    private String feedback = "";

    @Expose
    @SerializedName("is_sync_to_server")
    private String isSyncToServer = "1";
}
