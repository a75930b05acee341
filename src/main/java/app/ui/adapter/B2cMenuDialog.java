/*
 * Shows a dialog with three check boxes and a comment field for one lead and event key, backed by
 * a LeadRecord that is loaded or, if absent, created and stored. The record sits in one
 * Ref.ObjectRef that is shared by the three check box listeners and the dismiss listener, so they
 * all read and write the same object. Each check change saves the record at once, and dismissal
 * saves the comment. The constructor shows the dialog itself, so creating an instance is enough to
 * display it.
 */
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class B2cMenuDialog extends Dialog {


    public B2cMenuDialog(Context c, String lead_id,String event_key) {
        super(c);

        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(lead_id, "lead_id");
        Intrinsics.checkParameterIsNotNull(event_key, "event_key");
        // Inflated with no parent; the root becomes the dialog content once the record lookup
        // below has run.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.b2c_menu, null, false);
        Intrinsics.checkExpressionValueIsNotNull(b, "DataBindingUtil.inflate(…ut.b2c_menu, null, false)");
        final FormBinding2 v = (FormBinding2)b;

        final Ref.ObjectRef ref = new Ref.ObjectRef<>();

        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
        RoomDB db = app.getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
        // Looks the record up by the lead id and event key pair; a null result means this pair has
        // no record yet and sends control to the creation branch.
        ref.element= db.syncItemDao().getSyncItemByKey(lead_id, event_key);
        setContentView(v.getRoot());

        if((LeadRecord)ref.element!= null)
        {
            CheckBox checkBox = v.checkOrderTaking;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "v.checkOrderTaking");
            // Stored flags match "yes" ignoring case; any other value leaves the box unchecked.
            // These boxes are set before the listeners are attached, so this does not trigger a
            // save.
            checkBox.setChecked(StringsKt.equals(((LeadRecord)ref.element).getOrderTakingChecked(), "yes", true));
            checkBox = v.checkMerchandising;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "v.checkMerchandising");
            checkBox.setChecked(StringsKt.equals(((LeadRecord)ref.element).getMerchandisingChecked(), "yes", true));
            checkBox = v.checkPromotion;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "v.checkPromotion");
            checkBox.setChecked(StringsKt.equals(((LeadRecord)ref.element).getPromotionTrackingChecked(), "yes", true));

        }else
        {
            app = App.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
            db = app.getDatabase();
            Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
            Lead lead =db.recordDao2().findOne(lead_id);
            LeadRecord newRecord = new LeadRecord();
            newRecord.setEventKey(event_key);
            newRecord.setLeadId(lead_id);
            // The lead must exist for this id, because a null lead throws here before its customer
            // name is copied.
            Intrinsics.checkExpressionValueIsNotNull(lead, "leadData");
            newRecord.setCustomerName(lead.getCustomerName());

            SessionPrefs sp = App.prefs;
            Intrinsics.checkExpressionValueIsNotNull(sp, "App.appPreference");
            // Each new record takes one less than the stored count, and that id is written back as
            // the new count. Starting from a count of 0, the first record gets -1 and the next
            // gets -2.
            newRecord.setRecordId(sp.getNewEntryCount()-1);

            sp = App.prefs;
            Intrinsics.checkExpressionValueIsNotNull(sp, "App.appPreference");
            sp.setNewEntryCount(newRecord.getRecordId());

            newRecord.setSessionFlag("0");
            app = App.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
            db = app.getDatabase();
            Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
            // The new record is written at once, so it exists even if the user changes nothing.
            db.syncItemDao().updateSyncItem(newRecord);
            ref.element=newRecord;
        }

        // Listeners are attached only after the initial state is set, so opening the dialog causes
        // no writes.
        v.checkOrderTaking.setOnCheckedChangeListener(new OrderTakingListener(ref));
        v.checkMerchandising.setOnCheckedChangeListener(new MerchandisingListener(ref));
        v.checkPromotion.setOnCheckedChangeListener(new PromotionListener(ref));

        v.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        // The continue button and every other way of closing pass through this listener, which
        // saves the comment.
        setOnDismissListener(new CommentDismissListener(ref , v));
        show();
    }

}
