/*
 * Maps an inflated customer-selection layout into a 15-slot array and hands its views and two
 * header_title child bindings to the superclass. It keeps the two tagged layouts that hold those
 * includes. There are no variables or observed fields, so rebinding only resets a dirty flag and
 * forwards work to subHeading1 and subHeading2. The flag is read and written under the instance
 * lock, and its only test is against zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CustomerSelectionBinding extends ListScreenBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludesSelection;
    @Nullable
    private static final SparseIntArray sViewsWithIdsSelection;
    static {
        sIncludesSelection =
                new ViewDataBinding.IncludedLayouts(15);
        // The views in slots 0 and 1 each include header_title. Their child bindings go to slots 2
        // and 3, which the constructor casts to HeaderTitleBinding.
        sIncludesSelection.setIncludes(0, new String[] {"header_title"}, new int[] {2}, new int[] {R.layout.header_title});
        sIncludesSelection.setIncludes(1, new String[] {"header_title"}, new int[] {3}, new int[] {R.layout.header_title});
        sViewsWithIdsSelection = new SparseIntArray();
        sViewsWithIdsSelection.put(R.id.no_of_selected_customer, 4);
        sViewsWithIdsSelection.put(R.id.location, 5);
        sViewsWithIdsSelection.put(R.id.customer_name, 6);
        sViewsWithIdsSelection.put(R.id.last_visit_date, 7);
        sViewsWithIdsSelection.put(R.id.lov, 8);
        sViewsWithIdsSelection.put(R.id.pending_days, 9);
        sViewsWithIdsSelection.put(R.id.action, 10);
        sViewsWithIdsSelection.put(R.id.selected_list, 11);
        sViewsWithIdsSelection.put(R.id.today_list, 12);
        sViewsWithIdsSelection.put(R.id.no_near_by, 13);
        // Slot 14 is the highest index, so the include table and the array mapBindings fills are
        // both sized 15.
        sViewsWithIdsSelection.put(R.id.btn_continue, 14);
    }
    // views
    @NonNull
    private final LinearLayout mSelectedListLayout;
    @NonNull
    private final LinearLayout mTodayListLayout;

    // dirty flag
    private  long mDirtyFlagsSelection = -1;

    public CustomerSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludesSelection, sViewsWithIdsSelection));
    }
    private CustomerSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and slots 2 and 3 in this list are
        // child bindings rather than views. A cast that does not match the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[10]
                , (CustomButtom) bindings[14]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[9]
                , (RecyclerView) bindings[11]
                , (HeaderTitleBinding) bindings[2]
                , (HeaderTitleBinding) bindings[3]
                , (RecyclerView) bindings[12]
        );
        // Slots 0 and 1 are the tagged views holding the two header includes. Their mapping tags
        // are cleared once the references are kept.
        this.mSelectedListLayout = (LinearLayout) bindings[0];
        this.mSelectedListLayout.setTag(null);
        this.mTodayListLayout = (LinearLayout) bindings[1];
        this.mTodayListLayout.setTag(null);
        // The root view is tagged with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the headers run, so an invalidation made during their pass leaves the
            // flag nonzero for the next pass.
            mDirtyFlagsSelection = 0;
        }
        // subHeading1 and subHeading2 are superclass fields, and both run within this pass.
        executeBindingsOn(subHeading1);
        executeBindingsOn(subHeading2);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding's flag is nonzero or either header binding still has
            // work.
            if (mDirtyFlagsSelection != 0) {
                return true;
            }
        }
        if (subHeading1.hasPendingBindings()) {
            return true;
        }
        if (subHeading2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 8. Only zero versus nonzero matters here, and both headers are
            // invalidated before one rebind is requested.
            mDirtyFlagsSelection = 8;
        }
        subHeading1.invalidateAll();
        subHeading2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false means a field change never triggers a rebind.
        return false;
    }
}
