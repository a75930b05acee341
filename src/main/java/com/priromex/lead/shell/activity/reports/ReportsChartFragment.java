/*
 * Shows four report charts for the brand currently chosen in the host BottomFragReport: a target
 * pie, a sector pie, a horizontal stage bar chart and a monthly performance line chart.
 * onCreateView loads fonts and month names and calls bindViews. bindViews finds the views, reads
 * the brand id, attaches gesture listeners and calls setupCharts, which fills each chart from the
 * record and contact DAOs. onResume recomputes unitFactor and runs the same listener and setup
 * steps again, so the charts are built on creation and rebuilt on every resume. Shared state
 * crosses screens through the static totalVolume and targetVolume, the static
 * GraphStageView.stageValues, and the "brand_id" intent extra.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lead.model.StringPair;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ChartPercentFormatter;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements View.OnClickListener so that one onClick, switched on view id, handles all four chart
 * layouts.
 */
public class ReportsChartFragment extends Fragment implements View.OnClickListener {
    /**
     * Index 0 colours the stage bars, their highlight and the actual-volume line. The target pie
     * takes the entries in order, so pending gets index 0 and delivered gets index 1.
     * parseHexColor keeps only the low 24 bits, so the last two entries come out as opaque white.
     */
    public static final int[] chartColors = new int[]{
            parseHexColor("#dd1d21"),parseHexColor("#D9D9D9"),parseHexColor("#00ffffff"),parseHexColor("#00ffffff")
    };
    /**
     * Multiplier for monthly volumes and the annual target. It stays 1 until computeUnitFactor
     * runs in onResume, so the first setupCharts call from onCreateView always uses 1.
     */
    private double unitFactor = 1;
    /**
     * Maps month index 0..11 to a three-letter label for the performance x axis. The axis
     * formatter returns null for any key outside that range.
     */
    public HashMap<Integer, String> map = new HashMap<>();
    private PieChart pieChart;
    /**
     * Refreshed from the host activity's selectedBrandId in onCreateView, bindViews and onResume.
     * It is passed to every DAO query and, as the "brand_id" extra, to the sector and performance
     * screens.
     */
    private String brand_id="";

    private PieChart pieChartSector;
    /**
     * Static and only read in this class, by setTargetChartData. Every instance therefore sees the
     * same delivered total.
     */
    public static double totalVolume;
    /**
     * Annual target that the delivered total is compared against. The pie is drawn only when this
     * value is nonzero.
     */
    public static Double targetVolume = 0.0;
    /**
     * Index 0 labels the pending share and index 1 the delivered share, matching the order of
     * pendingAndDelivered.
     */
    protected String[] targetSliceLabels = new String[]{
            "Pending Volume", "Delivered Volume"
    };

    /**
     * Labels are assigned by slice position, not by which sector a database row belongs to. Slice
     * i gets entry i % 4.
     */
    protected String[] sectorSliceLabels = new String[]{
            " Fleer", "Construction", "power", "Mining"
    };

    private HorizontalBarChart chart;

    /**
     * Replaced with five fresh stage counts on every setStageChartData call.
     */
    ArrayList<Integer> stageList = new ArrayList();
    private TextView lblStage;
    private TextView lblSector;

    private TextView lblStagePA;
    private TextView lblStageN;
    private TextView lblStageCO;
    private TextView lblStageP;
    private TextView lblTarget;
    private TextView lblPerformance;

    private LineChart performanceChart;

    private Typeface tf;
    private Typeface tfBold;
    /**
     * Line set z takes entry z % 3. setupPerformanceChart later overrides set 0's line and circle
     * colours and set 1's line colour.
     */
    private int[] mLineColors = new int[] {
            ColorTemplate.VORDIPLOM_COLORS[0], ColorTemplate.VORDIPLOM_COLORS[1],
            ColorTemplate.VORDIPLOM_COLORS[2] };

    private LinearLayout layoutTarget;
    private LinearLayout layoutPerformance;
    private LinearLayout layoutSector;
    private LinearLayout layoutStage;
    private LinearLayout layoutInc;
    private TextView lblSpancopStage;
    private DecimalFormat formatter;

    public ReportsChartFragment() {

    }

