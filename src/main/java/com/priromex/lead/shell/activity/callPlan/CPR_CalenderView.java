/*
 * Shows the calendar screen and sends the user back to the lead menu. onCreate sets the layout and
 * loads the two fonts before initViews applies them to the title and subtitle. Clicks on the back
 * and home buttons are registered here and handled in onClick, which starts LeadMenu and closes
 * this screen.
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

public class CPR_CalenderView extends AppCompatActivity implements View.OnClickListener {

    private Typeface fontBook, fontBold;

    private ImageView btnBack, btnHome;
    private TextView titleView, subtitleView;

    @Override
    public void onClick(View v) {
        // The back id goes to goBackToLeadMenu. The home id and the four other listed ids go to
        // goHomeToLeadMenu. Any other id is ignored.
        switch (v.getId()) {

            case R.id.btn_back:
                goBackToLeadMenu();
                break;

            case R.id.btn_home:
            case R.id.lt_calender_view:
            case R.id.lt_create_new_popsa:
            case R.id.lt_edit_existing_popsa:
            case R.id.txt_call_report:
                goHomeToLeadMenu();
                break;

            default:
                break;
        }
    }

    private void goBackToLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class);
        // REORDER_TO_FRONT brings an existing LeadMenu instance forward instead of stacking a new
        // one. finish() then removes this screen from the back stack.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Performs the same steps as goBackToLeadMenu, so both routes end on the same menu with the
     * same slide animation.
     */
    private void goHomeToLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * This must run after setContentView, or findViewById returns null. It must also run after the
     * fonts load, or setTypeface receives null.
     */
    private void initViews() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);
        btnHome = (ImageView) findViewById(R.id.btn_home);
        btnHome.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(fontBold);
        subtitleView = (TextView) findViewById(R.id.txt_subtitle);
        subtitleView.setTypeface(fontBook);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calender_view);

        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
