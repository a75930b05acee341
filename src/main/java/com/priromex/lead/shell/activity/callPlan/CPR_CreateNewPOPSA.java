/*
 * Screen for planning, editing and closing a customer visit. onCreate starts location updates,
 * builds the views and watches two WorkManager tags. onResume then picks a mode from the shared
 * static visit, the closeOnly flag and the launching intent. On save, the visit is written to the
 * local database as unsynced, a reminder alarm is set under its key, and syncLeads starts; once
 * that work succeeds, syncEvents follows. When event sync finishes, a locally created visit is
 * moved from its temporary negative key to the server key and the screen navigates away.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkInfo;

import com.android.volley.VolleyError;
import app.config.AppConfig;
import app.ui.dialog.LeadCommonDialog;
import app.lead.model.Lead;
import app.lead.model.Settings;
import app.lead.model.VisitEvent;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.sync.DataSyncViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.priromex.lead.shell.activity.DFLTSMyReport.CustomerNameSelection;
import com.priromex.lead.shell.activity.coachingCall.CoachLogin;
import com.priromex.lead.shell.activity.joining.ViewJoining;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.service.MyReceiver;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onLocationChanged gets fixes from the fused-provider callback below, since no LocationManager is
 * registered here. onResponse and onError receive replies for requests sent through NetworkHelper
 * with this activity as the listener.
 */
public class CPR_CreateNewPOPSA extends AppCompatActivity implements View.OnClickListener, ResponseListener, LocationListener {

    private TextView titleText;
    private TextView subtitleText;
    private TextView premiseExtLabel;
    private TextView premiseLabel;
    private TextView objectExtLabel;
    private TextView objectLabel;
    private TextView anticipateTitle, anticipateSubtitle;
    private ImageView backButton;
    private ImageView homeButton;
    private CustomTextViewNormal workdaysText;
    public CustomEditText anticipateText;
    public CustomEditText premiseText;
    public CustomEditText objectiveText;
    public CustomEditText meetingText;
    public CustomEditText actionText;
    public CustomEditText customerNameText;
    public CustomEditText startDateText;
    public CustomEditText startTimeText;
    private CustomEditText contactPersonText;
    private CustomEditText positionText;
    private TextView customerNameLabel;
    private TextView startDateLabel;

