/*
 * Drives the required-fields step of creating or editing a sales lead: it binds the form, fills it
 * from the static lead or resets it, runs popups for sector, DSR, opportunity type, stage and
 * products, and on Continue validates the form, copies it into the lead and inserts or updates
 * that lead before starting LeadCreationOpptional. onResume chooses the path: with isRefreshNeeded
 * set it starts a new Lead, clears the fields and fetches master data; with
 * LeadList.isCreatingLead set it fills the fields from leadData. Every tap is dispatched by view
 * id through one onClick, and network replies come back through onResponse by request tag, which
 * writes them to the local database that the popups read. The string snapshot fields are filled by
 * validateForm and then read by fillLeadFromForm and the save methods, so that order must be kept.
 * Volumes are shown multiplied by the conversion rate and stored divided by it.
 */
package com.priromex.lead.shell.activity.DFLT;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import app.ui.adapter.MandatorySectorAdapter;
import app.ui.adapter.MandatorySectorAdapter2;
import app.ui.popup.PopupAdapter;
import app.ui.binding.AbstractOpportunityFormBinding;
import app.ui.callback.ItemActionListener;
import app.config.AppConfig;
import app.ui.dialog.SectorSelectionDialog;
import app.lead.model.CategoryRecord;
import app.lead.model.Choice;
import app.lead.model.Lead;
import app.lead.model.OrgUnit;
import app.lead.model.Summary;
import app.lead.model.UserProfile;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.ui.selection.ProductSelectionDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance plays three listener roles. Focus changes decide which volume field carries its
 * formatting watcher. Clicks from the form and from every popup's rows and check boxes land in
 * onClick. Replies to NetworkHelper requests arrive in onResponse with the tag given when the
 * request was sent.
 */
public class LeadCreationMandatoryUSA extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, ResponseListener {

    /**
     * Snapshot of the form as text. isFormEmpty and validateForm refill most of these from the
     * views. fillLeadFromForm, saveLead and saveNewLead read them afterwards, and dsrName is set
     * only in validateForm, so the saves depend on validateForm having run first.
     */
    private String opportunityType, estimateDate, customerName, displayedEstimateDate, spancopStage, address,
            productGroup, sector, convertedDate, convertedDateText, convertedVolumeValue, dsrName, displayedConvertedDate;
    private ImageView backButton;
    private ImageView homeButton;
    private ImageView multiProductButton;
    private TextView subtitleLabel;
    private EditText nameInput;
    private AutoCompleteTextView addressInput;
    private EditText totalVolumeInput,convertedVolumeInput;
    private TextView opportunityTypeInput;
    private TextView sectorInput;
    private TextView stageInput;
    private TextView productGroupInput,productCategoryInput;
    private EditText targetVolumeInput;
    private TextView estimateDateInput;
    private TextView convertedDateInput;
    private Button continueButton;
    private TextView titleLabel, targetVolumeLabelView, totalVolumeLabel,
            nameLabel, addressLabel, sectorLabelView, stageLabel, opTypeLabel,
            productGroupLabel, estimateLabel,dsrNameLabel,dsrNameInput;

    private TextView convertedVolumeLabel, convertedDateLabel;
    /**
     * Starting values for the two date pickers. currentMonth is zero-based, as Calendar.MONTH
     * returns it, which is what DatePickerDialog expects. initDates and the row click handlers
     * refresh all three.
     */
    private int currentMonth, currentYear, dayOfMonth;
    private LinearLayout convertedVolumeLayout, convertedDateLayout,convertedDateLayout2;
    private View convertedDateDivider,convertedDateDivider2;
    /**
     * Day-first dash pattern for the text shown in the estimate and converted date fields. The
     * same pattern parses that text back in the save methods and in fillLeadFromForm, and formats
     * stored dates in fillFieldsFromLead and showVolumeFields.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    /**
     * Digit-only pattern for dates stored on the lead. fillFieldsFromLead and showVolumeFields
     * parse stored dates with it, and the save methods format with it.
     */
    SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
    /**
     * Paired with slashDateFormat in the picker callbacks: a picked 2025/3/7 becomes "20250307",
     * so dates can be compared as plain numbers.
     */
    SimpleDateFormat compactDateFormatAlt = new SimpleDateFormat("yyyymmdd");
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
    /**
     * conversionRate starts at "1", and onCreate replaces it with the preference value. Shown
     * volumes are stored volumes times the rate, and fillLeadFromForm divides by the rate before
     * saving, so with rate 2 a stored 500 shows as 1000. todayCompactDate holds today's digit-only
     * date from initDates; it is the lower bound for estimate dates and the default converted
     * date.
     */
    private String volumeUnit, conversionRate = "1", todayCompactDate;
    private AppCompatCheckBox contractCheckBox, paymentCheckBox, orderCheckBox, lostCheckBox;
    /**
     * totalVolumeValue and targetValue hold String.valueOf of a parsed double, such as "1500.0",
     * not locale text. Double.parseDouble can therefore read them back in validateForm,
     * fillLeadFromForm and computeMonthlyShare.
     */
    private String totalVolumeValue = "0";
    /**
     * Appended to each required label's text; Html.fromHtml renders it as a red asterisk.
     */
    private String targetValue, requiredMarker = "<font color=red>*</font>";

    private Typeface regularTypeface;
    private Typeface boldTypeface;
    /**
     * Holds the UserProfile rows from masterDataDao that fill the DSR popup. Positions passed to
     * onDsrPicked index into this list, so it must not be reloaded between showing the popup and
     * handling the pick.
     */
    private ArrayList<UserProfile> sectorList = new ArrayList<>();
    private ArrayList<Summary> productGroupList = new ArrayList<>();
    Dialog popupDialog;
    /**
     * Static, so it outlives this activity instance. LeadCreationOpptional receives the same
     * object reference after a save. onResume replaces it with a fresh Lead only when
     * isRefreshNeeded is set; otherwise edits build on whatever lead the previous screen left
     * here.
     */
    public static Lead leadData = new Lead();
    private AbstractOpportunityFormBinding binding;
    /**
     * Maps a DSR display name to its user id as text. loadSectorList fills it, and the save
     * methods read it with dsrName. A name that appears twice keeps the id of the last row put.
     * With the doem category the signed-in user's entry is put first, so a listed profile with the
     * same name replaces it.
     */
    private HashMap<String, String> sectorCodeMap = new HashMap<>();
    private HashMap<String, Integer> productCodeMap = new HashMap<>();
    int pendingDateSum, pendingDateSumAlt;

    /**
     * Set by other screens to ask for a blank form. onResume clears it as it acts on it, so the
     * reset and the master-data fetch happen once per request.
     */
    public static boolean isRefreshNeeded;
    /**
     * Key passed to optionDao().findByKey in showProductPopup. It comes from the lead's brand id
     * when editing, and from the picked category's getStatus in onProductPicked.
     */
    private String productGroupCode = "";
    ProductSelectionDialog productSelector;
    /**
     * The product group text split into names. On the Continue path fillLeadFromForm sets it
     * before saveLead or saveNewLead loops over it. The product selector's OK handler also sets it
     * from the database summary.
     */
    private String[] selectedProductGroups;
    /**
     * The dialog that showProgress and dismissProgress act on; each instance of this screen holds
     * its own.
     */
    private ProgressDialog progressDialog;
    private TextView dsrNameText;
    private View dsrFrame;
    /**
     * Address suggestions, rebuilt from the district table each time bindViews runs.
     */
    private ArrayList<String> locationNameList = new ArrayList<>();
    /**
     * Locale-aware format from ShellUtils, assigned in onCreate before bindViews. The volume
     * watchers, isFormEmpty and fillFieldsFromLead parse and print volumes through it, so field
     * text is read and written in one locale.
     */
    DecimalFormat numberFormat;
    private LinearLayout opTypeLayout, stageLayout, estimateLayout, sectorLayout, productGroupLayout,dsrLayout,dsrLayoutInner;
    /**
     * Last result of computeMonthlyShare.
     */
    Double monthlyShare;
    private MandatorySectorAdapter2 sectorAdapter;
    private MandatorySectorAdapter productGroupAdapter;
    /**
     * Each watcher is built once here so onFocusChange can add and remove the very same instance;
     * removeTextChangedListener detaches only the object it is given. The factory methods only
     * create objects and touch no view until a text change fires.
     */
    private final TextWatcher totalVolumeTextWatcher = totalVolumeWatcher();
    private final TextWatcher targetVolumeTextWatcher = targetVolumeWatcher();
    private final TextWatcher convertedVolumeTextWatcher = convertedVolumeWatcher();

