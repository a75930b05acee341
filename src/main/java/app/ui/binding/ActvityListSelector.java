package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * Binding with no variables for eight text views in slots 1 to 8 under a LinearLayout root.
 */
public class ActvityListSelector extends ActivityListSelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every slot from 1 to 8 is taken. A new view needs slot 9 and a larger count in mapBindings.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.application, 2);
        viewIds.put(R.id.basic_customer_details, 1);
        viewIds.put(R.id.current_product, 5);
        viewIds.put(R.id.good_practices, 3);
        viewIds.put(R.id.improvement_needed, 4);
        viewIds.put(R.id.product_suggesstion, 6);
        viewIds.put(R.id.site_notes, 7);
        viewIds.put(R.id.view_reports, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActvityListSelector(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus eight mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private ActvityListSelector(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, starting with slot 2, not slot order.
        // All are the same type, so a swap compiles but wires the wrong view.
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
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, as nothing is observed.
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
