/*
 * Order-and-billing hub screen: on creation it inflates its layout through data binding, wires the
 * toolbar buttons, sets the title font and subtitle, and queues an order-taking-details request
 * through an activity-scoped NetworkWorkViewModel. It then shows or hides the order report section
 * by the stored business type, and starts a sales fetch through DataFetcher. Touching a tab in the
 * sliding tab strip highlights it and moves to the B2C menu, pending orders or billed screen,
 * finishing this activity. initViews must run before setupTabListeners, because it is the step
 * that assigns slidingTabs.
 */
package com.priromex.lead.shell.activity.orderandbilling;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.ContentIncludeBinding;
import app.config.AppConfig;
import app.sync.NetworkWorkViewModel;

import com.priromex.lead.shell.activity.B2C.B2cMenu;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.lead.pm.nr.R;

public final class OrderAndBilling extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tag sent with the order-taking request, next to its URL and body, to name this request in
     * the view model's queue.
     */
    private static final String REQUEST_GET_ORDER_TAKING_DETAIL = "request_get_order_taking";

    private ContentIncludeBinding binding;

    private Typeface textBold;
    private NetworkWorkViewModel viewModel;
    private LinearLayout slidingTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned here, before initViews reads its toolbar and header views.
        binding = DataBindingUtil.setContentView(this, R.layout.order_and_billing);

        // Runs first because it assigns slidingTabs; if setupTabListeners ran before it,
        // getChildAt would be called on null.
        initViews();
        setupTabListeners();
        // Runs on every creation of this activity and is separate from the view-model request
        // queued in initViews.
        new DataFetcher(this).fetchSalesForMobile();
    }

    @Override
    public void onClick(View v) {
        // Back and home both lead to LeadMenu; any other view id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btn_home:
                openLeadMenu();
                break;
        }
    }

    private void openLeadMenu() {
        // finish() right after the start removes this screen, so returning from LeadMenu does not
        // land here.
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    private void openPendingOrder() {
        // REORDER_TO_FRONT brings an existing PendingOrder instance forward instead of stacking a
        // new copy; the transition call must directly follow startActivity to apply to it.
        startActivity(new Intent(this, PendingOrder.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    private void openBilled() {
        startActivity(new Intent(this, Billed.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    private void openB2cMenu() {
        startActivity(new Intent(this, B2cMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    /**
     * Tabs are the strip children at indexes 0, 2 and 4. Each handler marks its own child focused
     * and the other two unfocused, then leaves this screen. Returning false leaves the touch
     * unconsumed, so the views still receive it.
     */
    private void setupTabListeners() {
        slidingTabs.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                openB2cMenu();
                return false;
            }
        });
        slidingTabs.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                openPendingOrder();
                return false;
            }
        });
        slidingTabs.getChildAt(4).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
                openBilled();
                return false;
            }
        });
    }


    private void initViews() {
        binding.includeToolbar.backButton.setOnClickListener(this);
        binding.includeToolbar.homeButton.setOnClickListener(this);

        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        textBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        binding.includeToolbar.title.setTypeface(textBold);
        binding.includeHeader.subtitle.setText(getResources().getString(R.string.lb_actual_sales));
        slidingTabs = findViewById(R.id.sliding_tabs);

        // The view model is scoped to this activity, so it is the same instance across
        // configuration changes of it.
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        // The endpoint path is appended straight to AppConfig.baseUrl, and the request body is an
        // empty JSON object.
        String urlOrderTaking = AppConfig.baseUrl + "lead/fetch_order_taking_details";
        viewModel.enqueueNetworkRequest(urlOrderTaking, "{}", REQUEST_GET_ORDER_TAKING_DETAIL);

        // The constant is the receiver, so a null business type takes the else branch. Only "b2b",
        // in any letter case, hides the order report view and its layout; every other value shows
        // both.
        if ("b2b".equalsIgnoreCase(App.prefs.getBussinessType())) {
            binding.vwOrderReport.setVisibility(View.GONE);
            binding.ltOrderReport.setVisibility(View.GONE);
        } else {
            binding.vwOrderReport.setVisibility(View.VISIBLE);
            binding.ltOrderReport.setVisibility(View.VISIBLE);
        }

    }
}
