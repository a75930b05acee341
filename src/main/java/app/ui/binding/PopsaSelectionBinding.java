/*
 * Maps a thirteen-slot layout into ProductHeaderBinding. An inner LinearLayout in slot 1 hosts an
 * included toolbarlayout whose binding fills slot 2, and ten views with ids fill slots 3 to 12.
 * The constructor casts each slot to the base's parameter types. The base's toolbarBinding is then
 * refreshed, invalidated and queried alongside this binding's own dirty mask.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class PopsaSelectionBinding extends ProductHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Include index 1 is the LinearLayout at slot 1, not the root, so the include's binding
        // lands in slot 2.
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txt_subtitle, 3);
        viewsWithIds.put(R.id.report_view, 4);
        viewsWithIds.put(R.id.lt_create_new_popsa, 5);
        viewsWithIds.put(R.id.create_new_popsa_pic, 6);
        viewsWithIds.put(R.id.text_create_new_popsa, 7);
        viewsWithIds.put(R.id.vw_review, 8);
        viewsWithIds.put(R.id.lt_existing_popsa, 9);
        viewsWithIds.put(R.id.existing_popsa_pic, 10);
        viewsWithIds.put(R.id.text_existing_popsa, 11);
        viewsWithIds.put(R.id.vw_myreview, 12);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public PopsaSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12; vw_myreview has the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private PopsaSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which puts the invalidate bit at 0x2. The image views from slots 6 and
        // 10 come first in the base's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (app.ui.binding.ImageTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept only as the parent of the include; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Cleared before the include runs, so an invalidation during its pass sets the bit
                // again.
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state is folded into this binding's answer.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // Marking the include too makes the next pass rebind it, not only this layout.
        toolbarBinding.invalidateAll();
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
