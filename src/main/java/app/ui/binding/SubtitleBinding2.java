/*
 * Binds a two-slot layout: a RelativeLayout root at 0 and the subtitle CustomTextView at 1, which
 * is passed to HeaderTitleBinding. HeaderTitleBinding is the type that ServiceOpportunityBinding2
 * and VolumeDetailBinding hold for their header_title include. No data is bound, so dirtyFlags
 * alone records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class SubtitleBinding2 extends HeaderTitleBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static{
        bindingInfo = null;

        viewIds = new SparseIntArray();

        // The single id takes slot 1, which is why mapBindings is given 2 slots.
        viewIds.put(R.id.subtitle, 1);
    }

    public SubtitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingInfo, viewIds));
    }

    private SubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) viewBindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This class marks itself dirty with bit 0x2 instead of 0x1. hasPendingBindings and
            // executeBindings test and clear the whole value, so the result is the same: after
            // invalidateAll the flag is 2, which is non-zero and therefore pending, and after
            // executeBindings it is 0.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock lets a parent's hasPendingBindings see this binding
            // as settled once executeBindingsOn has run it.
            this.dirtyFlags = 0;
        }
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