    /**
     * Returns false as soon as any checked field holds text, and true only when every one is
     * empty. As a side effect it refreshes the snapshot fields. If a volume's text can't be
     * parsed, the ParseException is printed and the result is true.
     */
    private boolean isFormEmpty() {
        try {
            customerName = nameInput.getText().toString().trim();
            address = addressInput.getText().toString().trim();
            opportunityType = opportunityTypeInput.getText().toString();
            // An empty field is read as "0". Otherwise the locale text is parsed, so "1,500"
            // becomes "1500.0" where the comma groups thousands.
            totalVolumeValue =  String.valueOf(numberFormat.parse((totalVolumeInput.length() == 0 ? "0" : totalVolumeInput.getText().toString())).doubleValue());
            targetValue = String.valueOf(numberFormat.parse((targetVolumeInput.length() == 0 ? "0" : targetVolumeInput.getText().toString())).doubleValue());
            estimateDate = estimateDateInput.getText().toString();
            spancopStage = stageInput.getText().toString();
            productGroup = productGroupInput.getText().toString();
            sector = sectorInput.getText().toString();
            convertedVolumeValue = String.valueOf(numberFormat.parse((convertedVolumeInput.length() == 0 ? "0" : convertedVolumeInput.getText().toString())).doubleValue());
            convertedDate = convertedDateInput.getText().toString();

            if (customerName.length() > 0) return false;
            if (address.length() > 0) return false;
            if (sector.length() > 0) return false;
            if (spancopStage.length() > 0) return false;
            if (opportunityType.length() > 0) return false;
            if (totalVolumeInput.length() > 0) return false;
            if (targetVolumeInput.length() > 0) return false;
            if (productGroup.length() > 0) return false;
            if (estimateDate.length() > 0) return false;
            // For Order and Payment the converted volume decides; any other stage is judged by the
            // converted date text.
            if (spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
                String convertedVolume;
                if (convertedVolumeInput.length() > 0) {
                    return false;

                } else {
                    if (convertedVolumeInput.getText().toString().length() == 0) {
                        convertedVolume = "0";
                    } else {
                        convertedVolume = convertedVolumeInput.getText().toString();
                    }
                    double num = numberFormat.parse(convertedVolume).doubleValue();
                    if (num > 0)
                        return false;

                }

            } else {
                if (convertedDate.length() > 0)
                    return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so onResponse can call it twice
     * for one reply.
     */
    private void dismissProgress() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * REORDER_TO_FRONT brings a running LeadMenu forward instead of stacking a copy, and finish()
     * removes this form from the back stack. The left slide animation marks a backward move.
     */
    private void goToMenu() {
        Intent i = new Intent(this, LeadMenu.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Same exit as goToMenu, but to the lead list.
     */
    private void goToLeadList() {
        Intent i = new Intent(this, LeadList.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }


    /**
     * Unlike the other two exits this one does not finish, so Back from the next screen returns
     * here. The next screen reads its lead from LeadCreationOpptional.leadData, which every caller
     * sets before calling this.
     */
    protected void goToOpportunity() {

        Intent i = new Intent(this, LeadCreationOpptional.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);

    }


    /**
     * Looks up and styles every form view, wires listeners and ends with initDates. It reads
     * regularTypeface, boldTypeface and volumeUnit, so onCreate must set those first. Every later
     * method relies on the views found here.
     */
    private void bindViews() {

        multiProductButton = (ImageView) findViewById(R.id.multi_product_selection);
        multiProductButton.setOnClickListener(this);
        convertedDateDivider = findViewById(R.id.vw_volume_converted_date);
        convertedDateDivider2 = findViewById(R.id.vw_volume_converted_date1);
        dsrFrame = findViewById(R.id.vw_dsrname);
        convertedVolumeLayout = (LinearLayout) findViewById(R.id.lt_convertedvolume);
        convertedDateLayout = (LinearLayout) findViewById(R.id.lt_volume_converted_date);
        convertedDateLayout2 = (LinearLayout) findViewById(R.id.lt_volume_converted_date2);
        convertedVolumeLabel = (TextView) findViewById(R.id.txt_convertedvolume);
        convertedDateLabel = (TextView) findViewById(R.id.txt_volume_converted_date);
        convertedDateInput = (TextView) findViewById(R.id.new_volume_converted_date);
        convertedVolumeInput = (EditText) findViewById(R.id.new_convertedvolume);
        convertedVolumeInput = (EditText) findViewById(R.id.new_convertedvolume);

        convertedVolumeLabel.setTypeface(boldTypeface);
        convertedDateLabel.setTypeface(boldTypeface);
        convertedVolumeInput.setTypeface(regularTypeface);
        convertedDateInput.setTypeface(regularTypeface);

        convertedDateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        // Opens the converted date picker. When the estimate date is empty, the picker starts at
        // today. When the estimate is set and a converted date exists, that "d-m-y" text is split,
        // so "15-8-2024" opens at year 2024, month index 7, day 15.
        convertedDateLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] dateParts;
                if (estimateDateInput.getText().toString().length() == 0) {
                    Calendar c = Calendar.getInstance();
                    dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                    currentMonth = c.get(Calendar.MONTH);
                    currentYear = c.get(Calendar.YEAR);
                    pendingDateSumAlt = currentYear + currentMonth + dayOfMonth;

                } else {
                    if (convertedDateInput.length() != 0) {
                        dateParts = convertedDateInput.getText().toString().split("-");
                        showConvertedDatePicker(Integer.parseInt(dateParts[2]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[0]), 1);
                        return;
                    }
                }
                // Any other case falls through to the stored date fields, as initDates or an
                // earlier picker tap left them.
                showConvertedDatePicker(currentYear, currentMonth, dayOfMonth, 1);
            }
        });

        continueButton = (Button) findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        subtitleLabel = (TextView) findViewById(R.id.subtitle);
        titleLabel = (TextView) findViewById(R.id.txt_title);
        sectorLabelView = (TextView) findViewById(R.id.txt_csect);
        continueButton.setTypeface(boldTypeface);
        subtitleLabel.setTypeface(boldTypeface);
        titleLabel.setTypeface(boldTypeface);

        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));


        nameLabel = (TextView) findViewById(R.id.txt_name);
        addressLabel = (TextView) findViewById(R.id.txt_address);
        sectorLabelView = (TextView) findViewById(R.id.txt_csect);
        stageLabel = (TextView) findViewById(R.id.txt_stage);
        opTypeLabel = (TextView) findViewById(R.id.txt_optype);
        totalVolumeLabel = (TextView) findViewById(R.id.txt_totvol);
        productGroupLabel = (TextView) findViewById(R.id.txt_prodgrp);
        estimateLabel = (TextView) findViewById(R.id.txt_estimate);
        targetVolumeLabelView = (TextView) findViewById(R.id.txt_targetvol);
        dsrNameLabel  = (TextView) findViewById(R.id.txt_dsrname);

        nameLabel.setTypeface(boldTypeface);
        addressLabel.setTypeface(boldTypeface);
        sectorLabelView.setTypeface(boldTypeface);
        stageLabel.setTypeface(boldTypeface);
        opTypeLabel.setTypeface(boldTypeface);
        totalVolumeLabel.setTypeface(boldTypeface);
        targetVolumeLabelView.setTypeface(boldTypeface);
        productGroupLabel.setTypeface(boldTypeface);
        estimateLabel.setTypeface(boldTypeface);
        dsrNameLabel.setTypeface(boldTypeface);


        nameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        addressLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        sectorLabelView.setTextColor(getResources().getColor(R.color.DrakGray));
        stageLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        opTypeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeLabelView.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));



            // Html.fromHtml turns requiredMarker into a red asterisk. The volume labels also carry
            // volumeUnit, which onResume reloads and renders again.
            nameLabel.setText(Html.fromHtml(getResources().getString(R.string.new_cusname)+requiredMarker));
            addressLabel.setText(Html.fromHtml(getResources().getString(R.string.CityprovinceofCustomer)+requiredMarker));
            sectorLabelView.setText(Html.fromHtml(getResources().getString(R.string.customer_sector)+requiredMarker));
            stageLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_stage)+requiredMarker));
            opTypeLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_opptype)+requiredMarker));
            productGroupLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_productgroup)+requiredMarker));
            estimateLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_estimate)+requiredMarker));
            dsrNameLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_dsrname)+requiredMarker));
            convertedDateLabel.setText(Html.fromHtml(getResources().getString(R.string.volume_converted_date)+requiredMarker));
            targetVolumeLabelView.setText(Html.fromHtml(getResources().getString(R.string.TargetedvolumeAnnual) + " " + volumeUnit+requiredMarker));
            totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.input_totvol) + " " + volumeUnit+requiredMarker));
            convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit+requiredMarker));



        nameInput = (EditText) findViewById(R.id.new_name);
        addressInput = (AutoCompleteTextView) findViewById(R.id.new_address);
        sectorInput = (TextView) findViewById(R.id.new_sector);
        stageInput = (TextView) findViewById(R.id.new_custstage);
        opportunityTypeInput = (TextView) findViewById(R.id.new_optype);
        totalVolumeInput = (EditText) findViewById(R.id.new_totval);
        targetVolumeInput = (EditText) findViewById(R.id.new_targval);
        productGroupInput = (TextView) findViewById(R.id.new_prdgrp);
        // The product group field handles taps itself; onClick opens the product list only once a
        // category has been chosen.
        productGroupInput.setOnClickListener(this);

        // Focus on these three fields moves the formatting watcher between them; see
        // onFocusChange.
        convertedVolumeInput.setOnFocusChangeListener(this);
        totalVolumeInput.setOnFocusChangeListener(this);
        targetVolumeInput.setOnFocusChangeListener(this);
        productCategoryInput = (TextView) findViewById(R.id.pro_cat);
        productCategoryInput.setOnClickListener(this);
        productCategoryInput.setTypeface(regularTypeface);
        estimateDateInput = (TextView) findViewById(R.id.new_estdate);
        dsrNameInput = (TextView) findViewById(R.id.new_dsrname);

        // Suggestions come from the generic names of the stored choices. With threshold 1 they appear
        // after the first typed character.
        locationNameList.clear();
        for (Choice choice : (ArrayList<Choice>) App.getInstance().getDatabase().districtDao().getAll()) {
            locationNameList.add(choice.getGenericName());
        }
        addressInput.setThreshold(1);
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.drop_down_text, locationNameList);

        //Assign adapter to AutoCompleteTextView
        addressInput.setAdapter(adapter);

        nameInput.setTypeface(regularTypeface);
        addressInput.setTypeface(regularTypeface);
        sectorInput.setTypeface(regularTypeface);
        opportunityTypeInput.setTypeface(regularTypeface);
        stageInput.setTypeface(regularTypeface);
        totalVolumeInput.setTypeface(regularTypeface);
        targetVolumeInput.setTypeface(regularTypeface);
        productGroupInput.setTypeface(regularTypeface);
        estimateDateInput.setTypeface(regularTypeface);
        dsrNameInput.setTypeface(regularTypeface);

        // These seven fields strip leading spaces as text is typed and clear all label errors on
        // each edit.
        nameInput.addTextChangedListener(trimLeadingSpaceWatcher(nameInput));
        addressInput.addTextChangedListener(trimLeadingSpaceWatcher(addressInput));
        sectorInput.addTextChangedListener(trimLeadingSpaceWatcher(sectorInput));
        opportunityTypeInput.addTextChangedListener(trimLeadingSpaceWatcher(opportunityTypeInput));
        stageInput.addTextChangedListener(trimLeadingSpaceWatcher(stageInput));
        productGroupInput.addTextChangedListener(trimLeadingSpaceWatcher(productGroupInput));
        estimateDateInput.addTextChangedListener(trimLeadingSpaceWatcher(estimateDateInput));

        nameInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        addressInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        stageInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        opportunityTypeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        totalVolumeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        targetVolumeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productGroupInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        estimateDateInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedVolumeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedDateInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        dsrNameInput.setTextColor(getResources().getColor(R.color.veryDrakGray));



        sectorLayout = (LinearLayout) findViewById(R.id.lt_csect);
        stageLayout = (LinearLayout) findViewById(R.id.lt_stage);
        opTypeLayout = (LinearLayout) findViewById(R.id.lt_optype);
        dsrLayoutInner = (LinearLayout) findViewById(R.id.lt_dsrname);
        dsrLayout = (LinearLayout) findViewById(R.id.ltf_dsrname);
        productGroupLayout = (LinearLayout) findViewById(R.id.lt_prodgrp);
        estimateLayout = (LinearLayout) findViewById(R.id.lt_estimate);
        sectorLayout.setOnClickListener(this);
        dsrLayoutInner.setOnClickListener(this);
        stageLayout.setOnClickListener(this);
        opTypeLayout.setOnClickListener(this);
        productGroupLayout.setOnClickListener(this);
        // This first listener on estimateLayout is replaced by the setOnClickListener call just
        // below.
        estimateLayout.setOnClickListener(this);

        // Replaces the listener set above, so taps on the estimate row come here and never reach
        // onClick. An empty field opens the picker at today. Otherwise text such as "3-11-2025" is
        // split into year 2025, month index 10 and day 3.
        estimateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (estimateDateInput.getText().toString().length() == 0) {

                    Calendar c = Calendar.getInstance();
                    dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                    currentMonth = c.get(Calendar.MONTH);
                    currentYear = c.get(Calendar.YEAR);
                    pendingDateSum = currentYear + currentMonth + dayOfMonth;
                    showEstimateDatePicker(currentYear, currentMonth, dayOfMonth, 1);
                } else {
                    String[] dateParts = estimateDateInput.getText().toString().split("-");
                    showEstimateDatePicker(Integer.parseInt(dateParts[2]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[0]), 1);


                }
            }
        });

        // Sets today's date fields and todayCompactDate, which the estimate picker compares
        // against.
        initDates();

    }

    /**
     * Loads leadData into the form, undoing what fillLeadFromForm stored. The customer name is
     * Base64-decoded, the opportunity type and sector are looked up to display names, and volumes
     * are multiplied by conversionRate. Up to three product names are joined with ", ", and
     * digit-only dates become dash dates. Order and Payment leads also show the converted volume
     * and date; any other stage blanks those fields.
     */
    private void fillFieldsFromLead() {

        new Base64Utils();
        nameInput.setText(Base64Utils.decodeBase64(leadData.getCustomerName()));

        addressInput.setText(leadData.getCustomerLocation());

        opportunityTypeInput.setText(lookupOpportunityTypeCode(leadData.getOpportunityType()));

        // Displayed volume is the stored value times conversionRate, written through numberFormat
        // so it reads back in the same locale. A stored "500.0" with a rate of 2 shows 1000 in the
        // locale's format.
        totalVolumeInput.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(leadData.getAnnualPotential()) * Double.parseDouble(conversionRate)));

        targetVolumeInput.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(leadData.getTargetVolume()) * Double.parseDouble(conversionRate)));
        stageInput.setText(leadData.getLeadStatus());
        sectorInput.setText(lookupSectorName(leadData.getSector()));
        dsrNameInput.setText(leadData.getDsrName());
        productCategoryInput.setText(leadData.getCurrentBrand());
        productGroupCode = leadData.getBrandId();

        // Joins the non-empty names: "A" and "B" with an empty third give "A, B"; "A", an empty
        // second and "C" give "A, C".
        String twoProductNames, allProductNames;

        twoProductNames = leadData.getProductName();
        if (leadData.getProductName2().length()>0){
            twoProductNames = twoProductNames+ ", " +leadData.getProductName2();
        }
        allProductNames = twoProductNames;

        if (leadData.getProductName3().length() > 0){
            allProductNames = twoProductNames + ", " +leadData.getProductName3();
        }

        productGroupInput.setText(allProductNames);

        // If the stored date can't be parsed, displayedEstimateDate keeps its previous value, and
        // that value is shown instead.
        try {

            Date d1 = compactDateFormat.parse(leadData.getEstimatedOrderDate());
            displayedEstimateDate = displayDateFormat.format(d1);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        estimateDateInput.setText(displayedEstimateDate);

        // The stage text is compared case-insensitively with the Order and Payment labels, the
        // same test that validateForm and fillLeadFromForm use.
        if (leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            convertedVolumeInput.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(leadData.getVolumeConverted()) * Double.parseDouble(conversionRate)));

            try {
                Date d1 = compactDateFormat.parse(leadData.getVolumeConvertedDate());
                convertedDateText = displayDateFormat.format(d1);

                convertedDateInput.setText(convertedDateText);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {

            convertedDateInput.setText("");
            convertedVolumeInput.setText("");
        }
    }


    /**
     * Reformats the converted volume on every edit. It detaches itself first so its own setText
     * doesn't call it again. It reads an empty field as "0", parses with numberFormat, prints the
     * number back, moves the cursor to the end and reattaches. Clearing the field therefore shows
     * "0". If parsing fails, the typed text stays as it is.
     */
    private TextWatcher convertedVolumeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearErrors();

                convertedVolumeInput.removeTextChangedListener(this);
                applyVolumeFilter(convertedVolumeInput);
                try {
                    String conVol;
                    if (s.length() == 0) {
                        conVol = "0";
                    } else {
                        conVol = s.toString();
                    }
                    String strNum = numberFormat.format(numberFormat.parse(conVol));

                    convertedVolumeInput.setText(strNum);
                    convertedVolumeInput.setSelection(convertedVolumeInput.getText().length());
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                convertedVolumeInput.addTextChangedListener(this);
            }
        };
    }

    /**
     * Same reformatting as the converted watcher, except that it sets the filter before detaching
     * and does not clear label errors.
     */
    private TextWatcher targetVolumeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                applyVolumeFilter(targetVolumeInput);


                targetVolumeInput.removeTextChangedListener(this);

                try {

                    String targetVolume;

                    if (s.length() == 0) {
                        targetVolume = "0";
                    } else {
                        targetVolume = s.toString();
                    }
                    String strNum = numberFormat.format(numberFormat.parse(targetVolume));
                    targetVolumeInput.setText(strNum);
                    targetVolumeInput.setSelection(targetVolumeInput.getText().length());
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                targetVolumeInput.addTextChangedListener(this);
            }
        };
    }

    /**
     * Same reformatting as the converted watcher, for the total volume field.
     */
    private TextWatcher totalVolumeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearErrors();
                totalVolumeInput.removeTextChangedListener(this);
                applyVolumeFilter(totalVolumeInput);
                try {

                    String totalVolume;

                    if (s.length() == 0) {
                        totalVolume = "0";
                    } else {
                        totalVolume = s.toString();
                    }
                    String strNum = numberFormat.format(numberFormat.parse(totalVolume));

                    totalVolumeInput.setText(strNum);
                    totalVolumeInput.setSelection(totalVolumeInput.getText().length());
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                totalVolumeInput.addTextChangedListener(this);
            }
        };
    }

    /**
     * Builds the multi-product dialog for the current lead id. On OK, if the dialog accepts the
     * selection, the product-family summary for the lead is read from the database and split at
     * commas. Its first entries go into the lead's product names, and the full summary becomes
     * both the all-products text and the field text. The premium percentage is stored as the
     * opportunity percent.
     */
    private void showProductSelector() {

        productSelector = new ProductSelectionDialog(this, String.valueOf(leadData.getLeadId()));
        productSelector.setHeading(getResources().getString(R.string.lb_products));
        productSelector.setOkText(getResources().getString(R.string.btn_continue));
        productSelector.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (productSelector.validateOrAdd()) {
                    App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(productSelector.getProductAdapter().getSelectedIds());

                   selectedProductGroups = (App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())).split(","));

                    // "A,B" sets name "A", name2 "B" and name3 "". Index 0 clears name2 and name3,
                    // and index 1 clears name3. Later indexes set name3 and skip the clearing, so
                    // with four entries name3 ends as the fourth.
                    for (int i = 0; i < selectedProductGroups.length; i++) {
                        if (i == 0){
                            leadData.setProductName(selectedProductGroups[i]);
                            leadData.setProductName2("");
                        }
                         else if (i == 1) {
                            leadData.setProductName2(selectedProductGroups[i]);
                        } else {
                            leadData.setProductName3(selectedProductGroups[i]);
                            continue;
                        }
                        leadData.setProductName3("");
                    }

                    leadData.setAllProducts(App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())));
                    productGroupInput.setText(App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())));
                    leadData.setOpportunityPercent(App.getInstance().getDatabase().contactDao().getPremiumPercentage(String.valueOf(leadData.getLeadId())));
                    productSelector.dismiss();

                }
            }
        });


        // After the dialog closes, the summed volume of the lead's products, times conversionRate,
        // seeds the volume fields. An empty total puts the sum in both fields. A total larger than
        // the sum keeps the total and sets only the target; otherwise both are replaced. With rate
        // 1 and a sum of 200, a total of 500 stays and the target becomes 200, while a total of
        // 150 becomes 200 in both fields. A zero sum changes nothing.
        productSelector.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Double totalVolume = ShellUtils.parseDoubleOrZero(App.getInstance().getDatabase().leadProductDao().getTotalVolume(String.valueOf(leadData.getLeadId())));

                ShellUtils.getDecimalFormat(LeadCreationMandatoryUSA.this).setMaximumFractionDigits(2);

                if (totalVolume != 0) {
                    // Fill the volumes from the total of the selected products
                    try {
                        if (totalVolumeInput.getText().toString().isEmpty()) {
                            if (totalVolume - totalVolume.intValue() > 0) {
                                totalVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            } else {
                                totalVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            }
                            if (totalVolume - totalVolume.intValue() > 0) {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            } else {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            }

                        } else if (ShellUtils.parseDoubleOrZero(numberFormat.parse(totalVolumeInput.getText().toString()).toString()) > Double.parseDouble(conversionRate) * totalVolume) {
                            if (totalVolume - totalVolume.intValue() > 0) {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            } else {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            }

                        } else {
                            if (totalVolume - totalVolume.intValue() > 0) {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                                totalVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            } else {
                                targetVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                                totalVolumeInput.setText(numberFormat.format(Double.parseDouble(conversionRate) * totalVolume));
                            }
                        }
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Opens the sector dialog, which can't be cancelled by back or outside taps. A main pick
     * stores the code for the label, clears the sub-sector and shows the label. A sub-sector pick
     * stores it and closes the dialog. A checked toggle in either list also closes it, and closing
     * restores the highlighted row backgrounds.
     */
    private void showSectorPicker() {

        SectorSelectionDialog dialog = new SectorSelectionDialog(this);
        dialog.setCancelable(false);
        dialog.setHeading("Sector Selection");
        dialog.setSelectionListener(new ItemActionListener() {

            @Override
            public void onItemSelected(View view, String label) {
                Logger.debug("tag", label);
                leadData.setSector(lookupSectorCode(label));
                leadData.setSubSector("");
                sectorInput.setText(label);

            }

            @Override
            public void onToggleChanged(boolean isChecked) {

                if (isChecked) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setSubSelectionListener(new ItemActionListener() {

            @Override
            public void onItemSelected(View view, String label) {
                Logger.debug("tag sub selectot ", label);
                leadData.setSubSector(label);
                dialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean isChecked) {

                if (isChecked) {
                    dialog.dismiss();
                }
            }
        });


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetSectionBackgrounds();
            }
        });
    }


    /**
     * Reloads the DSR profiles from masterDataDao and rebuilds the name-to-id map and the adapter.
     * With the doem category, matched ignoring case, the signed-in user goes into the map first;
     * then each profile's name is mapped to its user id. Errors are printed and leave whatever was
     * built so far.
     */
    private void loadSectorList() {

        try {

            sectorCodeMap.clear();
            sectorList.clear();

            sectorList = ( ArrayList<UserProfile> ) App.getInstance().getDatabase().masterDataDao().getAll();

            if(App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("doem")){
                sectorCodeMap.put(App.prefs.getName(), App.prefs.getId());
            }
            for (int i = 0; i < sectorList.size(); i++) {
                sectorCodeMap.put(sectorList.get(i).getName(), "" + sectorList.get(i).getUserId());
            }

            if (dsrNameInput.getText().length() != 0) {

                int position = sectorList.indexOf(dsrNameInput.getText().toString());

                sectorAdapter = new MandatorySectorAdapter2(sectorList, this, position);
            } else {
                sectorAdapter = new MandatorySectorAdapter2(sectorList, this, -1);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads product options from optionDao, filtered by the preference business line when one is
     * set and otherwise all sorted, and wraps them in an adapter in mode 102. Errors are printed
     * and leave the list as read so far.
     */
    private void loadProductGroupList() {

        try {
            productGroupList.clear();
            productCodeMap.clear();

            productGroupList.clear();

            if (App.prefs.getLob().length() > 0) {

                productGroupList = ( ArrayList <Summary>) App.getInstance().getDatabase().optionDao().findByBusinessType(App.prefs.getLob());

            } else {
                productGroupList = ( ArrayList <Summary> )App.getInstance().getDatabase().optionDao().findAllSorted();
            }

            if (!productGroupInput.getText().toString().isEmpty()) {

                productGroupList.indexOf(productGroupInput.getText().toString());
                productGroupAdapter = new MandatorySectorAdapter(productGroupList, this, leadData,102);

            }else {
                productGroupAdapter = new MandatorySectorAdapter(productGroupList, this, leadData,102);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Posts the user and session ids to the DSR endpoint; the "getDsmsDsr" tag sends the reply to
     * LoadDsrsTask. Unlike the other fetches it shows no progress dialog. Without a network only a
     * toast appears.
     */
    private void fetchDsrs() {

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", App.prefs.getId());
        paramMap.put("url", AppConfig.baseUrl + "dsm/fetchAllDSRS");
        paramMap.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);
        JSONObject jsonObj = new JSONObject(paramMap);
        JSONObject params = new JSONObject();
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "dsm/fetchAllDSRS", params, jsonObj, "getDsmsDsr");
        else
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * The "opporunity" tag must match the spelling that onResponse checks. The progress dialog is
     * shared with the other fetches, and the first reply to arrive closes it.
     */
    private void fetchOpportunityTypes() {
        showProgress(getResources().getString(R.string.lb_loader));
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", App.prefs.getId());
        paramMap.put("url", AppConfig.baseUrl + "masters/getOpportunityType");
        paramMap.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);
        JSONObject jsonObj = new JSONObject(paramMap);
        JSONObject params = new JSONObject();
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getOpportunityType", params, jsonObj, "opporunity");
        else
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tag "products": onResponse writes each returned product to the option table and reloads the
     * product list.
     */
    private void fetchProducts() {
        showProgress(getResources().getString(R.string.lb_loader));
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", App.prefs.getId());
        paramMap.put("url", AppConfig.baseUrl + "masters/fetchAllProducts");
        paramMap.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);
        JSONObject jsonObj = new JSONObject(paramMap);
        JSONObject params = new JSONObject();
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchAllProducts", params, jsonObj, "products");
        else
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tag "sector": onResponse replaces the whole category table with the reply.
     */
    private void fetchSectors() {
        showProgress(getResources().getString(R.string.lb_loader));
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", App.prefs.getId());
        paramMap.put("url", AppConfig.baseUrl + "masters/getSectors");
        paramMap.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);
        JSONObject jsonObj = new JSONObject(paramMap);
        JSONObject params = new JSONObject();
        if (App.connectivity.isNetworkAvailable())
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getSectors", params, jsonObj, "sector");
        else
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the form into the snapshot fields and checks name, address, sector, stage, opportunity
     * type, total volume and DSR name, in that order. The first failure puts an error on that
     * label, focuses the input where one applies and returns false. Stage-specific rules follow. A
     * ParseException from unparseable volume text propagates to onClick, which catches it.
     */
    private boolean validateForm() throws ParseException {
        DecimalFormat df = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols decFmtSymbols = df.getDecimalFormatSymbols();

        String dSep = Character.valueOf(decFmtSymbols.getDecimalSeparator()).toString();
        String gSep = Character.valueOf(decFmtSymbols.getGroupingSeparator()).toString();
        customerName = nameInput.getText().toString().trim();
        address = addressInput.getText().toString().trim();
        // Converts the shown local name to the global name stored on the lead. When the lookup
        // yields empty text, the opportunity type check below fails.
        opportunityType = lookupOpportunityTypeId(opportunityTypeInput.getText().toString());
        String totalVolume, targetVolume, conVol;
        if (totalVolumeInput.getText().toString().length() == 0) totalVolume ="0";
        else totalVolume = totalVolumeInput.getText().toString();
        // In a comma-grouping locale, "1,500.5" becomes "1500.5".
        totalVolumeValue = String.valueOf(df.parse((totalVolume)).doubleValue());
        if (targetVolumeInput.getText().toString().length() == 0)targetVolume ="0";
        else targetVolume = targetVolumeInput.getText().toString();
        targetValue = String.valueOf(df.parse((targetVolume)).doubleValue());

        estimateDate = estimateDateInput.getText().toString();
        spancopStage = stageInput.getText().toString();
        productGroup = productGroupInput.getText().toString();
        sector = sectorInput.getText().toString();
        convertedDate = convertedDateInput.getText().toString();
        dsrName = dsrNameInput.getText().toString();


        if (customerName.length() == 0 ) {
            nameLabel.setError("Please Enter Customer Name");
            nameInput.requestFocus();
            return false;
        }

        if (address.length() == 0) {
            addressLabel.setError("Please Enter Address");
            addressInput.requestFocus();
            return false;
        }

        // No focus request here, because the sector is chosen through a dialog.
        if (sector.length() == 0) {
            sectorLabelView.setError("Please Select Sector");
            return false;
        }

        if (spancopStage.length() == 0) {
            stageLabel.setError("Please Select SPAN COP Stage");
            stageInput.requestFocus();
            return false;
        }

        if (opportunityType.length() == 0) {
            opTypeLabel.setError("Please Select Opportunity Type");
            opportunityTypeInput.requestFocus();
            return false;
        }


        if (totalVolumeInput.length() == 0) {
            totalVolumeLabel.setError("Please Enter Total Value");
            totalVolumeInput.requestFocus();
            return false;
        }

        if (dsrName.length() == 0) {
            dsrNameLabel.setError("Please select DSR name");
            dsrNameInput.requestFocus();
            return false;
        }

        // Covers stages other than Order and Payment. A Retention stage passes only with the OEM
        // opportunity type, and then returns true at once, skipping the b2b checks; with any other
        // type a toast asks the user to check the stage.
        if (!spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) && !spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {

            if (stageInput.getText().toString().equalsIgnoreCase("Retention")){
                if(opportunityTypeInput.getText().toString().equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())) {
                    return true;
                }else {
                    Toast.makeText(this, "Please check SPANCOP stage", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }


         // The b2b business type also requires a target no higher than the total, a product group
         // and an estimate date. With a total of 500 and a target of 600, the target label gets
         // the error.
         if (App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {

            if (targetVolumeInput.length() == 0) {
                targetVolumeLabelView.setError("Please Enter Target Value");
                targetVolumeInput.requestFocus();
                return false;
            }

            if (Double.parseDouble(targetValue) > Double.parseDouble(totalVolumeValue)) {
                targetVolumeLabelView.setError("Targeted volume cannot be higher than Total volume");
                Toast.makeText(this, getResources().getString(R.string.targettoast), Toast.LENGTH_SHORT).show();
                targetVolumeInput.requestFocus();
                return false;
            }

            if (productGroup.length() == 0) {
                productGroupLabel.setError("Please Select Product Group ");
                productGroupInput.requestFocus();
                return false;
            }
            if (estimateDate.length() == 0) {
                estimateLabel.setError("Please enter Estimate Date");
                estimateDateInput.requestFocus();
                return false;
            }
         }
        } else {
            // Order and Payment require the converted volume to be no higher than the target. An
            // empty converted field counts as 0.
            if (convertedVolumeInput.getText().toString().length() == 0) conVol = "0";
            else conVol = convertedVolumeInput.getText().toString();
            convertedVolumeValue = String.valueOf(df.parse((conVol)).doubleValue());
            if (convertedVolumeValue.length() == 0) {
                convertedVolumeValue = "";
            }
            // A converted volume of 300 against a target of 250 fails; equal values pass.
            if (Double.parseDouble(convertedVolumeValue) > Double.parseDouble(targetValue)) {
                convertedVolumeLabel.setError("Targeted volume cannot be higher than Total volume");
                Toast.makeText(this, getResources().getString(R.string.contoast), Toast.LENGTH_SHORT).show();
                convertedVolumeLabel.requestFocus();
                return false;
            }

        }
        // Order and Payment stages skip the target, product and estimate date checks.
        return true;
    }

    /**
     * Opens a date picker for the estimate. The picked month is zero-based, so it is raised by
     * one, written as "y/m/d" and turned into digits: 7 March 2025 becomes "20250307". Those
     * digits are compared as numbers with todayCompactDate. Today or later is shown as "7-3-2025";
     * an earlier date empties the field and shows a toast.
     */
    private void showEstimateDatePicker(final int year, final int month, final int day, final int i) {

        DatePickerDialog datePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        todayCompactDate();
                        m++;
                        String newDate = y + "/" + m + "/" + d;
                        String newDate2 = "";
                        try {
                            Date d1 = slashDateFormat.parse(newDate);
                            newDate2 = compactDateFormatAlt.format(d1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Digit-only dates order the same way as the numbers they spell, so this
                        // comparison holds across months and years. An equal value means today and
                        // is allowed.
                        if (Double.parseDouble(todayCompactDate) <= Double.parseDouble(newDate2)) {
                            if (i == 1)
                                estimateDateInput.setText(d + "-" + m + "-" + y);
                            else
                                estimateDateInput.setText(d + "-" + m + "-" + y);
                        } else {
                            estimateDateInput.setText("");
                            Toast.makeText(LeadCreationMandatoryUSA.this, getResources().getString(R.string.estimatetoast), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, year, month, day);
        datePicker.show();

    }

    /**
     * Lists the product categories for the preference distributor in mode 101, with the popup's
     * own continue button hidden. The adapter gets this activity, and onProductPicked handles any
     * mode other than 102 by filling the category field.
     */
    private void showProductGroupPopup(View v) {

        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_productgroup_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.productselect);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView textView = (TextView) popupDialog.findViewById(R.id.pop_btn_continue);
        textView.setVisibility(View.GONE);
        TextView txt_title = (TextView) popupDialog.findViewById(R.id.txt_title);
        txt_title.setTypeface(regularTypeface);


        productGroupList = ( ArrayList <Summary>) App.getInstance().getDatabase().optionDao().findSortedByKey(App.prefs.getDistributorId());
        productGroupAdapter = new MandatorySectorAdapter(productGroupList, this, leadData,101);
        for (int i = 0; i < productGroupList.size(); i++) {
            if (productGroupList.get(i).getIsSyncedToServer().equals(productGroupInput.getText().toString())) {

                productGroupAdapter = new MandatorySectorAdapter(productGroupList, this, leadData,101);

            }
        }

        recyclerView.setAdapter(productGroupAdapter);

        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });


    }


    /**
     * Builds a two-state tint. The first row matches the unchecked state (the negated attribute)
     * and maps to the first color; the second row matches checked. ColorStateList uses the first
     * matching row, so the row order decides the color.
     */
    public static void tintCheckBox(AppCompatCheckBox checkBox, int uncheckedColor, int checkedColor) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                uncheckedColor,
                checkedColor,
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        checkBox.setSupportButtonTintList(colorStateList);
    }

    /**
     * Strips leading spaces as they appear: " Acme " becomes "Acme", since trim also removes
     * trailing spaces. The setText inside fires this watcher again, but the new text no longer
     * starts with a space, so it stops there. Every edit then clears all label errors.
     */
    private TextWatcher trimLeadingSpaceWatcher(final TextView editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = editText.getText().toString();
                if (text.startsWith(" ")) {
                    editText.setText(text.trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearErrors();
            }
        };
    }

    /**
     * Opens a picker for the converted date and writes the pick as "d-m-y" after raising the
     * zero-based month, so 9 January 2026 shows as "9-1-2026". Unlike the estimate picker, it
     * accepts past dates.
     */
    private void showConvertedDatePicker(final int year, final int month, final int day, final int i) {

        DatePickerDialog datePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        m++;
                        String newDate = y + "/" + m + "/" + d;
                        try {
                            Date d1 = slashDateFormat.parse(newDate);
                            compactDateFormatAlt.format(d1);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (i == 1)
                            convertedDateInput.setText(d + "-" + m + "-" + y);
                        else
                            convertedDateInput.setText(d + "-" + m + "-" + y);


                    }
                }, year, month, day);
        datePicker.show();

    }

    /**
     * Lists the products of the chosen category (productGroupCode) in mode 102. Continue joins the
     * names at the selected positions in selection order and stores the first three in the lead's
     * product names; a fourth or later entry replaces the third. With products A, B and C and
     * positions 2 then 0, the field shows "C, A", name is C and name2 is A.
     */
    private void showProductPopup(View v) {

        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_productgroup_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.productselect);
        TextView txt_title = (TextView) popupDialog.findViewById(R.id.txt_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView textView = (TextView) popupDialog.findViewById(R.id.pop_btn_continue);
        txt_title.setTypeface(boldTypeface);
        textView.setTypeface(boldTypeface);
        textView.setTextColor(getResources().getColor(R.color.DrakGray));

        final ArrayList<Summary> groupProducts = (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findByKey(productGroupCode);
        MandatorySectorAdapter productAdapter = new MandatorySectorAdapter(groupProducts, this, leadData,102);
        for (int i = 0; i < groupProducts.size(); i++) {
            if (groupProducts.get(i).getName().equals(productCategoryInput.getText().toString())) {

                productAdapter = new MandatorySectorAdapter(groupProducts, this, leadData,102);

            }
        }

        recyclerView.setAdapter(productAdapter);

        popupDialog.show();
        final MandatorySectorAdapter finalProductAdapter = productAdapter;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String productNames = "";
                ArrayList<Integer> selectedPositions = finalProductAdapter.getSelectedPositions();
                for (int i = 0; i < selectedPositions.size(); i++) {
                    if (i == 0) {
                        productNames = "" + groupProducts.get(selectedPositions.get(i)).getName();
                        leadData.setProductName(groupProducts.get(selectedPositions.get(i)).getName());
                    } else if (i == 1) {
                        productNames += ", " + groupProducts.get(selectedPositions.get(i)).getName();
                        leadData.setProductName2(groupProducts.get(selectedPositions.get(i)).getName());
                    } else {
                        productNames += ", " + groupProducts.get(selectedPositions.get(i)).getName();
                        leadData.setProductName3(groupProducts.get(selectedPositions.get(i)).getName());
                    }
                }
                leadData.setAllProducts("" + productNames);
                productGroupInput.setText(productNames);
                popupDialog.dismiss();
            }
        });

        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });

    }

    /**
     * Maps a stored opportunity type to the name shown in the form, through the repository's local
     * name. lookupOpportunityTypeId goes the other way.
     */
    private String lookupOpportunityTypeCode(String name) {
        return ShellUtils.orEmpty(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName(name));
    }

    /**
     * Shows the DSR list. It sets the DSR title, hides the b2b text, reloads the profiles and
     * preselects the first profile whose name equals the DSR field ignoring case, or none (-1).
     * onDsrPicked receives positions in this same list.
     */
    private void showSectorPopup(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_sectoe_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.sectorselect);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView txt_title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView text_b2b = (TextView) popupDialog.findViewById(R.id.txt_b2b);

        txt_title.setText(getResources().getString(R.string.lb_dsrName));
        txt_title.setTypeface(boldTypeface);
        text_b2b.setVisibility(View.GONE);

        loadSectorList();
        sectorAdapter = new MandatorySectorAdapter2(sectorList, this, -1);

        for (int i = 0; i < sectorList.size(); i++) {
            if (sectorList.get(i).getName().equalsIgnoreCase(dsrNameInput.getText().toString())) {

                sectorAdapter = new MandatorySectorAdapter2(sectorList, this, i);
                break;

            }
        }
        recyclerView.setAdapter(sectorAdapter);

        popupDialog.show();


        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });

    }

    private String lookupOpportunityTypeId(String name) {
        return ShellUtils.orEmpty(App.getInstance().getDatabase().getOpportunityTypeRepository().getGlobalName(name));
    }

    /**
     * The category table is searched by the Base64 form of the shown name, with line breaks
     * removed. lookupSectorName decodes in the reverse direction.
     */
    private String lookupSectorCode(String name) {
        return ShellUtils.orEmpty(App.getInstance().getDatabase().summaryDao().getGlobalName(Base64Utils.encodeBase64(name).replace("\n", "")));
    }

    /**
     * A dialog that is already showing only gets the new message, so the four fetches in onResume
     * share one dialog and the first reply's dismissProgress closes it. The message font is set by
     * looking up the platform message view; a failure there is only logged.
     */
    private void showProgress(String desc) {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.setMessage(desc);
        } else {
            progressDialog = ProgressDialog.show(this, "", desc, true);
        }
        try {
            TextView txt_message = (TextView) progressDialog.findViewById(android.R.id.message);
            txt_message.setTypeface(regularTypeface);
        } catch (Exception e) {
            Log.i("PROGRESS", "Exception = ", e);
        }
    }

    /**
     * Clears the error on every label. The text watchers call it after each edit and onClick calls
     * it before validation, so an error shows only until the next change.
     */
    public void clearErrors() {
        nameLabel.setError(null);
        addressLabel.setError(null);
        opTypeLabel.setError(null);
        targetVolumeLabelView.setError(null);
        totalVolumeLabel.setError(null);
        estimateLabel.setError(null);
        sectorLabelView.setError(null);
        stageLabel.setError(null);
        opTypeLabel.setError(null);
        productGroupLabel.setError(null);
        convertedVolumeLabel.setError(null);
        convertedDateLabel.setError(null);
        dsrNameLabel.setError(null);

    }

    /**
     * Updates an existing lead. The estimate date goes back to digits, region, country,
     * distributor and branch come from preferences, and the DSR id comes from sectorCodeMap. The
     * lead is marked as entered by the current user today, active and unsynced. One or more
     * updated rows counts as success and hands the lead to LeadCreationOpptional with a refresh
     * request; otherwise a long toast appears and the screen stays.
     */
    public void saveLead() {
        try {
            Date d2 = displayDateFormat.parse(estimateDateInput.getText().toString());
            leadData.setEstimatedOrderDate(compactDateFormat.format(d2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        leadData.setRegionName(App.prefs.getCountryRegionName());
        leadData.setClusterId(App.prefs.getClusterId());
        leadData.setCountryId(App.prefs.getCountryId());
        leadData.setCountryName(App.prefs.getCountryName());
        leadData.setDistributorId(App.prefs.getDistributorId());
        leadData.setDistributorName(App.prefs.getDistributorName());
        leadData.setDistributorCode("");
        leadData.setDsrId(sectorCodeMap.get(dsrName));
        leadData.setDsrName(dsrName);
        leadData.setBranchId(App.prefs.getBranchId());
        leadData.setBranchName(App.prefs.getBranchName());
        leadData.setEnteredBy(App.prefs.getId());
        leadData.setEnteredDateTime(todayCompactDate());
        leadData.setUpdatedBy("0");
        leadData.setLastUpdatedDateTime("");
        leadData.setStatus("A");

         // Runs after fillLeadFromForm has put the whole product text in product name, and
         // replaces it with the first entry: ["A", "B"] gives name "A", name2 "B" and name3 "".
         for (int i = 0; i < selectedProductGroups.length; i++) {
            if (i == 0){
                leadData.setProductName(selectedProductGroups[i]);
                leadData.setProductName2("");
                leadData.setProductName3("");
            }
            else if (i == 1) {
                leadData.setProductName2(selectedProductGroups[i]);
                leadData.setProductName3("");
            } else {
                leadData.setProductName3(selectedProductGroups[i]);
            }

        }

        leadData.setSyncedToServer("0");
        boolean success = App.getInstance().getDatabase().recordDao2().updateRecord(leadData) > 0;
        if (success) {
            LeadCreationOpptional.leadData = leadData;
            LeadCreationOpptional.refreshPending = true;
            goToOpportunity();
            App.connectivity.isNetworkAvailable();
        } else {
            Toast.makeText(this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Scales an annual amount to the months left in the year, counting the current month.
     * Calendar.MONTH is zero-based, so April (3) leaves 9 months and 1200 becomes 900; January
     * keeps the whole amount and December leaves one twelfth. The argument must be plain decimal
     * text such as "1200.0", because Double.parseDouble reads it. The result is also kept in
     * monthlyShare.
     */
    public double computeMonthlyShare(String annualPotential) {
        double monthsInFinancialYear = Double.valueOf(12 - Calendar.getInstance().get(Calendar.MONTH));
        monthlyShare = Double.parseDouble(annualPotential) * (monthsInFinancialYear / 12.0);
        return monthlyShare;
    }

    /**
     * Litre and gallon units, matched by "(L)" and "(gal)" ignoring case, cap the field at 9
     * characters; any other unit gets the 3-and-3 decimal pattern. setFilters replaces any earlier
     * filters, so calling this on every edit doesn't stack them.
     */
    public void applyVolumeFilter(TextView vol) {
        if (volumeUnit.equalsIgnoreCase("(L)") || volumeUnit.equalsIgnoreCase("(gal)")) {
            vol.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        } else {

            vol.setFilters(new InputFilter[]{new DecimalLengthFilter(3, 3)});
        }
    }

    /**
     * Rejects any edit whose resulting text doesn't match the pattern: up to N characters of
     * digits, spaces, dots, commas or apostrophes, optionally followed by a dot and up to M
     * digits. With (3, 3), "123" and "12.345" pass, while "1234" fails because a fourth digit can
     * only follow a dot.
     */
    public class DecimalLengthFilter implements InputFilter {

        private final Pattern pattern;

        public DecimalLengthFilter(int digitsBeforeZero, int digitsAfterZero) {
            pattern = Pattern.compile(String.format("[0-9\\s\\.,']{0,%s}(\\.[0-9]{0,%s})?",
                    digitsBeforeZero, digitsAfterZero));
        }

        /**
         * Builds the text as it would read after the edit: the kept start of dest, then the
         * inserted slice of source, then the rest of dest. Typing "3" at the end of "12" gives
         * "123".
         */
        private String buildCandidateText(CharSequence newVal, int start,
                                          int end, Spanned currentVal, int destStart, int destEnd) {
            String newValStr = newVal.toString();
            String currentValStr = currentVal.toString();
            return currentValStr.substring(0, destStart) + newValStr.substring(start, end) + currentValStr.substring(destEnd);
        }

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end,
                                   final Spanned dest, final int dstart, final int dend) {
            String currentValue = buildCandidateText(source, start, end, dest, dstart, dend);
            // Returning "" drops the inserted characters; returning null keeps the edit as typed.
            if (!pattern.matcher(currentValue).matches()) {
                return "";
            }
            return null;
        }


    }

    @Override
    public void onError(VolleyError error) {
    }

    /**
     * Mode 102 puts the picked product's name in the product group field. Any other mode treats
     * the pick as a category: the field shows getIsSyncedToServer, getStatus becomes
     * productGroupCode and the lead's brand id, and the field's text becomes the current brand.
     * The product field is then emptied, because its choices depend on the category. Both paths
     * close popupDialog, the popup opened last.
     */
    public void onProductPicked(Summary product, int i) {

        if (i == 102) {
            productGroupInput.setText(product.getName());
            productGroupInput.setBackground(null);
        } else {
            productCategoryInput.setText(product.getIsSyncedToServer());
            productGroupCode = product.getStatus();
            leadData.setBrandId(productGroupCode);

            leadData.setCurrentBrand(product.getIsSyncedToServer());

            product.getId();


            productCategoryInput.setBackground(null);

            productGroupInput.setText("");


        }

        popupDialog.dismiss();



    }

    /**
     * Closes the progress dialog, then routes by tag. A null reply only shows a connectivity
     * toast. The opportunity, sector and product branches return early, so the sync flags at the
     * end are cleared only for the DSR tag or an unknown tag.
     */
    @Override
    public void onResponse(String TAG, JSONObject response) throws JSONException {
        dismissProgress();

        if (response == null) {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_LONG).show();
            return;
        }
        if (TAG.equals("opporunity")) {
            dismissProgress();
            // The opportunity type table is emptied and refilled from the reply's children, so
            // types missing from the reply disappear.
            OrgUnit payload = new Gson().fromJson(response.toString(), OrgUnit.class);

            App.getInstance().getDatabase().getOpportunityTypeRepository().deleteAll();
            App.getInstance().getDatabase().getOpportunityTypeRepository().insertAll(payload.getChildren());
            return;
        }
        if (TAG.equals("sector")) {
            dismissProgress();
            // Parses the "data" array into CategoryRecord rows with Gson and replaces the whole
            // table with them.
            JSONArray jsonArray = response.getJSONArray("data");
            Type listType = new TypeToken<List< CategoryRecord >>() {
            }.getType();

            List< CategoryRecord > categories = new Gson().fromJson(jsonArray.toString(), listType);
            App.getInstance().getDatabase().summaryDao().deleteAll();
            App.getInstance().getDatabase().summaryDao().insertAll(categories);
            return;
        }
        if (TAG.equals("products")) {
            dismissProgress();
            JSONArray jsonArray = response.getJSONArray("data");
            // Products go to the product table the product lists read, as in the other lead forms.
            for (int c = 0; c < jsonArray.length(); c++) {
                JSONObject obj = jsonArray.getJSONObject(c);
                Summary product = new Summary();
                product.setName(obj.getString("name"));
                product.setId(obj.getInt("id"));
                product.setRemarks(obj.getString("remarks"));
                product.setStatus(obj.getString("status"));
                product.setCode(obj.getString("code"));
                product.setBusinessType(obj.getString("business_type"));
                product.setBrandId(obj.getString("brand_id"));
                product.setBrandName(obj.getString("brand_name"));
                product.setBrand(obj.getString("brand"));
                product.setBrandDistributorId(obj.getString("brand_distributor_id"));
                // Writes by id, updating an existing row instead of adding a duplicate when the
                // same product is fetched again.
                if (App.getInstance().getDatabase().optionDao().existsById(product.getId())) {
                    App.getInstance().getDatabase().optionDao().updateOption(product);
                } else {
                    App.getInstance().getDatabase().optionDao().insertOption(product);
                }
            }

            // Rebuilds the product list from the table just written.
            loadProductGroupList();
            return;
        }

        if (TAG.equals("getDsmsDsr")){
            // DSR parsing and the database writes run off the UI thread.
            new LoadDsrsTask().execute(response);
        }

        LeadList.needsSync = false;
        App.prefs.setUpdatedLeads(false);

    }

    /**
     * Parses the DSR reply in the background. Each profile is written to masterDataDao as an
     * update when its user id exists and as an insert otherwise. A JSON error stops the loop, and
     * rows written before it stay. onPostExecute then reloads the list from the database.
     */
    public class LoadDsrsTask extends AsyncTask<JSONObject,String,String>{

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            JSONObject jsonObject = jsonObjects[0];

            try {
                JSONArray data = jsonObject.getJSONArray("data");
                ArrayList<UserProfile> fetchedRows = new ArrayList<>();

                for (int i = 0; i < data.length(); i++) {
                    UserProfile userProfile = new UserProfile();

                    JSONObject object = data.getJSONObject(i);
                    userProfile.setUserId(object.getInt("id"));

                    userProfile.setEmail(object.getString("email"));

                    userProfile.setName(object.getString("name"));
                    userProfile.setAddress(object.getString("address"));
                    userProfile.setPhone(object.getString("phone"));
                    userProfile.setRemarks(object.getString("remarks"));
                    userProfile.setEnteredBy(object.getString(AppConfig.enteredBy));
                    userProfile.setEnteredDate(object.getString("entered_date"));
                    userProfile.setUpdatedBy(object.getString("updated_by"));
                    userProfile.setUpdatedDate(object.getString("updated_date"));
                    userProfile.setStatus(object.getString(AppConfig.status));
                    userProfile.setPasswordResetRequest(object.getString("pswd_reset_req"));
                    userProfile.setUserType(object.getString("user_type"));
                    userProfile.setUserCategory(object.getString("user_category"));
                    userProfile.setRegionId(object.getString("region_id"));
                    userProfile.setRegionName(object.getString("region_name"));
                    userProfile.setClusterId(object.getString("cluster_id"));
                    userProfile.setClusterName(object.getString("cluster_name"));
                    userProfile.setCountryId(object.getString("country_id"));
                    userProfile.setCountryName(object.getString("country_name"));
                    userProfile.setCountryRegionId(object.getString("country_region_id"));
                    userProfile.setCountryRegionName(object.getString("country_region_name"));
                    userProfile.setDistributorId(object.getString("distributor_id"));
                    userProfile.setDistributorName(object.getString("distributor_name"));
                    userProfile.setBranchId(object.getString("branch_id"));
                    userProfile.setBranchName(object.getString("branch_name"));

                    if(App.getInstance().getDatabase().masterDataDao().exists(userProfile.getUserId())) {
                        App.getInstance().getDatabase().masterDataDao().update(userProfile);
                    }
                    else {
                        App.getInstance().getDatabase().masterDataDao().insert(userProfile);
                    }

                    fetchedRows.add(userProfile);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Replaces sectorList with a fresh database read, which also contains the rows just
            // written, and rebuilds the name map and adapter on the UI thread.
            loadSectorList();
        }
    }

    /**
     * Inverse of lookupSectorCode: the sector code gives the stored encoded name, which is
     * Base64-decoded for display.
     */
    public String lookupSectorName(String code) {
        return ShellUtils.orEmpty(Base64Utils.decodeBase64(App.getInstance().getDatabase().summaryDao().getEncodedLocalName(code)));
    }

    /**
     * position indexes sectorList as it was when showSectorPopup built the adapter.
     */
    public void onDsrPicked(int position) {

        dsrNameInput.setText(sectorList.get(position).getName());
        popupDialog.dismiss();

    }

    /**
     * Asks before leaving for the menu. The dialog can't be cancelled by back or outside taps; OK
     * leaves and Cancel stays. Fonts are set after show(), once the alert's views have been
     * created.
     */
    public void confirmBackToMenu(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.backtomenu)).setTitle(getResources().getString(R.string.lb_alert)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.OK),  new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                        goToMenu();

                    }
                }).setNegativeButton(getResources().getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();

        TextView messageText = (TextView)alert.getWindow().findViewById(android.R.id.message);
        TextView alertTitle = (TextView)alert.getWindow().findViewById(R.id.alertTitle);
        Button button3 = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) alert.getWindow().findViewById(android.R.id.button2);
        messageText.setTypeface(regularTypeface);
        button3.setTypeface(boldTypeface);
        button2.setTypeface(boldTypeface);
    }

    /**
     * Only closes an open popup and does not call super, so the system back key never leaves this
     * screen. Leaving goes through the back and home buttons.
     */
    @Override
    public void onBackPressed() {

        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();

        }

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.btn_back:
                // When LeadList.isCreatingLead is set, back clears it and returns to the lead list
                // without asking. Otherwise an empty form leaves at once and a filled one asks
                // first.
                if (LeadList.isCreatingLead) {
                    LeadList.isCreatingLead = false;
                    goToLeadList();
                } else {
                    if (isFormEmpty()) {
                        goToMenu();
                    } else {
                        confirmBackToMenu();
                    }
                }
                break;

            case R.id.btn_continue:

                clearErrors();

                try {

                    if (validateForm()) {

                        // The button stays disabled while the save runs. onResume enables it
                        // again, and a failed validation enables it at once.
                        continueButton.setEnabled(false);
                        LeadCreationOpptional.refreshPending = true;

                        fillLeadFromForm();
                        //Check is lead already saved or not
                        if (leadData.getLeadId() == 0){
                            Log.e( "onclick", "onClick: true " );
                           // A lead id of 0 means no row exists yet, so the lead is inserted; any
                           // other id is updated.
                           saveNewLead();
                        }
                        else {
                            Log.e( "onclick", "" + leadData.getLeadId());
                            saveLead();
                        }


                    }else {
                        continueButton.setEnabled(true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.btn_home:

                if (isFormEmpty()) {
                    goToMenu();
                } else {
                    confirmBackToMenu();
                }
                break;

            case R.id.lt_csect:
                sectorLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showSectorPicker();
                break;

            case R.id.lt_dsrname:
                dsrLayoutInner.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showSectorPopup(v);
                break;

            // When the lead's type is sleep or existing customer and its id is above zero, the
            // type popup doesn't open: "Sleep" with id 42 is locked, while the same type with id 0
            // or below still opens the popup.
            case R.id.lt_optype://not retention and sleep
                if (leadData.getOpportunityType().equalsIgnoreCase("sleep") ||  leadData.getOpportunityType().equalsIgnoreCase("existing customer")){
                    if (leadData.getLeadId() != 0 && leadData.getLeadId() >= 0){
                        break;
                    }
                    popUpOppType(v);
                }else {
                    popUpOppType(v);
                }

                break;

            // A retention stage or sleep type with an id above zero locks the stage. With an id of
            // 0 or below the popup opens, but the row isn't highlighted. Any other lead highlights
            // the row first.
            case R.id.lt_stage: //retention and sleep not edit
                if (leadData.getLeadStatus().equalsIgnoreCase("retention") || leadData.getOpportunityType().equalsIgnoreCase("sleep")){
                    if (leadData.getLeadId() != 0 && leadData.getLeadId() >= 0){
                        break;
                    }
                }else {
                    stageLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
                popUpSpancop(v);

                break;

            case R.id.pro_cat:
                productCategoryInput.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showProductGroupPopup(v);
                break;

            case R.id.new_prdgrp:
                // Products are listed by category, so a category must be chosen first.
                if(productCategoryInput.getText().length() > 0 ) {
                    productGroupInput.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    showProductPopup(v);
                }else{
                    Toast.makeText(this, getResources().getString(R.string.error_prod_selection), Toast.LENGTH_SHORT).show();
                }
                break;

            // The product group row itself does nothing; its field handles the tap.
            case R.id.lt_prodgrp:
                break;

            case R.id.multi_product_selection:
                // Stores a draft lead when needed and opens the multi-product dialog.
                saveDraftLead();
                break;


            // Stage picks from popUpSpancop. Each sets the stage text, shows or hides the
            // converted fields and closes the popup; the row and the check box of one stage act
            // the same.
            case R.id.lt_Suspect:
                stageInput.setText(getResources().getString(R.string.lb_Suspect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_Suspect:
                stageInput.setText(getResources().getString(R.string.lb_Suspect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_Prospect:
                stageInput.setText(getResources().getString(R.string.prospect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_Prospect:
                stageInput.setText(getResources().getString(R.string.prospect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            // Sleep and retention also set the opportunity type to the matching local name.
            case R.id.check_sleep:
            case R.id.sleep:
                stageInput.setText(getResources().getString(R.string.lb_sleep));
                opportunityTypeInput.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Sleep"));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_retention:
            case R.id.retention:
                stageInput.setText(getResources().getString(R.string.Retention));
                opportunityTypeInput.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Existing Customer"));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_Approach:
                stageInput.setText(getResources().getString(R.string.lb_Approach));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_Approach:
                stageInput.setText(getResources().getString(R.string.lb_Approach));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_Nigotiate:
                stageInput.setText(getResources().getString(R.string.Nigotiate));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case  R.id.check_Nigotiate:
                stageInput.setText(getResources().getString(R.string.Nigotiate));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_contract:
                stageInput.setText(getResources().getString(R.string.contract));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_contract:
                stageInput.setText(getResources().getString(R.string.contract));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            // Only Order and Payment show the converted volume and date, prefilled by
            // showVolumeFields.
            case R.id.lt_Order:
                stageInput.setText(getResources().getString(R.string.Order));
                showVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_Order:
                stageInput.setText(getResources().getString(R.string.Order));
                showVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_Payment:
                stageInput.setText(getResources().getString(R.string.Payment));
                showVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_Payment:
                stageInput.setText(getResources().getString(R.string.Payment));
                showVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.lt_lost:
                stageInput.setText(getResources().getString(R.string.lost));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.check_lost:
                stageInput.setText(getResources().getString(R.string.lost));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
        }

    }

    /**
     * Order matters here: numberFormat, volumeUnit, conversionRate and both typefaces must be set
     * before bindViews, which uses them to build and label the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.create_man_opp_usa);
        numberFormat = ShellUtils.getDecimalFormat(this);
        volumeUnit = App.prefs.getSiUnit();
        conversionRate = App.prefs.getConvertionRate();

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        bindViews();

        subtitleLabel.setText(getResources().getString(R.string.create_mandat));


    }

    /**
     * Only the focused volume field keeps its formatting watcher; the other two lose theirs, and
     * losing focus removes all three. Text that code sets in an unfocused volume field, as in
     * showVolumeFields or the product dialog, is left as written.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {


        if (view.getId() == R.id.new_totval && hasFocus) {

            totalVolumeInput.addTextChangedListener(totalVolumeTextWatcher);
            targetVolumeInput.removeTextChangedListener(targetVolumeTextWatcher);
            convertedVolumeInput.removeTextChangedListener(convertedVolumeTextWatcher);

        } else if (view.getId() == R.id.new_targval && hasFocus) {

            totalVolumeInput.removeTextChangedListener(totalVolumeTextWatcher);
            convertedVolumeInput.removeTextChangedListener(convertedVolumeTextWatcher);
            targetVolumeInput.addTextChangedListener(targetVolumeTextWatcher);

        } else if (view.getId() == R.id.new_convertedvolume && hasFocus) {

            totalVolumeInput.removeTextChangedListener(totalVolumeTextWatcher);
            targetVolumeInput.removeTextChangedListener(targetVolumeTextWatcher);
            convertedVolumeInput.addTextChangedListener(convertedVolumeTextWatcher);


        } else {

            totalVolumeInput.removeTextChangedListener(totalVolumeTextWatcher);
            targetVolumeInput.removeTextChangedListener(targetVolumeTextWatcher);
            convertedVolumeInput.removeTextChangedListener(convertedVolumeTextWatcher);
        }

    }

    /**
     * Re-enables Continue and renders the unit labels again. It shows or hides the DSR row by
     * category and the converted fields by the lead's stage. It then resets, reloads or just
     * refreshes the form, and reloads the DSR list last.
     */
    @Override
    protected void onResume() {
        super.onResume();

        continueButton.setEnabled(true);
        nameInput.requestFocus();

        volumeUnit = App.prefs.getSiUnit();

        targetVolumeLabelView.setText(Html.fromHtml(getResources().getString(R.string.TargetedvolumeAnnual) + " " + volumeUnit+requiredMarker));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.input_totvol) + " " + volumeUnit+requiredMarker));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit+requiredMarker));

        // A DSM category hides the DSR row, dflt or dflts shows it, and any other category hides
        // it. Categories are matched ignoring case.
        if(App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("DSM")){
            if(App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflt")){
                dsrLayout.setVisibility(View.VISIBLE);
                dsrFrame.setVisibility(View.VISIBLE);
            }else{
                dsrLayout.setVisibility(View.GONE);
                dsrFrame.setVisibility(View.GONE);
            }

        }else{
            if(App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflt")
                    || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")){
                dsrLayout.setVisibility(View.VISIBLE);
                dsrFrame.setVisibility(View.VISIBLE);
            }else {
                dsrLayout.setVisibility(View.GONE);
                dsrFrame.setVisibility(View.GONE);
            }
        }



        // This runs before fillFieldsFromLead below, whose stored converted values then replace
        // the prefill when editing.
        if (leadData != null && (leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))) {
            showVolumeFields();
        } else {
            hideVolumeFields();
        }


        // New form: a fresh Lead replaces the static one, and the fields are cleared. A b2c
        // business hides the three b2b-only rows, and masters are fetched when online. The product
        // list loads from the table at once.
        if (isRefreshNeeded) {

            isRefreshNeeded = false;
            leadData = new Lead();

            clearFields();

            // Only this branch also switches the prospect label for b2c.
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.prospectStageText.setText(getResources().getString(R.string.lb_Prospect));
                binding.b2bOnlyRowCenter.setVisibility(View.GONE);
                binding.b2bOnlyRowBottom.setVisibility(View.GONE);
                binding.b2bOnlyRowTop.setVisibility(View.GONE);
            }
            if (App.connectivity.isNetworkAvailable()) {

                fetchProducts();
                fetchSectors();
                fetchOpportunityTypes();
                fetchDsrs();

            }

            loadProductGroupList();

        } else {

            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")){
                binding.b2bOnlyRowCenter.setVisibility(View.GONE);
                binding.b2bOnlyRowBottom.setVisibility(View.GONE);
                binding.b2bOnlyRowTop.setVisibility(View.GONE);
            }

            // Edit path: the flag is cleared and the form is filled from leadData. Online,
            // products and sectors are fetched only if their DAO calls return null, and DSRs are
            // always fetched. Offline, the product list loads from the table.
            if (LeadList.isCreatingLead) {
                LeadList.isCreatingLead = false;
                fillFieldsFromLead();
                if (App.connectivity.isNetworkAvailable()) {
                    List<Summary> prdLst = App.getInstance().getDatabase().optionDao().findAllSorted();
                    List< CategoryRecord > sectorLlist = App.getInstance().getDatabase().summaryDao().getUnsynced();

                    if (prdLst== null){
                        fetchProducts();
                    }

                    if (sectorLlist==null){
                        fetchSectors();
                    }

                    fetchDsrs();
                }
                else
                    loadProductGroupList();

            } else {

                // Plain resume: the same null checks apply when online, and the product list loads
                // either way.
                if (App.connectivity.isNetworkAvailable()) {
                    List<Summary> prdLst = App.getInstance().getDatabase().optionDao().findAllSorted();
                    List< CategoryRecord > sectorLlist = App.getInstance().getDatabase().summaryDao().getUnsynced();
                    if (prdLst== null){
                        fetchProducts();
                    }

                    if (sectorLlist==null){
                        fetchSectors();
                    }

                }

                loadProductGroupList();
            }

        }

        // Runs on every resume, so the DSR name map matches the table before any save.
        loadSectorList();


    }


    /**
     * Restores the background of every row that onClick may have highlighted; the popups call it
     * when they close.
     */
    public void resetSectionBackgrounds() {
        sectorLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        stageLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        opTypeLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        productGroupLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        estimateLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        dsrLayoutInner.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }


    /**
     * Shows the check-list popup, styled like the others. Its continue button and its dismissal
     * both restore the row backgrounds.
     */
    public void popUpCheckbox(View view) {

        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_check_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        Button btn_addcontinue = (Button) popupDialog.findViewById(R.id.btn_addcontinue);
        TextView txt_title = (TextView) popupDialog.findViewById(R.id.txt_title);

        TextView txt_Suspect = (TextView) popupDialog.findViewById(R.id.txt_Suspect);
        TextView txt_Prospect = (TextView) popupDialog.findViewById(R.id.txt_Prospect);
        TextView txt_Approach = (TextView) popupDialog.findViewById(R.id.txt_Approach);
        TextView txt_Nigotiate = (TextView) popupDialog.findViewById(R.id.txt_Nigotiate);
        TextView txt_contract = (TextView) popupDialog.findViewById(R.id.txt_contract);
        TextView txt_Order = (TextView) popupDialog.findViewById(R.id.txt_Order);
        TextView txt_Payment = (TextView) popupDialog.findViewById(R.id.txt_Payment);

        TextView txt_cement = (TextView) popupDialog.findViewById(R.id.txt_cement);
        TextView txt_paperpulp = (TextView) popupDialog.findViewById(R.id.txt_paperpulp);
        TextView txt_oilgas = (TextView) popupDialog.findViewById(R.id.txt_oilgas);
        TextView txt_chemicals = (TextView) popupDialog.findViewById(R.id.txt_chemicals);
        TextView txt_resellerind = (TextView) popupDialog.findViewById(R.id.txt_resellerind);
        TextView txt_resellertran = (TextView) popupDialog.findViewById(R.id.txt_resellertran);

        TextView txt_other = (TextView) popupDialog.findViewById(R.id.txt_other);

        btn_addcontinue.setTypeface(boldTypeface);
        txt_title.setTypeface(boldTypeface);


        txt_Suspect.setTypeface(regularTypeface);
        txt_Prospect.setTypeface(regularTypeface);
        txt_Approach.setTypeface(regularTypeface);
        txt_Nigotiate.setTypeface(regularTypeface);
        txt_contract.setTypeface(regularTypeface);
        txt_Order.setTypeface(regularTypeface);
        txt_Payment.setTypeface(regularTypeface);

        txt_cement.setTypeface(regularTypeface);
        txt_paperpulp.setTypeface(regularTypeface);
        txt_oilgas.setTypeface(regularTypeface);
        txt_chemicals.setTypeface(regularTypeface);
        txt_resellerind.setTypeface(regularTypeface);
        txt_resellertran.setTypeface(regularTypeface);

        txt_other.setTypeface(regularTypeface);

        btn_addcontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSectionBackgrounds();
                popupDialog.dismiss();

            }
        });

        popupDialog.show();

        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });

    }

    /**
     * Lists opportunity types by local name. The OEM type sets the stage to Retention and the
     * sleep type sets it to Sleep, both enabling the volume fields. Existing customer sets all
     * three volumes to "0" and disables them, clears the stage and makes the signed-in user the
     * DSR. Any other type enables the volumes. The pick then fills the field and the popup closes.
     */
    public void popUpOppType(View view) {

        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_text_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.list_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final ArrayList<String> options = ( ArrayList <String> ) App.getInstance().getDatabase().getOpportunityTypeRepository().getAllLocalNames();

        recyclerView.setAdapter(new PopupAdapter(this, options, new PopupAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())){
                    convertedVolumeInput.setEnabled(true);
                    targetVolumeInput.setEnabled(true);
                    totalVolumeInput.setEnabled(true);
                    stageInput.setText("Retention");

                }else if (options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getSleepLocalName())){
                    convertedVolumeInput.setEnabled(true);
                    targetVolumeInput.setEnabled(true);
                    totalVolumeInput.setEnabled(true);
                    stageInput.setText("Sleep");

                }else if (options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getExistingCustomerLocalName())){
                    convertedVolumeInput.setText("0");
                    convertedVolumeInput.setEnabled(false);
                    targetVolumeInput.setText("0");
                    targetVolumeInput.setEnabled(false);
                    totalVolumeInput.setText("0");
                    totalVolumeInput.setEnabled(false);
                    stageInput.setText("");
                    dsrNameInput.setText(App.prefs.getName());
                    leadData.setDsrId(App.prefs.getId());
                    leadData.setDsrName(App.prefs.getName());
                }
                else {

                    convertedVolumeInput.setEnabled(true);
                    targetVolumeInput.setEnabled(true);
                    totalVolumeInput.setEnabled(true);

                    if (stageInput.getText().toString().equalsIgnoreCase("Sleep")){

                    }else if (stageInput.getText().toString().equalsIgnoreCase("Retention")){

                    }


                }

                opportunityTypeInput.setText(options.get(position));
                popupDialog.dismiss();

            }
        }, opportunityTypeInput.getText().toString()));

        popupDialog.show();

        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });

    }

    /**
     * Opens the stage list with the current stage checked. The first label equal to the stage
     * text, ignoring case, gets its box checked and tinted gray when unchecked and red when
     * checked. Every row and box reports to onClick, whose stage cases set the text and close this
     * popup.
     */
    public void popUpSpancop(View view) {

        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_spancop_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        TextView txt_title = (TextView) popupDialog.findViewById(R.id.txt_title);

        TextView txt_Suspect = (TextView) popupDialog.findViewById(R.id.txt_Suspect);
        TextView txt_Prospect = (TextView) popupDialog.findViewById(R.id.txt_Prospect);
        TextView txt_Approach = (TextView) popupDialog.findViewById(R.id.txt_Approach);
        TextView txt_Nigotiate = (TextView) popupDialog.findViewById(R.id.txt_Nigotiate);
        TextView txt_contract = (TextView) popupDialog.findViewById(R.id.txt_contract);
        TextView txt_Order = (TextView) popupDialog.findViewById(R.id.txt_Order);
        TextView txt_Payment = (TextView) popupDialog.findViewById(R.id.txt_Payment);
        TextView txt_lost = (TextView) popupDialog.findViewById(R.id.txt_lost);
        TextView txt_retention = (TextView) popupDialog.findViewById(R.id.txt_retention);
        TextView txt_sleep = (TextView) popupDialog.findViewById(R.id.txt_sleep);

        LinearLayout lt_Suspect = (LinearLayout) popupDialog.findViewById(R.id.lt_Suspect);
        LinearLayout lt_Prospect = (LinearLayout) popupDialog.findViewById(R.id.lt_Prospect);
        LinearLayout lt_Approach = (LinearLayout) popupDialog.findViewById(R.id.lt_Approach);
        LinearLayout lt_Nigotiate = (LinearLayout) popupDialog.findViewById(R.id.lt_Nigotiate);
        LinearLayout lt_contract = (LinearLayout) popupDialog.findViewById(R.id.lt_contract);
        LinearLayout lt_Order = (LinearLayout) popupDialog.findViewById(R.id.lt_Order);
        LinearLayout lt_Payment = (LinearLayout) popupDialog.findViewById(R.id.lt_Payment);
        LinearLayout lt_lost = (LinearLayout) popupDialog.findViewById(R.id.lt_lost);
        LinearLayout retention = (LinearLayout) popupDialog.findViewById(R.id.retention);
        LinearLayout sleep = (LinearLayout) popupDialog.findViewById(R.id.sleep);

        AppCompatCheckBox check_Suspect = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Suspect);
        AppCompatCheckBox check_Prospect = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Prospect);
        AppCompatCheckBox check_Approach = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Approach);
        AppCompatCheckBox check_Nigotiate = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Nigotiate);
        AppCompatCheckBox check_retention = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_retention);
        AppCompatCheckBox check_sleep = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_sleep);

        contractCheckBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_contract);
        orderCheckBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Order);
        paymentCheckBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Payment);
        lostCheckBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_lost);


        if (stageInput.getText().toString().equalsIgnoreCase(txt_Suspect.getText().toString())) {

            check_Suspect.setChecked(true);
            tintCheckBox(check_Suspect, Color.GRAY, Color.RED);

        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_Prospect.getText().toString())) {
            check_Prospect.setChecked(true);
            tintCheckBox(check_Prospect, Color.GRAY, Color.RED);
        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_Approach.getText().toString())) {
            check_Approach.setChecked(true);
            tintCheckBox(check_Approach, Color.GRAY, Color.RED);
        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_Nigotiate.getText().toString())) {
            check_Nigotiate.setChecked(true);
            tintCheckBox(check_Nigotiate, Color.GRAY, Color.RED);
        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_contract.getText().toString())) {
            contractCheckBox.setChecked(true);
            tintCheckBox(contractCheckBox, Color.GRAY, Color.RED);
        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_Order.getText().toString())) {
            orderCheckBox.setChecked(true);
            tintCheckBox(orderCheckBox, Color.GRAY, Color.RED);
        } else if (stageInput.getText().toString().equalsIgnoreCase(txt_Payment.getText().toString())) {
            paymentCheckBox.setChecked(true);
            tintCheckBox(paymentCheckBox, Color.GRAY, Color.RED);
        }else if (stageInput.getText().toString().equalsIgnoreCase(txt_lost.getText().toString())) {
            lostCheckBox.setChecked(true);
            tintCheckBox(lostCheckBox, Color.GRAY, Color.RED);
        }else if (stageInput.getText().toString().equalsIgnoreCase(txt_retention.getText().toString())) {
            check_retention.setChecked(true);
            tintCheckBox(check_retention, Color.GRAY, Color.RED);
        }else if (stageInput.getText().toString().equalsIgnoreCase(txt_sleep.getText().toString())) {
            check_sleep.setChecked(true);
            tintCheckBox(check_sleep, Color.GRAY, Color.RED);
        }

        txt_title.setTypeface(boldTypeface);
        txt_Suspect.setTypeface(regularTypeface);
        txt_Prospect.setTypeface(regularTypeface);
        txt_Approach.setTypeface(regularTypeface);
        txt_Nigotiate.setTypeface(regularTypeface);
        txt_contract.setTypeface(regularTypeface);
        txt_Order.setTypeface(regularTypeface);
        txt_Payment.setTypeface(regularTypeface);
        txt_lost.setTypeface(regularTypeface);
        txt_retention.setTypeface(regularTypeface);
        txt_sleep.setTypeface(regularTypeface);

        check_Suspect.setOnClickListener(this);
        check_Prospect.setOnClickListener(this);
        check_Approach.setOnClickListener(this);
        check_Nigotiate.setOnClickListener(this);

        contractCheckBox.setOnClickListener(this);
        orderCheckBox.setOnClickListener(this);
        paymentCheckBox.setOnClickListener(this);
        lostCheckBox.setOnClickListener(this);
        check_sleep.setOnClickListener(this);
        check_retention.setOnClickListener(this);

        lt_Suspect.setOnClickListener(this);
        lt_Prospect.setOnClickListener(this);
        lt_Approach.setOnClickListener(this);
        lt_Nigotiate.setOnClickListener(this);
        lt_contract.setOnClickListener(this);
        lt_Order.setOnClickListener(this);
        lt_Payment.setOnClickListener(this);
        lt_lost.setOnClickListener(this);
        retention.setOnClickListener(this);
        sleep.setOnClickListener(this);

        // The dismiss listener is set after show(); it still fires on the later dismissal.
        popupDialog.show();

        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectionBackgrounds();
            }
        });

    }

    /**
     * Empties every input. onResume calls it for a new form after nameInput has taken focus, so no
     * volume watcher is attached to turn the emptied volume fields into "0".
     */
    public void clearFields(){
        nameInput.setText("");
        addressInput.setText("");
        opportunityTypeInput.setText("");
        stageInput.setText("");
        totalVolumeInput.setText("");
        targetVolumeInput.setText("");
        estimateDateInput.setText("");
        sectorInput.setText("");
        productGroupInput.setText("");
        convertedVolumeInput.setText("");
        convertedDateInput.setText("");

        dsrNameInput.setText("");
        productCategoryInput.setText("");
    }

    /**
     * Stores today's date in the picker fields and in todayCompactDate: 7 March 2025 goes through
     * "2025/3/7" to "20250307". The local formatters use the same patterns as the fields they
     * shadow.
     */
    public void initDates() {
        Calendar c = Calendar.getInstance();
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        currentMonth = c.get(Calendar.MONTH);
        currentYear = c.get(Calendar.YEAR);
        String today = currentYear + "/" + (currentMonth + 1) + "/" + dayOfMonth;
        todayCompactDate = "";
        SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
        try {
            Date d1 = slashDateFormat.parse(today);
            todayCompactDate = compactDateFormat.format(d1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same digit-only date as initDates but returns it without storing it, or returns
     * "" if parsing fails.
     */
    public String todayCompactDate() {
        String todayCompactDate;
        DateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
        DateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
        Calendar c = Calendar.getInstance();

        String today = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);

        try {
            Date d1 = slashDateFormat.parse(today);
            todayCompactDate = compactDateFormat.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
            todayCompactDate = "";
        }
        return todayCompactDate;
    }

    /**
     * Instance access to the static lead.
     */
    public Lead getLeadData() {
        return leadData;
    }

    /**
     * Null until saveDraftLead has opened the selector.
     */
    public ProductSelectionDialog getProductSelector() {
        return productSelector;
    }


    /**
     * Inserts a new lead. Its id is one below the preference counter, and the counter moves to
     * that id: with a counter of -4 the lead gets -5 and the counter becomes -5. It stamps the
     * same preference data as saveLead plus the generation date, joins the product names, marks
     * the lead unsynced, inserts it and moves on to LeadCreationOpptional. onClick has already set
     * the refresh request.
     */
    public void saveNewLead() {

        try {
            Date d2 = displayDateFormat.parse(estimateDateInput.getText().toString());
            leadData.setEstimatedOrderDate(compactDateFormat.format(d2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        leadData.setLeadId(App.prefs.getNewEntryCount() - 1);
        App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
        leadData.setRegionName(App.prefs.getCountryRegionName());
        leadData.setClusterId(App.prefs.getClusterId());
        leadData.setCountryId(App.prefs.getCountryId());
        leadData.setCountryName(App.prefs.getCountryName());
        leadData.setDistributorId(App.prefs.getDistributorId());
        leadData.setDistributorName(App.prefs.getDistributorName());
        leadData.setDistributorCode("");
        leadData.setDsrId(sectorCodeMap.get(dsrName));
        leadData.setDsrName(dsrName);
        leadData.setBranchId(App.prefs.getBranchId());
        leadData.setBranchName(App.prefs.getBranchName());
        leadData.setEnteredBy(App.prefs.getId());
        leadData.setEnteredDateTime(todayCompactDate());
        leadData.setLeadGenerationDate(todayCompactDate());
        leadData.setUpdatedBy("0");
        leadData.setLastUpdatedDateTime("");
        leadData.setStatus("A");

        for (int i = 0; i < selectedProductGroups.length; i++) {
            if (i == 0){
                leadData.setProductName(selectedProductGroups[i]);
                leadData.setProductName2("");
                leadData.setProductName3("");
            }

            else if (i == 1) {
                leadData.setProductName2(selectedProductGroups[i]);
                leadData.setProductName3("");
            } else {
                leadData.setProductName3(selectedProductGroups[i]);
            }
        }

        // Joins the non-empty names the same way fillFieldsFromLead does, here with null checks,
        // and stores the result as all products.
        String twoProductNames = leadData.getProductName();
        if (leadData.getProductName2() != null && leadData.getProductName2().length()>0){
            twoProductNames = twoProductNames+ ", " +leadData.getProductName2();
        }
        String allProductNames = twoProductNames;
        if (leadData.getProductName3() != null && leadData.getProductName3().length()>0){
            allProductNames = twoProductNames + ", " +leadData.getProductName3();
        }


        leadData.setAllProducts(allProductNames);
        leadData.setSyncedToServer("0");

        App.getInstance().getDatabase().recordDao2().insertRecord(leadData);

        //Store Lead Id into shared Preference
        App.prefs.setNewEntryCount(leadData.getLeadId());
        LeadCreationOpptional.leadData = leadData;
        goToOpportunity();

    }


    /**
     * Copies the validated snapshot into leadData, so validateForm must have run first. Volumes
     * are divided by conversionRate: a total of 1000 with rate 2 is stored as "500.0". The product
     * text is split at ", " for the save methods, and dates go from dash text to digits. Order and
     * Payment get a converted volume and date, each with a fallback; other stages get empty ones.
     */
    public void fillLeadFromForm() {
        DecimalFormat df = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols decFmtSymbols = df.getDecimalFormatSymbols();

        String dSep = Character.valueOf(decFmtSymbols.getDecimalSeparator()).toString();
        String gSep = Character.valueOf(decFmtSymbols.getGroupingSeparator()).toString();

        new Base64Utils();
        leadData.setCustomerName(Base64Utils.encodeBase64(customerName));
        leadData.setCustomerLocation(address);
        leadData.setOpportunityType(opportunityType);
        leadData.setAnnualPotential("" + (Double.parseDouble(totalVolumeValue) / Double.parseDouble(conversionRate)));
        leadData.setTargetVolume("" + (Double.parseDouble(targetValue) / Double.parseDouble(conversionRate)));

        selectedProductGroups = productGroup.split(", ");

        try {
            Date d2 = displayDateFormat.parse(estimateDateInput.getText().toString());
            estimateDate = compactDateFormat.format(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || spancopStage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            computeMonthlyShare(targetValue);
            if (convertedVolumeInput.length() != 0 && !convertedVolumeInput.getText().toString().equalsIgnoreCase("0")) {

                // Locale separators are removed before Double.parseDouble: with "." grouping and
                // "," decimals, "1.234,5" becomes "1234.5".
                leadData.setVolumeConverted("" + (Double.parseDouble(convertedVolumeInput.getText().toString().replace(gSep, "").replace(dSep, ".")) / Double.parseDouble(conversionRate)));
            } else {
                // An empty or "0" converted volume falls back to the months-left share of the
                // target: "1200.0" in April gives 900, stored as 450.0 with rate 2.
                leadData.setVolumeConverted("" + (computeMonthlyShare(targetValue) / Double.parseDouble(conversionRate)));
            }
            // convertedDate is the snapshot from validateForm. When it is empty, today's digits
            // from initDates are stored instead.
            if (convertedDateInput.length() != 0 && !convertedDate.isEmpty()) {

                try {
                    Date d1 = displayDateFormat.parse(convertedDateInput.getText().toString());
                    convertedDate = compactDateFormat.format(d1);
                    leadData.setVolumeConvertedDate(convertedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                leadData.setVolumeConvertedDate(todayCompactDate);
            }
        } else {
            leadData.setVolumeConverted("");
            leadData.setVolumeConvertedDate("");
        }
        leadData.setEstimatedOrderDate(estimateDate);
        leadData.setLeadStatus(spancopStage);
        leadData.setSector(lookupSectorCode(sector));
        // The full product text goes into product name here; the save methods then replace it with
        // the first entry.
        leadData.setProductName(productGroup);
        leadData.setDsrId(sectorCodeMap.get(dsrName));

        LeadCreationOpptional.leadData = leadData;
    }


    /**
     * Needs only a customer name. A lead with id 0 is inserted at once, taking its id from the
     * counter as saveNewLead does, with the current user as DSR and fixed brand values. An
     * existing lead is not written again. The dialog opens either way.
     */
    void saveDraftLead() {
        //Creates a basic lead so the product multi-selection can be opened

        if(nameInput.getText().toString().trim().length()  == 0 ){
            nameLabel.setError("Please Enter Customer Name");
            nameInput.requestFocus();
            return;
        }

        try {
            Date d2 = displayDateFormat.parse(estimateDateInput.getText().toString());
            leadData.setEstimatedOrderDate(compactDateFormat.format(d2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Lead id 0: lead not created yet, so create it with the basic info

        if (leadData.getLeadId() == 0) {

            leadData.setLeadId(App.prefs.getNewEntryCount() - 1);

            App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
            leadData.setCustomerName(Base64Utils.encodeBase64(nameInput.getText().toString()).replace("\n",""));
            leadData.setRegionName(App.prefs.getCountryRegionName());
            leadData.setClusterId(App.prefs.getClusterId());
            leadData.setCountryId(App.prefs.getCountryId());
            leadData.setCountryName(App.prefs.getCountryName());
            leadData.setDistributorId(App.prefs.getDistributorId());
            leadData.setDistributorName(App.prefs.getDistributorName());
            leadData.setDistributorCode("");
            leadData.setDsrId(App.prefs.getId());
            leadData.setDsrName(App.prefs.getName());
            leadData.setBranchId(App.prefs.getBranchId());
            leadData.setBranchName(App.prefs.getBranchName());
            leadData.setEnteredBy(App.prefs.getId());
            leadData.setEnteredDateTime(todayCompactDate());
            leadData.setLeadGenerationDate(todayCompactDate());
            leadData.setUpdatedBy("0");
            leadData.setLastUpdatedDateTime("");
            leadData.setStatus("A");
            leadData.setBrandId("1");
            leadData.setCurrentBrand("shell");
            leadData.setSyncedToServer("0");


            App.getInstance().getDatabase().recordDao2().insertRecord(leadData);
        }


     showProductSelector();

    }

    /**
     * Empties and hides the converted volume and date rows, and resets the lead's converted volume
     * to "0" and its date to "". Every stage except Order and Payment calls it.
     */
    public void hideVolumeFields() {
        convertedVolumeInput.setText("");
        convertedDateInput.setText("");
        convertedVolumeLayout.setVisibility(View.GONE);
        convertedDateLayout.setVisibility(View.GONE);
        convertedDateDivider.setVisibility(View.GONE);
        convertedDateDivider2.setVisibility(View.GONE);
        if (leadData != null) {
            leadData.setVolumeConverted("0");
            leadData.setVolumeConvertedDate("");
        }
    }

    /**
     * Prefills the converted volume with the months-left share of the target and the converted
     * date with today, then shows the rows. An empty target leaves the volume empty; a target of
     * "1,200" in April gives 900, printed in the locale format.
     */
    public void showVolumeFields() {

        DecimalFormat df = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols decFmtSymbols = df.getDecimalFormatSymbols();

        String dSep = Character.valueOf(decFmtSymbols.getDecimalSeparator()).toString();
        String gSep = Character.valueOf(decFmtSymbols.getGroupingSeparator()).toString();
        if (targetVolumeInput.length() == 0) {
            convertedVolumeInput.setText("");
        } else {
            String targetVol;
            if (targetVolumeInput.getText().length() == 0) targetVol ="0";
            else targetVol = targetVolumeInput.getText().toString();
            double monthlyVolume = 0.0;
            try {
                monthlyVolume = computeMonthlyShare(String.valueOf(df.parse((targetVol)).doubleValue()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String strNum = ShellUtils.getDecimalFormat(this).format(monthlyVolume);
            convertedVolumeInput.setText(strNum);
        }

        try {
            // If todayCompactDate can't be parsed, the date from the previous call stays.
            Date d1 = compactDateFormat.parse(todayCompactDate);
            displayedConvertedDate = displayDateFormat.format(d1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        convertedDateInput.setText(displayedConvertedDate);
        convertedVolumeLayout.setVisibility(View.VISIBLE);
        convertedDateLayout.setVisibility(View.VISIBLE);
        convertedDateDivider.setVisibility(View.VISIBLE);
        convertedDateDivider2.setVisibility(View.VISIBLE);
    }
}
