/*
 * Binds a layout with a checkbox and an edit field (check_equipment in slot 1, no_of in slot 2)
 * under a LinearLayout root, and hands both views to CheckBoxFormBinding. The layout declares no
 * variables and observes no fields. So the only state is dirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class EquipmentCheckBinding2 extends CheckBoxFormBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        // Keys are view ids and values are slots in the array that mapBindings fills. The size
        // passed in the constructor, 3, must exceed the highest slot here, 2, because slot 0 holds
        // the root.
        viewIdMap.put(R.id.check_equipment, 1);
        viewIdMap.put(R.id.no_of, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public EquipmentCheckBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeIds, viewIdMap));
    }

    // constructor
    private EquipmentCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 is cast to CustomCheckBox and slot 2 to CustomEditText, in the superclass's
        // parameter order. A layout whose views have other types throws ClassCastException here.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[1]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root LinearLayout, then tags the root with this
        // binding so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so a rebind pass only marks the binding clean.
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
        synchronized (this)
        {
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
