/*
 * Binds a product comparison layout with a root LinearLayout and 22 views found by id. The views
 * are grouped in rows, each with a container, a checkbox, a product text and sometimes a details
 * text. They go positionally to ProductCompareBaseBinding. No variables or fields are bound, so
 * the only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ProductCompareBinding2 extends ProductCompareBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 22 run row by row: premium 3 to 6, best 7 to 10, better 11 to 13, good 14 to
        // 16 and extra 17 to 20. The better and good rows have no details id. mapBindings is told
        // 23 because slot 0 is the root.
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
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces this starting
     * value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ProductCompareBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductCompareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base's parameter order: slot 22 (R.id.add_extra) is passed first
        // and slot 1 (R.id.application_details) second. If a view's class changes in the layout,
        // its cast here must change too, or construction throws ClassCastException. The five
        // checkboxes are passed as slots 8, 12, 18, 15 and 4, in that order.
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[22]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[10]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[8]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[12]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[18]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[15]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[21]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[19]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only the own flag, since this binding has no included bindings. It returns false
        // after executeBindings until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
