/*
 * Binds a report layout with no includes and fifty-seven views found by id, listed in the id map
 * as tiles with their labels and values, then extra report containers and a fragment frame.
 * Construction maps the tree into a 58-slot array, hands the typed views to the base class in its
 * parameter order, clears the root's marker tag, tags the root with this binding and marks it
 * dirty. No variables or observed fields exist, so a single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ReportSummaryBinding2 extends BaseSummaryBinding {
    /**
     * Null because nothing is included; every slot other than the root comes from the id map
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 57 are consecutive and fit the size of 58 given to mapBindings; a new id
        // needs the next free slot and a matching increase of that size.
        VIEWS_WITH_IDS.put(R.id.lt_reportview, 1);
        VIEWS_WITH_IDS.put(R.id.tile1, 2);
        VIEWS_WITH_IDS.put(R.id.txt_visit, 3);
        VIEWS_WITH_IDS.put(R.id.lb_visit_target, 4);
        VIEWS_WITH_IDS.put(R.id.visit_target, 5);
        VIEWS_WITH_IDS.put(R.id.lb_visit_actual, 6);
        VIEWS_WITH_IDS.put(R.id.visit_actual, 7);
        VIEWS_WITH_IDS.put(R.id.tile2, 8);
        VIEWS_WITH_IDS.put(R.id.txt_won_customer, 9);
        VIEWS_WITH_IDS.put(R.id.lb_wocustomer_number, 10);
        VIEWS_WITH_IDS.put(R.id.won_customer_number, 11);
        VIEWS_WITH_IDS.put(R.id.lb_won_customer_volume, 12);
        VIEWS_WITH_IDS.put(R.id.won_customer_volume, 13);
        VIEWS_WITH_IDS.put(R.id.tile3, 14);
        VIEWS_WITH_IDS.put(R.id.txt_premium, 15);
        VIEWS_WITH_IDS.put(R.id.txt_incrementdeliver, 16);
        VIEWS_WITH_IDS.put(R.id.lb_won, 17);
        VIEWS_WITH_IDS.put(R.id.won_value, 18);
        VIEWS_WITH_IDS.put(R.id.lb_pipeline, 19);
        VIEWS_WITH_IDS.put(R.id.pipline_value, 20);
        VIEWS_WITH_IDS.put(R.id.tile4, 21);
        VIEWS_WITH_IDS.put(R.id.txt_lube_analyst, 22);
        VIEWS_WITH_IDS.put(R.id.lb_implemented, 23);
        VIEWS_WITH_IDS.put(R.id.implement_value, 24);
        VIEWS_WITH_IDS.put(R.id.lb_opporunity, 25);
        VIEWS_WITH_IDS.put(R.id.opporunity_value, 26);
        VIEWS_WITH_IDS.put(R.id.tile5, 27);
        VIEWS_WITH_IDS.put(R.id.txt_siteassessemnt, 28);
        VIEWS_WITH_IDS.put(R.id.lb_siteassessment_target, 29);
        VIEWS_WITH_IDS.put(R.id.siteassessemnt_target, 30);
        VIEWS_WITH_IDS.put(R.id.lb_siteassessment_actual, 31);
        VIEWS_WITH_IDS.put(R.id.siteassessemnt_actual, 32);
        VIEWS_WITH_IDS.put(R.id.tile6, 33);
        VIEWS_WITH_IDS.put(R.id.txt_training, 34);
        VIEWS_WITH_IDS.put(R.id.lb_training, 35);
        VIEWS_WITH_IDS.put(R.id.traning_value, 36);
        VIEWS_WITH_IDS.put(R.id.lb_people, 37);
        VIEWS_WITH_IDS.put(R.id.people_value, 38);
        VIEWS_WITH_IDS.put(R.id.lt_dflt_extra_report, 39);
        VIEWS_WITH_IDS.put(R.id.tile7, 40);
        VIEWS_WITH_IDS.put(R.id.lb_dvr_target, 41);
        VIEWS_WITH_IDS.put(R.id.dvr_target_value, 42);
        VIEWS_WITH_IDS.put(R.id.lb_dvr_actual, 43);
        VIEWS_WITH_IDS.put(R.id.dvr_actual_value, 44);
        VIEWS_WITH_IDS.put(R.id.tile8, 45);
        VIEWS_WITH_IDS.put(R.id.lb_oem_target, 46);
        VIEWS_WITH_IDS.put(R.id.oem_target, 47);
        VIEWS_WITH_IDS.put(R.id.lb_oem_actual, 48);
        VIEWS_WITH_IDS.put(R.id.oem_actual, 49);
        VIEWS_WITH_IDS.put(R.id.tile9, 50);
        VIEWS_WITH_IDS.put(R.id.lb_coach_target, 51);
        VIEWS_WITH_IDS.put(R.id.coach_target, 52);
        VIEWS_WITH_IDS.put(R.id.lb_coach_actual, 53);
        VIEWS_WITH_IDS.put(R.id.coach_actual, 54);
        VIEWS_WITH_IDS.put(R.id.lt_owl, 55);
        VIEWS_WITH_IDS.put(R.id.lt_cpt, 56);
        VIEWS_WITH_IDS.put(R.id.frag_owlcpt, 57);
    }

    /**
     * Kept only here, as the root is not among the views passed to the base class.
     */
    private final LinearLayout rootLayout;

    public ReportSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // 58 slots: the root at 0 plus the 57 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReportSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameter list, not slot order: slot 57, the only
        // FrameLayout, goes fifth, and slots 2, 8, 14, 21, 27, 33, 40, 45 and 50 are the ones cast
        // to RelativeLayout. A cast that disagrees with the layout throws ClassCastException when
        // the binding is built, and swapping two arguments of the same type still compiles but
        // wires the wrong view.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[54]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[52]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[44]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[42]
                , (android.widget.FrameLayout) bindings[57]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[24]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[53]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[51]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[43]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[41]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[23]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[48]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[46]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[25]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[19]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[29]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[35]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[56]
                , (android.widget.LinearLayout) bindings[39]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[55]
                , (android.widget.LinearLayout) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[49]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[47]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[20]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[32]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[50]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[22]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[28]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[34]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings matched and leaves the tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the flag is set and a rebind requested only once every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock because invalidateAll and executeBindings write it under
        // the same lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // No includes exist, so the own flag alone decides the answer.
        return false;
    }

    /**
     * Declared after hasPendingBindings but still set to -1L before the constructor body runs,
     * since instance initializers run right after super(); all bits set reads as pending until
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; executeBindings clears it without reading
            // which bit is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unused, since this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }
}
