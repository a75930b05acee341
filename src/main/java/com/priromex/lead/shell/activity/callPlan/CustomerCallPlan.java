/*
 * Shows one lead's detail screen: a header with the decoded customer name and a sector, amount and
 * status line, above either a fragment area (products, services) or a shared RecyclerView
 * (reminders, keynotes, documents, or the lead's call events). The launching intent carries the
 * lead and a flag that picks the first tab. Later tab touches change currentMode, and the create
 * button reads currentMode to decide which dialog or screen to open. Reminders and keynotes are
 * written to the local database first with a decreasing local id, then posted to the server when
 * online. onResponse passes each returned server id back to the matching local row and refreshes
 * the list. Documents are downloaded from an S3 bucket through TransferUtility into the app's
 * documents folder.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import app.amount.ProductDetailsFragment;
import app.amount.ServiceDetailsFragment;
import app.config.AppConfig;
import app.document.LoadingDialog;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.LeadFollowUp;
import app.lead.model.Lead;
import app.lead.model.OpportunityService;
import app.lead.model.Reminder;
import app.lead.model.ServiceDetail;
import app.lead.model.VisitEvent;
import app.sync.LeadServiceSyncViewModel;
import app.ui.adapter.CallPlanAdapter;
import app.ui.adapter.DocumentAdapter;
import app.ui.adapter.KeyNotesAdapter;
import app.ui.adapter.ServiceSelectionAdapter;
import app.ui.binding.ListHeadingBaseBinding;
import app.ui.dialog.LeadCommonDialog;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.leadAdditional.LeadDocumentCreation;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler for the header buttons and tabs. It is also the ResponseListener
 * that NetworkHelper calls back with the tag given in saveKeynote or saveRemainder.
 */
public class CustomerCallPlan extends AppCompatActivity implements View.OnClickListener, ResponseListener
{

    /**
     * Set once in onCreate from the "lead" extra. onCreate, the fragment tabs and the dialogs
     * dereference it without a null check, so the extra must be present.
     */
    private Lead lead;
    private TextView customerNameView, titleView, sectorVolumeView;
    private ViewGroup tabBar;
    private RecyclerView callPlanList;
    private ImageView backButton, homeButton, createButton;
    private Dialog reminderDialog;
    private Typeface bookFont, boldFont;

    /**
     * Conversion rate read from prefs in initViews, kept as a String. Every header refresh passes
     * it through Double.parseDouble and multiplies it by a lead volume, so it must hold numeric
     * text before any tab is shown.
     */
    private String exchangeRate;
    /**
     * Today's date parts, with the month zero-based as Calendar gives it, written by setTodayDate
     * and by the reminder date field's click handler.
     */
    private int selectedDay, selectedMonth, selectedYear;
    /**
     * Views of the reminder dialog, reassigned each time popUpInputReminder builds a new dialog.
     * The date picker callback writes into whichever dateField is current.
     */
    TextView dateField, reminderTitle;
    TextView notesField;
    /**
     * Last picked date as yyyyMMdd, set by the date picker callback. It stays empty when parsing
     * fails.
     */
    String formattedDate;
    private KeyNotesAdapter itemAdapter;
    private DocumentAdapter documentAdapter;
    private CognitoCachingCredentialsProvider credentialsProvider;
    private AmazonS3Client s3Client;
    private LoadingDialog progressDialog;
    private TransferUtility transferUtility;
    /**
     * The lead's call events, loaded only when the screen opens without a tab flag.
     */
    private ArrayList<VisitEvent> calls;

    /**
     * Tab the screen is in; onClick on the create button branches on it. It stays modeNone only in
     * the call-list layout, where the create button opens POPSA creation.
     */
    private int currentMode = modeNone;
    /**
     * onClick has no branch for modeProduct, so the create button does nothing on the products
     * tab.
     */
    private final static int modeNone = 0, modeRemainder = 1, modeKeynote = 2, modeDocument = 3, modeProduct = 4, modeService = 5;

    /**
     * Reminder dates are shown as dd-MM-yyyy and stored as yyyy-MM-dd HH:mm:ss, and
     * popUpInputReminder converts between the two with these formats. For example, a stored value
     * with day 05 and month 03 displays as 05-03 followed by the year, and converting back sets
     * the time to 00:00:00.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Default bucket handed to TransferUtility, so download() needs only the object key.
     */
    private String bucketName = "pipelinemanager";
    /**
     * One fragment instance each, kept for the activity's life. The tab methods attach each one
     * only once and reuse it on later taps, and the tags let onClick find them again.
     */
    ProductDetailsFragment productFragment = new ProductDetailsFragment();
    ServiceDetailsFragment serviceFragment = new ServiceDetailsFragment();
    private String serviceFragmentTag="serviceFragemnt";
    private String productFragmentTag="ProductFragemnt";

    /**
     * Runs when the activity object is created, before onCreate and initViews read other prefs
     * values such as the conversion rate.
     */
    public CustomerCallPlan() {
        App.prefs.getSettings();
    }

