/*
 * Binds a searchable selection layout with eleven id-mapped views under a LinearLayout root and
 * passes all of them to SearchableSelectionBinding. The layout has no variables or observed
 * fields, so rebinding only toggles dirtyFlags. invalidateAll sets it to 1 and schedules
 * executeBindings, which sets it back to 0. hasPendingBindings reads it under the same lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class SectorSearchBinding extends SearchableSelectionBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        // Slots run from 1 to 11, so mapBindings gets 12 slots, with slot 0 holding the root.
        viewIdMap.put(R.id.heading, 1);
        viewIdMap.put(R.id.lt_value, 2);
        viewIdMap.put(R.id.search, 3);
        viewIdMap.put(R.id.hint, 4);
        viewIdMap.put(R.id.lt_sector, 5);
        viewIdMap.put(R.id.txt_other, 6);
        viewIdMap.put(R.id.check_other, 7);
        viewIdMap.put(R.id.lt_other, 8);
        viewIdMap.put(R.id.others_value, 9);
        viewIdMap.put(R.id.lt_ok, 10);
        viewIdMap.put(R.id.btn_ok, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public SectorSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeIds, viewIdMap));
    }

    // constructor
    private SectorSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The superclass order is btn_ok (11), check_other (7), heading (1), hint (4, cast to
        // RecyclerView), lt_ok (10), lt_other (8), lt_sector (5), lt_value (2), others_value (9),
        // search (3), txt_other (6). A type mismatch for any of these in the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[11]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]

                , (com.priromex.lead.shell.utility.CustomEditText) bindings[9]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        // dirtyFlags is only read or written under this object's lock, so a flag set here is
        // visible to hasPendingBindings on another thread. requestRebind is called after the lock
        // is released.
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so setVariable reports every id as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is never a
        // field change to apply.
        return false;
    }
}
