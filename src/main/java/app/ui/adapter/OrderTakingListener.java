package app.ui.adapter;

import android.widget.CompoundButton;

import app.lead.model.LeadRecord;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;

import d.m.b.c_2;
import d.m.b.e_2;

final class OrderTakingListener implements CompoundButton.OnCheckedChangeListener {
    final e_2 ref;

    OrderTakingListener(e_2 elementRef) {
        ref = elementRef;
    }

    /**
     * Saves the whole shared record on every toggle. It stores "yes" or "no" for order taking and
     * resets the session flag to "0" each time.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((LeadRecord)ref.b).setOrderTakingChecked(isChecked ? "yes" : "no");
        ((LeadRecord)ref.b).setSessionFlag("0");

        App app = App.getInstance();
        c_2.a((Object)app, "App.get()");
        RoomDB db = app.getDatabase();
        c_2.a((Object)db, "App.get().db");
        db.syncItemDao().insertSyncItem(((LeadRecord)ref.b));
    }
}
