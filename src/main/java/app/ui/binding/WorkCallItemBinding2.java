/*
 * Binds a list item made of a text and an image. mapBindings fills 3 slots (root at 0, text at 1,
 * image at 2), and the AbstractWorkCallItemBinding constructor receives slots 1 and 2. The item
 * has no includes, variables or observed fields, so its only state is a dirty word that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkCallItemBinding2 extends AbstractWorkCallItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.work_with_call_customer_name, 1);
        sViewsWithIds.put(R.id.workcallimg1, 2);
    }

    // views
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1;

    public WorkCallItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkCallItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the item layout lacks either id, that slot is null and the base class receives null.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (ImageView) bindings[2]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched on the root; setRootTag then lets a lookup by the
        // root view return this binding.
        this.mRootView.setTag(null);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for nonzero, so this one bit is enough to mark the
            // item for a full pass.
            this.mDirtyFlags = 0x1L;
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
