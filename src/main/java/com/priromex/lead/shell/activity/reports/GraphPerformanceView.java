/*
 * Draws a line chart of the current year for one brand, with one line for the actual monthly Order
 * and Payment volume and one for an even monthly share of the yearly target. The brand id arrives
 * as the intent extra brand_id. unitFactor is read from the unit preference and scales both lines
 * the same way. onCreate loads the fonts, factor, month names and views. onResume reads the factor
 * again, rebuilds the data through getMonthlyValues and loadChartData, and then sets the x-axis
 * formatter that turns indexes 0 to 11 into month names.
 */
package com.priromex.lead.shell.activity.reports;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GraphPerformanceView extends AppCompatActivity implements View.OnClickListener {

    /**
     * Chart colours; only index 0 is used, as the line colour of the actual-volume set.
     */
    public static final int[] defaultColors = new int[]{
            parseColor("#dd1d21"),
            parseColor("#D9D9D9"),
            parseColor("#00ffffff"),
            parseColor("#00ffffff")
    };

    /**
     * Maps each x index to a three-letter month label. Index 0 is January, which matches the order
     * of the list that getMonthlyValues returns.
     */
    public HashMap<Integer, String> monthNames = new HashMap<>();
    /**
     * Per-set colours applied first in loadChartData by set index; both sets then get other
     * colours set over them.
     */
    private int[] chartColors = {ColorTemplate.VORDIPLOM_COLORS[0], ColorTemplate.VORDIPLOM_COLORS[1], ColorTemplate.VORDIPLOM_COLORS[2]};
    private String brandId = "1";
    private double unitFactor = 0.0;

    private LineChart chart;
    private ImageView backButton;
    private ImageView homeButton;
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private TextView performanceLabel;
    private TextView homeText;

    /**
     * Parses the hex digits after '#' and keeps only the low 24 bits as red, green and blue. An
     * alpha byte, such as the leading 00 in #00ffffff, is therefore dropped, and Color.rgb gives
     * an opaque colour. For #dd1d21 the parts are 221, 29 and 33.
     */
    public static int parseColor(final String c) {
        int x = (int) Long.parseLong(c.replace("#", ""), 16);
        return Color.rgb((x >> 16) & 0xFF, (x >> 8) & 0xFF, (x >> 0) & 0xFF);
    }

    /**
     * Calls the superclass back handling directly, which skips the empty override below, so the
     * platform's default back behaviour runs.
     */
    private void goBack() {
        super.onBackPressed();
    }

    /**
     * Pinch and double-tap zoom are turned off, and the description and legend are hidden.
     * boldTypeface must already be loaded, as onCreate does before calling this.
     */
    private void initViews() {

        chart = findViewById(R.id.perfomance_chart);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        backButton = findViewById(R.id.btn_back);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        backButton.setOnClickListener(this);

        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        performanceLabel = findViewById(R.id.lb_performance);
        performanceLabel.setTypeface(boldTypeface);

        homeText = findViewById(R.id.txt_home);
        homeText.setTypeface(boldTypeface);
    }

    /**
     * Empty, so the system back key does nothing. The back button finishes the activity, and the
     * home button goes through goBack.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_home:
                goBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when the extra is absent, and that null then replaces the
        // default "1".
        brandId = getIntent().getStringExtra("brand_id");
        setContentView(R.layout.perfromance_graph_view_details);

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        // These run before the first onResume, which builds the chart from the factor and the
        // month names.
        initUnitFactor();
        initMonthNames();
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the chart on every resume, with the unitFactor read again first, as the unit may
        // have been changed on another screen meanwhile.
        initUnitFactor();

        loadChartData();

        // Set after the data: x values 0 to 11 map to month labels, and any value not in
        // monthNames yields null.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return monthNames.get((int) value);
            }
        });
    }

    private void initMonthNames() {
        monthNames.put(0, "JAN");
        monthNames.put(1, "FEB");
        monthNames.put(2, "MAR");
        monthNames.put(3, "APR");
        monthNames.put(4, "MAY");
        monthNames.put(5, "JUN");
        monthNames.put(6, "JUL");
        monthNames.put(7, "AUG");
        monthNames.put(8, "SEP");
        monthNames.put(9, "OCT");
        monthNames.put(10, "NOV");
        monthNames.put(11, "DEC");
    }

    // Gallon units convert kilolitres to gallons; every other unit keeps the value.
    private void initUnitFactor() {
        // The unit match ignores case, so GALLON or (Gal) also select 264.172. For example, a
        // stored 2.5 becomes 660.43.
        unitFactor =
                (
                        App.prefs.getSiUnit().equalsIgnoreCase("Gallon")
                                || App.prefs.getSiUnit().equalsIgnoreCase("(gal)")
                )
                        ? 264.172 :
                        (
                                App.prefs.getSiUnit().equalsIgnoreCase("(kL)")
                        )
                        ? 1.0 : ((

                                App.prefs.getSiUnit().equalsIgnoreCase("(L)")
                        )
                        ? 1.0 : 1.0);
    }

    /**
     * Returns twelve strings, January first. Each is that month's sum of Order and Payment records
     * for the brand times unitFactor, or "0" when the sum text is empty. Dates are built as
     * yyyyMMdd text and passed to the query as start and end; for example, February runs from
     * 20240201 to 20240229 in a leap year.
     */
    public ArrayList<String> getMonthlyValues() {

        ArrayList<String> monthlyVolumes = new ArrayList<>();

        Calendar c = Calendar.getInstance();

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy");
        int year = Integer.parseInt(LocalDate.now().toString(formatter));

        // A year is leap when it is divisible by 4 and not by 100, or divisible by 400. So 2024
        // and 2000 are leap years, and 1900 is not.
        boolean is_leap_year = ((year % 4 == 0 && year % 100 != 0) || (year % 4 == 0 && year % 100 == 0 && year % 400 == 0));

        String startDate, endDate;
        monthlyVolumes.clear();
        for (int i = 1; i < 13; i++) {
            startDate = "" + year;
            endDate = "" + year;
            // Months 1 to 9 get a leading zero; from 10 on, the month number is used as it is.
            if (i <= 9) {
                if (i == 2) {
                    if (is_leap_year) {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 29;
                    } else {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 28;
                    }
                } else if (i < 8) {
                    if (i % 2 != 0) {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 31;
                    } else {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 30;
                    }
                } else if (i > 7) {
                    if (i % 2 == 0) {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 31;
                    } else {
                        startDate += "0" + i + "" + "01";
                        endDate += "0" + i + "" + 30;
                    }
                }
            } else {
                startDate += "" + i + "" + "01";
                endDate += "" + i + "" + 31;
            }
            // The sum is turned into text by concatenation and parsed back below with
            // parseDoubleOrZero before scaling.
            String monthVolume = "" + App.getInstance().getDatabase().recordDao2().sumByArrayBetween(new String[]{"Order", "Payment"}, startDate, endDate, brandId);

            if (monthVolume != null && monthVolume.length() != 0) {
                monthlyVolumes.add("" + (ShellUtils.parseDoubleOrZero(monthVolume) * unitFactor));
            } else {
                monthlyVolumes.add("0");
            }
        }

        return monthlyVolumes;

    }


    /**
     * Builds two sets: index 0 from the monthly volumes and index 1 from the target. Each first
     * gets a chartColors colour. Set 0 is then recoloured with defaultColors[0] and a dark gray
     * circle colour, and set 1 with dark gray. Set 0 has circle radius 0 and set 1 has radius 1.
     */
    public void loadChartData() {

        chart.resetTracking();

        ArrayList<String> monthlyVolumes = getMonthlyValues();

        ArrayList<ILineDataSet> sets = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            ArrayList<Entry> yEntries = new ArrayList<>();
            if (i == 1) {

                for (int j = 0; j < monthlyVolumes.size(); j++) {
                    // The yearly target is spread evenly and scaled by the unit. For example, a
                    // target of 1200 with factor 1.0 gives 100 every month, and no target row
                    // gives a flat line at 0. The brand's KPI row holds the annual targeted volume.
                    double targetVal =
                            (App.getInstance().getDatabase().contactDao2().findByBrandId(brandId) != null) ?
                                    (unitFactor * ShellUtils.parseDoubleOrZero(App.getInstance().getDatabase().contactDao2().findByBrandId(brandId).getThisYearCommonSalesUnits() + "") / 12.0)
                                    : 0.0;
                    yEntries.add(new Entry((float) j, (float) targetVal));
                }
            } else {
                for (int j = 0; j < monthlyVolumes.size(); j++) {
                    double monthVolume = ShellUtils.parseDoubleOrZero(monthlyVolumes.get(j));
                    // The x value is the month index, so point j sits under month label j.
                    yEntries.add(new Entry(j, (float) monthVolume));
                }
            }

            LineDataSet set = new LineDataSet(yEntries, "DataSet " + (i + 1));
            set.setLineWidth(2.5f);

            if (i == 1) {
                set.setCircleRadius(1.0f);
            } else {
                set.setCircleRadius(0.0f);
            }


            int color = chartColors[i % chartColors.length];
            set.setColor(color);
            set.setCircleColor(color);


            sets.add(set);
        }

        ((LineDataSet) sets.get(0)).enableDashedLine(12.0f, 00.0f, 00.0f);
        ((LineDataSet) sets.get(1)).setValueTextSize(0.100f);

        ((LineDataSet) sets.get(0)).setColor(defaultColors[0]);
        ((LineDataSet) sets.get(0)).setCircleColor(getResources().getColor(R.color.veryDrakGray));

        ((LineDataSet) sets.get(1)).setColor(getResources().getColor(R.color.veryDrakGray));


        // Both sets share one LineData. The axis typefaces and the x label count of 6 are applied
        // after setData.
        LineData data = new LineData(sets);
        data.setValueTypeface(regularTypeface);


        chart.setData(data);
        chart.invalidate();
        chart.notifyDataSetChanged();

        chart.getXAxis().setTypeface(regularTypeface);
        chart.getXAxis().setLabelCount(6);
        chart.getAxis(YAxis.AxisDependency.RIGHT).setTypeface(regularTypeface);
        chart.getAxis(YAxis.AxisDependency.LEFT).setTypeface(regularTypeface);
    }


}
