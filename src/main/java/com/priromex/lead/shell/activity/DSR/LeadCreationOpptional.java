/*
 * Edits the optional details of the lead held in the static currentLead. populateFields copies the
 * lead into switches, text inputs and labels, and the popups and pickers write the user's choices
 * back into that same object. saveLeadData then encodes free text with Base64, stores the lead
 * through recordDao2, and either starts a background sync or opens LeadCreationView. Five of the
 * popups share the dialog field, so onBackPressed, onItemClick and the success-level handlers
 * dismiss whichever of them is open. After an online save, two WorkManager observers registered in
 * onCreate coordinate through apiCallPending and serviceCallDone: the save-leads result stores the
 * server lead id and arms serviceCallDone, and the service-opportunity result then opens the view.
 * onCreate must fill the visit-frequency lists and load the fonts before initViews and
 * populateFields run, because those methods turn stored codes into labels and apply the typefaces.
 */
package com.priromex.lead.shell.activity.DSR;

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

import app.ui.adapter.SectorAdapter4;
import app.ui.adapter.ServiceSelectionAdapter;
import app.ui.callback.ItemActionListener;
import app.ui.binding.CheckBoxPanelBinding;
import app.ui.binding.LeadFormBinding;
import app.ui.binding.ListHeadingBaseBinding;
import app.ui.dialog.CommonSelectionDialog;
import app.lead.model.Lead;
import app.lead.model.OpportunityService;
import app.lead.model.ServiceDetail;
import app.lead.model.UserProfile;
import app.lead.download.ResponseListener;
import app.sync.LeadServiceSyncViewModel;

import com.android.volley.VolleyError;

import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.priromex.lead.shell.utility.Base64Utils.decodeBase64;
import static com.priromex.lead.shell.utility.Base64Utils.encodeBase64;
import static com.priromex.lead.shell.utility.Logger.logStatus;
import static com.priromex.lead.shell.utility.ShellUtils.isAllUnfilled;
import static com.priromex.lead.shell.utility.ShellUtils.isBlank;
import static com.priromex.lead.shell.utility.ShellUtils.orEmpty;

public class LeadCreationOpptional extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ResponseListener,SectorAdapter4.ItemClickListener {
    /**
     * dbDateFormat and dayMonthYear convert the lead's stored next-visit text to the text shown in
     * the reminder popup and back again. yearMonthDay and compactDateFormat are used only by
     * setCurrentDate. SimpleDateFormat instances keep parse state, so these fields are meant for
     * use on the UI thread only.
     */
    SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
    SimpleDateFormat yearMonthDay = new SimpleDateFormat("yyyy/mm/dd");
    SimpleDateFormat dayMonthYear = new SimpleDateFormat("dd-mm-yyyy");
    SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyymmdd");
    /**
     * Static, so they are shared by every instance of this screen. openMandatoryCreation sets
     * navigatingForward. onResume consumes pendingRefresh once, clearing it and navigatingForward
     * together, and only then applies the b2c visit-frequency default.
     */
    public static boolean pendingRefresh, navigatingForward;
    /**
     * The lead being edited. Being static, it outlives this activity and is read by
     * populateFields, changed by the popups, switch listeners and saveLeadData, and assigned to
     * LeadCreationView.currentLead before every navigation to that screen, so both screens work on
     * the same object.
     */
    public static Lead currentLead = new Lead();
    /**
     * Holds the popup currently opened by the support-action, DSR-name, key-notes, reminder or
     * success-level methods. Each of those methods overwrites it, and the apply button of the
     * support popup sets it back to null. onBackPressed checks it for null and isShowing before
     * dismissing.
     */
    private Dialog dialog;
    private Switch oemSwitch, gkaSwitch, dfltsSwitch;
    private LinearLayout gkaLayout, oppSuccessLayout, oemLayout, dfltsLayout, reminderLayout, keyNotesLayout,dsrNameLayout,gkaCustomLayout;
    private Button continueButton;
    private ImageView backImage, homeImage;
    private TextView titleText, subtitleText, oemCheckText, gkaCheckText, premiumText, oppSuccessText, oppSuccessLevelText, dfltsText, reminderText, keyNotesText, topFiveText,newDsrNameText,dsrNameText;
    private EditText oemEdit, gkaEdit, premiumEdit;
    private View oemDivider, gkaDivider,gkaCustomDivider;
    private Typeface bookFont, boldFont;
    private TextView reminderDateText, reminderNotesText;
    private EditText keyNotesEdit;
    /**
     * Filled from Calendar in the reminder popup and in setCurrentDate. reminderMonth keeps
     * Calendar's 0-based month, which DatePickerDialog also expects.
     */
    private int reminderDay;
    private int reminderMonth;
    private int reminderYear;
    /**
     * Snapshots of the OEM, GKA and premium inputs, taken at the start of saveLeadData and then
     * used to build the lead.
     */
    private String oemValue, gkaValue, premiumValue;
    private LeadFormBinding binding;
    Switch topProsSwitch;
    private SectorAdapter4 dsrListAdapter;
    private ProgressDialog progressDialog;
    private LeadServiceSyncViewModel viewModel;
    /**
     * Both are rebuilt by loadDsrList. dsrIdByName maps each master-data name to its user id as
     * text. saveLeadData uses it to find the default id for the chosen name.
     */
    private ArrayList<UserProfile> dsrList = new ArrayList<>();
    private HashMap<String, String> dsrIdByName = new HashMap<>();
    /**
     * Stored as the next-visit date when the reminder popup's date text cannot be parsed with
     * dayMonthYear, for example after an out-of-range pick has cleared it.
     */
    private String fallbackDate = "";
    /**
     * Parallel lists filled in onCreate from two string arrays: the label at index i stands for
     * the value at index i. The visit-frequency field and the order-pattern field both use this
     * one pair. saveLeadData maps label to value, and populateFields maps value to label.
     */
    private ArrayList<String> visitFrequencyValues = new ArrayList<>();
    private ArrayList<String> visitFrequencyLabels = new ArrayList<>();

    private Boolean apiCallPending ;
    /**
     * The chained assignment starts both flags false. saveLeadData sets apiCallPending before
     * syncing. The save-leads observer moves it into serviceCallDone on success, and the
     * service-opportunity observer consumes serviceCallDone to navigate exactly once.
     */
    private Boolean serviceCallDone = apiCallPending = false;
    /**
     * Builds a CommonSelectionDialog headed with the order-pattern label but listing the
     * visit-frequency labels. The picked label goes into targetInput, and saveLeadData converts it
     * back to a value by its index in visitFrequencyLabels.
     */
    private void showOrderPatternPicker() {
        CommonSelectionDialog dialog = new CommonSelectionDialog(this);
        dialog.setHeading(getResources().getString(R.string.lb_order_pattern));
        dialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String item) {
                // The visible label is kept in the input rather than the code. Any label not found
                // in visitFrequencyLabels is saved as an empty order pattern.
                binding.targetInput.setText(item);
                dialog.dismiss();  // Close dialog on selection
            }

