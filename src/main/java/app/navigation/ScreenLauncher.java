package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.lead.model.Lead;
import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.callPlan.CustomerCallPlan;
import com.priromex.lead.shell.activity.visitPlanning.B2CReport;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class ScreenLauncher {
    Context context;

    public ScreenLauncher(Context context) {
        this.context = context;
    }

    public void openB2CReport(VisitEvent visitEvent) {
        CPR_CreateNewPOPSA.currentPopsa = visitEvent;
        Intent createNewPopsa = new Intent(this.context, B2CReport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        createNewPopsa.putExtra("event_key", String.valueOf(visitEvent.getEventKey()));
        this.context.startActivity(createNewPopsa);
    }

    public void openCustomerCallPlan(Lead lead, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        Intent it = new Intent(this.context, CustomerCallPlan.class);
        it.putExtra("lead", lead);
        it.putExtra("isForKeynotes", z);
        it.putExtra("isForDocuments", z2);
        it.putExtra("isForRemainder", z3);
        it.putExtra("isForProductDetais", z4);
        it.putExtra("isForService", z5);
        this.context.startActivity(it);
    }

    public void openCreateNewPopsa(VisitEvent visitEvent) {
        LocalDateTime currentTime = LocalDateTime.now();
        LocalDateTime visitTime = LocalDateTime.parse(visitEvent.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        // For visits not yet completed, the flag is set only when the start lies strictly in the future or past
        if (!visitEvent.getStatus().equalsIgnoreCase("completed")) {
            boolean z;
            if (visitTime.isAfter(currentTime) && !visitEvent.getStatus().equalsIgnoreCase("completed")) {
                z = false;
                CPR_CreateNewPOPSA.closeOnly = z;
            } else if (visitTime.isBefore(currentTime)) {
                z = true;
                CPR_CreateNewPOPSA.closeOnly = z;
            }
        }
        CPR_CreateNewPOPSA.currentPopsa = visitEvent;
        this.context.startActivity(new Intent(this.context, CPR_CreateNewPOPSA.class));
    }
}
