/*
 * Shows a dashboard of nine KPI tiles and a child report area that holds either an
 * OwlSectorReportFragment or a CptFragment. onCreateView inflates the data-binding layout, sizes
 * the tiles and wires the tab listeners. onResume builds the unit-bearing labels, starts the KPI
 * request and picks the child fragment from App.prefs flags. Network replies come back through
 * ResponseListener.onResponse, which dispatches on the tag string ("getDfltkpi" or "getDsrsCPT").
 * The handled branches and onError dismiss the static progress dialog when one exists. The
 * fragmentManager and fragmentTransaction fields are reassigned before each replace because a
 * FragmentTransaction can be committed only once.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import app.config.AppConfig;
import app.ui.binding.BaseSummaryBinding;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the tabs and the report layout, and as the ResponseListener
 * for every request it sends through DataFetcher and NetworkHelper.
 */
public class DefaultReportFragment extends Fragment implements View.OnClickListener, ResponseListener {

    /**
     * Loaded from assets in onCreateView and applied to both tabs in initViews, so it must be set
     * before initViews runs.
     */
    private Typeface typeface;
    private LinearLayout reportViewLayout;
    public FragmentManager fragmentManager;
    private BaseSummaryBinding binding;
    public FragmentTransaction fragmentTransaction;
    /**
     * Static, so every instance of this fragment shares one dialog; onResume creates it only while
     * the network is available, and onDestroy dismisses and clears it.
     */
    public static ProgressDialog progressDialog;
    /**
     * Whole-number format used for volumes above 999; created in onCreateView with zero fraction
     * digits, so it is null until the view exists.
     */
    private DecimalFormat numberFormat;

