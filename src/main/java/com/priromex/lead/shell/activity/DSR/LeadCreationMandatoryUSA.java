package com.priromex.lead.shell.activity.DSR;

import android.content.Intent;
import android.widget.TextView;

import app.lead.model.Lead;

import com.lead.pm.nr.R;
import com.priromex.lead.shell.app.App;

/**
 * The multi-brand mandatory lead form of a DSR/DSM user: the DFLT form without the DSR choice
 * (the user is the DSR), which hands the lead to this package's LeadCreationOpptional.
 * LeadMenu starts a new lead with formReset; LeadCreationView edits one by setting leadData.
 */
public class LeadCreationMandatoryUSA extends com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA {

    public static Lead leadData;
    public static boolean formReset;

    @Override
    protected void onResume() {
        if (formReset) {
            formReset = false;
            isRefreshNeeded = true;
        } else if (leadData != null) {
            com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA.leadData = leadData;
        }
        super.onResume();
        leadData = getLeadData();
        TextView dsrName = findViewById(R.id.new_dsrname);
        if (dsrName.getText().length() == 0) {
            dsrName.setText(App.prefs.getName());
        }
    }

    @Override
    protected void goToOpportunity() {
        leadData = getLeadData();
        leadData.setDsrId(App.prefs.getId());
        leadData.setDsrName(App.prefs.getName());
        LeadCreationOpptional.currentLead = leadData;
        LeadCreationOpptional.pendingRefresh = true;
        startActivity(new Intent(this, LeadCreationOpptional.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }
}
