/*
 * Binds a large details layout, and ViewDataBinding.mapBindings fills a 100-slot array from its
 * view tree. The constructor casts 96 of those slots into the order ReportLayoutBinding's
 * constructor expects. It keeps the root, a second LinearLayout and two included-layout bindings
 * itself. The included toolbar and header bindings are nested: invalidateAll marks this binding
 * and both children dirty, executeBindings clears its own flag and runs theirs, and
 * hasPendingBindings is true if any of the three is pending. There are no variables or observed
 * fields, so a rebind does only this bookkeeping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class CustomerDetailsBinding extends ReportLayoutBinding {

    /**
     * Sized 100 to match the slot count; its entries tell mapBindings which views host included
     * layouts and which slots receive their bindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(100);
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;
    private final HeaderTitleBinding headerTitleBinding;
    private final ImageTitleBinding toolbarBinding;
    private final LinearLayout bottomLayout;
    private final LinearLayout topLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any rebind. Zero
     * means nothing is pending, and every access holds this object's monitor.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 1 hosts an included toolbarlayout whose binding lands in slot 3, and slot 2 hosts
        // header_title whose binding lands in slot 4. The constructor reads slots 3 and 4 back as
        // ImageTitleBinding and HeaderTitleBinding, so these indices and types must change
        // together.
        INCLUDES.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
        INCLUDES.setIncludes(2, new String[]{"header_title"}, new int[]{4}, new int[]{R.layout.header_title});
        // The view IDs take slots 5 through 99. Add the root at 0, the two include hosts at 1 and
        // 2 and the two include bindings at 3 and 4, and that fills all 100 slots. Adding an ID
        // means raising both 100s.
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.actionbar, 5);
        SPARSE_VIEWS_WITH_IDS.put(R.id.vertiacal, 6);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_name, 7);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_name, 8);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_address, 9);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_address, 10);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_csect, 11);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_sector, 12);
        SPARSE_VIEWS_WITH_IDS.put(R.id.vi_sub_sector, 13);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_sub_setcor, 14);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_subsect, 15);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_subsector, 16);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_stage, 17);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_custstage, 18);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_custstage, 19);
        SPARSE_VIEWS_WITH_IDS.put(R.id.vw_convertedvolume, 20);
        SPARSE_VIEWS_WITH_IDS.put(R.id.ltf_convertedvolume, 21);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_convertedvolume, 22);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_convertedvolume, 23);
        SPARSE_VIEWS_WITH_IDS.put(R.id.vw_volume_converted_date, 24);
        SPARSE_VIEWS_WITH_IDS.put(R.id.ltf_volume_converted_date, 25);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_volume_converted_date, 26);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_volume_converted_date, 27);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_volume_converted_date, 28);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_optype, 29);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_optype, 30);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_totvol, 31);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_totval, 32);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_target_volume, 33);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_targetvol, 34);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_targval, 35);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_estimate_date, 36);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_estimate, 37);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_estdate, 38);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_product_grp, 39);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_prodgrp, 40);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_prdgrp, 41);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_top_propect, 42);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_topfive, 43);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_topfive, 44);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_premium, 45);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_premium, 46);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_dflt_request, 47);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_dflts, 48);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_dflt, 49);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_oem, 50);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_oem, 51);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_oem, 52);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_gka, 53);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_gka, 54);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_gka, 55);
        SPARSE_VIEWS_WITH_IDS.put(R.id.vw_dsrname, 56);
        SPARSE_VIEWS_WITH_IDS.put(R.id.ltf_dsrname, 57);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_dsrname, 58);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_dsrname, 59);
        SPARSE_VIEWS_WITH_IDS.put(R.id.new_dsrname, 60);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_current_supplier, 61);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_current_supplier, 62);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_current_supplier, 63);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_reg_no, 64);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_reg_no, 65);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_reg_no, 66);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_order_pattern, 67);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_order_pattern, 68);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_order_pattern, 69);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_visit_frequency, 70);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_visit_frequency, 71);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_visit_frequency, 72);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_add1, 73);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_add1, 74);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_add1, 75);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_add2, 76);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_add2, 77);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_add2, 78);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_add3, 79);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_add3, 80);
        SPARSE_VIEWS_WITH_IDS.put(R.id.value_add3, 81);
        SPARSE_VIEWS_WITH_IDS.put(R.id.content_frame, 82);
        SPARSE_VIEWS_WITH_IDS.put(R.id.bottombar, 83);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_viewbottom, 84);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_remainder, 85);
        SPARSE_VIEWS_WITH_IDS.put(R.id.remainder, 86);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_remainder, 87);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_key_notes, 88);
        SPARSE_VIEWS_WITH_IDS.put(R.id.key_notes, 89);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_key_notes, 90);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_call_plan, 91);
        SPARSE_VIEWS_WITH_IDS.put(R.id.callplan, 92);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_callPlan, 93);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_edit, 94);
        SPARSE_VIEWS_WITH_IDS.put(R.id.edit, 95);
        SPARSE_VIEWS_WITH_IDS.put(R.id.txt_edit, 96);
        SPARSE_VIEWS_WITH_IDS.put(R.id.lt_delete, 97);
        SPARSE_VIEWS_WITH_IDS.put(R.id.delete, 98);
        SPARSE_VIEWS_WITH_IDS.put(R.id.tex_delet, 99);

    }

    public CustomerDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 100,
                INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }


    private CustomerDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                   Object[] bindings) {
        // The arguments are positional: each cast slot must line up with the parameter at the same
        // position in ReportLayoutBinding's constructor. For example, slot 5 (actionbar) comes
        // first as a LinearLayout, and slot 24 comes last as a View. A wrong view type fails here
        // with ClassCastException, while swapping two views of the same type still compiles and
        // wires the wrong view.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[83]
                , (ImageView) bindings[92]
                , (FrameLayout) bindings[82]
                , (ImageView) bindings[98]
                , (ImageView) bindings[95]
                , (ImageView) bindings[89]
                , (LinearLayout) bindings[73]
                , (LinearLayout) bindings[76]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[91]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[97]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[94]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[88]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[85]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[84]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (EditText) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[49]
                , (TextView) bindings[60]
                , (TextView) bindings[38]
                , (TextView) bindings[55]
                , (TextView) bindings[8]
                , (TextView) bindings[52]
                , (TextView) bindings[30]
                , (TextView) bindings[41]
                , (TextView) bindings[46]
                , (TextView) bindings[12]
                , (CustomTextViewNormal) bindings[16]
                , (TextView) bindings[35]
                , (TextView) bindings[44]
                , (TextView) bindings[32]
                , (TextView) bindings[28]
                , (ImageView) bindings[86]
                , (TextView) bindings[99]
                , (CustomTextView) bindings[74]
                , (CustomTextView) bindings[77]
                , (CustomTextView) bindings[80]
                , (TextView) bindings[9]
                , (TextView) bindings[93]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (CustomTextView) bindings[62]
                , (TextView) bindings[48]
                , (TextView) bindings[58]
                , (TextView) bindings[96]
                , (TextView) bindings[37]
                , (TextView) bindings[54]
                , (TextView) bindings[90]
                , (TextView) bindings[7]
                , (TextView) bindings[51]
                , (TextView) bindings[29]
                , (CustomTextView) bindings[68]
                , (TextView) bindings[45]
                , (TextView) bindings[40]
                , (CustomTextView) bindings[65]
                , (TextView) bindings[87]
                , (TextView) bindings[17]
                , (CustomTextView) bindings[15]
                , (TextView) bindings[34]
                , (TextView) bindings[43]
                , (TextView) bindings[31]
                , (CustomTextView) bindings[71]
                , (TextView) bindings[26]
                , (CustomTextViewNormal) bindings[75]
                , (CustomTextViewNormal) bindings[78]
                , (CustomTextViewNormal) bindings[81]
                , (CustomTextViewNormal) bindings[63]
                , (CustomTextViewNormal) bindings[69]
                , (CustomTextViewNormal) bindings[66]
                , (CustomTextViewNormal) bindings[72]
                , (LinearLayout) bindings[6]
                , (View) bindings[13]
                , (View) bindings[20]
                , (View) bindings[56]
                , (View) bindings[24]);

        // Slots 0 and 1 are kept here instead of being passed up. Their tags are cleared once
        // mapping is done.
        topLayout = (LinearLayout) bindings[0];
        topLayout.setTag(null);
        bottomLayout = (LinearLayout) bindings[1];
        bottomLayout.setTag(null);
        // Both included bindings are registered as contained, so ViewDataBinding passes this
        // binding's lifecycle owner on to them.
        toolbarBinding = (ImageTitleBinding) bindings[3];
        setContainedBinding(toolbarBinding);
        headerTitleBinding = (HeaderTitleBinding) bindings[4];
        setContainedBinding(headerTitleBinding);
        // container is inherited from the superclass, and its tag is cleared like the layouts
        // above.
        container.setTag(null);
        setRootTag(view);
        // Must run after toolbarBinding and headerTitleBinding are assigned, because invalidateAll
        // calls into both. Called any earlier, it would throw NullPointerException.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock. The children are asked only after the lock is
        // released, so this monitor is not held while they take their own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding pending, even when dirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 only matters as nonzero, since hasPendingBindings and executeBindings
            // compare it with 0 and nothing else.
            dirtyFlags = 2;
        }
        // The children are marked before requestRebind, so the scheduled pass finds them dirty
        // when executeBindings forwards to them.
        toolbarBinding.invalidateAll();
        headerTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to views, so clearing the flag and
            // flushing the two included bindings is the whole pass.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; the toolbar is flushed before the
        // header.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(headerTitleBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted, so this method always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to handle.
        return false;
    }
}
