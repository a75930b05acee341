package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model class
 */

public class CoachingModule {

    @Expose
    @SerializedName("id")
    private int id = 0;
    @Expose
    @SerializedName("purpose")
    private String purpose = "";
    /**
     * Each text field has an "_encoded" companion under its own key. Nothing in this class keeps
     * the pair in step: each setter changes only its own field.
     */
    @Expose
    @SerializedName("purpose_encoded")
    private String purposeEncoded = "";
    @Expose
    @SerializedName("underlying_competencies")
    private String underlyingCompetencies = "";
    @Expose
    @SerializedName("underlying_competencies_encoded")
    private String underlyingCompetenciesEncoded = "";
    @Expose
    @SerializedName("not_gradable")
    private String notGradable = "";
    @Expose
    @SerializedName("not_gradable_encoded")
    private String notGradableEncoded = "";
    /**
     * Scores are held as text. Numeric use needs parsing, and the "" default makes
     * Integer.parseInt throw NumberFormatException, so check for empty before converting.
     */
    @Expose
    @SerializedName("not_gradable_score")
    private String notGradableScore = "";
    @Expose
    @SerializedName("awareness")
    private String awareness = "";
    @Expose
    @SerializedName("awareness_encoded")
    private String awarenessEncoded = "";
    @Expose
    @SerializedName("awareness_score")
    private String awarenessScore = "";
    @Expose
    @SerializedName("knowledge")
    private String knowledge = "";
    @Expose
    @SerializedName("knowledge_encoded")
    private String knowledgeEncoded = "";
    @Expose
    @SerializedName("knowledge_score")
    private String knowledgeScore = "";
    @Expose
    @SerializedName("skill")
    private String skill = "";
    @Expose
    @SerializedName("skill_encoded")
    private String skillEncoded = "";
    @Expose
    @SerializedName("skill_score")
    private String skillScore = "";
    @Expose
    @SerializedName("mastery")
    private String mastery = "";
    @Expose
    @SerializedName("mastery_encoded")
    private String masteryEncoded = "";
    @Expose
    @SerializedName("mastery_score")
    private String masteryScore = "";
    /**
     * countryId and countryName are stored separately. Changing one never updates the other.
     */
    @Expose
    @SerializedName("country_id")
    private String countryId = "";
    @Expose
    @SerializedName("country_name")
    private String countryName = "";
    /**
     * Any text is accepted; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("added_by")
    private String addedBy = "";
    /**
     * Date-time fields are plain strings with no format checked here. Comparing them as times
     * requires parsing them first.
     */
    @Expose
    @SerializedName("added_date_time")
    private String addedDateTime = "";
    @Expose
    @SerializedName("update_by")
    private String updateBy = "";
    @Expose
    @SerializedName("update_date_time")
    private String updateDateTime = "";
    @Expose
    @SerializedName("last_update_date_time")
    private String lastUpdateDateTime = "";
    /**
     * Held as text, so ordering by String comparison puts "10" before "9". Parse the values for
     * numeric order.
     */
    @Expose
    @SerializedName("display_order")
    private String displayOrder = "";
    @Expose
    @SerializedName("language_code")
    private String languageCode = "";
    @Expose
    @SerializedName("coaching_module_code")
    private String coachingModuleCode = "";

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param underlyingCompetencies the underlyingCompetencies to set
     */
    public void setUnderlyingCompetencies(String underlyingCompetencies) {
        this.underlyingCompetencies = underlyingCompetencies;
    }

    /**
     * @return the underlyingCompetencies
     */
    public String getUnderlyingCompetencies() {
        return underlyingCompetencies;
    }

    /**
     * @param underlyingCompetenciesEncoded the underlyingCompetenciesEncoded to set
     */
    public void setUnderlyingCompetenciesEncoded(String underlyingCompetenciesEncoded) {
        this.underlyingCompetenciesEncoded = underlyingCompetenciesEncoded;
    }

    /**
     * @return the underlyingCompetenciesEncoded
     */
    public String getUnderlyingCompetenciesEncoded() {
        return underlyingCompetenciesEncoded;
    }

    /**
     * @param updateBy the updateBy to set
     */
    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * @return the updateBy
     */
    public String getUpdateBy() {
        return updateBy;
    }

    /**
     * @param updateDateTime the updateDateTime to set
     */
    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    /**
     * @return the updateDateTime
     */
    public String getUpdateDateTime() {
        return updateDateTime;
    }

    
    public String getAddedBy() {
        return addedBy;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param addedBy the addedBy to set
     */
    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * @return the addedDateTime
     */
    public String getAddedDateTime() {
        return addedDateTime;
    }

    /**
     * @param addedDateTime the addedDateTime to set
     */
    public void setAddedDateTime(String addedDateTime) {
        this.addedDateTime = addedDateTime;
    }

    /**
     * @return the awareness
     */
    public String getAwareness() {
        return awareness;
    }

    /**
     * @param awareness the awareness to set
     */
    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }

