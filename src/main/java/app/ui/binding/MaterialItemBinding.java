/*
 * Binds a material row made of title and category texts, two download ImageViews and a review
 * view, passed by slot to ImageTextBinding. The LinearLayout root is kept only so its tag can be
 * cleared. With no variables or includes, executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class MaterialItemBinding extends ImageTextBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The ids fill slots 1 to 5 of the six-entry array, with slot 0 being the tagged root. For
        // example, download_en at slot 3 becomes the first ImageView argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.material_title, 1);
        viewIdMap.put(R.id.material_category, 2);
        viewIdMap.put(R.id.download_en, 3);
        viewIdMap.put(R.id.download_local, 4);
        viewIdMap.put(R.id.vw_review, 5);
    }
    /**
     * Starts at -1 so hasPendingBindings is true before the first execution; invalidateAll sets it
     * to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MaterialItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdMap));
    }
    private MaterialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (CustomTextViewNormal) bindings[2]
                , (CustomTextView) bindings[1]
                , (View) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind through requestRebind.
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
