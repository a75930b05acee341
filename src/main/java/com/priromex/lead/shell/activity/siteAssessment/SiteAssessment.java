/*
 * Entry screen of site assessment that starts background master-data loading and offers creating a
 * new assessment or opening an existing one. onCreate sets the layout, wires buttons in
 * setupFonts, asks SiteAssessmentViewModel for distributors and then runs syncData, which starts
 * SyncTask, fetches districts and queues a SKU master request through NetworkWorkViewModel.
 * onClick sends back and home to LeadMenu, opens Existing, or opens CreateNewSiteAs, first going
 * through SiteAssessmentDialog unless the skip preference in App.prefs is set.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.config.AppConfig;
import app.sync.NetworkWorkViewModel;
import app.sync.SiteAssessmentViewModel;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.lead.pm.nr.R;

public final class SiteAssessment extends AppCompatActivity implements View.OnClickListener {
    private Typeface boldTypeface;
    /**
     * Obtained from ViewModelProviders in syncData, so it is scoped to this activity; it stays
     * null until onCreate reaches syncData.
     */
    private NetworkWorkViewModel viewModel;

    /** Loads the master data in the background. */
    public static final class SyncTask extends AsyncTask<Context, String, String> {
        @Override
        protected String doInBackground(Context... params) {
            new DataFetcher(params[0]).fetchSiteAssessmentLeads();
            new DataFetcher(params[0]).fetchWorks360Master();
            new DataFetcher(params[0]).fetchDsrQuestions();
            new DataFetcher(params[0]).fetchUniversalProducts();
            new DataFetcher(params[0]).fetchActionAreas();
            new DataFetcher(params[0]).fetchSalesForMobile();
            return "";
        }
    }

    private final void syncData() {
        // SyncTask runs its six fetches off the main thread, while fetchDistricts below is called
        // from this thread.
        new SyncTask().execute(this);
        new DataFetcher(this).fetchDistricts();
        this.viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        // The URL is AppConfig.baseUrl followed by masters/fetchSkuDetails; it is passed to
        // enqueueNetworkRequest along with "{}" and the key request_sku_master_details.
        String url = AppConfig.baseUrl + "masters/fetchSkuDetails";
        this.viewModel.enqueueNetworkRequest(url, "{}", "request_sku_master_details");
    }

    private final void openLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void openCreateNewSiteAs() {
        // There is no finish(), so this screen stays
        // underneath.
        Intent intent = new Intent(this, CreateNewSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    /**
     * Unlike openLeadMenu, this does not finish, so the assessment screen stays under Existing;
     * REORDER_TO_FRONT reuses an Existing already in the task.
     */
    private final void openExisting() {
        Intent intent = new Intent(this, Existing.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }

    private final void setupFonts() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setTypeface(this.boldTypeface);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.lt_create_new_popsa).setOnClickListener(this);
        findViewById(R.id.lt_existing_popsa).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back and home both skip the nested checks and reach openLeadMenu at the end.
        if (id != R.id.btn_back && id != R.id.btn_home) {
            if (id != R.id.lt_create_new_popsa) {
                if (id == R.id.lt_existing_popsa) {
                    openExisting();
                    return;
                }
                return;
            } else if (!App.prefs.getSkipPmAssist2()) {
                // The dialog comes first unless the skip preference is set
                SiteAssessmentDialog dialog = new SiteAssessmentDialog(this);
                // SkipPreferenceListener receives the dialog's checked events, and the
                // ActionCallback opens CreateNewSiteAs when the dialog fires onAction.
                dialog.setCheckedListener(new SkipPreferenceListener());
                dialog.setListener(new ActionCallback() {
                    @Override
                    public void onAction() {
                        openCreateNewSiteAs();
                    }
                });
                return;
            } else {
                openCreateNewSiteAs();
                return;
            }
        }
        openLeadMenu();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.site_assessment);
        setupFonts();
        // Distributor loading starts before syncData; both run on every creation, including
        // recreation after a configuration change.
        ViewModelProviders.of(this).get(SiteAssessmentViewModel.class).fetchDistributors();
        syncData();
    }
}
