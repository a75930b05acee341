/*
 * Binds a three-slot layout. Slot 0 is the root LinearLayout, slot 1 is the plain View with id
 * report_view, and slot 2 is the CustomTextView with id work_with_call_button1. The private
 * constructor passes slots 1 and 2 to PlaceholderBinding. Nothing is bound from data:
 * invalidateAll marks a single dirty bit and requests a rebind, and executeBindings only clears
 * that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ReportCallBinding extends PlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static{
        bindingInfo = null;

        viewIds = new SparseIntArray();

        viewIds.put(R.id.report_view, 1);
        viewIds.put(R.id.work_with_call_button1, 2);
    }

    public ReportCallBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed to mapBindings is the slot count: the root plus the two ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingInfo, viewIds));
    }

    private ReportCallBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 0
                , (android.view.View) viewBindings[1]
                , (CustomTextView) viewBindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This check holds this object's lock, the same lock invalidateAll and executeBindings
        // take, so a flag set on one thread is seen by a call made on another.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
