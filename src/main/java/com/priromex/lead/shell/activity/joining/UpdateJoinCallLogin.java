/*
 * Navigation screen with back, home and login buttons. Login opens UpdateJoinCall, home opens
 * LeadMenu, and back finishes. Each forward navigation also finishes this activity, so it does not
 * stay on the back stack, and the hardware back key is ignored.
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

public final class UpdateJoinCallLogin extends AppCompatActivity implements View.OnClickListener {

    /**
     * With REORDER_TO_FRONT, an UpdateJoinCall already in the task is reused instead of a second
     * one being created.
     */
    private final void openUpdateJoinCall() {
        startActivity(new Intent(this, UpdateJoinCall.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void goBack() {
        finish();
    }

    private final void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
    }

    /**
     * Without a call to super, the system back key has no effect here.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Click ids are checked in order: back, home, then login. Clicks from any other view are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.btn_home) {
                if (id == R.id.login) {
                    openUpdateJoinCall();
                }
            } else {
                openLeadMenu();
            }
        } else {
            goBack();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.update_join_call_login);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
    }
}
