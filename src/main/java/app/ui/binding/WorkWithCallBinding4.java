/*
 * Binds a LinearLayout-rooted row of three CustomTextView views (the name, date and accompany ids)
 * to the TripleTextBinding2 superclass, with no variables or expressions. mapBindings fills four
 * slots, the root at 0 and the views at 1 to 3. The constructor passes them in reverse, slot 3
 * first and slot 1 last. Because the constructor ends with invalidateAll, hasPendingBindings stays
 * true until the requested rebind runs executeBindings and resets dirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallBinding4 extends TripleTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout container;
    // -1 marks every binding as dirty until the first executeBindings()
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Work_with_call_name, 1);
        viewsWithIds.put(R.id.Work_with_call_date, 2);
        viewsWithIds.put(R.id.Work_with_call_accompany, 3);
    }

    public WorkWithCallBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private WorkWithCallBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three arguments are CustomTextView, so passing the slots in another order would
        // still compile but hand the superclass the wrong views.
        super(bindingComponent, root, 0, (CustomTextView)bindings[3], (CustomTextView)bindings[2],
                (CustomTextView)bindings[1]);

        this.container = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings, called earlier in the public constructor, has
        // finished with it; setRootTag then attaches this binding to the root view so it can be
        // looked up from there.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
