/*
 * Binds a hint dialog layout that has no includes to the views held by its ScrollFormBinding
 * superclass. mapBindings fills a 7-slot array, with slot 0 as the root and slots 1 to 6 found by
 * id. The private constructor casts those slots into the superclass and then marks the binding
 * dirty. executeBindings only clears the flag, because nothing is bound.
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

public class HintDialogBinding3 extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The layout has no included layouts, so mapBindings receives null for the include table.
        includes = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.heading, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.scrollView, 3);
        viewIds.put(R.id.hint, 4);
        viewIds.put(R.id.skip, 5);
        viewIds.put(R.id.got_it, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HintDialogBinding3(final androidx.databinding.DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIds));
    }

    private HintDialogBinding3(
            final androidx.databinding.DataBindingComponent component,
            final View root, Object[] bindings) {
        // The casts are positional and must line up with the superclass constructor's parameters;
        // for example, slot 2 (close) is passed first as an ImageButton and slot 6 (got_it) second
        // as a CustomButtom.
        super(component, root, 0, (ImageButton) bindings[2],
                (CustomButtom) bindings[6], (CustomTextView) bindings[1],
                (LinearLayout) bindings[4], (ScrollView) bindings[3],
                (CustomCheckBox) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
