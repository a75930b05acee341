/*
 * Binds a service-opportunity form layout to the views held by its LeadFormBinding superclass and
 * to two included bindings, a toolbar and a header title. mapBindings fills a 63-slot array using
 * the include and id tables. The private constructor casts slots 4 to 62 into the superclass,
 * keeps the root, the toolbar container and both included bindings, and marks everything dirty.
 * After that, executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * dirty flag and then on the toolbar and header bindings. No variables or observable fields are
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ServiceOpportunityBinding extends LeadFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // 63 is one more than the highest slot, 62 (txt_key_notes), and must equal the size given
        // to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(63);
        // The root (slot 0) directly includes header_title; that binding lands in slot 3 and is
        // cast to HeaderTitleBinding.
        includes.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        // The view in slot 1 includes toolbarlayout; that binding lands in slot 2 and is cast to
        // ImageTitleBinding.
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});

        // Id-mapped views start at slot 4, because slots 0 to 3 are taken by the root, the toolbar
        // container and the two included bindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lt_top_propect, 4);
        viewIds.put(R.id.txt_topfive, 5);
        viewIds.put(R.id.lt_topfive, 6);
        viewIds.put(R.id.tb_toppros, 7);
        viewIds.put(R.id.dummy_premium, 8);
        viewIds.put(R.id.txt_premium, 9);
        viewIds.put(R.id.service_opporunity, 10);
        viewIds.put(R.id.switch_service_opportunity, 11);
        viewIds.put(R.id.service_edit, 12);
        viewIds.put(R.id.vw_service_opporunity, 13);
        viewIds.put(R.id.lt_dflt_support, 14);
        viewIds.put(R.id.lt_dflts, 15);
        viewIds.put(R.id.txt_dflts, 16);
        viewIds.put(R.id.tb_dflts, 17);
        viewIds.put(R.id.dflt_support, 18);
        viewIds.put(R.id.ltf_dsrname, 19);
        viewIds.put(R.id.txt_dsrname, 20);
        viewIds.put(R.id.lt_dsrname, 21);
        viewIds.put(R.id.new_dsrname, 22);
        viewIds.put(R.id.vw_dsrname, 23);
        viewIds.put(R.id.lt_dflts_action, 24);
        viewIds.put(R.id.txt_dflts_action, 25);
        viewIds.put(R.id.et_dflts_action, 26);
        viewIds.put(R.id.vw_dflt_action, 27);
        viewIds.put(R.id.lt_oem_selection, 28);
        viewIds.put(R.id.txt_oemcheck, 29);
        viewIds.put(R.id.tb_oem, 30);
        viewIds.put(R.id.vw_oem, 31);
        viewIds.put(R.id.lt_oem_customer_entry, 32);
        viewIds.put(R.id.lt_oem, 33);
        viewIds.put(R.id.txt_oem, 34);
        viewIds.put(R.id.lt_gka_selection, 35);
        viewIds.put(R.id.lt_gka_cus, 36);
        viewIds.put(R.id.txt_gkacheck, 37);
        viewIds.put(R.id.tb_gka, 38);
        viewIds.put(R.id.vw_gka, 39);
        viewIds.put(R.id.lt_gka_customr_entry, 40);
        viewIds.put(R.id.lt_gka, 41);
        viewIds.put(R.id.txt_gka, 42);
        viewIds.put(R.id.vi_gka, 43);
        viewIds.put(R.id.dummy_oppsuccess, 44);
        viewIds.put(R.id.lt_oppsuccess, 45);
        viewIds.put(R.id.txt_oppsuccess, 46);
        viewIds.put(R.id.current_supplier, 47);
        viewIds.put(R.id.reg_no, 48);
        viewIds.put(R.id.order_parttern, 49);
        viewIds.put(R.id.visit_frequency, 50);
        viewIds.put(R.id.addition_one, 51);
        viewIds.put(R.id.addition_two, 52);
        viewIds.put(R.id.addition_three, 53);
        viewIds.put(R.id.lt_button_layout, 54);
        viewIds.put(R.id.btn_continue, 55);
        viewIds.put(R.id.bottom_bar, 56);
        viewIds.put(R.id.lt_remainder, 57);
        viewIds.put(R.id.remainder, 58);
        viewIds.put(R.id.txt_remainder, 59);
        viewIds.put(R.id.lt_key_notes, 60);
        viewIds.put(R.id.key_notes, 61);
        viewIds.put(R.id.txt_key_notes, 62);
    }

    private final LinearLayout rootLayout;
    private final ImageTitleBinding toolbarBinding;
    private final LinearLayout toolbarLayout;
    private final HeaderTitleBinding headerBinding;
    /**
     * Starts at -1 and is 1 or 0 after construction; every access holds the lock on this.
     */
    private long dirtyFlags = -1;

    public ServiceOpportunityBinding(final androidx.databinding.DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 63, includes, viewIds));
    }

    private ServiceOpportunityBinding(
            final androidx.databinding.DataBindingComponent component,
            final View root, Object[] bindings) {
        // The casts are positional and must match the superclass constructor's parameter order.
        // The slots are not passed in ascending order: for example, addition_one (51) comes first,
        // then addition_three (53), then addition_two (52). A slot whose view has a different type
        // fails here with ClassCastException.
        super(component, root, 0, (CustomEditText) bindings[51], (CustomEditText) bindings[53],
                (CustomEditText) bindings[52], (LinearLayout) bindings[56],
                (CustomButtom) bindings[55], (CustomEditText) bindings[47],
                (ImageView) bindings[18], (CustomTextView) bindings[44],
                (CustomTextView) bindings[8], (CustomEditText) bindings[26],
                (ImageView) bindings[61], (LinearLayout) bindings[54],
                (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[24], (LinearLayout) bindings[21],
                (LinearLayout) bindings[41], (LinearLayout) bindings[36],
                (LinearLayout) bindings[40], (LinearLayout) bindings[35],
                (LinearLayout) bindings[60], (LinearLayout) bindings[33],
                (LinearLayout) bindings[32], (LinearLayout) bindings[28],
                (LinearLayout) bindings[45], (LinearLayout) bindings[57],
                (LinearLayout) bindings[4], (LinearLayout) bindings[6],
                (LinearLayout) bindings[19], (CustomTextView) bindings[22],
                (CustomEditText) bindings[49], (CustomEditText) bindings[48],
                (ImageView) bindings[58], (ImageView) bindings[12],
                (CustomTextView) bindings[10], (Switch) bindings[11],
                (Switch) bindings[17], (Switch) bindings[38],
                (Switch) bindings[30], (Switch) bindings[7],
                (CustomTextView) bindings[16], (CustomTextView) bindings[25],
                (CustomTextView) bindings[20], (CustomEditText) bindings[42],
                (CustomTextView) bindings[37], (CustomTextView) bindings[62],
                (CustomEditText) bindings[34], (CustomTextView) bindings[29],
                (CustomTextView) bindings[46], (CustomEditText) bindings[9],
                (CustomTextView) bindings[59], (CustomTextView) bindings[5],
                (View) bindings[43], (CustomEditText) bindings[50],
                (View) bindings[27], (View) bindings[23],
                (View) bindings[39], (View) bindings[31],
                (View) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (HeaderTitleBinding) bindings[3];
        // Registers each included binding as contained, which ties it to this binding's lifecycle
        // owner. Both fields are assigned before invalidateAll below, which calls into them.
        setContainedBinding(this.headerBinding);
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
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
