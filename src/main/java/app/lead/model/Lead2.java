/*
 * Holds one lead record as a flat set of JSON-mapped values for Gson. Each field is tied to a
 * snake_case key by @SerializedName and marked @Expose for both reading and writing. Gson fills
 * the fields by reflection when it reads and reads them when it writes, so the accessors matter
 * only to Java callers. No method converts, validates or links one field to another. Every String
 * field starts as an empty string and id starts at 0, so keys missing from incoming JSON keep
 * those defaults, while an explicit JSON null replaces a String default with null. The object is
 * plain mutable state with no synchronization.
 */
package app.lead.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit public no-argument constructor, which is why the
 * field initializers run before JSON values are applied. If a constructor with arguments were
 * added without also keeping a no-argument one, Gson would allocate the object without running
 * initializers, and untouched String fields would be null instead of empty.
 */
public class Lead2 {
    /**
     * id is the only primitive field. A missing "id" key or a JSON null leaves 0, because Gson
     * does not assign null to a primitive. A quoted number such as "42" is still read as 42, but
     * non-numeric text makes Gson throw a JsonSyntaxException for the whole record.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("reference_id")
    private String referenceId="";
    /**
     * Because of the "" default, a Lead2 whose regionId was never set serializes as "region_id":""
     * rather than omitting the key. A receiver therefore sees a present but empty value, not an
     * absent one.
     */
    @Expose
    @SerializedName("region_id")
    private String regionId="";
    @Expose
    @SerializedName("region_name")
    private String regionName="";
    @Expose
    @SerializedName("cluster_id")
    private String clusterId="";
    @Expose
    @SerializedName("cluster_name")
    private String clusterName="";
    @Expose
    @SerializedName("country_id")
    private String countryId="";
    @Expose
    @SerializedName("country_name")
    private String countryName="";
    @Expose
    @SerializedName("distributor_id")
    private String distributorId="";
    @Expose
    @SerializedName("distributor_name")
    private String distributorName="";
    @Expose
    @SerializedName("distributor_code")
    private String distributorCode="";
    /**
     * Dates and times are kept as raw strings, and nothing here parses them or checks their
     * format. Any sorting or comparison has to parse them first, and an empty string means the key
     * was absent or was sent empty.
     */
    @Expose
    @SerializedName("lead_generation_date")
    private String leadGenerationDate="";
    @Expose
    @SerializedName("lead_source")
    private String leadSource="";

    @Expose
    @SerializedName("source_details")
    private String sourceDetails="";

    @Expose
    @SerializedName("external_source_id")
    private String externalSourceId="";

    @Expose
    @SerializedName("campaign_name")
    private String campaignName="";

    @Expose
    @SerializedName("campaign_source")
    private String campaignSource="";

    @Expose
    @SerializedName("pardot_campaign")
    private String pardotCampaign="";

    @Expose
    @SerializedName("utm_campaign")
    private String utmCampaign="";

    @Expose
    @SerializedName("ga_campaign")
    private String gaCampaign="";

    @Expose
    @SerializedName("referrer")
    private String referrer="";
    /**
     * Customer name, phone, email and location are stored verbatim with no trimming or format
     * check, so "" and malformed text pass through unchanged in both directions.
     */
    @Expose
    @SerializedName("cus_name")
    private String cusName="";

    @Expose
    @SerializedName("contact_person")
    private String contactPerson="";

