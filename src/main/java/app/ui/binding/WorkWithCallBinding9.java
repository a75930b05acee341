/*
 * Binds a row of three CustomTextViews whose ids end in name, date and accompany. mapBindings
 * fills a 4-slot array with the root LinearLayout at slot 0. The constructor forwards the three
 * text views in reverse slot order. With no variables bound, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallBinding9 extends TripleTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Work_with_call_name, Work_with_call_date and Work_with_call_accompany take slots 1, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Work_with_call_name, 1);
        sViewsWithIds.put(R.id.Work_with_call_date, 2);
        sViewsWithIds.put(R.id.Work_with_call_accompany, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WorkWithCallBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkWithCallBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (accompany) goes first and slot 1 (name) last, matching the superclass's
        // parameter order. All three casts share one type, so a swap would still compile but would
        // bind the wrong text.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
