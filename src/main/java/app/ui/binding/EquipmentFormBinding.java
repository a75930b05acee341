/*
 * Binds an equipment form screen: a toolbar include, a list-selector include, customer, date,
 * time, contact, sub-sector and segment fields, equipment buttons and a RecyclerView, all passed
 * by bindings-array slot to ProductSelectionBinding. The two includes sit inside the inner layouts
 * at slots 1 and 2, and this class keeps those inner layouts and the root only to clear their
 * tags. Dirty state, invalidation and execution cover this binding and both includes, reached as
 * the superclass fields toolbarInclude and listSelectorInclude. No variables or observable fields
 * are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class EquipmentFormBinding extends ProductSelectionBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(31);
        // Slot 1 (contentLayout) hosts actvity_list_selector, with its binding at slot 4. Slot 2
        // (footerLayout) hosts toolbarlayout at slot 3, and that is the ImageTitleBinding passed
        // to super.
        includedLayouts.setIncludes(1,
                new String[] { "actvity_list_selector" },
                new int[] { 4 },
                new int[] { R.layout.actvity_list_selector });
        includedLayouts.setIncludes(2,
                new String[] { "toolbarlayout" },
                new int[] { 3 },
                new int[] { R.layout.toolbarlayout });
        // The ids fill slots 5 to 30, which gives the 31-entry array. A view that mapBindings does
        // not find leaves its slot null, and that null is passed to super.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.previousScreen, 5);
        viewIdMap.put(R.id.nextScreen, 6);
        viewIdMap.put(R.id.txt_subtitle, 7);
        viewIdMap.put(R.id.report_view, 8);
        viewIdMap.put(R.id.txt_cname, 9);
        viewIdMap.put(R.id.ll_cname, 10);
        viewIdMap.put(R.id.et_customername, 11);
        viewIdMap.put(R.id.txt_startdate, 12);
        viewIdMap.put(R.id.ll_startdate, 13);
        viewIdMap.put(R.id.et_startdate, 14);
        viewIdMap.put(R.id.ll_starttime, 15);
        viewIdMap.put(R.id.et_starttime, 16);
        viewIdMap.put(R.id.txt_contract_person, 17);
        viewIdMap.put(R.id.et_contact_person, 18);
        viewIdMap.put(R.id.lt_sub_sector, 19);
        viewIdMap.put(R.id.txt_sub_sector, 20);
        viewIdMap.put(R.id.et_sub_sector, 21);
        viewIdMap.put(R.id.lt_segment, 22);
        viewIdMap.put(R.id.txt_segment, 23);
        viewIdMap.put(R.id.et_segment, 24);
        viewIdMap.put(R.id.btn_get_equipment, 25);
        viewIdMap.put(R.id.lt_lb_equipment, 26);
        viewIdMap.put(R.id.no_of, 27);
        viewIdMap.put(R.id.equipments_details, 28);
        viewIdMap.put(R.id.btn_continue, 29);
        viewIdMap.put(R.id.btn_save, 30);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout footerLayout;

    public EquipmentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                includedLayouts, viewIdMap));
    }
    private EquipmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first CustomButtom is btn_get_equipment from slot 25 and the second is btn_save from
        // slot 30.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[29]
                , (CustomButtom) bindings[25]
                , (CustomButtom) bindings[30]
                , (RecyclerView) bindings[28]
                , (CustomEditText) bindings[18]
                , (CustomEditText) bindings[11]
                , (CustomEditText) bindings[24]
                , (CustomEditText) bindings[14]
                , (CustomEditText) bindings[16]
                , (CustomEditText) bindings[21]
                , (ImageTitleBinding) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[19]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[5]
                , (View) bindings[8]
                , (ActivityListSelectorBinding) bindings[4]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        // Clears the tags that mapBindings read from the root and from the two layouts that host
        // the includes.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        // The includes run after this binding's own flag is reset, and each one runs only if it
        // has pending work.
        executeBindingsOn(listSelectorInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true; executeBindings does not
            // read the value.
            mDirtyFlags = 4;
        }
        toolbarInclude.invalidateAll();
        listSelectorInclude.invalidateAll();
        // A single requestRebind after invalidating both includes lets the one scheduled pass
        // rebind them through executeBindingsOn.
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
