/*
 * Lets a logged-in user change their password. Tapping continue reads the three fields and the
 * stored password, and when the network is up, validateInputs checks them and calls
 * changePassword. NetworkHelper reports back to onResponse under a request name. A status of 1
 * saves the new password, clears the reset-required flag, sends a second resetPassword request and
 * logs out. The response to that second request logs out again. onResume clears the fields and
 * shows the back and home buttons only while Login.isLoginActive is true.
 */
package com.priromex.lead.shell.activity.launcher;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.prefs.SessionPrefs;

import com.android.volley.VolleyError;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserChangePassword extends AppCompatActivity implements ResponseListener, View.OnClickListener {
    private Typeface fontBook, fontBold;
    private EditText cur_password, newPsd, conPsd;
    private Button btn_continue;
    /**
     * Snapshot of the three inputs and the stored password, taken on each continue tap before
     * validateInputs reads them.
     */
    private String enteredCurrent, enteredNew, enteredConfirm, savedPassword;
    private TextView titleView;
    private ImageView homeview, backview;

    private void openSettingOperation() {
        Intent intent = new Intent(UserChangePassword.this, LeadSetting.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void doHomeOperation() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }


    /**
     * Clears the logged-in flag and opens Login; CLEAR_TOP removes any activities above an
     * existing Login instance.
     */
    private void logout() {

        App.prefs.setLoggedIn(false);
        Intent intent = new Intent(UserChangePassword.this, Login.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void initializer() {

        this.homeview = (ImageView) findViewById(R.id.btn_home);
        homeview.setOnClickListener(this);
        this.backview = (ImageView) findViewById(R.id.btn_back);
        backview.setOnClickListener(this);
        this.titleView = (TextView) findViewById(R.id.txt_title);
        this.cur_password = (EditText) findViewById(R.id.txt_curpass);
        this.newPsd = (EditText) findViewById(R.id.txt_newpass);
        this.conPsd = (EditText) findViewById(R.id.txt_conpass);
        this.btn_continue = (Button) findViewById(R.id.btn_continue);

        titleView.setTypeface(fontBook);
        cur_password.setTypeface(fontBook);
        newPsd.setTypeface(fontBook);
        conPsd.setTypeface(fontBook);
        btn_continue.setTypeface(fontBold);
        btn_continue.setOnClickListener(this);

    }

    /**
     * Sends the new password and the user id as the JSON body, with user id, URL and session id as
     * a separate header object; the tag "UserChangePassword" routes the reply in onResponse.
     */
    private void changePassword() {

        HashMap<String,String> postdata = new HashMap<>();

        postdata.put("password", enteredNew);
        postdata.put("id", App.prefs.getId());

        JSONObject inputObject =   new JSONObject(postdata);

        HashMap<String,String> headers = new HashMap<>();
        headers.put("user_id", App.prefs.getId());
        headers.put("url",  AppConfig.baseUrl +"user/changeUserPassword");
        headers.put("session_id", App.prefs.getSessionId());

        JSONObject headerobject =   new JSONObject(headers);

        String message = getResources().getString(R.string.lb_loader);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl +"user/changeUserPassword", inputObject, headerobject,"UserChangePassword");


    }

    /**
     * Tells the server a password reset is no longer required for this user; its reply comes back
     * tagged "resetlogin".
     */
    private void resetPassword() {

        HashMap<String,String> postdata = new HashMap<>();

        postdata.put("pswd_reset_req", "no");
        postdata.put("id", App.prefs.getId());

        JSONObject inputObject =   new JSONObject(postdata);

        HashMap<String,String> headers = new HashMap<>();
        headers.put("user_id", App.prefs.getId());
        headers.put("url", AppConfig.baseUrl +"user/changePswdReset");
        headers.put("session_id", App.prefs.getSessionId());

        JSONObject headerobject =   new JSONObject(headers);

        String message = getResources().getString(R.string.lb_loader);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl +"user/changePswdReset", inputObject, headerobject,"resetlogin");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initializer();
    }

    @Override
    public void onResponse(String request_name, JSONObject jsonObj) throws JSONException {
        if (request_name.equalsIgnoreCase("UserChangePassword")) {

            if (jsonObj.getInt("status") == 1) {

                // Stores the new password so a later validateInputs compares against it, then
                // sends the reset request and logs out right away without waiting for its reply.
                App.prefs.setSaveCurrentPassword(enteredNew);
                App.prefs.setPswdResetReq("no");
                Toast.makeText(UserChangePassword.this, getResources().getString(R.string.lb_passwrd_changed_success), Toast.LENGTH_SHORT).show();
                resetPassword();
                logout();
            } else {
                Toast.makeText(UserChangePassword.this, getResources().getString(R.string.lb_passwrd_change_problem), Toast.LENGTH_SHORT).show();
            }

        }else  if (request_name.equalsIgnoreCase("resetlogin")) {



            logout();
        }
    }

    /**
     * Network errors end here with no change to the screen.
     */
    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Checks run in order and stop at the first failure: empty current password, current password
     * not matching the stored value, empty new password, empty confirmation, confirmation equal to
     * the current password. The result is not read by onClick.
     */
    public boolean validateInputs() {

        if (enteredCurrent.isEmpty()) {

            Toast.makeText(this,getResources().getString(R.string.err_enter_password),Toast.LENGTH_SHORT).show();

            return false;
        } else if (!SessionPrefs.hashPassword(enteredCurrent).equals(savedPassword)) {

            Toast.makeText(this,getResources().getString(R.string.err_check_current_password),Toast.LENGTH_SHORT).show();

            return false;
        } else if (enteredNew.length() == 0) {

            Toast.makeText(this,getResources().getString(R.string.err_new_password),Toast.LENGTH_SHORT).show();

            return false;

        } else if (enteredConfirm.length() == 0) {

            Toast.makeText(this,getResources().getString(R.string.err_enter_confirm_passwrd),Toast.LENGTH_SHORT).show();

            return false;
        } else if (enteredCurrent.equals(enteredConfirm)) {

            Toast.makeText(this,getResources().getString(R.string.err_password_mismatch),Toast.LENGTH_SHORT).show();


            return false;

        } else {
            // Only a confirmation that matches the new password sends the change request;
            // otherwise a mismatch toast is shown and true is still returned.
            if (enteredNew.equals(enteredConfirm)) {

                changePassword();

            } else {
                Toast.makeText(this,getResources().getString(R.string.lb_password_mismatch),Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * The back key is ignored, so leaving goes through the toolbar buttons or logout.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                openSettingOperation();
                break;

            case R.id.btn_home:
                doHomeOperation();
                break;

            case R.id.btn_continue:
                enteredCurrent = cur_password.getText().toString();
                enteredNew = newPsd.getText().toString();
                enteredConfirm = conPsd.getText().toString();
                savedPassword = App.prefs.getSaveCurrentPassword();


                // Validation and the request run only when the network is available; otherwise a
                // long toast is shown.
                if (App.connectivity.isNetworkAvailable()) {
                    validateInputs();
                } else {
                    Toast.makeText(UserChangePassword.this, getResources().getString(R.string.nointernetconnectivity), Toast.LENGTH_LONG).show();

                }

                break;


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears every field each time the screen returns to the foreground, so entered passwords
        // are not kept after leaving it.
        cur_password.requestFocus();
        newPsd.setText("");
        conPsd.setText("");
        cur_password.setText("");


       // INVISIBLE rather than GONE hides the buttons while keeping their space in the layout.
       if(Login.isLoginActive){
           backview.setVisibility(View.VISIBLE);
           homeview.setVisibility(View.VISIBLE);
       }
       else {
           backview.setVisibility(View.INVISIBLE);
           homeview.setVisibility(View.INVISIBLE);
       }
    }


}
