/*
 * Call report screen that lists past lead events which are not closed, and lets the user filter
 * them by customer name. onCreate registers for connectivity and reads the volume unit, which
 * initViews needs for its label. It then calls syncEvents, which uploads every unsynced visit
 * event to events/save_events. onResponse matches each returned server key to the local key and
 * passes both to the DAO, moving the checked-in event key along when it pointed at a local key.
 * onResume rebuilds the list from the database on every return to the screen and refreshes the
 * pending-days label.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ui.adapter.CallReportAdapter;
import app.config.AppConfig;
import app.lead.model.ProgressEntry;
import app.lead.model.VisitEvent;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CPR_CallReport extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    private Typeface fontBook, fontBold;

    private ImageView btnBack, btnHome;
    private TextView titleView, subtitleView, volumeView;
    private TextView workdaysView;
    private EditText customerSearch;
    private RecyclerView reportList;

    /**
     * The list handed to the adapter. onResume clears and refills it each time.
     */
    private ArrayList<ProgressEntry> reportEvents = new ArrayList<>();

    /**
     * Set in onCreate before initViews, because the volume label appends it.
     */
    String volumeUnit;

    /**
     * Stays null until the first onResume, which is why the search watcher checks it before use.
     */
    CallReportAdapter adapter;

    /**
     * Runs when the activity is instantiated, before onCreate. A non-numeric rate string makes
     * Double.parseDouble throw NumberFormatException, so the screen fails to open.
     */
    public CPR_CallReport() {
        // The parsed value is not kept.
        Double.valueOf(Double.parseDouble(App.prefs.getConvertionRate()));
    }

    @Override
    public void onClick(View v) {
        // Back returns to CallPlanMenu, home goes to LeadMenu, and any other id falls through to
        // default.
        switch (v.getId()) {

            case R.id.btn_back:
                goToCallPlanMenu();
                break;

            case R.id.btn_home:
                goToLeadMenu();
                break;

            default:
                break;
        }
    }

    private void goToCallPlanMenu() {
        Intent intent = new Intent(this, CallPlanMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goToLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void initViews() {

        customerSearch = (EditText) findViewById(R.id.sear_CusName);

        btnBack = (ImageView) findViewById(R.id.btn_back);
        reportList = (RecyclerView) findViewById(R.id.rcv_callplanreport);
        reportList.setLayoutManager(new LinearLayoutManager(this));
        btnBack.setOnClickListener(this);
        btnHome = (ImageView) findViewById(R.id.btn_home);
        btnHome.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(fontBold);
        subtitleView = (TextView) findViewById(R.id.txt_subtitle);

        volumeView = (TextView) findViewById(R.id.txt_vol);
        // Html.fromHtml renders any markup in the string resource or unit. If volumeUnit were
        // unset, the text "null" would be appended.
        volumeView.setText(Html.fromHtml(getResources().getString(R.string.volume) + volumeUnit));
        subtitleView.setText(getResources().getString(R.string.call_report));
        workdaysView = (TextView) findViewById(R.id.txt_workdays);
        subtitleView.setTypeface(fontBook);
        workdaysView.setTypeface(fontBook);

        LinearLayout table = (LinearLayout) findViewById(R.id.tablelist);

        // Clicks on this layout reach onClick, whose switch only acts on the back and home ids.
        table.setOnClickListener(this);

        customerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Filters on the whole current text at each change, using whichever adapter
                // onResume installed last.
                if (adapter != null)
                    adapter.getFilter().filter("" + customerSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Connectivity is registered before super.onCreate, so it is in place before onResponse
        // checks isNetworkAvailable.
        App.connectivity.register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_report);

        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        volumeUnit = App.prefs.getSiUnit();

        initViews();

        // The upload runs once per creation, not on every resume.
        syncEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalDateTime localDateTime;
        // Clearing first keeps repeated resumes from adding the same entries again.
        reportEvents.clear();
        // The cast succeeds only if the DAO returns an ArrayList instance.
        ArrayList<ProgressEntry> leadEvents = (ArrayList<ProgressEntry>) App.getInstance().getDatabase().siteDataDao().getLeadEvents();

        for (ProgressEntry entry : leadEvents) {

            localDateTime = LocalDateTime.now();
            // getFromDateTime must match "yyyy-MM-dd HH:mm:ss", or Joda throws IllegalArgumentException
            // and onResume fails.
            LocalDateTime eventStart = LocalDateTime.parse(entry.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

            // Keeps entries strictly before now whose status is not "Closed", in any letter case.
            if (eventStart.isBefore(localDateTime) && !entry.getStatus().equalsIgnoreCase("Closed")) {
                reportEvents.add(entry);
            }
        }
        // A new adapter is built on every resume over the refreshed list.
        adapter = new CallReportAdapter(this, reportEvents);
        reportList.setAdapter(adapter);
        try {
            // A ParseException is only logged, and the label keeps its previous text.
            updatePendingLabel();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"data": [...]} from each unsynced VisitEvent serialized by Gson. A positive event
     * key is already a server key, so it is sent with an empty dummy_id. A zero or negative key is
     * local only: for example, key -3 is sent as dummy_id "-3" with event_key set to "". The
     * request goes out only when at least one unsynced event exists, and it is tagged
     * "updateEvents".
     */
    private void syncEvents() {

        JSONArray eventsArray = new JSONArray();
        JSONObject eventObject = new JSONObject();
        JSONObject json = null;
        ArrayList<VisitEvent> originalEvents = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getUnsynced();
        try {
            for (VisitEvent unsyncedEvent : originalEvents) {
                Type type = new TypeToken<VisitEvent>() {
                }.getType();
                Gson gson = new Gson();
                json = new JSONObject(gson.toJson(unsyncedEvent, type));
                if (unsyncedEvent.getEventKey() > 0) {
                    json.put("dummy_id", "");
                } else {
                    json.put("dummy_id", unsyncedEvent.getEventKey() + "");
                    json.put("event_key", "");
                }
                eventsArray.put(json);
            }
            eventObject.put("data", eventsArray);
        } catch (JSONException e) {
            Logger.error("error", e.toString());
        }
        if (originalEvents.size() > 0) {
            HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("user_id", App.prefs.getId());
            urlParams.put("url", AppConfig.baseUrl + "events/save_events");
            urlParams.put("session_id", App.prefs.getSessionId());
            urlParams.put("time_zone", App.prefs.getKeyTimeZone());
            // Carries the user id, target url, session id and time zone from preferences alongside
            // the body.
            JSONObject headers = new JSONObject(urlParams);
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "events/save_events", eventObject, headers, "updateEvents");
        }
    }

    /**
     * Counts the days from the given date to 1 January of the following year. On the last day of
     * any year the result is 1, and on the day before it is 2.
     */
    public Days daysUntilNextYear(LocalDate localDate) {
        LocalDate today = localDate;
        LocalDate newYear = today.plusYears(1).withDayOfYear(1);

        return Days.daysBetween(today, newYear);


    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen.
    }

    @Override
    public void onError(VolleyError errorEntry) {

    }

    @Override
    public void onResponse(String tag, JSONObject response) throws JSONException {
        // A null response is ignored. Only a status of 1 leads to updating local rows.
        if (response != null) {
            int status = response.getInt(AppConfig.status);
            if (status == 1) {
                Toast.makeText(this, getResources().getString(R.string.addpopsa), Toast.LENGTH_SHORT).show();
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String serverKey = jsonObject.getString(AppConfig.eventKey);
                    // A non-empty dummy_id marks a row stored under a local key. The local key and
                    // the new server key are passed to markSynced. The checked-in key preference
                    // moves to the server key only if it held that local key. Integer.parseInt
                    // throws NumberFormatException on a non-integer key.
                    String clientKey = jsonObject.getString("dummy_id");
                    if (clientKey.length() > 0) {
                        App.getInstance().getDatabase().siteDataDao().markSynced(clientKey, serverKey);
                        if (App.prefs.getCheckedInEventKey() == Integer.parseInt(clientKey)) {
                            App.prefs.setCheckedInEventKey(Integer.parseInt(serverKey));
                        }
                    } else {
                        // An empty dummy_id means the event already had its server key, so that
                        // key is passed as both arguments.
                        App.getInstance().getDatabase().siteDataDao().markSynced(serverKey, serverKey);
                    }
                }
                // This connectivity message appears only after a successful response, if the
                // network has since dropped.
                if (!App.connectivity.isNetworkAvailable()) {
                    Toast.makeText(this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Round-trips today's Joda ISO date through SimpleDateFormat to get a "MMMM dd" text in the
     * default locale. The count is daysUntilNextYear minus one, which is the number of days left
     * in the year after today. On the second-to-last day, daysBetween gives 2 and the label shows
     * 1.
     */
    public void updatePendingLabel() throws ParseException {

        LocalDate localdate = LocalDate.now();
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd");

        Date dateStr = formatter.parse(localdate.toString());
        workdaysView.setText("At " + format.format(dateStr) + " / " + (daysUntilNextYear(localdate).getDays() - 1) + " " + getResources().getString(R.string.report_pend));

    }
}
