/*
 * Screen that shows a total score and switches one container between a coaching-call list and a
 * work-with-call list. On a fresh start it loads CoachingCallFragment into Coaching_frag. Each tab
 * label then highlights itself, clears the other tab and replaces the container's fragment. Home
 * opens LeadMenu and finishes this screen.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.BaseWorkWithCallBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;

public class CoachingReport extends AppCompatActivity {


    private BaseWorkWithCallBinding binding;
    private FragmentManager fragmentManager;
    private TextView coachingReportTab;
    private TextView workWithCallTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.lead.pm.nr.R.layout.activity_coaching_report);

        binding.editedToolbarBinding.subtitle.setText(getResources().getString(com.lead.pm.nr.R.string.lb_report));
        // The total score is read through the event DAO during onCreate, on the main thread, and
        // shown as the title.
        binding.titleText.setText(App.getInstance().getDatabase().eventDao().getTotalScore());


        binding.headerBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.headerBinding.homeButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeadMenu.class);
            intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

        // Set after the onBackPressed listener above, so this one replaces it and back simply
        // finishes the activity.
        binding.headerBinding.backButton.setOnClickListener(view -> {
            finish();
        });
        fragmentManager = getSupportFragmentManager();
        coachingReportTab = (TextView) findViewById(com.lead.pm.nr.R.id.Coaching_report);
        workWithCallTab = (TextView) findViewById(com.lead.pm.nr.R.id.Work_with_call_report);


        // Without a Coaching_frag view nothing is added. A null savedInstanceState means a fresh
        // start. On recreation the fragment manager restores the earlier fragment, so no new one
        // is put over it.
        if (findViewById(com.lead.pm.nr.R.id.Coaching_frag) != null) {
            if (savedInstanceState == null) {
                CoachingCallFragment x = new CoachingCallFragment();
                FragmentTransaction t = fragmentManager.beginTransaction();
                t.replace(com.lead.pm.nr.R.id.Coaching_frag, x);
                t.commit();
            }
        }

        coachingReportTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped tab turns colorPrimary and the other tab turns transparent. This
                // happens before the check below, so it happens even when no fragment is swapped.
                view.setBackgroundColor(getResources().getColor(com.lead.pm.nr.R.color.colorPrimary));
                workWithCallTab.setBackgroundColor(getResources().getColor(com.lead.pm.nr.R.color.transparent));

   /////////////////////////Calling Fragment/////////////////////////////////
                if (findViewById(com.lead.pm.nr.R.id.Coaching_frag) != null) {
                    // This is onCreate's savedInstanceState. After a recreation it is non-null, so
                    // tab taps from then on only change colors and leave the shown fragment as it
                    // is.
                    if (savedInstanceState != null) {
                        return;
                    }

                    CoachingCallFragment x = new CoachingCallFragment();
                    FragmentTransaction t = fragmentManager.beginTransaction();
                    t.replace(com.lead.pm.nr.R.id.Coaching_frag, x);
                    t.commit();
                }
            }
        });


        workWithCallTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setBackgroundColor(getResources().getColor(com.lead.pm.nr.R.color.colorPrimary));
                coachingReportTab.setBackgroundColor(getResources().getColor(com.lead.pm.nr.R.color.transparent));

                if (findViewById(com.lead.pm.nr.R.id.Coaching_frag) != null) {
                    if (savedInstanceState != null) {
                        return;
                    }

                    // Replaces whatever fragment is in Coaching_frag with a fresh work-with-call
                    // list. That list reads its data when its view is created.
                    WorkWithCallFragment firstFragment = new WorkWithCallFragment();
                    FragmentTransaction t = fragmentManager.beginTransaction();
                    t.replace(com.lead.pm.nr.R.id.Coaching_frag, firstFragment);
                    t.commit();
                }
            }
        });


    }

}
