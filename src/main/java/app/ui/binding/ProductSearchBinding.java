/*
 * Binds a six-slot search layout: the root LinearLayout in slot 0 and five views found by id in
 * slots 1 to 5. InputFormBaseBinding receives those five as two TextInputLayouts, a RecyclerView
 * and two CustomEditTexts. No includes, variables or observed fields exist, so a rebind only
 * clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

public class ProductSearchBinding extends InputFormBaseBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The input layout ids take slots 1 and 3 and the edit text ids slots 2 and 4;
        // R.id.material_list takes slot 5, the RecyclerView.
        viewIds.put(R.id.input_layout_product, 1);
        viewIds.put(R.id.product, 2);
        viewIds.put(R.id.input_layout_title_search, 3);
        viewIds.put(R.id.title_search, 4);
        viewIds.put(R.id.material_list, 5);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public ProductSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ProductSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is 1, 3, 5, 2, 4, not slot order, because each slot is cast to the type
        // the superclass constructor lists at that position.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[4]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        this.rootPanel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
