/*
 * Runs the signed-in user's home menu: a drawer of entries that open feature screens, a role
 * switch, a check-in/check-out button, a notification badge and a help form. Which entries show is
 * decided from flags in App.prefs by updateRoleViews and the visibility helpers, and this reruns
 * on each resume and whenever the view model's preference data changes. Network calls go through
 * NetworkHelper and come back to onResponse or onError, told apart by a string tag. Pending local
 * leads are uploaded by syncLeads during logout, and processSyncResponse writes the server's id
 * mapping back. Location fixes arrive through a fused provider callback and feed the check-in
 * dialog.
 */
package com.priromex.lead.shell.activity.launcher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.lead.model.Settings;
import app.lead.model.VisitEvent;
import app.prefs.SessionPrefs;
import app.sync.DataSyncViewModel;
import app.ui.binding.EditFormBinding;
import app.ui.callback.ItemActionListener;
import app.ui.dialog.CheckinDialog;
import app.ui.dialog.CommonSelectionDialog;
import app.ui.dialog.LeadCommonDialog;

import com.android.volley.VolleyError;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.priromex.lead.shell.activity.B2C.B2CFragment;
import com.priromex.lead.shell.activity.DFLT.DFLTSsupport;
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA;
import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.callPlan.CallPlanMenu;
import com.priromex.lead.shell.activity.coachingCall.CoachingMenu;
import com.priromex.lead.shell.activity.markettingMaterial.MarketingMaterialMenu;
import com.priromex.lead.shell.activity.orderandbilling.OrderAndBilling;
import com.priromex.lead.shell.activity.reports.BottomFragReport;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.activity.siteAssessment.SiteAssessment;
import com.priromex.lead.shell.activity.visitPlanning.TodayVisits;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.notification.Notification_list;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, response and location listener. The menu views registered in bindViews
 * route to onClick, NetworkHelper replies arrive in onResponse or onError, and the fused-location
 * callback calls onLocationChanged directly. The three provider-status callbacks near the end are
 * left empty.
 */
public class LeadMenu extends AppCompatActivity implements View.OnClickListener, ResponseListener, LocationListener {
    private static Toolbar toolbar;
    /**
     * Spinner shown while the help request is in flight. showProgress reuses it when it is already
     * visible, and dismissProgress closes it.
     */
    private ProgressDialog progressDialog;
    /**
     * Static flag read in onResume. When it is true, the next resume clears it and relaunches this
     * activity with its own intent. Because it is static, every instance shares it.
     */
    public static boolean restartPending = false;
    private ProgressDialog loaderDialog;
    private LinearLayout createLayout, updateLayout, settingsLayout, reportLayout, myReviewLayout, orderLayout, coachingLayout, callPlanLayout, marketingLayout,
            notificationLayout, siteAssessmentLayout, howToLayout, helpLayout, dfltLayout,dsrLayout,dabLayout;
    private ImageView logoutButton, backButton,  checkInButton;
    private TextView createText, updateText, notificationText, helpText, settingsText, myReviewText, designationText, notificationCountText, marketingText,
            howToText, callPlanText, myReportsText, mapTitleText, nameText;
    private View updateView, myReviewView, reviewView, callPlanView, marketingView, notificationView, siteAssessmentView,coachingView,dabView;
    private Typeface regularTypeface, boldTypeface;
    /**
     * Obtained in onCreate. It supplies syncMasters, syncUserPrivileges and the preference
     * LiveData that onResume observes.
     */
    private DataSyncViewModel viewModel;
    /**
     * Holds all synced notifications from the last refreshNotificationCount. Each refresh replaces
     * the list.
     */
    private ArrayList<Settings> notifications = new ArrayList<>();
    /**
     * Subset of notifications dated before cutoffDateTime. Its size becomes the badge number.
     */
    private ArrayList<Settings> pastNotifications = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private CustomTextViewNormal checkInText;
    /**
     * Computed once, when the activity is constructed. Notifications dated earlier than one hour after
     * that moment count as overdue. If the screen is created at 10:00, the cutoff is 11:00, so a
     * notification at 10:30 is counted and one at 11:15 is not. Resuming the same instance does not move
     * the cutoff.
     */
    private LocalDateTime cutoffDateTime = LocalDateTime.now().plusHours(1);
    /**
     * Tag for the help-form request. onResponse compares the incoming tag against this field, not
     * against its parameter of the same name, to know that a reply belongs to the help form.
     */
    private String requestTag = "post_request_help";
    /**
     * Latest fix from the fused provider, or null until the first one arrives. Check-out
     * coordinates are written only when it is non-null.
     */
    private Location currentLocation;
    /**
     * Stays null until setupLocationUpdates runs with a location permission granted. Every later
     * use therefore checks it for null first.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * One callback object is passed to every requestLocationUpdates and removeLocationUpdates
     * call. Removal depends on the same instance being passed.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // Only the most recent location of a delivered batch is forwarded.
            onLocationChanged(locationResult.getLastLocation());
        }
    };
    /**
     * Built in setupLocationUpdates with high accuracy and the two intervals below. It is reused
     * whenever updates are restarted in onResume or at check-in.
     */
    private LocationRequest locationRequest;
    private long updateInterval = 10000; // 10 seconds
    private long fastestInterval = 2000; // 2 seconds
    /**
     * Check-in dialog that is currently or was last shown. onLocationChanged pushes new fixes into
     * it while it is visible, and dismissing it stops location updates.
     */
    private CheckinDialog locationDialog;

