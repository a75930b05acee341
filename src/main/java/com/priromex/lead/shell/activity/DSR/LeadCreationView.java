/*
 * Shows the stored details of one lead, held in the static currentLead, and lets the user act on
 * it. onCreate loads lookup lists, fonts and prefs and wires the views in initViews. onResume sets
 * row visibility from prefs and calls populateFields, which reloads the lead from the local
 * database and formats it for display. Changes to key notes, reminders or status are written to
 * the local record first and then, with a network, posted through syncLeads, whose reply
 * onResponse applies by request id. Static flags shared with LeadList, TopFiveReportFragment and
 * LeadCreationMandatory decide where navigation goes.
 */
package com.priromex.lead.shell.activity.DSR;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.navigation.ScreenLauncher;
import app.ui.dialog.LeadCommonDialog;
import app.ui.dialog.LocationPickerDialog;

import com.android.volley.VolleyError;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.reports.BottomFragReport;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ConfirmDialog;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity handles clicks for the views wired in initViews and the popup entries, receives
 * sync replies as the ResponseListener, and is the ConfirmDialog status listener, whose callback
 * does nothing here.
 */
public class LeadCreationView extends AppCompatActivity implements View.OnClickListener, ResponseListener, ConfirmDialog.StatusListener {



    /**
     * displayDateFormat and dbDateFormat are used as a pair: populateFields and the reminder popup
     * parse a stored string with one and format the result with the other. When parsing fails, the
     * text being displayed is left as it was.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyymmdd");
    private ImageView backButton, homeButton;
    private TextView nameText, addressText, subSectorText, stageText, opTypeText, totalVolumeText,
            targetVolumeText, productGroupText, estimateText, topFiveText, remainderText,
            keyNotesText, titleText, subtitleText, dfltsText, editText, callPlanText, deleteText,
            oemText, gkaText, premiumText, convertedVolumeText, volumeDateText;
    private Typeface regularTypeface, boldTypeface;
    private TextView newNameText, newAddressText, newSectorText, newOemText, newOpTypeText, newGkaText,
            newCustStageText, newTopFiveText, newTotalValueText, newTargetValueText, newProductGroupText,
            newPremiumText, newDfltText, newEstimateDateText, newVolumeDateText;
    private TextView reminderDateText, reminderNotesText, keyNotesEdit;
    private EditText newConvertedVolumeEdit;
    private CustomTextViewNormal currentSupplierValue, regNoValue, orderPatternValue, visitFrequencyValue,
            address1Value, address2Value, address3Value, newSubsectorValue;
    private LinearLayout remainderLayout, keyNotesLayout, editLayout, deleteLayout, callPlanLayout,
            convertedVolumeLayout, volumeDateLayout, custStageLayout, volumeDateLayoutBtn;
    private View subSectorLayoutView, volumeDateView, convertedVolumeView;
    /**
     * Shared by the key notes editor, the reminder editor and the location picker; the key notes
     * action and the network notice test its type before reusing it.
     */
    private Dialog dialog;
    View popupView;
    /**
     * This screen's progress dialog. It is dismissed on pause and destroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in onResume from the intent extra. When true, btn_back just closes the screen instead of
     * choosing a list, report or menu screen.
     */
    private boolean fromNotification = false;
    DecimalFormat decimalFormat;
    private String volumeUnit;
    /**
     * A string from prefs that populateFields passes to Double.parseDouble, so it must hold a
     * number or a NumberFormatException stops the screen from filling.
     */
    private String exchangeRate;
    /**
     * convertedVolumeValue and volumeDateDisplay cache the last formatted converted volume and its
     * date, so showConvertedVolume can put them back after hideConvertedVolume cleared the fields.
     */
    private String convertedVolumeValue;
    private String volumeDateDisplay;
    private String selectedDbDate;
    private String estimateDateDisplay;
    /**
     * Index-aligned with visitFrequencyValues: the stored code at position i there is shown as the
     * label at position i here. Both are filled from string arrays in onCreate.
     */
    private ArrayList<String> visitFrequencyDisplayList = new ArrayList<String>();
    private ArrayList<String> visitFrequencyValues = new ArrayList<String>();
    /**
     * Public and static so other screens can hand over the lead to show. populateFields replaces
     * it with the database copy found by its lead id, and the edit and save paths hand it on to
     * the mandatory form screens.
     */
    public static Lead currentLead = new Lead();
    /**
     * selectedDay, selectedMonth and selectedYear hold a picker start date; the month is
     * zero-based as in Calendar, so January is 0.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;
    //Layouts
    FrameLayout contentFrame;


    /**
     * Opens the multi-brand mandatory form, brought to front if it is already in the task, and
     * closes this screen. The edit action sets LeadCreationMandatoryUSA.leadData before calling
     * it.
     */
    private void openMandatoryUsa() {
        startActivity(new Intent(LeadCreationView.this ,LeadCreationMandatoryUSA.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }


    /**
     * Looks up and styles the views. It must run after setContentView and after regularTypeface,
     * boldTypeface and volumeUnit are set in onCreate, because it applies the fonts and builds the
     * volume labels from the unit.
     */
    private void initViews() {

        // The popup is inflated once and reused: onClick adds it to contentFrame and removes it
        // again, so its listeners are registered here only. The height 250 is in pixels, since
        // LayoutParams takes raw pixel sizes.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_others, null);
        popupView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 250));

        contentFrame  =   findViewById(R.id.content_frame);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        currentSupplierValue     = (CustomTextViewNormal) findViewById(R.id.value_current_supplier);
        regNoValue      = (CustomTextViewNormal) findViewById(R.id.value_reg_no);
        orderPatternValue    = (CustomTextViewNormal) findViewById(R.id.value_order_pattern);
        visitFrequencyValue            = (CustomTextViewNormal) findViewById(R.id.value_visit_frequency);

        address1Value           = (CustomTextViewNormal) findViewById(R.id.value_add1);
        address2Value         = (CustomTextViewNormal) findViewById(R.id.value_add2);
        address3Value    = (CustomTextViewNormal) findViewById(R.id.value_add3);

        newSubsectorValue = (CustomTextViewNormal) findViewById(R.id.new_subsector);
        subSectorLayoutView = findViewById(R.id.vi_sub_sector);
        subSectorLayoutView = findViewById(R.id.lt_sub_setcor);

        // The entries inside the popup also route to onClick. Each opens the customer call plan
        // with a different flag set, and then the popup is removed from contentFrame.
        popupView.findViewById(R.id.pop_remainder).setOnClickListener(this);
        popupView.findViewById(R.id.pop_keynotes).setOnClickListener(this);
        popupView.findViewById(R.id.pop_douments).setOnClickListener(this);
        popupView.findViewById(R.id.pop_product).setOnClickListener(this);
        popupView.findViewById(R.id.pop_service).setOnClickListener(this);

        convertedVolumeView                 = findViewById(R.id.vw_convertedvolume);
        volumeDateView                      = findViewById(R.id.vw_volume_converted_date);


        convertedVolumeLayout               = (LinearLayout) findViewById(R.id.ltf_convertedvolume);
        volumeDateLayout                    = (LinearLayout) findViewById(R.id.ltf_volume_converted_date);

        LinearLayout viewbottom         = (LinearLayout) findViewById(R.id.lt_viewbottom);
        custStageLayout  = (LinearLayout) findViewById(R.id.lt_custstage);
        volumeDateLayoutBtn  = (LinearLayout) findViewById(R.id.lt_volume_converted_date);
        remainderLayout = (LinearLayout) findViewById(R.id.lt_remainder);
        keyNotesLayout = (LinearLayout) findViewById(R.id.lt_key_notes);
        editLayout      = (LinearLayout) findViewById(R.id.lt_edit);
        deleteLayout    = (LinearLayout) findViewById(R.id.lt_delete);
        callPlanLayout  = (LinearLayout) findViewById(R.id.lt_call_plan);

        // The call plan row is forced visible and, like the rows below, routed to this activity's
        // onClick switch.
        callPlanLayout.setVisibility(View.VISIBLE);
        callPlanLayout.setOnClickListener(this);
        custStageLayout.setOnClickListener(this);
        volumeDateLayoutBtn.setOnClickListener(this);
        remainderLayout.setOnClickListener(this);
        keyNotesLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.txt_name);
        addressText = (TextView) findViewById(R.id.txt_address);
        subSectorText = (TextView) findViewById(R.id.txt_csect);
        stageText = (TextView) findViewById(R.id.txt_stage);
        opTypeText = (TextView) findViewById(R.id.txt_optype);
        totalVolumeText = (TextView) findViewById(R.id.txt_totvol);
        targetVolumeText = (TextView) findViewById(R.id.txt_targetvol);
        productGroupText = (TextView) findViewById(R.id.txt_prodgrp);
        estimateText = (TextView) findViewById(R.id.txt_estimate);
        topFiveText = (TextView) findViewById(R.id.txt_topfive);
        remainderText = (TextView) findViewById(R.id.txt_remainder);
        keyNotesText = (TextView) findViewById(R.id.txt_key_notes);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        titleText = (TextView) findViewById(R.id.txt_title);
        dfltsText = (TextView) findViewById(R.id.txt_dflts);

