/*
 * Binds a list item whose LinearLayout root holds a CustomTextView with id
 * work_with_call_customer_name and an ImageView with id workcallimg1, with no included layouts and
 * no variables. mapBindings fills a three-slot array, and the private constructor hands slots 1
 * and 2 to AbstractWorkCallItemBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class WorkWithCallBinding5 extends AbstractWorkCallItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_with_call_customer_name, 1);
        sViewsWithIds.put(R.id.workcallimg1, 2);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public WorkWithCallBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // Three slots: the root at 0, the text view at 1 and the image at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private WorkWithCallBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (com.priromex.lead.shell.utility.CustomTextView) bindings[1],
                (android.widget.ImageView) bindings[2]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        // Sets a nonzero dirty flag and schedules a pass, so hasPendingBindings is true until
        // executeBindings has run.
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
        // No observable fields are registered, with zero passed as the local field count, so no
        // field change ever asks for a rebind.
        return false;
    }
}
