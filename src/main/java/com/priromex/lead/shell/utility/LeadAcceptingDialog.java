package com.priromex.lead.shell.utility;

import android.content.Context;

import app.lead.model.Lead;

/**
 * Lets the user accept a lead assigned to them; the lead list hears the answer through
 * StatusListener.
 */
public class LeadAcceptingDialog extends ConfirmDialog {

    public interface StatusListener extends ConfirmDialog.StatusListener {
    }

    public LeadAcceptingDialog(Context context, Lead lead) {
        super(context, lead);
    }
}
