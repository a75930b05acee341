package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lead.model.Lead;
import app.lead.model.LeadRecord;
import app.prefs.SessionPrefs;
import app.ui.binding.FormBinding2;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.lead.pm.nr.R;

import d.m.b.c_2;
import d.m.b.e_2;

public final class B2cMenuDialog extends Dialog {


    /**
     * Builds the checklist for one lead and event, loads or creates its record, and shows itself.
     * Constructing the dialog is enough to display it.
     */
    public B2cMenuDialog(Context c, String lead_id,String event_key) {
        super(c);

        c_2.b(c, "c");
        c_2.b(lead_id, "lead_id");
        c_2.b(event_key, "event_key");
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.b2c_menu, null, false);
        c_2.a((Object)b, "DataBindingUtil.inflate(…ut.b2c_menu, null, false)");
        final FormBinding2 v = (FormBinding2)b;

        final e_2 ref = new e_2<>();

        App app = App.getInstance();
        c_2.a((Object)app, "App.get()");
        RoomDB db = app.getDatabase();
        c_2.a((Object)db, "App.get().db");
        // The three checkbox listeners and the dismiss handler all read the record through this
        // same ref, so whatever is stored here is the record they save.
        ref.b= db.syncItemDao().getSyncItemByKey(lead_id, event_key);
        setContentView(v.getRoot());

        // Checkboxes are restored before any listener is attached, so setting them here triggers
        // no database writes. Stored values are the "yes"/"no" strings the listeners write.
        if((LeadRecord)ref.b!= null)
        {
            CheckBox v_ch = v.checkOrderTaking;
            c_2.a((Object)v_ch, "v.checkOrderTaking");
            v_ch.setChecked(d.p.e_2.a(((LeadRecord)ref.b).getOrderTakingChecked(), "yes", true));
            v_ch = v.checkMerchandising;
            c_2.a((Object)v_ch, "v.checkMerchandising");
            v_ch.setChecked(d.p.e_2.a(((LeadRecord)ref.b).getMerchandisingChecked(), "yes", true));
            v_ch = v.checkPromotion;
            c_2.a((Object)v_ch, "v.checkPromotion");
            v_ch.setChecked(d.p.e_2.a(((LeadRecord)ref.b).getPromotionTrackingChecked(), "yes", true));

        }else
        {
            app = App.getInstance();
            c_2.a((Object)app, "App.get()");
            db = app.getDatabase();
            c_2.a((Object)db, "App.get().db");
            Lead data_lead =db.recordDao2().findOne(lead_id);
            LeadRecord temp_record = new LeadRecord();
            temp_record.setEventKey(event_key);
            temp_record.setLeadId(lead_id);
            c_2.a((Object)data_lead, "leadData");
            temp_record.setCustomerName(data_lead.getCustomerName());

            SessionPrefs sp = App.prefs;
            c_2.a((Object)sp, "App.appPreference");
            // A new record takes the entry count minus one as its id. For example, a count of 5
            // gives id 4. That id is also kept in prefs.
            temp_record.setRecordId(sp.getNewEntryCount()-1);

            sp = App.prefs;
            c_2.a((Object)sp, "App.appPreference");
            sp.setB2c(temp_record.getRecordId());

            temp_record.setSessionFlag("0");
            app = App.getInstance();
            c_2.a((Object)app, "App.get()");
            db = app.getDatabase();
            c_2.a((Object)db, "App.get().db");
            db.syncItemDao().updateSyncItem(temp_record);
            // From here on the listeners save this new record rather than looking it up again.
            ref.b=temp_record;
        }

        v.checkOrderTaking.setOnCheckedChangeListener(new OrderTakingListener(ref));
        v.checkMerchandising.setOnCheckedChangeListener(new MerchandisingListener(ref));
        v.checkPromotion.setOnCheckedChangeListener(new PromotionListener(ref));

        v.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        // Runs on every dismissal, not only the continue button, so back presses and outside taps
        // also save the comment.
        setOnDismissListener(new CommentDismissListener(ref , v));
        show();
    }

}