        editText = (TextView) findViewById(R.id.txt_edit);
        callPlanText = (TextView) findViewById(R.id.txt_callPlan);
        deleteText = (TextView) findViewById(R.id.tex_delet);

        oemText = (TextView) findViewById(R.id.txt_oem);
        gkaText = (TextView) findViewById(R.id.txt_gka);
        premiumText = (TextView) findViewById(R.id.txt_premium);
        convertedVolumeText = (TextView) findViewById(R.id.txt_convertedvolume);
        volumeDateText = (TextView) findViewById(R.id.txt_volume_converted_date);

        // Labels get the bold face and action captions the regular one; the value views further
        // down get the regular face.
        nameText.setTypeface(boldTypeface);
        addressText.setTypeface(boldTypeface);
        subSectorText.setTypeface(boldTypeface);
        stageText.setTypeface(boldTypeface);
        opTypeText.setTypeface(boldTypeface);
        totalVolumeText.setTypeface(boldTypeface);
        targetVolumeText.setTypeface(boldTypeface);
        productGroupText.setTypeface(boldTypeface);
        estimateText.setTypeface(boldTypeface);
        topFiveText.setTypeface(boldTypeface);
        remainderText.setTypeface(regularTypeface);
        deleteText.setTypeface(regularTypeface);

        keyNotesText.setTypeface(regularTypeface);
        subtitleText.setTypeface(boldTypeface);
        titleText.setTypeface(boldTypeface);
        dfltsText.setTypeface(boldTypeface);
        editText.setTypeface(regularTypeface);
        callPlanText.setTypeface(regularTypeface);
        oemText.setTypeface(boldTypeface);
        gkaText.setTypeface(boldTypeface);
        premiumText.setTypeface(boldTypeface);
        convertedVolumeText.setTypeface(boldTypeface);
        volumeDateText.setTypeface(boldTypeface);


        nameText.setTextColor(getResources().getColor(R.color.DrakGray));
        addressText.setTextColor(getResources().getColor(R.color.DrakGray));
        subSectorText.setTextColor(getResources().getColor(R.color.DrakGray));
        stageText.setTextColor(getResources().getColor(R.color.DrakGray));
        opTypeText.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeText.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupText.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateText.setTextColor(getResources().getColor(R.color.DrakGray));
        topFiveText.setTextColor(getResources().getColor(R.color.DrakGray));
        topFiveText.setTextColor(getResources().getColor(R.color.DrakGray));

        oemText.setTextColor(getResources().getColor(R.color.DrakGray));
        gkaText.setTextColor(getResources().getColor(R.color.DrakGray));
        premiumText.setTextColor(getResources().getColor(R.color.DrakGray));
        dfltsText.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeText.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeText.setTextColor(getResources().getColor(R.color.DrakGray));
        volumeDateText.setTextColor(getResources().getColor(R.color.DrakGray));


