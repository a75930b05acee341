/*
 * Connects a LinearLayout-rooted hint dialog layout to the ScrollFormBinding fields. It covers a
 * heading, a close button, a scroll view, a hint container, a skip check box and a got_it button.
 * mapBindings fills seven slots, the private constructor passes slots 1 to 6 to the base and keeps
 * slot 0, and invalidateAll schedules the first rebind. dirtyFlags is the only state. It is
 * cleared by executeBindings and set again by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class DialogHintBinding extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        // hint takes slot 4 and is cast to LinearLayout in the constructor, not to a text view.
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.skip, 5);
        sViewsWithIds.put(R.id.got_it, 6);
    }

    public DialogHintBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: close from slot 2 comes
        // first as an ImageButton.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (CustomButtom) bindings[6]
                , (CustomTextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[3]
                , (CustomCheckBox) bindings[5]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only marks the binding clean, and hasPendingBindings
            // then reports false until invalidateAll runs.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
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
