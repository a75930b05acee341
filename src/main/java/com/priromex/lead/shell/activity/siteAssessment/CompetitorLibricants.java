/*
 * Shows the current_products_used_siteas layout with a bold title and two navigation buttons.
 * onCreate sets the layout before setupFonts, which looks up the title and buttons by id and makes
 * this activity their click listener. onClick sends back to MainMenuSiteAs and home to LeadMenu;
 * both bring an existing instance forward and finish this screen, and any other id does nothing.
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

public final class CompetitorLibricants extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bold face from assets, applied only to the title in setupFonts.
     */
    private Typeface boldTypeface;

    private final void openMainMenuSiteAs() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT reuses an existing MainMenuSiteAs.
        // finish() keeps this screen off the back stack.
        Intent intent = new Intent(this, MainMenuSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Mirrors openMainMenuSiteAs with LeadMenu as the target and the same slide_inleft and
     * slide_outright animation pair.
     */
    private final void openLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Calling this before setContentView would make findViewById return null and the setTypeface
     * call throw.
     */
    private final void setupFonts() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        TextView textView = (TextView) findViewById(R.id.txt_title);
        textView.setTypeface(this.boldTypeface);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            openMainMenuSiteAs();
        } else if (id == R.id.btn_home) {
            openLeadMenu();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.current_products_used_siteas);
        setupFonts();
    }
}
