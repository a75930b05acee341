/*
 * Binds an outlet detail layout of 100 view slots to ReportLayoutBinding and owns two included
 * layouts: a toolbar binding and a header title binding. mapBindings walks the root using viewIds
 * and the include table to fill the slot array. The private constructor then casts each slot to
 * its expected type and wires in the two child bindings, after which invalidateAll schedules the
 * first rebind. Each rebind step (invalidate, pending check and execute) is forwarded to both
 * children after the binding handles its own dirty flag, so the children must be assigned before
 * any of these steps runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OutletDetailBinding extends ReportLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // The include table has the same 100 slots as the binding array, which is the highest
        // index 99 plus one.
        includes = new ViewDataBinding.IncludedLayouts(100);
        // Slot 1 hosts the toolbarlayout include, whose binding is stored in slot 3; the
        // constructor later reads slot 3 as an ImageTitleBinding.
        includes.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {3}, new int[] {R.layout.toolbarlayout});
        // In the same way, slot 2 hosts the header_title include, whose binding lands in slot 4
        // and is read as a HeaderTitleBinding.
        includes.setIncludes(2, new String[] {"header_title"}, new int[] {4}, new int[] {R.layout.header_title});
        // viewIds covers slots 5 to 99. Slots 0 to 4 (the root, the two include hosts and the two
        // include bindings) are not looked up by ID.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionbar, 5);
        viewIds.put(R.id.vertiacal, 6);
        viewIds.put(R.id.txt_name, 7);
        viewIds.put(R.id.new_name, 8);
        viewIds.put(R.id.txt_address, 9);
        viewIds.put(R.id.new_address, 10);
        viewIds.put(R.id.txt_csect, 11);
        viewIds.put(R.id.new_sector, 12);
        viewIds.put(R.id.vi_sub_sector, 13);
        viewIds.put(R.id.lt_sub_setcor, 14);
        viewIds.put(R.id.txt_subsect, 15);
        viewIds.put(R.id.new_subsector, 16);
        viewIds.put(R.id.txt_stage, 17);
        viewIds.put(R.id.lt_custstage, 18);
        viewIds.put(R.id.new_custstage, 19);
        // Slots 20 to 23 form one group: slot 20 is passed up as a plain View, slot 21 as a
        // LinearLayout, and the two after it as text views.
        viewIds.put(R.id.vw_convertedvolume, 20);
        viewIds.put(R.id.ltf_convertedvolume, 21);
        viewIds.put(R.id.txt_convertedvolume, 22);
        // Slot 23 is the only slot cast to EditText in the constructor, so the view with this ID
        // must be an EditText in the layout.
        viewIds.put(R.id.new_convertedvolume, 23);
        viewIds.put(R.id.vw_volume_converted_date, 24);
        viewIds.put(R.id.ltf_volume_converted_date, 25);
        viewIds.put(R.id.txt_volume_converted_date, 26);
        viewIds.put(R.id.lt_volume_converted_date, 27);
        viewIds.put(R.id.new_volume_converted_date, 28);
        viewIds.put(R.id.txt_optype, 29);
        viewIds.put(R.id.new_optype, 30);
        viewIds.put(R.id.txt_totvol, 31);
        viewIds.put(R.id.new_totval, 32);
        viewIds.put(R.id.lt_target_volume, 33);
        viewIds.put(R.id.txt_targetvol, 34);
        viewIds.put(R.id.new_targval, 35);
        viewIds.put(R.id.lt_estimate_date, 36);
        viewIds.put(R.id.txt_estimate, 37);
        viewIds.put(R.id.new_estdate, 38);
        viewIds.put(R.id.lt_product_grp, 39);
        viewIds.put(R.id.txt_prodgrp, 40);
        viewIds.put(R.id.new_prdgrp, 41);
        viewIds.put(R.id.lt_top_propect, 42);
        viewIds.put(R.id.txt_topfive, 43);
        viewIds.put(R.id.new_topfive, 44);
        viewIds.put(R.id.txt_premium, 45);
        viewIds.put(R.id.new_premium, 46);
        viewIds.put(R.id.lt_dflt_request, 47);
        viewIds.put(R.id.txt_dflts, 48);
        viewIds.put(R.id.new_dflt, 49);
        viewIds.put(R.id.lt_oem, 50);
        viewIds.put(R.id.txt_oem, 51);
        viewIds.put(R.id.new_oem, 52);
        viewIds.put(R.id.lt_gka, 53);
        viewIds.put(R.id.txt_gka, 54);
        viewIds.put(R.id.new_gka, 55);
        viewIds.put(R.id.vw_dsrname, 56);
        viewIds.put(R.id.ltf_dsrname, 57);
        viewIds.put(R.id.txt_dsrname, 58);
        viewIds.put(R.id.lt_dsrname, 59);
        viewIds.put(R.id.new_dsrname, 60);
        viewIds.put(R.id.lt_current_supplier, 61);
        viewIds.put(R.id.txt_current_supplier, 62);
        viewIds.put(R.id.value_current_supplier, 63);
        viewIds.put(R.id.lt_reg_no, 64);
        viewIds.put(R.id.txt_reg_no, 65);
        viewIds.put(R.id.value_reg_no, 66);
        viewIds.put(R.id.lt_order_pattern, 67);
        viewIds.put(R.id.txt_order_pattern, 68);
        viewIds.put(R.id.value_order_pattern, 69);
        viewIds.put(R.id.lt_visit_frequency, 70);
        viewIds.put(R.id.txt_visit_frequency, 71);
        viewIds.put(R.id.value_visit_frequency, 72);
        viewIds.put(R.id.lt_add1, 73);
        viewIds.put(R.id.txt_add1, 74);
        viewIds.put(R.id.value_add1, 75);
        viewIds.put(R.id.lt_add2, 76);
        viewIds.put(R.id.txt_add2, 77);
        viewIds.put(R.id.value_add2, 78);
        viewIds.put(R.id.lt_add3, 79);
        viewIds.put(R.id.txt_add3, 80);
        viewIds.put(R.id.value_add3, 81);
        // Slot 82 is passed to the superclass as a FrameLayout.
        viewIds.put(R.id.content_frame, 82);
        viewIds.put(R.id.bottombar, 83);
        viewIds.put(R.id.lt_viewbottom, 84);
        viewIds.put(R.id.lt_remainder, 85);
        viewIds.put(R.id.remainder, 86);
        viewIds.put(R.id.txt_remainder, 87);
        viewIds.put(R.id.lt_key_notes, 88);
        viewIds.put(R.id.key_notes, 89);
        viewIds.put(R.id.txt_key_notes, 90);
        viewIds.put(R.id.lt_call_plan, 91);
        viewIds.put(R.id.callplan, 92);
        viewIds.put(R.id.txt_callPlan, 93);
        viewIds.put(R.id.lt_edit, 94);
        viewIds.put(R.id.edit, 95);
        viewIds.put(R.id.txt_edit, 96);
        viewIds.put(R.id.lt_delete, 97);
        viewIds.put(R.id.delete, 98);
        // Slot 99 is the highest index, which is why mapBindings is asked for 100 entries.
        viewIds.put(R.id.tex_delet, 99);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces the value before any
     * pending check can see it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout firstLayout;
    /**
     * Captured from slot 1, the host of the toolbar include.
     */
    private final LinearLayout secondLayout;
    /**
     * Child binding for the toolbarlayout include. It is registered with setContainedBinding and
     * takes part in every rebind step.
     */
    private final ImageTitleBinding toolbar;
    private final HeaderTitleBinding headerTitle;

    /**
     * mapBindings fills a 100-slot array from root, and the private constructor then consumes that
     * array.
     */
    public OutletDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, includes, viewIds));
    }
    private OutletDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the real view type at that slot, or construction fails with a ClassCastException. For
        // example, slot 5 (R.id.actionbar) goes first as a LinearLayout and slot 83
        // (R.id.bottombar) goes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (CustomTextViewNormal) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[99]
            , (CustomTextView) bindings[74]
            , (CustomTextView) bindings[77]
            , (CustomTextView) bindings[80]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (CustomTextView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (CustomTextView) bindings[68]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (CustomTextView) bindings[65]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (CustomTextView) bindings[71]
            , (android.widget.TextView) bindings[26]
            , (CustomTextViewNormal) bindings[75]
            , (CustomTextViewNormal) bindings[78]
            , (CustomTextViewNormal) bindings[81]
            , (CustomTextViewNormal) bindings[63]
            , (CustomTextViewNormal) bindings[69]
            , (CustomTextViewNormal) bindings[66]
            , (CustomTextViewNormal) bindings[72]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[24]
            );
        // Slots 0 and 1 are located by their tags, so those tags are cleared once the views are
        // held.
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Slot 3 holds a binding object rather than a view, so it is cast to ImageTitleBinding.
        this.toolbar = (app.ui.binding.ImageTitleBinding) bindings[3];
        // Registering this binding as the container routes the toolbar's rebind requests through
        // this one.
        setContainedBinding(this.toolbar);
        this.headerTitle = (app.ui.binding.HeaderTitleBinding) bindings[4];
        setContainedBinding(this.headerTitle);
        // container is declared in the superclass, and its tag is cleared in the same way as the
        // two layouts above.
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come after both child fields are assigned, because invalidateAll calls into
        // them and would throw a NullPointerException on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated before requestRebind, so they are already dirty when the
        // scheduled pass reaches them.
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has work. It checks its own flag first
     * under the lock, then each child in turn, and stops at the first one that reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flag under the lock, then runs the toolbar and header bindings in that order;
     * with no variables declared, this binding's own step applies nothing else.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this pass instead of leaving
        // them to a separate rebind.
        executeBindingsOn(toolbar);
        executeBindingsOn(headerTitle);
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so a change is never acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
