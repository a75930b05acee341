package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

/**
 * Binds a layout with four product rows, each a name, three rating bars and a container, plus a
 * continue button. No values are bound, so only dirty state is tracked.
 */
public class DialogTableViewXxxhdpi extends BaseRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.protection, 3);
        sViewsWithIds.put(R.id.life, 4);
        sViewsWithIds.put(R.id.effeciency, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.product_name2, 7);
        sViewsWithIds.put(R.id.protection2, 8);
        sViewsWithIds.put(R.id.life2, 9);
        sViewsWithIds.put(R.id.effeciency2, 10);
        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.product_name3, 12);
        sViewsWithIds.put(R.id.protection3, 13);
        sViewsWithIds.put(R.id.life3, 14);
        sViewsWithIds.put(R.id.effeciency3, 15);
        sViewsWithIds.put(R.id.layout4, 16);
        sViewsWithIds.put(R.id.product_name4, 17);
        sViewsWithIds.put(R.id.protection4, 18);
        sViewsWithIds.put(R.id.life4, 19);
        sViewsWithIds.put(R.id.effeciency4, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }

    // views
    private final LinearLayout mRootView;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogTableViewXxxhdpi(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root plus the 21 ids above, so the highest index is 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DialogTableViewXxxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. A wrong slot gives a
        // ClassCastException or silently binds the wrong view.
        super(bindingComponent, root, 0, (com.priromex.lead.shell.utility.CustomButtom) bindings[21], (android.widget.RatingBar) bindings[5], (android.widget.RatingBar) bindings[10], (android.widget.RatingBar) bindings[15], (android.widget.RatingBar) bindings[20], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[16], (android.widget.RatingBar) bindings[4], (android.widget.RatingBar) bindings[9], (android.widget.RatingBar) bindings[14], (android.widget.RatingBar) bindings[19], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17], (android.widget.RatingBar) bindings[3], (android.widget.RatingBar) bindings[8], (android.widget.RatingBar) bindings[13], (android.widget.RatingBar) bindings[18]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the dirty bits.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind so the scheduled pass sees the flag.
            this.mDirtyFlags = 0x1L;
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
