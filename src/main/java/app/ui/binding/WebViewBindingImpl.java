/*
 * Binds a layout that holds a toolbar include and a web view, and passes both to the base binding.
 * Its binding state is a dirty flag plus the toolbar include. invalidateAll() marks both,
 * hasPendingBindings() checks both, and executeBindings() clears the flag and then runs the
 * include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class WebViewBindingImpl extends DistributorAcademyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The toolbar include inside the root (slot 0) is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbarlayout"}, new int[] {1}, new int[] {R.layout.toolbarlayout});
        // Only the web view is found by id, in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the include and the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the toolbar binding and slot 2 to the web view.
        super(bindingComponent, root, 1
            , (app.ui.binding.ImageTitleBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // The root was matched by its tag, and the tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first and then the toolbar include is bound; its own dirty state is
        // read through its hasPendingBindings().
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is checked first; the include is checked only if that flag is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; the include is invalidated next, so both
            // report work.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules a pass after both flags are set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
