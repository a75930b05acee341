/*
 * Binds a row layout of four CustomTextView items and a LinearLayout, handing each view to the
 * HeaderBinding superclass by its slot in the array that mapBindings fills. No variables or
 * observable fields are bound, so setVariable and onFieldChange reject everything and
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CoachingItemBinding extends HeaderBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the five-entry bindings array, with slot 0 left for the
        // root that mapBindings finds by its layout tag; for example Coaching_date lands at
        // bindings[2] and becomes the first CustomTextView passed to super.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Coaching_name, 1);
        viewIdMap.put(R.id.Coaching_date, 2);
        viewIdMap.put(R.id.Coaching_skill, 3);
        viewIdMap.put(R.id.Coaching_score, 4);
    }
    /**
     * A nonzero value means a rebind is pending; starting at -1 keeps hasPendingBindings true
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CoachingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }
    private CoachingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
