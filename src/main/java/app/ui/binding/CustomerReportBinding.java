/*
 * Binds a form layout with a root, two inner containers that each hold one included layout, and
 * twenty-six views found by id, with no variables of its own. Construction maps the tree into a
 * 31-slot array, passes the typed views and both included bindings to the base class, clears the
 * marker tags on the three containers and marks everything dirty. The dirty flag and the two
 * includes are handled together: invalidateAll marks both and asks for a rebind, executeBindings
 * clears the flag and runs each include, and hasPendingBindings is true while either still has
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerReportBinding extends ProductSelectionBinding
{
    /**
     * 31 slots: 0 is the root, 1 and 2 the containers, 3 and 4 the includes, and 5 to 30 the views
     * in VIEWS_WITH_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(31);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The list selector include sits inside slot 1 and lands in slot 4, while the toolbar
        // include sits inside slot 2 and lands in slot 3.
        INCLUDES.setIncludes(1, new String[] {"actvity_list_selector"},
                new int[] {4}, new int[] {R.layout.actvity_list_selector});
        INCLUDES.setIncludes(2, new String[] {"toolbarlayout"},
                new int[] {3}, new int[] {R.layout.toolbarlayout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.previousScreen, 5);
        VIEWS_WITH_IDS.put(R.id.nextScreen, 6);
        VIEWS_WITH_IDS.put(R.id.txt_subtitle, 7);
        VIEWS_WITH_IDS.put(R.id.report_view, 8);
        VIEWS_WITH_IDS.put(R.id.txt_cname, 9);
        VIEWS_WITH_IDS.put(R.id.ll_cname, 10);
        VIEWS_WITH_IDS.put(R.id.et_customername, 11);
        VIEWS_WITH_IDS.put(R.id.txt_startdate, 12);
        VIEWS_WITH_IDS.put(R.id.ll_startdate, 13);
        VIEWS_WITH_IDS.put(R.id.et_startdate, 14);
        VIEWS_WITH_IDS.put(R.id.ll_starttime, 15);
        VIEWS_WITH_IDS.put(R.id.et_starttime, 16);
        VIEWS_WITH_IDS.put(R.id.txt_contract_person, 17);
        VIEWS_WITH_IDS.put(R.id.et_contact_person, 18);
        VIEWS_WITH_IDS.put(R.id.lt_sub_sector, 19);
        VIEWS_WITH_IDS.put(R.id.txt_sub_sector, 20);
        VIEWS_WITH_IDS.put(R.id.et_sub_sector, 21);
        VIEWS_WITH_IDS.put(R.id.lt_segment, 22);
        VIEWS_WITH_IDS.put(R.id.txt_segment, 23);
        VIEWS_WITH_IDS.put(R.id.et_segment, 24);
        VIEWS_WITH_IDS.put(R.id.btn_get_equipment, 25);
        VIEWS_WITH_IDS.put(R.id.lt_lb_equipment, 26);
        VIEWS_WITH_IDS.put(R.id.no_of, 27);
        VIEWS_WITH_IDS.put(R.id.equipments_details, 28);
        VIEWS_WITH_IDS.put(R.id.btn_continue, 29);
        VIEWS_WITH_IDS.put(R.id.btn_save, 30);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout footerLayout;

    public CustomerReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    private CustomerReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; a cast that
        // does not match the view type in the layout throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[29]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[25]
                , (com.priromex.lead.shell.utility.CustomButtom) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[18]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[11]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[24]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[14]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[16]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[21]
                , (app.ui.binding.ImageTitleBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[27]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[17]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[23]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are the containers holding the includes; clearing their tags, like the
        // root's, removes the markers mapBindings matched and frees the tags for other use.
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock because invalidateAll and executeBindings write
            // it under the same lock.
            if (DIRTY_FLAGS != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (listSelectorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Declared below the methods but still set to -1L before the constructor body runs, because
     * instance initializers run right after super(); all bits set counts as pending until
     * invalidateAll replaces it.
     */
    private long DIRTY_FLAGS = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; executeBindings clears it without reading
                // which bits are set.
                DIRTY_FLAGS = 4;
        }
                toolbarInclude.invalidateAll();
                listSelectorInclude.invalidateAll();
            // The includes are invalidated before the rebind is requested, so the scheduled pass
            // finds them dirty as well.
            requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            DIRTY_FLAGS = 0;
        }
        // With no variables or expressions, running the two includes is all this pass does after
        // clearing the flag.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(listSelectorInclude);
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
