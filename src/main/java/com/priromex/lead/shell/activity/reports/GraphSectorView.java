/*
 * Shows a pie chart of open pipeline volume by sector for the brand passed as "brand_id". onCreate
 * loads the fonts and calls initViews, which wires the back and home buttons and calls
 * refreshChart. refreshChart runs loadData, which reads per-sector volumes and a total for four
 * pipeline stages from the database and turns them into fractions of the total. populateChart then
 * pools the smallest fractions into an "Others" slice, scales the rest to percentages and binds
 * the styled PieData to the chart.
 */
package com.priromex.lead.shell.activity.reports;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lead.model.StringPair;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.PercentFormatter;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class GraphSectorView extends AppCompatActivity implements View.OnClickListener

{

    private TextView homeText, pipelineLabel;

    private ImageView backButton;
    private ImageView homeButton;
    private Typeface boldFont;
    private Typeface bookFont;
    private PieChart pieChart;
    private ArrayList<String> sectorsList = new ArrayList<>();
    private String brandId = "";

    /**
     * The two flags start LeadMenu in a fresh task and clear the current one, so going back from
     * the menu does not return to this screen.
     */
    private void openMenu()
    {
        startActivity(new Intent(this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void initViews()
    {
        // Label
        pipelineLabel = (TextView) findViewById(R.id.lb_pipeline_sector);
        pipelineLabel.setTypeface(boldFont);

        // Button
        homeText = (TextView) findViewById(R.id.txt_home);
        homeText.setTypeface(boldFont);

        // Chart
        pieChart = (PieChart) findViewById(R.id.sector_chart);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        // Data is loaded and bound before the description and rotation settings are applied.
        refreshChart();
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false);
    }

    /**
     * Only the low 24 bits are read and Color.rgb makes the colour fully opaque, so any alpha byte
     * is dropped: "#00ffffff" yields opaque white rather than transparent.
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
     * These are appended after the library palettes, and slices take colours by position. They
     * come into play only when a chart has more slices than those palettes supply.
     */
    public static final int[] sliceColors = {
            parseColor("#dd1d21"), parseColor("#00ffffff"), parseColor("#00ffffff"),
            parseColor("#00ffffff")
    };

    /**
     * Expects values as fractions of the total, in the same order as typeList. Fractions above
     * 0.01 keep their own slice and the rest are summed into "Others". For 0.6, 0.395 and 0.005
     * the entries become 60, 39.5 and 0.5, the last labelled Others. Entries are scaled by 100 so
     * the percent formatter shows percentages.
     */
    private void populateChart(int Count, ArrayList<Float> values, ArrayList<String> typeList)
    {
        ArrayList<Float> revisedValues = new ArrayList<>();
        ArrayList<String> type = new ArrayList<>();

        // Slices of 1% or less are summed into a single "Others" slice
        float othersValue = 0f;
        for(int i = 0; i < values.size(); i++)
        {
            if(values.get(i) * 100 > 1)
            {
                revisedValues.add(values.get(i));
                type.add(typeList.get(i));
            }
            else
            {
                othersValue = othersValue + values.get(i);
            }
        }

        // The pooled slice is added whenever any small fractions were pooled.
        if(othersValue > 0)
        {
            revisedValues.add(othersValue);
            type.add("Others");
        }

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for(int i = 0; i < revisedValues.size(); i++)
        {
            if(values.get(i) > 0)
            {
                entries.add(new PieEntry(revisedValues.get(i) * 100, type.get(i), null));
            }
        }

        // Configure Pie Data Set
        PieDataSet dataSet = new PieDataSet(entries, "Sectors");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);

        // Slices take colours from this list in order, starting with the VORDIPLOM palette.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for(int i : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(i);
        for(int i : ColorTemplate.JOYFUL_COLORS)
            colors.add(i);
        for(int i : ColorTemplate.COLORFUL_COLORS)
            colors.add(i);

        for(int i : ColorTemplate.LIBERTY_COLORS)
            colors.add(i);

        for(int i : sliceColors)
            colors.add(i);

        dataSet.setValueTypeface(bookFont);

        dataSet.setColors(colors);

        dataSet.setSelectionShift(5f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Sector names are not drawn on the slices; loadData sets up the legend that shows them.
        pieChart.setDrawEntryLabels(false);

        // Configure Pie Data
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextColor(getResources().getColor(R.color.DrakGray));
        pieData.setValueFormatter(new PercentFormatter(this));
        pieData.setValueTextSize(11.0f);
        pieData.setValueTypeface(bookFont);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            pieData.setValueTextColor(getResources().getColor(R.color.DrakGray, null));
        }
        else
        {
            pieData.setValueTextColor(getResources().getColor(R.color.DrakGray));
        }

        // now bind pie data to pie chart
        pieChart.setData(pieData);

        // redraw the pie chart
        pieChart.invalidate();
    }

    /**
     * Reads the sector volumes and the overall total for the four stages and the current brandId,
     * then turns each sector into its fraction of the total. Volumes arrive as text and commas are
     * removed before parsing, so "1,200" against a total of 4800 gives 0.25. Sectors with a null
     * or zero volume are skipped. When the query returns no rows, nothing is drawn or configured.
     */
    public void loadData()
    {
        // Each pair holds a sector name and its open pipeline volume as text.
        String[] pipelineStages = {"Prospect", "Approach", "Negotiate", "Close"};
        ArrayList<StringPair> sectorVolumes = (ArrayList<StringPair>) App.getInstance().getDatabase()
                .recordDao2().volumeBySector(pipelineStages, brandId);
        Double totalQty = ShellUtils.parseDoubleOrZero(
                "" + App.getInstance().getDatabase().recordDao2().totalVolumeByStatus(pipelineStages, brandId));

        if(sectorVolumes != null && sectorVolumes.size() > 0)
        {
            ArrayList<Float> value = new ArrayList<Float>();
            ArrayList<String> name = new ArrayList<String>();


            Double Quantity = 0.0;

            for(int i = 0; i < sectorVolumes.size(); i++)
            {
                if((sectorVolumes.get(i).getSecond() != null) && (ShellUtils
                        .parseDoubleOrZero(sectorVolumes.get(i).getSecond().replace(",", "")) != 0))
                {

                    // The division is done in double, then converted to float through its text
                    // form.
                    float share = Float.parseFloat("" + (ShellUtils
                            .parseDoubleOrZero(sectorVolumes.get(i).getSecond().replace(",", "")) / (
                            totalQty + Quantity)));
                    if (share > 0)
                    {
                        value.add(share);
                        name.add(sectorVolumes.get(i).getFirst());
                    }
                }
            }
            float total = 0;
            for(float val : value)
            {
                total = total + val;
            }

            populateChart(value.size(), value, name);
            // Legend settings are applied only after data has been bound, and only when rows
            // exist.
            Legend legend = pieChart.getLegend();

            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setWordWrapEnabled(true);
            legend.setDrawInside(false);
            legend.setXEntrySpace(7f);
            legend.setYEntrySpace(0f);
            legend.setYOffset(0f);
        }
    }

    /**
     * System back is ignored; the screen closes only through its own back button.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sectorchart_view_details);

        // This is null when the intent has no such extra, and it is passed to both database
        // queries as it is.
        brandId = getIntent().getStringExtra("brand_id");

        // Initialize fonts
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

    /**
     * Public entry point that rebuilds the chart from the database by running loadData again.
     */
    public void refreshChart()
    {
        loadData();
    }
}
