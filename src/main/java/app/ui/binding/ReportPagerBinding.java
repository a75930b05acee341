/*
 * Binds a report pager screen containing a toolbar include, a list-selector include and four
 * id-mapped views. mapBindings fills a nine-slot array with these parts. The top layout sits at 0,
 * a content layout at 1 holds the toolbar include bound at slot 3, and a footer layout at 2 holds
 * the selector include bound at slot 4. The ids take slots 5 to 8. The constructor keeps the
 * layouts and both included bindings and passes the id-mapped views to DualTextBinding. Rebind
 * calls on this object fan out to both included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ReportPagerBinding extends DualTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ActivityListSelectorBinding mSelectorBinding;
    private final LinearLayout mFooterLayout;
    private final LinearLayout mContentLayout;
    private final ImageTitleBinding mToolbarLayoutBinding;
    private final LinearLayout mTopLayout;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(1, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
        (sIncludes).setIncludes(2, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{R.layout.actvity_list_selector});
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_subtitle, 5);
        // Ids start at slot 5 because slots 0 to 4 hold the three layouts and the two include
        // bindings.
        sViewsWithIds.put(R.id.report_view, 6);
        sViewsWithIds.put(R.id.previousScreen, 7);
        sViewsWithIds.put(R.id.nextScreen, 8);
    }

    public ReportPagerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, ReportPagerBinding.sIncludes, ReportPagerBinding.sViewsWithIds));
    }
    private ReportPagerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // DualTextBinding receives slots 8, 7, 6 and 5, in its own parameter order.
        super(bindingComponent, view, 0, (CustomTextView) array[8], (CustomTextView) array[7], (View) array[6], (CustomTextView) array[5]);
        mTopLayout = (LinearLayout) array[0];
        mTopLayout.setTag(null);
        mContentLayout = (LinearLayout) array[1];
        mContentLayout.setTag(null);
        mToolbarLayoutBinding = (ImageTitleBinding) array[3];
        // Registering each include as contained forwards its rebind requests to this binding.
        setContainedBinding(mToolbarLayoutBinding);
        mFooterLayout = (LinearLayout) array[2];
        mFooterLayout.setTag(null);
        mSelectorBinding = (ActivityListSelectorBinding) array[4];
        setContainedBinding(mSelectorBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
        // The included bindings execute after this binding's flag is reset, toolbar before
        // selector.
        ViewDataBinding.executeBindingsOn(this.mToolbarLayoutBinding);
        ViewDataBinding.executeBindingsOn(this.mSelectorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        // Checked outside the lock; a pending rebind in either include makes this binding report
        // pending.
        if (this.mToolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mSelectorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        this.mToolbarLayoutBinding.invalidateAll();
        this.mSelectorBinding.invalidateAll();
        this.requestRebind();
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
