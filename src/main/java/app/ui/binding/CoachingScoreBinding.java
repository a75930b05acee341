/*
 * Binds a four-text score row whose root is a LinearLayout. mapBindings fills a 5-slot array (the
 * root plus the ids below, with no includes), the HeaderBinding constructor receives the views,
 * and a dirty-flag word tracks whether a pass is due. With no variables or observed fields, a pass
 * only resets that word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CoachingScoreBinding extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Coaching_name, 1);
        sViewsWithIds.put(R.id.Coaching_date, 2);
        sViewsWithIds.put(R.id.Coaching_skill, 3);
        sViewsWithIds.put(R.id.Coaching_score, 4);
    }

    private long mDirtyFlags = -1;

    public CoachingScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoachingScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class, which must store it as rootLayout before the next line
        // dereferences it. The text views are passed as slots 2, 1, 4, 3 to match the base
        // constructor's order.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (LinearLayout) bindings[0], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        // initialize
        this.rootLayout.setTag(null);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag means a pass is pending; executeBindings sets it back to 0, and
            // both sides hold the same lock.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
