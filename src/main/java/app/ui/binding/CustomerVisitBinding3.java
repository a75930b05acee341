/*
 * Maps a nine-slot layout and passes the views to ListScreenBinding3. The root contains a toolbar
 * include and a header-title include, and six views, among them a RecyclerView, are found by id.
 * The private constructor casts each slot, clears the root's tag and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings each handle the dirty word first and then the toolbar and
 * headerTitle child bindings, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CustomerVisitBinding3 extends ListScreenBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used: the root in slot 0, the toolbar and header bindings in slots 1 and
        // 2, and views found by id in slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "editedtoolbarlayout", "header_title" }, new int[] { 1, 2 },
        new int[] { R.layout.editedtoolbarlayout, R.layout.header_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.accompained, 4);
        sViewsWithIds.put(R.id.visited, 5);
        // customer_list maps to slot 6, which is cast to RecyclerView for the second constructor
        // argument.
        sViewsWithIds.put(R.id.customer_list, 6);
        sViewsWithIds.put(R.id.lt_continue, 7);
        sViewsWithIds.put(R.id.work_with_call_button1, 8);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public CustomerVisitBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine-slot array that the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerVisitBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. The casts follow ListScreenBinding3's parameter order; for
        // example, accompained from slot 4 comes first.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (CustomTextView) bindings[3]
            , (app.ui.binding.HeaderTitleBinding) bindings[2]
            , (app.ui.binding.ImagePairBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root taken from slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones field initializer with 0x4 and requests the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks this binding dirty, and any nonzero value is treated as
                // pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before the header, matching the order used in
        // executeBindings.
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar or the header makes the whole screen report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared before the children run, so an invalidation made during their
            // work survives.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(headerTitle);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never treated as needing a rebind.
        return false;
    }
}
