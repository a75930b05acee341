/*
 * Binds a view tree with 11 slots to the fields of ApplicationListBindingBase. The constructor
 * maps views by id, plus two included layouts, into one array. It hands nine slots to the base
 * class and keeps the two outer LinearLayouts itself. A single long dirty flag, guarded by the
 * instance lock, holds the pending state. invalidateAll sets the flag and cascades to stepSelector
 * and header, hasPendingBindings checks the flag and then both children, and executeBindings
 * clears it before running both.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ApplicationListBinding2 extends ApplicationListBindingBase  {

    /**
     * Eleven slots, matching the 11 passed to mapBindings. The static block below sets two
     * includes: slot 0 includes actvity_list_selector into slot 3, and slot 1 includes
     * toolbarlayout into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(11);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(
                0,
                new String[]{"actvity_list_selector"},
                new int[]{3},
                new int[]{com.lead.pm.nr.R.layout.actvity_list_selector});
        INCLUDES.setIncludes(
                1,
                new String[]{"toolbarlayout"},
                new int[]{2},
                new int[]{com.lead.pm.nr.R.layout.toolbarlayout});
        // Each id maps to its slot in the bindings array. For example, R.id.apllication_list lands
        // in slot 8, which the constructor casts to RecyclerView.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.previousScreen, 4);
        VIEW_IDS.put(R.id.nextScreen, 5);
        VIEW_IDS.put(R.id.txt_subtitle, 6);
        VIEW_IDS.put(R.id.report_view, 7);
        VIEW_IDS.put(R.id.apllication_list, 8);
        VIEW_IDS.put(R.id.btn_continue, 9);
        VIEW_IDS.put(R.id.btn_save, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() in the constructor
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ApplicationListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 covers slots 0 to 10, so bindings[10] (btn_save) is the highest index the
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private ApplicationListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its own parameter order, not in slot order. Slot 2, the
        // included toolbarlayout binding, goes fourth as ImageTitleBinding, and slot 3 goes eighth
        // as ActivityListSelectorBinding.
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
        // Slots 0 and 1 are the LinearLayouts that hold the two includes. Only this class keeps
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty, also in the included bindings, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings() report pending changes.
                mDirtyFlags = 0x4L;
        }
        this.stepSelector.invalidateAll();
        this.header.invalidateAll();
        // The included bindings are marked dirty before requestRebind() is called.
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
        if (stepSelector.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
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
        // The children run after the lock is released, so this object is not locked while the
        // child bindings do their work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.stepSelector);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }

    /**
     * No variable id is handled, so every call returns false and sets nothing.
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
