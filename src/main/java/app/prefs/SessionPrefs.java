/*
 * Keeps the signed-in user's settings and flags in one private SharedPreferences file named
 * "shell_service_preference". Each getter reads one key and falls back to a fixed default when
 * that key was never written. Each setter opens a fresh editor, puts one value and applies it, so
 * getters see the value at once while the disk write happens later. Some keys are reached through
 * several methods, so a write through any one of them changes what all of them read. reload swaps
 * in an instance taken from the application context, and hashPassword turns a password into the
 * digest that is stored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.priromex.lead.shell.app.App;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SessionPrefs {
    /**
     * Holds only the editor from the latest setter call, and each setter replaces it. Every change
     * is applied on its own, so no edits stay pending in this field between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set by the constructor and replaced by reload; every getter and setter works on whichever
     * instance it holds at that moment.
     */
    private SharedPreferences sharedPreferences;


    public SessionPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app; every instance opened with this name reads and
        // writes the same stored keys.
        this.sharedPreferences = context.getSharedPreferences("shell_service_preference", Context.MODE_PRIVATE);
    }

    public String getPipelineManagement() {
        // The key is spelled "pipeline_managemnet", and setPipelineManagement uses the same
        // spelling, so the two stay paired; an unset key reads as "yes".
        return sharedPreferences.getString("pipeline_managemnet", "yes");
    }

    public void setOwl(String str) {
        // Pattern shared by every setter: edit() gives a new editor and put stores the value.
        // apply() then updates the in-memory map at once, writes to disk asynchronously and
        // reports no failure to the caller.
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("owl", str);
        this.editor.apply();
    }

    public void setPipelineManagement(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("pipeline_managemnet", str);
        this.editor.apply();
    }

    /**
     * getSkipPmAssist and the numbered getters up to getSkipPmAssist9 all read the same
     * "skip_pm_assist" key with default false, so they always return the same value; the numbered
     * ones only box it as Boolean.
     */
    public boolean getSkipPmAssist() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public String getSiUnit() {
        // Falls back to the text "(L)" when no unit was stored.
        return this.sharedPreferences.getString("siunit", "(L)");
    }

    /**
     * Writes the same "pswd_reset_req" key as setPswdResetRequest, so either setter changes what
     * getPswdResetReq returns; until one runs, that getter returns "no".
     */
    public void setPswdResetReq(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("pswd_reset_req", str);
        this.editor.apply();
    }

    public String getServerTime() {
        // An empty string means no server time has been stored yet.
        return this.sharedPreferences.getString("server_time", "");
    }

    public void setSiUnit(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("siunit", str);
        this.editor.apply();
    }

    public String getSiteAssessment() {
        // Stored as a string, not a boolean; an unset key reads as "no".
        return this.sharedPreferences.getString("site_assessment", "no");
    }

    public void setSector(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("sector", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist2() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setServerTime(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("server_time", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist3() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setSiteAssessment(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("site_assessment", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist4() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setSmartPlanning(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("smartPlanning", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist5() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setSwitchCategory(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("switch_category", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist6() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setKeyTimeZone(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("key_time_zone", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist7() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setUom(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("uom", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist8() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setConvertionRate(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("convertion_rate", str);
        this.editor.apply();
    }

    public Boolean getSkipPmAssist9() {
        return this.sharedPreferences.getBoolean("skip_pm_assist", false);
    }

    public void setAddress(String address) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("address", address);
        this.editor.apply();
    }

    public String getSmartPlanning() {
        return this.sharedPreferences.getString("smartPlanning", "no");
    }

    public void setCountryId(String id) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_id", id);
        this.editor.apply();
    }

    public String getSwitchCategory() {
        return this.sharedPreferences.getString("switch_category", "dsr");
    }

    public void setCountryName(String countryName) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_name", countryName);
        this.editor.apply();
    }

    /**
     * Stored as text; an unset key gives the string "0", so a caller that parses it as a number
     * gets zero rather than a parse failure.
     */
    public String getKeyTimeZone() {
        return this.sharedPreferences.getString("key_time_zone", "0");
    }

    public void setCountryRegionId(String id) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_region_id", id);
        this.editor.apply();
    }

    public String getUom() {
        return this.sharedPreferences.getString("uom", "");
    }

    public void setCountryRegionName(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_region_name", str);
        this.editor.apply();
    }

    /**
     * The default is the text "1", so a caller that parses it and multiplies by it leaves amounts
     * unchanged when no rate was stored; for example, 20 times 1 stays 20.
     */
    public String getConvertionRate() {
        return this.sharedPreferences.getString("convertion_rate", "1");
    }

    public void setDistributorId(String distributorId) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("distributor_id", distributorId);
        this.editor.apply();
    }

    public String getAddress() {
        return this.sharedPreferences.getString("address", "");
    }

    public void setEmail(String email) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("email", email);
        this.editor.apply();
    }

    public String getCountryId() {
        return this.sharedPreferences.getString("country_id", "");
    }

    public void setEnteredDate(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("entered_date", str);
        this.editor.apply();
    }

    public String getCountryName() {
        return this.sharedPreferences.getString("country_name", "");
    }

    public void setId(String id) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("id", id);
        this.editor.apply();
    }

    public String getCountryRegionName() {
        return this.sharedPreferences.getString("country_region_name", "");
    }

    public void setName(String entityName) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("name", entityName);
        this.editor.apply();
    }

    public String getDistributorId() {
        return this.sharedPreferences.getString("distributor_id", "");
    }

    public void setOwlcpt(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("owlcpt", str);
        this.editor.apply();
    }

    public String getEmail() {
        return this.sharedPreferences.getString("email", "");
    }

    public void setPhone(String phone) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("phone", phone);
        this.editor.apply();
    }

    public String getId() {
        return this.sharedPreferences.getString("id", "");
    }

    public void setRegionId(String id) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("region_id", id);
        this.editor.apply();
    }

    /**
     * Boolean.valueOf boxes the stored flag, so the result is never null; an unset key gives
     * false.
     */
    public Boolean isLoggedIn() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("is_logged_in", false));
    }

    public void setRegionName(String regionName) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("region_name", regionName);
        this.editor.apply();
    }

    public String getAdditionalRole() {
        return this.sharedPreferences.getString("additional_role", "");
    }

    /**
     * putBoolean takes a primitive, so passing null here is unboxed and throws
     * NullPointerException before anything is written. The same holds for every setter in this
     * class that takes a Boolean parameter.
     */
    public void setSafetyLoggedIn(Boolean isSafetyLoggedIn) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_safetylogged_in", isSafetyLoggedIn);
        this.editor.apply();
    }

    public void setAdditionalRole(String role) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("additional_role", role);
        this.editor.apply();
    }

    public void setCheckedIn(boolean isCheckedIn) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_checkedin", isCheckedIn);
        this.editor.apply();
    }

    /**
     * Stored as an int under the key "chineckid". getCheckedInEventKey returns 0 when the key is
     * unset, so a stored event key of 0 looks the same as no key at all.
     */
    public void setCheckedInEventKey(int eventKey) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putInt("chineckid", eventKey);
        this.editor.apply();
    }

    public String getLob() {
        return this.sharedPreferences.getString("lob", "B2B");
    }

    public void setRemarks(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("remarks", str);
        this.editor.apply();
    }

    public String getB2bSector() {
        return this.sharedPreferences.getString("b2b_sector", "no");
    }

    /**
     * SharedPreferences does not convert stored types, so reading "mid" through getString instead
     * of getInt would throw ClassCastException.
     */
    public void setMid(int mid) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putInt("mid", mid);
        this.editor.apply();
    }

    /**
     * Two overloads share this name. A call with a literal true or false picks the primitive
     * overload further down. setSkipPmAssist(null) picks this one and throws when the null is
     * unboxed.
     */
    public void setSkipPmAssist(Boolean isSkip) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", isSkip);
        this.editor.apply();
    }

    public void setB2bSector(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("b2b_sector", str);
        this.editor.apply();
    }

    public void setNotificationCreated(boolean isNotificationCreated) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_notification_created", isNotificationCreated);
        this.editor.apply();
    }

    public String getName() {
        return this.sharedPreferences.getString("name", "");
    }

    public void setSaveCurrentPassword(String saveCurrentPassword) {
        this.editor = this.sharedPreferences.edit();
        // Only the SHA-256 hex digest is stored, never the entered text. To check a candidate
        // password, hash it with hashPassword and compare the result with getSaveCurrentPassword
        // as strings.
        this.editor.putString("savecurrentpassword", hashPassword(saveCurrentPassword));
        this.editor.apply();
    }

    /**
     * Hashes the UTF-8 bytes of the password with SHA-256 and returns them as lowercase hex; a
     * null password throws NullPointerException at getBytes.
     */
    public static String hashPassword(String password) {
        try {
            // BigInteger(1, ...) reads the 32 digest bytes as a positive number, which drops
            // leading zero bytes, and %064x pads the hex back to 64 digits; without the padding, a
            // digest starting with one zero byte would print as only 62 digits.
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply SHA-256, so this branch is not expected. Rethrowing
            // it unchecked keeps the checked exception out of the callers' signatures.
            throw new IllegalStateException(e);
        }
    }

    public String getB2c() {
        return this.sharedPreferences.getString("b2c", "no");
    }

    public void setNewEntryCount(int newEntryCount) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putInt("new_entry_count", newEntryCount);
        this.editor.apply();
    }

    /**
     * setSkipPmAssist2 through setSkipPmAssist8 write the same "skip_pm_assist" key as both
     * setSkipPmAssist overloads, so whichever of them ran last decides what every getter of that
     * key returns.
     */
    public void setSkipPmAssist2(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setB2c(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("b2c", str);
        this.editor.apply();
    }

    public void setUpdatedLeads(boolean isUpdatedLeads) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_updated_leads", isUpdatedLeads);
        this.editor.apply();
    }

    public String getOwlcpt() {
        return this.sharedPreferences.getString("owlcpt", "OWL");
    }

    public void setSessionId(String sessionId) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("session_id", sessionId);
        this.editor.apply();
    }

    public String getB2cSector() {
        return this.sharedPreferences.getString("b2c_sector", "no");
    }

    public void setSkipPmAssist3(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setB2cSector(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("b2c_sector", str);
        this.editor.apply();
    }

    public void setSkipPmAssist(boolean isSkip) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", isSkip);
        this.editor.apply();
    }

    public String getPhone() {
        return this.sharedPreferences.getString("phone", "");
    }

    public void setStatus(String status) {
        this.editor = this.sharedPreferences.edit();
        // The key is "status" followed by two spaces. Keys are compared as exact strings, so any
        // read must use the same text, spaces included.
        this.editor.putString("status  ", status);
        this.editor.apply();
    }

    public String getBranchId() {
        return this.sharedPreferences.getString("branch_id", "");
    }

    public void setSkipPmAssist4(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setBranchId(String branchId) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("branch_id", branchId);
        this.editor.apply();
    }

    /**
     * Returns the stored hex digest, or "" when no password was saved; an empty result never
     * equals a hashPassword result, which is always at least 64 digits.
     */
    public String getSaveCurrentPassword() {
        return this.sharedPreferences.getString("savecurrentpassword", "");
    }

    public void setUpdatedDate(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("updated_date", str);
        this.editor.apply();
    }

    public String getBranchName() {
        return this.sharedPreferences.getString("branch_name", "");
    }

    public void setSkipPmAssist5(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setBranchName(String branchName) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("branch_name", branchName);
        this.editor.apply();
    }

    public String getSessionId() {
        return this.sharedPreferences.getString("session_id", "");
    }

    public String getUserCategory() {
        return this.sharedPreferences.getString("user_category", "");
    }

    public void setUserCategory(String userCategory) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("user_category", userCategory);
        this.editor.apply();
    }

    /**
     * The key is spelled "bussiness_type", and setBussinessType uses the same spelling; an unset
     * value reads as "B2B".
     */
    public String getBussinessType() {
        return this.sharedPreferences.getString("bussiness_type", "B2B");
    }

    public void setSkipPmAssist6(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setBussinessType(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("bussiness_type", str);
        this.editor.apply();
    }

    public String getUserType() {
        return this.sharedPreferences.getString("user_type", "");
    }

    public void setUserType(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("user_type", str);
        this.editor.apply();
    }

    public int getCheckedInEventKey() {
        return this.sharedPreferences.getInt("chineckid", 0);
    }

    public void setSkipPmAssist7(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setCallPlan(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("call_plan", str);
        this.editor.apply();
    }

    /**
     * setCheckedIn and setCheckedInEventKey write separate keys through separate apply calls, so
     * this flag can change without the stored event key changing.
     */
    public Boolean isCheckedIn() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("is_checkedin", false));
    }

    public String getClusterId() {
        return this.sharedPreferences.getString("cluster_id", "");
    }

    public void setSkipPmAssist8(Boolean b) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("skip_pm_assist", b);
        this.editor.apply();
    }

    public void setClusterId(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("cluster_id", str);
        this.editor.apply();
    }

    public boolean isNotificationCreated() {
        return this.sharedPreferences.getBoolean("is_notification_created", false);
    }

    public String getCoachingCall() {
        return this.sharedPreferences.getString("coaching_call", "no");
    }

    public void setLoggedIn(Boolean isLoggedIn) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_logged_in", isLoggedIn);
        this.editor.apply();
    }

    public void setClusterName(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("cluster_name", str);
        this.editor.apply();
    }

    /**
     * The default is the text of an empty JSON object, not "", so a caller that parses it as JSON
     * gets an empty object when nothing was saved; getDistributorAcademy uses the same default.
     */
    public String getCoachingLoginDetails() {
        return this.sharedPreferences.getString("coaching_login_details", "{}");
    }

    public void setRegistered(Boolean isRegistered) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("is_registered", isRegistered);
        this.editor.apply();
    }

    public void setCoachingCall(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("coaching_call", str);
        this.editor.apply();
    }

    public String getCountryCode() {
        return this.sharedPreferences.getString("country_code", "UK");
    }

    public void setCoachingLoginDetails(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("coaching_login_details", str);
        this.editor.apply();
    }

    public String getCountryLanguageCode() {
        return this.sharedPreferences.getString("country_language_code", "en");
    }

    public void setCountryCode(String code) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_code", code);
        this.editor.apply();
    }

    public String getCpt() {
        return this.sharedPreferences.getString("cpt", "no");
    }

    public void setCountryLanguageCode(String code) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("country_language_code", code);
        this.editor.apply();
    }

    public String getDistributorAcademy() {
        return this.sharedPreferences.getString("distributor_academy", "{}");
    }

    public void setCpt(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("cpt", str);
        this.editor.apply();
    }

    /**
     * Reads the same "distributor_id" key with the same "" default as getDistributorId, so both
     * return the same value.
     */
    public String getDistributorIdText() {
        return this.sharedPreferences.getString("distributor_id", "");
    }

    public void setDistributorAcademy(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("distributor_academy", str);
        this.editor.apply();
    }

    public String getDistributorName() {
        return this.sharedPreferences.getString("distributor_name", "");
    }

    public void setDistributorName(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("distributor_name", str);
        this.editor.apply();
    }

    public String getGka() {
        return this.sharedPreferences.getString("gka", "no");
    }

    public void setDse(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("dse", str);
        this.editor.apply();
    }

    public String getPswdResetReq() {
        return this.sharedPreferences.getString("pswd_reset_req", "no");
    }

    public void setFormula(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("formula", str);
        this.editor.apply();
    }

    /**
     * Uses "is_safetylogged_in", a key separate from the "is_logged_in" key read by isLoggedIn;
     * both read false until set.
     */
    public Boolean isSafetyLoggedIn() {
        return Boolean.valueOf(this.sharedPreferences.getBoolean("is_safetylogged_in", false));
    }

    public void setGka(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("gka", str);
        this.editor.apply();
    }

    public String getKpiValue() {
        return this.sharedPreferences.getString("kpi_value", "");
    }

    public void setPswdResetRequest(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("pswd_reset_req", str);
        this.editor.apply();
    }

    public String getLocalLanguage() {
        return this.sharedPreferences.getString("local_language", "en");
    }

    public void setKpiValue(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("kpi_value", str);
        this.editor.apply();
    }

    public int getMid() {
        return this.sharedPreferences.getInt("mid", 0);
    }

    /**
     * Writes the key "language", which getLocalLanguage does not read. That getter uses
     * "local_language", which setLocalLanguage writes.
     */
    public void setLanguage(String language) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("language", language);
        this.editor.apply();
    }

    public String getMultiBrand() {
        return this.sharedPreferences.getString("multi_brand", "");
    }

    public void setLocalLanguage(String lang) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("local_language", lang);
        this.editor.apply();
    }

    /**
     * The default is -1, not 0, so a stored count of 0 can be told apart from a count that was
     * never written.
     */
    public int getNewEntryCount() {
        return this.sharedPreferences.getInt("new_entry_count", -1);
    }

    public void setLocale(String locale) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("locale", locale);
        this.editor.apply();
    }

    public String getOwl() {
        return this.sharedPreferences.getString("owl", "no");
    }

    public void setMultiBrand(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("multi_brand", str);
        this.editor.apply();
    }

    // part callplan: the call_plan flag stored at login, and the visit objective flag
    public String getCallPlan() {
        return this.sharedPreferences.getString("call_plan", "");
    }

    /**
     * Reads "objective_flag", which setObjectiveFlag writes; returns false when the flag was never
     * set.
     */
    public boolean hasObjective() {
        return this.sharedPreferences.getBoolean("objective_flag", false);
    }

    /**
     * Reads a different key from the flag, so changing objective_flag leaves this count as it was;
     * an unset count reads as 0.
     */
    public int getObjectiveCount() {
        return this.sharedPreferences.getInt("objective_count", 0);
    }

    public void setObjectiveFlag(boolean flag) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("objective_flag", flag);
        this.editor.apply();
    }

    // reports part: the last league-table reply, shown when offline
    public String getLeagueCache() {
        // The default is null, not "", so callers must check for null before using the cached
        // reply when nothing has been saved.
        return this.sharedPreferences.getString("league_cache", null);
    }

    /**
     * SharedPreferences.Editor.putString treats a null value as a removal, so after passing null,
     * getLeagueCache returns null again.
     */
    public void setLeagueCache(String str) {
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("league_cache", str);
        this.editor.apply();
    }

    // Takes the preferences file again from the application context (getSettings() gives the file as it stands)
    public void reload() {
        // Uses the static App.appContext instead of the context passed to the constructor, so
        // App.appContext must already be set. The editor field stays as it was until the next
        // setter replaces it.
        this.sharedPreferences = App.appContext.getSharedPreferences("shell_service_preference", Context.MODE_PRIVATE);
    }

    /**
     * Returns the instance this class is using now, so reads and edits made through it see the
     * same keys as the methods above.
     */
    public SharedPreferences getSettings() {
        return this.sharedPreferences;
    }
}
