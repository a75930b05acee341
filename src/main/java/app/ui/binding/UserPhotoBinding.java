/*
 * Binds a photo row holding an image view, two texts and a checkbox under a root LinearLayout, and
 * gives those four views to the superclass. Without variables, includes or observed fields, the
 * binding keeps one dirty bit. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class UserPhotoBinding  extends ImageTextCheckBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 4 and the root is slot 0, so mapBindings below is sized 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.user_in_report, 3);
        sViewsWithIds.put(R.id.change_photo, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public UserPhotoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The ImageView from slot 4 (change_photo) is the first argument, ahead of the text in
        // slot 1. The texts in slots 1 and 2 share a type, so their order alone decides which
        // superclass field each one fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The local field count is 0, so bit 0 alone marks a pending rebind.
            dirtyFlags = 0x1L;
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
