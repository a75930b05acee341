/*
 * Shows one lead from the local database, picked by the "lead_id" intent extra, and lets the user
 * review its customer details and mark support actions, notes and a reminder on it. onCreate loads
 * the lead into the static currentLead and binds the views, then onResume fills them through
 * populateFields. Checkbox, click and text listeners write "yes"/"no" strings and text straight
 * into that shared lead object, and only saveLead writes it to the database. When a network is
 * available, saveLead posts the lead to lead/updateAllLeads; onResponse then updates the stored
 * id, marks the row synced and opens DFLTSsupport.
 */
package com.priromex.lead.shell.activity.DFLT;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import app.ui.binding.ShopFormBinding;
import app.lead.model.Lead;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.navigation.ScreenLauncher;
import app.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, checked-change listener and network ResponseListener, so
 * the id switches in onClick and onCheckedChanged and the tag check in onResponse route every
 * event that goes to "this".
 */
public class DFLTSAction extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,ResponseListener {
    /**
     * compactDateFormat output is read as an integer and compared with todayCompactDate in
     * showDatePicker; setTodayDate and the picker both build their values through slashDateFormat
     * and then this format, so the two sides compare in the same form.
     */
    SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyymmdd");
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
    /**
     * dashDateFormat is the day-first form the user sees in the reminder field and in the
     * estimated order date.
     */
    SimpleDateFormat dashDateFormat = new SimpleDateFormat("dd-mm-yyyy");
    /**
     * storageDateFormat converts the lead's stored next visit date and estimated order date to and
     * from the dashed display form; its pattern is the same as compactDateFormat's.
     */
    SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyymmdd");
    /**
     * Filled by setTodayDate and by the reminder field's click handler; the ints keep Calendar's
     * zero-based month.
     */
    private int todayDay;
    private int todayMonth;
    private int todayYear;
    /**
     * Left as an empty string when setTodayDate cannot parse today's date.
     */
    private String todayCompactDate;
    /**
     * Read from preferences in onCreate and again in onResume, and appended to the two volume
     * labels.
     */
    private String volumeUnit;
    /**
     * Track whether the customer-details and support sections are open; both start closed and each
     * click on a header flips the flag.
     */
    private Boolean supportExpanded = false, customerExpanded = false;


    /**
     * Both typefaces are loaded in onCreate before bindViews applies them to the labels.
     */
    private Typeface bookTypeface;
    private Typeface boldTypeface;

    private TextView customerDetailsText, actionSupportText, keyNotesText, saveText, titleText, subtitleText;
    private TextView remainderText;
    private TextView customerNameText, sectorText, stageText, opTypeText;

    private LinearLayout dfltActionLayout, customerDetailsLayout, supportLayout, leadDataLayout;

    private ImageView homeButton,backButton;
    private ImageView customerArrow;
    private ImageView supportArrow;
    private TextView dsrNameText;
    private TextView oemText;

    private TextView totalVolumeText;

    private TextView targetVolumeText;

    private TextView premiumText;

    private TextView productGroupText;

    private TextView estimateText;

    /**
     * Points into the reminder popup and is assigned only in popUpInputReminder, so the date
     * picker callback that writes here depends on that popup having been built first.
     */
    TextView reminderDateText;
    TextView reminderNotesText;

    private TextView topFiveText;


    /**
     * Read once, when the instance is created, so App.prefs must already be set up by then;
     * populateFields parses it as a double multiplier.
     */
    private String exchangeRate = App.prefs.getConvertionRate();

    private TextView newNameText;

    private TextView newSectorText;
    private TextView newOemText;
    private TextView newOpTypeText;
    private TextView newCustStageText;
    private TextView newTotalValueText;
    private TextView newTargetValueText;
    private TextView newProductGroupText;
    private TextView newPremiumText;
    private TextView newEstimateDateText;
    private TextView newTopFiveText;
    private TextView newDfltText;

    /**
     * These four boxes report through onClick, not onCheckedChanged, so populateFields can set
     * them without writing anything back to the lead.
     */
    private CheckBox joinedActionCheckBox, lubePlateCheckBox, oemApprovalCheckBox, lubeCoachingCheckBox;
    private LinearLayout noPplLayout, oemActionLayout, remainderLayout, keyNotesLayout, saveLayout;

    private EditText noPplEditText;
    /**
     * Holds whichever popup was opened last; each popup's OK handler dismisses it through this
     * field.
     */
    Dialog dialog;

    private ImageView viewDetailsButton;

