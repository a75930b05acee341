/*
 * Lets the user edit the optional details of the lead held in the static leadData, and saves them:
 * classification switches, reminder, key notes, success level, premium percent, extra text fields
 * and service opportunities. onCreate sets up the views, fills them from leadData through
 * populateFields, and starts observing two WorkManager tags. Continue runs validateInputs and then
 * saveLead. saveLead copies the widget values back into leadData, updates the local record and,
 * when online, starts a sync. The apiCalled and serviceCalled flags pass control between the two
 * observers, so the view screen opens only after the lead sync and the service sync both finish.
 * Popups for the reminder, key notes and success level share the dialog field, and resetHighlights
 * undoes the row highlight whenever one closes.
 */
package com.priromex.lead.shell.activity.DFLT;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.lead.model.OpportunityService;
import app.lead.model.ServiceDetail;
import app.sync.LeadServiceSyncViewModel;
import app.ui.adapter.ServiceSelectionAdapter;
import app.ui.binding.LeadFormBinding;
import app.ui.binding.ListHeadingBaseBinding;
import app.ui.callback.ItemActionListener;
import app.ui.dialog.CommonSelectionDialog;

import com.android.volley.VolleyError;

import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles row and button taps in onClick, the success checkboxes of the popup in onCheckedChanged,
 * and network replies in onResponse and onError.
 */
public class LeadCreationOpptional extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ResponseListener {

    /**
     * Saved by saveLead as "Yes" or "No" in the lead's top prospect field, and restored by
     * populateFields from a case-insensitive "yes".
     */
    Switch topProsSwitch;
    /**
     * Set outside this class. onResume reads it once, resets it to false and clears oemEdit,
     * gkaEdit and oppSuccessText.
     */
    public static boolean refreshPending;
    private ImageView imageViewHome, imageViewBack;
    private LinearLayout layoutOem, gkaLayout, defaultsLayout, oppSuccessLayout, reminderLayout, keyNotesLayout, gkaCustomerLayout;
    private EditText oemEdit, keyNotesEdit, gkaEdit, premiumEdit;
    private TextView titleTxt, subTitleTxt, dsrNameLabel, oppSuccessDummyTxt, newDsrNameTxt, topFiveTxt, defaultsTxt,
            oemCheckTxt, premiumTxt, gkaCheckTxt, reminderEdit, oppSuccessText, notesEdit, reminderTxt, keyNotesTxt;

    private String oemValue, gkaValue, premiumValue;
    /**
     * Must be set before onCreate runs, because initViews listeners, populateFields and saveLead
     * all read it without a null check. saveLead also hands the same object to
     * LeadCreationView.currentLead.
     */
    public static Lead leadData;
    private Typeface fontBold, fontBook;
    private ProgressDialog progressDialog;
    private Button continueButton;
    private Switch defaultsSwitch, oemSwitch, gkaSwitch;
    /**
     * Holds whichever popup was opened last (key notes, reminder or success). onClick,
     * onCheckedChanged and onBackPressed dismiss whatever it currently points to.
     */
    private Dialog dialog;
    /**
     * Refreshed from the device calendar before a date picker opens on an empty reminder, and
     * again inside the picker callback through updateCurrentDate.
     */
    private int reminderDay, reminderMonth, reminderYear;
    private View oemView, gkaView, gkaCustomerView;
    private LeadFormBinding binding;
    /**
     * simpleDateFormat is the form shown in the reminder field and apiDateFormat is the form
     * stored in nextVisitDate. popUpInputReminder converts one way when it opens and the other way
     * on save.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyymmdd");
    private String formattedDate;
    private LeadServiceSyncViewModel viewModel;
    /**
     * apiCalled is set by saveLead before a sync starts. The lead observer swaps it for
     * serviceCalled on success, and the service observer consumes serviceCalled before it
     * navigates.
     */
    private Boolean serviceCalled = false, apiCalled = false;
    /**
     * Parallel lists filled in onCreate: visitFrequency holds the labels shown to the user and
     * visitFrequencyTxt holds the stored values at the same index. Both arrays must keep the same
     * length and order, or saveLead and populateFields map a label to the wrong value.
     */
    private ArrayList<String> visitFrequency = new ArrayList<>();
    private ArrayList<String> visitFrequencyTxt = new ArrayList<>();

