/*
 * Collects the required fields of a sales lead on one screen, saves them locally and then hands
 * the lead to the LeadCreationOpptional screen. Each edit is copied by text watchers into the
 * static currentLead, which LeadCreationOpptional also reads. Continue runs validateInputs, then
 * fillLeadFromForm, then either saveAndOpenOpportunity (insert under a new negative id) or
 * saveNewLead (update); both open the next screen. Volumes are shown multiplied by the conversion
 * rate from preferences and stored divided by it, and dates are shown day-first and stored as
 * digits only. onResume chooses between a blank form, an edit of an existing lead and a plain
 * return, and requests master data that onResponse writes to the local database by tag.
 */
package com.priromex.lead.shell.activity.DSR;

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
import app.ui.popup.PopupAdapter;
import app.ui.callback.ItemActionListener;
import app.config.AppConfig;
import app.ui.binding.FormBinding;
import app.ui.dialog.SectorSelectionDialog;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.CategoryRecord;
import app.lead.model.Choice;
import app.lead.model.Lead;
import app.lead.model.OrgUnit;
import app.lead.model.Summary;
import app.lead.model.UserProfile;
import app.ui.selection.ProductSelectionDialog;

import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the buttons, the form rows and every option in the stage
 * popup. It is also the network callback for all master-data requests sent from here, and the
 * focus listener that attaches the number-formatting watcher to the focused volume field only.
 */
public class LeadCreationMandatory extends AppCompatActivity implements View.OnClickListener,ResponseListener , View.OnFocusChangeListener {

    /**
     * Generated binding for the same layout; only the header title and the second to fourth rows
     * are reached through it, all other views through findViewById.
     */
    private FormBinding binding;
    /**
     * District names offered as suggestions in the address field; initViews clears and reloads
     * them from the local database each time it runs.
     */
    private ArrayList <String> customerNames = new ArrayList<>() ;

    private LinearLayout convertedVolumeLayout, convertedDateLayout, convertedDateLayout2,csectLayout, stageLayout, optypeLayout, dsrLayout, dsrFormLayout, prodgrpLayout, estimateLayout;
    private TextView convertedVolumeLabel, convertedDateLabel, convertedDateView,dsrNameLabel;
    private EditText convertedVolumeInput;
    private View convertedDateDivider,dsrNameDivider,convertedDateDivider1;
    private String convertedValueText;
    private Typeface bookFont, boldFont;
    private Button  continueButton;
    private ImageView backButton, homeButton;
    public AutoCompleteTextView addressInput;
    private TextView nameLabel, addressLabel, csectLabel, stageLabel, opptypeLabel, productGroupLabel, estimateDateView ,
            estimateLabel, totalVolumeLabel, targetVolumeLabel, subtitleView,
            titleView, stageView, opptypeView, productGroupView,  newDsrNameView,
            sectorView;
    private EditText nameInput;
    private EditText totalValueInput, targetValueInput;
    /**
     * Static, so it outlives this activity instance and is the same object handed to
     * LeadCreationOpptional. onResume swaps in a new Lead only when resetRequested is set;
     * otherwise edits continue on whatever lead is already here.
     */
    public static Lead currentLead = new Lead();
    int estimateDateKey,convertedDateKey;
    /**
     * Seed date for the pickers, with the month zero-based as in Calendar; initEstimateDate and
     * the date-row click handlers overwrite these with today's date.
     */
    private int year, month, day;
    /**
     * Dates move between the two formats by parsing with one and formatting with the other:
     * displayDateFormat for the text in the date fields, storageDateFormat for the values written
     * to the lead.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyymmdd");
    private String sectorText, stageText, opportunityTypeText, productGroupText,
            estimateDateText,customerName,addressText,totalValueText,targetValueText,
            convertedVolumeText = "",displayEstimateDate,convertedDateText ,convertedDateDisplay ;
    /**
     * Holds whichever popup was opened last (stage, opportunity type, product group or check
     * list). onBackPressed and the stage cases in onClick dismiss it, so those cases rely on the
     * stage popup being the one stored here.
     */
    Dialog popupDialog;
    Summary fetchedProduct;
    private ArrayList <UserProfile> customers = new ArrayList<>();
    /**
     * Locale number format from ShellUtils, assigned first in onCreate because the volume watchers
     * and isFormEmpty parse and format with it.
     */
    private DecimalFormat numberFormat ;
    /**
     * Product options for the product-group popup, reloaded by loadDsrListOnResume from the local
     * option table.
     */
    private ArrayList<Summary> products = new ArrayList<>();
    private HashMap<String, Integer> productIndexMap = new HashMap<>();
    private SectorAdapter2 productAdapter;
    /**
     * Product names split from the product-group text. fillLeadFromForm fills this, and
     * saveNewLead and saveAndOpenOpportunity loop over it, so it must be filled before either save
     * runs.
     */
    ProductSelectionDialog productDialog; private String[] selectedProductIds;
    private ProgressDialog progressDialog;
    /**
     * Appended to field labels and rendered through Html.fromHtml as a red asterisk that marks a
     * required field.
     */
    private String requiredMarker = " <font color=red>*</font>";
    /**
     * todayStamp holds today's date as eight digits, set by initEstimateDate. The estimate picker
     * compares against it as an int, and the converted-date fields fall back to it.
     */
    String todayDisplay, todayStamp;
    private AppCompatCheckBox contractCheck, orderCheck, paymentCheck, lostCheck ;
    /**
     * Last prorated target computed by computeMonthlyVolume.
     */
    private Double annualVolume ;
    /**
     * Set from outside this class; onResume consumes it once to start a blank lead and refetch all
     * master data.
     */
    public static boolean resetRequested ;
    /**
     * volumeUnit selects the input filter and the unit shown after the volume labels.
     * conversionRate multiplies stored volumes for display and divides entered volumes before they
     * are stored.
     */
    private String volumeUnit,conversionRate;
    /**
     * Kept as fields so onFocusChange can add and remove the very same watcher objects. Each one
     * reformats only its own field, and only while that field has focus.
     */
    private final TextWatcher totalWatcher = createTotalWatcher();
    private final TextWatcher targetWatcher = createTargetWatcher();
    private final TextWatcher volumeWatcher = createVolumeWatcher();

    /**
     * Does not call super, so the system back key never leaves the screen. It only closes an open
     * popup; leaving goes through the back and home buttons handled in onClick.
     */
    @Override
    public void onBackPressed() {
        if (popupDialog !=null)
            if (popupDialog.isShowing())
                popupDialog.dismiss();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:

                // When the form was opened to edit a lead from the list, back clears that flag and
                // returns to the list with no confirmation. Otherwise an empty form goes straight
                // to the menu and a filled one asks first; home follows the same empty-or-ask
                // rule.
                if(LeadList.isCreatingLead) {
                    LeadList.isCreatingLead = false;
                    openLeadList();
                } else if(isFormEmpty()) {
                    openLeadMenu();
                } else {
                    showBackDialog();
                }

                break;
            case R.id.btn_home:
                if (isFormEmpty()) {
                    openLeadMenu();
                } else {
                    showBackDialog();
                }
                break;
            // Continue clears old errors, then runs validateInputs. On success the button is
            // disabled to block a second submit (onResume enables it again) and the form is copied
            // into currentLead before saving.
            case R.id.btn_continue:
                clearErrors();
                try {
                    if (validateInputs()) {
                        continueButton.setEnabled(false);
                        LeadCreationOpptional.pendingRefresh = true;
                        fillLeadFromForm();

                        // A negative id means the lead already sits in the local table under a
                        // temporary id from createLeadIfNew or an earlier save, so saveNewLead
                        // updates it in place.
                        if((currentLead.getLeadId()+"").startsWith("-") ){
                            saveNewLead();

                        } else {
                            // A zero or positive id is inserted as a new record under a fresh
                            // negative id, unless one of the three cross-screen flags is set; in
                            // that case the flags are cleared and the lead is updated instead.
                            if (!LeadList.isDirty && !TopFiveReportFragment.syncInProgress
                                    && !LeadCreationOpptional.navigatingForward) {
                                saveAndOpenOpportunity();
                            } else {
                                LeadList.isDirty = false;
                                TopFiveReportFragment.syncInProgress = false;
                                LeadCreationOpptional.navigatingForward = false;
                                saveNewLead();
                            }
                        }

                    } else {
                        continueButton.setEnabled(true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lt_csect:
                // The row is tinted while its dialog is open; the dialog's dismiss listener calls
                // resetCheckboxColors to restore it.
                csectLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary)); // selected
                    showSectorDialog();
                break;
            case R.id.lt_stage:
                // Retention and sleep leads that already hold a positive id keep their stage, so
                // the popup is skipped. New leads (id 0 or negative) with those stages still get
                // the popup, just without the row highlight.
                if (!currentLead.getLeadStatus().equalsIgnoreCase("retention")
                        && !currentLead.getOpportunityType().equalsIgnoreCase("sleep")) {
                    stageLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary)); // selected
                } else if (currentLead.getLeadId() != 0 && currentLead.getLeadId() >= 0) {
                    break;
                }
                popUpSpancop(view);

