/*
 * Lists DFLT leads for the OEM and GKA sectors from the local database and keeps them in step with
 * the server. On each resume local leads appear at once and, when online, the full list is
 * requested as "leadlist". The refresh button first uploads every local lead as "syncleads"; that
 * result rewrites temporary ids before another fetch. onResponse dispatches replies by identifier,
 * and a background task stores downloaded leads, reloading the list when it completes. Each reload
 * builds a new adapter and reapplies the current search text.
 */
package com.priromex.lead.shell.activity.DFLT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import app.sync.LeadServiceSyncViewModel;
import app.ui.adapter.LeadListAdapter3;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DFLTSsupport extends AppCompatActivity implements ResponseListener, View.OnClickListener {
    private FloatingActionButton refreshFab;
    private TextView title, subtitle, nameView, sectorView, spanCopView, volumeView, topFiveView, premiumView, dsrView;
    private ListView leadList;
    private android.app.ProgressDialog progressDialog;
    private List<Lead> leads;
    private EditText searchEdit;
    private TextInputLayout searchLayout;
    private ImageView homeButton, backButton;
    private Typeface boldFont, regularFont;
    private LeadListAdapter3 leadsAdapter;
    private String searchText;
    private TextWatcher searchWatcher;
    /**
     * Unit label read from preferences on every resume and shown under the volume column header.
     */
    public String volumeUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lmsdfltssupport);
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        volumeUnit = App.prefs.getSiUnit();
        volumeView.setText(getResources().getString(R.string.volume) + "\n" + (Html.fromHtml(volumeUnit)));
        premiumView.setText(Html.fromHtml(getResources().getString(R.string.premium)) + "\n(%)");
        // Detaching the watcher keeps the clear from running the filter; on the first resume there
        // is no adapter yet for it to call.
        searchEdit.removeTextChangedListener(searchWatcher);
        searchEdit.setText("");
        searchEdit.addTextChangedListener(searchWatcher);
        // Fetch leads from the server on open if online
        if (App.connectivity.isNetworkAvailable()) {
            // Local rows are shown first so the list is filled while the request runs; the
            // response reloads it later.
            loadLocalLeads();
            reloadLeads();
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
            loadLocalLeads();
        }
    }

    /**
     * Reuses an open dialog by changing its message, so back-to-back calls show one dialog;
     * otherwise it opens a new indeterminate one.
     */
    private void showProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            progressDialog = ProgressDialog.show(this, "", message, true);
        }
        // The platform dialog's message view is looked up by id. If it is absent, the resulting
        // exception is logged and the default font stays.
        try {
            TextView messageView = progressDialog.findViewById(android.R.id.message);
            messageView.setTypeface(regularFont);
        } catch (Exception e) {
            Log.i("PROGRESS", "Exception = ", e);
        }
    }

    /**
     * Reached only for a "leadlist" response whose status is 1.
     */
    private void storeLeadList(JSONObject response) {
        try {
            showProgress(getResources().getString(R.string.lb_loader));
            // Throws when the response has no data array
            response.getJSONArray("data");
            leads = new ArrayList<>();
            // Parsing and insertion run off the main thread. The dialog closes as soon as the task
            // is queued, and the list refreshes later from onPostExecute.
            new LeadSyncTask().execute(response);
            dismissProgress();
        } catch (JSONException e) {
            dismissProgress();
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.lb_syncFailed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the server's per-lead upload results. Example: {is_success:1, dummy_id:"a-1",
     * id:"42"} renames local lead a-1 to 42 and marks it synced; with dummy_id "" it calls
     * replaceIdAndMarkSynced("42","42"). Entries without is_success 1 are left as they are, and an
     * entry that throws, such as one lacking dummy_id, is skipped on its own.
     */
    private void processSyncResult(JSONObject response) {
        try {
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                try {
                    JSONObject obj = dataArray.getJSONObject(i);
                    if (obj.has("is_success") && obj.getInt("is_success") == 1) {
                        if (!obj.getString("dummy_id").equals("")) {
                            App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(obj.getString("dummy_id"), obj.getString("id"));
                        } else {
                            App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(obj.getString("id"), obj.getString("id"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Set only when the data array parsed; the list is then reloaded and a new fetch
            // follows.
            App.prefs.setUpdatedLeads(true);
            loadLocalLeads();
            syncPendingAndFetch();
        } catch (JSONException e) {
            e.printStackTrace();
            syncPendingAndFetch();
        }
    }

    /**
     * flush runs only when hasUnsyncedLeads reports true. The fetch always runs.
     */
    private void syncPendingAndFetch() {
        if (App.getInstance().getDatabase().recordDao2().hasUnsyncedLeads()) {
            App.getInstance().getDatabase().recordDao2().flush();
        }
        fetchLeads();
    }

    /**
     * Same as fetchLeads; onResume calls it.
     */
    private void reloadLeads() {
        fetchLeads();
    }

    /**
     * Empty override, so the back key does nothing and the screen is left only through the home
     * and back buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResponse(String identifier, JSONObject response) throws JSONException {
        String msg;
        if (response == null) {
            dismissProgress();
            // A failed upload still flushes pending local changes and fetches, while a failed list
            // request only shows the local rows.
            if (identifier.equalsIgnoreCase("syncleads")) {
                Toast.makeText(this, getResources().getString(R.string.error_Update_Lead), Toast.LENGTH_SHORT).show();
                syncPendingAndFetch();
            } else if (identifier.equals("leadlist")) {
                msg = getResources().getString(R.string.error_Sync_Leads);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                loadLocalLeads();
            }
        } else if (response.has("status") && response.getInt("status") == 1) {
            dismissProgress();
            if (identifier.equals("leadlist")) {
                storeLeadList(response);
            } else if (identifier.equalsIgnoreCase("syncleads")) {
                processSyncResult(response);
                dismissProgress();
            }
        } else {
            dismissProgress();
            // getString throws JSONException when msg is absent. It propagates out of onResponse,
            // and the local reload below is then skipped.
            msg = response.getString("msg");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            loadLocalLeads();
        }
    }

    @Override
    public void onError(VolleyError error) {
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must run after onCreate creates the fonts, since it applies them to the header labels and
     * search field.
     */
    private void bindViews() {
        // Refresh FAB + header
        refreshFab = findViewById(R.id.fab_refresh);
        refreshFab.setOnClickListener(this);
        title = findViewById(R.id.txt_title);
        subtitle = findViewById(R.id.txt_subtitle);
        nameView = findViewById(R.id.txt_name);
        sectorView = findViewById(R.id.txtsector);
        volumeView = findViewById(R.id.txt_vol);
        spanCopView = findViewById(R.id.txt_spancop);
        premiumView = findViewById(R.id.txt_premium);
        topFiveView = findViewById(R.id.txt_topfive);
        dsrView = findViewById(R.id.txt_dsr);
        title.setTypeface(boldFont);
        subtitle.setTypeface(boldFont);
        nameView.setTypeface(boldFont);
        sectorView.setTypeface(boldFont);
        spanCopView.setTypeface(boldFont);
        volumeView.setTypeface(boldFont);
        topFiveView.setTypeface(boldFont);
        premiumView.setTypeface(boldFont);
        dsrView.setTypeface(boldFont);
        // The subtitle is drawn in red and the column labels in dark gray.
        subtitle.setTextColor(getResources().getColor(R.color.red));
        volumeView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        nameView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        spanCopView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        premiumView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        topFiveView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        dsrView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        homeButton = findViewById(R.id.btn_home);
        backButton = findViewById(R.id.btn_back);
        homeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        leadList = findViewById(R.id.li_dfltssupport);
        leadList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        leadList.setOnScrollListener(new ListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, b() runs at once and d() runs 500 ms later.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    refreshFab.hide();
                    // new Handler() binds to the main looper because this runs on the UI thread.
                    // Each idle event posts its own show, so several stops within 500 ms queue
                    // several shows.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshFab.show();
                        }
                    }, 500);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        searchEdit = findViewById(R.id.sear_CusName);
        searchLayout = findViewById(R.id.sear_inptxt_cusname);
        searchLayout.setTypeface(regularFont);
        searchEdit.setTypeface(regularFont);
        // Created here but attached in onResume, which also detaches it around programmatic
        // clears.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter currently set. A later loadLocalLeads
                // replaces that adapter and filters the new one with the current text.
                searchText = searchEdit.getText().toString();
                leadsAdapter.getFilter().filter(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Builds a new adapter on every call and applies the current search text to it. The cast
     * requires the DAO to return an ArrayList, or it throws ClassCastException.
     */
    private void loadLocalLeads() {
        leads = new ArrayList<>();
        leads.clear();
        // Passes three sector strings to the DAO; the third is the combined "OEM,GKA" value as a
        // single string.
        leads = App.getInstance().getDatabase().recordDao2().findByNamesArray(new String[]{"OEM", "GKA", "OEM,GKA"});
        leadsAdapter = new LeadListAdapter3(((ArrayList<Lead>) leads), this);
        leadList.setAdapter(leadsAdapter);
        // Without this, the new adapter would show every row even though the search box still
        // holds text.
        if (searchEdit.getText().length() > 0) {
            leadsAdapter.getFilter().filter(searchEdit.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home:
            case R.id.btn_back:
                // Unlike B2cMenu, this uses REORDER_TO_FRONT alone with a reverse slide, returning
                // to an existing LeadMenu.
                startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
                finish();
                break;
            case R.id.fab_refresh:
                if (App.connectivity.isNetworkAvailable()) {
                    // The search is cleared without triggering the filter, so the upload and
                    // refetch end with an unfiltered list.
                    searchEdit.removeTextChangedListener(searchWatcher);
                    searchEdit.setText("");
                    searchEdit.addTextChangedListener(searchWatcher);
                    syncLeads();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
                    // Offline, the refresh only redraws the list from the local database.
                    loadLocalLeads();
                }
                break;
        }
    }

    /**
     * If building the payload fails, no upload is sent and the code falls back to flushing pending
     * leads and fetching.
     */
    private void syncLeads() {
        try {
            sendLeadUpdates();
        } catch (JSONException e) {
            e.printStackTrace();
            syncPendingAndFetch();
        }
    }

    /**
     * Params ask for every sector, status and opportunity type. user_id, session_id and the
     * endpoint url travel as headers, and the reply returns through onResponse as "leadlist".
     */
    private void fetchLeads() {
        showProgress(getResources().getString(R.string.lb_loader));
        HashMap<String, Object> map = new HashMap<>();
        map.put("sector", "all");
        map.put("lead_status", "all");
        map.put("opportunity_type", "all");
        JSONObject params = new JSONObject(map);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "lead/fetchDFLTLeads");
        headerMap.put("session_id", App.prefs.getSessionId());
        getResources().getString(R.string.lb_syncData);
        JSONObject headers = new JSONObject(headerMap);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/fetchDFLTLeads", params, headers, "leadlist");
        // ViewModelProviders.of(this) returns the same view model for this activity on every
        // fetch. Its product sync starts alongside the lead request and does not depend on that
        // request's result.
        LeadServiceSyncViewModel syncViewModel = ViewModelProviders.of(this).get(LeadServiceSyncViewModel.class);
        syncViewModel.syncLeadProducts();
    }

    /**
     * Uploads the whole local table, not only unsynced rows; the reply is handled as "syncleads".
     */
    private void sendLeadUpdates() throws JSONException {
        showProgress(getResources().getString(R.string.lb_loader));
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerMap);
        JSONObject payload = buildLeadsPayload();
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "lead/updateAllLeads", payload, headers, "syncleads");
    }

    /**
     * Serializes the local leads with Gson, then marks which ids are temporary. Example: id "a-1"
     * becomes {"id":"","dummy_id":"a-1"} and id "42" becomes {"id":"42","dummy_id":""}, all
     * wrapped as {"leads_data":[...]}.
     */
    private JSONObject buildLeadsPayload() throws JSONException {
        JSONArray leadsArray = new JSONArray();
        JSONObject object = new JSONObject();
        List<Lead> leadsList = App.getInstance().getDatabase().recordDao2().findAll();
        Type listType = new TypeToken<ArrayList<Lead>>() {
        }.getType();
        Gson converter = new Gson();
        leadsArray = new JSONArray(converter.toJson(leadsList, listType));
        // Locally created leads carry a dashed id; send it as dummy_id with an empty id
        for (int i = 0; i < leadsArray.length(); i++) {
            // Gson leaves out null fields by default, so a lead with a null id has no id key;
            // getString then throws, and syncLeads catches it.
            if (leadsArray.getJSONObject(i).getString("id").contains("-")) {
                leadsArray.getJSONObject(i).put("dummy_id", leadsArray.getJSONObject(i).getString("id"));
                leadsArray.getJSONObject(i).put("id", "");
            } else {
                leadsArray.getJSONObject(i).put("dummy_id", "");
            }
        }
        object.put("leads_data", leadsArray);
        return object;
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so the adapter
     * is rebuilt only in onPostExecute.
     */
    public class LeadSyncTask extends AsyncTask<JSONObject, String, String> {

        @Override
        protected void onPostExecute(String result) {
            loadLocalLeads();
        }

        @Override
        protected String doInBackground(JSONObject... params) {
            Gson converter = new Gson();
            JSONObject response = params[0];
            JSONArray leadsArray;
            try {
                leadsArray = response.getJSONArray("data");
                Type listType = new TypeToken<List<Lead>>() {
                }.getType();
                List<Lead> leadsList = converter.fromJson(leadsArray.toString(), listType);
                for (int i = 0; i < leadsList.size(); i++) {
                    // Downloaded leads are stored with syncedToServer "1", marking them as already
                    // matching the server.
                    leadsList.get(i).setSyncedToServer("1");
                }
                App.getInstance().getDatabase().recordDao2().insertAllRecords(leadsList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The return value is ignored, and onPostExecute reloads the list even when parsing
            // failed.
            return "";
        }
    }
}
