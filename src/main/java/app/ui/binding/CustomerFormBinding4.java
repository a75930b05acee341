/*
 * Binds a large form layout and hands its views positionally to ReportLayoutBinding. The root is a
 * LinearLayout; a second LinearLayout in slot 1 hosts an included toolbar, slot 2 hosts an
 * included header, and 95 more views are found by id. The public constructor maps the tree into a
 * 100-slot array, and the private one casts slots into the base, keeps the two included bindings
 * itself and registers them as contained. invalidateAll, hasPendingBindings and executeBindings
 * each handle the own dirty flag and then pass through to both included bindings. No variables or
 * observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerFormBinding4 extends ReportLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 100 slots the mapping fills. setIncludes takes the parent slot, then the
        // layout names, their slots and their resource ids. So the toolbarlayout include under
        // slot 1 lands in slot 3, and header_title under slot 2 lands in slot 4. These indices
        // must match the casts of bindings[3] and bindings[4] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(100);
        sIncludes.setIncludes(1, new String[]{"toolbarlayout"},
                new int[]{3},
                new int[]{R.layout.toolbarlayout});
        sIncludes.setIncludes(2, new String[]{"header_title"},
                new int[]{4},
                new int[]{R.layout.header_title});
        // Ids take slots 5 to 99 in an unbroken run, and the highest index plus one gives the 100
        // used above and in mapBindings. Adding a view therefore means a new slot 100, raising
        // both counts to 101 and adding its cast to the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
        sViewsWithIds.put(R.id.vertiacal, 6);
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.new_name, 8);
        sViewsWithIds.put(R.id.txt_address, 9);
        sViewsWithIds.put(R.id.new_address, 10);
        sViewsWithIds.put(R.id.txt_csect, 11);
        sViewsWithIds.put(R.id.new_sector, 12);
        sViewsWithIds.put(R.id.vi_sub_sector, 13);
        sViewsWithIds.put(R.id.lt_sub_setcor, 14);
        sViewsWithIds.put(R.id.txt_subsect, 15);
        sViewsWithIds.put(R.id.new_subsector, 16);
        sViewsWithIds.put(R.id.txt_stage, 17);
        sViewsWithIds.put(R.id.lt_custstage, 18);
        sViewsWithIds.put(R.id.new_custstage, 19);
        sViewsWithIds.put(R.id.vw_convertedvolume, 20);
        sViewsWithIds.put(R.id.ltf_convertedvolume, 21);
        sViewsWithIds.put(R.id.txt_convertedvolume, 22);
        sViewsWithIds.put(R.id.new_convertedvolume, 23);
        sViewsWithIds.put(R.id.vw_volume_converted_date, 24);
        sViewsWithIds.put(R.id.ltf_volume_converted_date, 25);
        sViewsWithIds.put(R.id.txt_volume_converted_date, 26);
        sViewsWithIds.put(R.id.lt_volume_converted_date, 27);
        sViewsWithIds.put(R.id.new_volume_converted_date, 28);
        sViewsWithIds.put(R.id.txt_optype, 29);
        sViewsWithIds.put(R.id.new_optype, 30);
        sViewsWithIds.put(R.id.txt_totvol, 31);
        sViewsWithIds.put(R.id.new_totval, 32);
        sViewsWithIds.put(R.id.lt_target_volume, 33);
        sViewsWithIds.put(R.id.txt_targetvol, 34);
        sViewsWithIds.put(R.id.new_targval, 35);
        sViewsWithIds.put(R.id.lt_estimate_date, 36);
        sViewsWithIds.put(R.id.txt_estimate, 37);
        sViewsWithIds.put(R.id.new_estdate, 38);
        sViewsWithIds.put(R.id.lt_product_grp, 39);
        sViewsWithIds.put(R.id.txt_prodgrp, 40);
        sViewsWithIds.put(R.id.new_prdgrp, 41);
        sViewsWithIds.put(R.id.lt_top_propect, 42);
        sViewsWithIds.put(R.id.txt_topfive, 43);
        sViewsWithIds.put(R.id.new_topfive, 44);
        sViewsWithIds.put(R.id.txt_premium, 45);
        sViewsWithIds.put(R.id.new_premium, 46);
        sViewsWithIds.put(R.id.lt_dflt_request, 47);
        sViewsWithIds.put(R.id.txt_dflts, 48);
        sViewsWithIds.put(R.id.new_dflt, 49);
        sViewsWithIds.put(R.id.lt_oem, 50);
        sViewsWithIds.put(R.id.txt_oem, 51);
        sViewsWithIds.put(R.id.new_oem, 52);
        sViewsWithIds.put(R.id.lt_gka, 53);
        sViewsWithIds.put(R.id.txt_gka, 54);
        sViewsWithIds.put(R.id.new_gka, 55);
        sViewsWithIds.put(R.id.vw_dsrname, 56);
        sViewsWithIds.put(R.id.ltf_dsrname, 57);
        sViewsWithIds.put(R.id.txt_dsrname, 58);
        sViewsWithIds.put(R.id.lt_dsrname, 59);
        sViewsWithIds.put(R.id.new_dsrname, 60);
        sViewsWithIds.put(R.id.lt_current_supplier, 61);
        sViewsWithIds.put(R.id.txt_current_supplier, 62);
        sViewsWithIds.put(R.id.value_current_supplier, 63);
        sViewsWithIds.put(R.id.lt_reg_no, 64);
        sViewsWithIds.put(R.id.txt_reg_no, 65);
        sViewsWithIds.put(R.id.value_reg_no, 66);
        sViewsWithIds.put(R.id.lt_order_pattern, 67);
        sViewsWithIds.put(R.id.txt_order_pattern, 68);
        sViewsWithIds.put(R.id.value_order_pattern, 69);
        sViewsWithIds.put(R.id.lt_visit_frequency, 70);
        sViewsWithIds.put(R.id.txt_visit_frequency, 71);
        sViewsWithIds.put(R.id.value_visit_frequency, 72);
        sViewsWithIds.put(R.id.lt_add1, 73);
        sViewsWithIds.put(R.id.txt_add1, 74);
        sViewsWithIds.put(R.id.value_add1, 75);
        sViewsWithIds.put(R.id.lt_add2, 76);
        sViewsWithIds.put(R.id.txt_add2, 77);
        sViewsWithIds.put(R.id.value_add2, 78);
        sViewsWithIds.put(R.id.lt_add3, 79);
        sViewsWithIds.put(R.id.txt_add3, 80);
        sViewsWithIds.put(R.id.value_add3, 81);
        sViewsWithIds.put(R.id.content_frame, 82);
        sViewsWithIds.put(R.id.bottombar, 83);
        sViewsWithIds.put(R.id.lt_viewbottom, 84);
        sViewsWithIds.put(R.id.lt_remainder, 85);
        sViewsWithIds.put(R.id.remainder, 86);
        sViewsWithIds.put(R.id.txt_remainder, 87);
        sViewsWithIds.put(R.id.lt_key_notes, 88);
        sViewsWithIds.put(R.id.key_notes, 89);
        sViewsWithIds.put(R.id.txt_key_notes, 90);
        sViewsWithIds.put(R.id.lt_call_plan, 91);
        sViewsWithIds.put(R.id.callplan, 92);
        sViewsWithIds.put(R.id.txt_callPlan, 93);
        sViewsWithIds.put(R.id.lt_edit, 94);
        sViewsWithIds.put(R.id.edit, 95);
        sViewsWithIds.put(R.id.txt_edit, 96);
        sViewsWithIds.put(R.id.lt_delete, 97);
        sViewsWithIds.put(R.id.delete, 98);
        sViewsWithIds.put(R.id.tex_delet, 99);
    }

    /**
     * Nonzero means this binding's own rebind is pending; the included bindings keep separate
     * state, which hasPendingBindings also consults.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout in slot 1, parent of the toolbar include; this class uses it only to clear
     * its mapping tag in the constructor.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * The toolbarlayout include from slot 3, typed as ImageTitleBinding; this class forwards
     * invalidateAll, hasPendingBindings and executeBindings to it.
     */
    private final ImageTitleBinding mboundView11;
    /**
     * The header_title include from slot 4, forwarded the same way as mboundView11.
     */
    private final HeaderTitleBinding mboundView12;

    public CustomerFormBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static and runs inside the delegating call, so the views exist before
        // ReportLayoutBinding's constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }

    private CustomerFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that slot, or construction
        // ends in a ClassCastException. Slot 23 is the one EditText, and slots such as 16 and 63
        // are CustomTextViewNormal. Argument order follows the base constructor's parameters, not
        // slot order: slot 5 (R.id.actionbar) comes first, then slot 83 (R.id.bottombar). The 0 is
        // the local observed field count, which fits onFieldChange never handling anything.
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
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[16]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.TextView) bindings[99]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[74]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[77]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[80]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[62]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[29]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[68]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[40]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[65]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[17]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[15]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[31]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[71]
                , (android.widget.TextView) bindings[26]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[75]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[78]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[81]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[63]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[69]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[66]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[72]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[24]
        );
        // Tags on the root and on slot 1 let mapBindings locate those views; they are cleared once
        // the views are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding registers each included binding as contained by this one. The casts
        // rely on sIncludes having put toolbarlayout in slot 3 and header_title in slot 4.
        this.mboundView11 = (ImageTitleBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (HeaderTitleBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        // Clears the tag of the base's container view in the same way.
        container.setTag(null);
        setRootTag(root);
        // Runs after mboundView11 and mboundView12 are assigned, because invalidateAll calls into
        // both; called any earlier, it would dereference null final fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock because a plain long write is not guaranteed atomic, and
            // executeBindings clears the same field.
            mDirtyFlags = 0x2L;
        }
        // The cascade marks both includes dirty too, so one rebind refreshes the whole form.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read first under the lock, and the includes are asked outside it. So a
        // pending include alone makes this return true even when the own flag is zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the includes run, so an invalidateAll that arrives while they
        // execute leaves it set and triggers another pass instead of being lost. There are no
        // expressions, so running the includes is all this binding does.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled here.
        return false;
    }
}
