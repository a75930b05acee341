/*
 * Connects a customer-details layout to eight text views found by id and keeps the root
 * LinearLayout. The views go to the superclass in its own argument order. The layout has no
 * includes, variables or observed fields. invalidateAll therefore only sets one dirty bit and
 * requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class CustomerDetailsBinding6  extends ActivityListSelectorBinding {

    /**
     * The layout includes nothing, so mapBindings is given null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and the tagged root is slot 0, which gives the array size of 9
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_customer_details, 1);
        sViewsWithIds.put(R.id.application, 2);
        sViewsWithIds.put(R.id.good_practices, 3);
        sViewsWithIds.put(R.id.improvement_needed, 4);
        sViewsWithIds.put(R.id.current_product, 5);
        sViewsWithIds.put(R.id.product_suggesstion, 6);
        sViewsWithIds.put(R.id.site_notes, 7);
        sViewsWithIds.put(R.id.view_reports, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public CustomerDetailsBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerDetailsBinding6(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // Argument order differs from slot order: R.id.application (slot 2) goes first and
        // R.id.basic_customer_details (slot 1) second. All eight share one type, so a reordered
        // line would fill the wrong superclass field without any cast error.
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first rebind, because dirtyFlags starts at -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The local field count is 0, so bit 0 alone marks the layout as needing a rebind.
            dirtyFlags = 0x1L;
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
