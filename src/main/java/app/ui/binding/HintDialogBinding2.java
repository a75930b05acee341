/*
 * Binds a dialog layout rooted in a LinearLayout that holds a heading, a close ImageButton, a
 * ScrollView with a hint LinearLayout, a skip CustomCheckBox and a got-it CustomButtom. The public
 * constructor collects these views with mapBindings, and the private one passes six of them to the
 * ScrollFormBinding constructor. The layout declares no variables and no observables, so the dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class HintDialogBinding2 extends ScrollFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the six
     * ids fill slots 1 to 6.
     */
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.heading, 1);
        VIEWS_BY_ID.put(R.id.close, 2);
        VIEWS_BY_ID.put(R.id.scrollView, 3);
        VIEWS_BY_ID.put(R.id.hint, 4);
        VIEWS_BY_ID.put(R.id.skip, 5);
        VIEWS_BY_ID.put(R.id.got_it, 6);
    }

    private final LinearLayout rootLayout;

    public HintDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids from VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
    }

    private HintDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, R.id.close
        // sits in slot 2 but is passed first as the ImageButton, and R.id.got_it in slot 6 is
        // passed second.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (CustomButtom) bindings[6]
                , (CustomTextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[3]
                , (CustomCheckBox) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root, because the view is now
        // resolved.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value means bindings are pending. This initializer runs after super returns, and
     * the constructor's final invalidateAll then replaces -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Clearing under the instance lock keeps a concurrent invalidateAll from interleaving with
        // the reset. No variables exist, so clearing the flag is the whole pass.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }
}
