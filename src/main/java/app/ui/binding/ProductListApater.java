/*
 * Ties an inflated product_list_apater view tree to a binding that has no variables. mapBindings
 * fills a 4-slot array, with the root at slot 0 and product_name, pack and volume at slots 1 to 3,
 * which go to the TextEditBinding constructor. dirtyFlags, under this object's lock, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds product_list_apater: the root at slot 0 and 3 views by id.
 */
public class ProductListApater extends TextEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.product_name, 1);
        viewIds.put(R.id.pack, 2);
        viewIds.put(R.id.volume, 3);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ProductListApater(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 and the three id slots; a new id at slot 4 would need a size of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ProductListApater(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two CustomTextView casts, then one CustomEditText, in the superclass parameter order.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomEditText) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 set at construction keeps this true until a pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
