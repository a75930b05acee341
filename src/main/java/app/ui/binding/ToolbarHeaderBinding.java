/*
 * Binds a layout made only of a root LinearLayout and two includes. sViewsWithIds is null, so
 * mapBindings fills a three-slot array: the root at 0, the toolbarlayout binding at 1 and the
 * header_title binding at 2. The constructor passes both included bindings to
 * ToolbarIncludeBinding. executeBindings, hasPendingBindings and invalidateAll act on this binding
 * and then on the headerInclude and toolbarInclude fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ToolbarHeaderBinding extends ToolbarIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at slot 0. They are listed in parallel arrays, where a
        // name, its binding slot and its layout resource share an index.
        sIncludes.setIncludes(0, new String[]{"toolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.toolbarlayout, R.layout.header_title});

        sViewsWithIds = null;


    }

    public ToolbarHeaderBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ToolbarHeaderBinding.sIncludes, ToolbarHeaderBinding.sViewsWithIds));
    }

    private ToolbarHeaderBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The header binding comes from slot 2 and the toolbar binding from slot 1, in
        // ToolbarIncludeBinding's parameter order.
        super(bindingComponent, view, 2, (HeaderTitleBinding) array[2], (ImageTitleBinding) array[1]);
        this.mRootLayout = (LinearLayout) array[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. Both included bindings are invalidated as
            // well, so one requestRebind refreshes all three.
            this.mDirtyFlags = 8l;
        }
        this.headerInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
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
