/*
 * Binds a tab strip of five CustomTextView tabs and four plain View dividers, which alternate in
 * slot order. mapBindings fills a 10-slot array with the root LinearLayout at slot 0. The
 * constructor hands the root, tabs and dividers to the superclass. The binding has no variables,
 * so rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class TabLayoutBinding extends RootLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots alternate tab and divider: tab0 is 1, vw0 is 2, tab_service is 3, and so on up to tab3
     * at 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab0, 1);
        sViewsWithIds.put(R.id.vw0, 2);
        sViewsWithIds.put(R.id.tab_service, 3);
        sViewsWithIds.put(R.id.vw_service, 4);
        sViewsWithIds.put(R.id.tab1, 5);
        sViewsWithIds.put(R.id.vw2, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.vw3, 8);
        sViewsWithIds.put(R.id.tab3, 9);
    }

    /**
     * Starts at -1, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass rather than to a field of this class.
        // tab_service (slot 3) is passed after tab3, and vw_service (slot 4) is the last argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // rootLayout is inherited, so this line relies on the superclass constructor having stored
        // bindings[0] there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
