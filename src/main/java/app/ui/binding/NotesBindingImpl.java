/*
 * Binds the notes layout and its two includes, a list selector and a toolbar. Both include
 * bindings are passed to the base class; the views found by id go there too. The dirty flag here
 * covers only this binding, so hasPendingBindings() also asks both includes, invalidateAll()
 * invalidates them, and executeBindings() runs their pending work after clearing its own flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class NotesBindingImpl extends AppListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The list selector include inside the root (slot 0) is stored in slot 3,
        // and the toolbar include inside slot 1 is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"actvity_list_selector"}, new int[] {3}, new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {2}, new int[] {R.layout.toolbarlayout});
        // Slots 4 to 11 are found by id; slots 0 to 3 come from tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousScreen, 4);
        sViewsWithIds.put(R.id.nextScreen, 5);
        sViewsWithIds.put(R.id.txt_subtitle, 6);
        sViewsWithIds.put(R.id.report_view, 7);
        sViewsWithIds.put(R.id.create_notes, 8);
        sViewsWithIds.put(R.id.notes_list, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the toolbar include and slot 3 as the list selector include,
        // matching the setIncludes entries above.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[10]
            , (CustomButtom) bindings[11]
            , (ImageView) bindings[8]
            , (app.ui.binding.ImageTitleBinding) bindings[2]
            , (CustomTextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (CustomTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[3]
            , (CustomTextView) bindings[6]
            );
        // Both layout containers were found by tag, so their tags are cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The local flag is cleared before the includes run, so a new invalidation arriving
            // during their pass is not erased.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work; with no variables of its own, this is the only binding
        // work the pass does.
        ViewDataBinding.executeBindingsOn(listSelectorInclude);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flag first, then each include, and returns true at the first
            // pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (listSelectorInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; the includes are then invalidated so their own
            // flags are set as well.
            mDirtyFlags = 0x4L;
        }
        listSelectorInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        // Requests a pass only after both includes are invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
