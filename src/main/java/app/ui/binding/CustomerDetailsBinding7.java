/*
 * Turns an inflated customer-details layout into typed view references and keeps two child
 * bindings current. The public constructor has mapBindings walk the view tree into a 100-slot
 * array using the two static tables. The private constructor then hands most of those slots to the
 * superclass and keeps the two tagged layouts and the two included child bindings itself. No
 * variables are bound and no fields are observed, so rebinding work is only forwarded to the
 * toolbar and header children. One long dirty flag, touched only under the instance lock, links
 * the methods: invalidateAll sets it nonzero and requests a rebind, executeBindings clears it and
 * runs both children, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class CustomerDetailsBinding7 extends ReportLayoutBinding  {

    /**
     * Describes the include tags in the layout. Each setIncludes call gives the slot of the view
     * holding an include, the included layout's name and the slot where its child binding is
     * stored. The table is sized 100 to match the array mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludesDetails;
    /**
     * Maps each view id to its slot in the bindings array and fills slots 5 to 99. Slots 0 to 2
     * are absent here because mapBindings finds them by their binding tags, and slots 3 and 4
     * receive child bindings from the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIdsDetails;
    static {
        sIncludesDetails =
                new ViewDataBinding.IncludedLayouts(100);
        // The view in slot 1 holds the toolbarlayout include, and its child binding lands in slot
        // 3. The constructor reads slot 3 back as an ImageTitleBinding, so that cast must match
        // the binding class of R.layout.toolbarlayout, or construction throws ClassCastException.
        sIncludesDetails.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {3}, new int[] {R.layout.toolbarlayout});
        // The view in slot 2, which the constructor also passes to the superclass as a
        // LinearLayout, holds the header_title include; that child binding lands in slot 4.
        sIncludesDetails.setIncludes(2, new String[] {"header_title"}, new int[] {4}, new int[] {R.layout.header_title});
        sViewsWithIdsDetails = new SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor reads. For
        // example, R.id.new_name goes to slot 8, and bindings[8] is cast to TextView in the
        // superclass call. Renumbering one side only hands the superclass a different view or
        // throws ClassCastException.
        sViewsWithIdsDetails.put(R.id.actionbar, 5);
        sViewsWithIdsDetails.put(R.id.vertiacal, 6);
        sViewsWithIdsDetails.put(R.id.txt_name, 7);
        sViewsWithIdsDetails.put(R.id.new_name, 8);
        sViewsWithIdsDetails.put(R.id.txt_address, 9);
        sViewsWithIdsDetails.put(R.id.new_address, 10);
        sViewsWithIdsDetails.put(R.id.txt_csect, 11);
        sViewsWithIdsDetails.put(R.id.new_sector, 12);
        sViewsWithIdsDetails.put(R.id.vi_sub_sector, 13);
        sViewsWithIdsDetails.put(R.id.lt_sub_setcor, 14);
        sViewsWithIdsDetails.put(R.id.txt_subsect, 15);
        sViewsWithIdsDetails.put(R.id.new_subsector, 16);
        sViewsWithIdsDetails.put(R.id.txt_stage, 17);
        sViewsWithIdsDetails.put(R.id.lt_custstage, 18);
        sViewsWithIdsDetails.put(R.id.new_custstage, 19);
        sViewsWithIdsDetails.put(R.id.vw_convertedvolume, 20);
        sViewsWithIdsDetails.put(R.id.ltf_convertedvolume, 21);
        sViewsWithIdsDetails.put(R.id.txt_convertedvolume, 22);
        sViewsWithIdsDetails.put(R.id.new_convertedvolume, 23);
        sViewsWithIdsDetails.put(R.id.vw_volume_converted_date, 24);
        sViewsWithIdsDetails.put(R.id.ltf_volume_converted_date, 25);
        sViewsWithIdsDetails.put(R.id.txt_volume_converted_date, 26);
        sViewsWithIdsDetails.put(R.id.lt_volume_converted_date, 27);
        sViewsWithIdsDetails.put(R.id.new_volume_converted_date, 28);
        sViewsWithIdsDetails.put(R.id.txt_optype, 29);
        sViewsWithIdsDetails.put(R.id.new_optype, 30);
        sViewsWithIdsDetails.put(R.id.txt_totvol, 31);
        sViewsWithIdsDetails.put(R.id.new_totval, 32);
        sViewsWithIdsDetails.put(R.id.lt_target_volume, 33);
        sViewsWithIdsDetails.put(R.id.txt_targetvol, 34);
        sViewsWithIdsDetails.put(R.id.new_targval, 35);
        sViewsWithIdsDetails.put(R.id.lt_estimate_date, 36);
        sViewsWithIdsDetails.put(R.id.txt_estimate, 37);
        sViewsWithIdsDetails.put(R.id.new_estdate, 38);
        sViewsWithIdsDetails.put(R.id.lt_product_grp, 39);
        sViewsWithIdsDetails.put(R.id.txt_prodgrp, 40);
        sViewsWithIdsDetails.put(R.id.new_prdgrp, 41);
        sViewsWithIdsDetails.put(R.id.lt_top_propect, 42);
        sViewsWithIdsDetails.put(R.id.txt_topfive, 43);
        sViewsWithIdsDetails.put(R.id.new_topfive, 44);
        sViewsWithIdsDetails.put(R.id.txt_premium, 45);
        sViewsWithIdsDetails.put(R.id.new_premium, 46);
        sViewsWithIdsDetails.put(R.id.lt_dflt_request, 47);
        sViewsWithIdsDetails.put(R.id.txt_dflts, 48);
        sViewsWithIdsDetails.put(R.id.new_dflt, 49);
        sViewsWithIdsDetails.put(R.id.lt_oem, 50);
        sViewsWithIdsDetails.put(R.id.txt_oem, 51);
        sViewsWithIdsDetails.put(R.id.new_oem, 52);
        sViewsWithIdsDetails.put(R.id.lt_gka, 53);
        sViewsWithIdsDetails.put(R.id.txt_gka, 54);
        sViewsWithIdsDetails.put(R.id.new_gka, 55);
        sViewsWithIdsDetails.put(R.id.vw_dsrname, 56);
        sViewsWithIdsDetails.put(R.id.ltf_dsrname, 57);
        sViewsWithIdsDetails.put(R.id.txt_dsrname, 58);
        sViewsWithIdsDetails.put(R.id.lt_dsrname, 59);
        sViewsWithIdsDetails.put(R.id.new_dsrname, 60);
        sViewsWithIdsDetails.put(R.id.lt_current_supplier, 61);
        sViewsWithIdsDetails.put(R.id.txt_current_supplier, 62);
        sViewsWithIdsDetails.put(R.id.value_current_supplier, 63);
        sViewsWithIdsDetails.put(R.id.lt_reg_no, 64);
        sViewsWithIdsDetails.put(R.id.txt_reg_no, 65);
        sViewsWithIdsDetails.put(R.id.value_reg_no, 66);
        sViewsWithIdsDetails.put(R.id.lt_order_pattern, 67);
        sViewsWithIdsDetails.put(R.id.txt_order_pattern, 68);
        sViewsWithIdsDetails.put(R.id.value_order_pattern, 69);
        sViewsWithIdsDetails.put(R.id.lt_visit_frequency, 70);
        sViewsWithIdsDetails.put(R.id.txt_visit_frequency, 71);
        sViewsWithIdsDetails.put(R.id.value_visit_frequency, 72);
        sViewsWithIdsDetails.put(R.id.lt_add1, 73);
        sViewsWithIdsDetails.put(R.id.txt_add1, 74);
        sViewsWithIdsDetails.put(R.id.value_add1, 75);
        sViewsWithIdsDetails.put(R.id.lt_add2, 76);
        sViewsWithIdsDetails.put(R.id.txt_add2, 77);
        sViewsWithIdsDetails.put(R.id.value_add2, 78);
        sViewsWithIdsDetails.put(R.id.lt_add3, 79);
        sViewsWithIdsDetails.put(R.id.txt_add3, 80);
        sViewsWithIdsDetails.put(R.id.value_add3, 81);
        sViewsWithIdsDetails.put(R.id.content_frame, 82);
        sViewsWithIdsDetails.put(R.id.bottombar, 83);
        sViewsWithIdsDetails.put(R.id.lt_viewbottom, 84);
        sViewsWithIdsDetails.put(R.id.lt_remainder, 85);
        sViewsWithIdsDetails.put(R.id.remainder, 86);
        sViewsWithIdsDetails.put(R.id.txt_remainder, 87);
        sViewsWithIdsDetails.put(R.id.lt_key_notes, 88);
        sViewsWithIdsDetails.put(R.id.key_notes, 89);
        sViewsWithIdsDetails.put(R.id.txt_key_notes, 90);
        sViewsWithIdsDetails.put(R.id.lt_call_plan, 91);
        sViewsWithIdsDetails.put(R.id.callplan, 92);
        sViewsWithIdsDetails.put(R.id.txt_callPlan, 93);
        sViewsWithIdsDetails.put(R.id.lt_edit, 94);
        sViewsWithIdsDetails.put(R.id.edit, 95);
        sViewsWithIdsDetails.put(R.id.txt_edit, 96);
        sViewsWithIdsDetails.put(R.id.lt_delete, 97);
        sViewsWithIdsDetails.put(R.id.delete, 98);
        // Slot 99 is the highest index used, which is why both the include table and the mapped
        // array are sized 100.
        sViewsWithIdsDetails.put(R.id.tex_delet, 99);
    }
    // views
    @NonNull
    private final LinearLayout mCardLayout;
    /**
     * Slot 1, the tagged view that holds the toolbar include; slot 0 is held just above it.
     */
    @NonNull
    private final LinearLayout mCardBottomLayout;

    /**
     * Child binding read from slot 3 and kept so that invalidation, pending checks and rebinding
     * can be forwarded to it.
     */
    @NonNull
    private final ImageTitleBinding mToolbarBinding;

    /**
     * Child binding read from slot 4, handled the same way as the toolbar child.
     */
    @NonNull
    private final HeaderTitleBinding mHeaderBinding;

    // dirty flag
    private  long mDirtyFlagsDetails = -1;

    /**
     * mapBindings runs before any field is assigned, and the whole filled array is handed to the
     * private constructor. A slot whose view is not found in the tree stays null.
     */
    public CustomerDetailsBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 100, sIncludesDetails, sViewsWithIdsDetails));
    }
    private CustomerDetailsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // References must follow the superclass constructor's parameter order, not slot order: the
        // first argument is slot 5 (R.id.actionbar) and the second is slot 83 (R.id.bottombar).
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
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
                , (View) bindings[24]
        );
        // Slots 0 and 1 were located by their binding tags. Once the references are held, those
        // tags are cleared.
        this.mCardLayout = (LinearLayout) bindings[0];
        this.mCardLayout.setTag(null);
        this.mCardBottomLayout = (LinearLayout) bindings[1];
        this.mCardBottomLayout.setTag(null);
        // setContainedBinding registers each child with this binding, so the child's rebind
        // requests are routed through this parent.
        this.mToolbarBinding = (ImageTitleBinding) bindings[3];
        setContainedBinding(mToolbarBinding);
        this.mHeaderBinding = (HeaderTitleBinding) bindings[4];
        setContainedBinding(mHeaderBinding);
        // container is a superclass field, and its mapping tag is cleared in the same way as the
        // tags above.
        container.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Runs last, so every field is assigned before the first scheduled pass reads them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the children run, so an invalidateAll that lands during the
        // pass makes it nonzero again and is not lost.
        synchronized(this) {
            mDirtyFlagsDetails = 0;
        }
        // The children run outside the lock, toolbar first and then header. executeBindingsOn
        // makes each child carry out its own pending bindings within this pass.
        executeBindingsOn(mToolbarBinding);
        executeBindingsOn(mHeaderBinding);

    }

    /**
     * Returns true while this binding's flag is nonzero or either child still has pending work.
     * The flag starts at -1 and is then set to 2 by the constructor's invalidateAll, so a new
     * binding reports pending until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlagsDetails != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's own flag reads zero, and outside the
        // lock.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 2. This class compares the flag only against zero, so any nonzero
            // value marks the binding dirty.
            mDirtyFlagsDetails = 2;
        }
        // Both children are invalidated before the single requestRebind, so the scheduled pass
        // finds them dirty too.
        mToolbarBinding.invalidateAll();
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false means no field change ever triggers a rebind.
        return false;
    }
}
