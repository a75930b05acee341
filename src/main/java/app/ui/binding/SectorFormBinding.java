/*
 * Concrete data binding for a sector selection form: the public constructor finds twelve views
 * under the root through viewIndexMap and hands eleven of them to SearchableSelectionBinding,
 * keeping slot 0 as the root layout. It binds no variables and observes no fields, so its only
 * state is one dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class SectorFormBinding extends SearchableSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // View ids map to array slots 1 to 11; slot 0 is left for the root, which is why
        // mapBindings is asked for 12 slots.
        viewIndexMap.put(R.id.heading, 1);
        viewIndexMap.put(R.id.lt_value, 2);
        viewIndexMap.put(R.id.search, 3);
        viewIndexMap.put(R.id.hint, 4);
        viewIndexMap.put(R.id.lt_sector, 5);
        viewIndexMap.put(R.id.txt_other, 6);
        viewIndexMap.put(R.id.check_other, 7);
        viewIndexMap.put(R.id.lt_other, 8);
        viewIndexMap.put(R.id.others_value, 9);
        viewIndexMap.put(R.id.lt_ok, 10);
        viewIndexMap.put(R.id.btn_ok, 11);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 1 until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public SectorFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexMap));
    }

    private SectorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, e.g. slot 11 (btn_ok) comes
        // first and slot 1 (heading) third.
        super(bindingComponent, root, 0, (CustomTextView) bindings[11], (CustomCheckBox) bindings[7], (CustomTextView) bindings[1], (RecyclerView) bindings[4], (LinearLayout) bindings[10],
                (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (CustomEditText) bindings[9], (CustomEditText) bindings[3], (CustomTextViewNormal) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