    @Expose
    @SerializedName("cus_phone_no")
    private String cusPhoneNo="";
    @Expose
    @SerializedName("cus_email")
    private String cusEmail="";
    @Expose
    @SerializedName("cus_location")
    private String cusLocation="";
    @Expose
    @SerializedName("customer_type")
    private String customerType="";
    @Expose
    @SerializedName("oem_name")
    private String oemName="";
    @Expose
    @SerializedName("gka_name")
    private String gkaName="";
    /**
     * brandId and currentBrand are independent values, and setting one does not update the other.
     */
    @Expose
    @SerializedName("brand_id")
    private String brandId="";
    @Expose
    @SerializedName("current_brand")
    private String currentBrand="";
    /**
     * The three product slots are independent. The Java names drop the underscore before the
     * digit, so productName2 maps to "product_name_2", and the key strings must keep that exact
     * form.
     */
    @Expose
    @SerializedName("product_name")
    private String productName="";
    @Expose
    @SerializedName("product_name_2")
    private String productName2="";
    @Expose
    @SerializedName("product_name_3")
    private String productName3="";
    /**
     * These numeric-looking values are Strings. Gson's string handling accepts a JSON number or
     * boolean here, so {"annual_potential": 1200} yields "1200" and true yields "true". When the
     * object is written back, they come out as JSON strings ("1200"), so a receiver that expects
     * numbers gets quoted text.
     */
    @Expose
    @SerializedName("annual_potential")
    private String annualPotential="";
    @Expose
    @SerializedName("target_volume")
    private String targetVolume="";
    /**
     * opportunityPercent has no range check, so "150" or "abc" is stored exactly as given. Any
     * arithmetic on it needs its own parsing and error handling.
     */
    @Expose
    @SerializedName("opportunity_percent")
    private String opportunityPercent="";
    @Expose
    @SerializedName("estimated_order_date")
    private String estimatedOrderDate="";
    @Expose
    @SerializedName("top_prospect")
    private String topProspect="";
    @Expose
    @SerializedName("premium_opportunity")
    private String premiumOpportunity="";
    @Expose
    @SerializedName("opportunity_type")
    private String opportunityType="";
    @Expose
    @SerializedName("opportunity_success")
    private String opportunitySuccess="";
    @Expose
    @SerializedName("sector")
    private String sector="";
    @Expose
    @SerializedName("account_type")
    private String accountType="";
    @Expose
    @SerializedName("lead_type")
    private String leadType="";
    @Expose
    @SerializedName("lead_status")
    private String leadStatus="";
    /**
     * volumeConverted and volumeConvertedDate are separate fields. Nothing keeps them consistent,
     * so setting one neither clears nor fills the other.
     */
    @Expose
    @SerializedName("volume_converted")
    private String volumeConverted="";

    @Expose
    @SerializedName("volume_converted_date")
    private String volumeConvertedDate="";

    /**
     * needDflt is text rather than a boolean. Code that reads it must compare against the exact
     * text the JSON carries, since no normalisation happens here.
     */
    @Expose
    @SerializedName("need_dflt")
    private String needDflt="";
    @Expose
    @SerializedName("dsr_id")
    private String dsrId="";
    @Expose
    @SerializedName("dsr_name")
    private String dsrName="";
    @Expose
    @SerializedName("branch_id")
    private String branchId="";
    @Expose
    @SerializedName("branch_name")
    private String branchName="";

    /**
     * Each dsr_ activity field from here through dsr_xsell_upsell_offer holds its own text with no
     * grouping object. Adding another one means a new field with its own key, plus accessors if
     * Java code needs to read or set it.
     */
    @Expose
    @SerializedName("dsr_joint_visit")
    private String dsrJointVisit="";

    @Expose
    @SerializedName("dsr_troubleshooting")
    private String dsrTroubleshooting="";


    @Expose
    @SerializedName("dsr_audit_site_assesment")
    private String dsrAuditSiteAssesment="";

    @Expose
    @SerializedName("dsr_lubecoach_training")
    private String dsrLubecoachTraining="";

    @Expose
    @SerializedName("dsr_lubeanalysis_activation")
    private String dsrLubeanalysisActivation="";

    @Expose
    @SerializedName("dsr_testimonial_dvr")
    private String dsrTestimonialDvr="";

    @Expose
    @SerializedName("dsr_oem_approval")
    private String dsrOemApproval="";

    @Expose
    @SerializedName("dsr_field_trial")
    private String dsrFieldTrial="";

    @Expose
    @SerializedName("dsr_xsell_upsell_offer")
    private String dsrXsellUpsellOffer="";

    @Expose
    @SerializedName("dflt_id")
    private String dfltId="";
    @Expose
    @SerializedName("dflt_name")
    private String dfltName="";


    @Expose
    @SerializedName("next_visit_date")
    private String nextVisitDate="";

    /**
     * nextVisitDate, remainderReason and keyNoteForThisCall are stored only as received. No check
     * ties the visit date to the reason or note.
     */
    @Expose
    @SerializedName("remainder_reason")
    private String remainderReason="";

    @Expose
    @SerializedName("key_note_for_this_call")
    private String keyNoteForThisCall="";

