package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds a row with an image, two texts and a checkbox. It uses five slots: the root at 0 and the
 * four ids at 1-4.
 */
public class SitePhotoUploadAdapter extends ImageTextCheckBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.type, 2);
        viewIds.put(R.id.user_in_report, 3);
        viewIds.put(R.id.change_photo, 4);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public SitePhotoUploadAdapter(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private SitePhotoUploadAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the superclass's. The change_photo view in slot 4 comes first and
        // is cast to ImageView, so that layout view must be an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (CustomTextViewNormal) bindings[1]
            , (CustomTextViewNormal) bindings[2]
            , (CustomCheckBox) bindings[3]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        this.rootPanel.setTag(null);
        setRootTag(root);
        // This runs last, after setRootTag, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so a rebind only resets the flags.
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
            mDirtyFlags = 0x1L;
        }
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
