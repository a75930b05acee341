/*
 * Binds the photo capture layout. It takes a list selector include, a toolbar include and eighteen
 * views found by id, and passes all of them to the base binding. A dirty flag plus the two
 * includes make up its binding state. invalidateAll() marks all three, hasPendingBindings() checks
 * all three, and executeBindings() clears the flag and then runs both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class PhotoCaptureBindingImpl extends PhotoActivityBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots. The list selector include inside the root (slot 0) goes to slot 3, and
        // the toolbar include inside slot 1 goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"actvity_list_selector"}, new int[] {3}, new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {2}, new int[] {R.layout.toolbarlayout});
        // Ids fill slots 4 to 21, in the order they are put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousScreen, 4);
        sViewsWithIds.put(R.id.nextScreen, 5);
        sViewsWithIds.put(R.id.txt_subtitle, 6);
        sViewsWithIds.put(R.id.report_view, 7);
        sViewsWithIds.put(R.id.lt_photo, 8);
        sViewsWithIds.put(R.id.iv_photo, 9);
        sViewsWithIds.put(R.id.hightlight_category, 10);
        sViewsWithIds.put(R.id.capture, 11);
        sViewsWithIds.put(R.id.browse_gallery, 12);
        sViewsWithIds.put(R.id.remark, 13);
        sViewsWithIds.put(R.id.add, 14);
        sViewsWithIds.put(R.id.tablelist, 15);
        sViewsWithIds.put(R.id.txt_product, 16);
        sViewsWithIds.put(R.id.txt_premium, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.photo_list, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PhotoCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-two matches slots 0 through 21; adding an id means raising this count and the
        // table size together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PhotoCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: for example, slot 14 comes first and slot 6
        // last. Slots 2 and 3 are the toolbar and list selector includes.
        super(bindingComponent, root, 2
            , (CustomButtom) bindings[14]
            , (CustomButtom) bindings[12]
            , (LinearLayout) bindings[20]
            , (CustomButtom) bindings[21]
            , (CustomButtom) bindings[11]
            , (app.ui.binding.ImageTitleBinding) bindings[2]
            , (CustomEditText) bindings[10]
            , (FrameLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (CustomTextView) bindings[5]
            , (RecyclerView) bindings[19]
            , (CustomTextView) bindings[4]
            , (CustomEditText) bindings[13]
            , (android.view.View) bindings[7]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[3]
            , (TableLayout) bindings[15]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[6]
            );
        // The two containers were matched by tag, and the tags are cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the binding retrievable from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a later invalidation is not lost.
            mDirtyFlags = 0;
        }
        // Only the includes have work, because this binding writes no view values itself.
        ViewDataBinding.executeBindingsOn(stepIndicator);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flag first, then each include, and stops at the first one with
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (stepIndicator.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only compared with zero, so any nonzero value marks pending work.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so their next pass rebinds them fully.
        stepIndicator.invalidateAll();
        toolbar.invalidateAll();
        // Schedules the pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