    @Expose
    @SerializedName("dflt_remainder")
    private String dfltRemainder="";

    @Expose
    @SerializedName("dflt_keynotes")
    private String dfltKeynotes="";

    /**
     * The dflt_sup_ keys are written in a short form and must stay character for character as they
     * are, because each one is the wire key itself. The Java names only mirror them in camel case.
     */
    @Expose
    @SerializedName("dflt_sup_jv")
    private String dfltSupJv="";

    @Expose
    @SerializedName("dflt_sup_tr_pr")
    private String dfltSupTrPr="";

    @Expose
    @SerializedName("dflt_sup_xs_us")
    private String dfltSupXsUs="";

    @Expose
    @SerializedName("dflt_sup_pr")
    private String dfltSupPr="";

    @Expose
    @SerializedName("dflt_sup_lc")
    private String dfltSupLc="";

    @Expose
    @SerializedName("dflt_sup_lc_no_of_tp")
    private String dfltSupLcNoOfTp="";

    @Expose
    @SerializedName("dflt_sup_la")
    private String dfltSupLa="";

    @Expose
    @SerializedName("dflt_sup_dvr_rtb")
    private String dfltSupDvrRtb="";

    @Expose
    @SerializedName("dflt_sup_dvro")
    private String dfltSupDvro="";

    @Expose
    @SerializedName("dflt_sup_oem")
    private String dfltSupOem="";

    @Expose
    @SerializedName("dflt_sup_oem_lb_pp")
    private String dfltSupOemLbPp="";

    @Expose
    @SerializedName("dflt_sup_oem_ja")
    private String dfltSupOemJa="";

    @Expose
    @SerializedName("dflt_troubleshooting")
    private String dfltTroubleshooting="";

    @Expose
    @SerializedName("dflt_testimonial_dvr")
    private String dfltTestimonialDvr="";


    @Expose
    @SerializedName("dflt_field_trial")
    private String dfltFieldTrial="";

    /**
     * Nothing in this class fills enteredBy, enteredDateTime, updatedBy or lastUpdatedDateTime
     * automatically. A caller that does not assign them before serializing sends them as "".
     */
    @Expose
    @SerializedName("entered_by")
    private String enteredBy="";
    @Expose
    @SerializedName("entered_date_time")
    private String enteredDateTime="";
    @Expose
    @SerializedName("updated_by")
    private String updatedBy="";
    @Expose
    @SerializedName("last_updated_date_time")
    private String lastUpdatedDateTime="";
    /**
     * status and leadStatus are separate keys, and rejectionReason is not cleared when either
     * changes. Each value is whatever was last set or read.
     */
    @Expose
    @SerializedName("opportunity_feedback")
    private String opportunityFeedback="";
    @Expose
    @SerializedName("rejection_reason")
    private String rejectionReason="";
    @Expose
    @SerializedName("status")
    private String status="";
    @Expose
    @SerializedName("remarks")
    private String remarks="";
    /**
     * latitude and longitude are Strings with no range or number check. Code converting them must
     * handle the "" default and non-numeric text.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude="";
    @Expose
    @SerializedName("longitude")
    private String longitude="";
    @Expose
    @SerializedName("registration_no")
    private String registrationNo="";

    /**
     * The three additional_field slots have no fixed meaning here. They carry whatever text the
     * JSON sends under those keys.
     */
    @Expose
    @SerializedName("additional_field_1")
    private String additionalField1="";

    @Expose
    @SerializedName("additional_field_2")
    private String additionalField2="";

    @Expose
    @SerializedName("additional_field_3")
    private String additionalField3="";

    @Expose
    @SerializedName("current_supplier")
    private String currentSupplier="";

    @Expose
    @SerializedName("visit_frequency")
    private String visitFrequency="";

    @Expose
    @SerializedName("order_pattern")
    private String orderPattern="";

    @Expose
    @SerializedName("sub_sector")
    private String subSector="";

    @Expose
    @SerializedName("from_date_time")
    private String fromDateTime="";

    /**
     * diff and distance are only stored, not computed. This class does not derive them from
     * latitude, longitude or fromDateTime. If a new field reuses one of the key strings above,
     * Gson throws an IllegalArgumentException when it builds the adapter for this class.
     */
    @Expose
    @SerializedName("diff")
    private String diff="";

