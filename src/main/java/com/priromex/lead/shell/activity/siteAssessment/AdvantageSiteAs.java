/*
 * Shows the advantage_siteas layout within the site-assessment flow and routes button taps to
 * other screens. onCreate inflates the layout and then calls setupFonts, which styles the title
 * and makes this activity the click listener for the buttons; onClick then dispatches on the view
 * id. Back and home bring MainMenuSiteAs or LeadMenu forward and finish this screen, while next
 * opens PrepareReportSiteAs on top of it.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class AdvantageSiteAs extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bold face loaded from assets in setupFonts and applied only to the title.
     */
    private Typeface boldTypeface;

    private final void openMainMenuSiteAs() {
        // With FLAG_ACTIVITY_REORDER_TO_FRONT an existing MainMenuSiteAs is brought
        // forward instead of being stacked again. finish() then drops this screen from the back
        // stack.
        Intent intent = new Intent(this, MainMenuSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Brings an existing LeadMenu forward instead of stacking a new one, then finishes this screen
     * so Back from the menu does not return here.
     */
    private final void openLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * There is no finish() here, so pressing Back in PrepareReportSiteAs returns to this screen.
     */
    private final void openPrepareReport() {
        startActivity(new Intent(this, PrepareReportSiteAs.class));
    }

    /**
     * Needs the content view already set, because every findViewById result here is used at once
     * and would be null before setContentView.
     */
    private final void setupFonts() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setTypeface(this.boldTypeface);
        findViewById(R.id.nextScreen).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three handled below do nothing.
        int id = view.getId();
        if (id == R.id.btn_back) {
            openMainMenuSiteAs();
        } else if (id == R.id.btn_home) {
            openLeadMenu();
        } else if (id == R.id.nextScreen) {
            openPrepareReport();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.advantage_siteas);
        setupFonts();
    }
}
