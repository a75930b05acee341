/*
 * Binds a small layout of two ImageViews and a CustomTextView, which mapBindings places in slots 1
 * to 3 of a four-slot array. The superclass gets those three views, and the root LinearLayout in
 * slot 0 is kept here. With no includes, variables or observed fields, a dirty flag under the
 * instance lock is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ToolbarBinding extends ImagePairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludesToolbar = null;
    @Nullable
    private static final SparseIntArray sViewsWithIdsToolbar;
    static {
        sViewsWithIdsToolbar = new SparseIntArray();
        sViewsWithIdsToolbar.put(R.id.btn_back, 1);
        sViewsWithIdsToolbar.put(R.id.txt_title, 2);
        sViewsWithIdsToolbar.put(R.id.btn_home, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // dirty flag
    private  long mDirtyFlagsToolbar = -1;

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the tagged root in slot 0 and the three id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludesToolbar, sViewsWithIdsToolbar));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1, slot 3, then slot 2, so the two ImageViews come before the text
        // view. The order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // The root's mapping tag is cleared once it is held, and the binding is then stored on the
        // root view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlagsToolbar = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlagsToolbar != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 2. Only nonzero versus zero is tested, and the scheduled pass only
            // resets it.
            mDirtyFlagsToolbar = 2;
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