            @Override
            public void onToggleChanged(boolean b) {
                // Optional: Handle toggle change if needed
            }
        });

        // Provide your list of items
        dialog.setSelectedItems(visitFrequencyLabels);
    }
    /**
     * Same picker flow as the order pattern, but the chosen label is written into keyNotesInput.
     * saveLeadData reads that input back as the lead's visit frequency.
     */
    private void showVisitFrequencyPicker() {
        CommonSelectionDialog dialog = new CommonSelectionDialog(this);
        dialog.setHeading(getResources().getString(R.string.lb_visit_frequency));
        dialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String item) {
                binding.keyNotesInput.setText(item);
                dialog.dismiss();  // Close dialog on selection
            }

            @Override
            public void onToggleChanged(boolean b) {
                // Optional: Handle toggle change if needed
            }
        });


        // Provide your list of items

        dialog.setSelectedItems(visitFrequencyLabels);
    }

    /**
     * Inflates the support-action checkbox panel into the shared dialog and shows it. It ticks
     * each box whose matching lead field equals "yes" (ignoring case). onCheckedChanged then
     * writes "yes" or "no" back into the lead whenever a box is toggled.
     */
    private void showSupportActionPopup() {
        dialog = new Dialog(this);
        CheckBoxPanelBinding  dbind=           DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_dflt_support_action, null, false);
        dialog.setContentView(dbind.getRoot());
        dialog.show();
        // Closing via the apply button also clears the dialog field, so a later back press finds
        // no popup to dismiss.
        dbind.applyButton.setOnClickListener(v ->{
            dialog.dismiss();
            dialog=null;
        });
        if (currentLead.getDsrJointVisit().equalsIgnoreCase("yes")) {
                dbind.checkThird.setChecked(true);
        }

        if (currentLead.getDsrTroubleshooting().equalsIgnoreCase("yes")) {
                dbind.checkNinth.setChecked(true);
        }
        if (currentLead.getDsrAuditSiteAssessment().equalsIgnoreCase("yes")) {
                dbind.checkEighth.setChecked(true);
        }

        if (currentLead.getDsrLubecoachTraining().equalsIgnoreCase("yes")) {
                dbind.checkFifth.setChecked(true);
        }
        if (currentLead.getDsrLubeanalysisActivation().equalsIgnoreCase("yes")) {
                dbind.checkFourth.setChecked(true);
        }
        if (currentLead.getDsrTestimonialDvr().equalsIgnoreCase("yes")) {
                dbind.checkFirst.setChecked(true);
        }
        if (currentLead.getDsrOemApproval().equalsIgnoreCase("yes")) {
                dbind.checkSixth.setChecked(true);
        }
        if (currentLead.getDsrFieldTrial().equalsIgnoreCase("yes")) {
                dbind.checkSecond.setChecked(true);
        }
        if (currentLead.getDsrXsellUpsellOffer().equalsIgnoreCase("yes")) {
                dbind.checkSeventh.setChecked(true);
        }


        // Listeners are attached only after the boxes are pre-ticked above. Because of this,
        // restoring the saved state does not call onCheckedChanged and rewrite the lead.
        dbind.checkThird.setOnCheckedChangeListener(this);
        dbind.checkSecond.setOnCheckedChangeListener(this);
        dbind.checkFourth.setOnCheckedChangeListener(this);
        dbind.checkFifth.setOnCheckedChangeListener(this);
        dbind.checkSixth.setOnCheckedChangeListener(this);
        dbind.checkSeventh.setOnCheckedChangeListener(this);
        dbind.checkEighth.setOnCheckedChangeListener(this);
        dbind.checkNinth.setOnCheckedChangeListener(this);
        dbind.checkFirst.setOnCheckedChangeListener(this);

    }

    /**
     * Reads every OEM full name from the local database and Base64-decodes each one for display.
     * It offers them in a selection dialog and writes the pick into oemEdit. saveLeadData encodes
     * that text again before storing it as the OEM name.
     */
    private void showOemPicker() {
        ArrayList<String> itemList = (ArrayList<String>) App.getInstance().getDatabase().oemDao().getAllFullNames();
        ArrayList<String> decodedItemList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            decodedItemList.add(decodeBase64(itemList.get(i)));
        }

        // With no OEM rows, no dialog is built. The OEM switch listener has already made oemEdit
        // focusable in that case, so the name is typed by hand instead.
        if (itemList.size() == 0) {
            return;
        }
        CommonSelectionDialog dialog = new CommonSelectionDialog(this);
        dialog.setHeading(getResources().getString(R.string.optionyesno_oem));

        dialog.setSelectedItems(decodedItemList);
        dialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View view, String item) {
                oemEdit.setText(item);
                dialog.dismiss();  // Close dialog on selection
            }

            @Override
            public void onToggleChanged(boolean b) {
                // Optional: Handle toggle change if needed
            }
        });

