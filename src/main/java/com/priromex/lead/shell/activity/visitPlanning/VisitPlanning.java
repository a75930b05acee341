/*
 * Hosts the visit-planning flow by swapping fragments in one container, frg_switcher. It starts
 * with TodayVisitFragment. showLocationOutlets swaps in OutletDetailsFragment with a position and
 * location, and showSuggestions swaps in SuggestionPlanningFragment with an input string and a new
 * subtitle. Each swap is pushed on the fragment back stack under its own name. Toolbar back
 * finishes the activity, and toolbar home opens LeadMenu and finishes.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.ToolbarHeaderFrameBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class VisitPlanning extends AppCompatActivity implements View.OnClickListener {
    private ToolbarHeaderFrameBinding binding;
    private Typeface boldTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        binding = DataBindingUtil.setContentView(this, R.layout.today_visit_planning);

        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.homeButton.setOnClickListener(this);
        binding.toolbar.title.setTypeface(boldTypeface);

        // The starting subtitle; showSuggestions later replaces it, and nothing shown here sets it
        // back.
        binding.headerTitle.subtitle.setText(getResources().getString(R.string.suggested_location_for_visit));

        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment visitSuggestion = new TodayVisitFragment();
        transaction.replace(R.id.frg_switcher, visitSuggestion);
        // The first fragment is pushed on the back stack too, under "todayVisit".
        transaction.addToBackStack("todayVisit");
        transaction.commit();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_home:
                navigateHome();
                break;
        }
    }

    private void navigateHome(){
        startActivity(new Intent(this, LeadMenu.class));
        finish();

    }

    /**
     * count is passed under the key "position" and location under "location", as the fragment's
     * arguments. replace drops whatever fragment is showing in frg_switcher.
     */
    public final void showLocationOutlets(int count, String location) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", count);
        bundle.putString("location", location);
        Fragment fragment = new OutletDetailsFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frg_switcher, fragment);
        transaction.addToBackStack("viewOutlets");
        transaction.commit();

    }

    /**
     * Empty body, so the system back press neither pops the fragment back stack nor finishes the
     * activity; only the toolbar back button leaves.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * value is passed under the key "input". The subtitle changes before the fragment is swapped
     * in.
     */
    public final void showSuggestions(String value) {
        Fragment fragment = new SuggestionPlanningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("input", value);
        fragment.setArguments(bundle);
        binding.headerTitle.subtitle.setText(getResources().getString(R.string.suggested_customer_for_visit));

        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frg_switcher, fragment);
        transaction.addToBackStack("sugesstionList");
        transaction.commit();
    }
}
