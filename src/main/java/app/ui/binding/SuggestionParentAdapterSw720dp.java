package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * Binding without variables. It only exposes the 22 mapped views to the superclass.
 */
public class SuggestionParentAdapterSw720dp extends ProductCompareBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are listed in id order, not slot order. Each slot must be unique and lie between 1 and
     * 22. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.add_extra, 22);
        viewIds.put(R.id.application_details, 1);
        viewIds.put(R.id.best_details, 10);
        viewIds.put(R.id.best_product, 9);
        viewIds.put(R.id.better_product, 13);
        viewIds.put(R.id.check_best, 8);
        viewIds.put(R.id.check_better, 12);
        viewIds.put(R.id.check_extra, 18);
        viewIds.put(R.id.check_good, 15);
        viewIds.put(R.id.check_premium, 4);
        viewIds.put(R.id.copy_details, 21);
        viewIds.put(R.id.extra_details, 20);
        viewIds.put(R.id.extra_product, 19);
        viewIds.put(R.id.good_product, 16);
        viewIds.put(R.id.ic_compare, 2);
        viewIds.put(R.id.lt_best, 7);
        viewIds.put(R.id.lt_better, 11);
        viewIds.put(R.id.lt_extra, 17);
        viewIds.put(R.id.lt_good, 14);
        viewIds.put(R.id.lt_premium, 3);
        viewIds.put(R.id.permium_product, 5);
        viewIds.put(R.id.premium_details, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public SuggestionParentAdapterSw720dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
    }
    private SuggestionParentAdapterSw720dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Arguments follow the superclass parameter order. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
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
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used, as there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
