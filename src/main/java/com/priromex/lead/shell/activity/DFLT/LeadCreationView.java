/*
 * Shows one lead, held in the static currentLead, as a detail screen. From it the user can set a
 * reminder or key notes, change the stage, delete the lead, or open call-plan and related screens.
 * onCreate loads fonts and the frequency arrays and wires the views through initViews; each
 * onResume picks which rows show for the user category and fills every field through bindLeadData.
 * Each edit writes to currentLead and saves it through recordDao2. When the network is up,
 * syncLeads posts the lead with an insert or update tag, and onResponse uses the reply to mark the
 * local record synced. The popupDialog field is reused by the location, reminder and key-notes
 * dialogs.
 */
package com.priromex.lead.shell.activity.DFLT;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.config.AppConfig;
import app.ui.dialog.LeadCommonDialog;
import app.ui.dialog.LocationPickerDialog;
import app.lead.model.Lead;
import app.navigation.ScreenLauncher;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Base64Utils;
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

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadCreationView extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    /**
     * Created in onCreate from ShellUtils.getDecimalFormat and capped at two fraction digits;
     * bindLeadData uses it to format the total, target and converted volumes.
     */
    DecimalFormat numberFormat;
    /**
     * Shared by several dialogs: popUpInputKeynotes and popUpInputReminder replace it, the
     * key-notes row may put a LocationPickerDialog in it, and the stage handlers in onClick
     * dismiss whatever it holds at that moment.
     */
    Dialog popupDialog;
    /**
     * Host frame for popupView; the reminder row adds popupView to it or empties it, and each
     * popup item empties it after launching its screen.
     */
    FrameLayout contentFrame;
    /**
     * Menu view inflated once in initViews and reused each time it is added to contentFrame, so
     * its click listeners only need wiring once.
     */
    View popupView;
    /**
     * Display date format; bindLeadData and the reminder dialog parse stored dates with
     * databaseFormat and show them with this format, and the reminder save turns the shown text
     * back the other way.
     */
    SimpleDateFormat desiredFormat = new SimpleDateFormat("dd-mm-yyyy");
    ImageView homeButton, backButton;
    /**
     * Static, so the lead is shared with other screens: edit hands this same object to
     * LeadCreationMandatory, and the call-plan and location screens receive it too. Every save on
     * this screen mutates it in place before writing it to the database.
     */
    public static Lead currentLead = new Lead();
    /**
     * Storage date format, paired with desiredFormat for parsing stored dates and writing dates
     * back into the lead.
     */
    SimpleDateFormat databaseFormat = new SimpleDateFormat("yyyymmdd");
    Typeface bookTypeface, boldTypeface;
    /**
     * Dismissed by dismissProgress from onPause, onDestroy and onResponse, but only when it is
     * non-null and showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Read from preferences once, when the activity is constructed. bindLeadData parses it as a
     * double and multiplies each stored volume by it, so a non-numeric value makes parseDouble
     * throw there.
     */
    private String exchangeRate = App.prefs.getConvertionRate();

    private TextView nameLabel;
    private TextView addressLabel;
    private TextView sectorLabel;
    private TextView stageLabel;
    private TextView opTypeLabel;
    private TextView totalVolumeLabel;
    private TextView targetVolumeLabel;
    private TextView productGroupLabel;
    private TextView estimateLabel;
    private TextView topFiveLabel;
    private TextView remainderLabel;
    private TextView keyNotesLabel;
    private TextView subtitleLabel;
    private TextView titleLabel;
    private TextView defaultsLabel;
    private TextView editLabel;
    private TextView callPlanLabel;
    private TextView oemLabel;
    private TextView gkaLabel;
    private TextView premiumLabel;
    private TextView convertedVolumeLabel;
    private TextView convertedDateLabel;
    private TextView deleteLabel;

    private TextView nameValue;
    private TextView addressValue;
    private TextView sectorValue;
    private TextView oemValue;
    private TextView opTypeValue;
    private TextView gkaValue;
    private TextView customerStageValue;
    private TextView totalValueView;
    private TextView targetValueView;
    private TextView productGroupValue;
    private TextView premiumValue;
    private TextView estimateDateValue;
    private TextView topFiveValue;
    private TextView defaultValue;
    private EditText convertedVolumeInput;
    private TextView convertedDateValue;

    private LinearLayout callPlanLayout;
    private LinearLayout remainderLayout;
    private LinearLayout keyNotesLayout;
    private LinearLayout editLayout;
    private LinearLayout customerStageLayout;
    private LinearLayout convertedDateLayout;
    private LinearLayout bottomLayout;
    private LinearLayout deleteLayout;

    private View convertedVolumeDivider;
    private View convertedDateDivider;

    private LinearLayout convertedVolumeRow;
    private LinearLayout convertedDateRow;

    private TextView reminderText;
    private TextView notesText;

    private TextView keynotesInput;
    /**
     * Calendar-style date parts; month is zero-based, as Calendar and DatePicker give it.
     * setCurrentDate and the reminder row's click listener overwrite them.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Holders for the values that saveFormValues reads from the form before copying them into
     * currentLead.
     */
    private String convertedVolumeValue;
    private String estimateDateText;
    private String convertedDateText;
    private String stageText;
    private String storageDate;
    /**
     * Volume unit from preferences, appended to the volume labels in initViews and again in
     * onResume.
     */
    private String volumeUnit;

    CustomTextViewNormal currentSupplierValue;
    CustomTextViewNormal regNoValue;
    CustomTextViewNormal orderPatternValue;
    CustomTextViewNormal visitFrequencyValue;
    CustomTextViewNormal addressLine1Value;
    CustomTextViewNormal addressLine2Value;
    CustomTextViewNormal addressLine3Value;
    CustomTextViewNormal subSectorValue;
    /**
     * Display labels that match frequencyKeys by position; bindLeadData looks up a stored key's
     * index in frequencyKeys and shows the entry at the same index here.
     */
    private ArrayList<String> displayFrequencies = new ArrayList<>();
    private ArrayList<String> frequencyKeys = new ArrayList<>();
    private LinearLayout dsrNameLayout;
    private LinearLayout dsrNameRow;
    private View subSectorDivider;
    private View subSectorLayout;
    private View dsrNameDivider;
    private TextView dsrNameLabel;
    private TextView dsrNameValue;

    /**
     * Set from the intent in each onResume; when true, the back button only finishes this screen
     * instead of opening the lead menu.
     */
    private boolean fromNotification = false;

    /**
     * Opens the mandatory-fields screen, reordered to the front if it already exists, and finishes
     * this one, so editing does not return here through the back stack.
     */
    private void openMandatoryScreen() {
        startActivity(new Intent(LeadCreationView.this, LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Expects setContentView to have run and bookTypeface, boldTypeface and volumeUnit to be
     * loaded, because the labels take those values as they are now. onCreate calls it in that
     * order.
     */
    private void initViews() {
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_others, null);
        // Popup size is wrap-content wide and a fixed 250 pixels high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 250);
        popupView.setLayoutParams(layoutParams);
        contentFrame = findViewById(R.id.content_frame);

        callPlanLayout = findViewById(R.id.lt_call_plan);
        callPlanLayout.setVisibility(View.VISIBLE);
        callPlanLayout.setOnClickListener(this);

        // The five popup items go to the same onClick switch as the screen's rows, where each one
        // opens the call-plan screen with a different flag set.
        popupView.findViewById(R.id.pop_remainder).setOnClickListener(this);
        popupView.findViewById(R.id.pop_keynotes).setOnClickListener(this);
        popupView.findViewById(R.id.pop_douments).setOnClickListener(this);
        popupView.findViewById(R.id.pop_product).setOnClickListener(this);
        popupView.findViewById(R.id.pop_service).setOnClickListener(this);

        currentSupplierValue = ((CustomTextViewNormal) findViewById(R.id.value_current_supplier));
        regNoValue = ((CustomTextViewNormal) findViewById(R.id.value_reg_no));
        orderPatternValue = ((CustomTextViewNormal) findViewById(R.id.value_order_pattern));
        visitFrequencyValue = ((CustomTextViewNormal) findViewById(R.id.value_visit_frequency));
        addressLine1Value = ((CustomTextViewNormal) findViewById(R.id.value_add1));
        addressLine2Value = ((CustomTextViewNormal) findViewById(R.id.value_add2));
        addressLine3Value = ((CustomTextViewNormal) findViewById(R.id.value_add3));
        subSectorValue = (CustomTextViewNormal) findViewById(R.id.new_subsector);
        subSectorDivider = findViewById(R.id.vi_sub_sector);
        subSectorLayout = findViewById(R.id.lt_sub_setcor);
        dsrNameDivider = findViewById(R.id.vw_dsrname);
        dsrNameLabel = (TextView) findViewById(R.id.txt_dsrname);
        dsrNameValue = (TextView) findViewById(R.id.new_dsrname);
        dsrNameLabel.setTypeface(boldTypeface);
        dsrNameValue.setTypeface(bookTypeface);
        dsrNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        // The label string goes through Html.fromHtml, so any markup in the resource is rendered
        // rather than shown as text.
        dsrNameLabel.setText(Html.fromHtml("" + getResources().getString(R.string.customer_dsrname)));

        dsrNameLayout = ((LinearLayout) findViewById(R.id.lt_dsrname));
        dsrNameRow = (LinearLayout) findViewById(R.id.ltf_dsrname);
        dsrNameLayout.setOnClickListener(this);

        convertedVolumeDivider = findViewById(R.id.vw_convertedvolume);
        convertedDateDivider = findViewById(R.id.vw_volume_converted_date);

        convertedVolumeRow = (LinearLayout) findViewById(R.id.ltf_convertedvolume);
        convertedDateRow = (LinearLayout) findViewById(R.id.ltf_volume_converted_date);

        bottomLayout = ((LinearLayout) findViewById(R.id.lt_viewbottom));
        customerStageLayout = findViewById(R.id.lt_custstage);
        convertedDateLayout = findViewById(R.id.lt_volume_converted_date);
        remainderLayout = findViewById(R.id.lt_remainder);
        keyNotesLayout = findViewById(R.id.lt_key_notes);
        editLayout = findViewById(R.id.lt_edit);
        deleteLayout = findViewById(R.id.lt_delete);
        deleteLayout.setOnClickListener(this);

        customerStageLayout.setOnClickListener(this);
        convertedDateLayout.setOnClickListener(this);
        remainderLayout.setOnClickListener(this);
        keyNotesLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        backButton = ((ImageView) findViewById(R.id.btn_back));
        backButton.setOnClickListener(this);


        homeButton = ((ImageView) findViewById(R.id.btn_home));
        homeButton.setOnClickListener(this);

        nameLabel = (TextView) findViewById(R.id.txt_name);
        addressLabel = (TextView) findViewById(R.id.txt_address);
        sectorLabel = (TextView) findViewById(R.id.txt_csect);
        stageLabel = (TextView) findViewById(R.id.txt_stage);
        opTypeLabel = (TextView) findViewById(R.id.txt_optype);
        totalVolumeLabel = (TextView) findViewById(R.id.txt_totvol);
        targetVolumeLabel = (TextView) findViewById(R.id.txt_targetvol);
        productGroupLabel = (TextView) findViewById(R.id.txt_prodgrp);
        estimateLabel = (TextView) findViewById(R.id.txt_estimate);
        topFiveLabel = (TextView) findViewById(R.id.txt_topfive);
        remainderLabel = (TextView) findViewById(R.id.txt_remainder);
        keyNotesLabel = (TextView) findViewById(R.id.txt_key_notes);
        subtitleLabel = (TextView) findViewById(R.id.subtitle);
        titleLabel = (TextView) findViewById(R.id.txt_title);
        defaultsLabel = (TextView) findViewById(R.id.txt_dflts);
        editLabel = (TextView) findViewById(R.id.txt_edit);
        callPlanLabel = (TextView) findViewById(R.id.txt_callPlan);
        oemLabel = (TextView) findViewById(R.id.txt_oem);
        gkaLabel = (TextView) findViewById(R.id.txt_gka);
        premiumLabel = (TextView) findViewById(R.id.txt_premium);
        convertedVolumeLabel = (TextView) findViewById(R.id.txt_convertedvolume);
        convertedDateLabel = (TextView) findViewById(R.id.txt_volume_converted_date);
        deleteLabel = (TextView) findViewById(R.id.tex_delet);

        // Volume labels end with the unit; onResume rebuilds them after re-reading the unit, so a
        // change in preferences shows up on return.
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.new_tar_volume) + " " + volumeUnit));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.new_tot_volume) + " " + volumeUnit));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit));

        nameLabel.setTypeface(boldTypeface);
        addressLabel.setTypeface(boldTypeface);
        sectorLabel.setTypeface(boldTypeface);
        stageLabel.setTypeface(boldTypeface);
        opTypeLabel.setTypeface(boldTypeface);
        totalVolumeLabel.setTypeface(boldTypeface);
        targetVolumeLabel.setTypeface(boldTypeface);
        productGroupLabel.setTypeface(boldTypeface);
        estimateLabel.setTypeface(boldTypeface);
        topFiveLabel.setTypeface(boldTypeface);
        remainderLabel.setTypeface(bookTypeface);
        deleteLabel.setTypeface(bookTypeface);
        keyNotesLabel.setTypeface(bookTypeface);
        subtitleLabel.setTypeface(bookTypeface);
        titleLabel.setTypeface(boldTypeface);
        defaultsLabel.setTypeface(boldTypeface);
        editLabel.setTypeface(bookTypeface);
        callPlanLabel.setTypeface(bookTypeface);
        oemLabel.setTypeface(boldTypeface);
        gkaLabel.setTypeface(boldTypeface);
        premiumLabel.setTypeface(boldTypeface);
        convertedVolumeLabel.setTypeface(boldTypeface);
        convertedDateLabel.setTypeface(boldTypeface);


        nameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        addressLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        sectorLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        stageLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        opTypeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        topFiveLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        topFiveLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        oemLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        gkaLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        premiumLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        defaultsLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedDateLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        // Value views that bindLeadData fills; labels get the bold face and dark gray, values the
        // book face and the darker gray.
        nameValue = (TextView) findViewById(R.id.new_name);
        addressValue = (TextView) findViewById(R.id.new_address);
        sectorValue = (TextView) findViewById(R.id.new_sector);
        oemValue = (TextView) findViewById(R.id.new_oem);
        opTypeValue = (TextView) findViewById(R.id.new_optype);
        gkaValue = (TextView) findViewById(R.id.new_gka);
        customerStageValue = (TextView) findViewById(R.id.new_custstage);
        opTypeValue = (TextView) findViewById(R.id.new_optype);
        totalValueView = (TextView) findViewById(R.id.new_totval);
        targetValueView = (TextView) findViewById(R.id.new_targval);
        productGroupValue = (TextView) findViewById(R.id.new_prdgrp);
        premiumValue = (TextView) findViewById(R.id.new_premium);
        estimateDateValue = (TextView) findViewById(R.id.new_estdate);
        topFiveValue = (TextView) findViewById(R.id.new_topfive);
        defaultValue = (TextView) findViewById(R.id.new_dflt);
        convertedVolumeInput = (EditText) findViewById(R.id.new_convertedvolume);
        convertedDateValue = (TextView) findViewById(R.id.new_volume_converted_date);


        nameValue.setTypeface(bookTypeface);
        addressValue.setTypeface(bookTypeface);
        sectorValue.setTypeface(bookTypeface);
        oemValue.setTypeface(bookTypeface);
        opTypeValue.setTypeface(bookTypeface);
        gkaValue.setTypeface(bookTypeface);
        customerStageValue.setTypeface(bookTypeface);
        opTypeValue.setTypeface(bookTypeface);
        totalValueView.setTypeface(bookTypeface);
        targetValueView.setTypeface(bookTypeface);
        productGroupValue.setTypeface(bookTypeface);
        premiumValue.setTypeface(bookTypeface);
        estimateDateValue.setTypeface(bookTypeface);
        topFiveValue.setTypeface(bookTypeface);
        defaultValue.setTypeface(bookTypeface);
        convertedVolumeInput.setTypeface(bookTypeface);
        convertedDateValue.setTypeface(bookTypeface);

        nameValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        addressValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        customerStageValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        opTypeValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        totalValueView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        targetValueView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productGroupValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        estimateDateValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        topFiveValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        topFiveValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        oemValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        gkaValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        defaultValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedVolumeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedDateValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
    }


    /**
     * Reports only whether the GPS provider is enabled; the key-notes row also requires network
     * before it opens the location dialog.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    /**
     * Builds an OK-only LeadCommonDialog with the GPS-off hint; its OK button dismisses it.
     */
    private void showGpsOffAlert() {
        final LeadCommonDialog alertDialog = new LeadCommonDialog(this);
        alertDialog.setOptionMode(LeadCommonDialog.MODE_OK);
        alertDialog.setHint(getResources().getString(R.string.err_gps_off));
        alertDialog.setOkText(getResources().getString(R.string.lb_OK));
        alertDialog.setOkListener(view -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Turns the stored opportunity-type code into its local name through the opportunity type
     * repository, passing the result through ShellUtils.orEmpty.
     */
    private String resolveOpType(String str) {
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(str));
    }

    /**
     * Opens a date picker preset to the given year, zero-based month and day. A chosen date is
     * accepted only if it falls between today and the lead's estimated order date; otherwise the
     * reminder text is cleared and a toast is shown.
     */
    private void showDatePicker(int year, int month, int day, int mode) {

        DatePickerDialog dialog =
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // Current date and time; the range check below compares against it shifted
                        // back one day, so today's date still passes.
                        LocalDateTime today = LocalDateTime.now();
                        // The estimated order date, when present, must be in yyyyMMdd form.
                        // Without one, no upper limit applies.
                        String estimatedOrderDate = ShellUtils.orEmpty(currentLead.getEstimatedOrderDate());
                        // An empty estimated order date leaves this null, which removes the upper
                        // bound in the check below.
                        LocalDateTime estimatedDate = estimatedOrderDate.length() == 0 ? null : LocalDateTime.parse(estimatedOrderDate, DateTimeFormat.forPattern("yyyyMMdd"));
                        // Refreshes the day, month and year fields to today; the callback's own
                        // year, month and dayOfMonth parameters shadow those fields and are not
                        // changed.
                        setCurrentDate();
                        // DatePicker months are zero-based, so picking the third month gives 2
                        // here and 3 in fixedMonth.
                        int fixedMonth = month + 1;
                        String dateString = year + "/" + fixedMonth + "/" + dayOfMonth;
                        // Rebuilds the picked day at midnight, for example day 5 of the third
                        // month becomes year/3/5 00:00, to compare with today and the estimated
                        // date.
                        LocalDateTime javaDate = LocalDateTime.parse(dateString, DateTimeFormat.forPattern("yyyy/MM/dd"));

                        storageDate = "";
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyymmdd");
                        SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy/mm/dd");
                        try {
                            Date date1 = defaultFormat.parse(dateString);
                            storageDate = format1.format(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A reminder must fall between today and the estimated order date.
                        if ((estimatedDate == null || javaDate.isBefore(estimatedDate.plusDays(1))) && javaDate.isAfter(today.minusDays(1)))
                            if (mode == 1) {
                                // Shown as day-month-year without zero padding, for example 5-3-
                                // followed by the year; the reminder row's listener splits this
                                // text on dashes to reopen the picker at the same day.
                                reminderText.setText(dayOfMonth + "-" + fixedMonth + "-" + year);
                            } else {
                                reminderText.setText(dayOfMonth + "-" + fixedMonth + "-" + year);
                            }
                        else {
                            // Out-of-range picks clear the reminder text, so the save button then
                            // has nothing to parse as a visit date.
                            reminderText.setText("");
                            Toast.makeText(LeadCreationView.this, getResources().getString(R.string.remindertoast), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, year, month, day);
        dialog.show();


    }

    /**
     * Sector names are stored Base64-encoded in the summary table; this looks up the encoded local
     * name for the code and decodes it for display.
     */
    private String resolveSector(String str) {
        return Base64Utils.decodeBase64(ShellUtils.orEmpty(App.getAppInstance().getDatabase().summaryDao().getEncodedLocalName(str)));
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Serializes currentLead with Gson into a JSON object and wraps it in a one-element array, so
     * the server receives the lead's fields under their Gson names.
     */
    private JSONObject buildSyncPayload() throws JSONException {
        Type leadType = new TypeToken<Lead>() {
        }.getType();
        JSONArray leadsArray = new JSONArray().put(new JSONObject(new Gson().toJson(currentLead, leadType)));

        // Ids containing '-' are local placeholders; they are sent as dummy_id with an empty id.
        for (int i = 0; i < leadsArray.length(); i++) {
            // An id containing a dash is a local placeholder. For example, id 12-34 is sent as
            // dummy_id 12-34 with an empty id, while id 57 is sent unchanged with an empty
            // dummy_id. The insert reply echoes dummy_id back so the local row can be renamed.
            if (leadsArray.getJSONObject(i).getString("id").contains("-")) {
                leadsArray.getJSONObject(i).put("dummy_id", leadsArray.getJSONObject(i).getString("id"));
                leadsArray.getJSONObject(i).put("id", "");
            } else
                leadsArray.getJSONObject(i).put("dummy_id", "");
        }
        // The request body holds the array under the leads_data key.
        return new JSONObject().put("leads_data", leadsArray);
    }

    /**
     * Opens the lead menu, reordered to the front, and finishes this screen.
     */
    private void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Same target and transition as openLeadMenu; the home button clears its sync flags before
     * calling it.
     */
    private void openHomeMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Opens the DFLT support screen, sliding in the other direction, and finishes this one; delete
     * always ends here.
     */
    private void openDfltSupport() {
        startActivity(new Intent(this, DFLTSsupport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    @Override
    public void onError(VolleyError error) {
        deleteLayout.setEnabled(true);
    }

    @Override
    public void onResponse(String url, JSONObject response) throws JSONException {
        // A null reply is handled as saved only on the device: delete stays disabled, the progress
        // dialog closes and a toast says so.
        if (response == null) {
            deleteLayout.setEnabled(false);
            dismissProgress();
            Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
            LeadList.needsSync = false;
            return;
        }

        // Needs both the insertData tag and status 1. Any other status, or an unmatched tag,
        // changes nothing.
        if (url.equals("insertData") && response.getInt("status") == 1) {
            deleteLayout.setEnabled(true);
            dismissProgress();
            JSONArray data = response.getJSONArray("data");
            // Walks the data entries and stops at the first one with is_success 1, so at most one
            // record is updated per reply; this fits the single-lead payload.
            for (int j = 0; j < data.length(); j++) {
                JSONObject object = data.getJSONObject(j);
                if (object.has("is_success")) {
                    if (object.getInt("is_success") == 1) {
                        // Renames the local row from its placeholder dummy_id to the server id and
                        // marks it synced, then marks that id synced again.
                        App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(object.getString("dummy_id"), object.getString("id"));
                        App.getInstance().getDatabase().recordDao2().markAsSynced(object.getString("id"));
                        return;
                    }
                }
            }
        } else if (url.equals("updateData") && response.getInt("status") == 1) {
            deleteLayout.setEnabled(true);
            dismissProgress();
            JSONArray data = response.getJSONArray("data");
            for (int j = 0; j < data.length(); j++) {
                JSONObject object = data.getJSONObject(j);
                if (object.has("is_success")) {
                    if (object.getInt("is_success") == 1) {
                        // For updates the lead already has a server id, so the same id is passed
                        // as both old and new before it is marked synced.
                        App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(object.getString("id"), object.getString("id"));
                        App.getInstance().getDatabase().recordDao2().markAsSynced(object.getString("id"));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds the header from the user id, session id and endpoint url, and posts currentLead's
     * payload through NetworkHelper. The reply arrives in onResponse or onError.
     */
    public void syncLeads(boolean isNewLead) throws JSONException {
        JSONObject headerObj;
        HashMap<String, Object> headerMap = new HashMap<>();
        String url;
        String loadingText;
        JSONObject data = null;
        String action_tag = "insertData";

        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headerMap.put("session_id", App.prefs.getSessionId());
        headerObj = new JSONObject(headerMap);

        // Both branches send the same payload to the same endpoint. Only the action tag differs,
        // and it decides in onResponse whether the reply renames a placeholder id or reuses the
        // existing one.
        if (isNewLead) {
            loadingText = getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            data = buildSyncPayload();
            action_tag = "insertData";
        } else {
            loadingText = getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            data = buildSyncPayload();
            action_tag = "updateData";
        }

        NetworkHelper.sendRequest(this, url, data, headerObj, action_tag);
    }

    // Resets the action buttons' backgrounds; the customer stage row keeps the layout background.
    public void applyTransparentBackgrounds() {
        // Called after the key-notes and reminder saves and from both dialogs' dismiss listeners.
        int transparent = getResources().getColor(R.color.transparent_color);
        editLayout.setBackgroundColor(transparent);
        deleteLayout.setBackgroundColor(transparent);
        remainderLayout.setBackgroundColor(transparent);
        keyNotesLayout.setBackgroundColor(transparent);
        customerStageLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }

    // Back is disabled; navigation goes through the back and home buttons.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lt_call_plan:
                // The five booleans choose which part of the call-plan screen opens. Here all are
                // false; each popup item below sets exactly one of them.
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, false, false);

                break;
            case R.id.btn_back:
                // When opened from a notification, back just finishes this screen and clears the
                // flag; otherwise it opens the lead menu.
                if (fromNotification) {
                    fromNotification = false;
                    finish();
                } else
                    openLeadMenu();
                break;
            case R.id.btn_home:
                // Clears LeadList.needsSync and TopFiveReportFragment.syncInProgress around
                // leaving for the menu, so onResume here shows the bottom bar again.
                LeadList.needsSync = false;
                openHomeMenu();
                TopFiveReportFragment.syncInProgress = false;
                break;
            case R.id.lt_edit:
                // Hands currentLead to the mandatory screen through its static fields and flags it
                // as returning, not a first launch. Setting syncInProgress makes onResume hide the
                // bottom bar if this screen is shown again.
                LeadList.isDirty = true;
                TopFiveReportFragment.syncInProgress = true;
                LeadCreationMandatory.leadData = currentLead;
                LeadCreationMandatory.isFirstLaunch = false;
                LeadCreationMandatory.isReturning = true;
                openMandatoryScreen();
                break;
            case R.id.lt_delete:
                // Delete is disabled until onError re-enables it or an insert or update reply
                // succeeds, which blocks repeated taps while a request is pending.
                deleteLayout.setEnabled(false);
                LeadList.needsSync = false;
                // The lead is marked DEL and unsynced and saved locally rather than removed. The
                // server learns of it through the same sync payload.
                currentLead.setStatus("DEL");
                currentLead.setSyncedToServer("0");
                if (App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0) {
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            // A positive lead id means the server already knows the lead, so it is
                            // sent as an update; otherwise as an insert.
                            if (currentLead.getLeadId() > 0)
                                syncLeads(false);
                            else
                                syncLeads(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        LeadList.needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }
                // Leaves for the support screen whatever the outcome of the save or the sync
                // request.
                openDfltSupport();
                break;

            case R.id.lt_remainder:
                // Toggles the popup menu: any child in the frame is removed, otherwise the popup
                // is added.
                if (contentFrame.getChildCount() > 0)
                    contentFrame.removeAllViews();
                else
                    contentFrame.addView(popupView);
                break;

            case R.id.lt_key_notes:
                // Closes the popup menu before any dialog opens.
                contentFrame.removeView(popupView);
                // The location dialog needs both GPS and network; if either is missing, the
                // GPS-off alert is built instead.
                if (isGpsEnabled() && App.connectivity.isNetworkAvailable()) {
                    // The location dialog is created when popupDialog does not already hold one.
                    // Otherwise taps dismiss and re-show the same instance.
                    if (!(popupDialog instanceof LocationPickerDialog))
                        popupDialog = new LocationPickerDialog(LeadCreationView.this, currentLead);
                    else
                        popupDialog.dismiss();
                    popupDialog.show();
                } else {
                    showGpsOffAlert();
                }
                break;
            // The stage choices write a stage label into the stage value. Prospect, Negotiate,
            // Lost and Suspect also clear and disable the converted inputs and hide their rows.
            case R.id.check_fleer:
                customerStageValue.setText(getResources().getString(R.string.prospect));
                clearConvertedFields();
                popupDialog.dismiss();
                hideConvertedFields();
                break;
            case R.id.check_agri:
                // Order and Payment enable the converted volume and date, copy the form into
                // currentLead through saveFormValues, and show the converted rows filled from the
                // values cached by bindLeadData.
                customerStageValue.setText(getResources().getString(R.string.Order));
                convertedVolumeInput.setEnabled(true);
                convertedDateLayout.setClickable(true);
                saveFormValues();
                popupDialog.dismiss();
                showConvertedFields();

                break;
            case R.id.check_metal:
                customerStageValue.setText(getResources().getString(R.string.Payment));
                convertedVolumeInput.setEnabled(true);
                convertedDateLayout.setClickable(true);
                saveFormValues();
                popupDialog.dismiss();
                showConvertedFields();

                break;
            case R.id.check_mining:
                // Contract enables and saves like Order, but then hides the converted rows, which
                // also empties their text.
                customerStageValue.setText(getResources().getString(R.string.contract));
                convertedVolumeInput.setEnabled(true);
                convertedDateLayout.setClickable(true);
                saveFormValues();
                popupDialog.dismiss();
                hideConvertedFields();

                break;
            case R.id.check_power:
                customerStageValue.setText(getResources().getString(R.string.Nigotiate));
                clearConvertedFields();
                popupDialog.dismiss();
                hideConvertedFields();

                break;
            case R.id.check_const:
                // Approach only hides the converted rows; it does not disable the inputs or save
                // the form.
                customerStageValue.setText(getResources().getString(R.string.lb_Approach));
                popupDialog.dismiss();
                hideConvertedFields();

                break;
            case R.id.check_lost:
                customerStageValue.setText(getResources().getString(R.string.lost));
                clearConvertedFields();
                popupDialog.dismiss();
                hideConvertedFields();

                break;
            case R.id.check_Suspect:
                customerStageValue.setText(getResources().getString(R.string.Suspect));
                clearConvertedFields();
                popupDialog.dismiss();
                hideConvertedFields();
                break;

            // Each popup item opens the call-plan screen with one flag set (reminder, key notes,
            // documents, product or service) and then empties the frame to close the popup.
            case R.id.pop_remainder:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, true, false, false);
                contentFrame.removeAllViews();
                break;
            case R.id.pop_keynotes:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, true, false, false, false, false);
                contentFrame.removeAllViews();
                break;
            case R.id.pop_douments:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, true, false, false, false);
                contentFrame.removeAllViews();
                break;
            case R.id.pop_product:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, true, false);
                contentFrame.removeAllViews();
                break;
            case R.id.pop_service:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false, false, false, true);
                contentFrame.removeAllViews();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only frequencyKeys is cleared here; displayFrequencies starts empty with each new
        // activity instance.
        frequencyKeys.clear();
        // Copies the display and key frequency arrays into lists that match by position, for index
        // lookups in bindLeadData.
        for (int k = 0; k < getResources().getStringArray(R.array.display_visit_frequency).length; k++)
            displayFrequencies.add(getResources().getStringArray(R.array.display_visit_frequency)[k]);

        for (int k = 0; k < getResources().getStringArray(R.array.visit_frequency).length; k++)
            frequencyKeys.add(getResources().getStringArray(R.array.visit_frequency)[k]);

        numberFormat = ShellUtils.getDecimalFormat(LeadCreationView.this);
        numberFormat.setMaximumFractionDigits(2);
        setContentView(R.layout.create_opp_details);
        volumeUnit = App.prefs.getSiUnit();
        bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();

        // The header subtitle is set to the opportunity-details text.
        TextView subtitleTextView = (TextView) findViewById(R.id.subtitle);
        subtitleTextView.setText(getResources().getString(R.string.new_opp_details));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog with the window so it is not left attached to a destroyed
        // activity.
        dismissProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also closed when the screen goes to the background.
        dismissProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read each time because the intent's notification flag decides how the back button
        // behaves.
        fromNotification = getIntent().getBooleanExtra("isFromNotificaiton", false);
        // Users in the dflt or dflts category see the DSR name row but lose the edit and delete
        // rows; all other users see the reverse.
        if (App.prefs.getUserCategory().equalsIgnoreCase("dflt") || App.prefs.getUserCategory().equalsIgnoreCase("dflts")) {
            dsrNameRow.setVisibility(View.VISIBLE);
            dsrNameDivider.setVisibility(View.VISIBLE);
        } else {
            dsrNameRow.setVisibility(View.GONE);
            dsrNameDivider.setVisibility(View.GONE);
        }


        if (App.prefs.getUserCategory().equalsIgnoreCase("dflt") || App.prefs.getUserCategory().equalsIgnoreCase("dflts")) {
            editLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            // Looked up again and made visible for these categories; initViews already made it
            // visible for everyone.
            callPlanLayout = findViewById(R.id.lt_call_plan);
            callPlanLayout.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
        }

        // The GKA row shows only when the GKA preference is yes, ignoring case.
        if (App.prefs.getGka().equalsIgnoreCase("yes")) {
            findViewById(R.id.lt_gka).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lt_gka).setVisibility(View.GONE);
        }
        // The unit is re-read so that labels built in initViews follow any change made while the
        // screen was away.
        volumeUnit = App.prefs.getSiUnit();
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.new_tar_volume) + " " + volumeUnit));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.new_tot_volume) + " " + volumeUnit));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit));

        editLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));

        // Fills every value view from currentLead, which other screens may have changed since the
        // last resume.
        bindLeadData();


        // The bottom action bar is hidden while TopFiveReportFragment.syncInProgress is set, which
        // the edit row sets and the home button clears.
        if (TopFiveReportFragment.syncInProgress) {
            bottomLayout.setVisibility(View.GONE);
        } else
            bottomLayout.setVisibility(View.VISIBLE);

        // Stage and converted-date rows start non-clickable on each resume; only the Order,
        // Payment and Contract choices make the date row clickable again.
        customerStageLayout.setClickable(false);
        convertedDateLayout.setClickable(false);
    }



    /**
     * Sets the day, month and year fields from the current calendar, with a zero-based month, and
     * runs the same today string through both date formats.
     */
    public void setCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        String todayText = year + "/" + (month + 1) + "/" + day;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy/mm/dd");
        try {
            format1.format(defaultFormat.parse(todayText));
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a fresh key-notes dialog in popupDialog, prefilled with the decoded key note. Saving
     * encodes the text back into currentLead, saves it locally, and syncs it when the network is
     * up.
     */
    public void popUpInputKeynotes(View v) {
        popupDialog = new Dialog(this);


        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_keynotes_popup);

        popupDialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        keynotesInput = popupDialog.findViewById(R.id.edt_keynotes);
        Button save = (Button) popupDialog.findViewById(R.id.btn_keynotes);
        save.setTypeface(boldTypeface);
        save.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setTypeface(boldTypeface);
        keynotesInput.setTypeface(bookTypeface);

        new Base64Utils();
        // Key notes are stored Base64-encoded, so they are decoded for editing and encoded again
        // on save.
        keynotesInput.setText(Base64Utils.decodeBase64(currentLead.getKeyNoteForCall()));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyNotes = keynotesInput.getText().toString();
                new Base64Utils();
                currentLead.setKeyNoteForCall((Base64Utils.encodeBase64(keynotesInput.getText().toString())));
                applyTransparentBackgrounds();
                popupDialog.dismiss();
                // The lead is marked unsynced before the local save, so it stays pending if the
                // network is down or the request fails.
                currentLead.setSyncedToServer("0");
                if (App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0) {
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            // Same update-or-insert choice as delete: a positive lead id is sent
                            // as an update.
                            if (currentLead.getLeadId() > 0)
                                syncLeads(false);
                            else
                                syncLeads(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Offline saves clear LeadList.needsSync and the updated-leads preference
                        // after telling the user the change was kept on the device.
                        Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        LeadList.needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                    }
                } else {
                    Toast.makeText(LeadCreationView.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }
            }
        });
        popupDialog.show();
        // The dismiss listener is attached after show, but it still runs on later dismissals,
        // including the save button's own dismiss.
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                applyTransparentBackgrounds();
            }
        });
    }

    /**
     * Builds a fresh reminder dialog in popupDialog, with a visit-date field that opens the date
     * picker and a notes field. Saving writes both into currentLead, then saves and syncs as the
     * key-notes dialog does.
     */
    public void popUpInputReminder(View v) {
        popupDialog = new Dialog(this);

        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_reminder_popup);

        popupDialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        // Kept in the reminderText field so the date picker callback can write the chosen date
        // into this dialog's view.
        reminderText = (TextView) popupDialog.findViewById(R.id.edt_reminder);
        notesText = (TextView) popupDialog.findViewById(R.id.edt_notes);
        Button btnReminder = (Button) popupDialog.findViewById(R.id.btn_reminder);
        btnReminder.setTypeface(boldTypeface);
        btnReminder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setTypeface(boldTypeface);

        reminderText.setTypeface(bookTypeface);
        notesText.setTypeface(bookTypeface);
        reminderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty date opens the picker at today. Otherwise the shown day-month-year text
                // is split on dashes; for example 5-3 and a year reopens at day 5, month index 2.
                if (reminderText.getText().toString().length() == 0) {
                    final Calendar c = Calendar.getInstance();

                    day = c.get(Calendar.DAY_OF_MONTH);
                    month = c.get(Calendar.MONTH);
                    year = c.get(Calendar.YEAR);
                    showDatePicker(year, month, day, 1);
                } else {
                    String date1 = reminderText.getText().toString();
                    String mDate[] = date1.split("-");
                    showDatePicker(Integer.parseInt(mDate[2]), Integer.parseInt(mDate[1]) - 1, Integer.parseInt(mDate[0]), 1);
                }
            }
        });


        new Base64Utils();
        // Reminder notes are stored Base64-encoded, like key notes.
        notesText.setText(Base64Utils.decodeBase64(currentLead.getRemainderReason()));

        // A stored literal text null means no visit date, so the field stays empty and the picker
        // starts at today.
        if (currentLead.getNextVisitDate().equalsIgnoreCase("null"))
            reminderText.setText("");
        else {
            // The raw stored value is shown first, and replaced by the display form only if
            // databaseFormat parses it.
            reminderText.setText(currentLead.getNextVisitDate());
            try {
                Date date = databaseFormat.parse(currentLead.getNextVisitDate());
                reminderText.setText(desiredFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        btnReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyTransparentBackgrounds();
                popupDialog.dismiss();
                new Base64Utils();
                // Notes are saved even if the date fails to parse; in that case the stack trace is
                // printed and the old visit date stays in currentLead.
                currentLead.setRemainderReason(Base64Utils.encodeBase64(notesText.getText().toString()));
                try {
                    Date date1 = desiredFormat.parse(reminderText.getText().toString());
                    currentLead.setNextVisitDate(databaseFormat.format(date1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Saves only the local row here; success means at least one row was updated.
                boolean success = App.getAppInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
                if (success) {
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            if (currentLead.getLeadId() > 0)
                                syncLeads(false);
                            else
                                syncLeads(true);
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
        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                applyTransparentBackgrounds();
            }
        });
    }

    /**
     * Copies the converted volume, converted date and stage from the form into currentLead without
     * saving it; commas are stripped from the volume, so 1,250 is stored as 1250.
     */
    public void saveFormValues() {
        convertedVolumeValue = (convertedVolumeInput.getText().toString().replace(",", ""));
        convertedDateText = (convertedDateValue.getText().toString());
        stageText = (customerStageValue.getText().toString());
        currentLead.setVolumeConverted(convertedVolumeValue);
        currentLead.setVolumeConvertedDate(convertedDateText);
        currentLead.setLeadStatus(stageText);
    }

    /**
     * Formatted converted volume and display date cached by bindLeadData; showConvertedFields puts
     * them back into the form after a stage change.
     */
    String convertedVolume, convertedDate;

    /**
     * Fills every view from currentLead: Base64 fields are decoded, codes are turned into names
     * through the database, volumes are multiplied by exchangeRate and formatted, and stored dates
     * are reformatted for display. At the end it shows or hides the converted rows by the lead
     * status.
     */
    public void bindLeadData() {
        dsrNameValue.setText(currentLead.getDsrName());
        new Base64Utils();
        nameValue.setText(Base64Utils.decodeBase64(currentLead.getCustomerName()));
        addressValue.setText(currentLead.getCustomerLocation());
        sectorValue.setText(resolveSector(currentLead.getSector()));
        opTypeValue.setText(resolveOpType(currentLead.getOpportunityType()));

        // A customer type of OEM or OEM,GKA counts as OEM and shows Yes with the decoded OEM name;
        // GKA below works the same way, so OEM,GKA shows Yes for both.
        if (currentLead.getCustomerType().equalsIgnoreCase("OEM")
                || currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            new Base64Utils();
            oemValue.setText("Yes" + "-" + Base64Utils.decodeBase64(currentLead.getOemName()));
        } else
            oemValue.setText("No");

        if (currentLead.getCustomerType().equalsIgnoreCase("GKA")
                || currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            new Base64Utils();
            gkaValue.setText("Yes" + "-" + Base64Utils.decodeBase64(currentLead.getGkaName()));
        } else
            gkaValue.setText("No");
        customerStageValue.setText(currentLead.getLeadStatus());
        topFiveValue.setText(currentLead.getTopProspect());
        defaultValue.setText(currentLead.getNeedDefault());
        productGroupValue.setText(currentLead.getProductName());
        premiumValue.setText(currentLead.getOpportunityPercent());
        currentSupplierValue.setText(Base64Utils.decodeBase64(currentLead.getCurrentSupplier()));
        regNoValue.setText(Base64Utils.decodeBase64(currentLead.getRegistrationNo()));
        // Shows the display label at the stored key's index in frequencyKeys. A key not found
        // gives -1 and an empty text.
        orderPatternValue.setText(frequencyKeys.indexOf(currentLead.getOrderPattern()) != -1 ? displayFrequencies.get(frequencyKeys.indexOf(currentLead.getOrderPattern())) : "");
        visitFrequencyValue.setText(frequencyKeys.indexOf(currentLead.getVisitFrequency()) != -1 ? displayFrequencies.get(frequencyKeys.indexOf(currentLead.getVisitFrequency())) : "");
        addressLine1Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField1()));
        addressLine2Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField2()));
        addressLine3Value.setText(Base64Utils.decodeBase64(currentLead.getAdditionalField3()));
        // The sub-sector row shows only when the lead has a sub-sector code; its name is read from
        // the summary table and decoded.
        if (ShellUtils.orEmpty(currentLead.getSubSector()).length() > 0) {
            subSectorValue.setText(Base64Utils.decodeBase64(App.getInstance().getDatabase().summaryDao().getSubCategory(currentLead.getSubSector())));
            subSectorDivider.setVisibility(View.VISIBLE);
            subSectorLayout.setVisibility(View.VISIBLE);
        } else {
            subSectorDivider.setVisibility(View.GONE);
            subSectorLayout.setVisibility(View.GONE);
        }


        // Stored volume times exchange rate, turned into a string and parsed back before
        // formatting. For example, rate 2 and potential 1500 give 3000.0, which numberFormat
        // formats with at most two fraction digits.
        String totalString = Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getAnnualPotential()) + "";
        if (totalString.contains(","))
            totalString=totalString.replaceAll(",","");
        Double d = Double.parseDouble(totalString);
        String formattedValue = numberFormat.format(d);
        totalValueView.setText(formattedValue);

        // Target volume follows the same rate, parse and format steps, but goes through the view's
        // text in between.
        targetValueView.setText(Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume()) + "");
        String targetString = targetValueView.getText().toString();
        d = Double.parseDouble(targetString.contains(",") ? targetString.replaceAll(",", "") : targetString);
        formattedValue = numberFormat.format(d);
        targetValueView.setText(formattedValue);

        // Converted values are filled only when a converted volume is stored; otherwise the input
        // shows 0.
        if (currentLead.getVolumeConverted() != null && currentLead.getVolumeConverted().length() != 0) {

            // The converted volume is rescaled and formatted only for the lb_Order and lb_Payment
            // statuses; for other statuses the input keeps its current text, but the converted
            // date is still reformatted.
            if (currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
                String value = Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getVolumeConverted()) + "";
                if (value.contains(",")) {
                    value = value.replace(",", "");
                }
                if (!value.equals("") && !value.equals("null")) {
                    double dError = Double.parseDouble(value);
                    convertedVolume = numberFormat.format(dError);
                    convertedVolumeInput.setText(convertedVolume);
                } else
                    convertedVolumeInput.setText("0");
            }
            // If the stored converted date does not parse, convertedDate keeps its earlier value,
            // which may be null on the first bind.
            try {
                Date date = databaseFormat.parse(currentLead.getVolumeConvertedDate());
                convertedDate = desiredFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            convertedDateValue.setText(convertedDate);

        } else {
            convertedVolumeInput.setText("0");
        }

        // The estimated order date is converted from storage form to display form; if parsing
        // fails, estimateDateText keeps its previous value.
        try {
            Date date = databaseFormat.parse(currentLead.getEstimatedOrderDate());
            estimateDateText = desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        estimateDateValue.setText(estimateDateText);

        // The converted rows are shown only for the Order and Payment labels, compared without
        // case; every other status hides them and empties their text.
        if (currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.Order)) || currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.Payment))) {
            showConvertedFields();
        } else
            hideConvertedFields();


    }

    /**
     * Clears and disables the converted volume and date, used when the user picks a stage that has
     * no conversion.
     */
    public void clearConvertedFields() {
        convertedVolumeInput.setEnabled(false);
        convertedDateLayout.setEnabled(false);
        convertedVolumeInput.setText("");

        convertedDateValue.setText("");
    }

    /**
     * Hides both converted rows and their dividers and empties their text, so nothing stale is
     * read by a later saveFormValues.
     */
    public void hideConvertedFields() {
        convertedVolumeInput.setText("");
        convertedDateValue.setText("");
        convertedVolumeRow.setVisibility(View.GONE);
        convertedDateRow.setVisibility(View.GONE);
        convertedVolumeDivider.setVisibility(View.GONE);
        convertedDateDivider.setVisibility(View.GONE);
    }

    /**
     * Shows both converted rows, restoring the values cached by bindLeadData rather than what was
     * typed before they were hidden.
     */
    public void showConvertedFields() {
        convertedVolumeInput.setText(convertedVolume);
        convertedDateValue.setText(convertedDate);
        convertedVolumeRow.setVisibility(View.VISIBLE);
        convertedDateRow.setVisibility(View.VISIBLE);
        convertedVolumeDivider.setVisibility(View.VISIBLE);
        convertedDateDivider.setVisibility(View.VISIBLE);
    }
}
