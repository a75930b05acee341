/*
 * Shows the stored lead events whose status is Closed in a RecyclerView, rebuilt from the database
 * on every onResume. A text box filters the adapter as the user types. A label shows today's month
 * and day and the days remaining in the year. Back returns to CallPlanMenu and home goes to
 * LeadMenu, both finishing this activity, while the hardware back key and both network callbacks
 * do nothing.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.download.ResponseListener;
import app.lead.model.ProgressEntry;
import app.ui.adapter.CallReportAdapter;

import com.android.volley.VolleyError;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

/**
 * Lists stored events whose status is "Closed", with a search filter. It also shows the days left
 * until the new year.
 */
public class ClosePOPSA extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    private TextView titleText, subtitleText, volumeText, workdaysText;
    private ImageView homeButton, backButton;
    private Typeface regularFont, boldFont;

    private RecyclerView callPlanRecycler;
    private EditText searchEditText;
    private ArrayList<ProgressEntry> closedCalls;
    /**
     * Null until the first onResume, and replaced by a new adapter on each later resume.
     */
    CallReportAdapter adapter;
    String volumeUnit;

    /**
     * Runs before onCreate, so the prefs must already hold a parsable conversion rate. A
     * non-numeric value throws NumberFormatException and a null one throws NullPointerException,
     * and the activity then fails to start. The list is created here so that onResume can clear
     * it.
     */
    public ClosePOPSA() {
        Double exchangeRate = Double.parseDouble(App.prefs.getConvertionRate());
        closedCalls = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.connectivity.register(this);
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.call_report);
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
    }

    @Override
    public void onBackPressed() {
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Cleared first so that each resume rebuilds the list rather than appending duplicates to
        // the last one.
        closedCalls.clear();
        List<ProgressEntry> leadEvents = App.getInstance().getDatabase().siteDataDao().getLeadEvents();
        for (ProgressEntry entry : leadEvents)
            {
                final LocalDate today = LocalDate.now();
                // Each entry's from-date must match yyyy-MM-dd HH:mm:ss, or LocalDate.parse throws
                // and onResume fails, even though only the status decides whether the entry is
                // included.
                LocalDate entryDate = LocalDate.parse(entry.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

                // The match ignores case. A null status would throw here.
                if (entry.getStatus().equalsIgnoreCase("Closed")) {
                    closedCalls.add(entry);
                }
            }
        // A fresh adapter is built over the rebuilt list on every resume. The search watcher
        // always calls whichever adapter is current.
        adapter = new CallReportAdapter(this, closedCalls);
        callPlanRecycler.setAdapter(adapter);
        // A parse failure in the label update is only logged, and the label keeps its previous
        // text.
        try {
            updatePendingText();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                goToCallPlanMenu();
                break;
            case R.id.btn_home:
                goToLeadMenu();
                break;
        }
    }

    private void initViews() {
        volumeUnit = App.prefs.getSiUnit();


        searchEditText = (EditText) findViewById(R.id.sear_CusName);
        backButton = (ImageView) findViewById(R.id.btn_back);
        callPlanRecycler = (RecyclerView) findViewById(R.id.rcv_callplanreport);
        callPlanRecycler.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setTypeface(boldFont);
        subtitleText = (TextView) findViewById(R.id.txt_subtitle);
        subtitleText.setText(getResources().getString(R.string.closed_call));
        volumeText = (TextView) findViewById(R.id.txt_vol);
        // The label resource and the volume unit are parsed together as HTML, so markup in either is
        // rendered.
        volumeText.setText(Html.fromHtml(getResources().getString(R.string.volume) + volumeUnit));
        workdaysText = (TextView) findViewById(R.id.txt_workdays);
        subtitleText.setTypeface(regularFont);
        workdaysText.setTypeface(regularFont);
        ((LinearLayout) findViewById(R.id.tablelist)).setOnClickListener(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until the first onResume, so text changes before then are
                // ignored. After that, the whole current text, not just the changed part, is
                // passed to the filter.
                if (adapter != null) {
                    adapter.getFilter().filter("" + searchEditText.getText().toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void goToCallPlanMenu() {
        Intent intent = new Intent(ClosePOPSA.this, CallPlanMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goToLeadMenu() {
        Intent intent = new Intent(ClosePOPSA.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    @Override
    public void onResponse(String url, JSONObject response) {
    }

    @Override
    public void onError(VolleyError error) {
    }

    /**
     * Today's ISO date string is parsed with the yyy-MM-dd pattern and reformatted as month name
     * plus two-digit day in the default locale. The count is the days to the next 1 January minus
     * one. On the second-to-last day of the year, daysBetween gives 2 and the label shows 1, and
     * on the last day it shows 0.
     */
    public void updatePendingText() throws ParseException {
        LocalDate date = LocalDate.now();

        SimpleDateFormat f = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat f2 = new SimpleDateFormat("MMMM dd");
        String todayLabel = f2.format(f.parse(date.toString()));
        long days = daysUntilNewYear(date).getDays() - 1;
        workdaysText.setText("At " + todayLabel + " / " + days + " " + getResources().getString(R.string.report_pend));
    }

    /**
     * plusYears(1) followed by withDayOfYear(1) gives 1 January of the following year. The result
     * therefore ranges from 1 on the last day of a year to 365 or 366 on 1 January.
     */
    public Days daysUntilNewYear(LocalDate todayDate) {
        LocalDate newYearDate = todayDate.plusYears(1).withDayOfYear(1);
        return Days.daysBetween(todayDate, newYearDate);
    }
}
