/*
 * Binds a service row of two CustomTextViewNormal texts, the service name and the unit, passed to
 * TwoTextBinding under a RelativeLayout root whose tag is cleared. Without variables or includes,
 * executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ServiceItemBinding extends TwoTextBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The ids take slots 1 and 2 of the three-entry array, with slot 0 being the tagged root;
        // the slot order matches the order of the constructor arguments.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.service_name, 1);
        viewIdMap.put(R.id.unit, 2);
    }
    /**
     * The starting value of -1 keeps hasPendingBindings true until the first executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }
    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[1]
                , (CustomTextViewNormal) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
