/*
 * Writes the promotion-tracking check box state to the shared LeadRecord as "yes" or "no", sets
 * the session flag to "0" and saves the record through insertSyncItem on every change. The Ref
 * must already hold a LeadRecord when the box changes. B2cMenuDialog fills it before it attaches
 * this listener.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import app.lead.model.LeadRecord;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class PromotionListener implements CompoundButton.OnCheckedChangeListener {
    final Ref.ObjectRef ref;

    PromotionListener(Ref.ObjectRef elementRef) {
        ref = elementRef;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((LeadRecord)ref.element).setPromotionTrackingChecked(isChecked ? "yes" : "no");
        ((LeadRecord)ref.element).setSessionFlag("0");

        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
        RoomDB db = app.getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
        db.syncItemDao().insertSyncItem(((LeadRecord)ref.element));

    }
}
