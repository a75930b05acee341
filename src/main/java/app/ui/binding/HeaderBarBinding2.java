/*
 * Hands the three views of a header layout, two ImageViews and a text view, to its base binding
 * class. The id table assigns slots 1 to 3, and mapBindings fills a four-slot array with the root
 * in slot 0. The only behaviour is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class HeaderBarBinding2 extends ImagePairBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.btn_home, 3);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public HeaderBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the highest slot index, 3 for btn_home, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so btn_home from slot 3
        // comes before txt_title from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]  //1_btn_back
                , (android.widget.ImageView) bindings[3]  //1_btn_home
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]  //1_txt_title
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The shown methods only test for non-zero, so 0x2L simply means a pass is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
