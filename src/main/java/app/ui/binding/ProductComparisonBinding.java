/*
 * Binds a product comparison layout of five tiers, each with a row layout, a checkbox and a
 * product text. It also binds some detail texts, a compare icon and two action texts. The public
 * constructor maps 23 slots; the private one passes 22 of them to the superclass in its parameter
 * order and keeps the root. There are no variables, includes or observed fields, so rebinding only
 * manages one dirty bit.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class ProductComparisonBinding  extends ProductCompareBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order. Slots 1 and 2 are the header views. Each tier then takes
        // a row, a checkbox and a product text, and the premium, best and extra tiers add a
        // details text. The better and good tiers have three slots each, and slots 21 and 22 are
        // the copy and add texts.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public ProductComparisonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        // 23 is one more than the highest slot, 22, to make room for the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductComparisonBinding(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // Arguments of the same type are matched only by position. The five checkboxes go best
        // (8), better (12), extra (18), good (15), premium (4), and the rows go 7, 11, 17, 14, 3.
        // Swapping two such lines would bind the wrong view with no cast error.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is used, since the local field count is 0. hasPendingBindings returns
            // true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to accept, so the caller gets false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
