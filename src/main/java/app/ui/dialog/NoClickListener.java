/*
 * Handles the No answer to the check-in question. In the b2c flow (business type b2c, or any type
 * but b2b with the b2c tab selected) it only closes the dialog. Otherwise it stores a checked-in
 * visit for the lead, marks the user checked in on LeadMenu and in prefs, and backs out of the
 * screen. The adapter's context must be a LeadMenu.
 */
package app.ui.dialog;

import android.view.View;

import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;

class NoClickListener implements View.OnClickListener {
    final LeadCommonDialog dialog;
    final CheckinClickListener owner;

    NoClickListener(CheckinClickListener checkinClickListener, LeadCommonDialog dialog) {
        this.owner = checkinClickListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (App.prefs.getBussinessType().equalsIgnoreCase("b2c") || (!App.prefs.getBussinessType().equalsIgnoreCase("b2b") && this.owner.adapter.mode.equalsIgnoreCase("b2c"))) {
            this.dialog.dismiss();
            return;
        }
        VisitEvent event = this.owner.adapter.createVisit(this.owner.position);
        this.dialog.dismiss();
        ((LeadMenu) this.owner.adapter.context).updateCheckInState(true);
        App.prefs.setCheckedIn(true);
        App.prefs.setCheckedInEventKey(event.getEventKey());
        ((LeadMenu) this.owner.adapter.context).onBackPressed();
    }
}
