/*
 * Ties an inflated pending_order_customer_list view tree to a binding that has no variables.
 * mapBindings collects the views into a 12-slot array, with the tagged root at slot 0 and each id
 * in viewIds at its own slot. The private constructor passes slots 1 to 11 to the superclass.
 * dirtyFlags is read and written under this object's lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds pending_order_customer_list: the root at slot 0 and 11 views by id.
 */
public class PendingOrderCustomerList extends FormWithListBinding {

    /**
     * Left null because the layout has no includes, so mapBindings sets up no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Every slot number must stay below the array size 12 given to mapBindings. For example,
        // subtitle_text at 11 is the last of slots 0 to 11, so adding a view needs that size
        // raised.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_list, 1);
        viewIds.put(R.id.logo_image, 2);
        viewIds.put(R.id.search_edit, 3);
        viewIds.put(R.id.container, 4);
        viewIds.put(R.id.search, 5);
        viewIds.put(R.id.search_layout, 6);
        viewIds.put(R.id.fromDate, 7);
        viewIds.put(R.id.form, 8);
        viewIds.put(R.id.toDate, 9);
        viewIds.put(R.id.title_text, 10);
        viewIds.put(R.id.subtitle_text, 11);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public PendingOrderCustomerList(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private PendingOrderCustomerList(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, and the slots must follow the
        // superclass parameter order. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (CustomEditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (CustomButtom) bindings[5]
            , (TextInputLayout) bindings[6]
            , (CustomEditText) bindings[7]
            , (TableLayout) bindings[8]
            , (CustomEditText) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
