/*
 * Binds a screen whose root LinearLayout holds a second LinearLayout with two included layouts,
 * toolbarlayout and header_title, plus a LinearLayout and a FrameLayout found by id. mapBindings
 * fills a six-slot array, and the private constructor passes both included bindings and both views
 * to ToolbarHeaderBinding2 while keeping the two layouts itself. The lifecycle methods update this
 * binding's dirty flags and forward to the inherited includeToolbar and includeHeader.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class SlidingTabsOrderBinding extends ToolbarHeaderBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The includes sit inside the slot 1 layout, not the root. toolbarlayout goes to slot 2 as
        // ImageTitleBinding and header_title to slot 3 as HeaderTitleBinding.
        sIncludes.setIncludes(1, new String[]{"toolbarlayout", "header_title"},
                new int[]{2, 3}, new int[]{R.layout.toolbarlayout, R.layout.header_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tabs, 4);
        sViewsWithIds.put(R.id.order_container, 5);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mMainLayout;

    public SlidingTabsOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SlidingTabsOrderBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                2,
                (HeaderTitleBinding) bindings[3],
                (ImageTitleBinding) bindings[2],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.LinearLayout) bindings[4]);
        mMainLayout = (android.widget.LinearLayout) bindings[0];
        mMainLayout.setTag(null);
        // Slot 1 is the LinearLayout that hosts both includes.
        mHeaderLayout = (android.widget.LinearLayout) bindings[1];
        mHeaderLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned exactly once, in
     * that constructor.
     */
    private final android.widget.LinearLayout mHeaderLayout;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes run after the flags are cleared, so an invalidation made while they execute
        // keeps a flag set.
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2; hasPendingBindings only checks that the flags are nonzero.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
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