    @Expose
    @SerializedName("distance")
    private String distance="";


    /**
     * The accessors below are interleaved rather than kept in getter/setter pairs. Each getter
     * returns the field as stored, and each setter assigns without checks. So setX(null) stores
     * null, and a later serialization omits that key unless the Gson instance is set to write
     * nulls.
     */
    public String getDfltRemainder() {
        return dfltRemainder;
    }

    public void setDfltRemainder(String dfltRemainder) {
        this.dfltRemainder = dfltRemainder;
    }

    /**
     * The matching setter, setOpportunitySuccess, is the last method in the class.
     */
    public String getOpportunitySuccess() {
        return opportunitySuccess;
    }

    /**
     * opportunityType is independent of opportunitySuccess and opportunityPercent, and setting it
     * leaves them unchanged.
     */
    public void setOpportunityType(String opportunityType) {
        this.opportunityType = opportunityType;
    }

    public String getDfltSupDvrRtb() {
        return dfltSupDvrRtb;
    }

    public void setDfltSupDvrRtb(String dfltSupDvrRtb) {
        this.dfltSupDvrRtb = dfltSupDvrRtb;
    }

    public String getOpportunityType() {
        return opportunityType;
    }

    public void setOrderPattern(String orderPattern) {
        this.orderPattern = orderPattern;
    }

    public String getDfltSupDvro() {
        return dfltSupDvro;
    }

    public void setDfltSupDvro(String dfltSupDvro) {
        this.dfltSupDvro = dfltSupDvro;
    }

    public String getOrderPattern() {
        return orderPattern;
    }

    public void setPardotCampaign(String pardotCampaign) {
        this.pardotCampaign = pardotCampaign;
    }

    public String getDfltSupJv() {
        return dfltSupJv;
    }

    public void setDfltSupJv(String dfltSupJv) {
        this.dfltSupJv = dfltSupJv;
    }

    public String getPardotCampaign() {
        return pardotCampaign;
    }

    public void setPremiumOpportunity(String premiumOpportunity) {
        this.premiumOpportunity = premiumOpportunity;
    }

    public String getDfltSupLa() {
        return dfltSupLa;
    }

    public void setDfltSupLa(String dfltSupLa) {
        this.dfltSupLa = dfltSupLa;
    }

