package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

/**
 * Binds a popup of five text and check box pairs with no binding expressions. Each poptxtN sits at
 * an even index from 2 to 10, and its checkN sits at the next odd index.
 */
public class Tech1popXxxhdpi extends ReportFormBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Indices must run 1 to 12 without gaps or repeats. Any new entry also means raising the
        // 13 passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.report_view, 1);
        viewsWithIds.put(R.id.poptxt1, 2);
        viewsWithIds.put(R.id.check1, 3);
        viewsWithIds.put(R.id.poptxt2, 4);
        viewsWithIds.put(R.id.check2, 5);
        viewsWithIds.put(R.id.poptxt3, 6);
        viewsWithIds.put(R.id.check3, 7);
        viewsWithIds.put(R.id.poptxt4, 8);
        viewsWithIds.put(R.id.check4, 9);
        viewsWithIds.put(R.id.poptxt5, 10);
        viewsWithIds.put(R.id.check5, 11);
        viewsWithIds.put(R.id.work_with_call_button1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public Tech1popXxxhdpi(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private Tech1popXxxhdpi(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five check boxes come first, at 3, 5, 7, 9 and 11, then the five texts at 2 to 10.
        // The argument order has to match the superclass parameter order, not the index order.
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[3]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[5]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[7]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[9]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]
            , (android.view.View) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind. The all-ones start value reports pending work until
                // this first call.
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
        // Nothing is bound, so a pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
