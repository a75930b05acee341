/*
 * Holds one sales lead record as a flat set of fields that Gson maps to and from JSON by their
 * @SerializedName keys and that Android's Parcel copies between components. Each field starts with
 * a default: "" for most text, "0" for several quantity-like values and "no" for the activity
 * flags, so a record built empty or from partial JSON keeps those values. writeToParcel and the
 * Parcel constructor walk the fields in one fixed sequence, and CREATOR rebuilds a Lead through
 * that constructor, so the two must always change together. Static comparators let callers sort
 * lists of leads on a handful of these fields, ascending or descending. Text keys are compared
 * after Base64Utils.decodeBase64 and uppercasing, and numeric keys after
 * ShellUtils.parseDoubleOrZero.
 */
package app.lead.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;

import java.util.Comparator;

public class Lead implements Parcelable {

    /**
     * The JSON key "id" maps to this int. When the key is absent, Gson leaves it at 0, because the
     * no-argument constructor exists and runs first. It is the only field sent with writeInt
     * rather than writeString, and the Parcel constructor matches this by reading it first with
     * readInt.
     */
    @Expose
    @SerializedName("id")
    private int leadId;

    /**
     * The String fields start as "" rather than null, so a Lead from the no-argument constructor,
     * or one filled from JSON without this key, returns "" from its getter. A setter or a null
     * read back from a Parcel can still put null here, because this class checks none of its
     * inputs.
     */
    @Expose
    @SerializedName("region_id")
    private String regionId = "";

    @Expose
    @SerializedName("region_name")
    private String regionName = "";

    @Expose
    @SerializedName("cluster_id")
    private String clusterId = "";

    @Expose
    @SerializedName("cluster_name")
    private String clusterName = "";

    @Expose
    @SerializedName("country_id")
    private String countryId = "";

    @Expose
    @SerializedName("country_name")
    private String countryName = "";

    @Expose
    @SerializedName("distributor_id")
    private String distributorId = "";

    @Expose
    @SerializedName("distributor_name")
    private String distributorName = "";

    @Expose
    @SerializedName("distributor_code")
    private String distributorCode = "";

    @Expose
    @SerializedName("lead_generation_date")
    private String leadGenerationDate = "";

    @Expose
    @SerializedName("lead_source")
    private String leadSource = "";

    @Expose
    @SerializedName("source_details")
    private String sourceDetails = "";

    /**
     * The name comparators pass customerName through Base64Utils.decodeBase64 and then uppercase
     * it. Whatever the setter stores is therefore ordered only in that decoded, uppercased form,
     * never as the raw text.
     */
    @Expose
    @SerializedName("cus_name")
    private String customerName = "";

    @Expose
    @SerializedName("contact_person")
    private String contactPerson = "";

    @Expose
    @SerializedName("cus_phone_no")
    private String customerPhoneNo = "";

    @Expose
    @SerializedName("cus_email")
    private String customerEmail = "";

    @Expose
    @SerializedName("cus_location")
    private String customerLocation = "";

    @Expose
    @SerializedName("customer_type")
    private String customerType = "";

    @Expose
    @SerializedName("current_brand")
    private String currentBrand = "";

    @Expose
    @SerializedName("product_name")
    private String productName = "";

    /**
     * annualPotential, targetVolume and volumeConverted default to "0" instead of "", so a fresh
     * record already holds numeric-looking text. annualPotential takes no part in any comparator
     * here; it is only stored, serialized and parcelled.
     */
    @Expose
    @SerializedName("annual_potential")
    private String annualPotential = "0";

    /**
     * targetVolume is the sort value for volumeComparator and volumeDescComparator whenever
     * leadStatus is neither "order" nor "payment", ignoring case.
     */
    @Expose
    @SerializedName("target_volume")
    private String targetVolume = "0";

    /**
     * opportunityPercent is stored as text but sorted as a number, through
     * ShellUtils.parseDoubleOrZero. When both values parse, "9" therefore sorts before "10". A
     * plain String comparison would put "10" first, because '1' precedes '9'.
     */
    @Expose
    @SerializedName("opportunity_percent")
    private String opportunityPercent = "";

    @Expose
    @SerializedName("estimated_order_date")
    private String estimatedOrderDate = "";

    @Expose
    @SerializedName("top_prospect")
    private String topProspect = "";

    /**
     * The sector comparators decode and uppercase sector before comparing, so two values that
     * differ only in letter case after decoding compare as equal.
     */
    @Expose
    @SerializedName("sector")
    private String sector = "";

    @Expose
    @SerializedName("account_type")
    private String accountType = "";

    @Expose
    @SerializedName("lead_type")
    private String leadType = "";

    /**
     * leadStatus is read two ways. The status comparators decode and uppercase it for text
     * ordering. The volume comparators call equalsIgnoreCase directly on the raw field to choose
     * which volume to sort by, so it must be non-null whenever those comparators run, or they
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("lead_status")
    private String leadStatus = "";

    /**
     * volumeConverted replaces targetVolume as the volume sort value when leadStatus equals
     * "order" or "payment", ignoring case. Otherwise this field is ignored by the comparators.
     */
    @Expose
    @SerializedName("volume_converted")
    private String volumeConverted = "0";

    @Expose
    @SerializedName("need_dflt")
    private String needDefault = "";

    @Expose
    @SerializedName("dsr_id")
    private String dsrId = "";

    @Expose
    @SerializedName("dsr_name")
    private String dsrName = "";

    @Expose
    @SerializedName("branch_id")
    private String branchId = "";

    @Expose
    @SerializedName("branch_name")
    private String branchName = "";

    @Expose
    @SerializedName("dflt_id")
    private String defaultId = "";

    @Expose
    @SerializedName("dflt_name")
    private String defaultName = "";

    @Expose
    @SerializedName("next_visit_date")
    private String nextVisitDate = "";

