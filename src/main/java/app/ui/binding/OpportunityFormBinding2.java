/*
 * Binds an opportunity form layout that has no includes: mapBindings puts the root in slot 0 and
 * the 28 id-mapped views in slots 1 to 28 of a 29-slot array. The constructor casts the slots and
 * passes them to AbstractOpportunityBinding in that superclass's parameter order, which does not
 * follow the slot order. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state the binding tracks; it binds no variables and observes no
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OpportunityFormBinding2 extends AbstractOpportunityBinding {

    /**
     * This layout has no included layouts, so the includes table is null and only the id map is
     * needed.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdSparseArray;

    static {
        // Maps each view id to its array slot, from 1 to 28; slot 0 is left for the root layout,
        // which is read separately.
        viewIdSparseArray = new SparseIntArray();

        viewIdSparseArray.put(R.id.heading, 1);
        viewIdSparseArray.put(R.id.txt_name, 2);
        viewIdSparseArray.put(R.id.customer, 3);
        viewIdSparseArray.put(R.id.ltf_dsrname, 4);
        viewIdSparseArray.put(R.id.lt_dsrname, 5);

        viewIdSparseArray.put(R.id.city, 6);
        viewIdSparseArray.put(R.id.txt_csect, 7);
        viewIdSparseArray.put(R.id.lt_csect, 8);
        viewIdSparseArray.put(R.id.sector, 9);

        viewIdSparseArray.put(R.id.vw_volume_converted_date, 10);
        viewIdSparseArray.put(R.id.lt_volume_converted_date, 11);
        viewIdSparseArray.put(R.id.txt_volume_converted_date, 12);
        viewIdSparseArray.put(R.id.lt_volume_converted_date2, 13);
        viewIdSparseArray.put(R.id.new_volume_converted_date, 14);


        viewIdSparseArray.put(R.id.txt_optype, 15);
        viewIdSparseArray.put(R.id.lt_optype, 16);
        viewIdSparseArray.put(R.id.opporunity_type, 17);

        viewIdSparseArray.put(R.id.txt_stage, 18);
        viewIdSparseArray.put(R.id.lt_stage, 19);

        viewIdSparseArray.put(R.id.txt_estimate, 20);
        viewIdSparseArray.put(R.id.lt_estimate, 21);


        viewIdSparseArray.put(R.id.vw_volume_converted_date1, 22);
        viewIdSparseArray.put(R.id.lt_convertedvolume, 23);
        viewIdSparseArray.put(R.id.txt_target_volumn, 24);
        viewIdSparseArray.put(R.id.target_volume, 25);

        viewIdSparseArray.put(R.id.stage, 26);
        viewIdSparseArray.put(R.id.vw_dsrname, 27);
        viewIdSparseArray.put(R.id.save, 28);
    }

    @Nullable
    @SuppressWarnings("NullableProblems")
    private final LinearLayout formRootLayout;

    private long dirtyFlags = -1;

    public OpportunityFormBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count of 29 has to be one more than the highest slot in the map, which is 28,
        // or the array would be too short for R.id.save.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdSparseArray));
    }

    private OpportunityFormBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // No local fields are observed here, so the count is 0. The arguments follow the
        // superclass order: for example R.id.city maps to 6, so bindings[6] is passed first as the
        // CustomAutoSuggestion, and R.id.save maps to 28, so bindings[28] is passed as the
        // CustomButtom.
        super(
                bindingComponent,
                root,
                0,
                (CustomAutoSuggestion) bindings[6],
                (CustomEditText) bindings[3],
                (CustomTextView) bindings[1],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[4],
                (CustomTextView) bindings[14],
                (CustomTextViewNormal) bindings[17],
                (CustomButtom) bindings[28],
                (CustomTextViewNormal) bindings[9],
                (CustomTextViewNormal) bindings[26],
                (CustomEditText) bindings[25],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[24],
                (CustomTextView) bindings[12],
                (View) bindings[27],
                (View) bindings[10],
                (View) bindings[22]);

        // Slot 0 holds the root LinearLayout; it is read after the super call and then has its tag
        // cleared.
        this.formRootLayout = (LinearLayout) bindings[0];
        this.formRootLayout.setTag(null);
        // setRootTag lets this binding be found from the root view, and invalidateAll then marks
        // the binding dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // This layout binds no expressions, so the only work is clearing the flag under the
            // lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 makes the flag nonzero, so hasPendingBindings reports true until the next
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
