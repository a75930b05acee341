/*
 * Binds a lead support form whose root LinearLayout contains an included header title. A
 * LinearLayout inside the root contains an included toolbar. Between them sit switches, edit
 * fields, text views, images and sub-layouts. mapBindings fills a 63-slot array. The private
 * constructor hands most slots to the LeadFormBinding constructor and keeps the root, the toolbar
 * holder and the two child bindings. invalidateAll, executeBindings and hasPendingBindings forward
 * to both children, toolbar first, so the form and its includes stay in step. No variables or
 * observables exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class LeadSupportFormBinding extends LeadFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;
    static {
        // The table covers all 63 slots, one per index from 0 to 62.
        INCLUDES = new ViewDataBinding.IncludedLayouts(63);
        // The root in slot 0 itself includes header_title, whose binding object mapBindings stores
        // in slot 3.
        INCLUDES.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        // The layout in slot 1 includes toolbarlayout, whose binding goes to slot 2. The id map is
        // then created on the same line.
        INCLUDES.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});  VIEWS_BY_ID = new SparseIntArray();
        // Id-mapped slots begin at 4, because slots 0 to 3 hold the root, the toolbar holder and
        // the two include bindings. They end at txt_key_notes in slot 62.
        VIEWS_BY_ID.put(R.id.lt_top_propect, 4);
        VIEWS_BY_ID.put(R.id.txt_topfive, 5);
        VIEWS_BY_ID.put(R.id.lt_topfive, 6);
        VIEWS_BY_ID.put(R.id.tb_toppros, 7);
        VIEWS_BY_ID.put(R.id.dummy_premium, 8);
        VIEWS_BY_ID.put(R.id.txt_premium, 9);
        VIEWS_BY_ID.put(R.id.service_opporunity, 10);
        VIEWS_BY_ID.put(R.id.switch_service_opportunity, 11);
        VIEWS_BY_ID.put(R.id.service_edit, 12);
        VIEWS_BY_ID.put(R.id.vw_service_opporunity, 13);
        VIEWS_BY_ID.put(R.id.lt_dflt_support, 14);
        VIEWS_BY_ID.put(R.id.lt_dflts, 15);
        VIEWS_BY_ID.put(R.id.txt_dflts, 16);
        VIEWS_BY_ID.put(R.id.tb_dflts, 17);
        VIEWS_BY_ID.put(R.id.dflt_support, 18);
        VIEWS_BY_ID.put(R.id.ltf_dsrname, 19);
        VIEWS_BY_ID.put(R.id.txt_dsrname, 20);
        VIEWS_BY_ID.put(R.id.lt_dsrname, 21);
        VIEWS_BY_ID.put(R.id.new_dsrname, 22);
        VIEWS_BY_ID.put(R.id.vw_dsrname, 23);
        VIEWS_BY_ID.put(R.id.lt_dflts_action, 24);
        VIEWS_BY_ID.put(R.id.txt_dflts_action, 25);
        VIEWS_BY_ID.put(R.id.et_dflts_action, 26);
        VIEWS_BY_ID.put(R.id.vw_dflt_action, 27);
        VIEWS_BY_ID.put(R.id.lt_oem_selection, 28);
        VIEWS_BY_ID.put(R.id.txt_oemcheck, 29);
        VIEWS_BY_ID.put(R.id.tb_oem, 30);
        VIEWS_BY_ID.put(R.id.vw_oem, 31);
        VIEWS_BY_ID.put(R.id.lt_oem_customer_entry, 32);
        VIEWS_BY_ID.put(R.id.lt_oem, 33);
        VIEWS_BY_ID.put(R.id.txt_oem, 34);
        VIEWS_BY_ID.put(R.id.lt_gka_selection, 35);
        VIEWS_BY_ID.put(R.id.lt_gka_cus, 36);
        VIEWS_BY_ID.put(R.id.txt_gkacheck, 37);
        VIEWS_BY_ID.put(R.id.tb_gka, 38);
        VIEWS_BY_ID.put(R.id.vw_gka, 39);
        VIEWS_BY_ID.put(R.id.lt_gka_customr_entry, 40);
        VIEWS_BY_ID.put(R.id.lt_gka, 41);
        VIEWS_BY_ID.put(R.id.txt_gka, 42);
        VIEWS_BY_ID.put(R.id.vi_gka, 43);
        VIEWS_BY_ID.put(R.id.dummy_oppsuccess, 44);
        VIEWS_BY_ID.put(R.id.lt_oppsuccess, 45);
        VIEWS_BY_ID.put(R.id.txt_oppsuccess, 46);
        VIEWS_BY_ID.put(R.id.current_supplier, 47);
        VIEWS_BY_ID.put(R.id.reg_no, 48);
        VIEWS_BY_ID.put(R.id.order_parttern, 49);
        VIEWS_BY_ID.put(R.id.visit_frequency, 50);
        VIEWS_BY_ID.put(R.id.addition_one, 51);
        VIEWS_BY_ID.put(R.id.addition_two, 52);
        VIEWS_BY_ID.put(R.id.addition_three, 53);
        VIEWS_BY_ID.put(R.id.lt_button_layout, 54);
        VIEWS_BY_ID.put(R.id.btn_continue, 55);
        VIEWS_BY_ID.put(R.id.bottom_bar, 56);
        VIEWS_BY_ID.put(R.id.lt_remainder, 57);
        VIEWS_BY_ID.put(R.id.remainder, 58);
        VIEWS_BY_ID.put(R.id.txt_remainder, 59);
        VIEWS_BY_ID.put(R.id.lt_key_notes, 60);
        VIEWS_BY_ID.put(R.id.key_notes, 61);
        VIEWS_BY_ID.put(R.id.txt_key_notes, 62);
    }

    private final LinearLayout rootLayout;
    /**
     * Binding of the header included directly under the root, read from slot 3.
     */
    private final HeaderTitleBinding headerTitleBinding1;
    private final LinearLayout toolbarLayout1;
    /**
     * Binding of the included toolbar, read from slot 2. Its holder layout is in slot 1.
     */
    private final ImageTitleBinding toolbarBinding;

    public LeadSupportFormBinding(DataBindingComponent bindingComponent, View root) {
        // Sixty-three slots, which is the highest VIEWS_BY_ID index of 62 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, INCLUDES, VIEWS_BY_ID));
    }

    private LeadSupportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters, and every cast must agree with the view
        // type at that slot. For example, addition_one in slot 51 is passed first as a
        // CustomEditText, switch_service_opportunity in slot 11 as a Switch, and
        // vw_service_opporunity in slot 13 last as a View.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[51]
                , (CustomEditText) bindings[53]
                , (CustomEditText) bindings[52]
                , (LinearLayout) bindings[56]
                , (CustomButtom) bindings[55]
                , (CustomEditText) bindings[47]
                , (ImageView) bindings[18]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[8]
                , (CustomEditText) bindings[26]
                , (ImageView) bindings[61]
                , (LinearLayout) bindings[54]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[19]
                , (CustomTextView) bindings[22]
                , (CustomEditText) bindings[49]
                , (CustomEditText) bindings[48]
                , (ImageView) bindings[58]
                , (ImageView) bindings[12]
                , (CustomTextView) bindings[10]
                , (Switch) bindings[11]
                , (Switch) bindings[17]
                , (Switch) bindings[38]
                , (Switch) bindings[30]
                , (Switch) bindings[7]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[20]
                , (CustomEditText) bindings[42]
                , (CustomTextView) bindings[37]
                , (CustomTextView) bindings[62]
                , (CustomEditText) bindings[34]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[46]
                , (CustomEditText) bindings[9]
                , (CustomTextView) bindings[59]
                , (CustomTextView) bindings[5]
                , (View) bindings[43]
                , (CustomEditText) bindings[50]
                , (View) bindings[27]
                , (View) bindings[23]
                , (View) bindings[39]
                , (View) bindings[31]
                , (View) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        this.headerTitleBinding1 = (HeaderTitleBinding) bindings[3];
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.headerTitleBinding1);
        this.toolbarLayout1 = (LinearLayout) bindings[1];
        // The toolbar holder's tag is cleared for the same reason as the root's.
        this.toolbarLayout1.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        // Registers the toolbar binding as a child as well.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must follow the assignment of both child fields, because invalidateAll calls
        // invalidateAll on each child.
        invalidateAll();
    }

    /**
     * Nonzero marks pending work. invalidateAll at the end of the constructor overwrites the
     * initial -1 with 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the instance lock so that it cannot race with invalidateAll.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in this same pass: the toolbar first, then the
        // header.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.headerTitleBinding1);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then the toolbar, then the header, and stops at the first one
        // that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerTitleBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the dirty bit under the lock before the children are invalidated.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        this.toolbarBinding.invalidateAll();
        // Both children are invalidated, so the next executeBindings has work for each of them,
        // not only for this binding.
        this.headerTitleBinding1.invalidateAll();
        // Defers the actual binding pass to a scheduled executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so the method returns false and causes no rebind.
        return false;
    }
}
