/*
 * Binds a login layout with two CustomEditText fields, a CustomButtom and an included
 * editedtoolbarlayout, whose binding is exposed as the superclass's headerBinding. The included
 * binding is driven from here. executeBindings, hasPendingBindings and invalidateAll each handle
 * this binding's own dirty flag first and then forward to headerBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class LoginScreenBinding extends InputFormBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        // The include sits under the view in slot 0, the root, and its ImagePairBinding is stored
        // in slot 1. The IncludedLayouts size, 5, matches the slot count passed to mapBindings.
        includeIds.setIncludes(0
                ,new String[]{"editedtoolbarlayout"}, new int[]{1}
                ,new int[]{R.layout.editedtoolbarlayout});
        viewIdMap.put(R.id.email, 2);
        viewIdMap.put(R.id.password, 3);
        viewIdMap.put(R.id.login, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public LoginScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeIds, viewIdMap));
    }

    // constructor
    private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The superclass order is email (slot 2), header binding (slot 1), login button (slot 4),
        // password (slot 3). The local field count passed here is 1.
        super(bindingComponent, root, 1
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[2]
                , (app.ui.binding.ImagePairBinding) bindings[1]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[4]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]);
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
        // The flag is cleared under the lock first, then the header runs its own pending bindings
        // outside the lock.
        ViewDataBinding.executeBindingsOn(headerBinding);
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
        // Pending work in the header counts as pending work for the whole screen, even when this
        // binding's own flag is 0.
        if (headerBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind, so the single scheduled pass re-runs it
        // as well.
        headerBinding.invalidateAll();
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
