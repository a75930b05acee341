/*
 * Shows a sales KPI summary grid and hosts a child report fragment (sector or CPT) in the
 * frag_owlcpt container. On each resume it reads the brand id from the host activity and picks a
 * volume unit. It then recomputes the target increment, delivery rate, pipeline value, hit rate
 * and pipeline gap from the local database, and asks the server for KPI data. Replies arrive in
 * onResponse and are handled by request tag: KPI details are stored and the grid is recomputed,
 * default-user KPIs are written straight into the text views, and CPT data goes to a new
 * CptFragment. Figures live in fields because later steps read what earlier ones set, and some are
 * handed to ReportsChartFragment and OwlSectorReportFragment through their static fields.
 */
package com.priromex.lead.shell.activity.reports;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.android.volley.VolleyError;
import app.ui.binding.BaseRowGridBinding;
import app.lead.model.RegionSalesReport;
import app.config.AppConfig;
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

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportSummaryFragment extends Fragment implements View.OnClickListener, ResponseListener{
    /**
     * Sales growth still needed, in stored (unscaled) units: this year's sales minus last year's
     * reduced by growthRate percent. Set by updateIncrement and read by updateDeliveryRate and
     * updatePipelineGap, so it must be computed first.
     */
    Double increment=0.0;
    Double deliveryRate=0.0;
    Double pipelineValue=0.0;
    Double pipelineGap=0.0;
    /**
     * A fraction, not a percent (0.25 means 25%). updateHitRate leaves it unchanged when the ratio
     * comes out NaN or negative, so it can carry a value from an earlier pass.
     */
    Double hitRate=0.0;
    /**
     * Totals read from the local records. onResume resets pipelineVolume and orderVolume to 0
     * before each refresh.
     */
    double pipelineVolume=0;
    double orderVolume=0;
    /**
     * Filled by loadReport from the stored report for the current period. With no report they keep
     * earlier values, which start at 0.0.
     */
    Double baseAnnual=0.0;
    Double annualValue=0.0;
    Double growthRate=0.0;
    double lostVolume=0;
    /**
     * Multiplier for every displayed volume, set by setUnit: 264.172 for "(gal)", 1.0 for the kL
     * family. It stays 0.0 until setUnit matches a known unit, and while it is 0.0 every scaled
     * figure shows as 0.
     */
    private double unitFactor;
    /**
     * Brand id taken from the host activity in onResume. It is the key for every DAO query in this
     * class.
     */
    private String period="";
    private BaseRowGridBinding binding;
    private LinearLayout reportView;
    /**
     * Built in onCreateView with no fraction digits, so every volume and rate it formats is a
     * whole number.
     */
    private DecimalFormat formatter;
    /**
     * Last report found by loadReport; null when none is stored for the period, which makes
     * updateTargetTexts do nothing.
     */
    private RegionSalesReport report;
    private Typeface typeface;
    /**
     * Rebuilt with beginTransaction before every replace, because a FragmentTransaction can be
     * committed only once.
     */
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    String unit;
    /* UI response components */
    private TextView
            annualText,
            newAnnualText,
            newTargetText,
            incrementText,
            newIncrementText,
            newIncTargetText,
            incrementDelText,
            newIncDelText,
            pipelineText,
            newPipelineText,
            newSizeText,
            pipelineGapText,
            newPipelineGapText,
            newGapText,
            newIncrementDelText,
            hitRateText,
            newHitRateText,
            owlText,
            coachingTargetText,
            coachingActualText,
            dvrTargetText,
            dvrActualText,
            oemTargetText,
            oemActualText,
            cptText,
            peopleText;
    /**
     * updatePipelineGap colours its background red or green according to the gap.
     */
    private RelativeLayout pipelineGapLayout;
    /**
     * Made visible only for dflt and dflts users in onResume.
     */
    private LinearLayout dfltExtraReportView;
    /**
     * progressDialog is static and is created only in onResume, and only when connected. Every
     * response and error path dismisses it, and onDestroy releases it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Looks up every text view and layout, wires the OWL/CPT tabs and the report view to onClick,
     * and sizes the nine grid cells. It uses typeface, so onCreateView must create the typeface
     * before calling it.
     */
    private void bindViews(View view){
        annualText = (TextView) view.findViewById(R.id.txt_annual);
        //NOC TEXT
        coachingTargetText = (TextView) view.findViewById(R.id.no_of_coaching_target);
        coachingActualText = (TextView) view.findViewById(R.id.no_of_coaching_actual);
        dvrTargetText = (TextView) view.findViewById(R.id.no_of_dvr_target);
        dvrActualText = (TextView) view.findViewById(R.id.no_of_dvr_actual);
        oemTargetText = (TextView) view.findViewById(R.id.no_of_oem_target);
        oemActualText = (TextView) view.findViewById(R.id.no_of_oem_actual);
        //WON CUSTOMER TEXT
        newTargetText = (TextView) view.findViewById(R.id.txt_target);
        newAnnualText = (TextView) view.findViewById(R.id.txt_newannual);
        incrementText = (TextView) view.findViewById(R.id.txt_increment);
        newIncrementText = (TextView) view.findViewById(R.id.txt_newincrement);
        newIncTargetText = (TextView) view.findViewById(R.id.txt_newinctarget);
        /* WON DEL */
        incrementDelText = (TextView) view.findViewById(R.id.txt_incrementdel);
        // Second lookup of newTargetText. It replaces the first, so the field ends up pointing at
        // txt_newtarget, not txt_target.
        newTargetText = (TextView) view.findViewById(R.id.txt_newtarget);
        newIncrementDelText = (TextView) view.findViewById(R.id.txt_incrementdeliver);
        // Same for newIncrementDelText: the txt_newincrementdel lookup wins over
        // txt_incrementdeliver.
        newIncrementDelText = (TextView) view.findViewById(R.id.txt_newincrementdel);
        newIncDelText = (TextView) view.findViewById(R.id.txt_newincdel);
        /* PIPELINE */
        pipelineText = (TextView) view.findViewById(R.id.txt_pipeline);
        newPipelineText = (TextView) view.findViewById(R.id.txt_newpipeline);
        newSizeText = (TextView) view.findViewById(R.id.txt_newsize);
        /* PIPELINE GAP */
        pipelineGapText = (TextView) view.findViewById(R.id.txt_piplinegap);
        newPipelineGapText = (TextView) view.findViewById(R.id.txt_newpipgap);
        newGapText = (TextView) view.findViewById(R.id.txt_newgap);
        /* HIT RATE */
        hitRateText = (TextView) view.findViewById(R.id.txt_hitrate);
        newHitRateText = (TextView) view.findViewById(R.id.txt_newhitrate);
        /* OWL CPT FOR CPT */
        owlText = (TextView) view.findViewById(R.id.lt_owl);
        cptText = (TextView) view.findViewById(R.id.lt_cpt);
        dfltExtraReportView=(LinearLayout)view.findViewById(R.id.lt_dflt_extra_report);
        peopleText = (TextView) view.findViewById(R.id.people);
        // Stays hidden until a dflt user's KPI data or placeholders make it visible.
        peopleText.setVisibility(View.INVISIBLE);
        owlText.setTypeface(typeface);
        cptText.setTypeface(typeface);
        owlText.setOnClickListener(this);
        cptText.setOnClickListener(this);

        reportView = (LinearLayout) view.findViewById(R.id.lt_reportview);
        pipelineGapLayout = (RelativeLayout) view.findViewById(R.id.lt_pipeline_gap);
        reportView.setOnClickListener(this);

        // The CPT tab starts in the primary colour. onResume and onClick later swap the tab
        // backgrounds to mark the active one.
        cptText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Square cells: each has 15 px left and right margins, three per row, and that is the 90
        // px taken off in getItemWidth. A 1080 px wide screen gives (1080 - 90) / 3 = 330 px per
        // side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getItemWidth(), getItemWidth());
        layoutParams.setMargins(15, 15, 15, 0);
        binding.rowOne.setLayoutParams(layoutParams);
        binding.rowTwo.setLayoutParams(layoutParams);
        binding.rowThree.setLayoutParams(layoutParams);
        binding.rowFour.setLayoutParams(layoutParams);
        binding.rowFive.setLayoutParams(layoutParams);
        binding.rowSix.setLayoutParams(layoutParams);
        binding.rowSeven.setLayoutParams(layoutParams);
        binding.rowEight.setLayoutParams(layoutParams);
        binding.rowNine.setLayoutParams(layoutParams);
    }

    private void handleQuarterSale(JSONObject jsonObject){ }

    /**
     * Stores a KPI-details reply and redraws the grid. The JSON is parsed and saved off the UI
     * thread, and the grid is redrawn twice: once right away and once after the save.
     */
    @SuppressLint("StaticFieldLeak")
    private void syncKpiDetails(JSONObject jsonObject) {
        new AsyncTask<JSONObject, String, String>() {
            @Override
            protected String doInBackground(JSONObject[] params) {
                // Runs on a background thread, so the Gson parse and the database insert stay off
                // the UI thread.
                String text = params[0].toString();
                Gson converter = new Gson();
                RegionSalesReport salesReport1 = converter.fromJson(text, RegionSalesReport.class);
                // Saves the report's child entries. loadReport later reads them back by brand id
                // when refreshViews runs.
                App.getInstance().getDatabase().contactDao2().insertAll(salesReport1.getChildren());
                return "";
            }

            @Override
            protected void onPostExecute(String s) {
                // Runs on the UI thread after the insert, so this second refresh sees the newly
                // stored report.
                refreshViews();
            }

        }.execute(jsonObject);
        // Runs at once, before the background insert finishes, so it draws whatever report was
        // already stored.
        refreshViews();
        updateTargetTexts();
    }

    /**
     * Recomputes the grid from the database. The order matters: updateIncrement sets increment,
     * which updateDeliveryRate and updatePipelineGap read, and updateHitRate sets hitRate, which
     * updatePipelineGap reads.
     */
    private void refreshViews() {
        // Must come first, because it loads annualValue, baseAnnual and growthRate, which the
        // lines below use.
        loadReport();
        // Hands the scaled order total to the chart fragment through its static field.
        ReportsChartFragment.totalVolume = getOrderValue();
        newAnnualText.setText(Html.fromHtml(formatter.format(unitFactor* annualValue)+" "+Html.fromHtml(unit)));
        updateIncrement();
        updateDeliveryRate();
        // Runs before updateHitRate refreshes pipelineVolume, so it shows the volume from the
        // previous pass. Right after onResume resets it, that value is 0.
        updatePipelineValue();
        updateHitRate();
        updatePipelineGap();
    }

    /**
     * Returns the side length of one grid cell, a third of the screen width after margins.
     */
    private int getItemWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        return (width - 90) / 3;
    }

    /**
     * Static because the dialog is static. It does nothing when onResume skipped creating the
     * dialog while offline.
     */
    private static void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Worked example: baseAnnual 1000, growthRate 10 and annualValue 1200 give 1200 - 1000 * 0.9 =
     * 300. In gallons the shown value is 300 * 264.172 = 79251.6, printed as 79252.
     */
    private void updateIncrement() {
        increment = ShellUtils.parseDoubleOrZero(""+(annualValue-baseAnnual*(1-(ShellUtils.parseDoubleOrZero(""+growthRate)/100))));
        double incrementVal=unitFactor * increment;
        // The chart gets the scaled increment even when it is negative. Only the on-screen text is
        // clamped to 0 below.
        ReportsChartFragment.targetVolume = ShellUtils.parseDoubleOrZero(""+(incrementVal));
        if(incrementVal<0)
        {
            newIncrementText.setText(Html.fromHtml(formatter.format(0)+" "+Html.fromHtml(unit)));
        }
        else
        {
            newIncrementText.setText(Html.fromHtml(formatter.format(incrementVal)+" "+Html.fromHtml(unit)));
        }
    }

    /**
     * Shows orders (Order plus Payment) as a percent of increment. Both figures are unscaled, so
     * the rate is the same in any unit. Example: orders 150 and increment 300 give 50%. An
     * increment of 0 gives Infinity or NaN, which falls into the 0% branch.
     */
    private void updateDeliveryRate() {
        String[] statusArray = {"Order", "Payment"};
        // This local orderVolume hides the field of the same name. Only this method's rate uses
        // it.
        Double orderVolume = App.getAppInstance().getDatabase().recordDao2().sumByArray(statusArray, period);
        deliveryRate=(ShellUtils.parseDoubleOrZero(String.valueOf(orderVolume))*100)/ShellUtils.parseDoubleOrZero(String.valueOf(increment));
        // The "-" prefix test catches both negative rates and -Infinity. Those, +Infinity and NaN
        // display as 0%.
        if (!(deliveryRate.toString().startsWith("-")) && !(deliveryRate.isInfinite()) && !(deliveryRate.isNaN()) && !(deliveryRate + "").equalsIgnoreCase("∞")) {
            // Both branches print the same whole-number percent. Rates above 100 are shown as they
            // are, not capped.
            if(deliveryRate>100){
                newIncDelText.setText(String.valueOf(formatter.format(deliveryRate)+"%"));
            }else {
                newIncDelText.setText(Html.fromHtml(formatter.format(deliveryRate) + "" + "%"));
            }
        } else {
            newIncDelText.setText(Html.fromHtml(formatter.format(0) + "" + "%"));
        }
    }

    private void requestDfltKpi() {
        DataFetcher.fetchDfltKpi(this);
    }
    private void requestDsrKpi() {
        DataFetcher.fetchDsrKpi(this);
    }

    /**
     * Shows the scaled pipeline volume. Infinite, negative or NaN results are shown as 0 plus the
     * unit.
     */
    private void updatePipelineValue() {
        if (!increment.isInfinite()) {
            if ((increment + "").equalsIgnoreCase("∞")) {
            }
        }
        // Example: pipelineVolume 150 in gallons gives 150 * 264.172 = 39625.8, printed as 39626.
        pipelineValue = unitFactor * pipelineVolume;
        if ((pipelineValue.isInfinite()) || pipelineValue.toString().startsWith("-") || pipelineValue.toString().contains("NaN")
                || ((pipelineValue + "").equalsIgnoreCase("∞"))) {
            newPipelineText.setText(Html.fromHtml(formatter.format(0) + " " + Html.fromHtml(unit)));
        } else {
            newPipelineText.setText(Html.fromHtml(formatter.format(pipelineValue) + " " + Html.fromHtml(unit)));
        }
    }

    /**
     * Shows this year's customer count, truncated to an integer with a "#" suffix. Example: "12.7"
     * shows as "12#". It needs loadReport to have found a report.
     */
    private void updateTargetTexts(){
        if(report==null){
            return;
        }
        final Double defaultNum  = ShellUtils.parseDoubleOrZero(report.getThisYearCustomerCount());
        newTargetText.setText(defaultNum.intValue()+"#");
        // The second figure is always 0.
        final Double defaultActual = ShellUtils.parseDoubleOrZero("0.0");
        newIncTargetText.setText(defaultActual.intValue()+"#");
    }

    /**
     * Maps the stored unit preference to a display label and factor. Any other preference leaves
     * unit and unitFactor as the previous call set them; on the first call those are null and 0.0.
     */
    private void setUnit(){
        if(App.prefs.getSiUnit().equalsIgnoreCase("(gal)")){
            unit="(gal)";
            unitFactor=264.172;
        }
        else  if(App.prefs.getSiUnit().equalsIgnoreCase("(kL)")||App.prefs.getSiUnit().equalsIgnoreCase("(L)")||App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>")){
            unit="(kL)";
            unitFactor=1.0;
    }}
    /**
     * Asks the server for CPT data. The headers carry the user id, session id and a "url" entry;
     * the body is an empty JSON object.
     */
    private void fetchCptReport() {
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonParamMap = new JSONObject(params);
        HashMap<String, String> header = new HashMap<>();
        header.put("user_id", App.prefs.getId());
        String path = AppConfig.baseUrl + "lead/fetchDSRLeads";
        header.put("url", path);
        header.put("session_id", App.prefs.getSessionId());
        String message = getResources().getString(R.string.lb_syncData);
        JSONObject headers = new JSONObject(header);
        if (App.connectivity.isNetworkAvailable()) {
            // Sent with the tag "getDsrsCPT". That tag matches no named case in onResponse, so its
            // reply goes to the final else branch, which builds a CptFragment.
            NetworkHelper.sendFragmentRequest(this, AppConfig.baseUrl + "dsr/fetchDSRsCPT", jsonParamMap, headers, "getDsrsCPT");
        } else {
            // Offline, no request is sent, so the CPT child fragment is not replaced.
            Toast.makeText(getActivity(), getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns the days from the given date to the next 1 January, counting the date itself. That
     * is the days left in the year, not its length. Example: 31 December gives 1; 1 January of a
     * non-leap year gives 365.
     */
    public Days daysInYear(LocalDate day) {
        LocalDate nextYear = day.plusYears(1).withDayOfYear(1);
        return Days.daysBetween(day, nextYear);
    }

    /**
     * Refreshes pipeline, delivery and lost volumes, then computes hit rate as orders / (lost +
     * pipeline + orders). The three helper calls must come first, because the ratio reads the
     * fields they set.
     */
    public void updateHitRate() {
        updatePipelineCount();
        updateDeliveryVolume();
        updateLostVolume();
        DecimalFormat formaterHit = (DecimalFormat) DecimalFormat.getInstance(new Locale(App.prefs.getLocalLanguage()));
        formaterHit.setMaximumFractionDigits(0);
        String[] statusArray = {"Order", "Payment"};
        // Summed with totalVolumeByStatus, whereas updateDeliveryVolume uses sumByArray for the
        // same statuses. A null result counts as 0.
        Double orders = App.getAppInstance().getDatabase().recordDao2().totalVolumeByStatus(statusArray, period + "");
        if (orders == null)
            orders = 0.0;
        double sumOpp = lostVolume + pipelineVolume + orders + 0.0;
        // Example: lost 50, pipeline 150 and orders 100 give 100 / 300 = 0.333, shown as "33%".
        // With no records at all, 0 / 0 is NaN.
        double hit = (orders / sumOpp);
        // NaN or negative ratios show "0%" and leave hitRate unchanged.
        if (((hit + "").contains("NaN"))||((hit + "").startsWith("-"))) {
            newHitRateText.setText("0%");
        } else {
            hitRate=hit;
            newHitRateText.setText(Html.fromHtml(formaterHit.format(hit * 100d)) + "%");
        }
    }

    /**
     * A network error only closes the progress dialog. The grid keeps its values from the
     * database.
     */
    @Override
    public void onError(VolleyError error) {
        dismissProgress();
    }
    @Override
    public void onResponse(String requestTag, JSONObject res) throws JSONException {
        Fragment frag;
        // A null reply, whatever its tag, falls back to the child fragment that the OWL/CPT
        // preference selects: an empty-argument CptFragment for "CPT", otherwise the sector
        // fragment with the OWL tab highlighted. A short toast follows.
        if (res == null) {
            dismissProgress();
            frag = new CptFragment();
            if (App.prefs.getOwlcpt().equalsIgnoreCase("CPT")) {
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                frag.setArguments(new Bundle());
                fragmentTransaction.replace(R.id.frag_owlcpt, frag).commit();

            } else {
                owlText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                cptText.setBackgroundResource(R.drawable.owl);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                frag = new OwlSectorReportFragment();
                fragmentTransaction.replace(R.id.frag_owlcpt, frag).commit();
            }
            Toast.makeText(getActivity(), "check connectivty", Toast.LENGTH_SHORT).show();
            return;
        }
        // Tags "getQuartersale" and "getkpiDetails" are matched here. "getDfltkpi" gets its own
        // branch, and any other tag is treated as a CPT reply.
        if (requestTag.equals("getQuartersale")) {
            dismissProgress();
            handleQuarterSale(res);
        } else if (requestTag.equals("getkpiDetails")) {
            dismissProgress();
            syncKpiDetails(res);
        } else if(requestTag.equals("getDfltkpi")){
            dismissProgress();
            DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(new Locale(App.prefs.getLocalLanguage()));
            formater.setMaximumFractionDigits(0);
           int status = res.getInt("status");
          // An empty data array resets every grid cell to its label plus 0, the same layout
          // onResume draws for dflt users.
          if(res.getJSONArray("data").length()==0){
              annualText.setText(""+getActivity().getResources().getString(R.string.visit));
              newAnnualText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t0 ");
              newTargetText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t0 ");
              incrementText.setText(""+getActivity().getResources().getString(R.string.lb_no_of_won_customer));
              newIncrementText.setText(getActivity().getResources().getString(R.string.lb_number)+"\t0 ");
              newIncTargetText.setText(getActivity().getResources().getString(R.string.volume)+"\t0 ");
              incrementDelText.setText(""+getActivity().getResources().getString(R.string.premium));
              newIncrementDelText.setText(getActivity().getResources().getString(R.string.lb_won)+"\t0 ");
              newIncDelText.setText(getActivity().getResources().getString(R.string.lb_pipeline)+"\t0 ");
              pipelineText.setText(""+getActivity().getResources().getString(R.string.lb_lube_analyst));
              newPipelineText.setText(getActivity().getResources().getString(R.string.lb_implemented)+"\t0 ");
              newSizeText.setText(getActivity().getResources().getString(R.string.lb_opporunity)+"\t0 ");
              pipelineGapText.setText(""+getActivity().getResources().getString(R.string.lb_site_assessment));
              newPipelineGapText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t0 ");
              newGapText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t0 ");
              hitRateText.setText(""+getActivity().getResources().getString(R.string.lb_training));
              newHitRateText.setText(getActivity().getResources().getString(R.string.lb_training)+"\t0 ");
              peopleText.setVisibility(View.VISIBLE);
              peopleText.setText(getActivity().getResources().getString(R.string.lb_people)+"\t0 ");
          }else{
              // Only the first object in the data array is used.
              JSONObject jsonobject = res.getJSONArray("data").getJSONObject(0);
              String splan_visit = "";
              String splan_wc = "";
              String splan_wcv = "";
              String splan_coa = "";
              String coaching_target = "";
              String splan_dvr = "";
              String avg_auditor = "";
              String splan_training = "";
              String avg_train = "";
              String avg_visit = "";
              String avg_wc = "";
              String avg_wcv = "";
              String open_volume = "";
              String open_count = "";
              String won_volume = "";
              String won_count = "";
              String lost_volume = "";
              String lost_count = "";
              String avg_coaching = "";
              String avg_dvr = "";
              String oem_target = "";

              // org.json returns a JSON null as the text "null", so each field maps that to "0". A
              // key missing from the object throws JSONException instead.
              if((jsonobject.getString("no_of_visits")==null) || (jsonobject.getString("no_of_visits").equalsIgnoreCase("null")))
                  splan_visit = "0";
              else
                  splan_visit = jsonobject.getString("no_of_visits");

              if((jsonobject.getString("no_of_won_customers")==null) || (jsonobject.getString("no_of_won_customers").equalsIgnoreCase("null")))
                  splan_wc = "0";
              else
                  splan_wc = jsonobject.getString("no_of_won_customers");

              if((jsonobject.getString("volume_of_won_customers")==null) || (jsonobject.getString("volume_of_won_customers").equalsIgnoreCase("null")))
                  splan_wcv = "0";
              else
                  splan_wcv = jsonobject.getString("volume_of_won_customers");

              if((jsonobject.getString("no_of_audit")==null) || (jsonobject.getString("no_of_audit").equalsIgnoreCase("null")))
                  splan_coa = "0";
              else
                  splan_coa = jsonobject.getString("no_of_audit");

              if((jsonobject.getString("no_of_training")==null) || (jsonobject.getString("no_of_training").equalsIgnoreCase("null")))
                  splan_training = "0";
              else
                  splan_training = jsonobject.getString("no_of_training");

              if((jsonobject.getString("actual_no_of_training")==null) || (jsonobject.getString("actual_no_of_training").equalsIgnoreCase("null")))
                  avg_train = "0";
              else
                  avg_train = jsonobject.getString("actual_no_of_training");

              if((jsonobject.getString("actual_no_of_visit")==null) || (jsonobject.getString("actual_no_of_visit").equalsIgnoreCase("null")))
                  avg_visit = "0";
              else
                  avg_visit = jsonobject.getString("actual_no_of_visit");

              if((jsonobject.getString("actual_no_of_won_customers")==null) || (jsonobject.getString("actual_no_of_won_customers").equalsIgnoreCase("null")))
                  avg_wc = "0";
              else
                  avg_wc = jsonobject.getString("actual_no_of_won_customers");

              if((jsonobject.getString("actual_volume_of_won_customers")==null) || (jsonobject.getString("actual_volume_of_won_customers").equalsIgnoreCase("null")))
                  avg_wcv = "0";
              else
                  avg_wcv = jsonobject.getString("actual_volume_of_won_customers");

              if((jsonobject.getString("actual_no_of_audit")==null) || (jsonobject.getString("actual_no_of_audit").equalsIgnoreCase("null")))
                  avg_auditor = "0";
              else
                  avg_auditor = jsonobject.getString("actual_no_of_audit");

              if((jsonobject.getString("open_vol")==null) || (jsonobject.getString("open_vol").equalsIgnoreCase("null")))
                  open_volume = "0";
              else
                  open_volume = jsonobject.getString("open_vol");

              if((jsonobject.getString("open_noc")==null) || (jsonobject.getString("open_noc").equalsIgnoreCase("null")))
                  open_count = "0";
              else
                  open_count = jsonobject.getString("open_noc");

              if((jsonobject.getString("won_vol")==null) || (jsonobject.getString("won_vol").equalsIgnoreCase("null")))
                  won_volume = "0";
              else
                  won_volume = jsonobject.getString("won_vol");

              if((jsonobject.getString("won_noc")==null) || (jsonobject.getString("won_noc").equalsIgnoreCase("null")))
                  won_count = "0";
              else
                  won_count = jsonobject.getString("won_noc");

              if((jsonobject.getString("lost_vol")==null) || (jsonobject.getString("lost_vol").equalsIgnoreCase("null")))
                  lost_volume = "0";
              else
                  lost_volume = jsonobject.getString("lost_vol");

              if((jsonobject.getString("lost_noc")==null) || (jsonobject.getString("lost_noc").equalsIgnoreCase("null")))
                  lost_count = "0";
              else
                  lost_count = jsonobject.getString("lost_noc");

              if((jsonobject.getString("no_of_coaching_target")==null) || (jsonobject.getString("no_of_coaching_target").equalsIgnoreCase("null")))
                  coaching_target = "0";
              else
                  coaching_target = jsonobject.getString("no_of_coaching_target");

              if((jsonobject.getString("no_of_coaching_actual")==null) || (jsonobject.getString("no_of_coaching_actual").equalsIgnoreCase("null")))
                  avg_coaching = "0";
              else
                  avg_coaching = jsonobject.getString("no_of_coaching_actual");

              if((jsonobject.getString("no_of_dvr_target")==null) || (jsonobject.getString("no_of_dvr_target").equalsIgnoreCase("null")))
                  splan_dvr = "0";
              else
                  splan_dvr = jsonobject.getString("no_of_dvr_target");

              if((jsonobject.getString("no_of_dvr_actual")==null) || (jsonobject.getString("no_of_dvr_actual").equalsIgnoreCase("null")))
                  avg_dvr = "0";
              else
                  avg_dvr = jsonobject.getString("no_of_dvr_actual");

              if((jsonobject.getString("no_of_oem_target")==null) || (jsonobject.getString("no_of_oem_target").equalsIgnoreCase("null")))
                  oem_target = "0";
              else
                  oem_target = jsonobject.getString("no_of_oem_target");

              // Coaching, DVR and OEM targets and actuals are shown as received, without number
              // formatting.
              coachingTargetText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t"+ coaching_target);
              coachingActualText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t"+ avg_coaching);
              dvrTargetText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t"+ splan_dvr);
              dvrActualText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t"+ avg_dvr);
              oemTargetText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t"+ oem_target);
              // The OEM actual always shows 0; no field from the reply feeds it.
              oemActualText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t0");

              incrementText.setText(""+getActivity().getResources().getString(R.string.lb_won_customer));
              newIncrementText.setText(getActivity().getResources().getString(R.string.lb_number)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(splan_wc)+""));
              newIncTargetText.setText(getActivity().getResources().getString(R.string.volume)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(avg_wcv)+""));
              incrementDelText.setText(""+getActivity().getResources().getString(R.string.premium));
              newIncrementDelText.setText(getActivity().getResources().getString(R.string.lb_won)+"\t0 ");
              newIncDelText.setText(getActivity().getResources().getString(R.string.lb_pipeline)+"\t0 ");
              pipelineText.setText(""+getActivity().getResources().getString(R.string.lb_lube_analyst));
              newPipelineText.setText(getActivity().getResources().getString(R.string.lb_implemented)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(splan_coa)+""));
              newSizeText.setText(getActivity().getResources().getString(R.string.lb_opporunity)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(avg_auditor)+""));
              newGapText.setTextColor(getResources().getColor(R.color.white));
              pipelineGapText.setText(""+getActivity().getResources().getString(R.string.lb_site_assessment));
              // The site-assessment cell shows open_vol under the target label and open_noc under
              // the actual label, each passed through roundTwoDecimals.
              newPipelineGapText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(open_volume)+""));
              newGapText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(open_count)+""));
              hitRateText.setText(""+getActivity().getResources().getString(R.string.lb_training));
              newHitRateText.setText(getActivity().getResources().getString(R.string.lb_training)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(splan_training)+""));
              peopleText.setVisibility(View.VISIBLE);
              peopleText.setText(getActivity().getResources().getString(R.string.lb_people)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(avg_train)+""));
              newAnnualText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(splan_visit)+""));
              newTargetText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t"+ShellUtils.roundTwoDecimals(ShellUtils.parseDoubleOrZero(avg_visit)+""));
              // Open, won and lost volumes and counts are handed to OwlSectorReportFragment
              // through static fields. They are set before the new instance below is committed.
              OwlSectorReportFragment.prospectVolume=open_volume;
              OwlSectorReportFragment.prospectCount=open_count;
              OwlSectorReportFragment.orderVolume=won_volume;
              OwlSectorReportFragment.orderCount=won_count;
              OwlSectorReportFragment.lostVolume=lost_volume;
              OwlSectorReportFragment.lostCount=lost_count;
              // Hides the CPT tab and shows only the sector fragment for this reply.
              cptText.setVisibility(View.GONE);
              frag = new OwlSectorReportFragment();
              fragmentManager = getFragmentManager();
              fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.replace(R.id.frag_owlcpt,frag).commit();
              return;
          }
        } else {
            // Any other tag, such as "getDsrsCPT" from fetchCptReport, is treated as CPT data.
            dismissProgress();
            fragmentTransaction = fragmentManager.beginTransaction();
            frag = new CptFragment();
            Bundle bundle = new Bundle();
            // The raw reply is passed as a string argument, so the new CptFragment receives it
            // without a shared field.
            bundle.putString("response", res.toString());
            frag.setArguments(bundle);
            fragmentTransaction.replace(R.id.frag_owlcpt, frag).commit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The report view is also registered as a click target, but it matches no case, so its
        // clicks change nothing.
        switch (id) {
            case R.id.lt_owl:
                owlText.setBackground(getResources().getDrawable(R.drawable.bg_rect_yellow));
                cptText.setBackgroundResource(R.drawable.owl);
                Fragment frag = new OwlSectorReportFragment();
                fragmentTransaction.replace(R.id.frag_owlcpt, frag).commit();
                break;
            case R.id.lt_cpt:
                cptText.setBackground(getResources().getDrawable(R.drawable.bg_rect_yellow));
                owlText.setBackgroundResource(R.drawable.owl);
                fetchCptReport();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.myreport, container, false);
        // Created before bindViews, which applies it to the OWL and CPT tabs.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        Typeface  fontMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");
        bindViews(binding.getRoot());
        formatter = ShellUtils.getDecimalFormat(getActivity());
        // With no fraction digits, 79251.6 prints as 79252 and 33.3 as 33.
        formatter.setMaximumFractionDigits(0);
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        pipelineVolume=0.0;
        orderVolume = 0.0;
        // Casts the host activity to BottomFragReport, so this fragment only works inside that
        // activity; another host throws ClassCastException.
        period = ((BottomFragReport) getActivity()).selectedBrandId;
        if(App.connectivity.isNetworkAvailable()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(""+getActivity().getResources().getString(R.string.lb_loader));
            progressDialog.show();
        }
        // Must run before refreshViews, because every scaled value and unit label depends on
        // unitFactor and unit.
        setUnit();
        fragmentManager = getFragmentManager();
            int year = new Date().getYear() + 1900;
            String start = year + "0101";
            String end = year + "1231";

        refreshViews();
        // For dsr users, the brand selector shows unless the multi-brand preference is "no" or
        // empty.
        if (App.prefs.getUserType().equalsIgnoreCase("dsr")) {
            if (!(App.prefs.getMultiBrand().equalsIgnoreCase("no")) && !(App.prefs.getMultiBrand().equalsIgnoreCase(""))) {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.VISIBLE);
            } else {
                ((BottomFragReport) getActivity()).brandSelectionLayout.setVisibility(View.GONE);
            }
        }
            // dflt and dflts users get the extra report section and the sector fragment. The
            // OWL/CPT tabs are hidden, and the grid switches to visit and training labels.
            if ((App.prefs.getUserType().equalsIgnoreCase("dflt")) || (App.prefs.getUserType().equalsIgnoreCase("dflts"))){
                dfltExtraReportView.setVisibility(View.VISIBLE);
                cptText.setVisibility(View.GONE);
                owlText.setVisibility(View.GONE);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frag_owlcpt,new OwlSectorReportFragment()).commit();

                // These placeholders overwrite what refreshViews just drew. The getDfltkpi reply
                // replaces them with real counts.
                annualText.setText(""+getActivity().getResources().getString(R.string.visit));
                newAnnualText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t 0 ");
                newTargetText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t 0 ");
                incrementText.setText(""+getActivity().getResources().getString(R.string.lb_no_of_won_customer));
                newIncrementText.setText(getActivity().getResources().getString(R.string.lb_number)+"\t 0 ");
                newIncTargetText.setText(getActivity().getResources().getString(R.string.volume)+"\t 0 ");
                incrementDelText.setText(""+getActivity().getResources().getString(R.string.premium));
                newIncrementDelText.setText(getActivity().getResources().getString(R.string.lb_won)+"\t0");
                newIncDelText.setText(getActivity().getResources().getString(R.string.lb_pipeline)+"\t0");
                pipelineText.setText(""+getActivity().getResources().getString(R.string.lb_lube_analyst));
                newPipelineText.setText(getActivity().getResources().getString(R.string.lb_implemented)+"\t0");
                newSizeText.setText(getActivity().getResources().getString(R.string.lb_opporunity)+"\t0");
                pipelineGapText.setText(""+getActivity().getResources().getString(R.string.lb_site_assessment));
                newPipelineGapText.setText(getActivity().getResources().getString(R.string.lb_target)+"\t0");
                newGapText.setText(getActivity().getResources().getString(R.string.ln_actual)+"\t0");
                hitRateText.setText(""+getActivity().getResources().getString(R.string.lb_training));
                newHitRateText.setText(getActivity().getResources().getString(R.string.lb_training)+"\t0 ");
                peopleText.setVisibility(View.VISIBLE);
                peopleText.setText(getActivity().getResources().getString(R.string.lb_people)+"\t0 ");

                if(App.connectivity.isNetworkAvailable()){
                    requestDfltKpi();
                }

            }
            else {
                // Replaces the values refreshViews just drew with the bare unit label. They come
                // back the next time refreshViews runs, as it does in syncKpiDetails.
                newAnnualText.setText(Html.fromHtml(unit));
                newIncrementText.setText(Html.fromHtml(unit));
                newPipelineText.setText(Html.fromHtml(unit));
                newPipelineGapText.setText(Html.fromHtml(unit));
                if(App.connectivity.isNetworkAvailable()){
                    requestDsrKpi();
                }
                // These fill the pipeline count and volume fields after the placeholders are
                // drawn. The pipeline value cell still shows only the unit.
                updatePipelineCount();
                updateLostVolume();
                updateDeliveryVolume();
                updateTargetTexts();
            }
            // Runs for every user type after the branch above. For dflt users, a CPT-only setting
            // makes cptText visible again and sends a CPT request.
            if (App.prefs.getCpt().equalsIgnoreCase("yes")&& (App.prefs.getOwl().equalsIgnoreCase("yes"))){
                if (App.prefs.getOwlcpt().equalsIgnoreCase("OWL")) {
                    owlText.setBackgroundResource(R.drawable.bg_rect_yellow);
                    cptText.setBackgroundResource(R.drawable.owl);
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frag_owlcpt,new OwlSectorReportFragment()).commit();

                } else if (App.prefs.getOwlcpt().equalsIgnoreCase("CPT")) {
                    fetchCptReport();
                    cptText.setBackgroundResource(R.drawable.bg_rect_yellow);
                    owlText.setBackgroundResource(R.drawable.owl);
                }
            } else if(App.prefs.getCpt().equalsIgnoreCase("yes")){
                // CPT enabled without OWL: only the CPT tab shows, and its data is requested.
                cptText.setVisibility(View.VISIBLE);
                owlText.setVisibility(View.GONE);
                fetchCptReport();
                cptText.setBackgroundResource(R.drawable.bg_rect_yellow);
                owlText.setBackgroundResource(R.drawable.owl);
            }
            else {
                // CPT disabled: the OWL tab is highlighted and the sector fragment is shown right
                // away.
                cptText.setVisibility(View.GONE);
                owlText.setBackgroundResource(R.drawable.bg_rect_yellow);
                cptText.setBackgroundResource(R.drawable.owl);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frag_owlcpt,new OwlSectorReportFragment()).commit();
            }
    }
    /**
     * Loads the stored report for the current period into report, baseAnnual, annualValue and
     * growthRate. Fields whose text is empty keep their earlier value.
     */
    public void loadReport(){
        report = App.getInstance().getDatabase().contactDao2().findByBrandId(period);

        // Without a report, the three figures stay as the previous pass left them.
        if(report == null){return;}
        if(!report.getLastYearCustomerCount().isEmpty()){
            ShellUtils.parseDoubleOrZero(report.getLastYearCustomerCount());}
        if(!report.getLastYearCommonSalesUnits().isEmpty()){
            // Last year's common sales units become the base that updateIncrement reduces by
            // growthRate percent.
            baseAnnual = ShellUtils.parseDoubleOrZero(report.getLastYearCommonSalesUnits());}
        if(!report.getThisYearCustomerCount().isEmpty()){
            ShellUtils.parseDoubleOrZero(report.getThisYearCustomerCount());}
        if(!report.getThisYearCommonSalesUnits().isEmpty()){
            ShellUtils.parseDoubleOrZero(report.getThisYearCommonSalesUnits());}
        if(!report.getThisYearCustomerCount().isEmpty()){
            ShellUtils.parseDoubleOrZero(report.getThisYearCustomerCount());}
        if(!report.getThisYearCommonSalesUnits().isEmpty()){
            annualValue =  ShellUtils.parseDoubleOrZero(report.getThisYearCommonSalesUnits());
        }
        if(!report.getChurnRate().isEmpty()){
            // The churn-rate text becomes growthRate, read as a percent in updateIncrement.
            growthRate=ShellUtils.parseDoubleOrZero(report.getChurnRate());}

    }

    /**
     * Sums the volume of "Lost" records for the period into lostVolume, which updateHitRate uses
     * in its denominator.
     */
    public void updateLostVolume() {
        String[] statusArray = {"Lost"};
        lostVolume = App.getInstance().getDatabase().recordDao2().totalVolumeByStatus(statusArray, period + "");
        int countLost = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(statusArray, period + "");


    }

    /**
     * Sums and counts records in the four open stages for the period. The volume goes to
     * pipelineVolume, and the count is shown with a "#" suffix.
     */
    public void updatePipelineCount() {
        String[] statusArray = {"Prospect", "Approach", "Negotiate", "Close"};
        pipelineVolume = App.getInstance().getDatabase().recordDao2().totalVolumeByStatus(statusArray, period + "");
        int count =0;
        count= App.getInstance().getDatabase().recordDao2().countByArrayAndKey(statusArray, period + "");
        newSizeText.setText(count + "#");
    }


    /**
     * Compares the pipeline value expected by year end with the increment still not covered by
     * orders, and colours the cell red when the gap is zero or negative.
     */
    public void updatePipelineGap() {
        int remaingDays, year_day, dayInYear;
        dayInYear = daysInYear(LocalDate.now()).getDays();
        // Days left in the year after today. Example: on 31 December daysInYear gives 1, so the
        // pipeline term is 0 and the gap is just the negated open target.
        year_day = dayInYear - 1;

        String[] statusArray = {"Prospect", "Approach", "Negotiate", "Close"};
        Double sumPipelineValue = App.getAppInstance().getDatabase().recordDao2().sumValueByStatus(statusArray, period + "");
        if(sumPipelineValue == null){
            sumPipelineValue = 0.0;
        }
        String[] statusArray1 = {"Order", "Payment"};
        Double orderVolumes = App.getAppInstance().getDatabase().recordDao2().sumByArray(statusArray1, period + "");

        if(orderVolumes == null){
            orderVolumes = 0.0;
        }
        remaingDays = year_day;
        // pipeline prorated over the remaining days, weighted by the hit rate (at least 0.1), minus the open target
        double pipelineGapPercent = (sumPipelineValue / (365) * remaingDays);
        // Worked example: pipeline value 730 with 100 days left gives 730 / 365 * 100 = 200. A hit
        // rate of 0.5 makes that 100. With increment 300 and orders 150 the gap is (100 - 150) *
        // 1.0 = -50. A hit rate of exactly 0.1 or below uses 0.1.
        if (hitRate>0.1) {
            pipelineGap = ((pipelineGapPercent *(hitRate) - ((increment) - orderVolumes)) * (unitFactor));
        } else  {
            pipelineGap = ((pipelineGapPercent * 0.1 - ((increment) - orderVolumes)) * (unitFactor));
        }
        // Zero counts as a shortfall. A negative zero also starts with "-".
        if ((pipelineGap.toString().startsWith("-")) || (pipelineGap==0)) {
            pipelineGapLayout.setBackgroundColor(getResources().getColor(R.color.red));
            newPipelineGapText.setTextColor(getResources().getColor(R.color.white));
            // The minus sign is dropped so the red cell shows the size of the shortfall, here
            // "50(kL)" with no space before the unit.
            newPipelineGapText.setText(Html.fromHtml(formatter.format(pipelineGap).replace("-", "") + Html.fromHtml(unit)));
        } else {
            pipelineGapLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.redium_green));
            newPipelineGapText.setText(Html.fromHtml(formatter.format(pipelineGap) + " " + Html.fromHtml(unit)));
            newPipelineGapText.setTextColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * Shows the Order plus Payment volume, scaled and followed by the unit with no space between.
     * It also sets the orderVolume field.
     */
    public void updateDeliveryVolume() {
        String[] statusArray = {"Order", "Payment"};
        orderVolume = App.getInstance().getDatabase().recordDao2().sumByArray(statusArray, period + "");
        newIncrementDelText.setText(String.valueOf(formatter.format(orderVolume*unitFactor)+Html.fromHtml(unit)));
    }


    /**
     * Returns the scaled Order plus Payment volume for the period, which refreshViews passes to
     * ReportsChartFragment. Example: 150 in gallons gives 39625.8.
     */
    public double getOrderValue() {
        String[] statusArray1 = {"Order", "Payment"};
        Double value = App.getInstance().getDatabase().recordDao2().sumByArray(statusArray1, period + "");
        String[] statusArrayPip = {"Prospect", "Approach", "Negotiate", "Close"};
        App.getInstance().getDatabase().recordDao2().countByArrayAndKey(statusArrayPip, period + "");
        return (value * unitFactor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
