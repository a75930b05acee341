/*
 * Binds a searchable sector selection layout: a heading, a search box, a RecyclerView, and an
 * "other" checkbox with its text and value field. It also binds an ok text in its own row and
 * several LinearLayout sections. It maps 12 slots, passes 11 views to the superclass and keeps the
 * root LinearLayout. No variables, includes or observed fields are declared, so rebinding only
 * sets and clears one dirty bit.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class SectorSearchBinding2  extends SearchableSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root and the ids take 1 to 11, so the array size is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.lt_value, 2);
        sViewsWithIds.put(R.id.search, 3);
        // Slot 4, under the id hint, is the view the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.lt_sector, 5);
        sViewsWithIds.put(R.id.txt_other, 6);
        sViewsWithIds.put(R.id.check_other, 7);
        sViewsWithIds.put(R.id.lt_other, 8);
        sViewsWithIds.put(R.id.others_value, 9);
        sViewsWithIds.put(R.id.lt_ok, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public SectorSearchBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SectorSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // Arguments of the same type are matched only by position. Of the four LinearLayouts,
        // lt_ok (10) comes first, then lt_other (8), lt_sector (5) and lt_value (2). The two edit
        // texts go others_value (9) before search (3).
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[11]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[9]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0 is the only flag used.
            dirtyFlags = 0x1L;
        }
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
