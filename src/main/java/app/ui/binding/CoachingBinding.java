/*
 * Binds a vertical coaching screen layout. The constructor walks the inflated view tree once into
 * a 15-slot array, hands the slots to the ContentBinding constructor and then schedules a first
 * pass. Slot 0 is the root, slots 1 and 2 hold the bindings of the two included layouts, and slots
 * 3 to 14 hold the views listed by id. Each later pass only clears a dirty-flag word and forwards
 * execution to the two included bindings, because the class accepts no variables and watches no
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CoachingBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 must match the slot count given to mapBindings; both includes hang off the
        // root (slot 0) and go into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; an id absent from the inflated layout leaves its
        // slot null.
        sViewsWithIds.put(R.id.coach, 3);
        sViewsWithIds.put(R.id.create_pic, 4);
        sViewsWithIds.put(R.id.coaching, 5);
        sViewsWithIds.put(R.id.coaching_line1, 6);
        sViewsWithIds.put(R.id.Se, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.work, 9);
        sViewsWithIds.put(R.id.coaching_line2, 10);
        sViewsWithIds.put(R.id.treport, 11);
        sViewsWithIds.put(R.id.timage, 12);
        sViewsWithIds.put(R.id.hreport, 13);
        sViewsWithIds.put(R.id.coashing_line3, 14);
    }

    // views
    private final LinearLayout mRootView;
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public CoachingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CoachingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ContentBinding constructor's order, not slot order: the first is
        // slot 7, the view with id Se. If a layout change alters a view's type, the matching cast
        // throws ClassCastException.
        super(bindingComponent, root, 2, (LinearLayout) bindings[7], (LinearLayout) bindings[3], (CustomTextView) bindings[5], (View) bindings[6], (View) bindings[10], (View) bindings[14], (ImageView) bindings[4], (CustomTextView) bindings[13], (ImageView) bindings[8], (HeaderTitleBinding) bindings[2], (ImagePairBinding) bindings[1], (ImageView) bindings[12], (LinearLayout) bindings[11], (CustomTextView) bindings[9]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the root view.
        this.mRootView.setTag(null);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so an invalidateAll that
            // arrives during the pass sets them again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so this binding still reports true
        // while a child is dirty even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; 0x4 is the single bit this class
            // sets, and executeBindings resets it to 0.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.headerTitle.invalidateAll();
        // requestRebind schedules a later pass rather than calling executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
