/*
 * Binds a form layout that has no includes and no variables; its whole job is to find 28 views and
 * hand them to the base binding. After that, the dirty flag is its only state. invalidateAll()
 * sets that flag and requests a pass, executeBindings() clears it, and hasPendingBindings()
 * reports whether it is nonzero. No view values are set by this class at any point.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class CustomerFormBindingImpl extends AbstractOpportunityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings is given null and fills every slot from view
        // tags or ids.
        sIncludes = null;
        // Maps 28 view ids to slots 1 through 28; slot 0 is the root, which is found by its tag.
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
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root in slot 0 plus the 28 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers; for example, slot
        // 6 goes first and slot 28 is cast to a button. Reordering either side without the other
        // swaps views or fails on a cast.
        super(bindingComponent, root, 0
            , (CustomAutoSuggestion) bindings[6]
            , (CustomEditText) bindings[3]
            , (CustomTextView) bindings[1]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[14]
            , (CustomTextViewNormal) bindings[17]
            , (CustomButtom) bindings[28]
            , (CustomTextViewNormal) bindings[9]
            , (CustomTextViewNormal) bindings[26]
            , (CustomEditText) bindings[25]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            );
        // The root was found by its tag during mapping; clearing the tag frees it for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from the root view.
        setRootTag(root);
        // Sets the dirty flag to a nonzero value, so hasPendingBindings() reports work until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock: with no variables and no includes, there are no
        // view values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll() and executeBindings() use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is only ever compared with zero here, so any nonzero value would mark
            // pending work the same way.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass that will call executeBindings() and clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines to rebind.
        return false;
    }
}
