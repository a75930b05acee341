/*
 * Binds a six-slot coaching list layout that has no includes and no variables. Four text views, a
 * RecyclerView and the LinearLayout at slot 0 all go to the superclass. With no children, the
 * rebind cycle is one flag: invalidateAll sets dirtyFlags, hasPendingBindings reads it and
 * executeBindings clears it.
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

public class CoachingDetailsBinding extends RecyclerListBinding2 {

    /**
     * There are no included layouts, so mapBindings fills only the keyed slots and the root.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.coaching_frag_name, 1);
        viewIds.put(R.id.coaching_frag_date, 2);
        viewIds.put(R.id.coaching_frag_skill, 3);
        viewIds.put(R.id.coaching_frag_score, 4);
        viewIds.put(R.id.list, 5);
    }

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public CoachingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private CoachingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and the keyed views are passed in key-name order, so
        // coaching_frag_date comes before coaching_frag_name.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // The inherited listContainer has its tag cleared before setRootTag tags root with this
        // binding.
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only nonzeroness matters here, because hasPendingBindings tests against 0 and
                // executeBindings writes 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
