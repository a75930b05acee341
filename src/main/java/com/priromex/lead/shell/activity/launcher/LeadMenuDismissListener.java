/*
 * Click handler that dismisses the LeadCommonDialog it was built with whenever its view is
 * clicked.
 */
package com.priromex.lead.shell.activity.launcher;

import android.view.View;

import app.ui.dialog.LeadCommonDialog;

class LeadMenuDismissListener implements View.OnClickListener {

    final LeadCommonDialog dialog;

    LeadMenuDismissListener(LeadMenu leadMenu, LeadCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
