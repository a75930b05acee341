package app.ui.adapter;

import android.view.View;

import app.ui.dialog.LeadCommonDialog;

/**
 * Dismisses the given dialog on click. The adapter whose info dialog it closes is accepted but not
 * stored.
 */
class DismissClickListener implements View.OnClickListener {
    final LeadCommonDialog dialog;

    DismissClickListener(SectorAdapter3 adapter, LeadCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
