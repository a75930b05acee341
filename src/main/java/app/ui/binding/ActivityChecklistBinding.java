/*
 * Binds the views of a checklist layout. A static table gives each view id a slot from 1 to 10.
 * mapBindings then fills an 11-slot array from the inflated root, with the root view at slot 0.
 * The private constructor casts the ten checkboxes and the button and passes them to the
 * superclass in that constructor's parameter order. No variables or observable fields are bound,
 * so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.lead.pm.nr.R;

public class ActivityChecklistBinding extends CheckBoxPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.btn_continue maps to
     * 10, so bindings[10] is cast to CustomButtom and passed first to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_call, 1);
        sViewsWithIds.put(R.id.troubleshooting, 2);
        sViewsWithIds.put(R.id.technicalaudit, 3);
        sViewsWithIds.put(R.id.lube_coaching, 4);
        sViewsWithIds.put(R.id.lube_analysis, 5);
        sViewsWithIds.put(R.id.development, 6);
        sViewsWithIds.put(R.id.oem_approval, 7);
        sViewsWithIds.put(R.id.field_trial, 8);
        sViewsWithIds.put(R.id.seell_offer, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so the binding counts as pending until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityChecklistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 11 must cover the highest slot, 10, plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChecklistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButtom) bindings[10]
            , (CustomCheckBox) bindings[6]
            , (CustomCheckBox) bindings[8]
            , (CustomCheckBox) bindings[1]
            , (CustomCheckBox) bindings[5]
            , (CustomCheckBox) bindings[4]
            , (CustomCheckBox) bindings[7]
            , (CustomCheckBox) bindings[9]
            , (CustomCheckBox) bindings[3]
            , (CustomCheckBox) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding on the root so it
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind through requestRebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this layout accepts no variable, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
