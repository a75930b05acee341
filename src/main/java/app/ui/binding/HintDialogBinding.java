/*
 * Binds a hint dialog layout of seven views with no includes and no variables. mapBindings fills a
 * seven-slot array from the id table. The private constructor hands slots 1 to 6 to
 * ScrollFormBinding in that class's parameter order and keeps the root itself. Binding passes only
 * clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HintDialogBinding extends ScrollFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 6, which gives the count of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lead.pm.nr.R.id.heading, 1);
        sViewsWithIds.put(com.lead.pm.nr.R.id.close, 2);
        sViewsWithIds.put(com.lead.pm.nr.R.id.scrollView, 3);
        sViewsWithIds.put(com.lead.pm.nr.R.id.hint, 4);
        sViewsWithIds.put(com.lead.pm.nr.R.id.skip, 5);
        sViewsWithIds.put(com.lead.pm.nr.R.id.got_it, 6);
    }

    public HintDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HintDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow ScrollFormBinding's parameter order, not slot order. For example,
        // bindings[2], the close view, comes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ScrollView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, because there are no expressions to evaluate.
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
        // Sets the flag to 1, so hasPendingBindings reports true until the scheduled pass runs.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
