/*
 * Binds an opportunity form layout. Its 28 view IDs map to slots 1 to 28, and mapBindings fills a
 * 29-slot array from the root. The private constructor casts each slot into the parameters of the
 * AbstractOpportunityBinding constructor. No variables or observable fields exist, so the only
 * state is a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * tests against zero. The constructor ends by calling invalidateAll, so each new binding begins
 * with a rebind requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OpportunityFormBinding4 extends AbstractOpportunityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot. The save button at 28 is the highest, which sets the array
     * size of 29 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.save, 28);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Only zero versus nonzero is tested; invalidateAll stores 2 here, but any nonzero value reads
     * as pending.
     */
    private long dirtyFlags = -1;

    public OpportunityFormBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private OpportunityFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the AbstractOpportunityBinding constructor. The last three
        // arguments, vw_dsrname (27), vw_volume_converted_date (10) and vw_volume_converted_date1
        // (22), are taken as plain View, while bindings[28] must be a CustomButtom or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (CustomAutoSuggestion) bindings[6], (CustomEditText) bindings[3], (CustomTextView) bindings[1], (LinearLayout) bindings[23]
                , (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[21], (LinearLayout) bindings[16]
                , (LinearLayout) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[4]
                , (CustomTextView) bindings[14], (CustomTextViewNormal) bindings[17], (CustomButtom) bindings[28], (CustomTextViewNormal) bindings[9]
                , (CustomTextViewNormal) bindings[26], (CustomEditText) bindings[25], (CustomTextView) bindings[7], (CustomTextView) bindings[20]
                , (CustomTextView) bindings[2], (CustomTextView) bindings[15], (CustomTextView) bindings[18], (CustomTextView) bindings[24]
                , (CustomTextView) bindings[12], (View) bindings[27], (View) bindings[10], (View) bindings[22]);


        rootLayout = (LinearLayout) bindings[0];
        // Drops the plain tag mapBindings used to find the root view; setRootTag below ties root
        // to this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind triggered by that
            // call already sees it as dirty.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
