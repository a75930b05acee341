/*
 * Handles the Yes answer to the check-in question and chooses the next screen. The b2c flow reuses
 * today's open visit for the lead, refreshed with the current location and unsynced, or creates
 * one through the adapter. It then opens B2CFragment with the lead id, customer name and event
 * key. The b2b flow hands CPR_CreateNewPOPSA, through its static fields, the open visit or the
 * selected lead when none exists; it then updates LeadMenu's check-in state, closes both dialogs
 * and opens that screen. The business type picks the flow; for any other type the adapter's
 * selected tab does.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.B2C.B2CFragment;
import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.LocalDate;

class YesClickListener implements View.OnClickListener {
    final LeadCommonDialog dialog;
    final CheckinClickListener owner;

    YesClickListener(CheckinClickListener checkinClickListener, LeadCommonDialog dialog) {
        this.owner = checkinClickListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Intent intent;
        if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
            // Today's date as yyyy-MM-dd is wrapped in % on both sides to form the date pattern
            // passed to the lookup.
            VisitEvent event = App.getInstance().getDatabase().siteDataDao().getOpenEventOnDate(String.valueOf(this.owner.lead.getLeadId()), "%" + LocalDate.now().toString("yyyy-MM-dd") + "%");
            if (event == null) {
                // createVisit already stores the checked-in event key in prefs; it is set again
                // here along with the checked-in flag.
                event = this.owner.adapter.createVisit(this.owner.position);
                App.prefs.setCheckedIn(true);
                App.prefs.setCheckedInEventKey(event.getEventKey());
                intent = new Intent(this.owner.adapter.context, B2CFragment.class);
            } else {
                App.prefs.setCheckedIn(true);
                App.prefs.setCheckedInEventKey(event.getEventKey());
                if (this.owner.adapter.location != null) {
                    event.setLatitude(String.valueOf(this.owner.adapter.location.getLatitude()));
                    event.setLongitude(String.valueOf(this.owner.adapter.location.getLongitude()));
                }
                // Resets the synced flag to 0 before saving the changed coordinates.
                event.setIsSyncedToServer("0");
                App.getInstance().getDatabase().siteDataDao().update(event);
                intent = new Intent(this.owner.adapter.context, B2CFragment.class);
            }
            intent.putExtra("lead_id", event.getCmkey());
            intent.putExtra("cus_name", event.getCustomerName());
            intent.putExtra("event_key", String.valueOf(event.getEventKey()));
            // Only the confirmation closes here; the check-in list dialog stays open in this flow.
            this.dialog.dismiss();
        } else if (App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            VisitEvent event = App.getInstance().getDatabase().siteDataDao().getOpenEventOnDate(String.valueOf(this.owner.lead.getLeadId()), "%" + currentDate + "%");
            intent = new Intent(this.owner.adapter.context, CPR_CreateNewPOPSA.class);
            if (event != null) {
                // With an open visit the POPSA screen gets that visit; otherwise it gets null plus
                // the selected lead.
                CPR_CreateNewPOPSA.currentPopsa = event;
                CPR_CreateNewPOPSA.closeOnly = false;
            } else {
                CPR_CreateNewPOPSA.currentPopsa = null;
                CPR_CreateNewPOPSA.selectedCustomer = this.owner.lead;
                CPR_CreateNewPOPSA.closeOnly = false;
                App.prefs.setCheckedIn(true);
            }
            ((LeadMenu) this.owner.adapter.context).updateCheckInState(true);
            App.prefs.setCheckedIn(true);
            this.dialog.dismiss();
            // Both the confirmation and the CheckinDialog that owns the adapter are closed before
            // the activity starts.
            this.owner.adapter.dialog.dismiss();
        } else {
            // Any other business type, e.g. both: the flow follows the tab stored in adapter.mode.
            VisitEvent event;
            if (this.owner.adapter.mode.equalsIgnoreCase("b2c")) {
                event = App.getInstance().getDatabase().siteDataDao().getOpenEventOnDate(String.valueOf(this.owner.lead.getLeadId()), "%" + LocalDate.now().toString("yyyy-MM-dd") + "%");
                if (event == null) {
                    event = this.owner.adapter.createVisit(this.owner.position);
                    App.prefs.setCheckedIn(true);
                    App.prefs.setCheckedInEventKey(event.getEventKey());
                    intent = new Intent(this.owner.adapter.context, B2CFragment.class);
                } else {
                    App.prefs.setCheckedIn(true);
                    App.prefs.setCheckedInEventKey(event.getEventKey());
                    if (this.owner.adapter.location != null) {
                        event.setLatitude(String.valueOf(this.owner.adapter.location.getLatitude()));
                        event.setLongitude(String.valueOf(this.owner.adapter.location.getLongitude()));
                    }
                    event.setIsSyncedToServer("0");
                    App.getInstance().getDatabase().siteDataDao().update(event);
                    intent = new Intent(this.owner.adapter.context, B2CFragment.class);
                }
                intent.putExtra("lead_id", event.getCmkey());
                intent.putExtra("cus_name", event.getCustomerName());
                intent.putExtra("event_key", String.valueOf(event.getEventKey()));
            } else {
                String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                event = App.getInstance().getDatabase().siteDataDao().getOpenEventOnDate(String.valueOf(this.owner.lead.getLeadId()), "%" + currentDate + "%");
                intent = new Intent(this.owner.adapter.context, CPR_CreateNewPOPSA.class);
                if (event != null) {
                    CPR_CreateNewPOPSA.currentPopsa = event;
                    CPR_CreateNewPOPSA.closeOnly = false;
                } else {
                    CPR_CreateNewPOPSA.currentPopsa = null;
                    CPR_CreateNewPOPSA.selectedCustomer = this.owner.lead;
                    CPR_CreateNewPOPSA.closeOnly = false;
                    App.prefs.setCheckedIn(true);
                }
                ((LeadMenu) this.owner.adapter.context).updateCheckInState(true);
                App.prefs.setCheckedIn(true);
                this.dialog.dismiss();
                this.owner.adapter.dialog.dismiss();
            }
            // This branch starts its own activity and returns, so the shared start below runs only
            // for the b2c and b2b types.
            this.owner.adapter.context.startActivity(intent);
            this.dialog.dismiss();
            return;
        }
        this.owner.adapter.context.startActivity(intent);
    }
}
