/*
 * Binds a product comparison layout of 22 id-bearing views: tier rows named premium, best, better,
 * good and extra, each with a checkbox and product text, plus an ImageView and further text views.
 * mapBindings walks the inflated root into a 23-slot array whose slot 0 is the root LinearLayout.
 * The constructor casts each slot to its widget type and forwards them in the superclass's
 * parameter order. No variables or observable fields are bound, and the rebind state is one dirty
 * flag guarded by this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ProductComparisonBinding2 extends ProductCompareBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the table order. For example, check_premium maps to 4, so bindings[4] is the
     * last CustomCheckBox argument, after best (8), better (12), extra (18) and good (15).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.application_details, 1);
        sViewsWithIds.put(R.id.ic_compare, 2);
        sViewsWithIds.put(R.id.lt_premium, 3);
        sViewsWithIds.put(R.id.check_premium, 4);
        sViewsWithIds.put(R.id.permium_product, 5);
        sViewsWithIds.put(R.id.premium_details, 6);
        sViewsWithIds.put(R.id.lt_best, 7);
        sViewsWithIds.put(R.id.check_best, 8);
        sViewsWithIds.put(R.id.best_product, 9);
        sViewsWithIds.put(R.id.best_details, 10);
        sViewsWithIds.put(R.id.lt_better, 11);
        sViewsWithIds.put(R.id.check_better, 12);
        sViewsWithIds.put(R.id.better_product, 13);
        sViewsWithIds.put(R.id.lt_good, 14);
        sViewsWithIds.put(R.id.check_good, 15);
        sViewsWithIds.put(R.id.good_product, 16);
        sViewsWithIds.put(R.id.lt_extra, 17);
        sViewsWithIds.put(R.id.check_extra, 18);
        sViewsWithIds.put(R.id.extra_product, 19);
        sViewsWithIds.put(R.id.extra_details, 20);
        sViewsWithIds.put(R.id.copy_details, 21);
        sViewsWithIds.put(R.id.add_extra, 22);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * A value of -1 marks every bit dirty, so hasPendingBindings reports true until
     * executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ProductComparisonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 23 is slot 0 for the root plus the 22 mapped ids, whose highest slot is 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductComparisonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type of that view in the inflated layout, or a
        // ClassCastException is thrown here. Only premium (6), best (10) and extra (20) have a
        // details id in the table, so better and good pass no details view.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[10]
            , (CustomTextViewNormal) bindings[9]
            , (CustomTextViewNormal) bindings[13]
            , (CustomCheckBox) bindings[8]
            , (CustomCheckBox) bindings[12]
            , (CustomCheckBox) bindings[18]
            , (CustomCheckBox) bindings[15]
            , (CustomCheckBox) bindings[4]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[20]
            , (CustomTextViewNormal) bindings[19]
            , (CustomTextViewNormal) bindings[16]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (CustomTextViewNormal) bindings[5]
            , (CustomTextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a change made on another thread is seen.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variable can be set on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change triggers a rebind.
        return false;
    }
}
