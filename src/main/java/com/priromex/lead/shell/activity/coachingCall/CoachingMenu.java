/*
 * Entry screen of the coaching section. On creation it queues three background fetches keyed to
 * the current user: coaching calls, their details, and work-with calls. It also wires three cards
 * that open CoachLogin, WorkWithCall and CoachingReport. Header buttons return to the launcher
 * menu or close the screen. The fetch results are not observed here.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.ContentBinding;
import app.config.AppConfig;
import app.sync.NetworkWorkViewModel;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachingMenu extends AppCompatActivity {

    private ContentBinding binding;
    private LinearLayout coachCard,reportCard,workWithCard;
    private NetworkWorkViewModel viewModel;

    private void fetchCoachingData() {

        // Both coaching-call endpoints receive the same body with coachee_user_id. If put throws,
        // the stack trace is printed and the request is still sent, with an empty object.
        String url = AppConfig.baseUrl.concat("coaching_module/fetchCoachingCall");
        JSONObject object = new JSONObject();
        try {
            object.put("coachee_user_id", ""+App.prefs.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewModel.enqueueNetworkRequest(url, object.toString(), "request_fetch_coaching_call");
        String urlCall = AppConfig.baseUrl.concat("coaching_module/fetchCoachingCallDetails");
        viewModel.enqueueNetworkRequest(urlCall, object.toString(), "request_fetch_coaching_call_deaitls");

        final String workWithCall = AppConfig.baseUrl.concat("coaching_module/fetchWorkWithCall");
        // This body is built as text, with event_user_key set to the current user's id.
        String jsonString = "{\"event_user_key\" : \"" + App.prefs.getId() + "\"}";
        viewModel.enqueueNetworkRequest(workWithCall, jsonString, "request_fetch_work_with_call");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_coaching_main_list_page);
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        binding.toolbar.subtitle.setText(getResources().getString(R.string.lb_coaching_login_call));
        coachCard = findViewById(R.id.coach);
        Typeface normalFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        Typeface mediumFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        workWithCard = findViewById(R.id.Se);
        reportCard = findViewById(R.id.treport);

        // Runs on every creation, so each visit to this menu queues all three fetches again.
        fetchCoachingData();

       coachCard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // None of the three cards finish this menu, so returning from their screens lands
               // back here.
               Intent coachingCall = new Intent(getApplicationContext(), CoachLogin.class);
               coachingCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(coachingCall);
           }
       });

       workWithCard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent coachingCall = new Intent(getApplicationContext(), WorkWithCall.class);
               coachingCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(coachingCall);
           }
       });

       reportCard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent coachingCall = new Intent(getApplicationContext(), CoachingReport.class);
               coachingCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(coachingCall);
           }
       });

        // Home opens LeadMenu and finishes this screen. Back only finishes it.
        binding.headerTitle.homeButton.setOnClickListener(view -> {
            Intent intent = new Intent(CoachingMenu.this, LeadMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

        binding.headerTitle.backButton.setOnClickListener(view -> {
            finish();
        });
    }

}
