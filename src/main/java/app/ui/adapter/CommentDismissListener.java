package app.ui.adapter;

import android.content.DialogInterface;

import androidx.appcompat.widget.j;

import app.lead.model.LeadRecord;
import app.ui.binding.FormBinding2;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Base64Utils;

import d.m.b.c_2;
import d.m.b.e_2;

public final class CommentDismissListener implements DialogInterface.OnDismissListener {
    final e_2 ref;
    final FormBinding2 formBinding;

    CommentDismissListener(e_2 refrence, FormBinding2 formbinding) {
        ref = refrence;
        formBinding = formbinding;
    }

    /**
     * Replaces the stored comment with the box contents on each dismissal, even when the box is
     * empty, then saves the record.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LeadRecord leadRecord = (LeadRecord) ref.b;
        j textView = formBinding.editText;
        c_2.a((Object)textView, "v.comment");
        // The comment is stored encoded through Base64Utils, so anything reading it must decode it
        // first.
        leadRecord.setComment(Base64Utils.encodeBase64(String.valueOf(textView.getText())));
        ((LeadRecord)ref.b).setSessionFlag("0");
        App app = App.getInstance();
        c_2.a((Object)app, "App.get()");
        RoomDB db = app.getDatabase();
        c_2.a((Object)db, "App.get().db");
        db.syncItemDao().insertSyncItem(((LeadRecord) ref.b));
    }
}
