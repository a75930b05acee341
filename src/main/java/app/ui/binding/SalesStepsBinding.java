/*
 * Binds a three-step form with a comment field and a continue button. mapBindings fills 13 slots,
 * and the FormBinding2 constructor receives slots 1 to 12 grouped by view kind. Each step is a
 * LinearLayout, a label and an AppCompatCheckBox in three consecutive slots. The class has no
 * variables or observed fields, so its passes only reset a dirty-flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class SalesStepsBinding extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // include_header is an ordinary id entry here, not an include (sIncludes is null), and its
        // slot is cast to CustomTextView.
        sViewsWithIds.put(R.id.include_header, 1);
        sViewsWithIds.put(R.id.comment, 2);
        // Step r (0 to 2) uses slot 3+3r for the layout, 4+3r for the label and 5+3r for the
        // checkbox, so the second step gets slots 6, 7 and 8.
        sViewsWithIds.put(R.id.lt_Suspect, 3);
        sViewsWithIds.put(R.id.txt_Suspect, 4);
        sViewsWithIds.put(R.id.check_order_taking, 5);
        sViewsWithIds.put(R.id.lt_Approach, 6);
        sViewsWithIds.put(R.id.txt_Approach, 7);
        sViewsWithIds.put(R.id.check_merchandising, 8);
        sViewsWithIds.put(R.id.lt_Nigotiate, 9);
        sViewsWithIds.put(R.id.txt_Nigotiate, 10);
        sViewsWithIds.put(R.id.check_promotion, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }

    // views
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1;

    public SalesStepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SalesStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is button 12, checkboxes 8, 5, 11, comment 2, header 1, layouts 6, 9, 3 and
        // labels 7, 10, 4, matching the base constructor. Swapping two arguments of the same type
        // would still compile but would bind the wrong views.
        super(bindingComponent, root, 0, (CustomButtom) bindings[12], (AppCompatCheckBox) bindings[8], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[11], (CustomEditText) bindings[2], (CustomTextView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (CustomTextViewNormal) bindings[7], (CustomTextViewNormal) bindings[10], (CustomTextViewNormal) bindings[4]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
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
            // Sets a nonzero flag so hasPendingBindings returns true before requestRebind
            // schedules the pass.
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
