/*
 * When the dialog closes, takes the comment text from the form, Base64-encodes it and stores it on
 * the shared LeadRecord. It then sets the session flag to "0" and saves the record through
 * insertSyncItem. The record comes from the same Ref as the check box listeners, so this save also
 * carries any flags they changed.
 */
package app.ui.adapter;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import app.lead.model.LeadRecord;
import app.ui.binding.FormBinding2;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Base64Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CommentDismissListener implements DialogInterface.OnDismissListener {
    final Ref.ObjectRef ref;
    final FormBinding2 formBinding;

    CommentDismissListener(Ref.ObjectRef refrence, FormBinding2 formbinding) {
        ref = refrence;
        formBinding = formbinding;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LeadRecord leadRecord = (LeadRecord) ref.element;
        AppCompatEditText textView = formBinding.editText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "v.comment");
        // String.valueOf turns the Editable into plain text before encoding; the comment is always
        // stored encoded.
        leadRecord.setComment(Base64Utils.encodeBase64(String.valueOf(textView.getText())));
        ((LeadRecord)ref.element).setSessionFlag("0");
        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
        RoomDB db = app.getDatabase();
        Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
        db.syncItemDao().insertSyncItem(((LeadRecord) ref.element));
    }
}
