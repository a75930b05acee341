/*
 * Runs one lead visit event as an activity with three tabs: order taking, merchandising and
 * promotion tracking. The event is identified by the lead id and event key taken from the
 * launching intent. onCreate loads the stored LeadRecord for that pair, shows the decoded customer
 * name and comment, and opens the first tab whose checked flag is "yes". Tab clicks and
 * completeEventAndReport swap fragments in the R.id.fragment container. Before a new transaction
 * is pushed, they first try to pop back to an existing back-stack entry named after the fragment
 * class. completeEventAndReport steps through checked tabs in the order order, merchandising,
 * promotion; when none is left it clears the check-in preferences and opens the event report.
 */
package com.priromex.lead.shell.activity.B2C;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.BaseFooterBinding;
import app.lead.model.LeadRecord;
import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.order.OrderEntryFragment;
import com.priromex.lead.shell.activity.visitPlanning.B2CReport;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import kotlin.text.StringsKt;

public final class B2CFragment extends AppCompatActivity implements View.OnClickListener {
    private BaseFooterBinding binding;

    /**
     * Replaced in onCreate by the "lead_id" extra, which is null if the launching intent lacks it.
     * Together with eventKey it selects the LeadRecord, and it is passed to every tab.
     */
    private String leadId = "";

    /**
     * Held as received from the intent, Base64-encoded. It is decoded only for display and passed
     * on to the tabs still encoded.
     */
    private String customerName = "";


    /**
     * Second half of the LeadRecord lookup key. It is also the only value handed to the report
     * screen.
     */
    private String eventKey = "";


    /**
     * This and the next two tags are given to replace(). completeEventAndReport later uses them
     * with findFragmentByTag to tell which tab is current.
     */
    private final String orderTakingTag = "orderTaking";


    private final String merchandisingTag = "merchandising";


    private final String promotionTrackingTag = "promotionTracking";


    /**
     * Each tab has a single instance reused for the activity's lifetime. It gets a fresh argument
     * bundle before every time it is shown.
     */
    private final MerchandisingFragment merchandisingFragment = new MerchandisingFragment();
    private final OrderEntryFragment orderTakingFragment = new OrderEntryFragment();
    private final PromotionTrackingFragment promotionTrackingFragment = new PromotionTrackingFragment();

