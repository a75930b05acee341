/*
 * Binds a summary layout made of nine RelativeLayout tiles with their headings, label and value
 * text views, two more CustomTextViews and a FrameLayout. mapBindings fills 58 slots using only
 * the id table, the private constructor passes the mapped views to the superclass, and the root
 * LinearLayout from slot 0 stays here. The layout has no includes, variables or observed fields. A
 * single dirty flag, guarded by the instance lock, is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it against zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportViewBinding7 extends BaseSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludesReport = null;
    @Nullable
    private static final SparseIntArray sViewsWithIdsReport;
    static {
        // Each tile's views take consecutive slots. For example, tile1 is slot 2, its heading is
        // slot 3, and its two label and value pairs are slots 4/5 and 6/7. Slots must agree with
        // the indexes the private constructor reads, or the superclass receives the wrong view or
        // a failed cast.
        sViewsWithIdsReport = new SparseIntArray();
        sViewsWithIdsReport.put(R.id.lt_reportview, 1);
        sViewsWithIdsReport.put(R.id.tile1, 2);
        sViewsWithIdsReport.put(R.id.txt_visit, 3);
        sViewsWithIdsReport.put(R.id.lb_visit_target, 4);
        sViewsWithIdsReport.put(R.id.visit_target, 5);
        sViewsWithIdsReport.put(R.id.lb_visit_actual, 6);
        sViewsWithIdsReport.put(R.id.visit_actual, 7);
        sViewsWithIdsReport.put(R.id.tile2, 8);
        sViewsWithIdsReport.put(R.id.txt_won_customer, 9);
        sViewsWithIdsReport.put(R.id.lb_wocustomer_number, 10);
        sViewsWithIdsReport.put(R.id.won_customer_number, 11);
        sViewsWithIdsReport.put(R.id.lb_won_customer_volume, 12);
        sViewsWithIdsReport.put(R.id.won_customer_volume, 13);
        sViewsWithIdsReport.put(R.id.tile3, 14);
        sViewsWithIdsReport.put(R.id.txt_premium, 15);
        sViewsWithIdsReport.put(R.id.txt_incrementdeliver, 16);
        sViewsWithIdsReport.put(R.id.lb_won, 17);
        sViewsWithIdsReport.put(R.id.won_value, 18);
        sViewsWithIdsReport.put(R.id.lb_pipeline, 19);
        sViewsWithIdsReport.put(R.id.pipline_value, 20);
        sViewsWithIdsReport.put(R.id.tile4, 21);
        sViewsWithIdsReport.put(R.id.txt_lube_analyst, 22);
        sViewsWithIdsReport.put(R.id.lb_implemented, 23);
        sViewsWithIdsReport.put(R.id.implement_value, 24);
        sViewsWithIdsReport.put(R.id.lb_opporunity, 25);
        sViewsWithIdsReport.put(R.id.opporunity_value, 26);
        sViewsWithIdsReport.put(R.id.tile5, 27);
        sViewsWithIdsReport.put(R.id.txt_siteassessemnt, 28);
        sViewsWithIdsReport.put(R.id.lb_siteassessment_target, 29);
        sViewsWithIdsReport.put(R.id.siteassessemnt_target, 30);
        sViewsWithIdsReport.put(R.id.lb_siteassessment_actual, 31);
        sViewsWithIdsReport.put(R.id.siteassessemnt_actual, 32);
        sViewsWithIdsReport.put(R.id.tile6, 33);
        sViewsWithIdsReport.put(R.id.txt_training, 34);
        sViewsWithIdsReport.put(R.id.lb_training, 35);
        sViewsWithIdsReport.put(R.id.traning_value, 36);
        sViewsWithIdsReport.put(R.id.lb_people, 37);
        sViewsWithIdsReport.put(R.id.people_value, 38);
        // Slot 39 is a LinearLayout, not a tile. The three tiles after it take slots 40, 45 and
        // 50, each followed by two label and value pairs without a heading slot.
        sViewsWithIdsReport.put(R.id.lt_dflt_extra_report, 39);
        sViewsWithIdsReport.put(R.id.tile7, 40);
        sViewsWithIdsReport.put(R.id.lb_dvr_target, 41);
        sViewsWithIdsReport.put(R.id.dvr_target_value, 42);
        sViewsWithIdsReport.put(R.id.lb_dvr_actual, 43);
        sViewsWithIdsReport.put(R.id.dvr_actual_value, 44);
        sViewsWithIdsReport.put(R.id.tile8, 45);
        sViewsWithIdsReport.put(R.id.lb_oem_target, 46);
        sViewsWithIdsReport.put(R.id.oem_target, 47);
        sViewsWithIdsReport.put(R.id.lb_oem_actual, 48);
        sViewsWithIdsReport.put(R.id.oem_actual, 49);
        sViewsWithIdsReport.put(R.id.tile9, 50);
        sViewsWithIdsReport.put(R.id.lb_coach_target, 51);
        sViewsWithIdsReport.put(R.id.coach_target, 52);
        sViewsWithIdsReport.put(R.id.lb_coach_actual, 53);
        sViewsWithIdsReport.put(R.id.coach_actual, 54);
        // Slots 55 to 57 end the table. Slot 57 is the FrameLayout, the only one handed to the
        // superclass.
        sViewsWithIdsReport.put(R.id.lt_owl, 55);
        sViewsWithIdsReport.put(R.id.lt_cpt, 56);
        sViewsWithIdsReport.put(R.id.frag_owlcpt, 57);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // dirty flag
    private  long mDirtyFlagsReport = -1;

    public ReportViewBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 58 is one more than the highest mapped slot (57), with slot 0 left for the tagged
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludesReport, sViewsWithIdsReport));
    }
    private ReportViewBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first two are slots
        // 54 and 52, then 44 and 42. When adding or moving a view, match each argument to its slot
        // number, not its position. Each cast must match the view's real class, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[54]
                , (CustomTextViewNormal) bindings[52]
                , (CustomTextViewNormal) bindings[44]
                , (CustomTextViewNormal) bindings[42]
                , (FrameLayout) bindings[57]
                , (CustomTextViewNormal) bindings[24]
                , (CustomTextViewNormal) bindings[53]
                , (CustomTextViewNormal) bindings[51]
                , (CustomTextViewNormal) bindings[43]
                , (CustomTextViewNormal) bindings[41]
                , (CustomTextViewNormal) bindings[23]
                , (CustomTextViewNormal) bindings[48]
                , (CustomTextViewNormal) bindings[46]
                , (CustomTextViewNormal) bindings[25]
                , (CustomTextViewNormal) bindings[37]
                , (CustomTextViewNormal) bindings[19]
                , (CustomTextViewNormal) bindings[31]
                , (CustomTextViewNormal) bindings[29]
                , (CustomTextViewNormal) bindings[35]
                , (CustomTextViewNormal) bindings[6]
                , (CustomTextViewNormal) bindings[4]
                , (CustomTextViewNormal) bindings[10]
                , (CustomTextViewNormal) bindings[17]
                , (CustomTextViewNormal) bindings[12]
                , (CustomTextView) bindings[56]
                , (LinearLayout) bindings[39]
                , (CustomTextView) bindings[55]
                , (LinearLayout) bindings[1]
                , (CustomTextViewNormal) bindings[49]
                , (CustomTextViewNormal) bindings[47]
                , (CustomTextViewNormal) bindings[26]
                , (CustomTextViewNormal) bindings[38]
                , (CustomTextViewNormal) bindings[20]
                , (CustomTextViewNormal) bindings[32]
                , (CustomTextViewNormal) bindings[30]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[45]
                , (RelativeLayout) bindings[50]
                , (CustomTextViewNormal) bindings[36]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[9]
                , (CustomTextViewNormal) bindings[7]
                , (CustomTextViewNormal) bindings[5]
                , (CustomTextViewNormal) bindings[11]
                , (CustomTextViewNormal) bindings[13]
                , (CustomTextViewNormal) bindings[18]
        );
        // The root LinearLayout was found by its mapping tag. The tag is cleared, and the binding
        // is then attached to the root view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only returns the flag to zero.
        synchronized(this) {
            mDirtyFlagsReport = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1 and is set to 1 by the constructor, so the binding reports
            // pending until its first pass.
            if (mDirtyFlagsReport != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty, and requestRebind schedules the pass that
            // clears it.
            mDirtyFlagsReport = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false means a field change never triggers a rebind.
        return false;
    }
}
