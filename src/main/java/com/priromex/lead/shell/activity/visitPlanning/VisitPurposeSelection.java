/*
 * Offers a choice of visit purposes. The display-check, promotion and order entries each open
 * their own screen, while this one stays on the stack, so back from them returns here. Toolbar
 * back finishes this screen, and home opens LeadMenu and finishes.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.FormBaseBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.order.OrderEntry;
import com.lead.pm.nr.R;

public final class VisitPurposeSelection extends AppCompatActivity implements View.OnClickListener {







    /**
     * Public, so code outside this class can reach the layout's views.
     */
    public FormBaseBinding binding;
    private Typeface boldTypeface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first because the findViewById loop below needs the inflated
        // layout to find the purpose views.
        binding = DataBindingUtil.setContentView(this, R.layout.visit_purpose);

        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.homeButton.setOnClickListener(this);
        // These four purpose views are looked up by id instead of through the binding, and all
        // share this activity's onClick.
        for (int id : new int[]{R.id.display_check, R.id.promotion, R.id.order, R.id.collection}) {
            findViewById(id).setOnClickListener(this);
        }
        binding.toolbar.title.setTypeface(boldTypeface);
        binding.headerTitle.subtitle.setText(getResources().getString(R.string.lb_purpose_od_visit));

    }



    @Override
    public void onClick(View v) {
        // Dispatch depends only on the view id; ids not listed here are ignored.
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                break;
            case R.id.display_check:
                openDisplayChecking();
                break;
            case R.id.promotion:
                openPromotionActivation();
                break;
            case R.id.btn_home:
                navigateHome();
                break;
            case R.id.order:
                openOrderEntry();
                break;

            case R.id.collection:
                openCollection();
                break;
        }

    }
    private void openCollection() {

    }

    private void openOrderEntry() {
        // No finish here, so returning from order entry comes back to this choice.
        startActivity(new Intent(this, OrderEntry.class));
    }

    private void openPromotionActivation() {
        startActivity(new Intent(this, PromotionActivation.class));

    }

    private void openDisplayChecking() {
        startActivity(new Intent(this, DisplayChecking.class));

    }

    private void navigateHome(){
        startActivity(new Intent(this, LeadMenu.class));
        // Finishing after starting LeadMenu takes this screen off the activity stack.
        finish();
    }


}
