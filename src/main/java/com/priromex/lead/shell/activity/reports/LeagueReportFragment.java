/*
 * Shows a league report: one row per metric, each with a volume cell, company, country and global
 * value cells, and one rating icon per scope. onResume calls loadLeagueData, which either posts a
 * request through NetworkHelper or, when offline, re-renders the JSON string kept in App.prefs.
 * onResponse caches each reply and passes it to renderTargetData or renderDfltData according to
 * its tag. The user type picks both the endpoint and the renderer, and renderDfltData fills the
 * same row views under different headings. onCreateView must run first, because it binds the
 * views, loads the typefaces and sets unitFactor and unitLabel, which the renderers and headings
 * read.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseListener so NetworkHelper.sendFragmentRequest can deliver replies to
 * onResponse. The tag sent with each request is what onResponse switches on. The fragment also
 * expects a BottomFragReport host, because onResume casts getActivity() to that class.
 */
public class LeagueReportFragment extends Fragment implements View.OnClickListener, ResponseListener {
    /**
     * Header texts. logName gets the bold typeface and the stored user name; logDesignation gets
     * the regular typeface and the "category / distributor" text. Both are filled once in
     * onCreateView, not on each resume.
     */
    private TextView logName, logDesignation;
    /**
     * Unit suffix that onResume appends to several row headings. It is written only by
     * updateUnitFactor, as "(gal)" or "(kL)", so onCreateView must have run before onResume reads
     * it.
     */
    String unitLabel;
    /**
     * Each metric row follows one pattern: a Label heading, a Volume cell, and Company, Country
     * and Global value cells, plus an ImageView per scope for the rating icon. renderTargetData
     * and renderDfltData both write into these same fields, so what a row shows depends on which
     * renderer ran last.
     */
    private TextView targetLabel, targetVolume, targetCompany, targetCountry, targetGlobal;
    private ImageView targetCompanyImage, targetCountryImage, targetGlobalImage;
    /**
     * Bound from R.id.txt_test and given the regular typeface. No renderer or heading writes to
     * it, so it keeps the text from the layout.
     */
    private TextView testLabel;
    private TextView wonCustomerLabel, wonCustomerVolume, wonCustomerCompany, wonCustomerCountry, wonCustomerGlobal;
    private ImageView wonCustomerCompanyImage, wonCustomerCountryImage, wonCustomerGlobalImage;
    private TextView hitRateLabel, hitRateVolume, hitRateCompany, hitRateCountry, hitRateGlobal;
    private ImageView hitRateCompanyImage;
    private ImageView hitRateCountryImage, hitRateGlobalImage;
    private TextView cycleTimeLabel, cycleTimeVolume, cycleTimeCompany, cycleTimeCountry, cycleTimeGlobal;
    /**
     * In standard mode the pipeline and pipeline-gap rows take the PipelineSize and PipelineGap
     * blocks. In DFLT mode renderDfltData fills the same two rows from two other blocks.
     */
    private TextView pipelineLabel, pipelineVolume, pipelineCompany, pipelineCountry, pipelineGlobal;
    private TextView pipelineGapLabel, pipelineGapVolume, pipelineGapCompany, pipelineGapCountry, pipelineGapGlobal;
    private TextView premiumLabel, premiumVolume, premiumCompany, premiumCountry, premiumGlobal;
    private TextView coverageLabel, coverageVolume, coverageCompany, coverageCountry, coverageGlobal;
    private TextView penetrationLabel, penetrationVolume, penetrationCompany, penetrationCountry, penetrationGlobal;
    private TextView throughputLabel, throughputVolume, throughputCompany, throughputCountry, throughputGlobal;
    /**
     * lastUpdatedText receives the prefixed entered_on value through showCalculatedDate.
     * companyName, countryName and globalName are column headings that only get a typeface here;
     * their text comes from the layout.
     */
    private TextView lastUpdatedText, companyName, countryName, globalName;
    /**
     * Both typefaces are created from app assets in onCreateView before bindViews applies them.
     * showProgress also reuses regularTypeface for the dialog message, so the fonts must exist
     * before the first loader is shown.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private ImageView cycleTimeCompanyImage, cycleTimeCountryImage, cycleTimeGlobalImage;
    private ImageView pipelineCompanyImage, pipelineCountryImage, pipelineGlobalImage;
    private ImageView pipelineGapCompanyImage, pipelineGapCountryImage, pipelineGapGlobalImage;
    private ImageView premiumCompanyImage, premiumCountryImage, premiumGlobalImage;
    private ImageView coverageCompanyImage, coverageCountryImage, coverageGlobalImage;
    private ImageView penetrationCompanyImage, penetrationCountryImage, penetrationGlobalImage;
    private ImageView throughputCompanyImage, throughputCountryImage, throughputGlobalImage;
    /**
     * Container of the throughput row. onResume hides it for the DFLT user type, because
     * renderDfltData never writes the throughput views.
     */
    private LinearLayout throughputLayout;

    /**
     * Held by this fragment instance. showProgress updates the
     * message of a dialog that is already showing rather than opening a second one.
     */
    private ProgressDialog progressDialog;
    /**
     * Multiplier read only by renderDfltData, for its two scaled volume cells. It is 264.172 when
     * the unit preference is "(gal)" and 1.0 for the "(kL)", "(L)" and HTML m-superscript-3
     * strings. If the preference matches none of these, updateUnitFactor assigns nothing and the
     * field keeps its earlier value.
     */
    private Double unitFactor;

    /**
     * Acts only on a dialog that exists and is showing. That lets every exit path call it without
     * tracking whether showProgress ran: a finished or failed render, the offline branch,
     * onResponse and onDestroyView.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Strips every comma, parses the rest with ShellUtils.parseDoubleOrZero and writes the result
     * through the activity's decimal format, so "12,345.5" is parsed as 12345.5 before formatting.
     * Both renderers use it for the hit-rate, cycle-time, coverage and penetration rows. Its body
     * matches setFormattedAmount, so a change here affects only those four rows. getActivity()
     * must be non-null because the formatter is built from it.
     */
    private void setFormattedCount(String s, TextView targetView) {
        // The contains test only skips a needless pass; replaceAll with a lone comma removes every
        // comma either way. For example "1,2,3" becomes "123".
        if (s.contains(",")) {
            s = s.replaceAll(",", "");
        }
        Double val = ShellUtils.parseDoubleOrZero(s);
        targetView.setText(ShellUtils.getDecimalFormat(getActivity()).format(val));
    }

