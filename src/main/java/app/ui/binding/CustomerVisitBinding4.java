/*
 * Binds a customer visit list screen whose root directly contains a toolbar include and a
 * header-title include. The remaining texts, the RecyclerView and the continue layout are handed
 * to ListScreenBinding3. The two include bindings are reached here through the superclass fields
 * toolbar and headerTitle, and pending checks, invalidation and execution are each forwarded to
 * both. No variables are bound, so executeBindings does nothing beyond resetting the flag and
 * running the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CustomerVisitBinding4 extends ListScreenBinding3 {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(9);
        // Root slot 0 hosts editedtoolbarlayout at slot 1, cast to ImagePairBinding, and
        // header_title at slot 2, cast to HeaderTitleBinding. The id-mapped views fill slots 3 to
        // 8, for a nine-entry array.
        includedLayouts.setIncludes(0,
                new String[] { "editedtoolbarlayout", "header_title" },
                new int[] { 1, 2 },
                new int[] { R.layout.editedtoolbarlayout, R.layout.header_title });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customer_name, 3);
        viewIdMap.put(R.id.accompained, 4);
        viewIdMap.put(R.id.visited, 5);
        viewIdMap.put(R.id.customer_list, 6);
        viewIdMap.put(R.id.lt_continue, 7);
        viewIdMap.put(R.id.work_with_call_button1, 8);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CustomerVisitBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewIdMap));
    }
    private CustomerVisitBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[4]
                , (RecyclerView) bindings[6]
                , (CustomTextView) bindings[3]
                , (HeaderTitleBinding) bindings[2]
                , (ImagePairBinding) bindings[1]
                , (LinearLayout) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the superclass fields that invalidateAll reads have already been set by
        // super.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(headerTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flag is nonzero or if either include still has work; the
        // checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty; executeBindings resets it to 0 without
            // reading it.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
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
