/*
 * Binds a five-slot list-item layout: the root in slot 0 and four views found by id in slots 1 to
 * 4, all passed to the superclass. There are no includes, variables or observed fields, so
 * invalidation sets one flag and schedules a pass, and the pass only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class PhotoItemBinding extends ImageTextCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4 in this order; slot 0 is the root, and the count of 5 given to
        // mapBindings stays one above the highest slot.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.user_in_report, 3);
        sViewsWithIds.put(R.id.change_photo, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 4 comes first because the arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
