/*
 * Holds app-wide constants: a server base URL resolved once when the class is first loaded, a long
 * set of snake_case key strings, and a visit status enum. The base URL comes from the lead.baseUrl
 * system property when it is set, and otherwise from marker letters in the installed version name
 * read through App, so App must be able to answer before any code first touches AppConfig. The key
 * strings are public and not final, so any code can reassign them at run time.
 */
package app.config;

import android.content.pm.PackageManager;

import com.priromex.lead.shell.app.App;

public class AppConfig {

    /**
     * Computed once during class initialization, so a later change to the property or the version
     * name has no effect on it.
     */
    public static final String baseUrl = buildBaseUrl();

    /**
     * A compile-time constant, so it already has its value when buildBaseUrl runs for baseUrl
     * above; every URL puts this segment between the host and restphp, e.g. v2_0/restphp/.
     */
    private static final String versionName = "v2_0";

    // Selects the server base URL from the marker letters in the app version name
    private static String buildBaseUrl() {
        // Markers are tested in the order U, P, L, T, and the test is case-sensitive. A name with
        // several markers takes the first branch that matches, e.g. "2.0-PU" takes the U branch. A
        // name with none of them falls through to the api host. The setting lead.baseUrl, where given,
        // points the app at another server (the stand-in on this machine).
        String setting = System.getProperty("lead.baseUrl");
        // Any non-null property value, even an empty one, is returned unchanged, and the version
        // name is then never read.
        if (setting != null) {
            return setting;
        }
        try {
            // getVersionName declares NameNotFoundException, which is handled below.
            String version = App.getAppInstance().getVersionName();
            if (version.contains("U")) {
                return "https://uat.backend.example/" + versionName + "/restphp/";
            } else if (version.contains("P")) {
                return "https://uat.backend.example/" + versionName + "/restphp/";
            } else if (version.contains("L")) {
                return "https://staging.backend.example/" + versionName + "/restphp/";
            } else if (version.contains("T")) {
                return "https://qa.backend.example/" + versionName + "/restphp/";
            } else {
                return "https://api.backend.example/" + versionName + "/restphp/";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // After the stack trace is printed, baseUrl is left as an empty string rather than
            // null.
            return "";
        }
    }

    /**
     * Code that uses these keys depends on the exact string value, not the field name, and several
     * values differ from their field names, such as businessType, cmKey and actionResponse.
     */
    public static String regionId = "region_id";
    public static String regionName = "region_name";
    public static String countryId = "country_id";
    public static String countryName = "country_name";
    public static String distributorId = "distributor_id";

    public static String productName2 = "product_name_2";
    public static String productName3 = "product_name_3";

    public static String registrationNo = "registration_no";
    public static String additionalField1 = "additional_field_1";
    public static String additionalField2 = "additional_field_2";
    public static String additionalField3 = "additional_field_3";
    public static String currentSupplier = "current_supplier";
    public static String visitFrequency = "visit_frequency";
    public static String orderPattern = "order_pattern";
    public static String subSector = "sub_sector";
    public static String coachingCall = "coaching_call";

    public static String businessType = "bussiness_type";
    public static String b2cSector = "b2c_sector";
    public static String b2bSector = "b2b_sector";

    public static String distributorAcademy =  "distributor_academy";

    public static String smartPlanning = "smart_planning";
    public static String defaultTroubleshooting = "dflt_troubleshooting";
    public static String defaultTestimonialDvr = "dflt_testimonial_dvr";
    public static String defaultFieldTrial = "dflt_field_trial";
    public static String dsrJointVisit = "dsr_joint_visit";

    public static String dsrTroubleshooting = "dsr_troubleshooting";

    public static String dsrAuditSiteAssessment = "dsr_audit_site_assesment";

    public static String dsrLubecoachTraining = "dsr_lubecoach_training";

    public static String dsrLubeanalysisActivation = "dsr_lubeanalysis_activation";
    public static String dsrTestimonialDvr = "dsr_testimonial_dvr";
    public static String dsrOemApproval = "dsr_oem_approval";

    public static String dsrFieldTrial = "dsr_field_trial";

    public static String dsrXsellUpsellOffer = "dsr_xsell_upsell_offer";


    /**
     * Keys for event records, covering identity, customer, timing, repeat settings, audit fields
     * and visit location.
     */
    public static String eventKey = "event_key";
    public static String eventUserKey = "event_user_key";
    public static String eventTitle = "event_title";
    public static String eventType = "event_type";
    public static String cmKey = "cmkey";
    public static String customerName = "customer_name";
    public static String eventCategoryKey = "event_category_key";
    public static String colorCode = "color_code";
    public static String fromDateTime = "from_date_time";
    public static String toDateTime = "to_date_time";
    public static String eventRepeatConfig = "event_repeat_config";
    public static String repeatCondition = "repeat_condition";
    public static String status = "status";
    public static String enteredBy = "entered_by";
    public static String enteredOn = "entered_on";
    public static String lastModifiedBy = "last_modified_by";
    public static String lastModifiedOn = "last_modified_on";
    public static String staffUpdatedLocation = "staff_updated_location";
    public static String dsrStatus = "dsr_status";
    public static String latitude = "latitude";
    public static String longitude = "longitude";
    public static String altitude = "altitude";
    public static String visitUpdateTime = "visit_update_time";
    public static String area = "area";
    public static String premise = "premise";

    public static String objective = "objective";
    public static String anticipate = "anticipate";
    public static String eventDescription = "event_description";
    public static String actionResponse = "action_resp";
    public static String meetDiscuss = "meet_discuss";
    public static String followupStatus = "followup_status";
    public static String lastUpdatedDateTime = "last_updated_date_time";

    public static String contactPerson = "contact_person";

    public static String contactPersonDesignation = "contact_person_designation";

    public static String userId = "user_id";
    public static String refId = "ref_id";
    public static String notificationText = "notification_text";
    /**
     * Stored under the bare key type, unlike the notification_ prefix of its neighbours.
     */
    public static String notificationType = "type";
    public static String notificationData = "notification_data";

    /**
     * name() yields the capitalized constant, e.g. Visited, and ordinal() follows declaration
     * order, from Pending at 0 to Cancelled at 3.
     */
    public enum VisitStatus {
        Pending,
        Visited,
        Closed,
        Cancelled
    }

    public static String opportunities = "opportunities";

    public static String callPlan = "callplan";
}