// Optional: Handle cancel event if needed
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Handle dismiss event if necessary
            }
        });

    }



    /**
     * Loads the OpportunityService rows stored for this lead id and lists them through
     * ServiceSelectionAdapter in a local dialog. On OK, the adapter's list is written back with
     * insertAll. Rows usually exist already, because both callers run saveOpportunityList first
     * when hasAllServices is false.
     */
    private void showServiceOpportunitySelection(){

        ArrayList<OpportunityService> serviceList= (ArrayList<OpportunityService>) App.getInstance().getDatabase().distributorDao().findByLeadId(String.valueOf(currentLead.getLeadId()));
        Dialog dialog=new Dialog(this);
        // The local binding shadows the activity's binding field. The activity's root is passed
        // only as the parent for layout parameters, with attachToRoot false, so the popup is not
        // added to the screen's own view tree.
        ListHeadingBaseBinding binding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.service_opportunity_selection, (ViewGroup) this.binding.getRoot(), false);
        dialog.setContentView(binding.getRoot());
        ServiceSelectionAdapter adapter=new ServiceSelectionAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(adapter);
        adapter.updateItems(serviceList);
        dialog.show();
        binding.okButton.setOnClickListener(v ->{

            // The rows are saved and the dialog closed only when isAllUnfilled accepts the
            // adapter's items. Otherwise a toast appears and the dialog stays open so the user can
            // correct the selection.
            if(isAllUnfilled(adapter.getItemList())) {
                App.getInstance().getDatabase().distributorDao().insertAll(adapter.getItemList());
                dialog.dismiss();
            }else {
                Toast.makeText(this, getResources().getString(R.string.alt_err_serverice_selection), Toast.LENGTH_SHORT).show();
            }

        });

    }
    /**
     * Clears the name-to-id map and the current list, replaces dsrList with every masterDataDao
     * row, and rebuilds the map and an adapter with -1 as its selected index. Any exception is
     * printed and swallowed. In that case the map may be empty or only partly filled, and dsrList
     * keeps whatever it held when the failure happened.
     */
    private  void loadDsrList(){

        try {
            dsrIdByName.clear();
            dsrList.clear();
            dsrList = (ArrayList<UserProfile>) App.getInstance().getDatabase().masterDataDao().getAll();
            for (int i=0; i<dsrList.size();i++)
            {
                // The key is the display name, so a second profile with the same name replaces the
                // first one's id. The id is stored as text, for example userId 42 becomes "42".
                dsrIdByName.put(dsrList.get(i).getName(),""+dsrList.get(i).getUserId());
            }
            dsrListAdapter =new SectorAdapter4(dsrList,LeadCreationOpptional.this,-1);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Checks run as an else-if chain, so only the first enabled section is examined. For example,
     * OEM on and filled plus GKA on but empty fails on gkaEdit, while OEM on and empty fails on
     * oemEdit without ever looking at GKA or the DSR name. Each failure focuses the field or sets
     * an error mark and returns false.
     */
    private boolean validateInputs() {
        if (oemSwitch.isChecked() && oemEdit.getText().toString().length() == 0) {
            oemEdit.requestFocus();
            oemEdit.setError("");
            return false;

        } else if (gkaSwitch.isChecked() && gkaEdit.getText().toString().length() == 0) {
            gkaEdit.requestFocus();
            gkaEdit.setError("");
            return false;

        } else if (dfltsSwitch.isChecked()) {
            // The DSR name is required only when the database holds more than one master-data
            // profile. With exactly one, the dflts switch listener has already filled it in, and
            // with none the name row is hidden, so both cases pass.
            if(App.getInstance().getDatabase().masterDataDao().getAll().size()>1) {
               if(isBlank(newDsrNameText.getText().toString())) {
                   // The error mark goes on the dsrName label, because the chosen-name text view
                   // is not an input field.
                   dsrNameText.setError("");
               }
                return  !isBlank(newDsrNameText.getText().toString());
            }else {
                return  true;
            }
        } else
            return true;
    }
    /**
     * Returns a watcher that clears the premium error on every edit and strips a leading space.
     * Setting the trimmed text runs the watcher again. On that pass the text no longer starts with
     * a space, so the recursion stops after one round. For example, " abc " becomes "abc", because
     * trim also removes the trailing space.
     */
    private TextWatcher createTextWatcher(TextView tv ) {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                clearPremiumError();
                String txt=tv.getText().toString();
                if(txt.startsWith(" ")) {
                    tv.setText(txt.trim());
                }

            }
        };
    }
    // Method to show the date picker dialog
    private void showDatePicker(int year, int month, int day, int i) {
        // Create a DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // When a date is picked, it is compared with now and with the lead's estimated order
            // date, parsed as yyyyMMdd. Joda throws an IllegalArgumentException if that stored
            // text does not match the pattern. The picked day is turned into a midnight
            // LocalDateTime, so day D passes while D is no later than the order date. It fails for
            // yesterday, because midnight yesterday is earlier than this time yesterday.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Get the current date
                LocalDateTime currentDate = LocalDateTime.now();

                // Parse orderDateTime from the lead object
                LocalDateTime orderDateTime = LocalDateTime.parse(
                        currentLead.getEstimatedOrderDate(),
                        DateTimeFormat.forPattern("yyyyMMdd")
                );
                setCurrentDate();
                // Converts the picker's 0-based month to a calendar month, for example monthOfYear
                // 2 becomes 3. Neither the month nor the day is zero-padded.
                String monthh = ((monthOfYear + 1) < 10) ? ((monthOfYear + 1)+"") : ((monthOfYear + 1)+"");
                String daate = (dayOfMonth < 10) ? (dayOfMonth) + "" : dayOfMonth+ "";
                String datess = year + "/" + monthh + "/" + daate;
                LocalDateTime datetime = LocalDateTime.parse(datess, DateTimeFormat.forPattern("yyyy/MM/dd"));
                new SimpleDateFormat("yyyymmdd");
                SimpleDateFormat format = new SimpleDateFormat("yyyy/mm/dd");

                try {
                    Date date1 = format.parse(datess);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only dates from today up to the estimated order date are accepted
                if (datetime.isBefore(orderDateTime.plusDays(1))&&datetime.isAfter(currentDate.minusDays(1))) {
                    if (i == 1) {
                        // The text is written as day-month-year without padding. The reminder
                        // popup splits this text on "-" to reopen the picker, and its OK button
                        // parses it with dayMonthYear.
                        reminderDateText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    } else {
                        reminderDateText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }else{
                    // An out-of-range pick clears the text and shows a toast. If OK is pressed
                    // next, parsing the empty text fails and fallbackDate is stored as the
                    // next-visit date.
                    reminderDateText.setText("");
                    Toast.makeText(LeadCreationOpptional.this, getResources().getString(R.string.remindertoast), Toast.LENGTH_SHORT).show();

                }

            }
        }, year, month, day);

        // Show the DatePickerDialog
        datePickerDialog.show();
    }
    /**
     * Builds a two-entry ColorStateList. The negative state_checked attribute matches the
     * unchecked state and the positive one matches checked, and the first matching spec wins, so
     * order does not cause overlap. popUpoppsuc uses this to tint the preselected level gray when
     * unchecked and red when checked.
     */
    public static void tintCheckBox(androidx.appcompat.widget.AppCompatCheckBox checkBox, int uncheckedColor, int checkedColor) {
        // Define the states for the CheckBox
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},  // Unchecked state
                new int[]{android.R.attr.state_checked}    // Checked state
        };

        // Define the colors corresponding to the states
        int[] colors = new int[]{
                uncheckedColor,  // Color for unchecked state
                checkedColor     // Color for checked state
        };

        // Create a ColorStateList with the states and colors
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // Set the tint list
        checkBox.setSupportButtonTintList(colorStateList);

    }
    /**
     * Reuses a progress dialog that is already showing and only swaps its message, so repeated
     * calls do not stack dialogs. Otherwise it creates a new indeterminate one with an empty
     * title.
     */
    private void showProgress(String message) {

        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.setMessage(message);

        }else {
            progressDialog = ProgressDialog.show(this, "", message, true);
        }
    }

    /**
     * Fills the shared dialog with a RecyclerView of master-data profiles, reloading them first.
     * The row whose name equals the current chosen name (ignoring case) is passed to
     * SectorAdapter4 as its selected index. The user's pick comes back through onItemClick.
     * Dismissing the popup restores the row backgrounds changed by onClick.
     */
    private void showDsrNamePopup(View swipe) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_sectoe_popup);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView sectorSelect = (RecyclerView) dialog.findViewById(R.id.sectorselect);
        sectorSelect.setLayoutManager(new LinearLayoutManager(this));
        TextView popUpTitles = (TextView) dialog.findViewById(R.id.txt_title);
        TextView b2b = (TextView) dialog.findViewById(R.id.txt_b2b);
        popUpTitles.setText(getResources().getString(R.string.lb_dfltName));
        popUpTitles.setTypeface(boldFont);
        b2b.setVisibility(View.GONE);
        loadDsrList();
        dsrListAdapter =new SectorAdapter4(dsrList,LeadCreationOpptional.this,-1);

        for (int i=0; i<dsrList.size();i++)
        {
            if (dsrList.get(i).getName().equalsIgnoreCase(newDsrNameText.getText().toString())) {
                // Only the first matching name is preselected. With no match, the adapter built
                // just above keeps -1, which means no row is selected.
                dsrListAdapter =new SectorAdapter4(dsrList,LeadCreationOpptional.this,i);
                break;
            }

        }
        sectorSelect.setAdapter(dsrListAdapter);

        // With no profiles the dialog is built but never shown. It still sits in the dialog field,
        // so onBackPressed's isShowing check is what keeps it from being dismissed.
        if (dsrList.size() != 0) {
            dsrList.size();
            dialog.show();
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();


            }
        });

    }
    /**
     * Creates one unselected OpportunityService row for each ServiceDetail stored for this lead.
     * Each row has empty unit counts, selection status "no", status "A", sync flag "1" and current
     * timestamps. All rows are inserted together in a single insertAll call at the end.
     */
    private void saveOpportunityList(){
        ArrayList<OpportunityService> oplist=new ArrayList<>();

        for (ServiceDetail detail:App.getInstance().getDatabase().opportunityUnitDao().findByLeadId(String.valueOf(currentLead.getLeadId()))) {
            OpportunityService opp = new OpportunityService();
            // Each id is one below the stored entry counter, and the counter is then set to that
            // id. Starting from a counter of 0, three details get ids -1, -2 and -3, so they never
            // collide with each other.
            opp.setId(App.prefs.getNewEntryCount()-1);
            opp.setDsrId(App.prefs.getId());
            opp.setEnteredBy(App.prefs.getId());
            opp.setLeadId(currentLead.getLeadId()+"");
            opp.setNoOfUnits("");
            opp.setOpportunityServiceId(detail.getServiceId()+"");
            opp.setOpportunityServiceName(detail.getServiceName());
            opp.setOpportunityServiceNameEncoded(detail.getServiceNameEncoded());
            opp.setUnitOfMeasure(detail.getUnitOfMeasure());
            opp.setUnitOfMeasureEncoded(detail.getUnitOfMeasureEncoded());
            opp.setSelectionStatus("no");
            opp.setStatus("A");
            opp.setUpdatedDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opp.setEnteredDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opp.setSyncToServer("1");
            App.prefs.setNewEntryCount(opp.getId());
            oplist.add(opp);
        }
        App.getInstance().getDatabase().distributorDao().insertAll(oplist);

    }

    private void hideProgress() {
        if (progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Returns to the mandatory step: LeadCreationMandatory when the multi-brand preference is
     * "no", and the USA variant otherwise. REORDER_TO_FRONT brings back an existing instance of
     * that screen instead of stacking another, and finish removes this screen. The lead itself
     * travels through the static currentLead, not the intent.
     */
    private void openMandatoryCreation(){
        navigatingForward=true;
        Intent intent = null;
        if (App.prefs.getMultiBrand().equalsIgnoreCase("no")) {
            intent = new Intent(LeadCreationOpptional.this, LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        }else{
            intent = new Intent(LeadCreationOpptional.this, LeadCreationMandatoryUSA.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();

    }


    /**
     * Goes to LeadMenu the same way: reorder to front, slide animation, then finish this screen.
     */
    private void openLeadMenu(){
        Intent leadlist = new Intent(LeadCreationOpptional.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(leadlist);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();


    }

    /**
     * Copies the shared lead into LeadCreationView's static field before starting it, because the
     * lead is not sent as an intent extra. Several paths call this: the save, both observers,
     * onError and onResponse. Each call starts the activity and finishes this one.
     */
    private void openLeadView(){
        logStatus("before view", currentLead.getLeadId() + "");
        LeadCreationView.currentLead = currentLead;
        Intent   leadlist = new Intent(LeadCreationOpptional.this, LeadCreationView.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(leadlist);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();


    }
    /**
     * Binds every view by id or through the data binding, registers this activity as the click
     * listener, and applies fonts, colors and spanned labels. It also attaches the input watchers
     * and the premium range filter, and sets up the OEM, GKA and close-icon behaviour. It depends
     * on the binding and both typefaces, so onCreate calls it after setContentView and after the
     * font loads.
     */
    private void initViews() {
        dsrNameLayout = (LinearLayout) findViewById(R.id.lt_dsrname);
        dsrNameLayout.setOnClickListener(this);
        newDsrNameText = (TextView) findViewById(R.id.new_dsrname);
        dsrNameText = (TextView) findViewById(R.id.txt_dsrname);

        binding.keyNotesInput.setOnClickListener(this);
        binding.targetInput.setOnClickListener(this);
        oemDivider = findViewById(R.id.vw_oem);
        gkaDivider = findViewById(R.id.vw_gka);
         gkaCustomDivider = findViewById(R.id.vi_gka);
        reminderLayout = (LinearLayout) findViewById(R.id.lt_remainder);
        keyNotesLayout = (LinearLayout) findViewById(R.id.lt_key_notes);

        reminderLayout.setOnClickListener(this);
        keyNotesLayout.setOnClickListener(this);
        oemLayout = (LinearLayout) findViewById(R.id.lt_oem);
        gkaLayout = (LinearLayout) findViewById(R.id.lt_gka);
        gkaCustomLayout = (LinearLayout) findViewById(R.id.lt_gka_cus);
        // The custom GKA row appears only when the GKA preference is "yes" (ignoring case).
        if(App.prefs.getGka().equalsIgnoreCase("yes")){
            gkaCustomLayout.setVisibility(View.VISIBLE);
            gkaCustomDivider.setVisibility(View.VISIBLE);
        }else{
            gkaCustomLayout.setVisibility(View.GONE);

        }

        dfltsLayout = (LinearLayout) findViewById(R.id.lt_dflts);
        oppSuccessLayout = (LinearLayout) findViewById(R.id.lt_oppsuccess);
        oemLayout.setOnClickListener(this);
        gkaLayout.setOnClickListener(this);

        dfltsLayout.setOnClickListener(this);
        oppSuccessLayout.setOnClickListener(this);


        oemSwitch = (Switch) findViewById(R.id.tb_oem);
        gkaSwitch = (Switch) findViewById(R.id.tb_gka);
        dfltsSwitch = (Switch) findViewById(R.id.tb_dflts);
        binding.joinSwitch.setSwitchTypeface(bookFont);
        dfltsSwitch.setSwitchTypeface(bookFont);
        oemSwitch.setSwitchTypeface(bookFont);
        gkaSwitch.setSwitchTypeface(bookFont);
        oemSwitch.setOnClickListener(this);
        gkaSwitch.setOnClickListener(this);


        backImage = (ImageView) findViewById(R.id.btn_back);
        homeImage = (ImageView) findViewById(R.id.btn_home);

        continueButton = (Button) findViewById(R.id.btn_continue);
        homeImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.txt_title);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        topFiveText = (TextView) findViewById(R.id.txt_topfive);
        oemCheckText = (TextView) findViewById(R.id.txt_oemcheck);
        gkaCheckText = (TextView) findViewById(R.id.txt_gkacheck);
        premiumText = (TextView) findViewById(R.id.dummy_premium);
        oppSuccessText = (TextView) findViewById(R.id.dummy_oppsuccess);
        oppSuccessLevelText = (TextView) findViewById(R.id.txt_oppsuccess);
        dfltsText = (TextView) findViewById(R.id.txt_dflts);
        topProsSwitch=findViewById(R.id.tb_toppros);
        topFiveText.setTypeface(boldFont);
        newDsrNameText.setTypeface(bookFont);
        newDsrNameText.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameText.setTypeface(boldFont);
        oemCheckText.setTypeface(boldFont);
        gkaCheckText.setTypeface(boldFont);
        premiumText.setTypeface(boldFont);
        oppSuccessText.setTypeface(boldFont);
        dfltsText.setTypeface(boldFont);
        topProsSwitch.setSwitchTypeface(bookFont);

        topFiveText.setTextColor(getResources().getColor(R.color.DrakGray));
        oemCheckText.setTextColor(getResources().getColor(R.color.DrakGray));
        gkaCheckText.setTextColor(getResources().getColor(R.color.DrakGray));
        premiumText.setTextColor(getResources().getColor(R.color.DrakGray));

        dsrNameText.setTextColor(getResources().getColor(R.color.DrakGray));

        // Appends "*" to the label and colors only that last character red. For a label of length
        // n, the span covers the range n-1 to n, and EXCLUSIVE_EXCLUSIVE keeps the color from
        // spreading to text inserted at either edge.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.lb_dfltName) + "*");
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.red)),
                spannableStringBuilder.length() - 1,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Set the styled text to the TextView
        dsrNameText.setText(spannableStringBuilder);

        oppSuccessText.setTextColor(getResources().getColor(R.color.DrakGray));
        dfltsText.setTextColor(getResources().getColor(R.color.DrakGray));
        oemCheckText.setText(Html.fromHtml("" + getResources().getString(R.string.optionyesno_oem)));
        gkaCheckText.setText(Html.fromHtml("" + getResources().getString(R.string.optionyesno_gke)));
        premiumText.setText(Html.fromHtml("" + getResources().getString(R.string.option_premium)));
        oppSuccessText.setText(Html.fromHtml("" + getResources().getString(R.string.option_success)));
        oppSuccessLevelText.setText(Html.fromHtml("" + getResources().getString(R.string.oppsuchigh)));
        dfltsText.setText(Html.fromHtml("" + getResources().getString(R.string.option_d_flts)));

        oemEdit = (EditText) findViewById(R.id.txt_oem);
        // Disabled until its switch is turned on. The switch listeners enable it, and a hidden row
        // keeps it unreachable while the switch is off.
        oemEdit.setEnabled(false);
        oemEdit.setOnClickListener(this);
        keyNotesText = (TextView) findViewById(R.id.txt_key_notes);
        gkaEdit = (EditText) findViewById(R.id.txt_gka);
        gkaEdit.setEnabled(false);
        premiumEdit = (EditText) findViewById(R.id.txt_premium);
        reminderText = (TextView) findViewById(R.id.txt_remainder);


        continueButton.setTypeface(boldFont);
        titleText.setTypeface(boldFont);
        subtitleText.setTypeface(boldFont);
        oemEdit.setTypeface(bookFont);
        keyNotesText.setTypeface(bookFont);
        binding.reminderSwitch.setTypeface(bookFont);

        gkaEdit.setTypeface(bookFont);
        premiumEdit.setTypeface(bookFont);

        topFiveText.setTypeface(boldFont);

        premiumEdit.addTextChangedListener(createTextWatcher(premiumEdit));
        oemEdit.addTextChangedListener(createTextWatcher(oemEdit));
        gkaEdit.addTextChangedListener(createTextWatcher(gkaEdit));
        // Limits the premium percentage, as typed, to the range 1 to 100. RangeInputFilter
        // explains how each keystroke is judged.
        premiumEdit.setFilters(new InputFilter[]{new RangeInputFilter("1.00", "100.00")});


        reminderText.setTypeface(bookFont);
        oppSuccessLevelText.setTypeface(bookFont);
        oppSuccessLevelText.setText(getResources().getString(R.string.oppsuchigh));
        continueButton.setTextColor(getResources().getColor(R.color.DrakGray));
        oemEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        gkaEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        oppSuccessLevelText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumEdit.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumEdit.setHintTextColor(getResources().getColor(R.color.veryDrakGray));
        topFiveText.setText(getResources().getString(R.string.customer_topfive));
        premiumEdit.setHint("0");

        // With the join switch on, the close icon makes sure opportunity rows exist for this lead
        // and reopens the selection list. Otherwise it marks every row of this lead as selection
        // status "no". The icon is made visible only while the switch is on, both by the switch
        // listener and by populateFields.
        binding.closeImage.setOnClickListener(v->{
            if(binding.joinSwitch.isChecked()) {
                if(!App.getInstance().getDatabase().distributorDao().hasAllServices(String.valueOf(currentLead.getLeadId()))) {
                    saveOpportunityList();
                }
                showServiceOpportunitySelection();
            }else {
                App.getInstance().getDatabase().distributorDao().updateSelectionStatus(String.valueOf(currentLead.getLeadId()),"no");
            }
        });


        // Opens the support-action popup only while the reminder switch is on. onCreate gives this
        // view an earlier click listener, but this assignment runs later, so this lambda is the
        // one that stays.
        binding.detailsLayout.setOnClickListener(v -> {

            if (binding.reminderSwitch.isChecked()) {
                    showSupportActionPopup();
            }

        });

        // Turning OEM on shows the row and enables the input. If any OEM records exist, the input
        // is made non-focusable so a tap goes to onClick and the picker instead of the keyboard.
        // Turning it off hides the row and clears the name, so an unchecked switch never leaves a
        // stale OEM name for saveLeadData.
        oemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (oemSwitch.isChecked()) {
                    oemLayout.setVisibility(View.VISIBLE);
                    oemDivider.setVisibility(View.VISIBLE);
                    oemEdit.setEnabled(true);
                    if(App.getInstance().getDatabase().oemDao().hasAny())
                        oemEdit.setFocusable(false);
                    else
                        oemEdit.setFocusable(true);

                } else {
                    oemLayout.setVisibility(View.GONE);
                    oemDivider.setVisibility(View.GONE);
                    oemEdit.setText("");
                    clearPremiumError();

                }

            }
        });

        // Same show/hide pattern as OEM, but the GKA name is always typed, so no picker or focus
        // handling is involved.
        gkaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (gkaSwitch.isChecked()) {
                    gkaLayout.setVisibility(View.VISIBLE);
                    gkaDivider.setVisibility(View.VISIBLE);
                    gkaEdit.setEnabled(true);

                } else {
                    gkaLayout.setVisibility(View.GONE);
                    gkaDivider.setVisibility(View.GONE);
                    gkaEdit.setText("");
                    clearPremiumError();

                }

            }
        });

    }

    /**
     * Called by SectorAdapter4 when a profile row is tapped. It closes the DSR popup and shows the
     * chosen name. saveLeadData later turns that name into the default id through dsrIdByName.
     */
    @Override
    public void onItemClick(View view, int position) {
        dialog.dismiss();
        newDsrNameText.setText(""+dsrList.get(position).getName());
    }

    /**
     * The local save has already happened by this point, so a failed request only reports the lead
     * as saved locally. It clears the needsSync flag, moves on to the view, and re-enables the
     * continue button disabled in onClick.
     */
    @Override
    public void onError(VolleyError error) {
        hideProgress();
        Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
        LeadList.needsSync=false;
        openLeadView();
        continueButton.setEnabled(true);


    }
    /**
     * A null response ends the flow the same way as an error. Otherwise the method branches on
     * taskType. The getDsr and sector types only cache the raw JSON in preferences and return, and
     * a successful updateData returns after navigating. Every other path, including insertData and
     * unknown types, falls through to the end, which opens the view and marks leads as updated.
     */
    @Override
    public void onResponse(String taskType, JSONObject response) throws JSONException {
        if(response==null) {
            hideProgress();
            LeadList.needsSync=false;
            openLeadView();
            continueButton.setEnabled(true);
            return;
        }
        if (taskType.equals("insertData")) {
            if (response.getInt("status") == 1) {
                continueButton.setEnabled(true);
                hideProgress();
                JSONArray responseArray = response.getJSONArray("data");
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject object = responseArray.getJSONObject(i);
                    // Entries without is_success equal to 1 are skipped. Each successful entry
                    // swaps the local placeholder id for the server id in the database, and the
                    // lead takes that id. When several entries succeed, the last one's id wins.
                    if (object.has("is_success") && object.getInt("is_success") == 1) {
                        App.getInstance()
                                .getDatabase()
                                .recordDao2()
                                .replaceIdAndMarkSynced(object.getString("dummy_id"), object.getString("id"));
                        currentLead.setLeadId(object.getInt("id"));
                        LeadCreationView.currentLead = currentLead;
                    }
                }
            }
        } else if (taskType.equals("updateData")) {
            if (response.getInt("status") == 1) {
                hideProgress();
                JSONObject responseObject = response.getJSONArray("data").getJSONObject(0);
                if (responseObject.has("is_success") && responseObject.getInt("is_success") == 1) {
                    // An update already carries the server id, so the same value is passed as both
                    // the old id and the new id. Only the sync mark changes.
                    App.getInstance()
                            .getDatabase()
                            .recordDao2()
                            .replaceIdAndMarkSynced(responseObject.getString("id"), responseObject.getString("id"));
                    LeadList.needsSync=false;
                    openLeadView();
                    return;

                }


            }
        }else if(taskType.equals("getDsr")){
            hideProgress();
            App.prefs.setDse(response.toString());
            return;

        } else if (taskType.equals("sector")) {
            hideProgress();
            App.prefs.setSector(response.toString());
            return;
        }
        else if (taskType.equals("saveNotificaiton")) {
            hideProgress();
            JSONArray responseArray = response.getJSONArray("data");

            for (int k = 0; k < responseArray.length(); k++) {
                JSONObject object = responseArray.getJSONObject(k);
                // A non-empty dummy_id is replaced by the server id. Otherwise the item is looked
                // up by its server id, which is also passed as the new id.
                if (!object.getString("dummy_id").isEmpty()) {
                    App.getInstance()
                            .getDatabase()
                            .getLeadItemDao()
                            .updateStatus(object.getString("dummy_id"), object.getString("id"));
                }else{
                    App.getInstance()
                            .getDatabase()
                            .getLeadItemDao()
                            .updateStatus(object.getString("id"), object.getString("id"));
                }
            }

        }

        openLeadView();
        LeadList.needsSync=false;
        App.prefs.setUpdatedLeads(true);
    }
    /**
     * Undoes the highlight that onClick puts on a row before opening its popup. The success row
     * goes back to the title color while the others become transparent, and the dismiss listener
     * of each popup calls this method.
     */
    public void resetRowBackgrounds() {
        reminderLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        keyNotesLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        dsrNameLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        oppSuccessLayout.setBackgroundColor(getResources().getColor(R.color.titlecolor));
    }

    /**
     * super is not called, so Back only closes an open shared popup and never leaves the screen.
     * Leaving goes through the back or home buttons.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            resetRowBackgrounds();
            dialog.dismiss();
            LeadList.isDirty=true;
        }

    }

    /**
     * Maps each support-action checkbox id to its lead field, storing "yes" when checked and "no"
     * when unchecked. The three success-level ids instead set the level text and close the dialog.
     * Any other id is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.troubleshooting:
                if (isChecked)
                    currentLead.setDsrTroubleshooting("yes");
                else
                currentLead.setDsrTroubleshooting("no");
                break;
            case R.id.technicalaudit:
                if (isChecked)
                    currentLead.setDsrAuditSiteAssessment("yes");
                else
                    currentLead.setDsrAuditSiteAssessment("no");
                break;
            case R.id.lube_coaching:
                if (isChecked)
                    currentLead.setDsrLubecoachTraining("yes");
                else
                    currentLead.setDsrLubecoachTraining("no");
                break;
            case R.id.lube_analysis:
                if (isChecked)
                    currentLead.setDsrLubeanalysisActivation("yes");
                else
                    currentLead.setDsrLubeanalysisActivation("no");
                break;
            case R.id.development:
                if (isChecked)
                    currentLead.setDsrTestimonialDvr("yes");
                else
                    currentLead.setDsrTestimonialDvr("no");
                break;
            case R.id.field_trial:
                if (isChecked)
                    currentLead.setDsrFieldTrial("yes");
                else
                    currentLead.setDsrFieldTrial("no");
                break;
            case R.id.join_call:
                if (isChecked)
                    currentLead.setDsrJointVisit("yes");
                else
                    currentLead.setDsrJointVisit("no");
                break;

            case R.id.oem_approval:
                if (isChecked)
                    currentLead.setDsrOemApproval("yes");
                else
                    currentLead.setDsrOemApproval("no");
                break;
            case R.id.seell_offer:
                if (isChecked)
                    currentLead.setDsrXsellUpsellOffer("yes");
                else
                    currentLead.setDsrXsellUpsellOffer("no");
                break;
            case R.id.check_oppsuchigh:
                oppSuccessLevelText.setText(getResources().getString(R.string.oppsuchigh));
                dialog.dismiss();
                break;
            case R.id.check_oppsucmedium:
                oppSuccessLevelText.setText(getResources().getString(R.string.oppsucmedium));
                dialog.dismiss();
                break;
            case R.id.check_oppsuclow:
                oppSuccessLevelText.setText(getResources().getString(R.string.oppsuclow));
                dialog.dismiss();
                break;


        }


    }

    @Override
    public void onClick(View v) {
        // Back, home and the row taps navigate or open popups. Continue clears old errors first so
        // that only the current validation marks remain. It then saves only if validateInputs
        // passes.
        switch (v.getId()) {

            case R.id.btn_back:
                openMandatoryCreation();

                break;
            case R.id.btn_continue:

                clearPremiumError();

                clearErrors();
                LeadList.isDirty=false;
                TopFiveReportFragment.syncInProgress =false;
                if (validateInputs()) {
                    // Disabled so a second tap cannot save twice. onError and the insert response
                    // turn it back on.
                    continueButton.setEnabled(false);
                    // The lead is shared with the view screen before the save. Any path that
                    // navigates during or after saveLeadData then already sees the same object.
                    LeadCreationView.currentLead = currentLead;
                    saveLeadData();
                    LeadList.isDirty=false;
                }


                break;
            case R.id.btn_home:
                openLeadMenu();

                break;
            case R.id.lt_dsrname:

                // The row is highlighted while its popup is open. The popup's dismiss listener
                // calls resetRowBackgrounds to undo this.
                dsrNameLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
                showDsrNamePopup(v);


                break;

            // These rows belong to the success-level popup, which registers this activity as their
            // click listener. The dialog being closed is that popup.
            case R.id.lt_oppsucmedium:
                oppSuccessLevelText.setText(getResources().getString(R.string.oppsucmedium));
                dialog.dismiss();
                break;
            case R.id.lt_oppsuclow:

                oppSuccessLevelText.setText(getResources().getString(R.string.oppsuclow));
                dialog.dismiss();
                break;
            case R.id.lt_oppsuchigh:

                oppSuccessLevelText.setText(getResources().getString(R.string.oppsuchigh));
                dialog.dismiss();
                break;
            case R.id.lt_key_notes:
                keyNotesLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpInputKeynotes(v);

                break;
            case R.id.lt_remainder:
                reminderLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpInputReminder(v);
                break;

            case R.id.lt_oppsuccess:

                oppSuccessLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpoppsuc(v);
                break;
            // oemEdit accepts clicks only while enabled by the OEM switch, so the picker can open
            // only when the OEM section is on.
            case R.id.txt_oem:
                showOemPicker();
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
     * The steps run in a fixed order. The DSR list and ViewModel are prepared and the layout is
     * bound. Both WorkManager observers are registered, the label and value lists are filled, and
     * the fonts are loaded. Then initViews and populateFields run, and the dflts and join switch
     * listeners are attached last. Because those two listeners come after populateFields,
     * restoring a saved lead does not open the support popup, create opportunity rows or overwrite
     * the default id.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        loadDsrList();
        viewModel = ViewModelProviders.of(this)
                .get(LeadServiceSyncViewModel.class);
        binding = DataBindingUtil.setContentView(LeadCreationOpptional.this, R.layout.createoptionalopp);
        // Observes the save-leads work and looks only at the first WorkInfo. LiveData delivers the
        // latest known state as soon as it is observed, so the apiCallPending guard keeps an old
        // success or failure from acting before this screen has started a save.
        WorkManager.getInstance().getWorkInfosByTagLiveData("request_save_leads")
                .observe(this, new Observer<List<WorkInfo>>() {
                    @Override
                    public void onChanged(List<WorkInfo> workStatuses) {

                        if (workStatuses == null || workStatuses.isEmpty()) {
                            return;
                        }
                        logStatus("lead apifired", apiCallPending + "");
                        logStatus("lead info size", workStatuses.size() + "");

                        WorkInfo info = workStatuses.get(0);
                        if (info.getState() == WorkInfo.State.SUCCEEDED) {
                            if (apiCallPending) {
                                logStatus("worker output", info.getOutputData().getString("request_output") + "");
                                if (info.getOutputData().getString("request_output") != null) {
                                    serviceCallDone = true;
                                    apiCallPending = false;
                                    logStatus("lead apifired", apiCallPending + "");

                                    // The worker output is the server lead id as text, for example
                                    // "123" gives lead id 123. Text that is not a whole number
                                    // would throw NumberFormatException here.
                                    currentLead.setLeadId(Integer.parseInt(info.getOutputData().getString("request_output")));
                                }


                            }
                        } else if (info.getState() == WorkInfo.State.FAILED && apiCallPending) {

                            openLeadView();

                        }
                    }
                });
        // Watches "request_service_opporunity". A success opens the view only after the first
        // observer has set serviceCallDone, and it resets the flag so a repeated success does not
        // navigate twice. A failure during a save also opens the view. Any other state is ignored.
        WorkManager.getInstance().getWorkInfosByTagLiveData("request_service_opporunity")
                .observe(this, new Observer<List<WorkInfo>>() {
                    @Override
                    public void onChanged(List<WorkInfo> workStatuses) {

                        if (workStatuses == null || workStatuses.isEmpty()) {
                            return;
                        }

                        WorkInfo info = workStatuses.get(0);
                        logStatus("backGround status", info.getState()+"");
                        if (info.getState() == WorkInfo.State.SUCCEEDED) {


                            logStatus("service apifired", serviceCallDone + "");
                            if (!serviceCallDone) return;
                            serviceCallDone = false;

                        }else {
                            if (info.getState() != WorkInfo.State.FAILED || (!apiCallPending && !serviceCallDone)) return;
                        }
                        openLeadView();
                    }
                });
        
        // The initViews call below replaces this listener on the same view with its own lambda.
        binding.detailsLayout.setOnClickListener(this);
        visitFrequencyLabels.clear();
        visitFrequencyValues.clear();
        // Labels and values are read from two separate arrays and matched purely by position. Both
        // arrays must therefore have the same length and order, or a label will map to the wrong
        // code.
        for (int i=0;i<getResources().getStringArray(R.array.display_visit_frequency).length;i++){
            visitFrequencyLabels.add(getResources().getStringArray(R.array.display_visit_frequency)[i]);
        }

        for (int i=0;i<getResources().getStringArray(R.array.visit_frequency).length;i++){
            visitFrequencyValues.add(getResources().getStringArray(R.array.visit_frequency)[i]);
        }
        
        
        // Both typefaces must exist before initViews, which applies them to the views.
        bookFont = Typeface.createFromAsset(this.getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(this.getAssets(), "fonts/futura_Bold.ttf");
        initViews();
        // Every optional row starts hidden. When populateFields checks the OEM or GKA switch, that
        // switch's listener shows the matching row again.
        oemLayout.setVisibility(View.GONE);
        gkaLayout.setVisibility(View.GONE);
        oemDivider.setVisibility(View.GONE);
        gkaDivider.setVisibility(View.GONE);

        ((TextView) findViewById(R.id.subtitle)).setText(getResources().getString(R.string.create_mandat));
        // The visit-frequency lists filled above must be ready here, because populateFields maps
        // the stored codes to labels with them.
        populateFields();
        new DataFetcher(this).fetchOemDetails();
        // Turning this switch on shows the details row and handles the default name by the number
        // of master-data profiles. With none, the name row is hidden; with one, it is filled in
        // automatically; with more, the row is shown for picking. The support-action popup then
        // opens. Turning it off hides those rows and clears the default name and id in both the
        // view and the lead.
        dfltsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Retrieve the list of values
                    List<UserProfile> values = App.getInstance().getDatabase().masterDataDao().getAll();

                    // Show the details row when the dfltsSwitch is checked
                    binding.detailsLayout.setVisibility(View.VISIBLE);

                    // Check if the list has more than 1 value
                    if (values.size() <= 1) {
                        if(values.size()==0){
                            findViewById(R.id.ltf_dsrname).setVisibility(View.GONE);
                            findViewById(R.id.vw_dsrname).setVisibility(View.GONE);
                        }else{
                            // With exactly one profile there is nothing to choose, so that profile
                            // becomes the default at once. This is also why validateInputs does
                            // not ask for a name in that case.
                            currentLead.setDefaultId(values.get(0).getUserId() + "");
                            currentLead.setDefaultName(values.get(0).getName() + "");
                            newDsrNameText.setText(values.get(0).getName() + "");
                            findViewById(R.id.ltf_dsrname).setVisibility(View.VISIBLE);
                            findViewById(R.id.vw_dsrname).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Show the ltf_dsrname and vw_dsrname views when there are more than 1 values
                        findViewById(R.id.ltf_dsrname).setVisibility(View.VISIBLE);
                        findViewById(R.id.vw_dsrname).setVisibility(View.VISIBLE);
                    }

                    binding.dividerView.setVisibility(View.GONE);
                    binding.extraDetailsLayout.setVisibility(View.GONE);
                    showSupportActionPopup();


                } else {
                    // Hide the details row and views when the dfltsSwitch is unchecked
                    binding.detailsLayout.setVisibility(View.GONE);
                    findViewById(R.id.ltf_dsrname).setVisibility(View.GONE);
                    findViewById(R.id.vw_dsrname).setVisibility(View.GONE);
                    newDsrNameText.setText("");
                    currentLead.setDefaultId("");
                    currentLead.setDefaultName( "");
                    binding.dividerView.setVisibility(View.GONE);
                    binding.extraDetailsLayout.setVisibility(View.GONE);

                }
            }
        });
        // Switching on records a service opportunity on the lead, creates the unselected rows when
        // hasAllServices reports they are not all there, and opens the selection list. Switching
        // off only hides the icon and stores "no". The rows' own selection status stays as it was.
        binding.joinSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {


            if (isChecked) {
                binding.closeImage.setVisibility(View.VISIBLE);
                currentLead.setServiceOpportunity("yes");
                if(!App.getInstance().getDatabase().distributorDao().hasAllServices(String.valueOf(currentLead.getLeadId()))) {
                    saveOpportunityList();
                }
                showServiceOpportunitySelection();

            } else {
                binding.closeImage.setVisibility(View.GONE);
                currentLead.setServiceOpportunity("no");

            }
        });
    }

    /**
     * The progress dialog is dismissed here and in onPause, so it does not stay attached to a
     * window that is going away.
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
     * An empty success level falls back to the high label. On a pending refresh, both flags are
     * cleared once. For b2c leads the method hides the six optional sections, and on a refresh it
     * also replaces a stored visit frequency of "0" with the third label and value. That default
     * needs at least three entries in both arrays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (oppSuccessLevelText.length() == 0) {
            oppSuccessLevelText.setText(getResources().getString(R.string.oppsuchigh));
        }

        if (pendingRefresh){
            pendingRefresh=false;
            navigatingForward=false;
            if(App.prefs.getBussinessType().equalsIgnoreCase("b2c")){
                binding.noticeLayout.setVisibility(View.GONE);
                binding.sectionLayout.setVisibility(View.GONE);
                binding.supportLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                if(currentLead.getVisitFrequency().equalsIgnoreCase("0")) {
                    binding.keyNotesInput.setText(visitFrequencyLabels.get(2));
                    currentLead.setVisitFrequency(visitFrequencyValues.get(2));
                }

            }

        }else{

            if(App.prefs.getBussinessType().equalsIgnoreCase("b2c")){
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
     * An InputFilter that accepts an edit only if the current text followed by the new characters
     * parses as a number within the range. Returning null keeps the edit as typed, and returning
     * "" drops it. The check always appends at the end, whatever the cursor position or replaced
     * span.
     */
    public static class RangeInputFilter implements InputFilter {
        private Double min, max;

        public RangeInputFilter(String min, String max) {
            this.min = Double.parseDouble(min);
            this.max = Double.parseDouble(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // With the range 1 to 100, typing "0" after "1" gives "10", which is kept. Typing
                // "5" next gives "105", which is dropped. A leading "0" or "." on an empty field
                // fails to parse or falls below 1, so it is dropped too.
                Double input = Double.parseDouble(dest.toString() + source.toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            return "";
        }

        private boolean isInRange(Double a, Double b, Double c) {
            // Accepts the bounds in either order: a range built as 100 to 1 checks the same
            // interval as 1 to 100.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    /**
     * The error mark sits on the premium label, not the input. It is cleared on every text change
     * and whenever the OEM or GKA section is switched off.
     */
    public void clearPremiumError() {
        premiumText.setError(null);
    }

    /**
     * Shows the lead's key note, Base64-decoded, in an editable popup held in the dialog field. OK
     * encodes the edited text and stores it back. Dismissing any other way leaves the lead's key
     * note unchanged.
     */
    public void popUpInputKeynotes(View v) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_keynotes_popup);
        dialog.setCanceledOnTouchOutside(false);

        TextView popUpTitles = (TextView) dialog.findViewById(R.id.txt_title);
        keyNotesEdit = (EditText) dialog.findViewById(R.id.edt_keynotes);
        Button okButton = (Button) dialog.findViewById(R.id.btn_keynotes);
        okButton.setTypeface(boldFont);
        okButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        popUpTitles.setTypeface(boldFont);
        keyNotesEdit.setTypeface(bookFont);
        new Base64Utils();
        keyNotesEdit.setText(decodeBase64(currentLead.getKeyNoteForCall()));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetRowBackgrounds();

                dialog.dismiss();
                new Base64Utils();
                currentLead.setKeyNoteForCall(encodeBase64(keyNotesEdit.getText().toString()));

            }
        });
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });

    }

    /**
     * Shows the reminder date and notes in the shared dialog. The date comes from the lead's
     * stored next-visit text, converted with dbDateFormat into dayMonthYear form, and the notes
     * are Base64-decoded. Tapping the date opens the date picker. OK converts the shown date back
     * to the stored form and saves the Base64-encoded notes.
     */
    public void popUpInputReminder(final View v) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_reminder_popup);
        dialog.setCanceledOnTouchOutside(false);

        TextView popUpTitles = (TextView) dialog.findViewById(R.id.txt_title);
        reminderDateText = (TextView) dialog.findViewById(R.id.edt_reminder);
        reminderNotesText = (TextView) dialog.findViewById(R.id.edt_notes);
        Button okButton = (Button) dialog.findViewById(R.id.btn_reminder);
        okButton.setTypeface(boldFont);
        okButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        popUpTitles.setTypeface(boldFont);
        reminderDateText.setTypeface(bookFont);
        reminderNotesText.setTypeface(bookFont);

        reminderDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no date shown, the picker opens on today. Otherwise it reopens on the
                // displayed day-month-year, split on "-". The month is lowered by one because
                // DatePickerDialog takes a 0-based month.
                if (reminderDateText.getText().toString().length() == 0) {
                    final Calendar c = Calendar.getInstance();
                    reminderDay = c.get(Calendar.DAY_OF_MONTH);
                    reminderMonth = c.get(Calendar.MONTH);
                    reminderYear = c.get(Calendar.YEAR);
                    showDatePicker(reminderYear, reminderMonth, reminderDay, 1);
                } else {
                    String date = reminderDateText.getText().toString();
                    String[] dateParts = date.split("-");
                    int day = Integer.parseInt(dateParts[0]);
                    int month = Integer.parseInt(dateParts[1]);
                    int year = Integer.parseInt(dateParts[2]);
                    showDatePicker(year, month - 1, day, 1);
                }

            }

        }
        );
        new Base64Utils();
        reminderNotesText.setText(decodeBase64(currentLead.getRemainderReason()));
        // A next-visit value of the literal text "null" (ignoring case) is treated as having no
        // date, so the field starts empty.
        if (currentLead.getNextVisitDate().equalsIgnoreCase("null")) {
            reminderDateText.setText("");
        } else {
            try {
                Date date = dbDateFormat.parse(currentLead.getNextVisitDate());
                reminderDateText.setText(dayMonthYear.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty or out-of-pattern text throws ParseException here. The catch then
                    // stores fallbackDate instead, so the notes are still saved and the popup
                    // still closes.
                    Date date = dayMonthYear.parse(reminderDateText.getText().toString());
                    currentLead.setNextVisitDate(dbDateFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                    currentLead.setNextVisitDate("" + fallbackDate);
                }
                resetRowBackgrounds();

                dialog.dismiss();
                new Base64Utils();
                currentLead.setRemainderReason("" + encodeBase64(reminderNotesText.getText().toString()));

            }

        });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });

    }



    /**
     * Shows the three success levels in the shared dialog and routes their checkbox and row events
     * to this activity's onCheckedChanged and onClick. Those handlers write the chosen level text
     * and close the popup. The level whose label matches the current text (ignoring case) is
     * pre-checked and tinted.
     */
    public void popUpoppsuc(View v) {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_oppsuc_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView popUpTitles = (TextView) dialog.findViewById(R.id.txt_title);
        TextView oppSucHigh = (TextView) dialog.findViewById(R.id.txt_oppsuchigh);
        TextView oppSucMedium = (TextView) dialog.findViewById(R.id.txt_oppsucmedium);
        TextView oppSuclow = (TextView) dialog.findViewById(R.id.txt_oppsuclow);
        LinearLayout highLayout = (LinearLayout) dialog.findViewById(R.id.lt_oppsuchigh);
        LinearLayout mediumLayout = (LinearLayout) dialog.findViewById(R.id.lt_oppsucmedium);
        LinearLayout lowLayout = (LinearLayout) dialog.findViewById(R.id.lt_oppsuclow);

        AppCompatCheckBox checkOppSucHigh = (AppCompatCheckBox) dialog.findViewById(R.id.check_oppsuchigh);
        AppCompatCheckBox checkOppSucMedium = (AppCompatCheckBox) dialog.findViewById(R.id.check_oppsucmedium);
        AppCompatCheckBox checkOppSucLow = (AppCompatCheckBox) dialog.findViewById(R.id.check_oppsuclow);

        popUpTitles.setTypeface(boldFont);
        oppSucHigh.setTypeface(bookFont);
        oppSucMedium.setTypeface(bookFont);
        oppSuclow.setTypeface(bookFont);
        checkOppSucHigh.setOnCheckedChangeListener(LeadCreationOpptional.this);
        checkOppSucMedium.setOnCheckedChangeListener(LeadCreationOpptional.this);
        checkOppSucLow.setOnCheckedChangeListener(LeadCreationOpptional.this);
        highLayout.setOnClickListener(LeadCreationOpptional.this);
        mediumLayout.setOnClickListener(LeadCreationOpptional.this);
        lowLayout.setOnClickListener(LeadCreationOpptional.this);

        if (oppSuccessLevelText.getText().toString().equalsIgnoreCase(oppSucHigh.getText().toString())) {
            checkOppSucHigh.setChecked(true);
            tintCheckBox(checkOppSucHigh, Color.GRAY, Color.RED);

        } else if (oppSuccessLevelText.getText().toString().equalsIgnoreCase(oppSucMedium.getText().toString())) {
            checkOppSucMedium.setChecked(true);
            tintCheckBox(checkOppSucMedium, Color.GRAY, Color.RED);


        } else if (oppSuccessLevelText.getText().toString().equalsIgnoreCase(oppSuclow.getText().toString())) {
            checkOppSucLow.setChecked(true);
            tintCheckBox(checkOppSucLow, Color.GRAY, Color.RED);

        }
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();

            }
        });



    }

    /**
     * Removes the marks that validateInputs may have set on the OEM input, the GKA input and the
     * DSR name label.
     */
    public void clearErrors() {
        oemEdit.setError(null);
        gkaEdit.setError(null);
        dsrNameText.setError(null);
    }

    /**
     * Refreshes reminderDay, reminderMonth and reminderYear to today's calendar date, with the
     * month 0-based as Calendar returns it. onDateSet calls it each time a date is picked.
     */
    public void setCurrentDate() {
        final Calendar c = Calendar.getInstance();
        reminderDay = c.get(Calendar.DAY_OF_MONTH);
        reminderMonth = c.get(Calendar.MONTH);
        reminderYear = c.get(Calendar.YEAR);
        String dateBeforParsing = reminderYear + "/" + (reminderMonth + 1) + "/" + reminderDay;

        try {
            Date date = yearMonthDay.parse(dateBeforParsing);

            String dateAfterParsing = compactDateFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every input into currentLead and marks the lead as unsynced. Free text is
     * Base64-encoded, labels become codes, and the customer type comes from the switches. The lead
     * is then written with recordDao2. When that update changes a row and the network is up, a
     * progress dialog is shown and the sync starts. The method returns without navigating, and the
     * WorkManager observers handle navigation later. Offline, or when no row was updated, it goes
     * straight to the view.
     */
    public void saveLeadData() {
        String oemName = oemSwitch.getText().toString();
        String gkaName = gkaSwitch.getText().toString();
        oemValue = oemEdit.getText().toString();
        gkaValue = gkaEdit.getText().toString();
        premiumValue = premiumEdit.getText().toString();
        String dfletNameValue = dfltsSwitch.getText().toString();
        String oppValue = oppSuccessLevelText.getText().toString();
        currentLead.setOpportunitySuccess(oppValue);
        currentLead.setDefaultName(newDsrNameText.getText().toString());
        currentLead.setServiceOpportunity(binding.joinSwitch.isChecked()?"yes":"no");
        // The id is looked up by the chosen display name. A name missing from dsrIdByName, such as
        // an empty one, yields null from the HashMap.
        currentLead.setDefaultId(dsrIdByName.get(currentLead.getDefaultName()));
        currentLead.setAdditionalField1(Base64Utils.encodeBase64(binding.nameInput.getText().toString()));
        currentLead.setAdditionalField2(Base64Utils.encodeBase64(binding.optypeInput.getText().toString()));
        currentLead.setAdditionalField3(Base64Utils.encodeBase64(binding.sectorInput.getText().toString()));
        currentLead.setCurrentSupplier(Base64Utils.encodeBase64(binding.valueInput.getText().toString()));
        currentLead.setRegistrationNo(Base64Utils.encodeBase64(binding.estimateInput.getText().toString()));
        // A label found at index i is stored as the value at index i, and a label that is not
        // found is stored as "". The order-pattern line below follows the same rule, using the
        // same pair of lists.
        currentLead.setVisitFrequency((visitFrequencyLabels.indexOf(binding.keyNotesInput.getText().toString())!=-1)?visitFrequencyValues.get(visitFrequencyLabels.indexOf(binding.keyNotesInput.getText().toString())):"");
        currentLead.setOrderPattern(visitFrequencyLabels.indexOf(binding.targetInput.getText().toString())!=-1?visitFrequencyValues.get(visitFrequencyLabels.indexOf(binding.targetInput.getText().toString())):"");      if(topProsSwitch.isChecked())
            currentLead.setTopProspect("Yes");
        else
            currentLead.setTopProspect("No");
        // An empty premium input is stored as "0" rather than an empty string.
        if (premiumValue.isEmpty()) {
            currentLead.setOpportunityPercent("0");
        } else {
            currentLead.setOpportunityPercent(premiumValue);
        }
        // The type is "OEM,GKA", "OEM", "GKA" or empty, and populateFields recognises exactly
        // these texts. Only the names of checked sections are written. The switch listeners clear
        // an unchecked section's input, but the lead keeps whatever name it held before.
        if (oemSwitch.isChecked() && gkaSwitch.isChecked()) {
            currentLead.setCustomerType("OEM,GKA");
            new Base64Utils();
            currentLead.setOemName(Base64Utils.encodeBase64(oemValue));
            new Base64Utils();
            currentLead.setGkaName(Base64Utils.encodeBase64(gkaValue));

        } else if (oemSwitch.isChecked()) {
            currentLead.setCustomerType("OEM");
            new Base64Utils();
            currentLead.setOemName(Base64Utils.encodeBase64(oemValue));

        } else if (gkaSwitch.isChecked()) {
            currentLead.setCustomerType("GKA");
            new Base64Utils();
            currentLead.setGkaName(Base64Utils.encodeBase64(gkaValue));

        } else {
            currentLead.setCustomerType("");
        }
        if (dfltsSwitch.isChecked()) {
            currentLead.setNeedDefault("Yes");
        } else {
            currentLead.setNeedDefault("No");
        }
        // "0" marks the lead as not yet on the server. replaceIdAndMarkSynced changes that state
        // when the server confirms.
        currentLead.setSyncedToServer("0");
        LeadCreationView.currentLead = currentLead;
        // updateRecord returns the number of rows changed. Zero means no stored lead matched, and
        // the flow skips the sync.
        boolean success = App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
        if (success) {

            if (App.connectivity.isNetworkAvailable()) {
                showProgress(getResources().getString(R.string.lb_loader));
                // Set before the sync starts so the save-leads observer acts on the result of this
                // save and not on an earlier one.
                apiCallPending=true;
                viewModel.syncLeadProducts();
                return;

            }else{

                hideProgress();
                LeadList.needsSync =false;
                App.prefs.setUpdatedLeads(true);

            }
        } else {
            hideProgress();
        }

        openLeadView();

    }


    /**
     * Reverses saveLeadData. It decodes the Base64 fields, maps stored codes back to labels (an
     * unknown code becomes ""), and sets each switch from the stored text. It also supplies
     * defaults: high success, and "0" for an empty premium. The OEM and GKA switch listeners from
     * initViews fire when their switches change here and reveal their rows.
     */
    public void populateFields(){

        binding.nameInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(currentLead.getAdditionalField1())));
        binding.optypeInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(currentLead.getAdditionalField2())));
        binding.sectorInput.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(currentLead.getAdditionalField3())));

        binding.valueInput.setText(Base64Utils.decodeBase64(currentLead.getCurrentSupplier()));
        binding.estimateInput.setText(Base64Utils.decodeBase64(currentLead.getRegistrationNo()));
        // Maps the stored code to the label at the same index. For example, the value at index 2
        // shows the label at index 2.
        binding.targetInput.setText(visitFrequencyValues.contains(currentLead.getOrderPattern())?visitFrequencyLabels.get(visitFrequencyValues.indexOf(currentLead.getOrderPattern())):"");
        binding.keyNotesInput.setText(visitFrequencyValues.contains(currentLead.getVisitFrequency())?visitFrequencyLabels.get(visitFrequencyValues.indexOf(currentLead.getVisitFrequency())):"");

        if (currentLead.getCustomerType().equalsIgnoreCase("OEM") ||
                currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            oemSwitch.setChecked(true);

            oemEdit.setText(Base64Utils.decodeBase64(currentLead.getOemName()));
        } else {
            oemSwitch.setChecked(false);
        }

        if (currentLead.getCustomerType().equalsIgnoreCase("GKA") ||
                currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            gkaSwitch.setChecked(true);
            gkaEdit.setText(Base64Utils.decodeBase64(currentLead.getGkaName()));
        } else {
            gkaSwitch.setChecked(false);
        }


        if (currentLead.getOpportunitySuccess().isEmpty()) {

            oppSuccessLevelText.setText(getResources().getString(R.string.oppsuchigh));

        } else {

            oppSuccessLevelText.setText(currentLead.getOpportunitySuccess());
        }

        if (currentLead.getOpportunityPercent().isEmpty()) {

            premiumEdit.setText("0");

        } else {

            premiumEdit.setText(currentLead.getOpportunityPercent());
        }

        // The dflts listener is not attached yet when onCreate calls this method. The details and
        // name rows are therefore shown directly here, and the saved default name is restored
        // without running the auto-fill or the support popup.
        if (currentLead.getNeedDefault().equalsIgnoreCase("yes")) {
            dfltsSwitch.setChecked(true);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            newDsrNameText.setText(orEmpty(currentLead.getDefaultName()));
            findViewById(R.id.ltf_dsrname).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_dsrname).setVisibility(View.VISIBLE);
        } else {
            binding.detailsLayout.setVisibility(View.GONE);
            dfltsSwitch.setChecked(false);
            findViewById(R.id.ltf_dsrname).setVisibility(View.GONE);
            findViewById(R.id.vw_dsrname).setVisibility(View.GONE);
        }
        if (currentLead.getTopProspect().equalsIgnoreCase("yes")) {
            topProsSwitch.setChecked(true);
        } else {
            topProsSwitch.setChecked(false);
        }
        if (currentLead.getServiceOpportunity().equalsIgnoreCase("yes")) {
            binding.joinSwitch.setChecked(true);
            binding.closeImage.setVisibility(View.VISIBLE);
        }else{
            binding.joinSwitch.setChecked(false);
            binding.closeImage.setVisibility(View.GONE);
        }

    }
}
