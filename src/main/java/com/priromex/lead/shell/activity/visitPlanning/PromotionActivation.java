/*
 * Shows the promotion-activation screen under a shared toolbar. It sets the bold font on the
 * toolbar title and the header subtitle text, then routes toolbar clicks: back finishes this
 * screen, and home opens LeadMenu and finishes.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ToolbarIncludeBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class PromotionActivation extends AppCompatActivity implements View.OnClickListener {
    private ToolbarIncludeBinding binding;
    private Typeface boldTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        // Only the bold face is kept; it is applied to the toolbar title below.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        binding = DataBindingUtil.setContentView(this, R.layout.promation_action);
        binding.toolbarInclude.backButton.setOnClickListener(this);
        binding.toolbarInclude.homeButton.setOnClickListener(this);
        binding.toolbarInclude.title.setTypeface(boldTypeface);
        binding.headerInclude.subtitle.setText(getResources().getString(R.string.lb_promotion_action));

    }

    @Override
    public void onClick(View v) {

        // Clicks from views with ids other than these two do nothing.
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
        // Finishing after starting LeadMenu takes this screen off the activity stack, so back from
        // the menu does not return here.
        finish();
    }


}