    /**
     * Set by DataBindingUtil in onCreate; the numbered checkboxes are reached only through it, so
     * it must exist before bindViews runs.
     */
    private ShopFormBinding binding;
    /**
     * Static so LeadCreationView can be given the same object; every handler here changes it in
     * place, and those changes reach the database only through saveLead.
     */
    public static Lead currentLead;
    /**
     * initialMonth is zero-based, as DatePickerDialog expects. The reminder popup always passes 1 as
     * value.
     */
    private void showDatePicker(int initialYear, int initialMonth, int initialDay, final int value) {

        // A picked date is checked against today's date, and the reminder field is updated only if
        // it is today or later.
        new DatePickerDialog(DFLTSAction.this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int Year, int Month, int Day) {
                // Refreshes todayCompactDate so the comparison uses the current day even if the
                // activity has been open for a while.
                setTodayDate();

                // DatePicker reports a zero-based month, so one is added before building both the
                // parse text and the displayed text.
                Month = Month + 1;
                String selectedDateText = Year + "/" + Month + "/" + Day;
                Date date = null;

                String compactSelectedDate = "";
                try {
                    date = slashDateFormat.parse(selectedDateText);
                    compactSelectedDate = compactDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only today or a later date is accepted as a reminder
                if (Integer.parseInt(todayCompactDate) <= Integer.parseInt(compactSelectedDate)) {
                    // Both branches write day, month and year with no zero padding, so day 5 of
                    // the third month shows as 5-3- followed by the year.
                    if (value == 1) {
                        reminderDateText.setText(Day + "-" + Month + "-" + Year);
                    } else {
                        reminderDateText
                                .setText(Day + "-" + Month + "-" + Year);
                    }
                } else {
                    // A rejected date clears the field and shows the remindertoast message, so an
                    // earlier valid choice is lost too.
                    reminderDateText.setText("");
                    Toast.makeText(
                            DFLTSAction.this,
                            getResources().getString(
                                    R.string.remindertoast), Toast.LENGTH_SHORT)
                            .show();
                }
            }

        }, initialYear, initialMonth, initialDay).show();
    }

    /**
     * Gson turns currentLead into a JSON string through the Lead type token, and org.json reparses
     * it so fields can be changed before the object is wrapped in a one-element array.
     */
    private JSONObject buildLeadsJson() throws JSONException {
        Type leadType = new TypeToken<Lead>() {}.getType();
        Gson gson = new Gson();
        String jsonString = gson.toJson(currentLead, leadType);
        JSONObject json = new JSONObject(jsonString);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(json);
        // Locally created leads carry a "-" id; send it as dummy_id with an empty id
        for (int i = 0; i < jsonArray.length(); i++) {
            // getString throws JSONException when "id" is absent, and Gson leaves null fields out
            // by default; saveLead catches that exception, so no request is sent.
            if (jsonArray.getJSONObject(i).getString("id").contains("-")) {
                jsonArray.getJSONObject(i).put("dummy_id",
                        jsonArray.getJSONObject(i).getString("id"));
                jsonArray.getJSONObject(i).put("id", "");
            } else {
                // A server id goes out unchanged with an empty dummy_id, so onResponse can tell
                // from the echoed dummy_id which of the two cases it is handling.
                jsonArray.getJSONObject(i).put("dummy_id", "");
            }
        }
        JSONObject dataObj = new JSONObject();
        // The request body has the shape {"leads_data":[lead]}.
        dataObj.put("leads_data", jsonArray);
        return dataObj;
    }


    /**
     * Binds the views and sets up their listeners.
     */
    private void bindViews() {


        // These arrows show the open or closed state of the two sections and are swapped by
        // onClick.
        customerArrow = (ImageView) findViewById(R.id.downArrow1);
        supportArrow = (ImageView) findViewById(R.id.downArrow2);
        viewDetailsButton = (ImageView) findViewById(R.id.view_details);
        viewDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LeadCreationView is handed the lead through its static field before it starts,
                // so it sees the same in-memory object, including unsaved edits.
                LeadCreationView.currentLead = currentLead;
                startActivity(new Intent(DFLTSAction.this, LeadCreationView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Each tap on these boxes writes a "yes"/"no" field on the lead in onClick.
        lubePlateCheckBox = (CheckBox) findViewById(R.id.check_lube_plate_program);
        lubePlateCheckBox.setOnClickListener(this);
        joinedActionCheckBox = (CheckBox) findViewById(R.id.check_joined_action);
        joinedActionCheckBox.setOnClickListener(this);
        lubeCoachingCheckBox = (CheckBox) findViewById(R.id.lube_coaching);
        lubeCoachingCheckBox.setOnClickListener(this);
        oemApprovalCheckBox = (CheckBox) findViewById(R.id.oem_approval);
        oemApprovalCheckBox.setOnClickListener(this);
        noPplEditText = (EditText) findViewById(R.id.et_no_ppl);

        titleText = (TextView) findViewById(R.id.txt_title);
        subtitleText = (TextView) findViewById(R.id.txt_subtitle);
        customerDetailsText = (TextView) findViewById(R.id.txt_customerdetails);
        actionSupportText = (TextView) findViewById(R.id.txt_actiondfltssoprt);
        remainderText = (TextView) findViewById(R.id.txt_remainder);
        keyNotesText = (TextView) findViewById(R.id.txt_keynotes);
        saveText = (TextView) findViewById(R.id.txt_save);

        titleText.setTypeface(boldTypeface);
        subtitleText.setTypeface(boldTypeface);

        customerDetailsText.setTypeface(bookTypeface);
        // The header rows use the book face, while the title lines above use the bold face.
        actionSupportText.setTypeface(bookTypeface);
        remainderText.setTypeface(bookTypeface);

        keyNotesText.setTypeface(bookTypeface);
        saveText.setTypeface(bookTypeface);
        subtitleText.setTextColor(getResources().getColor(R.color.red));

        // Clicking the support header or the customer-details header opens or closes its section
        // in onClick.
        dfltActionLayout = (LinearLayout) findViewById(R.id.dflt_action);
        customerDetailsLayout = (LinearLayout) findViewById(R.id.lt_cutomerDetails);
        supportLayout = (LinearLayout) findViewById(R.id.lt_support);
        leadDataLayout=(LinearLayout)findViewById(R.id.lt_leadData) ;

        customerDetailsLayout.setOnClickListener(this);
        dfltActionLayout.setOnClickListener(this);

        homeButton = (ImageView) findViewById(R.id.btn_home);
        backButton = (ImageView) findViewById(R.id.btn_back);

        homeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Every numbered box shares onCheckedChanged, which acts only on ids listed in its switch
        // and ignores the rest.
        binding.fourteenthCheckBox.setOnCheckedChangeListener(this);
        binding.twentySecondCheckBox.setOnCheckedChangeListener(this);
        binding.twentyFirstCheckBox.setOnCheckedChangeListener(this);
        binding.sixteenthCheckBox.setOnCheckedChangeListener(this);
        binding.fifteenthCheckBox.setOnCheckedChangeListener(this);
        binding.thirdCheckBox.setOnCheckedChangeListener(this);
        binding.seventeenthCheckBox.setOnCheckedChangeListener(this);
        binding.firstCheckBox.setOnCheckedChangeListener(this);
        binding.secondCheckBox.setOnCheckedChangeListener(this);
        binding.thirteenthCheckBox.setOnCheckedChangeListener(this);
        binding.twentiethCheckBox.setOnCheckedChangeListener(this);
        binding.eighthCheckBox.setOnCheckedChangeListener(this);
        binding.fourthCheckBox.setOnCheckedChangeListener(this);
        binding.twelfthCheckBox.setOnCheckedChangeListener(this);


        customerNameText = (TextView) findViewById(R.id.txt_name);
        sectorText = (TextView) findViewById(R.id.txt_csect);
        stageText = (TextView) findViewById(R.id.txt_stage);
        opTypeText = (TextView) findViewById(R.id.txt_optype);

        totalVolumeText = (TextView) findViewById(R.id.txt_totvol);
        targetVolumeText = (TextView) findViewById(R.id.txt_targetvol);
        productGroupText = (TextView) findViewById(R.id.txt_prodgrp);
        estimateText = (TextView) findViewById(R.id.txt_estimate);
        topFiveText = (TextView) findViewById(R.id.txt_topfive);
        remainderText = (TextView) findViewById(R.id.txt_remainder);
        dsrNameText = (TextView) findViewById(R.id.txt_dflts);
        oemText = (TextView) findViewById(R.id.txt_oem);
        premiumText = (TextView) findViewById(R.id.txt_premium);
        noPplLayout = (LinearLayout) findViewById(R.id.lt_no_ppl);
        oemActionLayout = (LinearLayout) findViewById(R.id.lt_oem_action);



        customerNameText.setTypeface(boldTypeface);
        sectorText.setTypeface(boldTypeface);
        stageText.setTypeface(boldTypeface);
        opTypeText.setTypeface(boldTypeface);
        totalVolumeText.setTypeface(boldTypeface);
        targetVolumeText.setTypeface(boldTypeface);
        productGroupText.setTypeface(boldTypeface);
        estimateText.setTypeface(boldTypeface);
        topFiveText.setTypeface(boldTypeface);
        remainderText.setTypeface(bookTypeface);

        dsrNameText.setTypeface(boldTypeface);
        oemText.setTypeface(boldTypeface);
        premiumText.setTypeface(boldTypeface);

        customerNameText.setTextColor(getResources().getColor(R.color.DrakGray));
        sectorText.setTextColor(getResources().getColor(R.color.DrakGray));
        stageText.setTextColor(getResources().getColor(R.color.DrakGray));
        opTypeText.setTextColor(getResources().getColor(R.color.DrakGray));
        totalVolumeText.setTextColor(getResources().getColor(R.color.DrakGray));
        targetVolumeText.setTextColor(getResources().getColor(R.color.DrakGray));
        productGroupText.setTextColor(getResources().getColor(R.color.DrakGray));
        estimateText.setTextColor(getResources().getColor(R.color.DrakGray));
        topFiveText.setTextColor(getResources().getColor(R.color.DrakGray));
        remainderText.setTextColor(getResources().getColor(R.color.DrakGray));
        dsrNameText.setTextColor(getResources().getColor(R.color.DrakGray));
        oemText.setTextColor(getResources().getColor(R.color.DrakGray));
        premiumText.setTextColor(getResources().getColor(R.color.DrakGray));

        customerNameText.setText(getResources().getString(R.string.new_cusname));
        sectorText.setText(getResources().getString(R.string.customer_sector));
        stageText.setText(getResources().getString(R.string.lb_spancop_stage));
        opTypeText.setText(getResources().getString(R.string.table_opportunity_type));
        productGroupText.setText(getResources().getString(R.string.customer_productgroup));
        estimateText.setText(getResources().getString(R.string.lb_estimated_order_date));
        topFiveText.setText(getResources().getString(R.string.customer_topfive));
        dsrNameText.setText(getResources().getString(R.string.customer_dsrname));
        oemText.setText(getResources().getString(R.string.oem));
        premiumText.setText(getResources().getString(R.string.lb_premium));

        // Html.fromHtml lets the unit from preferences carry markup; onResume rebuilds both labels
        // in case the unit changed while the screen was away.
        targetVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tar_volume) + " " + volumeUnit));
        totalVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tot_volume) + " " + volumeUnit));



        newNameText = (TextView) findViewById(R.id.new_name);
        // Each value view gets a 20-pixel left padding so it sits apart from its bold label.
        newNameText.setPadding(20, 0, 0, 0);
        newSectorText = (TextView) findViewById(R.id.new_sector);
        newSectorText.setPadding(20, 0, 0, 0);
        newOemText = (TextView) findViewById(R.id.new_oem);
        newOemText.setPadding(20, 0, 0, 0);
        newOpTypeText = (TextView) findViewById(R.id.new_optype);
        newOpTypeText.setPadding(20, 0, 0, 0);
        newCustStageText = (TextView) findViewById(R.id.new_custstage);
        newCustStageText.setPadding(20, 0, 0, 0);
        newOpTypeText = (TextView) findViewById(R.id.new_optype);
        newOpTypeText.setPadding(20, 0, 0, 0);
        newTotalValueText = (TextView) findViewById(R.id.new_totval);
        newTotalValueText.setPadding(20, 0, 0, 0);
        newTargetValueText = (TextView) findViewById(R.id.new_targval);
        newTargetValueText.setPadding(20, 0, 0, 0);

        newProductGroupText = (TextView) findViewById(R.id.new_prdgrp);
        newProductGroupText.setPadding(20, 0, 0, 0);
        newPremiumText = (TextView) findViewById(R.id.new_premium);
        newPremiumText.setPadding(20, 0, 0, 0);
        newEstimateDateText = (TextView) findViewById(R.id.new_estdate);
        newEstimateDateText.setPadding(20, 0, 0, 0);
        newTopFiveText = (TextView) findViewById(R.id.new_topfive);
        newTopFiveText.setPadding(20, 0, 0, 0);
        newDfltText = (TextView) findViewById(R.id.new_dflt);
        newDfltText.setPadding(20, 0, 0, 0);

        newNameText.setTypeface(bookTypeface);
        newSectorText.setTypeface(bookTypeface);
        newOemText.setTypeface(bookTypeface);
        newOpTypeText.setTypeface(bookTypeface);
        newCustStageText.setTypeface(bookTypeface);
        newOpTypeText.setTypeface(bookTypeface);
        newTotalValueText.setTypeface(bookTypeface);
        newTargetValueText.setTypeface(bookTypeface);

        newProductGroupText.setTypeface(bookTypeface);
        newPremiumText.setTypeface(bookTypeface);
        newEstimateDateText.setTypeface(bookTypeface);
        newTopFiveText.setTypeface(bookTypeface);
        newDfltText.setTypeface(bookTypeface);

        noPplEditText.setTypeface(bookTypeface);

        // The values use a darker grey than the labels so the two can be told apart in each row.
        newNameText.setTextColor(getResources().getColor(R.color.veryDrakGray));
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
        newPremiumText.setTextColor(getResources().getColor(R.color.veryDrakGray));
        newDfltText.setTextColor(getResources().getColor(R.color.veryDrakGray));

        ((TextView) findViewById(R.id.txt_no_ppl)).setTypeface(bookTypeface);
        ((TextView) findViewById(R.id.txt_lube_plate_program)).setTypeface(bookTypeface);
        ((TextView) findViewById(R.id.txt_joined_action)).setTypeface(bookTypeface);


        // The reminder, key-notes and save rows are clickable; onClick handles them, and
        // resetRowBackgrounds later clears the highlight the save row gets.
        remainderLayout = (LinearLayout) findViewById(R.id.lt_remainder);
        keyNotesLayout = (LinearLayout) findViewById(R.id.lt_key_notes);
        remainderLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.lt_save);
        saveLayout.setOnClickListener(this);
        keyNotesLayout.setOnClickListener(this);


        // A CompoundButton keeps a single checked-change listener, so this replaces the activity
        // listener set above for this box; from here on it only shows or hides the people-count
        // row.
        binding.sixteenthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // populateFields drives this box from getDefaultSupLc, so a stored "yes"
                    // opens the people-count row on resume.
                    noPplLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the row does not clear the count; the text is cleared only when the
                    // lube coaching box is unticked in onClick.
                    noPplLayout.setVisibility(View.GONE);
                }
            }
        });

        // Also replaces the earlier listener; populateFields ticks this box from getDefaultSupOem,
        // so a stored "yes" shows the OEM action row.
        binding.seventeenthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    oemActionLayout.setVisibility(View.VISIBLE);
                } else {
                    oemActionLayout.setVisibility(View.GONE);
                }
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        noPplEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including text set by populateFields and the clear done in
                // onClick, so the lead always holds the field's current text, an empty string
                // after a clear.
                currentLead.setDefaultSupLcNoOfTp(noPplEditText.getText().toString());
            }
        });
    }

    private void syncLeads() throws JSONException {
        {

            // The user id, session id and target URL are sent as a separate JSON headers object,
            // which NetworkHelper receives next to the body.
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("user_id", App.prefs.getId());
            headers.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
            headers.put("session_id", App.prefs.getSessionId());

            JSONObject headersJson = new JSONObject(headers);

            getResources().getString(R.string.lb_syncData);
            JSONObject bodyJson = buildLeadsJson();
            // The "updateData" tag is how onResponse recognises this request's reply; the result
            // arrives later through the ResponseListener callbacks.
            NetworkHelper.sendRequest(
                    DFLTSAction.this,
                    AppConfig.baseUrl + "lead/updateAllLeads",
                    bodyJson,
                    headersJson,
                    "updateData");
        }
    }


    @Override
    public void onError(VolleyError error) {

    }

    /**
     * A null response is treated as "kept on the device": the user sees the saved-locally message
     * and the screen closes.
     */
    @Override
    public void onResponse(String tag, JSONObject response) throws JSONException {
        if (response == null) {
            Toast.makeText(DFLTSAction.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
            finish();
        } else if (tag.equals("updateData")) {
            // Only a status of 1 is handled; any other status leaves the screen open with no
            // message.
            if (response.getInt("status") == 1) {

                // Only the first entry of "data" is read, which matches the single lead sent by
                // buildLeadsJson.
                JSONObject jsonObject = response.getJSONArray("data").getJSONObject(0);

                // Proceed only if it's successful
                if (jsonObject.has("is_success") &&
                        jsonObject.getInt("is_success") == 1) {

                    final String idFromServer =
                            jsonObject.getString("id");

                    final String dummyId =
                            jsonObject.getString("dummy_id");

                    // Replace the local id with the one assigned by the server
                    if (dummyId.startsWith("-")) {

                        App.getInstance()
                                .getDatabase()
                                .recordDao2()
                                .replaceIdAndMarkSynced(dummyId, idFromServer);

                    } else {

                        // The lead already had a server id, so the same value is passed as both
                        // the old and the new key, which only marks the row synced.
                        App.getInstance()
                                .getDatabase()
                                .recordDao2()
                                .replaceIdAndMarkSynced(idFromServer, idFromServer);
                    }
                    openSupport();
                    finish();
                }else{openSupport();}

            }
        }
    }


    /**
     * Clears the highlight the save row gets when clicked and resets the other two rows; it runs
     * in onResume and whenever a popup is dismissed.
     */
    public void resetRowBackgrounds() {
        remainderLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        keyNotesLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
        saveLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));
    }

    @Override
    public void onBackPressed() {
        // Hardware back is ignored; the header back button navigates back
    }

    /**
     * setChecked notifies this listener, so the calls in populateFields also pass through here,
     * and for a box whose id is listed the lead field is rewritten as exactly "yes" or "no".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each case maps one checkbox id to one default-support field, storing "yes" when ticked
        // and "no" when not.
        switch (compoundButton.getId()) {
            case R.id.join_call:
                if (b) {
                    currentLead.setDefaultSupJv("yes");
                } else {
                    currentLead.setDefaultSupJv("no");
                }
                break;
            case R.id.troubleshooting:
                if (b) {
                    currentLead.setDefaultTroubleshooting("yes");
                } else {
                    currentLead.setDefaultTroubleshooting("no");
                }
                break;
            case R.id.lube_analysis:
                if (b) {
                    currentLead.setDefaultSupLa("yes");
                } else {
                    currentLead.setDefaultSupLa("no");
                }
                break;
            case R.id.technicalaudit:
                if (b) {
                    currentLead.setDefaultSupTrPr("yes");
                } else {
                    currentLead.setDefaultSupTrPr("no");
                }
                break;
            case R.id.field_trial:
                if (b) {
                    currentLead.setDefaultFieldTrial("yes");
                } else {
                    currentLead.setDefaultFieldTrial("no");
                }
                break;
            case R.id.development:
                if (b) {
                    currentLead.setDefaultSupDvrRtb("yes");
                } else {
                    currentLead.setDefaultSupDvrRtb("no");
                }
                break;
            case R.id.seell_offer:
                if (b) {
                    currentLead.setDefaultSupXsUs("yes");
                } else {
                    currentLead.setDefaultSupXsUs("no");
                }
                break;
            // Ids not listed, including most of the numbered binding boxes, change nothing on the
            // lead.
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Expands or collapses the lead details, swapping the arrow icon to match the new
            // state.
            case R.id.lt_cutomerDetails:
                if (!customerExpanded) {
                    customerExpanded = true;
                    customerArrow.setImageResource(R.drawable.arrow_down);
                    leadDataLayout.setVisibility(View.VISIBLE);
                } else {
                    customerExpanded = false;
                    customerArrow.setImageResource(R.drawable.arrow_right);
                    leadDataLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.dflt_action:
                if (!supportExpanded) {
                    supportExpanded = true;
                    supportArrow.setImageResource(R.drawable.arrow_down);
                    supportLayout.setVisibility(View.VISIBLE);
                } else {
                    supportExpanded = false;
                    supportArrow.setImageResource(R.drawable.arrow_right);
                    supportLayout.setVisibility(View.GONE);
                }
                break;
            // Calls the superclass directly because this class's onBackPressed override ignores
            // the hardware key.
            case R.id.btn_back:
                super.onBackPressed();
                break;
            case R.id.lt_key_notes:
                // The key-notes row opens the customer call plan screen for this lead; the boolean
                // arguments differ from the reminder row's.
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, true, false,false,false,false);
                break;
            case R.id.oem_approval:
                if (oemApprovalCheckBox.isChecked()) {
                    currentLead.setDefaultSupOem("yes");
                } else {
                    currentLead.setDefaultSupOem("no");
                }
                break;
            case R.id.lt_remainder:
                new ScreenLauncher(this).openCustomerCallPlan(currentLead, false, false,true,false,false);
                break;
            case R.id.lube_coaching:
                if (lubeCoachingCheckBox.isChecked()) {
                    currentLead.setDefaultSupLc("yes");
                } else {
                    currentLead.setDefaultSupLc("no");
                    // Unticking lube coaching also empties the people count, and the TextWatcher
                    // then stores that empty text on the lead.
                    noPplEditText.getText().clear();
                }
                break;
            case R.id.check_lube_plate_program:
                if (lubePlateCheckBox.isChecked()) {
                    currentLead.setDefaultSupOemLbPp("yes");
                } else {
                    currentLead.setDefaultSupOemLbPp("no");
                }
                break;
            case R.id.check_joined_action:
                if (joinedActionCheckBox.isChecked()) {
                    currentLead.setDefaultSupOemJa("yes");
                } else {
                    currentLead.setDefaultSupOemJa("no");
                }
                break;
            case R.id.lt_save:
                // The success toast appears before saveLead runs, whatever its outcome, and finish
                // follows right after saveLead returns.
                saveLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                saveLead();
                finish();
                break;
            case R.id.btn_home:
                // REORDER_TO_FRONT brings an existing LeadMenu instance forward instead of
                // stacking a new one, and this screen then closes.
                startActivity(new Intent(this, LeadMenu.class).setFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                | Intent.FLAG_ACTIVITY_NEW_TASK));
                overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
                finish();
                break;
        }


    }

    /**
     * Loads the lead passed in the intent and binds the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Unit and typefaces are loaded before bindViews because it applies them to the labels.
        volumeUnit = App.prefs.getSiUnit();
        bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");


        binding = DataBindingUtil.setContentView(this, R.layout.dfltstest);
        // The lead is loaded before bindViews, whose view-details button and people-count watcher
        // use currentLead.
        currentLead = App.getInstance().getDatabase().recordDao2().findById(getIntent().getStringExtra("lead_id"));
        bindViews();

    }

    /**
     * Refreshes the displayed fields from the current lead.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the volume labels because the unit preference may have changed on another
        // screen.
        volumeUnit = App.prefs.getSiUnit();
        targetVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tar_volume) + " " + volumeUnit));
        totalVolumeText.setText(Html.fromHtml(getResources().getString(R.string.new_tot_volume) + " " + volumeUnit));

        // Any exception from populateFields, such as NumberFormatException from a non-numeric
        // exchange rate, is logged, and the fields it had not reached yet keep their earlier
        // contents.
        try {
            populateFields();
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetRowBackgrounds();

    }

    /**
     * Refreshes the today fields and todayCompactDate so showDatePicker can compare a picked date
     * with the current day.
     */
    public void setTodayDate() {
        Calendar c = Calendar.getInstance();
        todayDay = c.get(Calendar.DAY_OF_MONTH);
        todayMonth = c.get(Calendar.MONTH);
        todayYear = c.get(Calendar.YEAR);
        // Calendar's month is zero-based, so one is added, the same step the picker callback takes
        // before it formats its date.
        String todayDate = todayYear + "/" + (todayMonth + 1) + "/" + todayDay;
        Date date = null;
        // Reset first so a parse failure leaves an empty string rather than an older day's value.
        todayCompactDate = "";
        try {
            date = slashDateFormat.parse(todayDate);
            todayCompactDate = compactDateFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Opens a popup where the lead's key note, stored Base64-encoded, is shown decoded and encoded
     * again when OK is pressed; touching outside does not close it.
     */
    public void popUpInputKeynotes(View view) {
        dialog = new Dialog(DFLTSAction.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_keynotes_popup);
        dialog.setCanceledOnTouchOutside(false);

        final TextView title = (TextView) dialog.findViewById(R.id.txt_title);
        final EditText keyNotes = (EditText) dialog.findViewById(R.id.edt_keynotes);
        Button okButton = (Button) dialog.findViewById(R.id.btn_keynotes);
        okButton.setTypeface(boldTypeface);

        okButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        title.setTypeface(boldTypeface);
        keyNotes.setTypeface(bookTypeface);
        Base64Utils decode = new Base64Utils();
        keyNotes.setText(Base64Utils.decodeBase64(currentLead.getKeyNoteForCall()));
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resetRowBackgrounds();
                dialog.dismiss();
                Base64Utils encode = new Base64Utils();
                // The note is stored only on OK; closing the dialog any other way leaves the lead
                // unchanged.
                currentLead.setKeyNoteForCall(Base64Utils.encodeBase64(keyNotes.getText().toString()));
            }
        });
        dialog.show();
        // Set after show, but it still covers every later dismissal, including the one from OK, so
        // the row highlights are always cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetRowBackgrounds();
            }
        });
    }

    /**
     * Builds the reminder popup, fills it from the lead, and on OK writes the date back in storage
     * form and the note Base64-encoded.
     */
    public void popUpInputReminder(View view) {
        dialog = new Dialog(DFLTSAction.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_reminder_popup);
        dialog.setCanceledOnTouchOutside(false);

        final TextView title = (TextView) dialog.findViewById(R.id.txt_title);
        // Assigns the shared field that the showDatePicker callback writes to, which ties the
        // picker to this popup.
        reminderDateText = (TextView) dialog.findViewById(R.id.edt_reminder);
        reminderNotesText = (TextView) dialog.findViewById(R.id.edt_notes);
        Button okButton = (Button) dialog.findViewById(R.id.btn_reminder);
        okButton.setTypeface(boldTypeface);
        okButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        title.setTypeface(boldTypeface);
        reminderDateText.setTypeface(bookTypeface);
        reminderNotesText.setTypeface(bookTypeface);

        reminderDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field opens the picker on today's date; otherwise the field's dashed
                // text is split into day, month and year.
                if (reminderDateText.getText().toString().length() == 0) {

                    Calendar c = Calendar.getInstance();
                    todayDay = c.get(Calendar.DAY_OF_MONTH);
                    todayMonth = c.get(Calendar.MONTH);
                    todayYear = c.get(Calendar.YEAR);
                    showDatePicker(todayYear, todayMonth, todayDay, 1);
                } else {
                    String dateParts[] = reminderDateText.getText().toString()
                            .split("-");

                    // Parts are day, month, year in that order; the month is reduced by one
                    // because the picker expects a zero-based month.
                    showDatePicker(Integer.parseInt(dateParts[2]),
                            Integer.parseInt(dateParts[1]) - 1,
                            Integer.parseInt(dateParts[0]), 1);
                }
            }
        });
        Base64Utils decode = new Base64Utils();
        // The notes box is filled from the Base64-decoded getRemainderReason.
        reminderNotesText.setText(Base64Utils.decodeBase64(currentLead.getRemainderReason()));
        // The literal text "null", in any case, stands for no stored date and leaves the field
        // empty.
        if (currentLead.getNextVisitDate().equalsIgnoreCase("null")) {
            reminderDateText.setText("");
        } else {
            // The raw stored text is shown first and replaced by its dashed form only if
            // storageDateFormat can parse it.
            reminderDateText.setText(currentLead.getNextVisitDate());

            Date date = null;
            try {
                date = storageDateFormat.parse(currentLead.getNextVisitDate());
                reminderDateText.setText(dashDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Date date = null;
                try {
                    // If the field is empty or cannot be parsed, the ParseException is logged and
                    // the lead keeps its old next visit date, but the note below is still saved.
                    date = dashDateFormat.parse(reminderDateText.getText().toString());
                    currentLead.setNextVisitDate(storageDateFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                resetRowBackgrounds();
                dialog.dismiss();
                Base64Utils encode = new Base64Utils();
                currentLead.setRemainderReason(Base64Utils.encodeBase64(reminderNotesText.getText().toString()));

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
     * Opens the DFLTSsupport screen, bringing an existing instance forward, and closes this one.
     */
    public void openSupport() {
        startActivity(new Intent(this, DFLTSsupport.class).setFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        | Intent.FLAG_ACTIVITY_NEW_TASK));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Copies the lead into the value views and checkboxes; setChecked and setText notify their
     * listeners, so section rows open or close and some lead fields are written back while it
     * runs.
     */
    public void populateFields() {

        Base64Utils decode = new Base64Utils();
        // The customer name is stored Base64-encoded and decoded only for display.
        newNameText.setText(Base64Utils.decodeBase64(currentLead.getCustomerName()));

        newOpTypeText.setText(currentLead.getOpportunityType());
        newTopFiveText.setText(currentLead.getTopProspect());
        newDfltText.setText(currentLead.getDsrName());
        newCustStageText.setText(currentLead.getLeadStatus());
        newSectorText.setText(currentLead.getSector());
        newProductGroupText.setText(currentLead.getAllProducts());
        // Setting the text fires the TextWatcher, which writes the same value back to the lead.
        noPplEditText.setText(currentLead.getDefaultSupLcNoOfTp());

        Double annualPotential;
        String potentialString = "";
        // Example: exchangeRate "0.5" and annual potential "1200" give 600.0, which the decimal
        // format then renders. Double string conversion may use exponent form such as "1.2E7", and
        // parseDouble reads that back. A non-numeric rate throws NumberFormatException; a missing
        // potential (null, empty or "null") counts as zero.
        potentialString = potentialString + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getAnnualPotential());
        if (potentialString.contains(",")) {
            potentialString = potentialString.replaceAll(",", "");
            annualPotential = Double.parseDouble(potentialString);
        } else {
            annualPotential = Double.parseDouble(potentialString);
        }
        // ShellUtils.getDecimalFormat does the final rendering, so the grouping and decimals shown
        // come from there.
        String formatted = ShellUtils.getDecimalFormat(DFLTSAction.this).format(annualPotential);
        newTotalValueText.setText(formatted);


        // Target volume goes through the same exchange-rate multiplication and formatting as the
        // annual potential above.
        Double targetPotential = Double.parseDouble("" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume()));
        if (("" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume())).contains(",")) {
            targetPotential = Double.parseDouble(("" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume())).replaceAll(",", ""));
        } else {
            targetPotential = Double.parseDouble("" + Double.parseDouble(exchangeRate) * ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume()));
        }
        String formattedTargetVolume = ShellUtils.getDecimalFormat(DFLTSAction.this).format(targetPotential);
        newTargetValueText.setText(formattedTargetVolume);


        // The premium percentage is shown as a whole number, truncated rather than rounded: "12.7"
        // shows as 12.
        newPremiumText.setText(String.valueOf(ShellUtils.parseDoubleOrZero(currentLead.getOpportunityPercent()).intValue()));
        // A date that already holds "-" is shown as stored; otherwise it is converted from storage
        // form, and a parse failure leaves the previous text.
        if (currentLead.getEstimatedOrderDate().contains("-")) {
            newEstimateDateText.setText(currentLead.getEstimatedOrderDate());
        } else {

            Date date = null;
            try {
                date = storageDateFormat.parse(currentLead.getEstimatedOrderDate());
                newEstimateDateText.setText(dashDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only an exact "OEM" or "OEM,GKA", ignoring case, counts as OEM, so a value like
        // "GKA,OEM" shows "No".
        if (currentLead.getCustomerType().equalsIgnoreCase("OEM") || currentLead.getCustomerType().equalsIgnoreCase("OEM,GKA")) {
            Base64Utils encode = new Base64Utils();
            // The OEM name is stored Base64-encoded and is shown after a "Yes-" prefix.
            newOemText.setText("Yes-" + Base64Utils.decodeBase64(currentLead.getOemName()));
        } else {
            newOemText.setText("No");
        }

        // The details block and its divider are hidden on every refresh.
        binding.detailsLayout.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);

        // Each block below ticks one box when its lead field equals "yes" ignoring case, and
        // unticks it otherwise.
        if (currentLead.getDsrJointVisit().equalsIgnoreCase("yes")) {
            binding.fourteenthCheckBox.setChecked(true);
        } else {
            binding.fourteenthCheckBox.setChecked(false);
        }
        if (currentLead.getDsrLubecoachTraining().equalsIgnoreCase("yes")) {
            binding.twentyFirstCheckBox.setChecked(true);
        } else {
            binding.twentyFirstCheckBox.setChecked(false);
        }
        if (currentLead.getDsrTestimonialDvr().equalsIgnoreCase("yes")) {
            binding.twentySecondCheckBox.setChecked(true);
        } else {
            binding.twentySecondCheckBox.setChecked(false);
        }
        if (currentLead.getDsrLubeanalysisActivation().equalsIgnoreCase("yes")) {
            binding.twentiethCheckBox.setChecked(true);
        } else {
            binding.twentiethCheckBox.setChecked(false);
        }
        if (currentLead.getDsrTestimonialDvr().equalsIgnoreCase("yes")) {
            binding.twentySecondCheckBox.setChecked(true);
        } else {
            binding.twentySecondCheckBox.setChecked(false);
        }
        // Ticking this box shows the people-count row through the listener set in bindViews.
        if (currentLead.getDefaultSupLc().equalsIgnoreCase("yes")) {
            binding.sixteenthCheckBox.setChecked(true);
        } else {
            binding.sixteenthCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultSupLa().equalsIgnoreCase("yes")) {
            binding.fifteenthCheckBox.setChecked(true);
        } else {
            binding.fifteenthCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultSupDvrRtb().equalsIgnoreCase("yes")) {
            binding.thirdCheckBox.setChecked(true);
        } else {
            binding.thirdCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultFieldTrial().equalsIgnoreCase("yes")) {
            binding.thirteenthCheckBox.setChecked(true);
        } else {
            binding.thirteenthCheckBox.setChecked(false);
        }
        // This box drives the OEM action row through its own listener.
        if (currentLead.getDefaultSupOem().equalsIgnoreCase("yes")) {
            binding.seventeenthCheckBox.setChecked(true);
        } else {
            binding.seventeenthCheckBox.setChecked(false);
        }

        // An empty value and any value other than "yes" both leave the lube plate box unticked.
        if (currentLead.getDefaultSupOemLbPp().equalsIgnoreCase(null) || currentLead.getDefaultSupOemLbPp().equalsIgnoreCase(null) || currentLead.getDefaultSupOemLbPp().isEmpty()) {
            lubePlateCheckBox.setChecked(false);
        } else if (currentLead.getDefaultSupOemLbPp().equalsIgnoreCase("yes")) {
            lubePlateCheckBox.setChecked(true);
        } else {
            lubePlateCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultSupOemJa().equalsIgnoreCase("yes")) {
            joinedActionCheckBox.setChecked(true);
        } else {
            joinedActionCheckBox.setChecked(false);
        }
        if (currentLead.getDsrTroubleshooting().equalsIgnoreCase("yes")) {
            binding.sixthCheckBox.setChecked(true);
        } else {
            binding.sixthCheckBox.setChecked(false);
        }
        if (currentLead.getDsrAuditSiteAssessment().equalsIgnoreCase("yes")) {
            binding.eleventhCheckBox.setChecked(true);
        } else {
            binding.eleventhCheckBox.setChecked(false);
        }
        if (currentLead.getDsrXsellUpsellOffer().equalsIgnoreCase("yes")) {
            binding.tenthCheckBox.setChecked(true);
        } else {
            binding.tenthCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultTroubleshooting().equalsIgnoreCase("yes")) {
            binding.twelfthCheckBox.setChecked(true);
        } else {
            binding.twelfthCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultSupJv().equalsIgnoreCase("yes")) {
            binding.eighthCheckBox.setChecked(true);
        } else {
            binding.eighthCheckBox.setChecked(false);
        }
        if (currentLead.getDsrOemApproval().equalsIgnoreCase("yes")) {
            binding.seventhCheckBox.setChecked(true);
        } else {
            binding.seventhCheckBox.setChecked(false);
        }
        if (currentLead.getDefaultSupTrPr().equalsIgnoreCase("yes")) {
            binding.fourthCheckBox.setChecked(true);
        } else {
            binding.fourthCheckBox.setChecked(false);
        }
        if (currentLead.getDsrFieldTrial().equalsIgnoreCase("yes")) {
            binding.fifthCheckBox.setChecked(true);
        } else {
            binding.fifthCheckBox.setChecked(false);
        }
        if (currentLead.getDsrNames().equalsIgnoreCase("yes")) {
            binding.ninthCheckBox.setChecked(true);
            binding.eighteenthCheckBox.setChecked(true);
            binding.nineteenthCheckBox.setChecked(true);
        } else {
            binding.ninthCheckBox.setChecked(false);
        }

    }

    /**
     * The row is marked unsynced before the write, so it stays pending until onResponse marks it
     * synced.
     */
    public void saveLead() {
        currentLead.setSyncedToServer("0");
        // updateRecord's row count shows whether the lead was stored; zero means nothing was
        // updated.
        boolean b = App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;

        if (b) {
            if (App.connectivity.isNetworkAvailable()) {
                try {
                    // With a network the sync runs; a JSONException is only logged and no request
                    // goes out.
                    syncLeads();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Without a network the lead stays stored on the device, marked unsynced, and the
                // support screen opens at once.
                Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                openSupport();

            }
        } else {
            // When the database update fails, the failure message is shown but the support screen
            // still opens.
            Toast.makeText(DFLTSAction.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
            openSupport();
        }


    }


}
