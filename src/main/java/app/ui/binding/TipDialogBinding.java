/*
 * Binds a dialog layout of 7 slots, with no includes, to the typed view fields of its parent
 * binding class: an image button, a button, a text view, a linear layout, a scroll view and a
 * check box. The constructor casts the mapped slots into the superclass and then requests a first
 * bind, and a dirty flag is the only state.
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

public class TipDialogBinding extends ScrollFormBinding {

    //region class variables

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    //endregion

    //region Initializing

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.heading, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.scrollView, 3);
        viewIds.put(R.id.hint, 4);
        viewIds.put(R.id.skip, 5);
        viewIds.put(R.id.got_it, 6);
    }

    public TipDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private TipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, so slot 2, the ImageButton, comes first. Each cast
        // must match the view class in the layout.
        super(bindingComponent, root, 0, (ImageButton) bindings[2],
                (CustomButtom) bindings[6], (CustomTextView) bindings[1],
                (LinearLayout) bindings[4], (ScrollView) bindings[3],
                (CustomCheckBox) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Only clears the flag, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, so both the initial -1 and the 1 from invalidateAll
        // do.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
