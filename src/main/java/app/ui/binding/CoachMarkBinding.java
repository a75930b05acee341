/*
 * Connects a RelativeLayout-rooted coach mark layout to the CheckableButtonBinding fields.
 * mapBindings fills a six-slot array from the view tree. The private constructor hands the views
 * with ids to the base and keeps the root, then calls invalidateAll to schedule the first rebind.
 * The only state is dirtyFlags, guarded by this object's lock. The binding takes no variables, so
 * a rebind just resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class CoachMarkBinding extends CheckableButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.screen_hint, 2);
        sViewsWithIds.put(R.id.assist, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.got_it, 5);
    }

    public CoachMarkBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5, so got_it in slot 5 is the highest
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoachMarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: assist from slot 3 comes
        // first as an ImageView. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CustomButtom) bindings[5]
                , (CustomTextViewNormal) bindings[2]
                , (CustomCheckBox) bindings[4]
                , (CustomTextView) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, so that the rebind it schedules sees all fields and the root tag already
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, because a long field is not written
            // atomically without it.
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
