/*
 * Lets the user sign in as a coach. The form's email and password are checked locally, then posted
 * with the current user's details as a background request tagged request_get_coach_details. An
 * observer on that tag's WorkInfo list shows a loader while the request is queued. Once the
 * request succeeds, the observer reads the stored login response and either opens
 * CreateCoachingCall or builds a failure dialog. The loginInProgress flag, set by submitLogin and
 * cleared on success, ties the observer's navigation to requests made from this screen. Two
 * master-data fetches are also queued each time the screen is created.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkInfo;

import app.ui.binding.InputFormBinding;
import app.config.AppConfig;
import app.ui.dialog.LeadCommonDialog;
import app.sync.NetworkWorkViewModel;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.List;

import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoachLogin extends AppCompatActivity {
  private InputFormBinding binding;

  /**
   * This is set when a login is submitted (and again when its ENQUEUED state is seen; a quick request
   * may finish before that state is delivered). LiveData hands a new observer the last known value,
   * so without this flag an old SUCCEEDED result would navigate as soon as the screen opens.
   */
  private boolean loginInProgress = false;

  /**
   * Created in onCreate. It is shown while the login work is ENQUEUED, and dismissed when the work
   * is SUCCEEDED or in onDestroy.
   */
  private ProgressDialog progressDialog;

  /**
   * Supplies enqueueNetworkRequest and the WorkManager whose tag-based LiveData both the login
   * flow and onCreate use.
   */
  private NetworkWorkViewModel viewModel;

  /** It is used to check the email validation */
  private final boolean isValidEmail(String email) {
      // Kotlin's Regex.matches requires the entire string to match, not a substring, so an address
      // with a leading or trailing space fails.
      return (new Regex("(?:[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*|\"(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21\\x23-\\x5b\\x5d-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])*\")@(?:(?:[a-z0-9~_-](?:[a-z0-9-~_-]*[a-z0-9~_-])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?|\\[(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?|[a-z0-9-]*[a-z0-9]:(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21-\\x5a\\x53-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])+)\\])")).matches(email);
  }

  /** It is used to show the validation alert */
  public final void showAlert(String message) {
    // Builds an OK-only alert holding the given message. Its OK listener dismisses this same
    // dialog instance.
    final LeadCommonDialog commonDialog = new LeadCommonDialog(this);
    commonDialog.setHeading(this.getResources().getString(R.string.lb_alert));
    commonDialog.setHeadingVisible(true);
    commonDialog.setHint(message);
    commonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
    commonDialog.setOkText(this.getResources().getString(R.string.lb_ok));
    commonDialog.setOkListener(new DismissAlertListener(commonDialog));
  }

  /** get the coaching login call details */
  public final void submitLogin() {
    try {
      // The body carries the typed credentials plus the current user's id, name and email from
      // prefs. A null pref value becomes the text "null" through string concatenation.
      String url = AppConfig.baseUrl + "coaching_module/coachLogin";
      JSONObject object = new JSONObject();
      StringBuilder builder = new StringBuilder().append("");
      object.put("email", builder.append(String.valueOf(binding.email.getText())).toString());

      builder = new StringBuilder().append("");
      object.put("password", builder.append(String.valueOf(binding.password.getText())).toString());
      object.put("coachee_id", ""+App.prefs.getId());
      object.put("coachee_name", ""+App.prefs.getName());
      object.put("coachee_email", ""+App.prefs.getEmail());
      // Set before enqueueing so that the observer navigates on this request's SUCCEEDED state.
      loginInProgress = true;
      viewModel.enqueueNetworkRequest(url, object.toString(), "request_get_coach_details");
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.progressDialog = new ProgressDialog(this);
    this.binding = (InputFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_coachinglogin);
    viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
    this.progressDialog.setMessage(this.getResources().getString(R.string.lb_loader));

    binding.headerBinding.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    // Cancels unfinished work under the login tag before observing it, so an earlier queued login
    // cannot move to SUCCEEDED.
    viewModel.getWorkManager().cancelAllWorkByTag("request_get_coach_details");
    // Show the loader while the login request is queued and continue once it succeeds
    viewModel.getWorkManager().getWorkInfosByTagLiveData("request_get_coach_details").observe(this, new Observer<List<WorkInfo>>() {
      @Override
      public void onChanged(List<WorkInfo> workInfos) {
        // An unfinished WorkInfo for the tag is inspected first, then a SUCCEEDED one, else the
        // first. States other than ENQUEUED and SUCCEEDED leave the loader as it is.
        if (workInfos != null && !workInfos.isEmpty()) {
          // Trace: for [SUCCEEDED, ENQUEUED], the first pass picks SUCCEEDED and the second breaks
          // on ENQUEUED, so ENQUEUED is used. For [FAILED, SUCCEEDED], SUCCEEDED is used. For
          // [FAILED, CANCELLED], the first entry stays and neither branch runs.
          WorkInfo workInfo = workInfos.get(0);
          for (WorkInfo info : workInfos) {
            if (!info.getState().isFinished()) {
              workInfo = info;
              break;
            }
            if (info.getState() == WorkInfo.State.SUCCEEDED) {
              workInfo = info;
            }
          }
          Logger.debug("state", "" + workInfo.getState());
          if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
            showProgress();
            loginInProgress = true;
          } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            hideProgress();
            // The flag is cleared before navigating, so a later SUCCEEDED emission for the same
            // tag does not open the next screen a second time.
            if (loginInProgress) {
              loginInProgress = false;
              openCreateCoachingCall();
            }
          }
        }
      }
    });

    // Only input that passes validateInputs leads to a request; empty fields return without any
    // message.
    binding.loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (validateInputs()) {
          submitLogin();
        }
      }
    });

    binding.headerBinding.homeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(CoachLogin.this, LeadMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
      }
    });

    // This second listener replaces the one set earlier on the same button, so back finishes the
    // activity directly instead of calling onBackPressed.
    binding.headerBinding.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // Both master-data requests are queued with an empty JSON body on every creation of this
    // screen. Their tags are not observed here.
    viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "coaching_module/fetchCoachingModuleMaster", "{}", "request_get_coaching_master");
    viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "coaching_module/fetchAccompanyMaster", "{}", "request_fetch_accomapny_master");
  }

  @Override
  protected void onDestroy() {
    // Dismisses the loader first, since a dialog still showing when its activity is destroyed
    // leaks its window.
    this.hideProgress();
    super.onDestroy();
  }

  /** when the coaching credentials are validated, this method will be called */
  public final void openCreateCoachingCall() {
      try {
          // Navigation depends on the stored login response, not on the work result. A JSON object
          // with a data object holding an id opens CreateCoachingCall and finishes this screen. A
          // data object without an id does nothing. A missing data key or unparsable text builds
          // the login-failed dialog.
          String loginDetails = App.prefs.getCoachingLoginDetails();
          JSONObject jsonObject = new JSONObject(loginDetails);
          if (jsonObject.has("data")) {
              JSONObject loginData = jsonObject.getJSONObject("data");
              if (loginData.has("id")) {
                  Intent intent = new Intent(this.getApplicationContext(), CreateCoachingCall.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  this.startActivity(intent);
                  this.finish();
              }
          } else {
              showLoginError();
          }
      } catch (JSONException e){
          showLoginError();
      }
  }

  /** it is used dismiss the loading */
  public final void hideProgress() {
    // The isShowing guards make hide and show idempotent, so repeated ENQUEUED or SUCCEEDED
    // emissions do not stack dialog calls.
    if (this.progressDialog.isShowing()) {
      this.progressDialog.dismiss();
    }
  }

  /** It is used to show the loading bar */
  public final void showProgress() {
    if (!this.progressDialog.isShowing()) {
      this.progressDialog.show();
    }
  }

  public final void showLoginError() {
      // Same layout as the validation alert, but with the fixed login_failed text and a close
      // label on its single button.
      final LeadCommonDialog commonDialog = new LeadCommonDialog(this);
      commonDialog.setHint(this.getResources().getString(R.string.login_failed));
      commonDialog.setHeadingVisible(true);
      commonDialog.setHeading(this.getResources().getString(R.string.lb_alert));
      commonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
      commonDialog.setOkText(this.getResources().getString(R.string.close));
      commonDialog.setOkListener(new DismissErrorListener(commonDialog));
  }

  /** It is used to validate the inputs */
  public final boolean validateInputs() {
      boolean isValid = false;
      boolean isEmpty;
      Editable text = this.binding.email.getText();
      if (text.length() == 0) {
          isEmpty = true;
      } else {
          isEmpty = false;
      }

      if (isEmpty) {
          return false;
      } else {
          text = this.binding.password.getText();
          if (text.length() == 0) {
              isEmpty = true;
          } else {
              isEmpty = false;
          }

          if (isEmpty) {
              return false;
          } else {
              text = this.binding.email.getText();
              boolean hasEmail;
              if (text.length() > 0) {
                  hasEmail = true;
              } else {
                  hasEmail = false;
              }

              if (hasEmail && !this.isValidEmail(String.valueOf(this.binding.email.getText()))) {
                  this.showAlert(this.getResources().getString(R.string.error_hint_mail));
              } else {
                  isValid = true;
              }

              return isValid;
          }
      }
  }

}