    /**
     * @return the awarenessEncoded
     */
    public String getAwarenessEncoded() {
        return awarenessEncoded;
    }

    /**
     * @param awarenessEncoded the awarenessEncoded to set
     */
    public void setAwarenessEncoded(String awarenessEncoded) {
        this.awarenessEncoded = awarenessEncoded;
    }

    /**
     * @return the awarenessScore
     */
    public String getAwarenessScore() {
        return awarenessScore;
    }

    /**
     * @param awarenessScore the awarenessScore to set
     */
    public void setAwarenessScore(String awarenessScore) {
        this.awarenessScore = awarenessScore;
    }

    /**
     * @return the coachingModuleCode
     */
    public String getCoachingModuleCode() {
        return coachingModuleCode;
    }

    /**
     * @param coachingModuleCode the coachingModuleCode to set
     */
    public void setCoachingModuleCode(String coachingModuleCode) {
        this.coachingModuleCode = coachingModuleCode;
    }

    /**
     * @return the countryId
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * @param countryId the countryId to set
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * @return the countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * @param countryName the countryName to set
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * @return the displayOrder
     */
    public String getDisplayOrder() {
        return displayOrder;
    }

    /**
     * @param displayOrder the displayOrder to set
     */
    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param knowledge the knowledge to set
     */
    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * @return the knowledge
     */
    public String getKnowledge() {
        return knowledge;
    }

    /**
     * @param knowledgeEncoded the knowledgeEncoded to set
     */
    public void setKnowledgeEncoded(String knowledgeEncoded) {
        this.knowledgeEncoded = knowledgeEncoded;
    }

    /**
     * @return the knowledgeEncoded
     */
    public String getKnowledgeEncoded() {
        return knowledgeEncoded;
    }

    /**
     * @param knowledgeScore the knowledgeScore to set
     */
    public void setKnowledgeScore(String knowledgeScore) {
        this.knowledgeScore = knowledgeScore;
    }

    /**
     * @return the knowledgeScore
     */
    public String getKnowledgeScore() {
        return knowledgeScore;
    }

    /**
     * @param languageCode the languageCode to set
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * @return the languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * @param lastUpdateDateTime the lastUpdateDateTime to set
     */
    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    /**
     * @return the lastUpdateDateTime
     */
    public String getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    /**
     * @param mastery the mastery to set
     */
    public void setMastery(String mastery) {
        this.mastery = mastery;
    }

    /**
     * @return the mastery
     */
    public String getMastery() {
        return mastery;
    }

    /**
     * @param masteryEncoded the masteryEncoded to set
     */
    public void setMasteryEncoded(String masteryEncoded) {
        this.masteryEncoded = masteryEncoded;
    }

    /**
     * @return the masteryEncoded
     */
    public String getMasteryEncoded() {
        return masteryEncoded;
    }

    /**
     * @param masteryScore the masteryScore to set
     */
    public void setMasteryScore(String masteryScore) {
        this.masteryScore = masteryScore;
    }

    /**
     * @return the masteryScore
     */
    public String getMasteryScore() {
        return masteryScore;
    }

    /**
     * @param notGradable the notGradable to set
     */
    public void setNotGradable(String notGradable) {
        this.notGradable = notGradable;
    }

    /**
     * @return the notGradable
     */
    public String getNotGradable() {
        return notGradable;
    }

    /**
     * @param notGradableEncoded the notGradableEncoded to set
     */
    public void setNotGradableEncoded(String notGradableEncoded) {
        this.notGradableEncoded = notGradableEncoded;
    }

    /**
     * @return the notGradableEncoded
     */
    public String getNotGradableEncoded() {
        return notGradableEncoded;
    }

    /**
     * @param notGradableScore the notGradableScore to set
     */
    public void setNotGradableScore(String notGradableScore) {
        this.notGradableScore = notGradableScore;
    }

    /**
     * @return the notGradableScore
     */
    public String getNotGradableScore() {
        return notGradableScore;
    }

    /**
     * @param purpose the purpose to set
     */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * @return the purpose
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * @param purposeEncoded the purposeEncoded to set
     */
    public void setPurposeEncoded(String purposeEncoded) {
        this.purposeEncoded = purposeEncoded;
    }

    /**
     * @return the purposeEncoded
     */
    public String getPurposeEncoded() {
        return purposeEncoded;
    }

    /**
     * @param skill the skill to set
     */
    public void setSkill(String skill) {
        this.skill = skill;
    }

    /**
     * @return the skill
     */
    public String getSkill() {
        return skill;
    }

    /**
     * @param skillEncoded the skillEncoded to set
     */
    public void setSkillEncoded(String skillEncoded) {
        this.skillEncoded = skillEncoded;
    }

    /**
     * @return the skillEncoded
     */
    public String getSkillEncoded() {
        return skillEncoded;
    }

    /**
     * @param skillScore the skillScore to set
     */
    public void setSkillScore(String skillScore) {
        this.skillScore = skillScore;
    }

    /**
     * @return the skillScore
     */
    public String getSkillScore() {
        return skillScore;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
