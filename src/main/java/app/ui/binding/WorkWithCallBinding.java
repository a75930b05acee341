/*
 * Binds a row of three text views found by id in slots 1 to 3 under a LinearLayout root in slot 0,
 * and passes them to the superclass in reverse slot order. Nothing is included or observed, so
 * each pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class WorkWithCallBinding extends TripleTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ids fill slots 1 to 3, so the count of 4 passed to mapBindings is one more
        // than the highest slot.
        sViewsWithIds.put(R.id.Work_with_call_name, 1);
        sViewsWithIds.put(R.id.Work_with_call_date, 2);
        sViewsWithIds.put(R.id.Work_with_call_accompany, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public WorkWithCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkWithCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go 3, 2, 1 because the superclass parameters set the order; all three views share
        // one class, so swapping two would bind the wrong text view to a superclass field with no
        // error.
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