    @Expose
    @SerializedName("key_note_for_this_call")
    private String keyNoteForCall = "";

    @Expose
    @SerializedName("entered_by")
    private String enteredBy = "";

    @Expose
    @SerializedName("entered_date_time")
    private String enteredDateTime = "";

    @Expose
    @SerializedName("updated_by")
    private String updatedBy = "";

    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("oem_name")
    private String oemName = "";

    @Expose
    @SerializedName("gka_name")
    private String gkaName = "";

    @Expose
    @SerializedName("opportunity_type")
    private String opportunityType = "";

    @Expose
    @SerializedName("opportunity_success")
    private String opportunitySuccess = "";

    @Expose
    @SerializedName("volume_converted_date")
    private String volumeConvertedDate = "";

    @Expose
    @SerializedName("dflt_sup_oem")
    private String defaultSupOem = "";

    @Expose
    @SerializedName("remainder_reason")
    private String remainderReason = "";

    @Expose
    @SerializedName("dflt_sup_dvr_rtb")
    private String defaultSupDvrRtb = "";

    @Expose
    @SerializedName("dflt_sup_pr")
    private String defaultSupPr = "";

    @Expose
    @SerializedName("dflt_sup_lc")
    private String defaultSupLc = "";

    @Expose
    @SerializedName("dflt_sup_la")
    private String defaultSupLa = "";

    @Expose
    @SerializedName("dflt_sup_dvro")
    private String defaultSupDvro = "";

    @Expose
    @SerializedName("dflt_sup_jv")
    private String defaultSupJv = "";

    @Expose
    @SerializedName("premium_opportunity")
    private String premiumOpportunity = "";

    /**
     * The f-prefixed fields, such as fLeadGenerationDate, fEstimatedOrderDate and
     * fNextVisitDateId, have their own JSON keys. They are stored and parcelled apart from
     * leadGenerationDate, estimatedOrderDate and nextVisitDate, and setting one never updates its
     * counterpart.
     */
    @Expose
    @SerializedName("f_lead_generation_date")
    private String fLeadGenerationDate = "";

    @Expose
    @SerializedName("dsr_names")
    private String dsrNames = "";

    @Expose
    @SerializedName("f_estimated_order_date")
    private String fEstimatedOrderDate = "";

    @Expose
    @SerializedName("dflt_remainder")
    private String defaultRemainder = "";

    @Expose
    @SerializedName("dflt_sup_tr_pr")
    private String defaultSupTrPr = "";

    @Expose
    @SerializedName("f_next_visit_dateid")
    private String fNextVisitDateId = "";

    @Expose
    @SerializedName("flt_keynotes")
    private String fltKeyNotes = "";

    @Expose
    @SerializedName("volume")
    private String volume = "";

    @Expose
    @SerializedName("dflt_sup_xs_us")
    private String defaultSupXsUs = "";

    /**
     * productName2 and productName3 (keys "product_name2" and "product_name3") are separate fields
     * from productNameTwo and productNameThree (keys "product_name_2" and "product_name_3"). Each
     * is serialized and parcelled on its own, and nothing here copies one into another. The
     * product comparators look only at productName.
     */
    @Expose
    @SerializedName("product_name2")
    private String productName2 = "";

    @Expose
    @SerializedName("product_name3")
    private String productName3 = "";

    @Expose
    @SerializedName("all_products")
    private String allProducts = "";

    @Expose
    @SerializedName("dflt_sup_lc_no_of_tp")
    private String defaultSupLcNoOfTp = "";

    @Expose
    @SerializedName("dflt_sup_oem_lb_pp")
    private String defaultSupOemLbPp = "";

    @Expose
    @SerializedName("dflt_sup_oem_ja")
    private String defaultSupOemJa = "";

    @Expose
    @SerializedName("brand_id")
    private String brandId = "";

    /**
     * Kept as a String that defaults to "0". This class never changes it on its own, so only the
     * setter, Gson or the Parcel constructor can move it off that default.
     */
    @Expose
    @SerializedName("is_synced_to_server")
    private String syncedToServer = "0";

    @Expose
    @SerializedName("opportunity_feedback ")
    private String opportunityFeedback = "";

    @Expose
    @SerializedName("rejection_reason ")
    private String rejectionReason = "";

    /**
     * getLatitude returns this value through ShellUtils.orEmpty. writeToParcel writes the raw
     * field instead.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude = "";

    @Expose
    @SerializedName("longitude")
    private String longitude = "";

    @Expose
    @SerializedName("product_name_2")
    private String productNameTwo = "";

    @Expose
    @SerializedName("product_name_3")
    private String productNameThree = "";

    @Expose
    @SerializedName("registration_no")
    private String registrationNo = "";

    @Expose
    @SerializedName("additional_field_1")
    private String additionalField1 = "";

    @Expose
    @SerializedName("additional_field_2")
    private String additionalField2 = "";

    @Expose
    @SerializedName("additional_field_3")
    private String additionalField3 = "";

    @Expose
    @SerializedName("current_supplier")
    private String currentSupplier = "";

    /**
     * visitFrequency, orderPattern and subSector also start at "0" rather than "". A record that
     * never receives these keys or setter calls still reports "0" from their getters.
     */
    @Expose
    @SerializedName("visit_frequency")
    private String visitFrequency = "0";

    @Expose
    @SerializedName("order_pattern")
    private String orderPattern = "0";

    @Expose
    @SerializedName("sub_sector")
    private String subSector = "0";



    /**
     * These flags default to the text "no" and are never turned into booleans. Callers must
     * compare the returned String, and any value passed to a setter replaces "no" unchecked.
     */
    @Expose
    @SerializedName("dflt_troubleshooting")
    private String defaultTroubleshooting = "no";

    @Expose
    @SerializedName("dflt_testimonial_dvr")
    private String defaultTestimonialDvr = "no";

