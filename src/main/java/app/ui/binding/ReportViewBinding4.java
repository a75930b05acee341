/*
 * Binds a nine-slot report view to DualTextBinding. mapBindings resolves four id-mapped views into
 * slots 5 to 8, plus two included layouts: toolbarlayout into slot 3 and actvity_list_selector
 * into slot 4. The four id-mapped views go to the base class, while this class keeps three
 * LinearLayouts and both included bindings. invalidateAll marks the toolbar and the selector dirty
 * along with itself. hasPendingBindings checks itself and then each child, and executeBindings
 * clears its flag before running the toolbar and then the selector.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ReportViewBinding4 extends DualTextBinding  {

    /**
     * Slot 1 includes toolbarlayout into slot 3, and slot 2 includes actvity_list_selector into
     * slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(
                1,
                new String[]{"toolbarlayout"},
                new int[]{3},
                new int[]{com.lead.pm.nr.R.layout.toolbarlayout});
        INCLUDES.setIncludes(
                2,
                new String[]{"actvity_list_selector"},
                new int[]{4},
                new int[]{com.lead.pm.nr.R.layout.actvity_list_selector});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.txt_subtitle, 5);
        VIEW_IDS.put(R.id.report_view, 6);
        VIEW_IDS.put(R.id.previousScreen, 7);
        VIEW_IDS.put(R.id.nextScreen, 8);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until its first pass.
     * invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final app.ui.binding.ImageTitleBinding toolbarBinding;
    private final android.widget.LinearLayout footerLayout;
    private final app.ui.binding.ActivityListSelectorBinding selectorBinding;

    public ReportViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private ReportViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments run against slot order: slot 8 (nextScreen) comes first and slot 5
        // (txt_subtitle) last.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
                , (android.view.View) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Both included bindings are registered as contained before setRootTag and the first invalidateAll(),
        // which dereferences them.
        this.toolbarBinding = (app.ui.binding.ImageTitleBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        // Slot 2 is the LinearLayout that holds the actvity_list_selector include.
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.selectorBinding = (app.ui.binding.ActivityListSelectorBinding) bindings[4];
        setContainedBinding(this.selectorBinding);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty, also in the included bindings, and requests a rebind.
    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings() report pending changes.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is marked before the selector, the same order used in hasPendingBindings and
        // executeBindings.
        this.toolbarBinding.invalidateAll();
        this.selectorBinding.invalidateAll();
        requestRebind();
    }

    // True while this binding or an included one has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flag is zero, and outside the lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (selectorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after the lock is released, toolbar first, so neither child's pass
        // holds this object's lock.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.selectorBinding);
    }

    /**
     * No variable id is handled, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
