/*
 * Lists the signed-in user's leads from the local database in a RecyclerView. The user can search,
 * sort by column, filter by product, sector or stage, change a lead's stage and delete leads.
 * Requests go out through NetworkHelper.sendRequest with a tag string, and each reply comes back
 * to onResponse, which branches on that tag to store rows, remap ids or report an error. Most
 * branches end in refreshLeadList, which reads the user's rows off the main thread and hands them
 * to leadAdapter. On resume, while the static needsSync flag is set and the network is up, pending
 * local rows are pushed first and the push reply triggers a full fetch; edits are written with
 * sync flag "0" and pushed when online.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.transition.Fade;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LeadListAdapter;
import app.lead.model.CategoryRecord;
import app.lead.model.Lead;
import app.lead.model.Summary;
import app.lead.model.TextValue;
import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.sync.LeadServiceSyncViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.LeadAcceptingDialog;
import com.priromex.lead.shell.utility.NullSpannable;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadList extends AppCompatActivity implements View.OnClickListener, ResponseListener,
        LeadAcceptingDialog.StatusListener, CompoundButton.OnCheckedChangeListener {

    public static boolean isDirty;
    private ProgressDialog progressDialog;
    private static String loadingMessage = "Loading...";
    /**
     * Used together only by refreshDate, which parses a slash-separated date with slashDateFormat
     * and re-formats it with simpleDateFormat into a string without separators for
     * setVolumeConvertedDate.
     */
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/mm/dd");
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyymmdd");
    /**
     * Set to false by the add button just before the creation screen starts.
     */
    public static boolean isCreatingLead = false;
    Dialog popupDialog;
    /**
     * Static, so it outlives any single instance of this activity within the process. onResume
     * syncs only while it is true and the network is up. It is cleared on the first such sync and
     * by edits saved offline, and nothing in this class sets it back to true.
     */
    public static boolean needsSync = true;
    /**
     * Holds the last value returned by computeProratedVolume.
     */
    private Double proratedVolume;
    private ArrayList<Lead> leads = new ArrayList<>();
    public LeadListAdapter leadAdapter;
    private RecyclerView leadRecycler;
    private TextView productTab;
    private TextView premiumTab;
    private TextView volumeTab;
    private TextView noResultText;
    private FloatingActionButton addFab;
    private FloatingActionButton refreshFab;
    /**
     * Latest search text, with null turned into empty by ShellUtils.orEmpty in the search watcher.
     */
    private String searchText = "";
    private Typeface regularFont, boldFont;
    /**
     * Adapter position of the row whose stage popup is open, or -1 when none. selectLead sets it
     * and the Yes button of showSpanChangeDialog uses it to fetch the lead. updateLeadStage and
     * saveLocally reset it to -1 after writing.
     */
    private int selectedPositionValue = -1;
    /// bottom sheet//
    private LinearLayout filterSheet;
    private TextInputLayout customerSearchLayout;
    private EditText customerSearch;
    private ImageView homeButton;
    private ImageView backButton;
    /**
     * Detached whenever the code itself sets the search text, so a change made by the code, such
     * as clearing the field, does not run the adapter filter.
     */
    private TextWatcher searchWatcher;
    private AppCompatCheckBox contractBox;
    private AppCompatCheckBox orderBox;
    private AppCompatCheckBox paymentBox;
    private AppCompatCheckBox lostBox;
    /**
     * Stage labels ticked in the filter sheet. onCheckedChanged keeps them up to date and the
     * sheet's search button passes them to filterLeads. The list is cleared when the stage section
     * is collapsed.
     */
    private ArrayList<String> selectedStages = new ArrayList<>();
    /**
     * Passed to FilterAdapter: 1 equals its productFilterType and loads products, while 2, like
     * any other value, loads sectors.
     */
    int productType = 1;
    int sectorType = 2;
    FilterAdapter sectorAdapter, productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_leadlist);
        // The fonts are loaded before bindViews because bindViews applies them to the headers, the
        // empty-list text and the search field.
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        bindViews();
        TextView subtitleView = (TextView) findViewById(R.id.subtitle);
        String text = getResources().getString(R.string.opplist);
        subtitleView.setText(text);
        // setupTabListeners reads tabContainer and leadRecycler, so it has to run after bindViews
        // has looked them up.
        setupTabListeners();
        // Both adapters query the database in their constructors, so they are built off the main
        // thread. sectorAdapter and productAdapter are null until this task has run, which
        // clearFilter and listFilter rely on not happening.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                productAdapter = new FilterAdapter(LeadList.this, productType);
                sectorAdapter = new FilterAdapter(LeadList.this, sectorType);
                return "";
            }
        }.execute("");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Children 0, 2 and 4 are the three tabs wired in setupTabListeners. Each resume marks
        // child 0 as focused but does not run that tab's filter again.
        tabContainer.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
        tabContainer.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
        tabContainer.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
        // Preferences are reloaded before the load and request methods below read the user id and
        // session id from them.
        App.prefs.reload();
        volumeTab.setText(new SpannableStringBuilder(getResources().getString(R.string.volume) + "\n")
                .append(ShellUtils.unitLabel()));
        premiumTab.setText(getResources().getString(R.string.premium) + "\n(%)");
        // The search field is emptied with the watcher detached, so clearing it does not filter
        // the adapter.
        customerSearch.removeTextChangedListener(searchWatcher);
        customerSearch.setText("");
        customerSearch.addTextChangedListener(searchWatcher);
        // With needsSync set and a connection, the flag is cleared first and loadLeadsOnResume
        // starts the request, and the early return leaves the list to the reply handlers. Without
        // a connection a toast is shown and the code falls through to the local list. needsSync
        // stays set, so the next resume tries again.
        if (needsSync) {
            if (App.connectivity.isNetworkAvailable()) {
                needsSync = false;
                loadLeadsOnResume();
                return;
            }
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
        refreshLeadList();
    }

    /**
     * Tab strip; the listeners and onResume use only its children 0, 2 and 4.
     */
    private ViewGroup tabContainer;

    /**
     * <p>
     * bind the view to java code
     * </p>
     */
    private void bindViews() {

        filterSheet = (LinearLayout) findViewById(R.id.bottom_sheet);

        tabContainer = (ViewGroup) findViewById(R.id.sliding_tabs);
        leadRecycler = (RecyclerView) findViewById(R.id.leadlist);
        // The layout manager is set here, but leadAdapter is only created below and is attached to
        // the RecyclerView later by refreshLeadList and sortList.
        leadRecycler.setLayoutManager(new LinearLayoutManager(this));
        addFab = (FloatingActionButton) findViewById(R.id.fab_add);
        refreshFab = (FloatingActionButton) findViewById(R.id.fab_refresh);
        leadAdapter = new LeadListAdapter(this);
        backButton = (ImageView) this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) this.findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txt_title);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        sortNameTab = (TextView) findViewById(R.id.text1);
        sortNameTab.setOnClickListener(this);
        sortStageTab = (TextView) findViewById(R.id.text2);
        sortStageTab.setOnClickListener(this);
        volumeTab = (TextView) findViewById(R.id.txt_vol);
        volumeTab.setOnClickListener(this);
        sortSectorTab = (TextView) findViewById(R.id.text3);
        sortSectorTab.setOnClickListener(this);
        productTab = (TextView) findViewById(R.id.txt_product);
        productTab.setOnClickListener(this);
        premiumTab = (TextView) findViewById(R.id.txt_premium);
        premiumTab.setOnClickListener(this);
        noResultText = (TextView) findViewById(R.id.txt_noresult);
        noResultText.setTypeface(regularFont);
        titleText.setTypeface(boldFont);
        subtitleText.setTypeface(boldFont);
        titleText.setTextColor(getResources().getColor(R.color.red));
        titleText.setTextColor(getResources().getColor(R.color.red));
        sortNameTab.setTypeface(boldFont);
        sortStageTab.setTypeface(boldFont);
        volumeTab.setTypeface(boldFont);
        sortSectorTab.setTypeface(boldFont);
        productTab.setTypeface(boldFont);
        premiumTab.setTypeface(boldFont);
        sortNameTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sortStageTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        volumeTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sortSectorTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        productTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumTab.setTextColor(getResources().getColor(R.color.veryDrakGray));
        // When scrolling comes to rest, the refresh button is hidden and then shown again 500 ms
        // later through a Handler on the main thread.
        leadRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshFab.hide();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshFab.show();
                        }
                    }, 500);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        refreshFab.setOnClickListener(this);
        addFab.setOnClickListener(this);
        customerSearch = (EditText) findViewById(R.id.sear_CusName);
        customerSearchLayout = (TextInputLayout) findViewById(R.id.sear_inptxt_cusname);
        customerSearchLayout.setTypeface(regularFont);
        customerSearch.setTypeface(regularFont);
        // Each text change reads the field, turns null into empty through ShellUtils.orEmpty, and
        // filters leadAdapter with a filter created for code -1. Filtering therefore runs on every
        // keystroke.
        searchWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                searchText = ShellUtils.orEmpty(customerSearch.getText().toString());
                leadAdapter.createFilter(-1).filter(searchText);
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        };
    }

    /**
     * <p>
     * set the list to recyclerview from database
     * </p>
     */
    private void refreshLeadList() {
        // A lead-product sync is started through the ViewModel on every refresh. Nothing here
        // waits on it before the database read below.
        LeadServiceSyncViewModel leadServiceSyncViewModel = ViewModelProviders.of(this).get(LeadServiceSyncViewModel.class);
        leadServiceSyncViewModel.syncLeadProducts();
        leads.clear();
        // The query runs on the io scheduler and its result is delivered on the main thread.
        // fromCallable emits one list and then completes, so onNext has replaced the adapter's
        // data before onComplete chooses between the list and the no-lead message. An error goes
        // to the empty onError, onComplete does not follow, and the screen keeps whatever it
        // showed before.
        io.reactivex.Observable.fromCallable(() -> (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ArrayList<Lead>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (leadAdapter.getItemCount() > 0) {
                    noResultText.setVisibility(View.GONE);
                    noResultText.setText("");
                    leadRecycler.setVisibility(View.VISIBLE);
                } else {
                    noResultText.setVisibility(View.VISIBLE);
                    noResultText.setText(getResources().getString(R.string.no_lead));
                    leadRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(ArrayList<Lead> addLeadModels) {
                if (leads.size() >= 0) {
                    // The fresh rows are sorted by customer name before they replace the adapter's
                    // data. The adapter is attached here because bindViews only creates it.
                    Collections.sort(addLeadModels, Lead.customerNameComparator);
                    leadAdapter.replaceLeads(addLeadModels);
                    leadRecycler.setAdapter(leadAdapter);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }
        });
    }


    /**
     * <p>
     * Network request to fetch all leads from remote
     * </p>
     */

    private void fetchLeadsFromServer() {
        // The progress dialog opened here is closed by storeLeads or by onResponse. The body asks
        // for every sector, status and type. The tag leadlist routes the reply to the branch of
        // onResponse that may clear the table and then calls storeLeads.
        showProgress(loadingMessage);
        Map params = new HashMap();
        params.put("sector", "all");
        params.put("lead_status", "all");
        params.put("opportunity_type", "all");
        JSONObject postbody = new JSONObject(params);
        Map header = new HashMap();
        // The header map carries the user id, the target URL and the session id from App.prefs.
        header.put("user_id", App.prefs.getId());
        header.put("url", AppConfig.baseUrl + "lead/fetchDSRLeads");
        header.put("session_id", App.prefs.getSessionId());
        String message = this.getResources().getString(R.string.lb_syncData);
        JSONObject header_data = new JSONObject(header);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/fetchDSRLeads", postbody, header_data, "leadlist");
    }

    /**
     * <p>
     * Network request to sync all stored leads to remote
     * </p>
     */

    private void syncLeadsToServer() throws JSONException {
        // Pushes every pending row built by buildLeadsJson, even when that array is empty. The
        // reply comes back with tag syncleads, whose success path stores the returned rows and
        // then fetches the full list again.
        showProgress(loadingMessage);
        Map header = new HashMap();
        header.put("user_id", App.prefs.getId());
        header.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        header.put("session_id", App.prefs.getSessionId());
        String message = this.getResources().getString(R.string.lb_loader);
        JSONObject header_data = new JSONObject(header);
        String url = AppConfig.baseUrl + "lead/updateAllLeads";
        // Volley's cancelAll with an object cancels queued requests whose tag equals it, here the
        // URL, before the new push is queued.
        App.getAppInstance().getRequestQueue().cancelAll(url);
        NetworkHelper.sendRequest(this, url, buildLeadsJson(), header_data, "syncleads");
    }

    /**
     * <p>
     * Network request to sync the stored leads to remote after a lead was changed.
     * </p>
     */
    private void syncAllLeads(boolean isInsert) throws JSONException {
        // The body is built from every pending row, not only the lead that was just edited, so one
        // call also carries earlier offline edits.
        showProgress(this.getResources().getString(R.string.lb_loader));
        Map header = new HashMap();
        header.put("user_id", App.prefs.getId());
        header.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        header.put("session_id", App.prefs.getSessionId());
        JSONObject header_data = new JSONObject(header);
        String message = null;
        String url = null;
        JSONObject optedLeads = null;
        String tag = null;
        if (isInsert) {
            message = this.getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            optedLeads = buildLeadsJson();
            tag = "insertData";
        } else {
            message = this.getResources().getString(R.string.lb_syncData);
            url = AppConfig.baseUrl + "lead/updateAllLeads";
            optedLeads = buildLeadsJson();
            tag = "updateData";
        }
        NetworkHelper.sendRequest(this, url, optedLeads, header_data, tag);
    }

    /**
     * <p>
     * This method is for storing the leads fetched from server to data base,
     * called for the leadlist response
     * </p>
     *
     * @param result
     */

    private void storeLeads(JSONObject result) {
        // Gson turns the reply's data array into Lead objects. Each is marked synced with "1", the
        // flag that edits reset to "0", before insertAllRecords writes them.
        showProgress(loadingMessage);
        try {
            JSONArray leadsArray = result.getJSONArray("data");
            Type listType = new com.google.gson.reflect.TypeToken<List<Lead>>() {
            }.getType();
            com.google.gson.Gson converter = new com.google.gson.Gson();
            ArrayList<Lead> leadsList = (ArrayList<Lead>) converter.fromJson(leadsArray.toString(), listType);
            for (int i = 0; i < leadsList.size(); i++) {
                leadsList.get(i).setSyncedToServer("1");
            }
            App.getInstance().getDatabase().recordDao2().insertAllRecords(leadsList);
        } catch (JSONException e) {
            e.printStackTrace();
            hideProgress();
        }
        hideProgress();
        refreshLeadList();
    }

    /**
     * <p>
     * This method is for storing the data from server to data base,
     * called for the syncleads response
     * </p>
     *
     * @param response
     */

    private void storeSyncedLeads(JSONObject response) {
        // Stores the returned rows the same way as storeLeads but does not touch the progress
        // dialog. Whether or not data was present, it then marks leads as updated in preferences.
        // It then calls reloadLocalLeads, which flushes the DAO and fetches the full list again.
        try {
            JSONArray leadsArray = response.getJSONArray("data");
            Type listType = new com.google.gson.reflect.TypeToken<List<Lead>>() {
            }.getType();
            com.google.gson.Gson converter = new com.google.gson.Gson();
            ArrayList<Lead> leadsList = (ArrayList<Lead>) converter.fromJson(leadsArray.toString(), listType);
            for (int i = 0; i < leadsList.size(); i++) {
                leadsList.get(i).setSyncedToServer("1");
            }
            App.getInstance().getDatabase().recordDao2().insertAllRecords(leadsList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        App.prefs.setUpdatedLeads(true);
        reloadLocalLeads();
    }

    /**
     * <p>
     * Delete leads
     * <p>
     * called while deleting leads
     *
     * @param lead
     * @throws JSONException
     */

    private void deleteLeadRemote(Lead lead) throws JSONException {
        // Builds a changeStatus body that names the table and gives the lead id as a string, with
        // status DEL both at the top level and inside columns. The reply arrives with tag
        // deleteLead and, on success, marks the row synced under its own id.
        showProgress(this.getResources().getString(R.string.lb_loader));
        Map header = new HashMap();
        header.put("user_id", App.prefs.getId());
        header.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        header.put("session_id", App.prefs.getSessionId());
        JSONObject header_data = new JSONObject(header);
        JSONObject optedLeads = null;
        JSONObject columns = new JSONObject();
        optedLeads = new JSONObject();
        optedLeads.put("table_name", "priromex_general_lead");
        optedLeads.put("id", "" + lead.getLeadId());
        optedLeads.put("status", "DEL");
        columns.put("status", "DEL");
        optedLeads.put("columns", columns);
        String message = null;
        String url = null;
        message = this.getResources().getString(R.string.lb_syncData);
        url = AppConfig.baseUrl + "changeStatus";
        String tag = "deleteLead";
        NetworkHelper.sendRequest(this, url, optedLeads, header_data, tag);
    }

    /**
     * <p>
     * Update the tab data
     * </p>
     *
     * @param position
     */
    private void filterTab(int position) {
        // The code passed in selects the behaviour of the adapter's filter. The query string given
        // here is the constant filter, so only the code differs between tabs. The null check
        // covers calls before bindViews has created the adapter.
        if (leadAdapter != null) {
            Filter listFilter = leadAdapter.createFilter(position);
            listFilter.filter("filter");
        }
    }

    /**
     * Per-column click counters for sortList and the name header. Each click adds one and the
     * parity picks the order: an odd count picks the descending comparator and an even count the
     * ascending one. For sector, click 1 gives sectorDescComparator and click 2 gives
     * sectorComparator. Counters are not reset when another column is chosen.
     */
    private int nameSortCount = 0;
    private int sectorSortCount = 0;
    private int volumeSortCount = 0;
    private int productSortCount = 0;
    private int premiumSortCount = 0;
    private int statusSortCount = 0;

    /**
     * Codes that sortList understands. onClick passes sectorSortCode for text2 and statusSortCode
     * for text3, and any code not matched earlier falls into the status branch.
     */
    private int noSortCode = 0;
    private int sectorSortCode = 1;
    private int volumeSortCode = 2;
    private int productSortCode = 3;
    private int premiumSortCode = 4;
    private int statusSortCode = 5;
    private TextView sortNameTab;
    private TextView sortStageTab;
    private TextView sortSectorTab;
    private TextView subtitleText;
    private TextView titleText;

    /**
     * <p>
     * sort recyclerview according to a tab item selected
     * </p>
     *
     * @param button
     */
    private void sortList(int button) {
        // Sorts the list returned by leadAdapter.getLeads in place with the comparator chosen
        // below, then hands it back through replaceLeads.
        ArrayList sortingList = leadAdapter.getLeads();
        Comparator comparator = null;
        // noSortCode uses customerNameDescComparator and no counter, so it gives the same order on
        // every call.
        if (button == noSortCode) {
            comparator = Lead.customerNameDescComparator;
        } else if (button == sectorSortCode) {
            sectorSortCount++;
            if (sectorSortCount % 2 == 0) {
                comparator = Lead.sectorComparator;
            } else {
                comparator = Lead.sectorDescComparator;
            }
        } else if (button == volumeSortCode) {
            volumeSortCount++;
            if (volumeSortCount % 2 == 0) {
                comparator = Lead.volumeComparator;
            } else {
                comparator = Lead.volumeDescComparator;
            }
        } else if (button == productSortCode) {
            productSortCount++;
            if (productSortCount % 2 == 0) {
                comparator = Lead.productNameComparator;
            } else {
                comparator = Lead.productNameDescComparator;
            }
        } else if (button == premiumSortCode) {
            premiumSortCount++;
            if (premiumSortCount % 2 == 0) {
                comparator = Lead.opportunityPercentComparator;
            } else {
                comparator = Lead.opportunityPercentDescComparator;
            }
        } else {
            statusSortCount++;
            if (statusSortCount % 2 == 0) {
                comparator = Lead.leadStatusComparator;
            } else {
                comparator = Lead.leadStatusDescComparator;
            }
        }
        Collections.sort(sortingList, comparator);
        leadAdapter.replaceLeads(sortingList);
        // The sorted list is then emitted once through fromArray and delivered on the main thread.
        // There it replaces the adapter's data again and re-attaches the adapter. In onComplete
        // the item count decides between the list and the no-lead message.
        io.reactivex.Observable.<ArrayList<Lead>>fromArray(new ArrayList[]{sortingList}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ArrayList<Lead>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ArrayList<Lead> addLeadModels) {
                if (leads.size() >= 0) {
                    leadAdapter.replaceLeads(addLeadModels);
                    leadRecycler.setAdapter(leadAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (leadAdapter.getItemCount() > 0) {
                    noResultText.setVisibility(View.GONE);
                    noResultText.setText("");
                    leadRecycler.setVisibility(View.VISIBLE);
                } else {
                    noResultText.setVisibility(View.VISIBLE);
                    noResultText.setText(getResources().getString(R.string.no_lead));
                    leadRecycler.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Flushes the lead DAO and then fetches the full list. storeSyncedLeads calls it after a push,
     * so the rows shown next come from the fetch reply.
     */
    private void reloadLocalLeads() {
        App.getInstance().getDatabase().recordDao2().flush();
        fetchLeadsFromServer();
    }

    /**
     * Pushes first when any pending row exists; for example, three edited rows go out as syncleads
     * and the reply then triggers the full fetch. With no pending rows, or a null result, it
     * fetches directly. A JSONException while building the push body hides the dialog and shows
     * the local rows instead.
     */
    private void loadLeadsOnResume() {
        try {
            ArrayList<Lead> leadsList = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getPendingLeads();
            if (leadsList != null && leadsList.size() != 0) {
                if (leadsList.size() > 0) {
                    syncLeadsToServer();
                }
            } else {
                fetchLeadsFromServer();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            hideProgress();
            refreshLeadList();
        }
    }

    /**
     * <p>
     * Hide progressbar
     * </p>
     */

    private void hideProgress() {
        // Does nothing when no dialog was created or it is already closed, so the response
        // handlers can call it more than once on one path.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * <p>
     * converting the leads to json to sync with remote
     * </p>
     *
     * @return JSONObject
     */

    private JSONObject buildLeadsJson() throws JSONException {
        // Serialises the pending rows with Gson and wraps them as leads_data. A row whose id
        // contains a hyphen has that id moved to dummy_id and its id emptied, so id ab-12 becomes
        // an empty id with dummy_id ab-12. Id 57 keeps its id with an empty dummy_id. The
        // insertData reply returns dummy_id so replaceIdAndMarkSynced can swap it for the server
        // id.
        ArrayList<Lead> leadsList = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getPendingLeads();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Lead>>() {
        }.getType();
        com.google.gson.Gson converter = new com.google.gson.Gson();
        JSONArray leadsArray = new JSONArray(converter.toJson(leadsList, type));
        for (int i = 0; i < leadsArray.length(); i++) {
            // Gson leaves out null fields by default. A row serialised without an id therefore
            // makes getString throw JSONException, which each caller catches.
            if (leadsArray.getJSONObject(i).getString("id").contains("-")) {
                leadsArray.getJSONObject(i).put("dummy_id", (leadsArray.getJSONObject(i).getString("id")));
                leadsArray.getJSONObject(i).put("id", "");
            } else {
                leadsArray.getJSONObject(i).put("dummy_id", "");
            }
        }
        return new JSONObject().put("leads_data", leadsArray);
    }

    /**
     * <p>
     * start Leadcreationmandatory activity
     * <p>
     * called when pressing the add button
     * </p>
     */

    private void openCreateLead() {
        // REORDER_TO_FRONT brings an existing creation screen in the task forward instead of
        // stacking another one.
        startActivity(new Intent(this, LeadCreationMandatory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * <p>
     * highlight the touched tab and filter the list for it
     * </p>
     */

    private void setupTabListeners() {
        // Each tab's listener moves the focused background on ACTION_DOWN only, but calls
        // filterTab with its own code for every event passed to it. Returning false leaves the
        // event unconsumed.
        tabContainer.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    leadRecycler.stopScroll();
                    tabContainer.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabContainer.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
                    tabContainer.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                }
                filterTab(10002);
                return false;
            }

        });
        tabContainer.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The first tab reloads the user's rows from the database synchronously on the
                    // main thread, so its filter runs over freshly loaded rows.
                    leadAdapter.replaceLeads((ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId()));
                    leadRecycler.stopScroll();
                    tabContainer.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
                    tabContainer.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabContainer.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                }
                filterTab(10001);
                return false;
            }
        });
        tabContainer.getChildAt(4).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    leadRecycler.stopScroll();
                    tabContainer.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabContainer.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                    tabContainer.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
                }
                filterTab(10003);
                return false;
            }
        });
    }

    /**
     * <p>
     * Display progressbar
     * </p>
     *
     * @param message
     */

    private void showProgress(String message) {
        // A dialog that is already showing is reused and only its message changes, so back-to-back
        // requests share one dialog. Otherwise a new indeterminate dialog is shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            progressDialog = ProgressDialog.show(LeadList.this, "", message, true);

        }
        try {
            // The font is applied through the framework's message view. If the lookup fails or
            // returns null, the error ends in the catch and is only logged.
            TextView textView = (TextView) progressDialog.findViewById(android.R.id.message);
            textView.setTypeface(regularFont);
        } catch (Exception e) {
            Log.i("PROGRESS", "Exception = ", e);
        }
    }

    /**
     * <p>
     * scales the target volume by the months left in the current year
     * </p>
     *
     * @param targetVolume
     */

    public double computeProratedVolume(String targetVolume) {
        // Calendar.MONTH counts from 0, so the factor is (12 - month) / 12. A target of 1200 gives
        // 1200 in January (month 0), 900 in April (month 3) and 100 in December (month 11).
        // parseDouble throws NullPointerException for a null target and NumberFormatException for
        // non-numeric text.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        double value = Double.valueOf(12 - month);
        proratedVolume = (Double.parseDouble(targetVolume)) * (value / 12.0);
        return proratedVolume;
    }


    /**
     * <p>
     * error callback of the request listener
     * </p>
     *
     * @param error
     */
    @Override
    public void onError(com.android.volley.VolleyError error) {

    }

    @Override
    public void onStatusChanged(CompoundButton buttonView, boolean isChecked, Object response) {
        if (buttonView.getId() != R.id.accept) {
        }
    }

    /**
     * <p>
     * display dialog for accepting the lead
     * </p>
     *
     * @param lead
     */

    public void showStageDialog(Lead lead) {
        LeadAcceptingDialog dialog = new LeadAcceptingDialog(this, lead);
        dialog.show();
    }

    /**
     * <p>
     * display popup for the stage update of leads
     * </p>
     *
     * @param selectedLead
     */
    public void showStagePopup(Lead selectedLead, View mView) {

        // The popup lists each stage as a label, a row layout and a checkbox. Touching outside
        // does not close it, so it ends through a stage choice, which dismisses it in onClick, or
        // through back.
        popupDialog = new Dialog(this);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.addlead_spancop_popup);
        popupDialog.setCanceledOnTouchOutside(false);
        TextView titleTextView = (TextView) popupDialog.findViewById(R.id.txt_title);

        TextView suspect = (TextView) popupDialog.findViewById(R.id.txt_Suspect);
        TextView prospect = (TextView) popupDialog.findViewById(R.id.txt_Prospect);
        TextView approach = (TextView) popupDialog.findViewById(R.id.txt_Approach);
        TextView negociate = (TextView) popupDialog.findViewById(R.id.txt_Nigotiate);
        TextView contract = (TextView) popupDialog.findViewById(R.id.txt_contract);
        TextView order = (TextView) popupDialog.findViewById(R.id.txt_Order);
        TextView payment = (TextView) popupDialog.findViewById(R.id.txt_Payment);
        TextView lost = (TextView) popupDialog.findViewById(R.id.txt_lost);
        TextView retention = (TextView) popupDialog.findViewById(R.id.txt_retention);
        TextView sleep = (TextView) popupDialog.findViewById(R.id.txt_sleep);

        LinearLayout layoutSuspect = (LinearLayout) popupDialog.findViewById(R.id.lt_Suspect);
        LinearLayout layoutProspect = (LinearLayout) popupDialog.findViewById(R.id.lt_Prospect);
        LinearLayout layoutApproach = (LinearLayout) popupDialog.findViewById(R.id.lt_Approach);
        LinearLayout layoutNegociate = (LinearLayout) popupDialog.findViewById(R.id.lt_Nigotiate);
        LinearLayout layoutContarct = (LinearLayout) popupDialog.findViewById(R.id.lt_contract);
        LinearLayout layoutOrder = (LinearLayout) popupDialog.findViewById(R.id.lt_Order);
        LinearLayout layoutPayment = (LinearLayout) popupDialog.findViewById(R.id.lt_Payment);
        LinearLayout layoutLost = (LinearLayout) popupDialog.findViewById(R.id.lt_lost);
        LinearLayout layoutRetention = (LinearLayout) popupDialog.findViewById(R.id.retention);
        LinearLayout layoutSleep = (LinearLayout) popupDialog.findViewById(R.id.sleep);

        AppCompatCheckBox suspectCheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Suspect);

        AppCompatCheckBox prospectCheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Prospect);

        AppCompatCheckBox approachcheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Approach);
        AppCompatCheckBox negociateCheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Nigotiate);
        AppCompatCheckBox retentionCheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_retention);
        AppCompatCheckBox sleepCheck = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_sleep);

        contractBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_contract);

        orderBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Order);

        paymentBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_Payment);

        lostBox = (AppCompatCheckBox) popupDialog.findViewById(R.id.check_lost);

        Base64Utils base64Utils = new Base64Utils();

        // The customer name is passed through Base64Utils.decodeBase64 before it is shown.
        titleTextView.setText("" + Base64Utils.decodeBase64(selectedLead.getCustomerName()));

        // The current stage is found by comparing the lead's status with each label's displayed
        // text, ignoring case, so only a status equal to one of those texts ticks a box. A null
        // status throws here. The first nine labels form one chain, so at most one of them is
        // ticked; Retention is tested separately afterwards.
        if (selectedLead.getLeadStatus().equalsIgnoreCase(suspect.getText().toString())) {

            suspectCheck.setChecked(true);
            tintCheckBox(suspectCheck, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(prospect.getText().toString())) {

            prospectCheck.setChecked(true);
            tintCheckBox(prospectCheck, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(approach.getText().toString())) {

            approachcheck.setChecked(true);
            tintCheckBox(approachcheck, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(negociate.getText().toString())) {

            negociateCheck.setChecked(true);
            tintCheckBox(negociateCheck, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(contract.getText().toString())) {

            contractBox.setChecked(true);
            tintCheckBox(contractBox, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(order.getText().toString())) {

            orderBox.setChecked(true);
            tintCheckBox(orderBox, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(payment.getText().toString())) {

            paymentBox.setChecked(true);
            tintCheckBox(paymentBox, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(lost.getText().toString())) {

            lostBox.setChecked(true);
            tintCheckBox(lostBox, Color.GRAY, Color.RED);
        } else if (selectedLead.getLeadStatus().equalsIgnoreCase(sleep.getText().toString())) {

            sleepCheck.setChecked(true);
            tintCheckBox(sleepCheck, Color.GRAY, Color.RED);
        }
        if (selectedLead.getLeadStatus().equalsIgnoreCase(retention.getText().toString())) {

            retentionCheck.setChecked(true);
            tintCheckBox(retentionCheck, Color.GRAY, Color.RED);
        }
        titleTextView.setTypeface(boldFont);
        suspect.setTypeface(regularFont);
        prospect.setTypeface(regularFont);
        approach.setTypeface(regularFont);
        negociate.setTypeface(regularFont);
        contract.setTypeface(regularFont);
        order.setTypeface(regularFont);
        payment.setTypeface(regularFont);
        lost.setTypeface(regularFont);
        retention.setTypeface(regularFont);
        sleep.setTypeface(regularFont);

        // Both the checkbox and the whole row of each stage route to onClick. onClick maps either
        // id to the same stage string and asks for confirmation.
        suspectCheck.setOnClickListener(this);
        prospectCheck.setOnClickListener(this);
        approachcheck.setOnClickListener(this);
        negociateCheck.setOnClickListener(this);
        contractBox.setOnClickListener(this);
        orderBox.setOnClickListener(this);
        paymentBox.setOnClickListener(this);
        lostBox.setOnClickListener(this);
        sleepCheck.setOnClickListener(this);
        retentionCheck.setOnClickListener(this);

        layoutSuspect.setOnClickListener(this);
        layoutProspect.setOnClickListener(this);
        layoutApproach.setOnClickListener(this);
        layoutNegociate.setOnClickListener(this);
        layoutContarct.setOnClickListener(this);
        layoutOrder.setOnClickListener(this);
        layoutPayment.setOnClickListener(this);
        layoutLost.setOnClickListener(this);
        layoutRetention.setOnClickListener(this);
        layoutSleep.setOnClickListener(this);

        popupDialog.show();
        // The listener is attached after show but still runs on the later dismissal. It clears the
        // highlight that selectLead put on the row.
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mView.setBackgroundResource(R.color.transparent_color);
            }
        });
    }

    /**
     * <p>
     * helper method to tint the checkbox for its unchecked and checked state
     * </p>
     *
     * @param checkbox
     * @param uncheckedColor
     * @param checkedColor
     */
    public static void tintCheckBox(AppCompatCheckBox checkbox, int uncheckedColor, int checkedColor) {
        // ColorStateList takes the first state set that matches, and the negative attribute means
        // not checked. Unchecked boxes therefore get uncheckedColor and checked ones checkedColor;
        // the stage popup passes gray and red.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},    // unchecked
                new int[]{android.R.attr.state_checked},     // checked
        };

        int[] colors = new int[]{
                uncheckedColor,
                checkedColor
        };

        checkbox.setSupportButtonTintList(new ColorStateList(states, colors));
    }

    /**
     * <p>
     * display confirmation dialog delete leads and delete from remote
     * </p>
     *
     * @param ld
     * @param mView
     * @param position
     */
    public void showDeleteDialog(Lead ld, View mView, int position) {


        // Rows alternate backgrounds by position: paleGray for even, white for odd, so position 3
        // goes back to white. The dismiss listener restores that background on API 17 and later.
        // The No button restores it too, which also covers older versions.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setIcon(null);
        builder.setMessage(getResources().getString(R.string.lb_delet));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (position % 2 == 0) {
                        mView.setBackgroundResource(R.color.paleGray);
                    } else {
                        mView.setBackgroundResource(R.color.white);
                    }
                }
            });
        }
        builder.setPositiveButton(getResources().getString(R.string.lb_yes), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Deleting keeps the lead row with status DEL and sync flag "0", so the change can
                // still be sent later. Its visit events and the notifications that refer to them are
                // removed for good.
                ld.setStatus("DEL");
                ld.setSyncedToServer("0");


                // updateRecord returns the number of rows changed, and zero counts as failure, so
                // only a failure toast is shown.
                boolean status = App.getInstance().getDatabase().recordDao2().updateRecord(ld) > 0;

                if (status) {

                    // Each event key's value is deleted from the lead item DAO first, because the
                    // keys are read from the site data rows that the next call removes.
                    List<TextValue> textvalues = App.getInstance().getDatabase().siteDataDao().getEventKeys(ld.getLeadId() + "");
                    for (TextValue value : textvalues) {

                        App.getInstance().getDatabase().getLeadItemDao().deleteById(value.getValue());

                    }
                    App.getInstance().getDatabase().siteDataDao().deleteByCmkey(ld.getLeadId() + "");
                }

                if (status) {
                    // Online, deleteLeadRemote opens the progress dialog and sends the change.
                    // Offline, the row stays unsynced for a later push, needsSync is cleared and
                    // the updated-leads preference is set to false. Either way the search is
                    // cleared without filtering and the list is reloaded without waiting for any
                    // reply.
                    if (App.connectivity.isNetworkAvailable()) {
                        try {
                            deleteLeadRemote(ld);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        hideProgress();

                        Toast.makeText(LeadList.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                        needsSync = false;
                        App.prefs.setUpdatedLeads(false);
                    }
                    customerSearch.removeTextChangedListener(searchWatcher);
                    customerSearch.setText("");
                    customerSearch.addTextChangedListener(searchWatcher);
                    refreshLeadList();
                } else {
                    Toast.makeText(LeadList.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
                }

            }
        });

        builder.setNegativeButton(getResources().getString(R.string.lb_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                if (position % 2 == 0) {
                    mView.setBackgroundResource(R.color.paleGray);
                } else {
                    mView.setBackgroundResource(R.color.white);
                }


            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        // The message and button views exist only once the dialog is shown, so the fonts are
        // applied after show.
        TextView textView = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView alertTitle = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button button1 = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) alert.getWindow().findViewById(android.R.id.button2);
        textView.setTypeface(regularFont);
        button1.setTypeface(boldFont);
        button2.setTypeface(boldFont);


    }

    /**
     * Filled by refreshDate. formattedDate is the string that updateLeadStage stores as the
     * conversion date.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    String formattedDate;

    /**
     * <p>
     * Update stage for leads and update to db then sync to remote
     * </p>
     *
     * @param ld
     * @param Stage
     */
    public void updateLeadStage(Lead ld, String Stage) {
        // The stage is written onto the lead and the row is marked unsynced before any derived
        // values are set. The single updateRecord below then saves all of them together.
        ld.setLeadStatus(Stage + "");
        ld.setSyncedToServer("0");
        // A stage whose text equals lb_Order or lb_Payment, ignoring case, stamps today's compact
        // date and the prorated target. A target of 600 with month index 9 gives 600 × 3 / 12 =
        // 150.0, stored as the text 150.0.
        if (Stage.equalsIgnoreCase(getResources().getString(R.string.lb_Order)) || Stage.equalsIgnoreCase(getResources().getString(R.string.lb_Payment))) {
            refreshDate();
            ld.setVolumeConverted(computeProratedVolume(ld.getTargetVolume()) + "");
            ld.setVolumeConvertedDate(formattedDate);

        }
        // Moving to the Retention stage also sets the opportunity type to Existing Customer.
        if (Stage.equalsIgnoreCase(getResources().getString(R.string.Retention))) {

            ld.setOpportunityType("Existing Customer");

        }

        boolean status = App.getInstance().getDatabase().recordDao2().updateRecord(ld) > 0;
        selectedPositionValue = -1;

        // Online, the push starts and the list is reloaded at once without waiting for the reply;
        // a JSONException while building the body returns without reloading. Offline, the row
        // waits for a later push, needsSync is cleared and the updated-leads preference is set to
        // false. Both the offline and failure paths end in the reload at the bottom.
        if (status) {
            if (App.connectivity.isNetworkAvailable()) {
                try {
                    // A positive lead id sends with tag updateData, and any other id with
                    // insertData. Both post the same body from buildLeadsJson and differ only in
                    // how onResponse treats the reply.
                    if (ld.getLeadId() > 0) {
                        syncAllLeads(false);

                    } else {
                        syncAllLeads(true);

                    }
                    refreshLeadList();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                hideProgress();

                Toast.makeText(LeadList.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                needsSync = false;
                App.prefs.setUpdatedLeads(false);
            }
        } else {
            Toast.makeText(LeadList.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }


        refreshLeadList();


    }

    @Override
    public void onResponse(String tag, JSONObject response)
            throws JSONException {
        // A null response means the request produced no reply. Only the syncleads and leadlist
        // tags report it; for any other tag only the dialog is hidden. A failed push redisplays
        // the local list and keeps pending rows for a later push.
        if (response == null) {
            hideProgress();
            if (tag.equalsIgnoreCase("syncleads")) {
                Toast.makeText(LeadList.this, getResources().getString(R.string.error_Update_Lead), Toast.LENGTH_SHORT).show();
                refreshLeadList();
            } else if (tag.equals("leadlist")) {
                Toast.makeText(LeadList.this, getResources().getString(R.string.error_Sync_Leads), Toast.LENGTH_SHORT).show();
                refreshLeadList();
            }
            return;

        } else if (tag.equals("deleteLead")) {
            // The deleteLead reply is read from the first element of data. With is_success 1 the
            // row is marked synced under its own id and the method returns. Otherwise it falls
            // through to the general status check below.
            hideProgress();
            JSONArray jsonarray = response.getJSONArray("data");
            JSONObject jsonObject = jsonarray.getJSONObject(0);
            if (jsonObject.has("is_success")) {
                int success = jsonObject.getInt("is_success");
                if (success == 1) {
                    boolean flag = App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(jsonObject.getString("id"), jsonObject.getString("id")) > 0;
                    if (flag) {
                        refreshLeadList();
                    }
                    return;
                }
            }

        }
        // Every other reply must carry status 1. Anything else shows the server's msg text and
        // reloads the list, and a reply without msg throws JSONException to the caller.
        if (response.has("status") && response.getInt("status") == 1) {
            hideProgress();
            if (tag.equals("insertData") && response.getInt("status") == 1) {
                hideProgress();
                // insertData and updateData read only the first element of data. For an insert,
                // replaceIdAndMarkSynced swaps the local dummy_id for the server's id; an update
                // passes the same id twice and only marks the row synced. With is_success other
                // than 1 the dialog is hidden and nothing else happens.
                JSONArray jsonarray = response.getJSONArray("data");
                JSONObject jsonObject = jsonarray.getJSONObject(0);
                if (jsonObject.has("is_success")) {
                    int success = jsonObject.getInt("is_success");
                    if (success == 1) {
                        boolean flag = App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(jsonObject.getString("dummy_id"), jsonObject.getString("id")) > 0;
                        if (flag) {
                            refreshLeadList();
                        }
                        return;
                    }
                }
            } else if (tag.equals("updateData") && response.getInt("status") == 1) {
                hideProgress();
                JSONArray jsonarray = response.getJSONArray("data");
                JSONObject jsonObject = jsonarray.getJSONObject(0);
                if (jsonObject.has("is_success")) {
                    int success = jsonObject.getInt("is_success");
                    if (success == 1) {
                        boolean flag = App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(jsonObject.getString("id"), jsonObject.getString("id")) > 0;
                        if (flag) {
                            refreshLeadList();
                        }
                        return;
                    }
                }
            } else if (tag.equals("leadlist")) {
                // Before the fetched rows are stored, the whole table is cleared unless the
                // lowercased user type contains dflt. For such users the table is not cleared
                // first.
                if (!App.prefs.getUserType().toLowerCase().contains("dflt")) {
                    App.getInstance().getDatabase().recordDao2().deleteAllRecords();
                }

                storeLeads(response);
            }
            else if (tag.equalsIgnoreCase("syncleads")) {

                // A successful push stores the returned rows, and storeSyncedLeads then starts the
                // full fetch through reloadLocalLeads.
                storeSyncedLeads(response);
                hideProgress();
            }

        } else {
            hideProgress();
            Toast.makeText(LeadList.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
            refreshLeadList();
        }
    }

    /**
     * <p>
     * save current lead to data base and update to the list
     * </p>
     *
     * @param currentLead
     */

    public void saveLocally(Lead currentLead) {

        // Writes the lead as it is, marked unsynced, without any stage-specific fields. Here a
        // positive lead id pushes with isInsert true, so the reply takes the insertData branch,
        // and any other id takes updateData. The online, offline and failure paths otherwise match
        // updateLeadStage.
        currentLead.setSyncedToServer("0");
        boolean status = App.getInstance().getDatabase().recordDao2().updateRecord(currentLead) > 0;
        selectedPositionValue = -1;

        if (status) {
            if (App.connectivity.isNetworkAvailable()) {
                try {
                    if (currentLead.getLeadId() > 0) {
                        syncAllLeads(true);

                    } else {
                        syncAllLeads(false);

                    }
                    refreshLeadList();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                hideProgress();

                Toast.makeText(LeadList.this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
                needsSync = false;
                App.prefs.setUpdatedLeads(false);
            }
        } else {
            Toast.makeText(LeadList.this, getResources().getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }
        refreshLeadList();

    }

    /**
     * <p>
     * get the items corresponding to the selected position
     * </p>
     */
    public void selectLead(Lead ld, View mView, int position) {
        // The position is stored first because the popup's stage choice leads to
        // showSpanChangeDialog, whose Yes button looks the lead up by that position. The row is
        // highlighted after the popup opens, and the popup's dismiss listener clears it.
        selectedPositionValue = position;
        showStagePopup(ld, mView);
        mView.setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * <p>
     * Clear all the applied filter
     * </p>
     *
     * @param mView
     */
    public void clearFilter(View mView) {
        // Clears the search without running the filter, empties both adapters' selections and
        // redraws them, then reloads the list from the database. selectedStages is left as it is,
        // since only the stage toggle and the stage boxes change it.
        customerSearch.removeTextChangedListener(searchWatcher);
        customerSearch.getText().clear();
        customerSearch.addTextChangedListener(searchWatcher);
        sectorAdapter.selectedSectors.clear();
        sectorAdapter.notifyDataSetChanged();
        productAdapter.selectedProducts.clear();
        productAdapter.notifyDataSetChanged();
        refreshLeadList();

    }

    /**
     * <p>
     * display the filterlist
     * </p>
     *
     * @param mView
     */

    public void listFilter(View mView) {
        // Each call shows the sheet, puts the prompt text into the search field with the watcher
        // detached, and wires all the sheet's controls again. setOnClickListener and
        // setOnCheckedChangeListener replace earlier listeners, so repeated calls do not stack
        // handlers.
        filterSheet.setVisibility(View.VISIBLE);
        customerSearch.removeTextChangedListener(searchWatcher);
        customerSearch.setText(getResources().getText(R.string.txt_custom_search));
        customerSearch.addTextChangedListener(searchWatcher);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        RecyclerView recyclerViewProducts = (RecyclerView) findViewById(R.id.filter_product);
        final RecyclerView recyclerViewSector = (RecyclerView) findViewById(R.id.filter_sector);
        Button search = (Button) findViewById(R.id.search);
        search.setTypeface(boldFont);
        recyclerViewSector.setNestedScrollingEnabled(false);
        recyclerViewProducts.setNestedScrollingEnabled(false);

        final LinearLayout productGroup = (LinearLayout) findViewById(R.id.product_group);
        final LinearLayout sectorGroup = (LinearLayout) findViewById(R.id.sector_group);
        final LinearLayout stageGroup = (LinearLayout) findViewById(R.id.group_view);
        AppCompatCheckBox suspect = (AppCompatCheckBox) findViewById(R.id.suspect);
        AppCompatCheckBox propect = (AppCompatCheckBox) findViewById(R.id.propect);
        AppCompatCheckBox approach = (AppCompatCheckBox) findViewById(R.id.approach);
        AppCompatCheckBox negotiate = (AppCompatCheckBox) findViewById(R.id.negotiate);
        AppCompatCheckBox close = (AppCompatCheckBox) findViewById(R.id.close);
        AppCompatCheckBox order = (AppCompatCheckBox) findViewById(R.id.order);
        AppCompatCheckBox payment = (AppCompatCheckBox) findViewById(R.id.payment);
        // The stage boxes report to onCheckedChanged, which keeps selectedStages matched to their
        // ticks.
        suspect.setOnCheckedChangeListener(this);
        propect.setOnCheckedChangeListener(this);
        approach.setOnCheckedChangeListener(this);
        negotiate.setOnCheckedChangeListener(this);
        close.setOnCheckedChangeListener(this);
        order.setOnCheckedChangeListener(this);
        payment.setOnCheckedChangeListener(this);

        recyclerViewSector.setLayoutManager(llm);
        recyclerViewProducts.setLayoutManager(llm1);

        // The search button queries the database with the three selection lists and replaces the
        // adapter's rows with the result through setLeads. The current search text plays no part
        // in this query.
        search.setOnClickListener(view -> {
            filterSheet.setVisibility(View.GONE);
            ArrayList<Lead> filter = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().filterLeads(
                    productAdapter.getSelectedProducts(),
                    sectorAdapter.getSelectedSectors(),
                    selectedStages);
            leadAdapter.setLeads(filter);

        });

        View stageToggle = findViewById(R.id.stage_toggle);
        // Only one section stays open at a time; rotation 0 marks an open section and 180 a closed
        // one. Collapsing the stage group clears the ticked stages, and opening it clears product
        // and sector choices. In both cases both lists lose their adapters, so neither list stays
        // open beside the stage group.
        stageToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stageGroup.getVisibility() == View.VISIBLE) {
                    stageGroup.setVisibility(View.GONE);
                    selectedStages.clear();
                    v.setRotation(180f);
                } else {
                    stageGroup.setVisibility(View.VISIBLE);
                    v.setRotation(0f);
                    productAdapter.getSelectedProducts().clear();
                    sectorAdapter.getSelectedSectors().clear();
                    findViewById(R.id.product_toggle).setRotation(180f);
                    findViewById(R.id.sector_toggle).setRotation(180f);

                }
                recyclerViewSector.setAdapter(null);
                recyclerViewProducts.setAdapter(null);
            }
        });
        // When the product list is open, closing it clears both product and sector choices.
        // Opening it hides the stage group, closes the sector list and clears sector choices.
        // Hiding the stage group here does not clear selectedStages.
        findViewById(R.id.product_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewProducts.getAdapter() != null) {
                    recyclerViewProducts.setAdapter(null);
                    ((ImageView) v).setRotation(180f);
                    productAdapter.getSelectedProducts().clear();
                    sectorAdapter.getSelectedSectors().clear();

                } else {
                    ((ImageView) v).setRotation(0f);
                    stageGroup.setVisibility(View.GONE);
                    recyclerViewSector.setAdapter(null);
                    recyclerViewProducts.setAdapter(productAdapter);
                    sectorAdapter.getSelectedSectors().clear();
                    findViewById(R.id.sector_toggle).setRotation(180f);
                    findViewById(R.id.stage_toggle).setRotation(180f);

                }

            }
        });
        // Closing the sector list clears only sector choices. Opening it hides the stage group and
        // closes the product list but keeps product choices. Sector choices are cleared before the
        // adapter is attached, so the list opens with no sector ticked.
        findViewById(R.id.sector_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewSector.getAdapter() != null) {
                    recyclerViewSector.setAdapter(null);
                    ((ImageView) v).setRotation(180f);
                    sectorAdapter.getSelectedSectors().clear();


                } else {
                    ((ImageView) v).setRotation(0f);
                    stageGroup.setVisibility(View.GONE);
                    recyclerViewProducts.setAdapter(null);
                    sectorAdapter.getSelectedSectors().clear();
                    recyclerViewSector.setAdapter(sectorAdapter);
                    findViewById(R.id.product_toggle).setRotation(180f);
                    findViewById(R.id.stage_toggle).setRotation(180f);

                }
            }


        });
        // Fonts are applied to the stage group's children each time the sheet opens.
        applyTypeface((ViewGroup)findViewById(R.id.group_view));
    }

    private void applyTypeface(ViewGroup group){
        // Recurses only into RadioGroup children. The checkbox test comes before the TextView test
        // because AppCompatCheckBox is a TextView subclass and would otherwise get the regular
        // font instead of bold.
        for(int i=0;i<group.getChildCount();i++) {
            if (group.getChildAt(i) instanceof RadioGroup)
                applyTypeface((ViewGroup) group.getChildAt(i));
            else if (group.getChildAt(i) instanceof AppCompatCheckBox) {
                ((AppCompatCheckBox) group.getChildAt(i)).setTypeface(boldFont);
            } else if (group.getChildAt(i) instanceof RadioButton) {
                ((RadioButton) group.getChildAt(i)).setTypeface(regularFont);
            } else if(group.getChildAt(i) instanceof TextView) {
                ((TextView) group.getChildAt(i)).setTypeface(regularFont);
            }
        }
    }

    /**
     * <p>
     * store the current date in formattedDate
     * </p>
     */
    public void refreshDate() {
        // Calendar.MONTH counts from 0, so one is added before the string is built, turning month
        // index 2 into 3. The string has no zero padding, and the two formats turn it into the
        // compact form. On a parse failure formattedDate stays empty and only the stack trace is
        // printed.
        Calendar calendar = Calendar.getInstance();
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        String selectedDate = currentYear + "/" + (currentMonth + 1) + "/" + currentDay;
        formattedDate = "";
        try {
            formattedDate = simpleDateFormat.format(slashDateFormat.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        NullSpannable sortLblTxt = new NullSpannable("test");

    }

    @Override
    public void onBackPressed() {
        if (filterSheet.getVisibility() == View.VISIBLE) {
            filterSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each stage checkbox of the filter sheet to a fixed English label, the form that
        // filterLeads receives. A tick adds the label and returns; an untick breaks out of the
        // switch to the shared remove, which drops one occurrence. Unknown ids return at default
        // without touching the list.
        String stage=null;
        switch (buttonView.getId()) {
            case R.id.approach:
                stage="Approach";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.close:
                stage="Close";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.negotiate:
                stage="Negotiate";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.order:
                stage="Order";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.payment:
                stage="Payment";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.propect:
                stage="Prospect";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            case R.id.suspect:
                stage="Suspect";
                if (isChecked) {
                    selectedStages.add(stage);
                    return;
                }
                break;
            default:
                return;
        }
        selectedStages.remove(stage);

    }

    @Override
    public void onClick(View v) {
        String stage = "";
        switch (v.getId()) {
            // Back and home both open LeadMenu with a slide-from-left animation and finish this
            // activity.
            case R.id.btn_back:
                Intent intent = new Intent(LeadList.this, LeadMenu.class);;
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.slide_inleft,R.anim.slide_outright);
                finish();
                return;

            case R.id.btn_home:
                Intent home = new Intent(LeadList.this, LeadMenu.class);;
                startActivity(home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.slide_inleft,R.anim.slide_outright);
                finish();

                return;

            case R.id.text1:
                // Each sort header click highlights that header and clears the other five before
                // sorting.
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                premiumTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The name column is sorted here rather than in sortList, with its own counter.
                nameSortCount++;
                ArrayList sortingList = leadAdapter.getLeads();
                Comparator comparator = null;
                // The name tab has the opposite parity: the first click sorts by
                // customerNameComparator, and the second reverses it.
                if (nameSortCount % 2 == 0) {
                    comparator = Lead.customerNameDescComparator;
                } else {
                    comparator = Lead.customerNameComparator;
                }
                Collections.sort(sortingList, comparator);
                leadAdapter.replaceLeads(sortingList);
                return;
            case R.id.text2:
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                premiumTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortList(sectorSortCode);
                return;
            case R.id.text3:
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                premiumTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortList(statusSortCode);
                return;
            case R.id.txt_vol:
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                premiumTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortList(volumeSortCode);
                return;

            // Each stage has two ids, the checkbox and its row, both mapped to the same stage
            // string. The confirmation dialog opens before the popup is dismissed. Dismissing the
            // popup clears the row highlight, while selectedPositionValue stays set for the
            // dialog's Yes button.
            case R.id.check_Approach:
            case R.id.lt_Approach:
                stage = getResources().getString(R.string.lb_Approach);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_Nigotiate:
            case R.id.lt_Nigotiate:
                stage = getResources().getString(R.string.Nigotiate);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_contract:
            case R.id.lt_contract:
                stage = getResources().getString(R.string.contract);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_Order:
            case R.id.lt_Order:
                stage = getResources().getString(R.string.Order);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_Payment:
            case R.id.lt_Payment:
                stage = getResources().getString(R.string.Payment);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_Prospect:
            case R.id.lt_Prospect:
                stage = getResources().getString(R.string.Prospect);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_Suspect:
            case R.id.lt_Suspect:

                stage = getResources().getString(R.string.lb_Suspect);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_lost:
            case R.id.lt_lost:
                stage = getResources().getString(R.string.lost);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;
            case R.id.check_retention:
            case R.id.retention:
                stage = getResources().getString(R.string.Retention);
                showSpanChangeDialog(v, stage);

                popupDialog.dismiss();
                return;

            case R.id.check_sleep:
            case R.id.sleep:
                stage = getResources().getString(R.string.lb_sleep);
                showSpanChangeDialog(v, stage);
                popupDialog.dismiss();
                return;
            case R.id.txt_premium:
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The product toggle puts productAdapter into the product list, and the sector
                // toggle puts sectorAdapter into the sector list.
                premiumTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                sortList(premiumSortCode);
                return;

            case R.id.txt_product:
                sortNameTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortStageTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                volumeTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortSectorTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                productTab.setBackgroundColor(getResources().getColor(R.color.paleGray));
                premiumTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                sortList(productSortCode);
                return;

            case R.id.fab_add:
                // Both static flags are set before startActivity, so their values are already in
                // place when the creation screen starts.
                LeadCreationMandatory.resetRequested = true;

                isCreatingLead = false;
                openCreateLead();
                return;
            case R.id.fab_refresh:

                // The adapter is detached so the list is blank while the refresh runs. Online,
                // refreshLeads pushes pending rows, the syncleads reply leads to a full fetch, and
                // the search is then cleared without filtering. Offline, a toast is shown and the
                // local rows are reloaded.
                leadRecycler.setAdapter(null);
                if (App.connectivity.isNetworkAvailable()) {
                    refreshLeads();
                    customerSearch.removeTextChangedListener(searchWatcher);
                    customerSearch.setText("");
                    customerSearch.addTextChangedListener(searchWatcher);
                } else {
                    Toast.makeText(LeadList.this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
                    refreshLeadList();
                }

                return;

            default:
                return;
        }

    }

    /**
     * Asks for confirmation before a stage change. Yes looks up the lead at selectedPositionValue
     * in the adapter, so that value must still point at the row chosen in selectLead. No does
     * nothing.
     */
    public void showSpanChangeDialog(View mView, String newStage) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setIcon(null);
        builder.setMessage(getResources().getString(R.string.spanchange));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        builder.setPositiveButton(getResources().getString(R.string.lb_yes), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                updateLeadStage(leadAdapter.getLead(selectedPositionValue), newStage);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.lb_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        TextView textView = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView alertTitle = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button button1 = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) alert.getWindow().findViewById(android.R.id.button2);
        textView.setTypeface(regularFont);
        button1.setTypeface(boldFont);
        button2.setTypeface(boldFont);
    }

    /**
     * <p>
     * sync the stored leads to remote
     * <p>
     * called from the refresh button
     * </p>
     */

    public void refreshLeads() {
        // Starts the push from the refresh button. A JSONException while building the body hides
        // the dialog and shows the local rows instead.
        try {
            syncLeadsToServer();
        } catch (JSONException e1) {
            e1.printStackTrace();
            hideProgress();
            refreshLeadList();
        }
    }

    /**
     * <p>
     * start detail activity to get details of leads
     * </p>
     *
     * @param mLeadStagesLayout
     */
    public void startDetailActivity(View mLeadStagesLayout) {

        // Below Lollipop, the detail screen opens with a slide and this activity finishes. From
        // Lollipop on, six views of the tapped row are shared with the detail screen by transition
        // name, so those names have to match the ones the detail layout uses.
        Intent intent = new android.content.Intent(this, LeadCreationView.class);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_inright,R.anim.slide_outleft);

            finish();
        } else {
            getWindow().setEnterTransition(new Fade(Fade.IN));
            getWindow().setEnterTransition(new Fade(Fade.OUT));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.customer), getString(R.string.transition_customer)), new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.txt_sector), getString(R.string.transition_sector)), new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.txt_vol), getString(R.string.transition_volumn)), new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.txt_product), getString(R.string.transition_product)), new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.txt_premium), getString(R.string.transition_premium)), new android.util.Pair<View, String>(mLeadStagesLayout.findViewById(R.id.txt_spancop), getString(R.string.transition_spancop)));
            startActivity(intent, options.toBundle());
        }
    }

    /**
     * Check-box list for one filter dimension. Products come from the product master and sectors
     * from the sector master, and the chosen labels are kept in this adapter.
     */
    class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

         /**
          * Every instance has both selection lists, but onBindViewHolder uses only the one that
          * matches filterType. Selections are stored as the displayed names, so rows with the same
          * name share one selection state.
          */
         Context context;
         int filterType;
         /**
          * Must equal LeadList.productType for the product adapter to load and bind products.
          */
         int productFilterType = 1;
         private ArrayList<String> selectedProducts = new ArrayList<>();
         private ArrayList<String> selectedSectors = new ArrayList<>();
        private ArrayList<Summary> products;
        private ArrayList<CategoryRecord> sectors;


        FilterAdapter(Context context, int type) {
            this.context = context;
            this.filterType = type;
            // Type 1 loads products, and any other type loads sectors. getItemCount reports
            // whichever list was loaded.
            if (type == productFilterType) loadProducts();
            else loadSectors();

        }

        /**
         * Runs inside the constructor, which onCreate calls on the AsyncTask's background thread.
         */
        private void loadProducts() {
            this.products = (ArrayList<Summary>) App.getInstance().getDatabase().optionDao().findAllSorted();

        }

        private void loadSectors() {
            this.sectors = (ArrayList<CategoryRecord>) App.getInstance().getDatabase().summaryDao().getDistinctSectors();
        }


        @Override
        public int getItemCount() {
            // products is tested first, and the constructor loads only one of the two lists. With
            // neither loaded the count is zero.
            if (products != null) return this.products.size();
            else if (sectors != null) return this.sectors.size();
            else return 0;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the RecyclerView's layout parameters are not applied
            // to the row's root.
            return new FilterViewHolder(LinearLayout.inflate(context, R.layout.lead_commom_popup, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
            FilterViewHolder viewHolder = (FilterViewHolder) holder;
            // The name is set first because both the checked state and the listeners below use the
            // view's text as the key.
            if (filterType == productFilterType)
                viewHolder.nameText.setText(products.get(position).getName());
            else viewHolder.nameText.setText(sectors.get(position).getLocalName());
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked((filterType == productFilterType)?selectedProducts.contains(viewHolder.nameText.getText().toString()):
                    selectedSectors.contains(viewHolder.nameText.getText().toString()));
            // The listener left on a recycled view is removed before setChecked above, and the
            // new one is attached after it.
            if(filterType==productFilterType) viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // A tick adds the name to selectedProducts and an untick removes one occurrence.
                // LeadList reads the same list through getSelectedProducts when it searches.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ArrayList<String> items = selectedProducts;
                    if(isChecked) items.add(viewHolder.nameText.getText().toString());
                    else items.remove(viewHolder.nameText.getText().toString());
                }
            });
            else viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ArrayList<String> items = selectedSectors;
                    if(isChecked) items.add(viewHolder.nameText.getText().toString());
                    else items.remove(viewHolder.nameText.getText().toString());
                }
            });
        }

        /**
         * Returns the live list, not a copy, so the toggles in listFilter clear this adapter's
         * state directly. They detach the adapter when they do, and reattaching it rebinds each
         * row from the cleared list.
         */
        public List<String> getSelectedProducts() {
            return selectedProducts;
        }

        public List<String> getSelectedSectors() {
            return selectedSectors;
        }

        class FilterViewHolder extends RecyclerView.ViewHolder {
            AppCompatCheckBox checkBox;
            CustomTextViewNormal nameText;

            public FilterViewHolder(View view) {
                super(view);
                checkBox = (AppCompatCheckBox) view.findViewById(R.id.check_box);
                nameText = (CustomTextViewNormal) view.findViewById(R.id.name);
            }
        }
    }


}
