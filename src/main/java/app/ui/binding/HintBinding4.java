/*
 * Binds a two-text hint row. mapBindings fills 3 slots (root at 0, hint_no at 1, hint_text at 2),
 * and the HintBaseBinding constructor receives slots 1 and 2. There are no includes, variables or
 * observed fields, so the only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class HintBinding4 extends HintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hint_no, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
    }

    // views
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1;

    public HintBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HintBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the layout, slot 1 must be a CustomTextView and slot 2 a CustomTextViewNormal;
        // otherwise these casts throw ClassCastException.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (CustomTextViewNormal) bindings[2]);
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
            // One bit is enough, because hasPendingBindings only checks for nonzero; requestRebind
            // then schedules the pass that clears it.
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
