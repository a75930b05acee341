/*
 * Feedback form prefilled with the stored user profile. onCreate loads two fonts before initViews,
 * because initViews applies them while styling the views. onResume copies name, email, address and
 * phone from App.prefs into the form. Submit requires non-blank feedback and an available network,
 * then sends a JSON body and a JSON header object through NetworkHelper with the tag "update". A
 * matching response hides the progress dialog and shows a success alert whose OK button returns to
 * LeadMenu, while an error hides the dialog and shows a toast.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import app.config.AppConfig;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.HashMap;

import org.json.JSONObject;

import com.android.volley.VolleyError;

public class Help extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    /**
     * Held per activity instance, so the dialog does not outlive the activity that created it.
     */
    private ProgressDialog progressDialog;
    private TextView addressInput;
    private TextView addressLabel;
    /**
     * Both fonts are created in onCreate before initViews runs; until then they are null, and
     * views styled with them would get no custom face.
     */
    private Typeface boldFont;
    private TextView emailInput;
    private TextView emailLabel;
    private EditText feedbackInput;
    private TextView feedbackLabel;
    private ImageView backButton;
    private ImageView homeButton;
    private TextView nameInput;
    private TextView nameLabel;
    private TextView phoneInput;
    private TextView phoneLabel;
    private Typeface regularFont;
    private Button submitButton;
    private TextView subtitleView;
    private TextView titleView;

    /**
     * After each edit, if the text starts with a space, it is replaced by its trimmed form. Typing
     * " hi" becomes "hi", and " a b " becomes "a b" because trim also removes trailing space. The
     * setText call triggers this watcher again, but the second pass finds no leading space, so it
     * stops there.
     */
    private TextWatcher createTrimWatcher(final TextView field) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = field.getText().toString();
                if (text.startsWith(" ")) {
                    field.setText(text.trim());
                }
            }
        };
    }

    /**
     * Reuses a dialog that is already showing and only changes its message; otherwise it creates a
     * new indeterminate dialog with an empty title. Two calls in a row therefore leave one dialog
     * on screen. If the message view cannot be found or styled, the exception is only logged.
     */
    private void showProgress(String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(this, "", message, true);
        } else {
            progressDialog.setMessage(message);
        }
        try {
            TextView tv = (TextView) progressDialog.findViewById(android.R.id.message);
            tv.setTypeface(regularFont);
        } catch (Exception ex) {
            Log.i("PROGRESS", "Exception = ", ex);
        }
    }

    /**
     * Does nothing when no dialog was ever created or the current one is already hidden.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * NEW_TASK together with REORDER_TO_FRONT brings an existing LeadMenu forward; this screen
     * then finishes after a slide transition.
     */
    private void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Uses the same intent, flags and transition as openLeadMenu, so back and home both end on
     * LeadMenu.
     */
    private void openHomeMenu() {
        startActivity(new Intent(this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Every view looked up here must exist in lms_help, or the calls that follow on it throw
     * NullPointerException. Labels get the bold font and DrakGray, while input values get the
     * regular font and veryDrakGray.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(boldFont);
        subtitleView = (TextView) findViewById(R.id.txt_subtitle);
        subtitleView.setTypeface(boldFont);
        feedbackLabel = (TextView) findViewById(R.id.txt_Feedback);
        feedbackLabel.setTypeface(boldFont);
        feedbackInput = (EditText) findViewById(R.id.new_Feedback);
        feedbackInput.setTypeface(regularFont);
        // Only the feedback field gets the leading-space watcher; the four profile fields keep
        // their text exactly as entered.
        feedbackInput.addTextChangedListener(createTrimWatcher(feedbackInput));
        submitButton = (Button) findViewById(R.id.btn_Submit);
        submitButton.setTypeface(boldFont);

        feedbackLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        submitButton.setTextColor(getResources().getColor(R.color.DrakGray));
        submitButton.setOnClickListener(this);

        nameLabel = (TextView) findViewById(R.id.txt_name);
        emailLabel = (TextView) findViewById(R.id.txt_email);
        phoneLabel = (TextView) findViewById(R.id.txt_phone);
        nameInput = (TextView) findViewById(R.id.new_name);
        emailInput = (TextView) findViewById(R.id.new_email);
        phoneInput = (TextView) findViewById(R.id.new_phone);
        addressInput = (TextView) findViewById(R.id.new_address);
        addressLabel = (TextView) findViewById(R.id.txt_address);

        // Labels — futura_Bold
        nameLabel.setTypeface(boldFont);
        emailLabel.setTypeface(boldFont);
        phoneLabel.setTypeface(boldFont);
        addressLabel.setTypeface(boldFont);

        // Input values — futura_Book
        nameInput.setTypeface(regularFont);
        emailInput.setTypeface(regularFont);
        phoneInput.setTypeface(regularFont);
        addressInput.setTypeface(regularFont);

        nameLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        emailLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        phoneLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        addressLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        nameInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        emailInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        phoneInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        addressInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
    }

    /**
     * The progress dialog is shown before the request is sent, and is hidden only by onResponse or
     * onError. Headers carry the user id and session id from App.prefs, and the body carries the
     * current text of the five form fields.
     */
    private void submitFeedback() {
        showProgress(getResources().getString(R.string.lb_loader));

        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("user_id", App.prefs.getId());
        headerParams.put("url", AppConfig.baseUrl + "reports/fetchDSRsKpi");
        headerParams.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(headerParams);

        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("name", nameInput.getText().toString());
        bodyParams.put("email", emailInput.getText().toString());
        bodyParams.put("phone_no", phoneInput.getText().toString());
        bodyParams.put("address", addressInput.getText().toString());
        bodyParams.put("remarks", feedbackInput.getText().toString());

        JSONObject body = new JSONObject(bodyParams);
        getResources().getString(R.string.loader_login);
        String url = AppConfig.baseUrl + "dsr/updateDsrQueries";
        // The tag "update" is the only tag onResponse acts on, so the two must match for the
        // dialog to be hidden and the success alert shown.
        NetworkHelper.sendRequest(this, url, body, headers, "update");
    }

    @Override
    public void onError(VolleyError error) {
        hideProgress();
        Toast.makeText(this, "Request failed, please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String tag, JSONObject result) {
        if (tag.equalsIgnoreCase("update")) {
            hideProgress();
            showFeedbackSuccess();
        }
    }

    /**
     * The alert cannot be cancelled, so OK is the only way out, and OK leads to LeadMenu. Fonts
     * are applied after show(), because the alert's message and button views exist only once it is
     * shown.
     */
    public void showFeedbackSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.lb_feedback_succes))
                .setTitle(getResources().getString(R.string.lb_alert))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.OK),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                openLeadMenu();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

        TextView messageView = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView titleTextView = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button button1 = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) alert.getWindow().findViewById(android.R.id.button2);

        messageView.setTypeface(regularFont);
        button1.setTypeface(boldFont);
        button2.setTypeface(boldFont);
    }

    /**
     * Without a call to super, the system back key is ignored; btn_back leads to LeadMenu instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        // Feedback is checked after trimming, so input made only of spaces, such as "   ", counts
        // as empty and gets the error toast. Back and home both go to LeadMenu.
        int id = v.getId();
        if (id == R.id.btn_Submit) {
            if (feedbackInput.getText().toString().trim().length() == 0) {
                Toast.makeText(this, getResources().getString(R.string.lb_feebback_error), Toast.LENGTH_SHORT).show();
            } else if (App.connectivity.isNetworkAvailable()) {
                // Send the feedback before the input is cleared, so the remarks are included
                submitFeedback();
                feedbackInput.setText("");
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernetconnectivity), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_back) {
            openLeadMenu();
        } else if (id == R.id.btn_home) {
            openHomeMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_help);
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadProfile();
    }

    /**
     * Copies the four stored profile values into the form; the feedback field is left unchanged.
     */
    public void loadProfile() {
        nameInput.setText(App.prefs.getName());
        emailInput.setText(App.prefs.getEmail());
        addressInput.setText(App.prefs.getAddress());
        phoneInput.setText(App.prefs.getPhone());
    }
}
