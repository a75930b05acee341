/*
 * Binds a coaching list layout. mapBindings walks the inflated view and fills a six-slot array
 * with the root layout and five views found by id. The private constructor casts those slots and
 * hands them to RecyclerListBinding2. The binding declares no variables and observes no fields, so
 * a rebind only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CoachingListBinding2 extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it;
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        // Each value is the slot in the mapBindings array where the view with that id is placed,
        // and slot 0 is left for the root. The constructor casts the slots by these numbers, so
        // both sides must change together.
        sViewsWithIds = new SparseIntArray();
        CoachingListBinding2.sViewsWithIds.put(R.id.coaching_frag_name, 1);
        CoachingListBinding2.sViewsWithIds.put(R.id.coaching_frag_date, 2);
        CoachingListBinding2.sViewsWithIds.put(R.id.coaching_frag_skill, 3);
        CoachingListBinding2.sViewsWithIds.put(R.id.coaching_frag_score, 4);
        CoachingListBinding2.sViewsWithIds.put(R.id.list, 5);
    }

    public CoachingListBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, CoachingListBinding2.sIncludes, CoachingListBinding2.sViewsWithIds));
    }

    private CoachingListBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (CustomTextView) array[2], (CustomTextView) array[1], (CustomTextView) array[4], (CustomTextView) array[3], (RecyclerView) array[5], (LinearLayout) array[0]);

        this.listContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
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
