/*
 * Binds the login screen. mapBindings fills five slots: the root in slot 0, an included layout in
 * slot 1 and three id views in slots 2 to 4, which go to the superclass together with the include.
 * No variables are declared, so each pass only clears the local flag and runs the included
 * binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class LoginBinding extends InputFormBinding {

    /**
     * The include sits directly under the root, so its parent slot is 0 and the included binding
     * lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"editedtoolbarlayout"},
            new int[] {1},
            new int[] {R.layout.editedtoolbarlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.login, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count and the four objects in the superclass parameter
        // order: slots 2, 1, 4, then 3.
        super(bindingComponent, root, 1
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[2]
            , (app.ui.binding.ImagePairBinding) bindings[1]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[4]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // headerBinding is a superclass field, already set when this runs. Invalidating it keeps
        // the included layout rebinding together with this one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include alone is enough to report work, even when this binding's own flag is
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The local flag is cleared before the include runs, so an invalidation arriving
            // during that work is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