    /**
     * Switches the body to the fragment area, marks the first tab focused and the other four
     * unfocused, and refreshes the header. On first use it attaches ProductDetailsFragment into
     * content_frame with the lead id passed as a String argument.
     */
    private void showProductsTab() {
        createButton.setVisibility(View.VISIBLE);
        createButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_product));

        findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
        findViewById(R.id.customer_call_plan_list).setVisibility(View.GONE);
        tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
        tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);

        if (lead != null)
        {
            // Customer names are stored Base64-encoded and decoded only for display.
            customerNameView.setText("" + Base64Utils.decodeBase64(lead.getCustomerName()));

            // Order and Payment leads show the converted volume; every other status shows the
            // target volume. The chosen value is multiplied by exchangeRate, rounded by
            // ShellUtils.roundTwoDecimals, formatted as currency, and followed by the unit label
            // and the status. For example, a rate of 1.5 and a target volume of 200 give 300
            // before formatting. Both strings go through Double.parseDouble, so a null or
            // non-numeric value throws.
            if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            } else
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            }


        }


        // setArguments is only allowed before a fragment is attached. That is why the bundle and
        // the replace happen together, only while the fragment is not yet added; later taps just
        // make content_frame visible again.
        if (!productFragment.isAdded())
        {
            Bundle args = new Bundle();
            args.putString("lead_id", String.valueOf(lead.getLeadId()));
            productFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, productFragment, productFragmentTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Used only for the screen opened without a tab flag. It reads the lead's events from the
     * local database by lead id and lists them with CallPlanAdapter. A null result shows the
     * no_calls toast and leaves the list without an adapter; an empty list still gets one.
     */
    private void loadCallList() {
        if (lead != null)
        {

            // The cast throws ClassCastException if the dao hands back a List that is not an
            // ArrayList.
            calls = (ArrayList<VisitEvent>) App.getInstance().getDatabase().siteDataDao().getEventsByCmkey("" + lead.getLeadId());

            if (calls != null)
            {
                customerNameView.setText("" + new Base64Utils().decodeBase64(lead.getCustomerName()));
                // Same header rule as the products tab: Order or Payment uses the converted
                // volume, anything else the target volume.
                if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                        lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
                {
                    sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                            .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
                } else
                {
                    sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                            .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
                }

                // A new adapter is built on each call, so the list always reflects the events just
                // read.
                CallPlanAdapter callPlanAdapter = new CallPlanAdapter(this, calls);
                callPlanList.setAdapter(callPlanAdapter);
            } else
            {
                Toast.makeText(this, getResources().getString(R.string.no_calls) + "", Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Refreshes the header and points the shared RecyclerView at a new DocumentAdapter for the
     * lead. The adapter is kept in documentAdapter so that onResume and a finished download can
     * refresh it.
     */
    private void showDocumentsTab() {

        if (lead != null)
        {
            customerNameView.setText("" + new Base64Utils().decodeBase64(lead.getCustomerName()));
            customerNameView.setText("" + new Base64Utils().decodeBase64(lead.getCustomerName()));

            // Same amount rule as the other tabs, with exchangeRate applied to the chosen volume.
            if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            } else
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            }

            documentAdapter = new DocumentAdapter(this, lead.getLeadId());
            callPlanList.setAdapter(documentAdapter);
        }

    }

    /**
     * Refreshes the header and lists the lead's keynotes through a new KeyNotesAdapter built with
     * false. It is also called after a keynote is saved offline and after the server reply, so the
     * list shows the latest local state.
     */
    private void showKeynotesTab() {
        if (lead != null)
        {

            customerNameView.setText("" + Base64Utils.decodeBase64(lead.getCustomerName()));
            if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            } else
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            }

            // Stored in itemAdapter, which the reminders tab also uses, so onResume reloads
            // whichever of the two was shown last.
            itemAdapter = new KeyNotesAdapter(this, lead, false);
            callPlanList.setAdapter(itemAdapter);
        }
    }

    /**
     * Reminder counterpart of showKeynotesTab. It also runs after saveRemainder goes offline and
     * after onResponse has processed the reminder reply.
     */
    private void showRemaindersTab() {
        if (lead != null)
        {

            customerNameView.setText("" + Base64Utils.decodeBase64(lead.getCustomerName()));
            if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            } else
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            }

            // Same adapter class as the keynotes tab, with the flag set to true.
            itemAdapter = new KeyNotesAdapter(this, lead, true);
            callPlanList.setAdapter(itemAdapter);
        }
    }

    /**
     * Mirror of showProductsTab for the second tab, attaching ServiceDetailsFragment under
     * serviceFragmentTag. showServiceOpportunityDialog later calls reloadServiceList on this same
     * instance.
     */
    private void showServicesTab() {

        createButton.setVisibility(View.VISIBLE);
        createButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_service));

        findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
        findViewById(R.id.customer_call_plan_list).setVisibility(View.GONE);
        tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
        tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);


        if (lead != null)
        {

            customerNameView.setText("" + Base64Utils.decodeBase64(lead.getCustomerName()));
            // Same header amount rule as the other tabs.
            if (lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Order)) ||
                    lead.getLeadStatus().equalsIgnoreCase(getResources().getString(R.string.lb_Payment)))
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getVolumeConverted())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            } else
            {
                sectorVolumeView.setText(new SpannableStringBuilder(lead.getSector() + ", " + App.connectivity.getCurrencyFormat(this).format(ShellUtils.roundTwoDecimals(String.valueOf(Double.parseDouble(exchangeRate) * Double.parseDouble(lead.getTargetVolume())))))
                        .append(ShellUtils.unitLabel()).append(", " + lead.getLeadStatus()));
            }

        }


        // Arguments are set only before the first attach, for the same reason as on the products
        // tab.
        if (!serviceFragment.isAdded())
        {
            Bundle args = new Bundle();
            args.putString("lead_id", String.valueOf(lead.getLeadId()));
            serviceFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, serviceFragment, serviceFragmentTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens a DatePickerDialog at the given year, zero-based month and day. On confirm it writes
     * the date into dateField as d-M-yyyy without zero padding and stores the yyyyMMdd form in
     * formattedDate.
     */
    private void showDatePicker(int year, int month, int day, final int from) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Refreshes selectedDay, selectedMonth and selectedYear to today. The picked
                // values come from the callback parameters, not from these fields.
                setTodayDate();
                // DatePicker months are zero-based, so month index 2 becomes 3. Day 5 then gives
                // "Y/3/5" for parsing and "5-3-Y" for the field, where Y is the year.
                month++;
                String date = year + "/" + month + "/" + day;
                formattedDate = "";
                SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
                Date d;
                try
                {
                    // yyyy/MM/dd parsing accepts the unpadded month and day, and format1 emits
                    // them padded, so month 3 and day 5 become 0305 after the year. On
                    // ParseException, formattedDate stays empty.
                    d = format2.parse(date);
                    formattedDate = format1.format(d);
                } catch (ParseException e)
                {
                    e.printStackTrace();
                }

                dateField.setText(day + "-" + month + "-" + year);

            }
        }, year, month, day);

        datePickerDialog.show();


    }

    /**
     * Posts one keynote to key_notes/save_keynotes as a "data" array with a single object, under
     * the tag "insertKeynotes". dummy_key carries the local record id, so onResponse can tie the
     * server's id to the row that showKeynoteDialog already inserted. Offline, nothing is sent and
     * only the tab is refreshed, leaving the row with its local id.
     */
    private void saveKeynote(LeadFollowUp leadFollowUp) {
        String tag_json_obj = "insertKeynotes";
        // Meta block sent beside the params: the user id and session id from prefs, plus a url
        // entry.
        HashMap<String, String> meta = new HashMap<String, String>();
        meta.put("user_id", App.prefs.getId());
        meta.put("url", AppConfig.baseUrl + "masters/getOpportunityType");
        meta.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);

        JSONObject metaJson = new JSONObject(meta);
        JSONObject params = new JSONObject();
        JSONObject innerjsonObj = new JSONObject();
        JSONArray data = new JSONArray();


        try
        {
            innerjsonObj.put("lead_id", leadFollowUp.getLeadId());
            innerjsonObj.put("from_date_time", leadFollowUp.getFromDateTime());
            innerjsonObj.put("keynotes", leadFollowUp.getKeynotes());
            innerjsonObj.put("status", leadFollowUp.getStatus());
            innerjsonObj.put("dummy_key", leadFollowUp.getRecordId());
            data.put(innerjsonObj);
            params.put("data", data);

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        if (App.connectivity.isNetworkAvailable())
        {
            // The reply arrives in onResponse under this tag. A failure reaches the empty onError,
            // so the local row keeps its local id.
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "key_notes/save_keynotes", params, metaJson, tag_json_obj);
        } else
        {
            showKeynotesTab();
        }

    }

    /**
     * Same request shape as saveKeynote, for reminders. It posts to remainder/save_remainder under
     * the tag "insertRemaintder", which must match the string onResponse compares against exactly
     * as spelled.
     */
    private void saveRemainder(Reminder reminder) {
        String tag_json_obj = "insertRemaintder";

        HashMap<String, String> meta = new HashMap<String, String>();
        meta.put("user_id", App.prefs.getId());
        meta.put("url", AppConfig.baseUrl + "masters/getOpportunityType");
        meta.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_loader);

        JSONObject metaJson = new JSONObject(meta);
        JSONObject params = new JSONObject();
        JSONObject innerjsonObj = new JSONObject();
        JSONArray data = new JSONArray();


        try
        {
            innerjsonObj.put("lead_id", reminder.getLeadId());
            innerjsonObj.put("from_date_time", reminder.getFromDateTime());
            innerjsonObj.put("remainder", reminder.getRemainder());
            innerjsonObj.put("status", reminder.getStatus());
            // The local reminder id assigned in popUpInputReminder; the server reply carries it
            // back beside its own id.
            innerjsonObj.put("dummy_key", reminder.getReminderId());
            data.put(innerjsonObj);
            params.put("data", data);

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        if (App.connectivity.isNetworkAvailable())
        {
            NetworkHelper.sendRequest(this, AppConfig.baseUrl + "remainder/save_remainder", params, metaJson, tag_json_obj);
        } else
        {
            showRemaindersTab();
        }
    }

    /**
     * Builds a Cognito caching credentials provider for the EU_WEST_1 region from the application
     * context, stores it in credentialsProvider and returns it. getS3Client calls this on every
     * build, so each call replaces the stored provider.
     */
    private CognitoCachingCredentialsProvider createCredentialsProvider(Context context) {


        credentialsProvider = new CognitoCachingCredentialsProvider(
                context.getApplicationContext(), // Application context
                "eu-west-1:IDENTITY_POOL_ID", // Identity Pool ID
                Regions.EU_WEST_1 // Region
        );

        return this.credentialsProvider;
    }

    private boolean checkOnline() {
        // When App.connectivity says a system check is required, this sets up an OK-only alert
        // whose button dismisses it and returns false. Otherwise it returns true, and
        // openCreatePopsa stops on false.
        if (App.connectivity.isSystemCheckRequired())
        {
            LeadCommonDialog leadCommonDialog = new LeadCommonDialog(this);
            leadCommonDialog.setOkText(getResources().getString(R.string.lb_ok));
            leadCommonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
            leadCommonDialog.setHeading(getResources().getString(R.string.lb_alert));
            leadCommonDialog.setHint(getResources().getString(R.string.alt_check_system));
            leadCommonDialog.setHeadingVisible(true);
            leadCommonDialog.setOkListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    leadCommonDialog.dismiss();
                }
            });
            return false;
        }

        return true;
    }

    /**
     * This copies every service detail of the lead into a new opportunity service row with
     * selected "no", status "A", and sync flag "0". All rows are inserted in one
     * batch after the loop; with no service details, an empty list is inserted.
     */
    private void saveLeadProducts()
    {
        ArrayList<OpportunityService> opportunityServiceArrayList = new ArrayList<>();
        for (ServiceDetail serviceDetail : App.getInstance().getDatabase().opportunityUnitDao().findByLeadId(String.valueOf(lead.getLeadId())))
        {
            OpportunityService opportunityService = new OpportunityService();
            // Each row takes the next lower local id: the stored entry count minus one, written
            // back later in the same iteration. For example, a count of -10 gives rows -11, -12
            // and so on.
            opportunityService.setId(App.prefs.getNewEntryCount() - 1);
            opportunityService.setDsrId(App.prefs.getId());
            opportunityService.setEnteredBy(App.prefs.getId());
            opportunityService.setLeadId(String.valueOf(lead.getLeadId()));
            opportunityService.setOpportunityServiceId(String.valueOf(serviceDetail.getServiceId()));
            opportunityService.setOpportunityServiceName(serviceDetail.getServiceName());
            opportunityService.setOpportunityServiceNameEncoded(serviceDetail.getServiceNameEncoded());
            opportunityService.setUnitOfMeasure(serviceDetail.getUnitOfMeasure());
            opportunityService.setUnitOfMeasureEncoded(serviceDetail.getUnitOfMeasureEncoded());
            opportunityService.setSelectionStatus("no");
            opportunityService.setStatus("A");
            opportunityService.setEnteredBy(App.prefs.getId());
            opportunityService.setUpdatedBy(App.prefs.getId());
            // Joda's LocalDateTime formats the current local time with the same pattern as
            // dbDateFormat.
            opportunityService.setUpdatedDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opportunityService.setEnteredDate(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
            opportunityService.setSyncToServer("0");
            // Writing the id back is what gives the next iteration, and the next reminder or
            // keynote, a lower id. Without it, every row in this loop would get the same id.
            App.prefs.setNewEntryCount(opportunityService.getId());

            opportunityServiceArrayList.add(opportunityService);
        }
        App.getInstance().getDatabase().distributorDao().insertAll(opportunityServiceArrayList);
    }

    // Create a TransferUtility object
    private TransferUtility createTransferUtility() {

        // Each call builds a new TransferUtility on a fresh S3 client and stores it in
        // transferUtility; downloadDocument calls this once per download.
        TransferUtility.Builder builder =
                TransferUtility.builder();

        builder.context(this);

        builder.s3Client(getS3Client(getApplicationContext()));
        // With a default bucket set, download() below takes only the object key.
        builder.defaultBucket(bucketName);
        transferUtility = builder.build();
        return this.transferUtility;
    }

    public AmazonS3Client getS3Client(Context context) {


        // Builds a fresh client from a new credentials provider on every call, pins it to
        // EU_WEST_1 and replaces s3Client.
        this.s3Client = new AmazonS3Client(createCredentialsProvider(getApplicationContext()));
        this.s3Client.setRegion(Region.getRegion(Regions.EU_WEST_1));
        return this.s3Client;
    }

    /**
     * Volley failures are ignored here. Rows saved locally keep their local ids.
     */
    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Downloads the document stored in AWS to preset location on user device
     */
    public void downloadDocument(String docName) {
        // A null or empty name stops here, before any transfer is created.
        if (docName == null || docName.length() == 0)
        {
            LeadCommonDialog leadCommonDialog = new LeadCommonDialog(this);
            leadCommonDialog.setHint(getResources().getString(R.string.hint_doc_not_avail));
            leadCommonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
            leadCommonDialog.setOkText(getResources().getString(R.string.lb_ok));
            leadCommonDialog.setOkListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    leadCommonDialog.dismiss();
                }
            });
            return;
        }

        // The object key doubles as the local file name inside the app's documents folder.
        File fileToDownload = new File(App.getInstance().getDocumentsFolder().getPath() + File.separator + docName);
        TransferObserver observer = createTransferUtility().download(
                docName,     /* The object key */
                fileToDownload     /* The file to download */
        );

        observer.setTransferListener(new TransferListener()
        {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // IN_PROGRESS shows the shared progress dialog. COMPLETED hides it and refreshes
                // the document list so the local copy appears. FAILED or CANCELED only hide it,
                // and any other state changes nothing.
                if (state == TransferState.COMPLETED)
                {
                    progressDialog.dismiss();
                    documentAdapter.refresh();
                } else if (state == TransferState.IN_PROGRESS)
                {
                    progressDialog.show();
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED)
                {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {

            }
        });
    }

    /**
     * Dispatches on the tag set when the request was sent. For each entry of the response's data
     * array, it passes dummy_key (the local id) and the server id to the dao's markSynced, then
     * reloads the matching tab. A null response changes nothing. A missing data, dummy_key or id
     * field throws JSONException to the caller.
     */
    @Override
    public void onResponse(String tag, JSONObject response) throws JSONException {

        if (tag.equalsIgnoreCase("insertRemaintder"))
        {
            if (response != null)
            {


                JSONArray dataArray = response.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++)
                {
                    App.getInstance().getDatabase().remainderDao().markSynced(dataArray.getJSONObject(i).getString("dummy_key"), dataArray.getJSONObject(i).getString("id"));
                }
                showRemaindersTab();
            }
        } else if (tag.equalsIgnoreCase("insertKeynotes"))
        {
            if (response != null)
            {
                JSONArray dataArray = response.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++)
                {
                    App.getInstance().getDatabase().keynoteDao().markSynced(dataArray.getJSONObject(i).getString("dummy_key"), dataArray.getJSONObject(i).getString("id"));
                }
                showKeynotesTab();

            }
        }
    }


    /**
     * Sets selectedDay, selectedMonth (zero-based) and selectedYear from today's Calendar values.
     */
    public void setTodayDate() {
        Calendar cal = Calendar.getInstance();
        selectedDay = cal.get(Calendar.DAY_OF_MONTH);
        selectedMonth = cal.get(Calendar.MONTH);
        selectedYear = cal.get(Calendar.YEAR);

        String date = selectedYear + "/" + (selectedMonth + 1) + "/" + selectedDay;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/mm/dd");
        Date d;
        try
        {
            d = outputFormat.parse(date);
            String formattedDate = inputFormat.format(d);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so the system back key does nothing. The screen is left through btn_back,
     * opportunity_details or btn_home in onClick.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {


        switch (v.getId())
        {

            case R.id.btn_back:
            // Back and opportunity_details share one exit check. It passes when neither fragment
            // tag is found, when the service fragment is visible, or when the product fragment is
            // visible and productFragment.isInputValid() returns true, because && binds tighter
            // than ||. For example, on the products tab with invalid input the screen stays open.
            case R.id.opportunity_details:


                if (((getSupportFragmentManager().findFragmentByTag(serviceFragmentTag) == null) && (getSupportFragmentManager().findFragmentByTag(productFragmentTag) == null)) ||
                        ((getSupportFragmentManager().findFragmentByTag(serviceFragmentTag) != null && getSupportFragmentManager().findFragmentByTag(serviceFragmentTag).isVisible()) ||
                                (getSupportFragmentManager().findFragmentByTag(productFragmentTag) != null && getSupportFragmentManager().findFragmentByTag(productFragmentTag).isVisible())
                                && productFragment.isInputValid()))
                {
                    // syncLeadProducts is started before finish(), so the sync request goes out as
                    // the screen closes.
                    ViewModelProviders.of(this).get(LeadServiceSyncViewModel.class).syncLeadProducts();
                    finish();

                }
                break;

            // Opens the lead menu and finishes this screen.
            case R.id.btn_home:
                openLeadMenu();
                break;


            // The create button acts by currentMode. It opens the reminder dialog, the keynote
            // dialog, document creation, POPSA creation (call-list layout) or the service
            // selection dialog; in modeProduct nothing matches and the tap is ignored.
            case R.id.create_new_popsa:

                if (currentMode == modeRemainder)
                {
                    popUpInputReminder(v);
                } else if (currentMode == modeKeynote)
                {
                    showKeynoteDialog();
                } else if (currentMode == modeDocument)
                {
                    openDocumentCreation();
                } else if (currentMode == modeNone)
                {
                    openCreatePopsa();
                } else if (currentMode == modeService)
                {
                    ensureServiceOpportunity();
                }
                break;


            default:

        }

    }

    /**
     * Order matters here. Fonts and the lead are set before initViews, which applies the fonts and
     * draws the first tab, and progressDialog exists before any download can report progress.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_call_plan_list);

        bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");


        lead = getIntent().getParcelableExtra("lead");

        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.lb_downloading));

        DataFetcher dataFetcher = new DataFetcher(this);
        dataFetcher.fetchRemainders();

        // Dereferences the lead directly, so a missing "lead" extra fails here, before initViews.
        dataFetcher.fetchDocuments(String.valueOf(lead.getLeadId()));

        Logger.log("lead_id" , ""+ lead.getLeadId());
        initViews();
    }

    /**
     * Reloads whichever list adapters exist, so changes made on screens opened from here, such as
     * LeadDocumentCreation, show on return. Each adapter stays null until its tab has been shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (itemAdapter != null)
        {
            itemAdapter.reload();
        }

        if (documentAdapter != null)
        {
            documentAdapter.loadDocuments();
        }
    }


    /**
     * Builds a new reminder dialog on each call, and its views replace reminderTitle, dateField
     * and notesField. The date field opens the picker, prefilled from the lead's next visit date.
     * The button validates the input, stores the reminder locally, posts it, and closes the
     * dialog.
     */
    public void popUpInputReminder(View v) {
        reminderDialog = new Dialog(this);
        reminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reminderDialog.setContentView(R.layout.addlead_reminder_popup);
        reminderDialog.setCanceledOnTouchOutside(false);

        reminderTitle = (TextView) reminderDialog.findViewById(R.id.txt_title);
        dateField = (TextView) reminderDialog.findViewById(R.id.edt_reminder);
        notesField = (EditText) reminderDialog.findViewById(R.id.edt_notes);

        Button reminderModify = (Button) reminderDialog.findViewById(R.id.btn_reminder);
        reminderModify.setTypeface(boldFont);
        notesField.setTypeface(bookFont);
        reminderModify.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        reminderTitle.setTypeface(boldFont);
        dateField.setTypeface(bookFont);

        dateField.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // An empty field starts the picker at today. Otherwise the d-M-yyyy text is split
                // on "-", so "7-4-Y" gives day 7, month index 3 and year Y.
                if (dateField.getText().toString().length() == 0)
                {
                    Calendar cal = Calendar.getInstance();
                    selectedDay = cal.get(Calendar.DAY_OF_MONTH);
                    selectedMonth = cal.get(Calendar.MONTH);
                    selectedYear = cal.get(Calendar.YEAR);
                    showDatePicker(selectedYear, selectedMonth, selectedDay, 1);
                } else
                {
                    String date[] = dateField.getText().toString().split("-");
                    showDatePicker(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]), 1);
                }
            }
        });

        try
        {
            // Prefills from the lead's next visit date, stored as yyyy-MM-dd HH:mm:ss. If parsing
            // fails, the field stays empty and the picker opens at today.
            Date date = dbDateFormat.parse(lead.getNextVisitDate());
            dateField.setText(displayDateFormat.format(date));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }


        reminderModify.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Both the date and the note must be non-blank; otherwise a toast appears and the
                // dialog stays open.
                if (dateField.getText().toString().trim().length() == 0 || notesField.getText().toString().trim().length() == 0)
                {
                    Toast.makeText(CustomerCallPlan.this, getResources().getString(R.string.err_remainder), Toast.LENGTH_SHORT).show();
                } else
                {
                    Reminder reminder = new Reminder();
                    // Takes the next lower local id from the shared entry counter and stores it
                    // back, so each new local row gets its own id; a count of -4 gives this
                    // reminder -5.
                    int remianderCounter = App.prefs.getNewEntryCount() - 1;
                    reminder.setReminderId(remianderCounter);
                    App.prefs.setNewEntryCount(remianderCounter);
                    reminder.setLeadId(String.valueOf(lead.getLeadId()));
                    reminder.setCustomerName(lead.getCustomerName());
                    // The note text is stored Base64-encoded, the same form the customer name has.
                    reminder.setRemainder(Base64Utils.encodeBase64(notesField.getText().toString()));
                    try
                    {
                        // dd-MM-yyyy parsing accepts the unpadded text the picker writes, and the
                        // stored value gets the time 00:00:00. On ParseException, fromDateTime
                        // stays unset.
                        Date date = displayDateFormat.parse(dateField.getText().toString());
                        reminder.setFromDateTime(dbDateFormat.format(date));

                    } catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                    // Inserted before saveRemainder, so the row already exists when onResponse
                    // later matches it by dummy_key.
                    App.getInstance().getDatabase().remainderDao().insert(reminder);
                    saveRemainder(reminder);
                    reminderDialog.dismiss();

                }
            }
        });
        reminderDialog.show();
        reminderDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    private void openCreatePopsa()
    {
        if (!checkOnline())
            return;

        // Hands the lead to CPR_CreateNewPOPSA through its static fields before starting it: no
        // current popsa, closeOnly false, and this lead as selectedCustomer.
        CPR_CreateNewPOPSA.currentPopsa = null;
        CPR_CreateNewPOPSA.closeOnly = false;
        CPR_CreateNewPOPSA.selectedCustomer = this.lead;

        startActivity(new Intent(CustomerCallPlan.this, CPR_CreateNewPOPSA.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void openDocumentCreation()
    {
        Intent createDocument = new Intent(this, LeadDocumentCreation.class);
        createDocument.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The lead id travels under the "id" extra.
        createDocument.putExtra("id", lead.getLeadId());
        startActivity(createDocument);
    }


    private void openLeadMenu()
    {

        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // finish() drops this screen, so it is no longer on the back stack below the menu.
        finish();
    }

    private void bindTabListeners() {
        // The five tabs sit at the even child indices 0 to 8 and react on ACTION_DOWN by setting
        // currentMode and switching the body. Each listener returns false, so the touch is not
        // consumed and the click listener set in initViews still runs.
        tabBar.getChildAt(0).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {

                    currentMode = modeProduct;
                    showProductsTab();
                }
                return false;
            }
        });

        tabBar.getChildAt(2).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    currentMode = modeService;
                    showServicesTab();
                }
                return false;
            }
        });

        tabBar.getChildAt(4).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    currentMode = modeRemainder;
                    createButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_remainder));
                    createButton.setVisibility(View.VISIBLE);
                    tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
                    tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    // Reminders, keynotes and documents share the RecyclerView. Each of these tabs
                    // hides content_frame and shows the list before its tab method installs an
                    // adapter.
                    findViewById(R.id.content_frame).setVisibility(View.GONE);

                    findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);

                    showRemaindersTab();
                }
                return false;
            }
        });

        tabBar.getChildAt(6).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    currentMode = modeKeynote;
                    createButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_notes));
                    createButton.setVisibility(View.VISIBLE);
                    tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_focused_bg);
                    tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);

                    findViewById(R.id.content_frame).setVisibility(View.GONE);
                    findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);

                    showKeynotesTab();
                }
                return false;
            }
        });


        tabBar.getChildAt(8).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    currentMode = modeDocument;
                    // This tab sets the tab backgrounds after showDocumentsTab has run, the
                    // reverse of the reminders and keynotes tabs; the end state is the same.
                    createButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_documetns));
                    createButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.content_frame).setVisibility(View.GONE);

                    findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);
                    showDocumentsTab();
                    tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_focused_bg);

                }
                return false;
            }
        });

    }

    /**
     * Looks up the header views, wires the clicks, and picks the first tab from intent flags
     * checked in a fixed order: isForProductDetais, isForService, isForRemainder, isForDocuments,
     * isForKeynotes. The first true flag wins, so isForService plus isForKeynotes opens services.
     * Tab touch listeners are bound last.
     */
    private void initViews() {
        tabBar = (ViewGroup) findViewById(R.id.sliding_tabs);
        tabBar.getChildAt(0).setOnClickListener(this);
        tabBar.getChildAt(2).setOnClickListener(this);
        tabBar.getChildAt(4).setOnClickListener(this);
        tabBar.getChildAt(6).setOnClickListener(this);
        tabBar.getChildAt(8).setOnClickListener(this);

        ((TextView) tabBar.getChildAt(0)).setText(getResources().getString(R.string.lb_products));
        ((TextView) tabBar.getChildAt(2)).setText(getResources().getString(R.string.lb_services));
        ((TextView) tabBar.getChildAt(4)).setText(getResources().getString(R.string.lb_remainders));
        ((TextView) tabBar.getChildAt(6)).setText(getResources().getString(R.string.lb_keynotes));
        ((TextView) tabBar.getChildAt(8)).setText(getResources().getString(R.string.lb_documents));

        // Read before any tab method runs, since each one multiplies by this rate when it draws
        // the header.
        exchangeRate = App.prefs.getConvertionRate();

        findViewById(R.id.opportunity_details).setOnClickListener(this);


        customerNameView = (TextView) findViewById(R.id.customer_name);
        titleView = (TextView) findViewById(R.id.txt_title);
        sectorVolumeView = (TextView) findViewById(R.id.city);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        homeButton = (ImageView) findViewById(R.id.btn_home);
        createButton = (ImageView) findViewById(R.id.create_new_popsa);

        homeButton.setOnClickListener(this);
        createButton.setOnClickListener(this);

        customerNameView.setTypeface(boldFont);
        titleView.setTypeface(boldFont);
        sectorVolumeView.setTypeface(bookFont);

        callPlanList = (RecyclerView) findViewById(R.id.customer_call_plan_list);
        callPlanList.setLayoutManager(new LinearLayoutManager(this));

        if (getIntent().getBooleanExtra("isForProductDetais", false))
        {

            tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
            tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);
            currentMode = modeProduct;
            findViewById(R.id.create_new_popsa).setVisibility(View.INVISIBLE);
            showProductsTab();
        } else if (getIntent().getBooleanExtra("isForService", false))
        {
            tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
            tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);
            currentMode = modeService;
            findViewById(R.id.create_new_popsa).setVisibility(View.INVISIBLE);
            showServicesTab();

        }

        else if (getIntent().getBooleanExtra("isForRemainder", false))
        {


            tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
            tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);
            ((TextView) tabBar.getChildAt(0)).setText(getResources().getString(R.string.lb_products));
            // Reminder and keynote entry use the callplan1 icon; a later touch on those tabs sets
            // ic_add_remainder or ic_add_notes instead.
            createButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.callplan1));
            findViewById(R.id.create_new_popsa).setVisibility(View.VISIBLE);
            currentMode = modeRemainder;
            findViewById(R.id.content_frame).setVisibility(View.GONE);
            findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);
            showRemaindersTab();
        } else if (getIntent().getBooleanExtra("isForDocuments", false))
        {
            ((TextView) tabBar.getChildAt(0)).setText(getResources().getString(R.string.lb_products));
            tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_focused_bg);
            createButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_add_documetns));
            findViewById(R.id.content_frame).setVisibility(View.GONE);

            findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);
            currentMode = modeDocument;
            showDocumentsTab();
        } else if (getIntent().getBooleanExtra("isForKeynotes", false))
        {
            ((TextView) tabBar.getChildAt(0)).setText(getResources().getString(R.string.lb_products));
            tabBar.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
            tabBar.getChildAt(6).setBackgroundResource(R.drawable.tab_focused_bg);
            tabBar.getChildAt(8).setBackgroundResource(R.drawable.tab_unfocused_bg);
            createButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.callplan1));
            findViewById(R.id.content_frame).setVisibility(View.GONE);

            findViewById(R.id.customer_call_plan_list).setVisibility(View.VISIBLE);
            currentMode = modeKeynote;
            showKeynotesTab();

        } else
        {
            // No flag is set: the tab children and the bar itself are hidden, and currentMode
            // stays modeNone, so the create button opens POPSA creation.
            tabBar.getChildAt(0).setVisibility(View.GONE);
            tabBar.getChildAt(1).setVisibility(View.GONE);
            tabBar.getChildAt(2).setVisibility(View.GONE);
            tabBar.getChildAt(3).setVisibility(View.GONE);
            tabBar.getChildAt(4).setVisibility(View.GONE);
            tabBar.getChildAt(5).setVisibility(View.GONE);
            tabBar.getChildAt(6).setVisibility(View.GONE);
            tabBar.getChildAt(8).setVisibility(View.GONE);
            tabBar.setVisibility(View.GONE);
            loadCallList();
        }


        bindTabListeners();
    }

    /**
     * For the switch categories "dflt" and "dflts", in any case, the tap does nothing. Otherwise,
     * if the dao's hasAllServices returns false for the lead, service rows are first copied from
     * its service details, then the selection dialog opens.
     */
    private void ensureServiceOpportunity() {
        if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts"))
        {

        } else
        {
            if (!App.getInstance().getDatabase().distributorDao().hasAllServices(String.valueOf(lead.getLeadId())))
            {
                saveLeadProducts();
            }
            showServiceOpportunityDialog();
        }
    }

    /**
     * Builds the keynote dialog; pressing OK with blank text does nothing and the dialog stays
     * open. A non-blank note gets the next lower local id, is Base64-encoded, is stamped with the
     * current time in dbDateFormat, is inserted locally, and is then posted by saveKeynote.
     */
    private void showKeynoteDialog() {
        Typeface bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        final Dialog keynoteDialog = new Dialog(this);
        keynoteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        keynoteDialog.setContentView(R.layout.keynotes_popup);
        keynoteDialog.setCanceledOnTouchOutside(false);

        TextView keynotePopupTitle = (TextView) keynoteDialog.findViewById(R.id.txt_title);
        final EditText editText = (EditText) keynoteDialog.findViewById(R.id.edt_keynotes);
        Button okBtn = (Button) keynoteDialog.findViewById(R.id.btn_keynotes);
        okBtn.setTypeface(boldFont);
        okBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        keynotePopupTitle.setTypeface(boldFont);
        editText.setTypeface(bookFont);
        keynoteDialog.show();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.getText().toString().trim().length() != 0)
                {
                    LeadFollowUp leadFollowUp = new LeadFollowUp();
                    // Same shared entry counter as reminders and service rows: the count minus one
                    // becomes the id and is written back.
                    int followUpCounter = App.prefs.getNewEntryCount() - 1;
                    leadFollowUp.setRecordId(followUpCounter);
                    App.prefs.setNewEntryCount(followUpCounter);
                    leadFollowUp.setLeadId(String.valueOf(lead.getLeadId()));
                    leadFollowUp.setCustomerName(lead.getCustomerName());
                    leadFollowUp.setKeynotes(Base64Utils.encodeBase64(editText.getText().toString()));
                    Calendar c = Calendar.getInstance();
                    Date date = c.getTime();

                    leadFollowUp.setFromDateTime(dbDateFormat.format(date));
                    // Inserted before saveKeynote, so onResponse finds the row by its dummy_key.
                    App.getInstance().getDatabase().keynoteDao().insertKeynote(leadFollowUp);

                    saveKeynote(leadFollowUp);
                    keynoteDialog.dismiss();
                }
            }
        });
        keynoteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    private void showServiceOpportunityDialog()
    {
        // Loads the lead's service rows, including any just created by saveLeadProducts. The cast
        // throws ClassCastException if the dao hands back a List that is not an ArrayList.
        ArrayList<OpportunityService> srvList = (ArrayList<OpportunityService>) App.getInstance().getDatabase().distributorDao().findByLeadId(String.valueOf(lead.getLeadId()));

        final Dialog serviceOpportunityDialog = new Dialog(this);
        // Inflated through data binding, so list and okButton come from the binding instead of
        // findViewById.
        ListHeadingBaseBinding serviceSelect = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.service_opportunity_selection, null, false);
        serviceOpportunityDialog.setContentView(serviceSelect.getRoot());
        final ServiceSelectionAdapter adapter = new ServiceSelectionAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        serviceSelect.list.setLayoutManager(manager);
        serviceSelect.list.setAdapter(adapter);
        adapter.updateItems(srvList);
        serviceOpportunityDialog.show();
        serviceSelect.okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saves only when ShellUtils.isAllUnfilled returns true for the adapter's list. In
                // that case insertAll writes the edited rows back and the dialog closes; otherwise
                // a toast appears and the dialog stays open.
                if (ShellUtils.isAllUnfilled(adapter.getItemList()))
                {
                    App.getInstance().getDatabase().distributorDao().insertAll(adapter.getItemList());
                    adapter.setItems(adapter.getItemList());
                    serviceOpportunityDialog.dismiss();
                } else
                {
                    Toast.makeText(CustomerCallPlan.this, "error on selection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Any dismissal, saved or not, makes the service fragment reload its list.
        serviceOpportunityDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {

                serviceFragment.reloadServiceList();
            }
        });
    }
}