    public String getPremiumOpportunity() {
        return premiumOpportunity;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDfltSupLc() {
        return dfltSupLc;
    }

    public void setDfltSupLc(String dfltSupLc) {
        this.dfltSupLc = dfltSupLc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName2(String productName2) {
        this.productName2 = productName2;
    }

    public String getDfltSupLcNoOfTp() {
        return dfltSupLcNoOfTp;
    }

    public void setDfltSupLcNoOfTp(String dfltSupLcNoOfTp) {
        this.dfltSupLcNoOfTp = dfltSupLcNoOfTp;
    }

    public String getProductName2() {
        return productName2;
    }

    public void setProductName3(String productName3) {
        this.productName3 = productName3;
    }

    public String getDfltSupOem() {
        return dfltSupOem;
    }

    public void setDfltSupOem(String dfltSupOem) {
        this.dfltSupOem = dfltSupOem;
    }

    public String getProductName3() {
        return productName3;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getDfltSupOemJa() {
        return dfltSupOemJa;
    }

    public void setDfltSupOemJa(String dfltSupOemJa) {
        this.dfltSupOemJa = dfltSupOemJa;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getDfltSupOemLbPp() {
        return dfltSupOemLbPp;
    }

    public void setDfltSupOemLbPp(String dfltSupOemLbPp) {
        this.dfltSupOemLbPp = dfltSupOemLbPp;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDfltSupPr() {
        return dfltSupPr;
    }

    public void setDfltSupPr(String dfltSupPr) {
        this.dfltSupPr = dfltSupPr;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDfltSupTrPr() {
        return dfltSupTrPr;
    }

    public void setDfltSupTrPr(String dfltSupTrPr) {
        this.dfltSupTrPr = dfltSupTrPr;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getDfltSupXsUs() {
        return dfltSupXsUs;
    }

    public void setDfltSupXsUs(String dfltSupXsUs) {
        this.dfltSupXsUs = dfltSupXsUs;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getDfltTestimonialDvr() {
        return dfltTestimonialDvr;
    }

    public void setDfltTestimonialDvr(String dfltTestimonialDvr) {
        this.dfltTestimonialDvr = dfltTestimonialDvr;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRemainderReason(String remainderReason) {
        this.remainderReason = remainderReason;
    }

    public String getDfltTroubleshooting() {
        return dfltTroubleshooting;
    }

    public void setDfltTroubleshooting(String dfltTroubleshooting) {
        this.dfltTroubleshooting = dfltTroubleshooting;
    }

    public String getRemainderReason() {
        return remainderReason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSector() {
        return sector;
    }

    public void setSourceDetails(String sourceDetails) {
        this.sourceDetails = sourceDetails;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getSourceDetails() {
        return sourceDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getStatus() {
        return status;
    }

    public void setSubSector(String subSector) {
        this.subSector = subSector;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getSubSector() {
        return subSector;
    }

    public void setTargetVolume(String targetVolume) {
        this.targetVolume = targetVolume;
    }

    public String getDsrAuditSiteAssesment() {
        return dsrAuditSiteAssesment;
    }

    public void setDsrAuditSiteAssesment(String dsrAuditSiteAssesment) {
        this.dsrAuditSiteAssesment = dsrAuditSiteAssesment;
    }

    public String getTargetVolume() {
        return targetVolume;
    }

    public void setTopProspect(String topProspect) {
        this.topProspect = topProspect;
    }

    public String getDsrFieldTrial() {
        return dsrFieldTrial;
    }

    public void setDsrFieldTrial(String dsrFieldTrial) {
        this.dsrFieldTrial = dsrFieldTrial;
    }

    public String getTopProspect() {
        return topProspect;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getDsrJointVisit() {
        return dsrJointVisit;
    }

    public void setDsrJointVisit(String dsrJointVisit) {
        this.dsrJointVisit = dsrJointVisit;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setVisitFrequency(String visitFrequency) {
        this.visitFrequency = visitFrequency;
    }

    public String getDsrLubeanalysisActivation() {
        return dsrLubeanalysisActivation;
    }

    public void setDsrLubeanalysisActivation(String dsrLubeanalysisActivation) {
        this.dsrLubeanalysisActivation = dsrLubeanalysisActivation;
    }

    public String getVisitFrequency() {
        return visitFrequency;
    }

    public void setVolumeConverted(String volumeConverted) {
        this.volumeConverted = volumeConverted;
    }

    public String getDsrLubecoachTraining() {
        return dsrLubecoachTraining;
    }

    public void setDsrLubecoachTraining(String dsrLubecoachTraining) {
        this.dsrLubecoachTraining = dsrLubecoachTraining;
    }

    public String getVolumeConverted() {
        return volumeConverted;
    }

    public void setVolumeConvertedDate(String volumeConvertedDate) {
        this.volumeConvertedDate = volumeConvertedDate;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * setId accepts any int, including 0 and negative values. Since 0 is also what remains when
     * the JSON has no "id", a reader of getId cannot tell an explicit 0 from a missing one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getDsrName() {
        return dsrName;
    }

    public void setDsrName(String dsrName) {
        this.dsrName = dsrName;
    }

    public String getVolumeConvertedDate() {
        return volumeConvertedDate;
    }

    public String getAdditionalField1() {
        return additionalField1;
    }

    public void setAdditionalField1(String additionalField1) {
        this.additionalField1 = additionalField1;
    }

    public String getDsrOemApproval() {
        return dsrOemApproval;
    }

    public void setDsrOemApproval(String dsrOemApproval) {
        this.dsrOemApproval = dsrOemApproval;
    }

    public String getAdditionalField2() {
        return additionalField2;
    }

    public void setAdditionalField2(String additionalField2) {
        this.additionalField2 = additionalField2;
    }

    public String getDsrTestimonialDvr() {
        return dsrTestimonialDvr;
    }

    public void setDsrTestimonialDvr(String dsrTestimonialDvr) {
        this.dsrTestimonialDvr = dsrTestimonialDvr;
    }

    public String getAdditionalField3() {
        return additionalField3;
    }

    public void setAdditionalField3(String additionalField3) {
        this.additionalField3 = additionalField3;
    }

    public String getDsrTroubleshooting() {
        return dsrTroubleshooting;
    }

    public void setDsrTroubleshooting(String dsrTroubleshooting) {
        this.dsrTroubleshooting = dsrTroubleshooting;
    }

    public String getAnnualPotential() {
        return annualPotential;
    }

    public void setAnnualPotential(String annualPotential) {
        this.annualPotential = annualPotential;
    }

    public String getDsrXsellUpsellOffer() {
        return dsrXsellUpsellOffer;
    }

    public void setDsrXsellUpsellOffer(String dsrXsellUpsellOffer) {
        this.dsrXsellUpsellOffer = dsrXsellUpsellOffer;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * enteredBy is returned exactly as last read or set, so "" here means it was never supplied,
     * not that it was cleared on purpose.
     */
    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getEnteredDateTime() {
        return enteredDateTime;
    }

    public void setEnteredDateTime(String enteredDateTime) {
        this.enteredDateTime = enteredDateTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getEstimatedOrderDate() {
        return estimatedOrderDate;
    }

    public void setEstimatedOrderDate(String estimatedOrderDate) {
        this.estimatedOrderDate = estimatedOrderDate;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public String getCampaignSource() {
        return campaignSource;
    }

    public void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    public String getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(String fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getGaCampaign() {
        return gaCampaign;
    }

    public void setGaCampaign(String gaCampaign) {
        this.gaCampaign = gaCampaign;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getGkaName() {
        return gkaName;
    }

    public void setGkaName(String gkaName) {
        this.gkaName = gkaName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * On a freshly constructed object, and after reading JSON without "id", this returns 0.
     */
    public int getId() {
        return id;
    }

    public void setKeyNoteForThisCall(String keyNoteForThisCall) {
        this.keyNoteForThisCall = keyNoteForThisCall;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getKeyNoteForThisCall() {
        return keyNoteForThisCall;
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

    public String getLatitude() {
        return latitude;
    }

    /**
     * The date text is stored unchanged, so "2024-1-5" and "2024-01-05" remain different strings
     * for any equality check.
     */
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

    public String getCusEmail() {
        return cusEmail;
    }

    public void setCusEmail(String cusEmail) {
        this.cusEmail = cusEmail;
    }

    public String getLeadSource() {
        return leadSource;
    }

    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public String getCusLocation() {
        return cusLocation;
    }

    public void setCusLocation(String cusLocation) {
        this.cusLocation = cusLocation;
    }

    public String getLeadStatus() {
        return leadStatus;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCusPhoneNo() {
        return cusPhoneNo;
    }

    public void setCusPhoneNo(String cusPhoneNo) {
        this.cusPhoneNo = cusPhoneNo;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Any text is accepted, and an empty string is the default rather than a meaningful "no"
     * value.
     */
    public void setNeedDflt(String needDflt) {
        this.needDflt = needDflt;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getNeedDflt() {
        return needDflt;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getDfltFieldTrial() {
        return dfltFieldTrial;
    }

    public void setDfltFieldTrial(String dfltFieldTrial) {
        this.dfltFieldTrial = dfltFieldTrial;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getDfltId() {
        return dfltId;
    }

    public void setDfltId(String dfltId) {
        this.dfltId = dfltId;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOpportunityFeedback(String opportunityFeedback) {
        this.opportunityFeedback = opportunityFeedback;
    }

    public String getDfltKeynotes() {
        return dfltKeynotes;
    }

    public void setDfltKeynotes(String dfltKeynotes) {
        this.dfltKeynotes = dfltKeynotes;
    }

    public String getOpportunityFeedback() {
        return opportunityFeedback;
    }

    public void setOpportunityPercent(String opportunityPercent) {
        this.opportunityPercent = opportunityPercent;
    }

    public String getDfltName() {
        return dfltName;
    }

    public void setDfltName(String dfltName) {
        this.dfltName = dfltName;
    }

    public String getOpportunityPercent() {
        return opportunityPercent;
    }

    /**
     * Like the other setters, this stores the value as given, with no link to opportunityType or
     * opportunityPercent.
     */
    public void setOpportunitySuccess(String opportunitySuccess) {
        this.opportunitySuccess = opportunitySuccess;
    }


}
