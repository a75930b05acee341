/*
 * Shows one calendar day of visit events from the local database, with one row per hour of the
 * day, and lets the user step to the previous or next day. initViews binds the header, the 24 hour
 * rows and a Calendar holding the shown day. formatDate turns that Calendar into the header label
 * and into the "yyyy-MM-dd" key selectedDate. On every resume, and after each day step,
 * resetAndReload wipes the rows and the stacking offsets, then loadEvents fetches that day's
 * events and hands each to addEvent, which builds its view and places it by start hour. Static
 * fields let another screen choose the day before this one resumes, and tapping an open or pending
 * event hands it to CPR_CreateNewPOPSA.
 */
package com.priromex.lead.shell.activity.calendarView;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import com.android.volley.VolleyError;

import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.SwipeGestureListener;
import com.lead.pm.nr.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

public class DSRDayScreen extends AppCompatActivity implements SwipeGestureListener.SwipeCallback, View.OnClickListener, View.OnLongClickListener
        , GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ResponseListener {
    /**
     * When true at onResume, the calendar jumps to DSRMonthScreen's selected year, month and day,
     * and the flag is reset so it applies once; a resume that consumes skipResume leaves it true
     * for a later resume.
     */
    public static boolean pendingDateSet = false;
    /**
     * Consumed by the next onResume: that resume keeps the current calendar day, though it still
     * rebuilds the label and reloads the rows.
     */
    public static boolean skipResume = false;
    /**
     * Cleared together with the row state on each resetAndReload.
     */
    public ArrayList<HashMap<String, String>> eventRows = new ArrayList<HashMap<String, String>>();
    private String dateKey;
    private ImageView backButton, homeButton, nextDayButton, prevDayButton;
    private LinearLayout amLineEvents, am1LineEvents, pm1LineEvents, am2LineEvents, am3LineEvents, am4LineEvents, am5LineEvents,
            am6LineEvents, am7LineEvents, am8LineEvents, am9LineEvents, am10LineEvents, am11LineEvents, am12LineEvents, pm2LineEvents,
            pm3LineEvents, pm4LineEvents, pm5LineEvents, pm6LineEvents, pm7LineEvents, pm8LineEvents, pm9LineEvents, pm10LineEvents,
            pm11LineEvents;
    private AtomicInteger eventNum = new AtomicInteger();
    /**
     * The shown day as "yyyy-MM-dd", written only by formatDate and read by loadEvents; it is
     * empty until formatDate first runs in initViews.
     */
    private String selectedDate = "";
    /**
     * The day on screen. previousDay and nextDay shift it by one day and onResume may overwrite
     * it; each of these is followed by formatDate so that selectedDate follows it.
     */
    private Calendar calendar;
    private GestureDetectorCompat gestureDetector;
    private Typeface bookTypeface, boldTypeface;
    private TextView titleView, currentDateView;

    // Places an event view in the row of its start hour (0-23).
    private void addEventView(int startTime, View child) {
        LinearLayout thisRow;

        switch (startTime) {
            case 0:
                thisRow = amLineEvents;
                break;
            case 1:
                thisRow = am1LineEvents;
                break;
            case 2:
                thisRow = am2LineEvents;
                break;
            case 3:
                thisRow = am3LineEvents;
                break;
            case 4:
                thisRow = am4LineEvents;
                break;
            case 5:
                thisRow = am5LineEvents;
                break;
            case 6:
                thisRow = am6LineEvents;
                break;
            case 7:
                thisRow = am7LineEvents;
                break;
            case 8:
                thisRow = am8LineEvents;
                break;
            case 9:
                thisRow = am9LineEvents;
                break;
            case 10:
                thisRow = am10LineEvents;
                break;
            case 11:
                thisRow = am11LineEvents;
                break;
            case 12:
                thisRow = am12LineEvents;
                break;
            case 13:
                thisRow = pm1LineEvents;
                break;
            case 14:
                thisRow = pm2LineEvents;
                break;
            case 15:
                thisRow = pm3LineEvents;
                break;
            case 16:
                thisRow = pm4LineEvents;
                break;
            case 17:
                thisRow = pm5LineEvents;
                break;
            case 18:
                thisRow = pm6LineEvents;
                break;
            case 19:
                thisRow = pm7LineEvents;
                break;
            case 20:
                thisRow = pm8LineEvents;
                break;
            case 21:
                thisRow = pm9LineEvents;
                break;
            case 22:
                thisRow = pm10LineEvents;
                break;
            case 23:
                thisRow = pm11LineEvents;
                break;


            // Any hour outside 0-23 drops the view without adding it.
            default:
                return;
        }

        // The row fields must already be bound by bindHourRows, or addView on a null row throws.
        thisRow.addView(child);
    }

    /**
     * Builds one event view and adds it to the row of its start hour. startTime must parse as an
     * int: loadEvents passes the two-digit hour, so "09" becomes 9. eventData's status and
     * from-date-time must be non-null, and the date-time must be in "yyyy-MM-dd HH:mm:ss" form.
     * The status label is derived from eventData, while the click handler depends on the status
     * argument.
     */
    private void addEvent(String title, String description, String status, String startTime, final VisitEvent eventData) {
        int start = Integer.parseInt(startTime);

        bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");

        // start must be 0-23 here, since nextRowOffset indexes 24-slot arrays and throws beyond
        // that before addEventView could skip the hour.
        int offset = nextRowOffset(start);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.day_screen, null);


        RelativeLayout.LayoutParams eventEntryParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        eventEntryParams.setMargins(30, offset, 0, 0);


        TextView eventTitle = (TextView) view.findViewById(R.id.text1);
        TextView eventDescription = (TextView) view.findViewById(R.id.text2);

        Logger.log("eventData.getCmkey()", eventData.getCmkey() + "");
        // Looks up the lead by the event's cmkey in the local database; when none is found, the
        // description keeps the inflated layout's text.
        Lead eventLead = App.getInstance().getDatabase().recordDao2().findOne(eventData.getCmkey());
        eventTitle.setTextColor(getResources().getColor(R.color.DrakGray));
        eventDescription.setTextColor(getResources().getColor(R.color.DrakGray));


        LocalDateTime currDateTime = LocalDateTime.now();

        // Compared with the device's current local time; a value not in this pattern makes Joda
        // throw.
        LocalDateTime parsedDateTime = LocalDateTime.parse(eventData.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));


        // The time only matters for events that are not closed. A start before now reads pending,
        // a start after now reads Open, and only an exact match falls back to the stored status.
        // For example, an open event that started an hour ago shows "[ Call Status : pending]".
        if (eventData.getStatus().equalsIgnoreCase("closed")) {
            eventTitle.setText(description + " [ Call Status : " + eventData.getStatus() + "]");
        } else {
            if (parsedDateTime.isBefore(currDateTime)) {
                eventTitle.setText(description + " [ Call Status : pending]");
            } else if (parsedDateTime.isAfter(currDateTime)) {
                eventTitle.setText(description + " [ Call Status : Open]");
            } else

                eventTitle.setText(description + " [ Call Status : " + eventData.getStatus() + "]");
        }

        eventTitle.setSingleLine();
        if (eventLead != null)
            eventDescription.setText("Sector : " + eventLead.getSector() + " , SPANCOP Stage :  " + eventLead.getLeadStatus());
        eventDescription.setSingleLine();

        eventTitle.setTypeface(bookTypeface);
        eventDescription.setTypeface(bookTypeface);
        view.setBackgroundColor(getResources().getColor(R.color.LightGray));


        if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("") || status.equalsIgnoreCase("open"))
            eventTitle.setTextColor(getResources().getColor(R.color.DrakGray));
        // Only events whose stored status is pending, open or empty (in any case) are clickable;
        // closed or any other status gives a view with no click handler. A null status throws
        // here.
        if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("open") || status.equalsIgnoreCase("")) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {


                    // The past/future test is redone at tap time, so an event that has started
                    // since the screen loaded counts as a past visit.
                    LocalDateTime currDateTime = LocalDateTime.now();

                    LocalDateTime parsedDateTime = LocalDateTime.parse(eventData.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));


                    // When the start equals now, neither branch runs and isPastVisit keeps
                    // whatever value it last had.
                    if (parsedDateTime.isBefore(currDateTime)) {

                        CPR_CreateNewPOPSA.isPastVisit = true;
                    } else if (parsedDateTime.isAfter(currDateTime)) {
                        CPR_CreateNewPOPSA.isPastVisit = false;
                    }

                    // The event is passed through a static field rather than the Intent, so it
                    // must be set before startActivity runs.
                    CPR_CreateNewPOPSA.currentPopsa = eventData;
                    startActivity(new Intent(DSRDayScreen.this, CPR_CreateNewPOPSA.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

        }
        addEventView(start, view);
    }

    /**
     * Refreshes the header through formatDate, which also points selectedDate at the calendar's
     * day. The loadEvents call before it reads the earlier selectedDate. previousDay and nextDay
     * then run resetAndReload, which wipes the rows and loads them for the new selectedDate.
     */
    private void reloadDay(int direction, int numDays) throws ParseException {
        loadEvents();


        currentDateView.setText(formatDate());
    }


    @Override
    public void onSwipe(int direction) {

    }

    @Override
    public void onDoubleTap() {

    }

    /**
     * No view ids are handled here; the header buttons use their own listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * The vertical offset of the latest event in each hour, indexed 0-23, while rowUsed marks
     * whether a row has had its first event. resetAndReload replaces both with fresh arrays.
     */
    private int[] rowOffsets = new int[24];
    private boolean[] rowUsed = new boolean[24];

    // Each further event in the same hour row is offset by another 40 pixels.
    private int nextRowOffset(int row) {
        // The first call on a row only marks it and returns 0; later calls add 40 first, so three
        // events at hour 9 get 0, 40 and 80.
        if (rowUsed[row])
            rowOffsets[row] += 40;
        else
            rowUsed[row] = true;

        return rowOffsets[row];
    }

    /**
     * Empties every hour row of event views, so bindHourRows must have run first.
     */
    private void clearRows() {
        amLineEvents.removeAllViews();
        am1LineEvents.removeAllViews();
        am2LineEvents.removeAllViews();
        am3LineEvents.removeAllViews();
        am4LineEvents.removeAllViews();
        am5LineEvents.removeAllViews();
        am6LineEvents.removeAllViews();
        am7LineEvents.removeAllViews();
        am8LineEvents.removeAllViews();
        am9LineEvents.removeAllViews();
        am10LineEvents.removeAllViews();
        am11LineEvents.removeAllViews();
        am12LineEvents.removeAllViews();
        pm1LineEvents.removeAllViews();
        pm2LineEvents.removeAllViews();
        pm3LineEvents.removeAllViews();
        pm4LineEvents.removeAllViews();
        pm5LineEvents.removeAllViews();
        pm6LineEvents.removeAllViews();
        pm7LineEvents.removeAllViews();
        pm8LineEvents.removeAllViews();
        pm9LineEvents.removeAllViews();
        pm10LineEvents.removeAllViews();
        pm11LineEvents.removeAllViews();
    }

    /**
     * Indexed by Calendar.MONTH, which is zero-based, so index 0 is "Jan".
     */
    private String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private String[] monthNumbers = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String[] hourLabels = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13",
            "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};

    // Returns the displayed date and stores the same day as "yyyy-MM-dd" in selectedDate.
    private String formatDate() {

        // Calendar.MONTH is zero-based, so it indexes monthNames directly but needs +1 for
        // LocalDate. For example, day 5 of month index 2 gives the label " 5 Mar," plus the year,
        // and a selectedDate ending in "-03-05".
        String dateFormatted = " " + calendar.get(Calendar.DATE) + " " + monthNames[calendar.get(Calendar.MONTH)] + ",";
        dateFormatted += " " + calendar.get(Calendar.YEAR);
        Logger.log("dateFormatted", dateFormatted + "");
        LocalDate localDate = new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));

        // As a side effect, every caller of formatDate also changes which day loadEvents queries.
        selectedDate = localDate.toString("yyyy-MM-dd");
        return dateFormatted;

    }


    /**
     * Binds the 24 hour-row fields for hours 0 to 23, with am12 as hour 12 and pm1 as hour 13. It
     * sets this activity as their long-click listener, and onLongClick returns false. Must run
     * before clearRows or addEventView touches a row.
     */
    private void bindHourRows() {
        amLineEvents = (LinearLayout) findViewById(R.id.am_line_events);
        am1LineEvents = (LinearLayout) findViewById(R.id.am1_line_events);
        am2LineEvents = (LinearLayout) findViewById(R.id.am2_line_events);
        am3LineEvents = (LinearLayout) findViewById(R.id.am3_line_events);
        am4LineEvents = (LinearLayout) findViewById(R.id.am4_line_events);

        am5LineEvents = (LinearLayout) findViewById(R.id.am5_line_events);
        am6LineEvents = (LinearLayout) findViewById(R.id.am6_line_events);
        am7LineEvents = (LinearLayout) findViewById(R.id.am7_line_events);
        am8LineEvents = (LinearLayout) findViewById(R.id.am8_line_events);
        am9LineEvents = (LinearLayout) findViewById(R.id.am9_line_events);
        am10LineEvents = (LinearLayout) findViewById(R.id.am10_line_events);
        am11LineEvents = (LinearLayout) findViewById(R.id.am11_line_events);
        am12LineEvents = (LinearLayout) findViewById(R.id.am12_line_events);


        pm1LineEvents = (LinearLayout) findViewById(R.id.pm1_line_events);
        pm2LineEvents = (LinearLayout) findViewById(R.id.pm2_line_events);

        pm3LineEvents = (LinearLayout) findViewById(R.id.pm3_line_events);
        pm4LineEvents = (LinearLayout) findViewById(R.id.pm4_line_events);
        pm5LineEvents = (LinearLayout) findViewById(R.id.pm5_line_events);

        pm6LineEvents = (LinearLayout) findViewById(R.id.pm6_line_events);
        pm7LineEvents = (LinearLayout) findViewById(R.id.pm7_line_events);
        pm8LineEvents = (LinearLayout) findViewById(R.id.pm8_line_events);
        pm9LineEvents = (LinearLayout) findViewById(R.id.pm9_line_events);

        pm10LineEvents = (LinearLayout) findViewById(R.id.pm10_line_events);
        pm11LineEvents = (LinearLayout) findViewById(R.id.pm11_line_events);


        findViewById(R.id.am_line_events).setOnLongClickListener(this);
        findViewById(R.id.am1_line_events).setOnLongClickListener(this);
        findViewById(R.id.am2_line_events).setOnLongClickListener(this);
        findViewById(R.id.am3_line_events).setOnLongClickListener(this);
        findViewById(R.id.am4_line_events).setOnLongClickListener(this);
        findViewById(R.id.am5_line_events).setOnLongClickListener(this);
        findViewById(R.id.am6_line_events).setOnLongClickListener(this);
        findViewById(R.id.am7_line_events).setOnLongClickListener(this);
        findViewById(R.id.am8_line_events).setOnLongClickListener(this);
        findViewById(R.id.am9_line_events).setOnLongClickListener(this);
        findViewById(R.id.am10_line_events).setOnLongClickListener(this);
        findViewById(R.id.am11_line_events).setOnLongClickListener(this);
        findViewById(R.id.am12_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm1_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm2_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm3_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm4_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm5_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm6_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm7_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm8_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm9_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm10_line_events).setOnLongClickListener(this);
        findViewById(R.id.pm11_line_events).setOnLongClickListener(this);
    }

    /**
     * Sets up the fonts, header, navigation buttons, calendar and hour rows. The calendar starts
     * at the current day in the default locale. formatDate runs here so the header and
     * selectedDate exist before onResume loads events.
     */
    private void initViews() {
        bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        prevDayButton = (ImageView) findViewById(R.id.prevDay);
        nextDayButton = (ImageView) findViewById(R.id.nextDay);


        currentDateView = (TextView) findViewById(R.id.currentDate);
        titleView = (TextView) findViewById(R.id.txt_title);
        currentDateView.setTypeface(boldTypeface);
        titleView.setTypeface(boldTypeface);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Home opens LeadMenu with a slide transition and closes this screen.
                startActivity(new Intent(DSRDayScreen.this, LeadMenu.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
                finish();
            }
        });


        getApplicationContext();
        calendar = Calendar.getInstance(Locale.getDefault());

        // Built as month+1/day/year from DSRMonthScreen's static fields, and only when no value is
        // set yet.
        if (dateKey == null) {
            dateKey = (DSRMonthScreen.selectedMonth + 1) + "/" + DSRMonthScreen.selectedDay + "/" + DSRMonthScreen.selectedYear;

        }

        // Needs calendar and currentDateView to be set above.
        currentDateView.setText(formatDate());


        prevDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                previousDay();
            }
        });

        nextDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nextDay();
            }
        });

        bindHourRows();


        // Registers this activity for gesture and double-tap callbacks; every one of those
        // overrides returns false or does nothing.
        gestureDetector = new GestureDetectorCompat(this, this);
        gestureDetector.setOnDoubleTapListener(this);

        SwipeGestureListener swipeListener = new SwipeGestureListener(this, this);

    }

    /**
     * Fetches the events for selectedDate with a trailing "%" appended, so the query can match any
     * time on that day, and adds each one to the grid. The stored customer name is Base64-decoded
     * for display. The start hour is passed as a two-digit "HH" string, which addEvent parses back
     * to 0-23. Rows are not cleared here; resetAndReload does that before calling it.
     */
    private void loadEvents() {
        ArrayList<VisitEvent> dayEvents = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getEventsByDate(selectedDate + "%");


        for (VisitEvent event : dayEvents) {
            String customerName = event.getCustomerName();
            String status = event.getStatus();
            String base64_data = customerName;
            new Base64Utils();
            customerName = Base64Utils.decodeBase64(base64_data);
            // An event whose from-date-time is not "yyyy-MM-dd HH:mm:ss" throws here and stops the
            // rest of the day from loading.
            LocalDateTime parsedDateTime = LocalDateTime.parse(event.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            addEvent("", customerName, status, parsedDateTime.toString("HH"), event);
        }
    }

    /**
     * The layout must be set before initViews looks up its views. The first load of events happens
     * in onResume, which follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scr_isr_dayview);
        initViews();
    }


    /**
     * Moves back one day, with Calendar.add rolling across month and year ends (day 1 goes to the
     * last day of the month before). It then refreshes the label and rebuilds the rows for the new
     * date.
     */
    private void previousDay() {
        calendar.add(Calendar.DATE, -1);
        try {
            reloadDay(2, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        resetAndReload();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    /**
     * Moves forward one day in the same way, so the last day of a month rolls to day 1 of the
     * next.
     */
    private void nextDay() {
        calendar.add(Calendar.DATE, 1);
        try {
            reloadDay(2, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        resetAndReload();
    }


    /**
     * Fresh offset arrays restart stacking at 0 for every hour. Removing the views first keeps
     * events from an earlier day or an earlier load out of the rows.
     */
    private void resetAndReload() {
        rowOffsets = new int[24];
        rowUsed = new boolean[24];
        eventRows.clear();
        clearRows();

        loadEvents();
    }

    @Override
    public void onResponse(String url, JSONObject response) {

    }

    @Override
    public void onError(VolleyError error) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // skipResume wins over pendingDateSet: when both are set, only skipResume is cleared and
        // the pending day is applied on a later resume.
        if (skipResume)
            skipResume = false;
        else if (pendingDateSet) //Set from the Month activity with a day selected
        {
            pendingDateSet = false;
            // Calendar.set takes a zero-based month; the month passed here is selectedMonth minus
            // one.
            calendar.set(DSRMonthScreen.selectedYear, DSRMonthScreen.selectedMonth - 1, DSRMonthScreen.selectedDay);
        }
        // Runs on every resume so that selectedDate matches the calendar before the reload below.
        currentDateView.setText(formatDate());

        resetAndReload();

    }

    /**
     * Returning false leaves long presses on the hour rows unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed()

    {

    }


}
