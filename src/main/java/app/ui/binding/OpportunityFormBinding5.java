/*
 * Connects a form layout of 28 mapped views to the fields of its base binding class: edit fields,
 * an auto-suggestion field, a button, layouts, text views and plain Views. Construction runs in a
 * fixed order. mapBindings fills a 29-slot array from the id table, and the private constructor
 * casts slots 1 to 28 into the base constructor. The root is then untagged, tagged with this
 * binding and invalidated. No variables or observed fields exist, so a binding pass changes no
 * view and only clears the dirty flag that hasPendingBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class OpportunityFormBinding5 extends AbstractOpportunityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the ids in the table, 1 to 28. lt_volume_converted_date
        // and lt_volume_converted_date2 are distinct ids, so they take separate slots, 11 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.customer, 3);
        sViewsWithIds.put(R.id.ltf_dsrname, 4);
        sViewsWithIds.put(R.id.lt_dsrname, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.txt_csect, 7);
        sViewsWithIds.put(R.id.lt_csect, 8);
        sViewsWithIds.put(R.id.sector, 9);
        sViewsWithIds.put(R.id.vw_volume_converted_date, 10);
        sViewsWithIds.put(R.id.lt_volume_converted_date, 11);
        sViewsWithIds.put(R.id.txt_volume_converted_date, 12);
        sViewsWithIds.put(R.id.lt_volume_converted_date2, 13);
        sViewsWithIds.put(R.id.new_volume_converted_date, 14);
        sViewsWithIds.put(R.id.txt_optype, 15);
        sViewsWithIds.put(R.id.lt_optype, 16);
        sViewsWithIds.put(R.id.opporunity_type, 17);
        sViewsWithIds.put(R.id.txt_stage, 18);
        sViewsWithIds.put(R.id.lt_stage, 19);
        sViewsWithIds.put(R.id.txt_estimate, 20);
        sViewsWithIds.put(R.id.lt_estimate, 21);
        sViewsWithIds.put(R.id.vw_volume_converted_date1, 22);
        sViewsWithIds.put(R.id.lt_convertedvolume, 23);
        sViewsWithIds.put(R.id.txt_target_volumn, 24);
        sViewsWithIds.put(R.id.target_volume, 25);
        sViewsWithIds.put(R.id.stage, 26);
        sViewsWithIds.put(R.id.vw_dsrname, 27);
        // save holds the top index, 28, which sets the array size of 29 used below.
        sViewsWithIds.put(R.id.save, 28);
    }

    private final LinearLayout mRoot;
    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it with 0x2L before
     * any read.
     */
    private long mDirtyFlags = -1L;

    public OpportunityFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor needs this pre-filled array, so the public one is the only way
        // to build the binding from an inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private OpportunityFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. city comes first from
        // slot 6 and is cast to the auto-suggestion type, while slots 10, 22 and 27 are passed as
        // plain View. A layout view of a different type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomAutoSuggestion) bindings[6]  //2_city
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]  //2_customer
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]  //2_heading
                , (android.widget.LinearLayout) bindings[23]  //2_lt_convertedvolume
                , (android.widget.LinearLayout) bindings[8]  //2_lt_csect
                , (android.widget.LinearLayout) bindings[5]  //2_lt_dsrname
                , (android.widget.LinearLayout) bindings[21]  //2_lt_estimate
                , (android.widget.LinearLayout) bindings[16]  //2_lt_optype
                , (android.widget.LinearLayout) bindings[19]  //2_lt_stage
                , (android.widget.LinearLayout) bindings[11]  //2_lt_volume_converted_date
                , (android.widget.LinearLayout) bindings[13]  //2_lt_volume_converted_date2
                , (android.widget.LinearLayout) bindings[4]  //2_ltf_dsrname
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[14]  //2_new_volume_converted_date
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]  //2_opporunity_type
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[28]  //2_save
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]  //2_sector
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]  //2_stage
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[25]  //2_target_volume
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]  //2_txt_csect
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]  //2_txt_estimate
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]  //2_txt_name
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]  //2_txt_optype
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[18]  //2_txt_stage
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[24]  //2_txt_target_volumn
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]  //2_txt_volume_converted_date
                , (android.view.View) bindings[27]  //2_vw_dsrname
                , (android.view.View) bindings[10]  //2_vw_volume_converted_date
                , (android.view.View) bindings[22]  //2_vw_volume_converted_date1
        );
        // Slot 0 is the root, kept as a LinearLayout.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the root so that later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }



    /**
     * No view is updated here; clearing the flag under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled pass finds it pending and
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any layout variable through this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change as handled.
        return false;
    }
}
