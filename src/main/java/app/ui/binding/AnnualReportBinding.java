/*
 * Binds an annual report layout. A static table maps 40 view IDs to slots 1 to 40, and mapBindings
 * fills a 41-slot array from the inflated root. The private constructor passes each slot, cast to
 * its view class, to the BaseRowGridBinding constructor. No variables or observable fields are
 * bound, so rebinding only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The constructor
 * ends with invalidateAll, so a fresh binding starts with one rebind pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class AnnualReportBinding extends BaseRowGridBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot index; slot 0 is missing because it holds the root
     * LinearLayout. An ID repeated here would make SparseIntArray.put overwrite the earlier entry,
     * leaving that slot null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lt_reportview, 1);
        sViewsWithIds.put(R.id.tile1, 2);
        sViewsWithIds.put(R.id.txt_annual, 3);
        sViewsWithIds.put(R.id.txt_newannual, 4);
        sViewsWithIds.put(R.id.txt_newtarget, 5);
        sViewsWithIds.put(R.id.tile2, 6);
        sViewsWithIds.put(R.id.txt_increment, 7);
        sViewsWithIds.put(R.id.txt_newincrement, 8);
        sViewsWithIds.put(R.id.txt_newinctarget, 9);
        sViewsWithIds.put(R.id.tile3, 10);
        sViewsWithIds.put(R.id.txt_incrementdel, 11);
        sViewsWithIds.put(R.id.txt_incrementdeliver, 12);
        sViewsWithIds.put(R.id.txt_newincrementdel, 13);
        sViewsWithIds.put(R.id.txt_newincdel, 14);
        sViewsWithIds.put(R.id.tile4, 15);
        sViewsWithIds.put(R.id.txt_pipeline, 16);
        sViewsWithIds.put(R.id.txt_newpipeline, 17);
        sViewsWithIds.put(R.id.txt_newsize, 18);
        sViewsWithIds.put(R.id.tile5, 19);
        sViewsWithIds.put(R.id.txt_piplinegap, 20);
        sViewsWithIds.put(R.id.lt_pipeline_gap, 21);
        sViewsWithIds.put(R.id.txt_newpipgap, 22);
        sViewsWithIds.put(R.id.txt_newgap, 23);
        sViewsWithIds.put(R.id.tile6, 24);
        sViewsWithIds.put(R.id.txt_hitrate, 25);
        sViewsWithIds.put(R.id.txt_newhitrate, 26);
        sViewsWithIds.put(R.id.people, 27);
        sViewsWithIds.put(R.id.lt_dflt_extra_report, 28);
        sViewsWithIds.put(R.id.tile7, 29);
        sViewsWithIds.put(R.id.no_of_coaching_target, 30);
        sViewsWithIds.put(R.id.no_of_coaching_actual, 31);
        sViewsWithIds.put(R.id.tile8, 32);
        sViewsWithIds.put(R.id.no_of_dvr_target, 33);
        sViewsWithIds.put(R.id.no_of_dvr_actual, 34);
        sViewsWithIds.put(R.id.tile9, 35);
        sViewsWithIds.put(R.id.no_of_oem_target, 36);
        sViewsWithIds.put(R.id.no_of_oem_actual, 37);
        sViewsWithIds.put(R.id.lt_owl, 38);
        sViewsWithIds.put(R.id.lt_cpt, 39);
        sViewsWithIds.put(R.id.frag_owlcpt, 40);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Compared only with zero, so the initial -1 and the 1 stored by invalidateAll both mean
     * pending.
     */
    private long dirtyFlags = -1;

    public AnnualReportBinding(DataBindingComponent bindingComponent, View root) {
        // 41 is one past the highest slot, because frag_owlcpt is at 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private AnnualReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the BaseRowGridBinding parameter order, and each cast must match that
        // view's class. For example, bindings[40], frag_owlcpt, comes first as a FrameLayout, and
        // lt_reportview in slot 1 is a LinearLayout. A view of another class throws
        // ClassCastException here. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[40], (CustomTextViewNormal) bindings[39], (LinearLayout) bindings[28], (CustomTextViewNormal) bindings[38]
                , (RelativeLayout) bindings[21], (LinearLayout) bindings[1], (CustomTextViewNormal) bindings[31], (CustomTextViewNormal) bindings[30]
                , (CustomTextViewNormal) bindings[34], (CustomTextViewNormal) bindings[33], (CustomTextViewNormal) bindings[37], (CustomTextViewNormal) bindings[36]
                , (CustomTextViewNormal) bindings[27], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[15], (RelativeLayout) bindings[19], (RelativeLayout) bindings[24], (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[32], (RelativeLayout) bindings[35], (CustomTextView) bindings[3], (CustomTextView) bindings[25]
                , (CustomTextView) bindings[7], (CustomTextView) bindings[11], (CustomTextViewNormal) bindings[12], (CustomTextViewNormal) bindings[4]
                , (CustomTextViewNormal) bindings[23], (CustomTextViewNormal) bindings[26], (CustomTextViewNormal) bindings[14], (CustomTextViewNormal) bindings[8]
                , (CustomTextViewNormal) bindings[13], (CustomTextViewNormal) bindings[9], (CustomTextViewNormal) bindings[17], (CustomTextViewNormal) bindings[22]
                , (CustomTextViewNormal) bindings[18], (CustomTextViewNormal) bindings[5], (CustomTextView) bindings[16], (CustomTextView) bindings[20]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to find the root; setRootTag then links root to
        // this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock shared with invalidateAll and hasPendingBindings keeps flag reads and writes on
        // different threads consistent.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included layouts, a clear flag alone means nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to
        // report.
        return false;
    }
}
