/*
 * Runs the required-fields screen for creating or editing a lead: it fills a form from the static
 * leadData, validates it, writes the lead to the local database and then opens
 * LeadCreationOpptional. onResume chooses between a fresh lead and an existing one and, when
 * online, downloads products, sectors, opportunity types and DSRs; onResponse stores each reply by
 * its request tag. Volumes are shown multiplied by conversionFactor and saved divided by it.
 * Continue must run validateInput, then prepareLeadData, then saveLeadAndGoOptional or
 * saveNewLead, because each step reads values the one before set. One popupDialog field holds
 * whichever picker is open.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.ui.adapter.SectorAdapter2;
import app.ui.adapter.MandatorySectorAdapter2;
import app.ui.binding.FormBinding;
import app.ui.selection.ProductSelectionDialog;
import app.ui.dialog.SectorSelectionDialog;
import app.ui.callback.ItemActionListener;
import app.ui.popup.PopupAdapter;
import app.config.AppConfig;
import app.lead.model.CategoryRecord;
import app.lead.model.OrgUnit;
import app.lead.model.UserProfile;
import app.lead.model.Choice;
import app.lead.model.Lead;
import app.lead.model.Summary;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, focus and network listener. onClick therefore switches on view
 * ids from the main layout and from the popups it inflates, and onResponse switches on the tag
 * given to each request.
 */
public class LeadCreationMandatory extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener, ResponseListener {

    /**
     * Static, so the same Lead object is handed to LeadCreationOpptional and kept between visits
     * to this screen. onResume replaces it only on a first launch, and the save methods fill this
     * object in place before writing it.
     */
    public static Lead leadData = new Lead();

    /**
     * Created by showLoader and reused while it is showing; dismissProgress closes it when a reply
     * arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * The plain string fields below are snapshots of the form taken by isFormEmpty and
     * validateInput. prepareLeadData reads them rather than the views, so validateInput must have
     * run just before it.
     */
    private String opType;
    private String targetValue;
    private Typeface regularTypeface;
    private String estimateDate;
    private Typeface boldTypeface;
    private String stage;
    private Button continueButton;
    private String productGroup;
    private ImageView backButton;
    private String convertedVolume;
    private ImageView homeButton;
    private String newVolumeDate;
    private AutoCompleteTextView addressField;
    private String sector;
    /**
     * When set, the next onResume starts a fresh Lead, clears the form, downloads master data and
     * resets this flag to false.
     */
    public static boolean isFirstLaunch;
    private EditText nameField;
    private String estimateDisplayDate;
    private EditText targetValueField;
    private String newVolumeDisplayDate;
    private EditText totalValueField;
    private String dsrName;
    public static boolean isReturning;
    private EditText convertedVolumeField;
    private TextView convertedVolumeLabel;
    private TextView volumeDateLabel;
    private String todayStorageDate;
    private TextView newVolumeDateField;
    private String newVolumeDisplayDate2;
    private TextView totalVolumeLabel;
    private String volumeUnit;
    private TextView estimateLabel;
    private TextView targetVolumeLabel;
    /**
     * The date the volume-date picker opens on. initDefaultDate and the row click listeners set it
     * to today, and the volume-date listener reuses it when no other date applies.
     */
    private int pickedYear, pickedMonth, pickedDay;
    /**
     * displayDateFormat reads and writes the text in the date fields and storageDateFormat the
     * strings kept on the lead; compactDateFormat and slashDateFormat convert picker output.
     * SimpleDateFormat is not thread-safe, and these instances are used only from UI callbacks.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyymmdd");
    SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");

    /**
     * Holds the string form of a double, such as "1500.0", which prepareLeadData parses back with
     * Double.parseDouble before dividing by conversionFactor.
     */
    private String totalValue = "0";
    private TextView customerNameLabel;
    private TextView addressLabel;
    private String customerName;
    private String address;
    /**
     * Appended to each required label and rendered by Html.fromHtml as a red asterisk.
     */
    private String requiredMarker = "<font color=red>*</font>";
    /**
     * Factor between stored and shown volumes, read from preferences in onCreate. Display
     * multiplies by it and saving divides by it, so with a factor of 2 a stored 500 shows as 1000
     * and saving 1000 stores 500.0.
     */
    private String conversionFactor = "1";
    /**
     * Filled from the masterData table by setupDsrAdapter; the positions selectDsr receives index
     * this list.
     */
    private ArrayList<UserProfile> dsrList = new ArrayList<>();
    private ArrayList<Summary> productList = new ArrayList<>();
    /**
     * Maps a DSR name to its user id as a string. The save methods look up the DSR id here by the
     * chosen name, so a name missing from the map gives a null id. With duplicate names the later
     * put wins.
     */
    private HashMap<String, String> dsrIdByName = new HashMap<>();
    private HashMap<String, Integer> productIdByName = new HashMap<>();
    private String formattedVolume;
    private TextView stageField;
    private TextView estimateDateField;
    private TextView opTypeField;
    private TextView productGroupField;
    private TextView titleLabel;
    private TextView subtitleLabel;
    private TextView sectorLabel;
    private TextView stageLabel;
    private ImageView productGroupIcon;
    private TextView sectorField;
    private Double proratedValue;
    private TextView productGroupLabel;
    private TextView opTypeLabel;
    private FormBinding binding;
    private TextView dsrNameLabel;
    private TextView dsrNameField;
    private LinearLayout sectorRow;
    private LinearLayout stageRow;
    private LinearLayout opTypeRow;
    private LinearLayout dsrRow, dsrFieldRow;
    private LinearLayout productGroupRow;
    private LinearLayout estimateRow;
    private LinearLayout convertedVolumeRow;
    private LinearLayout volumeDateRow, newVolumeDateRow;
    private View volumeDivider, volumeDateDivider, dsrDivider;
    /**
     * Shared by the three number watchers and isFormEmpty to parse and re-emit the numeric fields.
     */
    private DecimalFormat numberFormat = ShellUtils.getDecimalFormat(LeadCreationMandatory.this);
    private ArrayList<String> addressSuggestions = new ArrayList<>();


