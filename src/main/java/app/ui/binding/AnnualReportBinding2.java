/*
 * Connects an inflated report layout to the view fields of its base binding class, with no bound
 * variables and no expressions to evaluate. A static table maps each view resource id to a slot.
 * The public constructor has the data binding library walk the view tree into an array of that
 * many slots, and the private constructor casts each slot into the base class constructor. The
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, both under the
 * instance lock, so hasPendingBindings reports true only between a rebind request and the next
 * binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class AnnualReportBinding2 extends BaseRowGridBinding {

    /**
     * Null tells the mapping step that this layout has no included sub-layouts, so every slot
     * other than the root comes from the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource id to slot index. Index 0 is left out because slot 0 holds the root view, and
     * the indices run 1 through 40 with no gaps or repeats.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id lt_reportview lands in bindings[1], which the private
        // constructor passes on as a LinearLayout.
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
        // This is the highest index in the table, which is why the public constructor asks for an
        // array of 41. A new entry at 41 would need that size raised to 42, or writing the slot
        // would fall outside the array.
        sViewsWithIds.put(R.id.frag_owlcpt, 40);
    }

    /**
     * Root LinearLayout, read back from slot 0 of the mapped array.
     */
    private final LinearLayout mRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1L before
     * anything reads it; the methods below only distinguish zero from non-zero.
     */
    private long mDirtyFlags = -1L;

    public AnnualReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 41-slot array by matching each view's id against sViewsWithIds. The
        // result goes straight to the private constructor, so the base class gets all its views in
        // one call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private AnnualReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the base class's count of observed local fields, consistent with onFieldChange
        // never handling one. The remaining arguments follow the base constructor's parameter
        // order rather than slot order. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[40]  //3_frag_owlcpt
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[39]  //3_lt_cpt
                , (android.widget.LinearLayout) bindings[28]  //3_lt_dflt_extra_report
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]  //3_lt_owl
                , (android.widget.RelativeLayout) bindings[21]  //3_lt_pipeline_gap
                , (android.widget.LinearLayout) bindings[1]  //3_lt_reportview
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]  //3_no_of_coaching_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]  //3_no_of_coaching_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[34]  //3_no_of_dvr_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[33]  //3_no_of_dvr_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]  //3_no_of_oem_actual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]  //3_no_of_oem_target
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[27]  //3_people
                , (android.widget.RelativeLayout) bindings[2]  //3_tile1
                , (android.widget.RelativeLayout) bindings[6]  //3_tile2
                , (android.widget.RelativeLayout) bindings[10]  //3_tile3
                , (android.widget.RelativeLayout) bindings[15]  //3_tile4
                , (android.widget.RelativeLayout) bindings[19]  //3_tile5
                , (android.widget.RelativeLayout) bindings[24]  //3_tile6
                , (android.widget.RelativeLayout) bindings[29]  //3_tile7
                , (android.widget.RelativeLayout) bindings[32]  //3_tile8
                , (android.widget.RelativeLayout) bindings[35]  //3_tile9
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]  //3_txt_annual
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[25]  //3_txt_hitrate
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]  //3_txt_increment
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[11]  //3_txt_incrementdel
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]  //3_txt_incrementdeliver
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]  //3_txt_newannual
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[23]  //3_txt_newgap
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]  //3_txt_newhitrate
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[14]  //3_txt_newincdel
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8]  //3_txt_newincrement
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]  //3_txt_newincrementdel
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]  //3_txt_newinctarget
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]  //3_txt_newpipeline
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[22]  //3_txt_newpipgap
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]  //3_txt_newsize
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]  //3_txt_newtarget
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]  //3_txt_pipeline
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]  //3_txt_piplinegap
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it; setRootTag then attaches this binding
        // to the root view so it can be found from the view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }


    /**
     * There are no expressions to apply, so a pass only clears the dirty flag, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so this clear cannot
        // interleave with a concurrent set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets a non-zero flag before asking the library to schedule executeBindings, so the scheduled
     * pass finds it pending. Calling this again before the pass runs just rewrites the same flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether the initial -1L or 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false and the argument is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so change notifications are never acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
