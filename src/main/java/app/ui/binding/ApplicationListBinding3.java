/*
 * Maps a vertical layout into the fields of ApplicationListBindingBase. mapBindings fills an
 * eleven-slot array from the root, two included layouts and the id table, and the private
 * constructor casts each slot to the type the base constructor expects. The two included bindings,
 * stepSelector and header, are driven from here: invalidateAll marks them dirty, executeBindings
 * runs their pending work and hasPendingBindings asks them. The layout has no variables or
 * observed fields, so the dirty mask is the only local state.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class ApplicationListBinding3 extends ApplicationListBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    /**
     * Table from view id to array slot; for example the apllication_list id lands in slot 8, which
     * the constructor then casts to RecyclerView.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eleven slots, 0 to 10. The list-selector include sits in the root and fills slot 3. The
        // header include sits in the view at index 1 and fills slot 2, so include order differs
        // from slot order.
        includes.setIncludes(0, new String[]{"actvity_list_selector"}, new int[]{3}, new int[]{R.layout.actvity_list_selector});
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.previousScreen, 4);
        viewsWithIds.put(R.id.nextScreen, 5);
        viewsWithIds.put(R.id.txt_subtitle, 6);
        viewsWithIds.put(R.id.report_view, 7);
        viewsWithIds.put(R.id.apllication_list, 8);
        viewsWithIds.put(R.id.btn_continue, 9);
        viewsWithIds.put(R.id.btn_save, 10);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ApplicationListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 must be greater than the highest slot used, which is 10 for btn_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ApplicationListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The 2 is the local field
        // count, which also fixes the bit that invalidateAll sets.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[10]
            , (app.ui.binding.ImageTitleBinding) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            );
        // invalidateAll at the end of the constructor replaces this all-ones value with the single
        // 0x4 bit.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept only as the container the header include lives in.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the mask before the includes run means an invalidateAll that lands
                // meanwhile sets the bit again instead of being wiped.
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.stepSelector);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stepSelector.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 << 2, the first bit past the two local field slots given to the super
            // constructor.
            this.dirtyFlags = 0x4L;
        }
        stepSelector.invalidateAll();
        header.invalidateAll();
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
