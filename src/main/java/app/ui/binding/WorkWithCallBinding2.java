/*
 * Binds a four-slot layout: the root LinearLayout in slot 0 and three CustomTextViews found by id
 * in slots 1 to 3. Those three are passed to TripleTextBinding2 in reverse slot order. No
 * includes, variables or observed fields exist, so the only state is the dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallBinding2 extends TripleTextBinding2 {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // For example R.id.Work_with_call_accompany takes slot 3 and so becomes the first view
        // argument to the superclass.
        viewIds.put(R.id.Work_with_call_name, 1);
        viewIds.put(R.id.Work_with_call_date, 2);
        viewIds.put(R.id.Work_with_call_accompany, 3);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public WorkWithCallBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private WorkWithCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        // The root panel's tag is cleared once it is in the array.
        this.rootPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 0 is enough because the superclass is given a local field count of 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
