/*
 * Carries one sector and product recommendation record between Java and JSON through Gson, each
 * field bound to the snake_case key in its @SerializedName. Four tiers, good, better, best and
 * premium, repeat one layout: a product name, five features, five benefits and six operating
 * values. Beside them sit sector, subsector, segment, equipment, application and country fields,
 * several with a pm_ counterpart. Strings start as "" except the three display-order fields, id
 * starts at 0 and isSyncToServer at 1, and a key absent from the JSON keeps that default. Each
 * accessor reads or writes its field directly, with no checks or conversion.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectorProduct {


    /**
     * A primitive int can never be null. A record whose JSON has no "id" key therefore reads back
     * as 0, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("id")
    @Expose
    private int id = 0;
    @SerializedName("status")
    @Expose
    private String status = "";
    /**
     * The added and last-modified fields are plain strings with no date or user format parsed. No
     * setter in this class touches them when other fields change, so code that edits a record must
     * update them itself.
     */
    @SerializedName("added_by")
    @Expose
    private String addedBy = "";
    @SerializedName("added_date")
    @Expose
    private String addedDate = "";
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate = "";
    @SerializedName("last_modified_by")
    @Expose
    private String lastModifiedBy = "";
    /**
     * countryId is a String even though it names an id, so match it with equals rather than ==.
     * Comparing it with a number needs a parse, and parsing the default "" throws
     * NumberFormatException.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId = "";
    @SerializedName("country_name")
    @Expose
    private String countryName = "";
    /**
     * pmSectorName and pmSectorId arrive under separate keys and are never checked against each
     * other or against sectorName. Keeping the pair consistent is up to whoever sets them.
     */
    @SerializedName("pm_sector_name")
    @Expose
    private String pmSectorName = "";
    @SerializedName("pm_sector_id")
    @Expose
    private String pmSectorId = "";
    /**
     * sectorName is independent of the pm_ sector fields above; setting one leaves the others as
     * they were.
     */
    @SerializedName("sector_name")
    @Expose
    private String sectorName = "";
    /**
     * The pm_sub_sector name and its id travel as two strings. Nothing links them, so replacing
     * the name without the id leaves a mismatched pair.
     */
    @SerializedName("pm_sub_sector")
    @Expose
    private String pmSubSector = "";
    @SerializedName("pm_sub_sector_id")
    @Expose
    private String pmSubSectorId = "";
    /**
     * subsector is a separate key from pm_sub_sector, and both can hold different values at once.
     */
    @SerializedName("subsector")
    @Expose
    private String subsector = "";
    /**
     * equipment_name and pm_equipment_name are two unrelated slots. Gson fills each only from its
     * own key, so JSON with only one of them leaves the other at "".
     */
    @SerializedName("equipment_name")
    @Expose
    private String equipmentName = "";
    @SerializedName("pm_equipment_name")
    @Expose
    private String pmEquipmentName = "";
    /**
     * application_name and pm_application_name follow the same split as the equipment pair, one
     * key each, with no copying between them.
     */
    @SerializedName("application_name")
    @Expose
    private String applicationName = "";
    @SerializedName("pm_application_name")
    @Expose
    private String pmApplicationName = "";
    @SerializedName("detailed_application")
    @Expose
    private String detailedApplication = "";
    /**
     * recommendation is stored as given, with no length limit or format applied here.
     */
    @SerializedName("recommendation")
    @Expose
    private String recommendation = "";
    /**
     * The five challenges are numbered fields, not a list, and unused slots stay "" rather than
     * absent. Counting the filled ones means testing each for emptiness: with challenge1 and
     * challenge2 set and the rest at default, the count is two of five.
     */
    @SerializedName("challenge_1")
    @Expose
    private String challenge1 = "";
    @SerializedName("challenge_2")
    @Expose
    private String challenge2 = "";
    @SerializedName("challenge_3")
    @Expose
    private String challenge3 = "";
    @SerializedName("challenge_4")
    @Expose
    private String challenge4 = "";
    @SerializedName("challenge_5")
    @Expose
    private String challenge5 = "";
    /**
     * The good tier runs from goodProduct to goodColdStart: one product, five features, five
     * benefits and six operating values. better, best and premium repeat this layout under their
     * own prefix, so a slot added to one tier needs its field, both annotations and accessors
     * added to each of the others to keep them parallel.
     */
    @SerializedName("good_product")
    @Expose
    private String goodProduct = "";
    /**
     * The digit in each Java name must match the digit in its key, good_p_feature_1 to _5. Gson
     * maps purely by the annotation, so a mismatch silently fills the wrong slot.
     */
    @SerializedName("good_p_feature_1")
    @Expose
    private String goodPFeature1 = "";
    @SerializedName("good_p_feature_2")
    @Expose
    private String goodPFeature2 = "";
    @SerializedName("good_p_feature_3")
    @Expose
    private String goodPFeature3 = "";
    @SerializedName("good_p_feature_4")
    @Expose
    private String goodPFeature4 = "";
    @SerializedName("good_p_feature_5")
    @Expose
    private String goodPFeature5 = "";
    /**
     * The keys use the prefix good_c_benefits_ while the Java names read goodCBenefits. The
     * annotation is the only link between them, so renaming the Java field keeps the JSON
     * unchanged, but editing the annotation changes what the server must send.
     */
    @SerializedName("good_c_benefits_1")
    @Expose
    private String goodCBenefits1 = "";
    @SerializedName("good_c_benefits_2")
    @Expose
    private String goodCBenefits2 = "";
    @SerializedName("good_c_benefits_3")
    @Expose
    private String goodCBenefits3 = "";
    @SerializedName("good_c_benefits_4")
    @Expose
    private String goodCBenefits4 = "";
    @SerializedName("good_c_benefits_5")
    @Expose
    private String goodCBenefits5 = "";
    /**
     * Temperatures, oil life, efficiency and cold start are all strings, so any text, including
     * units, passes through unchanged. Comparing them as strings is lexical, so "100" sorts before
     * "20".
     */
    @SerializedName("good_ambient_temp")
    @Expose
    private String goodAmbientTemp = "";
    /**
     * The operating range is one string, with no separate lower and upper bound; getting either
     * bound means parsing the text.
     */
    @SerializedName("good_operating_temp_range")
    @Expose
    private String goodOperatingTempRange = "";
    @SerializedName("good_protection_temp")
    @Expose
    private String goodProtectionTemp = "";
    @SerializedName("good_oil_life")
    @Expose
    private String goodOilLife = "";
    @SerializedName("good_system_efficiency")
    @Expose
    private String goodSystemEfficiency = "";
    @SerializedName("good_cold_start")
    @Expose
    private String goodColdStart = "";
    /**
     * The better tier mirrors the good tier field for field, with keys prefixed better_.
     */
    @SerializedName("better_product")
    @Expose
    private String betterProduct = "";
    @SerializedName("better_p_feature_1")
    @Expose
    private String betterPFeature1 = "";
    @SerializedName("better_p_feature_2")
    @Expose
    private String betterPFeature2 = "";
    @SerializedName("better_p_feature_3")
    @Expose
    private String betterPFeature3 = "";
    @SerializedName("better_p_feature_4")
    @Expose
    private String betterPFeature4 = "";
    @SerializedName("better_p_feature_5")
    @Expose
    private String betterPFeature5 = "";
    /**
     * better_c_benefits_1 to _5 hold one benefit each. Gson does not shift values between slots,
     * so a gap such as an empty _2 between filled _1 and _3 stays a gap.
     */
    @SerializedName("better_c_benefits_1")
    @Expose
    private String betterCBenefits1 = "";
    @SerializedName("better_c_benefits_2")
    @Expose
    private String betterCBenefits2 = "";
    @SerializedName("better_c_benefits_3")
    @Expose
    private String betterCBenefits3 = "";
    @SerializedName("better_c_benefits_4")
    @Expose
    private String betterCBenefits4 = "";
    @SerializedName("better_c_benefits_5")
    @Expose
    private String betterCBenefits5 = "";
    /**
     * The better tier's six operating values are strings like the good tier's, with the same
     * lexical-ordering caveat.
     */
    @SerializedName("better_ambient_temp")
    @Expose
    private String betterAmbientTemp = "";
    @SerializedName("better_operating_temp_range")
    @Expose
    private String betterOperatingTempRange = "";
    @SerializedName("better_protection_temp")
    @Expose
    private String betterProtectionTemp = "";
    @SerializedName("better_oil_life")
    @Expose
    private String betterOilLife = "";
    @SerializedName("better_system_efficiency")
    @Expose
    private String betterSystemEfficiency = "";
    @SerializedName("better_cold_start")
    @Expose
    private String betterColdStart = "";
    /**
     * The best tier repeats the same layout under the best_ key prefix.
     */
    @SerializedName("best_product")
    @Expose
    private String bestProduct = "";
    @SerializedName("best_p_feature_1")
    @Expose
    private String bestPFeature1 = "";
    @SerializedName("best_p_feature_2")
    @Expose
    private String bestPFeature2 = "";
    @SerializedName("best_p_feature_3")
    @Expose
    private String bestPFeature3 = "";
    @SerializedName("best_p_feature_4")
    @Expose
    private String bestPFeature4 = "";
    @SerializedName("best_p_feature_5")
    @Expose
    private String bestPFeature5 = "";
    @SerializedName("best_c_benefits_1")
    @Expose
    private String bestCBenefits1 = "";
    @SerializedName("best_c_benefits_2")
    @Expose
    private String bestCBenefits2 = "";
    @SerializedName("best_c_benefits_3")
    @Expose
    private String bestCBenefits3 = "";
    @SerializedName("best_c_benefits_4")
    @Expose
    private String bestCBenefits4 = "";
    @SerializedName("best_c_benefits_5")
    @Expose
    private String bestCBenefits5 = "";
    /**
     * best_ambient_temp through best_cold_start are independent strings. Filling one does not
     * imply the others are present, and each may still be "".
     */
    @SerializedName("best_ambient_temp")
    @Expose
    private String bestAmbientTemp = "";
    @SerializedName("best_operating_temp_range")
    @Expose
    private String bestOperatingTempRange = "";
    @SerializedName("best_protection_temp")
    @Expose
    private String bestProtectionTemp = "";
    @SerializedName("best_oil_life")
    @Expose
    private String bestOilLife = "";
    @SerializedName("best_system_efficiency")
    @Expose
    private String bestSystemEfficiency = "";
    @SerializedName("best_cold_start")
    @Expose
    private String bestColdStart = "";
    /**
     * The premium tier completes the four-tier set, again one product, five features and five
     * benefits under the premium_ prefix.
     */
    @SerializedName("premium_product")
    @Expose
    private String premiumProduct = "";
    @SerializedName("premium_p_feature_1")
    @Expose
    private String premiumPFeature1 = "";
    @SerializedName("premium_p_feature_2")
    @Expose
    private String premiumPFeature2 = "";
    @SerializedName("premium_p_feature_3")
    @Expose
    private String premiumPFeature3 = "";
    @SerializedName("premium_p_feature_4")
    @Expose
    private String premiumPFeature4 = "";
    @SerializedName("premium_p_feature_5")
    @Expose
    private String premiumPFeature5 = "";
    @SerializedName("premium_c_benefits_1")
    @Expose
    private String premiumCBenefits1 = "";
    @SerializedName("premium_c_benefits_2")
    @Expose
    private String premiumCBenefits2 = "";
    @SerializedName("premium_c_benefits_3")
    @Expose
    private String premiumCBenefits3 = "";
    @SerializedName("premium_c_benefits_4")
    @Expose
    private String premiumCBenefits4 = "";
    @SerializedName("premium_c_benefits_5")
    @Expose
    private String premiumCBenefits5 = "";
    /**
     * The premium operating values end the repeated tier block. The fields after this belong to
     * the record as a whole rather than to any tier.
     */
    @SerializedName("premium_ambient_temp")
    @Expose
    private String premiumAmbientTemp = "";
    @SerializedName("premium_operating_temp_range")
    @Expose
    private String premiumOperatingTempRange = "";
    @SerializedName("premium_protection_temp")
    @Expose
    private String premiumProtectionTemp = "";
    @SerializedName("premium_oil_life")
    @Expose
    private String premiumOilLife = "";
    @SerializedName("premium_system_efficiency")
    @Expose
    private String premiumSystemEfficiency = "";
    @SerializedName("premium_cold_start")
    @Expose
    private String premiumColdStart = "";
    /**
     * general_notes is record-wide free text and is written with the same Gson escaping as the
     * other text fields.
     */
    @SerializedName("general_notes")
    @Expose
    private String generalNotes = "";
    /**
     * sector_segment and pm_sector_segment are two keys filled separately, like the other pm_
     * pairs.
     */
    @SerializedName("sector_segment")
    @Expose
    private String sectorSegment = "";
    @SerializedName("pm_sector_segment")
    @Expose
    private String pmSectorSegment = "";
    /**
     * Unlike the other strings, each display-order field starts as the text of its own JSON key. A
     * record whose JSON lacks the key keeps that text, and serializing an unset object writes it
     * back under that key. Integer.parseInt on it throws NumberFormatException, and sorting these
     * as strings puts "10" before "9".
     */
    @SerializedName("sector_display_order")
    @Expose
    private String sectorDisplayOrder = "sector_display_order";
    /**
     * Same default rule as sectorDisplayOrder: an unset value reads back as the text
     * subsector_display_order, not "".
     */
    @SerializedName("subsector_display_order")
    @Expose
    private String subsectorDisplayOrder = "subsector_display_order";
    /**
     * Same default rule again: an unset value reads back as the text segment_display_order.
     */
    @SerializedName("segment_display_order")
    @Expose
    private String segmentDisplayOrder = "segment_display_order";
    /**
     * isSyncToServer is a primitive int starting at 1, so a new object and one parsed from JSON
     * without this key both read 1. Nothing here limits it to 0 or 1.
     */
    @SerializedName("is_sync_to_server")
    @Expose
    private int isSyncToServer = 1;


    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        // The setter stores the argument as given, null included. After setStatus(null), getStatus
        // returns null rather than "", and Gson leaves the key out on output because it skips null
        // fields unless serializeNulls is set.
        this.status = status;
    }

    /**
     * @return The addedBy
     */

    public String getAddedBy() {
        return addedBy;
    }

    /**
     * @param addedBy The added_by
     */

    public void setAddedBy(String addedBy) {
        // Setting addedBy does not touch addedDate or the last-modified fields; each must be set
        // on its own.
        this.addedBy = addedBy;
    }

    /**
     * @return The addedDate
     */

    public String getAddedDate() {
        return addedDate;
    }

    /**
     * @param addedDate The added_date
     */

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    /**
     * @return The lastModifiedDate
     */

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * @param lastModifiedDate The last_modified_date
     */

    public void setLastModifiedDate(String lastModifiedDate) {
        // The date is stored exactly as passed, so the caller decides its format. The class
        // neither fills it automatically nor checks it against addedDate.
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * @return The lastModifiedBy
     */

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @param lastModifiedBy The last_modified_by
     */

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }


    /**
     * @return The applicationName
     */

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * @param applicationName The application_name
     */

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }


    /**
     * @return The challenge1
     */

    public String getChallenge1() {
        return challenge1;
    }

    /**
     * @param challenge1 The challenge_1
     */

    public void setChallenge1(String challenge1) {
        // Any challenge slot may be set independently; writing challenge1 does not clear or shift
        // challenge2 to challenge5.
        this.challenge1 = challenge1;
    }

    /**
     * @return The challenge2
     */

    public String getChallenge2() {
        return challenge2;
    }

    /**
     * @param challenge2 The challenge_2
     */

    public void setChallenge2(String challenge2) {
        this.challenge2 = challenge2;
    }

    /**
     * @return The challenge3
     */

    public String getChallenge3() {
        return challenge3;
    }

    /**
     * @param challenge3 The challenge_3
     */

    public void setChallenge3(String challenge3) {
        this.challenge3 = challenge3;
    }

    /**
     * @return The challenge4
     */

    public String getChallenge4() {
        return challenge4;
    }

    /**
     * @param challenge4 The challenge_4
     */

    public void setChallenge4(String challenge4) {
        this.challenge4 = challenge4;
    }

    /**
     * @return The challenge5
     */

    public String getChallenge5() {
        return challenge5;
    }

    /**
     * @param challenge5 The challenge_5
     */

    public void setChallenge5(String challenge5) {
        this.challenge5 = challenge5;
    }

    /**
     * @return The countryId
     */

    public String getCountryId() {
        return countryId;
    }

    /**
     * @param countryId The country_id
     */

    public void setCountryId(String countryId) {
        // countryName is not derived from countryId; setting the id leaves the name as it was.
        this.countryId = countryId;
    }

    /**
     * @return The countryName
     */

    public String getCountryName() {
        return countryName;
    }

    /**
     * @param countryName The country_name
     */

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }


    /**
     * @return The detailedApplication
     */

    public String getDetailedApplication() {
        return detailedApplication;
    }

    /**
     * @param detailedApplication The detailed_application
     */

    public void setDetailedApplication(String detailedApplication) {
        this.detailedApplication = detailedApplication;
    }

    /**
     * @return The equipmentName
     */

    public String getEquipmentName() {
        return equipmentName;
    }

    /**
     * @param equipmentName The equipment_name
     */

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }


    /**
     * @return The recommendation
     */

    public String getRecommendation() {
        return recommendation;
    }

    /**
     * @param recommendation The recommendation
     */

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    /**
     * @return The sectorName
     */

    public String getSectorName() {
        return sectorName;
    }

    /**
     * @param sectorName The sector_name
     */

    public void setSectorName(String sectorName) {
        // Changing sectorName leaves pmSectorName and pmSectorId untouched.
        this.sectorName = sectorName;
    }

    /**
     * @return The subsector
     */

    public String getSubsector() {
        return subsector;
    }

    /**
     * @param subsector The subsector
     */

    public void setSubsector(String subsector) {
        this.subsector = subsector;
    }


    /**
     * @return The id
     */

    public int getId() {
        // Returns 0 both for a new object and for JSON without an "id" key.
        return id;
    }

    /**
     * @param id The id
     */

    public void setId(int id) {
        this.id = id;
    }


    /**
     * @return The betterAmbientTemp
     */

    public String getBetterAmbientTemp() {
        return betterAmbientTemp;
    }

    /**
     * @param betterAmbientTemp The better_ambient_temp
     */

    public void setBetterAmbientTemp(String betterAmbientTemp) {
        this.betterAmbientTemp = betterAmbientTemp;
    }

    /**
     * @return The betterCBenefits1
     */

    public String getBetterCBenefits1() {
        return betterCBenefits1;
    }

    /**
     * @param betterCBenefits1 The better_c_benefits_1
     */

    public void setBetterCBenefits1(String betterCBenefits1) {
        this.betterCBenefits1 = betterCBenefits1;
    }

    /**
     * @return The betterCBenefits2
     */

    public String getBetterCBenefits2() {
        return betterCBenefits2;
    }

    /**
     * @param betterCBenefits2 The better_c_benefits_2
     */

    public void setBetterCBenefits2(String betterCBenefits2) {
        this.betterCBenefits2 = betterCBenefits2;
    }

    /**
     * @return The betterCBenefits3
     */

    public String getBetterCBenefits3() {
        return betterCBenefits3;
    }

    /**
     * @param betterCBenefits3 The better_c_benefits_3
     */

    public void setBetterCBenefits3(String betterCBenefits3) {
        this.betterCBenefits3 = betterCBenefits3;
    }

    /**
     * @return The betterCBenefits4
     */

    public String getBetterCBenefits4() {
        return betterCBenefits4;
    }

    /**
     * @param betterCBenefits4 The better_c_benefits_4
     */

    public void setBetterCBenefits4(String betterCBenefits4) {
        this.betterCBenefits4 = betterCBenefits4;
    }

    /**
     * @return The betterCBenefits5
     */

    public String getBetterCBenefits5() {
        return betterCBenefits5;
    }

    /**
     * @param betterCBenefits5 The better_c_benefits_5
     */

    public void setBetterCBenefits5(String betterCBenefits5) {
        this.betterCBenefits5 = betterCBenefits5;
    }


    /**
     * @return The betterOperatingTempRange
     */

    public String getBetterOperatingTempRange() {
        return betterOperatingTempRange;
    }

    /**
     * @param betterOperatingTempRange The better_operating_temp_range
     */

    public void setBetterOperatingTempRange(String betterOperatingTempRange) {
        this.betterOperatingTempRange = betterOperatingTempRange;
    }

    /**
     * @return The betterPFeature1
     */

    public String getBetterPFeature1() {
        return betterPFeature1;
    }

    /**
     * @param betterPFeature1 The better_p_feature_1
     */

    public void setBetterPFeature1(String betterPFeature1) {
        this.betterPFeature1 = betterPFeature1;
    }

    /**
     * @return The betterPFeature2
     */

    public String getBetterPFeature2() {
        return betterPFeature2;
    }

    /**
     * @param betterPFeature2 The better_p_feature_2
     */

    public void setBetterPFeature2(String betterPFeature2) {
        this.betterPFeature2 = betterPFeature2;
    }

    /**
     * @return The betterPFeature3
     */

    public String getBetterPFeature3() {
        return betterPFeature3;
    }

    /**
     * @param betterPFeature3 The better_p_feature_3
     */

    public void setBetterPFeature3(String betterPFeature3) {
        this.betterPFeature3 = betterPFeature3;
    }

    /**
     * @return The betterPFeature4
     */

    public String getBetterPFeature4() {
        return betterPFeature4;
    }

    /**
     * @param betterPFeature4 The better_p_feature_4
     */

    public void setBetterPFeature4(String betterPFeature4) {
        this.betterPFeature4 = betterPFeature4;
    }

    /**
     * @return The betterPFeature5
     */

    public String getBetterPFeature5() {
        return betterPFeature5;
    }

    /**
     * @param betterPFeature5 The better_p_feature_5
     */

    public void setBetterPFeature5(String betterPFeature5) {
        this.betterPFeature5 = betterPFeature5;
    }

    /**
     * @return The betterProduct
     */

    public String getBetterProduct() {
        return betterProduct;
    }

    /**
     * @param betterProduct The better_product
     */

    public void setBetterProduct(String betterProduct) {
        // Only the product name changes; the better tier's features, benefits and operating values
        // keep their previous contents.
        this.betterProduct = betterProduct;
    }

    /**
     * @return The betterProtectionTemp
     */

    public String getBetterProtectionTemp() {
        return betterProtectionTemp;
    }

    /**
     * @param betterProtectionTemp The better_protection_temp
     */

    public void setBetterProtectionTemp(String betterProtectionTemp) {
        this.betterProtectionTemp = betterProtectionTemp;
    }


    /**
     * @return The bestAmbientTemp
     */

    public String getBestAmbientTemp() {
        return bestAmbientTemp;
    }

    /**
     * @param bestAmbientTemp The best_ambient_temp
     */

    public void setBestAmbientTemp(String bestAmbientTemp) {
        this.bestAmbientTemp = bestAmbientTemp;
    }

    /**
     * @return The bestCBenefits1
     */

    public String getBestCBenefits1() {
        return bestCBenefits1;
    }

    /**
     * @param bestCBenefits1 The best_c_benefits_1
     */

    public void setBestCBenefits1(String bestCBenefits1) {
        this.bestCBenefits1 = bestCBenefits1;
    }

    /**
     * @return The bestCBenefits2
     */

    public String getBestCBenefits2() {
        return bestCBenefits2;
    }

    /**
     * @param bestCBenefits2 The best_c_benefits_2
     */

    public void setBestCBenefits2(String bestCBenefits2) {
        this.bestCBenefits2 = bestCBenefits2;
    }

    /**
     * @return The bestCBenefits3
     */

    public String getBestCBenefits3() {
        return bestCBenefits3;
    }

    /**
     * @param bestCBenefits3 The best_c_benefits_3
     */

    public void setBestCBenefits3(String bestCBenefits3) {
        this.bestCBenefits3 = bestCBenefits3;
    }

    /**
     * @return The bestCBenefits4
     */

    public String getBestCBenefits4() {
        return bestCBenefits4;
    }

    /**
     * @param bestCBenefits4 The best_c_benefits_4
     */

    public void setBestCBenefits4(String bestCBenefits4) {
        this.bestCBenefits4 = bestCBenefits4;
    }

    /**
     * @return The bestCBenefits5
     */

    public String getBestCBenefits5() {
        return bestCBenefits5;
    }

    /**
     * @param bestCBenefits5 The best_c_benefits_5
     */

    public void setBestCBenefits5(String bestCBenefits5) {
        this.bestCBenefits5 = bestCBenefits5;
    }


    /**
     * @return The bestOperatingTempRange
     */

    public String getBestOperatingTempRange() {
        return bestOperatingTempRange;
    }

    /**
     * @param bestOperatingTempRange The best_operating_temp_range
     */

    public void setBestOperatingTempRange(String bestOperatingTempRange) {
        this.bestOperatingTempRange = bestOperatingTempRange;
    }

    /**
     * @return The bestPFeature1
     */

    public String getBestPFeature1() {
        return bestPFeature1;
    }

    /**
     * @param bestPFeature1 The best_p_feature_1
     */

    public void setBestPFeature1(String bestPFeature1) {
        this.bestPFeature1 = bestPFeature1;
    }

    /**
     * @return The bestPFeature2
     */

    public String getBestPFeature2() {
        return bestPFeature2;
    }

    /**
     * @param bestPFeature2 The best_p_feature_2
     */

    public void setBestPFeature2(String bestPFeature2) {
        this.bestPFeature2 = bestPFeature2;
    }

    /**
     * @return The bestPFeature3
     */

    public String getBestPFeature3() {
        return bestPFeature3;
    }

    /**
     * @param bestPFeature3 The best_p_feature_3
     */

    public void setBestPFeature3(String bestPFeature3) {
        this.bestPFeature3 = bestPFeature3;
    }

    /**
     * @return The bestPFeature4
     */

    public String getBestPFeature4() {
        return bestPFeature4;
    }

    /**
     * @param bestPFeature4 The best_p_feature_4
     */

    public void setBestPFeature4(String bestPFeature4) {
        this.bestPFeature4 = bestPFeature4;
    }

    /**
     * @return The bestPFeature5
     */

    public String getBestPFeature5() {
        return bestPFeature5;
    }

    /**
     * @param bestPFeature5 The best_p_feature_5
     */

    public void setBestPFeature5(String bestPFeature5) {
        this.bestPFeature5 = bestPFeature5;
    }

    /**
     * @return The bestProduct
     */

    public String getBestProduct() {
        return bestProduct;
    }

    /**
     * @param bestProduct The best_product
     */

    public void setBestProduct(String bestProduct) {
        // Like the other tiers, replacing bestProduct does not reset the best tier's other slots.
        this.bestProduct = bestProduct;
    }

    /**
     * @return The bestProtectionTemp
     */

    public String getBestProtectionTemp() {
        return bestProtectionTemp;
    }

    /**
     * @param bestProtectionTemp The best_protection_temp
     */

    public void setBestProtectionTemp(String bestProtectionTemp) {
        this.bestProtectionTemp = bestProtectionTemp;
    }


    /**
     * @return The goodAmbientTemp
     */

    public String getGoodAmbientTemp() {
        return goodAmbientTemp;
    }

    /**
     * @param goodAmbientTemp The good_ambient_temp
     */

    public void setGoodAmbientTemp(String goodAmbientTemp) {
        this.goodAmbientTemp = goodAmbientTemp;
    }

    /**
     * @return The goodCBenefits1
     */

    public String getGoodCBenefits1() {
        return goodCBenefits1;
    }

    /**
     * @param goodCBenefits1 The good_c_benefits_1
     */

    public void setGoodCBenefits1(String goodCBenefits1) {
        this.goodCBenefits1 = goodCBenefits1;
    }

    /**
     * @return The goodCBenefits2
     */

    public String getGoodCBenefits2() {
        return goodCBenefits2;
    }

    /**
     * @param goodCBenefits2 The good_c_benefits_2
     */

    public void setGoodCBenefits2(String goodCBenefits2) {
        this.goodCBenefits2 = goodCBenefits2;
    }

    /**
     * @return The goodCBenefits3
     */

    public String getGoodCBenefits3() {
        return goodCBenefits3;
    }

    /**
     * @param goodCBenefits3 The good_c_benefits_3
     */

    public void setGoodCBenefits3(String goodCBenefits3) {
        this.goodCBenefits3 = goodCBenefits3;
    }

    /**
     * @return The goodCBenefits4
     */

    public String getGoodCBenefits4() {
        return goodCBenefits4;
    }

    /**
     * @param goodCBenefits4 The good_c_benefits_4
     */

    public void setGoodCBenefits4(String goodCBenefits4) {
        this.goodCBenefits4 = goodCBenefits4;
    }

    /**
     * @return The goodCBenefits5
     */

    public String getGoodCBenefits5() {
        return goodCBenefits5;
    }

    /**
     * @param goodCBenefits5 The good_c_benefits_5
     */

    public void setGoodCBenefits5(String goodCBenefits5) {
        this.goodCBenefits5 = goodCBenefits5;
    }


    /**
     * @return The goodOperatingTempRange
     */

    public String getGoodOperatingTempRange() {
        return goodOperatingTempRange;
    }

    /**
     * @param goodOperatingTempRange The good_operating_temp_range
     */

    public void setGoodOperatingTempRange(String goodOperatingTempRange) {
        this.goodOperatingTempRange = goodOperatingTempRange;
    }

    /**
     * @return The goodPFeature1
     */

    public String getGoodPFeature1() {
        return goodPFeature1;
    }

    /**
     * @param goodPFeature1 The good_p_feature_1
     */

    public void setGoodPFeature1(String goodPFeature1) {
        this.goodPFeature1 = goodPFeature1;
    }

    /**
     * @return The goodPFeature2
     */

    public String getGoodPFeature2() {
        return goodPFeature2;
    }

    /**
     * @param goodPFeature2 The good_p_feature_2
     */

    public void setGoodPFeature2(String goodPFeature2) {
        this.goodPFeature2 = goodPFeature2;
    }

    /**
     * @return The goodPFeature3
     */

    public String getGoodPFeature3() {
        return goodPFeature3;
    }

    /**
     * @param goodPFeature3 The good_p_feature_3
     */

    public void setGoodPFeature3(String goodPFeature3) {
        this.goodPFeature3 = goodPFeature3;
    }

    /**
     * @return The goodPFeature4
     */

    public String getGoodPFeature4() {
        return goodPFeature4;
    }

    /**
     * @param goodPFeature4 The good_p_feature_4
     */

    public void setGoodPFeature4(String goodPFeature4) {
        this.goodPFeature4 = goodPFeature4;
    }

    /**
     * @return The goodPFeature5
     */

    public String getGoodPFeature5() {
        return goodPFeature5;
    }

    /**
     * @param goodPFeature5 The good_p_feature_5
     */

    public void setGoodPFeature5(String goodPFeature5) {
        this.goodPFeature5 = goodPFeature5;
    }

    /**
     * @return The goodProduct
     */

    public String getGoodProduct() {
        return goodProduct;
    }

    /**
     * @param goodProduct The good_product
     */

    public void setGoodProduct(String goodProduct) {
        // Setting goodProduct leaves the good tier's features, benefits and operating values as
        // they were. To swap in a different product cleanly, each of those slots needs its own
        // setter call.
        this.goodProduct = goodProduct;
    }

    /**
     * @return The goodProtectionTemp
     */

    public String getGoodProtectionTemp() {
        return goodProtectionTemp;
    }

    /**
     * @param goodProtectionTemp The good_protection_temp
     */

    public void setGoodProtectionTemp(String goodProtectionTemp) {
        this.goodProtectionTemp = goodProtectionTemp;
    }


    /**
     * @return The premiumAmbientTemp
     */

    public String getPremiumAmbientTemp() {
        return premiumAmbientTemp;
    }

    /**
     * @param premiumAmbientTemp The premium_ambient_temp
     */

    public void setPremiumAmbientTemp(String premiumAmbientTemp) {
        this.premiumAmbientTemp = premiumAmbientTemp;
    }

    /**
     * @return The premiumCBenefits1
     */

    public String getPremiumCBenefits1() {
        return premiumCBenefits1;
    }

    /**
     * @param premiumCBenefits1 The premium_c_benefits_1
     */

    public void setPremiumCBenefits1(String premiumCBenefits1) {
        this.premiumCBenefits1 = premiumCBenefits1;
    }

    /**
     * @return The premiumCBenefits2
     */

    public String getPremiumCBenefits2() {
        return premiumCBenefits2;
    }

    /**
     * @param premiumCBenefits2 The premium_c_benefits_2
     */

    public void setPremiumCBenefits2(String premiumCBenefits2) {
        this.premiumCBenefits2 = premiumCBenefits2;
    }

    /**
     * @return The premiumCBenefits3
     */

    public String getPremiumCBenefits3() {
        return premiumCBenefits3;
    }

    /**
     * @param premiumCBenefits3 The premium_c_benefits_3
     */

    public void setPremiumCBenefits3(String premiumCBenefits3) {
        this.premiumCBenefits3 = premiumCBenefits3;
    }

    /**
     * @return The premiumCBenefits4
     */

    public String getPremiumCBenefits4() {
        return premiumCBenefits4;
    }

    /**
     * @param premiumCBenefits4 The premium_c_benefits_4
     */

    public void setPremiumCBenefits4(String premiumCBenefits4) {
        this.premiumCBenefits4 = premiumCBenefits4;
    }

    /**
     * @return The premiumCBenefits5
     */

    public String getPremiumCBenefits5() {
        return premiumCBenefits5;
    }

    /**
     * @param premiumCBenefits5 The premium_c_benefits_5
     */

    public void setPremiumCBenefits5(String premiumCBenefits5) {
        this.premiumCBenefits5 = premiumCBenefits5;
    }

    /**
     * @return The premiumOperatingTempRange
     */

    public String getPremiumOperatingTempRange() {
        return premiumOperatingTempRange;
    }

    /**
     * @param premiumOperatingTempRange The premium_operating_temp_range
     */

    public void setPremiumOperatingTempRange(String premiumOperatingTempRange) {
        this.premiumOperatingTempRange = premiumOperatingTempRange;
    }

    /**
     * @return The premiumPFeature1
     */

    public String getPremiumPFeature1() {
        return premiumPFeature1;
    }

    /**
     * @param premiumPFeature1 The premium_p_feature_1
     */

    public void setPremiumPFeature1(String premiumPFeature1) {
        this.premiumPFeature1 = premiumPFeature1;
    }

    /**
     * @return The premiumPFeature2
     */

    public String getPremiumPFeature2() {
        return premiumPFeature2;
    }

    /**
     * @param premiumPFeature2 The premium_p_feature_2
     */

    public void setPremiumPFeature2(String premiumPFeature2) {
        this.premiumPFeature2 = premiumPFeature2;
    }

    /**
     * @return The premiumPFeature3
     */

    public String getPremiumPFeature3() {
        return premiumPFeature3;
    }

    /**
     * @param premiumPFeature3 The premium_p_feature_3
     */

    public void setPremiumPFeature3(String premiumPFeature3) {
        this.premiumPFeature3 = premiumPFeature3;
    }

    /**
     * @return The premiumPFeature4
     */

    public String getPremiumPFeature4() {
        return premiumPFeature4;
    }

    /**
     * @param premiumPFeature4 The premium_p_feature_4
     */

    public void setPremiumPFeature4(String premiumPFeature4) {
        this.premiumPFeature4 = premiumPFeature4;
    }

    /**
     * @return The premiumPFeature5
     */

    public String getPremiumPFeature5() {
        return premiumPFeature5;
    }

    /**
     * @param premiumPFeature5 The premium_p_feature_5
     */

    public void setPremiumPFeature5(String premiumPFeature5) {
        this.premiumPFeature5 = premiumPFeature5;
    }

    /**
     * @return The premiumProduct
     */

    public String getPremiumProduct() {
        return premiumProduct;
    }

    /**
     * @param premiumProduct The premium_product
     */

    public void setPremiumProduct(String premiumProduct) {
        // Replacing premiumProduct likewise leaves every other premium_ slot unchanged.
        this.premiumProduct = premiumProduct;
    }

    /**
     * @return The premiumProtectionTemp
     */

    public String getPremiumProtectionTemp() {
        return premiumProtectionTemp;
    }

    /**
     * @param premiumProtectionTemp The premium_protection_temp
     */

    public void setPremiumProtectionTemp(String premiumProtectionTemp) {
        this.premiumProtectionTemp = premiumProtectionTemp;
    }


    /**
     * @return The goodOilLife
     */

    public String getGoodOilLife() {
        return goodOilLife;
    }

    /**
     * @param goodOilLife The good_oil_life
     */

    public void setGoodOilLife(String goodOilLife) {
        this.goodOilLife = goodOilLife;
    }

    /**
     * @return The premiumColdStart
     */

    public String getPremiumColdStart() {
        return premiumColdStart;
    }

    /**
     * @param premiumColdStart The premium_cold_start
     */

    public void setPremiumColdStart(String premiumColdStart) {
        this.premiumColdStart = premiumColdStart;
    }

    /**
     * @return The premiumOilLife
     */


    public String getPremiumOilLife() {
        return premiumOilLife;
    }

    /**
     * @param premiumOilLife The premium_oil_life
     */

    public void setPremiumOilLife(String premiumOilLife) {
        this.premiumOilLife = premiumOilLife;
    }

    /**
     * @return The premiumSystemEfficiency
     */

    public String getPremiumSystemEfficiency() {
        return premiumSystemEfficiency;
    }

    /**
     * @param premiumSystemEfficiency The premium_system_efficiency
     */
    public void setPremiumSystemEfficiency(String premiumSystemEfficiency) {
        this.premiumSystemEfficiency = premiumSystemEfficiency;
    }


    /**
     * @return The goodColdStart
     */

    public String getGoodColdStart() {
        return goodColdStart;
    }

    /**
     * @param goodColdStart The good_cold_start
     */

    public void setGoodColdStart(String goodColdStart) {
        this.goodColdStart = goodColdStart;
    }

    /**
     * @return The goodSystemEfficiency
     */

    public String getGoodSystemEfficiency() {
        return goodSystemEfficiency;
    }

    /**
     * @param goodSystemEfficiency The good_system_efficiency
     */

    public void setGoodSystemEfficiency(String goodSystemEfficiency) {
        this.goodSystemEfficiency = goodSystemEfficiency;
    }

    /**
     * @return The betterColdStart
     */

    public String getBetterColdStart() {
        return betterColdStart;
    }

    /**
     * @param betterColdStart The better_cold_start
     */

    public void setBetterColdStart(String betterColdStart) {
        this.betterColdStart = betterColdStart;
    }

    /**
     * @return The betterOilLife
     */


    public String getBetterOilLife() {
        return betterOilLife;
    }

    /**
     * @param betterOilLife The better_oil_life
     */

    public void setBetterOilLife(String betterOilLife) {
        this.betterOilLife = betterOilLife;
    }

    /**
     * @return The betterSystemEfficiency
     */

    public String getBetterSystemEfficiency() {
        return betterSystemEfficiency;
    }

    /**
     * @param betterSystemEfficiency The better_system_efficiency
     */

    public void setBetterSystemEfficiency(String betterSystemEfficiency) {
        this.betterSystemEfficiency = betterSystemEfficiency;
    }


    /**
     * @return The bestColdStart
     */

    public String getBestColdStart() {
        return bestColdStart;
    }

    /**
     * @param bestColdStart The best_cold_start
     */

    public void setBestColdStart(String bestColdStart) {
        this.bestColdStart = bestColdStart;
    }


    /**
     * @return The bestOilLife
     */


    public String getBestOilLife() {
        return bestOilLife;
    }

    /**
     * @param bestOilLife The best_oil_life
     */

    public void setBestOilLife(String bestOilLife) {
        this.bestOilLife = bestOilLife;
    }

    /**
     * @return The bestSystemEfficiency
     */

    public String getBestSystemEfficiency() {
        return bestSystemEfficiency;
    }

    /**
     * @param bestSystemEfficiency The best_system_efficiency
     */

    public void setBestSystemEfficiency(String bestSystemEfficiency) {
        this.bestSystemEfficiency = bestSystemEfficiency;
    }


    /**
     * @return The generalNotes
     */

    public String getGeneralNotes() {
        return generalNotes;
    }

    /**
     * @param generalNotes The general_notes
     */

    public void setGeneralNotes(String generalNotes) {
        this.generalNotes = generalNotes;
    }

    /**
     * @return The pmApplicationName
     */

    public String getPmApplicationName() {
        return pmApplicationName;
    }

    /**
     * @param pmApplicationName The pm_application_name
     */

    public void setPmApplicationName(String pmApplicationName) {
        this.pmApplicationName = pmApplicationName;
    }

    /**
     * @return The pmEquipmentName
     */

    public String getPmEquipmentName() {
        return pmEquipmentName;
    }

    /**
     * @param pmEquipmentName The pm_equipment_name
     */

    public void setPmEquipmentName(String pmEquipmentName) {
        this.pmEquipmentName = pmEquipmentName;
    }

    /**
     * @return The pmSectorId
     */

    public String getPmSectorId() {
        return pmSectorId;
    }

    /**
     * @param pmSectorId The pm_sector_id
     */

    public void setPmSectorId(String pmSectorId) {
        // The id is a String and is not checked against pmSectorName.
        this.pmSectorId = pmSectorId;
    }

    /**
     * @return The pmSectorName
     */

    public String getPmSectorName() {
        return pmSectorName;
    }

    /**
     * @param pmSectorName The pm_sector_name
     */

    public void setPmSectorName(String pmSectorName) {
        this.pmSectorName = pmSectorName;
    }

    /**
     * @return The pmSubSector
     */

    public String getPmSubSector() {
        return pmSubSector;
    }

    /**
     * @param pmSubSector The pm_sub_sector
     */

    public void setPmSubSector(String pmSubSector) {
        this.pmSubSector = pmSubSector;
    }

    /**
     * @return The pmSubSectorId
     */

    public String getPmSubSectorId() {
        return pmSubSectorId;
    }

    /**
     * @param pmSubSectorId The pm_sub_sector_id
     */

    public void setPmSubSectorId(String pmSubSectorId) {
        this.pmSubSectorId = pmSubSectorId;
    }


    /**
     * Reads the int flag as is; a value never set reads 1.
     */
    public int getIsSyncToServer() {
        return isSyncToServer;
    }

    /**
     * Accepts any int, including values other than 0 and 1, and stores it as given.
     */
    public void setIsSyncToServer(int isSyncToServer) {
        this.isSyncToServer = isSyncToServer;
    }

    public String getSectorSegment() {
        return sectorSegment;
    }

    /**
     * Stores the segment without touching pmSectorSegment.
     */
    public void setSectorSegment(String sectorSegment) {
        this.sectorSegment = sectorSegment;
    }

    public String getPmSectorSegment() {
        return pmSectorSegment;
    }

    public void setPmSectorSegment(String pmSectorSegment) {
        this.pmSectorSegment = pmSectorSegment;
    }

    /**
     * Returns the literal text sector_display_order until a setter call or JSON value replaces it,
     * so callers that parse or sort must handle that text.
     */
    public String getSectorDisplayOrder() {

        return sectorDisplayOrder;
    }

    /**
     * Accepts any string, including null, which Gson then leaves out on output by default.
     */
    public void setSectorDisplayOrder(String sectorDisplayOrder) {
        this.sectorDisplayOrder = sectorDisplayOrder;
    }

    /**
     * Returns the text subsector_display_order until the value is replaced.
     */
    public String getSubsectorDisplayOrder() {

        return subsectorDisplayOrder;
    }

    /**
     * Stores the argument as given, with no numeric check.
     */
    public void setSubsectorDisplayOrder(String subsectorDisplayOrder) {
        this.subsectorDisplayOrder = subsectorDisplayOrder;
    }

    /**
     * Returns the text segment_display_order until the value is replaced.
     */
    public String getSegmentDisplayOrder() {

        return segmentDisplayOrder;
    }

    /**
     * Stores the argument unchanged, null included.
     */
    public void setSegmentDisplayOrder(String segmentDisplayOrder) {
        this.segmentDisplayOrder = segmentDisplayOrder;
    }
}
