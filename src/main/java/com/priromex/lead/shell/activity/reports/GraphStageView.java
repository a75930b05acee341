/*
 * Draws a horizontal bar chart of per-stage values taken from the static stageValues list, next to
 * fixed stage labels whose font is set here. onCreate loads fonts and calls initViews, which finds
 * the views, wires the back and home buttons and runs configureChart. configureChart turns off
 * scaling and the x axis and asks populateBarChart for five bars. populateBarChart either swaps
 * the entries of an existing data set or builds and styles a new one.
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


import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class GraphStageView extends AppCompatActivity implements View.OnClickListener

{

    private TextView homeText;
    private TextView stageLabel;
    private TextView stagesText;
    private TextView stagePaText;
    private TextView stageNText;
    private TextView stageCoText;
    private TextView stagePText;
    private TextView customerCountText;
    private HorizontalBarChart barChart;
    private ImageView backButton;
    private ImageView homeButton;
    private Typeface boldFont;
    private Typeface bookFont;
    /**
     * Must be filled before this activity is created, with at least as many entries as
     * populateBarChart requests. It is read directly by index.
     */
    public static ArrayList<Integer> stageValues;

    /**
     * System back is ignored; only the back button closes the screen.
     */
    @Override
    public void onBackPressed()
    {
    }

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
     * Places bar i at x = i × 13, so five bars sit at 0, 13, 26, 39 and 52; with a bar width of 8
     * this leaves a 5-unit gap between bars. stageValues.get(i) throws if the list holds fewer
     * than Count values.
     */
    private void populateBarChart(int Count, float range)
    {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for(int i = 0; i < Count; i++)
        {
            yVals1.add(new BarEntry(i * 13f, stageValues.get(i), null));
        }

        // With a Count of zero there is nothing to draw, and the chart is left untouched.
        if(yVals1.size() == 0)
        {
            return;
        }

        // On a repeat call the styling done in the other branch is kept and only the entries
        // change. Both notify calls let the data and the chart recompute their bounds.
        if((barChart.getData() != null) && (barChart.getData().getDataSetCount() > 0))
        {
            // Reuse the existing data set and only swap its entries
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setHighLightColor(barColors[0]);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        }
        else
        {
            DataSet<BarEntry> set1 = new BarDataSet(yVals1, "");
            set1.setColor(barColors[0]);
            set1.setHighlightEnabled(false);

            ArrayList dataSets = new ArrayList();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(12f);
            data.setValueTypeface(boldFont);
            data.setBarWidth(8f);
            // Bar value labels are shown as whole numbers.
            data.setValueFormatter(new DecimalValueFormatter(this));
            barChart.setData(data);

            barChart.invalidate();
            barChart.animateY(800);

            Description desc = barChart.getDescription();
            desc.setEnabled(false);

            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(bookFont);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(10f);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setTypeface(bookFont);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setDrawGridLines(true);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setTypeface(bookFont);
            rightAxis.setDrawAxisLine(true);
            rightAxis.setDrawGridLines(false);

            // Fits the bars fully into the view so the first and last bars are not cut off at the
            // edges.
            barChart.setFitBars(true);
            barChart.animateY(800);
        }
    }

    /**
     * Only the first colour is read, for both the bars and their highlight.
     */
    public static final int[] barColors = {
            parseColor("#dd1d21"), parseColor("#00ffffff"), parseColor("#00ffffff"),
            parseColor("#00ffffff")
    };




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
        stagesText = (TextView) findViewById(R.id.txt_spancop_stages);
        stagePaText = (TextView) findViewById(R.id.txt_spancop_stagepa);
        stageNText = (TextView) findViewById(R.id.txt_spancop_stagen);
        stageCoText = (TextView) findViewById(R.id.txt_spancop_stageco);
        stagePText = (TextView) findViewById(R.id.txt_spancop_stagep);
        customerCountText = (TextView) findViewById(R.id.txt_no_of_cus);

        stagesText.setTypeface(boldFont);
        stagePaText.setTypeface(boldFont);
        stageNText.setTypeface(boldFont);
        stageCoText.setTypeface(boldFont);
        stagePText.setTypeface(boldFont);
        customerCountText.setTypeface(boldFont);

        stageLabel = (TextView) findViewById(R.id.lb_spancop_stage);
        stageLabel.setTypeface(boldFont);
        homeText = (TextView) findViewById(R.id.txt_home);
        homeText.setTypeface(boldFont);
        // Chart
        barChart = (HorizontalBarChart) findViewById(R.id.spancop_stage_chart);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        // Runs after barChart is found and the fonts are loaded, because it styles and fills the
        // chart.
        configureChart();
    }

    public void configureChart()
    {
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);

        Description desc = new Description();
        barChart.setDescription(desc);

        XAxis xAxis = barChart.getXAxis();

        xAxis.setEnabled(false);
        YAxis yAxisRight = barChart.getAxis(YAxis.AxisDependency.RIGHT);
        yAxisRight.setTypeface(bookFont);

        YAxis yAxisLeft = barChart.getAxis(YAxis.AxisDependency.LEFT);
        yAxisLeft.setTypeface(bookFont);

        // Five bars are requested, so stageValues needs at least five values.
        populateBarChart(5, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stage_graph_view_details);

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
