/*
 * Binds a layout made only of a toolbar include and a header-title include inside a LinearLayout
 * root, and passes both include bindings to ToolbarIncludeBinding. No views are mapped by id and
 * no variables are bound. Execution, pending checks and invalidation therefore cover only this
 * binding's own flag and forward to the two includes, reached as toolbarInclude and headerInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ToolbarHeaderBinding3 extends ToolbarIncludeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(3);
        // Root slot 0 hosts toolbarlayout at slot 1 and header_title at slot 2, which fills the
        // three-entry array. viewIdMap stays null because no other view is looked up.
        includedLayouts.setIncludes(0,
                new String[] { "toolbarlayout", "header_title" },
                new int[] { 1, 2 },
                new int[] { R.layout.toolbarlayout, R.layout.header_title });
        viewIdMap = null;
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ToolbarHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }
    private ToolbarHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (HeaderTitleBinding) bindings[2]
                , (ImageTitleBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty; executeBindings resets it to 0.
            mDirtyFlags = 8;
        }
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        // Both includes are invalidated first, so the scheduled rebind reaches them through
        // executeBindingsOn.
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