    /**
     * REORDER_TO_FRONT brings an existing LeadMenu forward rather than stacking a new one. This
     * activity is then finished with a slide-out animation.
     */
    private void returnToLeadMenu() {
        Intent newIntent = new Intent(this, LeadMenu.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(newIntent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Only the event key is passed. This activity is not finished, so the report opens on top of
     * it.
     */
    public final void openEventReport() {
        Intent newIntent = new Intent(this, B2CReport.class);
        newIntent.putExtra("event_key", eventKey);
        startActivity(newIntent);
    }

    /**
     * Every tab switch adds a back-stack entry, so a count of 1 means only the first tab is
     * showing. Popping it would leave the container empty, so the activity finishes instead.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount == 1) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Builds a new bundle from the current ids on each click. It highlights the clicked tab,
     * clears the other two, then shows that tab's fragment.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("lead_id", leadId);
        bundle.putString("cus_name", this.customerName);
        bundle.putString("event_key", this.eventKey);

            switch (view.getId()) {
                case R.id.tab1:


                    binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.transparent));


                    orderTakingFragment.setArguments(bundle);

                    // With flags 0, the pop removes every entry above the newest one with this
                    // name and keeps that entry. Example: the stack holds order then
                    // merchandising, and order is clicked; merchandising is popped and the count
                    // drops to 1. If no such entry exists, the pop returns false and a new replace
                    // is pushed instead.
                    if (!getSupportFragmentManager().popBackStackImmediate(orderTakingFragment.getClass().getName(), 0)) {
                        FragmentTransaction orderTransaction = getSupportFragmentManager().beginTransaction();
                        orderTransaction.replace(R.id.fragment, orderTakingFragment, orderTakingTag);

                        orderTransaction.addToBackStack(orderTakingFragment.getClass().getName());
                        orderTransaction.commit();

                    }

                    break;
                case R.id.tab2:


                    binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.transparent));


                    merchandisingFragment.setArguments(bundle);

                    if (!getSupportFragmentManager().popBackStackImmediate(merchandisingFragment.getClass().getName(), 0)) {
                        FragmentTransaction merchandisingTransaction = getSupportFragmentManager().beginTransaction();
                        merchandisingTransaction.replace(R.id.fragment, merchandisingFragment, merchandisingTag);

                        merchandisingTransaction.addToBackStack(merchandisingFragment.getClass().getName());
                        merchandisingTransaction.commit();
                    }
                    break;

                case R.id.tab3:


                    binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


                    promotionTrackingFragment.setArguments(bundle);

                    if (!getSupportFragmentManager().popBackStackImmediate(promotionTrackingFragment.getClass().getName(), 0)) {
                        FragmentTransaction promotionTransaction = getSupportFragmentManager().beginTransaction();
                        promotionTransaction.replace(R.id.fragment, promotionTrackingFragment, promotionTrackingTag);

                        promotionTransaction.addToBackStack(promotionTrackingFragment.getClass().getName());
                        promotionTransaction.commit();
                    }
                    break;
            }
        }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields null for this and the next two values.
        String extra = this.getIntent().getStringExtra("lead_id");
        this.leadId = extra;
        extra = this.getIntent().getStringExtra("cus_name");
        this.customerName = extra;
        extra = this.getIntent().getStringExtra("event_key");
        this.eventKey = extra;

        boolean promoTraking = getIntent().getBooleanExtra("promotionTracking",false);

        boolean merchandisingTracking = getIntent().getBooleanExtra("merchandising",false);

        boolean orderTraking = getIntent().getBooleanExtra("orderTaking",false);

        final Bundle bundle = new Bundle();
        bundle.putString("lead_id", leadId);
        bundle.putString("cus_name", customerName);
        bundle.putString("event_key", eventKey);


        binding = (BaseFooterBinding) DataBindingUtil.setContentView(this, R.layout.layout_b2c_fragment_activity);

        // The name arrives Base64-encoded and is shown decoded after a ": \t" prefix.
        binding.customerName.setText(": \t"+ Base64Utils.decodeBase64(customerName));
        binding.includeToolbar.title.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/futura_Bold.ttf"));
        binding.includeHeader.subtitle.setText(this.getResources().getString(R.string.lb_action));
        binding.tab.tab1.setText(this.getResources().getString(R.string.lb_order_taking));
        binding.tab.tab1.setOnClickListener(this);
        binding.tab.tab2.setText(this.getResources().getString(R.string.merchandising));
        binding.tab.tab2.setOnClickListener(this);
        binding.tab.tab3.setText(this.getResources().getString(R.string.promotion_tracking));
        binding.tab.tab3.setOnClickListener(this);

        // The result is dereferenced immediately, so a record for this lead id and event key must
        // exist before the activity starts.
        LeadRecord leadRecord = App.getInstance().getDatabase().syncItemDao().getSyncItemByKey(this.leadId, this.eventKey);
        // A null comment becomes an empty string before decoding.
        binding.comment.setText(Base64Utils.decodeBase64(ShellUtils.orEmpty(leadRecord.getComment())));

        StringsKt.equals(leadRecord.getOrderTakingChecked(), "yes", true);

        StringsKt.equals(leadRecord.getMerchandisingChecked(), "yes", true);


        StringsKt.equals(leadRecord.getPromotionTrackingChecked(), "yes", true);


        // Flags are compared to "yes" ignoring case, so "YES" matches and null does not. Order
        // taking wins over merchandising, which wins over promotion, and only one tab is opened.
        // If no flag is "yes", no tab is highlighted and the container stays empty.
        if (StringsKt.equals(leadRecord.getOrderTakingChecked(), "yes", true)) {
            binding.tab.tab1.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));

            orderTakingFragment.setArguments(bundle);
            {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment, this.orderTakingFragment, orderTakingTag);

                // This first entry is the one onBackPressed counts as 1.
                transaction.addToBackStack(orderTakingFragment.getClass().getName());
                transaction.commit();
            }
        } else if (StringsKt.equals(leadRecord.getMerchandisingChecked(), "yes", true)) {

            binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            merchandisingFragment.setArguments(bundle);
            {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment, merchandisingFragment, merchandisingTag);

                transaction.addToBackStack(merchandisingFragment.getClass().getName());
                transaction.commit();
            }
        } else if (StringsKt.equals(leadRecord.getPromotionTrackingChecked(), "yes", true)) {

            binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            promotionTrackingFragment.setArguments(bundle);
            {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment, promotionTrackingFragment, promotionTrackingTag);

                transaction.addToBackStack(promotionTrackingFragment.getClass().getName());
                transaction.commit();
            }
        }

        // Finishes directly, skipping the fragment back stack, unlike the system back key.
        binding.includeToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });

        binding.includeToolbar.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                returnToLeadMenu();
            }
        });
    }

    /**
     * Re-reads the record so the checked flags reflect the database at the moment of the call.
     * Example: with order and promotion checked and the order tab visible, promotion is shown and
     * the method returns. A second call made with promotion visible falls through, clears the
     * check-in and opens the report. If no tagged fragment is visible, the event is completed
     * straight away.
     */
    public final void completeEventAndReport() {
        LeadRecord leadRecord = App.getInstance().getDatabase().syncItemDao().getSyncItemByKey(this.leadId, this.eventKey);
        final Bundle bundle = new Bundle();
        bundle.putString("lead_id", leadId);
        bundle.putString("cus_name", customerName);
        bundle.putString("event_key", eventKey);
        Fragment visibleFragment;
        // Moves on to the next checked tab; when none is left the event is completed below
        visibleTab:
        {
            // A tab replaced but kept on the back stack can still be found by its tag. That is why
            // isVisible, not presence, decides which tab is current.
            if (getSupportFragmentManager().findFragmentByTag(orderTakingTag) != null) {
                visibleFragment = getSupportFragmentManager().findFragmentByTag(orderTakingTag);

                if (visibleFragment.isVisible()) {
                    // From order taking, merchandising comes next if it is checked, otherwise
                    // promotion. With neither checked, the method breaks out to complete the
                    // event.
                    if (StringsKt.equals(leadRecord.getMerchandisingChecked(), "yes", true)) {

                        merchandisingFragment.setArguments(bundle);
                        binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.transparent));

                        binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.transparent));
                        // The pop and replace work as in onClick: they return to an existing
                        // merchandising entry or push a new one.
                        if (!getSupportFragmentManager().popBackStackImmediate(merchandisingFragment.getClass().getName(), 0)) {
                            FragmentTransaction merchandisingTransaction = getSupportFragmentManager().beginTransaction();
                            merchandisingTransaction.replace(R.id.fragment, merchandisingFragment, merchandisingTag);

                            merchandisingTransaction.addToBackStack(merchandisingFragment.getClass().getName());
                            merchandisingTransaction.commit();
                        }
                        return;
                    } else if (StringsKt.equals(leadRecord.getPromotionTrackingChecked(), "yes", true)) {

                        promotionTrackingFragment.setArguments(bundle);
                        binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.transparent));

                        binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.transparent));