    /**
     * Checks the device time first. If checkSystemTime refuses, the highlight that onClick just
     * set on this entry is cleared and nothing is opened.
     */
    private void openCallPlan() {
        if (checkSystemTime() == false) {
            callPlanLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            return;
        }
        startActivity(new Intent(LeadMenu.this, CallPlanMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Unlike most entries, this one clears its highlight right after starting the screen rather
     * than waiting for onResume.
     */
    private void openCoaching() {
        startActivity(new Intent(LeadMenu.this, CoachingMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        coachingLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Sets static fields on the target class before starting it. The other three creation openers
     * below follow the same pattern with their own fields. onClick chooses among the four using
     * the switch category and the multi-brand flag.
     */
    private void openLeadCreation() {
        LeadCreationMandatory.resetRequested = true;
        LeadCreationMandatory.currentLead = null;
        LeadList.isDirty = false;
        startActivity(new Intent(LeadMenu.this, LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Variant used when the multi-brand preference is yes and the category is neither DFLT nor
     * DFLTS. It sets formReset and leadData instead.
     */
    private void openLeadCreationUsa() {
        LeadCreationMandatoryUSA.formReset = true;
        LeadCreationMandatoryUSA.leadData = null;
         LeadList.isDirty = false;
        startActivity(new Intent(LeadMenu.this, LeadCreationMandatoryUSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);

    }

    /**
     * DFLT-category creation screen for single-brand users. Its class lives in the DFLT package,
     * so it is written fully qualified next to the imported class with the same simple name.
     */
    private void openDfltLeadCreation() {
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.isFirstLaunch = true;
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.leadData = null;
        LeadList.isDirty = false;
        startActivity(new Intent(LeadMenu.this, com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * DFLT-category creation screen for multi-brand users. It is set up through isRefreshNeeded
     * and leadData.
     */
    private void openDfltLeadCreationUsa() {
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA.isRefreshNeeded = true;
        com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA.leadData = null;
        LeadList.isDirty = false;
        LeadList.isDirty = false;
        startActivity(new Intent(LeadMenu.this, com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }


    /**
     * Opened from the review entry in onClick.
     */
    private void openDfltSupport() {
        startActivity(new Intent(LeadMenu.this, DFLTSsupport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    private void openHowToUse() {
        startActivity(new Intent(LeadMenu.this, HowToUse.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Finishes this menu after starting the login screen, so Back from login does not return here.
     */
    private void logoutToLogin() {
        startActivity(new Intent(LeadMenu.this, Login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    /**
     * Started with a plain intent, without the flags the other entries add.
     */
    private void openReports() {
        startActivity(new Intent(LeadMenu.this, BottomFragReport.class));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Finishes the menu after starting settings, so this screen is not left underneath it.
     */
    private void openSettings() {
        startActivity(new Intent(LeadMenu.this, LeadSetting.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    private void openLeadList() {
        startActivity(new Intent(LeadMenu.this, LeadList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Folders are created only when storage write permission is already granted. No permission is
     * requested here, and the materials screen opens either way.
     */
    private void openMarketingMaterial() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(LeadMenu.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            App.getAppInstance().createFolders();
        }
        startActivity(new Intent(LeadMenu.this, MarketingMaterialMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Opens without the slide transition the other entries use.
     */
    private void openNotifications() {
        startActivity(new Intent(LeadMenu.this, Notification_list.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void openOrderAndBilling() {
        startActivity(new Intent(LeadMenu.this, OrderAndBilling.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    private void openSiteAssessment() {
        startActivity(new Intent(LeadMenu.this, SiteAssessment.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }


    /**
     * Uploads every pending local lead in one request. The header object carries the user id,
     * target url and session id from prefs, and the body comes from buildLeadsPayload. The reply
     * returns to onResponse under the tag syncleads, which passes successful replies to
     * processSyncResponse. A JSONException while building the payload propagates; the logout
     * dialog catches and logs it.
     */
    private void syncLeads() throws JSONException {
        HashMap<String, String> headers = new HashMap<>();
        org.json.JSONObject headersJson = null;
        headers.put("user_id", App.prefs.getId());
        headers.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headers.put("session_id", App.prefs.getSessionId());

        headersJson = new JSONObject(headers);
        org.json.JSONObject parameters = buildLeadsPayload();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/updateAllLeads", parameters, headersJson, "syncleads");
    }

    /**
     * Looks up the menu views, registers this activity as their click listener, and applies fonts
     * and colours. It must run after setContentView and after onCreate loads the two typefaces,
     * because it applies them.
     */
    private void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout); // initiate a DrawerLayout
        checkInButton = findViewById(R.id.checkIn);
        checkInText = findViewById(R.id.text_chickin);
        checkInButton.setOnClickListener(this);
        dsrLayout = findViewById(R.id.lt_dsr);
        dsrLayout.setOnClickListener(this);
        dfltLayout = findViewById(R.id.lt_dflt);
        dfltLayout.setOnClickListener(this);
        designationText = findViewById(R.id.tv_second);
        notificationCountText = findViewById(R.id.notification_count);
        createLayout = findViewById(R.id.lt_create);
        updateView = findViewById(R.id.vw_update);
        myReviewView = findViewById(R.id.vw_myreview);
        reviewView = findViewById(R.id.vw_review);
        callPlanView = findViewById(R.id.vw_call_plan);
        marketingView = findViewById(R.id.vw_marketing);
        createLayout.setOnClickListener(this);
        updateLayout = findViewById(R.id.lt_update);
        updateLayout.setOnClickListener(this);
        notificationLayout = findViewById(R.id.lt_notification);
        notificationLayout.setOnClickListener(this);
        reportLayout = findViewById(R.id.lt_report);
        reportLayout.setOnClickListener(this);
        myReviewLayout = findViewById(R.id.lt_myreview);
        myReviewLayout.setOnClickListener(this);
        callPlanLayout = findViewById(R.id.lt_call_plan);
        callPlanLayout.setOnClickListener(this);
        marketingLayout = findViewById(R.id.lt_marketing);
        coachingLayout=findViewById(R.id.lt_coaching);
        marketingLayout.setOnClickListener(this);
        coachingLayout.setOnClickListener(this);
        howToLayout = findViewById(R.id.lt_howto);
        howToLayout.setOnClickListener(this);
        settingsLayout = findViewById(R.id.lt_setting);
        settingsLayout.setOnClickListener(this);
        helpLayout = findViewById(R.id.lt_help);
        helpLayout.setOnClickListener(this);
        logoutButton = findViewById(R.id.lt_logout);
        logoutButton.setOnClickListener(this);
        findViewById(R.id.lt_dab).setOnClickListener(this);
        findViewById(R.id.lt_dawc).setOnClickListener(this);
        siteAssessmentLayout = findViewById(R.id.lt_site_assessment);
        siteAssessmentView = findViewById(R.id.vw_site_assessment);
        coachingLayout =findViewById(R.id.lt_coaching);
        coachingView =findViewById(R.id.vw_coaching);
        dabLayout=findViewById(R.id.lt_dab);
        dabView=findViewById(R.id.vw_distributor_academy);
        notificationView = findViewById(R.id.vw_notification);
        siteAssessmentLayout.setOnClickListener(this);

        mapTitleText = findViewById(R.id.map_title);
        myReportsText = findViewById(R.id.text_myreports);
        createText = findViewById(R.id.text_create);
        updateText = findViewById(R.id.text_update);
        marketingText = findViewById(R.id.text_marketing);
        callPlanText = findViewById(R.id.txt_call_plan);
        settingsText = findViewById(R.id.text_settings);
        howToText = findViewById(R.id.text_howto);
        myReviewText = findViewById(R.id.txt_myreview);
        notificationText = findViewById(R.id.text_notification);
        helpText = findViewById(R.id.text_help);
        designationText = findViewById(R.id.log_desig);
        nameText = findViewById(R.id.log_name);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        // The back button doubles as the drawer opener: it shows a menu icon, and onClick opens
        // the drawer when it is tapped.
        backButton.setImageResource(R.drawable.ic_dehaze_black_24dp);
        mapTitleText.setTypeface(boldTypeface);
        marketingText.setTypeface(regularTypeface);
        callPlanText.setTypeface(regularTypeface);
        notificationCountText.setTypeface(regularTypeface);
        myReportsText.setTypeface(regularTypeface);
        createText.setTypeface(regularTypeface);
        notificationText.setTypeface(regularTypeface);
        updateText.setTypeface(regularTypeface);
        settingsText.setTypeface(regularTypeface);
        howToText.setTypeface(regularTypeface);
        myReviewText.setTypeface(regularTypeface);
        designationText.setTypeface(regularTypeface);
        helpText.setTypeface(regularTypeface);
        nameText.setTypeface(boldTypeface);

        mapTitleText.setTextColor(getResources().getColor(R.color.red));
        marketingText.setTextColor(getResources().getColor(R.color.DrakGray));
        callPlanText.setTextColor(getResources().getColor(R.color.DrakGray));
        myReportsText.setTextColor(getResources().getColor(R.color.DrakGray));
        createText.setTextColor(getResources().getColor(R.color.DrakGray));
        updateText.setTextColor(getResources().getColor(R.color.DrakGray));
        settingsText.setTextColor(getResources().getColor(R.color.DrakGray));
        howToText.setTextColor(getResources().getColor(R.color.DrakGray));
        myReviewText.setTextColor(getResources().getColor(R.color.DrakGray));
        helpText.setTextColor(getResources().getColor(R.color.DrakGray));
        nameText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        notificationText.setTextColor(getResources().getColor(R.color.DrakGray));

        orderLayout = findViewById(R.id.lt_order);
        orderLayout.setOnClickListener(this);

    }

    /**
     * Clears only the logged-in flag in prefs; the session id and other stored values stay as they
     * are. It is static, so it can be called without an instance.
     */
    public static void resetLoginFlag() {
        App.prefs.setLoggedIn(false);
    }

    /**
     * Builds and shows the help-request dialog. The email field is prefilled from prefs, the issue
     * type is picked from a fixed list, and Submit validates the form before sending.
     */
    private void showHelpDialog() {
        final Dialog dialog = new Dialog(LeadMenu.this);
        final EditFormBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lt_help_request, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.nameInput.setText(App.prefs.getEmail());
        // Tapping the issue field opens a chooser over five fixed labels. The chosen label is
        // written back into the field and the chooser is closed.
        dialogBinding.statusText.setOnClickListener(v -> {
            String[] menuLabels = {"Login Issue", "Data Issue", "Training", "Features","Others"};
            ArrayList<String> issues = new ArrayList<>();
            for (String menuLabel : Arrays.asList(menuLabels)) {
                issues.add(menuLabel);
            }
            CommonSelectionDialog issueDialog = new CommonSelectionDialog(LeadMenu.this);
            issueDialog.setHeading("Issue selection");
            issueDialog.setItems(issues);
            issueDialog.setSelectionListener(new ItemActionListener() {
                @Override
                public void onItemSelected(View view, String item) {
                    dialogBinding.statusText.setText(item);
                    issueDialog.dismiss();
                }

                @Override
                public void onToggleChanged(boolean isOn) {

                }
            });
        });
        dialogBinding.submitButton.setOnClickListener(view -> {
            // Both the issue type and the email are required. If either is empty, the dialog stays
            // open and an alert is built instead.
            if (dialogBinding.statusText.getText().toString().isEmpty() || dialogBinding.nameInput.getText().toString().isEmpty()){
                LeadCommonDialog errorDialog = new LeadCommonDialog(LeadMenu.this);
                errorDialog.setOkText(getResources().getString(R.string.lb_alert));
                errorDialog.setOptionMode(LeadCommonDialog.MODE_OK);
                errorDialog.setOkText(getResources().getString(R.string.lb_ok));
                errorDialog.setHint("please enter the issue or queries");
                errorDialog.setOkListener(new LeadMenuDismissListener(this,errorDialog));

               }else{
                // With a valid email, this shows the spinner, sends the form with an empty header
                // object and closes the dialog at once. The spinner is cleared when onResponse
                // sees this.requestTag. An invalid email only shows a toast, and the dialog stays
                // open.
                if (isValidEmail(dialogBinding.nameInput.getText().toString())) {
                    showProgress(getResources().getString(R.string.lb_loader));
                    Map<String, String> headerMap = new HashMap<>();
                    JSONObject header = new JSONObject(headerMap);

                    Map<String, String> bodyMap = new HashMap<>();

                    // Name, phone and address are sent as empty strings; only email, remarks and
                    // issue type come from the form. Appending "" turns the Editable texts into
                    // strings, so an empty detail field is sent as an empty string.
                    bodyMap.put("name", "");
                    bodyMap.put("email", dialogBinding.nameInput.getText().toString());
                    bodyMap.put("phone_no", "");
                    bodyMap.put("address", "");
                    bodyMap.put("remarks", dialogBinding.detailInput.getText()+"");
                    bodyMap.put("issue_type",dialogBinding .statusText.getText()+"");
                    JSONObject jsbodyMap = new JSONObject(bodyMap);
                    getResources().getString(R.string.loader_login);
                    NetworkHelper.sendRequest(LeadMenu.this, AppConfig.baseUrl + "saveHelp", jsbodyMap, header, requestTag);
                    dialog.dismiss();
                } else {
                    Toast.makeText(LeadMenu.this, getResources().getString(R.string.lableHintValidMail),  Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.show();
    }

    /**
     * If a spinner is already visible, only its message is swapped, so a second spinner is never
     * stacked. Otherwise a new indeterminate spinner is started.
     */
    private void showProgress(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
        } else {
            progressDialog = ProgressDialog.show(this, "", msg, true);
        }
        // Any failure in finding the message view or setting its font is swallowed, so the spinner
        // still shows with the default font.
        try{ TextView tv = (TextView) progressDialog.findViewById(android.R.id.message);
            tv.setTypeface(regularTypeface);}catch (Exception e){}
    }

    /**
     * Applies the server's per-lead reply to the local database. A reply without a data array is
     * logged and dropped, which leaves the leads unsynced and the updated-leads flag untouched.
     * Each entry whose is_success is 1 has its local id mapped to the server id and is marked
     * synced; other entries are skipped. After the loop the updated-leads flag is set, even if no
     * entry succeeded.
     */
    private void processSyncResponse(org.json.JSONObject response) {
        org.json.JSONArray leadsData;
        try {
            leadsData = response.getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        for (int i = 0; i < leadsData.length(); i++) {
            try {
                org.json.JSONObject leadItem = leadsData.getJSONObject(i);
                // An entry without is_success, or with any value other than 1, is skipped and its
                // lead stays pending.
                if (!leadItem.has("is_success") || !(leadItem.getInt("is_success") == 1)) {
                    continue;
                }

                // Locally created leads carry a dummy id that is replaced by the server id
                if (!leadItem.getString("dummy_id").equals("")) {
                    // Example: an entry with dummy_id "-17" and id "9001" changes local row -17 to
                    // id 9001 and marks it synced.
                    App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(leadItem.getString("dummy_id"),leadItem.getString("id"));
                } else {
                    // A lead already known to the server keeps its id. The id is passed as both
                    // the old and the new value, so the call only marks the lead synced.
                    App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(leadItem.getString("id"),leadItem.getString("id"));
                }

                // One toast is shown for each lead that syncs successfully.
                Toast.makeText(this,getResources().getString(R.string.syncedsuccess), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                // A malformed entry, such as one missing dummy_id or id, is logged and skipped.
                // The remaining entries are still processed.
                e.printStackTrace();
                continue;
            }
        }

        App.prefs.setUpdatedLeads(true);
    }

    /**
     * Used by the help form before sending. The whole input must match the pattern, because
     * String.matches anchors the pattern at both ends.
     */
    private boolean isValidEmail(String target) {
        return target.matches("(?:[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*|\"(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21\\x23-\\x5b\\x5d-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])*\")@(?:(?:[a-z0-9~_-](?:[a-z0-9-~_-]*[a-z0-9~_-])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?|\\[(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?|[a-z0-9-]*[a-z0-9]:(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21-\\x5a\\x53-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])+)\\])");
    }

    /**
     * Sets the base menu visibility from four feature flags, each compared case-insensitively with
     * "yes". Pipeline management controls the lead, review, report, call-plan, order and
     * notification entries together. Site assessment, coaching call and distributor academy each
     * toggle their own entry and divider. Any other value, including an empty string, hides the
     * entry. marketingLayout itself is not set here; the role helpers below make it visible.
     */
    private void updateMenuVisibility() {


        if (App.prefs.getPipelineManagement().equalsIgnoreCase("yes")) {
            createLayout.setVisibility(View.VISIBLE);
            myReviewView.setVisibility(View.VISIBLE);
            myReviewLayout.setVisibility(View.VISIBLE);
            reviewView.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.VISIBLE);
            updateView.setVisibility(View.VISIBLE);
            reportLayout.setVisibility(View.VISIBLE);
            callPlanView.setVisibility(View.VISIBLE);
            callPlanLayout.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.VISIBLE);
            marketingView.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.VISIBLE);
            notificationLayout.setVisibility(View.VISIBLE);
        } else {
            createLayout.setVisibility(View.GONE);
            myReviewView.setVisibility(View.GONE);
            myReviewLayout.setVisibility(View.GONE);
            reviewView.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            updateView.setVisibility(View.GONE);
            reportLayout.setVisibility(View.GONE);
            callPlanView.setVisibility(View.GONE);
            callPlanLayout.setVisibility(View.GONE);
            orderLayout.setVisibility(View.GONE);
            marketingView.setVisibility(View.GONE);
            notificationView.setVisibility(View.VISIBLE);
            notificationLayout.setVisibility(View.GONE);
        }


        if (App.prefs.getSiteAssessment().equalsIgnoreCase("yes")) {
            siteAssessmentLayout.setVisibility(View.VISIBLE);
            siteAssessmentView.setVisibility(View.VISIBLE);
        } else {
            siteAssessmentLayout.setVisibility(View.GONE);
            siteAssessmentView.setVisibility(View.GONE);
        }

        if (App.prefs.getCoachingCall().equalsIgnoreCase("yes")) {
            coachingLayout.setVisibility(View.VISIBLE);
            coachingView.setVisibility(View.VISIBLE);
        } else {
            coachingLayout.setVisibility(View.GONE);
            coachingView.setVisibility(View.GONE);
        }

        if (App.prefs.getDistributorAcademy().equalsIgnoreCase("yes")) {
            dabLayout.setVisibility(View.VISIBLE);
            dabView.setVisibility(View.VISIBLE);
        } else {
            dabLayout.setVisibility(View.GONE);
            dabView.setVisibility(View.GONE);
        }
    }

    // Shows the DSR / DFLTS role switch and the menu entries for the current user category
    private void updateRoleViews() {
        Logger.debug("site assessemnt", App.prefs.getSiteAssessment() + "");
        Logger.debug("b2c", App.prefs.getB2c() + "");
        Logger.debug("coaching call", App.prefs.getCoachingCall() + "");
        Logger.debug("user_category", App.prefs.getSwitchCategory() + "");

        // Base visibility is applied first, and the role helpers called below then override
        // individual entries on top of it. It therefore has to run before them.
        updateMenuVisibility();
        // For this user type the role switch is left as it is. The DSR label gets a fixed display
        // name, and the method returns before any role handling.
        if (App.prefs.getUserType().equalsIgnoreCase("shell")) {
            ((TextView) findViewById(R.id.dsr)).setText("Acme User");
            updateMenuVisibility();
            return;
        }

        // Role handling keys on the lower-cased switch category. For DSR with an additional role,
        // both switches show, DSR is highlighted and updateDfltVisibility applies. For DSR alone,
        // only its switch shows and the same helper applies. For DFLT or DFLTS with an additional
        // role, both switches show, DFLT is highlighted and updateOpportunityVisibility applies.
        // Without an additional role, only the DFLT switch shows and the same helper applies.
        if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dsr")) {
            if (App.prefs.getAdditionalRole().length() > 0) {
                if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateOpportunityVisibility();
                } else {
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateDfltVisibility();
                }
            } else {
                findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                findViewById(R.id.dflt).setVisibility(View.GONE);
                findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                findViewById(R.id.lt_dflt).setVisibility(View.GONE);
                findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                updateDfltVisibility();
            }
        } else if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
            if (App.prefs.getAdditionalRole().length() > 0) {
                if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateOpportunityVisibility();
                } else {
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateDfltVisibility();
                }
            } else {
                findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                findViewById(R.id.dsr).setVisibility(View.GONE);
                findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                findViewById(R.id.lt_dsr).setVisibility(View.GONE);
                ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                updateOpportunityVisibility();
            }
        } else if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dsm") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dgm")) {
            if (App.prefs.getAdditionalRole().length() > 0) {
                if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.GONE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.GONE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateOpportunityVisibility();
                } else {
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.GONE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.GONE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateDfltVisibility();
                }
            }
        } else if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("deom")) {
            if (App.prefs.getAdditionalRole().length() > 0) {
                if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.GONE);
                    findViewById(R.id.dsr).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dflt).setVisibility(View.GONE);
                    findViewById(R.id.lt_dsr).setVisibility(View.VISIBLE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateOpportunityVisibility();
                } else {
                    findViewById(R.id.lt_dflt).setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    findViewById(R.id.lt_dsr).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    findViewById(R.id.dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.dsr).setVisibility(View.GONE);
                    findViewById(R.id.lt_dflt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lt_dsr).setVisibility(View.GONE);
                    ((CustomTextViewNormal) findViewById(R.id.dflt)).setText("DFLTS");
                    ((CustomTextViewNormal) findViewById(R.id.dsr)).setText("DSR");
                    updateDsrVisibility();
                }
            }

        }
    }

    /**
     * Asks for fine location, first showing an explanation dialog when Android reports that the
     * user declined before. Request code 99 must match the case in onRequestPermissionsResult,
     * which restarts location setup when permission is granted. Does nothing if the permission is
     * already held.
     */
    private void requestLocationPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(LeadMenu.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(LeadMenu.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(LeadMenu.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        })
                        .create()
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(LeadMenu.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    // Shows an alert and returns false when the device time is not usable
    private boolean checkSystemTime() {
        // The alert's OK button only dismisses it. Each caller decides what to abort when false
        // comes back: check-in returns early, and the call-plan entry clears its highlight.
        boolean isValidTime = App.connectivity.isSystemCheckRequired() ? false : true;
        if (isValidTime == false) {
            final LeadCommonDialog alert = new LeadCommonDialog(this);
            alert.setOkText(getResources().getString(R.string.lb_ok));
            alert.setOptionMode(LeadCommonDialog.MODE_OK);
            alert.setHeading(getResources().getString(R.string.lb_alert));
            alert.setHint(getResources().getString(R.string.alt_check_system));
            alert.setHeadingVisible(true);
            alert.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });

            return false;
        } else {
            return true;
        }
    }

    /**
     * Used for the DFLT and DFLTS categories. When pipeline management is yes, the review, report,
     * list, call-plan and marketing entries are all shown, and the list entry is relabelled with
     * the opportunity-list string. With any other value nothing changes, so updateMenuVisibility's
     * result stands.
     */
    private void updateOpportunityVisibility() {
        if (App.prefs.getPipelineManagement().equalsIgnoreCase("yes")) {
            myReviewLayout.setVisibility(View.VISIBLE);
            reportLayout.setVisibility(View.VISIBLE);
            updateView.setVisibility(View.VISIBLE);
            reviewView.setVisibility(View.VISIBLE);
            callPlanLayout.setVisibility(View.VISIBLE);
            marketingLayout.setVisibility(View.VISIBLE);
            callPlanView.setVisibility(View.VISIBLE);
            marketingView.setVisibility(View.VISIBLE);
            myReviewView.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.VISIBLE);
            updateText.setText(getResources().getString(R.string.opplist));
        }
    }

    /**
     * Does nothing when no spinner exists or it is already closed, so onError can call it for any
     * request tag.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Shows the same set as updateOpportunityVisibility. For the DEOM category it then hides the
     * review entry and its divider again. Reached from updateRoleViews for DEOM with an additional
     * role.
     */
    private void updateDsrVisibility() {
        if (App.prefs.getPipelineManagement().equalsIgnoreCase("yes")) {
            myReviewLayout.setVisibility(View.VISIBLE);
            reportLayout.setVisibility(View.VISIBLE);
            updateView.setVisibility(View.VISIBLE);
            reviewView.setVisibility(View.VISIBLE);
            callPlanLayout.setVisibility(View.VISIBLE);
            marketingLayout.setVisibility(View.VISIBLE);
            callPlanView.setVisibility(View.VISIBLE);
            marketingView.setVisibility(View.VISIBLE);
            myReviewView.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.VISIBLE);
            updateText.setText(getResources().getString(R.string.opplist));

            if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("deom")) {
                myReviewLayout.setVisibility(View.GONE);
                reviewView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows the list, report, call-plan and marketing entries. It hides myReviewLayout and
     * reviewView while showing myReviewView, and labels the list entry with the home-update
     * string. It acts only when pipeline management is yes. Called for DSR users and for DSM or
     * DGM with an additional role.
     */
    private void updateDfltVisibility() {
        if (App.prefs.getPipelineManagement().equalsIgnoreCase("yes")) {
            callPlanView.setVisibility(View.VISIBLE);
            marketingView.setVisibility(View.VISIBLE);
            reportLayout.setVisibility(View.VISIBLE);
            updateView.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.VISIBLE);
            reviewView.setVisibility(View.GONE);
            callPlanLayout.setVisibility(View.VISIBLE);
            marketingLayout.setVisibility(View.VISIBLE);
            myReviewView.setVisibility(View.VISIBLE);
            myReviewLayout.setVisibility(View.GONE);
            updateText.setText(getResources().getString(R.string.home_update));
        }
    }

    /**
     * Builds the upload body {leads_data: [...]} from the DAO's pending leads, with one object per
     * lead. leads_data is always present; it is an empty array when the DAO returns null or an
     * empty list. The same array is put again on each iteration, so the body ends up holding every
     * lead.
     */
    private org.json.JSONObject buildLeadsPayload() throws JSONException {
        org.json.JSONArray leadsArray = new org.json.JSONArray();
        org.json.JSONObject body = new org.json.JSONObject();


        java.util.List<Lead> leads = App.getInstance().getDatabase().recordDao2().getPendingLeads();
        if (leads != null && leads.size() != 0) {
            for (Lead lead : leads) {
                org.json.JSONObject leadObject = new org.json.JSONObject();
                // Leads not yet known to the server have a negative local id
                boolean isNewLead = (lead.getLeadId() + "").startsWith("-") ? true : false;
                // Example: local id -17 gives dummy_id "-17" and id "", while server id 245 gives
                // dummy_id "" and id "245". processSyncResponse relies on this pairing to map ids
                // back.
                if (isNewLead) {
                    leadObject.put("dummy_id", lead.getLeadId() + "");
                    leadObject.put("id", "");
                } else {
                    leadObject.put("dummy_id", "");
                    leadObject.put("id", lead.getLeadId() + "");
                }

                // Region, country and distributor ids use AppConfig constants as keys; every other
                // key is a literal.
                leadObject.put(AppConfig.regionId, lead.getRegionId());
                leadObject.put(AppConfig.regionName, lead.getRegionName() );
                leadObject.put("cluster_id", lead.getClusterId());
                leadObject.put("cluster_name", lead.getClusterName() );
                leadObject.put(AppConfig.countryId, lead.getCountryId());
                leadObject.put(AppConfig.countryName, lead.getCountryName() );
                leadObject.put(AppConfig.distributorId, lead.getDistributorId());
                leadObject.put("distributor_name", lead.getDistributorName());
                leadObject.put("distributor_code", lead.getDistributorCode());
                leadObject.put("lead_generation_date", lead.getLeadGenerationDate() );
                leadObject.put("lead_source", lead.getLeadSource() );
                leadObject.put("source_details", lead.getSourceDetails() );
                leadObject.put("cus_name", lead.getCustomerName() );
                leadObject.put("contact_person", lead.getContactPerson() );
                leadObject.put("cus_phone_no", lead.getCustomerPhoneNo() );
                leadObject.put("cus_email", lead.getCustomerEmail() );
                leadObject.put("cus_location", lead.getCustomerLocation() );
                leadObject.put("customer_type", lead.getCustomerType() );
                leadObject.put("current_brand", lead.getCurrentBrand() );
                leadObject.put("product_name", lead.getProductName() );
                leadObject.put("annual_potential", lead.getAnnualPotential() );
                leadObject.put("target_volume", lead.getTargetVolume() );
                leadObject.put("opportunity_percent", lead.getOpportunityPercent() );
                leadObject.put("estimated_order_date", lead.getEstimatedOrderDate() );
                leadObject.put("top_prospect", lead.getTopProspect() );
                leadObject.put("sector", lead.getSector() );
                leadObject.put("account_type", lead.getAccountType() );
                leadObject.put("lead_type", lead.getLeadType() );
                leadObject.put("lead_status", lead.getLeadStatus() );
                leadObject.put("volume_converted", lead.getVolumeConverted() );
                leadObject.put("need_dflt", lead.getNeedDefault() );
                leadObject.put("dsr_id", lead.getDsrId() );
                leadObject.put("dsr_name", lead.getDsrName() );
                leadObject.put("branch_id", lead.getBranchId() );
                leadObject.put("branch_name", lead.getBranchName() );
                leadObject.put("dflt_id", lead.getDefaultId() );
                leadObject.put("dflt_name", lead.getDefaultName() );
                leadObject.put("next_visit_date", lead.getNextVisitDate() );
                leadObject.put("key_note_for_this_call", lead.getKeyNoteForCall() );
                leadObject.put("entered_by", lead.getEnteredBy() );
                leadObject.put("entered_date_time", lead.getEnteredDateTime() );
                leadObject.put("updated_by", lead.getUpdatedBy() );
                leadObject.put("last_updated_date_time", lead.getLastUpdatedDateTime() );
                leadObject.put("status", lead.getStatus() );
                leadObject.put("opportunity_success", lead.getOpportunitySuccess() );
                leadObject.put("volume_converted_date", lead.getVolumeConvertedDate() );
                leadsArray.put(leadObject);
                body.put("leads_data", leadsArray);
            }
        } else {
            body.put("leads_data", leadsArray);
        }

        return body;
    }

    /**
     * Asks the server for its current date, sending an empty body and the same user and session
     * headers that syncLeads sends. onResponse stores the reply's date in prefs under the tag
     * servertime. Called once, from onCreate.
     */
    private void requestServerTime() {
        HashMap<String, String> headers = new HashMap<>();
        org.json.JSONObject headersJson = null;
        headers.put("user_id", App.prefs.getId());
        headers.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headers.put("session_id", App.prefs.getSessionId());
        headersJson = new JSONObject(headers);
        org.json.JSONObject parameters = new org.json.JSONObject();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "events/getCurrentDate", parameters, headersJson, "servertime");
    }

    @Override
    public void onError(VolleyError syncError) {
        // Every failed request shows the lead-update error text, whatever it was for, including
        // the help form and server-time requests.
        dismissProgress();
        Toast.makeText(LeadMenu.this,  getResources().getString(R.string.error_Update_Lead), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String requestTag, org.json.JSONObject server_response) throws JSONException {
        String toastText="";
        if (server_response == null) {
            if (requestTag.equalsIgnoreCase("syncleads")) {
                toastText= getResources().getString(R.string.error_Update_Lead);
                Toast.makeText(LeadMenu.this, toastText, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!server_response.has("status") || !(server_response.getInt("status") == 1)) {
                 // getString throws JSONException when msg is absent. The exception propagates out
                 // of this method, which declares it.
                 toastText = server_response.getString("msg");
                Toast.makeText(LeadMenu.this, toastText, Toast.LENGTH_SHORT).show();
            } else {
                if (requestTag.equalsIgnoreCase("syncleads")) {
                    processSyncResponse(server_response);
                }
            }
        }

        if (requestTag.equalsIgnoreCase("servertime") && server_response != null) {
            Logger.debug("serverTime", "" + server_response.toString());
            // A reply without a date stores an empty string, replacing any earlier server time.
            // This runs whatever the status was.
            String dateTime = server_response.has("date") ? server_response.getString("date") : "";
            App.prefs.setServerTime(dateTime);
        }

        // Compares with the field, since the parameter of the same name holds the incoming tag.
        // Example: a help reply with status 1 passes the earlier check silently, dismisses the
        // spinner here and shows the submitted toast. A reply with status 0 shows its msg earlier
        // and then only dismisses the spinner.
        if(requestTag.equalsIgnoreCase(this.requestTag)){
            dismissProgress();
            if (server_response != null && server_response.has("status") && server_response.getInt("status") == 1) {
                Toast.makeText(LeadMenu.this, getResources().getString(R.string.lb_submitted_successfully), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * true shows the check-out label with the red icon; false shows the check-in label with the
     * yellow icon.
     */
    public void updateCheckInState(boolean checkIn) {
        if (checkIn) {
            checkInText.setText(getResources().getString(R.string.lb_checkOut));
            checkInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkin_red));
        } else {
            checkInText.setText(getResources().getString(R.string.lb_checkin));
            checkInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkin_yellow));
        }
    }

    /**
     * Log-out entry. It requires a network connection and then branches on whether local leads are
     * pending. If any are pending, the user is asked whether to upload them first; otherwise a
     * plain confirmation is shown. Neither dialog can be cancelled, so the user must choose a
     * button.
     */
    public void logOff(View view) {

        if (!App.connectivity.isNetworkAvailable()) {
            Toast.makeText(this,  getResources().getString(R.string.no_internettologoff), Toast.LENGTH_LONG).show();
            return;
        }
        // The same pending-leads query that buildLeadsPayload uses decides which dialog appears.
        List<Lead> leads = App.getInstance().getDatabase().recordDao2().getPendingLeads();
        AlertDialog.Builder builder = null;
        AlertDialog alert;
        if (leads != null && leads.size() != 0) {
            if (leads.size() <= 0) {
                return;
            }
            // Yes starts the upload through syncLeads and stays on this screen. No skips the
            // upload, clears the logged-in flag and returns to login.
            builder = new AlertDialog.Builder(this);
            builder.setMessage( getResources().getString(R.string.lb_logoff_sync)).setTitle( getResources().getString(R.string.lb_alert))
                    .setCancelable(false).setPositiveButton( getResources().getString(R.string.lb_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    try {
                        syncLeads();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            })
                    .setNegativeButton( getResources().getString(R.string.lb_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            resetLoginFlag();
                            logoutToLogin();
                        }
                    });

        } else {
            // With no pending leads, Yes logs out and No just closes the dialog.
            builder = new AlertDialog.Builder(this);
            builder.setMessage( getResources().getString(R.string.lb_logoff)).setTitle( getResources().getString(R.string.lb_alert))
                    .setCancelable(false).setPositiveButton( getResources().getString(R.string.lb_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    resetLoginFlag();
                    logoutToLogin();
                }
            })
                    .setNegativeButton( getResources().getString(R.string.lb_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });


        }
        // The message and button views exist only after show(), so the fonts are applied
        // afterwards. The buttons are found by the standard button1 and button2 ids.
        alert = builder.create();
        alert.show();
        TextView messageText = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView titleText = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button yesButton = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button noButton = (Button) alert.getWindow().findViewById(android.R.id.button2);
        messageText.setTypeface(regularTypeface);

        yesButton.setTypeface(boldTypeface);
        noButton.setTypeface(boldTypeface);

    }

    /**
     * Recounts the badge from the DAO's synced notifications, counting those dated before
     * cutoffDateTime. Entries whose date contains 0000 are skipped, and dates not in yyyy-MM-dd
     * HH:mm:ss form are logged and skipped. Example: with an 11:00 cutoff, entries at 09:00, at
     * 12:00 and one all-zero give a badge of 1. Runs on every resume.
     */
    public void refreshNotificationCount() {
        notifications.clear();
        pastNotifications.clear();
        // clear() runs on the previous lists before the DAO result replaces notifications. The result
        // is cast to ArrayList, so the DAO has to return one.
        notifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findSynced();
        if (notifications != null && notifications.size() > 0) {
            for (Settings notification : notifications) {
                if (notification.getEnteredDate().contains("0000")) {
                    continue;
                }
                try {
                    LocalDateTime notificationDate = LocalDateTime.parse(notification.getEnteredDate(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                    if (notificationDate.isBefore(cutoffDateTime)) {
                        pastNotifications.add(notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When notifications exist, the badge shows the number even if it is 0. When there are none
            // at all, the badge is left blank.
            notificationCountText.setText(pastNotifications.size() + "");
        } else {
            notificationCountText.setText("");
        }
    }

    /**
     * super is not called, so Back never leaves this screen. It only closes the drawer and the
     * check-in dialog when they are open.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        DataFetcher dataFetcher;
        switch (v.getId()) {
            case R.id.btn_back:
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
                break;
            // Check-in button. It needs a usable device time and at least one location permission;
            // without either, it alerts or requests permission and stops. If the user is already
            // checked in with a nonzero event key, it handles check-out; otherwise it opens the
            // check-in dialog.
            case R.id.checkIn: {
                if (!checkSystemTime()) {
                    return;
                }
                // Permission is requested only when both fine and coarse location are denied.
                // Holding either one lets check-in proceed.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission();

                    return;
                }
                if (App.prefs.isCheckedIn() && App.prefs.getCheckedInEventKey() != 0) {
                    // For the b2c business type, the checked-in event is loaded, and its lead id,
                    // customer name and event key are passed to B2CFragment.
                    if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                        if (App.prefs.isCheckedIn() && App.prefs.getCheckedInEventKey() != 0) {
                            VisitEvent visitEvent = App.getInstance().getDatabase().siteDataDao().getEventByKey(String.valueOf(App.prefs.getCheckedInEventKey()));
                            Intent b2cIntent = new Intent(LeadMenu.this, B2CFragment.class);
                            b2cIntent.putExtra("lead_id", visitEvent.getCmkey());
                            b2cIntent.putExtra("cus_name", visitEvent.getCustomerName());
                            b2cIntent.putExtra("event_key", String.valueOf(visitEvent.getEventKey()));
                            startActivity(b2cIntent);

                        } else {
                            intent = new Intent(LeadMenu.this, TodayVisits.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                        }
                    } else {
                        // For other business types, the event is looked up. If it no longer
                        // exists, the tap is ignored and prefs stay checked in.
                        VisitEvent res = App.getInstance().getDatabase().siteDataDao().getEventByKey(String.valueOf(App.prefs.getCheckedInEventKey()));
                        if (res == null) {
                            return;
                        }
                        // Stored customer names are Base64. Line breaks are removed from the
                        // decoded name before it goes into the prompt.
                        String msg = getResources().getString(R.string.hint_update_callreport) + " " + Base64Utils.decodeBase64(res.getCustomerName()).replace("\n", "") + " ?";
                        final LeadCommonDialog optionDialog = new LeadCommonDialog(LeadMenu.this);
                        optionDialog.setOptionMode(LeadCommonDialog.MODE_OPTION);
                        optionDialog.setHint(msg);
                        optionDialog.setPositiveText(getResources().getString(R.string.lb_yes));
                        optionDialog.setNegativeText(getResources().getString(R.string.lb_no));
                        // Yes stamps the check-out time on the event, plus coordinates if a fix is
                        // known, and marks it unsynced. It then hands the event to the call-report
                        // screen through static fields with closeOnly set. Prefs stay checked in
                        // here, and this branch does not save the event to the database.
                        optionDialog.setPositiveListener(view -> {
                            optionDialog.dismiss();
                            Intent createCallIntent = new Intent(LeadMenu.this, CPR_CreateNewPOPSA.class);
                            if (res != null) {
                                String checkOutTime = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                                res.setToDateTime(checkOutTime);
                                if (App.prefs.isCheckedIn()) {
                                    res.setCheckedIn(1);
                                    res.setCheckOutTime(checkOutTime + "");
                                    res.setIsSyncedToServer("0");
                                    if (currentLocation != null) {
                                        res.setCheckOutLongitude(currentLocation.getLongitude() + "");
                                        res.setCheckOutLatitude(currentLocation.getLatitude() + "");
                                    }
                                }
                                CPR_CreateNewPOPSA.currentPopsa = res;
                                CPR_CreateNewPOPSA.closeOnly = true;
                            }
                            startActivity(createCallIntent);
                        });

                        // No closes the visit here without a report. Prefs are cleared, and the
                        // event is marked closed and unsynced with the check-out time and any
                        // known coordinates. It is then saved to the database and pushed with
                        // saveEvents, and the button flips back to check-in.
                        optionDialog.setNegativeListener(view -> {
                            App.prefs.setCheckedIn(false);
                            App.prefs.setCheckedInEventKey(0);
                            res.setCheckedIn(0);
                            res.setStatus("closed");
                            String checkOutTime = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                            res.setToDateTime(checkOutTime);
                            res.setCheckOutTime(checkOutTime);
                            res.setIsSyncedToServer("0");
                            if (currentLocation != null) {
                                res.setCheckOutLatitude(currentLocation.getLatitude() + "");
                                res.setCheckOutLongitude(currentLocation.getLongitude() + "");
                            }
                            CPR_CreateNewPOPSA.currentPopsa = res;

                            App.getInstance().getDatabase().siteDataDao().update(res);
                            new DataFetcher(LeadMenu.this).saveEvents();
                            optionDialog.dismiss();
                            updateCheckInState(false);
                        });
                    }
                } else {
                    // When the user is not checked in, location updates start so the dialog gets
                    // fresh fixes. The dialog is created with the current fix, which may still be
                    // null, and onLocationChanged forwards later ones. Dismissing the dialog,
                    // including from onPause, stops the updates.
                    if (fusedLocationClient != null) {
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    }
                    locationDialog = new CheckinDialog(LeadMenu.this, currentLocation);
                    locationDialog.show();
                    locationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (fusedLocationClient != null) {
                                fusedLocationClient.removeLocationUpdates(locationCallback);
                            }
                        }
                    });

                }
                break;
            }
            // Opens the lead list, then clears the report fragment's syncInProgress and sets
            // LeadList.needsSync.
            case R.id.lt_update:
                updateLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openLeadList();
                TopFiveReportFragment.syncInProgress = false;
                LeadList.needsSync=true;
                break;
            // The create entry picks one of four creation screens. For category DFLT or DFLTS,
            // multi-brand yes opens the DFLT multi-brand form and anything else opens the DFLT
            // form. Other categories choose between the two non-DFLT forms on the same flag.
            // Example: category DSR with multi-brand no calls openLeadCreation.
            case R.id.lt_create:
                    LeadList.isCreatingLead=false;
                createLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                    if (App.prefs.getMultiBrand().equalsIgnoreCase("yes")) {
                        openDfltLeadCreationUsa();
                    } else {
                        openDfltLeadCreation();
                    }
                } else {
                    if (App.prefs.getMultiBrand().equalsIgnoreCase("yes")) {
                        openLeadCreationUsa();
                    } else {
                        openLeadCreation();
                    }
                }
                TopFiveReportFragment.syncInProgress = false;
                break;
            case R.id.lt_report:
                reportLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openReports();
                break;
            case R.id.lt_myreview:
                // The review entry opens the DFLT support screen.
                myReviewLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openDfltSupport();
                break;
            case R.id.lt_notification:
                notificationLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openNotifications();
                break;
            case R.id.lt_order:
                orderLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openOrderAndBilling();
                break;
            case R.id.lt_call_plan:
                callPlanLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openCallPlan();
                break;
            // Marketing is the one entry that is not highlighted before opening.
            case R.id.lt_marketing:
                openMarketingMaterial();
                break;
            case R.id.lt_coaching:
                coachingLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openCoaching();
                break;
            case R.id.lt_site_assessment:
                siteAssessmentLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openSiteAssessment();
                break;
            case R.id.lt_howto:
                howToLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openHowToUse();
                break;
            case R.id.lt_setting:
                settingsLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                openSettings();
                break;
            case R.id.lt_logout:
                logOff(v);
                break;

            // Opens an external web page through ACTION_VIEW. The next entry opens the in-app
            // DistributorAcademy screen instead.
            case R.id.lt_dab:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.markethub.example/content/nextgen/acme/global/en/distributor/md/lubes/home/training/TheDistributorAcademy.html"));
                startActivity(intent);
                break;
            case R.id.lt_dawc:
                intent = new Intent(LeadMenu.this, DistributorAcademy.class);
                startActivity(intent);
                break;
            case R.id.lt_help:
                showHelpDialog();
                break;
            // Switches the role to DFLTS. It closes the drawer, highlights the DFLT tab, stores
            // the category in prefs, rebuilds the menu for that category and refetches leads for
            // the new role. The category must be stored before updateRoleViews runs, because
            // updateRoleViews reads it back from prefs.
            case R.id.lt_dflt:
                drawerLayout.closeDrawer(GravityCompat.START);
                dfltLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                dsrLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                App.prefs.setSwitchCategory("DFLTS");
                updateRoleViews();
                dataFetcher = new DataFetcher(LeadMenu.this);
                dataFetcher.fetchLeadsForUserType();
                break;
            // Mirrors the DFLT switch, for DSR.
            case R.id.lt_dsr:
                drawerLayout.closeDrawer(GravityCompat.START);
                dsrLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                dfltLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                App.prefs.setSwitchCategory("DSR");
                updateRoleViews();
                dataFetcher = new DataFetcher(LeadMenu.this);
                dataFetcher.fetchLeadsForUserType();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_screen);
        viewModel = ViewModelProviders.of(this).get(DataSyncViewModel.class);
        loaderDialog = new ProgressDialog(this);
        loaderDialog.setMessage(getResources().getString(R.string.lb_loader));
        viewModel.syncMasters();
        Logger.debug("mobile details", Build.BRAND + "-" + Build.DEVICE);
        // May ask for location permission before the menu views exist; the permission result
        // reruns this setup.
        setupLocationUpdates();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        LinearLayout navigationView = (LinearLayout) findViewById(R.id.nav_view);
        regularTypeface = Typeface.createFromAsset(LeadMenu.this.getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(LeadMenu.this.getAssets(), "fonts/futura_Bold.ttf");

        bindViews();

        // For the user type that updateRoleViews returns early for, check-in and the designation
        // line are hidden. For other users with pipeline management set to no, only check-in is
        // hidden.
        if (App.prefs.getUserType().equalsIgnoreCase("shell")) {
            checkInButton.setVisibility(View.GONE);
            checkInText.setVisibility(View.GONE);
            designationText.setVisibility(View.GONE);
        } else if (App.prefs.getPipelineManagement().equalsIgnoreCase("no")) {
            checkInButton.setVisibility(View.GONE);
            checkInText.setVisibility(View.GONE);

        }
        // Prefs can hold the literal text null, which is shown as blank.
        if (App.prefs.getName().equalsIgnoreCase("null")) {
            nameText.setText("");
        } else {
            nameText.setText(App.prefs.getName());
        }
        // The header line reads the distributor name, a slash, then the branch name. It stays
        // blank if either value is the text null, or for the special user type above.
        if (App.prefs.getBranchName().equalsIgnoreCase("null") || App.prefs.getDistributorName().equalsIgnoreCase("null")
                || App.prefs.getUserType().equalsIgnoreCase("shell"))
               {
            designationText.setText("");
        } else {
            designationText.setText(App.prefs.getDistributorName() + " / " + App.prefs.getBranchName());
        }
        requestServerTime();
        Logger.debug("isValidTime", App.connectivity.isSystemCheckRequired() + "");
    }

    @Override
    public void onLocationChanged(Location location) {
        this.currentLocation = location;
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.setCurrentLocation(location);
        }
    }

    @Override
    protected void onPause() {
        // Dismissing the dialog also fires its dismiss listener, which stops location updates.
        super.onPause();
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupLocationUpdates();
                } else {
                    Toast.makeText(LeadMenu.this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        // Each resume refreshes the badge, restarts location updates stopped in onStop, and
        // re-registers the preference observer. It also syncs the check-in button, clears the
        // entry highlights and reapplies role visibility.
        super.onResume();
        refreshNotificationCount();
        if (fusedLocationClient != null) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
        // Observers are removed first so repeated resumes do not stack copies. Each change to the
        // preference data then reruns updateRoleViews.
        viewModel.getPreferenceLiveData().removeObservers(this);
        viewModel.getPreferenceLiveData().observe(this, new Observer<SessionPrefs>() {
            @Override
            public void onChanged(@Nullable SessionPrefs sessionPrefs) {
                updateRoleViews();
            }
        });

        // Counts as checked in only with a nonzero event key; a stored flag with key 0 shows
        // check-in.
        updateCheckInState(App.prefs.isCheckedIn() && App.prefs.getCheckedInEventKey() != 0 ? true : false);
        // Clears the tap highlight that onClick painted before navigating away.
        createLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        reportLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        updateLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        myReviewLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        howToLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        settingsLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        helpLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        helpLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        callPlanLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        notificationLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        orderLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        siteAssessmentLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));

        updateRoleViews();

        // The flag is cleared before relaunching so the new instance does not restart again. The
        // rest of this method still runs on the finishing instance.
        if (restartPending) {
            restartPending = false;
            finish();
            startActivity(getIntent());
        }

        // Runs on every resume, after the observer above has been registered.
        viewModel.syncUserPrivileges();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    protected void onStop() {
        // Stops fixes while the screen is not visible; onResume starts them again.
        super.onStop();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Builds the high-accuracy request that every later requestLocationUpdates call uses, and asks
     * the settings client to check the device location settings. If some location permission is
     * held, it creates the fused client and starts updates. Without permission it requests it and
     * returns, leaving fusedLocationClient null; the request-code-99 result then calls this method
     * again.
     */
    protected void setupLocationUpdates() {
        locationRequest = new com.google.android.gms.location.LocationRequest();
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(updateInterval);
        locationRequest.setFastestInterval(fastestInterval);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
            return;
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }


}
