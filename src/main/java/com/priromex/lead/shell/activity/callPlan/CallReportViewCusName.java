/*
 * Screen with only a title, a subtitle and two buttons. Back returns to CPR_CallReport and home
 * goes to LeadMenu, both finishing this activity, while the hardware back key does nothing.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public class CallReportViewCusName extends AppCompatActivity implements View.OnClickListener {

    private ImageView homeButton, backButton;
    private TextView titleText, subtitleText;
    private Typeface regularFont, boldFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.call_report_view_cus_name);

        //	Set fonts
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        // Both fonts must be loaded before initViews applies them to the title and subtitle.
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                openCallReport();
                break;
            case R.id.btn_home:
                goHome();
                break;
        }
    }

    /**
     * Registers this activity as the click listener of both buttons and styles the two labels.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setTypeface(boldFont);
        subtitleText = (TextView) findViewById(R.id.txt_subtitle);
        subtitleText.setTypeface(regularFont);
    }

    /**
     * Both exits use the backward slide pair and call finish, so this screen is removed from the
     * back stack once it is left.
     */
    private void openCallReport() {
        Intent intent = new Intent(CallReportViewCusName.this, CPR_CallReport.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void goHome() {
        Intent intent = new Intent(CallReportViewCusName.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Empty, so the system back key is ignored.
     */
    @Override
    public void onBackPressed() {

    }
	
}
