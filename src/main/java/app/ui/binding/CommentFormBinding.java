/*
 * Binds a layout whose root holds three included layouts and three views found by id, with no
 * variables or expressions of its own. Construction maps the view tree into a seven-slot array,
 * hands the typed views and included bindings to the base class, tags the root and marks
 * everything dirty. The own dirty flag and the three includes move together: invalidateAll marks
 * both, executeBindings clears the flag and runs each include, and hasPendingBindings is true
 * while either has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CommentFormBinding extends BaseFooterBinding {
    /**
     * Seven slots: 0 is the root, 1 to 3 are the includes, and 4 to 6 are the views listed in
     * VIEWS_WITH_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The includes sit inside slot 0 and land in slots 1, 2 and 3, so the names, slots and
        // layout ids must keep the same order across the three arrays.
        INCLUDES.setIncludes(0, new String[]{"toolbarlayout", "header_title", "tabloyout"},
                new int[]{1, 2, 3}, new int[]{R.layout.toolbarlayout, R.layout.header_title, R.layout.tabloyout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.customer_name, 4);
        VIEWS_WITH_IDS.put(R.id.comment, 5);
        VIEWS_WITH_IDS.put(R.id.fragment, 6);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    public CommentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private CommentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (app.ui.binding.HeaderTitleBinding) bindings[2]
                , (app.ui.binding.ImageTitleBinding) bindings[1]
                , (app.ui.binding.SummaryRowBinding) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked outside the lock, so a pending include alone makes this true even
        // when the own flag is zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else needs binding, so clearing the flag and running the three includes is
            // the whole pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(tab);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call reports the variable as unused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
