/*
 * Confirm handler for the accompany dialog. It passes the dialog's current rows to the adapter,
 * which builds, inserts and queues the accompaniment events, and then closes the dialog.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.view.View;

import app.ui.dialog.AccompanyDialog;


class AccompanyConfirmListener implements View.OnClickListener {
    final WorkWithCall.WorkWithCallAdapter adapter;
    final AccompanyDialog accompanyDialog;

    AccompanyConfirmListener(WorkWithCall.WorkWithCallAdapter adapter, AccompanyDialog accompanyDialog) {
        this.adapter = adapter;
        this.accompanyDialog = accompanyDialog;
    }

    @Override
    public void onClick(View view) {
        adapter.saveAccompanyList(accompanyDialog.getEvents());
        accompanyDialog.dismiss();
    }
}
