/*
 * Binds a toolbar layout with a back image, a home image and a title text.
 * ViewDataBinding.mapBindings locates the three views, and the constructor hands them to
 * ImagePairBinding. With no variables or observed fields, the rebind cycle is a single dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ToolbarNavBinding extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * btn_back, txt_title and btn_home take slots 1 to 3 behind the root at slot 0, which gives
     * the size 4 passed to mapBindings.
     */
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.btn_back, 1);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_title, 2);
        SPARSE_VIEWS_WITH_IDS.put(R.id.btn_home, 3);
    }

    public ToolbarNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4
                , INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private ToolbarNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order: slot 1
        // (back), then slot 3 (home), then slot 2 (title). A changed widget type fails at the cast
        // with ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2, so the toolbar starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending. The other methods compare this value
            // only with 0, so 2 behaves the same as 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID by returning false; the toolbar holds no bound data.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
