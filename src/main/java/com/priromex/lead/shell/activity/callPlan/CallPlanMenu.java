/*
 * Menu screen for call plans and visit planning. It shows or hides menu rows by the stored
 * business type and call-plan setting, and each row opens another screen. On creation it builds a
 * blocking progress dialog, loads fonts, gets two view models and wires the views. It then
 * enqueues a save-purpose request, observes work tagged "saveEvents" to show or dismiss the
 * dialog, and starts an event sync plus a fetch-purpose request. Clicks go through onClick, which
 * calls checkConnection before most rows. Back and home both return to LeadMenu and finish this
 * activity, while the hardware back key does nothing.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkInfo;

import app.config.AppConfig;
import app.sync.DataSyncViewModel;
import app.sync.NetworkWorkViewModel;
import app.ui.dialog.LeadCommonDialog;

import com.priromex.lead.shell.activity.calendarView.DSRMonthScreen;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.visitPlanning.TodayVisits;
import com.priromex.lead.shell.activity.visitPlanning.VisitPlanning;
import com.priromex.lead.shell.activity.visitPlanning.WeeklyPlanning;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.List;

public class CallPlanMenu extends AppCompatActivity implements View.OnClickListener {

    private Typeface regularFont, boldFont;
    private LinearLayout createNewPopsaLayout, visitPlanningLayout, editExistingPopsaLayout, callReportLayout, calendarViewLayout, closedCallReportLayout, todayVisitLayout, singleVisitLayout;
    private TextView callReportText, calendarViewText;
    private ImageView homeButton, backButton;
    private TextView titleText, closedCallReportText, createNewPopsaText, editExistingPopsaText;
    private View todayVisitView, manageTodayVisitView, customVisitPlanningView, calendarView;
    /**
     * Scoped to this activity through ViewModelProviders. loadPurposes calls syncEvents on it.
     */
    private DataSyncViewModel callPlanViewModel;
    /**
     * Passed as the third argument of enqueueNetworkRequest for the save-purpose call in onCreate.
     */
    private final static String SAVE_PURPOSE = "request_save_purpose";
    /**
     * Passed as the third argument of enqueueNetworkRequest for the fetch-purpose call in
     * loadPurposes.
     */
    private final static String GET_PURPOSE = "request_get_Promotion_tacking";
    /**
     * Activity-scoped as well. It enqueues both purpose requests and exposes the WorkManager whose
     * tagged work drives the progress dialog.
     */
    private NetworkWorkViewModel purposeViewModel;
    /**
     * Each instance holds its own dialog, created in onCreate. The work
     * observer in onCreate shows and dismisses whichever dialog it holds.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the observer is attached, because the observer may call show or dismiss as
        // soon as LiveData delivers a value. Back presses and outside taps cannot cancel it, so it
        // stays up until the observer dismisses it.
        progressDialog = new ProgressDialog(CallPlanMenu.this);
        progressDialog.setMessage(getResources().getString(R.string.lb_loader));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        this.setContentView(R.layout.lms_call_plan_report);

        // Set fonts
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        // Both typefaces must be loaded before initViews, which assigns them to the title and row
        // labels. createFromAsset throws if the asset is missing.
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        // The objective flag is cleared only when an objective is stored and its count is zero. In
        // every other case the prefs are left as they are.
        if (App.prefs.hasObjective()) {
            if (App.prefs.getObjectiveCount() == 0) {
                App.prefs.setObjectiveFlag(false);
            }
        }


        // Both view models must exist before initViews and the requests below run. They are tied
        // to this activity, so they survive configuration changes.
        purposeViewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        callPlanViewModel = ViewModelProviders.of(this).get(DataSyncViewModel.class);

        initViews();

        // Enqueued on every onCreate with an empty request body.
        String URL = AppConfig.baseUrl + "visit_planning/save_purpose";
        String request = "";
        purposeViewModel.enqueueNetworkRequest(URL, request, SAVE_PURPOSE);
        // Only the first WorkInfo in the tagged list is read. A finished state (succeeded, failed
        // or cancelled) dismisses the dialog, RUNNING shows it, and ENQUEUED or BLOCKED leave it
        // unchanged. The observer is bound to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        purposeViewModel.getWorkManager().getWorkInfosByTagLiveData("saveEvents").observe(this, new Observer<List<WorkInfo>>() {
 @Override
 public void onChanged(List<WorkInfo> workStatuses) {
  // A null or empty list means no work with that tag is known yet, so the dialog is left as it is.
  if (workStatuses == null || workStatuses.size() == 0) {
   return;
  }

  WorkInfo.State status = workStatuses.get(0).getState();
  if (status.isFinished()) {
   progressDialog.dismiss();

  } else if (status == WorkInfo.State.RUNNING) {
   progressDialog.show();
  }
 }
});
        // Runs after the save request is enqueued, so the two purpose requests are queued in that
        // order.
        loadPurposes();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Left empty, so the system back key does nothing. The screen is left through the on-screen
     * back or home button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        // Back, home and the calendar view act at once. Every other row first calls
        // checkConnection and does nothing more when it returns false. A click from any id without
        // a case is ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                goToLeadMenu();
                break;
            case R.id.btn_home:
                goHome();
                break;
            case R.id.lt_create_new_popsa:
                if (!checkConnection()) return;
                openCreateNewPopsa();
                break;
            case R.id.lt_edit_existing_popsa:
                if (!checkConnection()) return;
                openEditExistingPopsa();
                break;
            case R.id.lt_visit_planning:
                if (!checkConnection()) return;
                startVisitPlanning();
                break;
            case R.id.lt_closedcall_report:
                if (!checkConnection()) return;
                openClosedCallReport();
                break;
            case R.id.lt_calender_view:
                openCalendarView();
                break;
            case R.id.lt_single_visit:
                if (!checkConnection()) return;
                openWeeklyPlanning();
                break;
            case R.id.lt_today_visit:
                if (!checkConnection()) return;
                openTodayVisits();
                break;
            case R.id.lt_call_report:
                if (!checkConnection()) return;
                openCallReport();
                break;
            case R.id.lt_coaching_call:
                if (!checkConnection()) return;
                openCoachingCall();
                break;
        }
    }

    /**
     * Binds the views, applies fonts and colours, and registers this activity as the click
     * listener of each row before it sets row visibility. Because of the early returns below, the
     * listeners are in place even when visibility is left untouched.
     */
    private void initViews() {
        CustomTextView textview = findViewById(R.id.subtitle);
        textview.setText(getResources().getString(R.string.call_plans_report));
        todayVisitView = findViewById(R.id.vw_today_visit);
        manageTodayVisitView = findViewById(R.id.vw_manage_today_visit);
        customVisitPlanningView = findViewById(R.id.vw_custom_visit_planning);
        calendarView = findViewById(R.id.vw_calander);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.txt_title);
        closedCallReportText = (TextView) findViewById(R.id.txt__closed_call_report);
        titleText.setTypeface(boldFont);
        closedCallReportText.setTypeface(regularFont);


        createNewPopsaText = (TextView) findViewById(R.id.text_create_new_popsa);
        editExistingPopsaText = (TextView) findViewById(R.id.text_edit_existing_popsa);
        callReportText = (TextView) findViewById(R.id.txt_call_report);
        calendarViewText = (TextView) findViewById(R.id.text_calender_view);
        createNewPopsaText.setTypeface(regularFont);
        editExistingPopsaText.setTypeface(regularFont);
        callReportText.setTypeface(regularFont);
        calendarViewText.setTypeface(regularFont);

        createNewPopsaText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        editExistingPopsaText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        callReportText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        calendarViewText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        closedCallReportText.setTextColor(getResources().getColor(R.color.veryDrakGray));

        createNewPopsaLayout = (LinearLayout) findViewById(R.id.lt_create_new_popsa);
        editExistingPopsaLayout = (LinearLayout) findViewById(R.id.lt_edit_existing_popsa);
        callReportLayout = (LinearLayout) findViewById(R.id.lt_call_report);
        calendarViewLayout = (LinearLayout) findViewById(R.id.lt_calender_view);
        closedCallReportLayout = (LinearLayout) findViewById(R.id.lt_closedcall_report);
        singleVisitLayout = (LinearLayout) findViewById(R.id.lt_single_visit);
        createNewPopsaLayout.setOnClickListener(this);
        editExistingPopsaLayout.setOnClickListener(this);
        callReportLayout.setOnClickListener(this);
        calendarViewLayout.setOnClickListener(this);
        closedCallReportLayout.setOnClickListener(this);
        singleVisitLayout.setOnClickListener(this);

        visitPlanningLayout = (LinearLayout) findViewById(R.id.lt_visit_planning);
        visitPlanningLayout.setOnClickListener(this);
        todayVisitLayout = (LinearLayout) findViewById(R.id.lt_today_visit);
        todayVisitLayout.setOnClickListener(this);
        // The coaching-call row is wired without a field, and its visibility is not changed here.
        findViewById(R.id.lt_coaching_call).setOnClickListener(this);
        // Case trace, with every comparison ignoring case. For b2b with a call plan other than
        // "yes", the method returns with the visit-planning views hidden. For b2b with "yes", it
        // shows the three call-report rows and reaches the block below, which shows the
        // visit-planning views again. For b2c, it hides the call-report rows and shows visit
        // planning. For "both", it shows everything. Any other value returns and keeps the
        // layout's own visibility. A null business type would throw.
        if (App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {

            calendarView.setVisibility(View.GONE);
            todayVisitView.setVisibility(View.GONE);
            visitPlanningLayout.setVisibility(View.GONE);
            manageTodayVisitView.setVisibility(View.GONE);
            todayVisitLayout.setVisibility(View.GONE);
            customVisitPlanningView.setVisibility(View.GONE);
            singleVisitLayout.setVisibility(View.GONE);
            if (!App.prefs.getCallPlan().equalsIgnoreCase("yes")) {
                return;
            }
            callReportLayout.setVisibility(View.VISIBLE);
            createNewPopsaLayout.setVisibility(View.VISIBLE);
            editExistingPopsaLayout.setVisibility(View.VISIBLE);
        } else if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
            callReportLayout.setVisibility(View.GONE);
            createNewPopsaLayout.setVisibility(View.GONE);
            editExistingPopsaLayout.setVisibility(View.GONE);
        } else {
            if (!App.prefs.getBussinessType().equalsIgnoreCase("both")) {
                return;
            }
            callReportLayout.setVisibility(View.VISIBLE);
            createNewPopsaLayout.setVisibility(View.VISIBLE);
            editExistingPopsaLayout.setVisibility(View.VISIBLE);
        }

        // Show the visit planning views
        calendarView.setVisibility(View.VISIBLE);
        todayVisitView.setVisibility(View.VISIBLE);
        visitPlanningLayout.setVisibility(View.VISIBLE);
        manageTodayVisitView.setVisibility(View.VISIBLE);
        todayVisitLayout.setVisibility(View.VISIBLE);
        customVisitPlanningView.setVisibility(View.VISIBLE);
        singleVisitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing VisitPlanning instance in the task to the
     * front instead of stacking a new one. Forward screens slide in from the right.
     */
    private void startVisitPlanning() {
        Intent intent = new Intent(CallPlanMenu.this, VisitPlanning.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Starts the event sync, then enqueues the fetch-purpose request with an empty JSON object as
     * its body. Nothing in this class observes that request's progress.
     */
    private void loadPurposes() {
        callPlanViewModel.syncEvents();

        String URL = AppConfig.baseUrl + "visit_planning/fetchPurpose";
        String request = "{}";
        purposeViewModel.enqueueNetworkRequest(URL, request, GET_PURPOSE);
    }

    /**
     * Returns false when the connectivity helper reports that a system check is required, after
     * building an OK-only alert whose OK button dismisses it. Otherwise it returns true, and
     * onClick goes on to the chosen screen.
     */
    private boolean checkConnection() {
        if (App.connectivity.isSystemCheckRequired()) {
            final LeadCommonDialog dialog = new LeadCommonDialog(this);
            dialog.setOkText(getResources().getString(R.string.lb_ok));
            dialog.setOptionMode(LeadCommonDialog.MODE_OK);
            dialog.setHeading(getResources().getString(R.string.lb_alert));
            dialog.setHint(getResources().getString(R.string.alt_check_system));
            dialog.setHeadingVisible(true);
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Opened without a connection check, unlike most rows.
     */
    private void openCalendarView() {
        Intent intent = new Intent(CallPlanMenu.this, DSRMonthScreen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Same flag and forward-slide pattern as the other row handlers. This screen stays underneath.
     */
    private void openCallReport() {
        Intent intent = new Intent(CallPlanMenu.this, CPR_CallReport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Starts the creation screen and then resets its shared static state.
     */
    private void openCreateNewPopsa() {
        Intent intent = new Intent(CallPlanMenu.this, CPR_CreateNewPOPSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);

        // These resets run after startActivity returns. The new activity is created later on the
        // main thread, so it starts with no selected customer, no current POPSA and closeOnly set
        // to false.
        CPR_CreateNewPOPSA.selectedCustomer = null;
        CPR_CreateNewPOPSA.currentPopsa = null;
        CPR_CreateNewPOPSA.closeOnly = false;
    }

    /**
     * Opens the edit screen without touching the static state that openCreateNewPopsa resets.
     */
    private void openEditExistingPopsa() {
        Intent intent = new Intent(CallPlanMenu.this, CPR_EditExistingPOPSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Does the same as goHome. Both buttons land on LeadMenu with the backward slide and finish
     * this screen, so it leaves the back stack.
     */
    private void goToLeadMenu() {
        Intent intent = new Intent(CallPlanMenu.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goHome() {
        Intent intent = new Intent(CallPlanMenu.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Reached from the single-visit row, which is hidden for b2b unless the call plan is "yes".
     */
    private void openWeeklyPlanning() {
        Intent intent = new Intent(CallPlanMenu.this, WeeklyPlanning.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Uses the backward slide pair, unlike the other rows that open screens, and keeps this
     * activity alive underneath.
     */
    private void openClosedCallReport() {
        Intent intent = new Intent(CallPlanMenu.this, ClosePOPSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
    }

    /**
     * Opens CoachingCallView, whose own back button returns here through CallPlanMenu with
     * REORDER_TO_FRONT.
     */
    private void openCoachingCall() {
        Intent intent = new Intent(CallPlanMenu.this, CoachingCallView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Opens TodayVisits from the today-visit row after checkConnection has passed.
     */
    private void openTodayVisits() {
        Intent intent = new Intent(CallPlanMenu.this, TodayVisits.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }
	
}
