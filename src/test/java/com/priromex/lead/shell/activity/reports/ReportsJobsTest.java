/*
 * Robolectric tests of the report screen and its summary, chart, league and top-five tabs, for a
 * DSR whose session and four brand-1 leads are written straight into prefs and the database.
 * open() builds the screen and waits for the summary's progress dialog to close. It then drains
 * AsyncTask's serial executor and the main looper so the stored figures are drawn. tab() selects a
 * bottom-navigation item and waits for the fragment with that tag. Tests read text views, chart
 * data and adapters, and texts() flattens a view tree into its strings. Several expected figures
 * come from the server's replies rather than from the local leads.
 */
package com.priromex.lead.shell.activity.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.TestSupport;
import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.lead.model.Lead;

/** Jobs 38-41: the KPI summary, the charts, the league table and the top five, from the report screen LeadMenu opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest {

    @Before
    public void dsrWithLeads() {
        // the session and the leads Login's sync leaves behind (Login is not in this part's build)
        App.prefs.setId("101");
        // A session id plus a dsr user type and category stand in for what a sign-in would leave
        // behind.
        App.prefs.setSessionId("s1");
        App.prefs.setUserType("dsr");
        App.prefs.setUserCategory("dsr");
        App.prefs.setDistributorId("11");
        // Volumes start in litres. The performance test later switches this unit to gallons.
        App.prefs.setSiUnit("(L)");
        App.prefs.setOwl("yes");
        // Two Construction leads of 600 marked as top prospects, and two Mining leads of 800 and
        // 500 that are not. Their stages are Prospect, Negotiate, Approach and Order.
        List<Lead> leads = new ArrayList<>();
        leads.add(lead(1, "Construction", "Prospect", "600", "yes"));
        leads.add(lead(2, "Construction", "Negotiate", "600", "yes"));
        leads.add(lead(3, "Mining", "Approach", "800", "no"));
        leads.add(lead(4, "Mining", "Order", "500", "no"));
        App.getInstance().getDatabase().recordDao2().insertAllRecords(leads);
    }

    private static Lead lead(int id, String sector, String stage, String volume, String top) {
        Lead lead = new Lead();
        lead.setLeadId(id);
        // The customer name is set in the encoded form the app stores.
        lead.setCustomerName("Q3VzdG9tZXI=");
        lead.setSector(sector);
        lead.setLeadStatus(stage);
        lead.setTargetVolume(volume);
        // Target and converted volume are the same figure, so the sector and stage sums do not
        // depend on which one a chart reads.
        lead.setVolumeConverted(volume);
        lead.setTopProspect(top);
        lead.setBrandId("1");
        return lead;
    }

    private static BottomFragReport open() {
        BottomFragReport report = Robolectric.buildActivity(BottomFragReport.class).setup().get();
        // as a user waits: the loader goes with the KPI reply, then the stored figures are redrawn
        TestSupport.waitFor(() -> ReportSummaryFragment.progressDialog == null || !ReportSummaryFragment.progressDialog.isShowing());
        // SERIAL_EXECUTOR runs its tasks one at a time in submission order. This latch therefore
        // reaches zero only after every task queued before it has finished. Idling the main looper
        // then delivers their results to the views.
        CountDownLatch stored = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(stored::countDown);
        TestSupport.waitFor(() -> stored.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    private static Fragment tab(BottomFragReport report, int item, String tag) {
        ((BottomNavigationView) report.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Selecting the item replaces the fragment through a transaction that may commit later, so
        // the lookup by tag is polled.
        TestSupport.waitFor(() -> report.getFragmentManager().findFragmentByTag(tag) != null);
        return report.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Walks the tree depth first and collects the text of every TextView, buttons included. Views
     * that are neither TextViews nor groups add nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsTheBrandsKpiFromTheServer() {
        BottomFragReport report = open();
        assertTrue(report.getFragmentManager().findFragmentByTag("REPORTS") instanceof ReportSummaryFragment);

        // Waits until brand 1's KPI row is stored and the annual figure, stripped of every
        // non-digit, reads "0".
        TestSupport.waitFor(() -> App.getInstance().getDatabase().contactDao2().findByBrandId("1") != null
                && text(report.findViewById(R.id.content), R.id.txt_newannual).replaceAll("\\D", "").equals("0"));
        // the next visit shows the stored KPI at once: this year's customers (the server's two leads of brand 1, none won yet)
        View summary = open().findViewById(R.id.content);
        // Stripping non-digits keeps only the number, whatever label or separator surrounds it.
        assertEquals("0", text(summary, R.id.txt_newannual).replaceAll("\\D", ""));
        // Two targeted customers, shown with the "#" suffix.
        assertEquals("2#", text(summary, R.id.txt_newtarget));
        // Last year's sales units and customer count are the server's figures, saved with the KPI
        // row.
        assertEquals("9000", App.getInstance().getDatabase().contactDao2().findByBrandId("1").getLastYearCommonSalesUnits());
        assertEquals("12", App.getInstance().getDatabase().contactDao2().findByBrandId("1").getLastYearCustomerCount());
        assertTrue(TestSupport.server().requests("reports/fetchDSRsKpiNew").size() >= 1);
    }

    @Test
    public void dfltUserGetsTheDefaultReport() {
        // User 102 of type dflt gets DefaultReportFragment, and its navigation menu has no
        // top-five item.
        App.prefs.setId("102");
        App.prefs.setUserType("dflt");
        BottomFragReport report = open();

        Fragment shown = report.getFragmentManager().findFragmentByTag("REPORTS");
        assertTrue(shown instanceof DefaultReportFragment);
        assertNull(((BottomNavigationView) report.findViewById(R.id.navigation)).getMenu().findItem(R.id.navigation_top5cust));
        // visits 20 and won volume 1,500 are its targets; 200 the open volume of its two leads
        TestSupport.waitFor(() -> texts(shown.getView()).containsAll(Arrays.asList("20", "1,500", "200")));
    }

    @Test
    public void dfltUserWithOnlyCptKeepsTheCptReport() {
        App.prefs.setId("102");
        App.prefs.setUserType("dflt");
        // CPT on and OWL off; the summary must keep its CPT section visible and load CptFragment
        // into its slot.
        App.prefs.setCpt("yes");
        App.prefs.setOwl("no");
        BottomFragReport report = open();

        Fragment shown = report.getFragmentManager().findFragmentByTag("REPORTS");
        // the KPI tiles filled and the CPT reply shown, in whichever order they came
        TestSupport.waitFor(() -> texts(shown.getView()).contains("20")
                && report.getFragmentManager().findFragmentById(R.id.frag_owlcpt) instanceof CptFragment);
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.lt_cpt).getVisibility());
    }

    @Test
    public void chartsHoldTheSectorsAndStagesOfRoom() {
        BottomFragReport report = open();
        View charts = tab(report, R.id.navigation_graphs, "GRAPHS").getView();

        PieChart sectors = charts.findViewById(R.id.sector_chart);
        // open pipeline of brand 1: Construction 1200 and Mining 800 of 2000
        assertEquals(2, sectors.getData().getEntryCount());
        // Entries are percentages of the open pipeline: 1200 of 2000 is 60, and 800 of 2000 is 40.
        assertEquals(60f, sectors.getData().getDataSet().getEntryForIndex(0).getValue(), 0.01f);
        assertEquals(40f, sectors.getData().getDataSet().getEntryForIndex(1).getValue(), 0.01f);
        // The formatter renders a value as the whole number followed by " %".
        assertEquals("60 %", sectors.getData().getDataSet().getValueFormatter().getFormattedValue(60f, null, 0, null));

        HorizontalBarChart stages = charts.findViewById(R.id.spancop_stage_chart);
        // close+order, negotiate, prospect+approach, payment, suspect
        List<Float> bars = new ArrayList<>();
        // Collects the y value of each bar of the first data set, in chart order.
        for (int i = 0; i < stages.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            bars.add(stages.getData().getDataSetByIndex(0).getEntryForIndex(i).getY());
        }
        // Order lead 4 gives 1, Negotiate lead 2 gives 1, Prospect lead 1 and Approach lead 3 give
        // 2, and no lead is in Payment or Suspect.
        assertEquals(Arrays.asList(1f, 1f, 2f, 0f, 0f), bars);
    }

    @Test
    public void performanceChartTakesTheUnitChosenMeanwhile() {
        // Lead 6 is won in January of this year with 500, so the chart's first point is 500 while
        // the unit is litres.
        Lead won = lead(6, "Mining", "Order", "500", "no");
        won.setVolumeConvertedDate(LocalDate.now().getYear() + "-01-15");
        App.getInstance().getDatabase().recordDao2().insertRecord(won);
        BottomFragReport report = open();
        tab(report, R.id.navigation_graphs, "GRAPHS").getView().findViewById(R.id.lt_performance).performClick();
        ActivityController<GraphPerformanceView> graph = Robolectric.buildActivity(GraphPerformanceView.class, shadowOf(report).getNextStartedActivity()).setup();
        LineChart chart = graph.get().findViewById(R.id.perfomance_chart);
        assertEquals(500f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);

        // the settings screen stores gallons, then the user comes back to the chart
        App.prefs.setSiUnit("(gal)");
        // Runs the chart screen through pause, stop, restart and resume, as returning from
        // settings does. The chart must redraw in the new unit: 500 × 264.172 ≈ 132086, within
        // 0.5.
        graph.pause().stop().restart().start().resume();
        assertEquals(500 * 264.172f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.5f);
    }

    @Test
    public void leagueShowsCompanyCountryAndGlobalValues() {
        BottomFragReport report = open();
        Fragment league = tab(report, R.id.navigation_league_table, "LEAGUE");

        // League figures arrive from the server, so the test waits for the company target to be
        // filled.
        TestSupport.waitFor(() -> !text(league.getView(), R.id.com_target).isEmpty());
        View view = league.getView();
        // The company, country and global targets are the server's values, shown with thousands
        // separators.
        assertEquals("12,000", text(view, R.id.com_target));
        assertEquals("48,000", text(view, R.id.coun_target));
        assertEquals("480,000", text(view, R.id.global_target));
        // the pipeline is the open volume of the server's leads of the user (120 + 80)
        assertEquals("200", text(view, R.id.test_pipeline));
        // The league reply is also kept in prefs as a cache.
        assertNotNull(App.prefs.getLeagueCache());
    }

    @Test
    public void topFiveListsTheTopProspectsAndARowOpensTheLead() {
        // a new lead saved by the DSR form with its top prospect switch on
        App.getInstance().getDatabase().recordDao2().insertRecord(lead(5, "Mining", "Prospect", "300", "Yes"));
        BottomFragReport report = open();
        View top = tab(report, R.id.navigation_top5cust, "TOP5").getView();

        RecyclerView topFive = top.findViewById(R.id.list_topfive);
        RecyclerView others = top.findViewById(R.id.topotherlist);
        // Laying the list out creates its rows so the first one can be clicked.
        topFive.measure(0, 0);
        topFive.layout(0, 0, 1000, 1000);
        assertEquals(3, topFive.getAdapter().getItemCount());
        // The remaining leads 3 and 4 go to the second list.
        assertEquals(2, others.getAdapter().getItemCount());

        // The first row is lead 1. Clicking it sets the static LeadCreationView.currentLead and
        // starts that screen.
        topFive.getChildAt(0).performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(LeadCreationView.class.getName(), next.getComponent().getClassName());
        assertEquals(1, LeadCreationView.currentLead.getLeadId());
    }
}
