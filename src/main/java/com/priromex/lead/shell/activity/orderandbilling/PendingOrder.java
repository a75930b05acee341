/*
 * Pending-order screen: it inflates its layout through data binding, wires the toolbar buttons,
 * sets the title font and subtitle, and shows PendingOrderAllFragment in the order container. A
 * four-tab strip swaps the fragment in that container on touch, with each tab highlighting itself
 * and unhighlighting the rest. Back returns to OrderAndBilling with a reverse slide, and home goes
 * to LeadMenu; both finish this activity. initViews must run before setupTabListeners, because it
 * assigns slidingTabs.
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

import app.ui.binding.ToolbarHeaderBinding2;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

public final class PendingOrder extends AppCompatActivity implements View.OnClickListener {

    private ToolbarHeaderBinding2 binding;

    private Typeface textBold;
    private LinearLayout slidingTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before initViews, which reads its toolbar and header views.
        binding = DataBindingUtil.setContentView(this, R.layout.pending_order);

        // Order matters: setupTabListeners uses slidingTabs, which only initViews assigns.
        initViews();
        setupTabListeners();
    }

    @Override
    public void onClick(View v) {
        // Back and home go to different screens here; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                openOrderAndBilling();
                break;
            case R.id.btn_home:
                openLeadMenu();
                break;
        }
    }

    private void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    private void openOrderAndBilling() {
        startActivity(new Intent(this, OrderAndBilling.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // slide_inleft with slide_outright mirrors the slide_inright/slide_outleft pair
        // OrderAndBilling uses to open this screen, so going back animates the other way.
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);

        finish();
    }

    /**
     * Tabs are the strip children at indexes 0, 2, 4 and 6. Each handler highlights its own child,
     * unhighlights the other three, and puts its fragment into order_container. It returns false,
     * so the touch is not consumed.
     */
    private void setupTabListeners() {
        slidingTabs.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                // replace removes whatever fragment order_container holds, so only the one for the
                // touched tab stays shown.
                getFragmentManager().beginTransaction().replace(R.id.order_container, new PendingOrderAllFragment()).commit();
                return false;
            }
        });
        slidingTabs.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                // A new fragment instance is created on every handled touch; the previous one is
                // dropped, not reused.
                getFragmentManager().beginTransaction().replace(R.id.order_container, new PendingOrderListFragment()).commit();
                return false;
            }
        });
        slidingTabs.getChildAt(4).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                getFragmentManager().beginTransaction().replace(R.id.order_container, new PendingOrderListFragment2()).commit();
                return false;
            }
        });

        slidingTabs.getChildAt(6).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_focused_bg);
                // getFragmentManager is the framework fragment manager, so these fragments must be
                // framework fragments to be accepted here.
                getFragmentManager().beginTransaction().replace(R.id.order_container, new PendingOrderCustomerFragment2()).commit();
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
        binding.includeHeader.subtitle.setText(getResources().getString(R.string.lb_order_report));
        slidingTabs = findViewById(R.id.sliding_tabs);
        // The first fragment matches tab 0. No tab background is set here, so the highlight stays
        // as the layout defines it until the first touch.
        getFragmentManager().beginTransaction().replace(R.id.order_container, new PendingOrderAllFragment()).commit();
    }
}
