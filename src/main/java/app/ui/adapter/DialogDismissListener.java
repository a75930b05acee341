/*
 * Click handler that closes the dialog it was built with whenever the view it is attached to is
 * tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.dialog.LeadCommonDialog;

class DialogDismissListener implements View.OnClickListener {
    final LeadCommonDialog dialog;

    DialogDismissListener(NotificationAdapter adapter, LeadCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
