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
import b.c.a.a.d.o;
import b.c.a.a.d.p;
import b.c.a.a.d.q;

import com.github.mikephil.charting.charts.PieChart;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.PercentFormatter;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

/**
 * Pie chart of pipeline quantity per sector for one brand, read from the report database while the
 * screen is built.
 */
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
     * The clear-task flags leave LeadMenu as the only activity, so pressing back from the menu
     * does not return here.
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

        // refreshChart queries and draws as soon as the chart view is found; the two settings
        // below are applied after the data is bound.
        refreshChart();
        pieChart.getDescription().a(false);
        pieChart.setRotationEnabled(false);
    }

    /**
     * Keeps only the low 24 bits, so any alpha byte in an eight-digit value is dropped and the
     * colour is opaque: "#80102030" gives rgb(0x10, 0x20, 0x30). Text that is not hex throws
     * NumberFormatException.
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

    public static final int[] sliceColors = {
            parseColor("#dd1d21"), parseColor("#00ffffff"), parseColor("#00ffffff"),
            parseColor("#00ffffff")
    };

    /**
     * values are fractions of the total (0.25 means 25%) in the same order as typeList, and both
     * lists must be the same length.
     */
    private void populateChart(int Count, ArrayList<Float> values, ArrayList<String> typeList)
    {
        ArrayList<Float> revisedValues = new ArrayList<>();
        ArrayList<String> type = new ArrayList<>();

        // Slices of 1% or less are summed into a single "Others" slice
        float othersValue = 0f;
        for(int i = 0; i < values.size(); i++)
        {
            // A fraction of 0.012 gets its own slice; 0.01 and 0.004 are pooled.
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

        // The pooled slice is added only when the pooled fractions reach 1, the whole; below that
        // they are left off the chart.
        if(othersValue >= 1)
        {
            revisedValues.add(othersValue);
            type.add("Others");
        }

        ArrayList<q> entries = new ArrayList<q>();

        for(int i = 0; i < revisedValues.size(); i++)
        {
            if(values.get(i) > 0)
            {
                // Fractions become percentages here, so 0.25 gives a slice of 25.
                entries.add(new q(revisedValues.get(i) * 100, type.get(i), null));
            }
        }

        // Configure Pie Data Set
        p dataSet = new p(entries, "Sectors");
        dataSet.a(false);
        dataSet.d(3f);
        dataSet.a(new b.c.a.a.j.e_2(0f, 40f));
        dataSet.c(5f);

        // The order of these loops fixes the order of the colour list, with sliceColors last.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for(int i : b.c.a.a.j.a_2.d)
            colors.add(i);
        for(int i : b.c.a.a.j.a_2.b)
            colors.add(i);
        for(int i : b.c.a.a.j.a_2.c)
            colors.add(i);

        for(int i : b.c.a.a.j.a_2.a)
            colors.add(i);

        for(int i : sliceColors)
            colors.add(i);

        dataSet.a(bookFont);

        dataSet.a(colors);

        dataSet.c(5f);
        dataSet.a(p.a_2.OUTSIDE_SLICE);

        pieChart.setDrawEntryLabels(false);

        // Configure Pie Data
        b.c.a.a.d.h<b.c.a.a.g.b.h> pieData = new o(dataSet);
        pieData.b(getResources().getColor(R.color.DrakGray));
        pieData.a(new PercentFormatter(this));
        pieData.a(11.0f);
        pieData.a(bookFont);

        // Resources.getColor(int, Theme) exists only from API 23; older devices use the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            pieData.b(getResources().getColor(R.color.DrakGray, null));
        }
        else
        {
            pieData.b(getResources().getColor(R.color.DrakGray));
        }

        // now bind pie data to pie chart
        pieChart.setData(pieData);

        // redraw the pie chart
        pieChart.invalidate();
    }

    public void loadData()
    {
        // Each pair holds a sector name and its quantity as text.
        ArrayList<StringPair> val_qty = (ArrayList<StringPair>) App.getInstance().getDatabase()
                .getReportDao().getSectorQuantities(brandId);
        Double totalQty = ShellUtils.parseDoubleOrZero(
                App.getInstance().getDatabase().getReportDao().getSectorTotal(brandId));

        // With no rows nothing is drawn and the legend keeps its defaults.
        if(val_qty != null && val_qty.size() > 0)
        {
            ArrayList<Float> value = new ArrayList<Float>();
            ArrayList<String> name = new ArrayList<String>();


            Double Quantity = 0.0;

            for(int i = 0; i < val_qty.size(); i++)
            {
                // Commas are stripped before parsing, so "1,250" reads as 1250; a null or zero
                // quantity gives no slice.
                if((val_qty.get(i).getSecond() != null) && (ShellUtils
                        .parseDoubleOrZero(val_qty.get(i).getSecond().replace(",", "")) != 0))
                {

                    // Each share is the quantity over the sector total: 250 of 1000 gives 0.25.
                    // Quantity stays 0.0, so the divisor is the total alone.
                    float value_add = Float.parseFloat("" + (ShellUtils
                            .parseDoubleOrZero(val_qty.get(i).getSecond().replace(",", "")) / (
                            totalQty + Quantity)));
                    if (value_add > 0)
                    {
                        value.add(value_add);
                        name.add(val_qty.get(i).getFirst());
                    }
                }
            }
            float total = 0;
            for(float val : value)
            {
                total = total + val;
            }

            populateChart(value.size(), value, name);
            b.c.a.a.c.e_2 legend;
            legend = pieChart.getLegend();

            legend.a(b.c.a.a.c.e_2.g_2.BOTTOM);
            legend.a(b.c.a.a.c.e_2.d_2.CENTER);
            legend.a(b.c.a.a.c.e_2.e_3.HORIZONTAL);
            legend.c(true);
            legend.b(false);
            legend.c(7f);
            legend.d(0f);
            legend.a(0f);
        }
    }

    /**
     * The back key is ignored; only btn_back closes this screen.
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

        // Null when the extra is absent; the DAO queries receive it as given.
        brandId = getIntent().getStringExtra("brand_id");

        // Initialize fonts
        bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        // Both fonts must be loaded before initViews, which applies them.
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

    public void refreshChart()
    {
        loadData();
    }
}