    /**
     * Splits the screen width in pixels into three equal columns after reserving 90 px, which
     * equals the 15-px left and right margins of three tiles; e.g. 1080 px gives (1080 - 90) / 3 =
     * 330, and integer division truncates, so 1000 px gives 303.
     */
    private int getColumnWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int columnWidth = (width - 90) / 3;
        return columnWidth;
    }

    /**
     * Requires binding to be inflated and the fragment to be attached, because getColumnWidth
     * reads the display through getActivity.
     */
    private void initViews(View view) {

        binding.owlTab.setTypeface(typeface);
        binding.cptTab.setTypeface(typeface);

        binding.owlTab.setOnClickListener(this);
        binding.cptTab.setOnClickListener(this);
        reportViewLayout = view.findViewById(R.id.lt_reportview);
        RelativeLayout relativeLayout = view.findViewById(R.id.lt_pipeline_gap);

        reportViewLayout.setOnClickListener(this);
        // This starting highlight is overwritten by onResume, which sets the tab backgrounds from
        // the user's OWL/CPT settings.
        binding.cptTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // One LayoutParams object with equal width and height is shared by all nine tiles, so
        // every tile is a square of the same column size.
        LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(getColumnWidth(), getColumnWidth());
        lpp.setMargins(15, 15, 15, 15);
        binding.tileOne.setLayoutParams(lpp);
        binding.tileTwo.setLayoutParams(lpp);
        binding.tileThree.setLayoutParams(lpp);
        binding.tileFour.setLayoutParams(lpp);
        binding.tileFive.setLayoutParams(lpp);
        binding.tileSix.setLayoutParams(lpp);
        binding.tileSeven.setLayoutParams(lpp);
        binding.tileEight.setLayoutParams(lpp);
        binding.tileNine.setLayoutParams(lpp);

    }

    /**
     * Static so it reaches the shared dialog from any instance; the null check covers resumes
     * without network, when no dialog was created.
     */
    private static void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Called from onResume only while the network is available.
     */
    private void fetchData() {
        // Results come back to this fragment through onResponse or onError.
        DataFetcher.fetchDfltKpi(this);
    }


    private void applyUnitFormat() {

        if (App.prefs.getSiUnit().equalsIgnoreCase("(gal)") ||
                App.prefs.getSiUnit().equalsIgnoreCase("(kL)") ||
                App.prefs.getSiUnit().equalsIgnoreCase("(L)")) {
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10>" +
                "<sup>3</sup>)\t</font>" )) {
        }

    }

    /**
     * Posts to dsr/fetchDSRsCPT with the tag "getDsrsCPT", which onResponse routes into a new
     * CptFragment; the first JSONObject is built from an empty map.
     */
    private void fetchDsrsCpt() {
        final HashMap<String, String> map = new HashMap<String, String>();
        JSONObject jsonObject = new JSONObject(map);

        Map<String, String> params = new HashMap<>();


        // The body values are read from App.prefs at call time, so a changed user id or session id
        // is picked up on the next tap.
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        params.put("session_id", App.prefs.getSessionId());
        String syncString = getResources().getString(R.string.lb_syncData);
        JSONObject param = new JSONObject(params);

        // Without a network no request is sent and only a toast is shown, so the child area keeps
        // whichever fragment it already had.
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendFragmentRequest(DefaultReportFragment.this, AppConfig.baseUrl + "dsr/fetchDSRsCPT", jsonObject, param, "getDsrsCPT");
        else
            Toast.makeText(getActivity(), getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();

    }


    /**
     * The failure only closes the dialog; the tiles and the child fragment are left as they were.
     */
    @Override
    public void onError(VolleyError message) {
        dismissProgress();
    }

    @Override
    public void onResponse(String tag, JSONObject message) throws JSONException {
        // A null reply is handled first, so the later tag.equals checks only run on a real
        // message; this branch falls back to the child chosen by the saved OWL/CPT preference.
        if (message == null) {
            dismissProgress();
            CptFragment cptFragment = new CptFragment();
            // "CPT" places a CptFragment with an empty Bundle, so it gets no "response" argument;
            // any other value swaps the tab colours and places the OWL report.
            if (App.prefs.getOwlcpt().equalsIgnoreCase("CPT")) {
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                cptFragment.setArguments(new Bundle());

                fragmentTransaction.replace(R.id.frag_owlcpt, cptFragment).commit();
            } else {
                binding.owlTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.cptTab.setBackgroundResource(R.drawable.owl);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                OwlSectorReportFragment owlSectorReportFragment = new OwlSectorReportFragment();
                fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment).commit();
            }
            Toast.makeText(getActivity(), "check connectivty", Toast.LENGTH_SHORT).show();
        } else if (tag.equals("getDsrsCPT")) {
            dismissProgress();
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            CptFragment cptFragment = new CptFragment();
            Bundle bundle = new Bundle();
            // A Bundle cannot hold a JSONObject, so the reply is passed as its JSON text under
            // "response" and must be parsed again by the receiver.
            bundle.putString("response", message.toString());
            cptFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.frag_owlcpt, cptFragment).commit();
        } else if (tag.equals("getDfltkpi")) {

            dismissProgress();
            String strNovisits = "", strNowoncustomers = "", strVolumeofWonCustomers = "",
                    strNoAudit = "", strNotraining = "", strActualnotraining = "", strActualnovisitsmade = "", strLubeanalystopportunities = "",
                    strLubeanalystimplementmpa = "",
                    strSiteassessmenttarget = "",
                    strSiteassessmentactual = "",
                    strCoachingtarget = "",
                    strCoachingactual = "",
                    strDvrtarget = "",
                    strDvractual = "",
                    strOemtarget = "",
                    strOemactual = "";

            // Uses the locale of the saved app language, so separators follow it; with at most two
            // fraction digits, 3.14159 is shown as 3.14.
            DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(new Locale(App.prefs.getLocalLanguage()));
            decimalFormat.setMaximumFractionDigits(2);

            // A status of 0 or an empty data array returns after the dialog is closed, which
            // leaves the tiles unchanged and also skips the OWL placement at the end; a missing
            // "status" or "data" key throws JSONException out of this method.
            if (message.getInt("status") == 0)
                return;
            if (message.getJSONArray("data").length() == 0)
                return;
            // Only the first element of the data array is read.
            JSONObject jsonObject = message.getJSONArray("data").getJSONObject(0);


            // getString returns a JSON null as the text "null", which is swapped for the default
            // here; a key missing from the reply throws JSONException and stops the whole update.
            strNovisits = jsonObject.getString("no_of_visits") == null || jsonObject.getString("no_of_visits").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_visits");
            strNowoncustomers = jsonObject.getString("no_of_won_customers") == null || jsonObject.getString("no_of_won_customers").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_won_customers");
            strVolumeofWonCustomers = jsonObject.getString("volume_of_won_customers") == null || jsonObject.getString("volume_of_won_customers").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("volume_of_won_customers");
            // Some fields default to an empty string rather than "0.0", so their views show blank
            // text when the server sends null.
            strNoAudit = jsonObject.getString("no_of_audit") == null || jsonObject.getString("no_of_audit").equalsIgnoreCase("null") ? "" : jsonObject.getString("no_of_audit");
            strNotraining = jsonObject.getString("no_of_training") == null || jsonObject.getString("no_of_training").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_training");

            strActualnotraining = jsonObject.getString("actual_no_of_training") == null || jsonObject.getString("actual_no_of_training").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("actual_no_of_training");

            strActualnovisitsmade = jsonObject.getString("actual_no_of_visit") == null || jsonObject.getString("actual_no_of_visit").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("actual_no_of_visit");
            strLubeanalystopportunities = jsonObject.getString("no_of_lube_analyst_opportunity") == null || jsonObject.getString("no_of_lube_analyst_opportunity").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_lube_analyst_opportunity");
            strLubeanalystimplementmpa = jsonObject.getString("no_of_lube_analyst_implement") == null || jsonObject.getString("no_of_lube_analyst_implement").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_lube_analyst_implement");
            strSiteassessmenttarget = jsonObject.getString("no_of_site_assessment_target") == null || jsonObject.getString("no_of_site_assessment_target").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_site_assessment_target");
            strSiteassessmentactual = jsonObject.getString("no_of_site_assessment_actual") == null || jsonObject.getString("no_of_site_assessment_actual").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_site_assessment_actual");
            strCoachingtarget = jsonObject.getString("no_of_coaching_target") == null || jsonObject.getString("no_of_coaching_target").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_coaching_target");

            strCoachingactual = jsonObject.getString("no_of_coaching_actual") == null || jsonObject.getString("no_of_coaching_actual").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_coaching_actual");
            strDvrtarget = jsonObject.getString("no_of_dvr_target") == null || jsonObject.getString("no_of_dvr_target").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_dvr_target");

            strDvractual = jsonObject.getString("no_of_dvr_actual") == null || jsonObject.getString("no_of_dvr_actual").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_dvr_actual");
            strOemtarget = jsonObject.getString("no_of_oem_target") == null || jsonObject.getString("no_of_oem_target").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_oem_target");

            strOemactual = jsonObject.getString("no_of_oem_actual") == null || jsonObject.getString("no_of_oem_actual").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("no_of_oem_actual");

            String strActualnewowncustomers = jsonObject.getString("actual_no_of_won_customers") == null || jsonObject.getString("actual_no_of_won_customers").equalsIgnoreCase("null") ? "" : jsonObject.getString("actual_no_of_won_customers");
            String strActualvolnewcustwon = jsonObject.getString("actual_volume_of_won_customers") == null || jsonObject.getString("actual_volume_of_won_customers").equalsIgnoreCase("null") ? "" : jsonObject.getString("actual_volume_of_won_customers");
            String strActualnocaudit = jsonObject.getString("actual_no_of_audit") == null || jsonObject.getString("actual_no_of_audit").equalsIgnoreCase("null") ? "" : jsonObject.getString("actual_no_of_audit");


            // The open and won volumes default to "0.0" because they are parsed and formatted
            // below.
            String strOpenvolume = jsonObject.getString("open_vol") == null || jsonObject.getString("open_vol").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("open_vol");
            String strOpennoc = jsonObject.getString("open_noc") == null || jsonObject.getString("open_noc").equalsIgnoreCase("null") ? "" : jsonObject.getString("open_noc");
            String strWonvolume = jsonObject.getString("won_vol") == null || jsonObject.getString("won_vol").equalsIgnoreCase("null") ? "0.0" : jsonObject.getString("won_vol");
            String strWonnoc = jsonObject.getString("won_noc") == null || jsonObject.getString("won_noc").equalsIgnoreCase("null") ? "" : jsonObject.getString("won_noc");
            String strLostvolume = jsonObject.getString("lost_vol") == null || jsonObject.getString("lost_vol").equalsIgnoreCase("null") ? "" : jsonObject.getString("lost_vol");
            String strLostnoc = jsonObject.getString("lost_noc") == null || jsonObject.getString("lost_noc").equalsIgnoreCase("null") ? "" : jsonObject.getString("lost_noc");


            // Keys are paired with views whose binding names do not describe them, so a change to
            // the layout must follow this mapping rather than the names.
            binding.valueThree.setText(strNovisits);
            binding.valueTwo.setText(strActualnovisitsmade);
            binding.valueFour.setText(strNowoncustomers);

            // Values above 999 use the whole-number format, smaller ones keep two decimals
            if (ShellUtils.parseDoubleOrZero(strVolumeofWonCustomers) > 999.00) {
                // Example: 1234.56 is above 999 and is shown with no fraction digits, rounded to
                // 1235 with whatever grouping ShellUtils.getDecimalFormat sets; exactly 999.00 is
                // not above the limit and goes through the two-digit locale format.
                binding.valueFive.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(strVolumeofWonCustomers)));
            } else
                binding.valueFive.setText(decimalFormat.format(ShellUtils.parseDoubleOrZero(strVolumeofWonCustomers)));


            // The same 999 rule applies to the won volume.
            if (ShellUtils.parseDoubleOrZero(strWonvolume) > 999.00) {
                binding.valueSix.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(strWonvolume)));
            } else
                binding.valueSix.setText(decimalFormat.format(ShellUtils.parseDoubleOrZero(strWonvolume)));


            // The open (pipeline) volume is written into labelFive under the same rule.
            if (ShellUtils.parseDoubleOrZero(strOpenvolume) > 999.00) {
                binding.labelFive.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(strOpenvolume)));
            } else
                binding.labelFive.setText(decimalFormat.format(ShellUtils.parseDoubleOrZero(strOpenvolume)));


            // These counts are set as the raw server strings without locale formatting, so a
            // defaulted value appears literally as "0.0".
            binding.subSectorText.setText(strLubeanalystimplementmpa);
            binding.labelThree.setText(strLubeanalystopportunities);

            binding.labelSeven.setText(strSiteassessmenttarget);
            binding.labelSix.setText(strSiteassessmentactual);

            binding.valueOne.setText(strNotraining);
            binding.labelFour.setText(strActualnotraining);

            binding.contactPersonText.setText(strDvrtarget);
            binding.startTimeText.setText(strDvractual);

            binding.labelOne.setText(strOemactual);
            binding.oemTargetText.setText(strOemtarget);

            binding.customerNameText.setText(strCoachingactual);
            binding.startDateText.setText(strCoachingtarget);


            // After the KPI data arrives, the CPT tab is hidden and the OWL fragment is placed,
            // unless the user's settings enable CPT: onResume has then placed the report they pick.
            if (App.prefs.getCpt().equalsIgnoreCase("yes"))
                return;
            // With CPT disabled, the CPT tab is hidden and the OWL report replaces whatever child
            // was placed before the reply arrived.
            binding.cptTab.setVisibility(View.GONE);

            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            OwlSectorReportFragment owlSectorReportFragment = new OwlSectorReportFragment();
            fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment).commit();

        }


    }

    /**
     * A transaction is begun on every click, but only the OWL case commits it; the CPT case
     * highlights its tab and requests data, and the CptFragment appears later when onResponse
     * handles "getDsrsCPT".
     */
    @Override
    public void onClick(View view) {

        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.lt_owl:
                binding.owlTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.cptTab.setBackgroundResource(R.drawable.owl);
                OwlSectorReportFragment owlSectorReportFragment = new OwlSectorReportFragment();
                fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment).commit();
                break;

            case R.id.lt_cpt:
                binding.cptTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.owlTab.setBackgroundResource(R.drawable.owl);
                fetchDsrsCpt();
                break;


        }

    }

    /**
     * Order matters: binding must exist before initViews, and typeface must be loaded before
     * initViews applies it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dfltreport, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        Typeface typefacebold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");
        initViews(binding.getRoot());


        // Zero fraction digits make this the whole-number format used for values above 999 in
        // onResponse.
        numberFormat = ShellUtils.getDecimalFormat(getActivity());
        numberFormat.setMaximumFractionDigits(0);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();


        // The host activity must be a BottomFragReport, or this cast and the brand-layout casts
        // below throw ClassCastException.
        String selectedBrandID = ((BottomFragReport) getActivity()).selectedBrandId;

        if (App.connectivity.isNetworkAvailable()) {
            // Each resume that has a network replaces the shared static dialog with a new one tied
            // to the current activity.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("" + getActivity().getResources().getString(R.string.lb_loader));
        }

        applyUnitFormat();

        fragmentManager = getFragmentManager();

        Date date = new Date();
        int year = date.getYear() + 1900;
        String startDate = year + "0101";
        String endDate = year + "1231";

        // Without braces the else belongs to the inner if: for dsr users a multi-brand flag of
        // "no" or empty hides the brand selector and any other value shows it, while other user
        // types leave it unchanged.
        if (App.prefs.getUserType().equalsIgnoreCase("dsr"))
            if (App.prefs.getMultiBrand().equalsIgnoreCase("no") || App.prefs.getMultiBrand().equalsIgnoreCase("")) {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.GONE);
            } else {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.VISIBLE);
            }


        // Sets a baseline of both tabs hidden and the OWL report placed; the preference checks at
        // the end of this method may then change both.
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.cptTab.setVisibility(View.GONE);
        binding.owlTab.setVisibility(View.GONE);
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        OwlSectorReportFragment owlSectorReportFragment = new OwlSectorReportFragment();
        fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment).commit();


        // The saved unit may contain HTML markup, so Html.fromHtml turns it into plain text before
        // spans are added.
        SpannableStringBuilder unitText = new SpannableStringBuilder(Html.fromHtml(App.prefs.getSiUnit()).toString());

        // Raise the "3" of the cubic meter unit
        if (App.prefs.getUom().equalsIgnoreCase("Cubic meter")) {

            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            // Each span covers exactly one character, the third from the end, so a text of length
            // 6 spans only index 3; the unit text must have at least three characters or setSpan
            // throws.
            unitText.setSpan(superscriptSpan, unitText.length() - 3, unitText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSize = new RelativeSizeSpan(0.7f);
            unitText.setSpan(relativeSize, unitText.length() - 3, unitText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // The same spanned unit text is appended to all three labels, so the raised digit appears
        // in each of them.
        SpannableStringBuilder volumeLabelText = new SpannableStringBuilder(getActivity().getString(R.string.volume) + " ")
                .append(unitText);
        SpannableStringBuilder wonLabelText = new SpannableStringBuilder(getActivity().getString(R.string.lb_won) + " ")
                .append(unitText);
        SpannableStringBuilder pipelineLabelText = new SpannableStringBuilder(getActivity().getString(R.string.lb_pipeline) + " ")
                .append(unitText);
        binding.volumeLabel.setText(volumeLabelText);
        binding.rowSeven.setText(wonLabelText);
        binding.rowEight.setText(pipelineLabelText);

        // The KPI reply is handled in onResponse under the "getDfltkpi" branch.
        if (App.connectivity.isNetworkAvailable()) {
            fetchData();
        }

        // When both report types are enabled, the saved OWL/CPT choice decides; any other saved
        // value leaves the OWL report placed earlier in this method.
        if (App.prefs.getCpt().equalsIgnoreCase("yes") && App.prefs.getOwl().equalsIgnoreCase("yes")) {
            if (App.prefs.getOwlcpt().equalsIgnoreCase("OWL")) {
                binding.owlTab.setBackgroundResource(R.color.colorPrimary);
                binding.cptTab.setBackgroundResource(R.drawable.owl);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                OwlSectorReportFragment owlSectorReportFragment1 = new OwlSectorReportFragment();
                fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment1).commit();
            } else if (App.prefs.getOwlcpt().equalsIgnoreCase("CPT")) {
                fetchDsrsCpt();
                binding.cptTab.setBackgroundResource(R.color.colorPrimary);
                binding.owlTab.setBackgroundResource(R.drawable.owl);
            }
        }else if(App.prefs.getCpt().equalsIgnoreCase("yes")) {
            binding.cptTab.setVisibility(View.VISIBLE);
            binding.owlTab.setVisibility(View.GONE);
            fetchDsrsCpt();
            binding.cptTab.setBackgroundResource(R.color.colorPrimary);
            binding.owlTab.setBackgroundResource(R.drawable.owl);
        }
        else {
            binding.cptTab.setVisibility(View.GONE);
            binding.owlTab.setBackgroundResource(R.color.colorPrimary);
            binding.cptTab.setBackgroundResource(R.drawable.owl);
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            OwlSectorReportFragment owlSectorReportFragment1 = new OwlSectorReportFragment();
            fragmentTransaction.replace(R.id.frag_owlcpt, owlSectorReportFragment1).commit();
        }

    }

    /**
     * Clearing the static field drops the reference to a dialog of the destroyed activity, so a
     * later instance cannot dismiss it by mistake.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
