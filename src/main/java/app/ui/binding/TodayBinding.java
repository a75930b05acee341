/*
 * Binds a screen with two included layouts, a RecyclerView and a CustomButtom to the
 * RecyclerContainerBinding superclass. mapBindings fills five slots: the root at 0, the two
 * include bindings at 1 and 2, and the id'd views at 3 and 4. The superclass fields toolbarBinding
 * and itemBinding are handled alongside this binding's own mDirtyFlags in invalidateAll,
 * hasPendingBindings and executeBindings. As a result, one rebind covers all three bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

public class TodayBinding extends RecyclerContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout mboundView0;
    // -1 marks every binding as dirty until the first executeBindings()
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Both layouts are included directly in the root (slot 0): the toolbar layout's binding
        // goes to slot 1 and is cast to ImageTitleBinding, and the header title's binding goes to
        // slot 2 and is cast to HeaderTitleBinding.
        includes.setIncludes(0, new String[]{"toolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.toolbarlayout, R.layout.header_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.today_list, 3);
        viewsWithIds.put(R.id.btn_continue, 4);
    }

    public TodayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CustomButtom)bindings[4], (HeaderTitleBinding)bindings[2],
                (ImageTitleBinding)bindings[1], (RecyclerView)bindings[3]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbarBinding);
        executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are found clear, and the first
        // child with pending work ends the check.
        if(toolbarBinding.hasPendingBindings()){
            return true;
        }
        if(itemBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, because hasPendingBindings only compares
            // mDirtyFlags with 0.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        itemBinding.invalidateAll();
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