    @Expose
    @SerializedName("dflt_field_trial")
    private String defaultFieldTrial = "no";

    @Expose
    @SerializedName("dsr_joint_visit")
    private String dsrJointVisit = "no";

    @Expose
    @SerializedName("dsr_troubleshooting")
    private String dsrTroubleshooting = "no";

    @Expose
    @SerializedName("dsr_audit_site_assesment")
    private String dsrAuditSiteAssessment = "no";

    @Expose
    @SerializedName("dsr_lubecoach_training")
    private String dsrLubecoachTraining = "no";

    @Expose
    @SerializedName("dsr_lubeanalysis_activation")
    private String dsrLubeanalysisActivation = "no";

    @Expose
    @SerializedName("dsr_testimonial_dvr")
    private String dsrTestimonialDvr = "no";

    @Expose
    @SerializedName("dsr_oem_approval")
    private String dsrOemApproval = "no";

    @Expose
    @SerializedName("dsr_field_trial")
    private String dsrFieldTrial = "no";

    @Expose
    @SerializedName("dsr_xsell_upsell_offer")
    private String dsrXsellUpsellOffer = "no";

    /**
     * remarks defaults to "" even though it sits among the "no" flags. In the parcel it comes
     * after dsrXsellUpsellOffer and before serviceOpportunity.
     */
    @Expose
    @SerializedName("remarks")
    private String remarks = "";

    /**
     * serviceOpportunity is the last value written by writeToParcel and the last read by the
     * Parcel constructor. A new field has to be added at the same position in both methods, for
     * example after this one in each.
     */
    @Expose
    @SerializedName("service_opportunity")
    private String serviceOpportunity = "no";

    /**
     * Getters and setters in this class are interleaved rather than grouped per field. Apart from
     * getLatitude and getLongitude, each one reads or assigns its field directly. A setter
     * therefore accepts null, or text that a comparator later cannot decode or parse.
     */
    public String getDefaultSupDvro() {
        return defaultSupDvro;
    }

    public void setDefaultSupDvro(String defaultSupDvro) {
        this.defaultSupDvro = defaultSupDvro;
    }

    public String getOpportunityType() {
        return opportunityType;
    }

    public void setOrderPattern(String orderPattern) {
        this.orderPattern = orderPattern;
    }

    public String getDefaultSupJv() {
        return defaultSupJv;
    }

    public void setDefaultSupJv(String defaultSupJv) {
        this.defaultSupJv = defaultSupJv;
    }

    public String getOrderPattern() {
        return orderPattern;
    }

    public void setPremiumOpportunity(String premiumOpportunity) {
        this.premiumOpportunity = premiumOpportunity;
    }

    public String getDefaultSupLa() {
        return defaultSupLa;
    }

    public void setDefaultSupLa(String defaultSupLa) {
        this.defaultSupLa = defaultSupLa;
    }

    public String getPremiumOpportunity() {
        return premiumOpportunity;
    }

    /**
     * This stored value is what productNameComparator and productNameDescComparator decode and
     * uppercase. productName2, productName3, productNameTwo and productNameThree play no part in
     * that ordering.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDefaultSupLc() {
        return defaultSupLc;
    }

    public void setDefaultSupLc(String defaultSupLc) {
        this.defaultSupLc = defaultSupLc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName2(String productName2) {
        this.productName2 = productName2;
    }

    public String getDefaultSupLcNoOfTp() {
        return defaultSupLcNoOfTp;
    }

    public void setDefaultSupLcNoOfTp(String defaultSupLcNoOfTp) {
        this.defaultSupLcNoOfTp = defaultSupLcNoOfTp;
    }

    public String getProductName2() {
        return productName2;
    }

    public void setProductName3(String productName3) {
        this.productName3 = productName3;
    }

    public String getDefaultSupOem() {
        return defaultSupOem;
    }

    public void setDefaultSupOem(String defaultSupOem) {
        this.defaultSupOem = defaultSupOem;
    }

    public String getProductName3() {
        return productName3;
    }

    public void setProductNameTwo(String productNameTwo) {
        this.productNameTwo = productNameTwo;
    }

    public String getDefaultSupOemJa() {
        return defaultSupOemJa;
    }

    public void setDefaultSupOemJa(String defaultSupOemJa) {
        this.defaultSupOemJa = defaultSupOemJa;
    }

    public String getProductNameTwo() {
        return productNameTwo;
    }

    public void setProductNameThree(String productNameThree) {
        this.productNameThree = productNameThree;
    }

    public String getDefaultSupOemLbPp() {
        return defaultSupOemLbPp;
    }

    public void setDefaultSupOemLbPp(String defaultSupOemLbPp) {
        this.defaultSupOemLbPp = defaultSupOemLbPp;
    }

    public String getProductNameThree() {
        return productNameThree;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDefaultSupPr() {
        return defaultSupPr;
    }

    public void setDefaultSupPr(String defaultSupPr) {
        this.defaultSupPr = defaultSupPr;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDefaultSupTrPr() {
        return defaultSupTrPr;
    }

    public void setDefaultSupTrPr(String defaultSupTrPr) {
        this.defaultSupTrPr = defaultSupTrPr;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getDefaultSupXsUs() {
        return defaultSupXsUs;
    }

    public void setDefaultSupXsUs(String defaultSupXsUs) {
        this.defaultSupXsUs = defaultSupXsUs;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getDefaultTestimonialDvr() {
        return defaultTestimonialDvr;
    }

    public void setDefaultTestimonialDvr(String defaultTestimonialDvr) {
        this.defaultTestimonialDvr = defaultTestimonialDvr;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRemainderReason(String remainderReason) {
        this.remainderReason = remainderReason;
    }

    public String getDefaultTroubleshooting() {
        return defaultTroubleshooting;
    }

    public void setDefaultTroubleshooting(String defaultTroubleshooting) {
        this.defaultTroubleshooting = defaultTroubleshooting;
    }

    public String getRemainderReason() {
        return remainderReason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * The value set here is the one the sector comparators decode and uppercase on every
     * comparison.
     */
    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getSector() {
        return sector;
    }

