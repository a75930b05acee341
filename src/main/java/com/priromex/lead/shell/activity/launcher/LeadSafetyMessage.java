/*
 * Gates entry to LeadMenu behind a one-time safety acknowledgement. onCreate checks the stored
 * safety flag: if it is set, the user goes straight to LeadMenu; if not, a non-cancellable dialog
 * asks for a checkbox to be ticked. Pressing continue saves the checkbox state as the flag and
 * opens LeadMenu either way, so leaving the box unticked brings the dialog back on the next
 * launch.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

public class LeadSafetyMessage extends AppCompatActivity {

    /**
     * Created in onCreate and shared with showSafetyDialog and dismissDialog, which onDestroy
     * calls.
     */
    Dialog dialog;
    private Typeface fontBook, fontBold;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }


    /**
     * Builds a two-entry ColorStateList; a negated attribute matches "not checked", so an
     * unchecked box gets the first colour and a checked one the second, for example dark gray and
     * red as used below.
     */
    public static void setCheckBoxTint(AppCompatCheckBox pCheckBox, int pUncheckedColor,
                                       int pCheckedColor) {

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
        };
        int[] colors = new int[]{
                pUncheckedColor,
                pCheckedColor
        };
        pCheckBox.setSupportButtonTintList(new ColorStateList(states, colors));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.safety_message);
        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        dialog = new Dialog(this);


        // A stored acknowledgement skips the dialog, and this screen finishes right after starting
        // LeadMenu.
        if (App.prefs.isSafetyLoggedIn()) {

           Intent intent = new Intent(this, LeadMenu.class);
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
            finish();
        } else {
            showSafetyDialog();
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showSafetyDialog() {

        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.safety_msglayout);
        // Touches outside the dialog do not close it; the continue button is the way out.
        dialog.setCanceledOnTouchOutside(false);

        final AppCompatCheckBox checkBox = (AppCompatCheckBox) dialog.findViewById(R.id.check_safety);
        Button submit = (Button) dialog.findViewById(R.id.safety_continue);

        TextView message = (TextView) dialog.findViewById(R.id.txt_safmessage);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_saftitle);
        message.setTypeface(fontBook);
        textView.setTypeface(fontBold);
        checkBox.setTypeface(fontBook);
        submit.setTypeface(fontBold);


        setCheckBoxTint(checkBox, Color.DKGRAY, Color.RED);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the checkbox state, so an unticked box saves false and the dialog appears
                // again on the next visit.
                if (checkBox.isChecked()) {
                    App.prefs.setSafetyLoggedIn(true);
                } else {

                    App.prefs.setSafetyLoggedIn(false);
                }

                dialog.dismiss();

                Intent intent = new Intent(LeadSafetyMessage.this, LeadMenu.class);
                // Unlike the skip path in onCreate, this start uses only REORDER_TO_FRONT, without
                // NEW_TASK.
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
                finish();

            }
        });


        // Dismisses any dialog already showing before showing it again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }
}
