package com.priromex.lead.shell.activity.coachingCall;

import android.view.View;

import app.lead.model.TextBundle;
import app.ui.dialog.AccompanyDialog;

import java.util.List;

class AccompanyConfirmListener implements View.OnClickListener {
    final WorkWithCall.WorkWithCallAdapter adapter;
    final AccompanyDialog accompanyDialog;

    AccompanyConfirmListener(WorkWithCall.WorkWithCallAdapter adapter, AccompanyDialog accompanyDialog) {
        this.adapter = adapter;
        this.accompanyDialog = accompanyDialog;
    }

    @Override
    public void onClick(View view) {
        List<TextBundle> list = accompanyDialog.getEvents();
        adapter.saveAccompanyList(list);
        accompanyDialog.dismiss();
    }
}
