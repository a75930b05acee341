/*
 * Lists upcoming open visit events in an expandable list for editing. onCreate builds a shared
 * static progress dialog and sets the pending-days label. Every onStart fetches events from
 * events/fetchEvents when online, or reads the local database otherwise. A server reply is parsed
 * off the main thread by ParseEventsTask, which inserts or updates each event locally and then
 * reloads the list. The list shown always comes from loadLocalEvents, which keeps only events that
 * start after the current minute and are not closed.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

import app.ui.adapter.PosaExpandableAdapter;
import app.config.AppConfig;
import app.lead.model.VisitEvent;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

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

public class CPR_EditExistingPOPSA extends AppCompatActivity implements View.OnClickListener, ResponseListener{

    private Typeface fontBook, fontBold;

    private ImageView btnBack, btnHome;
    private TextView titleView, subtitleView;
    private ExpandableListView eventList;
    /**
     * Backing list for the expandable adapter. loadLocalEvents clears and refills it, and
     * onResponse may replace it with the DAO's full list.
     */
    private ArrayList<VisitEvent> events = new ArrayList<>();

    private TextView workdaysView;

    /**
     * A single static dialog reached by the static show and dismiss helpers. It is created in
     * onCreate and set to null in onDestroy by the instance that owns it.
     */
    public static ProgressDialog loader;

    @Override
    public void onClick(View v) {
        // Back returns to CallPlanMenu, home goes to LeadMenu, and other ids are ignored.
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

    /**
     * Does nothing when no loader is set, such as after the screen has been destroyed.
     */
    private static void dismissLoader() {
        if (loader != null) {
            loader.dismiss();
        }
    }

    private void initViews() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);
        btnHome = (ImageView) findViewById(R.id.btn_home);
        btnHome.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(fontBold);
        subtitleView = (TextView) findViewById(R.id.txt_subtitle);
        subtitleView.setText(getResources().getString(R.string.edit_existing_popsa));
        subtitleView.setTypeface(fontBook);

        eventList = (ExpandableListView) findViewById(R.id.expanded_list_event);
        workdaysView = (TextView) findViewById(R.id.txt_workdays);
        workdaysView.setTypeface(fontBook);

    }

    /**
     * Requires the loader to be non-null, so it must not be called after onDestroy has cleared it.
     * The isShowing check keeps repeated fetches from calling show again on a visible dialog.
     */
    private static void showLoader() {
        if (!loader.isShowing()) {
            loader.show();
        }
    }

    /**
     * Shows the loader before the request, and the reply must dismiss it. The body sends the user
     * id as event_user_key. The tag "getEventa" routes the reply to the matching branch in
     * onResponse.
     */
    private void fetchEvents() {
        try {
            showLoader();
            HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("user_id", App.prefs.getId());
            urlParams.put("url", AppConfig.baseUrl + "events/fetchEvents");
            urlParams.put("session_id", App.prefs.getSessionId());
            String loaderText = getResources().getString(R.string.lb_loader);
            JSONObject headers = new JSONObject(urlParams);
            JSONObject message = new JSONObject();
            message.put("event_user_key", App.prefs.getId());
            String feedURL = AppConfig.baseUrl + "events/fetchEvents";
            NetworkHelper.sendRequest(this, feedURL, message, headers, "getEventa");
        } catch (JSONException e) {
            dismissLoader();
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_existing_popsa);

        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        // The loader is created before onStart, which calls showLoader through fetchEvents.
        // Because it cannot be cancelled by touching outside, only a dismiss call hides it.
        loader = new ProgressDialog(this);
        loader.setMessage(getResources().getString(R.string.lb_loader));
        loader.setCanceledOnTouchOutside(false);
        // Recording the owner lets onDestroy tell whether this instance created the current static
        // loader. An older instance destroyed later then leaves a newer instance's loader alone.
        loader.setOwnerActivity(this);

        initViews();
        try {
            updatePendingLabel();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, so the server fetch repeats each time the
        // screen becomes visible.
        if (App.connectivity.isNetworkAvailable()) {
            fetchEvents();
        } else {
            loadLocalEvents();
        }
    }

    /**
     * Counts the days from the given date to 1 January of the following year. On the last day of
     * any year the result is 1.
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
    protected void onDestroy() {
        // Only the owning instance dismisses and clears the shared loader.
        if (loader != null && loader.getOwnerActivity() == this) {
            loader.dismiss();
            loader = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(VolleyError errorEntry) {

    }

    @Override
    public void onResponse(String tag, JSONObject response) {
        // A null response dismisses the loader whatever the tag.
        if (response == null) {
            dismissLoader();
        }
        if (tag.equalsIgnoreCase("getEventa")) {
            if (response == null) {
                // The full stored list is shown first. loadLocalEvents below then clears this same
                // list and refills it with upcoming open events.
                events = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getAll();
                if (events.size() > 0) {
                    PosaExpandableAdapter eventsAdapter = new PosaExpandableAdapter(this, events);
                    eventList.setAdapter(eventsAdapter);
                    dismissLoader();
                }
            } else {
                dismissLoader();
                // execute returns at once. The task reloads the local list after its writes.
                new ParseEventsTask().execute(response);
            }
            // Runs in both branches. After a server reply it runs before the task's writes finish,
            // so it shows what is already stored, and onPostExecute reloads once the writes are
            // done.
            loadLocalEvents();
        }
    }

    /**
     * Copies each array item into a new VisitEvent field by field and marks it synced with "1".
     * The category key read from JSON is then overwritten with "0". The first missing or mistyped
     * key throws JSONException, which ends the loop silently and keeps the rows already written.
     */
    public class ParseEventsTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... params) {
            JSONObject response = params[0];
            VisitEvent visitEvent;
            ArrayList<VisitEvent> mEventEntries = new ArrayList<>();
            try {
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject event = jsonArray.getJSONObject(i);
                    visitEvent = new VisitEvent();
                    visitEvent.setEventKey(event.getInt(AppConfig.eventKey));
                    visitEvent.setEventUserKey(event.getString(AppConfig.eventUserKey));
                    visitEvent.setEventTitle(event.getString(AppConfig.eventTitle));
                    visitEvent.setEventType(event.getString(AppConfig.eventType));
                    visitEvent.setCmkey(event.getString(AppConfig.cmKey));
                    visitEvent.setCustomerName(event.getString(AppConfig.customerName));
                    visitEvent.setEventCategoryKey(event.getString(AppConfig.eventCategoryKey));
                    visitEvent.setColorCode(event.getString(AppConfig.colorCode));
                    visitEvent.setFromDateTime(event.getString(AppConfig.fromDateTime));
                    visitEvent.setToDateTime(event.getString(AppConfig.toDateTime));
                    visitEvent.setEventRepeatConfig(event.getString(AppConfig.eventRepeatConfig));
                    visitEvent.setRepeatCondition(event.getString(AppConfig.repeatCondition));
                    visitEvent.setStatus(event.getString(AppConfig.status));
                    visitEvent.setEnteredBy(event.getString(AppConfig.enteredBy));
                    visitEvent.setEnteredOn(event.getString(AppConfig.enteredOn));
                    visitEvent.setLastModifiedBy(event.getString(AppConfig.lastModifiedBy));
                    visitEvent.setLastModifiedOn(event.getString(AppConfig.lastModifiedOn));
                    visitEvent.setStaffUpdatedLocation(event.getString(AppConfig.staffUpdatedLocation));
                    visitEvent.setDsrStatus(event.getString(AppConfig.dsrStatus));
                    visitEvent.setLatitude(event.getString(AppConfig.latitude));
                    visitEvent.setLongitude(event.getString(AppConfig.longitude));
                    visitEvent.setAltitude(event.getString(AppConfig.altitude));
                    visitEvent.setVisitUpdateTime(event.getString(AppConfig.visitUpdateTime));
                    visitEvent.setArea(event.getString(AppConfig.area));
                    visitEvent.setPremise(event.getString(AppConfig.premise));
                    visitEvent.setObjective(event.getString(AppConfig.objective));
                    visitEvent.setAnticipate(event.getString(AppConfig.anticipate));
                    visitEvent.setEventDescription(event.getString(AppConfig.eventDescription));
                    visitEvent.setActionResp(event.getString(AppConfig.actionResponse));
                    visitEvent.setMeetDiscuss(event.getString(AppConfig.meetDiscuss));
                    visitEvent.setFollowupStatus(event.getString(AppConfig.followupStatus));
                    visitEvent.setLastUpdatedDateTime(event.getString(AppConfig.lastUpdatedDateTime));
                    visitEvent.setContactPerson(event.getString(AppConfig.contactPerson));
                    visitEvent.setContactPersonDesignation(event.getString(AppConfig.contactPersonDesignation));
                    visitEvent.setNotes(event.getString("notes"));
                    visitEvent.setRemarks(event.getString("remarks"));
                    visitEvent.setIsSyncedToServer("1");
                    visitEvent.setEventCategoryKey("0");
                    // Rows are upserted by event key, so a key repeated in the array leaves the
                    // data from its last occurrence.
                    if (App.getInstance().getDatabase().siteDataDao().exists(visitEvent.getEventKey())) {
                        App.getInstance().getDatabase().siteDataDao().update(visitEvent);
                    } else {
                        App.getInstance().getDatabase().siteDataDao().insert(visitEvent);
                    }
                    mEventEntries.add(visitEvent);
                }
            } catch (JSONException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after all the writes, so it can replace the list adapter.
            loadLocalEvents();
        }
    }

    /**
     * Keeps events whose start is strictly after now truncated to the minute and whose status is
     * not "Closed" in any letter case. For example, at 10:30:45 the reference is 10:30, so an
     * event at 10:30:00 is dropped and one at 10:30:30 is kept. The adapter is replaced only when
     * at least one event passes; otherwise the previous adapter stays.
     */
    public void loadLocalEvents() {
        events.clear();
        ArrayList<VisitEvent> originalEvents = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getAll();
        LocalDateTime currentLocalDate;
        if (originalEvents != null)
            for (VisitEvent storedEvent : originalEvents) {
                // Formatting and reparsing with "yyyy-MM-dd HH:mm" drops seconds and milliseconds
                // from the current time.
                String nowText = LocalDateTime.now().toString("yyyy-MM-dd HH:mm");
                currentLocalDate = LocalDateTime.parse(nowText, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"));
                // A start text not in "yyyy-MM-dd HH:mm:ss" makes Joda throw
                // IllegalArgumentException here.
                LocalDateTime eventStart = LocalDateTime.parse(storedEvent.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

                if (eventStart.isAfter(currentLocalDate) && !storedEvent.getStatus().equalsIgnoreCase("Closed")) {
                    events.add(storedEvent);
                }
            }
        if (events.size() > 0) {
            PosaExpandableAdapter eventsAdapter = new PosaExpandableAdapter(this, events);
            eventList.setAdapter(eventsAdapter);
        }
    }

    /**
     * Same label as the call report: today as "MMMM dd" in the default locale, then the days left
     * in the year after today. It is called only from onCreate.
     */
    public void updatePendingLabel() throws ParseException {

        LocalDate localdate = LocalDate.now();
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd");

        Date dateStr = formatter.parse(localdate.toString());
        workdaysView.setText("At " + format.format(dateStr) + " / " + (daysUntilNextYear(localdate).getDays() - 1) + " " + getResources().getString(R.string.report_pend));

    }

}
