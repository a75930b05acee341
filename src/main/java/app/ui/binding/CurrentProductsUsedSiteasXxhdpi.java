package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds the current-product screen in 12 slots: the root, two containers, two includes and seven
 * views by id.
 */
public class CurrentProductsUsedSiteasXxhdpi extends ListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(12);
        // The view at slot 1 holds actvity_list_selector, bound into slot 4.
        includedLayouts.setIncludes(1,
                new String[] { "actvity_list_selector" },
                new int[] { 4 },
                new int[] { R.layout.actvity_list_selector });
        // The view at slot 2 holds toolbarlayout, bound into slot 3.
        includedLayouts.setIncludes(2,
                new String[] { "toolbarlayout" },
                new int[] { 3 },
                new int[] { R.layout.toolbarlayout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.previousScreen, 5);
        viewIdMap.put(R.id.nextScreen, 6);
        viewIdMap.put(R.id.txt_subtitle, 7);
        viewIdMap.put(R.id.report_view, 8);
        viewIdMap.put(R.id.current_product_list, 9);
        viewIdMap.put(R.id.btn_continue, 10);
        viewIdMap.put(R.id.btn_save, 11);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout buttonsLayout;
    private final LinearLayout contentLayout;
    private final ImageTitleBinding toolbarBinding;

    public CurrentProductsUsedSiteasXxhdpi(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                includedLayouts, viewIdMap));
    }
    private CurrentProductsUsedSiteasXxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is not passed to the base constructor; it is held in toolbarBinding below.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (CustomButtom) bindings[11]
                , (RecyclerView) bindings[9]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (View) bindings[8]
                , (ActivityListSelectorBinding) bindings[4]
                , (CustomTextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[3];
        // Registers slot 3's binding as contained by this one. This is needed because it was not
        // handed to the base constructor.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidateAll arriving meanwhile
            // stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include has pending work, this binding reports pending.
        if (toolbarBinding.hasPendingBindings()) {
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
            mDirtyFlags = 2;
        }
        // Both includes are invalidated before the single requestRebind.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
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