    /**
     * Reads binding, fontBook and fontBold, so onCreate must assign all three before calling this.
     * The listeners it attaches write into leadData as soon as a switch changes.
     */
    private void initViews() {

        oemView = findViewById(R.id.vw_oem);
        gkaView = findViewById(R.id.vw_gka);

        dsrNameLabel = findViewById(R.id.txt_dsrname);
        newDsrNameTxt = findViewById(R.id.new_dsrname);
        binding.joinSwitch.setSwitchTypeface(fontBook);
        newDsrNameTxt.setTypeface(fontBook);
        newDsrNameTxt.setTextColor(getResources().getColor(R.color.DrakGray));

        reminderLayout = findViewById(R.id.lt_remainder);
        keyNotesLayout = findViewById(R.id.lt_key_notes);

        gkaCustomerLayout = findViewById(R.id.lt_gka_cus);
        gkaCustomerView = findViewById(R.id.vi_gka);

        reminderLayout.setOnClickListener(this);
        keyNotesLayout.setOnClickListener(this);

        // The customer row is shown only when the gka preference equals "yes", ignoring case. Any
        // other value hides the row and leaves the divider view as the layout sets it.
        if (App.prefs.getGka().equalsIgnoreCase("yes"))
        {
            gkaCustomerLayout.setVisibility(View.VISIBLE);
            gkaCustomerView.setVisibility(View.VISIBLE);
        }
        else
        {
            gkaCustomerLayout.setVisibility(View.GONE);
        }

        layoutOem = findViewById(R.id.lt_oem);
        gkaLayout = findViewById(R.id.lt_gka);

        defaultsLayout = findViewById(R.id.lt_dflts);
        oppSuccessLayout = findViewById(R.id.lt_oppsuccess);
        // onClick has no case for lt_oem, lt_gka, lt_dflts, tb_oem or tb_gka. Taps on these do
        // nothing there, and the switches act only through the checked-change listeners set
        // further down.
        layoutOem.setOnClickListener(this);
        gkaLayout.setOnClickListener(this);

        defaultsLayout.setOnClickListener(this);
        oppSuccessLayout.setOnClickListener(this);

        oemSwitch = findViewById(R.id.tb_oem);
        gkaSwitch = findViewById(R.id.tb_gka);
        defaultsSwitch = findViewById(R.id.tb_dflts);
        topProsSwitch = findViewById(R.id.tb_toppros);
        topProsSwitch.setSwitchTypeface(fontBook);

        defaultsSwitch.setSwitchTypeface(fontBook);
        oemSwitch.setSwitchTypeface(fontBook);
        gkaSwitch.setSwitchTypeface(fontBook);

        oemSwitch.setOnClickListener(this);
        gkaSwitch.setOnClickListener(this);

        imageViewBack = findViewById(R.id.btn_back);
        imageViewHome = findViewById(R.id.btn_home);
        continueButton = findViewById(R.id.btn_continue);
        imageViewHome.setOnClickListener(this);
        imageViewBack.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        titleTxt = findViewById(R.id.txt_title);
        subTitleTxt = findViewById(R.id.subtitle);
        topFiveTxt = findViewById(R.id.txt_topfive);
        oemCheckTxt = findViewById(R.id.txt_oemcheck);
        gkaCheckTxt = findViewById(R.id.txt_gkacheck);
        premiumTxt = findViewById(R.id.dummy_premium);
        oppSuccessDummyTxt = findViewById(R.id.dummy_oppsuccess);

        defaultsTxt = findViewById(R.id.txt_dflts);

        topFiveTxt.setTypeface(fontBold);
        oemCheckTxt.setTypeface(fontBold);
        gkaCheckTxt.setTypeface(fontBold);
        premiumTxt.setTypeface(fontBold);
        dsrNameLabel.setTypeface(fontBold);
        oppSuccessDummyTxt.setTypeface(fontBold);
        defaultsTxt.setTypeface(fontBold);

        dsrNameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        // Appends an asterisk and colours only that last character red. For a label of n
        // characters the span covers index n to n+1.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.lb_dfltName) + "*");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dsrNameLabel.setText(spannableStringBuilder);

        topFiveTxt.setTextColor(getResources().getColor(R.color.DrakGray));
        oemCheckTxt.setTextColor(getResources().getColor(R.color.DrakGray));
        gkaCheckTxt.setTextColor(getResources().getColor(R.color.DrakGray));
        premiumTxt.setTextColor(getResources().getColor(R.color.DrakGray));
        oppSuccessDummyTxt.setTextColor(getResources().getColor(R.color.DrakGray));
        defaultsTxt.setTextColor(getResources().getColor(R.color.DrakGray));

        // The labels go through Html.fromHtml, so markup in these string resources is rendered
        // rather than shown as text. The empty-string concatenation only turns the resource into a
        // String.
        oemCheckTxt.setText(Html.fromHtml(getResources().getString(R.string.optionyesno_oem) + ""));
        gkaCheckTxt.setText(Html.fromHtml(getResources().getString(R.string.optionyesno_gke) + ""));
        premiumTxt.setText(Html.fromHtml(getResources().getString(R.string.option_premium) + ""));
        oppSuccessDummyTxt.setText(Html.fromHtml(getResources().getString(R.string.option_success) + ""));
        defaultsTxt.setText(Html.fromHtml(getResources().getString(R.string.option_d_flts) + ""));

        oemEdit = findViewById(R.id.txt_oem);
        // Stays disabled until the OEM switch is turned on. While disabled, the click listener
        // below does not receive taps.
        oemEdit.setEnabled(false);
        oemEdit.setOnClickListener(this);

        keyNotesTxt = findViewById(R.id.txt_key_notes);

        gkaEdit = findViewById(R.id.txt_gka);
        gkaEdit.setEnabled(false);
        premiumEdit = findViewById(R.id.txt_premium);

        reminderTxt = findViewById(R.id.txt_remainder);
        oppSuccessText = findViewById(R.id.txt_oppsuccess);

        continueButton.setTypeface(fontBold);
        titleTxt.setTypeface(fontBold);
        subTitleTxt.setTypeface(fontBold);
        oemEdit.setTypeface(fontBook);
        keyNotesTxt.setTypeface(fontBook);
        gkaEdit.setTypeface(fontBook);
        premiumEdit.setTypeface(fontBook);

        // Every watcher clears the premium label error and strips leading spaces from its own
        // field.
        premiumEdit.addTextChangedListener(createTextWatcher(premiumEdit));
        oemEdit.addTextChangedListener(createTextWatcher(oemEdit));
        gkaEdit.addTextChangedListener(createTextWatcher(gkaEdit));

        // Limits what can be typed into the premium field to values that keep the whole text
        // between 1 and 100.
        premiumEdit.setFilters(new InputFilter[]{new PriceRangeFilter("1.00", "100.00")});

        reminderTxt.setTypeface(fontBook);
        oppSuccessText.setTypeface(fontBook);

        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));
        oemEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        gkaEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        oppSuccessText.setTextColor(getResources().getColor(R.color.veryDrakGray));

        premiumEdit.setHintTextColor(getResources().getColor(R.color.veryDrakGray));

        oppSuccessText.setText(getResources().getString(R.string.oppsuchigh));
        // populateFields later overwrites this with the saved percent, or "0" when that is empty.
        premiumEdit.setHint("0");

        // Showing or hiding the default name row updates leadData at once. saveLead sets the same
        // fields again from the switch state.
        defaultsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.logoImage.setVisibility(View.GONE);
                    // Turning the switch on always replaces any stored default with the current
                    // user's id and name from prefs.
                    leadData.setDefaultId("" + App.prefs.getId());
                    leadData.setDefaultName("" + App.prefs.getName());
                    newDsrNameTxt.setText(App.prefs.getName());
                    findViewById(R.id.ltf_dsrname).setVisibility(View.VISIBLE);
                    findViewById(R.id.vw_dsrname).setVisibility(View.VISIBLE);
                } else {
                    binding.logoImage.setVisibility(View.GONE);
                    findViewById(R.id.ltf_dsrname).setVisibility(View.GONE);
                    findViewById(R.id.vw_dsrname).setVisibility(View.GONE);
                    // Turning the switch off keeps a non-blank stored name in the text view. A
                    // blank one has both its id and name reset to empty strings.
                    if (ShellUtils.isBlank(leadData.getDefaultName())) {
                        newDsrNameTxt.setText("");
                        leadData.setDefaultId("");
                        leadData.setDefaultName("");
                    } else {
                        newDsrNameTxt.setText("" + leadData.getDefaultName());
                    }
                }
                binding.dividerView.setVisibility(View.GONE);
                binding.detailsLayout.setVisibility(View.GONE);
            }
        });

        // Setting this switch in populateFields calls this listener too, because the listener is
        // attached first. A lead restored with service opportunity "yes" therefore opens the
        // service dialog during onCreate.
        binding.joinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.closeImage.setVisibility(View.VISIBLE);
                    leadData.setServiceOpportunity("yes");
                    // Seeds service rows for the lead before the dialog lists them, but only when
                    // hasAllServices reports they are not all present.
                    if (!App.getInstance().getDatabase().distributorDao().hasAllServices(String.valueOf(leadData.getLeadId()))) {
                        saveServiceOpportunities();
                    }
                    showServiceOpportunityDialog();
                } else {
                    binding.closeImage.setVisibility(View.GONE);
                    leadData.setServiceOpportunity("no");
                }

            }
        });

        // When the join switch is on, reopens the service dialog, seeding rows first if needed.
        // When it is off, marks every service row of this lead with selection status "no".
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.joinSwitch.isChecked()) {
                    if (!App.getInstance().getDatabase().distributorDao().hasAllServices(String.valueOf(leadData.getLeadId()))) {
                        saveServiceOpportunities();
                    }
                    showServiceOpportunityDialog();
                } else {
                    App.getInstance().getDatabase().distributorDao().updateSelectionStatus(String.valueOf(LeadCreationOpptional.leadData.getLeadId()), "no");
                }
            }
        });

        // When the switch turns on, the OEM field becomes editable. If the oemDao holds any
        // entries, the field is made non-focusable, so a tap reaches onClick and opens the list
        // picker instead of the keyboard.
        oemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (oemSwitch.isChecked()) {
                    layoutOem.setVisibility(View.VISIBLE);
                    oemView.setVisibility(View.VISIBLE);
                    oemEdit.setEnabled(true);

                    if (App.getInstance().getDatabase().oemDao().hasAny())
                        oemEdit.setFocusable(false);
                    else
                        oemEdit.setFocusable(true);
                } else {
                    layoutOem.setVisibility(View.GONE);
                    oemView.setVisibility(View.GONE);
                    // Turning the switch off hides the row but keeps its text. saveLead only
                    // stores that text when the switch is on.
                    clearPremiumError();
                }
            }
        });

        gkaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (gkaSwitch.isChecked()) {
                    gkaLayout.setVisibility(View.VISIBLE);
                    gkaView.setVisibility(View.VISIBLE);
                    gkaEdit.setEnabled(true);

                } else {
                    gkaLayout.setVisibility(View.GONE);
                    gkaView.setVisibility(View.GONE);
                    clearPremiumError();
                }
            }
        });
    }

    /**
     * Offers the same visitFrequency labels as the visit frequency picker, but writes the chosen
     * label into targetInput. saveLead maps it back into the order pattern.
     */
    private void showOrderPatternPicker() {
        CommonSelectionDialog commonSelectionDialog = new CommonSelectionDialog(LeadCreationOpptional.this);
        commonSelectionDialog.setHeading(getResources().getString(R.string.lb_order_pattern));
        commonSelectionDialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String selectedVal) {
                binding.targetInput.setText(selectedVal);
                commonSelectionDialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean isAllSimilar) {

            }
        });
        commonSelectionDialog.setSelectedItems(visitFrequency);
    }

    /**
     * The chosen label goes into keyNotesInput. saveLead then looks up its index in visitFrequency
     * to store the matching visitFrequencyTxt value.
     */
    private void showVisitFrequencyPicker() {
        CommonSelectionDialog commonSelectionDialog = new CommonSelectionDialog(LeadCreationOpptional.this);
        commonSelectionDialog.setHeading(getResources().getString(R.string.lb_visit_frequency));
        commonSelectionDialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String selectedVal) {
                binding.keyNotesInput.setText(selectedVal);
                commonSelectionDialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean isAllSimilar) {

            }
        });
        commonSelectionDialog.setSelectedItems(visitFrequency);
    }

    /**
     * The DAO returns encoded names, and each one is passed through Base64Utils.decodeBase64
     * before display. The picked text is written into oemEdit, which saveLead encodes again.
     */
    private void showOemPicker() {
        ArrayList<String> oemListEnc = (ArrayList<String>) App.getInstance().getDatabase().oemDao().getAllFullNames();
        ArrayList<String> oemList = new ArrayList<>();
        for (int i = 0; i < oemListEnc.size(); i++) {
            oemList.add(Base64Utils.decodeBase64(oemListEnc.get(i)));
        }
        CommonSelectionDialog commonSelectionDialog = new CommonSelectionDialog(LeadCreationOpptional.this);
        commonSelectionDialog.setHeading(getResources().getString(R.string.optionyesno_oem));
        commonSelectionDialog.setSelectedItems(oemList);
        commonSelectionDialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String selectedVal) {
                oemEdit.setText(selectedVal);
                commonSelectionDialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean isAllSimilar) {

            }
        });
        // The dismiss listener is empty, so closing the picker without a choice leaves oemEdit
        // unchanged.
        commonSelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Lists the service rows stored for this lead from distributorDao. The rows must already
     * exist, which is why both callers seed them first when hasAllServices is false.
     */
    private void showServiceOpportunityDialog() {
        final ArrayList<OpportunityService> services = (ArrayList<OpportunityService>) App.getInstance().getDatabase().distributorDao().findByLeadId(String.valueOf(leadData.getLeadId()));
        Dialog dialog = new Dialog(LeadCreationOpptional.this);
        ListHeadingBaseBinding opportunitySelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(LeadCreationOpptional.this), R.layout.service_opportunity_selection, (ViewGroup) binding.getRoot(), false);
        dialog.setContentView(opportunitySelectionBinding.getRoot());
        ServiceSelectionAdapter adapter = new ServiceSelectionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(LeadCreationOpptional.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        opportunitySelectionBinding.list.setLayoutManager(layoutManager);
        opportunitySelectionBinding.list.setAdapter(adapter);
        adapter.updateItems(services);
        dialog.show();
        opportunitySelectionBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited rows are written back and the dialog closes only when
                // ShellUtils.isAllUnfilled returns true for the adapter's list. Otherwise the
                // dialog stays open and a toast is shown.
                if (ShellUtils.isAllUnfilled(adapter.getItemList())) {
                    App.getInstance().getDatabase().distributorDao().insertAll(adapter.getItemList());
                    adapter.setItems(adapter.getItemList());

                    dialog.dismiss();
                } else {
                    Toast.makeText(LeadCreationOpptional.this, getResources().getString(R.string.alt_err_serverice_selection), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Returns at the first failure, in this order: OEM name, then GKA name, then default name.
     * setError("") marks a field without any message text.
     */
    private boolean validateInputs() {
        if (oemSwitch.isChecked()) {
            if (oemEdit.getText().toString().length() == 0) {
                oemEdit.requestFocus();
                oemEdit.setError("");
                return false;
            }
        }
        if (gkaSwitch.isChecked()) {
            if (gkaEdit.getText().toString().length() == 0) {
                gkaEdit.requestFocus();
                gkaEdit.setError("");
                return false;
            }
        }

        // The default name is required only when masterDataDao holds more than one row. With one
        // row or none, an enabled defaults switch always passes.
        if (defaultsSwitch.isChecked()) {
            if (App.getInstance().getDatabase().masterDataDao().getAll().size() > 1) {
                if (ShellUtils.isBlank(newDsrNameTxt.getText().toString())) {
                    dsrNameLabel.setError("");
                }
                return !ShellUtils.isBlank(newDsrNameTxt.getText().toString());
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * One watcher is created per field and works on the field passed in, not on the CharSequence
     * argument.
     */
    private TextWatcher createTextWatcher(TextView editText) {

        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPremiumError();
                String text = editText.getText().toString();
                // Calling setText re-enters this watcher once. The trimmed text no longer starts
                // with a space, so it does not loop. trim also drops trailing spaces, so " abc "
                // becomes "abc".
                if (text.startsWith(" ")) {
                    text = text.trim();
                    editText.setText(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * i, i1 and i2 are the picked year, zero-based month and day from DatePickerDialog. The type
     * argument does not change the outcome, since both branches below write the same text.
     */
    private void showDatePicker(int year, int month, int day, final int type) {
        DatePickerDialog pickerDialog = new DatePickerDialog(LeadCreationOpptional.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                LocalDateTime currDate = LocalDateTime.now();
                // getEstimatedOrderDate, when present, must be in yyyyMMdd form. Without one, no
                // upper limit applies.
                String estimatedOrderDate = ShellUtils.orEmpty(leadData.getEstimatedOrderDate());
                // A null oppDate removes the upper bound from the range check below.
                LocalDateTime oppDate = estimatedOrderDate.length() == 0 ? null : LocalDateTime.parse(estimatedOrderDate, DateTimeFormat.forPattern("yyyyMMdd"));
                updateCurrentDate();
                // Adds one to the zero-based month, so a picked month index of 2 becomes 3 in the
                // text parsed with yyyy/MM/dd.
                String pickedDateText = (i) + "/" + (i1 + 1) + "/" + (i2);
                LocalDateTime pickDate = LocalDateTime.parse(pickedDateText, DateTimeFormat.forPattern("yyyy/MM/dd"));
                formattedDate = "";
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyymmdd");
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/mm/dd");
                Date date = null;
                try {
                    date = inputFormat.parse(pickedDateText);
                    formattedDate = outputFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // the reminder must fall between today and the estimated order date
                if ((oppDate == null || pickDate.isBefore(oppDate.plusDays(1))) && pickDate.isAfter(currDate.minusDays(1))) {
                    // Writes day-month-year with no zero padding, for example day 5 of month index
                    // 2 as "5-3-" followed by the year. The reminder field and its save handler
                    // split and parse this form.
                    if (type == 1) {
                        reminderEdit.setText(i2 + "-" + (i1 + 1) + "-" + i);
                    } else {
                        reminderEdit.setText(i2 + "-" + (i1 + 1) + "-" + i);
                    }
                } else {
                    // A date outside the range empties the field. The save handler then fails to
                    // parse it and leaves nextVisitDate as it was.
                    reminderEdit.setText("");
                    Toast.makeText(LeadCreationOpptional.this, getResources().getString(R.string.remindertoast), Toast.LENGTH_SHORT).show();
                }

            }
        }, year, month, day);
        pickerDialog.show();

    }

    /**
     * Order matters in a ColorStateList, because the first matching state wins. The negated
     * state_checked entry gives unchecked boxes the first colour and checked boxes the second.
     */
    public static void tintCheckBox(AppCompatCheckBox myCheckBox, int uncheckedColor, int checkedColor) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
        };
        int[] colors = new int[]{
                uncheckedColor,
                checkedColor
        };
        ColorStateList myColorStateList = new ColorStateList(states, colors);
        myCheckBox.setSupportButtonTintList(myColorStateList);
    }

    /**
     * While a dialog is already showing, only its message is replaced, so repeated calls never
     * stack dialogs.
     */
    private void showProgress(String message) {
            /*
            This is to prevent multiple progress bar display
             */
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else
            progressDialog = ProgressDialog.show(this, "", message, true);
        // The message view lookup can come back null. The catch lets the dialog keep its default
        // font in that case.
        try {
            TextView textView = progressDialog.findViewById(android.R.id.message);
            textView.setTypeface(fontBook);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Builds one service row for each service detail stored for the lead. Each row starts with
     * selection status "no", status "A", sync flag "0" and an empty unit count, and all rows are
     * inserted in one call.
     */
    private void saveServiceOpportunities() {
        ArrayList<OpportunityService> opportunityServices = new ArrayList<>();
        for (ServiceDetail serviceDetail : App.getInstance().getDatabase().opportunityUnitDao().findByLeadId(String.valueOf(leadData.getLeadId()))) {
            OpportunityService opportunityService = new OpportunityService();
            // Each id is the stored counter minus one, and that id is saved back as the new
            // counter. Starting from 0, successive rows get ids -1, -2, -3 and so on, across calls
            // as well.
            opportunityService.setId(App.prefs.getNewEntryCount() - 1);
            opportunityService.setDsrId(App.prefs.getId());
            opportunityService.setEnteredBy(App.prefs.getId());
            opportunityService.setLeadId(String.valueOf(leadData.getLeadId()));
            opportunityService.setNoOfUnits("");
            opportunityService.setOpportunityServiceId(String.valueOf(serviceDetail.getServiceId()));
            opportunityService.setOpportunityServiceName(serviceDetail.getServiceName());
            opportunityService.setOpportunityServiceNameEncoded(serviceDetail.getServiceNameEncoded());
            opportunityService.setUnitOfMeasure(serviceDetail.getUnitOfMeasure());
            opportunityService.setUnitOfMeasureEncoded(serviceDetail.getUnitOfMeasureEncoded());
            opportunityService.setSelectionStatus("no");
            opportunityService.setStatus("A");
            opportunityService.setEnteredBy(App.prefs.getId());
            opportunityService.setUpdatedBy(App.prefs.getId());
            opportunityService.setUpdatedDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opportunityService.setEnteredDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opportunityService.setSyncToServer("0");
            App.prefs.setNewEntryCount(opportunityService.getId());
            opportunityServices.add(opportunityService);
        }
        App.getInstance().getDatabase().distributorDao().insertAll(opportunityServices);
    }

    private void hideProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the single-brand mandatory screen when the multi-brand preference is "no", ignoring
     * case, and the other variant for any other value. This activity then finishes.
     */
    private void goToMandatory() {
        Intent intent;
        if (App.prefs.getMultiBrand().equalsIgnoreCase("no"))
            intent = new Intent(LeadCreationOpptional.this, LeadCreationMandatory.class);
        else
            intent = new Intent(LeadCreationOpptional.this, LeadCreationMandatoryUSA.class);
        // REORDER_TO_FRONT brings an existing instance of the target forward instead of stacking a
        // new copy.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goToMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goToView() {
        hideProgress();
        startActivity(new Intent(this, LeadCreationView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    /**
     * A failed request does not lose the edit, because saveLead has already written the record
     * locally. The user is told it was saved locally and is taken to the view screen.
     */
    @Override
    public void onError(VolleyError syncError) {
        continueButton.setEnabled(true);
        hideProgress();
        Toast.makeText(LeadCreationOpptional.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
        LeadList.needsSync = false;
        goToView();
    }

    @Override
    public void onResponse(String calledBy, JSONObject response) throws JSONException {
        // A null response is handled the same way as a network error: the data is treated as saved
        // locally and the view screen opens.
        if (response == null) {
            continueButton.setEnabled(true);
            hideProgress();
            Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
            LeadList.needsSync = false;
            goToView();
            return;
        }


        // With status 1, each entry that has is_success equal to 1 swaps its dummy_id for the
        // server id in the local record, copies the server id into leadData and navigates. A
        // status other than 1 falls through to the last two lines without re-enabling the button.
        if (calledBy.equals("insertData") && response.getInt("status") == 1) {
            continueButton.setEnabled(true);
            hideProgress();
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                if (dataObj.has("is_success") && dataObj.getInt("is_success") == 1) {
                    App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(dataObj.getString("dummy_id"), dataObj.getString("id"));
                    leadData.setLeadId(dataObj.getInt("id"));
                    LeadCreationView.currentLead = leadData;
                    goToView();
                }
            }
        } else if (calledBy.equals("updateData") && response.getInt("status") == 1) {
            continueButton.setEnabled(true);
            hideProgress();
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                if (dataObj.has("is_success") && dataObj.getInt("is_success") == 1) {
                    App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(dataObj.getString("id"), dataObj.getString("id"));

                    LeadList.needsSync = false;
                    goToView();
                }
            }
            return;
        } else if (calledBy.equals("getDsr")) {
            hideProgress();
            App.prefs.setDse(response.toString());
            return;
        } else if (calledBy.equals("sector")) {
            hideProgress();
            App.prefs.setSector(response.toString());
            return;
        } else if (calledBy.equals("saveNotificaiton")) {
            hideProgress();
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                if (dataObj.has("is_success") && dataObj.getInt("is_success") == 1) {
                    // Entries with a non-empty dummy_id are remapped from the dummy id to the
                    // server id. Entries without one are matched by their own id.
                    if (!dataObj.getString("dummy_id").isEmpty()) {
                        App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(dataObj.getString("dummy_id"), dataObj.getString("id"));
                    } else {
                        App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(dataObj.getString("id"), dataObj.getString("id"));
                    }
                }
            }

            LeadList.needsSync = false;
            App.prefs.setUpdatedLeads(true);
            goToView();
        }
        // Reached after insertData, saveNotificaiton, any unmatched calledBy, or a status other
        // than 1. updateData, getDsr and sector return before this point.
        LeadList.needsSync = false;
        App.prefs.setUpdatedLeads(true);
    }

    /**
     * Only closes an open popup, clears the row highlights and marks LeadList dirty. super is not
     * called, so with no popup showing a back press does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            resetHighlights();
            dialog.dismiss();
            LeadList.isDirty = true;
        }
    }

    /**
     * Undoes the colorPrimary highlight that onClick puts on a row before it opens that row's
     * popup.
     */
    public void resetHighlights() {
        reminderLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        keyNotesLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        oppSuccessLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }


    /**
     * Handles the screen's own buttons and rows, plus the rows inside the success popup, which
     * popUpoppsuc registers with this same listener.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                goToMandatory();
                break;
            case R.id.txt_oem:
                showOemPicker();
                break;
            case R.id.lt_remainder:

                reminderLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpInputReminder(view);
                break;
            case R.id.lt_key_notes:

                keyNotesLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpInputKeynotes(view);
                break;

            case R.id.lt_oppsuccess:
                oppSuccessLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpoppsuc(view);
                break;

            // These ids belong to the success popup. Each one writes its label and closes the
            // popup through the shared dialog field.
            case R.id.lt_oppsuchigh:
                oppSuccessText.setText(getResources().getString(R.string.oppsuchigh));
                dialog.dismiss();
                break;
            case R.id.lt_oppsuclow:
                oppSuccessText.setText(getResources().getString(R.string.oppsuclow));
                dialog.dismiss();

                break;
            case R.id.lt_oppsucmedium:
                oppSuccessText.setText(getResources().getString(R.string.oppsucmedium));
                dialog.dismiss();

                break;
            // The button stays disabled from here until onResponse or onError re-enables it.
            case R.id.btn_continue:
                clearPremiumError();
                // LeadList.isDirty and TopFiveReportFragment.syncInProgress are reset on every
                // press, whether or not validation passes.
                LeadList.isDirty  = false;
                TopFiveReportFragment.syncInProgress  = false;
                if (validateInputs()) {
                    clearErrors();
                    // Disabling the button stops a second save from starting while the first one
                    // is still running.
                    continueButton.setEnabled(false);
                    LeadCreationView.currentLead = leadData;
                    saveLead();
                    LeadList.isDirty = false;
                }
                break;
            case R.id.btn_home:
                goToMenu();
                break;
            case R.id.order_parttern:
                showOrderPatternPicker();
                break;
            case R.id.visit_frequency:
                showVisitFrequencyPicker();
                break;
        }
    }

    /**
     * Also runs when popUpoppsuc pre-checks the current level, because the listeners are attached
     * before setChecked. That call writes back the same label.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.check_oppsuchigh:
                oppSuccessText.setText(getResources().getString(R.string.oppsuchigh));
                dialog.dismiss();
                break;
            case R.id.check_oppsuclow:
                oppSuccessText.setText(getResources().getString(R.string.oppsuclow));
                dialog.dismiss();
                break;
            case R.id.check_oppsucmedium:
                oppSuccessText.setText(getResources().getString(R.string.oppsucmedium));
                dialog.dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model, binding and fonts must exist before initViews, which uses all three.
        // populateFields comes after initViews because it writes into the views found there.
        viewModel = ViewModelProviders.of(this).get(LeadServiceSyncViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.createoptionalopp);
        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
        populateFields();

        TextView textView = findViewById(R.id.subtitle);
        textView.setText(getResources().getString(R.string.create_mandat));

        // Only the first WorkInfo of the tag is examined. A success counts only while apiCalled is
        // true, so states delivered before a save starts have no effect.
        WorkManager.getInstance().getWorkInfosByTagLiveData("request_save_leads").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfoss) {
                if ((null != workInfoss && !workInfoss.isEmpty())) {
                    Logger.log("lead apifired", "" + String.valueOf(apiCalled));
                    Logger.log("lead info size", "" + workInfoss.size());
                    if (workInfoss.get(0).getState() == WorkInfo.State.SUCCEEDED) {
                        if (apiCalled) {
                            Logger.log("worker output", "" + workInfoss.get(0).getOutputData().getString("request_output"));
                            if (null != workInfoss.get(0).getOutputData().getString("request_output")) {
                                serviceCalled = true;
                                apiCalled = false;
                                Logger.log("lead apifired", "" + String.valueOf(apiCalled));
                                // The worker output must be a decimal integer string, or parseInt
                                // throws. It becomes the lead id before the service observer
                                // navigates.
                                leadData.setLeadId(Integer.parseInt(workInfoss.get(0).getOutputData().getString("request_output")));
                            }
                        }

                    } else if (workInfoss.get(0).getState() == WorkInfo.State.FAILED && apiCalled) {
                        goToView();
                    }
                }
            }
        });

        // serviceCalled starts false, so a SUCCEEDED state delivered when observation begins
        // returns without navigating. Only a success that follows the lead observer's handoff
        // reaches goToView, and a failure only while a save is under way.
        WorkManager.getInstance().getWorkInfosByTagLiveData("request_service_opporunity").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfoss) {
                if ((null != workInfoss && !workInfoss.isEmpty())) {
                    Logger.log("backGround status", "" + workInfoss.get(0).getState());
                    if (workInfoss.get(0).getState() == WorkInfo.State.SUCCEEDED) {

                        Logger.log("service apifired", "" + String.valueOf(serviceCalled));

                        if (serviceCalled) {
                            serviceCalled = false;
                        } else {
                            return;
                        }
                        goToView();
                    } else if (workInfoss.get(0).getState() == WorkInfo.State.FAILED && (apiCalled || serviceCalled)) {
                        goToView();
                    }
                }
            }
        });

        // Both lists are cleared before filling, so recreating the activity does not add duplicate
        // labels. The display list and the stored-value list are read from separate arrays, index
        // by index.
        visitFrequency.clear();
        visitFrequencyTxt.clear();

        for (int i = 0; i < getResources().getStringArray(R.array.display_visit_frequency).length; i++) {
            visitFrequency.add(getResources().getStringArray(R.array.display_visit_frequency)[i]);
        }

        for (int i = 0; i < getResources().getStringArray(R.array.visit_frequency).length; i++) {
            visitFrequencyTxt.add(getResources().getStringArray(R.array.visit_frequency)[i]);
        }

        // The activity handles taps on these two inputs in onClick under the order_parttern and
        // visit_frequency cases, so their ids must match those cases.
        binding.keyNotesInput.setOnClickListener(this);
        binding.targetInput.setOnClickListener(this);
        layoutOem.setVisibility(View.GONE);
        gkaLayout.setVisibility(View.GONE);
        oemView.setVisibility(View.GONE);
        gkaView.setVisibility(View.GONE);
        // The fetcher is given this activity as its context.
        DataFetcher dataFetcher = new DataFetcher(this);
        dataFetcher.fetchOemDetails();
    }

    /**
     * The progress dialog is closed on pause and on destroy, so it does not outlive the visible
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideProgress();
    }

    /**
     * The b2c business type, ignoring case, hides six sections on every resume, whether or not a
     * refresh is pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshPending = false;
            clearFields();
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.noticeLayout.setVisibility(View.GONE);
                binding.sectionLayout.setVisibility(View.GONE);
                binding.supportLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                // A refreshed b2c lead whose visit frequency is "0" defaults to the third entry of
                // both parallel lists, keeping the label and the stored value in step.
                if (leadData.getVisitFrequency().equalsIgnoreCase("0")) {
                    binding.keyNotesInput.setText(visitFrequency.get(2));
                    leadData.setVisitFrequency(visitFrequencyTxt.get(2));
                }
            }
        } else {
            if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                binding.noticeLayout.setVisibility(View.GONE);
                binding.sectionLayout.setVisibility(View.GONE);
                binding.supportLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Clears the error on the premium label, not on the premium input.
     */
    public void clearPremiumError() {
        premiumTxt.setError(null);
    }

    /**
     * Outside taps do not close this popup. It shows the decoded key note, and only the save
     * button encodes and stores the edited text. Any dismissal clears the highlight through the
     * dismiss listener.
     */
    public void popUpInputKeynotes(View view) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.addlead_keynotes_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitleName = dialog.findViewById(R.id.txt_title);
        keyNotesEdit = dialog.findViewById(R.id.edt_keynotes);
        Button btnSave = dialog.findViewById(R.id.btn_keynotes);

        btnSave.setTypeface(fontBold);
        btnSave.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        txtTitleName.setTypeface(fontBold);
        keyNotesEdit.setTypeface(fontBook);
        Base64Utils base64Utils = new Base64Utils();
        keyNotesEdit.setText(base64Utils.decodeBase64(leadData.getKeyNoteForCall()));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetHighlights();
                dialog.dismiss();
                Base64Utils base64Utils = new Base64Utils();
                String notes = base64Utils.encodeBase64(keyNotesEdit.getText().toString());
                leadData.setKeyNoteForCall(notes);
            }
        });

        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetHighlights();
            }
        });
    }

    /**
     * Shows the reminder date and the reason text. Tapping the date opens a picker, and save
     * encodes the reason and converts the date to the stored form.
     */
    public void popUpInputReminder(View view) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_reminder_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitleName = dialog.findViewById(R.id.txt_title);
        reminderEdit = dialog.findViewById(R.id.edt_reminder);
        notesEdit = dialog.findViewById(R.id.edt_notes);
        Button btnSave = dialog.findViewById(R.id.btn_reminder);

        btnSave.setTypeface(fontBold);
        btnSave.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        txtTitleName.setTypeface(fontBold);
        notesEdit.setTypeface(fontBook);
        reminderEdit.setTypeface(fontBook);

        reminderEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field opens the picker at today's date. Otherwise the day-month-year
                // text is split on "-" and the month is reduced by one, so "5-3-Y" opens at day 5,
                // month index 2, year Y.
                if (reminderEdit.getText().toString().length() == 0) {
                    Calendar mycal = Calendar.getInstance();

                    // Get Current Day
                    reminderDay = mycal.get(Calendar.DAY_OF_MONTH);

                    // Get Current Month
                    reminderMonth = mycal.get(Calendar.MONTH);

                    // Get Current Year
                    reminderYear = mycal.get(Calendar.YEAR);
                    showDatePicker(reminderYear, reminderMonth, reminderDay, 1);
                } else {
                    String s = reminderEdit.getText().toString();
                    String[] separated = s.split("-");
                    showDatePicker(Integer.parseInt(separated[2]), (Integer.parseInt(separated[1]) - 1), Integer.parseInt(separated[0]), 1);
                }

            }
        });
        Base64Utils base64Utils = new Base64Utils();
        notesEdit.setText(base64Utils.decodeBase64(leadData.getRemainderReason()));

        // The string "null" stands for no reminder and leaves the field empty.
        if (leadData.getNextVisitDate().equalsIgnoreCase("null")) {
            reminderEdit.setText("");
        } else {
            // The raw stored value is shown first, so it stays visible if parsing into the display
            // format fails.
            reminderEdit.setText(leadData.getNextVisitDate());
            Date date = null;
            try {
                date = apiDateFormat.parse(leadData.getNextVisitDate());
                reminderEdit.setText(simpleDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetHighlights();
                dialog.dismiss();
                Base64Utils base64Utils = new Base64Utils();
                String notes = base64Utils.encodeBase64(notesEdit.getText().toString());
                leadData.setRemainderReason(notes);

                Date date = null;
                try {
                    // An empty or unparsable field throws here, and nextVisitDate keeps its
                    // previous value.
                    date = simpleDateFormat.parse(reminderEdit.getText().toString());
                    leadData.setNextVisitDate(apiDateFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetHighlights();
            }
        });

    }

    /**
     * Lists the three success levels with a row and a checkbox for each. The box whose label
     * matches the current text, ignoring case, starts checked and tinted red. If nothing matches,
     * all three start unchecked.
     */
    public void popUpoppsuc(View view) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_oppsuc_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitleName = dialog.findViewById(R.id.txt_title);
        TextView txtoppsuchigh = dialog.findViewById(R.id.txt_oppsuchigh);
        TextView txtoppsucmedium = dialog.findViewById(R.id.txt_oppsucmedium);
        TextView txtoppsuclow = dialog.findViewById(R.id.txt_oppsuclow);
        LinearLayout layoutoppsuchigh = dialog.findViewById(R.id.lt_oppsuchigh);
        LinearLayout layoutoppsucmedium = dialog.findViewById(R.id.lt_oppsucmedium);
        LinearLayout layoutoppsuclow = dialog.findViewById(R.id.lt_oppsuclow);
        AppCompatCheckBox checkoppsuchigh = dialog.findViewById(R.id.check_oppsuchigh);
        AppCompatCheckBox checkoppsucmedium = dialog.findViewById(R.id.check_oppsucmedium);
        AppCompatCheckBox checkoppsuclow = dialog.findViewById(R.id.check_oppsuclow);

        txtTitleName.setTypeface(fontBold);
        txtoppsuchigh.setTypeface(fontBook);
        txtoppsucmedium.setTypeface(fontBook);
        txtoppsuclow.setTypeface(fontBook);

        checkoppsuchigh.setOnCheckedChangeListener(this);
        checkoppsucmedium.setOnCheckedChangeListener(this);
        checkoppsuclow.setOnCheckedChangeListener(this);
        layoutoppsuchigh.setOnClickListener(this);
        layoutoppsucmedium.setOnClickListener(this);
        layoutoppsuclow.setOnClickListener(this);

        if (oppSuccessText.getText().toString().equalsIgnoreCase(txtoppsuchigh.getText().toString())) {
            checkoppsuchigh.setChecked(true);
            tintCheckBox(checkoppsuchigh, Color.GRAY, Color.RED);
        } else if (oppSuccessText.getText().toString().equalsIgnoreCase(txtoppsucmedium.getText().toString())) {
            checkoppsucmedium.setChecked(true);
            tintCheckBox(checkoppsucmedium, Color.GRAY, Color.RED);
        } else if (oppSuccessText.getText().toString().equalsIgnoreCase(txtoppsuclow.getText().toString())) {
            checkoppsuclow.setChecked(true);
            tintCheckBox(checkoppsuclow, Color.GRAY, Color.RED);
        }
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetHighlights();
            }
        });


    }

    /**
     * Accepts a keystroke only when the field's current text with the new text appended parses as
     * a number within the bounds.
     */
    public class PriceRangeFilter implements InputFilter {
        private Double maxValue;
        private Double minValue;

        public PriceRangeFilter(String minValue, String maxValue) {
            this.minValue = Double.parseDouble(minValue);
            this.maxValue = Double.parseDouble(maxValue);
        }

        /**
         * Works with the bounds in either order. With 1 and 100, 50 passes while 0 and 150 fail.
         * Swapped bounds check the same range.
         */
        private boolean isOnRange(Double minValue, Double maxValue, Double input) {
            return maxValue > minValue ? input >= minValue && input <= maxValue : input >= maxValue && input <= minValue;
        }

        /**
         * Returning null keeps the input as typed, and returning an empty string drops it. With
         * "5" in the field, typing "0" gives 50 and is kept, while typing "0" into an empty field
         * gives 0 and is dropped.
         */
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // the typed text is appended to the current value before the range check
                double input = Double.parseDouble(dest.toString() + source.toString());
                if (isOnRange(minValue, maxValue, input))
                    return null;

            } catch (NumberFormatException nfe) {
            }
            // Text that does not parse, such as a lone "." or "-", also ends up here and is
            // dropped.
            return "";
        }
    }

    /**
     * Removes the markers that validateInputs sets. The continue handler calls this only after
     * validation passes.
     */
    public void clearErrors() {
        oemEdit.setError(null);
        gkaEdit.setError(null);
        dsrNameLabel.setError(null);
    }

    /**
     * Resets only the OEM, GKA and success fields. Other inputs keep their text.
     */
    public void clearFields() {
        oemEdit.setText("");
        gkaEdit.setText("");
        oppSuccessText.setText("");
    }

    public void updateCurrentDate() {
        Calendar mycal = Calendar.getInstance();
        // Get Current Day
        reminderDay = mycal.get(Calendar.DAY_OF_MONTH);
        // Get Current Month
        reminderMonth = mycal.get(Calendar.MONTH);
        // Get Current Year
        reminderYear = mycal.get(Calendar.YEAR);

        String reminderDateText = (reminderYear) + "/" + (reminderMonth + 1) + "/" + (reminderDay);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/mm/dd");
        Date date = null;
        try {
            date = inputFormat.parse(reminderDateText);
            outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every widget value into leadData and updates the local record. A changed row then
     * leads to a sync when online, or straight to the view screen when offline. Text fields are
     * stored through Base64Utils.encodeBase64, and populateFields reverses this with decodeBase64.
     */
    public void saveLead() {
        oemSwitch.getText().toString();
        gkaSwitch.getText().toString();

        oemValue = oemEdit.getText().toString();
        gkaValue = gkaEdit.getText().toString();
        premiumValue = premiumEdit.getText().toString();
        newDsrNameTxt.getText().toString();
        String oppSuc = oppSuccessText.getText().toString();

        Base64Utils base64Utils = new Base64Utils();
        leadData.setOemName(base64Utils.encodeBase64(oemValue));

        base64Utils = new Base64Utils();
        leadData.setGkaName(base64Utils.encodeBase64(gkaValue));

        // A cleared success label is saved as the high level, the same default populateFields
        // shows for an empty value.
        if (oppSuc.isEmpty())
            oppSuc = getResources().getString(R.string.oppsuchigh);
        leadData.setOpportunitySuccess(oppSuc);

        leadData.setAdditionalField1(Base64Utils.encodeBase64(binding.nameInput.getText().toString()));
        leadData.setAdditionalField2(Base64Utils.encodeBase64(binding.optypeInput.getText().toString()));
        leadData.setAdditionalField3(Base64Utils.encodeBase64(binding.sectorInput.getText().toString()));

        leadData.setCurrentSupplier(Base64Utils.encodeBase64(binding.valueInput.getText().toString()));
        leadData.setRegistrationNo(Base64Utils.encodeBase64(binding.estimateInput.getText().toString()));

        // Labels are mapped back to stored values through the parallel lists. A label not found in
        // visitFrequency is saved as an empty string.
        leadData.setVisitFrequency(visitFrequency.indexOf(binding.keyNotesInput.getText().toString())!=-1?visitFrequencyTxt.get(visitFrequency.indexOf(binding.keyNotesInput.getText().toString())):"");
        leadData.setOrderPattern(visitFrequency.indexOf(binding.targetInput.getText().toString())!=-1?visitFrequencyTxt.get(visitFrequency.indexOf(binding.targetInput.getText().toString())):"");

        if (topProsSwitch.isChecked())
            leadData.setTopProspect("Yes");
        else
            leadData.setTopProspect("No");

        // An empty premium field is saved as "0". Any other text is stored as typed, having
        // already passed the range filter.
        if (premiumValue.isEmpty())
            leadData.setOpportunityPercent("0");
        else
            leadData.setOpportunityPercent(premiumValue);

        // Checks both switches first, so both on gives "OEM,GKA". One switch gives its own name,
        // and neither gives an empty string. populateFields recognises exactly these values.
        if (oemSwitch.isChecked() && gkaSwitch.isChecked()) {
            leadData.setCustomerType("OEM,GKA");
        } else if (oemSwitch.isChecked())
            leadData.setCustomerType("OEM");
        else if (gkaSwitch.isChecked())
            leadData.setCustomerType("GKA");
        else
            leadData.setCustomerType("");

        // When the switch is on, the default always becomes the current user from prefs,
        // overwriting any earlier name.
        if (defaultsSwitch.isChecked()) {
            leadData.setNeedDefault("Yes");
            leadData.setDefaultId("" + App.prefs.getId());
            leadData.setDefaultName(App.prefs.getName() + "");
        } else {
            leadData.setNeedDefault("No");
            leadData.setDefaultId("");
            leadData.setDefaultName("");
        }
        // The lead is marked unsynced before saving, and onResponse marks it synced again after a
        // server reply.
        leadData.setSyncedToServer("0");
        LeadCreationView.currentLead = leadData;

        // A result of zero rows means no local record matched. The button is re-enabled and a
        // failure toast is shown without navigating.
        int res =App.getInstance().getDatabase().recordDao2().updateRecord(leadData);
        if (res > 0) {
            // apiCalled must be true before the sync starts, so the lead observer in onCreate
            // accepts the resulting success or failure.
            if (App.connectivity.isNetworkAvailable()) {
                showProgress(getResources().getString(R.string.lb_loader));
                apiCalled = true;
                viewModel.syncLeadProducts();
            } else {
                hideProgress();
                LeadList.needsSync = false;
                App.prefs.setUpdatedLeads(true);
                goToView();
            }
        } else {
            hideProgress();
            continueButton.setEnabled(true);
            Toast.makeText(this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The reverse of saveLead: stored values are decoded and written into the widgets. Setting the
     * switches here also runs their listeners, which can show rows and change leadData.
     */
    public void populateFields() {
        binding.nameInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(leadData.getAdditionalField1())));
        binding.optypeInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(leadData.getAdditionalField2())));
        binding.sectorInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(leadData.getAdditionalField3())));

        binding.valueInput.setText(Base64Utils.decodeBase64(leadData.getCurrentSupplier()));
        binding.estimateInput.setText(Base64Utils.decodeBase64(leadData.getRegistrationNo()));

        // The stored value's index in visitFrequencyTxt selects the label. If the lists are empty
        // or the value is absent, indexOf gives -1 and the field is cleared.
        binding.targetInput.setText(visitFrequencyTxt.indexOf(leadData.getOrderPattern())!=-1?visitFrequency.get(visitFrequencyTxt.indexOf(leadData.getOrderPattern())):"");
        binding.keyNotesInput.setText(visitFrequencyTxt.indexOf(leadData.getVisitFrequency())!=-1?visitFrequency.get(visitFrequencyTxt.indexOf(leadData.getVisitFrequency())):"");

        // Matches the combined values that saveLead writes, ignoring case. "OEM,GKA" turns both
        // switches on and fills both names.
        if (leadData.getCustomerType().equalsIgnoreCase("OEM") ||
                leadData.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            oemSwitch.setChecked(true);
            Base64Utils base64Utils = new Base64Utils();
            String oemName = base64Utils.decodeBase64(leadData.getOemName());
            oemEdit.setText(oemName);
        } else {
            oemSwitch.setChecked(false);
        }

        if (leadData.getCustomerType().equalsIgnoreCase("GKA") ||
                leadData.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            gkaSwitch.setChecked(true);
            Base64Utils base64Utils = new Base64Utils();
            String gkaName = base64Utils.decodeBase64(leadData.getGkaName());
            gkaEdit.setText(gkaName);
        } else {
            gkaSwitch.setChecked(false);
        }


        // An empty stored success or percent falls back to the high level and "0", matching the
        // defaults saveLead applies on the way out.
        oppSuccessText.setText(leadData.getOpportunitySuccess().isEmpty() ? getResources().getString(R.string.oppsuchigh) : leadData.getOpportunitySuccess());
        premiumEdit.setText(leadData.getOpportunityPercent().isEmpty() ? "0" : leadData.getOpportunityPercent());

        if (leadData.getTopProspect().equalsIgnoreCase("yes")) {
            topProsSwitch.setChecked(true);
        } else {
            topProsSwitch.setChecked(false);
        }

        // Checking the switch runs its listener, which copies the prefs user into leadData before
        // the name is read back here.
        if (leadData.getNeedDefault().equalsIgnoreCase("yes")) {
            defaultsSwitch.setChecked(true);
            newDsrNameTxt.setText(ShellUtils.orEmpty(leadData.getDefaultName()));

        } else {
            defaultsSwitch.setChecked(false);
        }

        // Any value other than "yes", ignoring case, leaves the join switch off.
        if (leadData.getServiceOpportunity().equalsIgnoreCase("yes")) {
            binding.joinSwitch.setChecked(true);
        } else {
            binding.joinSwitch.setChecked(false);

        }
    }
}