    /**
     * Called once from onCreateView, before onResume builds headings from unitLabel. The
     * preference is compared ignoring case, so "(GAL)" also takes the first branch. "(L)" and the
     * HTML string both end with the "(kL)" label and a factor of 1.0, so a scaled volume of 10
     * shows as 10 in either case.
     */
    private void updateUnitFactor() {
        if (App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            unitFactor = 264.172;
            unitLabel = "(gal)";
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(kL)") || App.prefs.getSiUnit().equalsIgnoreCase("(L)") || App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>")) {
            unitFactor = 1.0;
            unitLabel = "(kL)";
        }
    }
    /**
     * Reuses a dialog that is already showing by changing its message. Otherwise
     * ProgressDialog.show creates an indeterminate dialog with an empty title. In both cases the
     * message TextView is then looked up by the framework id to apply regularTypeface.
     */
    private void showProgress(String title) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(title);
        } else {
            progressDialog = ProgressDialog.show(getActivity(), "", title, true);
        }
        // Any failure while restyling, such as a null view from the lookup, is logged at info
        // level and ignored. The dialog still appears, only with its default font.
        try {
            TextView textView = progressDialog.findViewById(android.R.id.message);
            textView.setTypeface(regularTypeface);
        }
        catch (Exception e) {
            Log.i("PROGRESS", "Exception = ", e);
        }
    }

    /**
     * Shows the loader, then takes one of two paths. Online, it posts through NetworkHelper and
     * rendering happens later in onResponse. Offline, it dismisses the loader at once and renders
     * the cached string synchronously. The offline path picks its renderer from the current user
     * type, not from the tag that produced the cache.
     */
    private void loadLeagueData() {
        showProgress(getResources().getString(R.string.lb_loader));
        // Raw HashMap holding three string entries: user id, a url and session id. The JSONObject
        // built from it goes in as the headers argument of sendFragmentRequest. The url entry is
        // the fetchLeagueDataNew address whichever endpoint is chosen below.
        HashMap extraHeader = new HashMap<String, String>();
        extraHeader.put("user_id", App.prefs.getId());
        extraHeader.put("url", AppConfig.baseUrl + "dashboard/fetchLeagueDataNew");
        extraHeader.put("session_id", App.prefs.getSessionId());

        getResources().getString(R.string.lb_loader);
        JSONObject extraHeaderJson = new JSONObject(extraHeader);
        // params stays an empty JSONObject. Everything the request carries travels in
        // extraHeaderJson.
        JSONObject params = new JSONObject();
        // Network availability is checked once per call. If it is false, no request is sent and
        // only the cache can fill the rows.
        if (App.connectivity.isNetworkAvailable()) {
            String submitUrl;
            String submitCalledTag;
            // Only a user type of "dflt", in any letter case, takes the DFLT endpoint and tag.
            // "dflts" fails the first test and uses the standard endpoint, and onResume gives
            // it the standard labels. The same test is repeated below for the offline path, so
            // the two must stay in step.
            if (App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") && !App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
                submitUrl = AppConfig.baseUrl + "dashboard/fetchDFLTLeagueData";
                submitCalledTag = "getDFLTLeaguedata";
            } else {
                submitUrl = AppConfig.baseUrl + "dashboard/fetchLeagueDataNew";
                submitCalledTag = "getLeaguedata";
            }
            // onResponse compares its tag against these same two strings: "getLeaguedata"
            // case-sensitively and "getDFLTLeaguedata" ignoring case. Renaming a tag here needs
            // the matching change there, or replies are neither cached nor rendered.
            NetworkHelper.sendFragmentRequest(this, submitUrl, params, extraHeaderJson, submitCalledTag);
        } else {
            // Offline: render the last cached response
            dismissProgress();
            // The cache holds whichever reply arrived last, of either kind. A cache read under the
            // other user type fails inside the renderer. For example, renderDfltData on a standard
            // reply sets the date, then throws at the "Won Customer" lookup; its catch dismisses
            // the loader and the rows stay as they were.
            if (App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") && !App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
                // A null cache means onResponse has not stored a reply yet. The method returns
                // with the rows untouched, and the loader is already gone.
                if (App.prefs.getLeagueCache() == null) return;
                try {
                    JSONObject response = new JSONObject(App.prefs.getLeagueCache());
                    renderDfltData(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (App.prefs.getLeagueCache() == null) return;
                try {
                    JSONObject response = new JSONObject(App.prefs.getLeagueCache());
                    // Same rule as the DFLT branch above: a standard-shaped cache is needed here,
                    // or renderTargetData stops at the first missing block.
                    renderTargetData(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Finds every row view by id in the inflated layout and applies the typefaces. It must run
     * after the two typefaces are created and before any renderer or heading writes. Every id must
     * exist in the layout: findViewById returns null for a missing one, and the setTypeface call
     * that follows then throws. ImageViews only get references here; the renderers set their icons
     * and colours.
     */
    private void bindViews(View view) {

        logName = (TextView) view.findViewById(R.id.log_name);
        logDesignation = (TextView) view.findViewById(R.id.log_desig);
        companyName = (TextView) view.findViewById(R.id.txt_company);
        countryName = (TextView) view.findViewById(R.id.txt_country);
        globalName = (TextView) view.findViewById(R.id.txt_global);
        lastUpdatedText = (TextView) view.findViewById(R.id.last_updated_date);
        logName.setTypeface(boldTypeface);
        logDesignation.setTypeface(regularTypeface);
        companyName.setTypeface(regularTypeface);
        countryName.setTypeface(regularTypeface);
        globalName.setTypeface(regularTypeface);
        lastUpdatedText.setTypeface(regularTypeface);
        // Resources.getColor(int) takes no theme, so these two header colours come straight from
        // the colour resources.
        logDesignation.setTextColor(getResources().getColor(R.color.DrakGray));
        logName.setTextColor(getResources().getColor(R.color.veryDrakGray));

        //Target
        testLabel = (TextView) view.findViewById(R.id.txt_test);
        // Target row. Its volume cell uses the test_ prefix and the scope cells com_, coun_ and
        // global_. Later rows use glob_ instead of global_, so keep each id as written when
        // editing the layout.
        targetLabel = (TextView) view.findViewById(R.id.txt_target);
        targetVolume = (TextView) view.findViewById(R.id.test_target);
        targetCompany = (TextView) view.findViewById(R.id.com_target);
        targetCountry = (TextView) view.findViewById(R.id.coun_target);
        targetGlobal = (TextView) view.findViewById(R.id.global_target);
        targetCompanyImage = (ImageView) view.findViewById(R.id.comimg_target);
        targetCountryImage = (ImageView) view.findViewById(R.id.counimg_target);
        targetGlobalImage = (ImageView) view.findViewById(R.id.globalimg_target);
        testLabel.setTypeface(regularTypeface);
        targetLabel.setTypeface(regularTypeface);
        targetVolume.setTypeface(regularTypeface);
        targetCompany.setTypeface(regularTypeface);
        targetCountry.setTypeface(regularTypeface);
        targetGlobal.setTypeface(regularTypeface);

        //Won Customer
        wonCustomerLabel = (TextView) view.findViewById(R.id.txt_woncustomer);
        wonCustomerVolume = (TextView) view.findViewById(R.id.test_woncustomer);
        wonCustomerCompany = (TextView) view.findViewById(R.id.com_woncustomer);
        wonCustomerCountry = (TextView) view.findViewById(R.id.coun_woncustomer);
        wonCustomerGlobal = (TextView) view.findViewById(R.id.glob_woncustomer);
        wonCustomerCompanyImage = (ImageView) view.findViewById(R.id.comimg_woncustomer);
        wonCustomerCountryImage = (ImageView) view.findViewById(R.id.counimg_woncustomer);
        wonCustomerGlobalImage = (ImageView) view.findViewById(R.id.globimg_woncustomer);
        wonCustomerLabel.setTypeface(regularTypeface);
        wonCustomerVolume.setTypeface(regularTypeface);
        wonCustomerCompany.setTypeface(regularTypeface);
        wonCustomerCountry.setTypeface(regularTypeface);
        wonCustomerGlobal.setTypeface(regularTypeface);

        //Hit Rate
        hitRateLabel = (TextView) view.findViewById(R.id.txt_hitrate);
        hitRateVolume = (TextView) view.findViewById(R.id.test_hitrate);
        hitRateCompany = (TextView) view.findViewById(R.id.com_hitrate);
        hitRateCountry = (TextView) view.findViewById(R.id.coun_hitrate);
        hitRateGlobal = (TextView) view.findViewById(R.id.glob_hitrate);
        hitRateCompanyImage = (ImageView) view.findViewById(R.id.comimg_hitrate);
        hitRateCountryImage = (ImageView) view.findViewById(R.id.counimg_hitrate);
        hitRateGlobalImage = (ImageView) view.findViewById(R.id.globimg_hitrate);
        hitRateLabel.setTypeface(regularTypeface);
        hitRateVolume.setTypeface(regularTypeface);
        hitRateCompany.setTypeface(regularTypeface);
        hitRateCountry.setTypeface(regularTypeface);
        hitRateGlobal.setTypeface(regularTypeface);

        //Cycle Time
        cycleTimeLabel = (TextView) view.findViewById(R.id.txt_cycletime);
        cycleTimeVolume = (TextView) view.findViewById(R.id.test_cycletime);
        cycleTimeCompany = (TextView) view.findViewById(R.id.com_cycletime);
        cycleTimeCountry = (TextView) view.findViewById(R.id.coun_cycletime);
        cycleTimeGlobal = (TextView) view.findViewById(R.id.glob_cycletime);
        cycleTimeCompanyImage = (ImageView) view.findViewById(R.id.comimg_cycletime);
        cycleTimeCountryImage = (ImageView) view.findViewById(R.id.counimg_cycletime);
        cycleTimeGlobalImage = (ImageView) view.findViewById(R.id.globimg_cycletime);
        cycleTimeLabel.setTypeface(regularTypeface);
        cycleTimeVolume.setTypeface(regularTypeface);
        cycleTimeCompany.setTypeface(regularTypeface);
        cycleTimeCountry.setTypeface(regularTypeface);
        cycleTimeGlobal.setTypeface(regularTypeface);

        //Pipeline
        pipelineLabel = (TextView) view.findViewById(R.id.txt_pipeline);
        pipelineVolume = (TextView) view.findViewById(R.id.test_pipeline);
        pipelineCompany = (TextView) view.findViewById(R.id.com_pipeline);
        pipelineCountry = (TextView) view.findViewById(R.id.coun_pipeline);
        pipelineGlobal = (TextView) view.findViewById(R.id.glob_pipeline);
        pipelineCompanyImage = (ImageView) view.findViewById(R.id.comimg_pipeline);
        pipelineCountryImage = (ImageView) view.findViewById(R.id.counimg_pipeline);
        pipelineGlobalImage = (ImageView) view.findViewById(R.id.globimg_pipeline);
        pipelineLabel.setTypeface(regularTypeface);
        pipelineVolume.setTypeface(regularTypeface);
        pipelineCompany.setTypeface(regularTypeface);
        pipelineCountry.setTypeface(regularTypeface);
        pipelineGlobal.setTypeface(regularTypeface);

        //Pipeline Gap
        pipelineGapLabel = (TextView) view.findViewById(R.id.txt_pipelinegap);
        pipelineGapVolume = (TextView) view.findViewById(R.id.test_pipelinegap);
        pipelineGapCompany = (TextView) view.findViewById(R.id.com_pipelinegap);
        pipelineGapCountry = (TextView) view.findViewById(R.id.coun_pipelinegap);
        pipelineGapGlobal = (TextView) view.findViewById(R.id.glob_pipelinegap);
        pipelineGapCompanyImage = (ImageView) view.findViewById(R.id.comimg_pipelinegap);
        pipelineGapCountryImage = (ImageView) view.findViewById(R.id.counimg_pipelinegap);
        pipelineGapGlobalImage = (ImageView) view.findViewById(R.id.globimg_pipelinegap);
        pipelineGapLabel.setTypeface(regularTypeface);
        pipelineGapVolume.setTypeface(regularTypeface);
        pipelineGapCompany.setTypeface(regularTypeface);
        pipelineGapCountry.setTypeface(regularTypeface);
        pipelineGapGlobal.setTypeface(regularTypeface);

        //Coverage
        coverageLabel = (TextView) view.findViewById(R.id.txt_Coverage);
        coverageVolume = (TextView) view.findViewById(R.id.test_Coverage);
        coverageCompany = (TextView) view.findViewById(R.id.com_Coverage);
        coverageCountry = (TextView) view.findViewById(R.id.coun_Coverage);
        coverageGlobal = (TextView) view.findViewById(R.id.glob_Coverage);
        coverageCompanyImage = (ImageView) view.findViewById(R.id.comimg_Coverage);
        coverageCountryImage = (ImageView) view.findViewById(R.id.counimg_Coverage);
        coverageGlobalImage = (ImageView) view.findViewById(R.id.globimg_Coverage);
        coverageLabel.setTypeface(regularTypeface);
        coverageVolume.setTypeface(regularTypeface);
        coverageCompany.setTypeface(regularTypeface);
        coverageCountry.setTypeface(regularTypeface);
        coverageGlobal.setTypeface(regularTypeface);

        //Penetration
        penetrationLabel = (TextView) view.findViewById(R.id.txt_Penetration);
        penetrationVolume = (TextView) view.findViewById(R.id.test_Penetration);
        penetrationCompany = (TextView) view.findViewById(R.id.com_Penetration);
        penetrationCountry = (TextView) view.findViewById(R.id.coun_Penetration);
        penetrationGlobal = (TextView) view.findViewById(R.id.glob_Penetration);
        penetrationCompanyImage = (ImageView) view.findViewById(R.id.comimg_Penetration);
        penetrationCountryImage = (ImageView) view.findViewById(R.id.counimg_Penetration);
        penetrationGlobalImage = (ImageView) view.findViewById(R.id.globimg_Penetration);
        penetrationLabel.setTypeface(regularTypeface);
        penetrationVolume.setTypeface(regularTypeface);
        penetrationCompany.setTypeface(regularTypeface);
        penetrationCountry.setTypeface(regularTypeface);
        penetrationGlobal.setTypeface(regularTypeface);

        //Throughput
        throughputLabel = (TextView) view.findViewById(R.id.txt_ThroughPut);
        throughputVolume = (TextView) view.findViewById(R.id.test_ThroughPut);
        throughputCompany = (TextView) view.findViewById(R.id.com_ThroughPut);
        throughputCountry = (TextView) view.findViewById(R.id.coun_ThroughPut);
        throughputGlobal = (TextView) view.findViewById(R.id.glob_ThroughPut);
        throughputCompanyImage = (ImageView) view.findViewById(R.id.comimg_ThroughPut);
        throughputCountryImage = (ImageView) view.findViewById(R.id.counimg_ThroughPut);
        throughputGlobalImage = (ImageView) view.findViewById(R.id.globimg_ThroughPut);
        throughputLabel.setTypeface(regularTypeface);
        throughputVolume.setTypeface(regularTypeface);
        throughputCompany.setTypeface(regularTypeface);
        throughputCountry.setTypeface(regularTypeface);
        throughputGlobal.setTypeface(regularTypeface);

        //Premium
        premiumLabel = (TextView) view.findViewById(R.id.txt_premium);
        premiumVolume = (TextView) view.findViewById(R.id.test_premium);
        premiumCompany = (TextView) view.findViewById(R.id.com_premium);
        premiumCountry = (TextView) view.findViewById(R.id.coun_premium);
        premiumGlobal = (TextView) view.findViewById(R.id.glob_premium);
        premiumCompanyImage = (ImageView) view.findViewById(R.id.comimg_premium);
        premiumCountryImage = (ImageView) view.findViewById(R.id.counimg_premium);
        premiumGlobalImage = (ImageView) view.findViewById(R.id.globimg_premium);
        // Bound among the premium views although it wraps the throughput row. onResume reads it to
        // hide that row.
        throughputLayout = (LinearLayout) view.findViewById(R.id.lt_throughput);
        premiumLabel.setTypeface(regularTypeface);
        premiumVolume.setTypeface(regularTypeface);
        premiumCompany.setTypeface(regularTypeface);
        premiumCountry.setTypeface(regularTypeface);
        premiumGlobal.setTypeface(regularTypeface);
    }

    /**
     * Builds the text as the lb_calculated_on string, one space, then the entered_on value exactly
     * as received; the date is not parsed or reformatted. It reads resources through
     * getActivity(), so the fragment must be attached.
     */
    private void showCalculatedDate(String dateString) {
        String prefixText = getActivity().getResources().getString(R.string.lb_calculated_on) + " ";
        String finaldate = prefixText + dateString;
        lastUpdatedText.setText(finaldate);
    }

    /**
     * Same steps as setFormattedCount: strip commas, parse, then format with the decimal format
     * from ShellUtils.getDecimalFormat. "1,000" becomes 1000.0 before formatting.
     */
    private void setFormattedAmount(String s, TextView targetView) {
        if (s.contains(",")) {
            s = s.replaceAll(",", "");
        }
        Double val = ShellUtils.parseDoubleOrZero(s);
        targetView.setText(ShellUtils.getDecimalFormat(getActivity()).format(val));
    }

    private String percentFormat = "<font >" + "(\u0025)" + "</font>";
    /**
     * Fills every standard-mode row from response.data in a fixed order: Target, WONCustomer,
     * HitRate, CycleTime, PipelineSize, PipelineGap, PremiumSize, Coverage, Penetration,
     * Throughput. Each block needs CompanyValue, CountryValue, GlobalValue, volume and the three
     * Rating keys. getJSONObject and getString throw JSONException for a missing key, which jumps
     * to the catch, so every row after the failing one keeps its earlier content. The loader is
     * dismissed on success and on failure.
     */
    private void renderTargetData(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            // Logs only whether entered_on is present, not its value.
            Logger.debug("value of entered", data.has("entered_on") + "");
            // entered_on is optional. Without it, the earlier "calculated on" text stays on
            // screen.
            if (data.has("entered_on")) {
                String dateString = data.getString("entered_on");
                showCalculatedDate(dateString);
            }

            // In this block the three scope cells are written before the icons and the volume cell
            // after them. A missing rating key therefore leaves the old Target volume in place
            // while the scope cells already show new values.
            JSONObject target = data.getJSONObject("Target");
            setFormattedAmount(target.getString("CompanyValue"), targetCompany);
            setFormattedAmount(target.getString("CountryValue"), targetCountry);
            setFormattedAmount(target.getString("GlobalValue"), targetGlobal);
            // Every scope icon in both renderers follows this mapping. "UP" in any case gives the
            // up arrow on very light green, and "DOWN" gives the down arrow on very light red. Any
            // other text, including an empty string, gives the substract icon on very light
            // yellow. For example, "up" shows the up arrow and "FLAT" shows the yellow icon.
            if (target.getString("CompanyRating").equalsIgnoreCase("UP")) {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (target.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            if (target.getString("CountryRating").equalsIgnoreCase("UP")) {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (target.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (target.getString("GlobalRating").equalsIgnoreCase("UP")) {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (target.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            // Written last in its block, so it changes only if all three rating keys were read
            // without error.
            setFormattedAmount(target.getString("volume"), targetVolume);

            // From this block on, the volume cell is written together with the scope values,
            // before the icons, unlike in the Target block.
            JSONObject wonCustomer = data.getJSONObject("WONCustomer");
            setFormattedAmount(wonCustomer.getString("CompanyValue"), wonCustomerCompany);
            setFormattedAmount(wonCustomer.getString("CountryValue"), wonCustomerCountry);
            setFormattedAmount(wonCustomer.getString("GlobalValue"), wonCustomerGlobal);
            setFormattedAmount(wonCustomer.getString("volume"), wonCustomerVolume);
            if (wonCustomer.getString("CompanyRating").equalsIgnoreCase("UP")) {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            if (wonCustomer.getString("CountryRating").equalsIgnoreCase("UP")) {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            if (wonCustomer.getString("GlobalRating").equalsIgnoreCase("UP")) {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // HitRate, CycleTime, Coverage and Penetration go through setFormattedCount; the other
            // six blocks use setFormattedAmount. The two helpers behave the same today, so the
            // split matters only if one of them is changed.
            JSONObject hitRate = data.getJSONObject("HitRate");
            setFormattedCount(hitRate.getString("CompanyValue"), hitRateCompany);
            setFormattedCount(hitRate.getString("CountryValue"), hitRateCountry);
            setFormattedCount(hitRate.getString("GlobalValue"), hitRateGlobal);
            setFormattedCount(hitRate.getString("volume"), hitRateVolume);
            if (hitRate.getString("CompanyRating").equalsIgnoreCase("UP")) {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (hitRate.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (hitRate.getString("CountryRating").equalsIgnoreCase("UP")) {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (hitRate.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (hitRate.getString("GlobalRating").equalsIgnoreCase("UP")) {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (hitRate.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Same layout as HitRate. The values are formatted as counts and the icons follow the
            // shared UP/DOWN mapping.
            JSONObject cycleTime = data.getJSONObject("CycleTime");
            setFormattedCount(cycleTime.getString("CompanyValue"), cycleTimeCompany);
            setFormattedCount(cycleTime.getString("CountryValue"), cycleTimeCountry);
            setFormattedCount(cycleTime.getString("GlobalValue"), cycleTimeGlobal);
            setFormattedCount(cycleTime.getString("volume"), cycleTimeVolume);
            if (cycleTime.getString("CompanyRating").equalsIgnoreCase("UP")) {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (cycleTime.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (cycleTime.getString("CountryRating").equalsIgnoreCase("UP")) {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (cycleTime.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (cycleTime.getString("GlobalRating").equalsIgnoreCase("UP")) {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (cycleTime.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // The JSON key PipelineSize fills views named pipeline, not pipelineSize. Search by
            // view name when tracing where this block appears.
            JSONObject pipelineSize = data.getJSONObject("PipelineSize");
            setFormattedAmount(pipelineSize.getString("CompanyValue"), pipelineCompany);
            setFormattedAmount(pipelineSize.getString("CountryValue"), pipelineCountry);
            setFormattedAmount(pipelineSize.getString("GlobalValue"), pipelineGlobal);
            setFormattedAmount(pipelineSize.getString("volume"), pipelineVolume);
            if (pipelineSize.getString("CompanyRating").equalsIgnoreCase("UP")) {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineSize.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineSize.getString("CountryRating").equalsIgnoreCase("UP")) {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineSize.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineSize.getString("GlobalRating").equalsIgnoreCase("UP")) {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineSize.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            JSONObject pipelineGap = data.getJSONObject("PipelineGap");
            setFormattedAmount(pipelineGap.getString("CompanyValue"), pipelineGapCompany);
            setFormattedAmount(pipelineGap.getString("CountryValue"), pipelineGapCountry);
            setFormattedAmount(pipelineGap.getString("GlobalValue"), pipelineGapGlobal);
            setFormattedAmount(pipelineGap.getString("volume"), pipelineGapVolume);
            if (pipelineGap.getString("CompanyRating").equalsIgnoreCase("UP")) {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineGap.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineGap.getString("CountryRating").equalsIgnoreCase("UP")) {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineGap.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineGap.getString("GlobalRating").equalsIgnoreCase("UP")) {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineGap.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // PremiumSize fills the premium row. Its standard heading appends unitLabel, but the
            // numbers here are shown as received, because unitFactor is applied only in
            // renderDfltData.
            JSONObject premiumSize = data.getJSONObject("PremiumSize");
            setFormattedAmount(premiumSize.getString("CompanyValue"), premiumCompany);
            setFormattedAmount(premiumSize.getString("CountryValue"), premiumCountry);
            setFormattedAmount(premiumSize.getString("GlobalValue"), premiumGlobal);
            setFormattedAmount(premiumSize.getString("volume"), premiumVolume);
            if (premiumSize.getString("CompanyRating").equalsIgnoreCase("UP")) {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (premiumSize.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (premiumSize.getString("CountryRating").equalsIgnoreCase("UP")) {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (premiumSize.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (premiumSize.getString("GlobalRating").equalsIgnoreCase("UP")) {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (premiumSize.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Coverage values are formatted as counts. In DFLT mode the same cells show Pipeline
            // Customer.
            JSONObject coverage = data.getJSONObject("Coverage");
            setFormattedCount(coverage.getString("CompanyValue"), coverageCompany);
            setFormattedCount(coverage.getString("CountryValue"), coverageCountry);
            setFormattedCount(coverage.getString("GlobalValue"), coverageGlobal);
            setFormattedCount(coverage.getString("volume"), coverageVolume);
            if (coverage.getString("CompanyRating").equalsIgnoreCase("UP")) {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (coverage.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (coverage.getString("CountryRating").equalsIgnoreCase("UP")) {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (coverage.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (coverage.getString("GlobalRating").equalsIgnoreCase("UP")) {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (coverage.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Penetration values are formatted as counts. In DFLT mode the volume cell of this row
            // is the one renderDfltData scales.
            JSONObject penetration = data.getJSONObject("Penetration");
            setFormattedCount(penetration.getString("CompanyValue"), penetrationCompany);
            setFormattedCount(penetration.getString("CountryValue"), penetrationCountry);
            setFormattedCount(penetration.getString("GlobalValue"), penetrationGlobal);
            setFormattedCount(penetration.getString("volume"), penetrationVolume);
            if (penetration.getString("CompanyRating").equalsIgnoreCase("UP")) {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (penetration.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (penetration.getString("CountryRating").equalsIgnoreCase("UP")) {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (penetration.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (penetration.getString("GlobalRating").equalsIgnoreCase("UP")) {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (penetration.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Throughput is the last block. Only this renderer writes the throughput views, and
            // onResume hides their container for DFLT users.
            JSONObject throwput = data.getJSONObject("Throughput");
            setFormattedAmount(throwput.getString("CompanyValue"), throughputCompany);
            setFormattedAmount(throwput.getString("CountryValue"), throughputCountry);
            setFormattedAmount(throwput.getString("GlobalValue"), throughputGlobal);
            setFormattedAmount(throwput.getString("volume"), throughputVolume);
            if (throwput.getString("CompanyRating").equalsIgnoreCase("UP")) {
                throughputCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                throughputCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (throwput.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                throughputCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                throughputCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                throughputCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                throughputCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (throwput.getString("CountryRating").equalsIgnoreCase("UP")) {
                throughputCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                throughputCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (throwput.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                throughputCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                throughputCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                throughputCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                throughputCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (throwput.getString("GlobalRating").equalsIgnoreCase("UP")) {
                throughputGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                throughputGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (throwput.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                throughputGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                throughputGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                throughputGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                throughputGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            // Dismissed only after the last block, so the loader stays up while the rows fill. A
            // failure at any block goes to the catch, which dismisses it too.
            dismissProgress();
        }catch (JSONException e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    /**
     * Fills the same row views as renderTargetData from nine DFLT blocks, mapped row by row. Won
     * Customer goes to the target row, Won Volume to won-customer and Visited Customer to hit
     * rate. The next six blocks go to cycle time, pipeline, pipeline gap, premium, coverage and
     * penetration. Throughput is left untouched. Keys contain spaces and must match the reply
     * exactly; a missing block or field throws JSONException, the catch dismisses the loader, and
     * later rows keep their old content.
     */
    private void renderDfltData(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            if (data.has("entered_on")) {
                showCalculatedDate(data.getString("entered_on"));
            }

            // The Won Customer block drives the target row. As in renderTargetData's Target block,
            // its volume cell is written after the icons.
            JSONObject wonCustomer = data.getJSONObject("Won Customer");
            setFormattedAmount(wonCustomer.getString("CompanyValue"), targetCompany);
            setFormattedAmount(wonCustomer.getString("CountryValue"), targetCountry);
            setFormattedAmount(wonCustomer.getString("GlobalValue"), targetGlobal);
            if (wonCustomer.getString("CompanyRating").equalsIgnoreCase("UP")) {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            if (wonCustomer.getString("CountryRating").equalsIgnoreCase("UP")) {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (wonCustomer.getString("GlobalRating").equalsIgnoreCase("UP")) {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonCustomer.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                targetGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                targetGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            // Reached only when all three rating keys of this block were read.
            setFormattedAmount(wonCustomer.getString("volume"), targetVolume);

            // Won Volume fills the won-customer row. Only its volume cell is scaled; the company,
            // country and global values appear as received.
            JSONObject wonVolume = data.getJSONObject("Won Volume");
            setFormattedAmount(wonVolume.getString("CompanyValue"), wonCustomerCompany);
            setFormattedAmount(wonVolume.getString("CountryValue"), wonCustomerCountry);
            setFormattedAmount(wonVolume.getString("GlobalValue"), wonCustomerGlobal);

            // Scales the Won Volume block's "volume" by unitFactor,
            // and this result fills the won-volume row. With "(gal)", a volume of 10 becomes
            // 2641.72; with "(kL)" it stays 10.0. Commas are stripped first, as in the
            // setFormatted* helpers, so "1,250" reads as 1250.
            Double convertedVolume = unitFactor * ShellUtils.parseDoubleOrZero(wonVolume.getString("volume").replace(",", ""));
            // The scaled number is turned back into text with Double's string form, then parsed
            // again and formatted by setFormattedAmount. unitFactor is unboxed in the multiply
            // above, so it must already be set by updateUnitFactor; a null there would raise
            // NullPointerException, which the JSONException catch does not handle.
            setFormattedAmount(convertedVolume + "", wonCustomerVolume);
            if (wonVolume.getString("CompanyRating").equalsIgnoreCase("UP")) {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonVolume.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (wonVolume.getString("CountryRating").equalsIgnoreCase("UP")) {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonVolume.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (wonVolume.getString("GlobalRating").equalsIgnoreCase("UP")) {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (wonVolume.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                wonCustomerGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                wonCustomerGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Visited Customer fills the hit-rate row through setFormattedCount. Its DFLT heading
            // has no percent suffix.
            JSONObject visited = data.getJSONObject("Visited Customer");
            setFormattedCount(visited.getString("CompanyValue"), hitRateCompany);
            setFormattedCount(visited.getString("CountryValue"), hitRateCountry);
            setFormattedCount(visited.getString("GlobalValue"), hitRateGlobal);
            setFormattedCount(visited.getString("volume"), hitRateVolume);
            if (visited.getString("CompanyRating").equalsIgnoreCase("UP")) {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (visited.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (visited.getString("CountryRating").equalsIgnoreCase("UP")) {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (visited.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (visited.getString("GlobalRating").equalsIgnoreCase("UP")) {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (visited.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                hitRateGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                hitRateGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // The fourth DFLT block fills the cycle-time row, formatted as counts.
            JSONObject LubeCoach = data.getJSONObject("LubeCoach Training");
            setFormattedCount(LubeCoach.getString("CompanyValue"), cycleTimeCompany);
            setFormattedCount(LubeCoach.getString("CountryValue"), cycleTimeCountry);
            setFormattedCount(LubeCoach.getString("GlobalValue"), cycleTimeGlobal);
            setFormattedCount(LubeCoach.getString("volume"), cycleTimeVolume);
            if (LubeCoach.getString("CompanyRating").equalsIgnoreCase("UP")) {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (LubeCoach.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (LubeCoach.getString("CountryRating").equalsIgnoreCase("UP")) {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (LubeCoach.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (LubeCoach.getString("GlobalRating").equalsIgnoreCase("UP")) {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (LubeCoach.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                cycleTimeGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                cycleTimeGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // The key "Technincal Audit" is matched exactly as written. A reply with another
            // spelling makes this lookup throw, and the last five rows are skipped.
            JSONObject tech = data.getJSONObject("Technincal Audit");
            setFormattedAmount(tech.getString("CompanyValue"), pipelineCompany);
            setFormattedAmount(tech.getString("CountryValue"), pipelineCountry);
            setFormattedAmount(tech.getString("GlobalValue"), pipelineGlobal);
            setFormattedAmount(tech.getString("volume"), pipelineVolume);
            if (tech.getString("CompanyRating").equalsIgnoreCase("UP")) {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (tech.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (tech.getString("CountryRating").equalsIgnoreCase("UP")) {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (tech.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (tech.getString("GlobalRating").equalsIgnoreCase("UP")) {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (tech.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // This key has no space, unlike most DFLT keys. Its block fills the pipeline-gap row
            // through setFormattedAmount.
            JSONObject lubeAnalysis = data.getJSONObject("LubeAnalysis");
            setFormattedAmount(lubeAnalysis.getString("CompanyValue"), pipelineGapCompany);
            setFormattedAmount(lubeAnalysis.getString("CountryValue"), pipelineGapCountry);
            setFormattedAmount(lubeAnalysis.getString("GlobalValue"), pipelineGapGlobal);
            setFormattedAmount(lubeAnalysis.getString("volume"), pipelineGapVolume);
            if (lubeAnalysis.getString("CompanyRating").equalsIgnoreCase("UP")) {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (lubeAnalysis.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (lubeAnalysis.getString("CountryRating").equalsIgnoreCase("UP")) {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (lubeAnalysis.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (lubeAnalysis.getString("GlobalRating").equalsIgnoreCase("UP")) {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (lubeAnalysis.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                pipelineGapGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                pipelineGapGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Fills the premium row. For DFLT users its heading comes from lb_dvr_sharing and has
            // no unit suffix.
            JSONObject dvr = data.getJSONObject("DVR Sharing");
            setFormattedAmount(dvr.getString("CompanyValue"), premiumCompany);
            setFormattedAmount(dvr.getString("CountryValue"), premiumCountry);
            setFormattedAmount(dvr.getString("GlobalValue"), premiumGlobal);
            setFormattedAmount(dvr.getString("volume"), premiumVolume);
            if (dvr.getString("CompanyRating").equalsIgnoreCase("UP")) {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (dvr.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (dvr.getString("CountryRating").equalsIgnoreCase("UP")) {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (dvr.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (dvr.getString("GlobalRating").equalsIgnoreCase("UP")) {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (dvr.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                premiumGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                premiumGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // Pipeline Customer fills the coverage row, formatted as counts.
            JSONObject pipelineCustomer = data.getJSONObject("Pipeline Customer");
            setFormattedCount(pipelineCustomer.getString("CompanyValue"), coverageCompany);
            setFormattedCount(pipelineCustomer.getString("CountryValue"), coverageCountry);
            setFormattedCount(pipelineCustomer.getString("GlobalValue"), coverageGlobal);
            setFormattedCount(pipelineCustomer.getString("volume"), coverageVolume);
            if (pipelineCustomer.getString("CompanyRating").equalsIgnoreCase("UP")) {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineCustomer.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineCustomer.getString("CountryRating").equalsIgnoreCase("UP")) {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineCustomer.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineCustomer.getString("GlobalRating").equalsIgnoreCase("UP")) {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineCustomer.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                coverageGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                coverageGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }

            // This local name hides the pipelineVolume TextView field from here to the end of the
            // try block. The pipeline row's volume cell was already written above through the
            // field; from here on the name means this JSON block.
            JSONObject pipelineVolume = data.getJSONObject("Pipeline Volume");
            setFormattedCount(pipelineVolume.getString("CompanyValue"), penetrationCompany);
            setFormattedCount(pipelineVolume.getString("CountryValue"), penetrationCountry);
            setFormattedCount(pipelineVolume.getString("GlobalValue"), penetrationGlobal);
            // Second scaled cell, using the same multiply as Won Volume but sent to
            // setFormattedCount. With a factor of 264.172, a volume of "2" becomes 528.344 before
            // formatting; with 1.0 it stays 2.0.
            convertedVolume = unitFactor * ShellUtils.parseDoubleOrZero(pipelineVolume.getString("volume").replace(",", ""));
            setFormattedCount(convertedVolume + "", penetrationVolume);
            if (pipelineVolume.getString("CompanyRating").equalsIgnoreCase("UP")) {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineVolume.getString("CompanyRating").equalsIgnoreCase("DOWN")) {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationCompanyImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationCompanyImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineVolume.getString("CountryRating").equalsIgnoreCase("UP")) {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineVolume.getString("CountryRating").equalsIgnoreCase("DOWN")) {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationCountryImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationCountryImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            } if (pipelineVolume.getString("GlobalRating").equalsIgnoreCase("UP")) {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.uparrow));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightGreen));
            } else if (pipelineVolume.getString("GlobalRating").equalsIgnoreCase("DOWN")) {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.downarrow));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightred));
            } else {
                penetrationGlobalImage.setImageDrawable(getResources().getDrawable(R.mipmap.substract));
                penetrationGlobalImage.setBackgroundColor(getResources().getColor(R.color.verylightyellow));
            }
            // Reached only when all nine blocks were read.
            dismissProgress();
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgress();
        }
    }
    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Dismisses the loader first, whatever the outcome. A non-null reply is cached as its full
     * JSON text before rendering, so loadLeagueData's offline path can show it later even if
     * rendering it fails now. A tag matching neither string leaves both the cache and the rows
     * unchanged.
     */
    @Override
    public void onResponse(String tag, JSONObject response) {
        dismissProgress();
        if (response != null) {
            // The standard tag is compared case-sensitively and the DFLT tag ignoring case. Both
            // strings are set in loadLeagueData.
            if (tag.equals("getLeaguedata")) {
                App.prefs.setLeagueCache(response.toString());
                renderTargetData(response);

            } else if (tag.equalsIgnoreCase("getDFLTLeaguedata")) {
                // The DFLT reply uses the same cache key as the standard one. Whichever arrives
                // later replaces the other.
                App.prefs.setLeagueCache(response.toString());
                renderDfltData(response);
            }

        } else {
            // A null reply only raises a short toast. Nothing is cached or rendered, so the rows
            // keep their current values.
            Toast.makeText(getActivity(), "check connectivty", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Dismisses the dialog and drops the reference before the view goes away. The next
     * showProgress then creates a new dialog instead of updating the old instance.
     */
    @Override
    public void onDestroyView() {
        dismissProgress();
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }



    /**
     * Order matters here: typefaces are created before bindViews applies them, and
     * updateUnitFactor runs before onResume builds headings from unitLabel. The header treats the
     * literal text "null" from the preferences as missing. A name of "null" shows blank, and the
     * designation shows "category / distributor" only when neither part is "null"; for category
     * "A" and distributor "B" it reads "A / B".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, because the framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.myreport_league, container, false);
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");

        bindViews(view);
        // Must come before onResume: the headings read unitLabel, and renderDfltData reads
        // unitFactor.
        updateUnitFactor();
        if (!App.prefs.getName().equalsIgnoreCase("null")) {
            logName.setText(App.prefs.getName());
        } else logName.setText("");
        if (!App.prefs.getDistributorName().equalsIgnoreCase("null") && !App.prefs.getUserCategory().equalsIgnoreCase("null")) {
            logDesignation.setText(App.prefs.getUserCategory() + " / " + App.prefs.getDistributorName());
        } else logDesignation.setText("");

        return view;
    }




    /**
     * Runs on every return to the screen, so data is fetched, or read again from the cache, each
     * time and not only on first display. loadLeagueData runs before the headings are set. Online,
     * the numbers arrive later in onResponse; offline, they are rendered before the headings
     * change. The host must be a BottomFragReport, because getActivity() is cast to it to hide its
     * brand selection layout; any other host throws ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLeagueData();
        ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.GONE);
        // As in loadLeagueData, only "dflt" gets the DFLT headings. In
        // the else branch the cycle-time, coverage and penetration labels are not set, so they
        // keep their layout text.
        if (App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt")) {
            // Two DFLT headings append unitLabel: won-customer and penetration. Those are the two
            // rows whose volumes renderDfltData multiplies by unitFactor, so the label and the
            // scaling both come from the same updateUnitFactor call.
            targetLabel.setText(getActivity().getResources().getString(R.string.lb_won_costomer));
            wonCustomerLabel.setText(Html.fromHtml(getActivity().getResources().getString(R.string.lb_wom_volumn) + unitLabel));
            hitRateLabel.setText(getActivity().getResources().getString(R.string.lb_visited_cutomer));
            cycleTimeLabel.setText(getActivity().getResources().getString(R.string.lb_lubeCoach_training));
            pipelineLabel.setText(getActivity().getResources().getString(R.string.lb_tech_audit));
            pipelineGapLabel.setText(getActivity().getResources().getString(R.string.lb_lube_anal));
            premiumLabel.setText(getActivity().getResources().getString(R.string.lb_dvr_sharing));
            coverageLabel.setText(getActivity().getResources().getString(R.string.lb_pipline_customer));
            penetrationLabel.setText(Html.fromHtml(getActivity().getResources().getString(R.string.lb_pipe_vlomune) + unitLabel));
            // Hidden because renderDfltData never fills the throughput views, which would
            // otherwise keep earlier or layout content.
            throughputLayout.setVisibility(View.GONE);
        }else {
            // Six standard headings carry unitLabel: target, won-customer, pipeline, pipeline-gap,
            // throughput and premium. renderTargetData shows those rows' numbers without
            // unitFactor.
            targetLabel.setText(Html.fromHtml(getResources().getString(R.string.r1_targ) + unitLabel));
            wonCustomerLabel.setText(Html.fromHtml(getResources().getString(R.string.r2_targ) + unitLabel));
            // Hit rate gets a space and then percentFormat, so with a heading text "H" it reads "H
            // (%)".
            hitRateLabel.setText(Html.fromHtml(getResources().getString(R.string.r3_targ) + " " + percentFormat));
            pipelineLabel.setText(Html.fromHtml(getResources().getString(R.string.r5_targ) + unitLabel));
            pipelineGapLabel.setText(Html.fromHtml(getResources().getString(R.string.r6_targ) + unitLabel));
            // Throughput puts a space before unitLabel, while the other headings join it directly.
            // For example, "T" becomes "T (kL)" here, but "T(kL)" in the rows above.
            throughputLabel.setText(Html.fromHtml(getResources().getString(R.string.lb_Throughput) + " " + unitLabel));
            premiumLabel.setText(Html.fromHtml(getResources().getString(R.string.r7_targ) + unitLabel));
        }
    }
}
