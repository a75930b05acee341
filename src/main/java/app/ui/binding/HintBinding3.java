/*
 * Binds a small hint view: a root layout holding a number text in slot 1 and a body text in slot
 * 2. The constructor passes both text views to the base class, clears the root's tag, tags the
 * root with this binding and marks it pending. The only state is a lock-guarded dirty flag, which
 * invalidateAll() sets and executeBindings() clears.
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

public class HintBinding3 extends HintBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public HintBinding3(DataBindingComponent bindingComponent, View view) {
        // The array has three slots: the root at 0, then R.id.hint_no at 1 and R.id.hint_text at
        // 2, as set in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseViewIds));
    }

    private HintBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to CustomTextView and slot 2 to CustomTextViewNormal, following their
        // order in the base signature.
        super(bindingComponent, view, 0, (CustomTextView) bindings[1], (CustomTextViewNormal) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until executeBindings() sets it back to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        includes = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.hint_no, 1);
        sparseViewIds.put(R.id.hint_text, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
