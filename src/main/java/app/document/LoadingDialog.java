/*
 * Wraps ProgressDialog so the back key cannot cancel it, leaving showDialog and hideDialog as the
 * ways to show and dismiss it.
 */
package app.document;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * This is an extension of Progress Dialog
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void hideDialog() {
        dismiss();
    }

    public void showDialog() {
        show();
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
    }
}
