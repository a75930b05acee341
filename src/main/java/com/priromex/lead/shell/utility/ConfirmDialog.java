package com.priromex.lead.shell.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.lead.pm.nr.R;

import app.lead.model.Lead;

/**
 * Alert with a title, a message and up to two buttons, or, for a lead, an accept switch whose
 * change is reported to the host screen through StatusListener.
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * Implemented by the screen that opens the dialog for a lead; told of every accept toggle with
     * the lead as the third argument.
     */
    public interface StatusListener {
        void onStatusChanged(CompoundButton button, boolean isChecked, Object tag);
    }

    /**
     * The lead form: the customer name as title and one switch with the id accept. The caller
     * shows it.
     */
    public ConfirmDialog(Context context, Lead lead) {
        super(context);
        setTitle(Base64Utils.decodeBase64(lead.getCustomerName()));
        Switch accept = new Switch(context);
        accept.setId(R.id.accept);
        accept.setText(context.getString(R.string.lb_accept));
        accept.setOnCheckedChangeListener((button, isChecked) -> {
            if (context instanceof StatusListener) {
                ((StatusListener) context).onStatusChanged(button, isChecked, lead);
            }
            dismiss();
        });
        setView(accept, 48, 24, 48, 24);
    }

    /**
     * The message form shows itself. An empty negative text leaves out the negative button; both
     * buttons report to the same listener with their DialogInterface button id.
     */
    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText,
                         DialogInterface.OnClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, positiveText, listener);
        if (negativeText != null && negativeText.length() > 0) {
            setButton(BUTTON_NEGATIVE, negativeText, listener);
        }
        show();
    }
}
