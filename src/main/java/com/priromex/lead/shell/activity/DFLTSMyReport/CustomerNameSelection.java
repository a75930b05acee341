/*
 * Lists the signed-in user's locally stored leads for picking a customer, filters them as the
 * search text changes, and opens LeadCreationDialog to add a new lead. onCreate reads whether the
 * create button is shown before setupViews wires the views. onResume reloads the list from the
 * database on every return and re-applies any typed query. The activity implements
 * ResponseListener and handles replies tagged insertData, the tag the dialog's upload uses:
 * successful entries get their dummy ids swapped for server ids, and once the new lead's entry
 * arrives its server id is returned to the caller with result code 100.
 */
package com.priromex.lead.shell.activity.DFLTSMyReport;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CustomerSearchAdapter;
import app.lead.download.ResponseListener;
import app.lead.model.Lead;
import com.android.volley.VolleyError;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerNameSelection extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    /**
     * Result code passed to setResult once the lead created from this screen is synced; the server
     * id travels with it as the "data" extra.
     */
    private static final int SUCCESS_RESULT = 100;
    private ArrayList<Lead> customers = new ArrayList<>();
    private ImageView backButton, homeButton;
    private Typeface boldTypeface;
    private CustomButtom createNewButton;
    private boolean hasCreateOpportunity;
    private CustomerSearchAdapter customerAdapter;
    public CustomEditText searchEditText;
    RecyclerView customerList;
    /**
     * Set only when create_new is tapped; both response callbacks dismiss it.
     */
    private LeadCreationDialog leadDialog;
    private TextView titleView;

    private void goToCreatePopsa() {
        // REORDER_TO_FRONT brings an existing POPSA instance forward in its task instead of
        // stacking a second one, and this screen then finishes.
        startActivity(new Intent(this, CPR_CreateNewPOPSA.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }


    private void setupViews() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        customerList = findViewById(R.id.customer_search);
        customerList.setLayoutManager(new LinearLayoutManager(this));
        searchEditText = findViewById(R.id.et_customer_search);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        createNewButton = findViewById(R.id.create_new);
        createNewButton.setOnClickListener(this);
        // hasCreateOpportunity must already be read from the intent, which onCreate does before
        // calling setupViews.
        createNewButton.setVisibility(hasCreateOpportunity ? View.VISIBLE : View.GONE);
        titleView = findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until onResume builds it in loadCustomers; text typed before
                // that is applied there.
                if (customerAdapter != null) {
                    customerAdapter.getFilter().filter(searchEditText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loadCustomers() {
        customers.clear();
        // Rows come from the local database filtered by the signed-in user id, and a new adapter
        // replaces the old one on every resume.
        customers = (ArrayList<Lead>) App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId());
        customerAdapter = new CustomerSearchAdapter(customers, this);
        customerList.setAdapter(customerAdapter);
        // A fresh adapter starts unfiltered, so a query still in the box, for example after
        // returning from another screen, is applied again.
        if (searchEditText.getText().length() > 0) {
            customerAdapter.getFilter().filter(searchEditText.getText().toString());
        }
    }

    @Override
    public void onError(VolleyError error) {
        // As offline: the lead stays stored unsynced and the dialog closes.
        Toast.makeText(this, getResources().getString(R.string.lb_saved_locally), Toast.LENGTH_LONG).show();
        leadDialog.dismiss();
    }

    @Override
    public void onResponse(String tag, JSONObject responseObject) throws JSONException {
        // insertData is the tag LeadCreationDialog.syncLeads sends; other tags, and replies whose
        // status is not 1, are ignored.
        if (tag.equals("insertData")) {

            if (responseObject.getInt("status") == 1) {

                JSONArray responseDataArray = responseObject.getJSONArray("data");
                for (int i = 0; i < responseDataArray.length(); i++) {
                    JSONObject statusObj = responseDataArray.getJSONObject(i);

                    if (statusObj.has("is_success")) {
                        // For each entry with is_success 1, the local dummy id is swapped for the
                        // server id. The entry of the lead just created (its dummy id is the last
                        // one handed out) closes the dialog, and its server id is returned as
                        // "data" with result code 100.
                        if (statusObj.getInt("is_success") == 1) {
                            App.getInstance().getDatabase().recordDao2().replaceIdAndMarkSynced(statusObj.getString("dummy_id"), statusObj.getString("id"));
                            // Example: with a stored count of 0, saveLead gave the new lead id -1
                            // and stored -1 as the count, so only the entry with dummy_id "-1"
                            // ends the screen, and earlier unsynced leads in the same reply are
                            // only renumbered. The loop has no break, so entries after it are
                            // still renumbered.
                            if (!statusObj.getString("dummy_id").equals(String.valueOf(App.prefs.getNewEntryCount()))) continue;
                            leadDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("data", String.valueOf(statusObj.getString("id")));
                            setResult(SUCCESS_RESULT, intent);
                            finish();

                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_new:
            case R.id.btn_home:{
                if(v.getId()==R.id.btn_home) {
                    goToCreatePopsa();
                    break;
                }
                // create_new opens a new lead dialog. btn_home starts the POPSA screen and
                // finishes this one.
                leadDialog = new LeadCreationDialog(CustomerNameSelection.this);
                break;}
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_list);
        // The extra is read under this exact key; if it is absent the value is false, which hides
        // the create button.
        hasCreateOpportunity = getIntent().getBooleanExtra("isHaveingCreateOpporunity", false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns,
        // including after a reply has replaced dummy ids.
        loadCustomers();
    }
}
