/*
 * Binds a report layout of 58 view slots, including nine RelativeLayout tiles with their labels
 * and values, to BaseSummaryBinding. mapBindings fills the slots using viewIds, and the private
 * constructor casts each slot and hands it to the superclass, keeping the root LinearLayout
 * locally. With no includes, variables or observed fields, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportViewBinding6 extends BaseSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // There are no included layouts, so every slot other than the root comes from viewIds.
        includes = null;
        viewIds = new SparseIntArray();
        // Slot 1 is passed up as a LinearLayout, as is slot 39 further down.
        viewIds.put(R.id.lt_reportview, 1);
        // Slots 2, 8, 14, 21, 27, 33, 40, 45 and 50 are the nine tiles, and each is cast to
        // RelativeLayout.
        viewIds.put(R.id.tile1, 2);
        // After tile1 come slots 3 to 7: slot 3 is cast to CustomTextView, and slots 4 to 7 to
        // CustomTextViewNormal.
        viewIds.put(R.id.txt_visit, 3);
        viewIds.put(R.id.lb_visit_target, 4);
        viewIds.put(R.id.visit_target, 5);
        viewIds.put(R.id.lb_visit_actual, 6);
        viewIds.put(R.id.visit_actual, 7);
        viewIds.put(R.id.tile2, 8);
        viewIds.put(R.id.txt_won_customer, 9);
        viewIds.put(R.id.lb_wocustomer_number, 10);
        viewIds.put(R.id.won_customer_number, 11);
        viewIds.put(R.id.lb_won_customer_volume, 12);
        viewIds.put(R.id.won_customer_volume, 13);
        viewIds.put(R.id.tile3, 14);
        // Tile 3 (slot 14) has two heading views, slots 15 and 16, both cast to CustomTextView.
        viewIds.put(R.id.txt_premium, 15);
        viewIds.put(R.id.txt_incrementdeliver, 16);
        viewIds.put(R.id.lb_won, 17);
        viewIds.put(R.id.won_value, 18);
        viewIds.put(R.id.lb_pipeline, 19);
        viewIds.put(R.id.pipline_value, 20);
        viewIds.put(R.id.tile4, 21);
        viewIds.put(R.id.txt_lube_analyst, 22);
        viewIds.put(R.id.lb_implemented, 23);
        viewIds.put(R.id.implement_value, 24);
        viewIds.put(R.id.lb_opporunity, 25);
        viewIds.put(R.id.opporunity_value, 26);
        viewIds.put(R.id.tile5, 27);
        viewIds.put(R.id.txt_siteassessemnt, 28);
        viewIds.put(R.id.lb_siteassessment_target, 29);
        viewIds.put(R.id.siteassessemnt_target, 30);
        viewIds.put(R.id.lb_siteassessment_actual, 31);
        viewIds.put(R.id.siteassessemnt_actual, 32);
        viewIds.put(R.id.tile6, 33);
        viewIds.put(R.id.txt_training, 34);
        viewIds.put(R.id.lb_training, 35);
        viewIds.put(R.id.traning_value, 36);
        viewIds.put(R.id.lb_people, 37);
        viewIds.put(R.id.people_value, 38);
        // Slot 39 is a LinearLayout. The tiles in slots 40, 45 and 50 are followed directly by
        // label and value pairs, with no heading slot.
        viewIds.put(R.id.lt_dflt_extra_report, 39);
        viewIds.put(R.id.tile7, 40);
        viewIds.put(R.id.lb_dvr_target, 41);
        viewIds.put(R.id.dvr_target_value, 42);
        viewIds.put(R.id.lb_dvr_actual, 43);
        viewIds.put(R.id.dvr_actual_value, 44);
        viewIds.put(R.id.tile8, 45);
        viewIds.put(R.id.lb_oem_target, 46);
        viewIds.put(R.id.oem_target, 47);
        viewIds.put(R.id.lb_oem_actual, 48);
        viewIds.put(R.id.oem_actual, 49);
        viewIds.put(R.id.tile9, 50);
        viewIds.put(R.id.lb_coach_target, 51);
        viewIds.put(R.id.coach_target, 52);
        viewIds.put(R.id.lb_coach_actual, 53);
        viewIds.put(R.id.coach_actual, 54);
        // Slots 55 and 56 are cast to CustomTextView and slot 57 to FrameLayout.
        viewIds.put(R.id.lt_owl, 55);
        viewIds.put(R.id.lt_cpt, 56);
        // The highest index is 57, so mapBindings is asked for 57 + 1 = 58 slots.
        viewIds.put(R.id.frag_owlcpt, 57);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ReportViewBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 58-entry array, with slot 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, includes, viewIds));
    }
    private ReportViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, and each cast
        // must match the view type at that slot or construction fails with a ClassCastException.
        // For example, R.id.coach_actual (slot 54) goes first as a CustomTextViewNormal, and
        // R.id.frag_owlcpt (slot 57) goes fifth as a FrameLayout.
        super(bindingComponent, root, 0
            , (CustomTextViewNormal) bindings[54]
            , (CustomTextViewNormal) bindings[52]
            , (CustomTextViewNormal) bindings[44]
            , (CustomTextViewNormal) bindings[42]
            , (android.widget.FrameLayout) bindings[57]
            , (CustomTextViewNormal) bindings[24]
            , (CustomTextViewNormal) bindings[53]
            , (CustomTextViewNormal) bindings[51]
            , (CustomTextViewNormal) bindings[43]
            , (CustomTextViewNormal) bindings[41]
            , (CustomTextViewNormal) bindings[23]
            , (CustomTextViewNormal) bindings[48]
            , (CustomTextViewNormal) bindings[46]
            , (CustomTextViewNormal) bindings[25]
            , (CustomTextViewNormal) bindings[37]
            , (CustomTextViewNormal) bindings[19]
            , (CustomTextViewNormal) bindings[31]
            , (CustomTextViewNormal) bindings[29]
            , (CustomTextViewNormal) bindings[35]
            , (CustomTextViewNormal) bindings[6]
            , (CustomTextViewNormal) bindings[4]
            , (CustomTextViewNormal) bindings[10]
            , (CustomTextViewNormal) bindings[17]
            , (CustomTextViewNormal) bindings[12]
            , (CustomTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[39]
            , (CustomTextView) bindings[55]
            , (android.widget.LinearLayout) bindings[1]
            , (CustomTextViewNormal) bindings[49]
            , (CustomTextViewNormal) bindings[47]
            , (CustomTextViewNormal) bindings[26]
            , (CustomTextViewNormal) bindings[38]
            , (CustomTextViewNormal) bindings[20]
            , (CustomTextViewNormal) bindings[32]
            , (CustomTextViewNormal) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (CustomTextViewNormal) bindings[36]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[9]
            , (CustomTextViewNormal) bindings[7]
            , (CustomTextViewNormal) bindings[5]
            , (CustomTextViewNormal) bindings[11]
            , (CustomTextViewNormal) bindings[13]
            , (CustomTextViewNormal) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was located through its tag, which is cleared once the view is held.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Runs last, after every field is assigned, to set the flag and schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged only from the flag, read under the lock, because there are no child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flag; nothing is bound, because the layout declares no variables.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
