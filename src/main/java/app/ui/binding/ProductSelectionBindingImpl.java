/*
 * Binds the product selection layout. It passes the list selector include and the views found by
 * id to the base binding, and keeps the toolbar include in its own field. A dirty flag, its own
 * toolbar include and the header binding from the base class form the binding state. That state is
 * set by invalidateAll(), checked by hasPendingBindings() and cleared or run by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ProductSelectionBindingImpl extends ListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The list selector include inside slot 1 goes to slot 4, and the toolbar
        // include inside slot 2 goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"actvity_list_selector"}, new int[] {4}, new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(2, new String[] {"toolbarlayout"}, new int[] {3}, new int[] {R.layout.toolbarlayout});
        // Ids fill slots 5 to 11; slots 0 to 4 come from tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousScreen, 5);
        sViewsWithIds.put(R.id.nextScreen, 6);
        sViewsWithIds.put(R.id.txt_subtitle, 7);
        sViewsWithIds.put(R.id.report_view, 8);
        sViewsWithIds.put(R.id.current_product_list, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ImageTitleBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as the list selector include; slot 3 is kept here instead.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (CustomButtom) bindings[11]
            , (RecyclerView) bindings[9]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
            , (CustomTextView) bindings[7]
            );
        // Three containers were matched by tag, and their tags are cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The toolbar include in slot 3 is held locally because the base constructor takes no
        // argument for it.
        this.mboundView01 = (ImageTitleBinding) bindings[3];
        // Registers the toolbar include as a child of this binding, so it is treated as part of
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a concurrent invalidation stays recorded.
            mDirtyFlags = 0;
        }
        // Runs the local toolbar include, then the base class's header binding.
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if the local flag is set, or else if either include has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; both includes are invalidated next.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        headerBinding.invalidateAll();
        // Schedules a pass after everything has been marked dirty.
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
