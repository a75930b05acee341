/*
 * Binds a nine-slot customer visit layout. Its root at slot 0 holds two included layouts in slots
 * 1 and 2, and six keyed views sit in slots 3 to 8. There are no variables, so each rebind only
 * clears dirtyFlags and then runs the pending work of the two inherited child bindings, toolbar
 * and headerTitle. invalidateAll and hasPendingBindings cover both children as well.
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

public class CustomerVisitBinding extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // editedtoolbarlayout lands in slot 1 and header_title in slot 2, since the two arrays are
        // matched by position.
        includes.setIncludes(0
            , new String[] {"editedtoolbarlayout", "header_title"}
            , new int[] {1, 2}
            , new int[] {R.layout.editedtoolbarlayout, R.layout.header_title});
        viewIds.put(R.id.customer_name, 3);
        viewIds.put(R.id.accompained, 4);
        viewIds.put(R.id.visited, 5);
        viewIds.put(R.id.customer_list, 6);
        viewIds.put(R.id.lt_continue, 7);
        viewIds.put(R.id.work_with_call_button1, 8);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public CustomerVisitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private CustomerVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared. The include bindings at slots 2 and 1 are cast to
        // HeaderTitleBinding and ImagePairBinding, so changing an included layout needs a matching
        // change of cast.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 only needs to be nonzero, since executeBindings clears the whole value.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, and the first one with pending work ends the check with
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of each child now, inside this binding's pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(headerTitle);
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
