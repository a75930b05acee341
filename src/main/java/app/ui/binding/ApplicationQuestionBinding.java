/*
 * Binds a layout made of a root LinearLayout and four views found by id. The public constructor
 * maps the view tree into a five-slot array, and the private one hands slots 1 to 4 to
 * WorkListBinding and keeps slot 0 as the root. The layout declares no variables or observable
 * fields, so dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ApplicationQuestionBinding extends WorkListBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    /**
     * The -1 initializer runs only after the superclass constructor returns, and the invalidateAll
     * call at the end of the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    static{
        bindingInfo = null;

        viewIds = new SparseIntArray();

        // Each id is given its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so the size 5 passed to mapBindings is one more than the highest index here.
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.txt_apllicaiton, 2);
        viewIds.put(R.id.question, 3);
        viewIds.put(R.id.application_child_lsit, 4);
    }

    public ApplicationQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run inside the this(...) argument because Java allows no statement
        // before a constructor call, and its array supplies the super arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, bindingInfo, viewIds));
    }

    private ApplicationQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) viewBindings[4]
                , (CustomTextView) viewBindings[3]
                , (CustomCheckBox) viewBindings[2]
                , (android.widget.LinearLayout) viewBindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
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
