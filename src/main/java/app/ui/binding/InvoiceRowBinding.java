/*
 * Binds an invoice row of five text views under a LinearLayout root and passes them to
 * CustomTextBinding. With no variables and no observed fields, dirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class InvoiceRowBinding extends CustomTextBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        viewIdMap.put(R.id.date, 1);
        viewIdMap.put(R.id.invoice, 2);
    // The highest slot is 5, so mapBindings is asked for 6 slots, with slot 0 holding the root.
    viewIdMap.put(R.id.customer, 3);
       viewIdMap.put(R.id.suk_name, 4);
        viewIdMap.put(R.id.volume, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public InvoiceRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeIds, viewIdMap));
    }

    // constructor
    private InvoiceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The superclass takes the views in its own parameter order, not slot order: customer (3),
        // date (1), invoice (2), suk_name (4), volume (5). Each is cast to CustomTextViewNormal,
        // so a view of another type in the layout throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]

                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 1 and schedules a rebind, so the new binding reports
        // pending work until its first executeBindings.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a change made on another thread is seen here.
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
