/*
 * Binds a work-with-call screen whose root includes two layouts: mapBindings creates their
 * bindings in slots 1 and 2 and puts four id-mapped views in slots 3 to 6. The constructor passes
 * these to ContentBinding2. The lock-guarded dirty flag works with the two included bindings:
 * executing, checking and invalidating each go to the includes as well, so a rebind of this
 * binding also refreshes both of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallBinding6 extends ContentBinding2 {

    /**
     * Seven slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 6 are the views in
     * the id map.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(7);

    private static final SparseIntArray viewIdSparseArray;

    static {
        // The root in slot 0 contains both includes, with editedtoolbarlayout placed in slot 1 and
        // header_title in slot 2.
        includedLayouts.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"},
                new int[]{1, 2}, new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});

        viewIdSparseArray = new SparseIntArray();
        viewIdSparseArray.put(R.id.worl_call_titile1, 3);
        viewIdSparseArray.put(R.id.report_view, 4);
        viewIdSparseArray.put(R.id.work_with_list, 5);
        viewIdSparseArray.put(R.id.work_with_call_button1, 6);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public WorkWithCallBinding6(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdSparseArray));
    }

    private WorkWithCallBinding6(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // The count of 2 gives ViewDataBinding two local fields. Slot 2, the header_title include,
        // is passed as HeaderTitleBinding, and slot 1, the editedtoolbarlayout include, is passed
        // as ImagePairBinding, so the superclass sees them in that order.
        super(
                bindingComponent,
                root,
                2,
                (HeaderTitleBinding) bindings[2],
                (ImagePairBinding) bindings[1],
                (View) bindings[4],
                (CustomTextView) bindings[6],
                (RecyclerView) bindings[5],

                (CustomTextView) bindings[3]);
        // The root layout is read straight from slot 0, its mapping tag is cleared, and then the
        // binding is tagged onto the root and invalidated.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // The flag is cleared under the lock before the includes run, so a change that arrives
            // while they execute marks this binding dirty again.
            dirtyFlags = 0;
        }

        // executing bindings
        ViewDataBinding.executeBindingsOn(this.titleInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {

        // The own flag is read under the lock, and the two includes are asked outside it; any one
        // of the three that is pending makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // checking for child includes' bindings
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Writing 4 makes the flag nonzero; both includes are then invalidated before the
            // rebind request, so the scheduled pass finds all three dirty.
            dirtyFlags = 4;
        }

        this.titleInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
