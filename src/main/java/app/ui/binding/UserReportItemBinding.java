/*
 * Binds a row layout with an ImageView, two CustomTextViewNormal labels and a CustomCheckBox.
 * mapBindings fills a 5-slot array with the root LinearLayout at slot 0 and the four views at
 * slots 1 to 4. The constructor forwards them to the superclass. There are no variables, so a
 * rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class UserReportItemBinding extends ImageTextCheckBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id named image maps to slot 1, which is cast to CustomTextViewNormal. The ImageView is
     * change_photo at slot 4, and it is passed first.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.user_in_report, 3);
        sViewsWithIds.put(R.id.change_photo, 4);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public UserReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CustomTextViewNormal) bindings[1]
            , (CustomTextViewNormal) bindings[2]
            , (CustomCheckBox) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change can trigger a rebind.
        return false;
    }
}
