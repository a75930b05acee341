/*
 * Binds a small row whose LinearLayout root holds three CustomTextViewNormal views with ids
 * application, brand and product, with no included layouts and no variables. mapBindings fills a
 * four-slot array, and the private constructor passes slots 1, 2 and 3 in that order to
 * TripleTextBinding. With nothing to bind, executeBindings only resets the dirty flags that
 * invalidateAll sets.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ProductInfoBinding3 extends TripleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.application, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.product, 3);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public ProductInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // Four slots: the root at 0 plus the three ids; since sIncludes is null, only the id map
        // is used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProductInfoBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1],
                (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2],
                (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        // Runs after the field initializer has set the flags to -1, replaces them with 0x1 and
        // schedules a pass that clears them.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
