/*
 * Binds a five-slot layout: slot 0 is the root LinearLayout, an included layout inside it is
 * stored at slot 1, and slots 2 to 4 are views found by id. The private constructor passes slots
 * 2, 1, 4 and 3 to InputFormBinding and keeps the root panel. Binding clears mDirtyFlags and
 * drives the inherited headerBinding: invalidateAll marks it, hasPendingBindings asks it and
 * executeBindings runs it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

public class LoginBinding2 extends InputFormBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The layout included inside the root view at slot 0 is placed at slot 1, which the
        // constructor casts to ImagePairBinding.
        includedLayouts.setIncludes(0, new String[]{"editedtoolbarlayout"}, new int[]{1}, new int[]{R.layout.editedtoolbarlayout});
    }
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.email, 2);
        viewIds.put(R.id.password, 3);
        viewIds.put(R.id.login, 4);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. Slots are cast by position in the order InputFormBinding declares,
        // so swapping the two CustomEditText slots 2 and 3 would raise no error but wire the wrong
        // fields.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[2]
            , (ImagePairBinding) bindings[1]
            , (CustomButtom) bindings[4]
            , (CustomEditText) bindings[3]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        this.rootPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before headerBinding runs, so an invalidateAll arriving meanwhile sets the
            // flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 sits above the one local field; headerBinding is invalidated before the rebind
            // is requested so that pass also finds it dirty.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
