/*
 * Binds a row of three text views (name, date and accompany) under a LinearLayout root and passes
 * the texts to TripleTextBinding2. No variables or observed fields exist, so the only state is
 * dirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class WorkWithCallBinding3 extends TripleTextBinding2
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        // Slots run from 1 to 3, and mapBindings is asked for 4 so that slot 0 can hold the root.
        viewIdMap.put(R.id.Work_with_call_name, 1);
        viewIdMap.put(R.id.Work_with_call_date, 2);
        viewIdMap.put(R.id.Work_with_call_accompany, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public WorkWithCallBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeIds, viewIdMap));
    }

    // constructor
    private WorkWithCallBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots go to the superclass in reverse order: accompany (3), date (2), name (1). All
        // three must be CustomTextView in the layout, or the cast fails.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        // There is nothing to bind, so a rebind pass only marks the binding clean.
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
            // The flag starts at -1L and is set to 1 by the constructor's invalidateAll, so a
            // fresh binding reports pending work until its first executeBindings.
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
