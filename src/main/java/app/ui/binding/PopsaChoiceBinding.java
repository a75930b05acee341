/*
 * Binds a 13-slot layout: an outer LinearLayout root at slot 0, an inner LinearLayout at slot 1
 * that holds the toolbarlayout include at slot 2, and ten keyed views at slots 3 to 12. Both
 * layouts stay private, and the rest go to the superclass. The layout has no variables, so
 * rebinding clears dirtyFlags and flushes the inherited toolbarBinding, which invalidateAll and
 * hasPendingBindings also cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class PopsaChoiceBinding extends ProductHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The include parent is slot 1, not the root, so its binding lands in slot 2 of the array.
        includes.setIncludes(1
            , new String[] {"toolbarlayout"}
            , new int[] {2}
            , new int[] {R.layout.toolbarlayout});
        viewIds.put(R.id.txt_subtitle, 3);
        viewIds.put(R.id.report_view, 4);
        viewIds.put(R.id.lt_create_new_popsa, 5);
        viewIds.put(R.id.create_new_popsa_pic, 6);
        viewIds.put(R.id.text_create_new_popsa, 7);
        viewIds.put(R.id.vw_review, 8);
        viewIds.put(R.id.lt_existing_popsa, 9);
        viewIds.put(R.id.existing_popsa_pic, 10);
        viewIds.put(R.id.text_existing_popsa, 11);
        viewIds.put(R.id.vw_myreview, 12);
    }
    // views
    private final LinearLayout rootLayout;

    private final LinearLayout innerLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public PopsaChoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private PopsaChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and the arguments follow key-name order with
        // create_new_popsa_pic first. The include binding from slot 2 is cast to
        // ImageTitleBinding, and the report_view and vw_ keys are passed as plain Views.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageTitleBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[4]
            , (CustomTextViewNormal) bindings[7]
            , (CustomTextViewNormal) bindings[11]
            , (CustomTextView) bindings[3]
            , (View) bindings[12]
            , (View) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is a nested view that mapBindings placed in the array, so its tag is
        // cleared too.
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value counts, and the toolbar child is invalidated after the lock
                // is released.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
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
