/*
 * Binds an 11-slot product rating layout to RatingsContentBinding. Ids map ten views, three of
 * them RatingBars, into slots 1 to 10, and all ten go to the base class. Slot 0, a LinearLayout,
 * is kept here. With no includes, variables or observed fields, the binding tracks only its own
 * dirty flag: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ProductDetailBinding3 extends RatingsContentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.product_name, 2);
        VIEW_IDS.put(R.id.product_img, 3);
        VIEW_IDS.put(R.id.protection, 4);
        VIEW_IDS.put(R.id.protection_rating, 5);
        VIEW_IDS.put(R.id.oil_life, 6);
        VIEW_IDS.put(R.id.system_efficiency, 7);
        VIEW_IDS.put(R.id.customer_benifit, 8);
        VIEW_IDS.put(R.id.product_details, 9);
        VIEW_IDS.put(R.id.btn_continue, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 covers slots 0 to 10. Adding a view id needs a new slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 10 (btn_continue)
        // goes first as CustomButtom, and slot 1 (title) goes last.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RatingBar) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.RatingBar) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero, so hasPendingBindings() reports pending work straight after construction.
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also take, so
        // accesses to this field never interleave.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while this binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has cleared the flag. Nothing else here sets it to
        // zero.
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero is the only clean state that hasPendingBindings() recognises.
            mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is handled, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
