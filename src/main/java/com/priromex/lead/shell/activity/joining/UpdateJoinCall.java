/*
 * Shows a form with two checkboxes, each of which shows or hides its own card, plus back, home and
 * save buttons. onCreate sets the layout and then calls initViews, which stores the checkboxes and
 * cards in fields and registers this activity as their listener. onCheckedChanged reads those
 * fields, so initViews must run before any check change is handled. Save goes to ViewJoining, home
 * goes to LeadMenu, and back finishes the screen. The hardware back key does nothing.
 */
package com.priromex.lead.shell.activity.joining;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateJoinCall extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The four view fields are null until initViews assigns them, and every reader throws
     * UninitializedPropertyAccessException if it finds one still null.
     */
    public AppCompatCheckBox ch_consistent_bill;
    public AppCompatCheckBox cb_field_discipline;
    public CardView cv_consistent_bill;
    public CardView cv_field_discipline;

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT a ViewJoining already in the task is brought
     * forward instead of a second one being created. Finishing afterwards takes this screen off
     * the back stack.
     */
    private final void openViewJoining() {
        startActivity(new Intent(this, ViewJoining.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private final void goBack() {
        finish();
    }

    /**
     * Brings a LeadMenu that is already in the task to the front with a slide transition, then
     * finishes this screen so it is not left underneath.
     */
    private final void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * The layout must already be set, because findViewById only searches the current content view.
     * Each checkbox gets this activity as its listener as soon as it is stored, and the two cards
     * are stored last.
     */
    private final void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.lt_save).setOnClickListener(this);
        View consistentBillCheckView = findViewById(R.id.ch_consistent_bill);
        // If the layout has no view with this id, this check throws IllegalStateException instead
        // of storing null in the field.
        Intrinsics.checkExpressionValueIsNotNull(consistentBillCheckView, "findViewById(R.id.ch_consistent_bill)");
        this.ch_consistent_bill = (AppCompatCheckBox) consistentBillCheckView;
        AppCompatCheckBox consistentBillCheck = this.ch_consistent_bill;
        // The field was just given a checked non-null view, so this branch is always taken and the
        // throw at the end of the method cannot be reached from here.
        if (consistentBillCheck != null) {
            consistentBillCheck.setOnCheckedChangeListener(this);
            View fieldDisciplineCheckView = findViewById(R.id.cb_field_discipline);
            Intrinsics.checkExpressionValueIsNotNull(fieldDisciplineCheckView, "findViewById(R.id.cb_field_discipline)");
            this.cb_field_discipline = (AppCompatCheckBox) fieldDisciplineCheckView;
            AppCompatCheckBox fieldDisciplineCheck = this.cb_field_discipline;
            // This branch is also always taken, for the same reason as the check above it.
            if (fieldDisciplineCheck != null) {
                fieldDisciplineCheck.setOnCheckedChangeListener(this);
                View consistentBillCardView = findViewById(R.id.cv_consistent_bill);
                Intrinsics.checkExpressionValueIsNotNull(consistentBillCardView, "findViewById(R.id.cv_consistent_bill)");
                this.cv_consistent_bill = (CardView) consistentBillCardView;
                View fieldDisciplineCardView = findViewById(R.id.cv_field_discipline);
                Intrinsics.checkExpressionValueIsNotNull(fieldDisciplineCardView, "findViewById(R.id.cv_field_discipline)");
                this.cv_field_discipline = (CardView) fieldDisciplineCardView;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cb_field_discipline");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ch_consistent_bill");
        throw null;
    }

    /**
     * Because super is not called, the system back key is swallowed and only btn_back can leave
     * the screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Chooses the card by the id of the button and sets it from that checkbox's current state.
     * Ticking ch_consistent_bill makes cv_consistent_bill VISIBLE, and unticking it makes the card
     * GONE. Ids of other views are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (compoundButton != null) {
            CardView cardView;
            int id = compoundButton.getId();
            if (id != R.id.cb_field_discipline) {
                if (id == R.id.ch_consistent_bill) {
                    AppCompatCheckBox consistentBillCheck = this.ch_consistent_bill;
                    if (consistentBillCheck != null) {
                        // The state is read from the stored field rather than from the checked
                        // argument; both refer to the same widget, so they agree.
                        if (consistentBillCheck.isChecked()) {
                            CardView consistentBillCard = this.cv_consistent_bill;
                            if (consistentBillCard != null) {
                                consistentBillCard.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("cv_consistent_bill");
                            throw null;
                        }
                        cardView = this.cv_consistent_bill;
                        if (cardView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv_consistent_bill");
                            throw null;
                        }
                        // GONE removes the card from layout entirely, so the views below it move
                        // up instead of leaving a blank gap.
                        cardView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ch_consistent_bill");
                        throw null;
                    }
                }
            } else {
                AppCompatCheckBox fieldDisciplineCheck = this.cb_field_discipline;
                if (fieldDisciplineCheck != null) {
                    if (fieldDisciplineCheck.isChecked()) {
                        CardView fieldDisciplineCard = this.cv_field_discipline;
                        if (fieldDisciplineCard != null) {
                            fieldDisciplineCard.setVisibility(View.VISIBLE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("cv_field_discipline");
                        throw null;
                    }
                    cardView = this.cv_field_discipline;
                    if (cardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cv_field_discipline");
                        throw null;
                    }
                    cardView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cb_field_discipline");
                    throw null;
                }
            }
        } else {
            // A null button throws NullPointerException through the Kotlin runtime helper.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * A null view fails the parameter check and throws. Back finishes, home opens LeadMenu, save
     * opens ViewJoining, and any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.btn_home) {
                if (id == R.id.lt_save) {
                    openViewJoining();
                    // The toast is raised after this activity has already called finish().
                    Toast.makeText(this, "Submitted Successfully", Toast.LENGTH_SHORT).show();
                }
            } else {
                openLeadMenu();
            }
        } else {
            goBack();
        }
    }

    /**
     * setContentView must come before initViews, or every findViewById lookup there would return
     * null and the checks would throw.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.update_join_call);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initViews();
    }
}
