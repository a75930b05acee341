/*
 * Holds one coaching call record that Gson maps to and from JSON by the key in each
 * @SerializedName, with Lombok generating a getter and setter for every field. Every field carries
 * @Expose, so all of them count even when the Gson instance skips unannotated fields. The implicit
 * no-argument constructor lets Gson keep the initial values below for keys missing from the JSON,
 * while an explicit JSON null replaces a String with null.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CoachingCall {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("coaching_call_id")
    private String coachingCallId = "";

    @Expose
    @SerializedName("coaching_module_code")
    private String coachingModuleCode = "";

    @Expose
    @SerializedName("purpose")
    private String purpose = "";

    @Expose
    @SerializedName("purpose_encoded")
    private String purposeEncoded = "";

    @Expose
    @SerializedName("underlying_competencies")
    private String underlyingCompetencies = "";

    @Expose
    @SerializedName("underlying_competencies_encoded")
    private String underlyingCompetenciesEncoded = "";

    /**
     * For this and the next three fields the JSON key is spelled "seleted_", not like the field
     * name; renaming the Java field leaves the wire key unchanged, since only the annotation
     * decides which JSON key matches.
     */
    @Expose
    @SerializedName("seleted_option")
    private String selectedOption = "";

    @Expose
    @SerializedName("seleted_option_encoded")
    private String selectedOptionEncoded = "";

    @Expose
    @SerializedName("seleted_data")
    private String selectedData = "";

    @Expose
    @SerializedName("seleted_data_encoded")
    private String selectedDataEncoded = "";

    @Expose
    @SerializedName("score")
    private String score = "0";

    @Expose
    @SerializedName("next_action")
    private String nextAction = "";

    @Expose
    @SerializedName("next_action_encoded")
    private String nextActionEncoded = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("added_by")
    private String addedBy = "";

    @Expose
    @SerializedName("added_date")
    private String addedDate = "";

    @Expose
    @SerializedName("updated_by")
    private String updatedBy = "";

    @Expose
    @SerializedName("updated_date")
    private String updatedDate = "";

    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime = "";

    @Expose
    @SerializedName("is_sync_to_server")
    private String isSyncToServer = "1";
}
