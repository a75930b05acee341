/*
 * Binds a photo capture screen that includes two child layouts. Slot 3 receives the binding of
 * actvity_list_selector, included under the root, and slot 2 the binding of toolbarlayout,
 * included under the content layout in slot 1; slots 4 to 21 hold plain views. The constructor
 * casts these into PhotoActivityBaseBinding, keeps the root and content layouts itself, and ends
 * with invalidateAll. Rebind state spans parent and children: invalidateAll dirties all three,
 * hasPendingBindings asks the children when its own flag is clear, and executeBindings clears its
 * own flag and then runs pending bindings on toolbar and stepIndicator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class PhotoActivityBinding extends PhotoActivityBaseBinding {

    /**
     * Sized 22 to match the binding array. Each setIncludes call names the slot of the parent
     * view, then the include's layout name, the slot that receives its binding, and its layout
     * resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
                , new String[] {"actvity_list_selector"}
                , new int[] {3}
                , new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(1
                , new String[] {"toolbarlayout"}
                , new int[] {2}
                , new int[] {R.layout.toolbarlayout});
        // Slots 0 to 3 are absent here because they hold the root, the content layout and the two
        // included bindings.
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
    private final LinearLayout rootLayout;
    /**
     * Slot 1, the view that hosts the toolbarlayout include.
     */
    private final LinearLayout contentLayout;

    /**
     * Any nonzero value means pending; invalidateAll writes 4.
     */
    private long dirtyFlags = -1;

    public PhotoActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22 , sIncludes, sViewsWithIds));
    }

    private PhotoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the included bindings themselves, not views, hence the casts to
        // ImageTitleBinding and ActivityListSelectorBinding.
        super(bindingComponent, root, 2
                , (CustomButtom) bindings[14], (CustomButtom) bindings[12], (LinearLayout) bindings[20], (CustomButtom) bindings[21]
                , (CustomButtom) bindings[11], (ImageTitleBinding) bindings[2], (CustomEditText) bindings[10], (FrameLayout) bindings[9]
                , (RelativeLayout) bindings[8], (CustomTextView) bindings[5], (RecyclerView) bindings[19], (CustomTextView) bindings[4]
                , (CustomEditText) bindings[13], (View) bindings[7], (ActivityListSelectorBinding) bindings[3], (TableLayout) bindings[15]
                , (CustomTextView) bindings[18], (CustomTextView) bindings[17], (CustomTextView) bindings[16], (CustomTextView) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run after the own flag is cleared, so an included binding that is still
        // dirty is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(stepIndicator);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // included layouts may still have pending bindings of their own
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (stepIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
       // Invalidating the children too lets one requestRebind refresh all three, since
       // executeBindings reaches both.
       toolbar.invalidateAll();
       stepIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The two local field slots reserved in the constructor never report a change here.
        return false;
    }
}
