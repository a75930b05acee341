/*
 * Binds a layout rooted in a RelativeLayout with 15 views found by id, among them a ScrollView, a
 * RecyclerView and a CustomEditText, and passes them positionally to ScreenContentBinding. There
 * are no includes, variables or observed fields, so its own work is the dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ProductListBinding2 extends ScreenContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 15; slot 0 is the RelativeLayout root, so mapBindings gets 16.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.lt_value, 2);
        sViewsWithIds.put(R.id.lb_volume, 3);
        sViewsWithIds.put(R.id.scrool_view, 4);
        sViewsWithIds.put(R.id.product_list, 5);
        sViewsWithIds.put(R.id.lt_add_product_layout, 6);
        sViewsWithIds.put(R.id.select_product, 7);
        sViewsWithIds.put(R.id.select_pack, 8);
        sViewsWithIds.put(R.id.select_volume, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.bottom_details_product, 11);
        sViewsWithIds.put(R.id.lb_annual_targedted_total, 12);
        sViewsWithIds.put(R.id.annual_targedted_total, 13);
        sViewsWithIds.put(R.id.lt_ok, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
    }

    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static and runs inside the delegating call, so the views exist before the
        // base constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: slot 10 (R.id.add) comes first, then slot
        // 13 (R.id.annual_targedted_total). In the layout, slot 5 must be a RecyclerView, slot 4 a
        // ScrollView and slot 9 a CustomEditText, or the cast throws during construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ScrollView) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[9]
        );
        // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
        // bindings; its mapping tag is then cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