                        if (!getSupportFragmentManager().popBackStackImmediate(promotionTrackingFragment.getClass().getName(), 0)) {
                            FragmentTransaction promotionTransaction = getSupportFragmentManager().beginTransaction();
                            promotionTransaction.replace(R.id.fragment, promotionTrackingFragment, promotionTrackingTag);

                            promotionTransaction.addToBackStack(promotionTrackingFragment.getClass().getName());
                            promotionTransaction.commit();
                        }
                        return;
                    }

                    // Leaves the labeled block and skips the merchandising and promotion checks
                    // below. Control goes straight to completing the event.
                    break visibleTab;
                }
            }

            if (getSupportFragmentManager().findFragmentByTag(merchandisingTag) != null) {
                visibleFragment = getSupportFragmentManager().findFragmentByTag(merchandisingTag);

                // From merchandising, the only possible next tab is promotion.
                if (visibleFragment.isVisible()) {
                    // The pop is attempted before the flag is tested. Its result decides below
                    // whether a new transaction is still needed.
                    boolean promotionPopped = getSupportFragmentManager().popBackStackImmediate(promotionTrackingFragment.getClass().getName(), 0);
                    if (StringsKt.equals(leadRecord.getPromotionTrackingChecked(), "yes", true)) {

                        promotionTrackingFragment.setArguments(bundle);

                        binding.tab.tab3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        binding.tab.tab1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.tab.tab2.setBackgroundColor(getResources().getColor(R.color.transparent));

                        if (!promotionPopped) {
                            FragmentTransaction promotionTransaction = getSupportFragmentManager().beginTransaction();
                            promotionTransaction.replace(R.id.fragment, promotionTrackingFragment, promotionTrackingTag);

                            promotionTransaction.addToBackStack(promotionTrackingFragment.getClass().getName());
                            promotionTransaction.commit();
                        }
                        return;
                    }

                    // No later tab is checked, so the flow goes on to completion.
                    break visibleTab;
                }
            }

            // A visible promotion tab is the last step, so every path through here falls out of
            // the block to completion.
            if (getSupportFragmentManager().findFragmentByTag(promotionTrackingTag) != null) {
                visibleFragment = getSupportFragmentManager().findFragmentByTag(promotionTrackingTag);

                visibleFragment.isVisible();
            }
        }

        // Check-in is reset to id 0 and not checked in. The event row stays: the report opened
        // next reads it by this key and closes it.
        App.prefs.setCheckedInEventKey(0);
        App.prefs.setCheckedIn(false);
        // The activity stays open beneath the report.
        this.openEventReport();


    }
}
