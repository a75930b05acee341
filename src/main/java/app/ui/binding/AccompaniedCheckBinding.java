/*
 * Connects a LinearLayout-rooted layout that holds the views with ids accompained and check to the
 * CheckBoxTextBinding fields. The public constructor maps the view tree into a three-slot array,
 * the private one casts those slots into the base fields and keeps the root, and dirtyFlags
 * records whether a rebind is still due. The layout has no variables or observed fields, so a
 * rebind only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class AccompaniedCheckBinding extends CheckBoxTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accompained, 1);
        sViewsWithIds.put(R.id.check, 2);
    }

    public AccompaniedCheckBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The size 3 covers slot 0 for the root plus slots 1 and 2 from sViewsWithIds, so check in
        // slot 2 is the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccompaniedCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[1]
                , (CustomCheckBox) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag ties this binding to root; invalidateAll then schedules the first rebind once
        // every field is set.
        setRootTag(root);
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
