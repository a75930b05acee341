/*
 * Binds a twelve-slot selection layout: the root LinearLayout in slot 0 and eleven views found by
 * id in slots 1 to 11, every one of which is passed to SearchableSelectionBinding. The private
 * constructor lists them in the order that superclass expects, not in slot order. No includes,
 * variables or observed fields exist, so the binding state is just a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class SectorSelectionBinding extends SearchableSelectionBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots follow the order of the ids here; for example R.id.btn_ok takes slot 11, the first
        // view argument to the superclass.
        viewIds.put(R.id.heading, 1);
        viewIds.put(R.id.lt_value, 2);
        viewIds.put(R.id.search, 3);
        viewIds.put(R.id.hint, 4);
        viewIds.put(R.id.lt_sector, 5);
        viewIds.put(R.id.txt_other, 6);
        viewIds.put(R.id.check_other, 7);
        viewIds.put(R.id.lt_other, 8);
        viewIds.put(R.id.others_value, 9);
        viewIds.put(R.id.lt_ok, 10);
        viewIds.put(R.id.btn_ok, 11);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public SectorSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private SectorSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 4 becomes the RecyclerView and slots 10, 8, 5 and 2 the
        // four LinearLayouts, so a change to either list must be mirrored in the other.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[11]
            , (CustomCheckBox) bindings[7]
            , (CustomTextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[3]
            , (CustomTextViewNormal) bindings[6]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        this.rootPanel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
