/*
 * Starts three screens from one stored Context. The call plan screen gets all its input as Intent
 * extras. The two visit screens also get input through static fields of CPR_CreateNewPOPSA, which
 * are written just before startActivity and stay set afterwards.
 */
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
        // FLAG_ACTIVITY_NEW_TASK lets this start even when the stored context is not an Activity,
        // such as the application context.
        Intent b2cReport = new Intent(this.context, B2CReport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        b2cReport.putExtra("event_key", String.valueOf(visitEvent.getEventKey()));
        this.context.startActivity(b2cReport);
    }

    public void openCustomerCallPlan(Lead lead, boolean isForKeynotes, boolean isForDocuments, boolean isForRemainder, boolean isForProductDetails, boolean isForService) {
        Intent it = new Intent(this.context, CustomerCallPlan.class);
        // Intent.putExtra has no plain Object overload, so the lead goes through its Parcelable or
        // Serializable form.
        it.putExtra("lead", lead);
        it.putExtra("isForKeynotes", isForKeynotes);
        it.putExtra("isForDocuments", isForDocuments);
        it.putExtra("isForRemainder", isForRemainder);
        // The receiving screen must read this key with exactly the same spelling.
        it.putExtra("isForProductDetais", isForProductDetails);
        it.putExtra("isForService", isForService);
        this.context.startActivity(it);
    }

    public void openCreateNewPopsa(VisitEvent visitEvent) {
        LocalDateTime currentTime = LocalDateTime.now();
        // The start time must be text in the exact "yyyy-MM-dd HH:mm:ss" form; any other text
        // makes Joda throw IllegalArgumentException before any screen opens.
        LocalDateTime visitTime = LocalDateTime.parse(visitEvent.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        // For visits not yet completed, the flag is set only when the start lies strictly in the future or past
        if (!visitEvent.getStatus().equalsIgnoreCase("completed")) {
            // If the start equals the current time to the millisecond, neither branch runs and
            // closeOnly keeps whatever value an earlier call left in the static field; completed
            // visits keep the old value too.
            boolean closeOnly;
            if (visitTime.isAfter(currentTime) && !visitEvent.getStatus().equalsIgnoreCase("completed")) {
                closeOnly = false;
                CPR_CreateNewPOPSA.closeOnly = closeOnly;
            } else if (visitTime.isBefore(currentTime)) {
                closeOnly = true;
                CPR_CreateNewPOPSA.closeOnly = closeOnly;
            }
        }
        // Set whatever the status is, so the screen gets the visit passed here.
        CPR_CreateNewPOPSA.currentPopsa = visitEvent;
        this.context.startActivity(new Intent(this.context, CPR_CreateNewPOPSA.class));
    }
}
