/*
 * Binds a target report layout. Its 57 view IDs map to slots 1 to 57, mapBindings fills a 58-slot
 * array from the inflated root, and the private constructor casts each slot into the parameters of
 * the BaseSummaryBinding constructor. Slot 0 is the root LinearLayout, which this class keeps for
 * itself. Nothing is bound from variables or observable fields, so rebinding reduces to a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings compares it with zero. Construction ends with invalidateAll, so the binding
 * starts with one rebind pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class TargetReportBinding extends BaseSummaryBinding {
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ID to slot index; every slot from 1 to 57 appears once. A repeated ID would make
     * SparseIntArray.put replace the earlier entry, leaving one slot null for the constructor to
     * pass on.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lt_reportview, 1);
        sViewsWithIds.put(R.id.tile1, 2);
        sViewsWithIds.put(R.id.txt_visit, 3);
        sViewsWithIds.put(R.id.lb_visit_target, 4);
        sViewsWithIds.put(R.id.visit_target, 5);
        sViewsWithIds.put(R.id.lb_visit_actual, 6);
        sViewsWithIds.put(R.id.visit_actual, 7);
        sViewsWithIds.put(R.id.tile2, 8);
        sViewsWithIds.put(R.id.txt_won_customer, 9);
        sViewsWithIds.put(R.id.lb_wocustomer_number, 10);
        sViewsWithIds.put(R.id.won_customer_number, 11);
        sViewsWithIds.put(R.id.lb_won_customer_volume, 12);
        sViewsWithIds.put(R.id.won_customer_volume, 13);
        sViewsWithIds.put(R.id.tile3, 14);
        sViewsWithIds.put(R.id.txt_premium, 15);
        sViewsWithIds.put(R.id.txt_incrementdeliver, 16);
        sViewsWithIds.put(R.id.lb_won, 17);
        sViewsWithIds.put(R.id.won_value, 18);
        sViewsWithIds.put(R.id.lb_pipeline, 19);
        sViewsWithIds.put(R.id.pipline_value, 20);
        sViewsWithIds.put(R.id.tile4, 21);
        sViewsWithIds.put(R.id.txt_lube_analyst, 22);
        sViewsWithIds.put(R.id.lb_implemented, 23);
        sViewsWithIds.put(R.id.implement_value, 24);
        sViewsWithIds.put(R.id.lb_opporunity, 25);
        sViewsWithIds.put(R.id.opporunity_value, 26);
        sViewsWithIds.put(R.id.tile5, 27);
        sViewsWithIds.put(R.id.txt_siteassessemnt, 28);
        sViewsWithIds.put(R.id.lb_siteassessment_target, 29);
        sViewsWithIds.put(R.id.siteassessemnt_target, 30);
        sViewsWithIds.put(R.id.lb_siteassessment_actual, 31);
        sViewsWithIds.put(R.id.siteassessemnt_actual, 32);
        sViewsWithIds.put(R.id.tile6, 33);
        sViewsWithIds.put(R.id.txt_training, 34);
        sViewsWithIds.put(R.id.lb_training, 35);
        sViewsWithIds.put(R.id.traning_value, 36);
        sViewsWithIds.put(R.id.lb_people, 37);
        sViewsWithIds.put(R.id.people_value, 38);
        sViewsWithIds.put(R.id.lt_dflt_extra_report, 39);
        sViewsWithIds.put(R.id.tile7, 40);
        sViewsWithIds.put(R.id.lb_dvr_target, 41);
        sViewsWithIds.put(R.id.dvr_target_value, 42);
        sViewsWithIds.put(R.id.lb_dvr_actual, 43);
        sViewsWithIds.put(R.id.dvr_actual_value, 44);
        sViewsWithIds.put(R.id.tile8, 45);
        sViewsWithIds.put(R.id.lb_oem_target, 46);
        sViewsWithIds.put(R.id.oem_target, 47);
        sViewsWithIds.put(R.id.lb_oem_actual, 48);
        sViewsWithIds.put(R.id.oem_actual, 49);
        sViewsWithIds.put(R.id.tile9, 50);
        sViewsWithIds.put(R.id.lb_coach_target, 51);
        sViewsWithIds.put(R.id.coach_target, 52);
        sViewsWithIds.put(R.id.lb_coach_actual, 53);
        sViewsWithIds.put(R.id.coach_actual, 54);
        sViewsWithIds.put(R.id.lt_owl, 55);
        sViewsWithIds.put(R.id.lt_cpt, 56);
        sViewsWithIds.put(R.id.frag_owlcpt, 57);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Tested only against zero, so the -1 start and the 1 from invalidateAll both mean a rebind is
     * pending.
     */
    private long dirtyFlags = -1;

    public TargetReportBinding(DataBindingComponent bindingComponent, View root) {
        // 58 is the highest slot plus one, because frag_owlcpt is registered at 57.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private TargetReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the BaseSummaryBinding parameter order, not slot order. It begins with
        // coach_actual (54), coach_target (52), dvr_actual_value (44) and dvr_target_value (42),
        // then frag_owlcpt (57) as a FrameLayout, and ends with won_value (18). The nine tiles in
        // slots 2, 8, 14, 21, 27, 33, 40, 45 and 50 are cast to RelativeLayout, and lt_owl (55)
        // and lt_cpt (56) to CustomTextView. A view of another class at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[54], (CustomTextViewNormal) bindings[52], (CustomTextViewNormal) bindings[44], (CustomTextViewNormal) bindings[42]
                , (FrameLayout) bindings[57], (CustomTextViewNormal) bindings[24], (CustomTextViewNormal) bindings[53], (CustomTextViewNormal) bindings[51]
                , (CustomTextViewNormal) bindings[43], (CustomTextViewNormal) bindings[41], (CustomTextViewNormal) bindings[23], (CustomTextViewNormal) bindings[48]
                , (CustomTextViewNormal) bindings[46], (CustomTextViewNormal) bindings[25], (CustomTextViewNormal) bindings[37], (CustomTextViewNormal) bindings[19]
                , (CustomTextViewNormal) bindings[31], (CustomTextViewNormal) bindings[29], (CustomTextViewNormal) bindings[35], (CustomTextViewNormal) bindings[6]
                , (CustomTextViewNormal) bindings[4], (CustomTextViewNormal) bindings[10], (CustomTextViewNormal) bindings[17], (CustomTextViewNormal) bindings[12]
                , (CustomTextView) bindings[56], (LinearLayout) bindings[39], (CustomTextView) bindings[55], (LinearLayout) bindings[1]
                , (CustomTextViewNormal) bindings[49], (CustomTextViewNormal) bindings[47], (CustomTextViewNormal) bindings[26], (CustomTextViewNormal) bindings[38]
                , (CustomTextViewNormal) bindings[20], (CustomTextViewNormal) bindings[32], (CustomTextViewNormal) bindings[30], (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8], (RelativeLayout) bindings[14], (RelativeLayout) bindings[21], (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[33], (RelativeLayout) bindings[40], (RelativeLayout) bindings[45], (RelativeLayout) bindings[50]
                , (CustomTextViewNormal) bindings[36], (CustomTextView) bindings[16], (CustomTextView) bindings[22], (CustomTextView) bindings[15]
                , (CustomTextView) bindings[28], (CustomTextView) bindings[34], (CustomTextView) bindings[3], (CustomTextView) bindings[9]
                , (CustomTextViewNormal) bindings[7], (CustomTextViewNormal) bindings[5], (CustomTextViewNormal) bindings[11], (CustomTextViewNormal) bindings[13]
                , (CustomTextViewNormal) bindings[18]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to locate the root; setRootTag next associates
        // root with this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer reflects the latest call on any thread.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings exist, so a clear flag means nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the flag is set, so the rebind it schedules finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }
}
