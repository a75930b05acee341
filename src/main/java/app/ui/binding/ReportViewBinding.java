/*
 * Binds a small layout: a root LinearLayout, a report view passed as a plain View, and a
 * CustomTextView. mapBindings fills three slots. The views go to the PlaceholderBinding
 * constructor, and the root stays here. With no variables or observables, the dirty flag that
 * invalidateAll sets and executeBindings clears is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ReportViewBinding extends PlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * report_view takes slot 1 and work_with_call_button1 slot 2, because slot 0 belongs to the
     * root.
     */
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.report_view, 1);
        VIEWS_BY_ID.put(R.id.work_with_call_button1, 2);
    }

    private final LinearLayout rootLayout;

    public ReportViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_BY_ID));
    }

    private ReportViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is no longer needed after mapBindings, so it is cleared.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts nonzero so the binding counts as pending. The constructor's invalidateAll then sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock, and nothing else is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, the method returns false.
        return false;
    }
}
