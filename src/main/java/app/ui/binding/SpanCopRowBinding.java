/*
 * Binds a row layout of six views, five text views and one LinearLayout, to its base binding class
 * through a seven-slot array mapped from the id table. Nothing is bound. The only state is the
 * dirty flag, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class SpanCopRowBinding extends SummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer, 1);
        sViewsWithIds.put(R.id.txt_sector, 2);
        sViewsWithIds.put(R.id.txt_vol, 3);
        sViewsWithIds.put(R.id.txt_product, 4);
        sViewsWithIds.put(R.id.lt_spancop, 5);
        sViewsWithIds.put(R.id.txt_spancop, 6);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public SpanCopRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpanCopRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor's parameters, so customer comes from slot 1 and
        // lt_spancop from slot 5, the only LinearLayout among them.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1]  //2_customer
                , (android.widget.LinearLayout) bindings[5]  //2_lt_spancop
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]  //2_txt_product
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]  //2_txt_sector
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]  //2_txt_spancop
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]  //2_txt_vol
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending until the next pass clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
