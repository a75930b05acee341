/*
 * Binds the visit_purpose form, which nests two included layouts, header_title and toolbarlayout,
 * and drives their bindings as well as its own. mapBindings fills eight slots: the root at 0, five
 * CustomTextViewNormal views by id, and the two include bindings at 3 and 4. All seven non-root
 * slots go to FormBaseBinding, and the two includes are also kept here. Invalidation, the pending
 * check and a binding pass each handle this binding first and then both includes, so the nested
 * views refresh together with the form.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds visit_purpose: the root at slot 0, header_title and toolbarlayout at 3 and 4 and 5 views by id.
 */
public class VisitPurpose extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIds;

    static {
        // The includes are declared on the view in slot 0, the root. Their bindings take slots 3
        // and 4, which is why viewIds skips those two numbers.
        includes.setIncludes(0
            , new String[] {"header_title", "toolbarlayout"}
            , new int[] {3, 4}
            , new int[] {R.layout.header_title, R.layout.toolbarlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.accoutname, 1);
        viewIds.put(R.id.accoutnameid, 2);
        viewIds.put(R.id.tasktyopebutton, 5);
        viewIds.put(R.id.tasktyopevalue, 6);
        viewIds.put(R.id.visitdate, 7);
    }
    // views
    private final LinearLayout rootLayout;
    private final HeaderTitleBinding headerTitleInclude;
    private final ImageTitleBinding toolbarlayoutInclude;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public VisitPurpose(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private VisitPurpose(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, and invalidateAll sets 0x4, the bit just above the two
        // low bits. onFieldChange returns false for any field, so those fields never mark this
        // binding dirty.
        super(bindingComponent, root, 2
            , (CustomTextViewNormal) bindings[1]
            , (CustomTextViewNormal) bindings[2]
            , (HeaderTitleBinding) bindings[3]
            , (ImageTitleBinding) bindings[4]
            , (CustomTextViewNormal) bindings[5]
            , (CustomTextViewNormal) bindings[6]
            , (CustomTextViewNormal) bindings[7]);
        // These are the same objects already passed to the superclass from slots 3 and 4. They are
        // kept here so invalidation, the pending check and binding passes can reach them.
        this.headerTitleInclude = (HeaderTitleBinding) bindings[3];
        this.toolbarlayoutInclude = (ImageTitleBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Passes invalidation down, so the included layouts rebind too instead of keeping stale
        // views.
        headerTitleInclude.invalidateAll();
        toolbarlayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside an include still counts as pending for the whole form.
        if (headerTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarlayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the includes' own pending bindings in this pass, so their views are current
        // whenever this form's are.
        ViewDataBinding.executeBindingsOn(headerTitleInclude);
        ViewDataBinding.executeBindingsOn(toolbarlayoutInclude);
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
