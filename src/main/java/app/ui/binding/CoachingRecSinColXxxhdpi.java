package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binding with five indexed views and no includes. Slot 0 is the root, and slots 1 to 4 hold the
 * views listed by id.
 */
public class CoachingRecSinColXxxhdpi extends HeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Coaching_name, 1);
        sViewsWithIds.put(R.id.Coaching_date, 2);
        sViewsWithIds.put(R.id.Coaching_skill, 3);
        sViewsWithIds.put(R.id.Coaching_score, 4);
    }

    public CoachingRecSinColXxxhdpi(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoachingRecSinColXxxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 makes 1 << 0 = 0x1 the only dirty bit. The root from slot 0 is
        // passed up and read back through rootLayout.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // There are no includes to run, so clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