        newNameText = (TextView) findViewById(R.id.new_name);
        newAddressText = (TextView) findViewById(R.id.new_address);
        newSectorText = (TextView) findViewById(R.id.new_sector);
        newOemText = (TextView) findViewById(R.id.new_oem);
        newOpTypeText = (TextView) findViewById(R.id.new_optype);
        newGkaText = (TextView) findViewById(R.id.new_gka);
        newCustStageText = (TextView) findViewById(R.id.new_custstage);
        newOpTypeText = (TextView) findViewById(R.id.new_optype);
        newTotalValueText = (TextView) findViewById(R.id.new_totval);
        newTargetValueText = (TextView) findViewById(R.id.new_targval);
        newProductGroupText = (TextView) findViewById(R.id.new_prdgrp);
        newPremiumText = (TextView) findViewById(R.id.new_premium);
        newEstimateDateText = (TextView) findViewById(R.id.new_estdate);
        newTopFiveText = (TextView) findViewById(R.id.new_topfive);
        newDfltText = (TextView) findViewById(R.id.new_dflt);
        newConvertedVolumeEdit     = (EditText) findViewById(R.id.new_convertedvolume);
        newVolumeDateText    = (TextView) findViewById(R.id.new_volume_converted_date);
        // onResume sets these labels again, passing the whole string through Html.fromHtml. Here
        // only the unit is rendered and then joined to the label as plain text.
        targetVolumeText.setText(getResources().getString(R.string.new_tar_volume) + " " + Html.fromHtml(volumeUnit));
        totalVolumeText.setText(getResources().getString(R.string.new_tot_volume) + " " + Html.fromHtml(volumeUnit));
        convertedVolumeText.setText(getResources().getString(R.string.convertedvolume) + " " + Html.fromHtml(volumeUnit));

        newNameText.setTypeface(regularTypeface);
        newAddressText.setTypeface(regularTypeface);
        newSectorText.setTypeface(regularTypeface);
        newOemText.setTypeface(regularTypeface);
        newOpTypeText.setTypeface(regularTypeface);
        newGkaText.setTypeface(regularTypeface);
        newCustStageText.setTypeface(regularTypeface);
        newOpTypeText.setTypeface(regularTypeface);
        newTotalValueText.setTypeface(regularTypeface);
        newTargetValueText.setTypeface(regularTypeface);
        newProductGroupText.setTypeface(regularTypeface);
        newPremiumText.setTypeface(regularTypeface);
        newEstimateDateText.setTypeface(regularTypeface);
        newTopFiveText.setTypeface(regularTypeface);
        newDfltText.setTypeface(regularTypeface);
        newConvertedVolumeEdit.setTypeface(regularTypeface);
        newVolumeDateText.setTypeface(regularTypeface);


        newNameText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newAddressText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newSectorText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newCustStageText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newOpTypeText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newTotalValueText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newTargetValueText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newProductGroupText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newEstimateDateText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newTopFiveText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newTopFiveText.setTextColor(getResources().getColor(R.color.veryDrakGray));

