/*
 * Binds a form layout with no includes and twenty-eight views found by id, and with no variables
 * or observed fields. Construction maps the tree into a 29-slot array, passes the typed views to
 * the base class, clears the root's marker tag, tags the root with this binding and marks it
 * dirty. With nothing to bind, the dirty flag is the only state: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class OpportunityFormBinding3 extends AbstractOpportunityBinding {
    /**
     * Nothing is included, so mapBindings receives null and fills slots only for the root and the
     * ids below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots run 1 to 28 without gaps, matching the size of 29 passed to mapBindings; a new id
        // needs the next free slot and a matching increase of that size.
        VIEWS_WITH_IDS.put(R.id.heading, 1);
        VIEWS_WITH_IDS.put(R.id.txt_name, 2);
        VIEWS_WITH_IDS.put(R.id.customer, 3);
        VIEWS_WITH_IDS.put(R.id.ltf_dsrname, 4);
        VIEWS_WITH_IDS.put(R.id.lt_dsrname, 5);
        VIEWS_WITH_IDS.put(R.id.city, 6);
        VIEWS_WITH_IDS.put(R.id.txt_csect, 7);
        VIEWS_WITH_IDS.put(R.id.lt_csect, 8);
        VIEWS_WITH_IDS.put(R.id.sector, 9);
        VIEWS_WITH_IDS.put(R.id.vw_volume_converted_date, 10);
        VIEWS_WITH_IDS.put(R.id.lt_volume_converted_date, 11);
        VIEWS_WITH_IDS.put(R.id.txt_volume_converted_date, 12);
        VIEWS_WITH_IDS.put(R.id.lt_volume_converted_date2, 13);
        VIEWS_WITH_IDS.put(R.id.new_volume_converted_date, 14);
        VIEWS_WITH_IDS.put(R.id.txt_optype, 15);
        VIEWS_WITH_IDS.put(R.id.lt_optype, 16);
        VIEWS_WITH_IDS.put(R.id.opporunity_type, 17);
        VIEWS_WITH_IDS.put(R.id.txt_stage, 18);
        VIEWS_WITH_IDS.put(R.id.lt_stage, 19);
        VIEWS_WITH_IDS.put(R.id.txt_estimate, 20);
        VIEWS_WITH_IDS.put(R.id.lt_estimate, 21);
        VIEWS_WITH_IDS.put(R.id.vw_volume_converted_date1, 22);
        VIEWS_WITH_IDS.put(R.id.lt_convertedvolume, 23);
        VIEWS_WITH_IDS.put(R.id.txt_target_volumn, 24);
        VIEWS_WITH_IDS.put(R.id.target_volume, 25);
        VIEWS_WITH_IDS.put(R.id.stage, 26);
        VIEWS_WITH_IDS.put(R.id.vw_dsrname, 27);
        VIEWS_WITH_IDS.put(R.id.save, 28);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces the value, so the binding reads
     * as pending from the start.
     */
    private long dirtyFlags = -1L;

    public OpportunityFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    private OpportunityFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order; a cast that
        // does not match the view type in the layout throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomAutoSuggestion) bindings[6]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[14]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[28]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[25]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[18]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[24]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[22]
                );
        // Slot 0 is always the root view given to mapBindings; clearing its tag removes the marker
        // that was matched and frees the tag for other use.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the flag is set and a rebind requested only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // No includes exist, so the own flag alone decides the answer.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; the particular bit is not read anywhere in
            // this class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unused, since this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }
}
