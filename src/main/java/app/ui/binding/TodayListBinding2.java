/*
 * Hands five text views and a RecyclerView from a list layout to its base binding class. They come
 * from slots 1 to 6 of the seven-slot array that mapBindings fills from the id table. There are no
 * variables, so no adapter or data is set here; the binding only tracks a dirty flag between
 * invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class TodayListBinding2 extends RecyclerListBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.customer_name, 2);
        sViewsWithIds.put(R.id.last_visit_date, 3);
        sViewsWithIds.put(R.id.lov, 4);
        sViewsWithIds.put(R.id.pending_days, 5);
        // today_list takes slot 6, the highest, which is why the array below has seven slots.
        sViewsWithIds.put(R.id.today_list, 6);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public TodayListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TodayListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold a RecyclerView in the layout, or the cast throws while the binding is
        // being built.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]  //3_customer_name
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]  //3_last_visit_date
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]  //3_location
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]  //3_lov
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]  //3_pending_days
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]  //3_today_list
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        // Leaves the binding pending right after construction, until the first scheduled pass
        // runs.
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
            // Non-zero, so hasPendingBindings returns true until the scheduled pass clears it.
            mDirtyFlags = 0x2L;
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
