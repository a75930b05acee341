/*
 * Closes the accompany dialog without passing its rows to any adapter, so nothing is inserted or
 * queued.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.view.View;

import app.ui.dialog.AccompanyDialog;

class DismissClickListener implements View.OnClickListener {
    final AccompanyDialog accompanyDialog;

    DismissClickListener(WorkWithCall.WorkWithCallAdapter adapter, AccompanyDialog accompanyDialog) {
        this.accompanyDialog = accompanyDialog;
    }

    @Override
    public void onClick(View view) {
        accompanyDialog.dismiss();
    }
}
