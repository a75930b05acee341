/*
 * Connects a LinearLayout-rooted outlet row to the CheckBoxRowBinding fields: two text views and a
 * check box. mapBindings fills four slots, and the private constructor passes slots 1 to 3 to the
 * base and keeps the root. dirtyFlags marks pending work until executeBindings clears it. No
 * variables or observed fields exist, so a rebind only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OutletListBinding extends CheckBoxRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location, 1);
        // location and outlets, slots 1 and 2, are both CustomTextViewNormal; addToList in slot 3
        // is an AppCompatCheckBox.
        sViewsWithIds.put(R.id.outlets, 2);
        sViewsWithIds.put(R.id.addToList, 3);
    }

    public OutletListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OutletListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the check box from slot 3
        // comes first. The two text views share a type, so swapping slots 1 and 2 would still
        // compile.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (CustomTextViewNormal) bindings[1]
                , (CustomTextViewNormal) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Sets 2 rather than 1. Only zero versus non-zero matters, since executeBindings never
            // tests single bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
