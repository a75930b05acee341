package app.ui.adapter;

import android.view.View;

import app.ui.dialog.LeadCommonDialog;

/**
 * Dismisses the given dialog on click. The info click listener argument is accepted but not
 * stored.
 */
class DismissClickListener implements View.OnClickListener {
    final LeadCommonDialog dialog;

    DismissClickListener(SectorAdapter.SectorHolder.InfoClickListener infoClickListener, LeadCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
