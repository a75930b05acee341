/*
 * Binds a layout whose root LinearLayout holds two image views and a title text view, and hands
 * those three views to ImagePairBinding. The public constructor has mapBindings collect the views
 * into a four-slot array keyed by viewIds. The private constructor then casts each slot and tags
 * the root view. No variables are declared and nothing is observed, so a rebind only sets and
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class HeaderBinding2 extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 1 to 3 come from view IDs and slot 0 is left for the root, so the array needs 3 +
        // 1 = 4 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_back, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.btn_home, 3);
    }
    /**
     * Every bit is set at first, so bindings count as pending until executeBindings clears the
     * flag.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public HeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private HeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go up as ImageViews and slot 2 as a CustomTextView, in the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located the root by its tag, which is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the root field is assigned, so the first rebind is scheduled on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
