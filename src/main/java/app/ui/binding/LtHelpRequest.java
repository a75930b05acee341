/*
 * Binds a help-request form layout: the tagged LinearLayout root sits at slot 0 and six views
 * found by ID fill slots 1 to 6 of a 7-slot array. The public constructor collects the views, and
 * the private one casts them and hands them to the superclass, clears the root's lookup tag and
 * stores this binding on the root. There are no variables or observable fields, so invalidateAll
 * only sets the dirty flag and schedules a pass, and that pass just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds lt_help_request: the root at slot 0 and 6 views by id.
 */
public class LtHelpRequest extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.address_text, 1);
        viewIds.put(R.id.subtitle, 2);
        viewIds.put(R.id.checkedbox_type, 3);
        viewIds.put(R.id.outer_layout, 4);
        viewIds.put(R.id.contact_text, 5);
        // The highest slot, 6, must stay below the 7 given to mapBindings.
        viewIds.put(R.id.done_button, 6);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public LtHelpRequest(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private LtHelpRequest(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown;
        // the order follows the superclass parameters.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextViewNormal) bindings[3]
            , (LinearLayout) bindings[4]
            , (CustomEditText) bindings[5]
            , (CustomButtom) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = 0;
        }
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
