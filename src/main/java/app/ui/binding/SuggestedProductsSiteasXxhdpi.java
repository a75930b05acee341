package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binding with twelve indexed views. Slots 0 to 2 are nested layouts, slots 3 and 4 hold the
 * toolbar and list-selector includes, and slots 5 to 11 hold the views listed by id.
 */
public class SuggestedProductsSiteasXxhdpi extends ListFooterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument of setIncludes is the slot of the parent view. The list selector is
        // included inside slot 1 and lands in slot 4. The toolbar is included inside slot 2 and
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] { "actvity_list_selector" }, new int[] { 4 },
        new int[] { R.layout.actvity_list_selector });
        sIncludes.setIncludes(2, new String[] { "toolbarlayout" }, new int[] { 3 },
        new int[] { R.layout.toolbarlayout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousScreen, 5);
        sViewsWithIds.put(R.id.nextScreen, 6);
        sViewsWithIds.put(R.id.txt_subtitle, 7);
        sViewsWithIds.put(R.id.report_view, 8);
        sViewsWithIds.put(R.id.appication_list, 9);
        sViewsWithIds.put(R.id.lt_save, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    // views
    @NonNull
    private final LinearLayout rowOne;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final LinearLayout rowThree;
    @NonNull
    private final app.ui.binding.ImageTitleBinding toolbarInclude;

    public SuggestedProductsSiteasXxhdpi(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the IncludedLayouts size and exceed the highest slot used, which is
        // 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SuggestedProductsSiteasXxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 puts the invalidate bit at 1 << 1 = 0x2. Arguments follow the
        // superclass order, and each cast must match its slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (CustomButtom) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
            , (CustomTextView) bindings[7]
            );
        // rowOne is slot 0, the root view itself.
        this.rowOne = (android.widget.LinearLayout) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[1];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[2];
        this.rowThree.setTag(null);
        // The toolbar include is kept in this class rather than passed up, so it is registered as
        // a child here.
        this.toolbarInclude = (app.ui.binding.ImageTitleBinding) bindings[3];
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one past the bit of the single local field.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated before requestRebind, so the scheduled pass rebuilds them.
        toolbarInclude.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a concurrent
            // invalidation is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
