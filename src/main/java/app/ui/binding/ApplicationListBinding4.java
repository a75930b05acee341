/*
 * Binds an inflated list screen of 11 slots to typed fields. Two of the fields are nested
 * bindings, one for an included toolbar and one for an included step selector. The public
 * constructor has the data-binding library walk the view tree into an array. The private
 * constructor casts each slot for the base class and clears the tags on the two layouts it keeps.
 * One dirty flag, guarded by this object's lock, is shared by executeBindings(),
 * hasPendingBindings() and invalidateAll(), and each of the three also passes the call on to both
 * nested bindings.
 */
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

public class ApplicationListBinding4 extends ApplicationListBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public ApplicationListBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an 11-element array. Slots 0 and 1 are the tagged layouts, slots 2 and
        // 3 are the included bindings from the static block, and slots 4 to 10 are the views
        // listed in sparseViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, sparseViewIds));
    }

    private ApplicationListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[8], (LinearLayout) bindings[9], (CustomButtom) bindings[10], (ImageTitleBinding) bindings[2], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (View) bindings[7], (ActivityListSelectorBinding) bindings[3], (CustomTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll() dereferences header and stepSelector, so the super call above must
        // already have filled them from slots 2 and 3.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset before the nested work. An invalidateAll() that arrives during
            // that work therefore leaves the flag nonzero, and the binding is not wrongly reported
            // clean.
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.stepSelector);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // These checks run outside the lock, because each nested binding keeps its own state. The
        // first nested binding with pending work decides the result.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.stepSelector.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until executeBindings() resets it to 0.
            this.dirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.stepSelector.invalidateAll();
        this.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The root layout in slot 0 holds the actvity_list_selector include, whose binding lands
        // in slot 3.
        includedLayouts.setIncludes(0, new String[]{"actvity_list_selector"}, new int[]{3}, new int[]{R.layout.actvity_list_selector});
        includedLayouts.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.previousScreen, 4);
        sparseViewIds.put(R.id.nextScreen, 5);
        sparseViewIds.put(R.id.txt_subtitle, 6);
        sparseViewIds.put(R.id.report_view, 7);
        sparseViewIds.put(R.id.apllication_list, 8);
        sparseViewIds.put(R.id.btn_continue, 9);
        sparseViewIds.put(R.id.btn_save, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
