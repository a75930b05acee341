/*
 * Binds a login layout whose root holds an included layout, two CustomEditText fields and a
 * CustomButtom, and passes them to the InputFormBinding superclass. mapBindings fills five slots:
 * the root at 0, the include's own binding at 1 and the id'd views at 2 to 4. The included
 * binding, reached through the superclass field headerBinding, is kept in step with this one.
 * Invalidation, pending checks and execution each reach it after this binding's own dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

public class LoginBinding3 extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout container;
    // -1 marks every binding as dirty until the first executeBindings()
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0 (the root), and its binding object lands in
        // slot 1, which the constructor casts to ImagePairBinding.
        includes.setIncludes(0, new String[]{"editedtoolbarlayout"}, new int[]{1}, new int[]{R.layout.editedtoolbarlayout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.email, 2);
        viewsWithIds.put(R.id.password, 3);
        viewsWithIds.put(R.id.login, 4);
    }

    public LoginBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomEditText)bindings[2], (ImagePairBinding)bindings[1],
                (CustomButtom)bindings[4], (CustomEditText)bindings[3]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the included binding's pending work in the same pass, so one rebind of this layout
        // also refreshes the included layout.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // headerBinding is dereferenced just below, so the superclass must already have assigned
        // it by the time the constructor reaches invalidateAll.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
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
