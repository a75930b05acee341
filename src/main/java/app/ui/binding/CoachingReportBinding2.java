/*
 * Binds a layout whose root LinearLayout holds two included layouts and four views found by id,
 * and hands them all to BaseWorkWithCallBinding. The public constructor maps the view tree into a
 * 7-slot array, and the private one casts each slot to the type the base expects. invalidateAll
 * then marks this binding and both included bindings dirty and requests a rebind. Later,
 * executeBindings clears the flag and runs both included bindings. There are no variables or
 * observed fields, so nothing else is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CoachingReportBinding2 extends BaseWorkWithCallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, its two includes fill slots 1 and 2, and the ids below fill slots 3
        // to 6, so a size of 7 covers indices 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"},
                new int[]{1, 2},
                new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.Coaching_report, 4);
        sViewsWithIds.put(R.id.Work_with_call_report, 5);
        sViewsWithIds.put(R.id.Coaching_frag, 6);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll call replaces
     * this starting value before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public CoachingReportBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run inside the delegating call, before the base
        // constructor that needs the views already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CoachingReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout)bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView)bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView)bindings[5]
                , (HeaderTitleBinding) bindings[2]
                , (ImagePairBinding) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences editedToolbarBinding and headerBinding,
        // which the super call has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        editedToolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(editedToolbarBinding);
        executeBindingsOn(headerBinding);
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
