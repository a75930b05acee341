/*
 * Read-only screen whose only controls are back, which finishes it, and home, which brings
 * LeadMenu forward. The hardware back key is ignored.
 */
package com.priromex.lead.shell.activity.joining;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewJoining extends AppCompatActivity implements View.OnClickListener {

    private final void goBack() {
        finish();
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT: a running LeadMenu is reused and brought forward,
     * then this screen finishes.
     */
    private final void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Only these two buttons are wired up; nothing else on the layout responds to clicks.
     */
    private final void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
    }

    /**
     * Without a call to super, the system back key does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Back finishes this screen, home reorders LeadMenu to the front, and any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id == R.id.btn_home) {
                openLeadMenu();
            }
        } else {
            goBack();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_joining);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
    }
}