    /**
     * Strips '#', parses the rest as base 16 into a long and casts it to int, then masks out the
     * red, green and blue bytes. Any alpha byte is discarded, so "#00ffffff" yields opaque white.
     * A string that is not hex throws NumberFormatException.
     */
    public static int parseHexColor(String color) {
        int hex = (int) Long.parseLong(color.replace("#", ""), 16);
        return Color.rgb((hex >> 16) & 0xFF, (hex >> 8) & 0xFF, (hex >> 0) & 0xFF);
    }

    /**
     * Builds the target pie with count slices; setupCharts passes 2. If the target or the
     * delivered total is zero, nothing is set and the chart keeps whatever data it already had.
     */
    private void setTargetChartData(int count) {
        // The remaining volume goes negative once the delivered total passes the target; that sign
        // chooses the branch below.
        Double rem = ShellUtils.parseDoubleOrZero(targetVolume+"") - ShellUtils.parseDoubleOrZero(totalVolume+"");
        Double total = ShellUtils.parseDoubleOrZero(totalVolume+"");
        if (ShellUtils.parseDoubleOrZero(targetVolume+"") != 0 && total !=0.0) {
            Double num = ShellUtils.parseDoubleOrZero(targetVolume+"");

            // Index 0 is the remaining volume and index 1 the delivered total, in the same order
            // as targetSliceLabels. count must not exceed 2.
            Double pendingAndDelivered[] = {rem, total};
            ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
            // When the total exceeds the target, the fixed pair {0, 100} replaces the computed
            // pair.
            if (rem<0){
                // Example: target 100 and total 150 give rem -50, so pending shows 0 and delivered
                // shows 100.
                for (int i = 0; i < count; i++) {
                    Double overTargetPercents[] = {0.0, 100.0};
                    Double percent = overTargetPercents[i];
                    pieEntries.add(new PieEntry(percent.intValue(), targetSliceLabels[i % targetSliceLabels.length], null));
                }
            }else {
                for (int i = 0; i < count; i++) {
                    // The divisor is the target. With target 200 and total 50,
                    // the pair {150, 50} gives 75 and 25.
                    Double percent = (pendingAndDelivered[i] / num) * 100;
                    // A fractional part above 0.4 rounds up; otherwise intValue truncates. With
                    // target 300 and total 100, pending 66.67 becomes 67 and delivered 33.33
                    // becomes 33.
                    double rounding=percent - Math.floor(percent);
                    if (rounding > 0.4) {
                        percent = Double.valueOf(percent.intValue()) + 1;
                    }
                    // The entry value is the whole-number percent, so no fractional part reaches
                    // the chart.
                    pieEntries.add(new PieEntry(percent.intValue(), targetSliceLabels[i % targetSliceLabels.length], null));
                }
            }
            PieDataSet pieDataSet = new PieDataSet(pieEntries, "");

            pieDataSet.setValueTypeface(tf);

            pieDataSet.setSliceSpace(3f);
            pieDataSet.setSelectionShift(5f);

            // Slice i takes colour i: chartColors in order, then holo blue.
            ArrayList<Integer> colors = new ArrayList<Integer>();
            for (int c : chartColors) {
                colors.add(c);
            }

            colors.add(ColorTemplate.getHoloBlue());

            pieDataSet.setColors(colors);
            // This second call overrides the 5f set above, so a selected slice does not shift
            // outward.
            pieDataSet.setSelectionShift(0f);
            PieData data = new PieData(pieDataSet);
            // setupCharts turns on usePercentValues for this chart, so the formatter receives
            // percent-of-sum values.
            data.setValueFormatter(new ChartPercentFormatter(getActivity()));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.BLACK);
            data.setValueTypeface(tf);
            pieChart.setData(data);
            // Clears any highlight left over from earlier data before the redraw.
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }

    /**
     * Fills the stage bars from five database counts. A count above 5 throws from stageList.get,
     * and range plays no part in the result.
     */
    private void setStageChartData(int count, float range) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        // Stage counts are stored in a fixed order (complete, N, PA, P, Cs): close and order,
        // negotiate, prospect and approach, payment, suspect.
        // GraphStageView.stageValues and the bar positions both rely on that order.
        int closeOrderCount = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(new String[]{"Close", "Order"}, brand_id);
        int negotiateCount = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(new String[]{"Negotiate"}, brand_id);
        int prospectApproachCount = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(new String[]{"Prospect", "Approach"}, brand_id);
        int paymentCount = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(new String[]{"Payment"}, brand_id);
        int suspectCount = App.getInstance().getDatabase().recordDao2().countByArrayAndKey(new String[]{"Suspect"}, brand_id);

