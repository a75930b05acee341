/*
 * Binds a service-opportunity form of 63 slots to LeadFormBinding and drives the bindings of two
 * included layouts. mapBindings puts the root LinearLayout in slot 0 and an inner LinearLayout in
 * slot 1. It puts the bindings of the included toolbarlayout and header_title layouts in slots 2
 * and 3, and views found by id in slots 4 to 62. The private constructor passes all 59 id views to
 * the superclass in its parameter order. It keeps the two layouts and the two child bindings and
 * registers the children with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding and then on both children, so a rebind of the parent
 * reaches the included layouts.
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

public class ServiceOpportunityBinding2 extends LeadFormBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    /**
     * Root LinearLayout at slot 0, which is also the parent of the header_title include.
     */
    private final LinearLayout footerLayout2;
    /**
     * Binding of the included header_title layout, taken from slot 3.
     */
    private final HeaderTitleBinding headerBinding;
    /**
     * LinearLayout at slot 1, the parent of the toolbarlayout include.
     */
    private final LinearLayout contentLayout;
    /**
     * Binding of the included toolbarlayout layout, taken from slot 2.
     */
    private final ImageTitleBinding toolbarBinding;
    private long dirtyFlags = -1L;

    static{
        // The IncludedLayouts table is sized 63 to match the slot count passed to mapBindings, so
        // every slot index has an entry.
        bindingInfo = new ViewDataBinding.IncludedLayouts(63);

        // Index 0 says the header_title include sits inside the view at slot 0 and that its
        // binding goes to slot 3. The next call places toolbarlayout inside slot 1 with its
        // binding at slot 2. Those reserved slots are why the id table starts at 4.
        bindingInfo.setIncludes(0, new String[] {"header_title"},
                new int[] {3},
                new int[] {R.layout.header_title});
        bindingInfo.setIncludes(1, new String[] {"toolbarlayout"},
                new int[] {2},
                new int[] {R.layout.toolbarlayout});

        viewIds = new SparseIntArray();

        // Ids fill slots 4 to 62 one after another. A new view needs slot 63, a larger count in
        // both IncludedLayouts and mapBindings, and a cast in the super call.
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

    public ServiceOpportunityBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs in the this(...) argument so its array exists before the superclass
        // constructor, which needs the cast views, is called.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, bindingInfo, viewIds));
    }

    private ServiceOpportunityBinding2(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The casts follow the superclass parameters, not slot order. For example, addition_one
        // (slot 51) comes first, then addition_three (53) before addition_two (52), and
        // vw_service_opporunity (13) is last. A type that does not match the view at a slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (CustomEditText) viewBindings[51]
                , (CustomEditText) viewBindings[53]
                , (CustomEditText) viewBindings[52]
                , (LinearLayout) viewBindings[56]
                , (CustomButtom) viewBindings[55]
                , (CustomEditText) viewBindings[47]
                , (ImageView) viewBindings[18]
                , (CustomTextView) viewBindings[44]
                , (CustomTextView) viewBindings[8]
                , (CustomEditText) viewBindings[26]
                , (ImageView) viewBindings[61]
                , (LinearLayout) viewBindings[54]
                , (LinearLayout) viewBindings[14]
                , (LinearLayout) viewBindings[15]
                , (LinearLayout) viewBindings[24]
                , (LinearLayout) viewBindings[21]
                , (LinearLayout) viewBindings[41]
                , (LinearLayout) viewBindings[36]
                , (LinearLayout) viewBindings[40]
                , (LinearLayout) viewBindings[35]
                , (LinearLayout) viewBindings[60]
                , (LinearLayout) viewBindings[33]
                , (LinearLayout) viewBindings[32]
                , (LinearLayout) viewBindings[28]
                , (LinearLayout) viewBindings[45]
                , (LinearLayout) viewBindings[57]
                , (LinearLayout) viewBindings[4]
                , (LinearLayout) viewBindings[6]
                , (LinearLayout) viewBindings[19]
                , (CustomTextView) viewBindings[22]
                , (CustomEditText) viewBindings[49]
                , (CustomEditText) viewBindings[48]
                , (ImageView) viewBindings[58]
                , (ImageView) viewBindings[12]
                , (CustomTextView) viewBindings[10]
                , (Switch) viewBindings[11]
                , (Switch) viewBindings[17]
                , (Switch) viewBindings[38]
                , (Switch) viewBindings[30]
                , (Switch) viewBindings[7]
                , (CustomTextView) viewBindings[16]
                , (CustomTextView) viewBindings[25]
                , (CustomTextView) viewBindings[20]
                , (CustomEditText) viewBindings[42]
                , (CustomTextView) viewBindings[37]
                , (CustomTextView) viewBindings[62]
                , (CustomEditText) viewBindings[34]
                , (CustomTextView) viewBindings[29]
                , (CustomTextView) viewBindings[46]
                , (CustomEditText) viewBindings[9]
                , (CustomTextView) viewBindings[59]
                , (CustomTextView) viewBindings[5]
                , (View) viewBindings[43]
                , (CustomEditText) viewBindings[50]
                , (View) viewBindings[27]
                , (View) viewBindings[23]
                , (View) viewBindings[39]
                , (View) viewBindings[31]
                , (View) viewBindings[13]
        );
        this.footerLayout2 = (android.widget.LinearLayout) viewBindings[0];
        this.footerLayout2.setTag(null);
        // Slot 3 holds the include's binding object rather than a view. setContainedBinding
        // records this binding as its container.
        this.headerBinding = (HeaderTitleBinding) viewBindings[3];
        setContainedBinding(this.headerBinding);
        this.contentLayout = (android.widget.LinearLayout) viewBindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) viewBindings[2];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // The children are invalidated too, so the next executeBindings finds them dirty and
        // rebinds them. requestRebind comes last, after every flag is set.
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked under the lock first. The children are then
            // queried outside it, toolbar before header, and either one having work pending makes
            // the result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, toolbar first and
        // then header. This binding's own flag is cleared before either child runs.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no change reported
        // here causes a rebind.
        return false;
    }
}
