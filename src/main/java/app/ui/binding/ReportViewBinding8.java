/*
 * Binds a report layout built from nine RelativeLayout tiles (tile1 to tile9) holding text
 * figures. It also holds a RelativeLayout for the pipeline gap, several LinearLayout sections,
 * more text views and a FrameLayout. The static table gives 40 view ids the slots 1 to 40, and
 * mapBindings fills a 41-slot array from the root, with the root LinearLayout at slot 0. The
 * private constructor casts each slot and forwards them in the superclass's parameter order, which
 * differs widely from slot order. The binding has no variables, and its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportViewBinding8 extends BaseRowGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the table order, so each tile container comes before its texts. For example,
     * tile1 is 2, and its txt_annual, txt_newannual and txt_newtarget are 3, 4 and 5.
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
     * Starts with every bit set, so the binding reports pending work as soon as it exists.
     */
    private long mDirtyFlags = -1L;

    public ReportViewBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 41 is slot 0 for the root plus 40 mapped ids, the highest being frag_owlcpt
        // at 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ReportViewBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes the forwarding order: first comes slot 40 (frag_owlcpt, a
        // FrameLayout), then lt_cpt at 39 and lt_dflt_extra_report at 28. Swapping two casts of
        // the same type here would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[40]
            , (CustomTextViewNormal) bindings[39]
            , (LinearLayout) bindings[28]
            , (CustomTextViewNormal) bindings[38]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[1]
            , (CustomTextViewNormal) bindings[31]
            , (CustomTextViewNormal) bindings[30]
            , (CustomTextViewNormal) bindings[34]
            , (CustomTextViewNormal) bindings[33]
            , (CustomTextViewNormal) bindings[37]
            , (CustomTextViewNormal) bindings[36]
            , (CustomTextViewNormal) bindings[27]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[35]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[11]
            , (CustomTextViewNormal) bindings[12]
            , (CustomTextViewNormal) bindings[4]
            , (CustomTextViewNormal) bindings[23]
            , (CustomTextViewNormal) bindings[26]
            , (CustomTextViewNormal) bindings[14]
            , (CustomTextViewNormal) bindings[8]
            , (CustomTextViewNormal) bindings[13]
            , (CustomTextViewNormal) bindings[9]
            , (CustomTextViewNormal) bindings[17]
            , (CustomTextViewNormal) bindings[22]
            , (CustomTextViewNormal) bindings[18]
            , (CustomTextViewNormal) bindings[5]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[20]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, which schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled rebind sees the
        // dirty state.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change requests a rebind.
        return false;
    }
}
