/*
 * Shows three check boxes (promotion, merchandising, order taking) and, on continue, opens the
 * next screen with the lead id, customer name and event key this screen received. Three boolean
 * fields mirror the boxes: onCreate reads each box once, and change listeners keep the fields
 * current afterwards. onClick reads only these fields to pick the target. Order taking takes
 * priority; otherwise merchandising or promotion leads to B2CFragment, and with neither box
 * checked nothing happens. Each launch also finishes this activity.
 */
package com.priromex.lead.shell.activity.B2C;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.FormBinding2;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.order.OrderEntry;
import com.lead.pm.nr.R;

public final class B2cMenu  extends AppCompatActivity implements View.OnClickListener {
    private FormBinding2 binding;
    /**
     * Holds the three extras that are passed on. The empty defaults last only until onCreate
     * assigns the values from the intent.
     */
    private String leadId = "";
    private String cusName = "";
    private String eventKey = "";
    // Follows the order-taking box, like the two flags below
    private boolean orderEnabled;
    /**
     * Current state of the promotion box. It is forwarded as promotionTracking or as promotion,
     * depending on which screen is opened.
     */
    private boolean promotionChecked ;
    private boolean merchandisingChecked ;
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_home:
                this.goToLeadMenu();
                return;
            case R.id.btn_continue:
                // Decision order is order taking, then merchandising, then promotion. Example:
                // promotion on, merchandising off and order off opens B2CFragment without a
                // promotionTracking extra; with all three off the method returns and the screen
                // stays.
                if (!this.orderEnabled) {
                    if (this.merchandisingChecked) {
                        intent = new Intent(this, B2CFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("lead_id", this.leadId);
                        intent.putExtra("cus_name", this.cusName);
                        intent.putExtra("event_key", this.eventKey);
                        // Only this branch sends promotionTracking, so B2CFragment receives it
                        // only when merchandising is on, with the promotion box's value.
                        intent.putExtra("promotionTracking", promotionChecked);
                    } else {
                        if (!this.promotionChecked) {
                            // With neither merchandising nor promotion checked, the click is
                            // ignored and the activity stays open.
                            return;
                        }
                        intent = new Intent(this, B2CFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("lead_id", this.leadId);
                        intent.putExtra("cus_name", this.cusName);
                        intent.putExtra("event_key", this.eventKey);
                    }
                } else {
                    // Order taking sends both other flags, so OrderEntry receives the full
                    // selection whatever the other boxes hold.
                    intent = new Intent(this, OrderEntry.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("lead_id", this.leadId);
                    intent.putExtra("cus_name", this.cusName);
                    intent.putExtra("event_key", this.eventKey);
                    intent.putExtra("promotion", promotionChecked);
                    intent.putExtra("merchandising", merchandisingChecked);
                }
                // startActivityAndFinish sets the same flags again, plays the slide animation and
                // finishes this activity.
                this.startActivityAndFinish(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding gives typed access to the three check boxes and the continue
        // button of b2c_menu.
        this.binding = (FormBinding2)DataBindingUtil.setContentView(this, R.layout.b2c_menu);
        // Fonts are loaded but not applied on this screen
        Typeface.createFromAsset(this.getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(this.getAssets(), "fonts/futura_Bold.ttf");
        this.binding.continueButton.setOnClickListener(this);
        // getStringExtra returns null for a missing extra, so leadId, cusName and eventKey can
        // become null and are then forwarded as null extras.
        String text = this.getIntent().getStringExtra("lead_id");
        this.leadId = text;
        text = this.getIntent().getStringExtra("cus_name");
        this.cusName = text;

        text = this.getIntent().getStringExtra("event_key");
        this.eventKey = text;
        // Initial states come from the layout before any listener exists, so a box checked by
        // default counts even if the user never touches it.
        this.promotionChecked = this.binding.checkPromotion.isChecked();
        this.merchandisingChecked = this.binding.checkMerchandising.isChecked();
        this.orderEnabled = this.binding.checkOrderTaking.isChecked();

        // Each listener writes only its own field; onClick relies on these fields rather than
        // reading the boxes.
        this.binding.checkPromotion.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        promotionChecked = isChecked;
                    }
                });
        this.binding.checkMerchandising.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        merchandisingChecked = isChecked;
                    }
                });
        this.binding.checkOrderTaking.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        orderEnabled = isChecked;
                    }
                });
    }

    /**
     * setFlags replaces any flags already on the intent, so it always leaves with NEW_TASK and
     * REORDER_TO_FRONT. The animation override follows startActivity so that it applies to this
     * transition.
     */
    private final void startActivityAndFinish(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        this.finish();
    }

    /**
     * Brings an existing LeadMenu forward instead of stacking a new one, then closes this screen
     * with the default animation.
     */
    private final void goToLeadMenu() {
        Intent intent = new Intent(this, LeadMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.finish();
    }


}
