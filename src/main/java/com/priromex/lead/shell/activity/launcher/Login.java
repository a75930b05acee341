/*
 * Drives the sign-in screen. It checks the entered email and password, posts them to the login
 * endpoint through NetworkHelper, and handles each reply in onResponse, which picks a branch by
 * request tag. A successful login copies the returned user profile into App.prefs, applies the
 * language and volume unit, starts lead and master-data downloads, and replaces itself with the
 * safety-message or change-password screen. When prefs already mark a user as logged in, onCreate
 * skips the form, forwards at once and registers the push token on the way. The forgot-password
 * and help-request dialogs share the same response callback and are told apart by their tags.
 */
package com.priromex.lead.shell.activity.launcher;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.EditFormBinding;
import app.ui.callback.ItemActionListener;
import app.config.AppConfig;
import app.ui.dialog.CommonSelectionDialog;
import app.ui.dialog.LeadCommonDialog;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.sync.NetworkWorkViewModel;
import com.android.volley.VolleyError;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the screen's buttons and as the ResponseListener passed to each
 * NetworkHelper.sendRequest call, so every server reply sent from here arrives in onResponse.
 */
public class Login extends AppCompatActivity
        implements View.OnClickListener, ResponseListener {
    public static boolean isLoginActive = false;
    /**
     * One progress dialog shared by showProgress and hideProgress; the login and help-request
     * flows open it, and the matching onResponse branch closes it.
     */
    private ProgressDialog progressDialog;
    private EditText emailInput, passwordInput;
    /**
     * Filled by validateLoginInput. sendLoginRequest posts them, and a successful login saves the
     * password in prefs, so validation must run before sending.
     */
    private String email, password;
    private Button loginButton;
    private ImageView backButton;
    /**
     * Created by showForgotPasswordDialog. validateForgotEmail and the forgotpassword reply branch
     * both use it, so both assume the dialog has already been opened.
     */
    private Dialog forgotPasswordDialog;
    private TextView yearText, versionText, poweredByText, appNameText, loginText, forgotPasswordText;
    private Typeface regularFont, boldFont;
    /**
     * forgotEmail is captured on the Continue click before validation. deviceToken is set in the
     * FCM success callback just before registerDeviceToken reads it.
     */
    private String forgotEmail, deviceToken;
    /**
     * Sent with the help request and matched case-insensitively in onResponse to route that reply.
     */
    private String helpRequestTag = "post_request_help";
    /**
     * Obtained in onCreate. fetchMasterData queues its downloads through it, so it has to exist
     * before a login reply is handled.
     */
    private NetworkWorkViewModel viewModel;

    /**
     * Posts the FCM token, the device brand and the device name to the notification registration
     * endpoint. The headers carry the user id and session id from prefs, so this is only
     * meaningful after those are stored. The reply comes back under the "registerToken" tag, which
     * no branch of onResponse matches, so only the closing setUpdatedLeads(false) applies to it. A
     * JSONException while building the body is printed, and then nothing is sent.
     */
    private void registerDeviceToken() {
        try {
            Map<String, String> headerData = new HashMap<>();
            headerData.put("user_id", App.prefs.getId());
            headerData.put("url", AppConfig.baseUrl + "dsm/fetchAllDSRS");
            headerData.put("session_id", App.prefs.getSessionId());
            headerData.put("accept", "http/https");

            String loadingText = getResources().getString(R.string.lb_loader);
            JSONObject header = new JSONObject(headerData);

            JSONObject object = new JSONObject();
            object.put("status", "register");
            object.put("device_token", deviceToken);
            object.put("user_id", App.prefs.getId());
            object.put("mobile_type", "android");
            object.put("device_info", Build.BRAND);
            object.put("app_info", Build.DEVICE);
            object.put("app_version  ", "19.02.0.2");

            NetworkHelper.sendRequest(
                    this,
                    AppConfig.baseUrl + "notification/registerMobile",
                    object, header,
                    "registerToken");


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored unit of measure, compared case-insensitively, to a display suffix and a
     * conversion-rate string. For example, uom "litre" stores "(L)" and "1000.0", while "Kilo
     * Litre" stores "(kL)" and "1.0". A value matching none of the four names leaves the previous
     * suffix and rate in place. After clearUserData, those previous values are the litre ones.
     */
    private void updateVolumeUnit() {
        if (App.prefs.getUom().equalsIgnoreCase("Gallon")) {
            App.prefs.setSiUnit("(gal)");
            App.prefs.setConvertionRate("264.1720523581");
        } else if (App.prefs.getUom().equalsIgnoreCase("Kilo Litre")) {
            App.prefs.setSiUnit("(kL)");
            App.prefs.setConvertionRate("1.0");
        } else if (App.prefs.getUom().equalsIgnoreCase("Litre")) {
            App.prefs.setSiUnit("(L)");
            App.prefs.setConvertionRate("1000.0");
        } else if (App.prefs.getUom().equalsIgnoreCase("Cubic meter")) {
            // Unlike the other three suffixes, this one holds HTML font and sup tags rather than
            // plain text.
            App.prefs.setSiUnit("(m<font size=10><sup>3</sup>)\t</font>");
            App.prefs.setConvertionRate("1.0");
        }

    }

    /**
     * Builds the help dialog from a data-bound layout on every call. The issue type is picked from
     * a fixed list, and the email field is checked before the request goes out.
     */
    private void showHelpRequestDialog() {


        Dialog dialog = new Dialog(this);
        EditFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lt_help_request, null, false);
        dialog.setContentView(binding.getRoot());
        // Tapping the issue field opens a selection dialog with five fixed issue types. The chosen
        // item is written back into that field and the selector closes.
        binding.statusText.setOnClickListener(view -> {
            String[] issueTypes = {"Login Issue", "Data Issue", "Training", "Features", "Others"};
            ArrayList<String> list = new ArrayList<>();
            for (String issueType : Arrays.asList(issueTypes)) {
                list.add(issueType);
            }
            final CommonSelectionDialog selectionDialog = new CommonSelectionDialog(Login.this);
            selectionDialog.setHeading("Issue selection");
            selectionDialog.setItems(list);
            selectionDialog.setSelectionListener(new ItemActionListener() {
                @Override
                public void onItemSelected(View view, String list) {
                    binding.statusText.setText(list);
                    selectionDialog.dismiss();
                }

                @Override
                public void onToggleChanged(boolean isChecked) {

                }
            });
        });

        binding.submitButton.setOnClickListener(click -> {
            // Both the issue type and the email, which is held in nameInput, must be non-empty.
            // The detail field is optional and may be sent as an empty string.
            if (binding.statusText.getText().toString().isEmpty() || binding.nameInput.getText().toString().isEmpty()) {
                LeadCommonDialog alertDialog = new LeadCommonDialog(this);
                alertDialog.setHeading(getResources().getString(R.string.lb_alert));
                alertDialog.setHeadingVisible(true);
                alertDialog.setOptionMode(LeadCommonDialog.MODE_OK);
                alertDialog.setOkText(getResources().getString(R.string.lb_ok));
                alertDialog.setHint("please enter the issue or queries");
                alertDialog.setOkListener(view -> {
                    alertDialog.dismiss();
                });
            } else if (!isValidEmail(binding.nameInput.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.lableHintValidMail), Toast.LENGTH_SHORT).show();

            } else {
                // The progress opened here closes only when a reply tagged helpRequestTag, or a
                // null reply, reaches onResponse.
                showProgress(getResources().getString(R.string.lb_loader));
                // The headers are an empty JSON object. The body sends blank name, phone and
                // address, and the "" + prefixes turn the field text into plain strings.
                Map<String, String> headerData = new HashMap<>();
                JSONObject header = new JSONObject(headerData);
                Map<String, String> requestData = new HashMap<>();
                requestData.put("name", "");
                requestData.put("email", binding.nameInput.getText().toString());
                requestData.put("phone_no", "");
                requestData.put("address", "");
                requestData.put("remarks", "" + binding.detailInput.getText().toString());
                requestData.put("issue_type", "" + binding.statusText.getText().toString());

                JSONObject object = new JSONObject(requestData);
                String loadingText = getResources().getString(R.string.loader_login);

                NetworkHelper.sendRequest(
                        this,
                        AppConfig.baseUrl + "saveHelp",
                        object,
                        header, helpRequestTag);

                // The form closes right after sending, so a server-side failure is reported only
                // by a toast, and the user has to reopen the dialog to retry.
                dialog.dismiss();
            }


        });
        dialog.show();
    }

    /**
     * Wraps the language code in a Locale. After login it is called with the stored country
     * language code.
     */
    private void setLanguage(String language) {
        Locale locale = new Locale(language);
        updateLocale(locale);

    }

    /**
     * If a progress dialog is visible, reuses it by replacing its message; otherwise opens a new
     * indeterminate one with an empty title, so a second dialog is not opened while one is
     * showing. It then applies regularFont, loaded in onCreate, to the platform message view. Any
     * exception there, such as the view not being found, is swallowed so styling cannot interrupt
     * the flow.
     */
    private void showProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {

            progressDialog = ProgressDialog.show(this, "", message, true);
        }
        try {
            TextView text = progressDialog.findViewById(android.R.id.message);
            text.setTypeface(regularFont);
        } catch (Exception e) {
        }
    }

    private boolean isValidEmail(String email) {
        String regex = "(?:[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*|\"(?:"
                + "[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21\\x23-\\x5b\\x5d-\\x7f]|\\\\[\\x01-\\x09\\x0b"
                + "\\x0c\\x0e-\\x7f])*\")@(?:(?:[a-z0-9~_-](?:[a-z0-9-~_-]*[a-z0-9~_-])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?|"
                + "\\[(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?|"
                + "[a-z0-9-]*[a-z0-9]:(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21-\\x5a\\x53-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c"
                + "\\x0e-\\x7f])+)\\])";
        return email.matches(regex);
    }

    /**
     * Request code 101 must match the check in onRequestPermissionsResult, which forwards only
     * that code.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

    }

    /**
     * Reads the logged-in flag from prefs; onCreate uses it to bypass the form.
     */
    private Boolean isLoggedIn() {
        return App.prefs.isLoggedIn();

    }

    /**
     * Does nothing when no progress dialog exists or it is already hidden, so the reply branches
     * can call it unconditionally.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Initializes Firebase before asking for the instance id, then registers the token
     * asynchronously in the success callback. No failure listener is attached, so if the lookup
     * fails, no registration is sent.
     */
    private void fetchFcmToken() {
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult result) {
                deviceToken = result.getToken();
                Logger.log("FCM_token", "" + result.getToken());
                registerDeviceToken();
            }
        });
    }

    /**
     * Queues four master-data downloads, each with an empty JSON body and its own tag, through the
     * view model. None of these tags is matched in this activity's onResponse.
     */
    private void fetchMasterData() {
        viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "visit_planning/fetch_merchandising_master", "{}", "request_fetch_merchandising_master");
        viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "visit_planning/fetch_promotion_tracking_master", "{}", "request_fetch_promotion_tracking_master");
        viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "coaching_module/fetchCoachingModuleMaster", "{}", "request_get_coaching_master");
        viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "coaching_module/fetchAccompanyMaster", "{}", "request_fetch_accomapny_master");

    }

    /**
     * Binds the form widgets, registers this activity as the click listener for the back, login
     * and forgot-password views, and applies fonts and colors. It relies on regularFont and
     * boldFont already being loaded, which onCreate does right before calling it.
     */
    private void initViews() {
        loginText = (TextView) findViewById(R.id.logintext);
        appNameText = (TextView) findViewById(R.id.appname);
        versionText = (TextView) findViewById(R.id.txt_version);
        poweredByText = (TextView) findViewById(R.id.txt_poweredby);
        yearText = (TextView) findViewById(R.id.txt_year);
        emailInput = (EditText) findViewById(R.id.email);
        passwordInput = (EditText) findViewById(R.id.password);
        loginButton = (Button) findViewById(R.id.login);
        backButton = (ImageView) findViewById(R.id.btn_back);
        forgotPasswordText = (TextView) findViewById(R.id.forgotpasword);
        forgotPasswordText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        versionText.setTypeface(regularFont);
        poweredByText.setTypeface(regularFont);
        yearText.setTypeface(regularFont);
        emailInput.setTypeface(regularFont);
        passwordInput.setTypeface(regularFont);
        loginButton.setTypeface(boldFont);
        forgotPasswordText.setTypeface(regularFont);
        loginText.setTypeface(regularFont);
        appNameText.setTypeface(regularFont);
        emailInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        passwordInput.setTextColor(getResources().getColor(R.color.veryDrakGray));
        loginButton.setTextColor(getResources().getColor(R.color.veryDrakGray));
        forgotPasswordText.setTextColor(getResources().getColor(R.color.red));
        loginText.setTextColor(getResources().getColor(R.color.red));
        // The version shown here is the same literal sent as the app version in
        // registerDeviceToken.
        versionText.setText("19.02.0.2");
        // Shows the current year, formatted by Joda's LocalDate with the four-digit pattern yyyy.
        yearText.setText(LocalDate.now().toString("yyyy"));
    }

    /**
     * Shows the login progress message, then posts the email and password captured by
     * validateLoginInput as a JSON body with only an accept header. The reply comes back under the
     * "Login" tag.
     */
    private void sendLoginRequest() {
        Map<String, String> requestData = new HashMap<String, String>();
        requestData.put("email", email);
        requestData.put("password", password);
        JSONObject request = new JSONObject(requestData);
        Map<String, String> headerData = new HashMap<>();
        headerData.put("accept", "http/https");
        JSONObject header = new JSONObject(headerData);
        String loadingText = getResources().getString(R.string.loader_login);
        showProgress(getResources().getString(R.string.loader_login));
        NetworkHelper.sendRequest(
                this,
                AppConfig.baseUrl + "login",
                request,
                header, "Login");


    }

    /**
     * Sends only the forgot-password email, with an empty JSON header object. No progress dialog
     * is shown, and the reply is handled under the "forgotpassword" tag, where success closes the
     * dialog.
     */
    private void sendForgotPasswordRequest() {
        Map<String, String> requestData = new HashMap<String, String>();
        requestData.put("email", forgotEmail);
        JSONObject request = new JSONObject(requestData);
        Map<String, String> headerData = new HashMap<>();

        JSONObject header = new JSONObject();

        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "forgotPassword", request, header, "forgotpassword");
    }

    /**
     * Creates a fresh untitled dialog on each call and keeps it in forgotPasswordDialog so that
     * validation and the reply handler can reach it.
     */
    private void showForgotPasswordDialog() {
        forgotPasswordDialog = new Dialog(this);
        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forgotPasswordDialog.setContentView(R.layout.forgotpassword);

        CustomEditText forgotEmailInput = forgotPasswordDialog.findViewById(R.id.new_forgotemail);
        CustomButtom continueButton = forgotPasswordDialog.findViewById(R.id.btn_continue);
        forgotEmailInput.setTypeface(regularFont);
        continueButton.setTypeface(boldFont);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed email goes into the field first because validateForgotEmail and
                // sendForgotPasswordRequest read it from there rather than taking a parameter.
                forgotEmail = forgotEmailInput.getText().toString();
                if (validateForgotEmail()) {
                    // The network check comes after validation, so format errors are reported even
                    // when offline.
                    if (App.connectivity.isNetworkAvailable()) {
                        sendForgotPasswordRequest();
                    } else {
                        Toast.makeText(Login.this, getResources().getString(R.string.nointernetconnectivity), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        forgotPasswordDialog.show();

    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Routes each reply by request tag: "Login", "forgotpassword" and helpRequestTag have
     * branches, and other tags fall through. A null reply only hides progress, adds a sync-error
     * toast for the "leadlist" tag, and returns before the closing setUpdatedLeads(false). A
     * JSONException from getInt or getString, such as one caused by a missing status key,
     * propagates to the caller.
     */
    @Override
    public void onResponse(String requestTag, JSONObject response) throws JSONException {

        if (response == null) {
            hideProgress();
            if (requestTag.equals("leadlist")) {
                Toast.makeText(this, getResources().getString(R.string.error_Sync_Leads), Toast.LENGTH_SHORT).show();
            }
            return;
        } else {

            if (requestTag.equals("Login")) {
                try {
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Status 1 means the login itself succeeded; the nested data object then decides
                // whether the account may continue.
                if (response.getInt("status") == 1) {
                    JSONObject data = response.getJSONObject("data");
                    // An account whose data status is "DEL" stops here: an alert dialog is built
                    // and the method returns before any prefs are written or the screen changes.
                    if (data.getString("status").equalsIgnoreCase("DEL")) {
                        LeadCommonDialog alertDialog = new LeadCommonDialog(this);
                        alertDialog.setHeadingVisible(Boolean.valueOf(true) );
                        alertDialog.setHeading(getResources().getString(R.string.lb_alert));
                        alertDialog.setHint(getResources().getString(R.string.notdsrdflt));
                        alertDialog.setOptionMode(LeadCommonDialog.MODE_OK);
                        alertDialog.setOkText(getResources().getString(R.string.close));

                        alertDialog.setOkListener(view -> {
                            alertDialog.dismiss();
                        });
                        return;
                    } else if (data.has("user_category") && (data.getString("user_category").equalsIgnoreCase("dsm") || data.getString("user_category").equalsIgnoreCase("dgm") || data.getString("user_category").equalsIgnoreCase("dmm")) && data.has("additional_role") && data.getString("additional_role").length() == 0) {

                        LeadCommonDialog alertDialog = new LeadCommonDialog(this);
                        alertDialog.setHeadingVisible(Boolean.valueOf(true));
                        alertDialog.setHeading(getResources().getString(R.string.lb_alert));
                        alertDialog.setHint(getResources().getString(R.string.notdsrdflt));
                        alertDialog.setOptionMode(LeadCommonDialog.MODE_OK);
                        alertDialog.setOkText(getResources().getString(R.string.close));
                        alertDialog.setOkListener(view -> {
                            alertDialog.dismiss();
                        });

                        return;
                    } else {

                        // A different user than the stored one wipes the local data first
                        if (App.prefs.getId().equalsIgnoreCase(data.getString("id"))) {
                            App.prefs.setLoggedIn(Boolean.valueOf(true));
                        } else {
                            // This runs before the copies below so the wipe cannot erase the new
                            // user's values. It also clears every database table.
                            clearUserData();
                        }

                        // Each field is copied only when its key is present, so a key missing from
                        // the reply keeps whatever prefs held before, or the empty value written
                        // by clearUserData.
                        if (data.has("id") && data.getString("id") != null) {
                            App.prefs.setId(data.getString("id"));
                        }
                        // pswd_reset_req is stored here and again further down through
                        // setPswdResetReq; the later one is the value that picks the next screen.
                        if (data.has("pswd_reset_req") && data.getString("pswd_reset_req") != null) {
                            App.prefs.setPswdResetRequest(data.getString("pswd_reset_req"));
                        }
                        if (data.has("time_zone") && data.getString("time_zone") != null) {
                            App.prefs.setKeyTimeZone(data.getString("time_zone"));
                        }
                        if (data.has("email") && data.getString("email") != null) {
                            App.prefs.setEmail(data.getString("email"));
                        }
                        if (data.has("name") && data.getString("name") != null) {
                            App.prefs.setName(data.getString("name"));
                        }
                        if (data.has("address") && data.getString("address") != null) {
                            App.prefs.setAddress(data.getString("address"));
                        }
                        // optString gives an empty string when phone is absent, but the value is
                        // stored only when the key exists.
                        String phone = data.optString("phone");
                        if (data.has("phone") && data.getString("phone") != null) {
                            App.prefs.setPhone(phone);
                        }
                        if (data.has("remarks") && data.getString("remarks") != null) {
                            App.prefs.setRemarks(data.getString("remarks"));
                        }
                        if (data.has("entered_date") && data.getString("entered_date") != null) {
                            App.prefs.setEnteredDate(data.getString("entered_date"));
                        }
                        if (data.has("updated_date") && data.getString("updated_date") != null) {
                            App.prefs.setUpdatedDate(data.getString("updated_date"));
                        }
                        if (data.has("status") && data.getString("status") != null) {
                            App.prefs.setStatus(data.getString("status"));
                        }
                        if (data.has("pswd_reset_req") && data.getString("pswd_reset_req") != null) {
                            App.prefs.setPswdResetReq(data.getString("pswd_reset_req"));
                        }
                        if (data.has("user_type") && data.getString("user_type") != null) {
                            App.prefs.setUserType(data.getString("user_type"));
                        }
                        // The login category also becomes the initial switch category.
                        if (data.has("user_category") && data.getString("user_category") != null) {
                            App.prefs.setUserCategory(data.getString("user_category"));
                            App.prefs.setSwitchCategory(data.getString("user_category"));
                        }


                        // Region, country and distributor keys come from AppConfig constants,
                        // while cluster, branch and similar keys are literal strings.
                        if (data.has(AppConfig.regionId) && data.getString(AppConfig.regionId) != null) {
                            App.prefs.setRegionId(data.getString(AppConfig.regionId));
                        }
                        if (data.has(AppConfig.regionName) && data.getString(AppConfig.regionName) != null) {
                            App.prefs.setRegionName(data.getString(AppConfig.regionName));
                        }
                        if (data.has("cluster_id") && data.getString("cluster_id") != null) {
                            App.prefs.setClusterId(data.getString("cluster_id"));
                        }
                        if (data.has("cluster_name") && data.getString("cluster_name") != null) {
                            App.prefs.setClusterName(data.getString("cluster_name"));
                        }
                        if (data.has(AppConfig.countryId) && data.getString(AppConfig.countryId) != null) {
                            App.prefs.setCountryId(data.getString(AppConfig.countryId));
                        }
                        if (data.has(AppConfig.countryName) && data.getString(AppConfig.countryName) != null) {
                            App.prefs.setCountryName(data.getString(AppConfig.countryName));
                        }
                        if (data.has("country_region_id") && data.getString("country_region_id") != null) {
                            App.prefs.setCountryRegionId(data.getString("country_region_id"));
                        }
                        if (data.has("country_region_name") && data.getString("country_region_name") != null) {
                            App.prefs.setCountryRegionName(data.getString("country_region_name"));
                        }
                        if (data.has(AppConfig.distributorId) && data.getString(AppConfig.distributorId) != null) {
                            App.prefs.setDistributorId(data.getString(AppConfig.distributorId));
                        }
                        if (data.has("distributor_name") && data.getString("distributor_name") != null) {
                            App.prefs.setDistributorName(data.getString("distributor_name"));
                        }
                        if (data.has("branch_id") && data.getString("branch_id") != null) {
                            App.prefs.setBranchId(data.getString("branch_id"));
                        }
                        if (data.has("branch_name") && data.getString("branch_name") != null) {
                            App.prefs.setBranchName(data.getString("branch_name"));
                        }
                        // This session id is what registerDeviceToken later sends as a header.
                        if (data.has("session_id") && data.getString("session_id") != null) {
                            App.prefs.setSessionId(data.getString("session_id"));
                        }
                        if (data.has("call_plan") && data.getString("call_plan") != null) {
                            App.prefs.setCallPlan(data.getString("call_plan"));
                        }
                        if (data.has("country_code") && data.getString("country_code") != null) {
                            App.prefs.setCountryCode(data.getString("country_code"));
                        }

                        // The language code passes through ShellUtils.orEnglish and is saved as
                        // both the country and the local language; setLanguage later reads the
                        // country one.
                        if (data.has("country_language_code")) {
                            App.prefs.setCountryLanguageCode(ShellUtils.orEnglish(data.getString("country_language_code")));
                            App.prefs.setLocalLanguage(ShellUtils.orEnglish(data.getString("country_language_code")));
                        }

                        if (data.has("additional_role") && data.getString("additional_role") != null) {
                            App.prefs.setAdditionalRole(data.getString("additional_role"));
                        }

                        if (data.has("multi_brand") && data.getString("multi_brand") != null) {
                            App.prefs.setMultiBrand(data.getString("multi_brand"));
                        }
                        // The stored uom is what updateVolumeUnit reads once all fields are
                        // copied.
                        if (data.has("uom") && data.getString("uom") != null) {
                            App.prefs.setUom(data.getString("uom"));
                        }

                        if (data.has("cpt") && data.getString("cpt") != null) {
                            App.prefs.setCpt(data.getString("cpt"));
                        }

                        if (data.has("owl") && data.getString("owl") != null) {
                            App.prefs.setOwl(data.getString("owl"));
                        }

                        if (data.has("gka") && data.getString("gka") != null) {
                            App.prefs.setGka(data.getString("gka"));
                        }

                        if (data.has("b2c") && data.getString("b2c") != null) {
                            String b2c = data.getString("b2c");
                            App.prefs.setB2c(b2c);
                        }

                        if (data.has("pipeline_management") && data.getString("pipeline_management") != null) {
                            String pipelineManagement = data.getString("pipeline_management");
                            App.prefs.setPipelineManagement(pipelineManagement);
                        }

                        if (data.has("site_assessment") && data.getString("site_assessment") != null) {
                            String siteAssessment = data.getString("site_assessment");
                            App.prefs.setSiteAssessment(siteAssessment);
                        }

                        if (data.has(AppConfig.coachingCall) && data.getString(AppConfig.coachingCall) != null) {
                            String coachingCall = data.getString(AppConfig.coachingCall);
                            App.prefs.setCoachingCall(coachingCall);

                        }

                        // The password kept from validateLoginInput is saved only on this path.
                        App.prefs.setSaveCurrentPassword(password);
                    }
                    // These remaining fields are copied after the else block, but both blocking
                    // branches above return, so they run only for an accepted login.
                    if (data.has(AppConfig.businessType) && data.getString(AppConfig.businessType) != null) {

                        String businessType = data.getString(AppConfig.businessType);
                        // An empty business type defaults to "B2B"; for example, "" stores "B2B",
                        // while "B2C" stores "B2C".
                        if (businessType.length() == 0) {
                            App.prefs.setBussinessType("B2B");
                        } else {
                            App.prefs.setBussinessType(businessType);
                        }
                    }
                    if (data.has(AppConfig.b2cSector) && data.getString(AppConfig.b2cSector) != null) {
                        String b2cSector = data.getString(AppConfig.b2cSector);
                        App.prefs.setB2cSector(b2cSector);

                    }
                    if (data.has(AppConfig.b2bSector) && data.getString(AppConfig.b2bSector) != null) {
                        String b2bSector = data.getString(AppConfig.b2bSector);
                        App.prefs.setB2bSector(b2bSector);

                    }

                    if (data.has(AppConfig.distributorAcademy) && data.getString(AppConfig.distributorAcademy) != null) {
                        String distributorAcademy = data.getString(AppConfig.distributorAcademy);
                        App.prefs.setDistributorAcademy(distributorAcademy);
                    }
                    if (data.has(AppConfig.smartPlanning) && data.getString(AppConfig.smartPlanning) != null) {
                        String smartPlanning = data.getString(AppConfig.smartPlanning);
                        App.prefs.setSmartPlanning(smartPlanning);
                    }

                    // Marks the session active after all copies, which also restores the flag that
                    // clearUserData reset. It then applies the stored language and volume unit
                    // before the next screen starts.
                    App.prefs.setLoggedIn(Boolean.valueOf(true));
                    setLanguage(App.prefs.getCountryLanguageCode());
                    updateVolumeUnit();

                    Logger.log("site assessemnt", "" + App.prefs.getSiteAssessment());
                    Logger.log("b2c", "" + App.prefs.getB2c());
                    Logger.log("pipelineMangement", "" + App.prefs.getPipelineManagement());
                    // Lead and master-data downloads start before this screen finishes.
                    new DataFetcher(this).fetchLeadsForUserType();
                    fetchMasterData();

                    // A pswd_reset_req of "no", in any case, goes to the safety-message screen;
                    // any other value forces the change-password screen. NEW_TASK with CLEAR_TASK
                    // drops this screen from the back stack, and finish ends it.
                    Intent intent = (App.prefs.getPswdResetReq().equalsIgnoreCase("no") ?
                            new Intent(Login.this, LeadSafetyMessage.class) : new Intent(Login.this, UserChangePassword.class));
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();


                } else {
                    // Any status other than 1 shows the server's msg. getString throws
                    // JSONException if msg is absent.
                    Toast.makeText(this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
            if (requestTag.equalsIgnoreCase("forgotpassword")) {
                // Success closes the forgot-password dialog; failure shows the message and leaves
                // the dialog open for another try.
                if (response.getInt("status") == 1) {
                    Toast.makeText(this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();

                    forgotPasswordDialog.dismiss();
                } else {
                    Toast.makeText(this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();

                }
            }
            // Help replies hide the progress opened on submit. The failure toast uses optString,
            // so a missing msg shows an empty toast instead of throwing.
            if (requestTag.equalsIgnoreCase(helpRequestTag)) {
                hideProgress();
                if (response.getInt("status") == 1) {
                    Toast.makeText(this, getResources().getString(R.string.lb_submitted_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "" + response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Reached by every non-null reply that did not return early.
        App.prefs.setUpdatedLeads(false);
    }

    /**
     * Sets the locale on this activity's resource configuration and as the process default, then
     * applies the change with updateConfiguration, so strings loaded from these resources
     * afterwards use it.
     */
    public void updateLocale(Locale locale) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration conf = getResources().getConfiguration();
        conf.locale = locale;
        Locale.setDefault(locale);
        this.getResources().updateConfiguration(conf, dm);

    }

    /**
     * Copies both inputs into fields, then checks in order: empty email, empty password, email
     * format, network. The first failure shows its toast, moves focus to the faulty input where
     * there is one, and returns false; for example, an empty email with an empty password reports
     * only the email. True means sendLoginRequest can use the stored fields.
     */
    public boolean validateLoginInput() {

        email = emailInput.getText().toString();
        password = passwordInput.getText().toString();

        if (email.length() == 0) {
            emailInput.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.lableHintEmail), Toast.LENGTH_SHORT).show();
            return false;
        } else if (password.length() == 0) {
            passwordInput.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.lableHintPassword), Toast.LENGTH_SHORT).show();

            return false;
        } else if (!isValidEmail(email)) {
            emailInput.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.lableHintValidMail), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!App.connectivity.isNetworkAvailable()) {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnectivity), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Back is swallowed on this screen. Leaving is done through the back image, which sends the
     * user to the home screen instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Dispatches by view id. lt_help is registered in onCreate; the other three are registered in
     * initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                // An ACTION_MAIN intent with CATEGORY_HOME opens the launcher home screen while
                // this activity stays in its task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
                break;
            }
            case R.id.forgotpasword: {
                showForgotPasswordDialog();
                break;
            }
            case R.id.login: {
                if (validateLoginInput()) {
                    sendLoginRequest();
                }
                break;
            }
            case R.id.lt_help: {
                showHelpRequestDialog();
                break;
            }

        }
    }

    /**
     * Loads the fonts before initViews because initViews applies them, and asks for storage
     * permission when it is not yet granted. For a user already logged in, the form is never used.
     * With no password reset pending, it registers the push token and opens the menu, or the
     * safety screen if the safety flag in prefs is false. Otherwise it opens the change-password
     * screen. In both cases the task is cleared and this activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_login);
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);

        // The check only triggers the request; the screen continues without waiting for the
        // answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }

        findViewById(R.id.lt_help).setOnClickListener(this);

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
        if (isLoggedIn()) {


            if (App.prefs.getPswdResetReq().equalsIgnoreCase("no")) {

                boolean isSafetyLoggedIn = App.prefs.isSafetyLoggedIn();

                // The token fetch is asynchronous, so its callback, which registers the token, can
                // arrive after this activity has finished.
                fetchFcmToken();


                Intent intent = (isSafetyLoggedIn ? new Intent(Login.this, LeadMenu.class) : new Intent(Login.this, LeadSafetyMessage.class));
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
            } else {
                startActivity(new Intent(Login.this, UserChangePassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        }
    }

    /**
     * Forwards the outcome of request 101 to App whether or not the permission was granted; other
     * request codes go only to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            App.getAppInstance().onStoragePermissionResult();
        }

    }

    /**
     * Clears every database table. It resets the profile prefs to empty strings, the language to
     * English, the volume unit to the litre values, Owlcpt to "OWL", and both login flags to
     * false. It is called when a different user logs in, before that user's fields are stored.
     * Keys not listed here, such as the session id or branch data, keep their old values until the
     * login reply overwrites them.
     */
    public void clearUserData() {
        App.getInstance().getDatabase().clearAllTables();
        App.prefs.setId("");
        App.prefs.setEmail("");
        App.prefs.setName("");
        App.prefs.setAddress("");
        App.prefs.setPhone("");
        App.prefs.setRemarks("");
        App.prefs.setEnteredDate("");
        App.prefs.setUpdatedDate("");
        App.prefs.setStatus("");
        App.prefs.setUserType("");
        App.prefs.setUserCategory("");

        App.prefs.setRegionId("");
        App.prefs.setRegionName("");
        App.prefs.setCountryId("");
        App.prefs.setCountryName("");
        App.prefs.setCountryRegionId("");
        App.prefs.setCountryRegionName("");
        App.prefs.setDistributorId("");
        App.prefs.setLanguage("English");
        App.prefs.setSiUnit("(L)");
        App.prefs.setConvertionRate("1000.0");
        App.prefs.setOwlcpt("OWL");
        App.prefs.setLoggedIn(false);
        App.prefs.setSafetyLoggedIn(false);

    }

    /**
     * Checks the email captured on the Continue click. An empty value gives the enter-email
     * message; a bad format moves focus to the dialog's email field and gives the valid-mail
     * message. Both cases show a toast and return false. forgotPasswordDialog must exist, because
     * the focus step looks up its field.
     */
    public boolean validateForgotEmail() {
        String error = "";

        if (forgotEmail.length() == 0) {
            error += getResources().getString(R.string.enteremail);
        } else if (!isValidEmail(forgotEmail)) {
            forgotPasswordDialog.findViewById(R.id.new_forgotemail).requestFocus();
            error = getResources().getString(R.string.lableHintValidMail);
        } else {
            return true;
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

        return false;
    }
}
