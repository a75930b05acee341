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
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binding for the customer form. Three tagged layouts take slots 0 to 2, the two includes take 3
 * and 4, and 26 views found by id take 5 to 30.
 */
public class CreateNewSiteasSw600dp extends ProductSelectionBinding {

    /**
     * Sized 31, which must equal the count passed to mapBindings. A new slot means raising both.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(31);
    private static final SparseIntArray viewIdSparseArray;

    static {

        // The list selector include sits under the view at slot 1 and fills slot 4. The toolbar
        // include sits under slot 2 and fills slot 3. This matches the casts of bindings[4] and
        // bindings[3] in the constructor.
        includedLayouts.setIncludes(1, new String[]{"actvity_list_selector"}
                , new int[]{4}, new int[]{R.layout.actvity_list_selector});
        includedLayouts.setIncludes(2, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});

        // Each value is the view's slot in the binding array. Values must be unique and below 31.
        viewIdSparseArray = new SparseIntArray();

        viewIdSparseArray.put(R.id.previousScreen, 5);
        viewIdSparseArray.put(R.id.nextScreen, 6);
        viewIdSparseArray.put(R.id.txt_subtitle, 7);
        viewIdSparseArray.put(R.id.report_view, 8);
        viewIdSparseArray.put(R.id.txt_cname, 9);
        viewIdSparseArray.put(R.id.ll_cname, 10);
        viewIdSparseArray.put(R.id.et_customername, 11);
        viewIdSparseArray.put(R.id.txt_startdate, 12);
        viewIdSparseArray.put(R.id.ll_startdate, 13);

        viewIdSparseArray.put(R.id.et_startdate, 14);
        viewIdSparseArray.put(R.id.ll_starttime, 15);
        viewIdSparseArray.put(R.id.et_starttime, 16);
        viewIdSparseArray.put(R.id.txt_contract_person, 17);
        viewIdSparseArray.put(R.id.et_contact_person, 18);
        viewIdSparseArray.put(R.id.lt_sub_sector, 19);
        viewIdSparseArray.put(R.id.txt_sub_sector, 20);
        viewIdSparseArray.put(R.id.et_sub_sector, 21);
        viewIdSparseArray.put(R.id.lt_segment, 22);
        viewIdSparseArray.put(R.id.txt_segment, 23);
        viewIdSparseArray.put(R.id.et_segment, 24);
        viewIdSparseArray.put(R.id.btn_get_equipment, 25);
        viewIdSparseArray.put(R.id.lt_lb_equipment, 26);
        viewIdSparseArray.put(R.id.no_of, 27);
        viewIdSparseArray.put(R.id.equipments_details, 28);
        viewIdSparseArray.put(R.id.btn_continue, 29);
        viewIdSparseArray.put(R.id.btn_save, 30);
    }

    /**
     * These three are found by tag, not by id, and hold slots 0, 1 and 2.
     */
    @Nullable
    @SuppressWarnings("NullableProblems")
    private final LinearLayout buttonRowLayout;

    @Nullable
    @SuppressWarnings("NullableProblems")
    private final LinearLayout dateRowLayout;
    @Nullable
    @SuppressWarnings("NullableProblems")
    private final LinearLayout timeRowLayout;

    private long dirtyFlags = -1;

    public CreateNewSiteasSw600dp(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIdSparseArray));
    }

    private CreateNewSiteasSw600dp(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // The argument order must follow the superclass parameter list exactly. A cast that does
        // not match the inflated view type throws ClassCastException here, during construction.
        super(
                bindingComponent,
                root,
                2,
                (LinearLayout) bindings[29],
                (CustomButtom) bindings[25],
                (CustomButtom) bindings[30],
                (RecyclerView) bindings[28],
                (CustomEditText) bindings[18],
                (CustomEditText) bindings[11],
                (CustomEditText) bindings[24],
                (CustomEditText) bindings[14],
                (CustomEditText) bindings[16],
                (CustomEditText) bindings[21],
                (ImageTitleBinding) bindings[3],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[19],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[27],
                (CustomTextView) bindings[5],
                (View) bindings[8],

                (ActivityListSelectorBinding) bindings[4],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[7]);

        this.buttonRowLayout = (LinearLayout) bindings[0];
        // Each tagged layout has its tag cleared once mapping has located it.
        this.buttonRowLayout.setTag(null);
        this.dateRowLayout = (LinearLayout) bindings[1];
        this.dateRowLayout.setTag(null);
        this.timeRowLayout = (LinearLayout) bindings[2];
        this.timeRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Reset under the lock first, so an invalidate that races with this pass survives to
            // the next one.
            dirtyFlags = 0;
        }
        // Includes are executed explicitly. Clearing this binding's own flags does not flush their
        // pending changes.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.listSelectorInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either include makes the whole binding report pending.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.listSelectorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 4 is bit 2, just past the two local field bits. Any nonzero value counts as pending.
            dirtyFlags = 4;
        }

        // Both includes are invalidated along with this binding, so a full rebind refreshes the
        // toolbar and list selector too.
        this.toolbarInclude.invalidateAll();
        this.listSelectorInclude.invalidateAll();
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
