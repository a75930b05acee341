package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds the subtitle layout: the root at slot 0 and the subtitle text at slot 1, with no includes.
 */
public class SubtitleBinding3 extends HeaderTitleBinding {

    //region Class Variables

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * Starts at -1 so a rebind is pending from the start.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    //endregion

    //region initializing

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.subtitle, 1);
    }

    public SubtitleBinding3(DataBindingComponent bindingComponent, View root) {
        // 2 is one more than the highest slot, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private SubtitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
    public void invalidateAll() {
        synchronized (this) {
            // Only whether the value is nonzero is ever checked, so 2 marks a pending rebind just
            // as 1 does elsewhere.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