    /**
     * Decides whether leaving needs a confirmation. It returns false at the first field that holds
     * text and true only when none does, and it refreshes the string snapshots on the way. A
     * ParseException from any of the three numeric fields skips the checks, and the method then
     * reports the form as empty.
     */
    private boolean isFormEmpty() {
        try {
            customerName = nameField.getText().toString().trim();
            address = addressField.getText().toString().trim();
            opType = opTypeField.getText().toString();
            // An empty field is parsed as "0", so the snapshot becomes a double string such as
            // "0.0" and never empty.
            totalValue = String.valueOf(numberFormat.parse(totalValueField.getText().toString().length() == 0 ? "0" : totalValueField.getText().toString()).doubleValue());
            targetValue = String.valueOf(numberFormat.parse(targetValueField.getText().toString().length() == 0 ? "0" : targetValueField.getText().toString()).doubleValue());
            estimateDate = estimateDateField.getText().toString();
            stage = stageField.getText().toString();
            productGroup = productGroupField.getText().toString();
            convertedVolume = String.valueOf(numberFormat.parse(convertedVolumeField.getText().toString().length() == 0 ? "0" : convertedVolumeField.getText().toString()).doubleValue());
            sector = sectorField.getText().toString();
            newVolumeDate = newVolumeDateField.getText().toString();
            // The checks follow form order. The numeric ones test the raw field length, not the
            // parsed value, so a typed "0" still counts as content.
            if (customerName.length() > 0) {
                return false;
            } else if (address.length() > 0) {
                return false;
            } else if (sector.length() > 0) {
                return false;
            } else if (stage.length() > 0) {
                return false;
            } else if (opType.length() > 0) {
                return false;
            } else if (totalValueField.length() > 0) {
                return false;
            } else if (targetValueField.length() > 0) {
                return false;
            } else if (productGroup.length() > 0) {
                return false;
            } else if (estimateDate.length() > 0) {
                return false;
            } else if (stage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || stage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
                if (convertedVolumeField.length() > 0 || numberFormat.parse(convertedVolumeField.getText().toString().length() == 0 ? "0" : convertedVolumeField.getText().toString()).doubleValue() > 0) {
                    return false;
                }
            } else if (newVolumeDate.length() > 0) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Does nothing when no loader was created or it is already hidden, so onResponse can call it
     * for every reply.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Starts the menu as the root of a new task. NEW_TASK with CLEAR_TASK removes every activity
     * from the current task, and finish closes this one.
     */
    private void goToMenu() {
        Intent homeIntent = new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }


    /**
     * Works like goToMenu but returns to the lead list, using the same back-slide animation.
     */
    private void goToLeadList() {
        Intent homeIntent = new Intent(this, LeadList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Opens the optional-fields screen with a forward slide. No finish call follows; the
     * CLEAR_TASK flag already removes this activity from the task along with the rest.
     */
    private void goToOptionalForm() {
        Intent homeIntent = new Intent(this, LeadCreationOpptional.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Looks up and styles every view and wires the listeners. It needs volumeUnit to be set
     * already, because the labels and applyVolumeFilter read it; onCreate sets it before calling
     * this method.
     */
    private void initViews() {
        // The icon beside the product group row goes through onClick, which saves a draft and then
        // opens the product dialog.
        productGroupIcon = (ImageView) findViewById(R.id.img_product_group);
        productGroupIcon.setOnClickListener(this);
        volumeDivider = findViewById(R.id.vw_volume_converted_date);
        volumeDateDivider = findViewById(R.id.vw_volume_converted_date1);
        dsrDivider = findViewById(R.id.vw_dsrname);
        convertedVolumeRow = (LinearLayout) findViewById(R.id.lt_convertedvolume);
        volumeDateRow = (LinearLayout) findViewById(R.id.lt_volume_converted_date);
        newVolumeDateRow = (LinearLayout) findViewById(R.id.lt_volume_converted_date2);
        convertedVolumeLabel = (TextView) findViewById(R.id.txt_convertedvolume);
        volumeDateLabel = (TextView) findViewById(R.id.txt_volume_converted_date);
        newVolumeDateField = (TextView) findViewById(R.id.new_volume_converted_date);
        convertedVolumeField = (EditText) findViewById(R.id.new_convertedvolume);
        convertedVolumeField = (EditText) findViewById(R.id.new_convertedvolume);
        convertedVolumeLabel.setTypeface(boldTypeface);
        volumeDateLabel.setTypeface(boldTypeface);
        convertedVolumeField.setTypeface(regularTypeface);
        newVolumeDateField.setTypeface(regularTypeface);
        volumeDateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        // Opens the volume-date picker. If the estimate date is empty it starts at today.
        // Otherwise, when the volume date holds text in day-month-year order, that text is split
        // on "-" and the month lowered by one because the picker counts months from 0. Failing
        // both, it reuses the last picked date.
        newVolumeDateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (estimateDateField.getText().toString().length() == 0) {
                    Calendar c = Calendar.getInstance();
                    pickedDay = c.get(Calendar.DAY_OF_MONTH);
                    pickedMonth = c.get(Calendar.MONTH);
                    pickedYear = c.get(Calendar.YEAR);
                    volumeDateSum = pickedYear + pickedMonth + pickedDay;

                } else if (newVolumeDateField.length() != 0) {
                    String myDate = newVolumeDateField.getText().toString();
                    String[] separated = myDate.split("-");
                    showDatePicker(Integer.parseInt(separated[2]), Integer.parseInt(separated[1]) - 1, Integer.parseInt(separated[0]), 1);
                    return;
                }
                showDatePicker(pickedYear, pickedMonth, pickedDay, 1);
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
        sectorLabel = (TextView) findViewById(R.id.txt_csect);

        continueButton.setTypeface(boldTypeface);
        subtitleLabel.setTypeface(boldTypeface);
        titleLabel.setTypeface(boldTypeface);


        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));


        customerNameLabel = (TextView) findViewById(R.id.txt_name);
        addressLabel = (TextView) findViewById(R.id.txt_address);
        sectorLabel = (TextView) findViewById(R.id.txt_csect);
        stageLabel = (TextView) findViewById(R.id.txt_stage);
        opTypeLabel = (TextView) findViewById(R.id.txt_optype);
        totalVolumeLabel = (TextView) findViewById(R.id.txt_totvol);
        productGroupLabel = (TextView) findViewById(R.id.txt_prodgrp);
        estimateLabel = (TextView) findViewById(R.id.txt_estimate);
        targetVolumeLabel = (TextView) findViewById(R.id.txt_targetvol);
        dsrNameLabel = (TextView) findViewById(R.id.txt_dsrname);


        customerNameLabel.setTypeface(boldTypeface);
        addressLabel.setTypeface(boldTypeface);
        sectorLabel.setTypeface(boldTypeface);
        stageLabel.setTypeface(boldTypeface);
        opTypeLabel.setTypeface(boldTypeface);
        totalVolumeLabel.setTypeface(boldTypeface);
        targetVolumeLabel.setTypeface(boldTypeface);
        productGroupLabel.setTypeface(boldTypeface);
        estimateLabel.setTypeface(boldTypeface);
        dsrNameLabel.setTypeface(boldTypeface);

        customerNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        addressLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        sectorLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        stageLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        opTypeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));


        customerNameLabel.setText(Html.fromHtml(getResources().getString(R.string.new_cusname) + requiredMarker));
        addressLabel.setText(Html.fromHtml(getResources().getString(R.string.CityprovinceofCustomer) + requiredMarker));
        sectorLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_sector) + requiredMarker));
        stageLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_stage) + requiredMarker));
        opTypeLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_opptype) + requiredMarker));
        productGroupLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_productgroup) + requiredMarker));
        estimateLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_estimate) + requiredMarker));
        dsrNameLabel.setText(Html.fromHtml(getResources().getString(R.string.customer_dsrname) + requiredMarker));

        volumeDateLabel.setText(Html.fromHtml(getResources().getString(R.string.volume_converted_date) + requiredMarker));
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.TargetedvolumeAnnual) + " " + volumeUnit + requiredMarker));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.input_totvol) + " " + volumeUnit + requiredMarker));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit + requiredMarker));

        nameField = (EditText) findViewById(R.id.new_name);
        addressField = (AutoCompleteTextView) findViewById(R.id.new_address);
        sectorField = (TextView) findViewById(R.id.new_sector);
        stageField = (TextView) findViewById(R.id.new_custstage);
        opTypeField = (TextView) findViewById(R.id.new_optype);
        totalValueField = (EditText) findViewById(R.id.new_totval);
        // Decimal limits depend on volumeUnit (see applyVolumeFilter). Only the total field gets
        // this filter.
        applyVolumeFilter(totalValueField);
        targetValueField = (EditText) findViewById(R.id.new_targval);
        productGroupField = (TextView) findViewById(R.id.new_prdgrp);
        estimateDateField = (TextView) findViewById(R.id.new_estdate);
        dsrNameField = (TextView) findViewById(R.id.new_dsrname);

        // Focus changes decide which numeric field carries its reformatting watcher; onFocusChange
        // adds and removes them.
        convertedVolumeField.setOnFocusChangeListener(this);
        totalValueField.setOnFocusChangeListener(this);
        targetValueField.setOnFocusChangeListener(this);

        // Suggestions come from the stored Choice generic names. The list is cleared first so a repeated
        // call does not add each name twice.
        addressSuggestions.clear();
        List<Choice> addresses = App.getInstance().getDatabase().districtDao().getAll();
        for (Choice address : addresses) {
            addressSuggestions.add(address.getGenericName());
        }
        // Suggestions appear after the first typed character, filtered from the district names
        // loaded below.
        addressField.setThreshold(1);
        addressField.setAdapter(new ArrayAdapter<String>(this, R.layout.drop_down_text, addressSuggestions));

        nameField.setTypeface(regularTypeface);
        addressField.setTypeface(regularTypeface);
        sectorField.setTypeface(regularTypeface);
        opTypeField.setTypeface(regularTypeface);
        stageField.setTypeface(regularTypeface);
        totalValueField.setTypeface(regularTypeface);
        targetValueField.setTypeface(regularTypeface);
        productGroupField.setTypeface(regularTypeface);
        estimateDateField.setTypeface(regularTypeface);
        dsrNameField.setTypeface(regularTypeface);

        // Trim watchers strip a leading space and clear every error after each edit. The numeric
        // fields use the focus-bound watchers from onFocusChange instead.
        nameField.addTextChangedListener(createTrimWatcher(nameField));
        addressField.addTextChangedListener(createTrimWatcher(addressField));
        sectorField.addTextChangedListener(createTrimWatcher(sectorField));
        opTypeField.addTextChangedListener(createTrimWatcher(opTypeField));
        stageField.addTextChangedListener(createTrimWatcher(stageField));
        productGroupField.addTextChangedListener(createTrimWatcher(productGroupField));
        estimateDateField.addTextChangedListener(createTrimWatcher(estimateDateField));

        nameField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        addressField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        stageField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        opTypeField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        totalValueField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        targetValueField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productGroupField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        estimateDateField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedVolumeField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newVolumeDateField.setTextColor(getResources().getColor(R.color.veryDrakGray));
        dsrNameField.setTextColor(getResources().getColor(R.color.veryDrakGray));


        // Tapping a selector row routes through onClick, which highlights the row; each popup's
        // dismiss listener calls resetRowBackgrounds to undo the highlight.
        sectorRow = (LinearLayout) findViewById(R.id.lt_csect);
        stageRow = (LinearLayout) findViewById(R.id.lt_stage);
        opTypeRow = (LinearLayout) findViewById(R.id.lt_optype);
        dsrRow = (LinearLayout) findViewById(R.id.lt_dsrname);
        dsrFieldRow = (LinearLayout) findViewById(R.id.ltf_dsrname);
        productGroupRow = (LinearLayout) findViewById(R.id.lt_prodgrp);
        estimateRow = (LinearLayout) findViewById(R.id.lt_estimate);
        sectorRow.setOnClickListener(this);
        dsrRow.setOnClickListener(this);
        stageRow.setOnClickListener(this);
        opTypeRow.setOnClickListener(this);
        productGroupRow.setOnClickListener(this);
        estimateRow.setOnClickListener(this);

        // This replaces the listener set a few lines up, since a view keeps only one click
        // listener. Estimate taps therefore open the date picker directly and never reach onClick.
        estimateRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field starts the picker at today. Otherwise the day-month-year text is
                // split on "-" and the month lowered by one, because the picker counts months from
                // 0.
                if (estimateDateField.getText().toString().length() == 0) {
                    Calendar c = Calendar.getInstance();
                    pickedDay = c.get(Calendar.DAY_OF_MONTH);
                    pickedMonth = c.get(Calendar.MONTH);
                    pickedYear = c.get(Calendar.YEAR);
                    estimateDateSum = pickedYear + pickedMonth + pickedDay;
                    showEstimateDatePicker(pickedYear, pickedMonth, pickedDay, 1);
                } else {
                    String myDate = estimateDateField.getText().toString();
                    String[] separated = myDate.split("-");
                    showEstimateDatePicker(Integer.parseInt(separated[2]), Integer.parseInt(separated[1]) - 1, Integer.parseInt(separated[0]), 1);
                }
            }
        });

        // Sets todayStorageDate, which the estimate picker compares against and showVolumeFields
        // and prepareLeadData copy, and resets the picked date to today.
        initDefaultDate();
    }

    /**
     * Fills the form from leadData when returning to an existing lead. The customer name is
     * Base64-decoded, ids are turned into local names, and volumes are multiplied by
     * conversionFactor for display. The converted volume and its date are filled only for Order or
     * Payment leads and cleared for every other stage.
     */
    private void selectDateFields() {
        DecimalFormat decimalFormat = ShellUtils.getDecimalFormat(this);
        new Base64Utils();
        nameField.setText(Base64Utils.decodeBase64(leadData.getCustomerName()));
        addressField.setText(leadData.getCustomerLocation());
        opTypeField.setText(localizeOpType(leadData.getOpportunityType()));
        // A missing stored volume (null, empty or "null") shows as zero.
        totalValueField.setText("" + decimalFormat.format(Double.parseDouble(conversionFactor) * ShellUtils.parseDoubleOrZero(leadData.getAnnualPotential())));
        targetValueField.setText("" + decimalFormat.format(Double.parseDouble(conversionFactor) * ShellUtils.parseDoubleOrZero(leadData.getTargetVolume())));
        stageField.setText(leadData.getLeadStatus());
        sectorField.setText(localizeSectorName(leadData.getSector()));
        productGroupField.setText(leadData.getProductName());
        dsrNameField.setText(leadData.getDsrName());

        try {
            // A stored date that does not parse leaves estimateDisplayDate at its previous value,
            // which is then shown in the field.
            Date sqlDate = storageDateFormat.parse(leadData.getEstimatedOrderDate());
            estimateDisplayDate = displayDateFormat.format(sqlDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        estimateDateField.setText(estimateDisplayDate);

        if (leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            // The scaled value is turned into a string and any grouping separator characters are
            // removed from it before it is reformatted with decimalFormat.
            String tempRemovedGroupingSeparator = "" + Double.parseDouble(conversionFactor) * ShellUtils.parseDoubleOrZero(leadData.getVolumeConverted());
            String tempRemovedGroupingSeparator2;
            if (tempRemovedGroupingSeparator.contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()))) {
                tempRemovedGroupingSeparator2 = tempRemovedGroupingSeparator.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            } else {
                tempRemovedGroupingSeparator2 = tempRemovedGroupingSeparator;
            }

            // An empty or "null" text shows as zero.
            if (tempRemovedGroupingSeparator2.equals("") || tempRemovedGroupingSeparator2.equals("null")) {
                convertedVolumeField.setText("0");
            } else {
                formattedVolume = decimalFormat.format(Double.parseDouble(tempRemovedGroupingSeparator2));
                convertedVolumeField.setText(formattedVolume);

            }

            try {
                Date sqlDate = storageDateFormat.parse(leadData.getVolumeConvertedDate());
                newVolumeDisplayDate = displayDateFormat.format(sqlDate);
                newVolumeDateField.setText(newVolumeDisplayDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            newVolumeDateField.setText("");
            convertedVolumeField.setText("");

        }
    }


    /**
     * Scales an annual figure by the months left in the year, counting the current month. Calendar
     * months start at 0, so in the month with index 2 the factor is 10/12 and an annual 1200 gives
     * 1000.0. The result is also kept in proratedValue. The argument must be a plain number string
     * that Double.parseDouble accepts, without grouping separators.
     */
    public double computeProratedValue(String annualValue) {
        // To compute Prorated Value Based on Months
        Calendar calendar = Calendar.getInstance();

        double monthsLeftInYear = Double.valueOf(12 - calendar.get(Calendar.MONTH));
        Double annual = Double.parseDouble(annualValue);
        proratedValue = annual * (monthsLeftInYear / 12);

        return proratedValue;
    }

    /**
     * Liters and gallons accept up to seven characters with no decimal part; other units accept up
     * to three characters before an optional point and three digits after it. setFilters replaces
     * any filters already on the field.
     */
    public void applyVolumeFilter(TextView volume) {
        if (volumeUnit.equalsIgnoreCase("(L)") || volumeUnit.equalsIgnoreCase("(gal)")) {
            volume.setFilters(new InputFilter[]{new VolumeInputFilter(7, 0)});
        } else {
            volume.setFilters(new InputFilter[]{new VolumeInputFilter(3, 3)});
        }
    }

    /**
     * Reloads productList from the option table, limited to the stored line of business when one
     * is set, and builds the product adapter. The lead is passed to the adapter only when the
     * product field already holds text. An exception is printed and leaves the list as cleared.
     */
    private void setupProductAdapter() {
        try {
            productList.clear();
            productIdByName.clear();
            productList.clear();
            if (App.prefs.getLob().length() > 0) {
                productList = (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findByBusinessType(App.prefs.getLob());

            } else {
                productList = (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findAllSorted();
            }

            if (!productGroupField.getText().toString().isEmpty()) {
                productAdapter = new SectorAdapter2(productList, this, leadData);
            } else {
                productAdapter = new SectorAdapter2(productList, this, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the name-to-id map and the DSR list from the masterData table. For the "doem"
     * category the signed-in user goes into the map first, so a DSR with the same name replaces
     * that entry. It runs from onResume, from the DSR popup and after a DSR download finishes.
     */
    private void setupDsrAdapter() {
        try {
            dsrIdByName.clear();
            dsrList.clear();
            dsrList = (ArrayList<UserProfile>) App.getInstance().getDatabase().masterDataDao().getAll();
            if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("doem")) {
                dsrIdByName.put(App.prefs.getName(), App.prefs.getId());
            }

            // put overwrites, so when two DSRs share a name the later one keeps its id in the map.
            for (int i = 0; i < dsrList.size(); i++) {
                dsrIdByName.put(dsrList.get(i).getName(), "" + dsrList.get(i).getUserId());
            }
            if (dsrNameField.getText().length() == 0) {
                dsrAdapter = new MandatorySectorAdapter2(dsrList, this, -1);
            } else {
                int currentDsrId = dsrList.indexOf(dsrNameField.getText().toString());
                dsrAdapter = new MandatorySectorAdapter2(dsrList, this, currentDsrId);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reformats the converted-volume text through numberFormat once it is longer than three
     * characters. The watcher removes itself before setText and adds itself back afterwards,
     * because setText would otherwise call it again without end. The cursor is then moved to the
     * end of the new text.
     */
    private TextWatcher createConvertedVolumeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (convertedVolumeField.hasFocus() && editable.length() > 3) {
                    clearErrors();
                    convertedVolumeField.removeTextChangedListener(this);
                    String formattedString;

                    try {
                        formattedString = numberFormat.format(numberFormat.parse(editable.length() == 0 ? "0" : editable.toString()));

                        convertedVolumeField.getText().clear();
                        convertedVolumeField.setText(formattedString);
                        convertedVolumeField.setSelection(convertedVolumeField.getText().length());
                    } catch (NumberFormatException ne) {
                        ne.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    convertedVolumeField.addTextChangedListener(this);
                }
            }
        };
    }

    /**
     * Same reformatting as the converted-volume watcher, applied to the target field, without
     * clearing errors.
     */
    private TextWatcher createTargetValueWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (targetValueField.hasFocus() && editable.length() > 3) {
                    targetValueField.removeTextChangedListener(this);
                    String formattedString;
                    try {
                        formattedString = numberFormat.format(numberFormat.parse(editable.length() == 0 ? "0" : editable.toString()));
                        targetValueField.getText().clear();
                        targetValueField.setText(formattedString);
                        targetValueField.setSelection(targetValueField.getText().length());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    targetValueField.addTextChangedListener(this);
                }
            }
        };
    }

    /**
     * Same reformatting as the converted-volume watcher, applied to the total field; it also
     * clears label errors first.
     */
    private TextWatcher createTotalValueWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (totalValueField.hasFocus() && editable.length() > 3) {
                    totalValueField.removeTextChangedListener(this);
                    clearErrors();
                    String formattedString;
                    try {
                        formattedString = numberFormat.format(numberFormat.parse(editable.length() == 0 ? "0" : editable.toString()));

                        totalValueField.getText().clear();
                        totalValueField.setText(formattedString);
                        totalValueField.setSelection(totalValueField.getText().length());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    totalValueField.addTextChangedListener(this);
                }
            }
        };
    }

    /**
     * Each watcher is created once and kept, because removeTextChangedListener in onFocusChange
     * finds a watcher by instance; a fresh watcher per call could never be removed.
     */
    private final TextWatcher totalValueWatcher = createTotalValueWatcher();
    private final TextWatcher targetValueWatcher = createTargetValueWatcher();
    private final TextWatcher convertedVolumeWatcher = createConvertedVolumeWatcher();

    ProductSelectionDialog productDialog;
    int estimateDateSum;
    int volumeDateSum;

    /**
     * Opens the product dialog keyed by the current lead id, so the lead must already have one;
     * saveDraftLead inserts the lead first when needed. Continue stores the chosen product
     * families on leadData, and dismissal copies the products' total volume into the volume
     * fields.
     */
    private void showProductDialog() {
        productDialog = new ProductSelectionDialog(this, String.valueOf(leadData.getLeadId()));
        productDialog.setHeading(getResources().getString(R.string.lb_products));
        productDialog.setOkText(getResources().getString(R.string.btn_continue));
        productDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateOrAdd returning false keeps the dialog open so the user can correct the
                // choice.
                if (!productDialog.validateOrAdd()) {
                    return;
                }
                String selectedIds = productDialog.getProductAdapter().getSelectedIds();
                String productFamilies = App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(selectedIds);
                // Products saved for this lead are read back as one summary and split on ",". The
                // first part goes to the first name and the second to the second, while every
                // later part overwrites the third, so with four parts the third name ends as the
                // fourth.
                productParts = App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())).split(",");

                for (int i = 0; i < productParts.length; i++) {
                    if (i == 0) {
                        leadData.setProductName(productParts[i]);
                        leadData.setProductName2("");
                        leadData.setProductName3("");
                    } else if (i == 1) {
                        leadData.setProductName2(productParts[i]);
                        leadData.setProductName3("");
                    } else {
                        leadData.setProductName3(productParts[i]);
                    }
                }
                leadData.setAllProducts(App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())));
                productGroupField.setText(App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(leadData.getLeadId())));
                leadData.setOpportunityPercent(App.getInstance().getDatabase().contactDao().getPremiumPercentage(String.valueOf(leadData.getLeadId())));

                productDialog.dismiss();
            }
        });
        productDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The total volume of this lead's products, read as zero when missing. A zero
                // total leaves both volume fields untouched.
                Double result = ShellUtils.parseDoubleOrZero(App.getInstance().getDatabase().leadProductDao().getTotalVolume(String.valueOf(leadData.getLeadId())));
                ShellUtils.getDecimalFormat(LeadCreationMandatory.this).setMaximumFractionDigits(2);
                // The target always takes total times factor, and the total field takes it too
                // when empty or not above that amount. With factor 1 and a product total of 300,
                // an entered total of 500 stays and only the target becomes 300, while an entered
                // 200 is raised to 300.
                if (result != 0) {
                    try {
                        if (totalValueField.getText().toString().isEmpty()) {
                            if (result - result.intValue() > 0) {
                                totalValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            } else {
                                totalValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            }

                            if (result - result.intValue() > 0) {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            } else {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            }
                        } else if (ShellUtils.parseDoubleOrZero(numberFormat.parse(totalValueField.getText().toString()).toString()) > result * Double.parseDouble(conversionFactor)) {
                            if (result - result.intValue() > 0) {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            } else {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            }
                        } else {
                            if (result - result.intValue() > 0) {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                                totalValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            } else {
                                targetValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                                totalValueField.setText(numberFormat.format(result * Double.parseDouble(conversionFactor)));
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Sets up the sector dialog. A sector choice stores its global name on leadData, clears the
     * sub-sector and shows the picked name; a sub-sector choice stores the looked-up sub-category
     * and closes the dialog. setCancelable(false) means only these listeners close it.
     */
    private void showSectorDialog() {
        final SectorSelectionDialog sectorDialog = new SectorSelectionDialog(this);
        sectorDialog.setCancelable(false);

        sectorDialog.setHeading("Sector Selection");

        sectorDialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View card, String name) {
                Logger.debug("tag", name);
                // The lead keeps the global name from the table while the field shows the name as
                // picked.
                leadData.setSector(localizeSector(name));
                leadData.setSubSector("");
                sectorField.setText(name);
            }

            @Override
            public void onToggleChanged(boolean open) {
                if (open) {
                    sectorDialog.dismiss();
                }
            }
        });

        sectorDialog.setSubSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View card, String name) {
                Logger.debug("tag sub selectot ", name);
                // Sub-category lookups are keyed by the Base64 form of the name with newlines
                // stripped, as at every other encode in this class.
                String subSector = App.getInstance().getDatabase().summaryDao().getSubCategory(Base64Utils.encodeBase64(name).replace("\n", ""));
                leadData.setSubSector(subSector);
                sectorDialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean open) {
                if (open) {
                    sectorDialog.dismiss();
                }
            }
        });

        // Reset row backgrounds when dialog dismisses
        sectorDialog.setOnDismissListener(dialog -> resetRowBackgrounds());
    }

    /**
     * Posts a request for all products; the reply reaches onResponse under the tag "products". The
     * map carries user id, url and session id as the request parameters, and the body is an empty
     * JSON object. With no network only a toast appears.
     */
    private void fetchProducts() {
        showLoader(getResources().getString(R.string.lb_loader));

        Map<String, String> param = new HashMap<>();
        param.put("user_id", App.prefs.getId());
        param.put("url", AppConfig.baseUrl + "masters/fetchAllProducts");
        param.put("session_id", App.prefs.getSessionId());

        String loadingText = getResources().getString(R.string.lb_loader);

        JSONObject httpParam = new JSONObject(param);
        JSONObject jsonFormData = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchAllProducts",
                    jsonFormData, httpParam, "products");
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a request for opportunity types. The tag "opporunity" must match the one onResponse
     * checks, character for character.
     */
    private void fetchOpportunityTypes() {
        showLoader(getResources().getString(R.string.lb_loader));

        Map<String, String> param = new HashMap<>();
        param.put("user_id", App.prefs.getId());
        param.put("url", AppConfig.baseUrl + "masters/getOpportunityType");
        param.put("session_id", App.prefs.getSessionId());

        String loadingText = getResources().getString(R.string.lb_loader);

        JSONObject httpParam = new JSONObject(param);
        JSONObject jsonFormData = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getOpportunityType",
                    jsonFormData, httpParam, "opporunity");
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a request for sectors; onResponse replaces the stored sector table with the reply
     * under the tag "sector".
     */
    private void fetchSectors() {
        showLoader(getResources().getString(R.string.lb_loader));

        Map<String, String> param = new HashMap<>();
        param.put("user_id", App.prefs.getId());
        param.put("url", AppConfig.baseUrl + "masters/getSectors");
        param.put("session_id", App.prefs.getSessionId());

        String loadingText = getResources().getString(R.string.lb_loader);

        JSONObject httpParam = new JSONObject(param);
        JSONObject jsonFormData = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getSectors",
                    jsonFormData, httpParam, "sector");
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other fetches it shows no loader. The reply tag "getDsmsDsr" sends the response
     * to FetchDsrsTask.
     */
    private void fetchDsrs() {

        Map<String, String> param = new HashMap<>();
        param.put("user_id", App.prefs.getId());
        param.put("url", AppConfig.baseUrl + "dsm/fetchAllDSRS");
        param.put("session_id", App.prefs.getSessionId());

        String loadingText = getResources().getString(R.string.lb_loader);

        JSONObject httpParam = new JSONObject(param);
        JSONObject jsonFormData = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "dsm/fetchAllDSRS",
                    jsonFormData, httpParam, "getDsmsDsr");
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies the form into the string fields and checks them in form order. The first failure sets
     * an error on that field's label, usually moves focus there, and returns false. The trailing
     * branches are exclusive: Order or Payment checks the converted volume, Retention checks the
     * opportunity type, and only other stages reach the b2b checks.
     */
    private boolean validateInput() throws ParseException {
        DecimalFormat decimalFormat = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        String d = Character.valueOf(symbols.getDecimalSeparator()).toString();
        String g = Character.valueOf(symbols.getGroupingSeparator()).toString();
        customerName = nameField.getText().toString().trim();
        address = addressField.getText().toString().trim();
        opType = localizeStage(opTypeField.getText().toString());
        totalValue = String.valueOf(decimalFormat.parse(totalValueField.getText().toString().length() == 0 ? "0" : totalValueField.getText().toString()).doubleValue());
        targetValue = String.valueOf(decimalFormat.parse(targetValueField.getText().toString().length() == 0 ? "0" : targetValueField.getText().toString()).doubleValue());
        estimateDate = estimateDateField.getText().toString();
        stage = stageField.getText().toString();
        productGroup = productGroupField.getText().toString();
        // The sector is checked by its global name from the table, found through the Base64 form
        // of the shown text, not by the text itself.
        sector = App.getInstance().getDatabase().summaryDao().getGlobalName(Base64Utils.encodeBase64(sectorField.getText().toString()).replace("\n", ""));
        newVolumeDate = newVolumeDateField.getText().toString();
        dsrName = dsrNameField.getText().toString();


        if (customerName.length() == 0) {
            customerNameLabel.setError("Please Enter Customer Name");
            nameField.requestFocus();
            return false;
        } else if (address.length() == 0) {
            addressLabel.setError("Please Enter Address");
            addressField.requestFocus();
            return false;
        } else if (sector.length() == 0) {
            sectorLabel.setError("Please Select Sector");
            return false;
        } else if (stage.length() == 0) {
            stageLabel.setError("Please Select SPAN COP Stage");
            stageField.requestFocus();
            return false;
        } else if (opType.length() == 0) {
            opTypeLabel.setError("Please Select Opportunity Type");
            opTypeField.requestFocus();
            return false;
        } else if (totalValueField.length() == 0) {
            totalVolumeLabel.setError("Please Enter Total Value");
            totalValueField.requestFocus();
            return false;
        } else if (targetValueField.length() == 0) {
            targetVolumeLabel.setError("Please Enter Target Value");
            targetValueField.requestFocus();
            return false;
        }
        else if (dsrFieldRow.getVisibility() == View.VISIBLE && dsrName.length() == 0) {
            // A DSR is required only when its row is visible, which onResume allows for the dflt
            // and dflts categories.
            dsrNameLabel.setError("Please select DSR name");
            dsrNameField.requestFocus();
            return false;
        }
        else if (stage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || stage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            // The converted volume may not exceed the target: with a target of 100, a converted
            // 120 fails and 100 passes.
            convertedVolume = String.valueOf(decimalFormat.parse(convertedVolumeField.getText().toString()).doubleValue());
            if (convertedVolume.length() == 0) {
                convertedVolume = "";
            }

            if (Double.parseDouble(convertedVolume) > Double.parseDouble(targetValue)) {
                convertedVolumeLabel.setError("Targeted volume cannot be higher than Total volume");
                Toast.makeText(this, getResources().getString(R.string.contoast), Toast.LENGTH_SHORT).show();
                convertedVolumeLabel.requestFocus();
                return false;
            }
        } else if (stageField.getText().toString().equalsIgnoreCase("Retention")) {
            // A Retention stage is valid only with the OEM opportunity type, and then returns true
            // at once without the b2b checks.
            if (opTypeField.getText().toString().equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())) {
                return true;
            } else {
                Toast.makeText(this, "Please check SPANCOP stage", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {

            // Reached only for stages other than Order, Payment and Retention, and only for b2b
            // users, who must also fill product group and estimate date.
            if (targetValueField.length() == 0) {
                targetVolumeLabel.setError("Please Enter Target Value");
                targetValueField.requestFocus();
                return false;
            } else if (productGroupField.length() == 0) {
                productGroupLabel.setError("Please Select Product Group ");
                productGroupField.requestFocus();
                return false;
            } else if (estimateDate.length() == 0) {
                estimateLabel.setError("Please enter Estimate Date");
                estimateDateField.requestFocus();
                return false;

            }
        }
        return true;

    }

    /**
     * Holds whichever popup is open. selectDsr, onBackPressed and the stage options in onClick
     * close it through this field, so opening a new popup replaces the reference.
     */
    Dialog popupDialog;
    /**
     * Opens a picker at the given date and writes the chosen day-month-year into the estimate
     * field. The choice is kept only when todayStorageDate, read as a number, is not greater than
     * the chosen date's compact string read the same way; otherwise the field is cleared and a
     * toast is shown.
     */
    private void showEstimateDatePicker(int year, int month, int day, final int isNew) {
        DatePickerDialog dialog = new DatePickerDialog(LeadCreationMandatory.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int
                    dayOfMonth) {
                todayAsStorageDate();
                String storageDate = "";
                // The picker counts months from 0, so one is added before the text is built.
                int monthOfYearStored = (monthOfYear + 1);
                String myDate = year + "/" + monthOfYearStored + "/" + dayOfMonth;

                try {
                    Date date = slashDateFormat.parse(myDate);
                    storageDate = compactDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (Double.parseDouble(todayStorageDate) <= Double.parseDouble(storageDate)) {
                    if (isNew == 1) {
                        estimateDateField.setText("" + dayOfMonth + "-" + monthOfYearStored + "-" + year);
                    } else {
                        estimateDateField.setText("" + dayOfMonth + "-" + monthOfYearStored + "-" + year);
                    }
                } else {
                    estimateDateField.setText("");
                    Toast.makeText(LeadCreationMandatory.this, getResources().getString(R.string.estimatetoast), Toast.LENGTH_SHORT).show();
                }
            }
        }, year, month, day);

        dialog.show();
    }

    /**
     * Lists productList with leadData passed to the adapter. Continue joins the selected names
     * with ", " into the product field and allProducts and sets the product names in selection
     * order, every name after the second going to the third slot. For selected X, Y and Z the
     * field reads "X, Y, Z".
     */
    private void showProductGroupPopup(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_productgroup_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.productselect);

        recyclerView.setLayoutManager(new LinearLayoutManager(LeadCreationMandatory.this));
        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView continueButton = (TextView) popupDialog.findViewById(R.id.pop_btn_continue);

        title.setTypeface(boldTypeface);
        continueButton.setTypeface(boldTypeface);
        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));
        productAdapter = new SectorAdapter2(productList, LeadCreationMandatory.this, null);
        productAdapter = new SectorAdapter2(productList, LeadCreationMandatory.this, leadData);
        recyclerView.setAdapter(productAdapter);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Integer> positions = productAdapter.getSelectedPositions();
                String prdgroup = "";
                for (int k = 0; k < positions.size(); k++) {
                    if (k == 0) {

                        prdgroup = prdgroup + productList.get(positions.get(k)).getName();
                        leadData.setProductName(productList.get(positions.get(k)).getName());
                    } else if (k == 1) {
                        prdgroup = prdgroup + ", " + productList.get(positions.get(k)).getName();
                        leadData.setProductName2(productList.get(positions.get(k)).getName());
                    } else {
                        prdgroup = prdgroup + ", " + productList.get(positions.get(k)).getName();
                        leadData.setProductName3(productList.get(positions.get(k)).getName());
                    }

                }
                leadData.setAllProducts("" + prdgroup);
                productGroupField.setText(prdgroup);
                popupDialog.dismiss();
            }
        });


        popupDialog.show();
        // The dismiss listener is set after show; it restores the row colours however the popup
        // closes.
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });
    }


    //CHECK_BOX ICOn CHANGE PROGRAMMATICALLY

    /**
     * Sets tint for Checkbox
     *
     * @param checkBox     - get CheckBox
     * @param uncheckColor - int value of color uncheck
     * @param checkColor   - int value of color check
     */
    public static void tintCheckBox(AppCompatCheckBox checkBox, int uncheckColor, int checkColor) {
        // State sets are matched in order, so the unchecked colour applies whenever state_checked
        // is absent and the checked colour otherwise.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        uncheckColor,
                        checkColor
                }
        );

        checkBox.setSupportButtonTintList(colorStateList);
    }

    /**
     * Strips leading spaces as they appear and clears all label errors after each edit. The
     * setText inside onTextChanged calls the watcher again, which stops there because the trimmed
     * text no longer starts with a space.
     */
    private TextWatcher createTrimWatcher(TextView fieldToWatch) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = fieldToWatch.getText().toString();
                if (text.startsWith(" ")) {
                    fieldToWatch.setText(text.trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearErrors();
            }
        };
    }

    /**
     * Returns the shared static lead, the same object handed to LeadCreationOpptional.
     */
    public Lead getLeadData() {
        return leadData;
    }


    /**
     * Opens a picker and writes the chosen day-month-year into the volume-date field. Unlike the
     * estimate picker, any date is accepted.
     */
    private void showDatePicker(int year, int month, int day, final int isNew) {
        DatePickerDialog dialog = new DatePickerDialog(LeadCreationMandatory.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int
                    dayOfMonth) {
                String storageDate = "";
                int monthOfYearStored = (monthOfYear + 1); //month starts from 0
                String myDate = year + "/" + monthOfYearStored + "/" + dayOfMonth;
                try {
                    Date date = slashDateFormat.parse(myDate);
                    storageDate = compactDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (isNew == 1) {
                    newVolumeDateField.setText("" + dayOfMonth + "-" + monthOfYearStored + "-" + year);
                } else {
                    newVolumeDateField.setText("" + dayOfMonth + "-" + monthOfYearStored + "-" + year);
                }
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Reloads the DSR data, then preselects the first DSR whose name matches the field ignoring
     * case, or none with -1. selectDsr, given a position in dsrList, closes popupDialog, which is
     * this popup while it is open.
     */
    private void showDsrPopup(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_sectoe_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.sectorselect);

        recyclerView.setLayoutManager(new LinearLayoutManager(LeadCreationMandatory.this));
        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView b2bLabel = (TextView) popupDialog.findViewById(R.id.txt_b2b);
        title.setText(getResources().getString(R.string.lb_dsrName));
        title.setTypeface(boldTypeface);

        b2bLabel.setVisibility(View.GONE);
        setupDsrAdapter();
        dsrAdapter = new MandatorySectorAdapter2(dsrList, LeadCreationMandatory.this, -1);

        for (int i = 0; i < dsrList.size(); i++) {
            if (dsrList.get(i).getName().equalsIgnoreCase(dsrNameField.getText().toString())) {
                dsrAdapter = new MandatorySectorAdapter2(dsrList, LeadCreationMandatory.this, i);
                break;
            }
        }

        recyclerView.setAdapter(dsrAdapter);
        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });
    }


    /**
     * localizeOpType and localizeStage make the same lookup; validateInput stores the opportunity
     * type through localizeStage.
     */
    private String localizeOpType(String name) {
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(name));
    }

    private String localizeStage(String name) {
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(name));
    }

    /**
     * Looks up a sector's global name by the Base64 form of the shown name, with newlines
     * stripped.
     */
    private String localizeSector(String name) {
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().summaryDao().getGlobalName(Base64Utils.encodeBase64(name).replace("\n", "")));
    }

    /**
     * Reuses the loader when one is showing and only changes its message, so back-to-back fetches
     * do not stack dialogs. Setting the font on the message view may fail, and a failure is only
     * logged.
     */
    private void showLoader(String text) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(text);
        } else progressDialog = ProgressDialog.show(this, "", text, true);
        try {
            ((TextView) progressDialog.findViewById(android.R.id.message)).setTypeface(regularTypeface);
        } catch (Exception e) {
            Log.i("PROGRESS", "Exception = ", e);
        }
    }

    /**
     * Removes the error mark from every label; the trim watchers, two number watchers and Continue
     * call it before new checks.
     */
    public void clearErrors() {

        customerNameLabel.setError(null);
        addressLabel.setError(null);
        opTypeLabel.setError(null);
        targetVolumeLabel.setError(null);
        totalVolumeLabel.setError(null);
        estimateLabel.setError(null);
        sectorLabel.setError(null);
        stageLabel.setError(null);
        opTypeLabel.setError(null);
        productGroupLabel.setError(null);
        convertedVolumeLabel.setError(null);
        volumeDateLabel.setError(null);
        dsrNameLabel.setError(null);

    }

    /**
     * Updates the existing row for a lead that already has a non-zero id. It refills the location
     * and audit fields from preferences and the product names from productParts, so
     * prepareLeadData must run first. More than zero updated rows counts as success and opens the
     * optional screen with a refresh flag; otherwise a toast reports the failure and the user
     * stays on this screen.
     */
    public void saveNewLead() {
        try {
            Date sqlDate = displayDateFormat.parse(estimateDateField.getText().toString());
            leadData.setEstimatedOrderDate(storageDateFormat.format(sqlDate));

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
        leadData.setDsrId((dsrIdByName.get(dsrName)));
        leadData.setDsrName(dsrName);
        leadData.setBranchId(App.prefs.getBranchId());
        leadData.setBranchName(App.prefs.getBranchName());
        leadData.setEnteredBy(App.prefs.getId());
        leadData.setEnteredDateTime(todayAsStorageDate());
        leadData.setUpdatedBy("0");
        leadData.setLastUpdatedDateTime("");
        leadData.setStatus("A");

        for (int i = 0; i < productParts.length; i++) {
            if (i == 0) {
                leadData.setProductName(productParts[i]);
                leadData.setProductName2("");
                leadData.setProductName3("");
            } else if (i == 1) {
                leadData.setProductName2(productParts[i]);
                leadData.setProductName3("");
            } else {
                leadData.setProductName3(productParts[i]);

            }
        }
        leadData.setSyncedToServer("0");

        boolean isLeadStored = App.getInstance().getDatabase().recordDao2().updateRecord(leadData) > 0;
        if (isLeadStored) {
            LeadCreationOpptional.leadData = leadData;
            LeadCreationOpptional.refreshPending = true;
            goToOptionalForm();

            App.connectivity.isNetworkAvailable();
        } else {
            Toast.makeText(this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }
    }

    String[] productParts;

    private SectorAdapter2 productAdapter;
    private MandatorySectorAdapter2 dsrAdapter;

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Routes a reply by the tag given when sending. Opportunity types and sectors replace their
     * tables wholesale, products are updated or inserted one by one, and DSRs are parsed off the
     * main thread. Only the DSR tag, or an unknown tag, reaches the end that clears the lead-list
     * sync flags, since the other branches return first.
     */
    @Override
    public void onResponse(String tag, JSONObject response) throws JSONException {
        dismissProgress();

        if (response == null) {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_LONG).show();

            return;
        }

        // The tag spelling must match the one fetchOpportunityTypes sends.
        if (tag.equals("opporunity")) {
            dismissProgress();
            Gson gson = new Gson();

            // The reply maps onto OrgUnit, whose children replace every stored opportunity type.
            OrgUnit orgUnit = gson.fromJson(response.toString(), OrgUnit.class);

            // delete from database

            App.getInstance().getDatabase().getOpportunityTypeRepository().deleteAll();

            // Add to database
            App.getInstance().getDatabase().getOpportunityTypeRepository().insertAll(orgUnit.getChildren());
            return;

        } else if (tag.equals("sector")) {
            // A missing "data" array throws JSONException to the caller before the table is
            // touched.
            JSONArray dataArray = response.getJSONArray("data");


            Gson gson = new Gson();
            Type listType = new TypeToken<List<CategoryRecord>>() {
            }.getType();

            List<CategoryRecord> categoryRecords = gson.fromJson(dataArray.toString(), listType);


            // delete from database
            App.getInstance().getDatabase().summaryDao().deleteAll();

            // Add to database
            App.getInstance().getDatabase().summaryDao().insertAll(categoryRecords);
            return;

        } else if (tag.equals("products")) {
            dismissProgress();

            List<Summary> summary = new ArrayList<>();
            JSONArray data = response.getJSONArray("data");

            // Each product is updated when its id exists and inserted otherwise, so repeated
            // downloads do not duplicate rows. A missing key throws JSONException and stops the
            // loop, leaving earlier products stored.
            for (int c = 0; c < data.length(); c++) {
                product = new Summary();
                JSONObject obj = data.getJSONObject(c);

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

                if (App.getInstance().getDatabase().optionDao().existsById(product.getId())) {
                    App.getInstance().getDatabase().optionDao().updateOption(product);
                } else {
                    App.getInstance().getDatabase().optionDao().insertOption(product);
                }

                productList.add(product);
            }

            // This reloads productList from the table, replacing the items appended above.
            setupProductAdapter();
            return;

        } else if (tag.equals("getDsmsDsr")) {
            // The task runs after this method returns, so the flags below are cleared before the
            // DSRs are stored.
            new FetchDsrsTask().execute(response);

        }

        LeadList.needsSync = false;
        App.prefs.setUpdatedLeads(false);

    }

    Summary product;

    /**
     * Parses the DSR array on a background thread and inserts each user into the masterData table,
     * then rebuilds the DSR list and map on the main thread.
     */
    public class FetchDsrsTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... args) {
            JSONObject obj = args[0];
            // The parsed users are collected in a local list here; the shared list and map are
            // rebuilt on the main thread in onPostExecute.
            ArrayList<UserProfile> fetchedDsrs = new ArrayList<>();
            try {
                JSONArray data = obj.getJSONArray("data");

                // Every key read must be present; the first missing one ends the loop, with the
                // users before it already inserted.
                for (int c = 0; c < data.length(); c++) {
                    UserProfile profile = new UserProfile();
                    JSONObject dsrJson = data.getJSONObject(c);

                    profile.setUserId(dsrJson.getInt("id"));
                    profile.setEmail(dsrJson.getString("email"));
                    profile.setPassword(dsrJson.getString("password"));
                    profile.setName(dsrJson.getString("name"));
                    profile.setAddress(dsrJson.getString("address"));
                    profile.setPhone(dsrJson.getString("phone"));
                    profile.setRemarks(dsrJson.getString("remarks"));
                    profile.setEnteredBy(dsrJson.getString(AppConfig.enteredBy));
                    profile.setEnteredDate(dsrJson.getString("entered_date"));
                    profile.setUpdatedBy(dsrJson.getString("updated_by"));
                    profile.setUpdatedDate(dsrJson.getString("updated_date"));
                    profile.setStatus(dsrJson.getString(AppConfig.status));
                    profile.setPasswordResetRequest(dsrJson.getString("pswd_reset_req"));
                    profile.setUserType(dsrJson.getString("user_type"));
                    profile.setUserCategory(dsrJson.getString("user_category"));

                    profile.setRegionId(dsrJson.getString("region_id"));
                    profile.setRegionName(dsrJson.getString("region_name"));
                    profile.setClusterId(dsrJson.getString("cluster_id"));
                    profile.setClusterName(dsrJson.getString("cluster_name"));
                    profile.setCountryId(dsrJson.getString("country_id"));
                    profile.setCountryName(dsrJson.getString("country_name"));
                    profile.setCountryRegionId(dsrJson.getString("country_region_id"));
                    profile.setCountryRegionName(dsrJson.getString("country_region_name"));

                    profile.setDistributorId(dsrJson.getString("distributor_id"));
                    profile.setDistributorName(dsrJson.getString("distributor_name"));
                    profile.setBranchId(dsrJson.getString("branch_id"));
                    profile.setBranchName(dsrJson.getString("branch_name"));

                    App.getInstance().getDatabase().masterDataDao().insert(profile);
                    fetchedDsrs.add(profile);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so the adapter and the shared list can be rebuilt from the
            // table here.
            setupDsrAdapter();
        }
    }

    /**
     * Turns a stored sector id into the local name shown in the field, Base64-decoding the stored
     * value.
     */
    public String localizeSectorName(String id) {
        return ShellUtils.orEmpty(Base64Utils.decodeBase64(App.getAppInstance().getDatabase().summaryDao().getEncodedLocalName(id)));
    }


    /**
     * Shows the DSR at this position in dsrList and closes popupDialog; the position must index
     * the list built by the latest setupDsrAdapter.
     */
    public void selectDsr(int position) {
        dsrNameField.setText(dsrList.get(position).getName());
        popupDialog.dismiss();
    }

    /**
     * Asks before leaving a partly filled form: OK goes to the menu and Cancel only closes the
     * dialog. The fonts are set after show because the dialog's views exist only then.
     */
    public void showBackToMenuDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.backtomenu))
                .setTitle(getResources().getString(R.string.lb_alert))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        goToMenu();
                    }
                })

                .setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

        TextView alert_message = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView alert_Title = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button b = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button c = (Button) alert.getWindow().findViewById(android.R.id.button2);
        alert_message.setTypeface(regularTypeface);
        b.setTypeface(boldTypeface);
        c.setTypeface(boldTypeface);
    }


    /**
     * The system back key only closes an open popup. super is not called, so the key never leaves
     * this screen; leaving goes through the back and home buttons.
     */
    @Override
    public void onBackPressed() {

        if (popupDialog != null && popupDialog.isShowing()) {

            popupDialog.dismiss();
        }

    }

    /**
     * Inserts a lead that has no id yet. The id is one below the stored counter and the counter is
     * lowered to it, so each new local lead takes the next lower number. Product names come from
     * productParts, so prepareLeadData must run first; with parts A, B, C and D the names end as
     * A, B and D, and allProducts as "A, B, D".
     */
    public void saveLeadAndGoOptional() {
        try {
            Date sqlDate = displayDateFormat.parse(estimateDateField.getText().toString());
            leadData.setEstimatedOrderDate(storageDateFormat.format(sqlDate));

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
        leadData.setDsrId(dsrIdByName.get(dsrName));
        leadData.setDsrName(dsrName);
        leadData.setBranchId(App.prefs.getBranchId());
        leadData.setBranchName(App.prefs.getBranchName());
        leadData.setEnteredBy(App.prefs.getId());
        leadData.setEnteredDateTime(todayAsStorageDate());
        leadData.setLeadGenerationDate(todayAsStorageDate());
        leadData.setUpdatedBy("0");
        leadData.setLastUpdatedDateTime("");
        leadData.setBrandId("1");
        leadData.setCurrentBrand("shell");
        leadData.setStatus("A");

        for (int i = 0; i < productParts.length; i++) {
            if (i == 0) {
                leadData.setProductName(productParts[i]);
                leadData.setProductName2("");
                leadData.setProductName3("");
            } else if (i == 1) {
                leadData.setProductName2(productParts[i]);
                leadData.setProductName3("");
            } else {
                leadData.setProductName3(productParts[i]);

            }
        }

        String allproducts = leadData.getProductName();
        if (leadData.getProductName2() != null && leadData.getProductName2().length() > 0) {
            allproducts += ", " + leadData.getProductName2();
        }

        if (leadData.getProductName3() != null && leadData.getProductName3().length() > 0) {
            allproducts += ", " + leadData.getProductName3();
        }
        leadData.setAllProducts(allproducts);
        leadData.setSyncedToServer("0");

        App.getInstance().getDatabase().recordDao2().insertRecord(leadData);
        // Stores the same counter value set above.
        App.prefs.setNewEntryCount(leadData.getLeadId());
        LeadCreationOpptional.leadData = leadData;
        goToOptionalForm();
    }

    /**
     * One handler for the form rows, the header buttons and the options inside the stage popup.
     * Stage options set the stage text, show the converted-volume rows only for Order and Payment,
     * and close popupDialog.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_product_group:
                // Saves a draft first so the product dialog has a lead id to attach products to.
                saveDraftLead();
                break;
            case R.id.lt_csect:
                sectorRow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showSectorDialog();
                break;
            case R.id.lt_dsrname:
                dsrRow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showDsrPopup(v);
                break;

            case R.id.lt_prodgrp:

                productGroupRow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showProductGroupPopup(v);
                break;
            case R.id.lt_stage:

                // A lead with a positive id whose status is retention or whose type is sleep
                // cannot change its stage. For other retention or sleep leads the popup still
                // opens, only without highlighting the row.
                if ((leadData.getLeadStatus().equalsIgnoreCase("retention") || leadData.getOpportunityType().equalsIgnoreCase("sleep"))) {
                    if (leadData.getLeadId() != 0 && leadData.getLeadId() >= 0) {
                        return;
                    }
                } else {
                    stageRow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
                popUpSpancop(v);
                break;
            case R.id.lt_optype:
                // Sleep and existing-customer leads with a positive id keep their opportunity
                // type; this row is never highlighted.
                if ((leadData.getOpportunityType().equalsIgnoreCase("sleep") || leadData.getOpportunityType().equalsIgnoreCase("existing customer")) ) {
                    if (leadData.getLeadId() != 0 && leadData.getLeadId() >= 0) {
                        return;
                    }
                }
                popUpOppType(v);
                break;


            case R.id.check_Suspect:
            case R.id.lt_Suspect:

                stageField.setText(getResources().getString(R.string.lb_Suspect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Prospect:
            case R.id.lt_Prospect:

                stageField.setText(getResources().getString(R.string.prospect));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Approach:
            case R.id.lt_Approach:

                stageField.setText(getResources().getString(R.string.lb_Approach));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Nigotiate:
            case R.id.lt_Nigotiate:

                stageField.setText(getResources().getString(R.string.Nigotiate));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_contract:
            case R.id.lt_contract:

                stageField.setText(getResources().getString(R.string.contract));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Payment:
            case R.id.lt_Payment:

                stageField.setText(getResources().getString(R.string.Payment));
                showVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Order:
            case R.id.lt_Order:

                stageField.setText(getResources().getString(R.string.Order));
                showVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_lost:
            case R.id.lt_lost:

                stageField.setText(getResources().getString(R.string.lost));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_retention:
            case R.id.retention:
                // Retention and sleep also set the matching opportunity type by its local name.
                stageField.setText(getResources().getString(R.string.Retention));
                opTypeField.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Existing Customer"));
                hideVolumeFields();
                popupDialog.dismiss();
                break;
            case R.id.check_sleep:
            case R.id.sleep:
                stageField.setText(getResources().getString(R.string.lb_sleep));
                opTypeField.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Sleep"));
                hideVolumeFields();
                popupDialog.dismiss();
                break;

            case R.id.btn_back:
                // When the flag is set, back goes straight to the lead list without checking the
                // form, and the flag is cleared.
                if (LeadList.isCreatingLead) {
                    LeadList.isCreatingLead = false;
                    goToLeadList();
                    return;
                } else if (isFormEmpty()) {
                    goToMenu();
                    return;
                }
                showBackToMenuDialog();

                break;
            case R.id.btn_home:
                // An empty form leaves at once; otherwise the user confirms first.
                if (isFormEmpty()) {
                    goToMenu();
                    return;
                }
                showBackToMenuDialog();

                break;

            case R.id.btn_continue:
                clearErrors();
                try {
                    // The button is disabled once validation passes so a second tap cannot save
                    // twice; onResume enables it again.
                    if (!validateInput()) {
                        continueButton.setEnabled(true);
                        return;
                    } else {
                        continueButton.setEnabled(false);
                        LeadCreationOpptional.refreshPending = true;
                        prepareLeadData();
                        // A lead id of 0 means the lead has no row yet, so it is inserted with a
                        // new local id. Any other id (a draft saved for its products, or a server
                        // id) means an existing row is updated.
                        if (leadData.getLeadId() == 0) {
                            saveLeadAndGoOptional();
                        } else {
                            saveNewLead();
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    /**
     * Copies the snapshot from validateInput onto leadData: the name Base64-encoded, volumes
     * divided by conversionFactor and dates turned into storage strings. The product text is split
     * on ", " into productParts for the save methods. The whole product text also becomes the
     * first product name here, which the save methods then overwrite.
     */
    public void prepareLeadData() {
        DecimalFormat decimalFormat = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        String d = Character.valueOf(symbols.getDecimalSeparator()).toString();
        String g = Character.valueOf(symbols.getGroupingSeparator()).toString();
        new Base64Utils();
        leadData.setCustomerName(Base64Utils.encodeBase64(customerName).replace("\n", ""));
        leadData.setCustomerLocation(address);
        leadData.setOpportunityType(opType);
        // With a factor of 2 and a total of 1000.0, the stored potential is 500.0.
        leadData.setAnnualPotential("" + Double.parseDouble(totalValue) / Double.parseDouble(conversionFactor));
        leadData.setTargetVolume("" + Double.parseDouble(targetValue) / Double.parseDouble(conversionFactor));
        productParts = productGroup.split(", ");


        try {
            Date sqlDate = displayDateFormat.parse(estimateDateField.getText().toString());
            estimateDate = storageDateFormat.format(sqlDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (stage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || stage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            computeProratedValue(targetValue);

            // An empty or "0" converted field is filled with the prorated target. Typed text has
            // its grouping separators removed and its decimal separator turned into a point, so
            // "1.234,5" with a "." grouping and "," decimal becomes "1234.5".
            if (convertedVolumeField.length() == 0 || convertedVolumeField.getText().toString().equalsIgnoreCase("0")) {
                leadData.setVolumeConverted("" + computeProratedValue(targetValueField.getText().toString().replace(g, "").replace(d, ".")) / Double.parseDouble(conversionFactor));

            } else {
                leadData.setVolumeConverted("" + Double.parseDouble(convertedVolumeField.getText().toString().replace(g, "").replace(d, ".")) / Double.parseDouble(conversionFactor));
            }

            // With no volume date the lead takes today's storage date.
            if (newVolumeDateField.length() == 0 || newVolumeDate.isEmpty()) {
                leadData.setVolumeConvertedDate(todayStorageDate);
            } else {
                try {
                    Date date1 = displayDateFormat.parse(newVolumeDateField.getText().toString());
                    newVolumeDate = storageDateFormat.format(date1);
                    leadData.setVolumeConvertedDate(newVolumeDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Other stages store an empty converted volume and date.
            leadData.setVolumeConverted("");
            leadData.setVolumeConvertedDate("");
        }

        leadData.setEstimatedOrderDate(estimateDate);
        leadData.setLeadStatus(stage);
        leadData.setSector(sector);
        leadData.setProductName(productGroup);
        leadData.setDsrId((dsrIdByName.get(dsrName)));
        leadData.setDsrName(dsrName);
        LeadCreationOpptional.leadData = leadData;

    }


    /**
     * Reads the unit and conversion factor before building the views; the form itself is filled
     * later in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.create_man_opp);
        // volumeUnit must be read before initViews, because the labels and the input filter use
        // it.
        volumeUnit = App.prefs.getSiUnit();
        conversionFactor = App.prefs.getConvertionRate();

        // Fonts are loaded before initViews, which applies them to every label and field.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
        subtitleLabel.setText(getResources().getString(R.string.create_mandat));


    }

    /**
     * Only the focused numeric field should reformat as the user types. Each call here passes the
     * single watcher kept for that field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.new_totval && hasFocus) {
            totalValueField.addTextChangedListener(totalValueWatcher);
            targetValueField.removeTextChangedListener(targetValueWatcher);
            convertedVolumeField.removeTextChangedListener(convertedVolumeWatcher);
        } else if (v.getId() == R.id.new_targval && hasFocus) {
            totalValueField.removeTextChangedListener(totalValueWatcher);
            convertedVolumeField.removeTextChangedListener(convertedVolumeWatcher);
            targetValueField.addTextChangedListener(targetValueWatcher);
        } else if (v.getId() == R.id.new_convertedvolume && hasFocus) {
            totalValueField.removeTextChangedListener(totalValueWatcher);
            targetValueField.removeTextChangedListener(targetValueWatcher);
            convertedVolumeField.addTextChangedListener(convertedVolumeWatcher);
        } else {
            // Any focus loss removes all three watchers, so a field keeps its watcher only while
            // it is focused.
            totalValueField.removeTextChangedListener(totalValueWatcher);
            targetValueField.removeTextChangedListener(targetValueWatcher);
            convertedVolumeField.removeTextChangedListener(convertedVolumeWatcher);
        }
    }


    /**
     * Rejects an edit whose result would not match the pattern. filter builds the text as it would
     * read after the edit and returns "" to drop the change, or null to accept it unchanged.
     */
    public class VolumeInputFilter implements InputFilter {

        private final Pattern pattern;

        public VolumeInputFilter(int decimalDigitsBeforePoint, int decimalDigitsAfterPoint) {
            String REGEX = "";

            // For liters and gallons the pattern only limits length: up to seven digits, spaces,
            // dots, commas or apostrophes, with the second argument unused. For other units up to
            // three of those characters may be followed by a point and up to three digits, so
            // "12.345" passes and "1234" fails.
            if (volumeUnit.equalsIgnoreCase("(L)") || volumeUnit.equalsIgnoreCase("(gal)")) {
                REGEX = String.format("[0-9\\s\\.,\']{0,%s}?", decimalDigitsBeforePoint, decimalDigitsAfterPoint);
            } else {
                REGEX = String.format("[0-9\\s\\.,\']{0,%s}(\\.[0-9]{0,%s})?", decimalDigitsBeforePoint, decimalDigitsAfterPoint);
            }
            pattern = Pattern.compile(REGEX);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String newString = buildFilteredText(source, start, end, dest, dstart, dend);
            Matcher matcher = pattern.matcher(newString);

            return !matcher.matches() ? "" : null;
        }

        private String buildFilteredText(CharSequence source, int start, int end,
                                         Spanned dest, int dstart, int dend) {
            String sourceString = source.toString();
            String destString = dest.toString();

            // Joins the kept text before the replaced range, the inserted slice and the kept text
            // after it; typing "5" at the end of "12" gives "125".
            String leftHandPart = destString.substring(0, dstart);
            String insertedPart = sourceString.substring(start, end);
            String rightHandPart = destString.substring(dend);

            return leftHandPart + insertedPart + rightHandPart;
        }
    }

    /**
     * Prepares the form each time the screen comes forward. It re-reads the unit, shows the DSR
     * row only for the dflt and dflts categories and shows the converted-volume rows for Order and
     * Payment leads. On a first launch it starts a fresh lead and downloads all master data when
     * online; otherwise it refills the form from leadData and, when online, downloads products or
     * sectors only when their query returns null and DSRs every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        continueButton.setEnabled(true);
        nameField.requestFocus();
        volumeUnit = App.prefs.getSiUnit();
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.TargetedvolumeAnnual) + " " + volumeUnit + requiredMarker));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.TotalvolumeAnnual) + " " + volumeUnit + requiredMarker));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString(R.string.convertedvolume) + " " + volumeUnit + requiredMarker));


        if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt") || (App.prefs.getSwitchCategory().equalsIgnoreCase("dflts"))) {
            dsrFieldRow.setVisibility(View.VISIBLE);
            dsrDivider.setVisibility(View.VISIBLE);
        } else {
            dsrFieldRow.setVisibility(View.GONE);
            dsrDivider.setVisibility(View.GONE);
        }

        if (leadData != null && (leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || leadData.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))) {
            showVolumeFields();
        } else {
            hideVolumeFields();
        }

        if (isFirstLaunch) {
            isFirstLaunch = false;
            leadData = new Lead();
            clearFields();
            // b2c users get the prospect header, and three rows are hidden.
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.headerTitleView.setText(getResources().getString(R.string.lb_Prospect));
                binding.thirdRow.setVisibility(View.GONE);
                binding.fourthRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
            }
            if (App.connectivity.isNetworkAvailable()) {
                fetchProducts();
                fetchSectors();
                fetchOpportunityTypes();
                fetchDsrs();
            }
            setupProductAdapter();
        } else {

            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.thirdRow.setVisibility(View.GONE);
                binding.fourthRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
            }

            selectDateFields();

            // The creating-lead flag is consumed here; offline, products are loaded from the table
            // instead.
            if (LeadList.isCreatingLead) {
                LeadList.isCreatingLead = false;

                if (App.connectivity.isNetworkAvailable()) {

                    List<Summary> summary = App.getInstance().getDatabase().optionDao().findAllSorted();
                    List<CategoryRecord> categoryRecords = App.getInstance().getDatabase().summaryDao().getUnsynced();
                    if (summary == null) {
                        fetchProducts();
                    }

                    if (categoryRecords == null) {
                        fetchSectors();
                    }
                    fetchDsrs();
                } else {
                    setupProductAdapter();
                }
            } else {
                if (App.connectivity.isNetworkAvailable()) {

                    List<Summary> summary = App.getInstance().getDatabase().optionDao().findAllSorted();
                    List<CategoryRecord> categoryRecords = App.getInstance().getDatabase().summaryDao().getUnsynced();
                    if (summary == null) {
                        fetchProducts();
                    }

                    if (categoryRecords == null) {
                        fetchSectors();
                    }
                    fetchDsrs();
                }
                setupProductAdapter();
            }
        }
        // Always rebuilt last, once the form holds the current DSR name.
        setupDsrAdapter();
    }

    /**
     * Restores the normal background on every selector row, undoing the highlight onClick applies;
     * the popup dismiss listeners call it.
     */
    public void resetRowBackgrounds() {
        sectorRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        stageRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        opTypeRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        productGroupRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        estimateRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        dsrRow.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }

    /**
     * Shows the checkbox popup with its labels in the form fonts; its button and any dismissal
     * restore the row colours.
     */
    public void popUpCheckbox(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_check_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        Button addButton = (Button) popupDialog.findViewById(R.id.btn_addcontinue);
        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView suspectText = (TextView) popupDialog.findViewById(R.id.txt_Suspect);
        TextView prospectText = (TextView) popupDialog.findViewById(R.id.txt_Prospect);
        TextView approachText = (TextView) popupDialog.findViewById(R.id.txt_Approach);
        TextView negotiateText = (TextView) popupDialog.findViewById(R.id.txt_Nigotiate);
        TextView contractText = (TextView) popupDialog.findViewById(R.id.txt_contract);
        TextView orderText = (TextView) popupDialog.findViewById(R.id.txt_Order);
        TextView paymentText = (TextView) popupDialog.findViewById(R.id.txt_Payment);
        TextView cementText = (TextView) popupDialog.findViewById(R.id.txt_cement);
        TextView paperPulpText = (TextView) popupDialog.findViewById(R.id.txt_paperpulp);
        TextView oilGasText = (TextView) popupDialog.findViewById(R.id.txt_oilgas);
        TextView chemicalsText = (TextView) popupDialog.findViewById(R.id.txt_chemicals);
        TextView resellerIndustryText = (TextView) popupDialog.findViewById(R.id.txt_resellerind);
        TextView resellerTransportText = (TextView) popupDialog.findViewById(R.id.txt_resellertran);
        TextView otherText = (TextView) popupDialog.findViewById(R.id.txt_other);

        addButton.setTypeface(boldTypeface);
        title.setTypeface(boldTypeface);
        suspectText.setTypeface(regularTypeface);
        prospectText.setTypeface(regularTypeface);
        approachText.setTypeface(regularTypeface);
        negotiateText.setTypeface(regularTypeface);
        contractText.setTypeface(regularTypeface);
        orderText.setTypeface(regularTypeface);
        paymentText.setTypeface(regularTypeface);
        cementText.setTypeface(regularTypeface);
        paperPulpText.setTypeface(regularTypeface);
        oilGasText.setTypeface(regularTypeface);
        chemicalsText.setTypeface(regularTypeface);
        resellerIndustryText.setTypeface(regularTypeface);
        resellerTransportText.setTypeface(regularTypeface);
        otherText.setTypeface(regularTypeface);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetRowBackgrounds();
                popupDialog.dismiss();
            }
        });

        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });
    }

    /**
     * Lists the local opportunity-type names, passing the current one to the adapter. The OEM type
     * sets the stage to Retention and the sleep type sets it to Sleep. Existing customer zeroes
     * and locks the three volume fields, clears the stage and makes the signed-in user the DSR.
     * Any other type unlocks the volume fields.
     */
    public void popUpOppType(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_text_popup);
        popupDialog.setCanceledOnTouchOutside(false);


        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.list_group);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<String> opTypes = (ArrayList) App.getAppInstance().getDatabase().getOpportunityTypeRepository().getAllLocalNames();

        PopupAdapter popupAdapter = new PopupAdapter(this, opTypes, new PopupAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (opTypes.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())) {
                    convertedVolumeField.setEnabled(true);
                    targetValueField.setEnabled(true);
                    totalValueField.setEnabled(true);
                    stageField.setText("Retention");
                } else if (opTypes.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getSleepLocalName())) {
                    convertedVolumeField.setEnabled(true);
                    targetValueField.setEnabled(true);
                    totalValueField.setEnabled(true);
                    stageField.setText("Sleep");
                } else if(opTypes.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getExistingCustomerLocalName())) {
                    convertedVolumeField.setText("0");
                    convertedVolumeField.setEnabled(false);
                    targetValueField.setText("0");
                    targetValueField.setEnabled(false);
                    totalValueField.setText("0");
                    totalValueField.setEnabled(false);
                    stageField.setText("");
                    dsrNameField.setText(App.prefs.getName());
                    leadData.setDsrId(App.prefs.getId());
                    leadData.setDsrName(App.prefs.getName());
                }   else {
                    convertedVolumeField.setEnabled(true);
                    targetValueField.setEnabled(true);
                    totalValueField.setEnabled(true);
                    if (!stageField.getText().toString().equalsIgnoreCase("Sleep")) {
                        stageField.getText().toString().equalsIgnoreCase("Retention");
                    }

                }
                // The chosen name is shown last, whichever branch ran.
                opTypeField.setText(opTypes.get(position));
                popupDialog.dismiss();
            }
        }, opTypeField.getText().toString());

        recyclerView.setAdapter(popupAdapter);
        popupDialog.show();


        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });
    }

    AppCompatCheckBox contractCheck2;

    AppCompatCheckBox orderCheck2;
    AppCompatCheckBox paymentCheck2;
    AppCompatCheckBox lostCheck2;

    /**
     * Opens the stage list with the current stage checked and tinted red, matched against the
     * option labels ignoring case. Every checkbox and row sends its click to onClick, which sets
     * the stage and closes this popup.
     */
    public void popUpSpancop(View v) {
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_spancop_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);

        TextView suspect = (TextView) popupDialog.findViewById(R.id.txt_Suspect);
        TextView prospect = (TextView) popupDialog.findViewById(R.id.txt_Prospect);
        TextView approach = (TextView) popupDialog.findViewById(R.id.txt_Approach);
        TextView negotiate = (TextView) popupDialog.findViewById(R.id.txt_Nigotiate);
        TextView contract = (TextView) popupDialog.findViewById(R.id.txt_contract);
        TextView order = (TextView) popupDialog.findViewById(R.id.txt_Order);
        TextView payment = (TextView) popupDialog.findViewById(R.id.txt_Payment);
        TextView lost = (TextView) popupDialog.findViewById(R.id.txt_lost);
        TextView retention = (TextView) popupDialog.findViewById(R.id.txt_retention);
        TextView sleep = (TextView) popupDialog.findViewById(R.id.txt_sleep);

        LinearLayout suspectLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Suspect);
        LinearLayout prospectLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Prospect);
        LinearLayout approachLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Approach);
        LinearLayout negotiateLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Nigotiate);
        LinearLayout contractLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_contract);
        LinearLayout orderLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Order);
        LinearLayout paymentLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_Payment);
        LinearLayout lostLayout = (LinearLayout) popupDialog.findViewById(R.id.lt_lost);
        LinearLayout retentionLayout = (LinearLayout) popupDialog.findViewById(R.id.retention);
        LinearLayout sleepLayout = (LinearLayout) popupDialog.findViewById(R.id.sleep);

        AppCompatCheckBox checkBoxSuspect2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Suspect);
        AppCompatCheckBox checkBoxProspect2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Prospect);
        AppCompatCheckBox checkBoxApproach2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Approach);
        AppCompatCheckBox checkBoxNegotiate2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Nigotiate);
        AppCompatCheckBox checkBoxRetention2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_retention);
        AppCompatCheckBox checkBoxSleep2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_sleep);


        contractCheck2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_contract);
        orderCheck2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Order);
        paymentCheck2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Payment);
        lostCheck2 = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_lost);

        // The current stage text picks which box starts checked; an empty or unmatched stage
        // leaves all of them unchecked.
        if (stageField.getText().toString().equalsIgnoreCase(suspect.getText().toString())) {
            checkBoxSuspect2.setChecked(true);
            tintCheckBox(checkBoxSuspect2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(prospect.getText().toString())) {
            checkBoxProspect2.setChecked(true);
            tintCheckBox(checkBoxProspect2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(approach.getText().toString())) {
            checkBoxApproach2.setChecked(true);
            tintCheckBox(checkBoxApproach2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(negotiate.getText().toString())) {
            checkBoxNegotiate2.setChecked(true);
            tintCheckBox(checkBoxNegotiate2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(contract.getText().toString())) {
            contractCheck2.setChecked(true);
            tintCheckBox(contractCheck2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(order.getText().toString())) {
            orderCheck2.setChecked(true);
            tintCheckBox(orderCheck2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(payment.getText().toString())) {
            paymentCheck2.setChecked(true);
            tintCheckBox(paymentCheck2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(lost.getText().toString())) {
            lostCheck2.setChecked(true);
            tintCheckBox(lostCheck2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(retention.getText().toString())) {
            checkBoxRetention2.setChecked(true);
            tintCheckBox(checkBoxRetention2, Color.GRAY, Color.RED);
        } else if (stageField.getText().toString().equalsIgnoreCase(sleep.getText().toString())) {
            checkBoxSleep2.setChecked(true);
            tintCheckBox(checkBoxSleep2, Color.GRAY, Color.RED);
        }

        title.setTypeface(boldTypeface);
        suspect.setTypeface(regularTypeface);
        prospect.setTypeface(regularTypeface);
        approach.setTypeface(regularTypeface);
        negotiate.setTypeface(regularTypeface);
        contract.setTypeface(regularTypeface);
        order.setTypeface(regularTypeface);
        payment.setTypeface(regularTypeface);
        lost.setTypeface(regularTypeface);
        retention.setTypeface(regularTypeface);
        sleep.setTypeface(regularTypeface);

        checkBoxSuspect2.setOnClickListener(this);
        checkBoxProspect2.setOnClickListener(this);
        checkBoxApproach2.setOnClickListener(this);
        checkBoxNegotiate2.setOnClickListener(this);
        contractCheck2.setOnClickListener(this);
        orderCheck2.setOnClickListener(this);
        paymentCheck2.setOnClickListener(this);
        lostCheck2.setOnClickListener(this);
        checkBoxSleep2.setOnClickListener(this);
        checkBoxRetention2.setOnClickListener(this);

        suspectLayout.setOnClickListener(this);
        prospectLayout.setOnClickListener(this);
        approachLayout.setOnClickListener(this);
        negotiateLayout.setOnClickListener(this);
        contractLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);
        lostLayout.setOnClickListener(this);
        retentionLayout.setOnClickListener(this);
        sleepLayout.setOnClickListener(this);

        popupDialog.show();

        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });
    }

    /**
     * Empties every input; onResume calls it when a first launch starts a new lead.
     */
    public void clearFields() {
        nameField.setText("");
        addressField.setText("");
        opTypeField.setText("");
        stageField.setText("");
        totalValueField.setText("");
        targetValueField.setText("");
        estimateDateField.setText("");
        sectorField.setText("");
        productGroupField.setText("");
        convertedVolumeField.setText("");
        newVolumeDateField.setText("");
        dsrNameField.setText("");
    }

    /**
     * Sets the picked date and todayStorageDate to today. The two formatters are local copies with
     * the same patterns as the fields.
     */
    public void initDefaultDate() {
        Calendar c = Calendar.getInstance();
        pickedDay = c.get(Calendar.DAY_OF_MONTH);
        pickedMonth = c.get(Calendar.MONTH);
        pickedYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to match the picker text format.
        String myDate = pickedYear + "/" + (pickedMonth + 1) + "/" + pickedDay;
        todayStorageDate = "";

        SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
        try {
            Date date = slashDateFormat.parse(myDate);
            todayStorageDate = storageDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds today's storage string the same way as initDefaultDate but returns it without
     * touching any field; parse failure returns an empty string.
     */
    public String todayAsStorageDate() {
        SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");

        Calendar c = Calendar.getInstance();
        String myDate = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
        String storageDate = "";
        try {
            Date date = slashDateFormat.parse(myDate);
            storageDate = storageDateFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return storageDate;
    }

    /**
     * Clears and hides the converted volume and its date, and resets the lead's values to "0" and
     * empty, so a stage other than Order or Payment carries no converted volume.
     */
    public void hideVolumeFields() {
        convertedVolumeField.setText("");
        newVolumeDateField.setText("");
        convertedVolumeRow.setVisibility(View.GONE);
        volumeDateRow.setVisibility(View.GONE);
        volumeDivider.setVisibility(View.GONE);
        volumeDateDivider.setVisibility(View.GONE);
        if (leadData != null) {
            leadData.setVolumeConverted("0");
            leadData.setVolumeConvertedDate("");
        }
    }


    /**
     * Shows the converted volume and its date and fills them when empty. No target gives "0";
     * otherwise the target is prorated, and for liters and gallons cut to a whole number. In the
     * month with index 6 a target of 1000 gives 500. An empty date becomes today, so
     * todayStorageDate must already be set by initDefaultDate.
     */
    public void showVolumeFields() {

        DecimalFormat decimalFormat = ShellUtils.getDecimalFormat(this);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        String d = Character.valueOf(symbols.getDecimalSeparator()).toString();
        String g = Character.valueOf(symbols.getGroupingSeparator()).toString();


        Logger.debug("test0", "test");
        // An empty target always yields "0" here, even when a converted volume is already typed.
        if (targetValueField.getText().length() == 0) {
            Logger.debug("test1", "test");
            convertedVolumeField.setText("0");
        } else if (convertedVolumeField.getText().length() == 0) {
            double targetedValue = 0;
            try {
                targetedValue = decimalFormat.parse(targetValueField.getText().length() == 0 ? "0" : targetValueField.getText().toString()).doubleValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedProration = computeProratedValue(String.valueOf(targetedValue)) + "";
            decimalFormat = ShellUtils.getDecimalFormat(this);

            formattedProration = decimalFormat.format(computeProratedValue(String.valueOf(targetedValue)));

            if (volumeUnit.equalsIgnoreCase("(L)") || volumeUnit.equalsIgnoreCase("(gal)")) {
                Logger.debug("test2", "test" + computeProratedValue(String.valueOf(targetedValue)));
                double number = computeProratedValue(String.valueOf(targetedValue));
                // The cast truncates toward zero: 412.5 becomes 412.
                int proratedValue = (int) number;
                String formattedString = decimalFormat.format(proratedValue);

                convertedVolumeField.setText(formattedString);
            } else {
                convertedVolumeField.setText(formattedProration);
                Logger.debug("test3", "test" + computeProratedValue(String.valueOf(targetedValue)));
            }

        }

        // An existing volume date is kept.
        if (newVolumeDateField.length() == 0) {
            try {
                Date sqlDate = storageDateFormat.parse(todayStorageDate);
                newVolumeDisplayDate2 = displayDateFormat.format(sqlDate);
                newVolumeDateField.setText(newVolumeDisplayDate2);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        convertedVolumeRow.setVisibility(View.VISIBLE);
        volumeDateRow.setVisibility(View.VISIBLE);
        volumeDivider.setVisibility(View.VISIBLE);
        volumeDateDivider.setVisibility(View.VISIBLE);
    }


    /**
     * Returns null until showProductDialog has run.
     */
    public ProductSelectionDialog getPopupCheckbox() {
        return productDialog;
    }

    /**
     * Needs only a customer name. A lead without an id gets the next lower local id, is filled
     * with the signed-in user as DSR, and is inserted so the product dialog can attach products to
     * it. A lead that already has an id is not written here.
     */
    void saveDraftLead() {
        if (nameField.getText().toString().trim().length() == 0) {
            customerNameLabel.setError("Please Enter Customer Name");
            nameField.requestFocus();
            return;
        }
        try {
            Date sqlDate = displayDateFormat.parse(estimateDateField.getText().toString());
            leadData.setEstimatedOrderDate(storageDateFormat.format(sqlDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a lead without an id is inserted; the estimate date above is set on leadData either
        // way.
        if (leadData.getLeadId() == 0) {
            leadData.setLeadId(App.prefs.getNewEntryCount() - 1);
            App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
            leadData.setCustomerName(Base64Utils.encodeBase64(nameField.getText().toString()).replace("\n", ""));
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
            leadData.setEnteredDateTime(todayAsStorageDate());
            leadData.setLeadGenerationDate(todayAsStorageDate());
            leadData.setUpdatedBy("0");
            leadData.setLastUpdatedDateTime("");
            leadData.setStatus("A");
            leadData.setBrandId("1");
            leadData.setCurrentBrand("shell");
            leadData.setSyncedToServer("0");
            App.getInstance().getDatabase().recordDao2().insertRecord(leadData);
        }

        showProductDialog();


    }


}