        stageList = new ArrayList<Integer>();

        stageList.add(closeOrderCount);
        stageList.add(negotiateCount);
        stageList.add(prospectApproachCount);
        stageList.add(paymentCount);
        stageList.add(suspectCount);

        // Publishes the latest counts in a static field so that GraphStageView, launched without
        // extras, can read them.
        GraphStageView.stageValues = stageList;

        for (int i = 0; i < count; i++) {
            // x positions are 0, 13, 26, 39 and 52. With the bar width of 9 set below, this leaves
            // a gap of 4 between bars.
            BarEntry entry = new BarEntry(i * 13, stageList.get(i), null);

            values.add(entry);
        }

        // On a second call, for example from onResume, the existing data set is reused: its values
        // are swapped, and both notify calls make the chart recompute its bounds before
        // invalidate.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setValueTypeface(tf);
            set1.setHighLightColor(chartColors[0]);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // First call only: a new single data set in chartColors[0], with values formatted by
            // DecimalValueFormatter.
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColor(chartColors[0]);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueFormatter(new DecimalValueFormatter(getActivity()));
            data.setValueTypeface(tf);
            data.setBarWidth(9f);
            chart.setData(data);
        }

        chart.invalidate();
    }

    /**
     * Turns sector fractions into pie slices. Every fraction below 1% is pooled into one trailing
     * slice, and count does not affect the output.
     */
    private void setSectorChartData(int count, ArrayList<Float> sectorFractions) {

        ArrayList<Float> percentage = new ArrayList<Float>();

        float smallFractionsSum = 0;

        // Example: {0.6, 0.395, 0.003, 0.002}. The first two become slices; 0.003 and 0.002 are
        // pooled into 0.005, which is drawn as 0.5.
        for (Float item : sectorFractions) {
            // Logs the whole input list once per element.
            Logger.debug("value",""+sectorFractions);
            if ((item *100) >= 1)
                percentage.add(item);
            else {
                smallFractionsSum += item;
            }
        }

        // The pool becomes an extra slice only when its sum exceeds 0.
        if (smallFractionsSum > 0)
            percentage.add(smallFractionsSum);

        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();


        for (int i = 0; i < percentage.size(); i++) {
            // Fractions are scaled to percent, so 0.25 becomes 25. Labels repeat through sectorSliceLabels
            // when there are more than four slices.
            pieEntries.add(new PieEntry((percentage.get(i)*100), sectorSliceLabels[i % sectorSliceLabels.length], null));
        }


        // The data set label is never shown, because bindViews disables this chart's legend.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Election Results");

        pieDataSet.setValueTypeface(tf);

        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);

        // Slices take colours in this concatenated order, starting with the VORDIPLOM palette.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);


        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);
        pieDataSet.setSelectionShift(0f);
        // Values are drawn outside the slices, and entry labels are switched off, so
        // sectorSliceLabels never appear on this chart.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieChartSector.setDrawEntryLabels(false);

        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new ChartPercentFormatter(getActivity()));
        data.setValueTextSize(11f);
        data.setValueTypeface(tf);
        // Resources.getColor(int, Theme) exists from API 23 (M); older devices use the
        // single-argument form.
        data.setValueTextColor((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? getActivity().getResources().getColor(R.color.DrakGray, null) : getActivity().getResources().getColor(R.color.DrakGray));

        pieChartSector.setData(data);
        pieChartSector.highlightValues(null);
        pieChartSector.invalidate();
    }

    /**
     * Each chart opens its detail activity from onChartGestureStart, which fires when any touch
     * gesture begins, not only a tap. The method runs in both bindViews and onResume; each setter
     * call replaces the previous listener.
     */
    private void setChartListeners() {
        // The target screen receives no brand extra.
        pieChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Intent intent = new Intent(getActivity(), GraphTargetView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });

        // Both a double tap and the start of any gesture launch GraphSectorView, each carrying
        // brand_id.
        pieChartSector.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Intent intent = new Intent(getActivity(), GraphSectorView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("brand_id",brand_id);
                startActivity(intent);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Intent intent = new Intent(getActivity(), GraphSectorView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("brand_id",brand_id);
                startActivity(intent);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });

        // No extra is sent; the stage screen relies on GraphStageView.stageValues instead.
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Intent intent = new Intent(getActivity(), GraphStageView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });

        // Passes brand_id so the performance screen can query the same brand.
        performanceChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Intent intent = new Intent(getActivity(), GraphPerformanceView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("brand_id",brand_id);
                startActivity(intent);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });
    }

    /**
     * Keys 0..11 match the x values 0..11 that setupPerformanceChart gives the monthly entries.
     */
    private void initMonthNames() {
        map.put(0, "JAN");
        map.put(1, "FEB");
        map.put(2, "MAR");
        map.put(3, "APR");
        map.put(4, "MAY");
        map.put(5, "JUN");
        map.put(6, "JUL");
        map.put(7, "AUG");
        map.put(8, "SEP");
        map.put(9, "OCT");
        map.put(10, "NOV");
        map.put(11, "DEC");
    }

    // 264.172 gallons per kilolitre; any other unit keeps the volumes as they are
    private void computeUnitFactor() {
        // Compared case-insensitively. "Gallon" and "(gal)" select the gallon factor; "(kL)",
        // "(L)" and anything else select 1. For example, 10 becomes 2641.72 in gallons.
        if (App.prefs.getSiUnit().equalsIgnoreCase("Gallon")) {
            unitFactor = 264.172;
        }else if (App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            unitFactor = 264.172;
        }else if (App.prefs.getSiUnit().equalsIgnoreCase("(kL)")) {
            unitFactor = 1;
        }else if(App.prefs.getSiUnit().equalsIgnoreCase("(L)")){
            unitFactor = 1;
        }else {
            unitFactor = 1;
        }
    }

    /**
     * Fetches per-sector volume and the combined volume for the four pipeline stages, turns each
     * sector into a fraction of that total, and passes the list to setSectorChartData.
     */
    public void loadSectorValues(){
        ArrayList<StringPair> sectorValues=new ArrayList<>();
        ArrayList<String> totValues=new ArrayList<>();
        String[] pipelineStages = {"Prospect", "Approach", "Negotiate", "Close"};
        // The raw cast requires the DAO to return an ArrayList at runtime; any other List type
        // throws ClassCastException.
        sectorValues =(ArrayList)App.getInstance().getDatabase().recordDao2().volumeBySector(pipelineStages, brand_id);
        Double dTotal = ShellUtils.parseDoubleOrZero("" + App.getInstance().getDatabase().recordDao2().totalVolumeByStatus(pipelineStages, brand_id));
        Double total=0.0+dTotal;

        ArrayList<Float> percentageValue=new ArrayList<>();

        for(int i=0;i<sectorValues.size();i++)
        {
            // Rows whose second value is null or parses to zero are skipped. Commas are removed
            // first, so "1,250" is read as 1250.
            if(sectorValues.get(i).getSecond()!=null)
            if(ShellUtils.parseDoubleOrZero(sectorValues.get(i).getSecond().replace(",", "")) !=0){
            double value=ShellUtils.parseDoubleOrZero(sectorValues.get(i).getSecond().replace(",", ""));
            // Example: sectors 1,250 and 750 with a total of 2000 give 0.625 and 0.375.
            float fraction=Float.parseFloat(""+value/total);
            // Only positive fractions are kept, so negative sector volumes are dropped.
            if(fraction>0)
            percentageValue.add(fraction);
            }
        }
        setSectorChartData(percentageValue.size(),percentageValue);
    }

    /**
     * tf and tfBold must already be set, since labels and charts are styled here. This method ends
     * by calling setupCharts, so every chart is built once during creation.
     */
    public void bindViews(View rootView) {
        lblTarget = (TextView) rootView.findViewById(R.id.lb_target_delivered);
        lblTarget.setTypeface(tfBold);

        lblSector = (TextView) rootView.findViewById(R.id.lb_pipeline_sector);
        lblSector.setTypeface(tfBold);

        lblSpancopStage = (TextView) rootView.findViewById(R.id.lb_spancop_stage);
        lblSpancopStage.setTypeface(tfBold);

        lblPerformance = (TextView) rootView.findViewById(R.id.lb_performance);
        lblPerformance.setTypeface(tfBold);

        pieChart = (PieChart) rootView.findViewById(R.id.pie);
        pieChartSector = (PieChart) rootView.findViewById(R.id.sector_chart);
        chart = (HorizontalBarChart) rootView.findViewById(R.id.spancop_stage_chart);
        performanceChart = (LineChart) rootView.findViewById(R.id.perfomance_chart);
        // All four legends are disabled here. The legend settings applied later in setupCharts
        // therefore have no visible effect.
        pieChart.getLegend().setEnabled(false);
        pieChartSector.getLegend().setEnabled(false);
        pieChartSector.setRotationEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.animateY(800);
        chart.setFitBars(true);
        performanceChart.getLegend().setEnabled(false);
        performanceChart.animateY(800);
        performanceChart.getDescription().setEnabled(false);
        layoutPerformance = (LinearLayout)rootView.findViewById(R.id.lt_performance);
        layoutInc = (LinearLayout)rootView.findViewById(R.id.lt_inc);

        layoutSector = (LinearLayout)rootView.findViewById(R.id.lt_sector);
        layoutStage = (LinearLayout)rootView.findViewById(R.id.lt_stage);
        layoutTarget = (LinearLayout)rootView.findViewById(R.id.lt_target);
        layoutTarget.setOnClickListener(this);
        layoutPerformance.setOnClickListener(this);
        layoutSector.setOnClickListener(this);
        layoutStage.setOnClickListener(this);

        lblStage = (TextView) rootView.findViewById(R.id.txt_spancop_stages);
        lblStagePA = (TextView)rootView.findViewById(R.id.txt_spancop_stagepa);
        lblStageN = (TextView)rootView.findViewById(R.id.txt_spancop_stagen);
        lblStageCO = (TextView)rootView.findViewById(R.id.txt_spancop_stageco);
        lblStageP = (TextView)rootView.findViewById(R.id.txt_spancop_stagep);

        lblStage.setTypeface(tfBold);
        lblStagePA.setTypeface(tfBold);
        lblStageN.setTypeface(tfBold);
        lblStageCO.setTypeface(tfBold);
        lblStageP.setTypeface(tfBold);

        // The cast requires the host to be a BottomFragReport; any other activity throws
        // ClassCastException.
        brand_id=((BottomFragReport)getActivity()).selectedBrandId;

        setChartListeners();
        setupCharts();

        // Installed after setupCharts has set the data. It turns each x value into a month label
        // through map.
        performanceChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return map.get((int)value);
            }
        });
    }

    /**
     * Applies chart flags, then loads data in a fixed order: the target pie for every user type
     * except "dflt", then stage bars always, the performance line for non-"dflt" users, and sector
     * slices last.
     */
    public void setupCharts() {
        Description desc = new Description();

        pieChart.getDescription().setEnabled(false);
        // Disables the target pie view itself, in addition to the description.
        pieChart.setEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        pieChartSector.getDescription().setEnabled(false);
        chart.getAxis(YAxis.AxisDependency.RIGHT).setTypeface(tf);
        chart.getAxis(YAxis.AxisDependency.LEFT).setTypeface(tf);

        // Makes the library show each target slice as a percent of the sum of the entries.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);

        pieChart.setExtraOffsets(5, 10, 5, 5);

        // Rotating by -90 degrees starts the first slice at the top.
        pieChart.setRotationAngle(-90);

        pieChartSector.setExtraOffsets(5, 10, 5, 5);

        // Case-insensitive, so any casing of "dflt" hides the performance and increment layouts.
        if(App.prefs.getUserType().equalsIgnoreCase("dflt")){
            layoutPerformance.setVisibility(View.GONE);
            layoutInc.setVisibility(View.GONE);
        }else {
            layoutPerformance.setVisibility(View.VISIBLE);
            layoutInc.setVisibility(View.VISIBLE);
        }

        pieChartSector.setRotationAngle(-90);
        //draw chart
        if(!App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt")||App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
            setTargetChartData(2);
        }
        // The animation runs even when the target data was skipped.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // Draws all five stage counts; the 100 range argument does not affect the result.
        setStageChartData(5, 100);

        // customize legends
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTypeface(tf);

        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12f);

        // modify the legend ...
        Legend l1 = chart.getLegend();
        l1.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l1.setDrawInside(false);
        l1.setFormSize(8f);
        l1.setXEntrySpace(1f);

        if(!App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt")||App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
            setupPerformanceChart();
        }

        // Runs for every user type, after the other charts.
        loadSectorValues();
    }

    /**
     * Returns twelve strings, January at index 0, each the Order plus Payment volume for that
     * month of the current year, scaled by unitFactor.
     */
    public ArrayList<String> buildMonthlyValues() {

        ArrayList<String> monthlyValues = new ArrayList<>();
        Calendar.getInstance();
        // The year comes from Joda LocalDate.now formatted as "yyyy".
        int current_year = Integer.parseInt(LocalDate.now().toString(DateTimeFormat.forPattern(
                "yyyy")));


        //leap year or not
        boolean isLeapYear = (current_year % 4 == 0 && current_year % 100 != 0) || (current_year % 4 == 0 && current_year % 100 == 0 && current_year % 400 == 0);

        monthlyValues.clear();

        // dates are built as yyyyMMdd for the first and last day of each month
        for (int i = 1; i < 13; i++) {

            String start_date = "" + current_year;
            String end_date = "" + current_year;

            // Months 1 to 9 are zero-padded. Below 8, odd months end on 31 and even months on 30;
            // 8 ends on 31 and 9 on 30. April gives "yyyy0401" to "yyyy0430".
            if (i <= 9) {
                if (i == 2) {
                    if (isLeapYear) {
                        start_date = start_date + "0" + i + "" + "01";
                        end_date = end_date + "0" + i + "" + "29";
                    } else {
                        start_date = start_date + "0" + i + "" + "01";
                        end_date = end_date + "0" + i + "" + "28";
                    }
                } else {
                    if (i < 8) {
                        if (i % 2 != 0) {
                            start_date = start_date + "0" + i + "01";
                            end_date = end_date + "0" + i + "" + "31";
                        } else {
                            start_date = start_date + "0" + i + "01";
                            end_date = end_date + "0" + i + "" + "30";
                        }
                    } else if (i > 7) {
                        if (i % 2 == 0) {
                            start_date = start_date + "0" + i + "01";
                            end_date = end_date + "0" + i + "" + "31";
                        } else {
                            start_date = start_date + "0" + i + "01";
                            end_date = end_date + "0" + i + "" + "30";
                        }
                    }
                }

            } else {
                // Months 10 to 12 need no padding, and each gets 31 as its end day.
                start_date = start_date + i + "01";
                end_date = end_date + i + "" + "31";
            }


            // The start and end dates are passed as yyyyMMdd strings together with the brand.
            // String concatenation turns the DAO result into text before the check below.
            String value = "" + App.getInstance().getDatabase().recordDao2().sumByArrayBetween(new String[]{"Order", "Payment"}, start_date, end_date, brand_id);
            if (value == null || value.length() == 0) {
                monthlyValues.add("0");
            } else {
                // Example: a stored 10 with the gallon factor 264.172 becomes "2641.72".
                monthlyValues.add("" + (ShellUtils.parseDoubleOrZero(value)*unitFactor));
            }
        }
        return monthlyValues;
    }

    /**
     * Builds two line sets over x = 0..11: z = 0 holds the actual monthly volumes and z = 1 a flat
     * monthly target. The lines after the loop then restyle both sets.
     */
    public void setupPerformanceChart() {


        performanceChart.resetTracking();
        ArrayList<String> values = buildMonthlyValues();
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        double monthlyTarget = 0;
        for (int z = 0; z < 2; z++) {

            ArrayList<Entry> entries = new ArrayList<Entry>();

            if (z == 1) {
                String target = "";
                for (int i = 0; i < values.size(); i++) {
                    // The brand's KPI row holds the annual targeted volume.
                    if (App.getInstance().getDatabase().contactDao2().findByBrandId(brand_id) != null) {
                        // The contact DAO is queried on each of the twelve iterations. The annual
                        // figure is spread evenly: 120 with factor 1 gives 10 per month.
                        target = "" + App.getInstance().getDatabase().contactDao2().findByBrandId(brand_id).getThisYearCommonSalesUnits();
                        double annualTarget = ShellUtils.parseDoubleOrZero(target);
                        monthlyTarget =(unitFactor* annualTarget)/12;
                    } else {
                        // With no KPI row for the brand, the target line sits at zero.
                        monthlyTarget = 0;
                    }
                    float val = (float) (monthlyTarget);
                    entries.add(new Entry(i, val));
                }
            } else {
                for (int i = 0; i < values.size(); i++) {

                    double val = ShellUtils.parseDoubleOrZero(values.get(i));
                    entries.add(new Entry(i, (float) val));

                }
            }


            LineDataSet d = new LineDataSet(entries, "DataSet " + (z + 1));

            d.setLineWidth(2.5f);
            // Target points get radius 1 and actual points radius 4.
            d.setCircleRadius((z == 1)?1f:4f);

            d.setColor(mLineColors[z % mLineColors.length]);
            d.setCircleColor(mLineColors[z % mLineColors.length]);


            dataSets.add(d);
        }

        ((LineDataSet) dataSets.get(0)).enableDashedLine(12,0,0f);
        ((LineDataSet) dataSets.get(1)).setValueTextSize(.1f);
        ((LineDataSet) dataSets.get(0)).setColor(chartColors[0]);
        ((LineDataSet) dataSets.get(0)).setCircleColor(getActivity().getResources().getColor(R.color.veryDrakGray));
        ((LineDataSet) dataSets.get(1)).setColor(getActivity().getResources().getColor(R.color.veryDrakGray));

        // By now set 0 is chartColors[0] with gray circles and a dash gap of 0, so it draws solid.
        // Set 1 is gray, with value text size 0.1.
        LineData data = new LineData(dataSets);
        data.setValueTypeface(tf);

        performanceChart.setData(data);
        performanceChart.invalidate();
        performanceChart.notifyDataSetChanged();

        performanceChart.getXAxis().setTypeface(tf);

        // Asks the axis for about six labels across the twelve month positions.
        performanceChart.getXAxis().setLabelCount(6);

        performanceChart.getAxis(YAxis.AxisDependency.RIGHT).setTypeface(tf);
        performanceChart.getAxis(YAxis.AxisDependency.LEFT).setTypeface(tf);

    }

    /**
     * Each case finishes the host activity before starting the detail screen, unlike the gesture
     * listeners. Only the sector and performance screens receive brand_id.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        Intent intent1;
        switch (v.getId()) {
            case R.id.lt_stage:
                getActivity().finish();
                intent = new Intent(getActivity(),GraphStageView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.lt_sector:
                getActivity().finish();
                intent1 = new Intent(getActivity(),GraphSectorView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("brand_id",brand_id);
                startActivity(intent1);
                break;
            case R.id.lt_target:
                getActivity().finish();
                intent = new Intent(getActivity(),GraphTargetView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.lt_performance:
                getActivity().finish();
                intent1 = new Intent(getActivity(),GraphPerformanceView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("brand_id",brand_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Sets brand_id, fonts, formatter and month names before bindViews, because bindViews styles
     * views with tfBold and draws the charts immediately.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.reportspage, container, false);
        brand_id=((BottomFragReport)getActivity()).selectedBrandId;
        // Both fonts load from the app's assets; bindViews uses tfBold for labels and the chart
        // setters use tf.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        tfBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");

        formatter = ShellUtils.getDecimalFormat(getActivity());
        // The shared decimal format is limited to whole numbers.
        formatter.setMaximumFractionDigits(0);
        initMonthNames();
        bindViews(rootView);

        return rootView;
    }

    /**
     * For "dsr" users, the host's brand selector is shown only when the multi-brand preference is
     * neither "no" nor empty. Then the unit factor is recomputed before the brand is re-read and
     * all charts are rebuilt, so a changed brand or unit shows on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.prefs.getUserType().equalsIgnoreCase("dsr")) {
            if(!App.prefs.getMultiBrand().equalsIgnoreCase("no") && !App.prefs.getMultiBrand().equalsIgnoreCase(""))
                ((BottomFragReport)getActivity()).brandSelectionLayout.setVisibility(View.VISIBLE);
            else
                ((BottomFragReport)getActivity()).brandSelectionLayout.setVisibility(View.GONE);
        }
        computeUnitFactor();
        brand_id=((BottomFragReport)getActivity()).selectedBrandId;
        setChartListeners();
        setupCharts();
        // Reinstalls the month-label formatter after the rebuild, as bindViews does.
        performanceChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return map.get((int)value);
            }
        });

    }
}
