/*
 * Binds a 12-slot layout: the root in slot 0 and eleven views found by id in slots 1 to 11. Those
 * eleven go to the superclass as text views, a checkbox, a RecyclerView, layouts and edit fields.
 * With no includes, variables or observed fields, a pass only clears the local flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class SectorDetailBinding extends SearchableSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its own slot from 1 to 11; the 12 given to mapBindings counts these plus the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.lt_value, 2);
        sViewsWithIds.put(R.id.search, 3);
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
    private final LinearLayout mboundView0;

    public SectorDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SectorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, for example slot 11 first as a text
        // view and slot 4 as the RecyclerView; a view of another class at any slot throws
        // ClassCastException.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the all-ones starting flag value is replaced by 0x1 and one pass gets
        // scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
    	synchronized(this) {
            mDirtyFlags = 0x1L;
    	}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    	synchronized(this) {
            // Any non-zero flag means work is pending; there are no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
