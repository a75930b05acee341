/*
 * Binds a screen whose root LinearLayout includes a toolbarlayout and a header_title layout above
 * a FrameLayout with id frg_switcher. mapBindings fills a four-slot array, and the private
 * constructor passes the FrameLayout and both included bindings to ToolbarHeaderFrameBinding. The
 * lifecycle methods keep a dirty flag for this binding while forwarding execution, invalidation
 * and pending checks to toolbar and headerTitle.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class FragmentSwitcherBinding extends ToolbarHeaderFrameBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 receives the toolbarlayout binding, cast to ImageTitleBinding below, and slot 2
        // the header_title binding, cast to HeaderTitleBinding; slot 3 is the frame.
        sIncludes.setIncludes(0, new String[]{"toolbarlayout", "header_title"},
                new int[]{1, 2}, new int[]{R.layout.toolbarlayout, R.layout.header_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frg_switcher, 3);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public FragmentSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSwitcherBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                2,
                (android.widget.FrameLayout) bindings[3],
                (HeaderTitleBinding) bindings[2],
                (ImageTitleBinding) bindings[1]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Both included bindings run after the flags are reset and outside the lock, so an
        // invalidation arriving meanwhile leaves a flag set for another pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(headerTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3; the methods here only test whether the flags are nonzero.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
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
