/*
 * Binds a tutorial screen layout of six views with no includes and no variables. mapBindings fills
 * a six-slot array from the id table. The private constructor passes slots 1 to 5 to
 * CheckableButtonBinding in that class's parameter order and keeps the RelativeLayout root. Each
 * binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class TutorialScreenBinding extends CheckableButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Every bit is set initially, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    static {
        // The root takes slot 0 and the five ids take slots 1 to 5, which gives the count of 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.screen_hint, 2);
        sViewsWithIds.put(R.id.assist, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.got_it, 5);
    }

    public TutorialScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TutorialScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow CheckableButtonBinding's parameter order. For example, bindings[3], the
        // assist image, is first and the title in slot 1 is last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, to mark the binding dirty and schedule the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass, because no expressions are bound.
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
                // A value of 1 keeps hasPendingBindings true until the requested pass runs.
                mDirtyFlags = 1;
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
