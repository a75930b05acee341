/*
 * Binds a coaching list view of six slots: a root layout, four text views and a recycler list. The
 * root goes to the base class, which stores it as listContainer. The constructor clears that
 * root's tag and marks the binding pending. A lock-guarded dirty flag is the only state, and
 * executeBindings() does nothing beyond clearing it.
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

public class CoachingFragmentBinding extends RecyclerListBinding2 {
 private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseViewIds;
    private long dirtyFlags = -1L;

    public CoachingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sparseViewIds));
    }

    private CoachingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and becomes listContainer in the base. Slots 1 to 4 are text views
        // and slot 5 is the list, so, for example, R.id.coaching_frag_date (slot 2) is passed
        // first.
        super(bindingComponent, view, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (RecyclerView) bindings[5], (LinearLayout) bindings[0]);
        // The tag is cleared through the base field, because this class keeps no root field of its
        // own.
        this.listContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        includes = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.coaching_frag_name, 1);
        sparseViewIds.put(R.id.coaching_frag_date, 2);
        sparseViewIds.put(R.id.coaching_frag_skill, 3);
        sparseViewIds.put(R.id.coaching_frag_score, 4);
        sparseViewIds.put(R.id.list, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
