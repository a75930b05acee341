/*
 * Links a report layout of nine RelativeLayout tiles, many text views, two LinearLayouts and a
 * FrameLayout to the fields of its base binding class, with no variables to bind. The id table
 * assigns slots 1 to 57. The public constructor has mapBindings fill a 58-slot array with the root
 * in slot 0. The private constructor casts every slot into the base constructor, untags and
 * re-tags the root, and requests a first pass. That pass, like every later one, only clears the
 * dirty flag under the instance lock, and that flag is all hasPendingBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class VisitReportBinding extends BaseSummaryBinding {

    /**
     * Null means no included layouts, so every non-root slot is filled only from the id table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The resource class is named by its full package on each line rather than imported. Slots
        // are handed out in table order, 1 to 57, each once.
        sViewsWithIds = new android.util.SparseIntArray();
        // lt_reportview takes slot 1, so bindings[1] reaches the base constructor as the
        // LinearLayout argument near the middle of the list.
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_reportview, 1);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile1, 2);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_visit, 3);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_visit_target, 4);
        sViewsWithIds.put(com.lead.pm.nr.R.id.visit_target, 5);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_visit_actual, 6);
        sViewsWithIds.put(com.lead.pm.nr.R.id.visit_actual, 7);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile2, 8);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_won_customer, 9);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_wocustomer_number, 10);
        sViewsWithIds.put(com.lead.pm.nr.R.id.won_customer_number, 11);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_won_customer_volume, 12);
        sViewsWithIds.put(com.lead.pm.nr.R.id.won_customer_volume, 13);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile3, 14);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_premium, 15);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_incrementdeliver, 16);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_won, 17);
        sViewsWithIds.put(com.lead.pm.nr.R.id.won_value, 18);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_pipeline, 19);
        sViewsWithIds.put(com.lead.pm.nr.R.id.pipline_value, 20);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile4, 21);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_lube_analyst, 22);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_implemented, 23);
        sViewsWithIds.put(com.lead.pm.nr.R.id.implement_value, 24);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_opporunity, 25);
        sViewsWithIds.put(com.lead.pm.nr.R.id.opporunity_value, 26);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile5, 27);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_siteassessemnt, 28);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_siteassessment_target, 29);
        sViewsWithIds.put(com.lead.pm.nr.R.id.siteassessemnt_target, 30);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_siteassessment_actual, 31);
        sViewsWithIds.put(com.lead.pm.nr.R.id.siteassessemnt_actual, 32);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile6, 33);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_training, 34);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_training, 35);
        sViewsWithIds.put(com.lead.pm.nr.R.id.traning_value, 36);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_people, 37);
        sViewsWithIds.put(com.lead.pm.nr.R.id.people_value, 38);
        // Slot 39 is a LinearLayout rather than a tile or text view, so the private constructor
        // casts it to LinearLayout.
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_dflt_extra_report, 39);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile7, 40);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_dvr_target, 41);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dvr_target_value, 42);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_dvr_actual, 43);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dvr_actual_value, 44);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile8, 45);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_oem_target, 46);
        sViewsWithIds.put(com.lead.pm.nr.R.id.oem_target, 47);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_oem_actual, 48);
        sViewsWithIds.put(com.lead.pm.nr.R.id.oem_actual, 49);
        sViewsWithIds.put(com.lead.pm.nr.R.id.tile9, 50);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_coach_target, 51);
        sViewsWithIds.put(com.lead.pm.nr.R.id.coach_target, 52);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lb_coach_actual, 53);
        sViewsWithIds.put(com.lead.pm.nr.R.id.coach_actual, 54);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_owl, 55);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_cpt, 56);
        // frag_owlcpt holds the highest slot, 57, which fixes the array size of 58 requested
        // below. Adding an id at 58 without raising that size would write outside the array.
        sViewsWithIds.put(com.lead.pm.nr.R.id.frag_owlcpt, 57);
    }

    /**
     * Root view read back from slot 0.
     */
    private final LinearLayout mRoot;
    /**
     * The initial all-ones value is replaced by 0x1L in the constructor before any read.
     */
    private long mDirtyFlags = -1L;

    public VisitReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at its slot. Views whose ids are not in the table are not stored.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private VisitReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. Arguments run in the base constructor's
        // parameter order, so slot 54 (coach_actual) goes first and slot 18 (won_value) last. Each
        // of slots 1 to 57 appears exactly once, and a mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[54]  //2_coach_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[52]  //2_coach_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[44]  //2_dvr_actual_value
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[42]  //2_dvr_target_value
                , (android.widget.FrameLayout) bindings[57]  //2_frag_owlcpt
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[24]  //2_implement_value
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[53]  //2_lb_coach_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[51]  //2_lb_coach_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[43]  //2_lb_dvr_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[41]  //2_lb_dvr_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[23]  //2_lb_implemented
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[48]  //2_lb_oem_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[46]  //2_lb_oem_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[25]  //2_lb_opporunity
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]  //2_lb_people
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[19]  //2_lb_pipeline
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]  //2_lb_siteassessment_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[29]  //2_lb_siteassessment_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[35]  //2_lb_training
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]  //2_lb_visit_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]  //2_lb_visit_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]  //2_lb_wocustomer_number
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]  //2_lb_won
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]  //2_lb_won_customer_volume
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[56]  //2_lt_cpt
                , (android.widget.LinearLayout) bindings[39]  //2_lt_dflt_extra_report
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[55]  //2_lt_owl
                , (android.widget.LinearLayout) bindings[1]  //lt_reportview
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[49]  //2_oem_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[47]  //2_oem_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]  //2_opporunity_value
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]  //2_people_value
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[20]  //2_pipline_value
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[32]  //2_siteassessemnt_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]  //2_siteassessemnt_target
                , (android.widget.RelativeLayout) bindings[2]  //2_tile1
                , (android.widget.RelativeLayout) bindings[8]  //2_tile2
                , (android.widget.RelativeLayout) bindings[14]  //2_tile3
                , (android.widget.RelativeLayout) bindings[21]  //2_tile4
                , (android.widget.RelativeLayout) bindings[27]  //2_tile5
                , (android.widget.RelativeLayout) bindings[33]  //2_tile6
                , (android.widget.RelativeLayout) bindings[40]  //2_tile7
                , (android.widget.RelativeLayout) bindings[45]  //2_tile8
                , (android.widget.RelativeLayout) bindings[50]  //2_tile9
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]  //2_traning_value
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]  //2_txt_incrementdeliver
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[22]  //2_txt_lube_analyst
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]  //2_txt_premium
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[28]  //2_txt_siteassessemnt
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[34]  //2_txt_training
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]  //2_txt_visit
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[9]  //2_txt_won_customer
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7]  //2_visit_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]  //2_visit_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]  //2_won_customer_number
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]  //2_won_customer_volume
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]  //2_won_value
        );
        // Slot 0 is the root, cast to LinearLayout, so a layout with a different root type fails
        // here.
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag left on the root by mapping before setRootTag attaches this binding to
        // the root for later lookup.
        this.mRoot.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }


    /**
     * No expressions exist, so the pass touches no view and just clears the flag.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so the clear cannot
        // interleave with a concurrent set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Writes 0x1L and then calls requestRebind; repeated calls before the pass runs just rewrite
     * the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock. Both -1L and 0x1L count as pending, and 0 appears only after
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused with false, and the object passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, any change notification is ignored and reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
