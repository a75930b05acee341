/*
 * Shows a two-slice pie chart of delivered against pending volume, computed from the target and
 * total volumes held in static fields of ReportsChartFragment. onCreate loads fonts and calls
 * initViews, which sets up the chart and buttons and then calls configureChart. configureChart
 * turns on percent display and sets rotation, builds the slices through populateData, then
 * animates the chart and styles the legend. Slices are whole-number percentages of the target, or
 * a fixed 0/100 split once delivery passes the target.
 */
package com.priromex.lead.shell.activity.reports;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.utility.PercentFormatter;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class GraphTargetView extends AppCompatActivity implements View.OnClickListener

{
    /**
     * Only the low 24 bits are read, so any alpha byte is dropped and the colour comes out opaque.
     */
    public static int parseColor(String colorString)
    {
        colorString = colorString.replace("#", "");
        int color = (int) Long.parseLong(colorString, 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Slices take colours in order: pending gets the first colour and delivered the second.
     */
    public static final int[] sliceColors = {
            parseColor("#dd1d21"), parseColor("#D9D9D9"), parseColor("#00ffffff"),
            parseColor("#00ffffff")
    };

    private PieChart pieChart;

    private TextView homeText, deliveredLabel;

    // BButtons
    private ImageView backButton;
    private ImageView homeButton;

    private Typeface boldFont;
    private Typeface bookFont;

    /**
     * Indexed by slice position, pending first, matching the order of values in populateData.
     */
    protected String[] sliceLabels = new String[] {"Pending\nVolume", "Delivered\nVolume",};

    /**
     * System back is ignored; only the back button closes the screen.
     */
    @Override
    public void onBackPressed()
    {
    }

    /**
     * Reads both volumes as text and reparses them. If either is zero the method returns and the
     * chart is given no data. Otherwise each of count slices, at most two since the arrays hold
     * two values, becomes a whole percentage of the target. For example, target 1000 and delivered
     * 457 give pending 543, so 54.3 becomes 54 and 45.7 becomes 46.
     */
    private void populateData(int count)
    {
        Double pending = 0.0;

        Double target = ShellUtils.parseDoubleOrZero("" + ReportsChartFragment.targetVolume);
        Double delivered = ShellUtils.parseDoubleOrZero("" + ReportsChartFragment.totalVolume);
        pending = target - delivered;

        if((target == 0) || (delivered == 0))
        {
            return;
        }

        Double values[] = new Double[] {pending, delivered};

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // When delivery exceeds the target, the slices use the fixed values 0 and 100 instead of
        // the volumes.
        if(pending < 0)
        {
            for(int i = 0; i < count; i++)
            {
                Double values_column[] = new Double[] {0.0, 100.0};
                Double val_percent = values_column[i];
                entries.add(new PieEntry((val_percent).intValue(),
                                                        sliceLabels[i % sliceLabels.length], null));
            }
        }
        else
        {
            for(int i = 0; i < count; i++)
            {
                Double val_percent = ((values[i] / target) * 100);
                // Round up when the fractional part is above 0.4
                Double fraction = val_percent - Math.floor(val_percent);
                if(fraction > 0.40)
                {
                    val_percent = (val_percent.intValue()) + 1.00;
                }

                entries.add(new PieEntry(val_percent.intValue(),
                                        sliceLabels[i % sliceLabels.length], null));
            }
        }

        // Entries are empty only when count is zero.
        if(entries.size() == 0)
        {
            return;
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        for(int c : sliceColors)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // This later call overrides the 5f set above, so a tapped slice does not move outward.
        dataSet.setSelectionShift(0f);
        dataSet.setValueTypeface(bookFont);

        PieData pieData = new PieData(dataSet);

        pieData.setValueFormatter(new PercentFormatter(this));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(bookFont);
        pieChart.setData(pieData);

        // Clears any selected slice before the chart is redrawn.
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    /**
     * The flags start LeadMenu in a new task and clear the existing one.
     */
    private void openMenu()
    {
        startActivity(new Intent(this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void initViews()
    {
        deliveredLabel = (TextView) findViewById(R.id.lb_target_delivered);
        deliveredLabel.setTypeface(boldFont);

        pieChart = (PieChart) findViewById(R.id.pie);
        pieChart.setEntryLabelTypeface(bookFont);
        Description desc = pieChart.getDescription();
        desc.setEnabled(false);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        homeText = (TextView) findViewById(R.id.txt_home);
        homeText.setTypeface(boldFont);

        configureChart();

        pieChart.setRotationEnabled(false);
    }

    public void configureChart()
    {
        Description desc = pieChart.getDescription();
        pieChart.setDescription(desc);
        // Each entry is drawn as its share of the slice total, so 54 and 46 appear as 54% and 46%.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f);
        pieChart.setRotationAngle(-90.0f);
        // Runs before the animation and legend setup; if it returns early, the chart has no data
        // to animate.
        populateData(2);
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTypeface(bookFont);

        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.targetchart_view_detials);

        bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_home:
                openMenu();
                break;

            default:
                break;
        }
    }

}