    public LinearLayout saveButton;
    public LinearLayout anticipateLayout;
    public LinearLayout premiseLayout;
    public LinearLayout objectiveLayout;
    public LinearLayout actionLayout;
    public LinearLayout meetingLayout;
    private TextView meetingSubtitle;
    private TextView actionTitle;
    private TextView deleteLabel;
    /**
     * Today's day, zero-based month and year, filled by initDates from Calendar.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    /**
     * Today's date key from initDates. showDatePicker compares it with a picked date built through
     * the same pair of formats, so both keys are made the same way.
     */
    private String todayKey;
    /**
     * Last picked time in HHmm form, for example 0905 for 9:05, set by showTimePicker.
     */
    private String selectedTimeCode;
    private LinearLayout viewJoinLayout;
    private LinearLayout updateCallLayout;
    private LinearLayout updateJoinLayout;
    /**
     * Visit shared with other screens through this static field. It is read and written by both
     * save paths, the alarm code and the response handlers, and the new-visit path replaces it
     * with a fresh object.
     */
    public static VisitEvent currentPopsa = new VisitEvent();
    /**
     * Customer chosen for a new visit. Its lead id becomes the visit's cmkey, and onResume shows
     * its decoded name in the customer field.
     */
    public static Lead selectedCustomer;
    /**
     * Set by the calendar's day view when it opens a visit that has already started.
     */
    public static boolean isPastVisit;
    /**
     * Shared loader. Its owner activity is recorded so that onDestroy only clears the one this
     * instance created.
     */
    public static ProgressDialog loadingDialog;
    public static String loaderMessage;
    /**
     * Reused by saveNewEvent for every create-mode save, so its fields carry over between saves.
     */
    public static Settings eventNotification = new Settings();
    /**
     * Set true only in onResume, when a held visit is neither closed nor in closeOnly mode. It
     * makes savePopsa update that row instead of inserting a new one, and makes Back call plain
     * finish.
     */
    public boolean isCreateMode = false;
    private Typeface regularFont;
    private Typeface boldFont;
    /**
     * When set, save takes the closing path, the date and time pickers are blocked, and the
     * start-time check is skipped. After sync, ClosePOPSA opens; the flag goes back to false each
     * time that happens.
     */
    public static boolean closeOnly = false;
    /**
     * Stays null until the first fix arrives. Until then, check-in and check-out coordinates are
     * not written.
     */
    private Location currentLocation;
    private LocationRequest locationRequest;
    /**
     * Update interval in milliseconds, here 10 seconds; fastestInterval caps delivery at one fix
     * every 2 seconds.
     */
    private long interval = 10 * 1000;
    private long fastestInterval = 2000;
    private FusedLocationProviderClient locationClient;
    private DataSyncViewModel viewModel;
    private boolean saveLeadsRunning = false;
    private boolean saveEventsRunning = false;
    private static ProgressDialog activeDialog;
    /**
     * Each batch of results is reduced to its newest fix and passed to onLocationChanged. The
     * callback is removed in onDestroy.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            onLocationChanged(locationResult.getLastLocation());
        }
    };

    /**
     * Setup order matters. The loader must exist before any save can call showLoader. initViews
     * must run before updateWorkdaysText, which writes into workdaysText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_new_popsa);
        viewModel = ViewModelProviders.of(this).get(DataSyncViewModel.class);
        // Runs before any view is found; it only touches location services and permission prompts.
        setupLocationUpdates();
        loaderMessage = getResources().getString(R.string.lb_loader);
        regularFont =
                Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont =
                Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(loaderMessage);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOwnerActivity(this);
        // A held event shows its own customer; a customer set by the opener of a new event stays.
        if (currentPopsa != null) {
            selectedCustomer = null;
        }
        initViews();
        try {
            updateWorkdaysText();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The flags mark a sync this screen started (on save, or when RUNNING is seen), so a
        // success already recorded from an earlier run does not start syncEvents as soon as the
        // screen opens. A fast reply can finish the work before RUNNING is ever observed.
        viewModel.getWorkManager().getWorkInfosByTagLiveData("request_save_leads").observe(this, listWorkInfos -> {
            if (listWorkInfos == null || listWorkInfos.size() == 0)
                return;

            // Only the first WorkInfo under each tag is inspected.
            if (listWorkInfos.get(0).getState() == WorkInfo.State.RUNNING) {
                saveLeadsRunning = true;
            }

            // Example: RUNNING is seen, so the flag is true; the later SUCCEEDED then starts
            // syncEvents, and tracking passes to saveEventsRunning for the second observer.
            if (listWorkInfos.get(0).getState() == WorkInfo.State.SUCCEEDED && saveLeadsRunning) {
                saveLeadsRunning = false;
                saveEventsRunning = true;
                viewModel.syncEvents();
            }
        });
        // Second stage of the save chain. It finishes the screen once the event upload for this
        // screen's save has succeeded.
        viewModel.getWorkManager().getWorkInfosByTagLiveData("saveEvents").observe(this, listWorkInfos -> {
            if (listWorkInfos == null || listWorkInfos.size() == 0)
                return;

            if (listWorkInfos.get(0).getState() == WorkInfo.State.RUNNING) {
                saveEventsRunning = true;
            }

            if (listWorkInfos.get(0).getState() == WorkInfo.State.SUCCEEDED && saveEventsRunning) {
                // The server gave a new visit its key: the reminder follows it, as in onResponse.
                VisitEvent synced = currentPopsa == null ? null : App.getInstance().getDatabase().siteDataDao()
                        .getOpenEventOnDate(currentPopsa.getCmkey(), currentPopsa.getFromDateTime());
                if (synced != null && synced.getEventKey() != currentPopsa.getEventKey()) {
                    cancelAlarm("" + currentPopsa.getEventKey());
                    scheduleAlarm("" + synced.getEventKey());
                }
                // closeOnly sends the user to ClosePOPSA; otherwise the screen just finishes.
                if (closeOnly) {
                    closeOnly = false;
                    openCloseScreen();
                } else
                    closeScreen();
                isCreateMode = false;
                saveEventsRunning = false;
            }
        });
    }

    /**
     * Collects every pending notification row from the lead item DAO into one JSON object sent by
     * saveNotification. The row id decides which key carries it: an id of -7 gives dummy_id "-7"
     * and an empty id, while 42 gives an empty dummy_id and id "42". Every field is stringified by
     * concatenation, so null getters appear as the text null. A JSONException stops the loop, and
     * whatever rows were added so far are returned.
     */
    private JSONObject buildPendingNotificationsJson() {
        JSONObject notificationsJson = new JSONObject();
        JSONArray notificationsArray = new JSONArray();


        ArrayList<Settings> pendingNotifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findPending();
        try {
            for (Settings notification : pendingNotifications) {
                JSONObject notificationJson = new JSONObject();

                String idStr = "" + notification.getId();
                // A locally created row carries a negative id from the shared entry counter, so
                // the sign of its text marks it as not yet known to the server.
                if (idStr.startsWith("-")) {
                    notificationJson.put("dummy_id", "" + idStr);
                    notificationJson.put("id", "");
                } else {
                    notificationJson.put("dummy_id", "");
                    notificationJson.put("id", "" + idStr);
                }
                notificationJson.put(AppConfig.userId, "" + notification.getUserId());
                notificationJson.put(AppConfig.refId, "" + notification.getRefId());
                notificationJson.put(AppConfig.notificationText, "" + notification.getNotificationText());
                notificationJson.put(AppConfig.notificationType, "" + notification.getType());
                notificationJson.put(AppConfig.status, "" + notification.getStatus());
                notificationJson.put("entered_date", "" + notification.getEnteredDate());
                notificationJson.put("viewed_time", "" + notification.getViewedTime());
                notificationJson.put("updated_date", "" + notification.getUpdatedDate());

                notificationsArray.put(notificationJson);
                // Each pass stores the same array under the same key, so the result holds one key
                // with all rows. With no pending rows, the key is never added and an empty object
                // is returned.
                notificationsJson.put(AppConfig.notificationData, notificationsArray);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notificationsJson;
    }


    /**
     * Restores the save button look, brings the edit screen forward with the slide animation, and
     * finishes this one, so Back does not return here.
     */
    private void openEditScreen() {
        resetSaveButton();
        startActivity(
                new Intent(this, CPR_EditExistingPOPSA.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Same navigation as openEditScreen, but to ClosePOPSA. It is used when the save was for a
     * visit being closed.
     */
    private void openCloseScreen() {
        resetSaveButton();
        startActivity(
                new Intent(this, ClosePOPSA.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void closeScreen() {
        resetSaveButton();
        finish();
    }

    /**
     * A checked-in flag whose event key is 0 is cleared before leaving. saveClosedPopsa writes key
     * 0 when it clears a check-in, and both save paths write a real key when checking in.
     */
    private void openLeadMenu() {
        if (App.prefs.isCheckedIn()) {
            if (App.prefs.getCheckedInEventKey() == 0) {
                App.prefs.setCheckedIn(false);
            }
        }
        startActivity(
                new Intent(this, LeadMenu.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Uses NEW_TASK alone, unlike the other navigations, so an existing CoachLogin is not
     * reordered to the front.
     */
    private void openCoachLogin() {
        Intent intent = new Intent(this, CoachLogin.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void openViewJoining() {
        startActivity(
                new Intent(this, ViewJoining.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Static because it works on the static loader; it does nothing when the loader is null or
     * hidden.
     */
    private static void dismissLoader() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Binds views, applies the bold and regular fonts, and registers this activity as click
     * listener. It then fills date and time with now, which onResume may overwrite from a held
     * visit.
     */
    private void initViews() {
        anticipateLayout = findViewById(R.id.lt_anticipate);
        premiseLayout = findViewById(R.id.premise);
        objectiveLayout = findViewById(R.id.lt_objective);
        actionLayout = findViewById(R.id.lt_action);
        meetingLayout = findViewById(R.id.lt_meeting);
        positionText = findViewById(R.id.et_position);
        contactPersonText = findViewById(R.id.et_contact_person);
        customerNameLabel = findViewById(R.id.txt_cname);
        startDateLabel = findViewById(R.id.txt_startdate);
        objectLabel = findViewById(R.id.lb_object);
        objectExtLabel = findViewById(R.id.lb_object_ext);
        premiseLabel = findViewById(R.id.lb_primise);
        premiseExtLabel = findViewById(R.id.lb_primise_ext);
        anticipateTitle = findViewById(R.id.txt_anti_title);
        anticipateSubtitle = findViewById(R.id.txt_anti_title_sub);
        meetingSubtitle = findViewById(R.id.txt_meeting_title_sub);
        actionTitle = findViewById(R.id.txt_action_title);
        deleteLabel = findViewById(R.id.tex_delet);

        customerNameLabel.setTypeface(boldFont);
        startDateLabel.setTypeface(boldFont);
        objectLabel.setTypeface(boldFont);
        objectExtLabel.setTypeface(boldFont);
        premiseLabel.setTypeface(boldFont);
        premiseExtLabel.setTypeface(boldFont);
        anticipateTitle.setTypeface(boldFont);
        anticipateSubtitle.setTypeface(boldFont);
        meetingSubtitle.setTypeface(boldFont);
        actionTitle.setTypeface(boldFont);
        deleteLabel.setTypeface(boldFont);

        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        titleText = findViewById(R.id.txt_title);
        titleText.setTypeface(boldFont);

        subtitleText = findViewById(R.id.txt_subtitle);
        subtitleText.setTypeface(regularFont);

        premiseExtLabel = findViewById(R.id.lb_primise_ext);
        premiseLabel = findViewById(R.id.lb_primise);
        objectExtLabel = findViewById(R.id.lb_object_ext);
        objectLabel = findViewById(R.id.lb_object);

        workdaysText = (CustomTextViewNormal) findViewById(R.id.txt_workdays);

        objectiveText = (CustomEditText) findViewById(R.id.et_objective);
        actionText = (CustomEditText) findViewById(R.id.et_action);
        meetingText = (CustomEditText) findViewById(R.id.et_metting);
        premiseText = (CustomEditText) findViewById(R.id.er_premise);
        anticipateText = (CustomEditText) findViewById(R.id.et_anticipate);
        customerNameText = (CustomEditText) findViewById(R.id.et_customername);
        customerNameText.setOnClickListener(this);
        startDateText = (CustomEditText) findViewById(R.id.et_startdate);
        startDateText.setOnClickListener(this);
        // Not focusable, so a tap goes to onClick and opens a picker instead of the keyboard.
        startDateText.setFocusable(false);
        startTimeText = (CustomEditText) findViewById(R.id.et_starttime);
        startTimeText.setOnClickListener(this);
        startTimeText.setFocusable(false);

        // Set Default Times and Dates
        String date = LocalDate.now().toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        String time = LocalTime.now().toString(DateTimeFormat.forPattern("HH:mm"));
        startDateText.setText(date);
        startTimeText.setText(time);

        saveButton = (LinearLayout) findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        viewJoinLayout = (LinearLayout) findViewById(R.id.lt_view_join);
        viewJoinLayout.setOnClickListener(this);

        updateCallLayout = (LinearLayout) findViewById(R.id.lt_update_call);
        updateCallLayout.setOnClickListener(this);

        updateJoinLayout = (LinearLayout) findViewById(R.id.lt_update_join);
        updateJoinLayout.setOnClickListener(this);

        // todayKey must be ready before the first date pick, because onDateSet parses it as a
        // number.
        initDates();
        initTimes();

    }

    /**
     * Copies the held visit into the form. Text fields are stored Base64-encoded, so each one is
     * decoded first.
     */
    private void fillFieldsFromPopsa() {
        customerNameText.setText("" + Base64Utils.decodeBase64(currentPopsa.getCustomerName()));
        String customerKey = currentPopsa.getFromDateTime();

        // Example: a fromDateTime of 2024-03-05 14:30:00 fills the date as 05/03/2024 and the time
        // as 14:30. An empty value keeps the current date and time texts.
        if (!customerKey.isEmpty()) {
            LocalDateTime datetime = LocalDateTime.parse(customerKey,
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

            String date = datetime.toString("dd/MM/yyyy");
            startDateText.setText("" + datetime.toString("dd/MM/yyyy"));
            startTimeText.setText("" + datetime.toString("HH:mm"));
        }

        objectiveText.setText("" + Base64Utils.decodeBase64(currentPopsa.getObjective()));
        premiseText.setText("" + Base64Utils.decodeBase64(currentPopsa.getPremise()));
        anticipateText.setText("" + Base64Utils.decodeBase64(currentPopsa.getAnticipate()));
        actionText.setText("" + Base64Utils.decodeBase64(currentPopsa.getActionResp()));
        meetingText.setText("" + Base64Utils.decodeBase64(currentPopsa.getMeetDiscuss()));
        Logger.log("test", currentPopsa.getContactPerson() + " " + currentPopsa.getContactPersonDesignation());
        // The contact fields may be null on older rows, so they are tested before decoding and
        // shown empty.
        if (currentPopsa.getContactPerson() == null) {
            contactPersonText.setText("");
        } else
            contactPersonText.setText("" + Base64Utils.decodeBase64(currentPopsa.getContactPerson()));

        if (currentPopsa.getContactPersonDesignation() == null) {
            positionText.setText("");
        } else
            positionText.setText("" + Base64Utils.decodeBase64(currentPopsa.getContactPersonDesignation()));
    }

    /**
     * Saves a planned visit once validation passes. In create mode it updates the held row;
     * otherwise it builds and inserts a new one. Either way, it schedules the reminder under the
     * event key and starts syncLeads. When online, completion is handled by the WorkManager
     * observers; offline, it navigates right away after a toast.
     */
    private void savePopsa() {
        if (validateInputs()) {
            if (isCreateMode) {
                // Only non-empty fields overwrite the stored value, so clearing a text box leaves
                // the earlier saved text in place.
                if (anticipateText.getText().length() > 0) {
                    currentPopsa.setAnticipate(Base64Utils.encodeBase64(anticipateText.getText().toString()));
                }
                if (objectiveText.getText().length() > 0) {
                    currentPopsa.setObjective(Base64Utils.encodeBase64(objectiveText.getText().toString()));
                }
                if (premiseText.getText().length() > 0) {
                    currentPopsa.setPremise(Base64Utils.encodeBase64(premiseText.getText().toString()));
                }
                // Without a newly chosen customer, the held visit keeps its existing cmkey.
                if (selectedCustomer != null) {
                    currentPopsa.setCmkey("" + selectedCustomer.getLeadId());
                }
                if (positionText.getText().length() > 0) {
                    currentPopsa.setContactPersonDesignation(Base64Utils.encodeBase64(positionText.getText().toString()));
                }
                if (contactPersonText.getText().length() > 0) {
                    currentPopsa.setContactPerson(Base64Utils.encodeBase64(contactPersonText.getText().toString()));
                }

                currentPopsa.setCustomerName("" + Base64Utils.encodeBase64(customerNameText.getText().toString()));
                currentPopsa.setEventRepeatConfig("ONE_TIME_EVENT");
                currentPopsa.setEventUserKey(App.prefs.getId());
                currentPopsa.setEventType("Visit");

                // Example: 05/03/2024 and 14:30 give a from time of 2024-03-05 14:30:00 and a to
                // time one hour later, 2024-03-05 15:30:00.
                String startDate = startDateText.getText().toString() + " " + startTimeText.getText().toString();
                LocalDate today = LocalDate.now();
                LocalDate current = LocalDate.parse(startDate, DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"));
                LocalDateTime localDateTime = LocalDateTime.parse(startDate, DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"));
                currentPopsa.setFromDateTime("" + localDateTime.toString("yyyy-MM-dd HH:mm:ss"));
                localDateTime = localDateTime.plusHours(1);
                currentPopsa.setToDateTime(localDateTime.toString("yyyy-MM-dd HH:mm:ss"));

                // A visit saved while checked in becomes the checked-in one. It is stamped with
                // the current time and, if a fix exists, the last location.
                if (App.prefs.isCheckedIn()) {
                    App.prefs.setCheckedInEventKey(currentPopsa.getEventKey());
                    currentPopsa.setCheckedIn(1);
                    String currentDateTime = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                    currentPopsa.setCheckInTime("" + currentDateTime);
                    if (currentLocation != null) {
                        currentPopsa.setLongitude("" + String.valueOf(currentLocation.getLongitude()));
                        currentPopsa.setLatitude("" + String.valueOf(currentLocation.getLatitude()));
                    }
                }
                currentPopsa.setStatus("Open");
                currentPopsa.setIsSyncedToServer("0");
                // Scheduled under the key the row has now, which may still be a temporary negative
                // one. The saveEvents observer and onResponse move it once the server key is
                // known.
                scheduleAlarm(""+currentPopsa.getEventKey());
                // Update returns the number of rows changed. When it is 0, nothing else happens:
                // no sync, no loader and no navigation.
                boolean result = App.getInstance().getDatabase().siteDataDao().update(currentPopsa)
                        > 0;
                if (result) {
                    saveNewEvent();
                    viewModel.syncLeads();
                    // Offline, the save stays local, the edit screen opens at once, and sync is
                    // left to the queued work.
                    if (App.connectivity.isNetworkAvailable()) {
                        showLoader();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_SHORT).show();
                        openEditScreen();
                        isCreateMode = false;
                    }

                }
            } else {
                currentPopsa = new VisitEvent();
                // New events get the stored entry count minus one as their key, and the count is
                // written back, so each local entry gets a key one lower than the last. If the
                // count is -3, this event gets -4 and the next one -5. The leading minus sign is
                // what buildPendingNotificationsJson and the server response use to tell a locally created row
                // from one that already has a server id.
                currentPopsa.setEventKey(App.prefs.getNewEntryCount() - 1);
                App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
                // The check-in pointer is set here with the new key and again below with the same
                // key, so either write alone would give the same result.
                if (App.prefs.isCheckedIn()) {
                    App.prefs.setCheckedInEventKey(currentPopsa.getEventKey());
                }
                if (anticipateText.getText().length() > 0) {
                    currentPopsa.setAnticipate(Base64Utils.encodeBase64(anticipateText.getText().toString()));
                }
                if (objectiveText.getText().length() > 0) {
                    currentPopsa.setObjective(Base64Utils.encodeBase64(objectiveText.getText().toString()));
                }
                if (premiseText.getText().length() > 0) {
                    currentPopsa.setPremise(Base64Utils.encodeBase64(premiseText.getText().toString()));
                }
                if (positionText.getText().length() > 0) {
                    currentPopsa.setContactPersonDesignation(Base64Utils.encodeBase64(positionText.getText().toString()));
                }
                if (contactPersonText.getText().length() > 0) {
                    currentPopsa.setContactPerson(Base64Utils.encodeBase64(contactPersonText.getText().toString()));
                }
                // Always reads selectedCustomer here; this path has no null check like the
                // create-mode branch has.
                currentPopsa.setCmkey("" + selectedCustomer.getLeadId());
                currentPopsa.setCustomerName("" + Base64Utils.encodeBase64(customerNameText.getText().toString()));
                currentPopsa.setEventRepeatConfig("ONE_TIME_EVENT");
                currentPopsa.setEventUserKey(App.prefs.getId());
                currentPopsa.setEventType("Visit");
                currentPopsa.setStatus("Open");

                // enteredOn is set only on insert, so later edits keep the original creation time.
                LocalDateTime currentDateTime = LocalDateTime.now();
                currentPopsa.setEnteredOn(currentDateTime.toString("yyyy-MM-dd HH:mm:ss"));
                String date = startDateText.getText().toString() + " " + startTimeText.getText().toString();
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");
                LocalDateTime fromDateTime = LocalDateTime.parse(date, formatter);
                String fromEventDateTime = "" + fromDateTime.toString("yyyy-MM-dd HH:mm:ss");
                currentPopsa.setFromDateTime(fromEventDateTime);
                fromDateTime = fromDateTime.plusHours(1);
                currentPopsa.setToDateTime(fromDateTime.toString("yyyy-MM-dd HH:mm:ss"));
                currentPopsa.setIsSyncedToServer("0");
                currentPopsa.setEventCategoryKey("0");

                if (App.prefs.isCheckedIn()) {
                    currentPopsa.setCheckedIn(1);
                    App.prefs.setCheckedInEventKey(currentPopsa.getEventKey());
                    currentPopsa.setCheckInTime("" + LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
                    if (currentLocation != null) {
                        currentPopsa.setLongitude("" + String.valueOf(currentLocation.getLongitude()));
                        currentPopsa.setLatitude("" + String.valueOf(currentLocation.getLatitude()));
                    }
                }

                // The row is inserted before the alarm is set, and both use the same negative key
                // assigned above.
                App.getInstance().getDatabase().siteDataDao().insert(currentPopsa);
                scheduleAlarm("" + currentPopsa.getEventKey());
                viewModel.syncLeads();
                // When online, nothing here navigates; the saveEvents observer finishes the screen
                // after sync.
                if (!App.connectivity.isNetworkAvailable()) {
                    Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_SHORT).show();
                    openLeadMenu();
                }
            }
        }
    }

    /**
     * Shows the shared loader once; a second call while it is visible does nothing.
     */
    private static void showLoader() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Sends every pending notification row to the notification endpoint. The session id and target
     * URL travel in the header map. The tag saveNotificaiton must match the string compared in
     * onResponse exactly, or the reply falls into the last branch.
     */
    private void saveNotification() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "notification/saveNotification");
        params.put("session_id", App.prefs.getSessionId());
        JSONObject map = new JSONObject(params);
        new NetworkHelper();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "notification/saveNotification",
                buildPendingNotificationsJson(), map,
                "saveNotificaiton");
    }

    /**
     * Closes the held visit. It stores the meeting and action notes and any contact fields that
     * are filled, marks the row Closed and unsynced, and clears the check-in state in prefs.
     * Success then follows the same online and offline split as savePopsa.
     */
    private void saveClosedPopsa() {
        if (meetingText.getText().length() > 0) {
            currentPopsa.setMeetDiscuss(Base64Utils.encodeBase64(meetingText.getText().toString()));
        }
        if (actionText.getText().length() > 0) {
            currentPopsa.setActionResp(Base64Utils.encodeBase64(actionText.getText().toString()));
        }
        if (positionText.getText().length() > 0) {
            currentPopsa.setContactPersonDesignation(Base64Utils.encodeBase64(positionText.getText().toString()));
        }
        if (contactPersonText.getText().length() > 0) {
            currentPopsa.setContactPerson(Base64Utils.encodeBase64(contactPersonText.getText().toString()));
        }
        // Check-out time and coordinates are written only when a check-in is active. The check-in
        // state is cleared below either way.
        if (App.prefs.isCheckedIn()) {
            String currentDateTime = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss");
            currentPopsa.setCheckOutTime("" + currentDateTime);
            if (currentLocation != null) {
                currentPopsa.setCheckOutLongitude("" + String.valueOf(currentLocation.getLongitude()));
                currentPopsa.setCheckOutLatitude("" + String.valueOf(currentLocation.getLatitude()));
            }
        }
        currentPopsa.setStatus("Closed");
        currentPopsa.setCheckedIn(0);
        App.prefs.setCheckedInEventKey(0);
        App.prefs.setCheckedIn(false);
        currentPopsa.setIsSyncedToServer("0");

        boolean result = App.getInstance().getDatabase().siteDataDao().update(currentPopsa)
                > 0;
        // A 0-row update leaves the screen as it is, with the save button still disabled.
        if (result) {
            viewModel.syncLeads();
            if (App.connectivity.isNetworkAvailable()) {
                showLoader();
            } else {
                Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_SHORT).show();
                if (closeOnly) {
                    closeOnly = false;
                    openCloseScreen();
                } else
                    closeScreen();
                isCreateMode = false;
            }
        }
    }

    /**
     * Checks presence only: the customer name first, then date and time. The first failure marks
     * its label and stops. Format and past-time checks are left to isStartTimeValid.
     */
    private boolean validateInputs() {
        if (customerNameText.getText().toString().length() < 1) {
            customerNameLabel.setError("");
            return false;
        }
        if (startDateText.getText().toString().length() < 1 || startTimeText.getText().toString().length() < 1) {
            startDateLabel.setError("");
            return false;
        }
        return true;
    }

    /**
     * Opens the date picker at the given year, zero-based month and day. A picked date whose key
     * is not below todayKey goes into the field; otherwise the field is emptied and a toast is
     * shown.
     */
    private void showDatePicker(int year, int month, int day) {
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The picker gives a zero-based month, so 1 is added. March 5, 2024
                        // arrives as month 2 and becomes 5/3/2024.
                        String dateText = "" + day + "/" + (month + 1) + "/" + year;
                        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyymmdd");
                        SimpleDateFormat pickedFormat = new SimpleDateFormat("dd/mm/yyyy");
                        String selectedDateKey = "";
                        try {
                            selectedDateKey = keyFormat.format(pickedFormat.parse(dateText));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Less-than-or-equal lets today's date pass along with later ones.
                        if (Double.parseDouble(todayKey) <= Double.parseDouble(selectedDateKey)) {
                            SimpleDateFormat viewFormat = new SimpleDateFormat("dd/mm/yyyy");
                            try {
                                // Running the text through the same format both ways pads it:
                                // 5/3/2024 becomes 05/03/2024.
                                dateText = viewFormat.format(viewFormat.parse(dateText));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            startDateText.setText(dateText);
                        } else {
                            startDateText.setText("");
                            Toast.makeText(CPR_CreateNewPOPSA.this, getResources().getString(R.string.beforetoday), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, year,
                month,
                day
        );
        dpd.show();

    }

    /**
     * The parameter shadows the static field of the same name. A closed visit, or one whose start
     * has passed, locks the date and time fields; a future start unlocks them. A start equal to
     * now, or an empty start, changes nothing.
     */
    private void applyEditableState(VisitEvent currentPopsa) {
        if (!currentPopsa.getFromDateTime().isEmpty()) {
            LocalDateTime startDateTime = LocalDateTime.parse(currentPopsa.getFromDateTime(),
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            LocalDateTime currentTime = LocalDateTime.now();
            if (currentPopsa.getStatus().equalsIgnoreCase("Closed") || startDateTime.isBefore(currentTime)) {
                startDateText.setEnabled(false);
                startTimeText.setEnabled(false);
            } else if (startDateTime.isAfter(currentTime)) {
                startDateText.setEnabled(true);
                startTimeText.setEnabled(true);
            }
        }
    }

    /**
     * Opens a 24-hour time picker. The chosen time is written padded: 9 and 5 become 09:05, with
     * selectedTimeCode set to 0905. If parsing fails, the unpadded text such as 9:5 is written.
     */
    private void showTimePicker(int hour, int minute) {
        TimePickerDialog tpd = new TimePickerDialog(
                this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String formattedTime = hourOfDay + ":" + minute;
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        SimpleDateFormat sdfParams = new SimpleDateFormat("HHmm");
                        String formattedParamTime = "";
                        try {
                            formattedParamTime = sdfParams.format(sdf.parse(formattedTime));
                            selectedTimeCode = formattedParamTime;
                            formattedTime = sdf.format(sdf.parse(formattedTime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        startTimeText.setText(formattedTime);
                    }
                },
                hour,
                minute,
                true
        );
        tpd.show();
    }

    /**
     * The parameter is named cmkey, but callers pass the event key. The key, parsed as an int, is
     * the PendingIntent request code, so each event keeps its own alarm and a new call for the
     * same key replaces the old one. A non-numeric key throws NumberFormatException.
     */
    private void scheduleAlarm(String cmkey) {
        AlarmManager am=(AlarmManager)getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(this, MyReceiver.class);
        intent.putExtra("input", cmkey);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                Integer.parseInt(cmkey), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        // The start is read from the held visit, not from the argument, in the device's default
        // zone.
        Long activityTime = DateTime.parse(currentPopsa.getFromDateTime(), formatter).getMillis();
        Long currentTime = currentMillis();
        // Despite the variable name, the offset is one hour. Example: a start at 18:00 with the
        // time now 14:00 sets the alarm for 17:00.
        Long twoHoursBefore = activityTime - 3600000;

        // Events starting within the next hour fire right away
        if ((activityTime > currentTime) && (activityTime < currentTime + 3600000))
            twoHoursBefore = currentTime;

        am.set(AlarmManager.RTC_WAKEUP, twoHoursBefore, pendingIntent);
    }

    /**
     * Rebuilds a PendingIntent with the same receiver class and request code as scheduleAlarm.
     * Intent extras play no part in PendingIntent matching, so this finds the alarm set earlier.
     * It is then removed from AlarmManager and the PendingIntent itself is cancelled.
     */
    private void cancelAlarm(String key) {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                Integer.parseInt(key), new Intent(this, MyReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Asks only for fine location, with request code 99. When the platform says a rationale is
     * due, an explanation dialog comes first and the request is made from its OK button.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(CPR_CreateNewPOPSA.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(CPR_CreateNewPOPSA.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(CPR_CreateNewPOPSA.this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(CPR_CreateNewPOPSA.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    /**
     * Returns false when connectivity reports a required system check, which stops the save click
     * before validation. Otherwise it returns true.
     */
    private boolean checkOfflineAlert() {
        if (App.connectivity.isSystemCheckRequired()) {
            final LeadCommonDialog dialog = new LeadCommonDialog(this);
            dialog.setOkText(getResources().getString(R.string.lb_ok));
            dialog.setOptionMode(LeadCommonDialog.MODE_OK);
            dialog.setHeading(getResources().getString(R.string.lb_alert));
            dialog.setHint(getResources().getString(R.string.alt_check_system));
            dialog.setHeadingVisible(true);
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return false;
        } else {
            return true;
        }
    }

    private void dismissActiveDialog() {
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
    }

    /**
     * Current time as epoch milliseconds, compared with the alarm start in scheduleAlarm.
     */
    private Long currentMillis(){
        DateTime current = DateTime.now();
        return current.getMillis();

    }

    /**
     * Counts days to January 1 of the next year. For 2024-03-05, the date moves to 2025-03-05,
     * then to day 1 of that year, 2025-01-01, giving 302 days.
     */
    public Days daysUntilYearEnd(LocalDate date) {
        return Days.daysBetween(date, date.plusYears(1).withDayOfYear(1));
    }

    /**
     * Network failure: the reminder is set again under the current key, and the loader and save
     * button are restored so the user can retry.
     */
    @Override
    public void onError(VolleyError error) {
        scheduleAlarm(""+currentPopsa.getEventKey());
        dismissLoader();
        saveButton.setEnabled(true);
        resetSaveButton();
        Toast.makeText(this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called for the held visit once the server returns its real id. The new row's refId is that
     * id. Its entered date is parsed from the date and time fields, so those must still hold
     * dd/MM/yyyy HH:mm text or parse throws.
     */
    public void saveEventNotification(String id) {
        Settings notification = new Settings();
        // Uses the same decreasing entry counter as new events, so this notification row also gets
        // a negative local id until the server assigns one.
        notification.setId(App.prefs.getNewEntryCount() - 1);
        App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
        notification.setUserId("" + App.prefs.getId());
        notification.setRefId("" + id);
        notification.setType("" + AppConfig.notificationType);
        notification.setNotificationText("Event Created");
        notification.setImageUrl("");
        notification.setDescription("test");
        notification.setStatus("" + "new");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");

        LocalDateTime dt = LocalDateTime.parse(startDateText.getText().toString() +
                " " + startTimeText.getText().toString(), dateTimeFormatter);
        notification.setEnteredDate("" + dt.toString("yyyy-MM-dd HH:mm:ss"));
        notification.setEnteredBy("" + App.prefs.getId());
        notification.setIsSyncedToServer("0");
        // The updatedDate is always stamped in Asia/Kolkata time, not the device's zone.
        notification.setUpdatedDate("" +
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))).toString("yyyy-MM-dd HH:mm:ss"));
        (App.getInstance().getDatabase().getLeadItemDao()).insert(notification);
    }

    /**
     * Handles replies by tag. saveEvents re-keys local rows and then uploads notifications.
     * saveNotificaiton marks notifications synced and navigates. Any other tag counts as an edit
     * reply, which updates statuses and closes the screen. A reply with a missing key throws
     * JSONException to the caller.
     */
    @Override
    public void onResponse(String TAG, JSONObject response) throws JSONException {
        // This tag is compared ignoring case; the notification tag below uses an exact match.
        if (TAG.equalsIgnoreCase("saveEvents")) {
            int status = response.getInt(AppConfig.status);
            if (status == 1) {
                Toast.makeText(this, getResources().getString(R.string.addpopsa), Toast.LENGTH_SHORT).show();
                JSONArray data = response.getJSONArray("data");
                // Each returned event pairs the server key with the dummy_id the row was uploaded
                // under, if any.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject eventData = data.getJSONObject(i);
                    String id = eventData.getString(AppConfig.eventKey);
                    String dummyId = eventData.getString("dummy_id");
                    // A non-empty dummy_id means the row was created locally under a temporary
                    // key. Its key is replaced with the server id, and the check-in pointer is
                    // moved so it keeps following the same event. For the held event, the alarm
                    // is also moved to the new key.
                    if (dummyId.length() > 0) {
                        if (currentPopsa != null && dummyId.equals("" + currentPopsa.getEventKey())) {
                            cancelAlarm(dummyId);
                            currentPopsa.setEventKey(Integer.parseInt(id));
                            scheduleAlarm(""+currentPopsa.getEventKey());
                            saveEventNotification(id);
                        }
                        // Rows without a dummy_id are marked synced under their own id.
                        App.getInstance().getDatabase().siteDataDao().markSynced(dummyId, id);
                        // Example: pointer -4 with a reply of dummy_id -4 and id 57 moves the
                        // pointer to 57, so the check-in still names the same visit.
                        if(App.prefs.getCheckedInEventKey() == Integer.parseInt(dummyId)){
                            App.prefs.setCheckedInEventKey(Integer.parseInt(id));
                        }
                    } else
                        App.getInstance().getDatabase().siteDataDao().markSynced(id, id);
                    // Inside the loop, so only the first pass has a visible effect. With an empty
                    // data array, the loader stays up.
                    dismissLoader();
                }
                // Offline at this point, the notification upload is skipped and the user stays on
                // this screen.
                if (App.connectivity.isNetworkAvailable()) {
                    saveNotification();
                } else
                    Toast.makeText(this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
            }
        } else if (TAG.equals("saveNotificaiton")) {
            JSONArray data = response.getJSONArray("data");
            for (int j = 0; j < data.length(); j++) {
                JSONObject c = data.getJSONObject(j);
                // Rows without is_success equal to 1 stay pending for a later upload.
                if (c.has("is_success") && c.getInt("is_success") == 1) {
                    if (!c.getString("dummy_id").isEmpty())
                        App.getInstance().getDatabase().getLeadItemDao().updateStatus(c.getString("dummy_id"), c.getString("id"));
                    else
                        App.getInstance().getDatabase().getLeadItemDao().updateStatus(c.getString("id"), c.getString("id"));

                }
            }
            // Navigation runs whether or not any notification row succeeded.
            if(App.prefs.isCheckedIn()) {
                openLeadMenu();
            } else {
                openEditScreen();
            }
        } else {
            // Status values other than 1 leave the screen open with the loader still showing.
            int status = response.getInt(AppConfig.status);
            if (status == 1) {
                isCreateMode = false;
                Toast.makeText(this, getResources().getString(R.string.editpopsa), Toast.LENGTH_SHORT).show();
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject eventData = data.getJSONObject(i);
                    String id = eventData.getString(AppConfig.eventKey);
                    String dummyId = eventData.getString("dummy_id");
                    // Uses the server id on both sides, so dummy_id is read but plays no part.
                    App.getInstance().getDatabase().getLeadItemDao().updateStatus(id, id);
                }
                dismissActiveDialog();
                if (closeOnly) {
                    closeOnly = false;
                    openCloseScreen();
                } else
                    closeScreen();
                dismissLoader();
            }
        }
    }

    /**
     * Clears the colour the save click sets on the button. Called on resume, on errors and before
     * navigating.
     */
    public void resetSaveButton() {
        saveButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
    }

    /**
     * Same check-in cleanup as openLeadMenu, so leaving by Back also drops a check-in that has no
     * event key.
     */
    @Override
    public void onBackPressed() {
        if (App.prefs.isCheckedIn()) {
            if (App.prefs.getCheckedInEventKey() == 0) {
                App.prefs.setCheckedIn(false);
            }
        }
        super.onBackPressed();
    }

    /**
     * Routes taps by view id. The pickers open only when not checked in and not in closeOnly mode,
     * so the start of a checked-in or closing visit cannot change.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_startdate:
                if (!App.prefs.isCheckedIn() && !closeOnly) {
                    if (startDateText.getText().length() > 0) {
                        // Example: 05/03/2024 splits into day 5, month index 2 and year 2024. The
                        // picker takes a zero-based month, and onDateSet adds 1 back.
                        String[] date = startDateText.getText().toString().split("/");
                        int day = Integer.parseInt(date[0]);
                        int month = Integer.parseInt(date[1]) - 1;
                        int year = Integer.parseInt(date[2]);
                        showDatePicker(year, month, day);

                    } else {
                        Calendar cal = Calendar.getInstance();
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        int month = cal.get(Calendar.MONTH);
                        int year = cal.get(Calendar.YEAR);
                        showDatePicker(year, month, day);
                    }
                }
                break;
            case R.id.et_starttime:
                if (!App.prefs.isCheckedIn() && !closeOnly) {
                    int hour;
                    int minute;

                    // An empty field falls back to the current hour and minute; otherwise the
                    // field is split on the colon, so 09:05 gives 9 and 5.
                    if (startTimeText.getText().length() > 0) {
                        String[] time = startTimeText.getText().toString().split(":");
                        hour = Integer.parseInt(time[0]);
                        minute = Integer.parseInt(time[1]);
                    } else {
                        Calendar cal = Calendar.getInstance();
                        hour = cal.get(Calendar.HOUR_OF_DAY);
                        minute = cal.get(Calendar.MINUTE);
                    }
                    showTimePicker(hour, minute);
                }
                break;
            case R.id.btn_back:
                // In create mode the screen finishes without resetting the save button; otherwise
                // closeScreen resets it first.
                if (isCreateMode) {
                    finish();
                } else {
                    closeScreen();
                }
                break;
            // Every one of these ids leads to the lead menu through the same check-in cleanup.
            case R.id.btn_home:
            case R.id.lt_calender_view:
            case R.id.lt_edit_existing_popsa:
            case R.id.lt_create_new_popsa:
            case R.id.txt_call_report:
                openLeadMenu();
                break;
            // This screen is not finished, so on return onResume shows whatever selectedCustomer
            // then holds.
            case R.id.et_customername:
                startActivity(
                        new Intent(this, CustomerNameSelection.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                );
                overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
                break;
            case R.id.lt_view_join:
                openViewJoining();
                break;
            case R.id.lt_update_join:
                popUpInputKeynotes(v);
                break;
            case R.id.lt_update_call:
                openCoachLogin();
                break;
            case R.id.save:
                // The offline check runs first and stops the save before errors are cleared.
                if (!checkOfflineAlert()) {
                    return;
                }
                clearErrors();

                if (validateInputs() && isStartTimeValid()) {
                    // Set before any save work, so a sync that completes before RUNNING is
                    // observed still starts syncEvents.
                    saveLeadsRunning = true;
                    // The button stays disabled until onError or navigation; a 0-row update or an
                    // early return leaves it disabled.
                    v.setEnabled(false);
                    saveButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    // A closeOnly save, or a held visit already checked in, goes down the closing
                    // path. All other cases plan or update a visit.
                    if (closeOnly || (currentPopsa != null && currentPopsa.getIsCheckedIn() == 1)) {
                        saveClosedPopsa();
                    } else
                        savePopsa();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The static loader is cleared only if this instance created it, so a newer instance's loader
     * is left alone. Location updates stop only when setupLocationUpdates got as far as creating
     * the client.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.getOwnerActivity() == this) {
            dismissLoader();
            loadingDialog = null;
        }
        super.onDestroy();
        if (locationClient != null)
            locationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
    }

    /**
     * Hides the loader whenever the screen leaves the foreground; it is shown again only by a
     * later save.
     */
    @Override
    protected void onPause() {
        dismissLoader();
        super.onPause();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Decides the mode on every resume. Opening from a notification makes the form read-only. A
     * held visit is shown closed and read-only, in closeOnly mode with only the meeting and action
     * sections, or in create mode with the planning sections. With no held visit, the planning
     * sections are shown. Join and coaching buttons are hidden each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resetSaveButton();
        viewJoinLayout.setVisibility(View.GONE);
        updateCallLayout.setVisibility(View.GONE);
        // Permission is requested again on every resume while it is still denied.
        requestLocationPermission();
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            saveButton.setVisibility(View.INVISIBLE);
            objectiveText.setEnabled(false);
            premiseText.setEnabled(false);
            anticipateText.setEnabled(false);
            customerNameText.setEnabled(false);
            startTimeText.setEnabled(false);
            startDateText.setEnabled(false);
            meetingText.setEnabled(false);
            actionText.setEnabled(false);
            if (currentPopsa != null) {
                fillFieldsFromPopsa();
            }
            // Returns early, so a selected customer does not replace the name from the
            // notification's visit.
            return;
        } else if (currentPopsa != null) {
            subtitleText.setText(getResources().getString(R.string.popsa));
            fillFieldsFromPopsa();
            applyEditableState(currentPopsa);
            if (currentPopsa.getStatus().equalsIgnoreCase("Closed")) {
                premiseLayout.setVisibility(View.VISIBLE);
                objectiveLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                meetingLayout.setVisibility(View.VISIBLE);
                anticipateLayout.setVisibility(View.VISIBLE);
                deleteLabel.setText(getResources().getString(R.string.close));

                objectiveText.setEnabled(false);
                premiseText.setEnabled(false);
                anticipateText.setEnabled(false);
                customerNameText.setEnabled(false);
                startTimeText.setEnabled(false);
                startDateText.setEnabled(false);
                meetingText.setEnabled(false);
                actionText.setEnabled(false);
            } else if (closeOnly) {
                premiseLayout.setVisibility(View.GONE);
                objectiveLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                meetingLayout.setVisibility(View.VISIBLE);
                anticipateLayout.setVisibility(View.GONE);
            } else {
                // Only this branch turns on create mode, so savePopsa updates this visit instead
                // of inserting a new one.
                isCreateMode = true;
                premiseLayout.setVisibility(View.VISIBLE);
                objectiveLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
                meetingLayout.setVisibility(View.GONE);
                anticipateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            premiseLayout.setVisibility(View.VISIBLE);
            objectiveLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
            meetingLayout.setVisibility(View.GONE);
            anticipateLayout.setVisibility(View.VISIBLE);
        }
        // Runs after fillFieldsFromPopsa, so a newly picked customer's name wins over the held
        // visit's stored name.
        if (selectedCustomer != null) {
            customerNameText.setText(Base64Utils.decodeBase64(selectedCustomer.getCustomerName()));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Removes the marks validateInputs sets, so a new save attempt starts without old errors.
     */
    public void clearErrors() {
        customerNameLabel.setError(null);
        startDateLabel.setError(null);
    }

    /**
     * Edits the held visit's notes in a popup. The text is stored Base64-encoded on the in-memory
     * currentPopsa only; no database write happens here. The save button colour is reset when the
     * popup closes by any route.
     */
    public void popUpInputKeynotes(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_keynotes_popup);
        dialog.setCanceledOnTouchOutside(false);

        final TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        final EditText edt_keynotes = (EditText) dialog.findViewById(R.id.edt_keynotes);
        final Button btn_keynotes = (Button) dialog.findViewById(R.id.btn_keynotes);

        btn_keynotes.setTypeface(boldFont);
        btn_keynotes.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        txt_title.setTypeface(boldFont);
        edt_keynotes.setTypeface(regularFont);

        if (currentPopsa != null)
            edt_keynotes.setText(Base64Utils.decodeBase64(currentPopsa.getNotes()));

        btn_keynotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSaveButton();
                dialog.dismiss();
                if (currentPopsa != null)
                    currentPopsa.setNotes(Base64Utils.encodeBase64(edt_keynotes.getText().toString()));
            }
        });

        dialog.show();

        // Registered after show; this is safe because dismissal can only happen after the dialog
        // is on screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                resetSaveButton();
            }
        });
    }

    /**
     * Captures today's date parts and builds todayKey by formatting a slash date through a
     * parse-and-format pair. showDatePicker builds its key the same way, so the two keys compare
     * as numbers.
     */
    public void initDates() {
        Calendar cal = Calendar.getInstance();
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
        currentMonth = cal.get(Calendar.MONTH);
        currentYear = cal.get(Calendar.YEAR);
        String dateText = "" + currentYear + "/" + (currentMonth + 1) + "/" + currentDay;
        todayKey = "";
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat slashFormat = new SimpleDateFormat("yyyy/mm/dd");
        try {
            todayKey = keyFormat.format(slashFormat.parse(dateText));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void initTimes() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        String formattedTime = hour + ":" + minute;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdfParams = new SimpleDateFormat("HHmm");
        String formattedParamTime = "";
        try {
            formattedParamTime = sdfParams.format(sdf.parse(formattedTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the header text. Example: on 2024-03-05 the date reads March 05, daysUntilYearEnd
     * gives 302, and 301 is shown. On December 31 the count is 1, so 0 is shown.
     */
    public void updateWorkdaysText() throws ParseException {
        String date;
        LocalDate today = LocalDate.now();
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat labelFormat = new SimpleDateFormat("MMMM dd");
        date = labelFormat.format(isoFormat.parse(today.toString()));
        Days daysLeft = daysUntilYearEnd(today);
        workdaysText.setText("At " + date + " / " + (daysLeft.getDays() - 1) + " " + getResources().getString(R.string.report_pend));
    }

    /**
     * Builds a high-accuracy request at the intervals above and submits a location settings check.
     * If neither fine nor coarse permission is granted, it asks for permission and returns without
     * starting updates, leaving locationClient null. Updates are delivered on the calling thread's
     * looper, here the main thread from onCreate.
     */
    protected void setupLocationUpdates() {

        // Create the location request to start receiving updates
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // Check if all location permissions have been granted
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

            requestLocationPermission();
            return;
        }

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

    }

    /**
     * Rejects a chosen start more than five minutes before now. Example: at 10:00, 09:56 passes
     * and 09:54 is refused with a toast. A passing check also disables the save button. In
     * closeOnly mode or while checked in, no check is made and it returns true.
     */
    public boolean isStartTimeValid() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");
        LocalDateTime dt;
        if (!closeOnly && !App.prefs.isCheckedIn()) {
            dt = new LocalDateTime();
            LocalDateTime selectedDate = LocalDateTime.parse(startDateText.getText().toString() +
                    " " + startTimeText.getText().toString(), dateTimeFormatter);
            if (selectedDate.isBefore(dt.minusMinutes(5))) {
                Toast.makeText(this, "" + getResources().getString(R.string.beforetoday), Toast.LENGTH_SHORT).show();
                return false;
            } else saveButton.setEnabled(false);
        }
        return true;
    }

    /**
     * The shared eventNotification is reused and keyed by the event's key, with its enteredDate set to the
     * chosen start. Its updatedDate is the current time in the Asia/Kolkata zone whatever the device zone
     * is.
     */
    public void saveNewEvent() {
        // The event key becomes the notification id, so a temporary negative key makes this row go
        // out as a dummy_id in buildPendingNotificationsJson.
        eventNotification.setId(currentPopsa.getEventKey());
        eventNotification.setStatus("new");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");
        LocalDateTime dt = LocalDateTime.parse(startDateText.getText().toString() +
                " " + startTimeText.getText().toString(), dateTimeFormatter);
        eventNotification.setEnteredDate("" + dt.toString("yyyy-MM-dd HH:mm:ss"));
        eventNotification.setUpdatedDate("" +
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))).toString("yyyy-MM-dd HH:mm:ss"));
        eventNotification.setIsSyncedToServer("0");
        App.getInstance().getDatabase().getLeadItemDao().insert(eventNotification);
        // Offline, the row stays unsynced in the database and only a connectivity toast is shown.
        if (App.connectivity.isNetworkAvailable()) {
            saveNotification();
        } else
            Toast.makeText(this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();

    }

}
