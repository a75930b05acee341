/*
 * Maps an eight-slot layout into AbstractVisitListBinding. The root holds two includes,
 * toolbarlayout in slot 1 and header_title in slot 2, and five views with ids fill slots 3 to 7.
 * Both include bindings are passed to the base. The base's includeHeader and includeToolbar are
 * then invalidated, executed and queried along with this binding's dirty mask.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class VisitListBinding extends AbstractVisitListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Both includes are direct children of the root (index 0), and slots 1 and 2 follow the
        // order of the layout names in this call.
        includes.setIncludes(0, new String[]{"toolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.toolbarlayout, R.layout.header_title});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.customer_name, 3);
        viewsWithIds.put(R.id.purpose, 4);
        viewsWithIds.put(R.id.visit_staus, 5);
        viewsWithIds.put(R.id.action, 6);
        viewsWithIds.put(R.id.visit_list, 7);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;

    public VisitListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 for the root, 1 and 2 for the includes, and 3 to 7, up to visit_list, for
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private VisitListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, so invalidateAll uses bit 2 (0x4). The header include from slot 2 is
        // handed over before the toolbar include from slot 1.
        super(bindingComponent, root, 2
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (app.ui.binding.HeaderTitleBinding) bindings[2]
            , (app.ui.binding.ImageTitleBinding) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            );
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // The header include is executed before the toolbar include.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 << 2, one past the two local field slots.
            this.dirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        includeToolbar.invalidateAll();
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
