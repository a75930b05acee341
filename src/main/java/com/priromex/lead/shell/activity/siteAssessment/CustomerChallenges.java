/*
 * Shows the current_issues_siteas layout through data binding and routes taps to neighbouring
 * screens. onCreate must assign binding before setupFonts, because setupFonts registers click
 * listeners on the bound leftText and rightText views as well as on the back and home buttons.
 * onClick dispatches by view id: back, home and next start MainMenuSiteAs, LeadMenu or
 * CurrentProduct and finish this screen, and previousScreen goes through onBackPressed. Unlike the
 * sibling screens, these intents carry no FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.DualTextBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class CustomerChallenges extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Typeface boldTypeface;
    /**
     * Generated binding for current_issues_siteas; it is set in onCreate and null until then.
     */
    private DualTextBinding binding;

    private final void openMainMenuSiteAs() {
        Intent intent = new Intent(this, MainMenuSiteAs.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void openLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Moves forward to CurrentProduct and finishes this screen, so Back from there does not return
     * here.
     */
    private final void openCurrentProduct() {
        Intent intent = new Intent(this, CurrentProduct.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void setupFonts() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        this.binding.leftText.setOnClickListener(this);
        this.binding.rightText.setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setTypeface(this.boldTypeface);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }

    @Override
    public void onClick(View view) {
        // Any id not listed falls to default and returns without acting.
        switch (view.getId()) {
            case R.id.btn_back:
                openMainMenuSiteAs();
                return;
            case R.id.btn_home:
                openLeadMenu();
                return;
            case R.id.nextScreen:
                openCurrentProduct();
                return;
            case R.id.previousScreen:
                // Uses the activity's normal Back handling rather than starting a screen, so it
                // leaves this activity the way the system Back key would.
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (DualTextBinding) DataBindingUtil.setContentView(this, R.layout.current_issues_siteas);
        // The keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setupFonts();
    }
}