        newOemText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newGkaText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newPremiumText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newDfltText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newConvertedVolumeEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newVolumeDateText.setTextColor(getResources().getColor(R.color.veryDrakGray));
    }

    // check if gps is enabled
    private boolean isGpsEnabled() {

        // Only the GPS provider is checked. A device with just network location enabled counts as
        // off here and gets showGpsOffDialog from the key notes action.
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            return false;
        } else {
            return true;

        }
    }

    /**
     * Two-button prompt: the positive button opens the system location settings screen and the
     * negative one just closes it. Nothing re-checks the state on return; the user taps the action
     * again.
     */
    private void showGpsOffDialog() {
        final LeadCommonDialog dialog = new LeadCommonDialog(LeadCreationView.this);
        dialog.setOptionMode(LeadCommonDialog.MODE_OPTION);
        dialog.setHint(getResources().getString(R.string.err_gps_off));
        dialog.setPositiveText(getResources().getString(R.string.lb_turn_on));
        dialog.setNegativeText(getResources().getString(R.string.lb_cancle));
        dialog.setNegativeListener(v -> {
            dialog.dismiss();
        });
        dialog.setPositiveListener(v -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shown when GPS is on but no network is available. Unlike the GPS prompt, it lets the user go
     * on to the location picker.
     */
    private void showGpsNetworkDialog() {
        final LeadCommonDialog dialog = new LeadCommonDialog(LeadCreationView.this);
        dialog.setOptionMode(LeadCommonDialog.MODE_OK);
        dialog.setHint(getResources().getString(R.string.err_gps_network));
        dialog.setOkText(getResources().getString(R.string.lb_OK));
        dialog.setOkListener(v -> {
            // Once the network notice is confirmed, the location picker opens anyway, reusing the
            // existing picker if there is one.
            dialog.dismiss();
            if (!(LeadCreationView.this.dialog instanceof LocationPickerDialog))
                LeadCreationView.this.dialog = new LocationPickerDialog(LeadCreationView.this, currentLead);
            else
                LeadCreationView.this.dialog.dismiss();
            LeadCreationView.this.dialog.show();
        });
        dialog.show();
    }

    /**
     * Resolves an opportunity type id to its local name from the database; the result goes through
     * ShellUtils.orEmpty before display.
     */
    private String getOpTypeName(String opId) {
        return (ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(opId)));
    }

    /**
     * Opens a date picker seeded with a zero-based month and checks the chosen date in the
     * callback. The reminder popup passes 1 for isReminder.
     */
    private void showDatePicker(int year, int month, int dayOfMonth, final int isReminder) {

        final DatePickerDialog pickerDialog = new DatePickerDialog(LeadCreationView.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // today carries the current clock time, while calenderDate below is at the start
                // of the picked day; the range check relies on that difference.
                LocalDateTime today = LocalDateTime.now();
                // The lead's estimated order date, when present, must be an 8-digit yyyyMMdd
                // string. Without one, no upper limit applies.
                String estimatedOrderDate = ShellUtils.orEmpty(currentLead.getEstimatedOrderDate());
                LocalDateTime estimatedDate = estimatedOrderDate.length() == 0 ? null : LocalDateTime.parse(estimatedOrderDate, DateTimeFormat.forPattern("yyyyMMdd"));
                initDefaultDate();
                // DatePicker months start at 0, so one is added before building the yyyy/MM/dd
                // string; month index 11 becomes 12.
                monthOfYear += 1;
                String dateStr = year + "/" + monthOfYear + "/" + dayOfMonth;
                // The range is inclusive on both ends. Midnight of the picked day is after the
                // same clock time yesterday only when the picked day is today or later, so
                // yesterday fails. Adding one day to estimatedDate lets the estimated day itself
                // pass.
                LocalDateTime calenderDate = LocalDateTime.parse(dateStr, DateTimeFormat.forPattern("yyyy/MM/dd"));
                selectedDbDate = "";
                SimpleDateFormat dbSF = new SimpleDateFormat("yyyymmdd");
                SimpleDateFormat inputSF = new SimpleDateFormat("yyyy/mm/dd");
                Date d;
                try {
                    d = inputSF.parse(dateStr);
                    selectedDbDate = dbSF.format(d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // only dates between today and the estimated order date are accepted
                if ((estimatedDate == null || calenderDate.isBefore(estimatedDate.plusDays(1))) && calenderDate.isAfter(today.minusDays(1))) {
                    // The accepted date is shown as day, month and year joined by '-' without zero
                    // padding. popUpInputReminder's date click handler splits on '-' in that order
                    // to reopen the picker.
                    if (isReminder == 1)
                        reminderDateText.setText(dayOfMonth + "-" + (monthOfYear) + "-" + (year));
                    else
                        reminderDateText.setText(dayOfMonth + "-" + (monthOfYear) + "-" + (year));

                } else {

                    // A rejected date clears the field and shows a toast. The save button then
                    // parses an empty string, which fails, and leaves the next visit date
                    // unchanged.
                    reminderDateText.setText("");
                    Toast.makeText(LeadCreationView.this, getResources().getString(R.string.remindertoast), Toast.LENGTH_SHORT).show();


                }

            }
        }, year, month, dayOfMonth);

        pickerDialog.show();
    }

    /**
     * Sector names are stored base64-encoded, so the looked-up value is decoded before display.
     */
    private String getSectorName(String sectorId) {
        return (Base64Utils.decodeBase64(ShellUtils.orEmpty(App.getAppInstance().getDatabase().summaryDao().getEncodedLocalName(sectorId))));
    }

    /**
     * Called from onResume, so changes to the user category or business type in prefs take effect
     * whenever the screen returns.
     */
    private void applyUserCategoryVisibility() {
        Logger.log("user_category",App.prefs.getUserCategory()+"");
        // Categories dflt and dflts, matched ignoring case, lose the edit and delete actions.
        // Later in onResume, both are hidden again for pending leads whatever the category.
        if (App.prefs.getUserCategory().equalsIgnoreCase("dflt") ||
                App.prefs.getUserCategory().equalsIgnoreCase("dflts")) {
            editLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        } else {
            editLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
        }
        // For b2c the B2B-only rows are hidden, including lt_gka. Because both branches set
        // lt_gka, this replaces the gka preference applied just before in onResume.
        if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
            convertedVolumeLayout.setVisibility(View.GONE);
            volumeDateLayout.setVisibility(View.GONE);
            findViewById(R.id.lt_target_volume).setVisibility(View.GONE);
            findViewById(R.id.lt_estimate_date).setVisibility(View.GONE);
            findViewById(R.id.lt_dflt_request).setVisibility(View.GONE);
            findViewById(R.id.lt_oem).setVisibility(View.GONE);
            findViewById(R.id.lt_gka).setVisibility(View.GONE);
            findViewById(R.id.lt_product_grp).setVisibility(View.GONE);
            findViewById(R.id.lt_top_propect).setVisibility(View.GONE);
        } else {
            convertedVolumeLayout.setVisibility(View.VISIBLE);
            volumeDateLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.lt_target_volume).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_estimate_date).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_dflt_request).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_oem).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_gka).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_product_grp).setVisibility(View.VISIBLE);
            findViewById(R.id.lt_top_propect).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so onPause, onDestroy and
     * the response paths can all call it.
     */
    private void dismissProgress() {

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Returns to the lead menu, bringing an existing instance to front with the back-slide
     * animation, and closes this screen.
     */
    private void goToLeadMenu() {
        startActivity(new Intent(LeadCreationView.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Builds the sync body {"leads_data":[lead]}. Gson serializes currentLead to JSON text, and
     * that text is parsed again into a JSONObject so the id fields can be rewritten. The array
     * holds one lead.
     */
    private JSONObject buildLeadsJson() throws JSONException {
        Type type = new TypeToken<Lead>() {
        }.getType();
        JSONArray jsLeads = new JSONArray();
        Gson converter = new Gson();

        // getString("id") below throws JSONException when the serialized lead has no id key, as
        // happens when Gson leaves out a null field. syncLeads passes that exception on to its
        // callers.
        JSONObject leadsJson = new JSONObject(converter.toJson(currentLead, type));
        jsLeads.put(leadsJson);


            // ids containing '-' are sent as dummy_id with an empty id
            for (int i = 0; i < jsLeads.length(); i++) {
                if (jsLeads.getJSONObject(i).getString("id").contains("-")) {
                    // For id "17" the object gets dummy_id "" and keeps id "17". For an id
                    // containing '-', the id moves to dummy_id, and the insertData branch of
                    // onResponse reads dummy_id from the reply to find the local record.
                    jsLeads.getJSONObject(i).put("dummy_id", jsLeads.getJSONObject(i).getString("id"));
                    jsLeads.getJSONObject(i).put("id", "");
                } else {
                    jsLeads.getJSONObject(i).put("dummy_id", "");
                }
            }


        JSONObject finalJson = new JSONObject();
        finalJson.put("leads_data", jsLeads);
        return finalJson;
    }

    /**
     * Opens the report screen; btn_back uses it when the edit action had set the report sync flag.
     */
    private void goToReports() {
        startActivity(new Intent(LeadCreationView.this, BottomFragReport.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Opens the lead list with the forward slide animation, unlike the other navigations, and
     * closes this screen. It is used after a delete and after saving a rejected lead.
     */
    private void goToLeadList() {
        startActivity(new Intent(LeadCreationView.this, LeadList.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    /**
     * The report screen wins over the list when both flags are set. With neither flag set, it
     * returns without navigating or finishing.
     */
    private void goBackToList() {
        Intent intent = null;
        if (TopFiveReportFragment.syncInProgress) {
            intent = new Intent(LeadCreationView.this, BottomFragReport.class);
        } else if (LeadList.isDirty) {
            intent = new Intent(LeadCreationView.this, LeadList.class);
        } else {
            return;
        }
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * ConfirmDialog status callback; nothing is done with it here.
     */
    @Override
    public void onStatusChanged(CompoundButton button, boolean isChecked, Object tag) {

    }

    /**
     * Request failures reach this callback and are ignored: no toast is shown and nothing is
     * written.
     */
    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Shown by the edit action for pending leads instead of the edit form; the dialog receives the
     * lead itself.
     */
    public void showLeadPopup(Lead lead) {

        final ConfirmDialog dialog = new ConfirmDialog(this, lead);
        dialog.show();
    }

    /**
     * Dispatches on the request id passed to NetworkHelper, and a null response is treated as a
     * local-only save. insertData and updateData replies with status 1 and is_success 1 mark the
     * local record synced and return, while getDsr and sector replies are cached in prefs. Other
     * cases, including an is_success other than 1, fall through to the saved-locally toast at the
     * end. getInt and getJSONArray throw JSONException for a missing key, and that exception
     * leaves this method.
     */
    @Override
    public void onResponse(String requestId, JSONObject response) throws JSONException {

        if (response == null) {
            deleteLayout.setEnabled(true);
            dismissProgress();
            Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
            LeadList.needsSync = false;
            return;
        } else if (requestId.equals("insertData") && response.getInt("status") == 1) {
            deleteLayout.setEnabled(true);
            dismissProgress();
            // The first element of the reply's data array is read. For a new lead it carries both
            // the temporary dummy_id and the server id.
            JSONObject serverResponse = response.getJSONArray("data").getJSONObject(0);
            if (serverResponse.has("is_success") && serverResponse.getInt("is_success") == 1) {
                // replaceIdAndMarkSynced swaps the temporary id for the server id in the local
                // record. The in-memory lead then gets the numeric id, so later syncs from this
                // screen take the updateData path. Integer.parseInt throws NumberFormatException
                // for an id that is not a number.
                App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(serverResponse.getString("dummy_id"), serverResponse.getString("id"));
                currentLead.setLeadId(Integer.parseInt(serverResponse.getString("id")));
                LeadList.needsSync = false;
                return;
            }

        } else if (requestId.equals("updateData") && response.getInt("status") == 1) {
            deleteLayout.setEnabled(true);
            dismissProgress();
            JSONObject serverResponse = response.getJSONArray("data").getJSONObject(0);
            if (serverResponse.has("is_success") && serverResponse.getInt("is_success") == 1) {
                // For an existing lead the id does not change, so the same id is passed twice and
                // the call marks the record synced.
                App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(serverResponse.getString("id"), serverResponse.getString("id"));
                LeadList.needsSync = false;
                return;
            }

        } else if (requestId.equals("getDsr")) {
            // getDsr and sector replies are stored whole as JSON text in prefs, with no status
            // check.
            dismissProgress();
            App.prefs.setDse(response.toString());
            return;
        } else if (requestId.equals("sector")) {
            dismissProgress();
            App.prefs.setSector(response.toString());
            return;
        }
        // Reached when status or is_success is not 1, or the request id is not recognised. The
        // change stays in the local database and the sync flags are cleared as for a local-only
        // save.
        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
        LeadList.needsSync = false;
        App.prefs.setUpdatedLeads(false);

    }

    /**
     * isNewLead true marks a lead the server does not know yet. Both branches post the same payload to
     * the same URL. Only the request id differs, and onResponse uses it to choose the handler.
     */
    public void syncLeads(boolean isNewLead) throws JSONException {
        String reqId;
        String url;
        // Session credentials and the target URL travel in headersJson, separate from the lead
        // body built by buildLeadsJson.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("user_id", App.prefs.getId());
        headers.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headers.put("session_id", App.prefs.getSessionId());
        JSONObject leadsJson;
        JSONObject headersJson = new JSONObject(headers);
        if (isNewLead) {
            reqId = "insertData";
            getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            leadsJson = buildLeadsJson();
        } else {
            reqId = "updateData";
            getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            leadsJson = buildLeadsJson();
        }
        // This activity is passed along with reqId, and onResponse matches on that same id.
        // Callers such as the delete action navigate straight after this call.
        NetworkHelper.sendRequest(this, url, leadsJson, headersJson, reqId);

    }

    /**
     * Takes a lead from another screen, writes it locally and calls syncLeads without checking
     * connectivity: updateData for a positive lead id, insertData otherwise. A rejected lead then
     * goes to the list and any other lead to the mandatory form. A JSONException while building
     * the body skips navigation and leaves this screen open.
     */
    public void saveLeadAndNavigate(Lead lead) {
        try {
            currentLead = lead;
            // The row count from updateRecord is not checked here, unlike in the delete and popup
            // paths.
            App.getInstance().getDatabase().recordDao2().updateRecord(currentLead);
            if (currentLead.getLeadId() > 0) {
                syncLeads(false);
            } else {
                syncLeads(true);
            }
            // The status is compared ignoring case, so "Reject" and "REJECT" also lead to the
            // list.
            if (currentLead.getLeadStatus().equalsIgnoreCase("reject")){
                goToLeadList();
            } else{
                goToLeadCreationMandatory();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Sets selectedDay, selectedMonth and selectedYear to the current date, with the month
     * zero-based from Calendar.
     */
    public void initDefaultDate() {
        final Calendar c = Calendar.getInstance();
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
        selectedMonth = c.get(Calendar.MONTH);
        selectedYear = c.get(Calendar.YEAR);

        String dateStr = selectedYear + "/" + (selectedMonth + 1) + "/" + (selectedDay);
        SimpleDateFormat dbSF = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy/mm/dd");
        Date d;
        try {
            d = inputSF.parse(dateStr);
            dbSF.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    // prevent device back button
    @Override
    public void onBackPressed() {

    }

    /**
     * Routes clicks for the views wired in initViews. Cases that end in return leave contentFrame
     * as it is. Cases that end in break fall through to removeAllViews at the bottom, which closes
     * the popup after a popup entry or a second tap on lt_remainder.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The branch order decides the target. A notification launch just closes, a dirty list
            // goes through goBackToList, a report sync clears its flag and goes to reports, and
            // otherwise the lead menu opens.
            case R.id.btn_back:
                finish();
                if (fromNotification) {
                    fromNotification = false;
                    finish();
                } else if (LeadList.isDirty) {
                    goBackToList();
                } else if (TopFiveReportFragment.syncInProgress) {
                    TopFiveReportFragment.syncInProgress = false;
                    goToReports();
                } else {
                    goToLeadMenu();
                }
                return;

            // Clearing the report sync flag keeps goBackToList and btn_back from routing to the
            // report screen afterwards.
            case R.id.btn_home:
                goToLeadMenu();
                TopFiveReportFragment.syncInProgress = false;
                return;

            case R.id.lt_remainder:
                // Acts as a toggle. If the popup is already in contentFrame, break falls through
                // to removeAllViews; otherwise the popup is added and the method returns.
                if (contentFrame.getChildCount() > 0) {
                    break;
                }
                contentFrame.addView(popupView);
                return;

            // Popup entries open the call plan with one of the five trailing flags set, its
            // position depending on the entry; lt_call_plan below passes all five false.
            case R.id.pop_douments:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, true, false, false, false);
                break;

            case R.id.pop_keynotes:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, true, false, false, false, false);
                break;

            case R.id.pop_remainder:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, true, false, false);
                break;

            case R.id.pop_product:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, true, false);
                break;

            // pop_service removes the popup itself and returns, which has the same effect as the
            // break used by the other entries.
            case R.id.pop_service:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, false, true);
                contentFrame.removeAllViews();
                return;

            case R.id.lt_call_plan:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, false, false);
                return;

            // Closes the popup, then checks GPS before the network. GPS off shows the settings
            // prompt. GPS on without a network shows the notice that still leads to the picker.
            // With both available, the location picker opens directly.
            case R.id.lt_key_notes:
                contentFrame.removeView(popupView);
                if (!isGpsEnabled()) {
                    showGpsOffDialog();
                } else if (!App.connectivity.isNetworkAvailable()) {
                    showGpsNetworkDialog();
                } else if (isGpsEnabled() && App.connectivity.isNetworkAvailable()) {

                    // The dialog field is also assigned a plain Dialog by popUpInputKeynotes and
                    // popUpInputReminder. If either ran first, a new LocationPickerDialog replaces
                    // it. An existing picker is dismissed and then shown again rather than stacked.
                    if (!(dialog instanceof LocationPickerDialog))
                        dialog = new LocationPickerDialog(LeadCreationView.this, currentLead);
                    else
                        dialog.dismiss();
                    dialog.show();
                    return;
                }
                return;

            // A soft delete: status DEL with synced flag "0" is written to the local record and
            // then posted like any other update. Disabling the row blocks further taps while the
            // write runs, and the paths that stay on this screen enable it again.
            case R.id.lt_delete:
                deleteLayout.setEnabled(false);
                deleteLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                currentLead.setStatus("DEL");
                currentLead.setSyncedToServer("0");
                // updateRecord returns an affected-row count. A count of 0 is treated as a failure
                // and shows the failure toast instead of syncing.
                boolean deleted = App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
                if (deleted) {
                    // With a network, the sync is started and the list opens right away; the
                    // success toast does not wait for the server reply.
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            if (currentLead.getLeadId() > 0) {
                                syncLeads(false);
                            } else {
                                syncLeads(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        goToLeadList();

                    } else {
                        deleteLayout.setEnabled(true);
                        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        LeadList.needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                        goToLeadList();
                    }
                } else {
                    deleteLayout.setEnabled(true);
                    Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }
                return;


            // Pending leads open the confirm dialog instead of the edit form. Otherwise, static
            // flags tell LeadList and TopFiveReportFragment that data changed and a lead is being
            // edited, and the lead is handed to LeadCreationMandatory with resetRequested false.
            case R.id.lt_edit:
                if (currentLead.getLeadStatus().equalsIgnoreCase("pending")) {
                    showLeadPopup(currentLead);
                } else {
                    LeadList.isDirty = true;
                    LeadList.isCreatingLead = true;
                    TopFiveReportFragment.syncInProgress = true;
                    LeadCreationMandatory.currentLead = currentLead;
                    LeadCreationMandatory.resetRequested = false;
                    // Multi-brand users ("yes" in prefs, ignoring case) get the USA form, which
                    // receives the lead through its own static field; others get the standard
                    // form.
                    if (App.prefs.getMultiBrand().equalsIgnoreCase("yes")) {
                        LeadCreationMandatoryUSA.leadData = currentLead;
                        LeadCreationMandatoryUSA.formReset = false;
                        openMandatoryUsa();
                    } else
                    goToLeadCreationMandatory();
                }
                return;

            // lt_volume_converted_date and lt_custstage are wired to this listener but only
            // return, so the popup stays as it is.
            case R.id.lt_volume_converted_date:
                return;



            case R.id.lt_custstage:

                return;

            default:
                return;
        }

        contentFrame.removeAllViews();
    }

    /**
     * Order matters here. The layout is set before any view lookup, and decimalFormat, the lookup
     * lists, prefs and fonts are ready before initViews. The subtitle text set last replaces
     * whatever the layout had.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_opp_details);
        decimalFormat = ShellUtils.getDecimalFormat(this);


        visitFrequencyDisplayList.clear();
        visitFrequencyValues.clear();

        // Both arrays are copied element by element. They must match in length and order, because
        // populateFields maps a stored value to its label through the shared index.
        for (int i = 0; i < getResources().getStringArray(R.array.display_visit_frequency).length; i++) {
            visitFrequencyDisplayList.add(getResources().getStringArray(R.array.display_visit_frequency)[i]);
        }
        for (int i = 0; i < getResources().getStringArray(R.array.visit_frequency).length; i++) {
            visitFrequencyValues.add(getResources().getStringArray(R.array.visit_frequency)[i]);
        }
        // Amounts formatted in populateFields show at most two fraction digits, so 24.6912 shows
        // as 24.69 before any grouping or locale separators.
        decimalFormat.setMaximumFractionDigits(2);
        // volumeUnit is read before initViews, because the volume labels built there include it.
        volumeUnit = App.prefs.getSiUnit();
        exchangeRate = App.prefs.getConvertionRate();
        // Both faces are loaded from the app assets and must exist there; initViews and the popups
        // apply them.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
        TextView title = ((TextView) findViewById(R.id.subtitle));
        title.setText(getResources().getString(R.string.new_opp_details));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissProgress();
    }

    /**
     * This runs before super.onResume. The gka row is set from prefs, then
     * applyUserCategoryVisibility sets it again, so its choice is what shows.
     */
    @Override
    protected void onResume() {
        if (App.prefs.getGka().equalsIgnoreCase("yes")) {
            findViewById(R.id.lt_gka).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lt_gka).setVisibility(View.GONE);
        }

        applyUserCategoryVisibility();


        // The extra key is read exactly as spelled; the launching side must use the same key for
        // the btn_back shortcut to apply.
        fromNotification = getIntent().getBooleanExtra("isFromNotificaiton", false);
        super.onResume();
        volumeUnit = App.prefs.getSiUnit();
        // Html.fromHtml renders the unit, so a unit stored as an HTML entity shows as its
        // symbol.
        targetVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tar_volume) + " " + volumeUnit));
        totalVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tot_volume) + " " + volumeUnit));
        convertedVolumeText.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit));
        // The edit row's background is reset to transparent whenever the screen returns.
        editLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        populateFields();
        // This check follows populateFields because it needs the freshly loaded status. It also
        // follows applyUserCategoryVisibility, so it overrides the edit and delete rows shown
        // there.
        if (currentLead.getLeadStatus().equalsIgnoreCase("pending")) {
            editLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the lead and fills the view: base64 text fields are decoded, names are looked up by
     * id, visit labels by index, and customer type flags are shown. Product names are joined,
     * amounts are multiplied by the exchange rate, and dates are reformatted. The converted volume
     * rows appear only for the Order and Payment statuses.
     */
    public void populateFields() {
        // The lookup uses the lead id as a string. The returned record replaces the static lead,
        // so in-memory changes not yet written are dropped here.
        currentLead = App.getInstance().getDatabase().recordDao2().findById(String.valueOf(currentLead.getLeadId()));
        newNameText.setText(Base64Utils.decodeBase64(currentLead.getCustomerName()));
        newAddressText.setText(currentLead.getCustomerLocation());
        newSectorText.setText(getSectorName(currentLead.getSector()));
        newOpTypeText.setText(getOpTypeName(currentLead.getOpportunityType()));
        currentSupplierValue.setText(Base64Utils.decodeBase64(currentLead.getCurrentSupplier()));
        regNoValue.setText(Base64Utils.decodeBase64(currentLead.getRegistrationNo()));
        String orderPattern = "";
        // A stored code missing from visitFrequencyValues shows as an empty string. The order
        // pattern uses the same visit frequency lists.
        orderPattern = (visitFrequencyValues.indexOf(currentLead.getOrderPattern()) != -1 ? visitFrequencyDisplayList.get(visitFrequencyValues.indexOf(currentLead.getOrderPattern())) : "");
        orderPatternValue.setText(orderPattern);
        String visitFrequency = "";
        visitFrequency = (visitFrequencyValues.indexOf(currentLead.getVisitFrequency()) != -1 ? visitFrequencyDisplayList.get(visitFrequencyValues.indexOf(currentLead.getVisitFrequency())) : "");
        visitFrequencyValue.setText(visitFrequency);
        address1Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField1()));
        address2Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField2()));
        address3Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField3()));

        // Without a sub sector the whole sub sector row is hidden; with one, its code is resolved
        // to a name and decoded.
        if (ShellUtils.orEmpty(currentLead.getSubSector()).length() > 0) {
            newSubsectorValue.setText(Base64Utils.decodeBase64(App.getInstance().getDatabase().summaryDao().getSubCategory(currentLead.getSubSector())));
        } else
            subSectorLayoutView.setVisibility(View.GONE);

        // Customer type OEM or OEM,GKA shows Yes with the decoded OEM name, and GKA or OEM,GKA
        // does the same for the GKA name below, so OEM,GKA sets both. Any other value shows No.
        if (currentLead.getCustomerType().equalsIgnoreCase("OEM") || currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA"))
            newOemText.setText("Yes" + "-" + Base64Utils.decodeBase64(currentLead.getOemName()));
        else newOemText.setText("No");
        if (currentLead.getCustomerType().equalsIgnoreCase("GKA") || currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA"))
            newGkaText.setText("Yes" + "-" + Base64Utils.decodeBase64(currentLead.getGkaName()));
        else newGkaText.setText("No");
        newCustStageText.setText(currentLead.getLeadStatus());
        newTopFiveText.setText(currentLead.getTopProspect());
        newDfltText.setText(currentLead.getNeedDefault());
        // Up to three product names are joined with commas, skipping null, empty and the text
        // "null"; names "A", null and "C" give "A,C".
        String productNames = "";
        if (currentLead.getProductName() != null &&
                !currentLead.getProductName().equalsIgnoreCase("null") && currentLead.getProductName().length() > 0) {

            productNames += "" + currentLead.getProductName();

        }if (currentLead.getProductName2() != null &&
                !currentLead.getProductName2().equalsIgnoreCase("null") && currentLead.getProductName2().length() > 0) {

            productNames += "," + currentLead.getProductName2();

        }if (currentLead.getProductName3() != null &&
                !currentLead.getProductName3().equalsIgnoreCase("null") && currentLead.getProductName3().length() > 0) {

            productNames += "," + currentLead.getProductName3();

        }
        newProductGroupText.setText(productNames);
        newPremiumText.setText(currentLead.getOpportunityPercent());

        // The shown amount is exchange rate times stored value. For example, rate "1.5" and
        // potential "1000" give "1500.0" before formatting. A missing stored value (null, empty or
        // "null") counts as zero.
        String valueText = "" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getAnnualPotential());
        if (valueText.contains(","))
            valueText = valueText.replaceAll(",", "");
        // The product is parsed again and formatted with decimalFormat, so the two-decimal limit
        // applies: rate "2" and potential "12.345" show about 24.69.
        Double value = Double.parseDouble(valueText);
        String valueInString = decimalFormat.format(value);
        newTotalValueText.setText(valueInString);

        // Target volume uses the same rate conversion as the potential above: rate "1.5" and
        // stored "200" give 300.0 before formatting.
        String targetText = "" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume());
        if (targetText.contains(","))
            targetText = targetText.replaceAll(",", "");
        Double targetValue = Double.parseDouble(targetText);
        String targetValueInString = decimalFormat.format(targetValue);
        newTargetValueText.setText(targetValueInString);
        // Order and Payment are compared, ignoring case, with localized string resources, so the
        // stored status must match the text of those resources.
        if (currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            String convertedVolumeText = ShellUtils.orEmpty(currentLead.getVolumeConverted());
            if (convertedVolumeText.contains(","))
                convertedVolumeText = convertedVolumeText.replace(",", "");
            // Commas are stripped first, so "1,200" parses as 1200. An empty or "null" volume
            // shows "0" and leaves convertedVolumeValue as it was; otherwise the value is
            // multiplied by the exchange rate and cached for showConvertedVolume.
            if (convertedVolumeText.equals("") || convertedVolumeText.equals("null"))
                newConvertedVolumeEdit.setText("0");
            else {
                Double convertedVolumeTextTemp = Double.parseDouble(exchangeRate) * Double.parseDouble(convertedVolumeText);
                convertedVolumeValue = decimalFormat.format(convertedVolumeTextTemp);
                newConvertedVolumeEdit.setText(convertedVolumeValue);
            }
            // A date that fails to parse leaves volumeDateDisplay at its previous value, which is
            // then shown.
            try {
                Date d = dbDateFormat.parse(currentLead.getVolumeConvertedDate());
                volumeDateDisplay = displayDateFormat.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            newVolumeDateText.setText(volumeDateDisplay);
        }

        // Same pattern for the estimated order date: on ParseException, estimateDateDisplay keeps
        // its earlier value, which is null on the first load.
        Date estdate = null;
        try {
            estdate = dbDateFormat.parse(currentLead.getEstimatedOrderDate());
            estimateDateDisplay = displayDateFormat.format(estdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        newEstimateDateText.setText(estimateDateDisplay);

        // The rows are switched after the values are set, because showConvertedVolume rewrites
        // both fields from the cached strings and hideConvertedVolume clears them.
        if (currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            showConvertedVolume();
        } else {
            hideConvertedVolume();
        }

    }

    /**
     * Opens a modal key notes editor filled with the decoded note. Saving encodes the text, writes
     * the record and syncs when online. The dialog goes into the shared dialog field, which the
     * key notes location action replaces with a LocationPickerDialog.
     */
    public void popUpInputKeynotes(View view) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_keynotes_popup);
        // Touching outside does not close the editor.
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt_title);
        keyNotesEdit = (EditText) dialog.findViewById(R.id.edt_keynotes);
        Button btnKeyNotes = (Button) dialog.findViewById(R.id.btn_keynotes);
        btnKeyNotes.setTypeface(boldTypeface);
        btnKeyNotes.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        titleText.setTypeface(boldTypeface);
        keyNotesEdit.setTypeface(regularTypeface);
        keyNotesEdit.setText(Base64Utils.decodeBase64(currentLead.getKeyNoteForCall()));
        btnKeyNotes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The note is stored base64-encoded, matching the decode used when the editor
                // opens.
                String keyNotes = keyNotesEdit.getText().toString();
                currentLead.setKeyNoteForCall(Base64Utils.encodeBase64((keyNotes)));
                dialog.dismiss();
                currentLead.setKeyNoteForCall(Base64Utils.encodeBase64(keyNotesEdit.getText().toString()));
                // The dialog is closed before the write, so a failed update is reported only
                // through a toast and the typed text is no longer on screen.
                boolean updated = App.getAppInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
                if (updated) {
                    // The local record already holds the note either way. Without a network the
                    // sync flags are cleared and the toast says it was saved locally.
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            if (currentLead.getLeadId() > 0) {
                                syncLeads(false);
                            } else {
                                syncLeads(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        LeadList.needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                    }
                } else {
                    Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }

            }
        });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Opens a modal reminder editor for the next visit date and its reason. The date field opens
     * showDatePicker. Saving converts the shown date back to the stored format, writes the record
     * and syncs when online, as the key notes editor does.
     */
    public void popUpInputReminder(View view) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_reminder_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt_title);
        reminderDateText = (TextView) dialog.findViewById(R.id.edt_reminder);
        reminderNotesText = (TextView) dialog.findViewById(R.id.edt_notes);
        Button btnReminder = (Button) dialog.findViewById(R.id.btn_reminder);
        btnReminder.setTypeface(boldTypeface);
        reminderNotesText.setTypeface(regularTypeface);
        btnReminder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        titleText.setTypeface(boldTypeface);
        reminderDateText.setTypeface(regularTypeface);
        reminderDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field starts the picker at today. Otherwise the shown text is split on
                // '-' into day, month and year, and the month is reduced by one for the zero-based
                // picker. Text that is not three numeric parts throws here.
                if (reminderDateText.getText().toString().length() == 0) {
                    final Calendar c = Calendar.getInstance();
                    selectedDay = c.get(Calendar.DAY_OF_MONTH);
                    selectedMonth = c.get(Calendar.MONTH);
                    selectedYear = c.get(Calendar.YEAR);
                    showDatePicker(selectedYear, selectedMonth, selectedDay, 1);
                } else {
                    String date = reminderDateText.getText().toString();
                    String selDate[] = date.split("-");
                    showDatePicker(Integer.parseInt(selDate[2]), Integer.parseInt(selDate[1]) - 1, Integer.parseInt(selDate[0]), 1);
                }

            }
        });
        // The raw stored date is shown first and then replaced by its formatted form; if parsing
        // fails, the raw value stays visible.
        reminderNotesText.setText(Base64Utils.decodeBase64(currentLead.getRemainderReason()));
        reminderDateText.setText(currentLead.getNextVisitDate());
        Date date = null;
        try {
            date = dbDateFormat.parse(currentLead.getNextVisitDate());
            reminderDateText.setText(displayDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        btnReminder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                currentLead.setRemainderReason(Base64Utils.encodeBase64(reminderNotesText.getText().toString()));
                Date date = null;
                // A date that does not parse leaves the lead's next visit date unchanged, while
                // the reason is still saved.
                try {
                    date = displayDateFormat.parse(reminderDateText.getText().toString());
                    currentLead.setNextVisitDate(dbDateFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
                currentLead.setRemainderReason(Base64Utils.encodeBase64(reminderNotesText.getText().toString()));
                // Same write and sync sequence as the key notes editor. A positive row count
                // triggers syncLeads when a network is available and a saved-locally toast
                // otherwise; a zero count shows the failure toast.
                boolean updated = App.getAppInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
                if (updated) {
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            if (currentLead.getLeadId() > 0) {
                                syncLeads(false);
                            } else {
                                syncLeads(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        LeadList.needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                    }
                } else {
                    Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Opens the standard mandatory form, brought to front if already running, and closes this
     * screen. The edit action sets LeadCreationMandatory.currentLead before calling it.
     */
    private void goToLeadCreationMandatory() {
        startActivity(new Intent(LeadCreationView.this, LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Clears the converted volume and its date and hides their rows; the divider views are left as
     * they are.
     */
    public void hideConvertedVolume() {
        newConvertedVolumeEdit.setText("");
        newVolumeDateText.setText("");
        convertedVolumeLayout.setVisibility(View.GONE);
        volumeDateLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the cached converted volume and date and shows their rows and dividers. The cached
     * values come from the latest populateFields run for an Order or Payment lead.
     */
    public void showConvertedVolume() {
        newConvertedVolumeEdit.setText(convertedVolumeValue);
        newVolumeDateText.setText(volumeDateDisplay);
        convertedVolumeLayout.setVisibility(View.VISIBLE);
        volumeDateLayout.setVisibility(View.VISIBLE);
        convertedVolumeView.setVisibility(View.VISIBLE);
        volumeDateView.setVisibility(View.VISIBLE);
    }
}
