/*
 * Binds a LinearLayout-rooted row of three CustomTextView tabs, separated by two plain views, to
 * the SummaryRowBinding superclass, and binds no data. mapBindings fills six slots: the root at 0
 * and tab1, vw2, tab2, vw3 and tab3 at 1 to 5. The constructor passes the three tabs (slots 1, 3
 * and 5) before the two separators (slots 2 and 4). The root's tag is cleared through rootLayout,
 * a superclass field that must be non-null by then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class TabsBinding extends SummaryRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // -1 marks every binding as dirty until the first executeBindings()
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab1, 1);
        viewsWithIds.put(R.id.vw2, 2);
        viewsWithIds.put(R.id.tab2, 3);
        viewsWithIds.put(R.id.vw3, 4);
        viewsWithIds.put(R.id.tab3, 5);
    }

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (CustomTextView)bindings[1],
                (CustomTextView)bindings[3], (CustomTextView)bindings[5], (View)bindings[2],
                (View)bindings[4]);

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
            // Only zero versus nonzero matters to hasPendingBindings, so the exact bit set here
            // has no effect beyond marking a rebind as pending.
            dirtyFlags = 0x1L;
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
