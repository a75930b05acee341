/*
 * Navigation screen for coaching calls. Back returns to CallPlanMenu, home goes to LeadMenu, and
 * either of two coaching rows opens ViewJoining. Every exit starts its target with NEW_TASK and
 * REORDER_TO_FRONT, plays the backward slide and finishes this activity, while the hardware back
 * key does nothing.
 */
package com.priromex.lead.shell.activity.callPlan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.activity.joining.ViewJoining;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class CoachingCallView extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.coaching_call_view);
        Typeface regularFont = Typeface.createFromAsset(this.getAssets(), "fonts/futura_Book.ttf");
        Typeface boldFont = Typeface.createFromAsset(this.getAssets(), "fonts/futura_Bold.ttf");
        this.initViews();
    }

    /**
     * Empty, so the system back key is ignored.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        // Both coaching rows lead to the same screen. Clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                this.goToCallPlanMenu();
                break;
            case R.id.btn_home:
                this.goToLeadMenu();
                break;
            case R.id.lt_coaching_call_view:
                this.goToViewJoining();
                break;
            case R.id.lt_coaching_call_view1:
                this.goToViewJoining();
                break;
        }
    }

    /**
     * Only the four clickable views are looked up, and none of them is kept in a field.
     */
    private final void initViews() {
        this.findViewById(R.id.btn_back).setOnClickListener(this);
        this.findViewById(R.id.btn_home).setOnClickListener(this);
        this.findViewById(R.id.lt_coaching_call_view).setOnClickListener(this);
        this.findViewById(R.id.lt_coaching_call_view1).setOnClickListener(this);
    }

    private final void goToCallPlanMenu() {
        Intent intent = (new Intent(this, CallPlanMenu.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        this.finish();
    }

    private final void goToLeadMenu() {
        Intent intent = (new Intent(this, LeadMenu.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        this.finish();
    }

    /**
     * ViewJoining opens with the backward slide, and this activity is finished, so it is not left
     * on the back stack.
     */
    private final void goToViewJoining() {
        Intent intent = (new Intent(this, ViewJoining.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        this.finish();
    }


}