    public void setServiceOpportunity(String serviceOpportunity) {
        this.serviceOpportunity = serviceOpportunity;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getServiceOpportunity() {
        return serviceOpportunity;
    }

    public void setSourceDetails(String sourceDetails) {
        this.sourceDetails = sourceDetails;
    }

    public String getDsrAuditSiteAssessment() {
        return dsrAuditSiteAssessment;
    }

    public void setDsrAuditSiteAssessment(String dsrAuditSiteAssessment) {
        this.dsrAuditSiteAssessment = dsrAuditSiteAssessment;
    }

    public String getSourceDetails() {
        return sourceDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDsrFieldTrial() {
        return dsrFieldTrial;
    }

    public void setDsrFieldTrial(String dsrFieldTrial) {
        this.dsrFieldTrial = dsrFieldTrial;
    }

    public String getStatus() {
        return status;
    }

    public void setSubSector(String subSector) {
        this.subSector = subSector;
    }

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public String getSubSector() {
        return subSector;
    }

    /**
     * Whatever text is stored here reaches ShellUtils.parseDoubleOrZero in the volume comparators,
     * unless leadStatus is "order" or "payment" at sort time.
     */
    public void setTargetVolume(String targetVolume) {
        this.targetVolume = targetVolume;
    }

    public String getDsrJointVisit() {
        return dsrJointVisit;
    }

    public void setDsrJointVisit(String dsrJointVisit) {
        this.dsrJointVisit = dsrJointVisit;
    }

    public String getTargetVolume() {
        return targetVolume;
    }

    public void setTopProspect(String topProspect) {
        this.topProspect = topProspect;
    }

    public String getDsrLubeanalysisActivation() {
        return dsrLubeanalysisActivation;
    }

    public void setDsrLubeanalysisActivation(String dsrLubeanalysisActivation) {
        this.dsrLubeanalysisActivation = dsrLubeanalysisActivation;
    }

    public String getTopProspect() {
        return topProspect;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getDsrLubecoachTraining() {
        return dsrLubecoachTraining;
    }

    public void setDsrLubecoachTraining(String dsrLubecoachTraining) {
        this.dsrLubecoachTraining = dsrLubecoachTraining;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setVisitFrequency(String visitFrequency) {
        this.visitFrequency = visitFrequency;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
    }

    public String getVisitFrequency() {
        return visitFrequency;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getDsrNames() {
        return dsrNames;
    }

    public void setDsrNames(String dsrNames) {
        this.dsrNames = dsrNames;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * This value is used as the volume sort key only while leadStatus equals "order" or "payment",
     * ignoring case.
     */
    public void setVolumeConverted(String volumeConverted) {
        this.volumeConverted = volumeConverted;
    }

    public String getDsrOemApproval() {
        return dsrOemApproval;
    }

    public void setDsrOemApproval(String dsrOemApproval) {
        this.dsrOemApproval = dsrOemApproval;
    }

    public String getVolumeConverted() {
        return volumeConverted;
    }

    public void setVolumeConvertedDate(String volumeConvertedDate) {
        this.volumeConvertedDate = volumeConvertedDate;
    }

    public String getDsrTestimonialDvr() {
        return dsrTestimonialDvr;
    }

    public void setDsrTestimonialDvr(String dsrTestimonialDvr) {
        this.dsrTestimonialDvr = dsrTestimonialDvr;
    }

    public String getVolumeConvertedDate() {
        return volumeConvertedDate;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * leadId is the only int field, so it bypasses the String defaults. It keeps 0 until set here,
     * by Gson or by the Parcel constructor.
     */
    public void setLeadId(int leadId) {
        this.leadId = leadId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getDsrTroubleshooting() {
        return dsrTroubleshooting;
    }

    public void setDsrTroubleshooting(String dsrTroubleshooting) {
        this.dsrTroubleshooting = dsrTroubleshooting;
    }

    public String getAdditionalField1() {
        return additionalField1;
    }

    public void setAdditionalField1(String additionalField1) {
        this.additionalField1 = additionalField1;
    }

    public String getDsrXsellUpsellOffer() {
        return dsrXsellUpsellOffer;
    }

    public void setDsrXsellUpsellOffer(String dsrXsellUpsellOffer) {
        this.dsrXsellUpsellOffer = dsrXsellUpsellOffer;
    }

    public String getAdditionalField2() {
        return additionalField2;
    }

    public void setAdditionalField2(String additionalField2) {
        this.additionalField2 = additionalField2;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getAdditionalField3() {
        return additionalField3;
    }

    public void setAdditionalField3(String additionalField3) {
        this.additionalField3 = additionalField3;
    }

    public String getEnteredDateTime() {
        return enteredDateTime;
    }

    public void setEnteredDateTime(String enteredDateTime) {
        this.enteredDateTime = enteredDateTime;
    }

    /**
     * Returns 0 because the parcel holds only an int and Strings and no file descriptors, so the
     * CONTENTS_FILE_DESCRIPTOR bit must stay clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAllProducts() {
        return allProducts;
    }

    public void setAllProducts(String allProducts) {
        this.allProducts = allProducts;
    }

    public String getEstimatedOrderDate() {
        return estimatedOrderDate;
    }

    public void setEstimatedOrderDate(String estimatedOrderDate) {
        this.estimatedOrderDate = estimatedOrderDate;
    }

    public String getAnnualPotential() {
        return annualPotential;
    }

    public void setAnnualPotential(String annualPotential) {
        this.annualPotential = annualPotential;
    }

    public String getFEstimatedOrderDate() {
        return fEstimatedOrderDate;
    }

    public void setFEstimatedOrderDate(String fEstimatedOrderDate) {
        this.fEstimatedOrderDate = fEstimatedOrderDate;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getFLeadGenerationDate() {
        return fLeadGenerationDate;
    }

    public void setFLeadGenerationDate(String fLeadGenerationDate) {
        this.fLeadGenerationDate = fLeadGenerationDate;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getFNextVisitDateId() {
        return fNextVisitDateId;
    }

    public void setFNextVisitDateId(String fNextVisitDateId) {
        this.fNextVisitDateId = fNextVisitDateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getFltKeyNotes() {
        return fltKeyNotes;
    }

    public void setFltKeyNotes(String fltKeyNotes) {
        this.fltKeyNotes = fltKeyNotes;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getGkaName() {
        return gkaName;
    }

    public void setGkaName(String gkaName) {
        this.gkaName = gkaName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Returns the raw int with no fallback. A record that never received an "id" key or a
     * setLeadId call returns 0.
     */
    public int getLeadId() {
        return leadId;
    }

    public void setSyncedToServer(String syncedToServer) {
        this.syncedToServer = syncedToServer;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getSyncedToServer() {
        return syncedToServer;
    }

    public void setKeyNoteForCall(String keyNoteForCall) {
        this.keyNoteForCall = keyNoteForCall;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getKeyNoteForCall() {
        return keyNoteForCall;
    }

    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCurrentBrand() {
        return currentBrand;
    }

    public void setCurrentBrand(String currentBrand) {
        this.currentBrand = currentBrand;
    }

    /**
     * Unlike most getters, this one goes through ShellUtils.orEmpty instead of returning the field
     * directly.
     */
    public String getLatitude() {
        return ShellUtils.orEmpty(latitude);
    }

    public void setLeadGenerationDate(String leadGenerationDate) {
        this.leadGenerationDate = leadGenerationDate;
    }

    public String getCurrentSupplier() {
        return currentSupplier;
    }

    public void setCurrentSupplier(String currentSupplier) {
        this.currentSupplier = currentSupplier;
    }

    public String getLeadGenerationDate() {
        return leadGenerationDate;
    }

    public void setLeadSource(String leadSource) {
        this.leadSource = leadSource;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getLeadSource() {
        return leadSource;
    }

    /**
     * The value set here steers the volume comparators through equalsIgnoreCase. Passing null
     * makes those comparators throw when they compare this lead.
     */
    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getLeadStatus() {
        return leadStatus;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * The stored text is what the customer-name comparators pass to Base64Utils.decodeBase64.
     * Their toUpperCase call needs that decode to return a non-null String.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCustomerPhoneNo() {
        return customerPhoneNo;
    }

    public void setCustomerPhoneNo(String customerPhoneNo) {
        this.customerPhoneNo = customerPhoneNo;
    }

    /**
     * Passes the raw value through ShellUtils.orEmpty, the same way getLatitude does.
     */
    public String getLongitude() {
        return ShellUtils.orEmpty(longitude);
    }

    public void setNeedDefault(String needDefault) {
        this.needDefault = needDefault;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getNeedDefault() {
        return needDefault;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getDefaultFieldTrial() {
        return defaultFieldTrial;
    }

    public void setDefaultFieldTrial(String defaultFieldTrial) {
        this.defaultFieldTrial = defaultFieldTrial;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOpportunityFeedback(String opportunityFeedback) {
        this.opportunityFeedback = opportunityFeedback;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getOpportunityFeedback() {
        return opportunityFeedback;
    }

    /**
     * The opportunity-percent comparators parse this value with ShellUtils.parseDoubleOrZero, so
     * only its numeric reading affects sort order, not its spelling.
     */
    public void setOpportunityPercent(String opportunityPercent) {
        this.opportunityPercent = opportunityPercent;
    }

    public String getDefaultRemainder() {
        return defaultRemainder;
    }

    public void setDefaultRemainder(String defaultRemainder) {
        this.defaultRemainder = defaultRemainder;
    }

    public String getOpportunityPercent() {
        return opportunityPercent;
    }

    public void setOpportunitySuccess(String opportunitySuccess) {
        this.opportunitySuccess = opportunitySuccess;
    }

    public String getDefaultSupDvrRtb() {
        return defaultSupDvrRtb;
    }

    public void setDefaultSupDvrRtb(String defaultSupDvrRtb) {
        this.defaultSupDvrRtb = defaultSupDvrRtb;
    }

    public String getOpportunitySuccess() {
        return opportunitySuccess;
    }

    public void setOpportunityType(String opportunityType) {
        this.opportunityType = opportunityType;
    }


    /**
     * Writes leadId with writeInt, then each String field in one fixed sequence. A Parcel stores
     * values by position with no field names, so Lead(Parcel) must read the same types in the same
     * order. For example, swapping regionId and regionName here alone would make a round-tripped
     * Lead return the region name from getRegionId. writeString accepts null, so null fields come
     * back as null, not as their declared defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the first write, because the Parcel constructor begins with readInt.
        // Writing any String before it would shift every later value by one slot.
        dest.writeInt(this.leadId);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.clusterId);
        dest.writeString(this.clusterName);
        dest.writeString(this.countryId);
        dest.writeString(this.countryName);
        dest.writeString(this.distributorId);
        dest.writeString(this.distributorName);
        dest.writeString(this.distributorCode);

        dest.writeString(this.leadGenerationDate);
        dest.writeString(this.leadSource);
        dest.writeString(this.sourceDetails);
        dest.writeString(this.customerName);
        dest.writeString(this.contactPerson);
        dest.writeString(this.customerPhoneNo);
        dest.writeString(this.customerEmail);
        dest.writeString(this.customerLocation);


        dest.writeString(this.customerType);
        dest.writeString(this.currentBrand);
        dest.writeString(this.productName);
        dest.writeString(this.annualPotential);
        dest.writeString(this.targetVolume);
        dest.writeString(this.opportunityPercent);
        dest.writeString(this.estimatedOrderDate);
        dest.writeString(this.topProspect);
        dest.writeString(this.sector);
        dest.writeString(this.accountType);
        dest.writeString(this.leadType);
        dest.writeString(this.leadStatus);

        dest.writeString(this.volumeConverted);
        dest.writeString(this.needDefault);
        dest.writeString(this.dsrId);
        dest.writeString(this.dsrName);
        dest.writeString(this.branchId);
        dest.writeString(this.branchName);
        dest.writeString(this.defaultId);

        dest.writeString(this.defaultName);
        dest.writeString(this.nextVisitDate);
        dest.writeString(this.keyNoteForCall);
        dest.writeString(this.enteredBy);
        dest.writeString(this.enteredDateTime);
        dest.writeString(this.updatedBy);
        dest.writeString(this.lastUpdatedDateTime);
        dest.writeString(this.status);

        dest.writeString(this.oemName);
        dest.writeString(this.gkaName);
        dest.writeString(this.opportunityType);
        dest.writeString(this.opportunitySuccess);
        dest.writeString(this.volumeConvertedDate);
        dest.writeString(this.defaultSupOem);
        dest.writeString(this.remainderReason);

        dest.writeString(this.defaultSupDvrRtb);
        dest.writeString(this.defaultSupPr);
        dest.writeString(this.defaultSupLc);
        dest.writeString(this.defaultSupLa);
        dest.writeString(this.defaultSupDvro);
        dest.writeString(this.defaultSupJv);
        dest.writeString(this.premiumOpportunity);
        dest.writeString(this.fLeadGenerationDate);

        dest.writeString(this.dsrNames);
        dest.writeString(this.fEstimatedOrderDate);
        dest.writeString(this.defaultRemainder);

        dest.writeString(this.defaultSupTrPr);
        dest.writeString(this.fNextVisitDateId);
        dest.writeString(this.fltKeyNotes);
        dest.writeString(this.volume);
        dest.writeString(this.defaultSupXsUs);
        dest.writeString(this.productName2);
        dest.writeString(this.productName3);
        dest.writeString(this.allProducts);
        dest.writeString(this.defaultSupLcNoOfTp);
        dest.writeString(this.defaultSupOemLbPp);
        dest.writeString(this.defaultSupOemJa);
        dest.writeString(this.brandId);
        dest.writeString(this.syncedToServer);
        dest.writeString(this.opportunityFeedback);
        dest.writeString(this.rejectionReason);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // productNameTwo and productNameThree are written here, well after productName2 and
        // productName3. The Parcel constructor reads them at the matching positions, so the split
        // must be kept on both sides.
        dest.writeString(this.productNameTwo);
        dest.writeString(this.productNameThree);
        dest.writeString(this.registrationNo);
        dest.writeString(this.additionalField1);
        dest.writeString(this.additionalField2);
        dest.writeString(this.additionalField3);
        dest.writeString(this.currentSupplier);
        dest.writeString(this.visitFrequency);
        dest.writeString(this.orderPattern);
        dest.writeString(this.subSector);

        // The "no"-defaulted flags are written in declaration order. The constructor reads them
        // back in that same order.
        dest.writeString(this.defaultTroubleshooting);
        dest.writeString(this.defaultTestimonialDvr);
        dest.writeString(this.defaultFieldTrial);
        dest.writeString(this.dsrJointVisit);
        dest.writeString(this.dsrTroubleshooting);
        dest.writeString(this.dsrAuditSiteAssessment);
        dest.writeString(this.dsrLubecoachTraining);
        dest.writeString(this.dsrLubeanalysisActivation);
        dest.writeString(this.dsrTestimonialDvr);
        dest.writeString(this.dsrOemApproval);
        dest.writeString(this.dsrFieldTrial);
        dest.writeString(this.dsrXsellUpsellOffer);
        dest.writeString(this.remarks);
        // This is the last write. Lead(Parcel) ends by reading serviceOpportunity, so anything
        // added after this line needs a matching final read there.
        dest.writeString(this.serviceOpportunity);
    }

    /**
     * Leaves every field initializer in place. Gson uses a no-argument constructor when one
     * exists, which is why keys missing from JSON keep their "", "0" or "no" defaults.
     */
    public Lead() {
    }

    /**
     * Field initializers run before this body, then every read overwrites them. A null written by
     * writeToParcel therefore comes back as null, not as "" or "no". The constructor is protected,
     * so outside code normally rebuilds a Lead through CREATOR rather than calling it directly.
     */
    protected Lead(Parcel in) {
        // readInt comes first to match writeInt(leadId) at the start of writeToParcel. Every
        // readString below depends on this offset being correct.
        this.leadId = in.readInt();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.clusterId = in.readString();
        this.clusterName = in.readString();
        this.countryId = in.readString();
        this.countryName = in.readString();
        this.distributorId = in.readString();
        this.distributorName = in.readString();
        this.distributorCode = in.readString();

        this.leadGenerationDate = in.readString();
        this.leadSource = in.readString();
        this.sourceDetails = in.readString();
        this.customerName = in.readString();
        this.contactPerson = in.readString();
        this.customerPhoneNo = in.readString();
        this.customerEmail = in.readString();
        this.customerLocation = in.readString();
        this.customerType = in.readString();
        this.currentBrand = in.readString();
        this.productName = in.readString();
        this.annualPotential = in.readString();
        this.targetVolume = in.readString();
        this.opportunityPercent = in.readString();
        this.estimatedOrderDate = in.readString();
        this.topProspect = in.readString();
        this.sector = in.readString();
        this.accountType = in.readString();
        this.leadType = in.readString();
        this.leadStatus = in.readString();
        this.volumeConverted = in.readString();
        this.needDefault = in.readString();
        this.dsrId = in.readString();
        this.dsrName = in.readString();
        this.branchId = in.readString();
        this.branchName = in.readString();
        this.defaultId = in.readString();
        this.defaultName = in.readString();
        this.nextVisitDate = in.readString();
        this.keyNoteForCall = in.readString();
        this.enteredBy = in.readString();
        this.enteredDateTime = in.readString();
        this.updatedBy = in.readString();
        this.lastUpdatedDateTime = in.readString();
        this.status = in.readString();

        this.oemName = in.readString();
        this.gkaName = in.readString();
        this.opportunityType = in.readString();
        this.opportunitySuccess = in.readString();
        this.volumeConvertedDate = in.readString();
        this.defaultSupOem = in.readString();
        this.remainderReason = in.readString();

        this.defaultSupDvrRtb = in.readString();
        this.defaultSupPr = in.readString();
        this.defaultSupLc = in.readString();
        this.defaultSupLa = in.readString();
        this.defaultSupDvro = in.readString();
        this.defaultSupJv = in.readString();
        this.premiumOpportunity = in.readString();
        this.fLeadGenerationDate = in.readString();
        this.dsrNames = in.readString();
        this.fEstimatedOrderDate = in.readString();
        this.defaultRemainder = in.readString();
        this.defaultSupTrPr = in.readString();
        this.fNextVisitDateId = in.readString();
        this.fltKeyNotes = in.readString();
        this.volume = in.readString();
        this.defaultSupXsUs = in.readString();
        this.productName2 = in.readString();
        this.productName3 = in.readString();
        this.allProducts = in.readString();
        this.defaultSupLcNoOfTp = in.readString();
        this.defaultSupOemLbPp = in.readString();
        this.defaultSupOemJa = in.readString();
        this.brandId = in.readString();
        this.syncedToServer = in.readString();
        this.opportunityFeedback = in.readString();
        this.rejectionReason = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.productNameTwo = in.readString();
        this.productNameThree = in.readString();
        this.registrationNo = in.readString();
        this.additionalField1 = in.readString();
        this.additionalField2 = in.readString();
        this.additionalField3 = in.readString();

        this.currentSupplier = in.readString();
        this.visitFrequency = in.readString();
        this.orderPattern = in.readString();
        this.subSector = in.readString();
        this.defaultTroubleshooting = in.readString();
        this.defaultTestimonialDvr = in.readString();
        this.defaultFieldTrial = in.readString();
        this.dsrJointVisit = in.readString();
        this.dsrTroubleshooting = in.readString();
        this.dsrAuditSiteAssessment = in.readString();
        this.dsrLubecoachTraining = in.readString();
        this.dsrLubeanalysisActivation = in.readString();
        this.dsrTestimonialDvr = in.readString();
        this.dsrOemApproval = in.readString();
        this.dsrFieldTrial = in.readString();
        this.dsrXsellUpsellOffer = in.readString();
        this.remarks = in.readString();
        // This is the final read and pairs with the last writeString in writeToParcel. A count or
        // order mismatch between the two methods shifts values into the wrong fields, and no error
        // is raised here.
        this.serviceOpportunity = in.readString();
    }

    /**
     * Android finds this through the public static final field named CREATOR when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns a Lead
     * array of the requested size, filled with nulls.
     */
    public static final Creator<Lead> CREATOR = new Creator<Lead>() {
        @Override
        public Lead createFromParcel(Parcel source) {
            return new Lead(source);
        }

        @Override
        public Lead[] newArray(int size) {
            return new Lead[size];
        }
    };

    /**
     * Each call decodes both customer names with Base64Utils.decodeBase64, uppercases them in the
     * device's default locale, then compares them with String.compareTo, which orders by UTF-16
     * code units. Example: decoded "beta" and "Alpha" become "BETA" and "ALPHA", and 'B' (66)
     * minus 'A' (65) gives a positive result, so the Alpha lead sorts first. Names equal after
     * uppercasing return 0, so a stable sort such as Collections.sort keeps their input order.
     */
    public static Comparator<Lead> customerNameComparator = new Comparator<Lead>() {
        @Override
        public int compare(Lead l1, Lead l2) {
            String code1 = Base64Utils.decodeBase64(l1.getCustomerName()).toUpperCase();

            String code2 = Base64Utils.decodeBase64(l2.getCustomerName()).toUpperCase();

            //ascending order
            return code1.compareTo(code2);
        }
    };



    //descending order
    public static Comparator<Lead> customerNameDescComparator = new Comparator<Lead>() {
        // Swaps the arguments instead of negating the result, so the order is the exact reverse of
        // the ascending comparator and ties still return 0.
        @Override
        public int compare(Lead l1, Lead l2) {
            String code1 = Base64Utils.decodeBase64(l1.getCustomerName()).toUpperCase();

            String code2 = Base64Utils.decodeBase64(l2.getCustomerName()).toUpperCase();

            //descending order
            return code2.compareTo(code1);
        }
    };



    //Sector
    public static Comparator<Lead> sectorComparator = new Comparator<Lead>() {
        // Same decode-then-uppercase pattern as the name comparator, applied to sector. Decoding
        // repeats on every comparison, so a sort of n leads decodes each sector many times.
        @Override
        public int compare(Lead l1, Lead l2) {
            String sector1 = Base64Utils.decodeBase64(l1.getSector()).toUpperCase();

            String sector2 = Base64Utils.decodeBase64(l2.getSector()).toUpperCase();

            //ascending order
            return sector1.compareTo(sector2);
        }
    };

    //descending order
    public static Comparator<Lead> sectorDescComparator = new Comparator<Lead>() {
        // This is the descending form, made by comparing sector2 to sector1. Equal uppercased
        // sectors still return 0.
        @Override
        public int compare(Lead l1, Lead l2) {

            String sector1 = Base64Utils.decodeBase64(l1.getSector()).toUpperCase();

            String sector2 = Base64Utils.decodeBase64(l2.getSector()).toUpperCase();

            //descending order
            return sector2.compareTo(sector1);
        }
    };

    //volume
    public static Comparator<Lead> volumeComparator = new Comparator<Lead>() {
        // Each lead's sort value is volumeConverted when its raw leadStatus equals "order" or
        // "payment" ignoring case, and targetVolume otherwise. The chosen text goes through
        // ShellUtils.parseDoubleOrZero and is compared with Double.compareTo. Example: lead A has
        // status "Order", volumeConverted "120" and targetVolume "500", while lead B has another
        // status and targetVolume "300". If those parse to 120.0 and 300.0, A sorts first even
        // though its targetVolume is larger.
        @Override
        public int compare(Lead l1, Lead l2) {
            // leadStatus is read here directly rather than through the getter or
            // Base64Utils.decodeBase64, so the equalsIgnoreCase test sees the stored text as it
            // is.
            Double volume1 = ShellUtils.parseDoubleOrZero(l1.leadStatus.equalsIgnoreCase("order") || l1.leadStatus.equalsIgnoreCase("payment") ? l1.volumeConverted : l1.targetVolume);

            Double volume2 = ShellUtils.parseDoubleOrZero(l2.leadStatus.equalsIgnoreCase("order") || l2.leadStatus.equalsIgnoreCase("payment") ? l2.volumeConverted : l2.targetVolume);

            //ascending order
            return volume1.compareTo(volume2);
        }
    };

    //descending order
    public static Comparator<Lead> volumeDescComparator = new Comparator<Lead>() {
        // Uses the same per-lead volume choice as volumeComparator but compares volume2 to
        // volume1. In the earlier example, B (300.0) now sorts before A (120.0).
        @Override
        public int compare(Lead l1, Lead l2) {
            Double volume1 = ShellUtils.parseDoubleOrZero(l1.leadStatus.equalsIgnoreCase("order") || l1.leadStatus.equalsIgnoreCase("payment") ? l1.volumeConverted : l1.targetVolume);

            Double volume2 = ShellUtils.parseDoubleOrZero(l2.leadStatus.equalsIgnoreCase("order") || l2.leadStatus.equalsIgnoreCase("payment") ? l2.volumeConverted : l2.targetVolume);

            //descending order
            return volume2.compareTo(volume1);
        }
    };

    //Product Name
    public static Comparator<Lead> productNameComparator = new Comparator<Lead>() {
        // Only productName is compared, after decoding and uppercasing. Leads whose productName
        // values match after uppercasing tie, whatever their other product fields hold.
        @Override
        public int compare(Lead l1, Lead l2) {
            String product1 = Base64Utils.decodeBase64(l1.getProductName()).toUpperCase();

            String product2 = Base64Utils.decodeBase64(l2.getProductName()).toUpperCase();

            //ascending order
            return product1.compareTo(product2);
        }
    };

    //descending order
    public static Comparator<Lead> productNameDescComparator = new Comparator<Lead>() {
        // This is the descending form, made by comparing product2 to product1 rather than
        // negating.
        @Override
        public int compare(Lead l1, Lead l2) {

            String product1 = Base64Utils.decodeBase64(l1.getProductName()).toUpperCase();

            String product2 = Base64Utils.decodeBase64(l2.getProductName()).toUpperCase();

            //descending order
            return product2.compareTo(product1);
        }
    };

    //Opportunity Percent
    public static Comparator<Lead> opportunityPercentComparator = new Comparator<Lead>() {
        // Double.compareTo gives a total order: NaN ranks above every number and -0.0 below 0.0,
        // which a plain < comparison would not. Example: "25" and "7.5" parse to 25.0 and 7.5, so
        // the 7.5 lead sorts first here.
        @Override
        public int compare(Lead l1, Lead l2) {
            Double productOPercent1 = ShellUtils.parseDoubleOrZero(l1.getOpportunityPercent());

            Double productOPercent2 = ShellUtils.parseDoubleOrZero(l2.getOpportunityPercent());

            //ascending order
            return productOPercent1.compareTo(productOPercent2);
        }
    };

    //descending order
    public static Comparator<Lead> opportunityPercentDescComparator = new Comparator<Lead>() {
        // This is the descending form. With the same example, the 25.0 lead now comes first.
        @Override
        public int compare(Lead l1, Lead l2) {

            Double productOPercent1 = ShellUtils.parseDoubleOrZero(l1.getOpportunityPercent());

            Double productOPercent2 = ShellUtils.parseDoubleOrZero(l2.getOpportunityPercent());

            //descending order
            return productOPercent2.compareTo(productOPercent1);
        }
    };

    //Lead Status
    public static Comparator<Lead> leadStatusComparator = new Comparator<Lead>() {
        // Here leadStatus passes through Base64Utils.decodeBase64 and toUpperCase before the
        // String comparison. The volume comparators, in contrast, test the raw stored text against
        // "order" and "payment".
        @Override
        public int compare(Lead l1, Lead l2) {
            String leadStatus1 = Base64Utils.decodeBase64(l1.getLeadStatus()).toUpperCase();

            String leadStatus2 = Base64Utils.decodeBase64(l2.getLeadStatus()).toUpperCase();

            //ascending order
            return leadStatus1.compareTo(leadStatus2);
        }
    };

    //descending order
    public static Comparator<Lead> leadStatusDescComparator = new Comparator<Lead>() {
        // This is the descending form of the lead-status ordering, made by comparing leadStatus2
        // to leadStatus1. Statuses equal after uppercasing return 0.
        @Override
        public int compare(Lead l1, Lead l2) {

            String leadStatus1 = Base64Utils.decodeBase64(l1.getLeadStatus()).toUpperCase();

            String leadStatus2 = Base64Utils.decodeBase64(l2.getLeadStatus()).toUpperCase();

            //descending order
            return leadStatus2.compareTo(leadStatus1);
        }
    };
}
//End of file: Lead.java