                break;
            case R.id.lt_optype:
                // The opportunity type can be changed unless the lead has a positive id and its
                // type is sleep or existing customer; for an id of 0 or below the popup always
                // opens.
                if ((!currentLead.getOpportunityType().equalsIgnoreCase("sleep")
                        && !currentLead.getOpportunityType().equalsIgnoreCase("existing customer")) || (currentLead.getLeadId()==0 || currentLead.getLeadId()<0)) {
                    popUpOppType(view);
                }
                break;
            case R.id.lt_prodgrp:
                prodgrpLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary)); // selected
                showProductGroupPopup(view);
                break;
            // The product icon first makes sure the lead has a stored id, because the product
            // dialog keys its rows by lead id.
            case R.id.img_product_group:
                createLeadIfNew();
                break;
            // Each stage has both a checkbox and a row in the stage popup, and both ids share one
            // case. Setting stageView fires its watcher, which copies the label into currentLead.
            case R.id.check_Suspect:
            case R.id.lt_Suspect:
                stageView.setText(getResources().getString( R.string.lb_Suspect));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Prospect:
            case R.id.lt_Prospect:
                stageView.setText(getResources().getString( R.string.Prospect));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Approach:
            case R.id.lt_Approach:
                stageView.setText(getResources().getString( R.string.lb_Approach));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.check_Nigotiate:
            case R.id.lt_Nigotiate:
                stageView.setText(getResources().getString( R.string.Nigotiate));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.check_contract:
                stageView.setText(getResources().getString( R.string.contract));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.lt_contract:
                stageView.setText(getResources().getString( R.string.contract));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            // Only Order and Payment reveal the converted volume and date; every other stage hides
            // them, which also clears those values on the lead.
            case R.id.check_Order:
            case R.id.lt_Order:
                stageView.setText(getResources().getString( R.string.Order));
                showOptionalFields();
                popupDialog.dismiss();
                break;
            // Falls through into the Payment case, so the row ends with the Payment label; the
            // stage watcher sees the Order text first and then Payment.
            case R.id.lt_Payment:
                stageView.setText(getResources().getString( R.string.Order));
                // fall through
            case R.id.check_Payment:
                stageView.setText(getResources().getString( R.string.Payment));
                showOptionalFields();
                popupDialog.dismiss();
                break;
            // Same fall-through: the lost row ends with the lost label.
            case R.id.lt_lost:
                stageView.setText(getResources().getString( R.string.Order));
                // fall through
            case R.id.check_lost:
                stageView.setText(getResources().getString( R.string.lost));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            // Retention also sets the opportunity type to the local name stored for "Existing
            // Customer"; sleep below does the same with "Sleep".
            case R.id.check_retention :
            case R.id.retention:
                stageView.setText(getResources().getString( R.string.Retention));
                opptypeView.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Existing Customer"));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
            case R.id.check_sleep :
            case R.id.sleep:
                stageView.setText(getResources().getString( R.string.lb_sleep));
                opptypeView.setText(App.getInstance().getDatabase().getOpportunityTypeRepository().getLocalName("Sleep"));
                hideOptionalFields();
                popupDialog.dismiss();
                break;
        }
    }

    /**
     * Reads every field into the shared string fields (the same ones validateInputs fills) and
     * returns false at the first non-empty one; for example, a typed name alone gives false. The
     * volume checks use the raw text length, so "0" counts as filled. A number the format cannot
     * parse is caught, and the form is then reported as empty.
     */
    private boolean isFormEmpty() {
        try {
            customerName = nameInput.getText().toString().trim();
            addressText = addressInput.getText().toString().trim();
            opportunityTypeText = opptypeView.getText().toString();
            totalValueText = String.valueOf(numberFormat.parse(totalValueInput.getText().toString().length() == 0 ? "0" : totalValueInput.getText().toString()).doubleValue());
            targetValueText = String.valueOf(numberFormat.parse(targetValueInput.getText().toString().length() == 0 ? "0" : targetValueInput.getText().toString()).doubleValue());
            estimateDateText = estimateDateView.getText().toString();
            stageText = stageView.getText().toString();
            productGroupText = productGroupView.getText().toString();
            sectorText = sectorView.getText().toString();
            convertedVolumeText = String.valueOf(numberFormat.parse(convertedVolumeInput.getText().toString().length() == 0 ? "0" : convertedVolumeInput.getText().toString()).doubleValue());
            convertedDateText = convertedDateView.getText().toString();
            if (customerName.length() > 0) return false;
            if (addressText.length() > 0) return false;
            if (sectorText.length() > 0) return false;
            if (stageText.length() > 0) return false;
            if (opportunityTypeText.length() > 0) return false;
            if (totalValueInput.length() > 0) return false;
            if (targetValueInput.length() > 0) return false;
            if (productGroupText.length() > 0) return false;
            if (estimateDateText.length() > 0) return false;
            if (stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Order)) || stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Payment))) {
                return convertedVolumeInput.length() <= 0
                        && !(numberFormat.parse(convertedVolumeInput.getText().toString().length() == 0 ? "0" : convertedVolumeInput.getText().toString()).doubleValue() > 0.0)
                        && convertedDateText.length() <= 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * REORDER_TO_FRONT brings an existing menu instance forward instead of stacking a new one, and
     * finish removes this form from the back stack; openLeadList below works the same way.
     */
    private void openLeadMenu() {
        startActivity( new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }
    private void openLeadList() {
        startActivity( new Intent(this, LeadList.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }
    /**
     * Does not finish this activity, so coming back from the optional screen lands here again and
     * runs onResume.
     */
    private void openOpportunityForm() {
        startActivity( new Intent(this, LeadCreationOpptional.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * Looks up and styles all form views, sets the required labels, wires listeners and watchers,
     * and loads the address suggestions. It reads boldFont, bookFont, volumeUnit and
     * requiredMarker, so onCreate sets those before calling it.
     */
    private void initViews() {
        convertedDateDivider = findViewById(R.id.vw_volume_converted_date);
        convertedDateDivider1 = findViewById(R.id.vw_volume_converted_date1);
        dsrNameDivider = findViewById(R.id.vw_dsrname);
        convertedVolumeLayout = (LinearLayout) findViewById(R.id.lt_convertedvolume);
        convertedDateLayout = (LinearLayout) findViewById(R.id.lt_volume_converted_date);
        convertedDateLayout2 = (LinearLayout) findViewById(R.id.lt_volume_converted_date2);
        convertedVolumeLabel = (TextView) findViewById(R.id.txt_convertedvolume);
        convertedDateLabel = (TextView) findViewById(R.id.txt_volume_converted_date);
        convertedVolumeInput = (EditText) findViewById(R.id.new_convertedvolume);
        convertedDateView = (TextView) findViewById(R.id.new_volume_converted_date);
        convertedVolumeInput = (EditText) findViewById(R.id.new_convertedvolume);
        convertedVolumeLabel.setTypeface( boldFont);
        convertedDateLabel.setTypeface( boldFont);
        convertedDateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        convertedVolumeInput.setTypeface( bookFont);
        convertedDateView.setTypeface( bookFont);
        convertedDateLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty converted-date field opens the picker on today's date; a filled one
                // opens on the date it shows.
                if (convertedDateView.getText().toString().length() == 0){
                    // using current date if date field not entered ;
                    final Calendar c = Calendar.getInstance();
                    day = c.get(Calendar.DAY_OF_MONTH);
                    month = c.get(Calendar.MONTH);
                    year = c.get(Calendar.YEAR);
                    convertedDateKey = year+month+day;

                } else {

                    // use entered date if exists
                    if (convertedDateView.length() != 0){
                        // The field holds day-month-year separated by dashes. For example,
                        // 5-3-2024 gives day 5, month 3 and year 2024; the month drops by one
                        // because the picker counts months from zero.
                        String[] dateParts = convertedDateView.getText().toString().split("-");
                        int year = Integer.parseInt(dateParts[2]);
                        int month = Integer.parseInt(dateParts[1]);
                        month  = month - 1 ;
                        int day = Integer.parseInt(dateParts[0]);

                        showConvertedDatePicker(year,month,day,1);

                        return;
                    }}
                showConvertedDatePicker(year, month, day, 1);

            }
        });
        continueButton = (Button) findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        titleView = (TextView) findViewById(R.id.txt_title);
        csectLabel = (TextView) findViewById(R.id.txt_csect);
        continueButton.setTypeface( boldFont);
        subtitleView.setTypeface( boldFont);
        titleView.setTypeface( boldFont);
        subtitleView.setText(getResources().getString( R.string.create_mandat));
        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));

        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        nameLabel = (TextView) findViewById(R.id.txt_name);
        addressLabel = (TextView) findViewById(R.id.txt_address);

        csectLabel = (TextView) findViewById(R.id.txt_csect);
        stageLabel = (TextView) findViewById(R.id.txt_stage);
        opptypeLabel = (TextView) findViewById(R.id.txt_optype);
        totalVolumeLabel = (TextView) findViewById(R.id.txt_totvol);
        productGroupLabel = (TextView) findViewById(R.id.txt_prodgrp);
        productGroupLabel.setOnClickListener(this);
        findViewById(R.id.img_product_group).setOnClickListener(this);
        estimateLabel = (TextView) findViewById(R.id.txt_estimate);
        targetVolumeLabel = (TextView) findViewById(R.id.txt_targetvol);
        dsrNameLabel = (TextView) findViewById(R.id.txt_dsrname);
        nameLabel.setTypeface( boldFont);
        addressLabel.setTypeface( boldFont);

        csectLabel.setTypeface( boldFont);
        stageLabel.setTypeface( boldFont);
        opptypeLabel.setTypeface( boldFont);
        totalVolumeLabel.setTypeface( boldFont);
        targetVolumeLabel.setTypeface( boldFont);
        productGroupLabel.setTypeface( boldFont);
        estimateLabel.setTypeface( boldFont);
        dsrNameLabel.setTypeface( boldFont);

        nameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        addressLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        csectLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        stageLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        opptypeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        nameLabel.setText(Html.fromHtml(getResources().getString( R.string.new_cusname)+requiredMarker));
        addressLabel.setText(Html.fromHtml(getResources().getString( R.string.CityprovinceofCustomer)+requiredMarker));

        csectLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_sector)+requiredMarker));
        stageLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_stage)+requiredMarker));
        opptypeLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_opptype)+requiredMarker));
        productGroupLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_productgroup)+requiredMarker));
        estimateLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_estimate)+requiredMarker));
        // Volume labels end with the unit from preferences and the red marker; onResume rebuilds
        // the same three labels in case the unit has changed.
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.TargetedvolumeAnnual)+" "+volumeUnit+requiredMarker));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.input_totvol)+" "+volumeUnit+requiredMarker));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.convertedvolume)+" "+volumeUnit+requiredMarker));

        dsrNameLabel.setText(Html.fromHtml(getResources().getString( R.string.customer_dsrname)+requiredMarker));
        convertedDateLabel.setText(Html.fromHtml(getResources().getString( R.string.volume_converted_date)+requiredMarker));
        nameInput = (EditText) findViewById(R.id.new_name);
        addressInput = (AutoCompleteTextView) findViewById(R.id.new_address);

        sectorView = (TextView) findViewById(R.id.new_sector);
        stageView = (TextView) findViewById(R.id.new_custstage);
        opptypeView = (TextView) findViewById(R.id.new_optype);
        totalValueInput = (EditText) findViewById(R.id.new_totval);
        targetValueInput = (EditText) findViewById(R.id.new_targval);
        // Focus changes on the three volume fields drive onFocusChange, which attaches the
        // matching formatting watcher.
        convertedVolumeInput.setOnFocusChangeListener(this);
        totalValueInput.setOnFocusChangeListener(this);
        targetValueInput.setOnFocusChangeListener(this);

        productGroupView = (TextView) findViewById(R.id.new_prdgrp);
        estimateDateView = (TextView) findViewById(R.id.new_estdate);
        newDsrNameView = (TextView) findViewById(R.id.new_dsrname);
        nameInput.setTypeface( bookFont);
        addressInput.setTypeface( bookFont);

        sectorView.setTypeface( bookFont);
        opptypeView.setTypeface( bookFont);
        stageView.setTypeface( bookFont);
        totalValueInput.setTypeface( bookFont);
        targetValueInput.setTypeface( bookFont);
        productGroupView.setTypeface( bookFont);
        estimateDateView.setTypeface( bookFont);
        newDsrNameView.setTypeface( bookFont);


        // Each of these watchers trims a leading space and copies the new text into currentLead
        // (see createTextWatcher); for product group and DSR name it only clears errors.
        nameInput.addTextChangedListener(createTextWatcher(nameInput));
        addressInput.addTextChangedListener(createTextWatcher(addressInput));

        sectorView.addTextChangedListener(createTextWatcher( sectorView));
        opptypeView.addTextChangedListener(createTextWatcher (opptypeView));
        stageView.addTextChangedListener(createTextWatcher (stageView));
        productGroupView.addTextChangedListener(createTextWatcher(productGroupView));
        estimateDateView.addTextChangedListener(createTextWatcher(estimateDateView));
        newDsrNameView.addTextChangedListener(createTextWatcher(newDsrNameView));

        customerNames.clear();
        for (Choice choice : App.getInstance().getDatabase().districtDao().getAll()){
            customerNames.add(choice.getGenericName());
        }
        // A threshold of 1 shows district suggestions from the first typed character.
        addressInput.setThreshold(1);

        addressInput.setAdapter(new ArrayAdapter<String>(this, R.layout.drop_down_text, customerNames));

        nameInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        addressInput.setTextColor(getResources().getColor(R.color.veryDrakGray));

        sectorView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        stageView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        opptypeView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        totalValueInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        targetValueInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productGroupView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        estimateDateView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedVolumeInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        convertedDateView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newDsrNameView.setTextColor(getResources().getColor(R.color.veryDrakGray));

        LinearLayout nameLayout = (LinearLayout) findViewById(R.id.lt_name),
                addressLayout = (LinearLayout) findViewById(R.id.lt_address),
                totvolLayout = (LinearLayout) findViewById(R.id.lt_totvol),
                tvolLayout = (LinearLayout) findViewById(R.id.lt_targetvol),
                topFiveLayout = (LinearLayout) findViewById(R.id.lt_topfive);
        csectLayout = (LinearLayout) findViewById(R.id.lt_csect);
        stageLayout = (LinearLayout) findViewById(R.id.lt_stage);
        optypeLayout = (LinearLayout) findViewById(R.id.lt_optype);
        dsrLayout = (LinearLayout) findViewById(R.id.lt_dsrname);
        dsrFormLayout = (LinearLayout) findViewById(R.id.ltf_dsrname);
        prodgrpLayout = (LinearLayout) findViewById(R.id.lt_prodgrp);
        estimateLayout = (LinearLayout) findViewById(R.id.lt_estimate);
        // Layout Clickable
        csectLayout.setOnClickListener(this);
        dsrLayout.setOnClickListener(this);
        stageLayout.setOnClickListener(this);
        optypeLayout.setOnClickListener(this);
        prodgrpLayout.setOnClickListener(this);
        // This listener is replaced a few lines below by the date-picker listener, so estimate
        // clicks never reach onClick.
        estimateLayout.setOnClickListener(this);


        estimateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field opens the picker on today. Otherwise the shown day-month-year
                // text is parsed and the month is shifted to zero-based for the picker.
                if (estimateDateView.getText().toString().length() == 0) {
                    // using current date if date field not entered ;
                    final Calendar c = Calendar.getInstance();
                    day = c.get(Calendar.DAY_OF_MONTH);
                    month = c.get(Calendar.MONTH);
                    year = c.get(Calendar.YEAR);
                    estimateDateKey = year + month + day;

                    showEstimateDatePicker(year, month, day, 1);
                }
                else {
                    // use entered date if exists
                    String[] dateParts = estimateDateView.getText().toString().split("-");
                    int year = Integer.parseInt(dateParts[2]);
                    int month = Integer.parseInt(dateParts[1]);
                    month  = month - 1 ;
                    int day = Integer.parseInt(dateParts[0]);

                    showEstimateDatePicker(year, month, day, 1);
                } }
        });
        // Must run here so todayStamp exists before the first estimate pick compares against it.
        initEstimateDate();
    }

    /**
     * Fills the form from currentLead when an existing lead is opened. Volumes are stored in base
     * units and shown times conversionRate; for example, a rate of 2 and a stored potential of 150
     * show 300 in the locale format. The customer name is stored Base64 encoded and is decoded
     * here, while the stage text is written as stored.
     */
    private void fillFieldsFromLead() {
        DecimalFormat currencyFormat = ShellUtils.getDecimalFormat(this);
        nameInput.setText(new Base64Utils().decodeBase64(currentLead.getCustomerName()));
        addressInput.setText(currentLead.getCustomerLocation());
        opptypeView.setText(formatStage(currentLead.getOpportunityType()));
        totalValueInput.setText(currencyFormat.format((Double.parseDouble(conversionRate)*ShellUtils.parseDoubleOrZero(currentLead.getAnnualPotential())))+"");
        targetValueInput.setText(currencyFormat.format(Double.parseDouble(conversionRate)*ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume())) + "");

        stageView.setText(currentLead.getLeadStatus());
        sectorView.setText(formatSectorName(currentLead.getSector()));
        // The product names are joined with a comma and a space, skipping an empty second or third
        // name: "A", "B", "" shows "A, B".
        String allProducts = currentLead.getProductName();
        if (currentLead.getProductName2().length() > 0) allProducts += ", "+currentLead.getProductName2();
        if (currentLead.getProductName3().length() > 0) allProducts += ", "+ currentLead.getProductName3();
        productGroupView.setText(allProducts);
        Date convertedDate;
        try {
            // Converts the stored estimate date to display form; if parsing fails, the field gets
            // whatever displayEstimateDate already held.
            convertedDate = storageDateFormat.parse(currentLead.getEstimatedOrderDate());
            displayEstimateDate = displayDateFormat.format(convertedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        estimateDateView.setText(displayEstimateDate);
        // Converted volume and date are shown only for the Order and Payment statuses; other
        // statuses clear both fields.
        if (currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString( R.string.lb_Order)) || currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString( R.string.lb_Payment))) {
            String volumeConverted = ""+(Double.parseDouble(conversionRate)*ShellUtils.parseDoubleOrZero(currentLead.getVolumeConverted())) ;
            // If the text holds a comma, the locale grouping separator is stripped so
            // Double.parseDouble can read it.
            if (volumeConverted.contains(",")) volumeConverted = volumeConverted.replace(currencyFormat.getDecimalFormatSymbols().getGroupingSeparator()+"", "");
            if (!volumeConverted.equals("") && !volumeConverted.equals("null")) {
                convertedValueText = currencyFormat.format(Double.parseDouble(volumeConverted));
                convertedVolumeInput.setText(convertedValueText);
            } else {
                convertedVolumeInput.setText("0");
            }
            Date convertedDateDisplay2;
            try {
                // Turns the stored converted date back into display form; a parse failure leaves
                // the field untouched.
                convertedDateDisplay2 = storageDateFormat.parse(currentLead.getVolumeConvertedDate());
                convertedDateDisplay = displayDateFormat.format(convertedDateDisplay2);
                convertedDateView.setText(convertedDateDisplay);
            } catch (ParseException r) {
                r.printStackTrace();
            }
        } else {
            convertedDateView.setText("");
            convertedVolumeInput.getText().clear();
        }

    }

    /**
     * Formats the converted volume as the user types, but only while that field has focus and
     * holds more than three characters. With a comma-grouping format, typing 12345 becomes 12,345
     * and the caret moves to the end.
     */
    private TextWatcher createVolumeWatcher() {return new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence formatChar, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable formatDate) {

            if (convertedVolumeInput.hasFocus()) {
                String result = "";
                if (formatDate.length() > 3) {
                    clearErrors();
                    // The watcher removes itself while it rewrites the text, since otherwise
                    // setText would call it again, and adds itself back afterwards.
                    convertedVolumeInput.removeTextChangedListener(this);
                    try {
                        String toParse = formatDate.length() == 0 ? "0" :formatDate.toString();
                        Number n = numberFormat.parse(toParse);
                        result = numberFormat.format(n);
                        convertedVolumeInput.getText().clear();
                        convertedVolumeInput.setText(result);
                        convertedVolumeInput.setSelection(convertedVolumeInput.getText().length());
                    } catch (NumberFormatException e) {

                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    convertedVolumeInput.addTextChangedListener(this);
                }}
        }
    };}
    /**
     * Same as the volume watcher, but for the target field, and it does not clear errors.
     */
    private TextWatcher createTargetWatcher() {return new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence formatChar, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable formatDate) {

            if (targetValueInput.hasFocus()) {
                String result = "";
                if (formatDate.length() > 3) {
                    targetValueInput.removeTextChangedListener(this);
                    try {
                        String toParse = formatDate.length() == 0 ? "0" :formatDate.toString();
                        Number n = numberFormat.parse(toParse);
                        result = numberFormat.format(n);
                        targetValueInput.getText().clear();
                        targetValueInput.setText(result);
                        targetValueInput.setSelection(targetValueInput.getText().length());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    targetValueInput.addTextChangedListener(this);
                }}
        }
    };}
    /**
     * Same as the volume watcher, but for the total field; it clears errors after detaching
     * itself.
     */
    private TextWatcher createTotalWatcher() {return new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence formatChar, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable formatDate) {


            if (totalValueInput.hasFocus()) {
                String result = "";
                if (formatDate.length() > 3) {
                    totalValueInput.removeTextChangedListener(this);
                    clearErrors();
                    try {
                        String toParse = formatDate.length() == 0 ? "0" :formatDate.toString();
                        Number n = numberFormat.parse(toParse);
                        result = numberFormat.format(n);
                        totalValueInput.getText().clear();
                        totalValueInput.setText(result);
                        totalValueInput.setSelection(totalValueInput.getText().length());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    totalValueInput.addTextChangedListener(this);
                }}
        }
    };}

    /**
     * Opens the product picker for the current lead id. The ok button is accepted only when
     * validateOrAdd returns true, and the dismiss handler then pushes the stored total into the
     * volume fields.
     */
    private void showProductDialog()   {
        productDialog = new ProductSelectionDialog(this, String.valueOf(currentLead.getLeadId()));
        productDialog.setHeading(getResources().getString( R.string.lb_products));
        productDialog.setOkText(getResources().getString( R.string.btn_continue));
        productDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!productDialog.validateOrAdd()) return;
                App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(productDialog.getProductAdapter().getSelectedIds());

                // Rereads the lead's product family summary from the database and splits it on
                // commas into at most three product name slots.
                String productGroups = App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(currentLead.getLeadId()));
                selectedProductIds = productGroups.split(",");
                // For "A,B,C": i 0 sets A and clears both other slots, i 1 sets B and clears the
                // third, i 2 sets C. With more than three names, the third slot ends up holding
                // the last one.
                for (int i = 0 ;  i< selectedProductIds.length ;i++ ){

                    if (i== 0){
                        currentLead.setProductName(selectedProductIds[i]);
                        currentLead.setProductName2("");
                    } else if (i==1){
                        currentLead.setProductName2(selectedProductIds[i]);
                    } else {
                        currentLead.setProductName3(selectedProductIds[i]);
                        continue;
                    }
                    currentLead.setProductName3("");
                }

                // The summary is stored on the lead and shown in the form, and the opportunity
                // percent is read from the contact table for the same lead id.
                currentLead.setAllProducts( App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(currentLead.getLeadId())));
                productGroupView.setText(App.getInstance().getDatabase().leadProductDao().getProductFamilySummary(String.valueOf(currentLead.getLeadId())));
                currentLead.setOpportunityPercent(App.getInstance().getDatabase().contactDao().getPremiumPercentage(String.valueOf(currentLead.getLeadId())));
                productDialog.dismiss();
            }
        });
        productDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Total volume of the lead's stored products, in base units; a total of zero
                // leaves both fields as they are.
                final Double totalAmount =  ShellUtils.parseDoubleOrZero(App.getInstance().getDatabase().leadProductDao().getTotalVolume(String.valueOf(currentLead.getLeadId())));
                ShellUtils.getDecimalFormat(LeadCreationMandatory.this).setMaximumFractionDigits(2);
                if (totalAmount != 0) {
                    try {
                        // The converted amount is the rate times the stored total. With rate 2 and
                        // a total of 40 the amount is 80. An empty total field gets 80 in both
                        // fields. A typed total of 100, above 80, is kept and only the target is
                        // set to 80. A typed total of 50 is replaced, so both fields show 80.
                        if (totalValueInput.getText().toString().isEmpty()) {
                            if (totalAmount - totalAmount.intValue() > 0)
                                totalValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                            else
                                totalValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));

                            if (totalAmount - totalAmount.intValue() > 0)
                                targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                            else
                                targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                        } else {
                            if (ShellUtils.parseDoubleOrZero(numberFormat.parse(totalValueInput.getText().toString()).toString()) > Double.parseDouble(conversionRate)*totalAmount) {
                                if (totalAmount - totalAmount.intValue() > 0)
                                    targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                                else
                                    targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                            } else {
                                if (totalAmount - totalAmount.intValue() > 0) {
                                    targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                                    totalValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                                } else {
                                    targetValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                                    totalValueInput.setText(numberFormat.format(Double.parseDouble(conversionRate)*totalAmount.doubleValue()));
                                }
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
     * Sector dialog that the user cannot cancel; only the listeners below close it, and on close
     * the row highlight is reset.
     */
    private void showSectorDialog() {
        SectorSelectionDialog sectorDialog = new SectorSelectionDialog(this);
        sectorDialog.setCancelable(false);
        sectorDialog.setHeading(getResources().getString( R.string.lb_sector_selection));
        sectorDialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String label) {
                // Main selection: the lead's sector becomes the global name looked up for the
                // label, any sub-sector is cleared, and the form shows the label itself.
                Logger.debug("tag",label);
                currentLead.setSector(formatSubSector(label));
                currentLead.setSubSector("");
                sectorView.setText(label);
            }

            @Override
            public void onToggleChanged(boolean bLeftSel) {
                if (bLeftSel) {
                    sectorDialog.dismiss();
                }
            }
        });
        sectorDialog.setSubSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String label) {
                Logger.debug("tag sub selectot ", label);
                // Sub selection looks up the sub-category code by the label's Base64 form with
                // line breaks removed, stores it on the lead and closes the dialog.
                String subSectorCode = App.getInstance().getDatabase().summaryDao().getSubCategory(Base64Utils.encodeBase64(label).replace("\n",""));
                currentLead.setSubSector(subSectorCode);
                sectorDialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean bLeftSel) {
                if (bLeftSel) {
                    sectorDialog.dismiss();
                }
            }
        });
        sectorDialog.setOnDismissListener(dialog -> resetCheckboxColors());
    }

    /**
     * Reloads the product options from the local option table, filtered by the saved line of
     * business when one is set and otherwise taking the unsynced rows. The adapter gets
     * currentLead only when product text is already shown, so the lead's earlier choices can
     * appear selected. Any failure is caught and the old lists stay.
     */
    private void loadDsrListOnResume() {

        try {

            products.clear();
            productIndexMap.clear();
            products.clear();
            if (App.prefs.getLob().length() > 0 )
                products =  (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findByBusinessType(App.prefs.getLob());
            else
                products =  (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findUnsynced();

            if (!productGroupView.getText().toString().isEmpty()) {
                productAdapter = new SectorAdapter2 (products, this,currentLead);
            } else{
                productAdapter = new SectorAdapter2 (products, this,null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Sends the request without a loader; its reply comes back tagged "getDFLTS" and is stored by
     * UserSyncTask. Offline, only a toast appears.
     */
    private void fetchDsrs() {
        HashMap<String, String> headerMap = new HashMap<String, String>();
        // Each request carries user id, session id and a url entry in the header JSON, with an
        // empty body.
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "dsm/fetchAllDSRS");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerMap);
        JSONObject body = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "dsm/fetchAllDFLTsForDSRs", body, headers,
                    "getDFLTS");
        } else {
            Toast.makeText(this, getResources().getString( R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The tag "opporunity" must match onResponse letter for letter, so a change here must change
     * both. The loader is shown before the network check.
     */
    private void fetchOpportunityTypes() {
        showLoader(getResources().getString( R.string.lb_loader));
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "masters/getOpportunityType");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerMap);
        JSONObject body = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getOpportunityType", body, headers,
                    "opporunity");
        } else {
            Toast.makeText(this, getResources().getString( R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Replies tagged "products" are upserted into the option table and then trigger a reload of
     * the product list.
     */
    private void fetchProducts() {
        showLoader(getResources().getString( R.string.lb_loader));
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "masters/fetchAllProducts");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerMap);
        JSONObject body = new JSONObject();

        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/fetchAllProducts", body, headers,
                    "products");
        } else {
            Toast.makeText(this, getResources().getString( R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Replies tagged "sector" replace the whole sector table.
     */
    private void fetchSectors() {
        showLoader(getResources().getString( R.string.lb_loader));
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "masters/getSectors");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerMap);
        JSONObject body = new JSONObject();


        if (App.connectivity.isNetworkAvailable()) {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "masters/getSectors", body,
                    headers,
                    "sector");
        } else {
            Toast.makeText(this, getResources().getString( R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Reads every field into the shared string fields, checks them in a fixed order, and stops at
     * the first failure by setting an error on its label and usually focusing the field. The order
     * is name, address, sector, stage, opportunity type, total, target not above total, then the
     * stage-specific rules. Volume texts are parsed with the locale format, and a parse failure is
     * thrown to onClick.
     */
    private boolean validateInputs() throws ParseException {

        DecimalFormat currencyFormat = ShellUtils.getDecimalFormat(this);
        customerName = nameInput.getText().toString().trim();
        addressText = addressInput.getText().toString();
        // The displayed type goes through the local-name lookup, so text with no match there ends
        // up empty and fails the type check.
        opportunityTypeText = formatOpType(opptypeView.getText().toString());
        totalValueText = String.valueOf(currencyFormat.parse(totalValueInput.getText().toString().length() == 0 ? "0" : totalValueInput.getText().toString()).doubleValue());
        targetValueText = String.valueOf(currencyFormat.parse(targetValueInput.getText().toString().length() == 0 ? "0" : targetValueInput.getText().toString()).doubleValue());
        estimateDateText = estimateDateView.getText().toString();
        stageText = stageView.getText().toString();
        productGroupText = productGroupView.getText().toString();
        sectorText = sectorView.getText().toString();
        convertedDateText = convertedDateView.getText().toString();

        if( customerName.length() == 0){
            nameLabel.setError("Please Enter Customer Name");
            nameInput.requestFocus();
            return false;
             } else if (addressText.length() == 0){
            addressLabel.setError("Please Enter Address");
            addressInput.requestFocus();
            return false;

        }else if (sectorText.length() == 0) {
            csectLabel.setError("Please Select Sector");
            return false;
        }else if (stageText.length() == 0) {
            stageLabel.setError("Please Select SPAN COP Stage");
            stageView.requestFocus();
            return false;
        } else if (opportunityTypeText.length() == 0) {
            opptypeLabel.setError("Please Select Opportunity Type");
            opptypeView.requestFocus();
            return false;
        } else if (totalValueInput.length() == 0) {
            totalVolumeLabel.setError("Please Enter Total Value");
            totalValueInput.requestFocus();
            return false;
        } else if (Double.parseDouble(targetValueText) > Double.parseDouble(totalValueText)) {
            targetVolumeLabel.setError("Targeted volume cannot be higher than Total volume");
            Toast.makeText(this, getResources().getString(R.string.targettoast), Toast.LENGTH_SHORT).show();
            targetValueInput.requestFocus();
            return false;
        }
        // For stages other than Order and Payment, Retention is accepted only with the OEM
        // opportunity type and then skips the b2b checks; any other type gives a toast and fails.
        if(!(stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Order)) || stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Payment)))) {
            if (stageView.getText().toString().equalsIgnoreCase("Retention")) {
                if (opptypeView.getText().toString().equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())) {
                    return true;
                }
                Toast.makeText(this, "Please check SPANCOP stage", Toast.LENGTH_SHORT).show();
                return false;
            }
            // For b2b users, target, product group and estimate date are also required; other
            // business types skip these checks.
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {
                if (targetValueInput.length() == 0) {
                    targetVolumeLabel.setError("Please Enter Target Value");
                    targetValueInput.requestFocus();
                    return false;
                } else if (productGroupText.length() == 0) {
                    productGroupLabel.setError("Please Select Product Group ");
                    productGroupView.requestFocus();
                    return false;

                } else if (estimateDateText.length() == 0) {
                    estimateLabel.setError("Please enter Estimate Date");
                    estimateDateView.requestFocus();
                    return false;

                }
            }
        } else {
            // Order and Payment need no further checks; the converted volume is parsed here and
            // stored later by fillLeadFromForm.
            convertedVolumeText = String.valueOf(currencyFormat.parse(convertedVolumeInput.getText().toString().length() == 0 ? "0" : convertedVolumeInput.getText().toString()).doubleValue());
            if (convertedVolumeText.length() == 0) convertedVolumeText = "";
        }

        return true;
    }
    /**
     * Builds the watcher shared by the text fields. A leading space is removed by setting the
     * trimmed text back, which runs the watcher again with clean text. After each change, errors
     * are cleared and the field's value is copied into currentLead by view id. The name is stored
     * Base64 encoded, the opportunity type goes through formatOpType, and the estimate date stays
     * in display form until a save converts it.
     */
    private TextWatcher createTextWatcher(final TextView field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s2 = field.getText().toString();
                if (s2.startsWith(" ")) field.setText(s2.trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearErrors();
                switch (field.getId()) {
                    case R.id.new_address:
                        currentLead.setCustomerLocation(s+"");
                        break;
                    case R.id.new_sector:
                        currentLead.setSector(s+"");
                         break;
                    case R.id.new_custstage:
                        currentLead.setLeadStatus(s+"");
                         break;
                    case R.id.new_optype:
                        currentLead.setOpportunityType(""+formatOpType(s.toString()));
                        break;
                    case R.id.new_estdate:
                        currentLead.setEstimatedOrderDate(s+"");
                         break;
                    case R.id.new_name:
                        currentLead.setCustomerName( new Base64Utils().encodeBase64(s.toString())+"");
                        break;
                }
            }
        };
    }
    /**
     * Estimate-date picker that refuses past dates. The picked date becomes eight digits through
     * the same formats initEstimateDate uses and is compared as an int with todayStamp. With today
     * at 20240315, picking 20240310 clears the field and shows a toast. A date of 20240315 or
     * later is written as day-month-year with a one-based month, for example 15-3-2024.
     */
    private void showEstimateDatePicker(int year, int month, int day, int datePicked) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String todaysDate = currentDateString();
                String enteredDate = (year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
                SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy/mm/dd");
                String stamped = "";
                try {
                    stamped = sdf.format(inputFormatter.parse(enteredDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int today = Integer.parseInt(todayStamp);
                int entered = Integer.parseInt(stamped);

                if (today <= entered) {
                    if (datePicked == 1) {

                        estimateDateView.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);


                    } else {
                        estimateDateView.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);

                    }
                } else {
                    estimateDateView.setText("");
                    Toast.makeText(LeadCreationMandatory.this, getResources().getString(R.string.estimatetoast), Toast.LENGTH_SHORT).show();

                }
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Product-group popup over the loaded product options. Continue walks the selected positions
     * in order: the first name goes to the first product slot, the second to the second, and any
     * further ones overwrite the third. All names are joined with a comma and a space, saved as
     * the lead's product list and shown in the form.
     */
    private void showProductGroupPopup(View v) {

        popupDialog = new Dialog(LeadCreationMandatory.this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_productgroup_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        RecyclerView productSelect_listView = (RecyclerView) popupDialog.findViewById(R.id.productselect);
        productSelect_listView.setLayoutManager(null);
        productSelect_listView.setLayoutManager(new LinearLayoutManager(this));

        TextView pop_continue = (TextView) popupDialog.findViewById(R.id.pop_btn_continue);
        TextView title = (TextView) popupDialog
                .findViewById(R.id.txt_title);

        title.setTypeface(boldFont);
        pop_continue.setTypeface(boldFont);

        pop_continue.setTextColor(getResources().getColor(R.color.DrakGray));

        productAdapter = new SectorAdapter2 (products, this,currentLead);
        productSelect_listView.setAdapter(productAdapter);

        pop_continue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ArrayList<Integer> selectedProducts = productAdapter.getSelectedPositions();
                String designationText = "";
                for(int i = 0; i < selectedProducts.size(); i++){
                    if (i == 0) {
                        designationText = "" + products.get(selectedProducts.get(i)).getName();
                        currentLead.setProductName(products.get(selectedProducts.get(i)).getName());
                    }
                    else if(i == 1) {
                        designationText += ", " + products.get(selectedProducts.get(i)).getName(); currentLead.setProductName2(products.get(selectedProducts.get(i)).getName());
                    }
                    else {
                        designationText += ", " + products.get(selectedProducts.get(i)).getName(); currentLead.setProductName3(products.get(selectedProducts.get(i)).getName());
                    }

                }

                currentLead.setAllProducts(""+designationText);


                productGroupView.setText(designationText);

                popupDialog.dismiss();

            }
        });

        // The dismiss listener is attached right after show(); it resets the row highlights
        // however the popup closes.
        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetCheckboxColors();
            }
        });
    }
    /**
     * Tints a checkbox by state. The unchecked entry is listed first and the checked entry second,
     * so checked boxes take checkedColor and the rest take normalColor.
     */
    public static void tintCheckBox(AppCompatCheckBox checkBox, int normalColor, int checkedColor) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                normalColor,
                checkedColor
        };
        checkBox.setSupportButtonTintList(new ColorStateList(states, colors));
    }
    /**
     * Converted-date picker with no range check. The picked date is written as day-month-year with
     * a one-based month and no zero padding, for example 5-3-2024.
     */
    private void showConvertedDatePicker(int year, int month, int day, int datePicked) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String enteredDate = (year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
                SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy/mm/dd");
                try {
                    sdf.format(inputFormatter.parse(enteredDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                if (datePicked == 1) {
                    convertedDateView.setText(dayOfMonth + "-"
                            + (monthOfYear + 1) + "-" + year);

                } else {
                    convertedDateView.setText(dayOfMonth + "-"
                            + (monthOfYear + 1) + "-" + year);

                }

            }
        }, year, month, day);
        dialog.show();
    }
    /**
     * Maps an opportunity type value to the local name stored for it, passed through
     * ShellUtils.orEmpty; formatOpType below is the same lookup.
     */
    private String formatStage(String code){
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(code));
    }
    private String formatOpType(String code){
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().getOpportunityTypeRepository().getLocalName(code));
    }
    /**
     * Looks up the global sector name by the Base64 form of the given label, with line breaks
     * removed.
     */
    private String formatSubSector(String code){
        String sub = Base64Utils.encodeBase64(code).replace("\n","");
        return ShellUtils.orEmpty(App.getAppInstance().getDatabase().summaryDao().getGlobalName(sub));
    }

    /**
     * Reuses a loader that is already showing and only changes its message; otherwise it opens a
     * new indeterminate one. The message font is then set, and a failed lookup of the message view
     * is only logged.
     */
    private void showLoader(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        }else {
            progressDialog = ProgressDialog.show(this, "", message,true) ;
        }
        TextView messageText=null;
        try { messageText = (TextView)progressDialog.findViewById(android.R.id.message);
            messageText.setTypeface(bookFont);
        } catch (Exception e) {
            Log.i("PROGRESS","Exception = ",e);
        }
    }
    /**
     * Restores the normal background on every tappable row, undoing the primary-color highlight
     * that onClick sets; each popup calls it on dismiss.
     */
    public void resetCheckboxColors()  {
        csectLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        stageLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        optypeLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        prodgrpLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        estimateLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        dsrLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }
    /**
     * Removes the error marks set by validateInputs and createLeadIfNew. It runs before each
     * validation and after every edit in a watched field.
     */
    public void clearErrors() {
        nameLabel.setError(null);
        addressLabel.setError(null);
        opptypeLabel.setError(null);
        targetVolumeLabel.setError(null);
        totalVolumeLabel.setError(null);
        estimateLabel.setError(null);
        csectLabel.setError(null);
        stageLabel.setError(null);
        opptypeLabel.setError(null);
        productGroupLabel.setError(null);
        convertedVolumeLabel.setError(null);
        convertedDateLabel.setError(null);
    }
    /**
     * Update path for a lead that already has an id. The estimate date is converted to stored
     * form, the organisation and user fields are refilled from preferences, the entry date is set
     * to today, and the lead is marked unsynced with "0". If the update touches at least one row,
     * the lead is handed to LeadCreationOpptional, which then reloads. Otherwise a long toast
     * reports the failure and the screen stays.
     */
    public void saveNewLead()  {
        try {
            Date convertedDate = displayDateFormat.parse(estimateDateView.getText().toString());
            currentLead.setEstimatedOrderDate(storageDateFormat.format(convertedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        currentLead.setRegionName(App.prefs.getCountryRegionName());
        currentLead .setClusterId(App.prefs.getClusterId());
        currentLead .setCountryId(App.prefs.getCountryId());
        currentLead .setCountryName(App.prefs.getCountryName());
        currentLead .setDistributorId(App.prefs.getDistributorId());
        currentLead .setDistributorName(App.prefs.getDistributorName());
        currentLead .setDistributorCode("");
        currentLead .setDsrId(App.prefs.getId());
        currentLead .setDsrName(App.prefs.getName());
        currentLead .setBranchId(App.prefs.getBranchId());
        currentLead .setBranchName(App.prefs.getBranchName());
        currentLead .setEnteredBy(App.prefs.getId());
        currentLead .setEnteredDateTime(currentDateString());
        currentLead .setUpdatedBy("0");
        currentLead .setLastUpdatedDateTime("");
        currentLead .setStatus("A");

        // Fills the product slots from selectedProductIds. The split is on bare commas, so "A, B"
        // gives "A" and " B" with its leading space kept.
        for (int i = 0 ;  i< selectedProductIds.length ;i++ ){

            if (i== 0){
                currentLead.setProductName(selectedProductIds[i]);
                currentLead.setProductName2("");
                currentLead.setProductName3("");
            }else {
                if (i==1){
                    currentLead.setProductName2(selectedProductIds[i]);
                    currentLead.setProductName3("");
                }
                else {
                    currentLead.setProductName3(selectedProductIds[i]);
                }
            }
        }
        currentLead.setSyncedToServer("0");

        if (App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0) {
            LeadCreationOpptional.currentLead = currentLead;
            LeadCreationOpptional.pendingRefresh = true;

            openOpportunityForm ();

            App.connectivity.isNetworkAvailable();
        } else {
            Toast.makeText(this, getResources().getString( R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Parses a locale-formatted amount; for example, 1,250.5 gives 1250.5 with a comma-grouping
     * format. Empty or unparseable text gives 0.
     */
    public double parseAmount(String n) {
        DecimalFormat currencyFormat = ShellUtils.getDecimalFormat(this);
        double x = 0;
        try {
            if (n.length()!=0)x = currencyFormat.parse(n).doubleValue();
        } catch (Exception e) { e.printStackTrace();
        }
        return x;
    }

    /**
     * Errors only hide the loader; nothing is shown to the user.
     */
    @Override
    public void onError(VolleyError error) { dismissProgress(); }

    /**
     * Handles replies by tag. A null reply only shows the saved-locally toast. Opportunity types
     * and sectors replace their tables, and products are upserted by id before the list reloads;
     * these three return early. The DSR tags hand the data to UserSyncTask and then fall through
     * to clear the lead sync flags.
     */
    @Override
    public void onResponse(String tag, JSONObject response) throws JSONException {

        dismissProgress();
        if (response == null) {
            Toast.makeText(this, getResources().getString( R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
            return;
        }
        if (tag.equals("opporunity")){
            dismissProgress();
            // The reply is read as an OrgUnit, and its children become the complete
            // opportunity-type table.
            OrgUnit orgUnit = new Gson().fromJson(response.toString(), OrgUnit.class);
            App.getInstance().getDatabase().getOpportunityTypeRepository().deleteAll();
            App.getInstance().getDatabase().getOpportunityTypeRepository().insertAll(orgUnit.getChildren());
            return;
        }
        if (tag.equals("sector")) {

            // Sector rows are read from the data array as a list of CategoryRecord through a Gson
            // type token.
            JSONArray array1 = response.getJSONArray("data");

            Type listType = new TypeToken<List<CategoryRecord>>() {
            }.getType();
            List<CategoryRecord> categoryRecords = new Gson().fromJson(array1.toString(), listType);
            App.getInstance().getDatabase().summaryDao().deleteAll();
            App.getInstance().getDatabase().summaryDao().insertAll(categoryRecords);
            return;
        }
        if (tag.equals("products")) {

            // Each product is inserted or updated by id and marked synced. A missing key throws
            // JSONException out of this method, leaving the rows already written in place.
            JSONArray jsonArray = response.getJSONArray("data");

            ArrayList<Summary> fetchedProducts = new ArrayList<Summary>();
            for (int count = 0; count < jsonArray.length(); count++) {
                fetchedProduct = new Summary();
                JSONObject eachJSONObject = jsonArray.getJSONObject(count);
                fetchedProduct.setName(eachJSONObject.getString("name"));
                fetchedProduct.setId(eachJSONObject.getInt("id"));
                fetchedProduct.setRemarks(eachJSONObject.getString("remarks"));
                fetchedProduct.setStatus(eachJSONObject.getString("status"));
                fetchedProduct.setCode(eachJSONObject.getString("code"));
                fetchedProduct.setBusinessType(eachJSONObject.getString("business_type"));
                fetchedProduct.setBrandId(eachJSONObject.getString("brand_id"));
                fetchedProduct.setBrandName(eachJSONObject.getString("brand_name"));
                fetchedProduct.setBrand(eachJSONObject.getString("brand"));
                fetchedProduct.setBrandDistributorId(eachJSONObject.getString("brand_distributor_id"));
                fetchedProduct.setIsSyncedToServer("1");

                if (!App.getInstance().getDatabase().optionDao().existsById(fetchedProduct.getId()))
                    App.getInstance().getDatabase().optionDao().insertOption(fetchedProduct);
                else
                    App.getInstance().getDatabase().optionDao().updateOption(fetchedProduct);
                fetchedProducts.add(fetchedProduct);
            }
            loadDsrListOnResume();
            return;
        }
        if (tag.equals("getDsmsDsr")) {
            new UserSyncTask().execute(response);
        }
        if (tag.equalsIgnoreCase("getDFLTS")) {
            if (response!=null) new UserSyncTask().execute(response);
            dismissProgress();
        }


        // Reached by the DSR tags and by any tag not handled above; the product, sector and
        // opportunity-type replies never get here.
        LeadList.needsSync = false;
        App.prefs.setUpdatedLeads(false);

    }
    /**
     * Writes user profiles from a reply's data array off the main thread. New ids are inserted and
     * known ones updated, each marked synced with "1" and also appended to customers. A JSON error
     * ends the loop with the earlier users kept, and the task reports nothing back.
     */
    public class UserSyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected String doInBackground(JSONObject... params) {
            JSONObject jsonObject = params[0];
            try {
                JSONArray usersArray = jsonObject.getJSONArray("data");

                for (int count = 0; count < usersArray.length(); count++) {
                    JSONObject eachUser = usersArray.getJSONObject(count);
                    UserProfile dsm = new UserProfile();

                    dsm.setUserId(eachUser.getInt("id"));
                    dsm.setEmail(eachUser.getString("email"));
                    dsm.setPassword(eachUser.getString("password"));
                    dsm.setName(eachUser.getString("name"));
                    dsm.setAddress(eachUser.getString("address"));
                    dsm.setPhone(eachUser.getString("phone"));
                    dsm.setRemarks(eachUser.getString("remarks"));
                    dsm.setEnteredBy(eachUser.getString(AppConfig.enteredBy));
                    dsm.setEnteredDate(eachUser.getString("entered_date"));
                    dsm.setUpdatedBy(eachUser.getString("updated_by"));
                    dsm.setUpdatedDate(eachUser.getString("updated_date"));
                    dsm.setStatus(eachUser.getString(AppConfig.status));
                    dsm.setPasswordResetRequest(eachUser.getString("pswd_reset_req"));
                    dsm.setUserType(eachUser.getString("user_type"));
                    dsm.setUserCategory(eachUser.getString("user_category"));
                    dsm.setRegionId(eachUser.getString("region_id"));
                    dsm.setRegionName(eachUser.getString("region_name"));
                    dsm.setClusterId(eachUser.getString("cluster_id"));
                    dsm.setClusterName(eachUser.getString("cluster_name"));
                    dsm.setCountryId(eachUser.getString("country_id"));
                    dsm.setCountryName(eachUser.getString("country_name"));
                    dsm.setCountryRegionId(eachUser.getString("country_region_id"));
                    dsm.setCountryRegionName(eachUser.getString("country_region_name"));
                    dsm.setDistributorId(eachUser.getString("distributor_id"));
                    dsm.setDistributorName(eachUser.getString("distributor_name"));
                    dsm.setBranchId(eachUser.getString("branch_id"));
                    dsm.setBranchName(eachUser.getString("branch_name"));
                    dsm.setIsSyncedToServer("1");

                    if (!App.getInstance().getDatabase().masterDataDao().exists(dsm.getUserId())) {
                        App.getInstance().getDatabase().masterDataDao().insert(dsm);
                    } else {
                        App.getInstance().getDatabase().masterDataDao().update(dsm);
                    }

                    customers.add(dsm);
                }
            } catch (final JSONException e) {
                e.printStackTrace();

            }
            return "";
        }
    }


    /**
     * Prorates an annual target over the months left in the year, counting the current one.
     * Calendar.MONTH starts at 0, so in March 12 - 2 = 10 months remain, and a target of 1200
     * gives 1200 × 10 / 12 = 1000. The result is also kept in the annualVolume field; non-numeric
     * text throws NumberFormatException.
     */
    public double computeMonthlyVolume(String targetedAnnual) {
        double remainingMonths = Double.valueOf(12 - Calendar.getInstance().get(Calendar.MONTH) );
        double annualVolume = 0.0;
        annualVolume = Double.parseDouble(targetedAnnual)*(remainingMonths/ 12) ;
        this.annualVolume =  annualVolume;
        return annualVolume;
    }
    /**
     * Looks up the encoded local name for a sector code and Base64-decodes it for display.
     */
    public String formatSectorName(String code){
        return ShellUtils.orEmpty(Base64Utils.decodeBase64(App.getAppInstance().getDatabase().summaryDao().getEncodedLocalName(code)));
    }

    /**
     * An inner class rather than a static one, because its constructor reads volumeUnit from the
     * activity.
     */
    public class DecimalInputFilter implements InputFilter {

        private final Pattern pattern;

        /**
         * Builds the regex once; digits, whitespace, dots, commas and apostrophes all count toward
         * digitsBefore. For (L) and (gal) there is no fraction part and digitsAfter goes unused.
         * Otherwise, with (3,3), 125.75 matches while 1250 does not. With (7,0), 1,234 (5
         * characters) matches and 12345678 (8) does not.
         */
        public DecimalInputFilter(int digitsBefore, int digitsAfter) { String text = "";
            // (L) and (gal) take no decimals
            if (volumeUnit.equalsIgnoreCase("(L)")|| volumeUnit.equalsIgnoreCase("(gal)")) {
                text =String.format("[0-9\\s\\.,']{0,%s}?", digitsBefore, digitsAfter);
            } else {
                text = String.format("[0-9\\s\\.,']{0,%s}(\\.[0-9]{0,%s})?", digitsBefore, digitsAfter);
            }
            pattern = Pattern.compile(text);
        }
        /**
         * Returns the text the field would hold after the edit: the kept start of dest, the
         * inserted slice of source, then the rest of dest. Inserting "5" at position 2 of "12"
         * gives "125".
         */
        private String joinText(CharSequence formatDate, int start, int end, Spanned dest, int destinationStart, int destinationEnd) {
            String newValue = formatDate.toString();
            String currentVal = dest.toString();
            return currentVal.substring(0, destinationStart) + newValue.substring(start, end) + currentVal.substring(destinationEnd);
        }
        /**
         * Returning null accepts the edit unchanged, and returning "" drops the inserted
         * characters, so any edit whose result fails the pattern has no effect.
         */
        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destinationStart, int destinationEnd) {
            String cutFormatDate = joinText(source, sourceStart, sourceEnd, dest, destinationStart, destinationEnd);
            Matcher matcher = pattern.matcher(cutFormatDate);
            boolean matched = matcher.matches();
            return matched?null : "";
        }
    }

    /**
     * Asks for confirmation before leaving a filled form. Tapping outside does not close it; OK
     * opens the menu and finishes this screen, and Cancel stays. Fonts are set after show()
     * because the dialog's views exist only then.
     */
    public void  showBackDialog()  {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString( R.string.backtomenu)).setTitle(getResources().getString( R.string.lb_alert)).setCancelable(false).setPositiveButton(getResources().getString( R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                openLeadMenu ();                }
        }).setNegativeButton(getResources().getString( R.string.Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final android.app.AlertDialog alert = builder.create();
        alert.show();
        TextView messageText = (TextView)alert.getWindow().findViewById(android.R.id.message);
        TextView title = (TextView)alert.getWindow().findViewById(R.id.alertTitle);
        Button yesButton = (Button)alert.getWindow().findViewById(android.R.id.button1);
        Button noButton = (Button)alert.getWindow().findViewById(android.R.id.button2);
        messageText.setTypeface(bookFont);
        yesButton.setTypeface(boldFont);
        noButton.setTypeface(boldFont);
    }
    /**
     * Styles a check popup's labels; its button only resets the row highlight and closes the
     * popup, and no selection is read from it here.
     */
    public void popUpCheckbox(View v) {
        popupDialog = new Dialog(LeadCreationMandatory.this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_check_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        Button save = (Button) popupDialog.findViewById(R.id.btn_addcontinue);
        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView suspectName = (TextView) popupDialog
                .findViewById(R.id.txt_Suspect);
        TextView prospectName = (TextView) popupDialog
                .findViewById(R.id.txt_Prospect);
        TextView approachName = (TextView) popupDialog
                .findViewById(R.id.txt_Approach);
        TextView nigotiateName = (TextView) popupDialog
                .findViewById(R.id.txt_Nigotiate);
        TextView contractName = (TextView) popupDialog
                .findViewById(R.id.txt_contract);
        TextView orderName = (TextView) popupDialog
                .findViewById(R.id.txt_Order);
        TextView paymentName = (TextView) popupDialog
                .findViewById(R.id.txt_Payment);
        TextView cementName = (TextView) popupDialog
                .findViewById(R.id.txt_cement);
        TextView paperpulpName = (TextView) popupDialog
                .findViewById(R.id.txt_paperpulp);
        TextView oilgasName = (TextView) popupDialog
                .findViewById(R.id.txt_oilgas);
        TextView chemicalName = (TextView) popupDialog
                .findViewById(R.id.txt_chemicals);
        TextView resellerindName = (TextView) popupDialog
                .findViewById(R.id.txt_resellerind);
        TextView resellertranName = (TextView) popupDialog
                .findViewById(R.id.txt_resellertran);
        TextView otherName = (TextView) popupDialog
                .findViewById(R.id.txt_other);
        save.setTypeface(boldFont);
        title.setTypeface(boldFont);
        suspectName.setTypeface(bookFont);
        prospectName.setTypeface(bookFont);
        approachName.setTypeface(bookFont);
        nigotiateName.setTypeface(bookFont);
        contractName.setTypeface(bookFont);
        orderName.setTypeface(bookFont);
        paymentName.setTypeface(bookFont);

        cementName.setTypeface(bookFont);
        paperpulpName.setTypeface(bookFont);
        oilgasName.setTypeface(bookFont);
        chemicalName.setTypeface(bookFont);
        resellerindName.setTypeface(bookFont);
        resellertranName.setTypeface(bookFont);
        otherName.setTypeface(bookFont);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                resetCheckboxColors();
                popupDialog.dismiss();


            }
        });

        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetCheckboxColors();
            }
        });
    }
    /**
     * Opportunity-type popup listing every local type name, with the current text passed to the
     * adapter. The choice also drives the stage and the volume fields. The chosen name is then
     * written to the type field, whose watcher stores it on the lead.
     */
    public void popUpOppType(View v) {
        popupDialog = new Dialog(LeadCreationMandatory.this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_text_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = (RecyclerView) popupDialog.findViewById(R.id.list_group);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ArrayList<String> options = (ArrayList<String>) App.getAppInstance().getDatabase().getOpportunityTypeRepository().getAllLocalNames();
        recyclerView.setAdapter(new PopupAdapter(LeadCreationMandatory.this, options, new PopupAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The OEM type unlocks the volume fields and sets the stage text to "Retention",
                // the literal that validateInputs accepts only with this type; the sleep type sets
                // "Sleep" in the same way.
                if(options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())) {
                    convertedVolumeInput.setEnabled(true);
                    targetValueInput.setEnabled(true);
                    totalValueInput.setEnabled(true);

                    stageView.setText("Retention");
                }else if(options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getSleepLocalName())) {
                    convertedVolumeInput.setEnabled(true);
                    targetValueInput.setEnabled(true);
                    totalValueInput.setEnabled(true);

                    stageView.setText("Sleep");
                } else if(options.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getExistingCustomerLocalName()) ) {
                    convertedVolumeInput.setText("0");
                    convertedVolumeInput.setEnabled(false);
                    targetValueInput.setText("0");
                    targetValueInput.setEnabled(false);
                    totalValueInput.setText("0");
                    totalValueInput.setEnabled(false);

                    stageView.setText("");
                } else {
                    convertedVolumeInput.setEnabled(true);
                    targetValueInput.setEnabled(true);
                    totalValueInput.setEnabled(true);

                    if(stageView.getText().toString().equalsIgnoreCase("Sleep")) ;
                    else if(stageView.getText().toString().equalsIgnoreCase("Retention")) ;
                }

                opptypeView.setText(options.get(position));
                popupDialog.dismiss();

            }

        }, opptypeView.getText().toString()));

        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetCheckboxColors();
            }
        });
    }
    /**
     * Stage popup. The checkbox whose label equals the current stage text is pre-checked and
     * tinted red. Every checkbox and row sends its clicks to onClick, where each stage case sets
     * the text, shows or hides the converted fields, and closes this dialog through popupDialog.
     */
    public void popUpSpancop(View v) {
        popupDialog = new Dialog(LeadCreationMandatory.this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_spancop_popup);
        popupDialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) popupDialog.findViewById(R.id.txt_title);
        TextView suspectName = (TextView) popupDialog
                .findViewById(R.id.txt_Suspect);
        TextView prospectName = (TextView) popupDialog
                .findViewById(R.id.txt_Prospect);
        TextView approachName = (TextView) popupDialog
                .findViewById(R.id.txt_Approach);
        TextView nigotiateName = (TextView) popupDialog
                .findViewById(R.id.txt_Nigotiate);
        TextView contractName = (TextView) popupDialog
                .findViewById(R.id.txt_contract);
        TextView orderName = (TextView) popupDialog
                .findViewById(R.id.txt_Order);
        TextView paymentName = (TextView) popupDialog
                .findViewById(R.id.txt_Payment);
        TextView lostName = (TextView) popupDialog
                .findViewById(R.id.txt_lost);
        TextView retentionName = (TextView) popupDialog
                .findViewById(R.id.txt_retention);
        TextView sleepName = (TextView) popupDialog
                .findViewById(R.id.txt_sleep);

        LinearLayout suspectlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Suspect);
        LinearLayout prospectlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Prospect);
        LinearLayout approachlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Approach);
        LinearLayout nigotiatelay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Nigotiate);
        LinearLayout contractlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_contract);
        LinearLayout orderlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Order);
        LinearLayout paymenttlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_Payment);

        LinearLayout lostlay = (LinearLayout) popupDialog
                .findViewById(R.id.lt_lost);
        LinearLayout retetionlay = (LinearLayout) popupDialog
                .findViewById(R.id.retention);
        LinearLayout sleeplay = (LinearLayout) popupDialog
                .findViewById(R.id.sleep);


        AppCompatCheckBox suspect = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Suspect);
        AppCompatCheckBox prospect = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Prospect);
        AppCompatCheckBox approach = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Approach);
        AppCompatCheckBox negotiate = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Nigotiate);
        AppCompatCheckBox retention = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_retention);
        AppCompatCheckBox sleep = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_sleep);
        // These four checkboxes are also kept in fields; the others live only inside this method.
        contractCheck = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_contract);
        orderCheck = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Order);
        paymentCheck = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_Payment);
        lostCheck = (AppCompatCheckBox) popupDialog
                .findViewById(R.id.check_lost);

        // mark the current stage
        if(stageView.getText().toString().equalsIgnoreCase(suspectName.getText().toString())){
            suspect.setChecked(true);
            tintCheckBox(suspect,Color.GRAY,Color.RED);
        }else if(stageView.getText().toString().equalsIgnoreCase(prospectName.getText().toString())){
            prospect.setChecked(true);
            tintCheckBox(prospect,Color.GRAY,Color.RED);
        } else if (stageView.getText().toString().equalsIgnoreCase(approachName.getText().toString())) {
            approach.setChecked(true);
            tintCheckBox(approach,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(nigotiateName.getText().toString())) {
            negotiate.setChecked(true);
            tintCheckBox(negotiate,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(contractName.getText().toString())) {
            contractCheck.setChecked(true);
            tintCheckBox(contractCheck,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(orderName.getText().toString())) {
            orderCheck.setChecked(true);
            tintCheckBox(orderCheck,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(paymentName.getText().toString())) {
            paymentCheck.setChecked(true);
            tintCheckBox(paymentCheck,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(lostName.getText().toString())) {
            lostCheck.setChecked(true);
            tintCheckBox(lostCheck,Color.GRAY,Color.RED);

        } else if (stageView.getText().toString().equalsIgnoreCase(retentionName.getText().toString())) {
            retention.setChecked(true);
            tintCheckBox(retention,Color.GRAY,Color.RED);

        }else if (stageView.getText().toString().equalsIgnoreCase(sleepName.getText().toString())) {
            sleep.setChecked(true);
            tintCheckBox(sleep,Color.GRAY,Color.RED);

        }
        title.setTypeface(boldFont);
        suspectName.setTypeface(bookFont);
        prospectName.setTypeface(bookFont);
        approachName.setTypeface(bookFont);
        nigotiateName.setTypeface(bookFont);
        contractName.setTypeface(bookFont);
        orderName.setTypeface(bookFont);
        paymentName.setTypeface(bookFont);
        lostName.setTypeface(bookFont);
        retentionName.setTypeface(bookFont);
        sleepName.setTypeface(bookFont);

        suspect.setOnClickListener(this);
        prospect.setOnClickListener(this);
        approach.setOnClickListener(this);
        negotiate.setOnClickListener(this);
        contractCheck.setOnClickListener(this);
        orderCheck.setOnClickListener(this);
        paymentCheck.setOnClickListener(this);
        lostCheck.setOnClickListener(this);
        sleep.setOnClickListener(this);
        retention.setOnClickListener(this);

        suspectlay.setOnClickListener(this);
        prospectlay.setOnClickListener(this);
        approachlay.setOnClickListener(this);
        nigotiatelay.setOnClickListener(this);
        contractlay.setOnClickListener(this);
        orderlay.setOnClickListener(this);
        paymenttlay.setOnClickListener(this);
        lostlay.setOnClickListener(this);
        retetionlay.setOnClickListener(this);
        sleeplay.setOnClickListener(this);

        popupDialog.show();
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetCheckboxColors();
            }
        });
    }

    /**
     * numberFormat is set before anything else, then the unit and rate are read from preferences
     * before initViews builds the labels. Filters are added last, once the fields exist, and they
     * replace any filters the layout defined.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        numberFormat = ShellUtils.getDecimalFormat(this);
        super.onCreate(savedInstanceState);

        binding = (FormBinding) DataBindingUtil.setContentView(this, R.layout.create_man_opp);

        volumeUnit = App.prefs.getSiUnit();
        conversionRate = App.prefs.getConvertionRate();
        bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
        setVolumeFilter(totalValueInput);
        setVolumeFilter(convertedVolumeInput);
        setVolumeFilter(targetValueInput);
    }
    /**
     * Keeps at most one volume watcher attached: the one for the field that just gained focus.
     * Losing focus, or focus on any other registered field, removes all three, so text set by code
     * while no volume field is focused is not reformatted.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if ((v.getId() == R.id.new_totval) && hasFocus) {
            totalValueInput.addTextChangedListener(totalWatcher);
            targetValueInput.removeTextChangedListener(targetWatcher);
            convertedVolumeInput.removeTextChangedListener(volumeWatcher);
        } else if ((v.getId() == R.id.new_targval)&& hasFocus) {
            totalValueInput.removeTextChangedListener(totalWatcher);
            convertedVolumeInput.removeTextChangedListener(volumeWatcher);
            targetValueInput.addTextChangedListener(targetWatcher);

        } else if ((v.getId() == R.id.new_convertedvolume)&& hasFocus) {
            totalValueInput.removeTextChangedListener(totalWatcher);
            targetValueInput.removeTextChangedListener(targetWatcher);
            convertedVolumeInput.addTextChangedListener(volumeWatcher);

        } else {
            totalValueInput.removeTextChangedListener(totalWatcher);
            targetValueInput.removeTextChangedListener(targetWatcher);
            convertedVolumeInput.removeTextChangedListener(volumeWatcher);

        }
    }
    /**
     * Runs on every return to the screen. It re-enables Continue, empties the master-data table
     * that UserSyncTask fills before the DSR refetch, and refreshes the unit labels. The DSR name
     * row and its divider are shown only when the saved switch category is dflt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        continueButton.setEnabled(true);
        nameInput.requestFocus();

        resetState();
        App.getInstance().getDatabase().masterDataDao().clear();
        volumeUnit = App.prefs.getSiUnit();
        targetVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.TargetedvolumeAnnual)+" "+volumeUnit+requiredMarker));
        totalVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.input_totvol)+" "+volumeUnit+requiredMarker));
        convertedVolumeLabel.setText(Html.fromHtml(getResources().getString( R.string.convertedvolume)+" "+volumeUnit+requiredMarker));

        if (App.prefs.getSwitchCategory().equalsIgnoreCase("dflt")||App.prefs.getSwitchCategory().equalsIgnoreCase("dflt"))  {
            dsrFormLayout.setVisibility(View.VISIBLE);
            dsrNameDivider.setVisibility(View.VISIBLE);
        } else {
            dsrFormLayout.setVisibility(View.GONE);
            dsrNameDivider.setVisibility(View.GONE);

        }

        // Order and Payment statuses show the converted fields. Any other status hides them, which
        // also resets the lead's converted volume to 0 before any reload below.
        if( currentLead != null && (  currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString( R.string.lb_Order)) || currentLead.getLeadStatus().equalsIgnoreCase(getResources().getString( R.string.lb_Payment)))) {
            showOptionalFields();
        } else  {
            hideOptionalFields();
        }

        // A requested reset starts a blank lead and clears the form, and hides three rows and
        // retitles the header for b2c. When online it refetches products, sectors, opportunity
        // types and DSRs.
        if (resetRequested) {
            resetRequested = false;
            currentLead = new Lead();
            clearForm();
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.headerTitleView.setText(getResources().getString( R.string.lb_Prospect));

                binding.thirdRow.setVisibility(View.GONE);
                binding.fourthRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
            }
            if (App.connectivity.isNetworkAvailable()){
                fetchProducts();
                fetchSectors();
                fetchOpportunityTypes();
                fetchDsrs();
            }

        } else {
            // When opened from the list to edit a lead, the form is filled from that lead. If
            // online, the data is refetched and the method returns early, so the product list
            // reloads when the products reply arrives. Offline, or on a plain return, the product
            // list reloads from the local table below.
            if (LeadList.isCreatingLead) {
                LeadList.isCreatingLead = false;
                if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                    binding.thirdRow.setVisibility(View.GONE);
                    binding.fourthRow.setVisibility(View.GONE);
                    binding.secondRow.setVisibility(View.GONE);
                }
                fillFieldsFromLead();
                if (App.connectivity.isNetworkAvailable()){
                    fetchProducts();
                    fetchSectors();
                    fetchDsrs();
                    return;
                }
            }else {
                if (App.connectivity.isNetworkAvailable()){
                    fetchProducts();
                    fetchDsrs();
                }
            }
        }
        loadDsrListOnResume();
    }
    /**
     * Closes the loader so it isn't left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
    private void resetState() { }

    /**
     * Replaces the field's filters with a single DecimalInputFilter: up to seven characters with
     * no decimals for (L) and (gal), otherwise three before an optional point and up to three
     * after.
     */
    public void setVolumeFilter( EditText editText) {

        if (volumeUnit.equalsIgnoreCase("(L)")|| volumeUnit.equalsIgnoreCase("(gal)")) {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(7, 0)});
        } else {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(3, 3)});
        }
    }
    /**
     * Empties every form field. Each change still runs the field watchers, so the matching values
     * on currentLead are emptied as well.
     */
    public void clearForm() {
        nameInput.getText().clear();
        sectorView.setText("");
        stageView.setText("");
        opptypeView.setText("");
        totalValueInput.getText().clear();
        addressInput.getText().clear();
        targetValueInput.getText().clear();
        productGroupView.setText("");
        estimateDateView.setText("");
        convertedVolumeInput.getText().clear();
        convertedDateView.setText("");

    }
    private void dismissProgress(){
        if(progressDialog!= null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    /**
     * Sets year, month and day to today, and todayStamp to today as eight digits; for example, 15
     * March 2024 goes through "2024/3/15" to "20240315".
     */
    public void initEstimateDate(){
        final Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_MONTH);
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
        String todaysDate = (year + "/" + (month + 1) + "/" + day);

        String stamped = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy/mm/dd");
        try {  stamped = sdf.format(inputFormatter.parse(todaysDate)); } catch (ParseException e) { e.printStackTrace(); }
        todayStamp = stamped;
    }
    /**
     * Gives the same eight-digit date as todayStamp, but computed fresh on each call and without
     * touching the fields; it supplies entry and generation dates.
     */
    public String currentDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyymmdd");
        DateFormat inputFormatter = new SimpleDateFormat("yyyy/mm/dd");
        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        String todaysDate = (year + "/" + (month + 1) + "/" + day);
        String stamped = "";
        try {  stamped = dateFormat.format(inputFormatter.parse(todaysDate)); } catch (ParseException e) { e.printStackTrace(); }
        return stamped;

    }
    public Lead getCurrentLead() {
        return currentLead;
    }
    /**
     * Null until showProductDialog has run.
     */
    public ProductSelectionDialog getProductDialog() {
        return productDialog;
    }
    /**
     * Insert path for a new lead. The new id is one below the saved counter, so a counter of -3
     * gives id -4, and the counter then takes that id. Organisation fields come from preferences,
     * entry and generation dates are today, and the brand fields take fixed values. The lead is
     * marked unsynced, inserted, and handed to LeadCreationOpptional.
     */
    public void saveAndOpenOpportunity()  {
        try {
            Date convertedDate = displayDateFormat.parse(estimateDateView.getText().toString());
            currentLead.setEstimatedOrderDate(storageDateFormat.format(convertedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentLead .setLeadId(App.prefs.getNewEntryCount() -1);
        App.prefs.setNewEntryCount(App.prefs.getNewEntryCount()-1);
        currentLead .setRegionName(App.prefs.getCountryRegionName());
        currentLead .setClusterId(App.prefs.getClusterId());
        currentLead .setCountryId(App.prefs.getCountryId());
        currentLead .setCountryName(App.prefs.getCountryName());
        currentLead .setDistributorId(App.prefs.getDistributorId());
        currentLead .setDistributorName(App.prefs.getDistributorName());
        currentLead .setDistributorCode("");
        currentLead .setDsrId(App.prefs.getId());
        currentLead .setDsrName(App.prefs.getName());
        currentLead .setBranchId(App.prefs.getBranchId());
        currentLead .setBranchName(App.prefs.getBranchName());
        currentLead .setEnteredBy(App.prefs.getId());
        currentLead .setEnteredDateTime(currentDateString());
        currentLead .setLeadGenerationDate(currentDateString());
        currentLead .setUpdatedBy("0");
        currentLead .setLastUpdatedDateTime("");
        currentLead .setStatus("A");
        currentLead .setBrandId("1");
        currentLead .setCurrentBrand("northwind");


        for (int i = 0 ;  i< selectedProductIds.length ;i++ ){

            if (i== 0){
                currentLead.setProductName(selectedProductIds[i]);
                currentLead.setProductName2("");
                currentLead.setProductName3("");
            }else {
                if (i==1){
                    currentLead.setProductName2(selectedProductIds[i]);
                    currentLead.setProductName3("");
                }
                else {
                    currentLead.setProductName3(selectedProductIds[i]);
                }

            }
        }
        // Rebuilds the lead's product list from the slots, joined with a comma and a space and
        // skipping null or empty slots.
        String allProducts = currentLead.getProductName();
        if (currentLead.getProductName2()!=null) if (currentLead.getProductName2().length() > 0) allProducts += ", "+currentLead.getProductName2();
        if (currentLead.getProductName3()!=null) if (currentLead.getProductName3().length() > 0) allProducts += ", "+ currentLead.getProductName3();

        currentLead.setAllProducts(allProducts);
        currentLead.setSyncedToServer("0");
        App.getInstance().getDatabase().recordDao2().insertRecord(currentLead);
        // Writes the counter back with the id just used, the same value the earlier decrement
        // produced.
        App.prefs.setNewEntryCount(currentLead.getLeadId());
        LeadCreationOpptional.currentLead = currentLead;

        openOpportunityForm ();
    }
    /**
     * Copies the validated form values into currentLead, so validateInputs must run first to fill
     * the string fields. Volumes are divided by the rate: a total of 300 at rate 2 is stored as
     * "150.0". Dates go to stored form, and if the estimate date can't be parsed the displayed
     * text is kept. The product text is split into selectedProductIds for the save methods.
     */
    public void fillLeadFromForm(){
        currentLead.setCustomerName( new Base64Utils().encodeBase64(customerName).replace("\n",""));
        currentLead.setCustomerLocation(addressText);
        currentLead.setOpportunityType(opportunityTypeText);
        currentLead.setAnnualPotential(String.valueOf(Double.parseDouble(totalValueText)/Double.parseDouble(conversionRate)));
        currentLead.setTargetVolume(String.valueOf(Double.parseDouble(targetValueText)/Double.parseDouble(conversionRate)));
        Date convertedDate;
        try {  convertedDate = displayDateFormat.parse(estimateDateView.getText().toString());
            estimateDateText =  storageDateFormat.format(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            if (!convertedDateView.getText().toString().isEmpty()) {
                convertedDate = displayDateFormat.parse(convertedDateView.getText().toString());
                convertedDateText =  storageDateFormat.format(convertedDate);
            } else {
                convertedDateText = "";
            }

        } catch (ParseException e) { e.printStackTrace();
        }
        currentLead.setEstimatedOrderDate(estimateDateText);
        currentLead.setLeadStatus(stageText);

        currentLead.setSector(formatSubSector(sectorText));

        currentLead.setProductName(productGroupText);
        selectedProductIds = productGroupText.split(",");

        // Stages other than Order and Payment store no converted volume or date.
        if (!( stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Order)) || stageText.equalsIgnoreCase(getResources().getString( R.string.lb_Payment) ))) {
            currentLead.setVolumeConverted("");
            currentLead.setVolumeConvertedDate("");
        }
        // for order
        else {
            // For Order or Payment, a typed converted volume other than 0 is parsed and divided by
            // the rate. Otherwise the prorated target is used; for example, a target of 1200 in
            // March gives 1000 before division. A missing converted date falls back to today's
            // stamp.
            computeMonthlyVolume(targetValueText);
            if (convertedVolumeInput.length() != 0 && !convertedVolumeInput.getText().toString().trim().equalsIgnoreCase("0") ) {
                currentLead.setVolumeConverted(""+parseAmount(convertedVolumeInput.getText().toString())/Double.parseDouble(conversionRate));
            } else {
                currentLead.setVolumeConverted(""+computeMonthlyVolume(targetValueText)/Double.parseDouble(conversionRate));
            }

            if (convertedDateView.length() != 0 && !convertedDateText.isEmpty()) {
                try {
                    convertedDate = displayDateFormat.parse(convertedDateView.getText().toString());
                    convertedDateText =  storageDateFormat.format(convertedDate);
                    currentLead.setVolumeConvertedDate(convertedDateText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                currentLead.setVolumeConvertedDate(todayStamp);
            }
        }
        LeadCreationOpptional.currentLead = currentLead;
    }
    /**
     * Makes sure the lead has a stored row before products are attached, and requires a name. A
     * lead with id 0 gets the next negative id, the organisation fields and today's dates, and is
     * inserted unsynced. A lead that already has an id is not written again. The product dialog
     * opens in both cases.
     */
    void createLeadIfNew(){
        if (nameInput.getText().toString().trim().length() == 0) {
            nameLabel.setError("Please Enter Customer Name");
            nameInput.requestFocus();
            return;
        }
        try {
            Date convertedDate = displayDateFormat.parse(estimateDateView.getText().toString());
            currentLead.setEstimatedOrderDate(storageDateFormat.format(convertedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (currentLead.getLeadId() == 0) {
            currentLead .setLeadId(App.prefs.getNewEntryCount() -1);
            App.prefs.setNewEntryCount(App.prefs.getNewEntryCount()-1);
            currentLead.setCustomerName(Base64Utils.encodeBase64(nameInput.getText().toString()).replace("\n",""));
            currentLead .setRegionName(App.prefs.getCountryRegionName());
            currentLead .setClusterId(App.prefs.getClusterId());
            currentLead .setCountryId(App.prefs.getCountryId());
            currentLead .setCountryName(App.prefs.getCountryName());
            currentLead .setDistributorId(App.prefs.getDistributorId());
            currentLead .setDistributorName(App.prefs.getDistributorName());
            currentLead .setDistributorCode("");
            currentLead .setDsrId(App.prefs.getId());
            currentLead .setDsrName(App.prefs.getName());
            currentLead .setBranchId(App.prefs.getBranchId());
            currentLead .setBranchName(App.prefs.getBranchName());
            currentLead .setEnteredBy(App.prefs.getId());
            currentLead .setEnteredDateTime(currentDateString());
            currentLead .setLeadGenerationDate(currentDateString());
            currentLead .setUpdatedBy("0");
            currentLead .setLastUpdatedDateTime("");
            currentLead .setStatus("A");
            currentLead .setBrandId("1");
            currentLead .setCurrentBrand("northwind");
            currentLead.setSyncedToServer("0");
            App.getInstance().getDatabase().recordDao2().insertRecord(currentLead);

        }
        showProductDialog ();

    }
    /**
     * Hides and clears the converted volume and date, and resets those values on the lead to 0 and
     * empty.
     */
    public void hideOptionalFields(){
        convertedVolumeInput.getText().clear();
        convertedDateView.setText("");
        convertedVolumeLayout.setVisibility(View.GONE);
        convertedDateLayout.setVisibility(View.GONE);
        convertedDateDivider.setVisibility(View.GONE);
        convertedDateDivider1.setVisibility(View.GONE);
        if (currentLead !=null) {
            currentLead.setVolumeConverted("0");
            currentLead.setVolumeConvertedDate("");
        }
    }
    /**
     * Shows the converted volume and date with defaults. No target gives a converted volume of 0.
     * With a target and no converted volume, the prorated target is filled in, cut to a whole
     * number for (L) and (gal); for example, 1,200 in March gives 1,000. An empty date gets
     * today's date in display form.
     */
    public void showOptionalFields(){
        DecimalFormat currencyFormat = ShellUtils.getDecimalFormat(this);
        double annDouble = 0.0;
        if (targetValueInput.length()==0) {
            convertedVolumeInput.setText("0");

        } else {
            if (convertedVolumeInput.length() == 0) {
                    try { annDouble = computeMonthlyVolume(String.valueOf(currencyFormat.parse(targetValueInput.getText().length() == 0 ? "0" : targetValueInput.getText().toString()).doubleValue()));   } catch (ParseException e) { e.printStackTrace();  }
                    DecimalFormat volumeFormat = ShellUtils.getDecimalFormat(this);
                    final String formatted = volumeFormat.format(annDouble);

                    if (volumeUnit.equalsIgnoreCase("(L)") || volumeUnit.equalsIgnoreCase("(gal)")) {
                        convertedVolumeInput.setText(volumeFormat.format(Double.valueOf(annDouble).intValue()));
                    } else {
                        convertedVolumeInput.setText(formatted); // set only if not converted volume entered
                    }
            }
            }
        if (convertedDateView.length() == 0) /*Current Date*/ {
            Date convertedDateDisplay;
            try {  convertedDateDisplay = storageDateFormat.parse(todayStamp);
                todayDisplay = displayDateFormat.format(convertedDateDisplay);
                convertedDateView.setText(todayDisplay);
                 } catch (ParseException e) {
                e.printStackTrace();
            }
        } convertedVolumeLayout.setVisibility(View.VISIBLE);
          convertedDateLayout.setVisibility(View.VISIBLE);
          convertedDateDivider.setVisibility(View.VISIBLE);
          convertedDateDivider1.setVisibility(View.VISIBLE);

    }
}
